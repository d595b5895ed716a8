/*
 * Binds the activity_business_order layout to three typed views: a title bar, a list and a second
 * linear layout. The constructor fills a four-slot array through mapBindings using the static id
 * map, and each field reads one slot. The inflate and bind overloads create instances, and bind
 * checks the root's layout tag first. Pending state is one dirty flag set by invalidateAll and
 * cleared by executeBindings.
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
import android.widget.LinearLayout;
import android.widget.ListView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class ActivityBusinessOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 3. For example, R.id.listview goes to 2, which becomes listView. Slot
     * 0 belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.listview, 2);
        sViewsWithIds.put(R.id.lin_null, 3);
    }
    /**
     * All bits are set at first, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout nullLayout;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;

    public ActivityBusinessOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 4 slots, one more than the highest index in the map. Each cast assumes the
        // layout still declares that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.nullLayout = (LinearLayout) bindings[3];
        this.listView = (ListView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag on the root, so bind refuses this view a second time.
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        // Schedules the first rebind. After it runs, hasPendingBindings returns false.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is accepted and the value is dropped, so the call returns true with no effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields were registered (0 in the super call), so this reports every change as
     * unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only swaps the flags to zero under the lock; no view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBusinessOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this class, which holds as long as DataBindingUtil maps
     * R.layout.activity_business_order here.
     */
    @NonNull
    public static ActivityBusinessOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBusinessOrderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_business_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBusinessOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached and then goes through bind, so the tag check still applies.
     */
    @NonNull
    public static ActivityBusinessOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_business_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBusinessOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The expected tag is the layout name with _0 for the root slot. A mismatch or a null tag
     * throws RuntimeException.
     */
    @NonNull
    public static ActivityBusinessOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_business_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessOrderBinding(bindingComponent, view);
    }
}
