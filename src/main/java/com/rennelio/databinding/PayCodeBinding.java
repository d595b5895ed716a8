/*
 * Gives the pay-code screen typed references to its title bar, content panel, heading, code text
 * and two code images. The inflate and bind factories all reach the constructor, which has
 * mapBindings fill a 7-slot array from viewsWithIds and casts each entry into its field. The one
 * piece of state, dirtyFlags, is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings under the instance lock. No pass writes to the views.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class PayCodeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final ImageView ivBarcode;
    @NonNull
    public final ImageView ivQrcode;
    /**
     * The root is a RelativeLayout here, so slot 0 must hold one or the cast in the constructor
     * fails.
     */
    @NonNull

    private final RelativeLayout root;
    @NonNull
    public final RelativeLayout relContent;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvPayCode;
    @NonNull
    public final TextView tvPayToShopTitle;
    /**
     * -1 marks all bits, so a new instance reports pending bindings.
     */
    private long dirtyFlags = -1;
    static {
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.rel_content, 2);
        viewsWithIds.put(R.id.tv_pay_to_shop_title, 3);
        // The ids keep their mixed case, R.id.iv_BARCode and R.id.iv_QRCode, while the fields
        // become ivBarcode (slot 4) and ivQrcode (slot 6).
        viewsWithIds.put(R.id.iv_BARCode, 4);
        viewsWithIds.put(R.id.tv_pay_code, 5);
        viewsWithIds.put(R.id.iv_QRCode, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the locked write, so the rebind it schedules finds dirtyFlags non-zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is reported as requiring a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset under one lock, so a concurrent invalidateAll stays pending rather
            // than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public PayCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and the ids at 1 to 6, e.g. R.id.tv_pay_code goes to 5 and
        // becomes tvPayCode.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds);
        this.ivBarcode = (ImageView) bindings[4];
        this.ivQrcode = (ImageView) bindings[6];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.relContent = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tvPayCode = (TextView) bindings[5];
        this.tvPayToShopTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @NonNull
    public static PayCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class from the layout id, so this cast relies on
        // activity_pay_code.
        return (PayCodeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pay_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pay_code, null, false), bindingComponent);
    }
    @NonNull
    public static PayCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, with the found tag in the message.
        if (!"layout/activity_pay_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayCodeBinding(bindingComponent, view);
    }
}
