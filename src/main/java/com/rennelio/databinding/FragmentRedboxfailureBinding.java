/*
 * Wraps the inflated red-box failure layout and exposes its list, image, empty-state layout and an
 * included network-failure binding. Each static factory reaches the constructor, which maps the
 * tree by slot, links the included binding and calls invalidateAll. The included binding is local
 * field 0: a change it reports with field 0 sets bit 0x1 of the dirty word. executeBindings clears
 * that word under the lock and then rebinds the include.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.rennelio.R;

public class FragmentRedboxfailureBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the included layout and 2 to 4 the IDs below. setIncludes puts
        // the include under slot 0 with its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"activity_networkfail"}, new int[] {1}, new int[] {R.layout.activity_networkfail});
        sViewsWithIds = new SparseIntArray();
        // R.id.ListView maps to slot 2, the constructor's ListView cast. A change here must be
        // mirrored in the constructor and in the count of 5.
        sViewsWithIds.put(R.id.ListView, 2);
        sViewsWithIds.put(R.id.rl_null, 3);
        sViewsWithIds.put(R.id.img_pt, 4);
    }
    // views
    @NonNull
    public final ListView listView;
    @NonNull
    public final ImageView imgPt;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    public final NetworkFailBinding includedNetwork;
    @NonNull
    public final RelativeLayout rlNull;
    /**
     * Every bit starts set, so the binding counts as pending before its first executeBindings.
     * Reads and writes are guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, since non-zero alone decides pending state. The
                // include is then invalidated so it rebinds too.
                mDirtyFlags = 0x2L;
        }
        includedNetwork.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the included layout has work, even with this binding's flags at
        // zero.
        if (includedNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable ID and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ID 0 is the included binding, the one field reserved by the 1 given to super.
        // Other IDs return false.
        switch (localFieldId) {
            case 0 :
                return onIncludedNetworkChanged((NetworkFailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedNetworkChanged(NetworkFailBinding includedNetwork, int fieldId) {
        // Only field ID 0 counts: it ORs in 0x1 and returns true. Field 2, for instance, returns
        // false with the flags untouched.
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
            // Read and reset in one locked step, so a flag raised mid-bind is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedNetwork);
    }

    public FragmentRedboxfailureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills the five-slot array from the tree using sIncludes and sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[2];
        this.imgPt = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedNetwork = (NetworkFailBinding) bindings[1];
        // Links the included binding to this one as its container.
        setContainedBinding(this.includedNetwork);
        this.rlNull = (RelativeLayout) bindings[3];
        setRootTag(root);
        // Has to follow the includedNetwork assignment, because invalidateAll calls into it.
        invalidateAll();

    }


    @NonNull
    public static FragmentRedboxfailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedboxfailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRedboxfailureBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_redboxfailure, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRedboxfailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedboxfailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_redboxfailure, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRedboxfailureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRedboxfailureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, including null, throws a RuntimeException naming it.
        if (!"layout/fragment_redboxfailure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRedboxfailureBinding(bindingComponent, view);
    }
}
