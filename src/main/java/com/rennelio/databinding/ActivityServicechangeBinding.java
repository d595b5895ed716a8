/*
 * Binds the activity_servicechange layout and exposes its title bar and two RelativeLayout rows as
 * typed fields, with no variables. The static methods either inflate a view or take one, check its
 * layout tag and run the constructor. The constructor maps tagged views into a four-slot array and
 * casts each slot. A lock-guarded mDirtyFlags carries the only state, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityServicechangeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the order of these puts; slot 0 is the root.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_money_and_goods, 2);
        sViewsWithIds.put(R.id.rl_money, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlMoney;
    @NonNull
    public final RelativeLayout rlMoneyAndGoods;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Begins at -1, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1;

    public ActivityServicechangeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 is the root plus three ids; rl_money is put at 3 above, so rlMoney comes from
        // bindings[3] and rlMoneyAndGoods from bindings[2].
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlMoney = (RelativeLayout) bindings[3];
        this.rlMoneyAndGoods = (RelativeLayout) bindings[2];
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        setRootTag(root);
        // Sets the dirty bit and schedules executeBindings for the new binding.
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
            // Checked under the same lock that invalidateAll and executeBindings take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, as no variable field exists.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so this returns false for every change.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags ends the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityServicechangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServicechangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The library inflates into the optional parent, adding the view only when attachToRoot is
        // true, and returns the binding.
        return android.databinding.DataBindingUtil.<ActivityServicechangeBinding>inflate(inflater, com.rennelio.R.layout.activity_servicechange, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityServicechangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServicechangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then bind checks the root tag before building the
        // binding.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_servicechange, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityServicechangeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityServicechangeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Comparing against the literal means a null tag is a plain mismatch; any mismatch throws
        // with the tag in the message.
        if (!"layout/activity_servicechange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServicechangeBinding(bindingComponent, view);
    }
}
