/*
 * Binds the activity_pay_for_life_success layout: a title bar and two buttons under a LinearLayout
 * root. The views are held as typed final fields resolved once by id. Every factory method ends in
 * the constructor. The constructor fills the fields from the slot array, registers the binding on
 * the root and sets one dirty bit. The binding has no variables or observed fields, so later work
 * is limited to clearing mDirtyFlags under the instance lock.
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
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class PayForLifeSuccessBinding extends ViewDataBinding {

    /**
     * The layout includes no sub-layouts, so there is nothing for mapBindings to resolve here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table for mapBindings; slot 0 is the root, so numbering begins at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.btn1, 2);
        sViewsWithIds.put(R.id.btn2, 3);
    }


    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn2;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;


    /**
     * -1 sets every bit, so hasPendingBindings() is true from the start. invalidateAll() then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Any cast below throws ClassCastException if the layout holds another view type at that id.
     */
    public PayForLifeSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields; onFieldChange is consistent with that by always returning false.
        super(bindingComponent, root, 0);
        // 4 slots: the root plus three ids. R.id.btn2 maps to 3, so bindings[3] becomes btn2.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btn1 = (Button) bindings[2];
        this.btn2 = (Button) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag bind() requires, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        // Records this binding on the root view so DataBindingUtil can find it.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // Assignment, not OR, so only bit 0x1 survives. requestRebind() is called outside the lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable and returns true for every id.
        return true;
    }


    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the same lock, so a concurrent invalidateAll() is never lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // hasPendingBindings() is false from here until another invalidateAll().
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PayForLifeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayForLifeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding; the cast holds while it links this layout to this
        // class.
        return (PayForLifeSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_for_life_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayForLifeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayForLifeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent skips the root's XML layout params; bind() then checks the
        // tag.
        return bind(inflater.inflate(R.layout.activity_pay_for_life_success, null, false), bindingComponent);
    }

    @NonNull
    public static PayForLifeSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayForLifeSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an untouched root of this layout passes; a null tag or any other tag throws.
        if (!"layout/activity_pay_for_life_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayForLifeSuccessBinding(bindingComponent, view);
    }
}
