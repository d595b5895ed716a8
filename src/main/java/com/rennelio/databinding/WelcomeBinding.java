/*
 * Holds typed references to the activity_welcome views: a ViewPager, a LinearLayout and an
 * ImageView under a RelativeLayout root. Instances come from the static inflate or bind methods.
 * Their constructor resolves each view by slot through mapBindings and then flags itself for a
 * rebind. With no variables or expressions, the rebind cycle only resets the flag.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennelio.R;

public class WelcomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sparseIds;

    static {
        // Slots 1 to 3 hold the three mapped ids and slot 0 is the root, which is why mapBindings
        // is asked for 4 entries.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.viewpage, 1);
        sparseIds.put(R.id.lin_group, 2);
        sparseIds.put(R.id.info, 3);
    }

    @NonNull
    public final ImageView infoImage;
    @NonNull
    public final LinearLayout groupLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * All bits are set at construction, so hasPendingBindings returns true until executeBindings
     * zeroes the flags.
     */
    private long dirtyFlags = -1;

    public WelcomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sparseIds);
        this.infoImage = (ImageView) bindings[3];
        this.groupLayout = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag from the root once mapBindings has used it.
        this.rootLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit this binding uses, and requestRebind then schedules
            // executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so any id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no change notification marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags for zero under the lock. No view is updated from the snapshot because
        // there is nothing to bind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WelcomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent keeps the root unattached, and bind then checks the root's
        // tag.
        return bind(inflater.inflate(R.layout.activity_welcome, null, false), bindingComponent);
    }

    @NonNull
    public static WelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WelcomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the tag is null or names another layout, and reports the
        // tag it saw.
        if (!"layout/activity_welcome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WelcomeBinding(bindingComponent, view);
    }
}
