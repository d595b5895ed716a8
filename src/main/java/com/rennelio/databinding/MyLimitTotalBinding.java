/*
 * Holds typed references to the views of the limit-total layout, looked up once at construction;
 * this layout has no includes and no observed fields. The constructor maps the tree and then marks
 * the binding dirty, which schedules an executeBindings pass that only clears the flag.
 * invalidateAll, hasPendingBindings and executeBindings read and write the dirty-flag long under
 * this object's lock.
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

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class MyLimitTotalBinding extends ViewDataBinding {
    
    /**
     * With no includes, mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root and slots 1 to 4 come from this table. Slot 1 is looked
        // up by R.id.titleBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rel_top, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_AFQ, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView tvAFQ;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final android.widget.RelativeLayout relTop;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // bit set of pending rebinds
    private long mDirtyFlags = -1L;

    public MyLimitTotalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed local fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0);
        // Each cast below has to match the slot numbers given in the static block, for example
        // tv_money in slot 3 becomes tvMoney.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag was already checked in bind and read during mapping, so it is cleared to free
        // the root's tag.
        this.rootLayout.setTag(null);
        this.relTop = (android.widget.RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tvAFQ = (android.widget.TextView) bindings[4];
        this.tvMoney = (android.widget.TextView) bindings[3];
        // Attaches this binding to the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Once set, hasPendingBindings returns true until the next
                // executeBindings clears it.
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

    /**
     * Takes any variable id without storing it and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Returns false for every report, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag under the lock is the whole pass; no view values are set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MyLimitTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyLimitTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, may attach it to the given parent, and constructs
        // this binding.
        return (MyLimitTotalBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_my_limit_total, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyLimitTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyLimitTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root through bind's tag check.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_my_limit_total, null, false), bindingComponent);
    }
    @NonNull
    public static MyLimitTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyLimitTotalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, including a null tag, by throwing.
        if (!"layout/activity_my_limit_total_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyLimitTotalBinding(bindingComponent, view);
    }
}
