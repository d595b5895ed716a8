/*
 * Wraps the inflated potential-market layout and exposes its empty-state layout, invitation button
 * and list as fields. The static inflate and bind paths converge on the constructor, which pulls
 * the views out of the tree by slot and calls invalidateAll. No variables or observed fields
 * exist, so the binding keeps only a dirty-flag word. invalidateAll sets it, and executeBindings
 * zeroes it.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.rennelio.R;

public class FragmentPotentialMarketBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the root and the three IDs below are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot given to each ID is the index the constructor reads: btn_invitation lands in
        // bindings[2] and is cast to TextView.
        sViewsWithIds.put(R.id.view_null, 1);
        sViewsWithIds.put(R.id.btn_invitation, 2);
        sViewsWithIds.put(R.id.lv_list, 3);
    }
    // views
    @NonNull
    public final TextView btnInvitation;
    @NonNull
    public final RelativeLayout viewNull;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ListView lvList;
    /**
     * Every bit starts set, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero word counts as pending, so 0x1 is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable ID as accepted without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were reserved, so any change notice returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public FragmentPotentialMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array length 4: the root at slot 0 and the mapped views at slots 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnInvitation = (TextView) bindings[2];
        this.lvList = (ListView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the root's layout tag once the views are mapped.
        this.rootLayout.setTag(null);
        this.viewNull = (RelativeLayout) bindings[1];
        // Records this binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();

    }


    @NonNull
    public static FragmentPotentialMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPotentialMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPotentialMarketBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_potential_market, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPotentialMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPotentialMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then hands off to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_potential_market, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPotentialMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPotentialMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException that names the tag found, whether it is null or a
        // different value.
        if (!"layout/fragment_potential_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPotentialMarketBinding(bindingComponent, view);
    }
}
