/*
 * Binds the order screen layout. The constructor collects six views, root included, through a
 * single tree walk and stores them in typed fields, then invalidates so a first binding pass is
 * queued. There are no includes or observed fields, so the dirty flag moves only between
 * invalidateAll, which sets it, and executeBindings, which clears it, always under the object's
 * lock. The static factories all reach the constructor through DataBindingUtil or bind.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class MyOrderBinding extends ViewDataBinding {
    
    /**
     * No includes are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 5 come from this table, for 6 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rel_all, 2);
        sViewsWithIds.put(R.id.iv, 3);
        // tablayout maps to slot 4, which becomes tabLayout.
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relAll;
    // bit set of pending rebinds
    private long mDirtyFlags = -1L;

    public MyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares 0 observed local fields, in line with onFieldChange handling none.
        super(bindingComponent, root, 0);
        // Walks the tree once into 6 slots; the casts below follow the table's slot numbers, not
        // the field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has consumed it.
        this.rootLayout.setTag(null);
        this.relAll = (RelativeLayout) bindings[2];
        this.tabLayout = (TabLayout) bindings[4];
        this.titleBar = (TitleBar) bindings[1];
        this.viewPager = (ViewPager) bindings[5];
        // Links this binding to the root view so DataBindingUtil can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0; hasPendingBindings returns true until the next pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Answers only from this binding's own flag.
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
     * Reports success for any variable id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * With nothing observed, no change report causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only clears the flag under the lock; it sets no view values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates, optionally attaches to the parent, and returns this binding.
     */
    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyOrderBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_my_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates parentless, then runs bind's tag check on the result.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_my_order, null, false), bindingComponent);
    }
    @NonNull
    public static MyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag other than this layout's tag, null included, throws rather than binding the
        // wrong layout.
        if (!"layout/activity_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyOrderBinding(bindingComponent, view);
    }
}
