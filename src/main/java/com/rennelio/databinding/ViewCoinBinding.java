/*
 * Wraps the R.layout.view_coin layout: a root LinearLayout holding two RelativeLayouts and two
 * ImageViews, referenced through final fields. A root reaches the constructor only after bind
 * confirms the "layout/view_coin_0" tag or DataBindingUtil returns the binding. mapBindings then
 * fills a five-slot array that the constructor casts into the fields. dirtyFlags is the only
 * shared state, read and written under the instance lock.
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

import com.rennelio.R;

public class ViewCoinBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // rel1 and iv1 take slots 1 and 2, and rel2 and iv2 take slots 3 and 4. The constructor
        // reads the fields from these same indexes.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rel1, 1);
        viewsWithIds.put(R.id.iv1, 2);
        viewsWithIds.put(R.id.rel2, 3);
        viewsWithIds.put(R.id.iv2, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final RelativeLayout relative1;
    @NonNull
    public final RelativeLayout relative2;
    // status bits

    private long dirtyFlags = -1;

    public ViewCoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // 5 is the root slot plus the four id slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        // icon1 comes from slot 2, the R.id.iv1 entry, not from slot 1.
        this.icon1 = (ImageView) bindings[2];
        this.icon2 = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed from the root after it has been checked.
        this.rootLayout.setTag(null);
        this.relative1 = (RelativeLayout) bindings[1];
        this.relative2 = (RelativeLayout) bindings[3];

        setRootTag(root);

        // Leaves the binding dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier value, including the starting -1, becomes 0x1L.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero here means a rebind was requested and has not yet run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An empty switch, so no variable is accepted or stored, yet the result is true.
        switch (variableId) {
        }
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id because nothing is observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock means a later invalidateAll sets the bit again instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ViewCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this class from the binding that DataBindingUtil builds.
        return (ViewCoinBinding)DataBindingUtil.inflate(inflater, R.layout.view_coin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.view_coin, null, false), bindingComponent);
    }

    @NonNull
    public static ViewCoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the tag differs or is absent, and reports the tag it found.
        if (!"layout/view_coin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCoinBinding(bindingComponent, view);
    }
}
