/*
 * Binds the activity_refund_express_yx layout, which has a title bar, a relative layout holding
 * two label, icon and input rows, and a button. The static table gives each of the nine view ids a
 * slot from 1 to 9, and the constructor reads the slots back from mapBindings and casts each to
 * its widget type. The binding carries no variables, so its refresh cycle only moves a dirty flag
 * between set and cleared.
 */
package com.rennelio.databinding;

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

public class RefundExpressYxBinding extends android.databinding.ViewDataBinding  {
    
     /**
      * Left null since the layout includes no other binding layouts.
      */
     private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
     private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the ids: title bar 1, rel 2, then tv1 3, iv1 4, et1 5, tv2 6,
        // iv2 7, et2 8, and btn 9. With the root in slot 0, that totals 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rel, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.iv1, 4);
        sViewsWithIds.put(R.id.et1, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.iv2, 7);
        sViewsWithIds.put(R.id.et2, 8);
        sViewsWithIds.put(R.id.btn, 9);
    }
    // views
    @NonNull
    public final Button button;
    @NonNull
    public final TextView etFirst;
    @NonNull
    public final EditTextWithDel etSecond;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rel;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    // dirty flags, -1 until the first invalidation
    private long mDirtyFlags = -1L;

    public RefundExpressYxBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero tracked observable fields, so onFieldChange is never asked to report a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[9];
        // Slot 5 comes from id et1 and is cast to a plain TextView, while slot 8 from et2 is an
        // EditTextWithDel. A layout change to either widget type must be matched here or the cast
        // fails.
        this.etFirst = (TextView) bindings[5];
        this.etSecond = (EditTextWithDel) bindings[8];
        this.ivFirst = (ImageView) bindings[4];
        this.ivSecond = (ImageView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping, so this class's bind rejects the same root on
        // a second call.
        this.rootLayout.setTag(null);
        this.rel = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tvFirst = (TextView) bindings[3];
        this.tvSecond = (TextView) bindings[6];
        setRootTag(root);
        // Leaves the flag at 1 and requests a rebind, giving hasPendingBindings a true result
        // until that rebind executes.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the -1 before construction finishes and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the arguments are ignored and true comes back for every
        // call.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen together under the lock, so an invalidation racing with this
            // pass leaves the flag set again rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static RefundExpressYxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefundExpressYxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, which is why the result
        // can be cast to this class.
        return (RefundExpressYxBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_refund_express_yx, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RefundExpressYxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefundExpressYxBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout params are applied. bind then validates
        // the tag before the constructor runs.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_refund_express_yx, null, false), bindingComponent);
    }
    @NonNull
    public static RefundExpressYxBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RefundExpressYxBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, such as one inflated from a
        // different layout. Comparing from the literal keeps a null tag from causing a
        // NullPointerException.
        if (!"layout/activity_refund_express_yx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RefundExpressYxBinding(bindingComponent, view);
    }
}
