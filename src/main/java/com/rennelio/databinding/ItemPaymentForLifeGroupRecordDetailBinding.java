/*
 * Locates the six views of one inflated record-detail row, four text views and two image views, so
 * calling code can fill them. Every path into a binding passes through bind's root-tag check or
 * through DataBindingUtil, and then through the constructor. That constructor maps each id to a
 * slot, assigns the typed fields in slot order and marks the binding dirty. The one pass the base
 * class later runs only clears that mark. Nothing here reacts to data changes, since the layout
 * has no variables or observable fields.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;

/**
 * Holds the views of R.layout.item_payment_for_life_group_record_detail by slot: ivDevide, tvMoney, tvTime, tvAccount, ivType, tvStatus.
 */
public class ItemPaymentForLifeGroupRecordDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Null, because this layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Links each view id to a slot in the array returned by mapBindings; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six ids fill slots 1 to 6 in the order the constructor reads them back. iv_devide is
        // slot 1, and iv_type at slot 5 is cast to ImageView.
        sViewsWithIds.put(R.id.iv_devide, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_account, 4);
        sViewsWithIds.put(R.id.iv_type, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivDevide;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final TextView tvStatus;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    public ItemPaymentForLifeGroupRecordDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, matching the empty onFieldChange.
        super(bindingComponent, root, 0);
        // 7 is the root plus six id views. Each index from 1 to 6 below must match an entry in
        // sViewsWithIds, or its field gets the wrong view or a null.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the unbound-root tag once mapBindings is done, so this view cannot be bound a
        // second time.
        this.rootLayout.setTag(null);
        this.ivDevide = (ImageView) bindings[1];
        this.tvMoney = (TextView) bindings[2];
        this.tvTime = (TextView) bindings[3];
        this.tvAccount = (TextView) bindings[4];
        this.ivType = (ImageView) bindings[5];
        this.tvStatus = (TextView) bindings[6];
        setRootTag(root);
        // Starts with pending work so the base class runs one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value tells hasPendingBindings that a pass is still owed.
            this.dirtyFlags = 1L;
        }
        // Left outside the lock; the scheduled pass locks again when it resets the value.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the value completes the pass; none of the six views is written here.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPaymentForLifeGroupRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaymentForLifeGroupRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root supplies layout params, and the row is added to it only when attachToRoot is true;
        // the result is cast from the generic binding.
        return (ItemPaymentForLifeGroupRecordDetailBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_payment_for_life_group_record_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPaymentForLifeGroupRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaymentForLifeGroupRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds the tree with no parent, then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_payment_for_life_group_record_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPaymentForLifeGroupRecordDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPaymentForLifeGroupRecordDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Requires this layout's compiled root tag exactly; a null tag, another layout's tag, or a
        // root already bound here fails.
        if ("layout/item_payment_for_life_group_record_detail_0".equals(view.getTag())) {
            return new ItemPaymentForLifeGroupRecordDetailBinding(bindingComponent, view);
        }
        // The found tag is appended, so a null tag reads as "null" in the message.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
