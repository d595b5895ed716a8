/*
 * Wraps the inflated activity_live_online layout, holding its video view, chat list, message
 * input, counters and action panels as typed fields. A static table assigns each of 25 view ids a
 * slot. The constructor asks mapBindings for a 26-slot array, with the root at slot 0, and casts
 * each slot into its field. Callers obtain an instance through the inflate overloads or through
 * bind, which rejects any view not tagged for this layout. No variables or observed fields exist,
 * so the binding's only state is dirtyFlags. invalidateAll raises it and executeBindings lowers
 * it, each under the instance lock.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.ImageViewCircle;
import com.rennelio.view.custom.MyEditTextView;
import com.rennelio.view.custom.heartLayout.HeartLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveOnlineBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Comes from R.id.btn_send at slot 22.
     */
    @NonNull
    public final Button btnSend;

    /**
     * Comes from R.id.edt_talk at slot 21, not from an id named after the field.
     */
    @NonNull
    public final MyEditTextView messageInput;

    @NonNull
    public final HeartLayout heartLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageViewCircle ivHead;

    @NonNull
    public final ImageView ivPraise;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final ImageView ivProductToward;

    @NonNull
    public final ImageView ivShopping;

    /**
     * Comes from R.id.lv_talk at slot 23.
     */
    @NonNull
    public final ListView chatList;

    /**
     * Used only to clear the tag on the root view at slot 0.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderTips;

    @NonNull
    public final TextView tvPraiseNumber;

    @NonNull
    public final TextView tvShoppingNumber;

    @NonNull
    public final TextView tvTalk;

    /**
     * Comes from R.id.tv_visit_number at slot 6.
     */
    @NonNull
    public final TextView visitNumberText;

    /**
     * Comes from R.id.video_view at slot 1.
     */
    @NonNull
    public final TXCloudVideoView videoView;

    @NonNull
    public final LinearLayout viewBottom;

    /**
     * Comes from R.id.view_input at slot 20.
     */
    @NonNull
    public final LinearLayout sendLayout;

    @NonNull
    public final LinearLayout viewOrder;

    @NonNull
    public final LinearLayout viewOtherOperation;

    @NonNull
    public final RelativeLayout viewPraise;

    @NonNull
    public final LinearLayout viewShopping;

    @NonNull
    public final RelativeLayout viewTop;
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings() reports pending bindings from construction until
     * executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;

    static {
        // Numbering starts at 1 because slot 0 is taken by the root layout, and it ends at 25, one
        // below the size passed to mapBindings.
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_visit_number, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.view_bottom, 8);
        sViewsWithIds.put(R.id.tv_talk, 9);
        sViewsWithIds.put(R.id.view_other_operation, 10);
        sViewsWithIds.put(R.id.view_shopping, 11);
        sViewsWithIds.put(R.id.iv_product, 12);
        sViewsWithIds.put(R.id.iv_product_toward, 13);
        sViewsWithIds.put(R.id.tv_shopping_number, 14);
        sViewsWithIds.put(R.id.iv_shopping, 15);
        sViewsWithIds.put(R.id.view_praise, 16);
        sViewsWithIds.put(R.id.tv_praise_number, 17);
        sViewsWithIds.put(R.id.heart_layout, 18);
        sViewsWithIds.put(R.id.iv_praise, 19);
        sViewsWithIds.put(R.id.view_input, 20);
        sViewsWithIds.put(R.id.edt_talk, 21);
        sViewsWithIds.put(R.id.btn_send, 22);
        sViewsWithIds.put(R.id.lv_talk, 23);
        sViewsWithIds.put(R.id.view_order, 24);
        sViewsWithIds.put(R.id.tv_order_tips, 25);
    }

    public LiveOnlineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the observed-field count. It agrees with onFieldChange, which always returns
        // false.
        super(bindingComponent, root, 0);
        // 26 slots cover the root plus 25 ids. For example, R.id.heart_layout is put at 18 and
        // becomes heartLayout, and R.id.tv_order_tips at 25 is the last slot.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btnSend = (Button) bindings[22];
        this.messageInput = (MyEditTextView) bindings[21];
        this.heartLayout = (HeartLayout) bindings[18];
        this.ivClose = (ImageView) bindings[7];
        this.ivHead = (ImageViewCircle) bindings[3];
        this.ivPraise = (ImageView) bindings[19];
        this.ivProduct = (ImageView) bindings[12];
        this.ivProductToward = (ImageView) bindings[13];
        this.ivShopping = (ImageView) bindings[15];
        this.chatList = (ListView) bindings[23];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root loses the layout tag here, so it no longer matches the check in bind().
        this.rootLayout.setTag(null);
        this.tvAddress = (TextView) bindings[5];
        this.tvName = (TextView) bindings[4];
        this.tvOrderTips = (TextView) bindings[25];
        this.tvPraiseNumber = (TextView) bindings[17];
        this.tvShoppingNumber = (TextView) bindings[14];
        this.tvTalk = (TextView) bindings[9];
        this.visitNumberText = (TextView) bindings[6];
        this.videoView = (TXCloudVideoView) bindings[1];
        this.viewBottom = (LinearLayout) bindings[8];
        this.sendLayout = (LinearLayout) bindings[20];
        this.viewOrder = (LinearLayout) bindings[24];
        this.viewOtherOperation = (LinearLayout) bindings[10];
        this.viewPraise = (RelativeLayout) bindings[16];
        this.viewShopping = (LinearLayout) bindings[11];
        this.viewTop = (RelativeLayout) bindings[2];
        setRootTag(root);
        // Runs after all fields are set, so any rebind it triggers works on a fully built object.
        invalidateAll();
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, so the synchronized block covers only the
        // assignment.
        requestRebind();
    }

    // Whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so both the starting -1L and the 1L written by
            // invalidateAll report true.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id while storing nothing, because executeBindings reads no
        // variables.
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change leads to a rebind.
        return false;
    }

    // Runs the bindings; only clears the dirty flags here.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The value is read and zeroed under one lock. An invalidateAll() that races with this pass is either
        // cleared by it or leaves a nonzero value for the next pass, so no request is lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static LiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and lets the four-argument overload inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate attaches the view to root when attachToRoot is true and casts
        // the result to this class.
        return (LiveOnlineBinding) DataBindingUtil.inflate(inflater, R.layout.activity_live_online, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiveOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_live_online, null, false), bindingComponent);
    }

    @NonNull
    public static LiveOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveOnlineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag names a different layout, or has no tag, fails equals and reaches the
        // throw, with the tag it found included in the message.
        if ("layout/activity_live_online_0".equals(view.getTag())) {
            return new LiveOnlineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
