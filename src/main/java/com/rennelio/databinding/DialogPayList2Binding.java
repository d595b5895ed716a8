/*
 * Holds typed references to the views of the dialog_pay_list2 layout and gives the ways to get
 * them, either by inflating that layout or by wrapping a view already inflated from it. The static
 * id table maps each resource id to a slot, and the constructor lets mapBindings fill those slots
 * from the view tree, copies them into the final fields and then calls invalidateAll. That call
 * sets the dirty flag and asks for a rebind; executeBindings later only clears the flag, since no
 * variable or observed field is bound here. Every inflate and bind path ends in the constructor,
 * and the bind paths first check the root tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TextViewtPrice;

public class DialogPayList2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Resource id to slot index in the array that mapBindings returns; slot 0 is kept for the root
     * view, so the seven ids here take slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.rel_price, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.lypey, 4);
        sViewsWithIds.put(R.id.listview, 5);
        sViewsWithIds.put(R.id.tv_need_pay_money, 6);
        sViewsWithIds.put(R.id.tv_order_pay, 7);
    }

    // views
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ListView listView;
    @NonNull
    public final LinearLayout payLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relPrice;
    @NonNull
    public final TextView tvNeedPayMoney;
    @NonNull
    public final TextView tvOrderPay;
    @NonNull
    public final TextViewtPrice tvPrice;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogPayList2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 8 is the root in slot 0 plus the seven ids in the table; each cast below throws
        // ClassCastException if its slot holds a different view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgClose = (ImageView) bindings[1];
        this.listView = (ListView) bindings[5];
        this.payLayout = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relPrice = (RelativeLayout) bindings[2];
        this.tvNeedPayMoney = (TextView) bindings[6];
        this.tvOrderPay = (TextView) bindings[7];
        this.tvPrice = (TextViewtPrice) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is written under the binding's own lock so hasPendingBindings and
            // executeBindings, possibly on another thread, see the change; requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock makes hasPendingBindings false afterwards;
        // no view is written because nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogPayList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogPayList2Binding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.dialog_pay_list2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPayList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rennelio.R.layout.dialog_pay_list2, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPayList2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayList2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here; with a null tag the message
        // ends in the word null.
        if (!"layout/dialog_pay_list2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPayList2Binding(bindingComponent, view);
    }
}
