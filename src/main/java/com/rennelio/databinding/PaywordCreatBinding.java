/*
 * Binds the activity_payword_creat layout: a title bar, two edit texts and a button under a
 * LinearLayout root. Each view is held as a typed final field, taken by id when the binding is
 * constructed. The inflate overloads go through DataBindingUtil or bind(), and both end in the
 * constructor. The constructor maps the slots, registers the binding on the root and flags one
 * rebind. The binding keeps no variables or observed fields, so only mDirtyFlags changes
 * afterwards, always under the instance lock.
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
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class PaywordCreatBinding extends ViewDataBinding {

    /**
     * The layout has no includes, so mapBindings receives no include records.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * View id to slot index; slot 0 is the root, so the four ids take 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_pay, 2);
        sViewsWithIds.put(R.id.et_pay2, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
    }


    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText etPay;
    @NonNull
    public final EditText etPay2;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;


    /**
     * Every bit starts set, so hasPendingBindings() is true. The constructor's invalidateAll() narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each cast throws ClassCastException if the layout has another view type at that id.
     */
    public PaywordCreatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 5 slots are the root plus four ids. R.id.et_pay2 maps to 3, so bindings[3] becomes
        // etPay2.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSave = (Button) bindings[4];
        this.etPay = (EditText) bindings[2];
        this.etPay2 = (EditText) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that bind() requires, so this root cannot pass bind() again.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        // Puts this binding on the root view for DataBindingUtil to look up.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, so no earlier bit survives. requestRebind() runs outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and accepts every variable id.
        return true;
    }


    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset share the lock, so a concurrent invalidateAll() is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // hasPendingBindings() now returns false until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PaywordCreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless the app sets it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaywordCreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding; the cast holds while this layout maps to this class.
        return (PaywordCreatBinding) DataBindingUtil.inflate(inflater, R.layout.activity_payword_creat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PaywordCreatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaywordCreatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves the root's XML layout params unapplied; bind() then
        // checks the tag.
        return bind(inflater.inflate(R.layout.activity_payword_creat, null, false), bindingComponent);
    }

    @NonNull
    public static PaywordCreatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaywordCreatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view that is not a still-tagged root of this layout, including one
        // already bound.
        if (!"layout/activity_payword_creat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaywordCreatBinding(bindingComponent, view);
    }
}
