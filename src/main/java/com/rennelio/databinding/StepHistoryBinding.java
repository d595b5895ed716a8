/*
 * Binds activity_step_history, whose RelativeLayout root holds a title bar, a ListView, a
 * RelativeLayout named relNull and an ImageView. inflate and bind both end in the constructor. The
 * constructor fills the four public fields from the slots that mapBindings produces and then
 * requests a first rebind. The only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears, each under the instance lock.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StepHistoryBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * title_bar, listview, rel_null and iv take slots 1 to 4 in that order.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.rennelio.R.id.title_bar, 1);
        sViewsWithIds.put(com.rennelio.R.id.listview, 2);
        sViewsWithIds.put(com.rennelio.R.id.rel_null, 3);
        sViewsWithIds.put(com.rennelio.R.id.iv, 4);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final android.widget.RelativeLayout relNull;
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public StepHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus the four id entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The field ivBack is filled from slot 4, which holds the view with id iv.
        this.ivBack = (android.widget.ImageView) bindings[4];
        this.listView = (android.widget.ListView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // With the marker tag "layout/activity_step_history_0" gone from the root, a later bind on
        // this view throws.
        this.rootLayout.setTag(null);
        this.relNull = (android.widget.RelativeLayout) bindings[3];
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        setRootTag(root);
        // The constructor ends with one pass pending: mDirtyFlags becomes 0x1 and requestRebind
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        // No observables are registered, so every field change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.rennelio.databinding.StepHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.StepHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.rennelio.databinding.StepHistoryBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_step_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.rennelio.databinding.StepHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.StepHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // inflate(inflater) arrives here with the default component, and the new view passes
        // through the same tag check as a view supplied by the caller.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_step_history, null, false), bindingComponent);
    }
    @NonNull
    public static com.rennelio.databinding.StepHistoryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.StepHistoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Example: a root inflated from activity_step carries layout/activity_step_0, which
        // differs, so this throws and shows that tag in the message.
        if (!"layout/activity_step_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.rennelio.databinding.StepHistoryBinding(bindingComponent, view);
    }
	  private long mDirtyFlags = 0xffffffffffffffffL;
}
