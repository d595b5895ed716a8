/*
 * Gives typed access to the views of dialog_guige under a ScrollView root: a plain View, two
 * ImageViews, four TextViews and a NoScrollListView. mapBindings uses the static sViewsWithIds
 * table to fill 9 slots, and the constructor casts each slot into its field. Nothing is bound by
 * expression. invalidateAll sets mDirtyFlags to 1, executeBindings only resets it, and
 * hasPendingBindings reports whether it is nonzero. The factories reach the constructor either
 * through DataBindingUtil or through bind, which first checks the root's layout tag.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollListView;

public class DialogSpecBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvStock;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final View viewDivider;
    private long mDirtyFlags;

    @NonNull
    public static DialogSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.dialog_guige through DataBindingUtil, whose mapper must return this
        // class for the cast to succeed.
        return (DialogSpecBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_guige, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is created detached, and bind's tag check decides whether a binding is built
        // from it.
        return bind(inflater.inflate(R.layout.dialog_guige, null, false), bindingComponent);
    }

    @NonNull
    public static DialogSpecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSpecBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/dialog_guige_0 is accepted. Anything else, including a missing
        // tag, throws with that tag in the message.
        if (!"layout/dialog_guige_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new DialogSpecBinding(bindingComponent, view);
        }
    }

    public DialogSpecBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 0 reserves no observed fields, so onFieldChange never schedules work.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Nine slots: the ScrollView root at 0 and eight ids at 1 to 8. There is no include, so
        // sIncludes is null.
        Object[] objects = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.btnDelete = (ImageView) objects[6];
        this.ivImage = (ImageView) objects[2];
        // Slot 5 comes from R.id.kucun in sViewsWithIds.
        this.tvStock = (TextView) objects[5];
        this.listView = (NoScrollListView) objects[7];
        this.rootScrollView = (ScrollView) objects[0];
        // After mapping, the root's layout marker tag is removed.
        this.rootScrollView.setTag(null);
        this.tvChoose = (TextView) objects[8];
        this.tvPrice = (TextView) objects[4];
        this.tvPrice1 = (TextView) objects[3];
        // Read as a plain View from slot 1, which R.id.view1 fills.
        this.viewDivider = (View) objects[1];
        // Makes this binding retrievable from the root view.
        this.setRootTag(view);
        // The -1 becomes 1 here, and the first rebind is requested.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that executeBindings uses to clear them.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without keeping the value.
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
            dirtyFlags = this.mDirtyFlags;
            // Clearing is all the pass does. After construction, the flags go from 1 to 0 and stay
            // there until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match the index the constructor casts. R.id.del fills 6 as
        // btnDelete, and R.id.listview fills 7 as the NoScrollListView.
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tv_price1, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.kucun, 5);
        sViewsWithIds.put(R.id.del, 6);
        sViewsWithIds.put(R.id.listview, 7);
        sViewsWithIds.put(R.id.tv_choose, 8);
    }
}
