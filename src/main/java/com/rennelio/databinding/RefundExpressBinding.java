/*
 * Binds the refund express layout, which has no includes and no variables. The layout holds a
 * title bar, an inner relative layout, three labelled inputs with two icons, and a button.
 * mapBindings fills twelve slots: the root at 0 and the views at 1 to 11, using the id table in
 * the static block. The constructor copies them into fields. dirtyFlags, guarded by
 * synchronized(this), is set to 1 by invalidateAll(), cleared by executeBindings() and read by
 * hasPendingBindings(). No view is written during a binding pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.EditTextWithDel;
import com.rennelio.view.custom.TitleBar;

public class RefundExpressBinding
  extends ViewDataBinding
{
  /**
   * Null because this layout has no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  /**
   * All bits set, so the binding is pending from construction until executeBindings() resets it.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final Button button;
  /**
   * Taken from the view with id et1 at slot 5 and typed as TextView, so any TextView subclass at
   * that slot passes the cast.
   */
  @NonNull
  public final TextView firstInputText;
  /**
   * Taken from the view with id et2 at slot 8.
   */
  @NonNull
  public final EditTextWithDel secondInput;
  /**
   * Taken from the view with id et3 at slot 10.
   */
  @NonNull
  public final EditTextWithDel thirdInput;
  @NonNull
  public final ImageView ivFirst;
  @NonNull
  public final ImageView ivSecond;
  /**
   * Taken from the view with id rel at slot 2.
   */
  @NonNull
  public final RelativeLayout relRoot;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final TextView tvFirst;
  @NonNull
  public final TextView tvSecond;
  @NonNull
  public final TextView tvThird;
  
  static
  {
    // The ids map in order to slots 1 to 11, with slot 0 left for the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.title_bar, 1);
    viewsWithIds.put(R.id.rel, 2);
    viewsWithIds.put(R.id.tv1, 3);
    viewsWithIds.put(R.id.iv1, 4);
    viewsWithIds.put(R.id.et1, 5);
    viewsWithIds.put(R.id.tv2, 6);
    viewsWithIds.put(R.id.iv2, 7);
    viewsWithIds.put(R.id.et2, 8);
    viewsWithIds.put(R.id.tv3, 9);
    viewsWithIds.put(R.id.et3, 10);
    viewsWithIds.put(R.id.btn, 11);
  }
  
  public RefundExpressBinding(@NonNull DataBindingComponent component, @NonNull View view)
  {
    // No local fields, so onFieldChange(int, Object, int) returns false for every input.
    super(component, view, 0);
    // The count 12 covers slots 0 to 11. Each cast below throws ClassCastException if the layout's
    // view type at that slot differs.
    Object[] bindings = mapBindings(component, view, 12, includes, viewsWithIds);
    this.button = ((Button)bindings[11]);
    this.firstInputText = ((TextView)bindings[5]);
    this.secondInput = ((EditTextWithDel)bindings[8]);
    this.thirdInput = ((EditTextWithDel)bindings[10]);
    this.ivFirst = ((ImageView)bindings[4]);
    this.ivSecond = ((ImageView)bindings[7]);
    this.rootLayout = ((LinearLayout)bindings[0]);
    // Removes the marker tag that bind(View, DataBindingComponent) matched, since the binding now
    // exists.
    this.rootLayout.setTag(null);
    this.relRoot = ((RelativeLayout)bindings[2]);
    this.titleBar = ((TitleBar)bindings[1]);
    this.tvFirst = ((TextView)bindings[3]);
    this.tvSecond = ((TextView)bindings[6]);
    this.tvThird = ((TextView)bindings[9]);
    setRootTag(view);
    // Sets the flag to 1 and schedules the first pass.
    invalidateAll();
  }
  
  @NonNull
  public static RefundExpressBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RefundExpressBinding bind(@NonNull View view, @Nullable DataBindingComponent component)
  {
    // A null or different tag fails this check and throws a RuntimeException naming the tag found.
    if (!"layout/activity_refund_express_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RefundExpressBinding(component, view);
  }
  
  @NonNull
  public static RefundExpressBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RefundExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component)
  {
    // Inflates with no parent, then routes the root through the tag check in bind.
    return bind(inflater.inflate(R.layout.activity_refund_express, null, false), component);
  }
  
  @NonNull
  public static RefundExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RefundExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component)
  {
    // The cast assumes the library returns this class for activity_refund_express.
    return (RefundExpressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_refund_express, parent, attachToParent, component);
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object value)
  {
    // Returns true for any id without keeping the value, because no field here holds a variable.
    return true;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      long flags = this.dirtyFlags;
      // Worked example: the flags start at -1, invalidateAll() sets them to 1, and this resets
      // them to 0. They stay at 0 until the next invalidateAll().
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
    // The rebind is scheduled by the library, so executeBindings() does not run inside this call.
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean pending;
      // Any nonzero value, whether -1 from construction or 1 from invalidateAll(), counts as
      // pending.
      if (this.dirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }
      return pending;
    }
  }
}
