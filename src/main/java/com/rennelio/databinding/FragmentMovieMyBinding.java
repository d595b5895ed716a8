/*
 * Gives typed fields for the fragment_movie_my layout: a TitleBar, a swipe-to-refresh wrapper
 * holding a ListView, and an empty-state LinearLayout. The bind overloads verify the root's layout
 * tag before constructing, and the inflate overloads reach the same check. The constructor fills a
 * five-slot array in one tree walk and casts each slot into its field. With no variables declared,
 * invalidateAll and executeBindings only set mDirtyFlags to 1 and clear it to 0.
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
import android.widget.ListView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class FragmentMovieMyBinding extends ViewDataBinding {
    /**
     * Starts with all bits set, so the binding reports pending work before the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMovieMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Slot 0 is the root and slots 1 to 4 come from sViewsWithIds; R.id.lin_null at 4 is what
        // nullLayout reads.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        nullLayout = (LinearLayout) bindings[4];
        listView = (ListView) bindings[3];
        mRoot = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched, so this root cannot be bound a second time.
        mRoot.setTag(null);
        swipeRefresh = (SwipeRefreshView) bindings[2];
        titleBar = (TitleBar) bindings[1];
        // Stores this binding on the root so DataBindingUtil.getBinding can return it from the
        // view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Outside the lock; it schedules executeBindings through the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed together under the lock; no view is written because the
        // layout has no bound expressions.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices must be unique and below 5, the size passed to mapBindings; R.id.titleBar at 1
        // is cast to TitleBar.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.lin_null, 4);
    }

    @NonNull
    public final LinearLayout nullLayout;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;

    @Override
    protected boolean onFieldChange(int id, Object object, int value) { return false; }
    /**
     * Reports success for every id while storing nothing, since there are no variables.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object object) { return true; }

    @NonNull
    public static FragmentMovieMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMovieMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMovieMyBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_movie_my, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMovieMyBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, DataBindingUtil.getDefaultComponent()); }

    @NonNull
    public static FragmentMovieMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent or attach, so the root's layout parameters apply only once the
        // caller adds it to a container.
        return bind(inflater.inflate(R.layout.fragment_movie_my, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMovieMyBinding bind(@NonNull View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }

    @NonNull
    public static FragmentMovieMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged anything but "layout/fragment_movie_my_0", null included, goes to the
        // exception, whose message shows the tag found.
        if ("layout/fragment_movie_my_0".equals(view.getTag())) return new FragmentMovieMyBinding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
