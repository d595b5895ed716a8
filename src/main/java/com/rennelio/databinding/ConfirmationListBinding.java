/*
 * Wraps the views of the activity_confirmation_list layout, rooted at a LinearLayout, in typed
 * fields. Callers obtain an instance from inflate() or bind(), and both paths reach the
 * constructor. The constructor fills 15 slots (14 ids plus the root) through mapBindings and casts
 * each one. Rebind state lives in mDirtyFlags: invalidateAll() sets it and requests a rebind,
 * executeBindings() clears it and hasPendingBindings() reads it, all under the instance lock.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.TitleBar;

public class ConfirmationListBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to an array slot from 1 to 14. Slot 0 is reserved for the root, so
     * mapBindings is asked for 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rel_add_n, 3);
        sViewsWithIds.put(R.id.rel_add_y, 4);
        sViewsWithIds.put(R.id.rl_address, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.order_address_name, 7);
        sViewsWithIds.put(R.id.order_address_phone, 8);
        sViewsWithIds.put(R.id.order_address_adrname, 9);
        sViewsWithIds.put(R.id.tv_shop_name, 10);
        sViewsWithIds.put(R.id.lv_list, 11);
        sViewsWithIds.put(R.id.tv_notes, 12);
        sViewsWithIds.put(R.id.tv_select_number, 13);
        sViewsWithIds.put(R.id.btn_sure_try, 14);
    }
    // views
    @NonNull
    public final Button btnSureTry;
    @NonNull
    public final NoScrollListView lvList;
    /**
     * The root in slot 0. It is private, so callers reach it through the base class's getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView orderAddressAdrname;
    @NonNull
    public final TextView orderAddressName;
    @NonNull
    public final TextView orderAddressPhone;
    @NonNull
    public final RelativeLayout relAddN;
    @NonNull
    public final RelativeLayout relAddY;
    @NonNull
    public final RelativeLayout relTop;
    /**
     * A LinearLayout, bound from R.id.rl_address, slot 5.
     */
    @NonNull
    public final LinearLayout rlAddress;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Bound from R.id.tv1, slot 6.
     */
    @NonNull
    public final TextView tvLabel;
    /**
     * An EditText, bound from R.id.tv_notes, slot 12.
     */
    @NonNull
    public final EditText tvNotes;
    /**
     * Bound from R.id.tv_select_number, slot 13.
     */
    @NonNull
    public final TextView selectNumber;
    /**
     * Bound from R.id.tv_shop_name, slot 10.
     */
    @NonNull
    public final TextView shopName;
    /**
     * Every bit is set at first, but invalidateAll() runs before the constructor returns and leaves only 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfirmationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root lands in slot 0 and every mapped id at its own slot, so R.id.lv_list is read
        // back from bindings[11].
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Each cast must match the view's real class, or ClassCastException ends construction.
        this.btnSureTry = (Button) bindings[14];
        this.lvList = (NoScrollListView) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind() compared against. setRootTag(root) then links
        // this binding to the root view.
        this.rootLayout.setTag(null);
        this.orderAddressAdrname = (TextView) bindings[9];
        this.orderAddressName = (TextView) bindings[7];
        this.orderAddressPhone = (TextView) bindings[8];
        this.relAddN = (RelativeLayout) bindings[3];
        this.relAddY = (RelativeLayout) bindings[4];
        this.relTop = (RelativeLayout) bindings[1];
        this.rlAddress = (LinearLayout) bindings[5];
        this.titleBar = (TitleBar) bindings[2];
        this.tvLabel = (TextView) bindings[6];
        this.tvNotes = (EditText) bindings[12];
        this.selectNumber = (TextView) bindings[13];
        this.shopName = (TextView) bindings[10];
        setRootTag(root);
        // Last step, so the first rebind is requested only after every field is assigned, and
        // hasPendingBindings() is true when the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock. requestRebind() asks the base class to schedule executeBindings(),
        // which resets the flag to zero.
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
        // No observable field is registered with the base class, so nothing here marks the binding
        // dirty on a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock invalidateAll() uses, so no bit is lost between
        // the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ConfirmationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ConfirmationListBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_confirmation_list,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConfirmationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then routes through bind() so the tag
        // check applies to this path too.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_confirmation_list, null, false), bindingComponent);
    }
    @NonNull
    public static ConfirmationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmationListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails here, and the exception
        // message includes the tag that was found.
        if (!"layout/activity_confirmation_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfirmationListBinding(bindingComponent, view);
    }
}
