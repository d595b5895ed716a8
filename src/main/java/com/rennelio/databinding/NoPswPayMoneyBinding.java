/*
 * Maps the two views with ids in activity_ai_shopping_no_psw_pay_money, a TitleBar and a ListView,
 * plus the LinearLayout root, onto final fields when the binding is constructed. The binding
 * exposes no variables, so each rebind that invalidateAll requests just clears dirtyFlags in
 * executeBindings. Both inflate paths end in the constructor: one goes through DataBindingUtil,
 * the other through bind and its layout-tag check.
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
import android.widget.ListView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class NoPswPayMoneyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Index 0 belongs to the root, so titleBar maps to 1 and listView to 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleBar, 1);
        viewsWithIds.put(R.id.listView, 2);
    }

    @NonNull
    public final ListView listView;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TitleBar titleBar;
    /**
     * -1 sets every bit, so hasPendingBindings already reports true before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public NoPswPayMoneyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, then the two ids. rootLayout and listView come from
        // bindings[0] and bindings[2].
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        listView = (ListView) bindings[2];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        // Schedules the first rebind last, once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        // No observable fields are registered, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears dirtyFlags in one locked step. An invalidateAll from another thread
        // therefore either lands before the clear or leaves its flag set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static NoPswPayMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoPswPayMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NoPswPayMoneyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_ai_shopping_no_psw_pay_money, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NoPswPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoPswPayMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ai_shopping_no_psw_pay_money, null, false), bindingComponent);
    }

    @NonNull
    public static NoPswPayMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoPswPayMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout, or that has no tag, throws here instead
        // of being mapped.
        if (!"layout/activity_ai_shopping_no_psw_pay_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoPswPayMoneyBinding(bindingComponent, view);
    }
}
