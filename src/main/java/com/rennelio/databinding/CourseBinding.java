/*
 * Gives typed access to the single ImageView (R.id.iv) and the LinearLayout root of the
 * activity_course layout. The factories reach the constructor either through DataBindingUtil or
 * through bind()'s tag check. The constructor maps the one id plus the root into two slots.
 * mDirtyFlags, guarded by the instance lock, tracks whether a rebind is pending between
 * invalidateAll(), hasPendingBindings() and executeBindings().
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

import com.rennelio.R;

public class CourseBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only R.id.iv is mapped, to slot 1. Slot 0 is the root, which gives the size 2 passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 1);
    }
    // views
    @NonNull
    public final ImageView image;
    /**
     * Root view in slot 0. It is private, so callers use the base class's getRoot() to reach it.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, and the constructor's invalidateAll() call leaves 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 1 holds the view with R.id.iv and slot 0 holds the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The cast throws ClassCastException if that view is not an ImageView.
        this.image = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout marker tag that bind() checked. setRootTag(root) then associates this
        // binding with the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after both fields are assigned, leaving one pending rebind on a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock. requestRebind() has the base class schedule executeBindings(), which
        // zeroes the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // No observable field is registered here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing share one lock with invalidateAll(), so a concurrent invalidateAll() is not overwritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (CourseBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_course,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then passes through bind() for the tag
        // check.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_course, null, false), bindingComponent);
    }
    @NonNull
    public static CourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, or a null tag, fails the equals test and throws
        // with the found tag in the message.
        if (!"layout/activity_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseBinding(bindingComponent, view);
    }
}
