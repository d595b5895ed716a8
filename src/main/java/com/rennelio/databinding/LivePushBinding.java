/*
 * Wraps the inflated activity_live_push layout, exposing its camera preview, beauty panel, status
 * button, chat list and order tips as fields. Thirteen view ids are numbered in a static table.
 * The constructor requests a 14-slot array from mapBindings and casts each slot into a field, with
 * the root at slot 0. The inflate overloads create the view, and bind admits it only if its tag
 * names this layout. The single piece of state is dirtyFlags, which invalidateAll and
 * executeBindings update under the instance lock.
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
import com.rennelio.view.activity.Live.until.BeautySettingPannel;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LivePushBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Taken from R.id.address at slot 8.
     */
    @NonNull
    public final TextView tvAddress;

    /**
     * Taken from R.id.beauty at slot 3, while the panel itself comes from R.id.beauty_pannel at
     * slot 5.
     */
    @NonNull
    public final RelativeLayout relBeauty;

    @NonNull
    public final BeautySettingPannel beautyPanel;

    /**
     * Taken from R.id.camera at slot 9, with ivClose taken from R.id.close at slot 7.
     */
    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout linBottom;

    @NonNull
    public final ListView lvTalk;

    /**
     * Read only to clear the tag on the slot-0 view.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout relTop;

    /**
     * Taken from R.id.status at slot 4.
     */
    @NonNull
    public final Button btnStatus;

    /**
     * Taken from R.id.time at slot 10.
     */
    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvOrderTips;

    @NonNull
    public final TXCloudVideoView videoView;

    @NonNull
    public final LinearLayout viewOrder;
    /**
     * Every bit is set at the start, so hasPendingBindings() reports true until executeBindings()
     * first zeroes the value.
     */
    private long dirtyFlags = -1L;

    static {
        // Numbering begins at 1 because slot 0 belongs to the root layout, and it ends at 13,
        // within the 14 slots requested.
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.lin_bottom, 2);
        sViewsWithIds.put(R.id.beauty, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.beauty_pannel, 5);
        sViewsWithIds.put(R.id.rel_top, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.camera, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.view_order, 11);
        sViewsWithIds.put(R.id.tv_order_tips, 12);
        sViewsWithIds.put(R.id.lv_talk, 13);
    }

    public LivePushBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 gives the observed-field count, consistent with onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0);
        // Fourteen slots are the root plus 13 ids. For example, R.id.lv_talk at 13 becomes lvTalk
        // and R.id.view_order at 11 becomes viewOrder.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.tvAddress = (TextView) bindings[8];
        this.relBeauty = (RelativeLayout) bindings[3];
        this.beautyPanel = (BeautySettingPannel) bindings[5];
        this.ivCamera = (ImageView) bindings[9];
        this.ivClose = (ImageView) bindings[7];
        this.linBottom = (LinearLayout) bindings[2];
        this.lvTalk = (ListView) bindings[13];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared here, so bind() would reject this view afterwards.
        this.rootLayout.setTag(null);
        this.relTop = (RelativeLayout) bindings[6];
        this.btnStatus = (Button) bindings[4];
        this.tvTime = (TextView) bindings[10];
        this.tvOrderTips = (TextView) bindings[12];
        this.videoView = (TXCloudVideoView) bindings[1];
        this.viewOrder = (LinearLayout) bindings[11];
        setRootTag(root);
        // Comes after all field assignments, so the requested rebind sees every field set.
        invalidateAll();
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called once the lock is released, so the lock is held only for the write.
        requestRebind();
    }

    // Whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, whether the starting -1L or the 1L that invalidateAll
            // writes.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, because no binding reads a variable.
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Runs the bindings; only clears the dirty flags here.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under one lock keeps an invalidateAll() from another thread from being lost
            // between the read and the reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static LivePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate attaches the view to root when asked and returns the binding
        // cast to this type.
        return (LivePushBinding) DataBindingUtil.inflate(inflater, R.layout.activity_live_push, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LivePushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and leaves the tag check to bind.
        return bind(inflater.inflate(R.layout.activity_live_push, null, false), bindingComponent);
    }

    @NonNull
    public static LivePushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivePushBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag fails equals, so the call throws and names the tag it saw.
        if ("layout/activity_live_push_0".equals(view.getTag())) {
            return new LivePushBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
