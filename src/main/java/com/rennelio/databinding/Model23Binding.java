/*
 * Exposes the single ImageView of the model_23 layout as image, under a LinearLayout root, through
 * the Android data binding library. The static inflate and bind methods reach the constructor,
 * which maps the views, clears the root's layout tag and marks the binding dirty. executeBindings
 * only clears that flag under the lock on this.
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

public class Model23Binding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
    }
    /**
     * Every bit stays set until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout rootLayout;

    public Model23Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and R.id.iv at 1, which fills image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so the same view cannot pass bind again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, set under the lock before the rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step; nothing is written to image.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static Model23Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model23Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from R.layout.model_23, which makes the cast hold.
        return (Model23Binding)DataBindingUtil.inflate(inflater, R.layout.model_23, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Model23Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model23Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and not attached; bind then checks the tag.
        return bind(inflater.inflate(R.layout.model_23, null, false), bindingComponent);
    }

    @NonNull
    public static Model23Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model23Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not layout/model_23_0, such as one already bound and left with a
        // null tag, throws with that tag in the message.
        if (!"layout/model_23_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Model23Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
