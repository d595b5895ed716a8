/*
 * Binds the root and a single photo view of the fragment_image_details layout to fields. One table
 * entry gives R.id.img slot 1. The constructor maps the tree into a two-slot array and casts slot
 * 1 to PhotoView, with slot 0 as the root. Static inflate and bind build or wrap the tree, and a
 * dirty flag held under the instance lock marks pending rebinds, which only clear it.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;

public class ImageDetailsFragmentBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final  android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The only mapped id; its slot, 1, must stay below the count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.img, 1);
    }
    // views
    @NonNull
    public final com.bm.library.PhotoView photo;
    /**
     * Private root from slot 0; callers reach it through getRoot().
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Non-zero means a rebind is pending: -1 at start, 1 after the constructor's invalidateAll,
     * and 0 after executeBindings.
     */
    private long mDirtyFlags = -1;

    public ImageDetailsFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root and 1 for the photo view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.photo = (com.bm.library.PhotoView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then stores this binding on the
        // root.
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable but keeps none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public static ImageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ImageDetailsFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_image_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout parameters apply, then checks the tag
        // through bind.
        return bind(inflater.inflate(R.layout.fragment_image_details, null, false), bindingComponent);
    }
    @NonNull
    public static ImageDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageDetailsFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or foreign tag makes equals false and throws, with the tag in the message.
        if (!"layout/fragment_image_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageDetailsFragmentBinding(bindingComponent, view);
    }
}
