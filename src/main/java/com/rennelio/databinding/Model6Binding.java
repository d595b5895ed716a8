/*
 * Exposes the model_6 layout's title ImageView and its NoScrollListView as typed fields through
 * the Android data binding library, with no variables or includes. The static inflate and bind
 * methods reach the constructor. The constructor maps the views into a three-slot array, clears
 * the root's layout tag and calls invalidateAll. executeBindings only clears the dirty flag under
 * the lock on this.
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
import com.rennelio.view.custom.NoScrollListView;

public class Model6Binding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.iv_top at slot 1 fills titleImage and R.id.list_top at 2 fills listTop; the
        // constructor reads the same indexes.
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.list_top, 2);
    }
    /**
     * Every bit stays set until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView titleImage;
    @NonNull
    public final NoScrollListView listTop;
    @NonNull
    private final LinearLayout rootLayout;

    public Model6Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the root plus the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleImage = (ImageView) bindings[1];
        this.listTop = (NoScrollListView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag bind checked, so bind rejects this root later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock before requestRebind.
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
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static Model6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks this class from R.layout.model_6.
        return (Model6Binding)DataBindingUtil.inflate(inflater, R.layout.model_6, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Model6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model6Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.model_6, null, false), bindingComponent);
    }

    @NonNull
    public static Model6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model6Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/model_6_0 passes; another tag, or the null left on an already
        // bound root, throws with that tag in the message.
        if (!"layout/model_6_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Model6Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
