/*
 * Wraps the inflated activity_live_play layout, exposing its player view, seek bar, time labels
 * and shop counters as fields. A static table numbers 16 view ids. The constructor has mapBindings
 * fill a 17-slot array, with the root at slot 0, and casts each slot into its field. The inflate
 * overloads produce the view and bind confirms its layout tag before construction. With no
 * variables or observed fields, dirtyFlags under the instance lock is the only state:
 * invalidateAll sets it and executeBindings clears it.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.ImageViewCircle;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LivePlayBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageViewCircle ivHead;

    /**
     * Filled from R.id.iv_play at slot 1, even though the field is typed as a video view.
     */
    @NonNull
    public final TXCloudVideoView playView;

    /**
     * Filled from R.id.iv_play_status at slot 10.
     */
    @NonNull
    public final ImageView ivPlayStatus;

    @NonNull
    public final ImageView ivShopping;

    /**
     * Filled from R.id.max_time at slot 13.
     */
    @NonNull
    public final TextView tvMaxTime;

    /**
     * Referenced only to clear the tag on the view at slot 0.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Filled from R.id.now_time at slot 11.
     */
    @NonNull
    public final TextView tvNowTime;

    /**
     * Filled from R.id.seekbar at slot 12.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShoppingNumber;

    @NonNull
    public final TextView tvVisitNumber;

    /**
     * Filled from R.id.view_bottom_2 at slot 8.
     */
    @NonNull
    public final LinearLayout viewBottom2;

    @NonNull
    public final LinearLayout viewPlayer;

    @NonNull
    public final LinearLayout viewShopping;

    @NonNull
    public final RelativeLayout viewTop;
    /**
     * -1L is nonzero, so hasPendingBindings() reports pending bindings until the first executeBindings().
     */
    private long dirtyFlags = -1L;

    static {
        // Slots start at 1 because the root occupies slot 0, and the highest slot, 16, fits the
        // array size of 17.
        sViewsWithIds.put(R.id.iv_play, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_visit_number, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.view_bottom_2, 8);
        sViewsWithIds.put(R.id.view_player, 9);
        sViewsWithIds.put(R.id.iv_play_status, 10);
        sViewsWithIds.put(R.id.now_time, 11);
        sViewsWithIds.put(R.id.seekbar, 12);
        sViewsWithIds.put(R.id.max_time, 13);
        sViewsWithIds.put(R.id.view_shopping, 14);
        sViewsWithIds.put(R.id.tv_shopping_number, 15);
        sViewsWithIds.put(R.id.iv_shopping, 16);
    }

    public LivePlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed fields, consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // The 17 slots are the root plus 16 ids. For example, R.id.view_player at 9 becomes
        // viewPlayer and R.id.iv_shopping at 16 becomes ivShopping.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ivClose = (ImageView) bindings[7];
        this.ivHead = (ImageViewCircle) bindings[3];
        this.playView = (TXCloudVideoView) bindings[1];
        this.ivPlayStatus = (ImageView) bindings[10];
        this.ivShopping = (ImageView) bindings[16];
        this.tvMaxTime = (TextView) bindings[13];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Once the root's layout tag is cleared, bind()'s comparison would no longer match this
        // view.
        this.rootLayout.setTag(null);
        this.tvNowTime = (TextView) bindings[11];
        this.seekBar = (SeekBar) bindings[12];
        this.tvAddress = (TextView) bindings[5];
        this.tvName = (TextView) bindings[4];
        this.tvShoppingNumber = (TextView) bindings[15];
        this.tvVisitNumber = (TextView) bindings[6];
        this.viewBottom2 = (LinearLayout) bindings[8];
        this.viewPlayer = (LinearLayout) bindings[9];
        this.viewShopping = (LinearLayout) bindings[14];
        this.viewTop = (RelativeLayout) bindings[2];
        setRootTag(root);
        // Called only after every field is assigned, so the rebind it requests never sees an unset
        // field.
        invalidateAll();
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind is requested outside the lock, so the lock is held just for the assignment.
        requestRebind();
    }

    // Whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means pending, whether it is the initial -1L or the 1L from
            // invalidateAll.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing, since no binding reads a variable.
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
            // The value is swapped to zero under the lock, so an invalidateAll() racing with this pass either
            // is covered by it or stays nonzero for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static LivePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LivePlayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_live_play, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LivePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then lets bind verify the tag.
        return bind(inflater.inflate(R.layout.activity_live_play, null, false), bindingComponent);
    }

    @NonNull
    public static LivePlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivePlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, fails equals and ends in the RuntimeException, which
        // reports the tag that was found.
        if ("layout/activity_live_play_0".equals(view.getTag())) {
            return new LivePlayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
