/*
 * Binds the activity_travel_detail layout to typed view fields, including a
 * CommodityImageCycleView, location and opening-time rows, and a TabLayout above a ViewPager.
 * Twelve ids are numbered 1 to 12 in a static table. The constructor fills each field from the
 * matching slot of the array mapBindings returns, with the root LinearLayout at 0. Entry through
 * bind requires the root tag of this layout, and inflate either goes through bind or through
 * DataBindingUtil with a parent. The dirty flag is the only shared state and is guarded by
 * synchronizing on the binding.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.TitleBar;

public class ActivityTravelDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CommodityImageCycleView imageCycle;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivArrow2;
    @NonNull
    public final ImageView ivLocation;
    @NonNull
    public final ImageView ivOpenTime;
    /**
     * 0 or 1 once built; accessed under the lock on this binding by executeBindings,
     * hasPendingBindings and invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final RelativeLayout relLocation;
    @NonNull
    public final RelativeLayout relOpenTime;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvOpenTime;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.titleBar, 1);
        ActivityTravelDetailBinding.sViewsWithIds.put(R.id.imagecycle, 2);
        ActivityTravelDetailBinding.sViewsWithIds.put(R.id.rel_location, 3);
        ActivityTravelDetailBinding.sViewsWithIds.put(R.id.iv_location, 4);
        ActivityTravelDetailBinding.sViewsWithIds.put(R.id.tv_location, 5);
        ActivityTravelDetailBinding.sViewsWithIds.put(R.id.iv_arrow, 6);
        ActivityTravelDetailBinding.sViewsWithIds.put(R.id.rel_open_time, 7);
        ActivityTravelDetailBinding.sViewsWithIds.put(R.id.iv_open_time, 8);
        ActivityTravelDetailBinding.sViewsWithIds.put(R.id.tv_open_time, 9);
        ActivityTravelDetailBinding.sViewsWithIds.put(R.id.iv_arrow2, 10);
        ActivityTravelDetailBinding.sViewsWithIds.put(R.id.tabLayout, 11);
        ActivityTravelDetailBinding.sViewsWithIds.put(R.id.pager, 12);
    }

    public ActivityTravelDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // No observable fields, hence the 0.
        super(bindingComponent, view, 0);
        // All bits set until invalidateAll at the end of the constructor writes 1.
        this.mDirtyFlags = -1L;
        // 13 slots, root at index 0 plus the 12 mapped ids; this has to run before the root's tag
        // is cleared, since mapBindings reads tags.
        final Object[] bindings = mapBindings(bindingComponent, view, 13, ActivityTravelDetailBinding.sIncludes, ActivityTravelDetailBinding.sViewsWithIds);
        // A layout view of another type under R.id.imagecycle makes this cast throw
        // ClassCastException.
        this.imageCycle = (CommodityImageCycleView) bindings[2];
        this.ivArrow = (ImageView) bindings[6];
        this.ivArrow2 = (ImageView) bindings[10];
        this.ivLocation = (ImageView) bindings[4];
        this.ivOpenTime = (ImageView) bindings[8];
        this.layoutRoot = (LinearLayout) bindings[0];
        // The tag bind matched is no longer needed, so it is cleared and setRootTag then records
        // this binding on the root.
        this.layoutRoot.setTag(null);
        this.pager = (ViewPager) bindings[12];
        this.relLocation = (RelativeLayout) bindings[3];
        this.relOpenTime = (RelativeLayout) bindings[7];
        this.tabLayout = (TabLayout) bindings[11];
        this.titleBar = (TitleBar) bindings[1];
        this.tvLocation = (TextView) bindings[5];
        this.tvOpenTime = (TextView) bindings[9];
        this.setRootTag(view);
        // Marks one rebind pending and schedules it.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityTravelDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTravelDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null tag or any other string fails this equals and leads to the RuntimeException that
        // reports the tag.
        if ("layout/activity_travel_detail_0".equals(view.getTag())) {
            return new ActivityTravelDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityTravelDetailBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTravelDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and not attached, so it carries no parent layout
        // params, then bind verifies its tag.
        return bind(layoutInflater.inflate(R.layout.activity_travel_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTravelDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTravelDetailBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil performs inflation and binding against the optional parent; the cast
        // expects this class back.
        return (ActivityTravelDetailBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_travel_detail, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        // Never true, as no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Resetting under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit in the lock and requests the rebind after releasing it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        // Returns true whatever the id and keeps no reference to value.
        return true;
    }
}
