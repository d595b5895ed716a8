/*
 * Binds fragment_tourism_ticket to typed fields for a title bar and an address row made of a
 * container, a text view and an image. The static factories either inflate the layout or check an
 * existing view's tag, and both paths reach the constructor. The constructor reads four views plus
 * the root from mapBindings, attaches the binding to the root and schedules a rebind.
 * executeBindings only zeroes dirtyFlags, because no layout variables exist to bind.
 */
package com.rennelio.databinding;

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
import com.rennelio.view.custom.TitleBar;

/**
 * Holds the views of R.layout.fragment_tourism_ticket by slot: titleBar, linAddress, tvAddress, ivAddress.
 */
public class FragmentTourismTicketBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 must agree with the indexes read in the constructor; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.lin_address, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.iv_address, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final LinearLayout linAddress;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final ImageView ivAddress;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    public FragmentTourismTicketBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root and four ids, so R.id.iv_address ends up in bindings[4] and then in
        // ivAddress.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag has already been checked in bind, so it is cleared before setRootTag
        // stores this binding on the root.
        this.rootLayout.setTag(null);
        // TitleBar is an app class; if the layout puts a different widget under R.id.title_bar,
        // this cast throws ClassCastException at construction.
        this.titleBar = (TitleBar) bindings[1];
        this.linAddress = (LinearLayout) bindings[2];
        this.tvAddress = (TextView) bindings[3];
        this.ivAddress = (ImageView) bindings[4];
        setRootTag(root);
        // Runs after every field is assigned, so a scheduled pass never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind is only requested here; executeBindings runs later in a pass driven by the
        // base class.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentTourismTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTourismTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so the cast matches what
        // it returns for this layout.
        return (FragmentTourismTicketBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_tourism_ticket, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTourismTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTourismTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and no attach, the returned root is detached, and bind rejects it if its
        // tag does not match.
        return bind(inflater.inflate(R.layout.fragment_tourism_ticket, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTourismTicketBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTourismTicketBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails equals, so views inflated outside data binding end up at the throw
        // below.
        if ("layout/fragment_tourism_ticket_0".equals(view.getTag())) {
            return new FragmentTourismTicketBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
