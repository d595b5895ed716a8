/*
 * Exposes the password-change screen's views as typed fields: the old password field, two new
 * password fields, the forgot-password label, the save button and the title bar. Every inflate and
 * bind factory leads to the constructor, where mapBindings fills a 7-slot array through
 * viewsWithIds and each slot is cast to its field. dirtyFlags is guarded by the instance lock;
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, and nothing is
 * written to the views.
 */
package com.rennelio.databinding;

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

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class PasswordEditBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Id-to-slot table for mapBindings covering slots 1 to 6, with 0 reserved for the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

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

    private final LinearLayout root;
    @NonNull
    public final TitleBar titleBar;
    /**
     * -1 leaves every bit set, so the binding is pending until its first pass.
     */
    private long dirtyFlags = -1;
    static {
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.et_pwd_old, 2);
        viewsWithIds.put(R.id.et_pwd_new, 3);
        viewsWithIds.put(R.id.et_pwd_new2, 4);
        viewsWithIds.put(R.id.forget_pwd, 5);
        viewsWithIds.put(R.id.btn_save, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Requested after the flag write, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts any id or value, stores none and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset happen under one lock, so a concurrent invalidateAll cannot slip
            // between them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public PasswordEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares zero observed local fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 7 slots: the root at 0 plus six mapped views, e.g. R.id.et_pwd_new2 goes to 4 and is
        // cast below into etPwdNew2.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds);
        this.btnSave = (Button) bindings[6];
        this.etPwdNew = (EditText) bindings[3];
        this.etPwdNew2 = (EditText) bindings[4];
        this.etPwdOld = (EditText) bindings[2];
        this.forgetPwd = (TextView) bindings[5];
        this.root = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after bind has verified it.
        this.root.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        // Attaches the binding to the root View so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }
    @NonNull
    public static PasswordEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PasswordEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PasswordEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_password_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PasswordEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PasswordEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then routes through bind so the tag is verified.
        return bind(inflater.inflate(R.layout.activity_password_edit, null, false), bindingComponent);
    }
    @NonNull
    public static PasswordEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PasswordEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, naming the actual tag, for a view from any other layout, before the
        // constructor's casts run.
        if (!"layout/activity_password_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PasswordEditBinding(bindingComponent, view);
    }
}
