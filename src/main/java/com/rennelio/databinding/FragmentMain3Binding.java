/*
 * Gives typed access to the views of the fragment_main3 layout, so callers use final fields such
 * as refreshLayout, scrollView and againGet instead of looking views up by id. The bind overloads
 * check the root's layout tag and then run the constructor, and each inflate overload ends in that
 * same path. The constructor walks the view tree once with mapBindings, using sViewsWithIds to put
 * each view in a numbered slot, and casts each slot into its field. The layout has no variables,
 * so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * a flag and writes nothing to the views.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FragmentMain3Binding extends ViewDataBinding {
    /**
     * Starts at -1 (every bit set) so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1; 0 means nothing is pending. It is read and written under the
     * instance lock because executeBindings runs later, from the rebind that requestRebind
     * schedules.
     */
    private long mDirtyFlags = -1L;

    public FragmentMain3Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // The slot count of 32 is the highest index in sViewsWithIds (31) plus one, since slot 0
        // holds the layout root. For example, R.id.again_get maps to 31, so againGet reads
        // bindings[31].
        Object[] bindings = mapBindings(bindingComponent, view, 32, sIncludes, sViewsWithIds);
        // Each cast must match the view's class in the layout, or the constructor throws
        // ClassCastException; when the layout changes, the slot indices must be kept in step with
        // sViewsWithIds.
        againGet = (TextView) bindings[31];
        ivIcon = (ImageView) bindings[7];
        ivSearch2 = (ImageView) bindings[27];
        ivMsg = (ImageView) bindings[10];
        ivMsg2 = (ImageView) bindings[30];
        ivScan = (ImageView) bindings[15];
        addIcon = (ImageView) bindings[13];
        ivScan2 = (ImageView) bindings[23];
        ivScan21 = (ImageView) bindings[25];
        messageDot = (ImageView) bindings[11];
        modelContainer = (LinearLayout) bindings[3];
        line = (View) bindings[16];
        mRoot = (RelativeLayout) bindings[0];
        // Clears the layout-name tag that bind matched, so calling bind a second time on the same
        // root fails its tag check and throws.
        mRoot.setTag(null);
        msgLayout = (LinearLayout) bindings[9];
        titleBar = (RelativeLayout) bindings[4];
        relTop2 = (RelativeLayout) bindings[20];
        scanLayout = (LinearLayout) bindings[14];
        scan1Layout = (LinearLayout) bindings[12];
        scan2Layout = (LinearLayout) bindings[22];
        scan21Layout = (LinearLayout) bindings[24];
        scrollView = (MyScrollView) bindings[2];
        searchLayout = (RelativeLayout) bindings[6];
        search2Layout = (RelativeLayout) bindings[26];
        store2Layout = (LinearLayout) bindings[29];
        refreshLayout = (TwinklingRefreshLayout) bindings[1];
        backTop = (ImageView) bindings[17];
        searchText = (TextView) bindings[8];
        tvTitle2 = (TextView) bindings[28];
        viewLayout = (LinearLayout) bindings[19];
        topBackground = (View) bindings[5];
        topBackground2 = (View) bindings[21];
        ivYaoqing = (ImageView) bindings[18];
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }

    /**
     * Taking and zeroing the flags under the lock is the whole rebind here, because no view
     * property depends on a variable.
     */
    @Override
    protected void executeBindings() { synchronized (this) { long dirtyFlags = mDirtyFlags; mDirtyFlags = 0; } }
    
    /**
     * Null tells mapBindings that there are no included layouts to set up as child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices; it is static, so it is built once per class load and shared
     * by every instance.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each index must be unique and below 32, the array size passed to mapBindings; R.id.swipe
        // at 1 comes back as refreshLayout.
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.rel_top, 4);
        sViewsWithIds.put(R.id.view_top_bg, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.iv, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.msg, 9);
        sViewsWithIds.put(R.id.iv_msg, 10);
        sViewsWithIds.put(R.id.iv_tag, 11);
        sViewsWithIds.put(R.id.scan_1, 12);
        sViewsWithIds.put(R.id.iv_scan_1, 13);
        sViewsWithIds.put(R.id.scan, 14);
        sViewsWithIds.put(R.id.iv_scan, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.top, 17);
        sViewsWithIds.put(R.id.yaoqing, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.rel_top2, 20);
        sViewsWithIds.put(R.id.view_top_bg2, 21);
        sViewsWithIds.put(R.id.scan2, 22);
        sViewsWithIds.put(R.id.iv_scan2, 23);
        sViewsWithIds.put(R.id.scan2_1, 24);
        sViewsWithIds.put(R.id.iv_scan2_1, 25);
        sViewsWithIds.put(R.id.search2, 26);
        sViewsWithIds.put(R.id.iv2, 27);
        sViewsWithIds.put(R.id.tv2, 28);
        sViewsWithIds.put(R.id.store2, 29);
        sViewsWithIds.put(R.id.iv_msg2, 30);
        sViewsWithIds.put(R.id.again_get, 31);
    }
    @NonNull
    public final TextView againGet;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivSearch2;
    @NonNull
    public final ImageView ivMsg;
    @NonNull
    public final ImageView ivMsg2;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ImageView ivScan2;
    @NonNull
    public final ImageView ivScan21;
    @NonNull
    public final ImageView messageDot;
    @NonNull
    public final LinearLayout modelContainer;
    @NonNull
    public final View line;
    /**
     * Kept private; callers reach the root through getRoot on the base class.
     */
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    public final LinearLayout msgLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final RelativeLayout relTop2;
    @NonNull
    public final LinearLayout scanLayout;
    @NonNull
    public final LinearLayout scan1Layout;
    @NonNull
    public final LinearLayout scan2Layout;
    @NonNull
    public final LinearLayout scan21Layout;
    @NonNull
    public final MyScrollView scrollView;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final RelativeLayout search2Layout;
    @NonNull
    public final LinearLayout store2Layout;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final ImageView backTop;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final LinearLayout viewLayout;
    @NonNull
    public final View topBackground;
    @NonNull
    public final View topBackground2;
    @NonNull
    public final ImageView ivYaoqing;

    @Override
    protected boolean onFieldChange(int id, Object object, int value) { return false; }
    /**
     * Returns true for every id and stores nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object object) { return true; }

    @NonNull
    public static FragmentMain3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMain3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMain3Binding)DataBindingUtil.inflate(inflater, R.layout.fragment_main3, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMain3Binding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
    /**
     * Inflates with no parent and attachToRoot false, so the root's layout parameters are not
     * resolved against any parent, and then passes the result through the tag check in bind.
     */
    @NonNull
    public static FragmentMain3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) { return bind(inflater.inflate(R.layout.fragment_main3, null, false), bindingComponent); }

    @NonNull
    public static FragmentMain3Binding bind(@NonNull View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }

    @NonNull
    public static FragmentMain3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly "layout/fragment_main3_0" is accepted; a null or different
        // tag falls through to the throw.
        if ("layout/fragment_main3_0".equals(view.getTag())) return new FragmentMain3Binding(bindingComponent, view);
        // The message includes the actual tag, which prints as null when the view has none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
