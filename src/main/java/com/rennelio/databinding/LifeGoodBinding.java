/*
 * Wraps the activity_life_good layout in a binding object that exposes its id-tagged views as
 * typed public fields. The layout binds no variables, so the only state is a dirty flag. The
 * static factories either hand inflation to DataBindingUtil.inflate, or inflate the layout
 * themselves and pass it to bind, which checks the root view's tag before building the binding.
 * The constructor looks up views through mapBindings using the sViewsWithIds table, casts each
 * array slot to its field, then calls invalidateAll. That call sets the flag and requests a
 * rebind, and executeBindings later clears it, so hasPendingBindings turns false after the first
 * pass.
 */
package com.rennelio.databinding;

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

import com.rennelio.R;
import com.rennelio.view.custom.HorizontalListView;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.MyScrollView;
import com.rennelio.view.custom.NoScrollGridView;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class LifeGoodBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.lingroup, 4);
        sViewsWithIds.put(R.id.lin_top, 5);
        sViewsWithIds.put(R.id.imagecycle, 6);
        sViewsWithIds.put(R.id.gridview, 7);
        sViewsWithIds.put(R.id.iv_top1, 8);
        sViewsWithIds.put(R.id.list_h, 9);
        sViewsWithIds.put(R.id.iv_top2, 10);
        sViewsWithIds.put(R.id.lin_tt, 11);
        sViewsWithIds.put(R.id.iv_tt1, 12);
        sViewsWithIds.put(R.id.iv_tt2, 13);
        sViewsWithIds.put(R.id.iv_tt3, 14);
        sViewsWithIds.put(R.id.gridview_bigpp, 15);
        sViewsWithIds.put(R.id.group2, 16);
        sViewsWithIds.put(R.id.lin, 17);
        sViewsWithIds.put(R.id.tablayout, 18);
        sViewsWithIds.put(R.id.gridview2, 19);
        sViewsWithIds.put(R.id.gridview3, 20);
        sViewsWithIds.put(R.id.group1, 21);
    }
    // views
    @NonNull
    public final NoScrollGridView gridView;
    @NonNull
    public final NoScrollGridView gridView2;
    @NonNull
    public final NoScrollGridView gridView3;
    @NonNull
    public final NoScrollGridView gridViewBigPp;
    @NonNull
    public final RelativeLayout group1;
    @NonNull
    public final RelativeLayout group2;
    @NonNull
    public final CommodityImageCycleView imageCycle;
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
    public final LinearLayout linGroup;
    @NonNull
    public final HorizontalListView listH;
    /**
     * Taken from slot 0; the root has no entry in sViewsWithIds and is kept private.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final MyScrollView scrollView;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;


    /**
     * Starts with every bit set. invalidateAll replaces it with 1 and executeBindings resets it to
     * 0, and any nonzero value means a binding pass is pending. Reads and writes happen under
     * synchronized(this).
     */
    private long dirtyFlags = -1;

    public LifeGoodBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The local field count of 0 registers no observable fields, which is why onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and places each view whose id is in sViewsWithIds at its
        // mapped index, with the root at 0. Each cast below relies on that index holding a view of
        // the matching type in the layout; otherwise it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.gridView = (NoScrollGridView) bindings[7];
        this.gridView2 = (NoScrollGridView) bindings[19];
        this.gridView3 = (NoScrollGridView) bindings[20];
        this.gridViewBigPp = (NoScrollGridView) bindings[15];
        this.group1 = (RelativeLayout) bindings[21];
        this.group2 = (RelativeLayout) bindings[16];
        this.imageCycle = (CommodityImageCycleView) bindings[6];
        this.ivTop1 = (ImageView) bindings[8];
        this.ivTop2 = (ImageView) bindings[10];
        this.ivTt1 = (ImageView) bindings[12];
        this.ivTt2 = (ImageView) bindings[13];
        this.ivTt3 = (ImageView) bindings[14];
        this.lin = (LinearLayout) bindings[17];
        this.linTop = (LinearLayout) bindings[5];
        this.linTt = (LinearLayout) bindings[11];
        this.linGroup = (LinearLayout) bindings[4];
        this.listH = (HorizontalListView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the layout tag after mapping means a later bind() on this same view no longer
        // matches the expected tag and throws.
        this.rootLayout.setTag(null);
        this.scrollView = (MyScrollView) bindings[3];
        this.swipeRefresh = (SwipeRefreshView) bindings[2];
        this.tabLayout = (TabLayout) bindings[18];
        this.titleBar = (TitleBar) bindings[1];
        // Stores this binding on the root view so it can be looked up from the view afterwards.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first pass is scheduled even though
        // there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because no variables exist to track separately.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // the layout has no bound variables, so only the dirty flags are cleared
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock makes hasPendingBindings report false once this
            // pass has run.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    @NonNull
    public static LifeGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LifeGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil resolves R.layout.activity_life_good to this binding
        // class.
        return (LifeGoodBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_life_good, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LifeGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LifeGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's own layout_ attributes are not applied; bind then
        // validates the tag.
        return bind(inflater.inflate(R.layout.activity_life_good, null, false), bindingComponent);
    }
    @NonNull
    public static LifeGoodBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LifeGoodBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails here, because equals returns false for null, so it throws rather
        // than building a binding on the wrong layout.
        if (!"layout/activity_life_good_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LifeGoodBinding(bindingComponent, view);
    }

}
