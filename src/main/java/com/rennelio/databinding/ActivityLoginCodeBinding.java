/*
 * Binds R.layout.activity_login_code to typed fields: one pass of mapBindings over the inflated
 * tree stores each view whose id is listed in sViewsWithIds at that slot, and the constructor
 * casts each slot to its field. The layout declares no variables or expressions, so the dirty flag
 * only records whether executeBindings has run since the last invalidateAll. The static inflate
 * and bind methods all end in the constructor.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

/**
 * Holds the views of R.layout.activity_login_code by slot: titleBar, etCode, btnCode, tvUserRead1, tvUserRead2, btnSave, checkBox, tv.
 */
public class ActivityLoginCodeBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * numbers start at 1 and must match the indexes the constructor casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.btn_code, 3);
        sViewsWithIds.put(R.id.tv_user_read1, 4);
        sViewsWithIds.put(R.id.tv_user_read2, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
        sViewsWithIds.put(R.id.check_box, 7);
        sViewsWithIds.put(R.id.tv, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final Button btnCode;

    @NonNull
    public final TextView tvUserRead1;

    @NonNull
    public final TextView tvUserRead2;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView tv;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    public ActivityLoginCodeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 9 is the root slot plus the eight ids listed above, so it has to grow with the
        // map.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checks, so a second bind on this same view
        // throws.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.etCode = (EditText) bindings[2];
        this.btnCode = (Button) bindings[3];
        this.tvUserRead1 = (TextView) bindings[4];
        this.tvUserRead2 = (TextView) bindings[5];
        this.btnSave = (Button) bindings[6];
        this.checkBox = (CheckBox) bindings[7];
        this.tv = (TextView) bindings[8];
        setRootTag(root);
        // Sets dirtyFlags to 1 and asks for a rebind, so the initial -1 is replaced before the
        // constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags holds this object's lock, so the flag set here and
        // the zeroing in executeBindings do not interleave.
        synchronized (this) {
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
        // Returning true reports any id as handled, though nothing is stored.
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
            // Only the flag is cleared; with no expressions there is no view to update, and
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to DataBindingUtil, which inflates this layout and
        // creates its binding; the other overloads follow the same chain.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLoginCodeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_login_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result directly.
        return bind(inflater.inflate(R.layout.activity_login_code, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginCodeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The string is the marker the data binding build puts on this layout's root; a view from
        // another layout, or one already bound, is rejected.
        if ("layout/activity_login_code_0".equals(view.getTag())) {
            return new ActivityLoginCodeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
