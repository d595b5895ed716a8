/*
 * Binds R.layout.activity_main to typed fields: a NoScrollViewPager and five tabs, each a
 * RelativeLayout with an ImageView and a TextView, plus tvShopNum and the ImageViews unreadDot,
 * readTag and ivMsgTag. Unlike the sibling bindings it keeps no dirty flag: invalidateAll is
 * empty, hasPendingBindings returns false, and this class never calls requestRebind. bind(View,
 * DataBindingComponent) is the only way it offers to create an instance.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import com.rennelio.R;
import com.rennelio.view.custom.NoScrollViewPager;

/**
 * Holds the views of activity_main, the home shell: the tab pager and the five bottom tabs with
 * the cart count and the unread marks.
 */
public class ActivityMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run tab by tab: container, icon, label, then any extra marks, for example re_shop 13,
     * iv_shop 14, tv_shop 15, tv_shop_num 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.re_main, 2);
        sViewsWithIds.put(R.id.iv_main, 3);
        sViewsWithIds.put(R.id.tv_main, 4);
        sViewsWithIds.put(R.id.unread_dot, 5);
        sViewsWithIds.put(R.id.read_tag, 6);
        sViewsWithIds.put(R.id.re_category, 7);
        sViewsWithIds.put(R.id.iv_category, 8);
        sViewsWithIds.put(R.id.tv_category, 9);
        sViewsWithIds.put(R.id.re_forest, 10);
        sViewsWithIds.put(R.id.iv_forest, 11);
        sViewsWithIds.put(R.id.tv_forest, 12);
        sViewsWithIds.put(R.id.re_shop, 13);
        sViewsWithIds.put(R.id.iv_shop, 14);
        sViewsWithIds.put(R.id.tv_shop, 15);
        sViewsWithIds.put(R.id.tv_shop_num, 16);
        sViewsWithIds.put(R.id.re_my, 17);
        sViewsWithIds.put(R.id.iv_my, 18);
        sViewsWithIds.put(R.id.tv_my, 19);
        sViewsWithIds.put(R.id.iv_msg_tag, 20);
    }
    // views
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * Each name in these grouped declarations is still assigned exactly once in the constructor,
     * from its own slot.
     */
    @NonNull
    public final RelativeLayout reMain, reCategory, reForest, reShop, reMy;
    @NonNull
    public final ImageView ivMain, ivCategory, ivForest, ivShop, ivMy;
    @NonNull
    public final TextView tvMain, tvCategory, tvForest, tvShop, tvMy;
    @NonNull
    public final TextView tvShopNum;
    @NonNull
    public final ImageView unreadDot, readTag, ivMsgTag;
    /**
     * The root is a RelativeLayout here rather than a LinearLayout, and the cast of slot 0 depends
     * on it.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 slots: the root plus the twenty ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag bind checks, so binding this view again throws.
        this.rootLayout.setTag(null);
        this.viewPager = (NoScrollViewPager) bindings[1];
        this.reMain = (RelativeLayout) bindings[2];
        this.ivMain = (ImageView) bindings[3];
        this.tvMain = (TextView) bindings[4];
        this.unreadDot = (ImageView) bindings[5];
        this.readTag = (ImageView) bindings[6];
        this.reCategory = (RelativeLayout) bindings[7];
        this.ivCategory = (ImageView) bindings[8];
        this.tvCategory = (TextView) bindings[9];
        this.reForest = (RelativeLayout) bindings[10];
        this.ivForest = (ImageView) bindings[11];
        this.tvForest = (TextView) bindings[12];
        this.reShop = (RelativeLayout) bindings[13];
        this.ivShop = (ImageView) bindings[14];
        this.tvShop = (TextView) bindings[15];
        this.tvShopNum = (TextView) bindings[16];
        this.reMy = (RelativeLayout) bindings[17];
        this.ivMy = (ImageView) bindings[18];
        this.tvMy = (TextView) bindings[19];
        this.ivMsgTag = (ImageView) bindings[20];
        setRootTag(root);
        // Runs the empty override below, so the constructor schedules no rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No variables or expressions: there is nothing to rebind.
    }

    @Override
    public boolean hasPendingBindings() {
        // With no flag kept, nothing is ever reported as pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning true reports any id as handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty: with no expressions there is no view to update.
     */
    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag, including one already bound, is rejected before
        // construction.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
