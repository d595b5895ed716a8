/*
 * Maps the views of the head_commodity_details layout onto fields: an image cycle view, an image
 * view, a linear layout and six text views. The static table assigns each id a slot, and the
 * constructor casts those slots to typed fields before marking the binding dirty. It declares no
 * variables and observes no fields. As a result, mDirtyFlags only moves between 1, set by
 * invalidateAll(), and 0, set by executeBindings(), and no view content is written here.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.CommodityImageCycleView;

public class CommodityDetailsHeadBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Nine ids fill slots 1 to 9 and the root takes slot 0, giving the 10 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagecycle, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.iv_type, 5);
        sViewsWithIds.put(R.id.tv_price2, 6);
        sViewsWithIds.put(R.id.tv_guige, 7);
        sViewsWithIds.put(R.id.lin_weigh, 8);
        sViewsWithIds.put(R.id.tv_weight, 9);
    }


    // views
    @NonNull
    public final CommodityImageCycleView imageCycle;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final LinearLayout linWeigh;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvGuige;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvWeightLabel;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWeight;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces it with 1, so hasPendingBindings() reports
     * pending work until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the same lock that executeBindings() uses to read and reset the flags.
            mDirtyFlags = 1;
        }
        // Queues a pass of executeBindings() rather than running it inline; the flag written above
        // is what that pass finds.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is 1 from invalidateAll() or the
            // initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every call succeeds without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notice ever triggers a rebind.
        return false;
    }

    public CommodityDetailsHeadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero is the count of observed local fields.
        super(bindingComponent, root, 0);
        // Reads the tree into 10 slots. The indexes used below must match sViewsWithIds, or a cast
        // gets the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageCycle = (CommodityImageCycleView) bindings[1];
        this.ivType = (ImageView) bindings[5];
        this.linWeigh = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, so bind() would refuse this root a second
        // time.
        this.rootLayout.setTag(null);
        this.tvPrice = (TextView) bindings[4];
        this.tvGuige = (TextView) bindings[7];
        this.tvPrice2 = (TextView) bindings[6];
        // tvWeightLabel is filled from slot 3, which sViewsWithIds assigns to the id tv. tvWeight
        // comes from slot 9, the tv_weight id.
        this.tvWeightLabel = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.tvWeight = (TextView) bindings[9];
        // Stores this binding on the root view before the first rebind is queued.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing share one lock, so an invalidateAll() from another thread is
            // either seen now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CommodityDetailsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates head_commodity_details and constructs the binding; root only
        // supplies layout params when attachToRoot is false.
        return (CommodityDetailsHeadBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.head_commodity_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommodityDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the tag through bind().
        return bind(inflater.inflate(R.layout.head_commodity_details, null, false), bindingComponent);
    }
    @NonNull
    public static CommodityDetailsHeadBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailsHeadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view still carrying this layout's tag is accepted. For example, a
        // head_express view would throw, with its tag named in the message.
        if (!"layout/head_commodity_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommodityDetailsHeadBinding(bindingComponent, view);
    }
}
