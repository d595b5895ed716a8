/*
 * Binds the views of the dialog_travel_open_time layout to typed fields: a RelativeLayout, three
 * text views and a close image. Callers go through an inflate overload or bind, and each ends in
 * the constructor. There mapBindings fills a six-slot array from the id table and each slot is
 * cast to its field. No data variables exist, so the dirty flag only records whether the scheduled
 * rebind has run.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;

public class DialogTravelOpenTimeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root LinearLayout, so the ids are numbered 1 to 5. The
        // constructor reads each field from the same number, for example bindings[3] for ivClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel, 1);
        sViewsWithIds.put(R.id.tv_open_time, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout rel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvOpenTime;

    /**
     * The value -1 sets every bit, so the new binding reads as pending. invalidateAll narrows it
     * to 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogTravelOpenTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has six slots: the root plus the five ids in sViewsWithIds. Each cast below
        // must match the class of the view placed in its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivClose = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag, and setRootTag below records this binding on the root
        // instead.
        this.rootLayout.setTag(null);
        this.rel = (android.widget.RelativeLayout) bindings[1];
        this.tvConfirm = (android.widget.TextView) bindings[5];
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvOpenTime = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind as the last step, after every field
        // has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the instance lock, the same lock that executeBindings and hasPendingBindings
        // take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
    public static DialogTravelOpenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTravelOpenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogTravelOpenTimeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_travel_open_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogTravelOpenTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTravelOpenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached, with a null parent, before bind checks its tag.
        return bind(inflater.inflate(R.layout.dialog_travel_open_time, null, false), bindingComponent);
    }
    @NonNull
    public static DialogTravelOpenTimeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogTravelOpenTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view whose tag is null or names another layout fails here, and a
        // RuntimeException reports the tag it found.
        if (!"layout/dialog_travel_open_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTravelOpenTimeBinding(bindingComponent, view);
    }
}
