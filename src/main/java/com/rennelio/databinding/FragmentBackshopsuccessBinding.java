/*
 * Binds the views of the fragment_backshopsuccess layout to typed fields: a SwipeRefreshView, a
 * ListView, a LinearLayout and an ImageView. All inflate and bind overloads end in the
 * constructor. The constructor maps the tree into a five-slot array with mapBindings and casts
 * each slot to its field. With no variables bound, the dirty flag only marks whether a rebind is
 * still pending.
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

public class FragmentBackshopsuccessBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids occupy slots 1 to 4, with 0 kept for the root RelativeLayout. For example,
        // R.id.ListViewsuccess is 2, so bindings[2] becomes listView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swp, 1);
        sViewsWithIds.put(R.id.ListViewsuccess, 2);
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
     * Starts at -1, so the binding counts as pending from the start. Only executeBindings brings
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentBackshopsuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has five slots: the root plus the four ids. A view of another class in a slot
        // makes its cast below throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listView = (android.widget.ListView) bindings[2];
        this.imgPt = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root, and setRootTag below then records this binding on
        // that view.
        this.rootLayout.setTag(null);
        this.rlNull = (android.widget.LinearLayout) bindings[3];
        this.swipeRefresh = (com.rennelio.view.custom.SwipeRefreshView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock, which executeBindings and hasPendingBindings also take.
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
    public static FragmentBackshopsuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBackshopsuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBackshopsuccessBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_backshopsuccess, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBackshopsuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBackshopsuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached, with a null parent, then goes through bind so the tag is
        // checked.
        return bind(inflater.inflate(R.layout.fragment_backshopsuccess, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBackshopsuccessBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBackshopsuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag naming another layout fails here, and the RuntimeException message
        // carries the tag that was found.
        if (!"layout/fragment_backshopsuccess_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBackshopsuccessBinding(bindingComponent, view);
    }
}
