/*
 * Maps the views of the head_express_yx layout onto fields: one image view and eight text views
 * under a linear layout. The constructor reads ten mapped slots into typed fields, stores itself
 * on the root and calls invalidateAll(). The only state is mDirtyFlags, and it is always read and
 * written under this object's lock. There are no variables or observed fields, so
 * executeBindings() only clears the flag and changes no view.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;

public class ExpressYxHeadBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Nine ids take slots 1 to 9 after the root in slot 0. The labels tv1 to tv4 are on even
        // slots, and tv_kddh, tv_xxly, tv_bgh and tv_bgzt are on odd slots from 3 upward.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv_kddh, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.tv_xxly, 5);
        sViewsWithIds.put(R.id.tv3, 6);
        sViewsWithIds.put(R.id.tv_bgh, 7);
        sViewsWithIds.put(R.id.tv4, 8);
        sViewsWithIds.put(R.id.tv_bgzt, 9);
    }


    // views
    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvBgh;
    @NonNull
    public final TextView tvBgzt;
    @NonNull
    public final TextView tvKddh;
    @NonNull
    public final TextView tvXxly;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces it with 1, so hasPendingBindings() stays true
     * until executeBindings() has run.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses the same lock as executeBindings(), so this mark cannot be lost to a concurrent reset.
            mDirtyFlags = 1;
        }
        // Queues executeBindings() for later, so the flag above stays set until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending as long as the flag is nonzero; no other binding is consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every variable id is treated as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing observed, so every call returns false.
        return false;
    }

    public ExpressYxHeadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No local fields are observed.
        super(bindingComponent, root, 0);
        // The array size 10 must cover the highest slot, 9, used by tvBgzt below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root after mapping; the same view then fails bind() if it is
        // passed in again.
        this.rootLayout.setTag(null);
        this.tv1 = (TextView) bindings[2];
        this.tv2 = (TextView) bindings[4];
        this.tv3 = (TextView) bindings[6];
        this.tv4 = (TextView) bindings[8];
        // tvBgh reads slot 7 and tvBgzt reads slot 9, as set by tv_bgh and tv_bgzt in the static
        // table.
        this.tvBgh = (TextView) bindings[7];
        this.tvBgzt = (TextView) bindings[9];
        this.tvKddh = (TextView) bindings[3];
        this.tvXxly = (TextView) bindings[5];
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them as one step under the lock, which makes
            // hasPendingBindings() false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ExpressYxHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpressYxHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates head_express_yx and returns its binding, cast to this class.
        return (ExpressYxHeadBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.head_express_yx, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExpressYxHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpressYxHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check.
        return bind(inflater.inflate(R.layout.head_express_yx, null, false), bindingComponent);
    }
    @NonNull
    public static ExpressYxHeadBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpressYxHeadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged for head_express_yx is accepted. A head_express view, for example,
        // throws even though several ids match, because the tag differs.
        if (!"layout/head_express_yx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpressYxHeadBinding(bindingComponent, view);
    }
}
