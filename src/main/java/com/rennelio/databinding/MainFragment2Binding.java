/*
 * Binds the views of the fragment_main2 layout to typed fields: a custom scroll view, two parallel
 * sets of header views and a few others. A static table gives 29 ids the slots 1 to 29. The
 * constructor maps the tree into a 30-slot array, with slot 0 as the root, and casts each slot
 * into its field. Static inflate and bind build or wrap the tree, and bind checks the root tag
 * first. A dirty flag guarded by the instance lock records pending rebinds, which only clear it,
 * so the binding sets no view content.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;

/**
 * Fields are final and set only in the constructor. Their names often differ from the ids, so the
 * table and the casts below are the only link between them.
 */
public class MainFragment2Binding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final  android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 becomes scrollView, cast to the custom XScrollView.
        sViewsWithIds.put(R.id.scrollview, 1);
        // Slots 2 to 14 hold the first header set, starting from R.id.rel_top, which becomes
        // titleLayout.
        sViewsWithIds.put(R.id.rel_top, 2);
        sViewsWithIds.put(R.id.view_top_bg, 3);
        sViewsWithIds.put(R.id.scan, 4);
        sViewsWithIds.put(R.id.iv_scan, 5);
        sViewsWithIds.put(R.id.tv_scan, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.iv, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.store, 10);
        sViewsWithIds.put(R.id.iv_msg, 11);
        sViewsWithIds.put(R.id.iv_tag, 12);
        sViewsWithIds.put(R.id.tv_msg, 13);
        // R.id.line at slot 14 and R.id.iv_tag at slot 12 have no counterpart in the second set.
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.top, 15);
        sViewsWithIds.put(R.id.yaoqing, 16);
        sViewsWithIds.put(R.id.view, 17);
        // Slots 18 to 28 repeat the first set's ids with a 2 suffix, from R.id.rel_top2
        // (topLayout2) to R.id.tv_msg2 (msgText2).
        sViewsWithIds.put(R.id.rel_top2, 18);
        sViewsWithIds.put(R.id.view_top_bg2, 19);
        sViewsWithIds.put(R.id.scan2, 20);
        sViewsWithIds.put(R.id.iv_scan2, 21);
        sViewsWithIds.put(R.id.tv_scan2, 22);
        sViewsWithIds.put(R.id.search2, 23);
        sViewsWithIds.put(R.id.iv2, 24);
        sViewsWithIds.put(R.id.tv2, 25);
        sViewsWithIds.put(R.id.store2, 26);
        sViewsWithIds.put(R.id.iv_msg2, 27);
        sViewsWithIds.put(R.id.tv_msg2, 28);
        // The highest slot, 29, sets the count of 30 passed to mapBindings; a new id needs slot 30
        // and a count of 31.
        sViewsWithIds.put(R.id.again_get, 29);
    }
    // views
    @NonNull
    public final android.widget.TextView againGetText;
    /**
     * Slot 8 from R.id.iv; its counterpart icon2 is slot 24 from R.id.iv2.
     */
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView icon2;
    @NonNull
    public final android.widget.ImageView messageImage;
    @NonNull
    public final android.widget.ImageView msgIcon2;
    @NonNull
    public final android.widget.ImageView scanIcon;
    @NonNull
    public final android.widget.ImageView scanIcon2;
    @NonNull
    public final android.widget.ImageView messageTag;
    @NonNull
    public final android.view.View lineView;
    /**
     * Private root from slot 0; callers use getRoot().
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.RelativeLayout topLayout2;
    @NonNull
    public final android.widget.LinearLayout scanLayout;
    @NonNull
    public final android.widget.LinearLayout scanLayout2;
    @NonNull
    public final com.rennelio.view.custom.PullToRefresh.XScrollView scrollView;
    @NonNull
    public final android.widget.RelativeLayout searchLayout;
    @NonNull
    public final android.widget.RelativeLayout searchLayout2;
    @NonNull
    public final android.widget.LinearLayout storeLayout;
    @NonNull
    public final android.widget.LinearLayout storeLayout2;
    @NonNull
    public final android.widget.ImageView topImage;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView msgText;
    @NonNull
    public final android.widget.TextView msgText2;
    @NonNull
    public final android.widget.TextView scanText;
    @NonNull
    public final android.widget.TextView scanText2;
    /**
     * Slot 17 from R.id.view, held as a LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.view.View topBgView;
    @NonNull
    public final android.view.View topBgView2;
    @NonNull
    public final android.widget.ImageView yaoqingImage;

    /**
     * Non-zero means a rebind is pending: -1 initially, 1 after invalidateAll, and 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public MainFragment2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills slot 0 with the root and slots 1 to 29 with the views whose ids appear in the
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.againGetText = (android.widget.TextView) bindings[29];
        this.icon = (android.widget.ImageView) bindings[8];
        this.icon2 = (android.widget.ImageView) bindings[24];
        this.messageImage = (android.widget.ImageView) bindings[11];
        this.msgIcon2 = (android.widget.ImageView) bindings[27];
        this.scanIcon = (android.widget.ImageView) bindings[5];
        this.scanIcon2 = (android.widget.ImageView) bindings[21];
        this.messageTag = (android.widget.ImageView) bindings[12];
        this.lineView = (android.view.View) bindings[14];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared once bind has checked it and mapping is done.
        this.rootLayout.setTag(null);
        this.titleLayout = (android.widget.RelativeLayout) bindings[2];
        this.topLayout2 = (android.widget.RelativeLayout) bindings[18];
        this.scanLayout = (android.widget.LinearLayout) bindings[4];
        this.scanLayout2 = (android.widget.LinearLayout) bindings[20];
        this.scrollView = (com.rennelio.view.custom.PullToRefresh.XScrollView) bindings[1];
        this.searchLayout = (android.widget.RelativeLayout) bindings[7];
        this.searchLayout2 = (android.widget.RelativeLayout) bindings[23];
        this.storeLayout = (android.widget.LinearLayout) bindings[10];
        this.storeLayout2 = (android.widget.LinearLayout) bindings[26];
        this.topImage = (android.widget.ImageView) bindings[15];
        this.text = (android.widget.TextView) bindings[9];
        this.text2 = (android.widget.TextView) bindings[25];
        this.msgText = (android.widget.TextView) bindings[13];
        this.msgText2 = (android.widget.TextView) bindings[28];
        this.scanText = (android.widget.TextView) bindings[6];
        this.scanText2 = (android.widget.TextView) bindings[22];
        this.contentLayout = (android.widget.LinearLayout) bindings[17];
        this.topBgView = (android.view.View) bindings[3];
        this.topBgView2 = (android.view.View) bindings[19];
        this.yaoqingImage = (android.widget.ImageView) bindings[16];
        // Stores this binding on the root so it can be found from the view later, then marks it
        // dirty.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This flag write and the read in executeBindings share one lock, so neither loses the other's
     * update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flag under the lock so that hasPendingBindings turns false; no view is
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MainFragment2Binding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainFragment2Binding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MainFragment2Binding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_main2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainFragment2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied, then runs bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_main2, null, false), bindingComponent);
    }
    @NonNull
    public static MainFragment2Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainFragment2Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag makes equals false, and a RuntimeException quoting the tag is
        // thrown before construction.
        if (!"layout/fragment_main2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainFragment2Binding(bindingComponent, view);
    }
}
