/*
 * Binds the activity_topup layout to typed view fields, among them an EditText, four amount
 * TextViews and a Button. Twelve view ids get slots 1 to 12 in a static table. The constructor
 * pulls each field out of the array mapBindings builds from that table, with slot 0 as the root
 * LinearLayout. The bind and inflate entry points reach the constructor only for a root tagged for
 * this layout. The dirty flag is the only state: invalidateAll sets it and executeBindings clears
 * it.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityTopupBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etMoney;
    @NonNull
    public final LinearLayout linSure;
    @NonNull
    public final LinearLayout lyChangepay;
    /**
     * Holds 1 when a rebind is pending and 0 after executeBindings, and is read and written under
     * the lock on this binding once construction ends.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final ImageView ivSure;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tv1000;
    @NonNull
    public final TextView tv2000;
    @NonNull
    public final TextView tv500;
    @NonNull
    public final TextView tv5000;
    @NonNull
    public final TextView tvPayfor;
    @NonNull
    public final TextView tvType;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.title_bar, 1);
        ActivityTopupBinding.sViewsWithIds.put(R.id.et_money, 2);
        ActivityTopupBinding.sViewsWithIds.put(R.id.tv_500, 3);
        ActivityTopupBinding.sViewsWithIds.put(R.id.tv_1000, 4);
        ActivityTopupBinding.sViewsWithIds.put(R.id.tv_2000, 5);
        ActivityTopupBinding.sViewsWithIds.put(R.id.tv_5000, 6);
        ActivityTopupBinding.sViewsWithIds.put(R.id.lin_sure, 7);
        ActivityTopupBinding.sViewsWithIds.put(R.id.sure, 8);
        ActivityTopupBinding.sViewsWithIds.put(R.id.tv_type, 9);
        ActivityTopupBinding.sViewsWithIds.put(R.id.btn_next, 10);
        ActivityTopupBinding.sViewsWithIds.put(R.id.ly_changepay, 11);
        ActivityTopupBinding.sViewsWithIds.put(R.id.tv_payfor, 12);
    }

    public ActivityTopupBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Registers zero observable fields with the base class.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Requests 13 slots, the root at 0 and the 12 mapped ids; R.id.tv_500 lands in slot 3,
        // which is then read into tv500.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 13, ActivityTopupBinding.sIncludes, ActivityTopupBinding.sViewsWithIds);
        // A mismatched view type under an id surfaces here as a ClassCastException.
        this.btnNext = (Button) bindings[10];
        this.etMoney = (EditText) bindings[2];
        this.linSure = (LinearLayout) bindings[7];
        this.lyChangepay = (LinearLayout) bindings[11];
        this.layoutRoot = (LinearLayout) bindings[0];
        // mapBindings has already used the root's tag, so it is dropped here before setRootTag
        // stores this binding on the root.
        this.layoutRoot.setTag(null);
        this.ivSure = (ImageView) bindings[8];
        this.titleBar = (TitleBar) bindings[1];
        this.tv1000 = (TextView) bindings[4];
        this.tv2000 = (TextView) bindings[5];
        this.tv500 = (TextView) bindings[3];
        this.tv5000 = (TextView) bindings[6];
        this.tvPayfor = (TextView) bindings[12];
        this.tvType = (TextView) bindings[9];
        this.setRootTag(view);
        // Replaces the -1 set above with the single dirty bit and requests a rebind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityTopupBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopupBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The tag must equal this layout string exactly; a null or foreign tag throws a
        // RuntimeException naming the tag it found.
        if ("layout/activity_topup_0".equals(view.getTag())) {
            return new ActivityTopupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityTopupBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopupBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attach false yields a detached root without parent
        // layout params, which bind then checks.
        return bind(layoutInflater.inflate(R.layout.activity_topup, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTopupBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTopupBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        // Creation is left to DataBindingUtil, which can attach to the given parent; the result is
        // cast to this class.
        return (ActivityTopupBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_topup, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 under the lock completes the pass and leaves hasPendingBindings
            // false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the next executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock, and the rebind request is made outside it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        // Returns true for any id and ignores value.
        return true;
    }
}
