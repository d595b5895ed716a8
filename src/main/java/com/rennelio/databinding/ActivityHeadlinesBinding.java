/*
 * Holds typed references to the activity_headlines views: a TitleBar, a SwipeRefreshView and a
 * ListView under a LinearLayout root. bind checks the root's layout tag, and the constructor fills
 * a 4-slot array through mapBindings, using the static id table, then casts each slot into its
 * field. The layout has no variables or observed fields, so the dirty flag is set on invalidate
 * and cleared on execute, with no expressions in between.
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
import android.widget.LinearLayout;
import android.widget.ListView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class ActivityHeadlinesBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 3 belong to title_bar, swipe and listview, and slot 0 is the root, so mapBindings
   * is asked for 4 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.swipe, 2);
    sViewsWithIds.put(R.id.listview, 3);
  }

  @NonNull
  public final ListView listview;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final SwipeRefreshView swipe;

  @NonNull
  public final TitleBar titleBar;

  /**
   * All bits are set until the constructor's invalidateAll sets the flag to 1, so a binding in
   * either state reports pending work.
   */
  private long mDirtyFlags = -1L;

  public ActivityHeadlinesBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // For example, the ListView comes from slot 3 and the SwipeRefreshView from slot 2, as the id
    // table fixes.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.listview = (ListView) bindings[3];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the root's layout tag after mapping means the same view cannot pass bind's tag
    // check a second time.
    this.rootLayout.setTag(null);
    this.swipe = (SwipeRefreshView) bindings[2];
    this.titleBar = (TitleBar) bindings[1];
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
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
   * Reports pending work until executeBindings zeroes the flag.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * No fields are observed, since the constructor passes 0 to super, so every change is ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No variables exist. Every id is reported as handled and nothing is kept.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Takes and resets the flags under the lock, so a concurrent invalidateAll cannot be lost
   * between the two steps.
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
  public static ActivityHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityHeadlinesBinding)DataBindingUtil.inflate(inflater, R.layout.activity_headlines, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadlinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root's XML layout params are not applied, and then runs the
    // tag check in bind.
    return bind(inflater.inflate(R.layout.activity_headlines, null, false), component);
  }

  @NonNull
  public static ActivityHeadlinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHeadlinesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // A view whose tag is missing or different throws, and the message shows the tag that was
    // found.
    if (!"layout/activity_headlines_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityHeadlinesBinding(component, view);
  }
}
