/*
 * Binds the small activity_yx_service_choose layout, which holds a root LinearLayout, a title bar
 * and one RelativeLayout, to typed fields. inflate() and bind() validate the root tag and
 * construct the binding. The constructor maps all three views in one pass and schedules a first
 * rebind. The dirty flags are the only mutable state, and they are cleared without applying
 * anything because no variables are bound.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class YxServiceChooseBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so no include slots.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Two ids in slots 1 and 2, plus the root in slot 0, make the 3 slots requested from
     * mapBindings.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.title_bar, 1);
        VIEW_ID_MAP.put(R.id.rl_money_and_goods, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll() in the
     * constructor narrows the flags to 0x1.
     */
    private long dirtyFlags = -1L;
    
    @NonNull
    private final LinearLayout rootLayout;
    
    @NonNull
    public final RelativeLayout moneyAndGoodsLayout;
    
    @NonNull
    public final TitleBar titleBar;
    

    public YxServiceChooseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 2 holds the view with id R.id.rl_money_and_goods, which is cast below to a
        // RelativeLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means a later bind() on the same view fails the tag
        // check.
        this.rootLayout.setTag(null);
        this.moneyAndGoodsLayout = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];


        // Lets the base class associate this binding with the root view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x1 before requestRebind() runs unlocked.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value by returning true, but nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With 0 local fields passed to super, no change is ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags to 0 under the lock, which is all a rebind does here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static YxServiceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YxServiceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid because DataBindingUtil builds the binding that matches this layout
        // id.
        return (YxServiceChooseBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_yx_service_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static YxServiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YxServiceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the result in bind().
        return bind(inflater.inflate(R.layout.activity_yx_service_choose, null, false), bindingComponent);
    }
    @NonNull
    public static YxServiceChooseBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YxServiceChooseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or null tag raises a RuntimeException that includes the tag found.
        if (!"layout/activity_yx_service_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YxServiceChooseBinding(bindingComponent, view);
    }
}
