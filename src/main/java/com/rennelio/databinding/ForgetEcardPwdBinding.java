/*
 * Wraps a view tree inflated from activity_forgetecardpwd and keeps final references to its title
 * bar, two EditText fields and save button, looked up once when the binding is built. Callers get
 * it through inflate, which inflates the layout first, or through bind, which takes an existing
 * root that must carry this layout's tag; every path ends in the constructor. The binding holds no
 * variables, so mDirtyFlags only records whether a pass is pending, and executeBindings changes no
 * view.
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

public class ForgetEcardPwdBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each view id with its slot in the array that mapBindings returns; slot 0 is the
        // root, so these ids use 1 to 4 and the array size passed below is 5.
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
    
    public ForgetEcardPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[4];
        this.etPwd = (EditText) bindings[2];
        this.etPwdAgain = (EditText) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root, the same tag bind checks, before setRootTag
        // links the view to this binding.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the all-ones starting value with 0x1; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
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
            // Resetting the flags under the lock is the whole pass: hasPendingBindings turns false
            // and no view property changes.
            mDirtyFlags = 0;
        }
    }
    
    /**
     * Starts at all ones, then the constructor's invalidateAll sets it to 0x1; after that every
     * read and write holds this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ForgetEcardPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForgetEcardPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ForgetEcardPwdBinding)DataBindingUtil.inflate(inflater, R.layout.activity_forgetecardpwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ForgetEcardPwdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForgetEcardPwdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then goes through bind, so the tag
        // check still runs.
        return bind(inflater.inflate(R.layout.activity_forgetecardpwd, null, false), bindingComponent);
    }
    @NonNull
    public static ForgetEcardPwdBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForgetEcardPwdBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's marker, a null tag included, causes a
        // RuntimeException that quotes the tag it found.
        if (!"layout/activity_forgetecardpwd_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ForgetEcardPwdBinding(bindingComponent, view);
    }
    
    
    
}
