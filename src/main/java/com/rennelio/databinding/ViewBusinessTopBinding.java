/*
 * Exposes the views of the R.layout.view_business_top layout: a catalog TextView and six
 * RelativeLayouts, each followed in slot order by a TextView. The factories either inflate through
 * DataBindingUtil or inflate directly and pass the root to bind, which checks for the
 * "layout/view_business_top_0" tag before constructing. The constructor maps all thirteen id views
 * in one pass with mapBindings and then marks the binding dirty. Because no data variables exist,
 * executeBindings only clears dirtyFlags under the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;

public class ViewBusinessTopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots follow a pattern: catalog takes 1, each relN takes 2N and each tvN takes 2N+1. For
        // example, rel3 is 6 and tv3 is 7. A new view needs a new slot and a larger count in the
        // constructor.
        viewsWithIds.put(R.id.catalog, 1);
        viewsWithIds.put(R.id.rel1, 2);
        viewsWithIds.put(R.id.tv1, 3);
        viewsWithIds.put(R.id.rel2, 4);
        viewsWithIds.put(R.id.tv2, 5);
        viewsWithIds.put(R.id.rel3, 6);
        viewsWithIds.put(R.id.tv3, 7);
        viewsWithIds.put(R.id.rel4, 8);
        viewsWithIds.put(R.id.tv4, 9);
        viewsWithIds.put(R.id.rel5, 10);
        viewsWithIds.put(R.id.tv5, 11);
        viewsWithIds.put(R.id.rel6, 12);
        viewsWithIds.put(R.id.tv6, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView catalogText;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final RelativeLayout relativeLayout4;
    @NonNull
    public final RelativeLayout relativeLayout5;
    @NonNull
    public final RelativeLayout relativeLayout6;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    // status bits

    private long dirtyFlags = -1;

    public ViewBusinessTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // 14 equals the highest slot, 13, plus one for the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        // Each cast must match the view type in the layout for that id, or it throws
        // ClassCastException.
        this.catalogText = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag once the layout marker has served its check.
        this.rootLayout.setTag(null);
        this.relativeLayout1 = (RelativeLayout) bindings[2];
        this.relativeLayout2 = (RelativeLayout) bindings[4];
        this.relativeLayout3 = (RelativeLayout) bindings[6];
        this.relativeLayout4 = (RelativeLayout) bindings[8];
        this.relativeLayout5 = (RelativeLayout) bindings[10];
        this.relativeLayout6 = (RelativeLayout) bindings[12];
        this.textView1 = (TextView) bindings[3];
        this.textView2 = (TextView) bindings[5];
        this.textView3 = (TextView) bindings[7];
        this.textView4 = (TextView) bindings[9];
        this.textView5 = (TextView) bindings[11];
        this.textView6 = (TextView) bindings[13];

        setRootTag(root);

        // Sets the dirty bit and requests a rebind after all fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces whatever bits were set with bit 0, the one flag in the mapping.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings uses to reset the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any variable id, and the result is true regardless.
        switch (variableId) {
        }
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local copy is unused, but clearing the field is what makes hasPendingBindings
            // turn false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ViewBusinessTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBusinessTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if R.layout.view_business_top's binding is this class.
        return (ViewBusinessTopBinding)DataBindingUtil.inflate(inflater, R.layout.view_business_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewBusinessTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBusinessTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Goes through bind, so the tag check applies to this path too.
        return bind(inflater.inflate(R.layout.view_business_top, null, false), bindingComponent);
    }

    @NonNull
    public static ViewBusinessTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBusinessTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails as well, because equals with a null argument returns false.
        if (!"layout/view_business_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBusinessTopBinding(bindingComponent, view);
    }
}
