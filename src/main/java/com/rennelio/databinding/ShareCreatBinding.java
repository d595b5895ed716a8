/*
 * Holds direct references to the root and the eleven id-bearing views of the activity_share_creat
 * layout, so callers reach them without findViewById. The static inflate and bind methods create
 * an instance. The constructor walks the view tree once with mapBindings, casts each slot into a
 * final field, attaches itself to the root and marks itself dirty. No variables or observed fields
 * are kept, so a rebind pass only clears mDirtyFlags and changes no view.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.rennelio.view.custom.TitleBar;

public class ShareCreatBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to the slot it gets in the array mapBindings returns, and the
        // constructor must read that same slot. For example, R.id.iv1 goes to slot 3 and becomes
        // ivIcon. Slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.tv_share1, 5);
        sViewsWithIds.put(R.id.tv_copy, 6);
        sViewsWithIds.put(R.id.rel, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.lin_wx, 9);
        sViewsWithIds.put(R.id.lin_pyq, 10);
        sViewsWithIds.put(R.id.lin_qq, 11);
    }
    /**
     * Bit set of pending rebind work. It starts with all bits set, and invalidateAll in the
     * constructor replaces it with 1. Each access after that happens under synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout linPyq;
    @NonNull
    public final LinearLayout linQq;
    @NonNull
    public final LinearLayout linWx;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    public final RelativeLayout rel;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvShare;

    public ShareCreatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 12 slots: slot 0 for the root plus slots 1 to 11 from sViewsWithIds. Some field
        // names differ from their ids: tvFirst is tv1, tvSecond is tv2, tvShare is tv_share1,
        // tvLabel is tv and ivIcon is iv1.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[3];
        this.linPyq = (LinearLayout) bindings[10];
        this.linQq = (LinearLayout) bindings[11];
        this.linWx = (LinearLayout) bindings[9];
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked. A second bind on this same view would then fail
        // that check and throw.
        this.mRoot.setTag(null);
        this.rel = (RelativeLayout) bindings[7];
        this.titleBar = (TitleBar) bindings[1];
        this.tvLabel = (TextView) bindings[8];
        this.tvFirst = (TextView) bindings[2];
        this.tvSecond = (TextView) bindings[4];
        this.tvCopy = (TextView) bindings[6];
        this.tvShare = (TextView) bindings[5];
        // Stores this binding on the root view so it can be looked up from the view later.
        // invalidateAll then schedules the first rebind pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules a pass that ends in executeBindings, which resets the flags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction or any invalidateAll until executeBindings has run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observed fields, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock, so hasPendingBindings turns false. No view is
        // written.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ShareCreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument overload inflates activity_share_creat
        // against the parent through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareCreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ShareCreatBinding)DataBindingUtil.inflate(inflater, R.layout.activity_share_creat, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ShareCreatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareCreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from one. The view then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_share_creat, null, false), bindingComponent);
    }
    @NonNull
    public static ShareCreatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareCreatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_share_creat_0. Any other tag, null included,
        // throws a RuntimeException that names the tag found.
        if (!"layout/activity_share_creat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareCreatBinding(bindingComponent, view);
    }
}
