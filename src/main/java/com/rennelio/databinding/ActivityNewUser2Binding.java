/*
 * Binds the title bar and list of activity_new_user2 to public fields and keeps the rebind flags
 * the data binding runtime checks. Views reach the constructor through the inflate overloads, via
 * DataBindingUtil or via bind, which first insists on this layout's root tag. The constructor
 * fills all three slots from a single mapBindings pass, clears the tag, registers on the root and
 * requests a rebind. executeBindings then only resets the flags, because nothing in the layout is
 * bound to an expression.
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
import android.widget.LinearLayout;
import android.widget.ListView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

/**
 * Binding for activity_new_user2 (新人专享 list): slot 0 is the root, 1 the title bar, 2 the list.
 */
public class ActivityNewUser2Binding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Guarded by this object's lock; any nonzero value means a rebind is pending.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ListView listView;

    static {
        // The root holds slot 0, so two ids give an array of 3.
        VIEW_IDS.put(R.id.title_bar, 1);
        VIEW_IDS.put(R.id.list_view, 2);
    }

    public ActivityNewUser2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Assigned after super returns; invalidateAll below overwrites it with 1, still nonzero.
        this.dirtyFlags = -1L;
        // For example the root comes back in slot 0 and R.id.list_view in slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag bind checked, so binding this root again throws.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.listView = (ListView) bindings[2];
        // Records this binding on the root so the library can return it for the view.
        this.setRootTag(root);
        // Sets the flags to 1 and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Under the lock so executeBindings on another thread sees the write.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        // Outside the lock; only schedules the rebind.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that guards every write to the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as accepted though no variable exists and nothing is stored.
        return true;
    }

    /**
     * No fields are observed because super received 0, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        // Taking and clearing in one locked step leaves a later invalidate's bit set for the next
        // pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityNewUser2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component when the caller has none.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewUser2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates, attaches to parent only when attachToParent is true, and
        // builds this binding.
        return (ActivityNewUser2Binding) DataBindingUtil.inflate(inflater, R.layout.activity_new_user2, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityNewUser2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewUser2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_* attributes are not applied until it joins a
        // parent.
        return bind(inflater.inflate(R.layout.activity_new_user2, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewUser2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewUser2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for another layout's view or for an already-bound root whose tag is null, quoting
        // the tag found.
        if (!"layout/activity_new_user2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityNewUser2Binding(bindingComponent, view);
        }
    }
}
