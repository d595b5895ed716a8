/*
 * Wraps the activity_register layout, whose root is a ScrollView. It exposes a title bar, six text
 * inputs, two buttons, a checkbox and two text views as public final fields. The static table
 * fixes each id's slot, mapBindings fills the array from the inflated tree, and the constructor
 * casts each slot into its field. No variables are bound, so the dirty flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings touches no view.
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

public class RegisterBinding extends android.databinding.ViewDataBinding  {
    
     /**
      * Null since the layout includes no other binding layouts.
      */
     private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
     private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The thirteen ids take slots 1 to 13 in this order. Slot 0 is the root, which is why
        // mapBindings is given 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_name_tj, 2);
        sViewsWithIds.put(R.id.et_phone_tj, 3);
        sViewsWithIds.put(R.id.et_name_my, 4);
        sViewsWithIds.put(R.id.et_phone_my, 5);
        // Id tv is the one later stored in the field tvHint, and id cb is stored in cbAgree. Field
        // names need not match ids, so look up a view by its slot here.
        sViewsWithIds.put(R.id.tv, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.btn_code, 8);
        sViewsWithIds.put(R.id.et_pwd, 9);
        sViewsWithIds.put(R.id.et_pwd2, 10);
        sViewsWithIds.put(R.id.btn_register, 11);
        sViewsWithIds.put(R.id.cb, 12);
        sViewsWithIds.put(R.id.tv_user_read, 13);
    }
    // views
    @NonNull
    public final Button btnCode;
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etNameMy;
    @NonNull
    public final EditText etNameTj;
    @NonNull
    public final EditText etPhoneMy;
    @NonNull
    public final EditText etPhoneTj;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final EditText etPwd2;
    @NonNull
    private final ScrollView rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvUserRead;
    // dirty flags, -1 until the first invalidation
    private long mDirtyFlags = -1L;

    public RegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnCode = (Button) bindings[8];
        this.btnRegister = (Button) bindings[11];
        this.cbAgree = (CheckBox) bindings[12];
        this.etCode = (EditText) bindings[7];
        this.etNameMy = (EditText) bindings[4];
        this.etNameTj = (EditText) bindings[2];
        this.etPhoneMy = (EditText) bindings[5];
        this.etPhoneTj = (EditText) bindings[3];
        this.etPwd = (EditText) bindings[9];
        this.etPwd2 = (EditText) bindings[10];
        // The root is cast to ScrollView. If the layout's root element changes type, this cast
        // throws during construction.
        this.rootLayout = (ScrollView) bindings[0];
        // Clears the layout tag string after mapping, so calling bind on this root a second time
        // throws.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.tvHint = (TextView) bindings[6];
        this.tvUserRead = (TextView) bindings[13];
        setRootTag(root);
        // Puts the flag at 1 and schedules a rebind, leaving hasPendingBindings true until it
        // runs.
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
            // Any nonzero value means pending, covering the starting -1 as well as 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; the arguments are ignored and true is returned for any
        // id.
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
            // Both steps happen under one lock, so an invalidateAll on another thread either lands
            // before the read or sets the flag again afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class by layout id, so this cast matches.
        return (RegisterBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses no parent and does not attach, so no parent layout params are applied before bind
        // checks the tag.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_register, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any root not inflated from activity_register, including one with no tag.
        // equals on the literal avoids a NullPointerException.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterBinding(bindingComponent, view);
    }
}
