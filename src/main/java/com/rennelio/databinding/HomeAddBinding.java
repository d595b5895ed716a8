/*
 * Gives typed access to the two LinearLayouts of the view_home_add layout, lin1Layout and
 * lin2Layout, beside a private root. The static inflate and bind methods all end in the
 * constructor. It maps the root and both IDs into a three-slot array, casts them to fields,
 * attaches itself to the root and requests a first rebind. No data is bound, so that rebind only
 * resets the dirty flag.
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

public class HomeAddBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin1, 1);
        // R.id.lin1 fills slot 1 and R.id.lin2 slot 2, and these are read back into lin1Layout and
        // lin2Layout.
        sViewsWithIds.put(R.id.lin2, 2);
    }
    // views
    @NonNull
    public final LinearLayout lin1Layout;
    @NonNull
    public final LinearLayout lin2Layout;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public HomeAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 plus the two IDs.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lin1Layout = (LinearLayout) bindings[1];
        this.lin2Layout = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind sits outside the lock, so scheduling the rebind never happens while this
        // object's monitor is held.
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
        // Returns true for any id without storing the value.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all a rebind does here; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HomeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil, and the four-argument overload does
        // the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeAddBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_home_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the view comes back detached; bind then
        // checks its tag and may throw.
        return bind(inflater.inflate(R.layout.view_home_add, null, false), bindingComponent);
    }
    @NonNull
    public static HomeAddBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAddBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Compares the root tag with the tag expected for this layout; a wrong or missing tag
        // throws RuntimeException instead of building a binding over the wrong views.
        if (!"layout/view_home_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAddBinding(bindingComponent, view);
    }
}
