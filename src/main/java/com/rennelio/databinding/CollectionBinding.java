/*
 * Binds the views of the collection layout, plus a nested network-failure binding, to typed final
 * fields. A static table maps view ids to array slots, and the constructor casts those slots into
 * fields, attaches the included binding as a child and calls invalidateAll() to schedule a first
 * pass. Dirty state is one long guarded by this object's monitor: invalidateAll() and
 * onFieldChange() set bits, executeBindings() takes and clears them, and hasPendingBindings() also
 * asks the child binding.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class CollectionBinding extends android.databinding.ViewDataBinding {

    /**
     * Sized for 7 slots: slot 0 is the root, slot 1 the included layout and slots 2 to 6 the
     * id-mapped views below.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new android.databinding.ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The include sits under the root (index 0), and its binding lands in slot 1, which the
        // constructor casts to NetworkFailBinding.
        INCLUDES.setIncludes(0, new String[] {"activity_networkfail"}, new int[] {1}, new int[] {R.layout.activity_networkfail});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.title_bar, 2);
        VIEWS_WITH_IDS.put(R.id.swipe, 3);
        VIEWS_WITH_IDS.put(R.id.listview, 4);
        VIEWS_WITH_IDS.put(R.id.lin_null, 5);
        VIEWS_WITH_IDS.put(R.id.gohome, 6);
    }
    // views
    @NonNull
    public final Button goHome;
    @NonNull
    public final LinearLayout nullLayout;
    @NonNull
    public final ListView listView;
    @Nullable
    public final NetworkFailBinding networkFail;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Every bit is set at first. The constructor's invalidateAll() call narrows this to 0x2.
     */
    private long dirtyFlags = -1L;
    public CollectionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange() routes to the
        // included binding.
        super(bindingComponent, root, 1);
        // Each index cast below must match INCLUDES and VIEWS_WITH_IDS; for example, slot 6 is
        // gohome and slot 3 is swipe.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS);
        this.goHome = (Button) bindings[6];
        this.nullLayout = (LinearLayout) bindings[5];
        this.listView = (ListView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This must be assigned before the closing invalidateAll() call, which dereferences
        // networkFail.
        this.networkFail = (NetworkFailBinding) bindings[1];
        setContainedBinding(this.networkFail);
        this.swipeRefresh = (SwipeRefreshView) bindings[3];
        this.titleBar = (TitleBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from the child is replaced by
                // 0x2; either value counts as pending.
                dirtyFlags = 0x2L;
        }
        networkFail.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when this object's own flags are 0 but the included binding has work left.
        if (networkFail.hasPendingBindings()) {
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
            case 0 :
                // Only local field 0, the included binding, is handled; any other id reports no
                // change.
                return onChangeIncludeLayout((NetworkFailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLayout(NetworkFailBinding object, int fieldId) {
        switch (fieldId) {
            // Example: flags are 0x2 after construction, and a fieldId 0 change makes them 0x3;
            // any other fieldId returns false and leaves the flags alone.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(networkFail);
    }
    @NonNull
    public static CollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CollectionBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params apply, then
        // runs the tag check in bind().
        return bind(inflater.inflate(R.layout.activity_collection, null, false), bindingComponent);
    }
    @NonNull
    public static CollectionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CollectionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must name this layout; the constructor clears the root's tag, so binding the
        // same view again throws here.
        if (!"layout/activity_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CollectionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): networkFail
        flag 1 (0x2L): null
    flag mapping end*/
}
