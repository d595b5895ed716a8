/*
 * Binds the activity_evaluate_on_sure_order layout to typed view references. A static table gives
 * twelve view ids a slot each. The constructor has the data binding library walk the inflated tree
 * into an array, then casts each slot into a public final field. Every static inflate and bind
 * factory ends in that constructor, either through DataBindingUtil or through bind, which first
 * checks the root's layout tag. No variables or observable fields are bound, so the dirty flag
 * only records whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, all under the instance lock.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.TitleBar;

public class EvaluateOnSureOrderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot that view takes in the array mapBindings returns. Slot 0 is kept
        // for the root, so numbering starts at 1 and the array size passed below is 13 (slots 0 to
        // 12).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.lv_list, 3);
        sViewsWithIds.put(R.id.view_price, 4);
        sViewsWithIds.put(R.id.tv_original_price, 5);
        sViewsWithIds.put(R.id.tv_discount, 6);
        sViewsWithIds.put(R.id.tv_red_packet, 7);
        sViewsWithIds.put(R.id.tv_price_front, 8);
        sViewsWithIds.put(R.id.tv_price_behind, 9);
        sViewsWithIds.put(R.id.view_pay, 10);
        sViewsWithIds.put(R.id.tv_select_number, 11);
        sViewsWithIds.put(R.id.btn_pay, 12);
    }
    // views
    @NonNull
    public final Button btnPay;
    @NonNull
    public final NoScrollListView lvList;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPriceBehind;
    @NonNull
    public final TextView tvPriceFront;
    @NonNull
    public final TextView tvRedPacket;
    @NonNull
    public final TextView tvSelectNumber;
    @NonNull
    public final LinearLayout viewPay;
    @NonNull
    public final LinearLayout viewPrice;

    public EvaluateOnSureOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable local fields, which is zero because
        // nothing in this class is watched for changes.
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root. It puts the tagged root in slot 0 and each view
        // whose id is in sViewsWithIds in its mapped slot; for example, R.id.btn_pay lands in slot
        // 12 and becomes btnPay below.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnPay = (Button) bindings[12];
        this.lvList = (NoScrollListView) bindings[3];
        // Slot 0 is the root view itself. Clearing its layout tag once it is mapped makes a second
        // bind call on the same view fail the tag check.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relTop = (RelativeLayout) bindings[1];
        this.titleBar = (TitleBar) bindings[2];
        this.tvDiscount = (TextView) bindings[6];
        this.tvOriginalPrice = (TextView) bindings[5];
        this.tvPriceBehind = (TextView) bindings[9];
        this.tvPriceFront = (TextView) bindings[8];
        this.tvRedPacket = (TextView) bindings[7];
        this.tvSelectNumber = (TextView) bindings[11];
        this.viewPay = (LinearLayout) bindings[10];
        this.viewPrice = (LinearLayout) bindings[4];
        // Stores this binding on the root view, so the library can find it again from the view.
        setRootTag(root);
        // Runs only after every field is assigned. It leaves the flags at 0x1, so
        // hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock is taken in hasPendingBindings and executeBindings. Without it, a long
        // flag word could be read half-written.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set, but nothing is stored or read.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change notification can mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. No expressions are applied afterwards,
        // so the only effect is that hasPendingBindings turns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static EvaluateOnSureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvaluateOnSureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and builds this binding from the result.
        return android.databinding.DataBindingUtil.<EvaluateOnSureOrderBinding>inflate(inflater, com.rennelio.R.layout.activity_evaluate_on_sure_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvaluateOnSureOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvaluateOnSureOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind, so the result
        // still goes through the tag check.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_evaluate_on_sure_order, null, false), bindingComponent);
    }
    @NonNull
    public static EvaluateOnSureOrderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvaluateOnSureOrderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws, and the message shows the tag found. For
        // example, a root already bound once fails with "view tag isn't correct on view:null".
        if (!"layout/activity_evaluate_on_sure_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EvaluateOnSureOrderBinding(bindingComponent, view);
    }

}
