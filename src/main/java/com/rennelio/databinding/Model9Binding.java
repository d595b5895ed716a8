/*
 * Exposes the title image and the NoScrollListView of the model_9 layout as typed fields. The
 * static inflate and bind methods lead to the constructor; bind first rejects any view whose tag
 * is not this layout's. The constructor maps three slots, casts them into fields, moves the root's
 * tag to the binding and calls invalidateAll. dirtyFlags, guarded by the instance lock, is the
 * only shared mutable state, and executeBindings only clears it because no data is bound.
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

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollListView;

public class Model9Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Holds the two id-to-slot entries that mapBindings uses. The static block fills it during
     * class initialization, before any instance exists.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView titleImage;
    @NonNull
    public final NoScrollListView listTwo;
    /**
     * Slot 0 of the mapped array; callers reach the root through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 and is set to 1 by invalidateAll, so hasPendingBindings is true until
     * executeBindings zeroes it.
     */
    private long dirtyFlags;

    public Model9Binding(@NonNull final DataBindingComponent bindingComponent, @NonNull View view) {
        // 0 observed fields, so onFieldChange always returns false.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        // 3 slots: the root at 0, iv_top at 1 and list_two at 2, matching the values in
        // viewsWithIds. A view in model_9 of another type than the casts below throws
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, view, 3, includes, Model9Binding.viewsWithIds);
        this.titleImage = (ImageView) bindings[1];
        this.listTwo = (NoScrollListView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so calling bind on this view a second time throws.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view now that the layout tag is gone.
        setRootTag(view);
        this.invalidateAll();
    }

    static {
        Model9Binding.viewsWithIds.put(R.id.iv_top, 1); // "Bind iv_top -> titleImage"
        Model9Binding.viewsWithIds.put(R.id.list_two, 2); // "Bind list_two -> listTwo"
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested after the lock is released; the scheduled pass calls executeBindings.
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
        // True for any id; there are no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing inside the same lock as the read keeps a concurrent invalidateAll from being
            // lost: it either lands before and is cleared, or lands after and sets the flag again.
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static Model9Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model9Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The library inflates model_9 and creates this binding from the root's tag, and
        // attachToRoot decides whether the view is added to viewGroup.
        return (Model9Binding) DataBindingUtil.inflate(layoutInflater, R.layout.model_9, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Model9Binding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model9Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // Passes a null parent and false, then hands the view to bind for the tag check.
        return bind(layoutInflater.inflate(R.layout.model_9, null, false), bindingComponent);
    }

    @NonNull
    public static Model9Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model9Binding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this check and throws a RuntimeException that shows the tag
        // found; for example, a view from model_8 would show layout/model_8_0.
        if (!"layout/model_9_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Model9Binding(bindingComponent, view);
    }
}
