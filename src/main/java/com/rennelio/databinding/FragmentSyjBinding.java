/*
 * Binds the fragment_syj layout to twenty-five typed views: image views, text views, relative and
 * linear layouts, two lists, a scroll view, a refresh view, a title bar and a spacer view. The id
 * table gives each id a slot from 1 to 25. mapBindings fills a 26-slot array with the root at 0,
 * and the constructor casts every slot into its field and then calls invalidateAll. No variables
 * or observed fields exist, so the dirty flag only marks one owed rebind, which executeBindings
 * clears without writing to any view. The inflate and bind factories converge on the tag check in
 * bind(View, DataBindingComponent).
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class FragmentSyjBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull

    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final ImageView iv5;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final LinearLayout linBottom;
    @NonNull
    public final LinearLayout linNull;
    /**
     * listView is slot 21 (R.id.listview) and listViewBussiness slot 22 (R.id.listview_bussiness).
     */
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final NoScrollListView listViewBussiness;
    /**
     * Private root, clearable but reached by callers only through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout rel;
    @NonNull
    public final RelativeLayout relOrder;
    /**
     * Slot 12, registered under R.id.rel_titile; the id spelling must match the layout exactly.
     */
    @NonNull
    public final RelativeLayout relTitle;
    @NonNull
    public final RelativeLayout relTop;
    /**
     * Slot 6, registered under R.id.scoll, while swipeRefresh is slot 5 under R.id.swipe.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    /**
     * tv1 is slot 8 from R.id.tv1, while tvOne is slot 13 from R.id.tv_1; the two ids differ only
     * by the underscore.
     */
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvHistory;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final View viewTop;

    static {
        // Slot numbers are the array indexes read in the constructor. Renaming an id in the layout
        // means renaming it here, or mapBindings leaves that slot null. For example, R.id.tv_sure
        // is slot 25 and feeds tvSure.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.rel, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_history, 4);
        sViewsWithIds.put(R.id.swipe, 5);
        sViewsWithIds.put(R.id.scoll, 6);
        sViewsWithIds.put(R.id.rel_top, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.iv_del, 10);
        sViewsWithIds.put(R.id.rel_order, 11);
        sViewsWithIds.put(R.id.rel_titile, 12);
        sViewsWithIds.put(R.id.tv_1, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.iv1, 15);
        sViewsWithIds.put(R.id.iv2, 16);
        sViewsWithIds.put(R.id.iv3, 17);
        sViewsWithIds.put(R.id.iv4, 18);
        sViewsWithIds.put(R.id.iv5, 19);
        sViewsWithIds.put(R.id.lin_null, 20);
        sViewsWithIds.put(R.id.listview, 21);
        sViewsWithIds.put(R.id.listview_bussiness, 22);
        sViewsWithIds.put(R.id.lin_bottom, 23);
        sViewsWithIds.put(R.id.tv_num, 24);
        sViewsWithIds.put(R.id.tv_sure, 25);
    }

    public FragmentSyjBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 26 slots cover the root at 0 plus the highest id slot, 25. The 0 passed to super means
        // no observed fields.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, sViewsWithIds);
        this.iv1 = (ImageView) bindings[15];
        this.iv2 = (ImageView) bindings[16];
        this.iv3 = (ImageView) bindings[17];
        this.iv4 = (ImageView) bindings[18];
        this.iv5 = (ImageView) bindings[19];
        this.ivDel = (ImageView) bindings[10];
        this.linBottom = (LinearLayout) bindings[23];
        this.linNull = (LinearLayout) bindings[20];
        this.listView = (NoScrollListView) bindings[21];
        this.listViewBussiness = (NoScrollListView) bindings[22];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it to locate slot 0.
        this.rootLayout.setTag(null);
        this.rel = (RelativeLayout) bindings[2];
        this.relOrder = (RelativeLayout) bindings[11];
        this.relTitle = (RelativeLayout) bindings[12];
        this.relTop = (RelativeLayout) bindings[7];
        this.scrollView = (ScrollView) bindings[6];
        this.swipeRefresh = (SwipeRefreshView) bindings[5];
        this.titleBar = (TitleBar) bindings[3];
        this.tv1 = (TextView) bindings[8];
        this.tvOne = (TextView) bindings[13];
        this.tv2 = (TextView) bindings[9];
        this.tvHistory = (TextView) bindings[4];
        this.tvNum = (TextView) bindings[24];
        this.tvStatus = (TextView) bindings[14];
        this.tvSure = (TextView) bindings[25];
        this.viewTop = (View) bindings[1];
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock before requestRebind, so the queued pass cannot miss it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Holding the lock gives a consistent read against the clear in executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static FragmentSyjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSyjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil uses root for layout params and adds the view to it only when
        // attachToRoot is true.
        return DataBindingUtil.<FragmentSyjBinding>inflate(inflater, R.layout.fragment_syj, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSyjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSyjBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the root has no container layout params, then binds
        // it after the tag check.
        return bind(inflater.inflate(R.layout.fragment_syj, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSyjBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSyjBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_syj_0" passes. Any other view, such as one with a
        // null tag, throws a RuntimeException that includes the tag it carried.
        if (!"layout/fragment_syj_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSyjBinding(bindingComponent, view);
    }
}
