/*
 * Keeps typed references to the views of activity_detail_yongbei_deal_success so that screen code
 * can set text and listeners directly. bind checks the root tag and then constructs the binding,
 * and the inflate overloads reach the same point through DataBindingUtil or through bind. In the
 * constructor, mapBindings fills an 18-slot array in the order given by sViewsWithIds, and each
 * slot is cast to its field. No data variables exist, so the synchronized dirty flag only signals
 * whether a rebind is pending.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class DetailYongbeiDealSuccessBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 17 in the order listed, with the root at 0; tv_state at slot 5 is exposed as
     * tvState.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.lin_repayment_total, 2);
        sViewsWithIds.put(R.id.tv_company, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.tv_pay_type, 6);
        sViewsWithIds.put(R.id.title1, 7);
        sViewsWithIds.put(R.id.tv_product_introduce, 8);
        sViewsWithIds.put(R.id.tv_term_count, 9);
        sViewsWithIds.put(R.id.rel_per_repayment, 10);
        sViewsWithIds.put(R.id.tv_per_repayment, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.title2, 13);
        sViewsWithIds.put(R.id.tv_time_create, 14);
        sViewsWithIds.put(R.id.tv_num_order, 15);
        sViewsWithIds.put(R.id.lin_look_up, 16);
        sViewsWithIds.put(R.id.lin_doubt, 17);
    }
    // views
    @NonNull
    public final ImageView ivArrow;
    /**
     * Both lin_doubt at slot 17 and lin_look_up at slot 16 are cast to RelativeLayout, so the
     * layout must declare them with that type.
     */
    @NonNull
    public final RelativeLayout linDoubt;
    @NonNull
    public final RelativeLayout linLookUp;
    @NonNull
    public final LinearLayout linRepaymentTotal;
    @NonNull
    public final RelativeLayout relPerRepayment;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNumOrder;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvPerRepayment;
    @NonNull
    public final TextView tvProductIntroduce;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTermCount;
    @NonNull
    public final TextView tvTimeCreate;
    /**
     * The root from slot 0; it is declared after the public views but is still assigned in the
     * constructor, and its tag is cleared there.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Receives the root that bind or DataBindingUtil supplies; the 0 passed to super means no
     * fields are observed.
     */
    public DetailYongbeiDealSuccessBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 slots, for the root plus 17 ids, so index 17 is the highest index the constructor may
        // read.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.ivArrow = (ImageView) bindings[12];
        this.linDoubt = (RelativeLayout) bindings[17];
        this.linLookUp = (RelativeLayout) bindings[16];
        this.linRepaymentTotal = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag string that bind checked; setRootTag then records this binding on the
        // same root.
        this.rootLayout.setTag(null);
        this.relPerRepayment = (RelativeLayout) bindings[10];
        this.title1 = (TextView) bindings[7];
        this.title2 = (TextView) bindings[13];
        this.titleBar = (TitleBar) bindings[1];
        this.tvCompany = (TextView) bindings[3];
        this.tvMoney = (TextView) bindings[4];
        this.tvNumOrder = (TextView) bindings[15];
        this.tvPayType = (TextView) bindings[6];
        this.tvPerRepayment = (TextView) bindings[11];
        this.tvProductIntroduce = (TextView) bindings[8];
        this.tvState = (TextView) bindings[5];
        this.tvTermCount = (TextView) bindings[9];
        this.tvTimeCreate = (TextView) bindings[14];
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1, sharing the monitor with
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction or invalidateAll until executeBindings sets
            // the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable is registered, so the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock; no view changes follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static DetailYongbeiDealSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailYongbeiDealSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts the generic result from DataBindingUtil and attaches to root only when
        // attachToRoot is true.
        return (DetailYongbeiDealSuccessBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_detail_yongbei_deal_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailYongbeiDealSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailYongbeiDealSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then requires the tag check in bind to
        // pass.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_detail_yongbei_deal_success, null, false), bindingComponent);
    }
    @NonNull
    public static DetailYongbeiDealSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailYongbeiDealSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag value, including a missing tag, ends in a RuntimeException that names the
        // tag found.
        if (!"layout/activity_detail_yongbei_deal_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailYongbeiDealSuccessBinding(bindingComponent, view);
    }
}
