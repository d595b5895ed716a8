/*
 * Wraps the activity_list_details layout in a binding object whose public fields give typed access
 * to 26 id-tagged views, plus a private root. No variables are bound, so a single dirty flag is
 * the only shared state. Every construction path reaches the constructor, either through
 * DataBindingUtil.inflate or through bind, which first checks the root view's tag. The constructor
 * maps views into a 27-slot array, assigns and casts them, then calls invalidateAll to mark the
 * binding dirty and request a rebind. executeBindings then clears the flag, which is all a binding
 * pass does here.
 */
package com.rennelio.databinding;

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
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.TitleBar;

public class ListDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.view_tip, 3);
        sViewsWithIds.put(R.id.iv_tip, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.tv_tip_two, 6);
        sViewsWithIds.put(R.id.rel_add_y, 7);
        sViewsWithIds.put(R.id.rl_address, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.order_address_name, 10);
        sViewsWithIds.put(R.id.order_address_phone, 11);
        sViewsWithIds.put(R.id.order_address_adrname, 12);
        sViewsWithIds.put(R.id.view_back_list, 13);
        sViewsWithIds.put(R.id.tv_back_status_one, 14);
        sViewsWithIds.put(R.id.tv_back_status_two, 15);
        sViewsWithIds.put(R.id.btn_look_wl_1, 16);
        sViewsWithIds.put(R.id.lv_back_list, 17);
        sViewsWithIds.put(R.id.view_list, 18);
        sViewsWithIds.put(R.id.lv_list, 19);
        sViewsWithIds.put(R.id.tv_order_number, 20);
        sViewsWithIds.put(R.id.btn_order_number_copy, 21);
        sViewsWithIds.put(R.id.tv_order_create_time, 22);
        sViewsWithIds.put(R.id.view_operation, 23);
        sViewsWithIds.put(R.id.btn_cancel, 24);
        sViewsWithIds.put(R.id.btn_look_wl, 25);
        sViewsWithIds.put(R.id.btn_sure_order, 26);
    }
    // views
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnLookWl;
    @NonNull
    public final Button btnLookWl1;
    @NonNull
    public final TextView btnOrderNumberCopy;
    @NonNull
    public final TextView btnSureOrder;
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final NoScrollListView lvBackList;
    @NonNull
    public final NoScrollListView lvList;
    /**
     * Filled from slot 0 and kept private; it has no id entry in the table.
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
    public final RelativeLayout relAddY;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final LinearLayout rlAddress;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvBackStatusOne;
    @NonNull
    public final TextView tvBackStatusTwo;
    @NonNull
    public final TextView tvOrderCreateTime;
    @NonNull
    public final TextView tvOrderNumber;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTipTwo;
    @NonNull
    public final LinearLayout viewBackList;
    @NonNull
    public final LinearLayout viewList;
    @NonNull
    public final LinearLayout viewOperation;
    @NonNull
    public final LinearLayout viewTip;


    /**
     * All bits set at construction. invalidateAll replaces it with 1 and executeBindings resets it
     * to 0, and nonzero means a pass is pending. It is guarded by synchronized(this).
     */
    private long dirtyFlags = -1;

    public ListDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable fields are registered, matching onFieldChange, which never reports
        // a change.
        super(bindingComponent, root, 0);
        // Collects the root at index 0 and each listed view at its mapped index in a 27-element
        // array. The casts that follow depend on those indices matching the view types in the
        // layout, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnCancel = (TextView) bindings[24];
        this.btnLookWl = (TextView) bindings[25];
        // Button, unlike the TextView used for btnLookWl at slot 25.
        this.btnLookWl1 = (Button) bindings[16];
        this.btnOrderNumberCopy = (TextView) bindings[21];
        this.btnSureOrder = (TextView) bindings[26];
        this.ivTip = (ImageView) bindings[4];
        this.lvBackList = (NoScrollListView) bindings[17];
        this.lvList = (NoScrollListView) bindings[19];
        this.rootLayout = (LinearLayout) bindings[0];
        // With the layout tag cleared, calling bind() on this view again fails the tag check and
        // throws.
        this.rootLayout.setTag(null);
        this.orderAddressAdrname = (TextView) bindings[12];
        this.orderAddressName = (TextView) bindings[10];
        this.orderAddressPhone = (TextView) bindings[11];
        this.relAddY = (RelativeLayout) bindings[7];
        this.relTop = (RelativeLayout) bindings[1];
        this.rlAddress = (LinearLayout) bindings[8];
        this.titleBar = (TitleBar) bindings[2];
        this.tv1 = (TextView) bindings[9];
        this.tvBackStatusOne = (TextView) bindings[14];
        this.tvBackStatusTwo = (TextView) bindings[15];
        this.tvOrderCreateTime = (TextView) bindings[22];
        this.tvOrderNumber = (TextView) bindings[20];
        this.tvTip = (TextView) bindings[5];
        this.tvTipTwo = (TextView) bindings[6];
        this.viewBackList = (LinearLayout) bindings[13];
        this.viewList = (LinearLayout) bindings[18];
        this.viewOperation = (LinearLayout) bindings[23];
        this.viewTip = (LinearLayout) bindings[3];
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces an initial dirty state and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one bit is needed since the layout has nothing to bind individually.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // the layout has no bound variables, so only the dirty flags are cleared
        long dirtyFlags;
        synchronized(this) {
            // Resetting under the lock is what lets hasPendingBindings return false after the
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @NonNull
    public static ListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping R.layout.activity_list_details to this
        // binding class.
        return (ListDetailsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_list_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then validated by bind.
        return bind(inflater.inflate(R.layout.activity_list_details, null, false), bindingComponent);
    }
    @NonNull
    public static ListDetailsBinding bind(@NonNull View view) {
        // Convenience form that uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout; a null tag also fails because equals(null)
        // is false.
        if (!"layout/activity_list_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only after the tag matches, so the constructor's casts see the expected
        // hierarchy.
        return new ListDetailsBinding(bindingComponent, view);
    }

}
