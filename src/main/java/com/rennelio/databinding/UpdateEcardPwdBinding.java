/*
 * Binds a layout with three EditText fields, a TextView and a save button beneath a TitleBar,
 * handing each to callers as a public final field. The constructor is the only place these fields
 * are assigned, and it is reached after bind() verifies the root tag; the inflate overloads either
 * inflate the layout and then bind it, or defer to DataBindingUtil. The synchronized dirtyFlags
 * value records whether a rebind is pending and is cleared by executeBindings, which touches no
 * view.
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

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

/**
 * Holds the views of R.layout.activity_update_ecardpwd by slot: titleBar, etPwdOld, etPwdNew, etPwdAgain, tvForgetPwd, btnSave.
 */
public class UpdateEcardPwdBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six ids take slots 1 to 6 and slot 0 is the root, so mapBindings below is asked for 7
        // slots.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_pwd_old, 2);
        sViewsWithIds.put(R.id.et_pwd_new, 3);
        sViewsWithIds.put(R.id.et_pwd_again, 4);
        sViewsWithIds.put(R.id.tv_forget_pwd, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final EditText etPwdOld;

    @NonNull
    public final EditText etPwdNew;

    @NonNull
    public final EditText etPwdAgain;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final Button btnSave;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    public UpdateEcardPwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Resolves each slot to a view under root. The EditText and Button casts below throw if
        // the layout's views differ in type.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The plain tag that bind() matched is no longer read once mapping is done.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.etPwdOld = (EditText) bindings[2];
        this.etPwdNew = (EditText) bindings[3];
        this.etPwdAgain = (EditText) bindings[4];
        this.tvForgetPwd = (TextView) bindings[5];
        this.btnSave = (Button) bindings[6];
        setRootTag(root);
        // Sets dirtyFlags to 1L and requests a rebind; executeBindings will then clear it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called outside the lock, after the new flag value is stored.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending, and the constructor's call to invalidateAll makes this true
            // for every new binding.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no EditText content is read or written here.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static UpdateEcardPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdateEcardPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (UpdateEcardPwdBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_update_ecardpwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UpdateEcardPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdateEcardPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent means the root's layout params are not applied against a
        // container; bind() then checks the tag.
        return bind(inflater.inflate(R.layout.activity_update_ecardpwd, null, false), bindingComponent);
    }

    @NonNull
    public static UpdateEcardPwdBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdateEcardPwdBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The literal is the tag the inflated root must carry, and a null or different tag fails
        // equals.
        if ("layout/activity_update_ecardpwd_0".equals(view.getTag())) {
            return new UpdateEcardPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
