/*
 * Binds the activity_express_refund layout to typed fields for a title bar, a ScrollView, a list,
 * a View and a LinearLayout. The library walks the inflated tree into a six-slot array using the
 * static id table, and the constructor casts each slot to a field. The inflate overloads either go
 * through DataBindingUtil or inflate directly and call bind, which checks the root's layout tag
 * before constructing. With no variables or watched fields, the only state is a dirty flag that is
 * set by invalidateAll and cleared by executeBindings under the instance lock.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.rennelio.R;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.TitleBar;

public class ExpressRefundBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 5, and slot 0 is the root, giving the array size of 6 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.onlyone, 2);
        sViewsWithIds.put(R.id.listview, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.lin_no, 5);
    }
    // views
    @NonNull
    public final LinearLayout linNo;
    @NonNull
    public final NoScrollListView listview;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ScrollView onlyone;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final View view;

    public ExpressRefundBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root; R.id.lin_no, for example, is stored in slot 5 and cast to
        // LinearLayout for linNo.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.linNo = (LinearLayout) bindings[5];
        this.listview = (NoScrollListView) bindings[3];
        // The root sits in slot 0. Its tag is cleared once mapped, so bind on the same view
        // afterwards throws.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onlyone = (ScrollView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.view = (View) bindings[4];
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Leaves the flags at 0x1 with a rebind scheduled, so a pending binding exists from
        // construction on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The lock pairs with the reads in hasPendingBindings and the clear in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is ever registered, so this always reports no change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically; nothing else is applied, so afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ExpressRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpressRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_express_refund into root, attaching only when asked,
        // and returns this binding.
        return android.databinding.DataBindingUtil.<ExpressRefundBinding>inflate(inflater, com.rennelio.R.layout.activity_express_refund, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExpressRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpressRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then passes the view through bind so the tag
        // check still applies.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_express_refund, null, false), bindingComponent);
    }
    @NonNull
    public static ExpressRefundBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpressRefundBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not tagged as this layout's root, and the message shows the tag
        // actually found.
        if (!"layout/activity_express_refund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpressRefundBinding(bindingComponent, view);
    }

}
