/*
 * Binds the item_potential_market layout to two text views and an image view and carries no data
 * variables. Callers reach an instance through inflate() or bind(), which checks the root view's
 * tag before running the constructor. The constructor gathers the views into slots, assigns the
 * fields, and calls invalidateAll() so a rebind is requested. dirtyFlags is the only mutable
 * state; it is guarded by the instance lock and is set by invalidateAll(), read by
 * hasPendingBindings() and cleared by executeBindings().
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
 * Holds the views of R.layout.item_potential_market by slot: tvUserName, tvTip, ivImage.
 */
public class ItemPotentialMarketBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run 1 to 3 for tv_user_name, tv_tip and iv_image, and slot 0 holds the root,
        // giving the array size 4 used in the constructor.
        sViewsWithIds.put(R.id.tv_user_name, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final ImageView ivImage;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    public ItemPotentialMarketBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 must cover the highest slot index plus one; a slot added to sViewsWithIds
        // without raising this number would fall outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the slot-0 view; if that is the root passed to bind(), a
        // later bind() on the same view fails the tag check.
        this.rootLayout.setTag(null);
        this.tvUserName = (TextView) bindings[1];
        this.tvTip = (TextView) bindings[2];
        this.ivImage = (ImageView) bindings[3];
        setRootTag(root);
        // Runs last, so the -1L start value is replaced by 1L before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing under the lock keeps this store ordered with the read in
            // hasPendingBindings() and the clear in executeBindings().
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                // Any nonzero value counts as pending, so both -1L and 1L report true.
                return true;
            }
        }
        return false;
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id with true and keeps nothing.
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered in the constructor, so false is returned and no rebind
        // is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated; the pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPotentialMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPotentialMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding registered for
        // item_potential_market.
        return (ItemPotentialMarketBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_potential_market, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPotentialMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPotentialMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent given, the inflated root goes straight to bind() and its tag decides
        // success.
        return bind(inflater.inflate(R.layout.item_potential_market, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPotentialMarketBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPotentialMarketBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's _0 string is accepted; any other tag, including
        // null, leads to the RuntimeException below.
        if ("layout/item_potential_market_0".equals(view.getTag())) {
            return new ItemPotentialMarketBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
