/*
 * Exposes seven ImageViews of the model_4 layout, a title image and six more, as typed fields
 * through the Android data binding library, with no variables or includes. The static inflate and
 * bind methods reach the constructor. The constructor has mapBindings fill an eight-slot array,
 * copies each slot into a field, clears the root's layout tag and calls invalidateAll.
 * mDirtyFlags, guarded by synchronizing on this, only records that a pass is pending;
 * executeBindings clears it without writing to any view.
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

public class Model4Binding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is R.id.iv_top, which fills titleImage; R.id.iv_1 to R.id.iv_6 take slots 2 to 7
        // and fill ivOne to ivSix. These numbers must match the constructor's indexes.
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.iv_1, 2);
        sViewsWithIds.put(R.id.iv_2, 3);
        sViewsWithIds.put(R.id.iv_3, 4);
        sViewsWithIds.put(R.id.iv_4, 5);
        sViewsWithIds.put(R.id.iv_5, 6);
        sViewsWithIds.put(R.id.iv_6, 7);
    }
    /**
     * Every bit stays set until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final ImageView ivTwo;
    @NonNull
    public final ImageView ivThree;
    @NonNull
    public final ImageView ivFour;
    @NonNull
    public final ImageView ivFive;
    @NonNull
    public final ImageView ivSix;
    @NonNull
    public final ImageView titleImage;
    @NonNull
    private final LinearLayout rootLayout;

    public Model4Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the root plus the seven ids, enough for the highest index read, 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivOne = (ImageView) bindings[2];
        this.ivTwo = (ImageView) bindings[3];
        this.ivThree = (ImageView) bindings[4];
        this.ivFour = (ImageView) bindings[5];
        this.ivFive = (ImageView) bindings[6];
        this.ivSix = (ImageView) bindings[7];
        this.titleImage = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so bind rejects this root afterwards.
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
            if (mDirtyFlags != 0) {
                // True until executeBindings resets the flags to 0.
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
    public static Model4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from R.layout.model_4, so the cast holds.
        return (Model4Binding)DataBindingUtil.inflate(inflater, R.layout.model_4, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Model4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model4Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.model_4, null, false), bindingComponent);
    }

    @NonNull
    public static Model4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model4Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/model_4_0 passes; another tag, or the null left on an already
        // bound root, throws with that tag in the message.
        if (!"layout/model_4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Model4Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
