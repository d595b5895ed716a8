/*
 * Provides typed access to the pay-for-life screen's views: the title bar, a second title label, a
 * swipe-refresh view, a nested scroll view, an ad image, a list, location text, and an add group
 * with three row layouts. All inflate and bind factories end in the constructor, which has
 * mapBindings fill a 12-slot array from viewsWithIds and casts each slot into its field.
 * dirtyFlags is the only state; invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it under the instance lock. No values are written to the views.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class PayForLifeBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots 1 to 11 of the mapBindings array; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final ImageView ivAd;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvMx;
    @NonNull
    public final LinearLayout viewNewAdd;
    @NonNull
    public final RelativeLayout viewNewAddElectricity;
    @NonNull
    public final RelativeLayout viewNewAddGas;
    @NonNull
    public final RelativeLayout viewNewAddWater;
    /**
     * -1 has every bit set, so a new binding stays pending until it is first executed.
     */
    private long dirtyFlags = -1;
    static {
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.tv_mx, 2);
        // Field names differ from ids here: R.id.swp fills slot 3 for swipeRefresh and R.id.scroll
        // fills slot 4 for scrollView, so a rename on either side must keep this table and the
        // casts in step.
        viewsWithIds.put(R.id.swp, 3);
        viewsWithIds.put(R.id.scroll, 4);
        viewsWithIds.put(R.id.iv_ad, 5);
        viewsWithIds.put(R.id.rv_list, 6);
        viewsWithIds.put(R.id.view_new_add, 7);
        viewsWithIds.put(R.id.tv_location, 8);
        viewsWithIds.put(R.id.view_new_add_water, 9);
        viewsWithIds.put(R.id.view_new_add_electricity, 10);
        viewsWithIds.put(R.id.view_new_add_gas, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Asked for only after the flag is set, so the pass it schedules sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and reset share one lock, so an invalidateAll from another thread is never
            // dropped between them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public PayForLifeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots: the root at 0, then for example R.id.view_new_add_gas at 11, cast to
        // RelativeLayout for viewNewAddGas; a view of another type there would fail the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds);
        this.ivAd = (ImageView) bindings[5];
        this.root = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after bind has matched it.
        this.root.setTag(null);
        this.rvList = (RecyclerView) bindings[6];
        this.scrollView = (NestedScrollView) bindings[4];
        this.swipeRefresh = (SwipeRefreshView) bindings[3];
        this.titleBar = (TitleBar) bindings[1];
        this.tvLocation = (TextView) bindings[8];
        this.tvMx = (TextView) bindings[2];
        this.viewNewAdd = (LinearLayout) bindings[7];
        this.viewNewAddElectricity = (RelativeLayout) bindings[10];
        this.viewNewAddGas = (RelativeLayout) bindings[11];
        this.viewNewAddWater = (RelativeLayout) bindings[9];
        // Ties this binding to the root View so the view can later yield it.
        setRootTag(root);
        invalidateAll();
    }
    @NonNull
    public static PayForLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayForLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PayForLifeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pay_for_life, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayForLifeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayForLifeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then calls bind, so the tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.activity_pay_for_life, null, false), bindingComponent);
    }
    @NonNull
    public static PayForLifeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayForLifeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws, showing the tag found, when the view was not inflated from this layout.
        if (!"layout/activity_pay_for_life_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayForLifeBinding(bindingComponent, view);
    }
}
