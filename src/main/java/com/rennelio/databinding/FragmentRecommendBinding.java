/*
 * Wraps the inflated recommend layout and exposes its single NoScrollGridView, mapped from
 * R.id.listview, as a field. The static inflate and bind methods lead to the constructor, which
 * fills a two-slot array from the tree and calls invalidateAll. The binding has no variables or
 * observed fields. Its dirty-flag word only tracks whether executeBindings still has to run, and
 * executeBindings resets it.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.rennelio.R;
import com.rennelio.view.custom.NoScrollGridView;

public class FragmentRecommendBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes: the root is slot 0 and the one mapped ID takes slot 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot must match the constructor's bindings[1] cast and stay below the count of 2
        // passed to mapBindings.
        sViewsWithIds.put(R.id.listview, 1);
    }
    // views
    @NonNull
    public final NoScrollGridView listView;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits start set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable ID is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notice returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset inside the lock, so the binding is no longer pending after this call.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public FragmentRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The view under R.id.listview is cast to NoScrollGridView, so the layout must use that
        // type there.
        this.listView = (NoScrollGridView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after all fields are set, so a rebind sees them in place.
        invalidateAll();

    }


    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRecommendBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.fragment_recommend, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or one from another layout, throws a RuntimeException that names it.
        if (!"layout/fragment_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecommendBinding(bindingComponent, view);
    }
}
