/*
 * Holds typed references to the views of activity_detail_bill_month, including a scroll container
 * and a list view. Views come either from the inflate overloads, which go through DataBindingUtil
 * or through LayoutInflater plus bind, or from bind on an existing tree after its root tag is
 * checked. The constructor takes a 14-slot array from mapBindings, keyed by sViewsWithIds, and
 * casts each slot into a field. A single dirty bit, guarded by the binding's monitor, is the only
 * state, because no variables are bound.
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
import com.rennelio.view.custom.MyScrollView;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.TitleBar;

public class DetailBillMonthBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers 1 to 13 for the id-bearing views, with slot 0 reserved for the root. Adding a
     * view here means raising the count passed to mapBindings and adding the matching cast in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.lin_bottom_content, 3);
        sViewsWithIds.put(R.id.iv_help1, 4);
        sViewsWithIds.put(R.id.lin_repayment_total, 5);
        sViewsWithIds.put(R.id.tv_month, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.tv_last_repayment_date, 8);
        sViewsWithIds.put(R.id.lin_repaid, 9);
        sViewsWithIds.put(R.id.rel_repaid, 10);
        sViewsWithIds.put(R.id.tv_repaid, 11);
        sViewsWithIds.put(R.id.tv_summary, 12);
        sViewsWithIds.put(R.id.listView, 13);
    }
    // views
    @NonNull
    public final ImageView ivHelp1;
    @NonNull
    public final LinearLayout linBottomContent;
    @NonNull
    public final LinearLayout linRepaid;
    @NonNull
    public final LinearLayout linRepaymentTotal;
    /**
     * A NoScrollListView from slot 13; the cast fails if the layout uses a plain ListView under
     * listView.
     */
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relRepaid;
    /**
     * A MyScrollView from slot 2, which is likewise cast to the custom type.
     */
    @NonNull
    public final MyScrollView scroll;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvLastRepaymentDate;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvRepaid;
    @NonNull
    public final TextView tvSummary;

    /**
     * Runs after bind has accepted the root tag; 0 observed fields are declared to super.
     */
    public DetailBillMonthBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is the root at slot 0 plus the 13 registered ids, so the highest index used, 13,
        // still fits.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivHelp1 = (ImageView) bindings[4];
        this.linBottomContent = (LinearLayout) bindings[3];
        this.linRepaid = (LinearLayout) bindings[9];
        this.linRepaymentTotal = (LinearLayout) bindings[5];
        this.listView = (NoScrollListView) bindings[13];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag string checked by bind so that setRootTag can mark the root with this
        // binding.
        this.rootLayout.setTag(null);
        this.relRepaid = (RelativeLayout) bindings[10];
        this.scroll = (MyScrollView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tvLastRepaymentDate = (TextView) bindings[8];
        this.tvMoney = (TextView) bindings[7];
        this.tvMonth = (TextView) bindings[6];
        this.tvRepaid = (TextView) bindings[11];
        this.tvSummary = (TextView) bindings[12];
        setRootTag(root);
        // Sets the dirty bit to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initial value is replaced with bit 0x1, the only bit this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings has run, because only that method resets
        // the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing, so it returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock as invalidateAll; no view is updated
        // here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static DetailBillMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailBillMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows DataBindingUtil's generic result; it fails if the library built a
        // different binding class for this layout.
        return (DetailBillMonthBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_detail_bill_month, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailBillMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailBillMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then runs the tag check in bind.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_detail_bill_month, null, false), bindingComponent);
    }
    @NonNull
    public static DetailBillMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailBillMonthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none, raises a RuntimeException that carries the tag it found.
        if (!"layout/activity_detail_bill_month_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailBillMonthBinding(bindingComponent, view);
    }
}
