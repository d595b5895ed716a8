/*
 * Wraps an inflated activity_second_kill view tree and exposes its id-tagged children as typed
 * fields; the layout has no bound variables. Every static inflate and bind path ends in the
 * constructor. The constructor has the base class map the tree into an array indexed through
 * sViewsWithIds. mDirtyFlags, guarded by the instance lock, is the only mutable state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.view.custom.badgeview.BadgeImageView;

public class ActivitySecondKillBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the mapBindings array; slot 0 is the root, so these five ids
     * fill slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_left, 1);
        sViewsWithIds.put(R.id.title_left, 2);
        sViewsWithIds.put(R.id.title_center, 3);
        sViewsWithIds.put(R.id.rv_time, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linLeft;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTime;
    @NonNull
    public final android.widget.TextView titleCenter;
    @NonNull
    public final BadgeImageView titleLeft;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;

    /**
     * Starts as -1, with every bit set, so the binding reads as pending from construction until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivitySecondKillBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the root slot plus five id slots; R.id.rv_time is put at 4 above, so rvTime is
        // read from bindings[4].
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.linLeft = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvTime = (android.support.v7.widget.RecyclerView) bindings[4];
        this.titleCenter = (android.widget.TextView) bindings[3];
        this.titleLeft = (com.rennelio.view.custom.badgeview.BadgeImageView) bindings[2];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and asks the base class to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, the initial -1 included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled without keeping the value; there is no variable
        // field to hold it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step; that reset is the method's whole
            // effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySecondKillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySecondKillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySecondKillBinding>inflate(inflater, com.rennelio.R.layout.activity_second_kill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySecondKillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySecondKillBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params, then routes through
        // bind for the tag check.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_second_kill, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySecondKillBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySecondKillBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The literal is compared first, so a missing tag fails the check and throws the
        // RuntimeException rather than a NullPointerException.
        if (!"layout/activity_second_kill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySecondKillBinding(bindingComponent, view);
    }
}
