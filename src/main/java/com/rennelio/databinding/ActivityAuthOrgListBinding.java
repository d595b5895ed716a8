/*
 * Binds the activity_auth_org_list layout, a TitleBar, a TextView, a SwipeRefreshView holding a
 * RecyclerView and a LinearLayout, to typed final fields. The static inflate and bind methods
 * check the root tag before building the object. The constructor then fills the fields from the
 * array mapBindings builds. No variables or observed fields exist, so the dirty-flag methods only
 * track one bit under the instance lock.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class ActivityAuthOrgListBinding extends ViewDataBinding {

    /**
     * No included layouts, so every slot past the root comes from sViewsWithIds.
     */
    private static final IncludedLayouts sIncludes =  null;
    /**
     * Five ids take slots 1 to 5 after the root at 0, which is why the constructor asks
     * mapBindings for 6 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_mx, 2);
        sViewsWithIds.put(R.id.swp, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.lin_null, 5);
    }
    // views
    @NonNull
    public final LinearLayout linEmpty;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvMx;

    /**
     * Replaced by 0x1 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityAuthOrgListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.swp is slot 3, so bindings[3] is cast to SwipeRefreshView and stored as
        // swipeRefresh. A view of another type at that id would throw ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.linEmpty = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // With the layout tag cleared, calling bind() again on this root fails its tag check.
        this.rootLayout.setTag(null);
        this.rvList = (RecyclerView) bindings[4];
        this.swipeRefresh = (SwipeRefreshView) bindings[3];
        this.titleBar = (TitleBar) bindings[1];
        this.tvMx = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit marks a full rebind; hasPendingBindings reports true until
                // executeBindings clears it.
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, including null, keeps none of them and returns true.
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
        // Swaps the flags to zero under the same lock that invalidateAll uses, so the two never
        // interleave. Nothing is pushed to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAuthOrgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthOrgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAuthOrgListBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_auth_org_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAuthOrgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthOrgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated unattached. bind() must still see the layout tag on it, or it
        // throws.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_auth_org_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAuthOrgListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthOrgListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong or missing tag, including one cleared by an earlier binding of this view, ends
        // in a RuntimeException that shows the tag found.
        if (!"layout/activity_auth_org_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuthOrgListBinding(bindingComponent, view);
    }
}
