/*
 * Binds R.layout.activity_twoandthreekinds, which includes activity_networkfail, exposing the
 * include as its own NetworkFailBinding along with the title bar, TabLayout and ViewPager. The
 * constructor maps five slots, registers the include as a contained binding and invalidates both.
 * After that, invalidateAll, hasPendingBindings and executeBindings act on the child as well as on
 * this binding. A change reported for local field 0 with field id 0 sets bit 0x1 of the dirty
 * flags, and invalidateAll sets 0x2.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class TwoAndThreeKindsBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. setIncludes says that inside the view in slot 0, the include named
        // activity_networkfail comes from R.layout.activity_networkfail and its binding lands in
        // slot 1. The plain views below take slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"activity_networkfail"}, new int[]{1}, new int[]{R.layout.activity_networkfail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewpager, 4);

    }
    private long mDirtyFlags = -1L;
    @Nullable
    public final NetworkFailBinding networkFailLayout;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final LinearLayout rootLayout;

    public TwoAndThreeKindsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local field for observation. onFieldChange treats local id 0 as the
        // included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.networkFailLayout = (NetworkFailBinding) bindings[1];
        // Makes this binding the container of the child, so a rebind the child requests is
        // forwarded here instead of being scheduled on its own.
        setContainedBinding(this.networkFailLayout);
        this.tabs = (TabLayout) bindings[3];
        this.titleBar = (TitleBar) bindings[2];
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind. The child is invalidated in the same call, so both hold
            // pending work before the single requestRebind.
            mDirtyFlags = 0x2L;
        }
        networkFailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here, because its passes run from this
        // binding's executeBindings.
        if (networkFailLayout.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is handled. Any other id reports no
                // change.
                return onNetworkFailLayoutChanged((NetworkFailBinding) object, fieldId);
        }
        return false;
    }
    // Marks the included network-fail layout as dirty when any of its fields changes.
    private boolean onNetworkFailLayoutChanged(NetworkFailBinding networkFailLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 records the child change alongside the 0x2 full-rebind bit. After
                    // invalidateAll and then this change, the flags read 0x3. Returning true asks
                    // the library for a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass. This binding writes no values of its
        // own.
        executeBindingsOn(networkFailLayout);
    }

    @NonNull
    public static TwoAndThreeKindsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwoAndThreeKindsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, including the network-fail part, and returns the
        // binding built for its root.
        return (TwoAndThreeKindsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_twoandthreekinds, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TwoAndThreeKindsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwoAndThreeKindsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the root directly.
        return bind(inflater.inflate(R.layout.activity_twoandthreekinds, null, false), bindingComponent);
    }

    @NonNull
    public static TwoAndThreeKindsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwoAndThreeKindsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag "layout/activity_twoandthreekinds_0" is rejected with a
        // RuntimeException that shows the tag it had.
        if (!"layout/activity_twoandthreekinds_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TwoAndThreeKindsBinding(bindingComponent, view);
    }
}
