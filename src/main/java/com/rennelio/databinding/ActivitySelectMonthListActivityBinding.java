/*
 * Binds the activity_select_month_list_activity layout, exposing its title bar and list
 * RecyclerView as typed fields with no variables. Each static entry point reaches the constructor,
 * either directly through bind or through DataBindingUtil. The constructor maps tagged views into
 * a three-slot array. Dirty state lives in one long guarded by the instance lock; invalidateAll
 * sets it and executeBindings clears it.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivitySelectMonthListActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so title_bar and rv_list take 1 and 2.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Non-zero means a rebind is pending; -1 keeps that true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivitySelectMonthListActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the root and the two ids above; for example, rv_list is mapped to 2
        // and read back as bindings[2] for rvList.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain layout tag; since bind compares that tag, a second bind on this
        // root fails.
        this.rootLayout.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        // Stores this binding on the root so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind outside the lock, after the flag is set.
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
        // Always true: any variable id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flags under the lock; that reset is all this pass does.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySelectMonthListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectMonthListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns its binding;
        // attachToRoot decides whether the view is added to that parent.
        return android.databinding.DataBindingUtil.<ActivitySelectMonthListActivityBinding>inflate(inflater, com.rennelio.R.layout.activity_select_month_list_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectMonthListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectMonthListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rennelio.R.layout.activity_select_month_list_activity, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectMonthListActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectMonthListActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag string is accepted; a null tag throws the
        // RuntimeException, not a NullPointerException.
        if (!"layout/activity_select_month_list_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectMonthListActivityBinding(bindingComponent, view);
    }
}
