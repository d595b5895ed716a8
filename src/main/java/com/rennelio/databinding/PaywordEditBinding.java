/*
 * Gives typed access to the views of the activity_payword_edit layout. The inflate overloads build
 * the view tree and then either hand it to DataBindingUtil or pass it to bind, which checks the
 * root's layout tag before constructing. The constructor maps the views, attaches the binding to
 * the root and marks it dirty. No variables or observable fields exist, so executeBindings only
 * clears the dirty flag.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class PaywordEditBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
        // the root, so these six ids fill slots 1 to 6; for example, btn_save lands in slot 6,
        // which the constructor casts to Button.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_pwd_old, 2);
        sViewsWithIds.put(R.id.et_pwd_new, 3);
        sViewsWithIds.put(R.id.et_pwd_new2, 4);
        sViewsWithIds.put(R.id.forget_pwd, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
    }

    /**
     * Starts with every bit set, invalidateAll narrows it to 0x1, and executeBindings resets it to
     * 0. Every access is under the instance lock.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText etPwdNew;
    @NonNull
    public final EditText etPwdNew2;
    @NonNull
    public final EditText etPwdOld;
    @NonNull
    public final TextView forgetPwd;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    public final TitleBar titleBar;

    public PaywordEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 7 must exceed the largest slot in sViewsWithIds (6), since slot 0 holds the
        // root. A cast below throws ClassCastException if the layout declares another view type
        // for that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[6];
        this.etPwdNew = (EditText) bindings[3];
        this.etPwdNew2 = (EditText) bindings[4];
        this.etPwdOld = (EditText) bindings[2];
        this.forgetPwd = (TextView) bindings[5];
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables, so the value is ignored for every variableId.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a concurrent invalidateAll is
            // either seen here or kept as pending afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PaywordEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaywordEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PaywordEditBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_payword_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PaywordEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaywordEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rennelio.R.layout.activity_payword_edit, null, false), bindingComponent);
    }
    @NonNull
    public static PaywordEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaywordEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_payword_edit carries this tag. Any other view,
        // including one whose tag is null, throws a RuntimeException that shows the tag found.
        if (!"layout/activity_payword_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaywordEditBinding(bindingComponent, view);
    }
}
