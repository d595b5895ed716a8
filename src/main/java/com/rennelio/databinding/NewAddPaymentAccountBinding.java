/*
 * Wraps the activity_new_add_payment_account layout in a data binding object with typed fields for
 * its title bar, five text views, two edit texts, a check box, a button and an inner LinearLayout.
 * viewIdMap gives each of eleven ids a slot. The constructor casts each field from the twelve-slot
 * array that mapBindings returns, then tags the root and calls invalidateAll(). bind() checks the
 * root's tag, and the inflate() overloads reach either bind() or DataBindingUtil. Rebinding state
 * is one long guarded by the instance lock, set by invalidateAll() and cleared by
 * executeBindings().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class NewAddPaymentAccountBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout has no includes.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids map to slots 1 to 11, and the constructor reads the slots by these same numbers.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.tv_mx, 2);
        viewIdMap.put(R.id.tv_type, 3);
        viewIdMap.put(R.id.et_name_my, 4);
        viewIdMap.put(R.id.tv_auth_org, 5);
        viewIdMap.put(R.id.view_account, 6);
        viewIdMap.put(R.id.tv_no, 7);
        viewIdMap.put(R.id.et_no, 8);
        viewIdMap.put(R.id.btn_next, 9);
        viewIdMap.put(R.id.cb, 10);
        viewIdMap.put(R.id.tv_user_read, 11);
    }

    @NonNull
    public final LinearLayout accountLayout;
    @NonNull
    public final TextView authOrg;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final EditText noEdit;
    @NonNull
    public final TextView mxText;
    @NonNull
    public final TextView noText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView userRead;
    /**
     * Starts with every bit set, so work is pending before the first executeBindings().
     */
    private long dirtyFlags = -1L;

    public NewAddPaymentAccountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 12 slots: 0 for the root and 1 to 11 for the ids above.
        Object[] bindings = mapBindings(bindingComponent, view, 12, includedLayouts, viewIdMap);
        // Each cast must match the view type in the layout for that id. A mismatch throws
        // ClassCastException here.
        this.nextButton = (Button) bindings[9];
        this.checkBox = (CheckBox) bindings[10];
        this.nameEdit = (EditText) bindings[4];
        this.noEdit = (EditText) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Once the string tag is cleared, bind() on the same view no longer matches it and throws.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.authOrg = (TextView) bindings[5];
        this.mxText = (TextView) bindings[2];
        this.noText = (TextView) bindings[7];
        this.typeText = (TextView) bindings[3];
        this.userRead = (TextView) bindings[11];
        // Slot 6, from view_account, is read as a LinearLayout.
        this.accountLayout = (LinearLayout) bindings[6];
        setRootTag(view);
        // Called after every field is set. It replaces -1 with 1 and requests a rebind.
        invalidateAll();
    }

    @NonNull
    public static NewAddPaymentAccountBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewAddPaymentAccountBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, goes to the exception.
        if ("layout/activity_new_add_payment_account_0".equals(view.getTag())) {
            return new NewAddPaymentAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static NewAddPaymentAccountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewAddPaymentAccountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is returned unattached, then checks its tag.
        return bind(layoutInflater.inflate(R.layout.activity_new_add_payment_account, null, false), bindingComponent);
    }

    @NonNull
    public static NewAddPaymentAccountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewAddPaymentAccountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this class for
        // R.layout.activity_new_add_payment_account.
        return (NewAddPaymentAccountBinding) android.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_new_add_payment_account, viewGroup, attachToRoot, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings() runs, and again after each invalidateAll().
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Cleared under the same lock that invalidateAll() takes.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 1 regardless of the prior value.
            this.dirtyFlags = 1;
        }
        // Has the library schedule executeBindings().
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing outside marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
