/*
 * Gives typed access to the R.layout.view_count layout: a root LinearLayout with three TextViews
 * and an EditText. A root enters the constructor through DataBindingUtil.inflate, or through bind
 * after its tag matches "layout/view_count_0". mapBindings then fills a five-slot array, and the
 * constructor casts it into the fields. dirtyFlags, guarded by the instance lock, is the only
 * state the binding cycle changes.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;

public class ViewCountBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The slots follow the listing order, not the field order: tv_del is 1, et_count 2, tv_add
        // 3 and tv_yfg 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_del, 1);
        viewsWithIds.put(R.id.et_count, 2);
        viewsWithIds.put(R.id.tv_add, 3);
        viewsWithIds.put(R.id.tv_yfg, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView addText;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final EditText countEdit;
    @NonNull
    public final TextView yfgText;
    // status bits

    private long dirtyFlags = -1;

    public ViewCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // 5 covers the root at slot 0 plus the four id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        // countEdit reads slot 2, the R.id.et_count entry. Its cast needs an EditText in the
        // layout at that id.
        this.countEdit = (EditText) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker from the root's tag once it has been checked.
        this.rootLayout.setTag(null);
        // addText comes from slot 3 (R.id.tv_add), while deleteText below comes from slot 1
        // (R.id.tv_del).
        this.addText = (TextView) bindings[3];
        this.deleteText = (TextView) bindings[1];
        this.yfgText = (TextView) bindings[4];

        setRootTag(root);

        // Leaves the binding dirty until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value, including -1, with bit 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled, and true is returned for all of them.
        switch (variableId) {
        }
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are reset inside the lock, so a concurrent invalidateAll is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ViewCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding that DataBindingUtil returns for R.layout.view_count.
        return (ViewCountBinding)DataBindingUtil.inflate(inflater, R.layout.view_count, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and does not attach, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.view_count, null, false), bindingComponent);
    }

    @NonNull
    public static ViewCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a missing or wrong tag and includes the tag it found.
        if (!"layout/view_count_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewCountBinding(bindingComponent, view);
    }
}
