/*
 * Gives typed access to the views of the activity_apply_money layout: the root and 23 views found
 * by id are resolved once into final fields, and nothing is bound from variables. The static id
 * table and the constructor's casts share the slot numbers 1 to 23, and slot 0 is the root. The
 * only mutable state is mDirtyFlags, guarded by this object's lock: invalidateAll sets it to 0x1,
 * executeBindings clears it, and hasPendingBindings reads it. Instances come from the static
 * inflate or bind factories.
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

public class ActivityApplyMoneyBinding extends android.databinding.ViewDataBinding  {
    
    
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here, so mapBindings gets null and resolves only plain
        // views by id.
        sIncludes = null;
        // Slot numbers run from 1 to 23 with no gaps. Slot 0 is kept for the root, which is why
        // the constructor asks mapBindings for 24 slots.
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
        sViewsWithIds.put(R.id.tv_moneyfortui, 15);
        sViewsWithIds.put(R.id.tv_youfei, 16);
        sViewsWithIds.put(R.id.rl_num, 17);
        sViewsWithIds.put(R.id.tv_left4, 18);
        sViewsWithIds.put(R.id.tv_tuinum, 19);
        sViewsWithIds.put(R.id.tv_reson_num, 20);
        sViewsWithIds.put(R.id.et_reson, 21);
        sViewsWithIds.put(R.id.et_num, 22);
        sViewsWithIds.put(R.id.btn_submit, 23);
    }
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView etNum;
    @NonNull
    public final EditText etReason;
    /**
     * -1L has every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlMoney;
    @NonNull
    public final RelativeLayout rlNum;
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
    public final TextView tvLeft4;
    @NonNull
    public final TextView tvMoneyForTui;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final EditText etReasonMoney;
    @NonNull
    public final TextView tvReasonMoneyAndGoods;
    @NonNull
    public final EditText tvReasonNum;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvService2;
    @NonNull
    public final TextView tvTuiBiao;
    @NonNull
    public final TextView tvTuiMoney;
    @NonNull
    public final TextView tvTuiNum;
    @NonNull
    public final TextView tvYouFei;

    public ActivityApplyMoneyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super means no observable fields are tracked, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[23];
        // Slot 22 comes from R.id.et_num and is cast to TextView. Each cast must match the view
        // class in the layout, or construction throws ClassCastException.
        this.etNum = (TextView) bindings[22];
        this.etReason = (EditText) bindings[21];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlMoney = (RelativeLayout) bindings[10];
        this.rlNum = (RelativeLayout) bindings[17];
        this.rlReason = (RelativeLayout) bindings[6];
        this.rlReasonService = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tvLeft = (TextView) bindings[3];
        this.tvLeft2 = (TextView) bindings[7];
        this.tvLeft3 = (TextView) bindings[11];
        this.tvLeft4 = (TextView) bindings[18];
        this.tvMoneyForTui = (TextView) bindings[15];
        this.tvReason = (TextView) bindings[5];
        // etReasonMoney reads slot 14, the R.id.tv_reson_money view, as an EditText. In the same
        // way, tvReasonNum below reads slot 20 as an EditText.
        this.etReasonMoney = (EditText) bindings[14];
        this.tvReasonMoneyAndGoods = (TextView) bindings[9];
        this.tvReasonNum = (EditText) bindings[20];
        this.tvService = (TextView) bindings[4];
        this.tvService2 = (TextView) bindings[8];
        this.tvTuiBiao = (TextView) bindings[13];
        this.tvTuiMoney = (TextView) bindings[12];
        this.tvTuiNum = (TextView) bindings[19];
        this.tvYouFei = (TextView) bindings[16];
        setRootTag(root);
        // This call runs last, after every field is set, so the scheduled pass never sees a
        // half-built binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because this binding has no variables or fields whose changes
                // need separate tracking.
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
        // Accepts any variable id and reports true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a concurrent invalidateAll is either
            // consumed now or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityApplyMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityApplyMoneyBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_apply_money, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // bind then checks.
        return bind(inflater.inflate(R.layout.activity_apply_money, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityApplyMoneyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyMoneyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must be exactly "layout/activity_apply_money_0". The constructor clears
        // that tag, so binding the same view a second time throws.
        if (!"layout/activity_apply_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyMoneyBinding(bindingComponent, view);
    }
}
