/*
 * Exposes the views of the activity_return_list layout as typed fields; the layout has no
 * variables or expressions. Every entry point ends in the constructor: the four-argument inflate
 * goes through DataBindingUtil, while the other overloads reach bind and its tag check. The
 * constructor has mapBindings fill a thirteen-slot array, with the root in slot 0 and twelve views
 * with ids in slots 1 to 12, and assigns the fields from it. The dirtyFlags word is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, always under the lock
 * on this.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.TitleBar;

public class ReturnListBinding extends ViewDataBinding {

	/**
	 * No included layouts, so mapBindings gets null here.
	 */
	@Nullable
	private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must stay in step with the casts in the constructor; for example,
     * R.id.lv_list maps to slot 9, which is cast to NoScrollListView and stored in lvList.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rel_add_y, 2);
        sViewsWithIds.put(R.id.rl_address, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.order_address_name, 5);
        sViewsWithIds.put(R.id.order_address_phone, 6);
        sViewsWithIds.put(R.id.order_address_adrname, 7);
        sViewsWithIds.put(R.id.tv_shop_name, 8);
        sViewsWithIds.put(R.id.lv_list, 9);
        sViewsWithIds.put(R.id.view_time, 10);
        sViewsWithIds.put(R.id.tv_time_status, 11);
        sViewsWithIds.put(R.id.btn_send_back, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ReturnListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are passed to the base class, so no property change can mark this
        // binding dirty.
        super(bindingComponent, root, 0);
        // The size of 13 is the twelve mapped ids plus slot 0 for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // The view with id btn_send_back is typed as a TextView, so the layout must declare a
        // TextView or a subclass of it there.
        this.btnSendBack = (TextView) bindings[12];
        this.lvList = (NoScrollListView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag that the bind check relies on, once mapBindings has read it.
        this.rootLayout.setTag(null);
        this.orderAddressAdrname = (TextView) bindings[7];
        this.orderAddressName = (TextView) bindings[5];
        this.orderAddressPhone = (TextView) bindings[6];
        this.relAddY = (RelativeLayout) bindings[2];
        // The view with id rl_address is cast to LinearLayout, despite its name.
        this.rlAddress = (LinearLayout) bindings[3];
        this.titleBar = (TitleBar) bindings[1];
        // Slot 4 is the view with id tv1, exposed under the name tvAddressLabel.
        this.tvAddressLabel = (TextView) bindings[4];
        this.tvShopName = (TextView) bindings[8];
        this.tvTimeStatus = (TextView) bindings[11];
        this.viewTime = (LinearLayout) bindings[10];
        setRootTag(root);
        // Marks the binding dirty and asks the base class to schedule executeBindings.
        invalidateAll();
    }

    /**
     * Overwritten with 0x1 by the invalidateAll call in the constructor, because field
     * initializers run before the constructor body that follows super.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class sets, so any nonzero value means a pass is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has taken the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // True for any variableId, because no layout variable exists to store the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since nothing observable is registered.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together keeps an invalidateAll on another thread from
            // being lost between the read and the reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
@NonNull
    public static ReturnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReturnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping activity_return_list to this class.
        return (ReturnListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_return_list, root, attachToRoot, bindingComponent);
    }
        @NonNull
    public static ReturnListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReturnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating detached leaves the new root without a parent; the tag check in bind still
        // runs.
        return bind(inflater.inflate(R.layout.activity_return_list, null, false), bindingComponent);
    }
    @NonNull
    public static ReturnListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReturnListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root inflated from activity_return_list carries this exact tag; any other tag,
        // including null, throws with the tag that was found.
        if (!"layout/activity_return_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReturnListBinding(bindingComponent, view);
    }
	/**
	 * These final fields point at views inside the inflated tree and are set once in the
	 * constructor.
	 */
	public final @NonNull TextView btnSendBack;
	public final @NonNull NoScrollListView lvList;
	public final @NonNull TextView orderAddressAdrname;
	public final @NonNull TextView orderAddressName;
	public final @NonNull TextView orderAddressPhone;
	public final @NonNull RelativeLayout relAddY;
	public final @NonNull LinearLayout rlAddress;
	public final @NonNull TitleBar titleBar;
	public final @NonNull TextView tvAddressLabel;
	public final @NonNull TextView tvShopName;
	public final @NonNull TextView tvTimeStatus;
	public final @NonNull LinearLayout viewTime;
}
