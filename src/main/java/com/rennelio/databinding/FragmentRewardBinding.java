/*
 * Gives typed access to the fourteen id-bearing views of the fragment_reward layout plus its root,
 * with no variables, expressions or included layouts. The constructor maps ids to slots, casts
 * each slot into a field, stores the binding on the root and calls invalidateAll. The only state
 * is mDirtyFlags, guarded by the object's monitor. invalidateAll sets it to 0x1,
 * hasPendingBindings reports any nonzero value, and executeBindings resets it to 0 without
 * touching a view. Instances come from the static inflate and bind methods, and bind only accepts
 * a root tagged for this layout.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;

public class FragmentRewardBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so only VIEWS_WITH_IDS fills slots in mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps 14 ids to slots 1 to 14; for example R.id.login maps to 14, so loginText is
     * bindings[14], and R.id.swp maps to 1, giving refreshLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS =
        new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.swp, 1);
        VIEWS_WITH_IDS.put(R.id.scrollView, 2);
        VIEWS_WITH_IDS.put(R.id.listview_reward, 3);
        VIEWS_WITH_IDS.put(R.id.view_top_bg, 4);
        VIEWS_WITH_IDS.put(R.id.view_top, 5);
        VIEWS_WITH_IDS.put(R.id.rel_top, 6);
        VIEWS_WITH_IDS.put(R.id.line, 7);
        VIEWS_WITH_IDS.put(R.id.view_top2, 8);
        VIEWS_WITH_IDS.put(R.id.tv, 9);
        VIEWS_WITH_IDS.put(R.id.rel_login, 10);
        VIEWS_WITH_IDS.put(R.id.logintop, 11);
        VIEWS_WITH_IDS.put(R.id.ivlogin, 12);
        VIEWS_WITH_IDS.put(R.id.tvlogin, 13);
        VIEWS_WITH_IDS.put(R.id.login, 14);
    }
    /**
     * Starts as -1L so work is pending before the constructor's invalidateAll sets 0x1; accessed
     * only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView ivLogin;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.rennelio.view.custom.NoScrollListView listView;
    @NonNull
    public final android.widget.TextView loginText;
    @NonNull
    public final android.widget.TextView loginTop;
    /**
     * Slot 0; its layout tag is cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout notLoginLayout;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    @NonNull
    public final com.rennelio.view.custom.MyScrollView scrollView;
    @NonNull
    public final com.rennelio.view.custom.SwipeRefreshView refreshLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView loginTipText;
    @NonNull
    public final android.view.View topView;
    @NonNull
    public final android.view.View topDividerView;
    @NonNull
    public final android.widget.RelativeLayout topBackground;

    public FragmentRewardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which matches onFieldChange ignoring every call.
        super(bindingComponent, root, 0);
        // Returns 15 entries: slot 0 for the root and one per id in VIEWS_WITH_IDS.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS);
        this.ivLogin = (android.widget.ImageView) bindings[12];
        this.line = (android.view.View) bindings[7];
        this.listView = (com.rennelio.view.custom.NoScrollListView) bindings[3];
        this.loginText = (android.widget.TextView) bindings[14];
        this.loginTop = (android.widget.TextView) bindings[11];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag that bind checked, so passing this root to bind again throws.
        this.rootLayout.setTag(null);
        this.notLoginLayout = (android.widget.RelativeLayout) bindings[10];
        this.topLayout = (android.widget.RelativeLayout) bindings[6];
        this.scrollView = (com.rennelio.view.custom.MyScrollView) bindings[2];
        this.refreshLayout = (com.rennelio.view.custom.SwipeRefreshView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[9];
        this.loginTipText = (android.widget.TextView) bindings[13];
        this.topView = (android.view.View) bindings[5];
        this.topDividerView = (android.view.View) bindings[8];
        this.topBackground = (android.widget.RelativeLayout) bindings[4];
        // Links the root view back to this binding.
        setRootTag(root);
        // Sets the flags and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later rather than now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change notification is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock; with no expressions, nothing is written to the
        // views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_reward into root, attaching only when attachToRoot is
        // true, and constructs this class from it.
        return android.databinding.DataBindingUtil.<FragmentRewardBinding>inflate(inflater, R.layout.fragment_reward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then funnels through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_reward, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRewardBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRewardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly this string, a null tag included, with a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRewardBinding(bindingComponent, view);
    }
    
    
}
