/*
 * Binds the fragment_special_price_area layout to typed fields. The root itself is a
 * SwipeRefreshView exposed as swipeRefresh, and the other fields are a scroll view, a horizontal
 * list, a LinearLayout, a list and a grid. The id table gives slots 1 to 5, and mapBindings fills
 * six slots with the root at 0. The constructor casts each slot into its field before calling
 * invalidateAll. With no variables or observed fields, a rebind only clears the single dirty bit,
 * and every factory method funnels into the tag-checked bind(View, DataBindingComponent).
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
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.view.custom.HorizontalListView;
import com.rennelio.view.custom.MyScrollView;
import com.rennelio.view.custom.NoScrollGridView;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.SwipeRefreshView;

public class FragmentSpecialPriceAreaBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull

    public final NoScrollGridView gridView;
    @NonNull
    public final MyScrollView scroll;
    /**
     * Slot 0, the root of the layout: getRoot() returns this same view.
     */
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final HorizontalListView viewHorizontal;
    @NonNull
    public final LinearLayout viewHot;
    @NonNull
    public final NoScrollListView viewHotList;

    static {
        // Each id gets a slot from 1 upward because slot 0 belongs to the root. For example,
        // R.id.view_hot_list is slot 4 and ends up in viewHotList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.view_horizontal, 2);
        sViewsWithIds.put(R.id.view_hot, 3);
        sViewsWithIds.put(R.id.view_hot_list, 4);
        sViewsWithIds.put(R.id.gridview, 5);
    }

    public FragmentSpecialPriceAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the highest slot, 5, plus one. The 0 passed to super means nothing is observed.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds);
        this.gridView = (NoScrollGridView) bindings[5];
        this.scroll = (MyScrollView) bindings[1];
        this.swipeRefresh = (SwipeRefreshView) bindings[0];
        // Because swipeRefresh is the root, this clears the layout tag that mapBindings used to
        // recognise it.
        this.swipeRefresh.setTag(null);
        this.viewHorizontal = (HorizontalListView) bindings[2];
        this.viewHot = (LinearLayout) bindings[3];
        this.viewHotList = (NoScrollListView) bindings[4];
        // Stores this binding on the root view so it can be looked up from swipeRefresh later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock and before requestRebind, so the scheduled executeBindings
            // sees the pending bit.
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings swaps the flag to zero.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static FragmentSpecialPriceAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpecialPriceAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes root to DataBindingUtil for layout params, attaching only when attachToRoot is
        // true.
        return DataBindingUtil.<FragmentSpecialPriceAreaBinding>inflate(inflater, R.layout.fragment_special_price_area, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSpecialPriceAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpecialPriceAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root has no layout params until the caller adds it to a
        // container.
        return bind(inflater.inflate(R.layout.fragment_special_price_area, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSpecialPriceAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpecialPriceAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_special_price_area_0"; otherwise a
        // RuntimeException quotes the tag found, such as null for an untagged view.
        if (!"layout/fragment_special_price_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSpecialPriceAreaBinding(bindingComponent, view);
    }
}
