/*
 * Binds the activity_backshopjilu layout to typed final fields: a TitleBar, an
 * IndicatorHorizontalScrollView, an ImageView, a CustomViewPager and the root LinearLayout. The
 * inflate and bind methods check the root's layout tag before the constructor runs. The
 * constructor casts each slot of the array that mapBindings fills. No variables or observed fields
 * exist, so rebinding tracks only one dirty bit guarded by the instance lock.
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

public class ActivityBackshopjiluBinding extends ViewDataBinding {

    /**
     * No includes, so slots beyond the root come only from the id table.
     */
    private static final IncludedLayouts sIncludes =  null;
    /**
     * Four ids take slots 1 to 4 after the root at 0, which is why mapBindings is asked for 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.hsv, 2);
        sViewsWithIds.put(R.id.iv_scroll, 3);
        sViewsWithIds.put(R.id.viewpage, 4);
    }
    // views
    @NonNull
    public final IndicatorHorizontalScrollView indicatorScrollView;
    @NonNull
    public final ImageView ivScroll;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Overwritten with 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityBackshopjiluBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.viewpage is slot 4, so bindings[4] becomes viewPager. A view of another
        // type there would fail the cast with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.indicatorScrollView = (IndicatorHorizontalScrollView) bindings[2];
        this.ivScroll = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapped, so a second bind() on this view fails its tag
        // check.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.viewPager = (CustomViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that marks a full rebind. requestRebind then schedules
                // executeBindings for a later pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and any value, null included, and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. After this, hasPendingBindings is false
        // until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBackshopjiluBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackshopjiluBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBackshopjiluBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_backshopjilu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBackshopjiluBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackshopjiluBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached. bind() below still demands the layout tag.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_backshopjilu, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBackshopjiluBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBackshopjiluBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything other than the tag of this layout's root, null included, ends in a
        // RuntimeException showing the tag found.
        if (!"layout/activity_backshopjilu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBackshopjiluBinding(bindingComponent, view);
    }
}
