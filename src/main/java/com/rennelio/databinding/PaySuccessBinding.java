/*
 * Binds the activity_paysuccess layout, a LinearLayout root with fifteen id-bearing views:
 * buttons, an image, text views, linear layouts, relative layouts and a title bar. Each view
 * becomes a typed final field, filled once from the array mapBindings returns. The inflate and
 * bind factories all construct the binding through the constructor, which maps the views, links
 * the root back to the binding and marks one pending rebind. No variables or observed fields are
 * kept; the only mutable state is mDirtyFlags, touched only under the instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class PaySuccessBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings resolves no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id maps to the index of its view in the bindings array. Index 0 is the root, so the
     * fifteen ids use 1 to 15, and the constructor must read the same index for each field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        // The numbers follow the order the views are listed here, not the field order below.
        sViewsWithIds.put(R.id.ly_jiaoyidetail, 2);
        sViewsWithIds.put(R.id.img_change, 3);
        sViewsWithIds.put(R.id.tv_jiaoyover, 4);
        sViewsWithIds.put(R.id.rl_over, 5);
        sViewsWithIds.put(R.id.btn_buy, 6);
        sViewsWithIds.put(R.id.ly_paydetail, 7);
        sViewsWithIds.put(R.id.tv_detail, 8);
        sViewsWithIds.put(R.id.tv_moneypaydetail, 9);
        sViewsWithIds.put(R.id.rl_overpaydetail, 10);
        sViewsWithIds.put(R.id.btn_overpaydetail, 11);
        sViewsWithIds.put(R.id.ly_p_paydetail, 12);
        sViewsWithIds.put(R.id.rl_p_overpaydetail, 13);
        sViewsWithIds.put(R.id.btn_seedetail, 14);
        sViewsWithIds.put(R.id.btn_back_store, 15);
    }


    /**
     * The field order is alphabetical, so each field's slot has to be looked up in the table above
     * rather than inferred from position.
     */
    @NonNull
    public final Button btnBackStore;
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final Button btnOverPayDetail;
    @NonNull
    public final Button btnSeeDetail;
    @NonNull
    public final ImageView imgChange;
    @NonNull
    public final LinearLayout lyJiaoyiDetail;
    @NonNull
    public final LinearLayout lyPPayDetail;
    @NonNull
    public final LinearLayout lyPayDetail;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlOver;
    @NonNull
    public final RelativeLayout rlOverPayDetail;
    @NonNull
    public final RelativeLayout rlPOverPayDetail;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvJiaoyOver;
    @NonNull
    public final TextView tvMoneyPayDetail;


    /**
     * Begins with every bit set so hasPendingBindings() reports pending work. The constructor's invalidateAll() then sets
     * exactly 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each cast throws ClassCastException if the view at that id in the layout has another type.
     */
    public PaySuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers zero observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 16 slots are the root plus fifteen ids. For example, R.id.btn_back_store maps to 15, so
        // bindings[15] becomes btnBackStore.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnBackStore = (Button) bindings[15];
        this.btnBuy = (Button) bindings[6];
        this.btnOverPayDetail = (Button) bindings[11];
        this.btnSeeDetail = (Button) bindings[14];
        this.imgChange = (ImageView) bindings[3];
        this.lyJiaoyiDetail = (LinearLayout) bindings[2];
        this.lyPPayDetail = (LinearLayout) bindings[12];
        this.lyPayDetail = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag that bind() checks, so the same root cannot be bound twice.
        this.rootLayout.setTag(null);
        this.rlOver = (RelativeLayout) bindings[5];
        this.rlOverPayDetail = (RelativeLayout) bindings[10];
        this.rlPOverPayDetail = (RelativeLayout) bindings[13];
        // R.id.title_bar is slot 1, the first id in the table.
        this.titleBar = (TitleBar) bindings[1];
        this.tvDetail = (TextView) bindings[8];
        this.tvJiaoyOver = (TextView) bindings[4];
        this.tvMoneyPayDetail = (TextView) bindings[9];
        // Ties this binding to the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        // Called after all sixteen slots are read, so every field is set before any rebind
        // request.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // Overwrites the flag word, leaving only 0x1. requestRebind() is called after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // Holds no variable; every id is reported as accepted.
        return true;
    }


    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The atomic read and reset means an invalidateAll() arriving mid-pass still leaves work flagged.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // hasPendingBindings() reads false until invalidateAll() sets the bit again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Relies on the default component, null unless the app registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding instance comes from DataBindingUtil; the cast holds only while that layout
        // maps to this class.
        return (PaySuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_paysuccess, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the root's layout params from XML are not applied;
        // bind() checks the tag next.
        return bind(inflater.inflate(R.layout.activity_paysuccess, null, false), bindingComponent);
    }

    @NonNull
    public static PaySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaySuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root still tagged for this layout; other layouts, untagged views and
        // already-bound roots throw.
        if (!"layout/activity_paysuccess_0".equals(view.getTag())) {
            // A root that was already bound shows a null tag in this message.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaySuccessBinding(bindingComponent, view);
    }
}
