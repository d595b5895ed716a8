/*
 * Binds R.layout.activity_luckytreejilu to typed fields and nests a NetworkFailBinding for the
 * included layout. The outer binding forwards invalidation, the pending check and execution to the
 * nested one, so a rebind here also covers the include. With no variables of its own, its dirty
 * flag only records whether the outer executeBindings has run since the last invalidateAll.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

/**
 * Holds the views of R.layout.activity_luckytreejilu by slot: listView, titleBar, swipeRefresh, rlNull, and the included network-fail layout as networkFail.
 */
public class ActivityLuckytreejiluBinding extends android.databinding.ViewDataBinding {

    /**
     * Six slots, matching the mapBindings count below: the root, the include at 1 and four ids at
     * 2 to 5.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
    static {
        // Slot 1 holds the included activity_networkfail, a direct child of the root.
        sIncludes.setIncludes(0, new String[] {"activity_networkfail"}, new int[] {1}, new int[] {R.layout.activity_networkfail});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Plain ids start at 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.list_view, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.rl_null, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    public final NetworkFailBinding networkFail;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final SwipeRefreshView swipeRefresh;

    @NonNull
    public final RelativeLayout rlNull;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    public ActivityLuckytreejiluBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes one local field, where the sibling bindings without an include pass 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag bind checks, so binding this view again throws.
        this.rootLayout.setTag(null);
        this.networkFail = (NetworkFailBinding) bindings[1];
        // Marks this binding as the container of networkFail, so rebind requests from the nested
        // binding go through this one.
        setContainedBinding(this.networkFail);
        this.listView = (ListView) bindings[2];
        this.titleBar = (TitleBar) bindings[3];
        this.swipeRefresh = (SwipeRefreshView) bindings[4];
        this.rlNull = (RelativeLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 rather than 1; any non-zero value still makes hasPendingBindings true.
            this.dirtyFlags = 0x2L;
        }
        // Also invalidates the include; networkFail is dereferenced here, in hasPendingBindings
        // and in executeBindings, so these calls need the include to be mapped.
        networkFail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // With no outer work pending, the answer comes from the include.
        return networkFail.hasPendingBindings();
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the include's bindings after the outer flag is cleared.
        executeBindingsOn(networkFail);
    }

    @NonNull
    public static ActivityLuckytreejiluBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLuckytreejiluBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and builds the binding, the nested one included.
        return (ActivityLuckytreejiluBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_luckytreejilu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLuckytreejiluBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLuckytreejiluBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_luckytreejilu, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLuckytreejiluBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLuckytreejiluBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted; anything else throws.
        if ("layout/activity_luckytreejilu_0".equals(view.getTag())) {
            return new ActivityLuckytreejiluBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
