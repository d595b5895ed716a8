/*
 * Gives typed access to the views of the activity_detail_bill layout, so callers can reach them
 * without looking up ids. A caller either inflates the layout through an inflate overload or
 * passes an inflated view to bind, which checks the root tag before it constructs the binding. The
 * constructor has mapBindings walk the view tree, using sViewsWithIds to put each view that has an
 * id at a fixed array slot, and then copies each slot into its field. No variables or observable
 * fields are bound, so the dirty-flag methods only record whether a rebind pass is pending.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class DetailBillBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are declared, so this stays null and mapBindings has no includes to
     * resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root and slots 1 to 21 are assigned here, so each number must match the cast index the
     * constructor uses for that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.lin_repayment_total, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.tv_name_store, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.tv_pay_type, 7);
        sViewsWithIds.put(R.id.title3, 8);
        sViewsWithIds.put(R.id.tv_order_price, 9);
        sViewsWithIds.put(R.id.title4, 10);
        sViewsWithIds.put(R.id.tv_product_introduce, 11);
        sViewsWithIds.put(R.id.title5, 12);
        sViewsWithIds.put(R.id.tv_term_count, 13);
        sViewsWithIds.put(R.id.title6, 14);
        sViewsWithIds.put(R.id.tv_term_current, 15);
        sViewsWithIds.put(R.id.title7, 16);
        sViewsWithIds.put(R.id.tv_time_create, 17);
        sViewsWithIds.put(R.id.title8, 18);
        sViewsWithIds.put(R.id.tv_time_received, 19);
        sViewsWithIds.put(R.id.title9, 20);
        sViewsWithIds.put(R.id.tv_num_order, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linRepaymentTotal;
    /**
     * The layout root, which mapBindings places at slot 0; the constructor clears its tag after
     * bind has checked it.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView title1;
    @NonNull
    public final android.widget.TextView title2;
    @NonNull
    public final android.widget.TextView title3;
    @NonNull
    public final android.widget.TextView title4;
    @NonNull
    public final android.widget.TextView title5;
    @NonNull
    public final android.widget.TextView title6;
    @NonNull
    public final android.widget.TextView title7;
    @NonNull
    public final android.widget.TextView title8;
    @NonNull
    public final android.widget.TextView title9;
    /**
     * Cast from slot 1 to the custom TitleBar; if the layout puts a different view type under
     * titleBar, the constructor throws ClassCastException.
     */
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvNameStore;
    @NonNull
    public final android.widget.TextView tvNumOrder;
    @NonNull
    public final android.widget.TextView tvOrderPrice;
    @NonNull
    public final android.widget.TextView tvPayType;
    @NonNull
    public final android.widget.TextView tvProductIntroduce;
    @NonNull
    public final android.widget.TextView tvTermCount;
    @NonNull
    public final android.widget.TextView tvTermCurrent;
    @NonNull
    public final android.widget.TextView tvTimeCreate;
    @NonNull
    public final android.widget.TextView tvTimeReceived;

    /**
     * Expects root to be an inflated activity_detail_bill tree, which bind verifies through the
     * root tag. The 0 passed to super is the number of observed local fields, which matches the
     * empty onFieldChange.
     */
    public DetailBillBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 22 slots: the root at 0 plus the 21 ids registered in sViewsWithIds. The count
        // must be the highest index plus one, or bindings[21] would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.linRepaymentTotal = (android.widget.LinearLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag string that bind matched on before setRootTag records this
        // binding on the same root.
        this.rootLayout.setTag(null);
        this.title1 = (android.widget.TextView) bindings[4];
        this.title2 = (android.widget.TextView) bindings[6];
        this.title3 = (android.widget.TextView) bindings[8];
        this.title4 = (android.widget.TextView) bindings[10];
        this.title5 = (android.widget.TextView) bindings[12];
        this.title6 = (android.widget.TextView) bindings[14];
        this.title7 = (android.widget.TextView) bindings[16];
        this.title8 = (android.widget.TextView) bindings[18];
        this.title9 = (android.widget.TextView) bindings[20];
        this.titleBar = (TitleBar) bindings[1];
        this.tvMoney = (android.widget.TextView) bindings[3];
        this.tvNameStore = (android.widget.TextView) bindings[5];
        this.tvNumOrder = (android.widget.TextView) bindings[21];
        this.tvOrderPrice = (android.widget.TextView) bindings[9];
        this.tvPayType = (android.widget.TextView) bindings[7];
        this.tvProductIntroduce = (android.widget.TextView) bindings[11];
        this.tvTermCount = (android.widget.TextView) bindings[13];
        this.tvTermCurrent = (android.widget.TextView) bindings[15];
        this.tvTimeCreate = (android.widget.TextView) bindings[17];
        this.tvTimeReceived = (android.widget.TextView) bindings[19];
        // Stores this binding on the root view so the library can find it from the view later;
        // invalidateAll then marks it dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones value from the field initializer with the single bit 0x1 and then
     * schedules a rebind. The lock orders this write with executeBindings and hasPendingBindings,
     * which use the same field under this monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Right after construction the flag is 0x1, so this returns true until executeBindings resets
     * it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId, whether or not the layout declares it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static DetailBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_detail_bill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rennelio.R.layout.activity_detail_bill, null, false), bindingComponent);
    }
    @NonNull
    public static DetailBillBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailBillBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_detail_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailBillBinding(bindingComponent, view);
    }
}
