/*
 * Exposes typed references to the form views of activity_forget_paypwd: two buttons, three text
 * inputs, two text views and a TitleBar, all held in a ScrollView root. inflate() and bind() both
 * end in the constructor, and bind() first checks that the root's tag names this layout. The
 * constructor reads each view from the slot array mapBindings() builds from the id table. The
 * dirty flag is 1 after construction and 0 after the first executeBindings(); hasPendingBindings()
 * reports which state it is in.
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

public class ForgetPaypwdBinding extends ViewDataBinding {
    /**
     * No included-layout bindings are passed to mapBindings().
     */
    private static final ViewDataBinding.IncludedLayouts sBindingInfo = null;
    /**
     * Id to slot mapping used by mapBindings(); for example R.id.btn_save maps to 8, which the
     * constructor casts to Button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.btn_code, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
        sViewsWithIds.put(R.id.et_pwd2, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }

    @NonNull
    public final Button btnCode;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final EditText etPwd2;

    /**
     * Pending-work flag; nonzero means executeBindings() has not yet run since the last
     * invalidation.
     */
    private long mDirtyFlags;

    /**
     * The ScrollView root in slot 0, also returned by getRoot().
     */
    @NonNull
    private final ScrollView rootLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvPhone;

    public ForgetPaypwdBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll() narrows them to 1.
        this.mDirtyFlags = -1L;
        // 9 slots: the root plus ids 1 to 8.
        Object[] objs = mapBindings(bindingComponent, root, 9, sBindingInfo, sViewsWithIds);
        this.btnCode = (Button) objs[4];
        this.btnSave = (Button) objs[8];
        this.etCode = (EditText) objs[5];
        this.etPwd = (EditText) objs[6];
        this.etPwd2 = (EditText) objs[7];
        this.rootLayout = (ScrollView) objs[0];
        // Removes the tag string bind() matched, so the same root cannot pass bind() again.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) objs[1];
        this.tv = (TextView) objs[3];
        this.tvPhone = (TextView) objs[2];
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ForgetPaypwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPaypwdBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Checking the literal against the tag means a view without a tag gives false rather than
        // throwing NullPointerException here.
        if ("layout/activity_forget_paypwd_0".equals(view.getTag())) {
            return new ForgetPaypwdBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @NonNull
    public static ForgetPaypwdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPaypwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind() like any other root.
        return bind(layoutInflater.inflate(R.layout.activity_forget_paypwd, null, false), bindingComponent);
    }

    @NonNull
    public static ForgetPaypwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgetPaypwdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Resolved by DataBindingUtil from the layout id; the cast narrows the base type it
        // returns.
        return (ForgetPaypwdBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_forget_paypwd, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            // Locked read, so a 64-bit write from invalidateAll() or executeBindings() is seen whole.
            boolean ret = this.mDirtyFlags != 0L;
            return ret;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 1L;
        }
        // Runs after the lock is released and schedules the pass that reaches executeBindings().
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int id) {
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this){
            // Read and reset in one locked block, so a later invalidateAll() keeps the flag set.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int i, @Nullable Object object) {
        // Returns true for any id and object and keeps neither.
        return true;
    }
}
