/*
 * Gives typed fields for the fragment_main layout: a swipe-to-refresh container, its scroll view,
 * a grid and the top bar's scan, search, store and message views. A view passes the layout-tag
 * check in bind, then the constructor maps the tree in one pass through mapBindings and casts the
 * 16 id'd views, plus the root, into fields. There are no variables, so invalidateAll and
 * executeBindings only move mDirtyFlags between 1 and 0.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.MyScrollView;
import com.rennelio.view.custom.NoScrollGridView;
import com.rennelio.view.custom.SwipeRefreshView;

public class FragmentMainBinding extends ViewDataBinding {
    /**
     * Begins with every bit set so the binding reports pending work at once; any nonzero value
     * means a rebind is still due.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 17 slots: the root in slot 0 plus indices 1 to 16 from sViewsWithIds. For example,
        // R.id.foot is at 5, so footLayout reads bindings[5].
        Object[] bindings = mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds);
        footLayout = (RelativeLayout) bindings[5];
        groupHeadLayout = (RelativeLayout) bindings[3];
        ivSearchIcon = (ImageView) bindings[11];
        ivMsg = (ImageView) bindings[14];
        ivScan = (ImageView) bindings[9];
        listView = (NoScrollGridView) bindings[4];
        mRoot = (RelativeLayout) bindings[0];
        // Removes the "layout/fragment_main_0" tag, so the same root can no longer pass the check
        // in bind.
        mRoot.setTag(null);
        relTop = (RelativeLayout) bindings[6];
        scanLayout = (LinearLayout) bindings[8];
        scrollView = (MyScrollView) bindings[2];
        searchLayout = (RelativeLayout) bindings[10];
        storeLayout = (LinearLayout) bindings[13];
        swipeRefresh = (SwipeRefreshView) bindings[1];
        ivTop = (ImageView) bindings[15];
        tvTitle = (TextView) bindings[12];
        topBackground = (View) bindings[7];
        ivYaoqing = (ImageView) bindings[16];
        setRootTag(view);
        // Runs last, after every field is assigned, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the synchronized block; it asks the base class to schedule
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // The local copy is the whole effect of a rebind: the flags go back to 0 and no view is
        // touched.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order must match the casts in the constructor; R.id.listview at 4 is cast to
        // NoScrollGridView for listView.
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.group_head, 3);
        sViewsWithIds.put(R.id.listview, 4);
        sViewsWithIds.put(R.id.foot, 5);
        sViewsWithIds.put(R.id.rel_top, 6);
        sViewsWithIds.put(R.id.view_top_bg, 7);
        sViewsWithIds.put(R.id.scan, 8);
        sViewsWithIds.put(R.id.iv_scan, 9);
        sViewsWithIds.put(R.id.search, 10);
        sViewsWithIds.put(R.id.iv, 11);
        sViewsWithIds.put(R.id.tv, 12);
        sViewsWithIds.put(R.id.store, 13);
        sViewsWithIds.put(R.id.iv_msg, 14);
        sViewsWithIds.put(R.id.top, 15);
        sViewsWithIds.put(R.id.yaoqing, 16);
    }
    @NonNull
    public final RelativeLayout footLayout;
    @NonNull
    public final RelativeLayout groupHeadLayout;
    @NonNull
    public final ImageView ivSearchIcon;
    @NonNull
    public final ImageView ivMsg;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final NoScrollGridView listView;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final LinearLayout scanLayout;
    @NonNull
    public final MyScrollView scrollView;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final LinearLayout storeLayout;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View topBackground;
    @NonNull
    public final ImageView ivYaoqing;

    @Override
    protected boolean onFieldChange(int id, Object object, int value) {
        // Always false, because nothing observable is bound, so no change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object object) { return true; }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMainBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main, viewGroup, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach means any layout parameters on the root are
        // ignored until the caller adds it to a parent.
        return bind(inflater.inflate(R.layout.fragment_main, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainBinding bind(@NonNull View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, reaches the exception below instead of producing a
        // binding.
        if ("layout/fragment_main_0".equals(view.getTag())) { return new FragmentMainBinding(bindingComponent, view); }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
