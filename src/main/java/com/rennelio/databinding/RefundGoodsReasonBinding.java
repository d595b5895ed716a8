/*
 * Binds the layout R.layout.activity_tuigoodsreson to typed view fields: the static table gives
 * five view ids the slots 1 to 5, the constructor has mapBindings fill a six-slot array and casts
 * each slot into a field, and the static inflate and bind methods are the ways to obtain an
 * instance. The layout declares no variables and no observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings set and clear a dirty flag but write nothing to the
 * views.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class RefundGoodsReasonBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
        // kept for the root, so ids start at 1. Giving another view an id here also needs a larger
        // slot count in the constructor and a cast into a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_hasnotgoods, 2);
        sViewsWithIds.put(R.id.img_notgoods, 3);
        sViewsWithIds.put(R.id.rl_hasgoods, 4);
        sViewsWithIds.put(R.id.img_hasgoods, 5);

    }
    /**
     * All bits are set at the start, so hasPendingBindings reports true until the first
     * executeBindings zeroes the flags.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imgHasGoods;
    @NonNull
    public final ImageView imgNotGoods;
    @NonNull
    public final RelativeLayout rlHasGoods;
    @NonNull
    public final RelativeLayout rlHasNotGoods;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    private final LinearLayout rootLayout;

    public RefundGoodsReasonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root in slot 0 plus the five ids above. The count is the highest index
        // plus one, here 5 + 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        
        this.imgHasGoods = (ImageView) bindings[5];
        this.imgNotGoods = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag held the layout marker that bind checked. It is cleared after
        // mapping, and setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.rlHasGoods = (RelativeLayout) bindings[4];
        this.rlHasNotGoods = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once soon after
        // construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it here. The flag
        // is set first, under the lock, so that pass sees it.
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
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the same lock that invalidateAll and
            // hasPendingBindings use, so a flag set by another thread is not lost between the read
            // and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RefundGoodsReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefundGoodsReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through the registered
        // mapper, honouring root and attachToRoot.
        return (RefundGoodsReasonBinding)DataBindingUtil.inflate(inflater, R.layout.activity_tuigoodsreson, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RefundGoodsReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefundGoodsReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then hands the new root straight to bind.
        return bind(inflater.inflate(R.layout.activity_tuigoodsreson, null, false), bindingComponent);
    }

    @NonNull
    public static RefundGoodsReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefundGoodsReasonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is anything else, including null, ends in a RuntimeException that shows
        // the tag found.
        if (!"layout/activity_tuigoodsreson_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RefundGoodsReasonBinding(bindingComponent, view);
    }
}
