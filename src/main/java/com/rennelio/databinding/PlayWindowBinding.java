/*
 * Maps the view_play_windos layout onto a public RelativeLayout root, a TXCloudVideoView from the
 * Tencent rtmp library, and a close ImageView. The static helpers inflate the layout or accept a
 * view, check its root tag, and construct the binding. The constructor fills the three fields from
 * mapBindings and requests a first rebind. With no variables or observable fields, the rebind only
 * clears the dirty flag.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class PlayWindowBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // video_view takes slot 1 and iv_close slot 2, and the constructor reads videoView and
        // closeIcon from those slots.
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    // views
    @NonNull
    public final ImageView closeIcon;
    /**
     * All bits are set at first, so a rebind counts as pending before any call.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TXCloudVideoView videoView;

    public PlayWindowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 for the root, then 1 and 2 for the video view and the close icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.closeIcon = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The cast throws ClassCastException unless the view with ID video_view is a
        // TXCloudVideoView.
        this.videoView = (TXCloudVideoView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit; invalidateAll can be called from any thread because the write is
                // locked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings clears the flags.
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
        // With no observed fields, this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PlayWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlayWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PlayWindowBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_play_windos, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlayWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlayWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params from XML are not applied against
        // a container; bind validates the tag next.
        return bind(inflater.inflate(R.layout.view_play_windos, null, false), bindingComponent);
    }
    @NonNull
    public static PlayWindowBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlayWindowBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root that is not tagged for view_play_windos, or has no tag, throws before any binding
        // is built.
        if (!"layout/view_play_windos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlayWindowBinding(bindingComponent, view);
    }
}
