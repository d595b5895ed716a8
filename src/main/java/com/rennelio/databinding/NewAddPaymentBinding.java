/*
 * Wraps the activity_new_add_payment layout, whose root is a ScrollView, in a data binding object
 * with typed fields for a title bar, six text views and a button. The constructor casts each field
 * from a nine-slot array that mapBindings fills using viewIdMap, then tags the root and calls
 * invalidateAll(). bind() and the inflate() overloads lead to that constructor. One dirty-flag
 * long under the instance lock is set by invalidateAll(), tested by hasPendingBindings() and
 * cleared by executeBindings().
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class NewAddPaymentBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because there are no included layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The ids take slots 1 to 8, and slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.tv_type, 2);
        viewIdMap.put(R.id.tv_auth_org, 3);
        viewIdMap.put(R.id.tv_user_number, 4);
        viewIdMap.put(R.id.tv_user_name, 5);
        viewIdMap.put(R.id.tv_month, 6);
        viewIdMap.put(R.id.tv_money, 7);
        viewIdMap.put(R.id.btn_pay, 8);
    }

    @NonNull
    public final TextView authOrg;
    @NonNull
    public final Button payButton;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView monthText;
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userNumber;
    /**
     * Every bit stays set until the constructor's invalidateAll() replaces the value with 1.
     */
    private long dirtyFlags = -1L;

    public NewAddPaymentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Nine slots: the root at 0 and the eight ids at 1 to 8.
        Object[] bindings = mapBindings(bindingComponent, view, 9, includedLayouts, viewIdMap);
        this.payButton = (Button) bindings[8];
        // The root is cast to ScrollView, so the layout's top view must be a ScrollView.
        this.scrollRoot = (ScrollView) bindings[0];
        // Clearing the string tag means a later bind() on the same view no longer matches and
        // throws.
        this.scrollRoot.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.authOrg = (TextView) bindings[3];
        this.moneyText = (TextView) bindings[7];
        this.monthText = (TextView) bindings[6];
        this.typeText = (TextView) bindings[2];
        this.userName = (TextView) bindings[5];
        this.userNumber = (TextView) bindings[4];
        setRootTag(view);
        // Runs after all fields are assigned. It turns -1 into 1 and requests a rebind.
        invalidateAll();
    }

    @NonNull
    public static NewAddPaymentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewAddPaymentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag skips the constructor and throws.
        if ("layout/activity_new_add_payment_0".equals(view.getTag())) {
            return new NewAddPaymentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static NewAddPaymentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewAddPaymentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed to bind().
        return bind(layoutInflater.inflate(R.layout.activity_new_add_payment, null, false), bindingComponent);
    }

    @NonNull
    public static NewAddPaymentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewAddPaymentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for
        // R.layout.activity_new_add_payment.
        return (NewAddPaymentBinding) android.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_new_add_payment, viewGroup, attachToRoot, bindingComponent);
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
            dirtyFlags = this.dirtyFlags;
            // Cleared under the same lock that invalidateAll() takes.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Always 1 after this call, whatever value was there before.
            this.dirtyFlags = 1;
        }
        // The library schedules executeBindings() from here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // True for any id, and the value is not stored.
        return true;
    }
}
