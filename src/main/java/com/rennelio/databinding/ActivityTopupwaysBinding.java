/*
 * Binds the activity_topupways layout to typed view fields, chiefly three RelativeLayout rows,
 * each with an ImageView, plus the TextViews and LinearLayouts beside them. A static table numbers
 * thirteen view ids 1 to 13, mapBindings turns it into an array with the root at 0, and the
 * constructor assigns each field from its index. Callers obtain an instance through bind, which
 * rejects views whose root tag is not this layout's, or through inflate. Only a dirty flag is
 * kept, set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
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
import com.rennelio.view.custom.TitleBar;

public class ActivityTopupwaysBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgEcard;
    @NonNull
    public final ImageView imgPayzhifb;
    @NonNull
    public final ImageView imgYue;
    @NonNull
    public final LinearLayout lyYinc;
    @NonNull
    public final LinearLayout lyYincye;
    /**
     * Pending-rebind bits, 0 or 1 after construction, guarded by synchronizing on this binding.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final RelativeLayout rlEcard;
    @NonNull
    public final RelativeLayout rlYue;
    @NonNull
    public final RelativeLayout rlZhifbpay;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvEname;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvYemoney;
    @NonNull
    public final TextView tvYue;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.title_bar, 1);
        ActivityTopupwaysBinding.sViewsWithIds.put(R.id.rl_zhifbpay, 2);
        ActivityTopupwaysBinding.sViewsWithIds.put(R.id.img_payzhifb, 3);
        ActivityTopupwaysBinding.sViewsWithIds.put(R.id.rl_ecard, 4);
        ActivityTopupwaysBinding.sViewsWithIds.put(R.id.img_ecard, 5);
        ActivityTopupwaysBinding.sViewsWithIds.put(R.id.tv_ename, 6);
        ActivityTopupwaysBinding.sViewsWithIds.put(R.id.tv_money, 7);
        ActivityTopupwaysBinding.sViewsWithIds.put(R.id.ly_yinc, 8);
        ActivityTopupwaysBinding.sViewsWithIds.put(R.id.rl_yue, 9);
        ActivityTopupwaysBinding.sViewsWithIds.put(R.id.img_yue, 10);
        ActivityTopupwaysBinding.sViewsWithIds.put(R.id.tv_yue, 11);
        ActivityTopupwaysBinding.sViewsWithIds.put(R.id.tv_yemoney, 12);
        ActivityTopupwaysBinding.sViewsWithIds.put(R.id.ly_yincye, 13);
    }

    public ActivityTopupwaysBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Zero local observable fields, so onFieldChange is never given one.
        super(bindingComponent, view, 0);
        // Temporarily all ones; the invalidateAll call ending the constructor sets it to 1.
        this.mDirtyFlags = -1L;
        // Allocates 14 slots, 13 mapped ids plus the root; the ids are found through the tags
        // mapBindings reads, so the root's tag is cleared only afterwards.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 14, ActivityTopupwaysBinding.sIncludes, ActivityTopupwaysBinding.sViewsWithIds);
        // Casting to ImageView fails at once with ClassCastException if the layout puts another
        // view type at R.id.img_ecard.
        this.imgEcard = (ImageView) bindings[5];
        this.imgPayzhifb = (ImageView) bindings[3];
        this.imgYue = (ImageView) bindings[10];
        this.lyYinc = (LinearLayout) bindings[8];
        this.lyYincye = (LinearLayout) bindings[13];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Drops the layout tag, already checked by bind and read by mapBindings, so setRootTag can
        // attach this binding to the root.
        this.layoutRoot.setTag(null);
        this.rlEcard = (RelativeLayout) bindings[4];
        this.rlYue = (RelativeLayout) bindings[9];
        this.rlZhifbpay = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tvEname = (TextView) bindings[6];
        this.tvMoney = (TextView) bindings[7];
        this.tvYemoney = (TextView) bindings[12];
        this.tvYue = (TextView) bindings[11];
        this.setRootTag(view);
        // Leaves one pending rebind scheduled.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityTopupwaysBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopupwaysBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // An exact string match on the root's tag; a null tag or another layout's tag ends in the
        // RuntimeException below.
        if ("layout/activity_topupways_0".equals(view.getTag())) {
            return new ActivityTopupwaysBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityTopupwaysBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopupwaysBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so no parent layout params are applied to the root,
        // and relies on bind for the tag check.
        return bind(layoutInflater.inflate(R.layout.activity_topupways, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTopupwaysBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopupwaysBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        // Hands inflation and binding creation to DataBindingUtil, attaching to the parent only if
        // requested, and casts the result.
        return (ActivityTopupwaysBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_topupways, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        // No observable fields exist, so the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // The swap to 0 happens under the lock, so a concurrent invalidateAll either lands
            // before it and is consumed or after it and stays pending.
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
            // Writes the single bit in the lock, then requests the rebind after leaving it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        // Claims every variable id as handled; value is not stored.
        return true;
    }
}
