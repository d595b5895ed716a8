/*
 * Gives typed access to the views of the activity_my_limit layout: a title bar, a top area with a
 * help icon, a money total, used and total rows each with a title and amount, and a tvAFQ text
 * view. Callers obtain it through inflate or bind, and bind verifies the root's marker tag before
 * calling the constructor. The constructor casts each slot of a 13-entry array from mapBindings
 * into a field. mDirtyFlags, guarded by this object's lock, is set by invalidateAll, zeroed by
 * executeBindings and tested by hasPendingBindings.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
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

public class MyLimitBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids fill slots 1 to 12, with slot 0 reserved for the root, which is why the array
        // holds 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rel_top, 2);
        sViewsWithIds.put(R.id.iv_help1, 3);
        sViewsWithIds.put(R.id.lin_repayment_total, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.rel_used, 6);
        sViewsWithIds.put(R.id.tv_title_used, 7);
        sViewsWithIds.put(R.id.tv_used_money, 8);
        sViewsWithIds.put(R.id.rel_total, 9);
        sViewsWithIds.put(R.id.tv_title_total, 10);
        sViewsWithIds.put(R.id.tv_total_money, 11);
        sViewsWithIds.put(R.id.tv_AFQ, 12);
    }
    
    @NonNull
    public final ImageView ivHelp1;
    @NonNull
    public final LinearLayout linRepaymentTotal;
    /**
     * Kept private; it is only used to clear the root's tag.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final RelativeLayout relTotal;
    @NonNull
    public final RelativeLayout relUsed;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAFQ;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTitleTotal;
    @NonNull
    public final TextView tvTitleUsed;
    @NonNull
    public final TextView tvTotalMoney;
    @NonNull
    public final TextView tvUsedMoney;
    
    /**
     * Every bit set, so hasPendingBindings() is true until the first executeBindings().
     */
    private long mDirtyFlags = -1;
    
    public MyLimitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed local fields, which fits onFieldChange returning false for every
        // id.
        super(bindingComponent, root, 0);
        // Worked example: R.id.tv_AFQ was put at 12, so bindings[12] becomes tvAFQ below. A type
        // mismatch in the layout throws ClassCastException at the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivHelp1 = (ImageView) bindings[3];
        this.linRepaymentTotal = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the marker tag now that bind() has checked it.
        this.rootLayout.setTag(null);
        this.relTop = (RelativeLayout) bindings[2];
        this.relTotal = (RelativeLayout) bindings[9];
        this.relUsed = (RelativeLayout) bindings[6];
        this.titleBar = (TitleBar) bindings[1];
        this.tvAFQ = (TextView) bindings[12];
        this.tvMoney = (TextView) bindings[5];
        this.tvTitleTotal = (TextView) bindings[10];
        this.tvTitleUsed = (TextView) bindings[7];
        this.tvTotalMoney = (TextView) bindings[11];
        this.tvUsedMoney = (TextView) bindings[8];
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so the first pass runs after
        // construction.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used, and any nonzero value counts as pending.
            mDirtyFlags = 1;
        }
        // Done outside the synchronized block.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables. The argument is ignored and true is returned for every id.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // All ids fall to default and return false, since nothing is observed.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    
    @Override
    protected void executeBindings() {
        // Zeroing under the lock clears the pending state. No view is touched.
        synchronized (this) {
            long oldDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
    }
    
    @NonNull
    public static MyLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflated via DataBindingUtil with the given parent and attach flag, then cast.
        return (MyLimitBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_my_limit, root, attachToRoot, component);
    }
    
    @NonNull
    public static MyLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, then bind checks the marker tag before construction.
        return bind(inflater.inflate(R.layout.activity_my_limit, null, false), component);
    }
    
    @NonNull
    public static MyLimitBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyLimitBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects any root whose tag is not this exact marker, including null, with a
        // RuntimeException that includes the tag.
        if (!"layout/activity_my_limit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyLimitBinding(component, view);
    }
}
