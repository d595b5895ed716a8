/*
 * Binds the activity_pay_to_business layout: a RelativeLayout root holding a title bar, a text
 * view, an image, an edit text and a button. Views are resolved once by id into typed final
 * fields. All static inflate and bind methods reach the constructor. The constructor casts each
 * slot, links the root to this binding and sets one dirty bit. There are no variables or observed
 * fields, so the only changing state is mDirtyFlags, guarded by the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class PayToBusinessBinding extends ViewDataBinding {

    /**
     * No include records, as the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives mapBindings the slot for each id; slot 0 belongs to the root, so ids use 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }


    @NonNull
    public final Button btnOk;
    @NonNull
    public final EditText editText;
    /**
     * Filled from R.id.iv, so the field name and the view id differ.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TitleBar titleBar;


    /**
     * All bits set, so hasPendingBindings() is true until executeBindings() clears them. The constructor's invalidateAll() call lowers it to
     * 0x1 first.
     */
    private long mDirtyFlags = -1L;

    /**
     * A view of an unexpected type at any mapped id makes its cast throw ClassCastException.
     */
    public PayToBusinessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, in line with onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 6 slots: the root and five ids. R.id.iv maps to 3, so bindings[3] becomes image.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnOk = (Button) bindings[5];
        this.editText = (EditText) bindings[4];
        this.image = (ImageView) bindings[3];
        // Unlike the other fields, the root here is cast to RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag bind() inspects, so binding this root again throws.
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        // Stores the binding on the root view so DataBindingUtil can return it later.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // Replaces the whole flag word with 0x1. requestRebind() follows after the lock is released.
        synchronized (this) {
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
        // No variable is stored; true comes back for any id.
        return true;
    }


    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Without observed fields, this never requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps a concurrent invalidateAll() from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // From here hasPendingBindings() is false until the next invalidateAll().
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PayToBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands on the default component, which is null unless set by the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayToBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding; the cast depends on it pairing this layout with
        // this class.
        return (PayToBusinessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_to_business, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayToBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayToBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root's XML layout params go unused; bind() performs the tag check.
        return bind(inflater.inflate(R.layout.activity_pay_to_business, null, false), bindingComponent);
    }

    @NonNull
    public static PayToBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayToBusinessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of this layout passes; a null or foreign tag throws.
        if (!"layout/activity_pay_to_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayToBusinessBinding(bindingComponent, view);
    }
}
