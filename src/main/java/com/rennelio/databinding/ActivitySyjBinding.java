/*
 * Wraps an inflated activity_syj layout, holding its root RelativeLayout plus two id-bearing
 * views: a FrameLayout under the tabcontent id and an ImageView under the back id. The constructor
 * fills a three-slot array through mapBindings and the static table, then schedules one rebind;
 * with no variables or observed objects, rebinding only clears mDirtyFlags. The inflate overloads
 * and bind work as in the other bindings of this package, with bind accepting only views tagged
 * layout/activity_syj_0.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennelio.R;

public class ActivitySyjBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Taken from the view whose id is back, slot 2.
     */
    @NonNull
    public final ImageView ivBack;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Filled from the view with id tabcontent, slot 1.
     */
    @NonNull
    public final FrameLayout tabContent;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabcontent, 1);
        sViewsWithIds.put(R.id.back, 2);
    }

    public ActivitySyjBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: 0 for the root, 1 and 2 from the table above; a view of another type than
        // its field makes the casts below throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout marker string from the root now that mapping has used it.
        this.rootLayout.setTag(null);
        this.tabContent = (FrameLayout) bindings[1];
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout; every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flag = this.mDirtyFlags;
            // Cleared under lock, so a concurrent invalidateAll is either seen before the reset or
            // sets the flag again afterward.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySyjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySyjBinding) DataBindingUtil.inflate(inflater, R.layout.activity_syj, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySyjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyjBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate with no parent, then the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_syj, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySyjBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySyjBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException naming the tag.
        if ("layout/activity_syj_0".equals(view.getTag())) {
            return new ActivitySyjBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
