/*
 * Binds the views of the model_1 layout into typed public fields through the Android data binding
 * library; the layout has no variables, includes or observed fields. The static inflate and bind
 * methods reach the constructor, and bind first checks the root's layout tag. The constructor has
 * mapBindings fill a 21-slot array, copies each slot into a field and calls invalidateAll, which
 * sets mDirtyFlags under a lock on this. executeBindings only clears that flag and writes nothing
 * to any view.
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
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.NoScrollGridView;
import com.rennelio.view.custom.TextViewtPrice;
import com.rennelio.view.custom.ViewFlipperTop;

public class Model1Binding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty ids for slots 1 to 20, with the root at 0. The constructor's indexes must match;
        // for example R.id.iv_top at 2 fills topImage and R.id.lin_ms at 8 fills linMsTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagecycle, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.gridview, 3);
        sViewsWithIds.put(R.id.rel_headlines, 4);
        sViewsWithIds.put(R.id.iv1, 5);
        sViewsWithIds.put(R.id.viewFlipper, 6);
        sViewsWithIds.put(R.id.ms, 7);
        sViewsWithIds.put(R.id.lin_ms, 8);
        sViewsWithIds.put(R.id.tv_ms, 9);
        sViewsWithIds.put(R.id.tv_ms_time, 10);
        sViewsWithIds.put(R.id.iv_ms1, 11);
        sViewsWithIds.put(R.id.tv_ms11, 12);
        sViewsWithIds.put(R.id.tv_ms12, 13);
        sViewsWithIds.put(R.id.iv_ms2, 14);
        sViewsWithIds.put(R.id.tv_ms21, 15);
        sViewsWithIds.put(R.id.tv_ms22, 16);
        sViewsWithIds.put(R.id.iv_ms3, 17);
        sViewsWithIds.put(R.id.tv_ms31, 18);
        sViewsWithIds.put(R.id.tv_ms32, 19);
        sViewsWithIds.put(R.id.iv_rxb, 20);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces it with 0x1, the only
     * flag.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final NoScrollGridView gridView;
    @NonNull
    public final CommodityImageCycleView imageCycle;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView ivMs1;
    @NonNull
    public final ImageView ivMs2;
    @NonNull
    public final ImageView ivMs3;
    @NonNull
    public final ImageView ivRxb;
    @NonNull
    public final ImageView topImage;
    /**
     * The RelativeLayout with id R.id.lin_ms, from slot 8.
     */
    @NonNull
    public final RelativeLayout linMsTime;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout ms;
    /**
     * The RelativeLayout with id R.id.rel_headlines, from slot 4.
     */
    @NonNull
    public final RelativeLayout newsLayout;
    @NonNull
    public final TextView tvMs;
    /**
     * Slots 12, 15 and 18 hold the TextViewtPrice views tvMs11, tvMs21 and tvMs31, each followed
     * by a plain TextView at the next slot.
     */
    @NonNull
    public final TextViewtPrice tvMs11;
    @NonNull
    public final TextView tvMs12;
    @NonNull
    public final TextViewtPrice tvMs21;
    @NonNull
    public final TextView tvMs22;
    @NonNull
    public final TextViewtPrice tvMs31;
    @NonNull
    public final TextView tvMs32;
    @NonNull
    public final TextView tvMsTime;
    @NonNull
    public final ViewFlipperTop viewFlipper;

    public Model1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, which is why onFieldChange has nothing to match.
        super(bindingComponent, root, 0);
        // 21 is the root plus the twenty mapped ids and must cover the highest index read below,
        // 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.gridView = (NoScrollGridView) bindings[3];
        this.imageCycle = (CommodityImageCycleView) bindings[1];
        this.iv1 = (ImageView) bindings[5];
        this.ivMs1 = (ImageView) bindings[11];
        this.ivMs2 = (ImageView) bindings[14];
        this.ivMs3 = (ImageView) bindings[17];
        this.ivRxb = (ImageView) bindings[20];
        this.topImage = (ImageView) bindings[2];
        this.linMsTime = (RelativeLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag held the layout marker checked by bind; clearing it after mapping
        // means bind rejects this view from now on.
        this.rootLayout.setTag(null);
        this.ms = (LinearLayout) bindings[7];
        this.newsLayout = (RelativeLayout) bindings[4];
        this.tvMs = (TextView) bindings[9];
        this.tvMs11 = (TextViewtPrice) bindings[12];
        this.tvMs12 = (TextView) bindings[13];
        this.tvMs21 = (TextViewtPrice) bindings[15];
        this.tvMs22 = (TextView) bindings[16];
        this.tvMs31 = (TextViewtPrice) bindings[18];
        this.tvMs32 = (TextView) bindings[19];
        this.tvMsTime = (TextView) bindings[10];
        this.viewFlipper = (ViewFlipperTop) bindings[6];
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Starts dirty so the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock before requestRebind schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock; no view is updated, so a pass only resets
            // the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static Model1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil chooses the binding class from R.layout.model_1.
        return (Model1Binding)DataBindingUtil.inflate(inflater, R.layout.model_1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Model1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then routes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.model_1, null, false), bindingComponent);
    }

    @NonNull
    public static Model1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/model_1_0 passes; any other tag, including the null left on an
        // already bound root, throws with that tag in the message.
        if (!"layout/model_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Model1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
