/*
 * Binds the views of the activity_yx_logistics_choose layout into typed public fields. The static
 * table maps each view id to a slot index. The constructor asks ViewDataBinding.mapBindings to
 * walk the inflated tree and fill a ten-slot array, then casts each slot into its field. Every
 * inflate overload ends in either DataBindingUtil.inflate or bind, and bind rejects a view whose
 * tag is not the layout's marker string. One dirty flag, locked on the instance, is shared by
 * invalidateAll, hasPendingBindings and executeBindings, but no view content changes when bindings
 * run.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class LogisticsChooseBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layout, so mapBindings fills no slot from an
     * include.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so ids start
     * at 1, and the highest slot (9) plus one gives the size 10 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rel_logistics_company, 2);
        sViewsWithIds.put(R.id.tv_title_logistics_company, 3);
        sViewsWithIds.put(R.id.tv_logistics_company, 4);
        sViewsWithIds.put(R.id.rel_logistics_num, 5);
        sViewsWithIds.put(R.id.tv_title_logistics_num, 6);
        sViewsWithIds.put(R.id.btn_edt_logistics_num, 7);
        sViewsWithIds.put(R.id.iv_scan, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }
    // views
    @NonNull
    public final EditText editLogisticsNum;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final RelativeLayout relLogisticsCompany;
    @NonNull
    public final RelativeLayout relLogisticsNum;
    @NonNull
    public final TextView tvLogisticsCompany;
    @NonNull
    public final TextView tvTitleLogisticsCompany;
    @NonNull
    public final TextView tvTitleLogisticsNum;

    /**
     * Starts with every bit set, so the binding counts as pending from creation. invalidateAll in
     * the constructor then sets it to 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TitleBar titleBar;
    public LogisticsChooseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Example: R.id.btn_submit is mapped to 9, so the view with that id lands in bindings[9]
        // and becomes btnSubmit below. A view of another type at that id would make its cast throw
        // ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.editLogisticsNum = (EditText) bindings[7];
        this.btnSubmit = (Button) bindings[9];
        this.ivScan = (ImageView) bindings[8];
        this.root = (LinearLayout) bindings[0];
        // Clears the marker tag from the root once mapping is done, so a later bind on the same
        // root fails the tag check and throws.
        this.root.setTag(null);
        this.relLogisticsCompany = (RelativeLayout) bindings[2];
        this.relLogisticsNum = (RelativeLayout) bindings[5];
        this.titleBar = (TitleBar) bindings[1];
        this.tvLogisticsCompany = (TextView) bindings[4];
        this.tvTitleLogisticsCompany = (TextView) bindings[3];
        this.tvTitleLogisticsNum = (TextView) bindings[6];

        // Attaches this binding to the root view so the data binding library can find it from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind pass, which reaches executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so the flag
        // is seen consistently across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value; no field holds a variable.
        boolean variableSet = true;

        return variableSet;
    }



    /**
     * Returns false for every change, in line with the zero observed fields passed to the
     * superclass constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a flag set after this point survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /**
     * Uses the default binding component. When attachToRoot is true, the layout's root is added to
     * root.
     */
    @NonNull
    public static LogisticsChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LogisticsChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under the given parent and builds its
        // binding, which is cast to this class.
        return (LogisticsChooseBinding)DataBindingUtil.inflate(inflater, R.layout.activity_yx_logistics_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LogisticsChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LogisticsChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
        // parent. The result then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_yx_logistics_choose, null, false), bindingComponent);
    }
    @NonNull
    public static LogisticsChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LogisticsChooseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view whose tag equals the layout marker string. A null tag, or a
        // view from another layout, throws RuntimeException naming the tag found.
        if (!"layout/activity_yx_logistics_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LogisticsChooseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
