/*
 * Binds the activity_fill_travel_order layout, which includes a second layout whose own binding
 * this class holds and drives. The static tables place the root, the scroll view hosting the
 * include, the included binding and five id-matched views in an eight-slot array. The included
 * binding is watched as local field 0. Bit 0x1 of the dirty flags records a change reported by it,
 * and bit 0x2 records a full invalidation. invalidateAll, hasPendingBindings and executeBindings
 * each act on this binding and then pass through to the included one, so both update in one pass.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TextViewtPrice;
import com.rennelio.view.custom.TitleBar;

public class FillTravelOrderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 8 matches the binding array. setIncludes(1, ...) states that the view in
        // slot 1 holds an include of activity_fill_travel_order_content, whose binding mapBindings
        // stores in slot 2 instead of a view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"activity_fill_travel_order_content"}, new int[]{2}, new int[]{R.layout.activity_fill_travel_order_content});
        // Id slots start at 3 because slots 0 to 2 are taken by the root, the scroll view and the
        // included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.rel_confirm, 4);
        sViewsWithIds.put(R.id.tv_price_title, 5);
        sViewsWithIds.put(R.id.tv_price_all, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }
    // views
    @Nullable
    public final FillTravelOrderContentBinding contentLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    public final RelativeLayout relConfirm;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextViewtPrice tvPriceAll;
    @NonNull
    public final TextView tvPriceTitle;

    public FillTravelOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field: the included binding, handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentLayout = (FillTravelOrderContentBinding) bindings[2];
        // Makes this binding the container of the included one, so a rebind the included binding
        // requests is routed through this one.
        setContainedBinding(this.contentLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The scroll view is not in sViewsWithIds; it gets slot 1 as the parent of the include,
        // and its tag is cleared once mapped, like the root's.
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.relConfirm = (RelativeLayout) bindings[4];
        this.titleBar = (TitleBar) bindings[3];
        this.tvConfirm = (TextView) bindings[7];
        this.tvPriceAll = (TextViewtPrice) bindings[6];
        this.tvPriceTitle = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 marks a full rebind and is kept apart from bit 0x1, which
                // onChangeContent sets for changes in the included binding.
                mDirtyFlags = 0x2L;
        }
        // Also marks the included binding invalid, so both are rebound.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when only the included binding has work. For example, once executeBindings
        // has cleared 0x2 here, a later change inside the included layout makes this return true
        // again.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((FillTravelOrderContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(FillTravelOrderContentBinding content, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's id for a change to all properties. It sets bit 0x1 and
            // returns true so a rebind follows; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock before anything is applied, so a change
        // arriving during the pass is recorded for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(this.contentLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLayout
    flag mapping end*/

    @NonNull
    public static FillTravelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FillTravelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FillTravelOrderBinding>inflate(inflater, com.rennelio.R.layout.activity_fill_travel_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FillTravelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FillTravelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the root tag check and the include mapping
        // both still apply.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_fill_travel_order, null, false), bindingComponent);
    }
    @NonNull
    public static FillTravelOrderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FillTravelOrderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including one already bound here, and
        // the message shows the tag it found.
        if (!"layout/activity_fill_travel_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FillTravelOrderBinding(bindingComponent, view);
    }

}
