/*
 * Binds activity_sure_ecard_add: under a LinearLayout root it exposes a title bar, two EditText
 * fields and a save button. A caller inflates or binds the layout, and the constructor pulls each
 * view out of the array built by mapBindings. It then requests a rebind through invalidateAll.
 * mDirtyFlags holds the single pending-rebind bit and is read and written only inside synchronized
 * blocks on the instance.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SureEcardAddBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * title_bar, et_pwd, et_pwdagain and btn_save become slots 1 to 4; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.rennelio.R.id.title_bar, 1);
        sViewsWithIds.put(com.rennelio.R.id.et_pwd, 2);
        sViewsWithIds.put(com.rennelio.R.id.et_pwdagain, 3);
        sViewsWithIds.put(com.rennelio.R.id.btn_save, 4);
    }

    // views
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText etPwd;
    @NonNull
    public final android.widget.EditText etPwdAgain;
    @NonNull
    public final com.rennelio.view.custom.TitleBar titleBar;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SureEcardAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots are enough because the highest index read is 4, for btnSave.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSave = (android.widget.Button) bindings[4];
        this.etPwd = (android.widget.EditText) bindings[2];
        // etPwdAgain comes from slot 3, the id et_pwdagain, and etPwd from slot 2, the id et_pwd.
        this.etPwdAgain = (android.widget.EditText) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root, so bind cannot be applied to this view a second time.
        this.rootLayout.setTag(null);
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        setRootTag(root);
        // Starts the binding with bit 0x1 set and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings after the flag is written, so that pass sees the bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only when mDirtyFlags is exactly 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without storing the value, because this binding has
            // no variable fields.
            return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields passed to super, no local field id can arrive with a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing to 0 ends the pending state that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.rennelio.databinding.SureEcardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.SureEcardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping activity_sure_ecard_add to this class.
        return (com.rennelio.databinding.SureEcardAddBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_sure_ecard_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.rennelio.databinding.SureEcardAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.SureEcardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is not attached to any parent here; the caller adds it where needed.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_sure_ecard_add, null, false), bindingComponent);
    }
    @NonNull
    public static com.rennelio.databinding.SureEcardAddBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.rennelio.databinding.SureEcardAddBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag, so it is rejected here
        // before the constructor casts its children.
        if (!"layout/activity_sure_ecard_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.rennelio.databinding.SureEcardAddBinding(bindingComponent, view);
    }
	  private long mDirtyFlags = 0xffffffffffffffffL;
}
