/*
 * Exposes the views of the activity_forgetpaypwdsure layout, a title bar, two EditText fields and
 * a save button, as final fields resolved once in the constructor. Both entry routes meet there:
 * the inflate overloads create the view tree, and bind accepts a root that already carries the
 * layout tag. With no variables or observables to bind, the only shared state is mDirtyFlags,
 * which invalidateAll raises and executeBindings clears.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ForgetPayPwdSureBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for mapBindings: index 0 is taken by the root, so the four ids occupy 1 to
        // 4, matching the count of 5 given to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_pwd, 2);
        sViewsWithIds.put(R.id.et_pwdagain, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
    }
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final EditText etPwdAgain;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;
    
    public ForgetPayPwdSureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once and returns the views by slot; each cast below assumes
        // the view with that id has the declared type.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[4];
        this.etPwd = (EditText) bindings[2];
        this.etPwdAgain = (EditText) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that marked this root for bind; setRootTag then ties the root to
        // this binding.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        // Raises the dirty flag so a first pass is scheduled, even though there are no values to
        // apply.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it here.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // There are no variable fields, so the argument is dropped and every id reports true.
        return true;
    }
    
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Only the reset matters: with nothing bound, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ForgetPayPwdSureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForgetPayPwdSureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil both inflates the layout, into root when attachToRoot is set, and
        // creates this binding.
        return (ForgetPayPwdSureBinding)DataBindingUtil.inflate(inflater, R.layout.activity_forgetpaypwdsure, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ForgetPayPwdSureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForgetPayPwdSureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_forgetpaypwdsure, null, false), bindingComponent);
    }
    @NonNull
    public static ForgetPayPwdSureBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForgetPayPwdSureBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one whose tag an earlier binding already cleared, fails
        // this check and throws.
        if (!"layout/activity_forgetpaypwdsure_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ForgetPayPwdSureBinding(bindingComponent, view);
    }
    
    
    
}
