/*
 * Binds the activity_registered_auth layout under a ScrollView root: a title bar, phone, code and
 * password inputs, a code button, a save button, an agreement checkbox, two text views, a hint and
 * a plain View. Each id is given a slot that mapBindings fills, and the constructor casts the
 * slots into public final fields. With no bound variables, the dirty flag only tracks whether the
 * rebind scheduled at construction has run.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class RegisteredAuthBinding extends android.databinding.ViewDataBinding  {
    
     /**
      * Null because no included binding layouts are present.
      */
     private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
     private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 follow this order, and slot 0 is the root, giving the 12 passed to
        // mapBindings. Reordering these lines changes which view each slot holds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.tv, 3);
        // Id view is a plain View, so its field exposes only View methods; id tv becomes the field
        // tvHint.
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.btn_code, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.et_pwd2, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
        sViewsWithIds.put(R.id.cb, 9);
        sViewsWithIds.put(R.id.tv_user_read1, 10);
        sViewsWithIds.put(R.id.tv_user_read2, 11);
    }
    // views
    @NonNull
    public final Button btnCode;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPwd2;
    @NonNull
    private final ScrollView rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvUserRead1;
    @NonNull
    public final TextView tvUserRead2;
    @NonNull
    public final View view;
    // dirty flags, -1 until the first invalidation
    private long mDirtyFlags = -1L;

    public RegisteredAuthBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnCode = (Button) bindings[5];
        this.btnSave = (Button) bindings[8];
        this.cbAgree = (CheckBox) bindings[9];
        this.etCode = (EditText) bindings[6];
        this.etPhone = (EditText) bindings[2];
        this.etPwd2 = (EditText) bindings[7];
        // Casting the root to ScrollView fails at construction if the layout's root element is any
        // other type.
        this.rootLayout = (ScrollView) bindings[0];
        // Removes the root's tag string after mapping, so this root fails bind's tag check on a
        // later call.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.tvHint = (TextView) bindings[3];
        this.tvUserRead1 = (TextView) bindings[10];
        this.tvUserRead2 = (TextView) bindings[11];
        this.view = (View) bindings[4];
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; hasPendingBindings stays true until
        // executeBindings clears it.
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
            // Reports pending for any nonzero flag, such as the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the id and value go unused and the result is true for any
        // input.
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
            // Swapping inside the lock means an invalidation from another thread cannot be wiped
            // out between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static RegisteredAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisteredAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is this class because DataBindingUtil picks the binding registered for the
        // layout id.
        return (RegisteredAuthBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_registered_auth, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisteredAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisteredAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so no parent layout params are applied;
        // bind validates the tag.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_registered_auth, null, false), bindingComponent);
    }
    @NonNull
    public static RegisteredAuthBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisteredAuthBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails for a root inflated from any other layout, or with a null tag, which equals on the
        // literal handles without a NullPointerException.
        if (!"layout/activity_registered_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisteredAuthBinding(bindingComponent, view);
    }
}
