/*
 * Holds typed references to the views of activity_detail_no_bill so callers can fill them without
 * looking up ids. bind, or an inflate overload that ends in bind or DataBindingUtil, checks the
 * layout tag and then constructs the binding. The constructor receives a 20-slot array from
 * mapBindings and casts each slot to a field type, using the positions set in sViewsWithIds. No
 * expressions or variables are bound, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one shared dirty flag under the object lock.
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

public class DetailNoBillBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 1 to 19. Several ids keep the usual field naming, but tv_state at slot 5 is
     * exposed as the field tvStatus and tv_title1 at slot 6 is exposed as tvTitle1.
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
        sViewsWithIds.put(R.id.tv_title1, 6);
        sViewsWithIds.put(R.id.tv_pay_type, 7);
        sViewsWithIds.put(R.id.title2, 8);
        sViewsWithIds.put(R.id.tv_product_introduce, 9);
        sViewsWithIds.put(R.id.title3, 10);
        sViewsWithIds.put(R.id.tv_term_count, 11);
        sViewsWithIds.put(R.id.rel_per_repayment, 12);
        sViewsWithIds.put(R.id.tv_per_repayment, 13);
        sViewsWithIds.put(R.id.iv_arrow, 14);
        sViewsWithIds.put(R.id.title4, 15);
        sViewsWithIds.put(R.id.tv_time_create, 16);
        sViewsWithIds.put(R.id.title5, 17);
        sViewsWithIds.put(R.id.tv_num_order, 18);
        sViewsWithIds.put(R.id.lin_look_up, 19);
    }
    // views
    @NonNull
    public final ImageView ivArrow;
    /**
     * Cast from slot 19 to RelativeLayout; if the layout declares a different view type for
     * lin_look_up, construction fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout linLookUp;
    @NonNull
    public final LinearLayout linRepaymentTotal;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relPerRepayment;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;
    @NonNull
    public final TextView title4;
    @NonNull
    public final TextView title5;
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
    /**
     * Backed by the tv_state id at slot 5, so a search for tvState will not find this field.
     */
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTermCount;
    @NonNull
    public final TextView tvTimeCreate;
    @NonNull
    public final TextView tvTitle1;

    /**
     * Expects the tagged activity_detail_no_bill root; the 0 passed to super means no local fields
     * are observed.
     */
    public DetailNoBillBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 20 slots: the root at 0 plus 19 ids, so bindings[19] is the last valid index.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.ivArrow = (ImageView) bindings[14];
        this.linLookUp = (RelativeLayout) bindings[19];
        this.linRepaymentTotal = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag that bind matched before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        this.relPerRepayment = (RelativeLayout) bindings[12];
        this.title2 = (TextView) bindings[8];
        this.title3 = (TextView) bindings[10];
        this.title4 = (TextView) bindings[15];
        this.title5 = (TextView) bindings[17];
        this.titleBar = (TitleBar) bindings[1];
        this.tvCompany = (TextView) bindings[3];
        this.tvMoney = (TextView) bindings[4];
        this.tvNumOrder = (TextView) bindings[18];
        this.tvPayType = (TextView) bindings[7];
        this.tvPerRepayment = (TextView) bindings[13];
        this.tvProductIntroduce = (TextView) bindings[9];
        this.tvStatus = (TextView) bindings[5];
        this.tvTermCount = (TextView) bindings[11];
        this.tvTimeCreate = (TextView) bindings[16];
        this.tvTitle1 = (TextView) bindings[6];
        setRootTag(root);
        // Puts the single dirty bit in place and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with 0x1 under the lock shared with
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this returns true after construction or
            // invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases because no fields are observed, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags atomically with respect to the other synchronized methods; nothing else
        // happens in this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static DetailNoBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailNoBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts DataBindingUtil's generic result to this class; attachment to root depends on
        // attachToRoot.
        return (DetailNoBillBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_detail_no_bill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailNoBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailNoBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout_ attributes on the root are not resolved against one,
        // and then checks the tag through bind.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_detail_no_bill, null, false), bindingComponent);
    }
    @NonNull
    public static DetailNoBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailNoBillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly; a null tag also throws, and the RuntimeException includes
        // the tag that was found.
        if (!"layout/activity_detail_no_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailNoBillBinding(bindingComponent, view);
    }
}
