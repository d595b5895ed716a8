/*
 * Exposes five views of the model_5 layout, a title ImageView, a LinearLayout and three more
 * ImageViews, as typed fields through the Android data binding library, with no variables or
 * includes. The static inflate and bind methods reach the constructor, which maps the views,
 * clears the root's layout tag and calls invalidateAll. mDirtyFlags, guarded by synchronizing on
 * this, only records a pending pass. executeBindings clears that pass without writing to any view.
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

public class Model5Binding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Changing a number here needs the matching index in the constructor changed too; iv_top
        // fills titleImage and iv_tt1 to iv_tt3 fill image1 to image3.
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.lin_tt, 2);
        sViewsWithIds.put(R.id.iv_tt1, 3);
        sViewsWithIds.put(R.id.iv_tt2, 4);
        sViewsWithIds.put(R.id.iv_tt3, 5);
    }
    /**
     * Every bit stays set until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView titleImage;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final LinearLayout linTt;
    @NonNull
    private final LinearLayout rootLayout;

    public Model5Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, R.id.iv_top at 1, R.id.lin_tt at 2 and R.id.iv_tt1 to
        // R.id.iv_tt3 at 3 to 5. linTt is the LinearLayout at slot 2, between titleImage and the three
        // images.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.titleImage = (ImageView) bindings[1];
        this.image1 = (ImageView) bindings[3];
        this.image2 = (ImageView) bindings[4];
        this.image3 = (ImageView) bindings[5];
        this.linTt = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // bind checked the layout marker tag on this root; clearing it makes bind reject the view
        // later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pending-bindings pass runs.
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
        // Nothing is observed, so no change ever marks this binding dirty.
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
    public static Model5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks this class from R.layout.model_5.
        return (Model5Binding)DataBindingUtil.inflate(inflater, R.layout.model_5, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Model5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model5Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.model_5, null, false), bindingComponent);
    }

    @NonNull
    public static Model5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model5Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/model_5_0 passes; another tag, or the null left on an already
        // bound root, throws with that tag in the message.
        if (!"layout/model_5_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Model5Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
