/*
 * Wraps the activity_applydetail layout and exposes its title bar, one relative layout and two
 * buttons as typed fields. mapBindings fills five slots, 0 for the root and 1 to 4 from the id
 * table, and the constructor casts them. invalidateAll then schedules a pass that only resets
 * mDirtyFlags, since nothing is bound to data. Instances come from the static inflate or bind
 * methods, and both paths check the root tag.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityApplydetailBinding extends android.databinding.ViewDataBinding  {
    
    
    
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are the slot indices that the constructor reads back.
        // Adding a view means a new key here, a larger slot count in mapBindings and a new cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_p_overpaydetail, 2);
        sViewsWithIds.put(R.id.btn_seedetail, 3);
        sViewsWithIds.put(R.id.btn_back_store, 4);
    }
    @NonNull
    public final Button btnBackStore;
    @NonNull
    public final Button btnSeeDetail;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlPOverpayDetail;
    @NonNull
    public final TitleBar titleBar;

    public ActivityApplydetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No fields are observed, so onFieldChange can only return false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnBackStore = (Button) bindings[4];
        this.btnSeeDetail = (Button) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the "layout/activity_applydetail_0" marker from the root, so the same view
        // cannot pass bind() again.
        this.rootLayout.setTag(null);
        this.rlPOverpayDetail = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // This returns true exactly while mDirtyFlags is nonzero: true right after construction or
        // invalidateAll, and false after executeBindings.
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one synchronized block, so no concurrent flag
            // update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityApplydetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both overloads that take a parent end in DataBindingUtil.inflate with
        // R.layout.activity_applydetail, and the default component is used when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplydetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityApplydetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_applydetail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplydetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplydetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_applydetail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityApplydetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplydetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, fails this equals check and throws a RuntimeException that
        // shows the tag in its message.
        if (!"layout/activity_applydetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplydetailBinding(bindingComponent, view);
    }
}
