/*
 * Gives typed fields for the fragment_moneyprocess layout: a swipe-to-refresh wrapper around a
 * ListView, an empty-state LinearLayout and an ImageView. The bind overloads check the root's
 * layout tag and then run the constructor, and the inflate overloads end on that same path. The
 * constructor maps the view tree once through sViewsWithIds and casts the four slots, plus the
 * root, into fields. Since there are no variables, the dirty-flag cycle only sets a flag to 1 and
 * clears it to 0.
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
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;

public class FragmentMoneyprocessBinding extends ViewDataBinding {
    /**
     * -1 sets every bit, so hasPendingBindings is true from the start; invalidateAll later sets it
     * to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMoneyprocessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 5 slots are the root at 0 plus the four ids at 1 to 4. R.id.ListViewmonryprocess maps to
        // 2, so listView reads bindings[2].
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        listView = (ListView) bindings[2];
        imgPt = (ImageView) bindings[4];
        mRoot = (RelativeLayout) bindings[0];
        // Drops the layout-name tag from the root, so bind will refuse this view if it is called
        // again.
        mRoot.setTag(null);
        nullLayout = (LinearLayout) bindings[3];
        swipeRefresh = (SwipeRefreshView) bindings[1];
        // Attaches this binding to the root view, which lets DataBindingUtil.getBinding recover
        // it.
        setRootTag(view);
        invalidateAll();
    }
	
    @Override
    public void invalidateAll() { synchronized(this) { mDirtyFlags = 1L; } requestRebind(); }

    @Override
    public boolean hasPendingBindings() { synchronized(this) { return mDirtyFlags != 0; } }
	
    @Override
    protected void executeBindings() { synchronized(this) { long dirtyFlags = mDirtyFlags; mDirtyFlags = 0; } }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once in the static block and shared by all instances; its indices must match the casts
     * in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swp, 1);
        // R.id.swp at 1 becomes swipeRefresh; a view type that differs from the cast makes the
        // constructor throw ClassCastException.
        sViewsWithIds.put(R.id.ListViewmonryprocess, 2);
        sViewsWithIds.put(R.id.rl_null, 3);
        sViewsWithIds.put(R.id.img_pt, 4);
    }

    @NonNull
    public final ListView listView;
    @NonNull
    public final ImageView imgPt;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    public final LinearLayout nullLayout;
    @NonNull
    public final SwipeRefreshView swipeRefresh;

    /**
     * False in every case: nothing observable is bound.
     */
    @Override
    protected boolean onFieldChange(int id, Object object, int value) { return false; }
    @Override
    public boolean setVariable(int id, @Nullable Object object) { return true; }

    @NonNull
    public static FragmentMoneyprocessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoneyprocessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMoneyprocessBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_moneyprocess, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMoneyprocessBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, DataBindingUtil.getDefaultComponent()); }

    @NonNull
    public static FragmentMoneyprocessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the caller must add the returned root to a container
        // itself.
        return bind(inflater.inflate(R.layout.fragment_moneyprocess, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMoneyprocessBinding bind(@NonNull View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }

    @NonNull
    public static FragmentMoneyprocessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag "layout/fragment_moneyprocess_0" creates a binding; a missing or different
        // tag goes to the throw, and its message shows the tag found.
        if ("layout/fragment_moneyprocess_0".equals(view.getTag())) { return new FragmentMoneyprocessBinding(bindingComponent, view); }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
