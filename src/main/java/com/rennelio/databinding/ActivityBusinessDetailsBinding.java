/*
 * Binds the activity_business_details layout to typed fields for its nine id-bearing views. The
 * views include a swipe-refresh container, a scroll view, a tab layout and a pager. One
 * mapBindings pass in the constructor fills a slot array keyed by the static id map, and each
 * field takes its view from one slot. Callers obtain an instance through the inflate or bind
 * overloads, and bind rejects any root whose tag does not name this layout. A single dirty flag
 * shared by invalidateAll, hasPendingBindings and executeBindings is the whole of the binding
 * state.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.AutofitViewPager;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.MyScrollView;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class ActivityBusinessDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a fixed slot index. For example, R.id.btn_buy maps to 9, and the constructor
     * reads buyButton from bindings[9]. Slot 0 is the root, so nine ids need 10 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rel, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.imagecycle, 6);
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.btn_buy, 9);
    }
    /**
     * Starts at -1L (all bits set), so the binding counts as pending from the moment it is
     * created.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final Button buyButton;
    @NonNull
    public final CommodityImageCycleView imageCycle;
    @NonNull
    public final ImageView shareIcon;
    /**
     * Kept private, because callers reach the root through the binding's root view instead.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final MyScrollView scrollView;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AutofitViewPager viewPager;

    public ActivityBusinessDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 10 must exceed the largest index in sViewsWithIds. Adding an id at 10
        // without raising it would leave no slot for that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.buyButton = (Button) bindings[9];
        this.imageCycle = (CommodityImageCycleView) bindings[6];
        this.shareIcon = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag that bind checked, so passing this root to bind again throws
        // instead of building a second binding.
        this.rootLayout.setTag(null);
        this.relTop = (RelativeLayout) bindings[1];
        this.scrollView = (MyScrollView) bindings[5];
        this.swipeRefresh = (SwipeRefreshView) bindings[4];
        this.tabLayout = (TabLayout) bindings[7];
        this.titleBar = (TitleBar) bindings[2];
        this.viewPager = (AutofitViewPager) bindings[8];
        // Attaches this binding to the root view so the library can later find it from the view.
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind; the rebind reaches executeBindings, which
        // only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings that reads and zeroes
        // it.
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
     * Returns true for any id without keeping the value, so setting a variable changes nothing on
     * screen.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, since the super constructor was given 0 local fields, so this always
     * answers false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and zeroes them in one locked step. Nothing is applied to views afterwards,
     * so the pass ends with the binding clean.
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
    public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast depends on DataBindingUtil mapping R.layout.activity_business_details to this
     * class.
     */
    @NonNull
    public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBusinessDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_business_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, then goes through bind, so the root comes
     * back detached and tag-checked.
     */
    @NonNull
    public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_business_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBusinessDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root tagged with the layout name and _0. Any other tag, including null after
     * an earlier bind, throws RuntimeException.
     */
    @NonNull
    public static ActivityBusinessDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_business_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessDetailsBinding(bindingComponent, view);
    }
}
