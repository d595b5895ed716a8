/*
 * Binds the views of the fragemtn_backshopapply layout to typed fields: a SwipeRefreshView, a
 * ListView, a LinearLayout and an ImageView. Every inflate and bind overload ends in the
 * constructor. The constructor fills a five-slot array through mapBindings and casts each slot to
 * its field. No variables are bound, so the dirty flag only records whether a rebind has run since
 * invalidateAll.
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

public class FragmentBackshopapplyBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 4 because slot 0 holds the root RelativeLayout. R.id.swp's slot
        // 1 is read into swipeRefresh, and R.id.ListViewbackshopapply's slot 2 is read into
        // listView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swp, 1);
        sViewsWithIds.put(R.id.ListViewbackshopapply, 2);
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
     * Starts at -1, so the binding reads as pending from construction. Any nonzero value means a
     * rebind is due.
     */
    private long mDirtyFlags = -1L;

    public FragmentBackshopapplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has five slots: the root plus four ids. A view whose class differs from its
        // cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listView = (android.widget.ListView) bindings[2];
        this.imgPt = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on it.
        this.rootLayout.setTag(null);
        this.rlNull = (android.widget.LinearLayout) bindings[3];
        this.swipeRefresh = (com.rennelio.view.custom.SwipeRefreshView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock so executeBindings cannot read and clear the
                // flag at the same moment.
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
    public static FragmentBackshopapplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBackshopapplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBackshopapplyBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragemtn_backshopapply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBackshopapplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBackshopapplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached, with a null parent, then routes it through bind and its
        // tag check.
        return bind(inflater.inflate(R.layout.fragemtn_backshopapply, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBackshopapplyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBackshopapplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one naming a different layout raises a RuntimeException that includes the
        // tag found.
        if (!"layout/fragemtn_backshopapply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBackshopapplyBinding(bindingComponent, view);
    }
}
