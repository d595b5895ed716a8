/*
 * Binds the views of the fragemtn_backshopfailed layout to typed fields: a SwipeRefreshView, a
 * ListView, a LinearLayout and an ImageView. Each inflate and bind overload reaches the
 * constructor. The constructor fills a five-slot array with mapBindings and casts each slot to its
 * field. No variables are bound, so the dirty flag only tracks whether the rebind requested by
 * invalidateAll has run.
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

public class FragmentBackshopfailedBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root RelativeLayout, so the ids are numbered 1 to 4. For example,
        // R.id.ListViewbackshopfailed is 2, and the constructor reads bindings[2] into listView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swp, 1);
        sViewsWithIds.put(R.id.ListViewbackshopfailed, 2);
        sViewsWithIds.put(R.id.rl_null, 3);
        sViewsWithIds.put(R.id.img_pt, 4);
    }
    // views
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final android.widget.ImageView imgPt;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout rlNull;
    @NonNull
    public final com.rennelio.view.custom.SwipeRefreshView swipeRefresh;

    /**
     * The value -1 sets every bit, so a fresh binding is pending. invalidateAll lowers it to 1 and
     * executeBindings lowers it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentBackshopfailedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has five slots: the root and the four ids. Each slot's view must match the
        // class it is cast to below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listView = (android.widget.ListView) bindings[2];
        this.imgPt = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's layout tag, and setRootTag below puts this binding on the root in its
        // place.
        this.rootLayout.setTag(null);
        this.rlNull = (android.widget.LinearLayout) bindings[3];
        this.swipeRefresh = (com.rennelio.view.custom.SwipeRefreshView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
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
    public static FragmentBackshopfailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBackshopfailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBackshopfailedBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragemtn_backshopfailed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBackshopfailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBackshopfailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached before bind verifies its tag.
        return bind(inflater.inflate(R.layout.fragemtn_backshopfailed, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBackshopfailedBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBackshopfailedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view tagged layout/other_0, or with no tag at all, fails the equals check
        // and raises a RuntimeException naming the tag.
        if (!"layout/fragemtn_backshopfailed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBackshopfailedBinding(bindingComponent, view);
    }
}
