/*
 * Gives typed access to the views of the activity_detail_yongbei_repay_success_or_overdue layout;
 * no variables or expressions are bound. The static block maps each view id to a slot. The
 * constructor lets mapBindings fill a 20-slot array from the inflated tree using that map, then
 * casts each slot into a field. The static inflate and bind methods are the entry points, and all
 * of them end in that constructor. dirtyFlags is the only mutable state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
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

public class DetailYongbeiRepayBinding extends ViewDataBinding {
    /**
     * Null because this layout declares no included sub-layouts, so mapBindings builds no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array mapBindings returns. Slot 0 is left for the root, so
     * the entries run from 1 to 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RelativeLayout linDoubt;
    @NonNull
    public final LinearLayout linRepaymentTotal;
    /**
     * Slot 0, the root view. It is kept private and used only to clear its tag in the constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relPerRepayment;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    @NonNull
    public final TextView title3;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView company;
    @NonNull
    public final TextView debt;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView numOrder;
    @NonNull
    public final TextView payType;
    @NonNull
    public final TextView perRepayment;
    @NonNull
    public final TextView realRepay;
    @NonNull
    public final TextView repaymentIntroduce;
    @NonNull
    public final TextView repaymentType;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView timeCreate;
    /**
     * Starts with every bit set (-1), so hasPendingBindings is true from the start. The
     * constructor's invalidateAll then narrows it to the single value 1.
     */
    private long dirtyFlags = -1L;

    public DetailYongbeiRepayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The size 20 must exceed the highest slot in sViewsWithIds, which is 19. Each view whose
        // id is in the map lands at that slot; for example, R.id.tv_money maps to 4 and is cast to
        // TextView for money. A view whose type does not match its cast throws ClassCastException
        // here.
        Object[] bindings = mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds);
        this.ivArrow = (ImageView) bindings[15];
        this.linDoubt = (RelativeLayout) bindings[19];
        this.linRepaymentTotal = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping has used it. setRootTag below then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        this.relPerRepayment = (RelativeLayout) bindings[13];
        this.title1 = (TextView) bindings[6];
        this.title2 = (TextView) bindings[10];
        this.title3 = (TextView) bindings[16];
        this.titleBar = (TitleBar) bindings[1];
        this.company = (TextView) bindings[3];
        this.debt = (TextView) bindings[9];
        this.money = (TextView) bindings[4];
        this.numOrder = (TextView) bindings[18];
        this.payType = (TextView) bindings[7];
        this.perRepayment = (TextView) bindings[14];
        this.realRepay = (TextView) bindings[8];
        this.repaymentIntroduce = (TextView) bindings[11];
        this.repaymentType = (TextView) bindings[12];
        this.state = (TextView) bindings[5];
        this.timeCreate = (TextView) bindings[17];
        setRootTag(view);
        // Leaves the binding dirty and requests a rebind, so a first executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with executeBindings, which reads and resets the same
        // field under the same monitor.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Called outside the lock; it asks the base class for a pass that ends in executeBindings
        // rather than binding here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings resets the flag; nothing else
            // in this class changes it.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing; no field here holds a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super received 0 observable local fields, so no change callback can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Snapshots and resets the flags under the lock. With no expressions to apply, the
            // pass ends after the reset, which is what turns hasPendingBindings false.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    @NonNull
    public static DetailYongbeiRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument overload does the
        // work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailYongbeiRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, honouring root and attachToRoot, and returns its
        // binding. The cast assumes that binding is this class.
        return (DetailYongbeiRepayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_detail_yongbei_repay_success_or_overdue, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DetailYongbeiRepayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailYongbeiRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container. It then
        // goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_detail_yongbei_repay_success_or_overdue, null, false), bindingComponent);
    }

    @NonNull
    public static DetailYongbeiRepayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailYongbeiRepayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. A null tag, or the tag of another layout,
        // fails the equals and throws with the tag found in the message.
        if (!"layout/activity_detail_yongbei_repay_success_or_overdue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DetailYongbeiRepayBinding(bindingComponent, view);
        }
    }

    static {
        // Each entry's number must match the slot its field reads in the constructor; for example,
        // R.id.lin_doubt at 19 becomes linDoubt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.lin_repayment_total, 2);
        sViewsWithIds.put(R.id.tv_company, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.title1, 6);
        sViewsWithIds.put(R.id.tv_pay_type, 7);
        sViewsWithIds.put(R.id.tv_real_repay, 8);
        sViewsWithIds.put(R.id.tv_debt, 9);
        sViewsWithIds.put(R.id.title2, 10);
        sViewsWithIds.put(R.id.tv_repayment_introduce, 11);
        sViewsWithIds.put(R.id.tv_repayment_type, 12);
        sViewsWithIds.put(R.id.rel_per_repayment, 13);
        sViewsWithIds.put(R.id.tv_per_repayment, 14);
        sViewsWithIds.put(R.id.iv_arrow, 15);
        sViewsWithIds.put(R.id.title3, 16);
        sViewsWithIds.put(R.id.tv_time_create, 17);
        sViewsWithIds.put(R.id.tv_num_order, 18);
        sViewsWithIds.put(R.id.lin_doubt, 19);
    }
}
