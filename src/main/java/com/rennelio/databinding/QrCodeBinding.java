/*
 * Binds the QR code layout, which has no includes and no variables. mapBindings fills a two-slot
 * array, with the root at slot 0 and the image view at slot 1, and the constructor copies these
 * into rootLayout and qrCode. dirtyFlags, guarded by synchronized(this), is set to 1 by
 * invalidateAll(), cleared by executeBindings() and read by hasPendingBindings(). No method here
 * writes to a view, so a binding pass only clears the flag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennelio.R;

public class QrCodeBinding
  extends ViewDataBinding
{
  /**
   * Null because this layout embeds no other layout, so no slot holds a child binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  /**
   * -1L has every bit set, so hasPendingBindings() reports pending until executeBindings() first resets the flags to 0.
   */
  private long dirtyFlags = -1L;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final ImageView qrCode;
  
  static
  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.iv_QRCode, 1);
  }
  
  public QrCodeBinding(@NonNull DataBindingComponent component, @NonNull View view)
  {
    // Zero local fields, which is why onFieldChange(int, Object, int) always returns false.
    super(component, view, 0);
    // Two slots: the root at 0 and the iv_QRCode view at 1, as mapped in the static block.
    Object[] bindings = mapBindings(component, view, 2, includes, viewsWithIds);
    this.qrCode = ((ImageView)bindings[1]);
    this.rootLayout = ((RelativeLayout)bindings[0]);
    // Clears the layout marker tag that bind(View, DataBindingComponent) checked, now that the
    // binding is built.
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Sets the flag and schedules the first pass.
    invalidateAll();
  }
  
  @NonNull
  public static QrCodeBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static QrCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent component)
  {
    // A null tag also fails this check, because equals(null) is false.
    if (!"layout/activity_qrcode_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new QrCodeBinding(component, view);
  }
  
  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component)
  {
    // Inflates with no parent, so the root must carry the expected tag for bind to accept it.
    return bind(inflater.inflate(R.layout.activity_qrcode, null, false), component);
  }
  
  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component)
  {
    return (QrCodeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_qrcode, parent, attachToParent, component);
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object value)
  {
    // Returns true for any id and stores nothing, because no field here holds a variable.
    return true;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      long flags = this.dirtyFlags;
      // Worked example: the flags start at -1, invalidateAll() sets them to 1, and this resets
      // them to 0. After that, hasPendingBindings() returns false until the next invalidateAll().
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
    // Asks the library to schedule executeBindings() rather than running it here.
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean pending;
      if (this.dirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }
      return pending;
    }
  }
}
