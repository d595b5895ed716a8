/*
 * Gives screen code typed, final references to the views of the acitvity_apply_money_and_goods
 * layout, so it needs no findViewById lookups. A static table assigns 24 view ids to slots 1 to
 * 24. The constructor has the data binding base class walk the inflated tree once into a 25-slot
 * array, then casts each slot into a field. The inflate and bind overloads supply the default
 * component when none is given; bind checks the root's layout tag before building. With no binding
 * variables, invalidateAll, hasPendingBindings and executeBindings only set, test and clear a
 * dirty flag.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityApplyMoneyAndGoodsBinding extends ViewDataBinding {
    
    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slots in the bindings array. Slot 0 is kept for
     * the root, which is found by its layout tag rather than by id, so every value here must be
     * unique and between 1 and 24.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_reson_service, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.tv_service, 4);
        sViewsWithIds.put(R.id.tv_reson, 5);
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.rl_reson, 7);
        sViewsWithIds.put(R.id.tv_left2, 8);
        sViewsWithIds.put(R.id.tv_service2, 9);
        sViewsWithIds.put(R.id.tv_reson_moneyandfgoods, 10);
        sViewsWithIds.put(R.id.rl_money, 11);
        sViewsWithIds.put(R.id.tv_left3, 12);
        sViewsWithIds.put(R.id.tv_tuimoney, 13);
        sViewsWithIds.put(R.id.tv_tuibiao, 14);
        sViewsWithIds.put(R.id.tv_reson_money, 15);
        sViewsWithIds.put(R.id.tv_moneyfortui, 16);
        sViewsWithIds.put(R.id.tv_youfei, 17);
        sViewsWithIds.put(R.id.rl_num, 18);
        sViewsWithIds.put(R.id.tv_left4, 19);
        sViewsWithIds.put(R.id.tv_tuinum, 20);
        sViewsWithIds.put(R.id.tv_reson_num, 21);
        sViewsWithIds.put(R.id.et_reson, 22);
        sViewsWithIds.put(R.id.et_num, 23);
        sViewsWithIds.put(R.id.btn_submit, 24);
    }
    /**
     * Each field below is cast from a fixed slot, so a view whose type in the XML no longer
     * matches its cast throws ClassCastException in the constructor.
     */
    @NonNull
    public final Button btnSubmit;
    /**
     * Declared as TextView although its id is et_num, so EditText-only methods need a further
     * cast.
     */
    @NonNull
    public final TextView etNum;
    @NonNull
    public final EditText etReson;
    /**
     * Filled from slot 6, the view with id iv.
     */
    @NonNull
    public final ImageView ivIcon;
    /**
     * Slot 0, the layout's root; callers reach it through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlMoney;
    @NonNull
    public final RelativeLayout rlNum;
    @NonNull
    public final RelativeLayout rlReson;
    @NonNull
    public final RelativeLayout rlResonService;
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
    public final TextView tvReson;
    @NonNull
    public final EditText tvResonMoney;
    @NonNull
    public final TextView tvResonMoneyAndGoods;
    @NonNull
    public final EditText tvResonNum;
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

    public ActivityApplyMoneyAndGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // 25 is the highest slot, 24, plus one. mapBindings walks the tree and puts each view
        // whose id is in sViewsWithIds at its slot, and the tagged root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[24];
        this.etNum = (TextView) bindings[23];
        this.etReson = (EditText) bindings[22];
        this.ivIcon = (ImageView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind matched, so the root's plain tag is not left
        // holding it.
        this.rootLayout.setTag(null);
        this.rlMoney = (RelativeLayout) bindings[11];
        this.rlNum = (RelativeLayout) bindings[18];
        this.rlReson = (RelativeLayout) bindings[7];
        this.rlResonService = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tvLeft = (TextView) bindings[3];
        this.tvLeft2 = (TextView) bindings[8];
        this.tvLeft3 = (TextView) bindings[12];
        this.tvLeft4 = (TextView) bindings[19];
        this.tvMoneyForTui = (TextView) bindings[16];
        this.tvReson = (TextView) bindings[5];
        this.tvResonMoney = (EditText) bindings[15];
        this.tvResonMoneyAndGoods = (TextView) bindings[10];
        this.tvResonNum = (EditText) bindings[21];
        this.tvService = (TextView) bindings[4];
        this.tvService2 = (TextView) bindings[9];
        this.tvTuiBiao = (TextView) bindings[14];
        this.tvTuiMoney = (TextView) bindings[13];
        this.tvTuiNum = (TextView) bindings[20];
        this.tvYouFei = (TextView) bindings[17];
        // Stores this binding on the root view, so DataBindingUtil.getBinding can later find it
        // from the view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by now; this replaces it
        // with 0x1 and schedules a rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, so the flag is never
        // read and written at the same moment on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It only schedules executeBindings, so nothing runs
        // here while the lock is held.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True from the moment invalidateAll sets the flag until executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing, and reports true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them under the lock. No expressions follow, so a run only
        // makes hasPendingBindings return false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityApplyMoneyAndGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyMoneyAndGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate finds the binding class for this layout id; the cast holds
        // because that id belongs to this class.
        return (ActivityApplyMoneyAndGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.acitvity_apply_money_and_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplyMoneyAndGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyMoneyAndGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root is left unattached and its layout_ attributes are
        // not turned into LayoutParams.
        return bind(inflater.inflate(R.layout.acitvity_apply_money_and_goods, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityApplyMoneyAndGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyMoneyAndGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal turns a null tag into false, so an untagged view also
        // throws. A root tagged layout/activity_coin_list_0 is rejected here as well.
        if (!"layout/acitvity_apply_money_and_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyMoneyAndGoodsBinding(bindingComponent, view);
    }
}
