/*
 * Gives typed access to the root, the back image and the tab content frame of the activity_shop
 * layout. An instance comes from the static inflate or bind methods. The constructor maps the view
 * tree once, stores the views, attaches itself to the root and marks itself dirty. With no
 * variables or observed fields, a rebind pass only clears the dirty flags.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennelio.R;

public class ShopBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two id slots: tabcontent becomes tabContent in slot 1, and back becomes ivBack in slot
        // 2. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabcontent, 1);
        sViewsWithIds.put(R.id.back, 2);
    }
    /**
     * All bits set at first. The constructor's invalidateAll sets it to 1, and executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    public final FrameLayout tabContent;

    public ShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root plus the two ids above. The count must exceed the largest slot number
        // in sViewsWithIds, or the constructor's reads would fall outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[2];
        this.mRoot = (RelativeLayout) bindings[0];
        // Drops the layout tag after mapping, so calling bind on this view again would throw.
        this.mRoot.setTag(null);
        this.tabContent = (FrameLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules a pass ending in executeBindings, which clears the flag set just
        // above.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observed fields, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock. No view is updated.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ShopBinding)DataBindingUtil.inflate(inflater, R.layout.activity_shop, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached from any parent and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_shop, null, false), bindingComponent);
    }
    @NonNull
    public static ShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_shop_0 is accepted. Otherwise, including a null tag,
        // a RuntimeException with the found tag is thrown.
        if (!"layout/activity_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopBinding(bindingComponent, view);
    }
}
