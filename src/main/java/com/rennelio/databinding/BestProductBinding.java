/*
 * Binds the yx_main_model_best_produc layout to typed fields: the static inflate and bind helpers
 * produce or accept a root view, check its layout tag, and hand it to the constructor, which lets
 * mapBindings collect the root and three views by ID into a four-slot array. No variables or
 * observable fields are bound, so the dirty-flag methods only track whether a rebind is pending.
 * invalidateAll sets the flag and asks for a rebind, and executeBindings clears it.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollGridView;

public class BestProductBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each ID maps to the slot it fills in the array mapBindings returns, and slot 0 is kept
        // for the root: R.id.rel is slot 1, the title text slot 2 and the grid slot 3.
        sViewsWithIds.put(R.id.rel, 1);
        sViewsWithIds.put(R.id.tv_best_product, 2);
        sViewsWithIds.put(R.id.gridView, 3);
    }
    // views
    @NonNull
    public final NoScrollGridView gridView;
    /**
     * Starts at -1 with every bit set, so the binding counts as pending until the first
     * executeBindings; invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout bestProductLayout;
    @NonNull
    public final TextView bestProductTitle;

    public BestProductBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields the base class tracks, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Size 4 is the root plus the three mapped IDs; a view of another type in any slot fails
        // at the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.gridView = (NoScrollGridView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that mapBindings has read the root.
        this.rootLayout.setTag(null);
        this.bestProductLayout = (RelativeLayout) bindings[1];
        this.bestProductTitle = (TextView) bindings[2];
        // Comes after every field is assigned, so the binding attached to the root, and the rebind
        // invalidateAll requests, see a complete object.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static BestProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BestProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (BestProductBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.yx_main_model_best_produc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BestProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BestProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.yx_main_model_best_produc, null, false), bindingComponent);
    }
    @NonNull
    public static BestProductBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BestProductBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with no tag fails equals too and throws, with "null" in the message.
        if (!"layout/yx_main_model_best_produc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BestProductBinding(bindingComponent, view);
    }
}
