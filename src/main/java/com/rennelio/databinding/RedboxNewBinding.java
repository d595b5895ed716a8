/*
 * Binds the new red-box layout, which has no includes and no variables. The layout holds a title
 * bar, an indicator scroll view, an image view and a custom view pager. mapBindings fills five
 * slots: the root at 0 and those four views at 1 to 4. The constructor then copies them into
 * fields. dirtyFlags, guarded by synchronized(this), goes to 1 in invalidateAll() and back to 0 in
 * executeBindings(), and hasPendingBindings() reports whether it is nonzero. No view is written
 * during a binding pass.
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

import com.rennelio.R;
import com.rennelio.view.custom.CustomViewPager;
import com.rennelio.view.custom.IndicatorHorizontalScrollView;
import com.rennelio.view.custom.TitleBar;

public class RedboxNewBinding
  extends ViewDataBinding
{
  /**
   * Null because this layout includes no other layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  /**
   * All bits set, so the binding counts as pending from construction until executeBindings() clears it.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final IndicatorHorizontalScrollView horizontalScrollView;
  @NonNull
  public final ImageView ivScroll;
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final CustomViewPager viewPager;
  
  static
  {
    // Slot numbers start at 1 because slot 0 is the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.title_bar, 1);
    viewsWithIds.put(R.id.hsv, 2);
    viewsWithIds.put(R.id.iv_scroll, 3);
    viewsWithIds.put(R.id.viewpage, 4);
  }
  
  public RedboxNewBinding(@NonNull DataBindingComponent component, @NonNull View view)
  {
    // No local fields, so onFieldChange(int, Object, int) returns false for every input.
    super(component, view, 0);
    // The count 5 must exceed the highest slot used, which is 4. Each cast fails with
    // ClassCastException if the view type at that slot differs.
    Object[] bindings = mapBindings(component, view, 5, includes, viewsWithIds);
    this.horizontalScrollView = ((IndicatorHorizontalScrollView)bindings[2]);
    this.ivScroll = ((ImageView)bindings[3]);
    this.rootLayout = ((LinearLayout)bindings[0]);
    // Removes the layout marker tag that bind(View, DataBindingComponent) checked.
    this.rootLayout.setTag(null);
    this.titleBar = ((TitleBar)bindings[1]);
    this.viewPager = ((CustomViewPager)bindings[4]);
    setRootTag(view);
    // Sets the flag to 1 and schedules the first pass.
    invalidateAll();
  }
  
  @NonNull
  public static RedboxNewBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RedboxNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component)
  {
    // A view with a null or different tag is rejected with a RuntimeException.
    if (!"layout/activity_redboxnew_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RedboxNewBinding(component, view);
  }
  
  @NonNull
  public static RedboxNewBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RedboxNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component)
  {
    // Inflates with no parent and then applies the same tag check through bind.
    return bind(inflater.inflate(R.layout.activity_redboxnew, null, false), component);
  }
  
  @NonNull
  public static RedboxNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static RedboxNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component)
  {
    // The cast assumes the library returns this binding class for activity_redboxnew.
    return (RedboxNewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_redboxnew, parent, attachToParent, component);
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object value)
  {
    // Returns true for any id and keeps nothing, because no field here holds a variable.
    return true;
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      long flags = this.dirtyFlags;
      // Worked example: after invalidateAll() the flags are 1, and this sets them to 0.
      // hasPendingBindings() then returns false until the next invalidateAll().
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
    // Scheduling goes through the library, so executeBindings() does not run inside this call.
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
