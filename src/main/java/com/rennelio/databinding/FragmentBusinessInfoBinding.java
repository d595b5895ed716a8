/*
 * Wraps an inflated fragment_business_info view tree so callers reach its seven id-bearing
 * children through final fields instead of looking them up. Every static inflate and bind factory
 * ends in the constructor. The constructor fills the fields from the array mapBindings returns,
 * indexed by the id-to-slot table built in the static block, then stores this binding on the root
 * and calls invalidateAll. That marks work pending and asks for a rebind; executeBindings later
 * only zeroes dirtyFlags, because the layout has no variables or observed fields to push into the
 * views.
 */
package com.rennelio.databinding;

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

/**
 * Holds the views of R.layout.fragment_business_info by slot: ivType, addressButton, addressText, phoneText, timeText, infoText, phoneLayout.
 */
public class FragmentBusinessInfoBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id names the array slot mapBindings writes the matching view into, and these
        // numbers must agree with the indexes the constructor reads; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.iv_type, 1);
        sViewsWithIds.put(R.id.address_button, 2);
        sViewsWithIds.put(R.id.address_text, 3);
        sViewsWithIds.put(R.id.phone_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.info_text, 6);
        sViewsWithIds.put(R.id.phone_layout, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final Button addressButton;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final LinearLayout phoneLayout;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    public FragmentBusinessInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 8 is slot 0 for the root plus the seven ids registered above; for example, the
        // view with R.id.phone_layout lands in bindings[7].
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root arrives carrying the layout tag string that bind checked, and clearing it frees
        // the tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        this.ivType = (ImageView) bindings[1];
        this.addressButton = (Button) bindings[2];
        this.addressText = (TextView) bindings[3];
        this.phoneText = (TextView) bindings[4];
        this.timeText = (TextView) bindings[5];
        this.infoText = (TextView) bindings[6];
        this.phoneLayout = (LinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock executeBindings uses to clear it, so hasPendingBindings
            // never reads a half-done update.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the flags, and
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentBusinessInfoBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_business_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container, and the result still passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_business_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBusinessInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBusinessInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view with a null tag or any other string fails this test, so only a root inflated from
        // this layout is accepted.
        if ("layout/fragment_business_info_0".equals(view.getTag())) {
            return new FragmentBusinessInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
