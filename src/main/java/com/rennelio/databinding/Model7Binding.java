/*
 * Holds typed references to the views of the model_7 layout. The static inflate and bind methods
 * create an instance, either through DataBindingUtil or by first checking the root view's layout
 * tag. The constructor then maps the view tree once, casts each view it finds into a final field
 * and calls invalidateAll. The only mutable state is dirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock. No
 * variables or observable fields are bound, so a rebind pass only clears that flag.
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
import com.rennelio.view.custom.HorizontalListView;

public class Model7Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The static block below
     * fills it during class initialization, so it is complete before any constructor runs.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final ImageView titleImage;
    @NonNull
    public final HorizontalListView hotList;
    /**
     * Private, so callers reach the root through getRoot() rather than this field.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout oneLayout;
    /**
     * Nonzero means a rebind is pending. It is -1 at construction, 1 after invalidateAll and 0
     * after executeBindings.
     */
    private long dirtyFlags;

    public Model7Binding(@NonNull final DataBindingComponent bindingComponent, @NonNull View view) {
        // The last argument, 0, is the number of observed fields, so onFieldChange never has a
        // field to handle.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        // Returns 5 slots. Slot 0 is the root, found by its layout tag, and slots 1 to 4 hold the
        // views whose ids viewsWithIds maps to those numbers; for example, ivOne comes from slot 3
        // because iv_one is mapped to 3. If a view type in model_7 differs from a cast below,
        // construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, view, 5, includes, Model7Binding.viewsWithIds);
        this.ivOne = (ImageView) bindings[3];
        this.titleImage = (ImageView) bindings[1];
        this.hotList = (HorizontalListView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, so passing this same view to bind again fails its tag
        // check.
        this.rootLayout.setTag(null);
        this.oneLayout = (RelativeLayout) bindings[2];
        // Registers this binding on the root view after that tag is cleared.
        setRootTag(view);
        this.invalidateAll();
    }

    static {
        Model7Binding.viewsWithIds.put(R.id.iv_top, 1); // "Bind iv_top -> titleImage"
        Model7Binding.viewsWithIds.put(R.id.rel_one, 2); // "Bind rel_one -> oneLayout"
        Model7Binding.viewsWithIds.put(R.id.iv_one, 3); // "Bind iv_one -> ivOne"
        Model7Binding.viewsWithIds.put(R.id.list_one, 4); // "Bind list_one -> hotList"
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs outside the lock and schedules a pass that ends in executeBindings.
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
        // Returns true for any id, because this class keeps no variables to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing the flag in one locked step makes hasPendingBindings return
            // false as soon as the pass begins.
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static Model7Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model7Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (Model7Binding) DataBindingUtil.inflate(layoutInflater, R.layout.model_7, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Model7Binding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model7Binding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
        // still runs.
        return bind(layoutInflater.inflate(R.layout.model_7, null, false), bindingComponent);
    }

    @NonNull
    public static Model7Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Model7Binding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // With the constant first, a null tag gives false rather than a NullPointerException. Any
        // tag other than layout/model_7_0 throws, including no tag, which yields "view tag isn't
        // correct on view:null".
        if (!"layout/model_7_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Model7Binding(bindingComponent, view);
    }
}
