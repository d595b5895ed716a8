/*
 * Gives typed references to the views of the goods-finding screen layout, activity_find_good,
 * including its title bar, swipe refresh container, scroll view, image carousel, tab layout and
 * several grids. inflate() inflates that layout and hands the root to bind(), which rejects any
 * root whose tag does not name the layout. The constructor then reads the views out of the slot
 * array mapBindings() fills from the id table. The dirty flag moves from -1 to 1 during
 * construction and back to 0 in executeBindings(); no variable or observed field ever sets it
 * again.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.HorizontalListView;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.MyScrollView;
import com.rennelio.view.custom.NoScrollGridView;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

/**
 * Typed handles to the id-bearing views of activity_find_good, including several custom views.
 * Nothing is bound through variables, and executeBindings() only clears the dirty flags.
 */
public class FindGoodBinding extends ViewDataBinding {
    /**
     * Null: there are no included-layout bindings for mapBindings() to create.
     */
    private static final ViewDataBinding.IncludedLayouts sBindingInfo = null;
    /**
     * View id to array slot, with slot 0 held for the root. R.id.title_bar goes to 1, so objs[1]
     * is the TitleBar.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.lingroup, 4);
        sViewsWithIds.put(R.id.lin_top, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.iv, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.imagecycle, 9);
        sViewsWithIds.put(R.id.gridview, 10);
        sViewsWithIds.put(R.id.iv_top1, 11);
        sViewsWithIds.put(R.id.list_h, 12);
        sViewsWithIds.put(R.id.iv_top2, 13);
        sViewsWithIds.put(R.id.lin_tt, 14);
        sViewsWithIds.put(R.id.iv_tt1, 15);
        sViewsWithIds.put(R.id.iv_tt2, 16);
        sViewsWithIds.put(R.id.iv_tt3, 17);
        sViewsWithIds.put(R.id.gridview_bigpp, 18);
        sViewsWithIds.put(R.id.group2, 19);
        sViewsWithIds.put(R.id.lin, 20);
        sViewsWithIds.put(R.id.tablayout, 21);
        sViewsWithIds.put(R.id.gridview2, 22);
        sViewsWithIds.put(R.id.gridview3, 23);
        sViewsWithIds.put(R.id.group1, 24);
    }

    @NonNull
    public final NoScrollGridView gridview;

    @NonNull
    public final NoScrollGridView gridview2;

    @NonNull
    public final NoScrollGridView gridview3;

    @NonNull
    public final NoScrollGridView gridviewBigpp;

    @NonNull
    public final RelativeLayout group1;

    @NonNull
    public final RelativeLayout group2;

    @NonNull
    public final CommodityImageCycleView imagecycle;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivTop1;

    @NonNull
    public final ImageView ivTop2;

    @NonNull
    public final ImageView ivTt1;

    @NonNull
    public final ImageView ivTt2;

    @NonNull
    public final ImageView ivTt3;

    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final LinearLayout linTop;

    @NonNull
    public final LinearLayout linTt;

    @NonNull
    public final LinearLayout lingroup;

    @NonNull
    public final HorizontalListView gridviewShop;

    /**
     * Nonzero means a binding pass is pending. Outside the constructor it is touched only while
     * holding the instance lock.
     */
    private long mDirtyFlags;

    /**
     * The root from slot 0, reachable from outside through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final MyScrollView scroll;

    @NonNull
    public final RelativeLayout search;

    @NonNull
    public final SwipeRefreshView swipe;

    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tv;

    public FindGoodBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set, then narrowed to 1 by invalidateAll() at the end of the constructor.
        this.mDirtyFlags = -1L;
        // 25 slots: the root plus the 24 registered ids, numbered 1 to 24.
        Object[] objs = mapBindings(bindingComponent, root, 25, sBindingInfo, sViewsWithIds);
        // A wrong view type under any id fails here with ClassCastException during construction.
        this.gridview = (NoScrollGridView) objs[10];
        this.gridview2 = (NoScrollGridView) objs[22];
        this.gridview3 = (NoScrollGridView) objs[23];
        this.gridviewBigpp = (NoScrollGridView) objs[18];
        this.group1 = (RelativeLayout) objs[24];
        this.group2 = (RelativeLayout) objs[19];
        this.imagecycle = (CommodityImageCycleView) objs[9];
        this.iv = (ImageView) objs[7];
        this.ivTop1 = (ImageView) objs[11];
        this.ivTop2 = (ImageView) objs[13];
        this.ivTt1 = (ImageView) objs[15];
        this.ivTt2 = (ImageView) objs[16];
        this.ivTt3 = (ImageView) objs[17];
        this.lin = (LinearLayout) objs[20];
        this.linTop = (LinearLayout) objs[5];
        this.linTt = (LinearLayout) objs[14];
        this.lingroup = (LinearLayout) objs[4];
        // Slot 12 is the one registered for R.id.list_h, so this field holds that view even though
        // its name differs from the id.
        this.gridviewShop = (HorizontalListView) objs[12];
        this.rootLayout = (LinearLayout) objs[0];
        // Drops the layout tag string that bind() checked; binding this root a second time through
        // bind() would then throw.
        this.rootLayout.setTag(null);
        this.scroll = (MyScrollView) objs[3];
        this.search = (RelativeLayout) objs[6];
        this.swipe = (SwipeRefreshView) objs[2];
        this.tablayout = (TabLayout) objs[21];
        this.titleBar = (TitleBar) objs[1];
        this.tv = (TextView) objs[8];
        // Attaches this binding to the root for later lookup by the data binding library.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FindGoodBinding bind(@NonNull View view) {
        // Delegates with the component currently set as DataBindingUtil's default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindGoodBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With the literal first, a missing tag compares as false and leads to the exception,
        // whose message ends with the tag seen.
        if ("layout/activity_find_good_0".equals(view.getTag())) {
            return new FindGoodBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @NonNull
    public static FindGoodBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindGoodBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout_ attributes are not
        // applied; bind() still checks the tag.
        return bind(layoutInflater.inflate(R.layout.activity_find_good, null, false), bindingComponent);
    }

    @NonNull
    public static FindGoodBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindGoodBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which finds the binding class for the layout id; the cast
        // narrows its base-type result.
        return (FindGoodBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_find_good, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            // Reading under the lock keeps the 64-bit flag value whole against a concurrent invalidateAll() or
            // executeBindings().
            boolean ret = this.mDirtyFlags != 0L;
            return ret;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 1L;
        }
        // Schedules a pass after the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int id) {
        // Nothing is observed, so any field change is reported as needing no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this){
            // Taken and cleared atomically, so a concurrent invalidateAll() either shows up here or stays set
            // afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int i, @Nullable Object object) {
        // Returns true for every id and value without storing them; there is nothing here that a
        // variable could change.
        return true;
    }
}
