/*
 * Holds typed references to the views of the activity_paydetail layout, found once by id when the
 * binding is built. Every static inflate and bind path ends in the constructor. The constructor
 * reads the id-to-slot table, casts each slot to its view type, links the root to this binding and
 * marks one rebind. No variables or observed fields are kept, so mDirtyFlags is the only field
 * that changes after construction, and it is read and written only under the instance lock.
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
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class PayDetailBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings has no include records to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the layout root,
     * so ids start at 1, and a view whose id is absent here gets no field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_zhifbpay, 2);
        sViewsWithIds.put(R.id.img_payzhifb, 3);
        sViewsWithIds.put(R.id.rl_weixinpay, 4);
        sViewsWithIds.put(R.id.img_payweixin, 5);
    }


    @NonNull
    public final ImageView imgPayWeixin;
    @NonNull
    public final ImageView imgPayZhifb;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlWeixinPay;
    @NonNull
    public final RelativeLayout rlZhifbPay;
    @NonNull
    public final TitleBar titleBar;


    /**
     * -1 means every bit is dirty, so hasPendingBindings() is true until executeBindings() runs. invalidateAll() in the constructor resets it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each cast below throws ClassCastException if the view found for that slot has a different
     * type.
     */
    public PayDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this binding observes no fields, matching onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // 6 is the slot count: the root plus the five ids above. For example, R.id.img_payweixin
        // maps to 5, so bindings[5] becomes imgPayWeixin.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgPayWeixin = (ImageView) bindings[5];
        this.imgPayZhifb = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() tests, so passing this same view to bind() again
        // throws.
        this.rootLayout.setTag(null);
        this.rlWeixinPay = (RelativeLayout) bindings[4];
        this.rlZhifbPay = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        // Stores this binding on the root view, where DataBindingUtil can look it up later.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // Plain assignment discards any other bit. requestRebind() is called once the lock is released.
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
        // Nothing is stored; every variable id is reported as accepted.
        return true;
    }


    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change here ever requests a
        // rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share a lock, so an invalidateAll() racing with this pass stays set for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings() stays false until the next invalidateAll().
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding itself; the cast holds only
        // while it maps activity_paydetail to this class.
        return (PayDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_paydetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root's XML layout params are not
        // applied; bind() then checks the tag.
        return bind(inflater.inflate(R.layout.activity_paydetail, null, false), bindingComponent);
    }

    @NonNull
    public static PayDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must still carry this layout's root tag; an untagged view, another layout's
        // root, or a root already bound all fail here.
        if (!"layout/activity_paydetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayDetailBinding(bindingComponent, view);
    }
}
