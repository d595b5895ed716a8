/*
 * Gives typed access to the 13 views the fragment_no_bill binding tracks: a MyScrollView, two
 * NoScrollListViews, four TextViews, two ImageViews, two RelativeLayouts and two LinearLayouts,
 * one of which is the root. Instances come from the static inflate and bind methods, and the
 * constructor fills a 13-slot array from sViewsWithIds and casts each slot into a field. With no
 * variables or observed fields, the dirty-flag methods only note whether a rebind is pending.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.rennelio.R;
import com.rennelio.view.custom.MyScrollView;
import com.rennelio.view.custom.NoScrollListView;

public class FragmentNoBillBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the 12 ids run from slot 1 (scroll) to slot 12 (iv_help2) with no
        // gaps.
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.rel_top, 2);
        sViewsWithIds.put(R.id.iv_help1, 3);
        sViewsWithIds.put(R.id.lin_repayment_total, 4);
        sViewsWithIds.put(R.id.tv_month, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv_unconfirmed, 7);
        // The unconfirmed list sits at slot 8 and the confirmed list at slot 10, and each is read
        // into its listView field by that number.
        sViewsWithIds.put(R.id.listView_unconfirmed, 8);
        sViewsWithIds.put(R.id.tv_confirmed, 9);
        sViewsWithIds.put(R.id.listView_confirmed, 10);
        sViewsWithIds.put(R.id.rel_no_bill, 11);
        sViewsWithIds.put(R.id.iv_help2, 12);
    }

    // views
    @NonNull
    public final ImageView ivHelp1;
    @NonNull
    public final ImageView ivHelp2;
    /**
     * Public field for slot 0, the root, so callers can reach it directly as well as through
     * getRoot().
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout linRepaymentTotal;
    /**
     * NoScrollListView is a custom class, so the XML must declare it for these slots or the casts
     * throw ClassCastException.
     */
    @NonNull
    public final NoScrollListView listViewConfirmed;
    @NonNull
    public final NoScrollListView listViewUnconfirmed;
    @NonNull
    public final RelativeLayout relNoBill;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final MyScrollView scrollView;
    @NonNull
    public final TextView tvConfirmed;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvUnconfirmed;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentNoBillBinding( DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 slots cover the root at 0 plus ids 1 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivHelp1 = (ImageView) bindings[3];
        this.ivHelp2 = (ImageView) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then stores this binding on the root
        // so DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        this.linRepaymentTotal = (LinearLayout) bindings[4];
        this.listViewConfirmed = (NoScrollListView) bindings[10];
        this.listViewUnconfirmed = (NoScrollListView) bindings[8];
        this.relNoBill = (RelativeLayout) bindings[11];
        this.relTop = (RelativeLayout) bindings[2];
        this.scrollView = (MyScrollView) bindings[1];
        this.tvConfirmed = (TextView) bindings[9];
        this.tvMoney = (TextView) bindings[6];
        this.tvMonth = (TextView) bindings[5];
        this.tvUnconfirmed = (TextView) bindings[7];
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags begin at -1 (all bits set), become 1 after invalidateAll and 0 after
        // executeBindings; only the last makes this false.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered no observable field.
        return false;
    }

    @NonNull
    public static FragmentNoBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_no_bill, attaches it to root only when attachToRoot is
        // true, and returns the binding, cast here to this class.
        return (FragmentNoBillBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_no_bill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNoBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent drops the root's layout_ attributes; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.fragment_no_bill, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNoBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNoBillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be exactly this string; anything else, including null, throws a
        // RuntimeException naming the tag it saw.
        if (!"layout/fragment_no_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNoBillBinding(bindingComponent, view);
    }
}
