/*
 * Gives typed access to the top RelativeLayout, its image and the NoScrollGridView of the
 * model_list layout. An instance is created through inflate or bind; bind refuses views lacking
 * this layout's tag. The constructor fills four slots from the view tree, assigns the fields,
 * passes the root tag to the binding and marks it dirty. dirtyFlags is the only state changed
 * later, and it is always read and written under the instance lock. With no variables or
 * observable fields bound, executeBindings does nothing beyond resetting it.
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
import com.rennelio.view.custom.NoScrollGridView;

public class ModelListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Three id-to-slot pairs for mapBindings, filled by the static block during class
     * initialization.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView image1;
    /**
     * Declared as NoScrollGridView even though it is named listView; it is cast from slot 3.
     */
    @NonNull
    public final NoScrollGridView listView;
    /**
     * Slot 0; kept private, with getRoot() as the public way to the root.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout topLayout;
    /**
     * -1 until invalidateAll sets 1, then 0 after executeBindings.
     */
    private long dirtyFlags;

    public ModelListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View view) {
        // Passes 0 observed fields, so onFieldChange has nothing to track.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        // Returns 4 slots: the root at 0, then rel1 at 1, iv1 at 2 and listview at 3, as set in
        // viewsWithIds. The casts below rely on those views in model_list having these types.
        final Object[] bindings = mapBindings(bindingComponent, view, 4, includes, ModelListBinding.viewsWithIds);
        this.image1 = (ImageView) bindings[2];
        this.listView = (NoScrollGridView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag; a second bind on this view would then throw.
        this.rootLayout.setTag(null);
        this.topLayout = (RelativeLayout) bindings[1];
        // Attaches this binding to the root view.
        setRootTag(view);
        this.invalidateAll();
    }

    static {
        ModelListBinding.viewsWithIds.put(R.id.rel1, 1); // "Bind rel1 -> topLayout"
        ModelListBinding.viewsWithIds.put(R.id.iv1, 2); // "Bind iv1 -> image1"
        ModelListBinding.viewsWithIds.put(R.id.listview, 3); // "Bind listview -> listView"
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Scheduled after leaving the lock; the pass ends in executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // True for every id; there is nothing to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset inside the lock, so an invalidateAll arriving later sets the flag anew.
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ModelListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The library inflates model_list and creates the binding for the cast; attachToRoot
        // decides whether the view is added to viewGroup.
        return (ModelListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.model_list, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModelListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated unattached with no parent, then routed through bind so its tag is verified.
        return bind(layoutInflater.inflate(R.layout.model_list, null, false), bindingComponent);
    }

    @NonNull
    public static ModelListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A missing or different tag fails this test; for example, a view inflated from model_9
        // carries layout/model_9_0 and ends in the RuntimeException.
        if (!"layout/model_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelListBinding(bindingComponent, view);
    }
}
