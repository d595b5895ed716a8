/*
 * Binds the views of the model_business_area layout (a plain top View, two TextViews and an
 * ImageView) to typed fields. Callers use inflate or bind; bind verifies the root's layout tag
 * before the constructor runs. The constructor maps five slots from the tree, assigns the fields,
 * moves the root tag to the binding and requests a first rebind. dirtyFlags, accessed only under
 * the instance lock, tracks whether a rebind is pending. No variables or observable fields are
 * bound, so each rebind merely resets that flag.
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
import android.widget.TextView;

import com.rennelio.R;

public class ModelBusinessAreaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Id-to-slot table read by mapBindings. The static block fills all four entries when the class
     * initializes, before the constructor can run.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView businessAreaIcon;
    /**
     * Root LinearLayout from slot 0; it is private, and getRoot() returns the root view instead.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView intoAreaText;
    @NonNull
    public final TextView locationText;
    /**
     * Typed only as View, so no widget-specific calls are available on it without a cast.
     */
    @NonNull
    public final View topView;
    /**
     * -1 after construction; nonzero means hasPendingBindings reports true.
     */
    private long dirtyFlags;

    public ModelBusinessAreaBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View view) {
        // No observed fields (0), which leaves onFieldChange with nothing to handle.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        // 5 slots. The root is at 0 and the rest follow viewsWithIds, not field order: topView
        // reads slot 1, locationText slot 2, intoAreaText slot 3 and businessAreaIcon slot 4. A
        // type in the layout that differs from a cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, view, 5, includes, ModelBusinessAreaBinding.viewsWithIds);
        this.businessAreaIcon = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag; afterwards a bind on this view fails the tag check.
        this.rootLayout.setTag(null);
        this.intoAreaText = (TextView) bindings[3];
        this.locationText = (TextView) bindings[2];
        this.topView = (View) bindings[1];
        // Stores this binding on the root in place of that tag.
        setRootTag(view);
        this.invalidateAll();
    }

    static {
        ModelBusinessAreaBinding.viewsWithIds.put(R.id.view_top, 1); // "Bind view_top -> topView"
        ModelBusinessAreaBinding.viewsWithIds.put(R.id.tv_location, 2); // "Bind tv_location -> locationText"
        ModelBusinessAreaBinding.viewsWithIds.put(R.id.tv_into_area, 3); // "Bind tv_into_area -> intoAreaText"
        ModelBusinessAreaBinding.viewsWithIds.put(R.id.iv_business_area, 4); // "Bind iv_business_area -> businessAreaIcon"
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Outside the lock; schedules a pass that ends in executeBindings.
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
        // Returns true for any variable id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taking and clearing the flag in one locked step lets hasPendingBindings return false
            // during the pass itself.
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Whether the new view is attached to viewGroup is decided by attachToRoot. The default component is
     * used.
     */
    @NonNull
    public static ModelBusinessAreaBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelBusinessAreaBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The library inflates model_business_area and builds the binding that the cast expects,
        // optionally attaching the view to viewGroup.
        return (ModelBusinessAreaBinding) DataBindingUtil.inflate(layoutInflater, R.layout.model_business_area, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModelBusinessAreaBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelBusinessAreaBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent and not attached; bind then checks the tag before construction.
        return bind(layoutInflater.inflate(R.layout.model_business_area, null, false), bindingComponent);
    }

    @NonNull
    public static ModelBusinessAreaBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelBusinessAreaBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Anything but layout/model_business_area_0, including a null tag, throws a
        // RuntimeException that quotes the tag found.
        if (!"layout/model_business_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelBusinessAreaBinding(bindingComponent, view);
    }
}
