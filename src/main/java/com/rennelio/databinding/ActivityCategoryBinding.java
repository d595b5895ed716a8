/*
 * Exposes the activity_category layout's back image and tab content frame as typed fields. The
 * static block gives those two ids slots 1 and 2, and the constructor maps a 3-slot array and
 * casts each entry. inflate and bind are the ways to obtain an instance, and bind requires this
 * layout's root tag. With no variables bound, a rebind pass merely clears the dirty flag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennelio.R;

public class ActivityCategoryBinding extends ViewDataBinding {
    @Nullable
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView back;
    @NonNull
    public final FrameLayout tabContent;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;
    
    public ActivityCategoryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, tabcontent at 1 and back at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.back = (ImageView)bindings[2];
        (this.rootLayout = (RelativeLayout)bindings[0]).setTag(null);
        // Slot 1 holds the view with id tabcontent, cast to FrameLayout; a layout giving that id
        // to another widget type would throw ClassCastException here.
        this.tabContent = (FrameLayout)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 is enough to make hasPendingBindings true until the next
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Clears the flag under the same lock used by invalidateAll. A concurrent invalidation
            // is therefore either seen before the reset or sets the flag again afterwards.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps R.layout.activity_category to this class.
        return (ActivityCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_category, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_category, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityCategoryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityCategoryBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Example: a view whose tag is layout/activity_category_0 yields a new binding; any other
        // tag, null included, throws.
        if ("layout/activity_category_0".equals(view.getTag())) {
            return new ActivityCategoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    static {
        ActivityCategoryBinding.sViewsWithIds.put(R.id.tabcontent, 1);
        ActivityCategoryBinding.sViewsWithIds.put(R.id.back, 2);
    }
}
