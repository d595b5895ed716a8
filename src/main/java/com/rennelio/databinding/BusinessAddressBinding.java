/*
 * Wraps an inflated layout holding two ListViews, a SideBar, a Button and an EditText as public
 * final fields, with the root LinearLayout kept private. Every entry point leads to the
 * constructor, where mapBindings assigns slots 0 to 5 from sViewsWithIds and a final invalidateAll
 * marks the binding dirty. Because no expressions are bound, dirtyFlags is the only state: it is
 * set nonzero on invalidate, read by hasPendingBindings and zeroed by executeBindings.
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
import android.widget.ListView;

import com.rennelio.R;
import com.rennelio.view.custom.SideBar;

/**
 * Holds the views of R.layout.activity_business_adress by slot: listview2, sideBar, listview, btnCancel, etCity.
 */
public class BusinessAddressBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The order here fixes the slot each view lands in; listview2 is slot 1 and listview is slot
     * 3, so the casts in the constructor must use the same numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.listview2, 1);
        sViewsWithIds.put(R.id.side_bar, 2);
        sViewsWithIds.put(R.id.listview, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.et_city, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ListView listview2;

    @NonNull
    public final SideBar sideBar;

    @NonNull
    public final ListView listview;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final EditText etCity;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    public BusinessAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so the base class tracks none.
        super(bindingComponent, root, 0);
        // 6 slots: root slot 0 plus five id slots, 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag once mapping has used it, so a later bind() on this same
        // view would throw.
        this.rootLayout.setTag(null);
        this.listview2 = (ListView) bindings[1];
        this.sideBar = (SideBar) bindings[2];
        this.listview = (ListView) bindings[3];
        this.btnCancel = (Button) bindings[4];
        this.etCity = (EditText) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero keeps hasPendingBindings true until the scheduled executeBindings runs.
            this.dirtyFlags = 1L;
        }
        // Defers the work, so executeBindings runs later through the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static BusinessAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusinessAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the layout id; the cast holds while that id resolves
        // to this class.
        return (BusinessAddressBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_business_adress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BusinessAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusinessAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then calls bind() for the tag check and slot mapping.
        return bind(inflater.inflate(R.layout.activity_business_adress, null, false), bindingComponent);
    }

    @NonNull
    public static BusinessAddressBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusinessAddressBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Compares against this exact tag; null or any other value leads to the exception.
        if ("layout/activity_business_adress_0".equals(view.getTag())) {
            return new BusinessAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
