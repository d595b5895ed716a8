/*
 * Binds the title bar, tab layout and view pager of the activity_consumption layout, under a
 * LinearLayout root, to typed fields. The inflate() and bind() factories end in the constructor.
 * The constructor maps three ids plus the root into four slots and casts each one. mDirtyFlags
 * records whether a rebind is pending: invalidateAll() sets it and executeBindings() clears it,
 * both under the instance lock.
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
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ConsumptionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.title_bar, tablayout and viewpager map to slots 1 to 3. Slot 0 is the root, so the
     * array size is 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Set to all ones here, then reduced to 0x1 by the invalidateAll() call in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConsumptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the root in bindings[0] and each mapped view at its slot, so the view pager is
        // read from bindings[3].
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker tag that bind() tested. setRootTag(root) below then attaches
        // this binding to the root.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        // Called only after all four fields are set, so the scheduled rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind() runs outside the lock and asks the base class to schedule
        // executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means a rebind is pending. executeBindings() is the only method here that sets the flags back
        // to zero.
        synchronized(this) {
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
        // No observable field is registered, so field changes never set a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear share one lock with invalidateAll(). A call that wins the lock first is
        // consumed by this pass, and one that comes after stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ConsumptionBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_consumption,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsumptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached (no parent, attachToRoot false) and then runs bind() on the result, so
        // the tag check applies.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_consumption, null, false), bindingComponent);
    }
    @NonNull
    public static ConsumptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsumptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for any view that is not this layout's root, including a null tag, and the thrown
        // message shows the tag that was found.
        if (!"layout/activity_consumption_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsumptionBinding(bindingComponent, view);
    }
}
