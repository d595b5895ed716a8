/*
 * Binds the activity_frequent_travelers layout, which includes activity_networkfail, and exposes
 * its title bar, SwipeRefreshView, ListView, the LinearLayout with id lin_null and a
 * RelativeLayout, plus the included NetworkFailBinding. The constructor maps every view once and
 * registers the include as a contained binding. After that, invalidateAll, hasPendingBindings and
 * executeBindings each pass through to that child as well as acting on this binding's own flags. A
 * change reported for the child arrives in onFieldChange and sets bit 0x1 of mDirtyFlags.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class FrequentTravelersBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at index 0 includes activity_networkfail, whose binding goes into
        // slot 1, and the plain views from sViewsWithIds fill slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        int[] bindIncludes = {1}, bindIds = {R.layout.activity_networkfail};
        sIncludes.setIncludes(0, new String[] {"activity_networkfail"}, bindIncludes, bindIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.listview, 5);
        sViewsWithIds.put(R.id.lin_null, 6);
    }
    @NonNull
    public final LinearLayout linNull;
    @NonNull
    public final ListView listView;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    public final NetworkFailBinding networkFailInclude;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    
    public FrequentTravelersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one local field, id 0, which onFieldChange treats as the included
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linNull = (LinearLayout) bindings[6];
        this.listView = (ListView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.networkFailInclude = (NetworkFailBinding) bindings[1];
        // Makes this binding the parent of the include, so the child's rebind requests go through
        // this one.
        setContainedBinding(this.networkFailInclude);
        this.relativeLayout = (RelativeLayout) bindings[2];
        this.swipeRefresh = (SwipeRefreshView) bindings[4];
        this.titleBar = (TitleBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is this binding's own full-rebind bit; 0x1 is kept for changes coming from
                // the include.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, since this binding's flags do not cover its views.
        networkFailInclude.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so the result is true while the
        // child is dirty even when these flags are 0.
        if (networkFailInclude.hasPendingBindings()) {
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
        // Only local field 0, the include, is observed; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkFail((NetworkFailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkFail(NetworkFailBinding NetworkFail, int fieldId) {
        // fieldId 0 stands for a change to the whole object; the method sets bit 0x1 and returns
        // true so the base class requests a rebind.
        if (fieldId == 0) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After this binding's flags are cleared, the include's pending bindings run; nothing else
        // is set.
        executeBindingsOn(networkFailInclude);
    }
    
    /**
     * All ones until the constructor's invalidateAll sets 0x2; bits combine, so a change in the
     * include before the next pass gives 0x2 | 0x1 = 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FrequentTravelersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrequentTravelersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FrequentTravelersBinding)DataBindingUtil.inflate(inflater, R.layout.activity_frequent_travelers, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FrequentTravelersBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrequentTravelersBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached, then bind checks its tag before the constructor maps the
        // include.
        return bind(inflater.inflate(R.layout.activity_frequent_travelers, null, false), bindingComponent);
    }
    @NonNull
    public static FrequentTravelersBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FrequentTravelersBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the tag it found unless the root is marked for
        // activity_frequent_travelers.
        if (!"layout/activity_frequent_travelers_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new FrequentTravelersBinding(bindingComponent, view);
    }
    
    
    
}
