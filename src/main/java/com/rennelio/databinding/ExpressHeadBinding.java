/*
 * Maps the views of the head_express layout onto fields: one image view and six text views under a
 * linear layout root. The static table gives each id a slot. The constructor reads those slots
 * into typed fields, stores itself on the root and marks the binding dirty. There are no variables
 * or observed fields, so binding only moves mDirtyFlags from 1 back to 0, with both steps guarded
 * by the same lock.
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

public class ExpressHeadBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root is slot 0 and these seven ids follow, so 8 slots are mapped in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.tv_ordernub, 5);
        sViewsWithIds.put(R.id.tv3, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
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
    public final TextView tvInfo;
    @NonNull
    public final TextView tvOrderNub;
    @NonNull
    public final TextView tvStatus;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock that executeBindings() also takes, so a mark and a reset cannot interleave.
            mDirtyFlags = 1;
        }
        // Queues a call to executeBindings(), which will find the flag set to 1 and clear it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means pending; this is true right after construction and stays true
            // until executeBindings() has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is reported as accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notice never marks anything dirty.
        return false;
    }

    public ExpressHeadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes zero observed local fields.
        super(bindingComponent, root, 0);
        // Fills 8 slots from the tree. The casts below rely on the numbers put in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag after mapping, so a repeat bind() on this view fails its tag check.
        this.rootLayout.setTag(null);
        // tv1, tv2 and tv3 sit in slots 2, 4 and 6, between tv_status in 3, tv_ordernub in 5 and
        // tv_info in 7.
        this.tv1 = (TextView) bindings[2];
        this.tv2 = (TextView) bindings[4];
        this.tv3 = (TextView) bindings[6];
        this.tvInfo = (TextView) bindings[7];
        this.tvOrderNub = (TextView) bindings[5];
        this.tvStatus = (TextView) bindings[3];
        // Stores this binding on the root view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock, so no concurrent mark is lost between
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ExpressHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpressHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding built while DataBindingUtil inflates head_express, optionally
        // attaching it to root.
        return (ExpressHeadBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.head_express, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExpressHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpressHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with a null parent, then validates the tag in bind().
        return bind(inflater.inflate(R.layout.head_express, null, false), bindingComponent);
    }
    @NonNull
    public static ExpressHeadBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpressHeadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs, whether from another layout or from a root already bound,
        // throws with that tag in the message.
        if (!"layout/head_express_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpressHeadBinding(bindingComponent, view);
    }
}
