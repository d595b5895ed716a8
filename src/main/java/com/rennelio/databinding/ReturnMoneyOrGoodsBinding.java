/*
 * Binds the activity_returnmoneyorgoods layout to typed view fields without any variables or
 * expressions. The inflate and bind overloads all reach the constructor, and bind first checks the
 * root's layout tag. The constructor uses mapBindings to gather the root and five views with ids
 * into a six-slot array, then assigns each field from its slot. invalidateAll sets a single dirty
 * bit that hasPendingBindings reports and executeBindings clears, all under the lock on this.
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

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ReturnMoneyOrGoodsBinding extends ViewDataBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots from 1 to 5; slot 0 holds the root, which gives
     * mapBindings a size of 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_moneyandgoods, 2);
        sViewsWithIds.put(R.id.img_moneygoods, 3);
        sViewsWithIds.put(R.id.rl_money, 4);
        sViewsWithIds.put(R.id.img_money, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ReturnMoneyOrGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.img_moneygoods maps to slot 3, which the next lines cast to ImageView
        // as imgMoneyGoods.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgMoney = (ImageView) bindings[5];
        // The field names add capital letters that the ids img_moneygoods and rl_moneyandgoods do
        // not have.
        this.imgMoneyGoods = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag once mapping has used it, so the root no longer matches the check
        // in bind.
        this.rootLayout.setTag(null);
        this.rlMoney = (RelativeLayout) bindings[4];
        this.rlMoneyAndGoods = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        // Links the binding to its root view through the base class.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x1 before any
     * caller sees the binding.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under the lock on this, because executeBindings swaps the same field under that
            // lock.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means the pass scheduled by invalidateAll has not run yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts and ignores every variable, because the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the base class was told there are zero observable fields.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the pending bit so hasPendingBindings returns false until the next
            // invalidateAll.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
@NonNull
    public static ReturnMoneyOrGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, the same one the shorter overloads
        // use.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReturnMoneyOrGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class for this layout id, and the cast assumes it
        // is this class.
        return (ReturnMoneyOrGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_returnmoneyorgoods, root, attachToRoot, bindingComponent);
    }
        @NonNull
    public static ReturnMoneyOrGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReturnMoneyOrGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, then validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_returnmoneyorgoods, null, false), bindingComponent);
    }
    @NonNull
    public static ReturnMoneyOrGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReturnMoneyOrGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this literal, including null, ends in a RuntimeException that names
        // the tag found.
        if (!"layout/activity_returnmoneyorgoods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReturnMoneyOrGoodsBinding(bindingComponent, view);
    }
	/**
	 * Each final field refers to a view inside the root's tree and is assigned once in the
	 * constructor.
	 */
	public final @NonNull ImageView imgMoney;
	public final @NonNull ImageView imgMoneyGoods;
	public final @NonNull RelativeLayout rlMoney;
	public final @NonNull RelativeLayout rlMoneyAndGoods;
	public final @NonNull TitleBar titleBar;
}
