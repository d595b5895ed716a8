/*
 * Gives typed access to the open-pay layout, whose only mapped views are the root in slot 0 and
 * the title bar in slot 1. There are no included layouts and no observed fields. The dirtyFlags
 * bit set by invalidateAll is the only state, and executeBindings just clears it. Callers get an
 * instance through the static inflate and bind methods.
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
import com.rennelio.view.custom.TitleBar;

public class OpenPayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;

    static {
        VIEW_IDS.put(R.id.title_bar, 1);
    }

    public OpenPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange has nothing to route and always returns
        // false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Two slots: bindings[0] is the root and bindings[1] is the title bar found through
        // VIEW_IDS.
        Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 (value 1) marks a full rebind here, since no other bit is in use.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run after the latest invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is answered true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            // Reading and zeroing under the lock ends the pending state; there are no view
            // expressions to apply.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static OpenPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding both go through DataBindingUtil with the activity_open_pay layout.
        return (OpenPayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_open_pay, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static OpenPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_open_pay, null, false), bindingComponent);
    }

    @NonNull
    public static OpenPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the version-0 tag of activity_open_pay, including one with no tag at all,
        // makes this throw with the found tag in the message.
        if (!"layout/activity_open_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OpenPayBinding(bindingComponent, view);
        }
    }
}
