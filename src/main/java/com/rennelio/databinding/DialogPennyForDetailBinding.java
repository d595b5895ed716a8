/*
 * Wraps the dialog_penny_for_detail layout, whose RelativeLayout root holds a RecyclerView, a
 * second RelativeLayout named viewNull and an ImageView named ivCancel. The constructor fills a
 * four-slot array through mapBindings, copies the slots into the fields and calls invalidateAll to
 * set the dirty flag and request a rebind. executeBindings clears that flag and writes nothing,
 * because no variables or observed fields are bound, so the caller sets list contents and
 * visibility itself. Creation goes through the static inflate or bind methods, and the bind paths
 * reject a root whose tag names another layout.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennelio.R;

public class DialogPennyForDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids to slots 1 to 3; slot 0 always receives the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.view_null, 2);
        sViewsWithIds.put(R.id.iv_cancel, 3);
    }

    // views
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RelativeLayout viewNull;

    /**
     * Starts with all bits set so the binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public DialogPennyForDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root plus the three ids above; for example iv_cancel at slot 3 becomes
        // ivCancel.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivCancel = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Cleared after mapping so the layout tag no longer sits on the root, and setRootTag below
        // attaches this binding there instead.
        this.rootLayout.setTag(null);
        this.rvList = (RecyclerView) bindings[1];
        this.viewNull = (RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used; it is set under the lock and requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Zero observed fields were passed to the super constructor, so this never reports a change
     * worth rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // After this swap hasPendingBindings returns false; the taken flags are not used because
        // nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPennyForDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPennyForDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; the cast assumes that
        // layout resolves to this class.
        return (DialogPennyForDetailBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.dialog_penny_for_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPennyForDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPennyForDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rennelio.R.layout.dialog_penny_for_detail, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPennyForDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPennyForDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be exactly this layout's tag; otherwise a RuntimeException naming the found
        // tag is thrown.
        if (!"layout/dialog_penny_for_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPennyForDetailBinding(bindingComponent, view);
    }
}
