/*
 * Gives typed access to the dialog_address_new views: a root LinearLayout, a delete ImageView, a
 * ListView and two TextViews. Nothing is bound by expression: mapBindings places each view in a
 * 5-slot array using the static sViewsWithIds table, and the constructor casts each slot into its
 * field. mDirtyFlags is set to 1 by invalidateAll and reset by executeBindings, which does no
 * other work, and hasPendingBindings reports whether it is nonzero. The inflate overloads create
 * the view and reach the constructor, either through DataBindingUtil or through bind's tag check.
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
import android.widget.ListView;
import android.widget.TextView;

import com.rennelio.R;

public class DialogAddressBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvPrice;
    private long mDirtyFlags;

    @NonNull
    public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil's mapper builds the binding for R.layout.dialog_address_new; the cast
        // relies on that mapper returning this class.
        return (DialogAddressBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_address_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_address_new, null, false), bindingComponent);
    }

    @NonNull
    public static DialogAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for dialog_address_new passes. A view from another layout, or one
        // with no tag, throws with that tag in the message.
        if (!"layout/dialog_address_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new DialogAddressBinding(bindingComponent, view);
        }
    }

    public DialogAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 0 means no observed fields, so onFieldChange never has work to do.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // The 5 slots are the root at 0 plus the four ids mapped to 1 to 4 in sViewsWithIds.
        // sIncludes is null because this layout has no include.
        Object[] objects = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.btnDelete = (ImageView) objects[2];
        this.listView = (ListView) objects[3];
        this.rootLayout = (LinearLayout) objects[0];
        // Removes the layout marker tag from the root once it has been read.
        this.rootLayout.setTag(null);
        this.tvClose = (TextView) objects[4];
        this.tvPrice = (TextView) objects[1];
        // Attaches this binding to the root, so lookups from that view return it.
        this.setRootTag(view);
        // Moves the flags from -1 to 1 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no include and no variables, bit 1 is the only state this binding keeps.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing is the entire pass: after a call, hasPendingBindings is false until
            // invalidateAll runs again.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 1);
        // R.id.del fills slot 2, which the constructor reads as btnDelete; R.id.listview fills
        // slot 3, read as listView.
        sViewsWithIds.put(R.id.del, 2);
        sViewsWithIds.put(R.id.listview, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
    }
}
