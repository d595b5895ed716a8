/*
 * Holds typed final fields for ten views of the activity_environmental_protection layout under a
 * LinearLayout root, among them an EditText, a Button, a GridView and two image views. Binding
 * starts in bind, which checks the root's layout tag, or in inflate, which produces such a root.
 * The constructor then maps views by id and calls invalidateAll. A single dirty flag under the
 * instance lock connects invalidateAll, hasPendingBindings and executeBindings. With no variables
 * or observed fields, a rebind changes no views.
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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class EnvironmentalProtectionBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ten ids fill slots 1 to 10. Slot 0 is the root, so mapBindings is asked for 11 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_records, 2);
        sViewsWithIds.put(R.id.iv_bar, 3);
        sViewsWithIds.put(R.id.view_input, 4);
        sViewsWithIds.put(R.id.et_number, 5);
        sViewsWithIds.put(R.id.btn_exchange, 6);
        sViewsWithIds.put(R.id.view_tips, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.iv_help, 9);
        sViewsWithIds.put(R.id.gv_list, 10);
    }
    // views
    @NonNull
    public final Button btnExchange;
    @NonNull
    public final EditText etNumber;
    @NonNull
    public final GridView gvList;
    @NonNull
    public final ImageView ivBar;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvRecords;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final LinearLayout viewInput;
    @NonNull
    public final LinearLayout viewTips;

    /**
     * The value is -1 before construction finishes, 1 after invalidateAll and 0 after
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public EnvironmentalProtectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // viewInput and viewTips are LinearLayouts at slots 4 and 7; ivHelp sits at 9 and gvList
        // at 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds);
        this.btnExchange = (Button) bindings[6];
        this.etNumber = (EditText) bindings[5];
        this.gvList = (GridView) bindings[10];
        this.ivBar = (ImageView) bindings[3];
        this.ivHelp = (ImageView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag checked by bind; setRootTag then attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.tvRecords = (TextView) bindings[2];
        this.tvTips = (TextView) bindings[8];
        this.viewInput = (LinearLayout) bindings[4];
        this.viewTips = (LinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, either 1 or the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was constructed with 0 observed fields, so this returns false whatever is
        // passed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed atomically with respect to invalidateAll, which
            // writes under the same lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EnvironmentalProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EnvironmentalProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil creates for this layout; attachToRoot decides
        // whether the view is added to root.
        return (EnvironmentalProtectionBinding)DataBindingUtil.inflate(inflater, R.layout.activity_environmental_protection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EnvironmentalProtectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EnvironmentalProtectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then checked by bind like any other root.
        return bind(inflater.inflate(R.layout.activity_environmental_protection, null, false), bindingComponent);
    }
    @NonNull
    public static EnvironmentalProtectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EnvironmentalProtectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails fast with a RuntimeException naming the tag found when that tag differs from this
        // layout's marker string.
        if (!"layout/activity_environmental_protection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EnvironmentalProtectionBinding(bindingComponent, view);
    }
}
