/*
 * Exposes thirteen views of the view_order_foot layout, found by ID, as typed public fields whose
 * names differ from the IDs (tv_allji becomes allJiText, img_redbox becomes redBoxIcon). bind and
 * inflate check the root tag, and the constructor maps the root and the thirteen IDs into a
 * fourteen-slot array and casts each slot. The constructor then attaches the binding to the root
 * and calls invalidateAll. Nothing is bound to the views, so executeBindings only clears the dirty
 * flag set there.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;

public class OrderFootBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_redbox, 1);
        sViewsWithIds.put(R.id.tv_redbox, 2);
        // img_redbox fills slot 3, which the constructor casts to TextView into redBoxIcon, so the
        // layout's view with that ID must be a TextView.
        sViewsWithIds.put(R.id.img_redbox, 3);
        sViewsWithIds.put(R.id.tv_redboxmoney, 4);
        sViewsWithIds.put(R.id.ly_redmoney, 5);
        sViewsWithIds.put(R.id.tv_redmoney, 6);
        // Slots 7 to 13 are read back by these same numbers, for example order_allmoney at 12 into
        // orderAllMoney and order_allmoneypoint at 13 into orderAllMoneyPoint.
        sViewsWithIds.put(R.id.order_allnum, 7);
        sViewsWithIds.put(R.id.tv_all, 8);
        sViewsWithIds.put(R.id.tv_allzhong, 9);
        sViewsWithIds.put(R.id.tv_allji, 10);
        sViewsWithIds.put(R.id.order_money, 11);
        sViewsWithIds.put(R.id.order_allmoney, 12);
        sViewsWithIds.put(R.id.order_allmoneypoint, 13);
    }
    // views
    @NonNull
    public final TextView redBoxIcon;
    @NonNull
    public final LinearLayout redMoneyLayout;
    /**
     * Set to -1, which marks everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView orderAllMoney;
    @NonNull
    public final TextView orderAllMoneyPoint;
    @NonNull
    public final TextView orderAllNum;
    @NonNull
    public final TextView orderMoney;
    @NonNull
    public final RelativeLayout redBoxLayout;
    @NonNull
    public final TextView allText;
    @NonNull
    public final TextView allJiText;
    @NonNull
    public final TextView allZhongText;
    @NonNull
    public final TextView redBoxText;
    @NonNull
    public final TextView redBoxMoneyText;
    @NonNull
    public final TextView redMoneyText;

    public OrderFootBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 covers slot 0 for the root plus slots 1 to 13 mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.redBoxIcon = (TextView) bindings[3];
        this.redMoneyLayout = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag after mapping; setRootTag below then attaches this binding to the
        // same root.
        this.rootLayout.setTag(null);
        this.orderAllMoney = (TextView) bindings[12];
        this.orderAllMoneyPoint = (TextView) bindings[13];
        this.orderAllNum = (TextView) bindings[7];
        this.orderMoney = (TextView) bindings[11];
        this.redBoxLayout = (RelativeLayout) bindings[1];
        this.allText = (TextView) bindings[8];
        // allJiText and allZhongText come from slots 10 and 9, crossed relative to their
        // declaration order, so the slot numbers decide which view each field gets, not the field
        // order.
        this.allJiText = (TextView) bindings[10];
        this.allZhongText = (TextView) bindings[9];
        this.redBoxText = (TextView) bindings[2];
        this.redBoxMoneyText = (TextView) bindings[4];
        this.redMoneyText = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just bit 1, the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, with true returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swaps the flags to 0 under the lock; nothing else runs because no view value is
            // bound.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static OrderFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot is passed straight through, and when it is true DataBindingUtil adds the
        // inflated view to root.
        return (OrderFootBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_order_foot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_order_foot, null, false), bindingComponent);
    }
    @NonNull
    public static OrderFootBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFootBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag names view_order_foot with the suffix _0; any other value, including no
        // tag, throws.
        if (!"layout/view_order_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderFootBinding(bindingComponent, view);
    }
}
