/*
 * Wraps the inflated message-screen layout. It finds each of its views once and keeps them in
 * typed fields, and it drives one included network-failure layout as a nested binding. The
 * constructor maps the view tree, clears the root tag, attaches this binding to the root and marks
 * everything dirty, which schedules a first executeBindings pass. The dirty-flag long is shared by
 * invalidateAll, onChangeNetworkFail, hasPendingBindings and executeBindings, and each of them
 * touches it only under this object's lock. Every static inflate and bind path ends in the
 * constructor, directly or through DataBindingUtil.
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
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class ActivityMessageBinding extends ViewDataBinding {
    
    /**
     * Seven slots: slot 0 is the root, slot 1 is the included layout's binding, and slots 2 to 6
     * are the views looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes a single layout, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"activity_networkfail"}, new int[]{1}, new int[]{com.rennelio.R.layout.activity_networkfail});
        // Maps each view id to its slot in the bindings array. For example, R.id.listview lands in
        // slot 5 and becomes listView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.listview, 5);
        sViewsWithIds.put(R.id.lin_null, 6);
    }
    // views
    @NonNull
    public final LinearLayout linNull;
    @NonNull
    public final ListView listView;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rel;
    @Nullable
    public final NetworkFailBinding networkFail;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    // bit set of pending rebinds
    private long mDirtyFlags = -1L;

    public ActivityMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, index 0, which onFieldChange uses for the
        // included binding.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills a 7-element array, so each cast below must match the
        // slot order set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linNull = (LinearLayout) bindings[6];
        this.listView = (ListView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // By this point bind has checked the layout tag and mapBindings has read it, so clearing
        // it leaves the root's tag free.
        this.rootLayout.setTag(null);
        this.networkFail = (NetworkFailBinding) bindings[1];
        // Links the nested binding to this one so its pending work is run from here.
        setContainedBinding(this.networkFail);
        this.rel = (RelativeLayout) bindings[2];
        this.swipeRefresh = (SwipeRefreshView) bindings[4];
        this.titleBar = (TitleBar) bindings[3];
        // Stores this binding on the root view so DataBindingUtil can find it later from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all earlier bits with bit 1 alone. Bit 0 is set separately when the
                // include changes, so the flags can reach 0x3, and any nonzero value means work is
                // pending.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        networkFail.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit set or the included binding still has work
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkFail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id, stores nothing and reports it as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Only local field 0, the included binding, is handled here; a report for any other index
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkFail((NetworkFailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) sets bit 0 and returns true, which asks for a
     * rebind. Any other field id returns false.
     */
    private boolean onChangeNetworkFail(NetworkFailBinding networkFail, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view values are set in this pass; it only runs the pending work of the included
        // layout.
        executeBindingsOn(networkFail);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, optionally attaching it to the parent, and builds the
     * binding for it.
     */
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMessageBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_activity_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params are applied, then validates and binds
     * the result.
     */
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rennelio.R.layout.activity_activity_message, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag exactly. A view from another layout, or one
        // with a null tag, throws here instead of being miscast.
        if (!"layout/activity_activity_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageBinding(bindingComponent, view);
    }
}
