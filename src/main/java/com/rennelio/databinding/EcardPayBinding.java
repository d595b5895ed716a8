/*
 * Wraps the activity_ecardpay layout's eight named views in typed final fields, including an
 * EditText, a Button, a ListView and a TitleBar. bind validates the root's layout tag, the
 * constructor fills the fields from the array that mapBindings builds, and invalidateAll schedules
 * the first rebind. The instance-locked dirty flag lets hasPendingBindings report whether
 * executeBindings still has to run.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class EcardPayBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Eight ids take slots 1 to 8, with the root at 0, matching the size 9 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_num, 2);
        sViewsWithIds.put(R.id.et_account, 3);
        sViewsWithIds.put(R.id.img_saosao, 4);
        sViewsWithIds.put(R.id.btn_sure, 5);
        sViewsWithIds.put(R.id.listView, 6);
        sViewsWithIds.put(R.id.ly_null, 7);
        sViewsWithIds.put(R.id.tv_tobangd, 8);
    }
    // views
    @NonNull
    public final Button btnSure;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final ImageView imgSaosao;
    @NonNull
    public final ListView listView;
    @NonNull
    public final LinearLayout lyNull;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlNum;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvTobangd;

    /**
     * All bits are set at the start; afterwards only 1 and 0 are written, by invalidateAll and
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public EcardPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds the root at 0 and each mapped view at its table slot, for example
        // etAccount at 3 and tvTobangd at 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds);
        this.btnSure = (Button) bindings[5];
        this.etAccount = (EditText) bindings[3];
        this.imgSaosao = (ImageView) bindings[4];
        this.listView = (ListView) bindings[6];
        this.lyNull = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout marker is cleared once validated, before setRootTag stores the binding
        // on the root.
        this.rootLayout.setTag(null);
        this.rlNum = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tvTobangd = (TextView) bindings[8];
        setRootTag(root);
        // Invalidating in the constructor makes hasPendingBindings true from the start and
        // schedules one rebind.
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
            // Read under the same lock that guards the writes, so the answer reflects the latest
            // completed invalidate or execute.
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
        // No fields are observed, and this reports false for any input.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EcardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EcardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root; when false, root only
        // supplies layout params.
        return (EcardPayBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ecardpay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EcardPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EcardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check; the result is not attached
        // anywhere.
        return bind(inflater.inflate(R.layout.activity_ecardpay, null, false), bindingComponent);
    }
    @NonNull
    public static EcardPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EcardPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag mismatch is fatal: the RuntimeException carries the tag that was found, null
        // included.
        if (!"layout/activity_ecardpay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EcardPayBinding(bindingComponent, view);
    }
}
