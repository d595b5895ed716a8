/*
 * Binds the activity_zhuanyuejilu layout's title bar, SwipeRefreshView, ListView and the relative
 * layout with its image to fields, along with a child NetworkFailBinding for the included
 * activity_networkfail. mapBindings fills a 7-slot array according to the static tables, and the
 * constructor casts each slot into its field. mDirtyFlags is set by invalidateAll and by changes
 * in the include, then cleared by executeBindings, which also runs the include; hasPendingBindings
 * checks both. The factories reach the constructor through DataBindingUtil or through bind's tag
 * check.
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
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

/**
 * 转账记录
 */
public class ActivityTransferRecordBinding extends android.databinding.ViewDataBinding {
    /**
     * Places the activity_networkfail include, under the root in slot 0, into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot table, using slots 2 to 6; R.id.swp feeds swipeRefresh and R.id.ListView
     * feeds listView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ListView listView;
    /**
     * Contained child binding; this binding forwards invalidation, pending checks and execution to
     * it.
     */
    @Nullable
    public final NetworkFailBinding networkFailLayout;
    @NonNull
    public final ImageView imgPt;
    @NonNull
    public final RelativeLayout rlNull;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 2 marks a full invalidation and bit 1 a change in the include. Every access is guarded
     * by the lock on this.
     */
    private long mDirtyFlags;

    public ActivityTransferRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // One observed field is reserved, and onFieldChange later sees it as id 0.
        super(bindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        // The array length 7 must reach objects[6] and agree with IncludedLayouts(7).
        Object[] objects = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.listView = (ListView) objects[4];
        this.imgPt = (ImageView) objects[6];
        this.rootLayout = (LinearLayout) objects[0];
        // Drops the layout marker tag from the root after mapBindings has used it.
        this.rootLayout.setTag(null);
        this.networkFailLayout = (NetworkFailBinding) objects[1];
        // Ties the include into this binding's rebind cycle.
        this.setContainedBinding(this.networkFailLayout);
        this.rlNull = (RelativeLayout) objects[5];
        this.swipeRefresh = (SwipeRefreshView) objects[3];
        this.titleBar = (TitleBar) objects[2];
        this.setRootTag(view);
        // The constructor's -1 becomes 2 here, and the first rebind is requested.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The child's flags are separate from this binding's, so it is invalidated on its own.
        this.networkFailLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this binding's own flags are 0, so the answer then depends on the
        // include alone.
        if (this.networkFailLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The included binding is the only observed field. Any other id returns false and
                // schedules no work.
                return this.onChangeNetworkFailLayout((NetworkFailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNetworkFailLayout(NetworkFailBinding networkFail, int index) {
        // Only field id 0 ORs in bit 1. For example, 0 becomes 1 and 2 becomes 3, and true
        // triggers a rebind.
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and zeroed under one lock, so bits set afterwards survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // No view here takes an expression; the pass only runs the include's pending bindings.
        executeBindingsOn(this.networkFailLayout);
    }

    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTransferRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_zhuanyuejilu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached and then passed to bind, so a wrong root fails the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_zhuanyuejilu, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTransferRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws a RuntimeException that shows the tag it found.
        if (!"layout/activity_zhuanyuejilu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityTransferRecordBinding(bindingComponent, view);
        }
    }

    static {
        // Uses the same 7 slots that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"activity_networkfail"}, new int[]{1}, new int[]{R.layout.activity_networkfail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.swp, 3);
        sViewsWithIds.put(R.id.ListView, 4);
        sViewsWithIds.put(R.id.rl_null, 5);
        sViewsWithIds.put(R.id.img_pt, 6);
    }
}
