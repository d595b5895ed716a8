/*
 * Wraps the inflated bill-detail layout and hands out a TitleBar, a LinearLayout and six TextViews
 * as public final fields, while the root LinearLayout stays private. Each inflate overload and
 * each bind reaches the constructor, which fills slots 0 to 8 through mapBindings and then calls
 * invalidateAll. With no variables or observed fields, the only state is dirtyFlags, guarded by
 * the binding's own lock. invalidateAll sets it, executeBindings zeroes it and hasPendingBindings
 * reads it.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

/**
 * Holds the views of R.layout.activity_bill_detail by slot: titleBar, linQuestion, tvCompanyName, tvPrice, tvPayMsg, tvCreateTime, tvOrderNum, tvGlj.
 */
public class BillDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout has no include tags, so every slot is found through a view id or a
     * tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Keys are view ids and values are slot numbers 1 to 8; slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.lin_question, 2);
        sViewsWithIds.put(R.id.tv_company_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_pay_msg, 5);
        sViewsWithIds.put(R.id.tv_create_time, 6);
        sViewsWithIds.put(R.id.tv_order_num, 7);
        sViewsWithIds.put(R.id.tv_glj, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final LinearLayout linQuestion;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPayMsg;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvGlj;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    public BillDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 and the eight ids registered above at 1 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // bind() matches the root's layout tag, so clearing it here means this same view cannot be
        // passed to bind() a second time without hitting the exception.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.linQuestion = (LinearLayout) bindings[2];
        this.tvCompanyName = (TextView) bindings[3];
        this.tvPrice = (TextView) bindings[4];
        this.tvPayMsg = (TextView) bindings[5];
        this.tvCreateTime = (TextView) bindings[6];
        this.tvOrderNum = (TextView) bindings[7];
        this.tvGlj = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough, since hasPendingBindings compares only against 0.
            this.dirtyFlags = 1L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while the value is dropped, so callers cannot tell an unknown
        // variable from one that was set.
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static BillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding for R.layout.activity_bill_detail, so this cast
        // needs that layout to keep mapping to this class.
        return (BillDetailBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_bill_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bill_detail, null, false), bindingComponent);
    }

    @NonNull
    public static BillDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag, or with another layout's tag, fails equals, and the message reports
        // which tag was found.
        if ("layout/activity_bill_detail_0".equals(view.getTag())) {
            return new BillDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
