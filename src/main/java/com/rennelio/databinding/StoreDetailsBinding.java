/*
 * Binds activity_store_details: a LinearLayout root with a TitleBar, a SwipeRefreshView and a
 * HeaderGridView. The static table turns view ids into slot numbers. mapBindings then fills a
 * four-slot array from the inflated tree, and the constructor casts each slot into its field
 * before requesting the first rebind. Because there are no variables, the dirty flags only record
 * that a rebind is due, and executeBindings just clears them.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StoreDetailsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * swipe gets slot 2 and listview slot 3, so the grid view is read from slot 3 below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.rennelio.R.id.title_bar, 1);
        sViewsWithIds.put(com.rennelio.R.id.swipe, 2);
        sViewsWithIds.put(com.rennelio.R.id.listview, 3);
    }

    // views
    @NonNull
    public final com.rennelio.view.custom.HeaderGridView listView;
    @NonNull
    public final com.rennelio.view.custom.SwipeRefreshView swipeRefresh;
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public StoreDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 has to cover the highest slot used, 3, which belongs to listView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // If the view with id listview is not a HeaderGridView, this cast throws
        // ClassCastException while the binding is being built.
        this.listView = (com.rennelio.view.custom.HeaderGridView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root sits in slot 0, and its tag is cleared so the layout marker stays on it only
        // until the binding exists.
        this.rootLayout.setTag(null);
        this.swipeRefresh = (com.rennelio.view.custom.SwipeRefreshView) bindings[2];
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        setRootTag(root);
        // Marks the new binding dirty, so one executeBindings pass is due right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x1 instead of OR-ing replaces whatever bits were there, including the
                // all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is synchronized so that a clear done on another thread in executeBindings
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swaps the flags for 0 atomically with respect to invalidateAll, because both use the
            // same lock.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.rennelio.databinding.StoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.StoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.rennelio.databinding.StoreDetailsBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_store_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.rennelio.databinding.StoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.StoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses LayoutInflater directly rather than DataBindingUtil, so the tag check in bind is
        // the only guard on the layout's identity.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_store_details, null, false), bindingComponent);
    }
    @NonNull
    public static com.rennelio.databinding.StoreDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.StoreDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal "layout/activity_store_details_0"; any other value, including null,
        // throws RuntimeException.
        if (!"layout/activity_store_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.rennelio.databinding.StoreDetailsBinding(bindingComponent, view);
    }
	  private long mDirtyFlags = 0xffffffffffffffffL;
}
