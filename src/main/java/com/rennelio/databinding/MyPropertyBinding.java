/*
 * Binds the property screen layout, a scroll-view root with eleven mapped views, and exposes each
 * of them except the root. The constructor fills every field from one tree walk and then
 * invalidates, which queues a binding pass that only clears the flag. There are no includes or
 * observed fields; invalidateAll, hasPendingBindings and executeBindings share one dirty-flag long
 * under this object's lock. The static factories all reach the constructor, some through
 * DataBindingUtil.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class MyPropertyBinding extends ViewDataBinding {
    
    /**
     * With no includes, mapBindings gets null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 10 come from this table, so mapBindings is asked for
        // 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_all, 2);
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.iv2, 6);
        sViewsWithIds.put(R.id.rl_card, 7);
        sViewsWithIds.put(R.id.iv_card, 8);
        sViewsWithIds.put(R.id.rl_balance, 9);
        sViewsWithIds.put(R.id.iv_balance, 10);
    }
    // views
    @NonNull
    public final RelativeLayout rlCard;
    @NonNull
    public final ImageView ivBalance;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final View dividerBottom;
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ImageView ivCard;
    @NonNull
    public final RelativeLayout rlBalance;
    // bit set of pending rebinds
    private long mDirtyFlags = -1L;

    public MyPropertyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed local fields, matching onFieldChange.
        super(bindingComponent, root, 0);
        // One walk over the tree fills 11 slots; each cast must agree with the slot given in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // The view with id iv1, in slot 3, is stored as a plain View named dividerTop, so calls
        // specific to ImageView need a cast.
        this.dividerTop = (View) bindings[3];
        // Likewise, iv2 in slot 6 is held as a plain View named dividerBottom.
        this.dividerBottom = (View) bindings[6];
        this.ivBalance = (ImageView) bindings[10];
        this.ivCard = (ImageView) bindings[8];
        // The root is a ScrollView, so its tag is cleared here rather than on a layout group.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rlBalance = (RelativeLayout) bindings[9];
        this.rlCard = (RelativeLayout) bindings[7];
        this.titleBar = (TitleBar) bindings[1];
        this.tvAll = (TextView) bindings[2];
        // tv1 in slot 4 and tv2 in slot 5 are exposed as tvFirst and tvSecond.
        this.tvFirst = (TextView) bindings[4];
        this.tvSecond = (TextView) bindings[5];
        // Saves this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0; hasPendingBindings returns true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending depends only on this binding's own flag, since there is no nested binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores no value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No fields are observed, so every change report returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flag under the lock is the entire pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MyPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil performs the inflation, optionally attaching to the parent, and builds the
     * binding.
     */
    @NonNull
    public static MyPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyPropertyBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_my_property, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then validates and binds through bind.
     */
    @NonNull
    public static MyPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rennelio.R.layout.activity_my_property, null, false), bindingComponent);
    }
    @NonNull
    public static MyPropertyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyPropertyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be exactly this layout's tag; otherwise, null included, it throws.
        if (!"layout/activity_my_property_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyPropertyBinding(bindingComponent, view);
    }
}
