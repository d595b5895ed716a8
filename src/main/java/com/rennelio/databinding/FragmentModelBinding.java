/*
 * Wraps the fragment_model layout, whose only mapped view is its LinearLayout root, held privately
 * as mRoot. A view gets here through inflate or bind, where bind checks the root's layout tag
 * before the constructor runs. No variables are declared, so a rebind only clears the dirty flag.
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

import com.rennelio.R;

public class FragmentModelBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;

    public FragmentModelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // A single slot, because sViewsWithIds is null and no child ids are mapped; slot 0 is the
        // root view.
        Object[] bindings = mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds);
        mRoot = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched, so a second bind on this root would throw.
        mRoot.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules a rebind, which here only resets mDirtyFlags to 0.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() { synchronized(this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public boolean hasPendingBindings() { synchronized(this) { return mDirtyFlags != 0; } }

    @Override
    protected void executeBindings() { synchronized(this) { long dirtyFlags = mDirtyFlags; mDirtyFlags = 0; } }
    
    /**
     * Null means no child view gets its own slot, which matches the single-slot array above.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private final LinearLayout mRoot;

    @Override
    protected boolean onFieldChange(int id, Object object, int value) { return false; }
    /**
     * Returns true for any id and keeps nothing, since the layout has no variables to hold.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object object) { return true; }

    @NonNull
    public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentModelBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_model, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, DataBindingUtil.getDefaultComponent()); }

    @NonNull
    public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent, so its layout parameters are not applied until it
        // is added to one.
        return bind(inflater.inflate(R.layout.fragment_model, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentModelBinding bind(@NonNull View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }

    @NonNull
    public static FragmentModelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the exact tag "layout/fragment_model_0"; null or any other tag leads to the
        // exception.
        if ("layout/fragment_model_0".equals(view.getTag())) return new FragmentModelBinding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
