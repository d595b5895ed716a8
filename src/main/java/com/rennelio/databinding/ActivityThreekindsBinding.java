/*
 * Holds the views of the activity_threekinds layout, rooted at a CustomDrawerLayout, together with
 * the binding of an included network-fail layout. The static block registers that include at slot
 * 2 inside the view at slot 1 and assigns twenty id-bearing views slots 3 to 22, so mapBindings
 * fills a 23-slot array that the constructor casts into fields. The included binding is registered
 * as observable local field 0. invalidateAll, hasPendingBindings and executeBindings each forward
 * to it, and a change it reports sets bit value 1 of mDirtyFlags. bind accepts only views tagged
 * layout/activity_threekinds_0.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.CustomDrawerLayout;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

public class ActivityThreekindsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(23);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout drawerContent;
    @NonNull
    public final CustomDrawerLayout drawerLayout;
    /**
     * From the view with id gridview, slot 18.
     */
    @NonNull
    public final GridViewWithHeaderAndFooter listView;
    /**
     * Binding of the included activity_networkfail layout, taken from slot 2.
     */
    @Nullable
    public final NetworkFailBinding includeNetworkfail;
    @NonNull
    public final ImageView imgFenlei;
    @NonNull
    public final ImageView imgPingpai;
    @NonNull
    public final ImageView imgPrice;
    @NonNull
    public final ImageView imgPt;
    @NonNull
    public final ImageView imgXilie;
    @NonNull
    public final LinearLayout lin;
    /**
     * Slot 1, the view that hosts the include.
     */
    @NonNull
    public final LinearLayout linRoot;
    /**
     * Bit value 1 marks a change reported by the include; value 2 is set by invalidateAll for a
     * full rebind.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout rlFenlei;
    /**
     * From the view with id rl_null, slot 20.
     */
    @NonNull
    public final RelativeLayout emptyView;
    @NonNull
    public final RelativeLayout rlPingpai;
    @NonNull
    public final RelativeLayout rlPrice;
    @NonNull
    public final RelativeLayout rlXilie;
    /**
     * From the view with id swp, slot 17.
     */
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    /**
     * From the view with id top, slot 19.
     */
    @NonNull
    public final ImageView backTop;
    @NonNull
    public final TextView tvFenlei;
    @NonNull
    public final TextView tvPingpai;
    @NonNull
    public final TextView tvPrice;
    /**
     * From the view with id tv_xilie, slot 7.
     */
    @NonNull
    public final TextView seriesText;

    static {
        // For the view in slot 1, the include named activity_networkfail goes to slot 2 and is
        // inflated from R.layout.activity_networkfail.
        sIncludes.setIncludes(1, new String[]{"activity_networkfail"}, new int[]{2}, new int[]{R.layout.activity_networkfail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.lin, 4);
        sViewsWithIds.put(R.id.rl_xilie, 5);
        sViewsWithIds.put(R.id.img_xilie, 6);
        sViewsWithIds.put(R.id.tv_xilie, 7);
        sViewsWithIds.put(R.id.rl_price, 8);
        sViewsWithIds.put(R.id.img_price, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.rl_pingpai, 11);
        sViewsWithIds.put(R.id.tv_pingpai, 12);
        sViewsWithIds.put(R.id.img_pingpai, 13);
        sViewsWithIds.put(R.id.rl_fenlei, 14);
        sViewsWithIds.put(R.id.tv_fenlei, 15);
        sViewsWithIds.put(R.id.img_fenlei, 16);
        sViewsWithIds.put(R.id.swp, 17);
        sViewsWithIds.put(R.id.gridview, 18);
        sViewsWithIds.put(R.id.top, 19);
        sViewsWithIds.put(R.id.rl_null, 20);
        sViewsWithIds.put(R.id.img_pt, 21);
        sViewsWithIds.put(R.id.drawer_content, 22);
    }

    public ActivityThreekindsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field, used as id 0 for the included binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.drawerContent = (FrameLayout) bindings[22];
        this.drawerLayout = (CustomDrawerLayout) bindings[0];
        // Clears the marker tag on the root drawer after mapping.
        this.drawerLayout.setTag(null);
        this.listView = (GridViewWithHeaderAndFooter) bindings[18];
        this.imgFenlei = (ImageView) bindings[16];
        this.imgPingpai = (ImageView) bindings[13];
        this.imgPrice = (ImageView) bindings[9];
        this.imgPt = (ImageView) bindings[21];
        this.imgXilie = (ImageView) bindings[6];
        this.lin = (LinearLayout) bindings[4];
        this.linRoot = (LinearLayout) bindings[1];
        // linRoot's tag is cleared the same way after mapping.
        this.linRoot.setTag(null);
        this.includeNetworkfail = (NetworkFailBinding) bindings[2];
        // Registers the include so its changes reach onFieldChange as local field 0 and its
        // bindings run with this one.
        setContainedBinding(this.includeNetworkfail);
        this.rlFenlei = (RelativeLayout) bindings[14];
        this.emptyView = (RelativeLayout) bindings[20];
        this.rlPingpai = (RelativeLayout) bindings[11];
        this.rlPrice = (RelativeLayout) bindings[8];
        this.rlXilie = (RelativeLayout) bindings[5];
        this.swipeRefresh = (SwipeRefreshView) bindings[17];
        this.titleBar = (TitleBar) bindings[3];
        this.backTop = (ImageView) bindings[19];
        this.tvFenlei = (TextView) bindings[15];
        this.tvPingpai = (TextView) bindings[12];
        this.tvPrice = (TextView) bindings[10];
        this.seriesText = (TextView) bindings[7];
        setRootTag(root);
        // Sets mDirtyFlags to 2, invalidates the include and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces earlier bits with 2, which executeBindings clears.
            this.mDirtyFlags = 2;
        }
        // Passes the invalidation on so the included layout rebinds too.
        this.includeNetworkfail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after leaving this lock, so the include's own monitor is not taken while this
        // one is held.
        return this.includeNetworkfail.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include registered in the constructor, is handled; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((NetworkFailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedLayout(NetworkFailBinding networkFail, int fieldId) {
        // Only field id 0 counts as a change, e.g. fieldId 0 with flags 0 leaves flags at 1 and
        // returns true, while fieldId 3 returns false and leaves the flags as they were.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true reports that this binding needs a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long flag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the include's pending bindings after this binding's flags are cleared.
        executeBindingsOn(this.includeNetworkfail);
    }

    @NonNull
    public static ActivityThreekindsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityThreekindsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityThreekindsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_threekinds, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityThreekindsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityThreekindsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate with no parent, then the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_threekinds, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityThreekindsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityThreekindsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws the RuntimeException below with that tag in its message.
        if ("layout/activity_threekinds_0".equals(view.getTag())) {
            return new ActivityThreekindsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
