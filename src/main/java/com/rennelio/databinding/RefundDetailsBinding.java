/*
 * Binds the refund details layout, which has no includes and no variables. The layout holds a
 * title bar, a status image, a button and a set of text views. mapBindings fills fifteen slots:
 * the root at 0 and the views at 1 to 14, using the id table in the static block. The constructor
 * copies each slot into the matching field. dirtyFlags, guarded by synchronized(this), is the only
 * mutable state. invalidateAll() sets it to 1 and requests a rebind, executeBindings() clears it
 * without touching a view, and hasPendingBindings() reports whether it is nonzero.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class RefundDetailsBinding
  extends ViewDataBinding
{
  /**
   * Null because no other layout is embedded here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  /**
   * -1L sets every bit, so hasPendingBindings() returns true until executeBindings() has run once.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Taken from the view with id btn_refund at slot 14.
   */
  @NonNull
  public final Button refundButton;
  @NonNull
  public final ImageView ivStatus;
  @NonNull
  public final TitleBar titleBar;
  /**
   * Taken from the view with id tv at slot 4, and distinct from tvId at slot 5.
   */
  @NonNull
  public final TextView tv;
  /**
   * Taken from the view with id tv111 at slot 12.
   */
  @NonNull
  public final TextView tv111;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvFuzhi;
  @NonNull
  public final TextView tvId;
  @NonNull
  public final TextView tvInfo;
  @NonNull
  public final TextView tvInfoTitle;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvType;
  
  static
  {
    // Each id maps to a slot from 1 to 14. The constructor's casts must agree with the view type
    // at every slot.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.title_bar, 1);
    viewsWithIds.put(R.id.iv_status, 2);
    viewsWithIds.put(R.id.tv_status, 3);
    viewsWithIds.put(R.id.tv, 4);
    viewsWithIds.put(R.id.tv_id, 5);
    viewsWithIds.put(R.id.tv_fuzhi, 6);
    viewsWithIds.put(R.id.tv_price, 7);
    viewsWithIds.put(R.id.tv_type, 8);
    viewsWithIds.put(R.id.tv_info_title, 9);
    viewsWithIds.put(R.id.tv_info, 10);
    viewsWithIds.put(R.id.tv_time, 11);
    viewsWithIds.put(R.id.tv111, 12);
    viewsWithIds.put(R.id.tv_content, 13);
    viewsWithIds.put(R.id.btn_refund, 14);
  }
  
  public RefundDetailsBinding(@NonNull DataBindingComponent component, @NonNull View view)
  {
    // Zero local fields, which matches onFieldChange(int, Object, int) always returning false.
    super(component, view, 0);
    // The count 15 covers slots 0 to 14, and bindings[i] holds the view at slot i.
    Object[] bindings = mapBindings(component, view, 15, includes, viewsWithIds);
    this.refundButton = ((Button)bindings[14]);
    this.ivStatus = ((ImageView)bindings[2]);
    this.rootLayout = ((LinearLayout)bindings[0]);
    // Clears the marker tag that bind(View, DataBindingComponent) checked, now that the fields are
    // set.
    this.rootLayout.setTag(null);
    this.titleBar = ((TitleBar)bindings[1]);
    this.tv = ((TextView)bindings[4]);
    this.tv111 = ((TextView)bindings[12]);
    this.tvContent = ((TextView)bindings[13]);
    this.tvFuzhi = ((TextView)bindings[6]);
    this.tvId = ((TextView)bindings[5]);
    this.tvInfo = ((TextView)bindings[10]);
    this.tvInfoTitle = ((TextView)bindings[9]);
    this.tvPrice = ((TextView)bindings[7]);
    this.tvStatus = ((TextView)bindings[3]);
    this.tvTime = ((TextView)bindings[11]);
    this.tvType = ((TextView)bindings[8]);
    setRootTag(view);
    // Sets the flag to 1 and schedules the first binding pass.
    invalidateAll();
  }
  
  @NonNull
  public static RefundDetailsBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RefundDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component)
  {
    // Only the exact activity_refund_details marker is accepted. A null or different tag throws a
    // RuntimeException that quotes the tag.
    if (!"layout/activity_refund_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RefundDetailsBinding(component, view);
  }
  
  @NonNull
  public static RefundDetailsBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component)
  {
    // Inflates without a parent, then runs the tag check in bind.
    return bind(inflater.inflate(R.layout.activity_refund_details, null, false), component);
  }
  
  @NonNull
  public static RefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component)
  {
    // The cast assumes the library builds this class for activity_refund_details.
    return (RefundDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_refund_details, parent, attachToParent, component);
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object value)
  {
    // Returns true for every id and stores nothing, because no field here holds a variable.
    return true;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      long flags = this.dirtyFlags;
      // Worked example: the flags start at -1, invalidateAll() sets them to 1, and this resets
      // them to 0. hasPendingBindings() then returns false.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    // The library schedules executeBindings() later rather than running it inside this call.
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean pending;
      // Any nonzero value counts as pending, whether it is -1 from construction or 1 from
      // invalidateAll().
      if (this.dirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }
      return pending;
    }
  }
}
