/*
 * Binds the activity_gys_refund layout to twenty typed fields under a LinearLayout root: one
 * ImageView, a TitleBar and eighteen TextViews. bind first checks the root's layout tag and then
 * builds the binding. The constructor gets a 21-slot array from mapBindings, ordered by the static
 * id table, and reads each field from its slot. No variables or observed fields exist, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 * The view contents are set by callers through the public fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityGysRefundBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers run from 1 to 20 in the order the ids are listed, and slot 0 is the root, which
   * gives the size of 21 used in the constructor. For example, id tv_address1 is slot 12 and
   * becomes tvAddress1, and tv_title_refund_amount is slot 11 and becomes tvTitleRefundAmount.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.iv_status, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_title_order_num, 4);
    sViewsWithIds.put(R.id.tv_order_num, 5);
    sViewsWithIds.put(R.id.tv_fuzhi, 6);
    sViewsWithIds.put(R.id.tv_title_refund_name, 7);
    sViewsWithIds.put(R.id.tv_refund_name, 8);
    sViewsWithIds.put(R.id.tv_title_phone, 9);
    sViewsWithIds.put(R.id.tv_phone, 10);
    sViewsWithIds.put(R.id.tv_title_refund_amount, 11);
    sViewsWithIds.put(R.id.tv_address1, 12);
    sViewsWithIds.put(R.id.tv_title_refund_count, 13);
    sViewsWithIds.put(R.id.tv_address2, 14);
    sViewsWithIds.put(R.id.tv_title_refund_zip, 15);
    sViewsWithIds.put(R.id.tv_zip, 16);
    sViewsWithIds.put(R.id.tv_title_refund_reason, 17);
    sViewsWithIds.put(R.id.tv_refund_com, 18);
    sViewsWithIds.put(R.id.tv_day, 19);
    sViewsWithIds.put(R.id.tv_sure, 20);
  }

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFuzhi;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefundCom;

  @NonNull
  public final TextView tvRefundName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOrderNum;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitleRefundAmount;

  @NonNull
  public final TextView tvTitleRefundCount;

  @NonNull
  public final TextView tvTitleRefundName;

  @NonNull
  public final TextView tvTitleRefundReason;

  @NonNull
  public final TextView tvTitleRefundZip;

  @NonNull
  public final TextView tvZip;

  /**
   * Every bit is set at first, so the binding reports pending work until executeBindings runs.
   * invalidateAll resets it to 1 before then.
   */
  private long mDirtyFlags = -1L;

  public ActivityGysRefundBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 0 tells the base class that no fields are observed, which is why onFieldChange can
    // simply return false.
    super(bindingComponent, root, 0);
    // Fields are assigned in field order, not slot order. For example, tvZip reads slot 16 and
    // tvSure reads slot 20, so any change to the id table means checking every cast index below.
    final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
    this.ivStatus = (ImageView) bindings[2];
    this.rootLayout = (LinearLayout) bindings[0];
    // The root was found through its layout tag, so clearing it here makes any later direct bind
    // on this view fail the tag check.
    this.rootLayout.setTag(null);
    this.titleBar = (TitleBar) bindings[1];
    this.tvAddress1 = (TextView) bindings[12];
    this.tvAddress2 = (TextView) bindings[14];
    this.tvDay = (TextView) bindings[19];
    this.tvFuzhi = (TextView) bindings[6];
    this.tvOrderNum = (TextView) bindings[5];
    this.tvPhone = (TextView) bindings[10];
    this.tvRefundCom = (TextView) bindings[18];
    this.tvRefundName = (TextView) bindings[8];
    this.tvSure = (TextView) bindings[20];
    this.tvTitle = (TextView) bindings[3];
    this.tvTitleOrderNum = (TextView) bindings[4];
    this.tvTitlePhone = (TextView) bindings[9];
    this.tvTitleRefundAmount = (TextView) bindings[11];
    this.tvTitleRefundCount = (TextView) bindings[13];
    this.tvTitleRefundName = (TextView) bindings[7];
    this.tvTitleRefundReason = (TextView) bindings[17];
    this.tvTitleRefundZip = (TextView) bindings[15];
    this.tvZip = (TextView) bindings[16];
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so the first executeBindings runs even though
    // there is nothing to evaluate.
    invalidateAll();
  }

  /**
   * Writes the flag under the same lock that executeBindings uses to read and clear it, then asks
   * the base class to schedule executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * True whenever any flag bit is still set. Right after construction that is the bit 1 from
   * invalidateAll.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Nothing is observed, so no change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Accepts any variable id without storing anything, since the layout declares none.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Only clears the flags. The local copy is taken under the lock so the read and the reset happen
   * as one step.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityGysRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGysRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // Parent and attach flag go straight to DataBindingUtil. The cast succeeds only if it returns
    // this class for activity_gys_refund.
    return (ActivityGysRefundBinding)DataBindingUtil.inflate(inflater, R.layout.activity_gys_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGysRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGysRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the root's XML layout params are dropped. The result is then checked by
    // bind like any other view.
    return bind(inflater.inflate(R.layout.activity_gys_refund, null, false), component);
  }

  @NonNull
  public static ActivityGysRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGysRefundBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The tag must match exactly, including the _0 suffix. Any other tag, or a null one, throws
    // with that tag in the message.
    if (!"layout/activity_gys_refund_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityGysRefundBinding(component, view);
  }
}
