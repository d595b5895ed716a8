/*
 * Wraps the inflated activity_login layout, exposing its name and password inputs, login button,
 * text links and sign-in option rows as fields. A static table numbers 18 view ids. The
 * constructor has mapBindings fill a 19-slot array, with the root at slot 0, and casts every slot
 * into its field. The inflate overloads build the view, and bind checks its layout tag before
 * constructing. The layout has no variables or observed fields, so the only shared state is
 * dirtyFlags under the instance lock, raised by invalidateAll and cleared by executeBindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.EditTextWithDel;
import com.rennelio.view.custom.TitleBar;

public class LoginBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final EditTextWithDel etName;

    @NonNull
    public final EditTextWithDel etPwd;

    /**
     * Filled from R.id.forget_pwd at slot 9.
     */
    @NonNull
    public final TextView tvForgetPwd;

    /**
     * Filled from R.id.iv_pwd at slot 17, a different view from ivShow at slot 7.
     */
    @NonNull
    public final ImageView ivPwd;

    @NonNull
    public final ImageView ivShow;

    @NonNull
    public final LinearLayout linJd;

    @NonNull
    public final LinearLayout linQq;

    @NonNull
    public final LinearLayout linWb;

    @NonNull
    public final LinearLayout linWx;

    @NonNull
    public final LinearLayout linYzm;

    /**
     * Filled from R.id.login at slot 8.
     */
    @NonNull
    public final Button btnLogin;

    /**
     * Kept only to clear the tag on the slot-0 view.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Filled from R.id.register at slot 10.
     */
    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final RelativeLayout relPwd;

    /**
     * Filled from R.id.text_password at slot 11, not from R.id.tv_pwd, which feeds tvPwdLabel.
     */
    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Filled from R.id.tv1 at slot 2, with tvLabel2 taken from R.id.tv2 at slot 5.
     */
    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    /**
     * Filled from R.id.tv_pwd at slot 18, the highest slot.
     */
    @NonNull
    public final TextView tvPwdLabel;
    /**
     * Starts with every bit set, so hasPendingBindings() is true until executeBindings() first runs.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot 0 is taken by the root, so these ids use slots 1 to 18, one below the array size.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.rel_pwd, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
        sViewsWithIds.put(R.id.iv_show, 7);
        sViewsWithIds.put(R.id.login, 8);
        sViewsWithIds.put(R.id.forget_pwd, 9);
        sViewsWithIds.put(R.id.register, 10);
        sViewsWithIds.put(R.id.text_password, 11);
        sViewsWithIds.put(R.id.lin_wx, 12);
        sViewsWithIds.put(R.id.lin_jd, 13);
        sViewsWithIds.put(R.id.lin_qq, 14);
        sViewsWithIds.put(R.id.lin_wb, 15);
        sViewsWithIds.put(R.id.lin_yzm, 16);
        sViewsWithIds.put(R.id.iv_pwd, 17);
        sViewsWithIds.put(R.id.tv_pwd, 18);
    }

    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the observed-field count, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Nineteen slots are the root plus 18 ids. For example, R.id.et_pwd at 6 becomes etPwd and
        // R.id.lin_yzm at 16 becomes linYzm.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.etName = (EditTextWithDel) bindings[3];
        this.etPwd = (EditTextWithDel) bindings[6];
        this.tvForgetPwd = (TextView) bindings[9];
        this.ivPwd = (ImageView) bindings[17];
        this.ivShow = (ImageView) bindings[7];
        this.linJd = (LinearLayout) bindings[13];
        this.linQq = (LinearLayout) bindings[14];
        this.linWb = (LinearLayout) bindings[15];
        this.linWx = (LinearLayout) bindings[12];
        this.linYzm = (LinearLayout) bindings[16];
        this.btnLogin = (Button) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // With its layout tag cleared, the root no longer passes the comparison in bind().
        this.rootLayout.setTag(null);
        this.tvRegister = (TextView) bindings[10];
        this.relPwd = (RelativeLayout) bindings[4];
        this.tvPassword = (TextView) bindings[11];
        this.titleBar = (TitleBar) bindings[1];
        this.tvLabel1 = (TextView) bindings[2];
        this.tvLabel2 = (TextView) bindings[5];
        this.tvPwdLabel = (TextView) bindings[18];
        setRootTag(root);
        // Comes after all assignments, so the rebind it requests finds every field set.
        invalidateAll();
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind is requested outside the lock, so the lock guards only the assignment.
        requestRebind();
    }

    // Whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value, whether the initial -1L or the 1L from invalidateAll, means
            // bindings are pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted and keeps no value, since no binding reads a variable.
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, a field change never leads to a rebind.
        return false;
    }

    // Runs the bindings; only clears the dirty flags here.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The swap happens under the lock, so a concurrent invalidateAll() is either handled by this pass
            // or left nonzero for the next.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then routes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a root from activity_about carries "layout/activity_about_0", fails equals
        // and throws, and so does a view with no tag.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new LoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
