/*
 * Binds the activity_tourism layout to typed view fields: a NoScrollViewPager and two
 * RelativeLayout entries, re_main and re_order, each holding an ImageView and a TextView inside a
 * LinearLayout. Eight ids get slots 1 to 8, and the constructor reads the array mapBindings
 * returns, with the RelativeLayout root at slot 0. The static bind and inflate methods check or
 * produce a root tagged for this layout before building the binding, and the dirty flag is the
 * only state they and the rebind methods share.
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
import com.rennelio.view.custom.NoScrollViewPager;

public class ActivityTourismBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivMain;
    @NonNull
    public final ImageView ivOrder;
    @NonNull
    public final LinearLayout linearLayout2;
    /**
     * 1 while a rebind is pending, 0 once executeBindings has run; guarded by the lock on this
     * binding.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout layoutRoot;
    @NonNull
    public final RelativeLayout reMain;
    @NonNull
    public final RelativeLayout reOrder;
    @NonNull
    public final TextView tvMain;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final NoScrollViewPager viewpager;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.viewpager, 1);
        ActivityTourismBinding.sViewsWithIds.put(R.id.linearLayout2, 2);
        ActivityTourismBinding.sViewsWithIds.put(R.id.re_main, 3);
        ActivityTourismBinding.sViewsWithIds.put(R.id.iv_main, 4);
        ActivityTourismBinding.sViewsWithIds.put(R.id.tv_main, 5);
        ActivityTourismBinding.sViewsWithIds.put(R.id.re_order, 6);
        ActivityTourismBinding.sViewsWithIds.put(R.id.iv_order, 7);
        ActivityTourismBinding.sViewsWithIds.put(R.id.tv_order, 8);
    }

    public ActivityTourismBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Zero observable fields are registered.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Nine slots, the root plus the eight mapped ids; must run while the root still has its
        // layout tag.
        final Object[] bindings = mapBindings(bindingComponent, view, 9, ActivityTourismBinding.sIncludes, ActivityTourismBinding.sViewsWithIds);
        this.ivMain = (ImageView) bindings[4];
        this.ivOrder = (ImageView) bindings[7];
        this.linearLayout2 = (LinearLayout) bindings[2];
        // The root is a RelativeLayout here, and the cast fails with ClassCastException if the
        // layout's root type differs.
        this.layoutRoot = (RelativeLayout) bindings[0];
        // Clears the layout tag after mapBindings so setRootTag can store this binding on the
        // root.
        this.layoutRoot.setTag(null);
        this.reMain = (RelativeLayout) bindings[3];
        this.reOrder = (RelativeLayout) bindings[6];
        this.tvMain = (TextView) bindings[5];
        this.tvOrder = (TextView) bindings[8];
        this.viewpager = (NoScrollViewPager) bindings[1];
        this.setRootTag(view);
        // Sets the flag to 1 and requests the first rebind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityTourismBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTourismBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only this exact tag passes; a null or different tag throws, with the tag in the message.
        if ("layout/activity_tourism_0".equals(view.getTag())) {
            return new ActivityTourismBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityTourismBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTourismBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // Null parent and no attach, so the root's parent layout params are dropped, before bind
        // checks the tag.
        return bind(layoutInflater.inflate(R.layout.activity_tourism, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTourismBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTourismBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflating and binding and may attach to the parent; the cast
        // assumes the binding it returns is this class.
        return (ActivityTourismBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_tourism, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        // No observed fields, so always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is all this pass does, and it ends the pending state.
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
            // Single dirty bit, set in the lock before requestRebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        // True for every id; value is discarded.
        return true;
    }
}
