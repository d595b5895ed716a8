/*
 * Wraps the inflated order layout and exposes its swipe view, list, empty-state layout and an
 * included network-failure binding as fields. Every static inflate or bind path ends in the
 * constructor, which maps the view tree into slots and then calls invalidateAll. A change reported
 * by the included binding reaches onFieldChange and sets a bit in a dirty-flag word.
 * executeBindings clears that word under the lock, then rebinds the included layout.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;

public class FragmentOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included layout and 2 to 4 the views mapped below.
        // setIncludes places the include under slot 0 and its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"activity_netfailnotitle"}, new int[] {1}, new int[] {R.layout.activity_netfailnotitle});
        sViewsWithIds = new SparseIntArray();
        // Each ID maps to the slot the constructor casts from, so R.id.listview lands in
        // bindings[3] as the ListView. A new slot also means raising the count of 5 given to
        // mapBindings.
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.listview, 3);
        sViewsWithIds.put(R.id.lin_null, 4);
    }
    // views
    @NonNull
    public final LinearLayout linNull;
    @NonNull
    public final ListView listView;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    public final NetFailNoTitleBinding includedNetFail;
    @NonNull
    public final SwipeRefreshView swipeRefreshView;
    /**
     * Starts with every bit set, so the binding reports pending work before its first
     * executeBindings. Reads and writes are guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, since any non-zero value is
                // enough for hasPendingBindings. The included binding is invalidated too, so both
                // rebind.
                mDirtyFlags = 0x2L;
        }
        includedNetFail.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags at zero, this binding still reports pending work while the included
        // layout has any.
        if (includedNetFail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable ID is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the single field reserved by the 1 passed to the
        // base constructor. Any other ID returns false.
        switch (localFieldId) {
            case 0 :
                return onIncludedNetFailChanged((NetFailNoTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedNetFailChanged(NetFailNoTitleBinding includedNetFail, int fieldId) {
        // Field ID 0 ORs in 0x1 and returns true. Any other field ID, say 3, returns false and
        // leaves the flags as they were.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset in one locked step, so a change flagged mid-bind is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedNetFail);
    }

    public FragmentOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the tree under root and fills the five-slot array from sIncludes and
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.linNull = (LinearLayout) bindings[4];
        this.listView = (ListView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root once mapping is done.
        this.rootLayout.setTag(null);
        this.includedNetFail = (NetFailNoTitleBinding) bindings[1];
        setContainedBinding(this.includedNetFail);
        this.swipeRefreshView = (SwipeRefreshView) bindings[2];
        setRootTag(root);
        // Must come after includedNetFail is assigned, because invalidateAll calls into it.
        invalidateAll();

    }


    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentOrderBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_order, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is null or any other string fails here with a RuntimeException naming
        // that tag.
        if (!"layout/fragment_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderBinding(bindingComponent, view);
    }
}
