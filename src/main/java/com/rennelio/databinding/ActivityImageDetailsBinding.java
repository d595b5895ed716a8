/*
 * Exposes the views of the activity_image_details layout, a ViewPager and a LinearLayout inside a
 * RelativeLayout root, as fields. bind verifies the root's layout tag, and then the constructor
 * fills a 3-slot array through mapBindings using the static id table and casts each slot. With no
 * variables or observed fields, the dirty flag only records whether a pass is still due.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennelio.R;

public class ActivityImageDetailsBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * viewpager takes slot 1 and lin_group slot 2, and slot 0 is left for the root, so the array
   * holds 3 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewpager, 1);
    sViewsWithIds.put(R.id.lin_group, 2);
  }

  @NonNull
  public final LinearLayout linGroup;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * All bits are set until the constructor's invalidateAll sets the flag to 1. Either way,
   * hasPendingBindings reports true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityImageDetailsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 0 means no fields are observed, which matches onFieldChange returning false.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.linGroup = (LinearLayout) bindings[2];
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root was located through its layout tag. Clearing the tag makes a second direct bind on
    // this view fail.
    this.rootLayout.setTag(null);
    this.viewpager = (ViewPager) bindings[1];
    setRootTag(root);
    // Schedules the first pass, which only clears the dirty flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * True until executeBindings has zeroed the flag.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The layout declares no variables, so every id is accepted and ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * The flag is read and cleared under one lock, so an invalidate running on another thread is not
   * lost.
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
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast depends on DataBindingUtil returning this class for activity_image_details.
    return (ActivityImageDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_image_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root's XML layout params are not applied before bind checks the tag.
    return bind(inflater.inflate(R.layout.activity_image_details, null, false), component);
  }

  @NonNull
  public static ActivityImageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only the exact layout tag passes. A missing or different tag throws, and the tag found is
    // included in the message.
    if (!"layout/activity_image_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityImageDetailsBinding(component, view);
  }
}
