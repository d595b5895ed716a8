/*
 * Holds references to the views of the R.layout.view_business_map layout: a root LinearLayout, two
 * TextViews, two ImageViews and a Button. Every factory ends by inflating or checking a root
 * tagged "layout/view_business_map_0", and the constructor then fills the final view fields from
 * the slot array built by mapBindings. No variables or observed fields exist, so the binding cycle
 * only moves dirtyFlags between set and cleared under the instance lock.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;

public class ViewBusinessMapBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Each id gets a fixed slot. For example, R.id.bt_enter maps to 6, so the constructor reads
     * enterButton from bindings[6].
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_business_group_name, 1);
        viewsWithIds.put(R.id.iv_location, 2);
        viewsWithIds.put(R.id.tv_addr, 3);
        viewsWithIds.put(R.id.iv_introduce, 4);
        viewsWithIds.put(R.id.tv_introduce, 5);
        viewsWithIds.put(R.id.bt_enter, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Button enterButton;
    @NonNull
    public final TextView addrText;
    @NonNull
    public final ImageView introduceIcon;
    @NonNull
    public final TextView introduceText;
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final TextView businessGroupName;
    // status bits

    private long dirtyFlags = -1;

    public ViewBusinessMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // The count 7 covers slot 0 for the root plus the six id views, slots 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.enterButton = (Button) bindings[6];
        this.introduceIcon = (ImageView) bindings[4];
        this.locationIcon = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after its layout marker has been checked.
        this.rootLayout.setTag(null);
        this.addrText = (TextView) bindings[3];
        this.businessGroupName = (TextView) bindings[1];
        this.introduceText = (TextView) bindings[5];

        setRootTag(root);

        // Runs after every field is assigned, so a rebind it requests finds the views already in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in the mapping, and any nonzero value counts as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True both for the starting value -1 and for the 0x1L that invalidateAll sets.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The switch has no cases, so every variable id falls through to return true.
        switch (variableId) {
        }
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so any change report returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The reset happens inside the lock so it cannot interleave with invalidateAll.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ViewBusinessMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBusinessMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns its binding,
        // which is cast to this class.
        return (ViewBusinessMapBinding)DataBindingUtil.inflate(inflater, R.layout.view_business_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewBusinessMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBusinessMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and does not attach, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.view_business_map, null, false), bindingComponent);
    }

    @NonNull
    public static ViewBusinessMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBusinessMapBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs or is missing, and puts the actual tag in the
        // exception message.
        if (!"layout/view_business_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBusinessMapBinding(bindingComponent, view);
    }
}
