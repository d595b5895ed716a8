/*
 * Wraps the dialog_rule layout, a RelativeLayout root holding one ImageView exposed as ivIcon and
 * one TextView exposed as tvOk. The constructor fills a three-slot array through mapBindings,
 * keeps the root and both views, and calls invalidateAll to mark the binding dirty and request a
 * rebind. executeBindings only clears that mark since no variables are bound, so image and text
 * are set by the caller. The static inflate overloads and bind create the binding, and bind checks
 * the root tag first.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;

public class DialogRuleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps R.id.iv to slot 1 and R.id.tv_ok to slot 2, leaving slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
    }

    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvOk;

    private long mDirtyFlags = -1L;

    public DialogRuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root and the two ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is dropped after mapping, and setRootTag below ties this binding
        // to the root view.
        this.rootLayout.setTag(null);
        this.tvOk = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1 under the lock, then requestRebind schedules the pass that clears it.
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
     * Holds no variable fields, so the value is dropped and true is returned for any id.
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
        // Zeroes the flags under the lock so hasPendingBindings turns false; nothing is written to
        // the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogRuleBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.dialog_rule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(com.rennelio.R.layout.dialog_rule, null, false), bindingComponent);
    }
    @NonNull
    public static DialogRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogRuleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; any other tag, or none, raises a
        // RuntimeException.
        if (!"layout/dialog_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRuleBinding(bindingComponent, view);
    }
}
