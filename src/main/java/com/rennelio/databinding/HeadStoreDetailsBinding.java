/*
 * Binds R.layout.head_store_details and exposes five children found by id, under a LinearLayout
 * root: a CommodityImageCycleView, two ImageViews and two TextViews. The slot numbers set in the
 * static block decide where mapBindings puts each view in the six-element array that the
 * constructor reads. No layout variables exist, so setVariable keeps nothing, executeBindings only
 * clears dirtyFlags, and callers fill the views through the public fields. Factories reach the
 * constructor via DataBindingUtil.inflate or via bind, which insists on the layout's root tag.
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
import com.rennelio.view.custom.CommodityImageCycleView;

/**
 * Holds the views of R.layout.head_store_details by slot: imageCycle, ivLogo, tvName, tvPhone, ivType.
 */
public class HeadStoreDetailsBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout contributes no included bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets the slot the constructor reads back; for example R.id.tv_phone goes to 4
        // and ends up in tvPhone.
        sViewsWithIds.put(R.id.image_cycle, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.iv_type, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final CommodityImageCycleView imageCycle;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final ImageView ivType;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    public HeadStoreDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is slot 0 for the root plus slots 1 to 5 for the ids above, and any missing id leaves
        // its slot null.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it, so calling bind on this view
        // afterwards throws.
        this.rootLayout.setTag(null);
        this.imageCycle = (CommodityImageCycleView) bindings[1];
        this.ivLogo = (ImageView) bindings[2];
        this.tvName = (TextView) bindings[3];
        this.tvPhone = (TextView) bindings[4];
        this.ivType = (ImageView) bindings[5];
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets dirtyFlags to 1L and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // -1L, 1L or any other nonzero value means a pass is pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while keeping no value.
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero observed fields there is nothing to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the five views, so the pass consists of this reset alone.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static HeadStoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadStoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HeadStoreDetailsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.head_store_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadStoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then routes the root through the tag
        // check.
        return bind(inflater.inflate(R.layout.head_store_details, null, false), bindingComponent);
    }

    @NonNull
    public static HeadStoreDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadStoreDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag falls to the throw, including the null left by an earlier
        // construction on this view.
        if ("layout/head_store_details_0".equals(view.getTag())) {
            return new HeadStoreDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
