/*
 * Provides typed fields for the activity_checkredbox layout: a title bar, a horizontal scroll
 * indicator with its image, and a custom view pager. The static block assigns those four ids slots
 * 1 to 4, and the constructor maps a 5-slot array and casts each slot. The inflate overloads end
 * in the constructor, either through DataBindingUtil or through bind, which demands this layout's
 * root tag. Nothing is bound to variables, so only the dirty flag changes on a rebind.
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

public class ActivityCheckredboxBinding extends ViewDataBinding {
    @Nullable
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final IndicatorHorizontalScrollView hsv;
    @NonNull
    public final ImageView ivScroll;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final CustomViewPager viewPager;
    /**
     * Starts at -1 so the binding counts as pending even before invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;
    
    public ActivityCheckredboxBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.hsv = (IndicatorHorizontalScrollView)bindings[2];
        this.ivScroll = (ImageView)bindings[3];
        (this.rootLayout = (LinearLayout)bindings[0]).setTag(null);
        this.titleBar = (TitleBar)bindings[1];
        // Slot 4 is registered under the id viewpage, and the cast to CustomViewPager needs that
        // view to be of that type.
        this.viewPager = (CustomViewPager)bindings[4];
        this.setRootTag(root);
        // Called once the fields are set, so a rebind triggered here never sees an unassigned
        // field.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass of executeBindings resets the flag to zero.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @NonNull
    public static ActivityCheckredboxBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityCheckredboxBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityCheckredboxBinding) DataBindingUtil.inflate(inflater, R.layout.activity_checkredbox, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityCheckredboxBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityCheckredboxBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the layout root is not attached and bind alone decides
        // whether the result is accepted.
        return bind(inflater.inflate(R.layout.activity_checkredbox, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityCheckredboxBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityCheckredboxBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The tag comparison uses the exact string; a view inflated from any other layout carries
        // a different tag and ends in the RuntimeException below.
        if ("layout/activity_checkredbox_0".equals(view.getTag())) {
            return new ActivityCheckredboxBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    static {
        ActivityCheckredboxBinding.sViewsWithIds.put(R.id.title_bar, 1);
        ActivityCheckredboxBinding.sViewsWithIds.put(R.id.hsv, 2);
        ActivityCheckredboxBinding.sViewsWithIds.put(R.id.iv_scroll, 3);
        ActivityCheckredboxBinding.sViewsWithIds.put(R.id.viewpage, 4);
    }
}
