/*
 * Wraps an inflated activity_refund_express_list_yx layout and exposes its title bar and list view
 * as final fields. Creation goes through inflate or bind, and every path ends in the constructor,
 * which calls mapBindings with the id-to-slot table and casts each slot to its view type. No
 * variables or observables are bound, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one dirty flag.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class RefundExpressListYxBinding extends android.databinding.ViewDataBinding  {
    
     /**
      * Stays null since no included binding layouts need their own binding objects.
      */
     private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
     private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 and 2; slot 0 is reserved for the root, so the array passed to
        // mapBindings has length 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.listview, 2);
    }
    // views
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    // dirty flags, -1 until the first invalidation
    private long mDirtyFlags = -1L;

    public RefundExpressListYxBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers zero local observable fields, consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the plain tag from the root after mapping. Afterwards bind on this view no
        // longer matches the expected tag string and throws.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings and clears the
        // flag.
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
            // True for the initial -1 and for the 1 set by invalidateAll; only executeBindings
            // brings it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id because the layout has none to store, and always reports true.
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
            // Swap under the lock so a flag set by invalidateAll on another thread is not lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static RefundExpressListYxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefundExpressListYxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class registered for this
        // layout id.
        return (RefundExpressListYxBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_refund_express_list_yx, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RefundExpressListYxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefundExpressListYxBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so the view is detached and gets no parent
        // layout params before bind checks its tag.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_refund_express_list_yx, null, false), bindingComponent);
    }
    @NonNull
    public static RefundExpressListYxBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefundExpressListYxBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root was not inflated from this layout, for example a view from a
        // different layout file. A null tag also lands here rather than causing a
        // NullPointerException.
        if (!"layout/activity_refund_express_list_yx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RefundExpressListYxBinding(bindingComponent, view);
    }
}
