/*
 * Holds typed references to the activity_choose_by_stage views: a title bar, a price text, a grid,
 * a pay button and an agreement text. The static block maps their ids to slots 1 to 5. The
 * constructor reads those slots back from a 6-slot array built by mapBindings. The inflate and
 * bind methods return instances, and bind rejects any root that lacks this layout's tag. No
 * variables or observed fields exist, so rebinding reduces to resetting the dirty flag.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollGridView;
import com.rennelio.view.custom.TextViewtPrice;
import com.rennelio.view.custom.TitleBar;

public class ActivityChooseByStageBinding extends ViewDataBinding {
    @Nullable
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnPay;
    @NonNull
    public final NoScrollGridView gridView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextViewtPrice tvMoney;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Pending-rebind marker: nonzero means pending, and all access is synchronized on this object.
     */
    private long mDirtyFlags = -1;
    
    public ActivityChooseByStageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // No observed fields are registered, which is why onFieldChange can return false
        // unconditionally.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Slot 4 comes from the id bt_pay while the field is btnPay; changing the id or the slot
        // number means keeping both sides in step.
        this.btnPay = (Button)bindings[4];
        this.gridView = (NoScrollGridView)bindings[3];
        (this.rootLayout = (LinearLayout)bindings[0]).setTag(null);
        this.titleBar = (TitleBar)bindings[1];
        this.tvAgreement = (TextView)bindings[5];
        // Slot 2, id tv_money, must inflate as the custom price view for this cast to succeed.
        this.tvMoney = (TextViewtPrice)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 and then requesting a rebind schedules one pass, which clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @NonNull
    public static ActivityChooseByStageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityChooseByStageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Defers creation to DataBindingUtil and casts the result to this class.
        return (ActivityChooseByStageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choose_by_stage, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityChooseByStageBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityChooseByStageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_choose_by_stage, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityChooseByStageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityChooseByStageBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A root tagged for another layout, or untagged, is refused with a RuntimeException naming
        // the tag it carried.
        if ("layout/activity_choose_by_stage_0".equals(view.getTag())) {
            return new ActivityChooseByStageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    static {
        // Index 1 is registered under the camel-case id titleBar, unlike the title_bar id used by
        // the other layouts here.
        ActivityChooseByStageBinding.sViewsWithIds.put(R.id.titleBar, 1);
        ActivityChooseByStageBinding.sViewsWithIds.put(R.id.tv_money, 2);
        ActivityChooseByStageBinding.sViewsWithIds.put(R.id.gridView, 3);
        ActivityChooseByStageBinding.sViewsWithIds.put(R.id.bt_pay, 4);
        ActivityChooseByStageBinding.sViewsWithIds.put(R.id.tv_agreement, 5);
    }
}
