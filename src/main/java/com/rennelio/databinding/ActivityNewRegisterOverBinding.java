/*
 * Wraps the root of activity_new_register_over, the only view it keeps, and tracks whether a
 * rebind is pending. The inflate overloads build the view and reach the constructor either through
 * DataBindingUtil or through bind, which first checks the root's layout tag. The constructor
 * records the root, clears that tag, registers itself on the root and marks itself dirty. With no
 * ids, variables or expressions, executeBindings only clears the flags.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rennelio.R;

/**
 * Holds the views of R.layout.activity_new_register_over by slot: the root only.
 */
public class ActivityNewRegisterOverBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because no included layout has a binding of its own.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Left empty by the static block, so mapBindings keeps only the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    /**
     * Reached after bind has checked the tag; super runs first, then the dirtyFlags initializer.
     */
    public ActivityNewRegisterOverBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only one slot is needed because the root in slot 0 is the only view kept.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // With the tag gone, a second bind on this root fails the tag check.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the library can look it up from the view.
        setRootTag(root);
        // Sets the flags to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock so a read from another thread sees it.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Outside the lock; it schedules executeBindings rather than calling it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted, though nothing is kept.
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing else to do, since no view gets an expression value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNewRegisterOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRegisterOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates, optionally attaches to root, and builds this binding.
        return (ActivityNewRegisterOverBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_new_register_over, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewRegisterOverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRegisterOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the root's layout_* attributes are not applied yet; bind checks the tag
        // next.
        return bind(inflater.inflate(R.layout.activity_new_register_over, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewRegisterOverBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRegisterOverBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails for a view of another layout and for a root whose tag was already cleared.
        if ("layout/activity_new_register_over_0".equals(view.getTag())) {
            return new ActivityNewRegisterOverBinding(bindingComponent, view);
        }
        // The message shows the tag actually found, possibly "null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
