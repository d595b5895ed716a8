/*
 * Exposes typed references to the views of activity_forget_pwd: phone, code and password inputs,
 * two buttons, a TitleBar and a plain View, inside a ScrollView root. A root reaches the
 * constructor only through bind(), either directly or after inflate(), and bind() requires the
 * root's tag to name this layout. The constructor maps the ten slots through mapBindings(). The
 * dirty flag is shared under the instance lock and drops to 0 on the first executeBindings(); only
 * another invalidateAll() raises it again.
 */
package com.rennelio.databinding;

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
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ForgetPwdBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sBindingInfo = null;
    /**
     * Slot table, with the root at 0 and the ids at 1 to 9. R.id.view takes slot 4 and is read as
     * a plain View.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.btn_code, 5);
        sViewsWithIds.put(R.id.et_code, 6);
        sViewsWithIds.put(R.id.et_pwd, 7);
        sViewsWithIds.put(R.id.et_pwd2, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }

    @NonNull
    public final Button btnCode;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final EditText etPwd2;

    /**
     * Nonzero while a binding pass is outstanding; after construction it is accessed only under
     * the instance lock.
     */
    private long mDirtyFlags;

    /**
     * The ScrollView root from slot 0.
     */
    @NonNull
    private final ScrollView rootLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tv;

    @NonNull
    public final View view;

    public ForgetPwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll() replaces them with 1.
        this.mDirtyFlags = -1L;
        // 10 slots: the root plus the 9 registered ids.
        Object[] objs = mapBindings(bindingComponent, root, 10, sBindingInfo, sViewsWithIds);
        this.btnCode = (Button) objs[5];
        this.btnSave = (Button) objs[9];
        this.etCode = (EditText) objs[6];
        this.etPhone = (EditText) objs[2];
        this.etPwd = (EditText) objs[7];
        this.etPwd2 = (EditText) objs[8];
        this.rootLayout = (ScrollView) objs[0];
        // Clears the layout tag, so a repeat bind() on this root throws.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) objs[1];
        this.tv = (TextView) objs[3];
        // Typed as View, so no narrower cast can fail for this slot.
        this.view = (View) objs[4];
        // Attaches this binding to the root for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ForgetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPwdBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails this test, and the thrown message includes whatever tag
        // was found.
        if ("layout/activity_forget_pwd_0".equals(view.getTag())) {
            return new ForgetPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @NonNull
    public static ForgetPwdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached with a null parent, so the root's layout_ attributes are not applied.
        return bind(layoutInflater.inflate(R.layout.activity_forget_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ForgetPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ForgetPwdBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_forget_pwd, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            // Locked so the 64-bit value is read whole; true from construction until
            // executeBindings() runs.
            boolean ret = this.mDirtyFlags != 0L;
            return ret;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 1L;
        }
        // Schedules the rebind once the lock has been released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int id) {
        // With no observed fields, every notification is answered with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this){
            // The combined read and clear means a concurrent invalidateAll() is never lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int i, @Nullable Object object) {
        // Reports success for any id and value, though nothing is stored.
        return true;
    }
}
