/*
 * Gives direct, typed access to the views of the activity_gift_success layout: a title bar, one
 * text view and two buttons inside a LinearLayout root. Every inflate and bind path ends in the
 * constructor, either through DataBindingUtil or after bind checks the root's layout tag. The
 * constructor asks mapBindings for an array ordered by the static id table and copies each slot
 * into a final field. The layout has no variables or observed fields, so a rebind only clears the
 * dirty flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityGiftSuccessBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so ids start
   * at 1, and the highest slot, 4, is why the constructor asks for 5 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv, 2);
    sViewsWithIds.put(R.id.btn1, 3);
    sViewsWithIds.put(R.id.btn2, 4);
  }

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMessage;

  /**
   * Starts with every bit set, so the binding counts as pending from the start; the constructor's
   * invalidateAll then narrows it to the single bit 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityGiftSuccessBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array follows the id table, for example the view with id btn1 lands in bindings[3] and
    // btn2 in bindings[4].
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.btn1 = (Button) bindings[3];
    this.btn2 = (Button) bindings[4];
    this.rootLayout = (LinearLayout) bindings[0];
    // Slot 0 is the root, which was located by its layout tag. Once the tag is cleared, calling
    // bind again directly on the same view fails the tag check.
    this.rootLayout.setTag(null);
    this.titleBar = (TitleBar) bindings[1];
    this.tvMessage = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from construction until executeBindings zeroes the flags.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No layout variables exist, so every id is accepted and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Reads and zeroes the flags in one locked step, so an invalidateAll from another thread cannot
   * fall between the read and the reset. No expressions are evaluated after that.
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
  public static ActivityGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds only if DataBindingUtil maps this layout id to this binding class.
    return (ActivityGiftSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.activity_gift_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root's XML layout params are not applied. The inflated view then goes
    // through the tag check in bind.
    return bind(inflater.inflate(R.layout.activity_gift_success, null, false), component);
  }

  @NonNull
  public static ActivityGiftSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiftSuccessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The root must carry exactly this tag. A view from another layout, or one whose tag an
    // earlier binding already cleared, throws.
    if (!"layout/activity_gift_success_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityGiftSuccessBinding(component, view);
  }
}
