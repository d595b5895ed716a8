/*
 * Holds the views of the activity_syj_business layout: its root RelativeLayout, a TitleBar, a top
 * ImageView and a NoScrollGridView. The static table gives the three id-bearing views slots 1 to
 * 3, and mapBindings fills a four-slot array from which the constructor casts each field, with
 * slot 0 as the root. With no variables or observed fields, mDirtyFlags only records that a rebind
 * was requested until executeBindings clears it. inflate and bind create instances, and bind
 * refuses views whose tag is not layout/activity_syj_business_0.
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
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollGridView;
import com.rennelio.view.custom.TitleBar;

public class ActivitySyjBusinessBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * From the view with id gridView, slot 3.
     */
    @NonNull
    public final NoScrollGridView gridView;
    @NonNull
    public final ImageView ivTop;
    /**
     * Nonzero while a rebind is pending; read and reset under synchronized(this) in the methods
     * below.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;

    static {
        // The order here sets the slot each field reads, e.g. iv_top in slot 2 feeds ivTop.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.gridView, 3);
    }

    public ActivitySyjBusinessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Four slots: the root plus the three ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.gridView = (NoScrollGridView) bindings[3];
        this.ivTop = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the marker tag from the root after mapping.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        // Binds this object to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id because the layout has none to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flag = this.mDirtyFlags;
            // Zeroing here makes hasPendingBindings false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySyjBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyjBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySyjBusinessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_syj_business, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySyjBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyjBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_syj_business, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySyjBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyjBusinessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An exact tag match is required; a mismatched or null tag ends in the RuntimeException
        // below.
        if ("layout/activity_syj_business_0".equals(view.getTag())) {
            return new ActivitySyjBusinessBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
