/*
 * Binds the 17 identified views of the fragment_billing layout, plus its root LinearLayout, to
 * typed public fields: a MyScrollView, a NoScrollListView, text views, two help images and the
 * layouts that group them. Field names differ from the ids they come from; for example,
 * R.id.listView feeds billList and R.id.scroll feeds scrollView. Only the slot numbers in
 * sViewsWithIds tie each field to its view. As in the other bindings, every inflate and bind
 * overload leads to the constructor, and with no variables the dirty flag only tracks whether a
 * rebind has run.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;

public class FragmentBillingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 17, with 0 kept for the root. For example, R.id.tv_repaid is 13, so
        // bindings[13] becomes repaid, while R.id.rel_repaid is 12 and feeds repaidSection.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.rel_all_bill, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.tv_year_month, 4);
        sViewsWithIds.put(R.id.lin_bottom_content, 5);
        sViewsWithIds.put(R.id.iv_help1, 6);
        sViewsWithIds.put(R.id.lin_repaid, 7);
        sViewsWithIds.put(R.id.lin_repayment_total, 8);
        sViewsWithIds.put(R.id.tv_month, 9);
        sViewsWithIds.put(R.id.tv_money, 10);
        sViewsWithIds.put(R.id.tv_last_repayment_date, 11);
        sViewsWithIds.put(R.id.rel_repaid, 12);
        sViewsWithIds.put(R.id.tv_repaid, 13);
        sViewsWithIds.put(R.id.tv_summary, 14);
        sViewsWithIds.put(R.id.listView, 15);
        sViewsWithIds.put(R.id.rel_no_bill, 16);
        sViewsWithIds.put(R.id.iv_help2, 17);
    }
    // views
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final com.rennelio.view.custom.NoScrollListView billList;
    @NonNull
    public final android.widget.RelativeLayout allBillLayout;
    @NonNull
    public final android.widget.LinearLayout bottomContent;
    @NonNull
    public final android.widget.TextView lastRepaymentDate;
    @NonNull
    public final android.widget.ImageView help1;
    @NonNull
    public final android.widget.ImageView help2;
    /**
     * The root field is public here, unlike the private root field in the other bindings of this
     * package.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView money;
    @NonNull
    public final android.widget.RelativeLayout noBillLayout;
    @NonNull
    public final android.widget.TextView month;
    @NonNull
    public final android.widget.TextView repaid;
    @NonNull
    public final android.widget.LinearLayout repaidLayout;
    @NonNull
    public final android.widget.RelativeLayout repaidSection;
    @NonNull
    public final android.widget.LinearLayout repaymentTotalLayout;
    @NonNull
    public final com.rennelio.view.custom.MyScrollView scrollView;
    @NonNull
    public final android.widget.TextView summary;
    @NonNull
    public final android.widget.TextView yearMonth;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending before invalidateAll
     * lowers it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 18 slots: the root and the 17 ids. An id added with number 18 would not
        // fit, so this count must grow with the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[3];
        this.help1 = (android.widget.ImageView) bindings[6];
        this.help2 = (android.widget.ImageView) bindings[17];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag after it has been read into slot 0, and setRootTag below
        // stores this binding on the root.
        this.rootLayout.setTag(null);
        this.bottomContent = (android.widget.LinearLayout) bindings[5];
        this.repaidLayout = (android.widget.LinearLayout) bindings[7];
        this.repaymentTotalLayout = (android.widget.LinearLayout) bindings[8];
        this.billList = (com.rennelio.view.custom.NoScrollListView) bindings[15];
        this.allBillLayout = (android.widget.RelativeLayout) bindings[2];
        this.noBillLayout = (android.widget.RelativeLayout) bindings[16];
        this.repaidSection = (android.widget.RelativeLayout) bindings[12];
        this.scrollView = (com.rennelio.view.custom.MyScrollView) bindings[1];
        this.lastRepaymentDate = (android.widget.TextView) bindings[11];
        this.money = (android.widget.TextView) bindings[10];
        this.month = (android.widget.TextView) bindings[9];
        this.repaid = (android.widget.TextView) bindings[13];
        this.summary = (android.widget.TextView) bindings[14];
        this.yearMonth = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Runs last, once every field is assigned, to mark the binding dirty and request a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock keeps this write and the read-and-clear in executeBindings from
        // interleaving.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
    @NonNull
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil for the fragment_billing layout and casts its result to
        // this class.
        return (FragmentBillingBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_billing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with a null parent and no attachment, so the root is not added
        // anywhere, then binds it.
        return bind(inflater.inflate(R.layout.fragment_billing, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBillingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBillingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view tagged with another layout's name, or untagged, fails the equals
        // check and raises a RuntimeException quoting the tag.
        if (!"layout/fragment_billing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillingBinding(bindingComponent, view);
    }
}
