/*
 * Binds the activity_arbitration layout: the root and 17 views found by id become final fields,
 * with no variables, includes or observed fields. mapBindings walks the root once using the
 * id-to-slot table, and the constructor casts each slot to its widget type, so the table and the
 * casts must agree. mDirtyFlags, guarded by this object's lock, is the only state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings tests it. The static inflate and bind
 * methods are the entry points, and each ends in bind's tag check or in DataBindingUtil.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityArbitrationBinding extends android.databinding.ViewDataBinding  {
    
    
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This is null because no included bindings are mapped for this layout.
        sIncludes = null;
        // Slots run from 1 to 17, one per id. For example, R.id.btn_submit at 17 becomes
        // btnSubmit, and the highest slot plus one gives the 18 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_reson_service, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.tv_service, 4);
        sViewsWithIds.put(R.id.tv_reson, 5);
        sViewsWithIds.put(R.id.rl_reson, 6);
        sViewsWithIds.put(R.id.tv_left2, 7);
        sViewsWithIds.put(R.id.tv_service2, 8);
        sViewsWithIds.put(R.id.tv_reson_moneyandfgoods, 9);
        sViewsWithIds.put(R.id.rl_money, 10);
        sViewsWithIds.put(R.id.tv_left3, 11);
        sViewsWithIds.put(R.id.tv_tuimoney, 12);
        sViewsWithIds.put(R.id.tv_tuibiao, 13);
        sViewsWithIds.put(R.id.tv_reson_money, 14);
        sViewsWithIds.put(R.id.et_reson, 15);
        sViewsWithIds.put(R.id.et_num, 16);
        sViewsWithIds.put(R.id.btn_submit, 17);
    }
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView etNum;
    @NonNull
    public final EditText etReason;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlMoney;
    @NonNull
    public final RelativeLayout rlReason;
    @NonNull
    public final RelativeLayout rlReasonService;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvLeft2;
    @NonNull
    public final TextView tvLeft3;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvReasonMoney;
    @NonNull
    public final TextView tvReasonMoneyAndGoods;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvService2;
    @NonNull
    public final TextView tvTuiBiao;
    @NonNull
    public final TextView tvTuiMoney;

    public ActivityArbitrationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns an array of 18 entries indexed by slot, each holding the view found for that
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[17];
        // etNum is read as a TextView from slot 16 (R.id.et_num), and etReason as an EditText from
        // slot 15 (R.id.et_reson). Each cast has to match the layout's view class.
        this.etNum = (TextView) bindings[16];
        this.etReason = (EditText) bindings[15];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlMoney = (RelativeLayout) bindings[10];
        this.rlReason = (RelativeLayout) bindings[6];
        this.rlReasonService = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tvLeft = (TextView) bindings[3];
        this.tvLeft2 = (TextView) bindings[7];
        this.tvLeft3 = (TextView) bindings[11];
        this.tvReason = (TextView) bindings[5];
        this.tvReasonMoney = (TextView) bindings[14];
        this.tvReasonMoneyAndGoods = (TextView) bindings[9];
        this.tvService = (TextView) bindings[4];
        this.tvService2 = (TextView) bindings[8];
        this.tvTuiBiao = (TextView) bindings[13];
        this.tvTuiMoney = (TextView) bindings[12];
        // Stores this binding on the root view, so DataBindingUtil can later find the binding from
        // that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding defines.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so another thread can mark the binding
            // dirty again without racing this reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityArbitrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArbitrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityArbitrationBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_arbitration, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityArbitrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArbitrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is returned as it is and
        // handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_arbitration, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityArbitrationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityArbitrationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag "layout/activity_arbitration_0" marks the view as this layout's root. The
        // constructor clears it, so a view can be bound this way only once.
        if (!"layout/activity_arbitration_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArbitrationBinding(bindingComponent, view);
    }
}
