/*
 * Wraps the dialog_payment_for_life_select_group layout, whose root is a RelativeLayout holding
 * one RecyclerView exposed as rvList. The constructor maps the view tree into a two-slot array,
 * stores the root and the list, and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings only clears that mark, because the layout binds no variables,
 * so filling the list is left to the caller. Views are obtained through the static inflate
 * overloads or by passing an already inflated root to bind, which checks the root tag first.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rennelio.R;

public class DialogPaymentForLifeSelectGroupBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only rv_list has an id entry, at slot 1; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_list, 1);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rvList;

    /**
     * Every bit set at construction, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogPaymentForLifeSelectGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and rv_list at 1, matching the single table entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvList = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Under the lock the flags become 0x1, and requestRebind schedules the pass that will
            // clear them.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Stores nothing and answers true for any id, since no variable fields exist here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the same lock as hasPendingBindings, so a later check
        // returns false; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPaymentForLifeSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPaymentForLifeSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogPaymentForLifeSelectGroupBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.dialog_payment_for_life_select_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPaymentForLifeSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPaymentForLifeSelectGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the layout's own root, which bind then
        // checks and wraps.
        return bind(inflater.inflate(com.rennelio.R.layout.dialog_payment_for_life_select_group, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPaymentForLifeSelectGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPaymentForLifeSelectGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root lacking this exact layout tag, including a null tag, ends in a RuntimeException
        // rather than a binding.
        if (!"layout/dialog_payment_for_life_select_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPaymentForLifeSelectGroupBinding(bindingComponent, view);
    }
}
