/*
 * Wraps the activity_netfailnotitle layout in a data binding object: a LinearLayout root plus one
 * TextView found by the again_get id. The constructor gets both views from a two-slot array built
 * by mapBindings with viewIdMap, then sets the root tag and calls invalidateAll(). The static
 * bind() and inflate() overloads lead to that constructor. A single dirty-flag long under the
 * instance lock ties invalidateAll(), hasPendingBindings() and executeBindings() together.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;

public class NetFailNoTitleBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because no other layouts are included.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // This is slot 1. Slot 0 is the root, which is why the constructor asks for two slots.
        viewIdMap.put(R.id.again_get, 1);
    }

    @NonNull
    public final TextView againGet;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * All bits are set, so pending work is reported from the moment the object exists.
     */
    private long dirtyFlags = -1L;

    public NetFailNoTitleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Two slots: 0 for the root and 1 for againGet.
        Object[] bindings = mapBindings(bindingComponent, view, 2, includedLayouts, viewIdMap);
        this.againGet = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // With the string tag cleared, a second bind() on this same view no longer matches and
        // throws.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static NetFailNoTitleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetFailNoTitleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag skips the constructor and reaches the exception.
        if ("layout/activity_netfailnotitle_0".equals(view.getTag())) {
            return new NetFailNoTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static NetFailNoTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetFailNoTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and passes the root to bind().
        return bind(layoutInflater.inflate(R.layout.activity_netfailnotitle, null, false), bindingComponent);
    }

    @NonNull
    public static NetFailNoTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NetFailNoTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building this class for
        // R.layout.activity_netfailnotitle.
        return (NetFailNoTitleBinding) android.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_netfailnotitle, viewGroup, attachToRoot, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings() runs, and again after each invalidateAll().
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the same lock that invalidateAll() takes.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 1 whatever the prior value was, replacing the initial -1.
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings() through the library.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }
}
