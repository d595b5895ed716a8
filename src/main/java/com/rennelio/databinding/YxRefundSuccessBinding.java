/*
 * Binds the views of the activity_yx_refund_success layout to typed fields, from the title bar and
 * status image down to the logistics button. Callers get an instance from inflate() or bind().
 * Both verify the root's layout tag and then run the constructor, which fills every field from one
 * mapBindings pass. A single long of dirty flags, always touched under this object's lock, tracks
 * whether a rebind is pending. executeBindings only clears it, because no variables or observable
 * fields exist.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class YxRefundSuccessBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Each id gets its own slot from 1 to 23, and slot 0 stays for the root. This is why the
     * constructor asks mapBindings for 24 slots.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.titleBar, 1);
        VIEW_ID_MAP.put(R.id.rel_refund_status, 2);
        VIEW_ID_MAP.put(R.id.iv_status, 3);
        VIEW_ID_MAP.put(R.id.scrollView, 4);
        VIEW_ID_MAP.put(R.id.tv_title_order_num, 5);
        VIEW_ID_MAP.put(R.id.tv_order_num, 6);
        VIEW_ID_MAP.put(R.id.tv_fuzhi, 7);
        VIEW_ID_MAP.put(R.id.tv_title_receiver, 8);
        VIEW_ID_MAP.put(R.id.tv_receiver, 9);
        VIEW_ID_MAP.put(R.id.tv_title_receiver_phone, 10);
        VIEW_ID_MAP.put(R.id.tv_phone, 11);
        VIEW_ID_MAP.put(R.id.tv_title_addr, 12);
        VIEW_ID_MAP.put(R.id.tv_addr, 13);
        VIEW_ID_MAP.put(R.id.tv_title_addr_detail, 14);
        VIEW_ID_MAP.put(R.id.tv_addr_detail, 15);
        VIEW_ID_MAP.put(R.id.tv_title_postcode, 16);
        VIEW_ID_MAP.put(R.id.tv_postcode, 17);
        VIEW_ID_MAP.put(R.id.rel_support_company, 18);
        VIEW_ID_MAP.put(R.id.tv_refund_reason, 19);
        VIEW_ID_MAP.put(R.id.lin_prompt, 20);
        VIEW_ID_MAP.put(R.id.tv_prompt1, 21);
        VIEW_ID_MAP.put(R.id.tv_prompt2, 22);
        VIEW_ID_MAP.put(R.id.btn_edt_logistics, 23);
    }

    /**
     * All bits are set until invalidateAll() narrows the flags to 0x1 at the end of construction.
     */
    private long dirtyFlags = -1L;
    
    @NonNull
    public final Button editLogisticsButton;
    
    @NonNull
    public final ImageView statusImage;
    
    @NonNull
    public final LinearLayout promptLayout;
    
    /**
     * Private, unlike the other fields. It is the same view the binding was built on and is
     * reached through the base class's root accessor.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    
    @NonNull
    public final RelativeLayout refundStatusLayout;
    
    @NonNull
    public final RelativeLayout supportCompanyLayout;
    
    @NonNull
    public final ScrollView scrollView;
    
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView addr;

    @NonNull
    public final TextView addrDetail;

    @NonNull
    public final TextView copyText;

    @NonNull
    public final TextView orderNum;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView postcode;

    @NonNull
    public final TextView prompt1;

    @NonNull
    public final TextView prompt2;

    @NonNull
    public final TextView receiver;

    @NonNull
    public final TextView refundReason;

    @NonNull
    public final TextView titleAddr;

    @NonNull
    public final TextView titleAddrDetail;

    @NonNull
    public final TextView titleOrderNum;

    @NonNull
    public final TextView titlePostcode;

    @NonNull
    public final TextView titleReceiver;

    @NonNull
    public final TextView titleReceiverPhone;
    


    /**
     * Assumes the view passed bind()'s tag check. A widget type in the layout that differs from
     * the cast below throws a ClassCastException during construction.
     */
    public YxRefundSuccessBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 local fields, so nothing is observed and onFieldChange is never given work.
        super(bindingComponent, root, 0);
        // Finds every mapped view in one walk. For example, R.id.btn_edt_logistics maps to 23,
        // which comes back below as the Button in editLogisticsButton, and R.id.tv_fuzhi maps to
        // 7, which becomes copyText.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_ID_MAP);
        this.editLogisticsButton = (Button) bindings[23];
        this.statusImage = (ImageView) bindings[3];
        this.promptLayout = (LinearLayout) bindings[20];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag from the root once mapping is done. A second bind() on the same
        // view then throws instead of building a duplicate binding.
        this.rootLayout.setTag(null);
        this.refundStatusLayout = (RelativeLayout) bindings[2];
        this.supportCompanyLayout = (RelativeLayout) bindings[18];
        this.scrollView = (ScrollView) bindings[4];
        this.titleBar = (TitleBar) bindings[1];
        this.addr = (TextView) bindings[13];
        this.addrDetail = (TextView) bindings[15];
        this.copyText = (TextView) bindings[7];
        this.orderNum = (TextView) bindings[6];
        this.phone = (TextView) bindings[11];
        this.postcode = (TextView) bindings[17];
        this.prompt1 = (TextView) bindings[21];
        this.prompt2 = (TextView) bindings[22];
        this.receiver = (TextView) bindings[9];
        this.refundReason = (TextView) bindings[19];
        this.titleAddr = (TextView) bindings[12];
        this.titleAddrDetail = (TextView) bindings[14];
        this.titleOrderNum = (TextView) bindings[5];
        this.titlePostcode = (TextView) bindings[16];
        this.titleReceiver = (TextView) bindings[8];
        this.titleReceiverPhone = (TextView) bindings[10];


        // Ties this binding to its root view through the base class, so the binding can later be
        // recovered from the view.
        setRootTag(root);

        // Called only after all fields are assigned, so the scheduled rebind never meets an unset
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The assignment replaces whatever bits were set before. The lock is released before requestRebind()
        // runs.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read, so it pairs with the locked writes in invalidateAll() and executeBindings() and never sees a torn
        // 64-bit value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true whatever the id, and keeps nothing, since no variable fields exist here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields were registered, so every call returns false and no dirty bit is set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The snapshot and reset happen together under the lock, so a flag set by another thread is
     * never lost between the read and the clear. With no bound expressions, the only effect is
     * that hasPendingBindings() now reports false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    /**
     * Delegates with the default component, which may be null.
     */
    @NonNull
    public static YxRefundSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout by id and builds the binding mapped to it, which is why
     * the cast to this class holds.
     */
    @NonNull
    public static YxRefundSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (YxRefundSuccessBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_yx_refund_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static YxRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with a null parent and attachToRoot false, and then relies on bind() to
     * validate the root's tag.
     */
    @NonNull
    public static YxRefundSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_yx_refund_success, null, false), bindingComponent);
    }
    @NonNull
    public static YxRefundSuccessBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The string compared is the tag the layout gives its root. Any mismatch, including a null
     * tag, raises a RuntimeException that shows the actual tag.
     */
    @NonNull
    public static YxRefundSuccessBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_yx_refund_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YxRefundSuccessBinding(bindingComponent, view);
    }
}
