/*
 * Binds the views of the activity_addorupdateaddress layout to typed fields, so callers can reach
 * the title bar, the name, phone, province, city, area and detail inputs and the save button
 * without looking them up. Every inflate overload and both bind overloads end in the constructor.
 * The constructor walks the view tree with mapBindings, using the id-to-slot table, and casts each
 * slot to its field. No variables or observable fields are bound, so the dirty flag only records
 * whether a rebind has run since the last invalidateAll.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;

public class ActivityAddorupdateaddressBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 1 because slot 0 of the bindings array holds the root view. Each
        // number here is the index the constructor reads that view's field from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_provincde, 4);
        sViewsWithIds.put(R.id.et_city, 5);
        sViewsWithIds.put(R.id.et_area, 6);
        sViewsWithIds.put(R.id.et_detail, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }
    // views
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText etArea;
    @NonNull
    public final android.widget.EditText etCity;
    @NonNull
    public final com.rennelio.view.custom.EditTextWithDel etDetail;
    @NonNull
    public final com.rennelio.view.custom.EditTextWithDel etName;
    @NonNull
    public final com.rennelio.view.custom.EditTextWithDel etPhone;
    @NonNull
    public final android.widget.EditText etProvince;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;

    /**
     * Starts at -1, with every bit set, so a new binding already counts as pending. Any nonzero
     * value means a rebind is still due.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddorupdateaddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 9 slots: the root plus the eight ids above. If the view in a slot has a
        // different class from the cast below, construction fails; for example, R.id.btn_save was
        // given 8, so bindings[8] must be a Button.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSave = (android.widget.Button) bindings[8];
        this.etArea = (android.widget.EditText) bindings[6];
        this.etCity = (android.widget.EditText) bindings[5];
        this.etDetail = (com.rennelio.view.custom.EditTextWithDel) bindings[7];
        this.etName = (com.rennelio.view.custom.EditTextWithDel) bindings[2];
        this.etPhone = (com.rennelio.view.custom.EditTextWithDel) bindings[3];
        this.etProvince = (android.widget.EditText) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind checked, and setRootTag below then stores this
        // binding on the root view instead.
        this.rootLayout.setTag(null);
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and asks for its first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock so it cannot interleave with executeBindings
        // reading and clearing it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding holds no variables: the value is dropped and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * The super call registered zero observable fields, so no case exists and the method always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }





    /**
     * Takes and clears the dirty flags under the lock and updates no view. After it runs,
     * hasPendingBindings is false until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAddorupdateaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates inflation to DataBindingUtil for the activity_addorupdateaddress layout and casts
     * the returned binding to this class.
     */
    @NonNull
    public static ActivityAddorupdateaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddorupdateaddressBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_addorupdateaddress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddorupdateaddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with a null parent and no attachment, then passes it through bind, so
     * the tag check applies here too.
     */
    @NonNull
    public static ActivityAddorupdateaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_addorupdateaddress, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddorupdateaddressBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddorupdateaddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag naming another layout fails the equals check. For example, a view
        // carrying layout/other_0 raises a RuntimeException whose message includes that tag.
        if (!"layout/activity_addorupdateaddress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddorupdateaddressBinding(bindingComponent, view);
    }
}
