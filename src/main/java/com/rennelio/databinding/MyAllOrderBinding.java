/*
 * Binds the activity_my_all_order layout, whose root holds a title bar, a SwipeRefreshView
 * wrapping a ListView, an empty-state LinearLayout and an included network-failure layout. The
 * included layout gets its own NetworkFailBinding, which this binding observes and drives.
 * invalidateAll marks both bindings dirty, and hasPendingBindings reports true if either has
 * pending work. executeBindings clears this binding's flags and then runs the child's pending
 * bindings. Flags change under this object's lock, while calls into the child happen outside it.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class MyAllOrderBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized 6, matching the bindings array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the root, index 0, contains one include tagged activity_networkfail. Its
        // binding for R.layout.activity_networkfail goes into slot 1, and the ids below take slots
        // 2 to 5.
        sIncludes.setIncludes(
            0,
            new String[] {"activity_networkfail"},
            new int[] {1},
            new int[] {R.layout.activity_networkfail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.listview, 4);
        sViewsWithIds.put(R.id.lin_null, 5);
    }
    
    @NonNull
    public final LinearLayout linNull;
    @NonNull
    public final ListView listView;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    public final NetworkFailBinding network;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    
    private long mDirtyFlags = -1;
    
    public MyAllOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 here matches the single localFieldId, 0, that onFieldChange(int, Object, int) handles for
        // network.
        super(bindingComponent, root, 1);
        // 6 slots: the root at 0, the include's binding at 1, and the four id-mapped views at 2 to
        // 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.linNull = (LinearLayout) bindings[5];
        this.listView = (ListView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 holds a binding object built by mapBindings from the include table, not a View.
        this.network = (NetworkFailBinding) bindings[1];
        // Passes the include binding to b(); executeBindings() later passes the same instance to a().
        setContainedBinding(this.network);
        this.swipeRefresh = (SwipeRefreshView) bindings[3];
        this.titleBar = (TitleBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full refresh, above the 0x1 bit set by onNetworkFailChanged.
            // invalidateAll() and hasPendingBindings() call network without a null check, so slot 1 must be filled.
            mDirtyFlags = 2;
        }
        // Invalidates the include too, so that it redraws on the next pass along with this
        // binding.
        network.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, under the lock. The child is asked only
            // after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId 0 is the included NetworkFailBinding, matching the one observed
                // field declared in the constructor.
                return onNetworkFailChanged((NetworkFailBinding) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onNetworkFailChanged(NetworkFailBinding object, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Worked example: just after invalidateAll the
        // flags are 2, and this change ORs in 0x1 to give 3. Returning true asks the base class to
        // rebind, and any other fieldId returns false.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long oldDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
        // Runs the include's pending bindings in the same pass, after this binding's flags are
        // cleared and outside the lock.
        executeBindingsOn(network);
    }
    
    @NonNull
    public static MyAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Cast of the DataBindingUtil result for activity_my_all_order, with the caller's parent
        // and attach choice.
        return (MyAllOrderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_my_all_order, root, attachToRoot, component);
    }
    
    @NonNull
    public static MyAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyAllOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Detached inflation followed by bind, so the tag check guards this path as well.
        return bind(inflater.inflate(R.layout.activity_my_all_order, null, false), component);
    }
    
    @NonNull
    public static MyAllOrderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static MyAllOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any root not tagged with this exact marker, null included, throws RuntimeException
        // naming the tag.
        if (!"layout/activity_my_all_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyAllOrderBinding(component, view);
    }
}
