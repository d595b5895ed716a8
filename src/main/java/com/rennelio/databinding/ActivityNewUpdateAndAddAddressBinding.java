/*
 * Gives screen code typed access to the eight id-bearing views of activity_newupdateandaddaddress
 * and keeps the rebind flags the data binding runtime reads. A view reaches the constructor
 * through the inflate overloads, either inside DataBindingUtil or through bind, which rejects any
 * root without this layout's tag. The constructor fills every field from one mapBindings walk,
 * clears the root tag, registers itself on the root and requests a first rebind. Because the
 * layout has no variables or expressions, executeBindings only resets the flags.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

/**
 * Holds the views of R.layout.activity_newupdateandaddaddress by slot: nameEdit, phoneEdit, detailAddressEdit, addressEdit, titleBar, getPhoneImage, clearDetailImage, saveButton.
 */
public class ActivityNewUpdateAndAddAddressBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout includes no layouts with their own bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow the put order, not the order of views on screen; slot 0 stays for the root,
        // so eight ids need an array of 9.
        sViewsWithIds.put(R.id.name_edit, 1);
        sViewsWithIds.put(R.id.phone_edit, 2);
        sViewsWithIds.put(R.id.detail_address_edit, 3);
        sViewsWithIds.put(R.id.address_edit, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.get_phone_image, 6);
        sViewsWithIds.put(R.id.clear_detail_image, 7);
        sViewsWithIds.put(R.id.save_button, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final EditText detailAddressEdit;

    @NonNull
    public final EditText addressEdit;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView getPhoneImage;

    @NonNull
    public final ImageView clearDetailImage;

    @NonNull
    public final Button saveButton;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    /**
     * Runs after bind has accepted the tag; the dirtyFlags initializer runs right after super
     * returns.
     */
    public ActivityNewUpdateAndAddAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example R.id.title_bar lands in slot 5 and R.id.save_button in slot 8, with the root
        // in slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Dropping the tag means a later bind on this root fails the tag check and throws.
        this.rootLayout.setTag(null);
        // Four EditText slots come first; a view of another class at any slot makes its cast throw
        // ClassCastException.
        this.nameEdit = (EditText) bindings[1];
        this.phoneEdit = (EditText) bindings[2];
        this.detailAddressEdit = (EditText) bindings[3];
        this.addressEdit = (EditText) bindings[4];
        this.titleBar = (TitleBar) bindings[5];
        this.getPhoneImage = (ImageView) bindings[6];
        this.clearDetailImage = (ImageView) bindings[7];
        this.saveButton = (Button) bindings[8];
        // Lets the library return this same instance when asked for the root's binding.
        setRootTag(root);
        // Overwrites the initial -1 with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so another thread checking or executing bindings sees the change.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Only schedules executeBindings; it runs after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not run since the last invalidate.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while keeping nothing.
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags change; no view value comes from an expression.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNewUpdateAndAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewUpdateAndAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only if attachToRoot is true,
        // and creates this binding.
        return (ActivityNewUpdateAndAddAddressBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_newupdateandaddaddress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewUpdateAndAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewUpdateAndAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout_* attributes are ignored until the view is
        // added to a parent.
        return bind(inflater.inflate(R.layout.activity_newupdateandaddaddress, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewUpdateAndAddAddressBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewUpdateAndAddAddressBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root already bound has a null tag and fails here as well.
        if ("layout/activity_newupdateandaddaddress_0".equals(view.getTag())) {
            return new ActivityNewUpdateAndAddAddressBinding(bindingComponent, view);
        }
        // The message names the tag found, e.g. "null" for a reused root.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
