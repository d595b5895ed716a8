/*
 * Binds the views of one refund layout to typed fields so callers can reach them without lookups.
 * A static factory inflates the layout or takes a view, checks its layout tag, and runs the
 * constructor. The constructor collects the views into an array keyed by VIEW_ID_MAP and copies
 * each slot into a field. The dirty-flag methods share one long under this object's lock. With no
 * variables or observed fields, a rebind only clears that long.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.MyGridView;
import com.rennelio.view.custom.TitleBar;

public class YxRefundDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * No layouts are included, so mapBindings has no include slots to fill.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the root
     * view, so ids start at 1. The highest id, 23, gives the array size of 24 used in the
     * constructor.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.titleBar, 1);
        VIEW_ID_MAP.put(R.id.iv_status, 2);
        VIEW_ID_MAP.put(R.id.tv_title, 3);
        VIEW_ID_MAP.put(R.id.rel_failed_reason, 4);
        VIEW_ID_MAP.put(R.id.tv_title_failed_reason, 5);
        VIEW_ID_MAP.put(R.id.tv_failed_reason, 6);
        VIEW_ID_MAP.put(R.id.tv_title_order_num, 7);
        VIEW_ID_MAP.put(R.id.tv_order_num, 8);
        VIEW_ID_MAP.put(R.id.tv_fuzhi, 9);
        VIEW_ID_MAP.put(R.id.tv_title_refund_name, 10);
        VIEW_ID_MAP.put(R.id.tv_refund_name, 11);
        VIEW_ID_MAP.put(R.id.tv_title_phone, 12);
        VIEW_ID_MAP.put(R.id.tv_phone, 13);
        VIEW_ID_MAP.put(R.id.tv_title_refund_amount, 14);
        VIEW_ID_MAP.put(R.id.tv_refund_amount, 15);
        VIEW_ID_MAP.put(R.id.tv_title_refund_count, 16);
        VIEW_ID_MAP.put(R.id.tv_refund_count, 17);
        VIEW_ID_MAP.put(R.id.tv_title_refund_reason, 18);
        VIEW_ID_MAP.put(R.id.tv_refund_reason, 19);
        VIEW_ID_MAP.put(R.id.tv_title_refund_explain, 20);
        VIEW_ID_MAP.put(R.id.tv_refund_explain, 21);
        VIEW_ID_MAP.put(R.id.lin_gridView, 22);
        VIEW_ID_MAP.put(R.id.gridview, 23);
    }

    /**
     * Starts at -1, so every bit is set and hasPendingBindings() reports pending work until the constructor's call
     * to invalidateAll() replaces it.
     */
    private long dirtyFlags = -1L;
    
    @NonNull
    public final MyGridView gridView;
    
    @NonNull
    public final ImageView statusImage;
    
    @NonNull
    public final LinearLayout linGridView;
    
    @NonNull
    private final LinearLayout rootLayout;
    
    @NonNull
    public final RelativeLayout failedReasonLayout;
    
    @NonNull
    public final TitleBar titleBar;
    
    @NonNull
    public final TextView failedReason;

    @NonNull
    public final TextView copyText;

    @NonNull
    public final TextView orderNum;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView refundAmount;

    @NonNull
    public final TextView refundCount;

    @NonNull
    public final TextView refundExplain;

    @NonNull
    public final TextView refundName;

    @NonNull
    public final TextView refundReason;
    
    @NonNull
    public final TextView title;
    
    @NonNull
    public final TextView titleFailedReason;

    @NonNull
    public final TextView titleOrderNum;

    @NonNull
    public final TextView titlePhone;

    @NonNull
    public final TextView titleRefundAmount;

    @NonNull
    public final TextView titleRefundCount;

    @NonNull
    public final TextView titleRefundExplain;

    @NonNull
    public final TextView titleRefundName;

    @NonNull
    public final TextView titleRefundReason;
    


    /**
     * Expects a view that has already passed bind()'s tag check. Each cast must match the widget
     * the layout declares for that id, or construction fails with a ClassCastException.
     */
    public YxRefundDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 means no local observable fields are tracked, which is why onFieldChange
        // never has a field to handle.
        super(bindingComponent, root, 0);
        // Walks the view tree once, and each view whose id is in VIEW_ID_MAP lands at its mapped
        // index. For example, R.id.gridview goes to 23 and is read below as the MyGridView.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_ID_MAP);
        this.gridView = (MyGridView) bindings[23];
        this.statusImage = (ImageView) bindings[2];
        this.linGridView = (LinearLayout) bindings[22];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, so handing this same view to bind() again
        // fails its tag check and throws.
        this.rootLayout.setTag(null);
        this.failedReasonLayout = (RelativeLayout) bindings[4];
        this.titleBar = (TitleBar) bindings[1];
        this.failedReason = (TextView) bindings[6];
        this.copyText = (TextView) bindings[9];
        this.orderNum = (TextView) bindings[8];
        this.phone = (TextView) bindings[13];
        this.refundAmount = (TextView) bindings[15];
        this.refundCount = (TextView) bindings[17];
        this.refundExplain = (TextView) bindings[21];
        this.refundName = (TextView) bindings[11];
        this.refundReason = (TextView) bindings[19];
        this.title = (TextView) bindings[3];
        this.titleFailedReason = (TextView) bindings[5];
        this.titleOrderNum = (TextView) bindings[7];
        this.titlePhone = (TextView) bindings[12];
        this.titleRefundAmount = (TextView) bindings[14];
        this.titleRefundCount = (TextView) bindings[16];
        this.titleRefundExplain = (TextView) bindings[20];
        this.titleRefundName = (TextView) bindings[10];
        this.titleRefundReason = (TextView) bindings[18];


        // Links this binding to the root view through the base class so it can be found from the
        // view later.
        setRootTag(root);

        // Runs last, after every final field is assigned, so the rebind it requests sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true for any id and value, but stores nothing, since this class holds no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, because the constructor registered no local fields (count 0) whose
     * changes could arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags in one locked step. A concurrent invalidateAll() either lands
     * before and is consumed, or lands after and keeps hasPendingBindings() true. There are no
     * expressions to apply, so clearing the flags is the whole rebind.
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
     * Uses the default component, which may be null, and passes the parent and attach flag through
     * unchanged.
     */
    @NonNull
    public static YxRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout and choose the binding class for it. The cast holds
     * because the layout id passed is this class's own layout.
     */
    @NonNull
    public static YxRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (YxRefundDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_yx_refund_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static YxRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind() and its tag check.
     */
    @NonNull
    public static YxRefundDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_yx_refund_detail, null, false), bindingComponent);
    }
    @NonNull
    public static YxRefundDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout's root carries the tag checked here. Any other tag, including null, throws, and
     * the message shows the actual tag.
     */
    @NonNull
    public static YxRefundDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_yx_refund_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YxRefundDetailBinding(bindingComponent, view);
    }
}
