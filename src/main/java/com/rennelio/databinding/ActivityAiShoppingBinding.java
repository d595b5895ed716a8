/*
 * Binds the views of the activity_ai_shopping layout, which includes the activity_networkfail
 * layout, into typed fields through the Android data binding library. The static inflate and bind
 * methods reach the constructor, and bind first checks the root's layout tag. The constructor has
 * mapBindings fill a nine-slot array, copies each slot into a field and calls invalidateAll.
 * mDirtyFlags is guarded by synchronizing on this: bit 0x1 records a change reported by the
 * include and bit 0x2 a full invalidation. executeBindings clears both bits and runs the include's
 * pending bindings.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.rennelio.R;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class ActivityAiShoppingBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, one per bound view, with the root at 0; setIncludes on the root declares one
        // include, activity_networkfail, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"activity_networkfail"},
                new int[]{1}, new int[]{R.layout.activity_networkfail});
        // Ids for slots 2 to 8. mapBindings puts each view at its slot, so these numbers must
        // match the indexes the constructor reads; for example R.id.imagecycle at 6 fills
        // imageCycle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.lingroup, 5);
        sViewsWithIds.put(R.id.imagecycle, 6);
        sViewsWithIds.put(R.id.lin_null, 7);
        sViewsWithIds.put(R.id.listView, 8);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CommodityImageCycleView imageCycle;
    @NonNull
    public final LinearLayout linNull;
    @NonNull
    public final LinearLayout linGroup;
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Read from slot 1; invalidateAll and hasPendingBindings call it with no null check.
     */
    @Nullable
    public final NetworkFailBinding networkFailInclude;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;

    public ActivityAiShoppingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; local field 0 is the included binding,
        // matched in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageCycle = (CommodityImageCycleView) bindings[6];
        this.linNull = (LinearLayout) bindings[7];
        this.linGroup = (LinearLayout) bindings[5];
        this.listView = (NoScrollListView) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 is the root itself; its plain tag held the layout marker that bind checked, and
        // it is cleared once mapBindings has read it.
        this.rootLayout.setTag(null);
        this.networkFailInclude = (NetworkFailBinding) bindings[1];
        setContainedBinding(this.networkFailInclude);
        this.scrollView = (ScrollView) bindings[4];
        this.swipeRefresh = (SwipeRefreshView) bindings[3];
        this.titleBar = (TitleBar) bindings[2];
        setRootTag(root);
        // Forces the first pending-bindings pass to run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any leftover 0x1, since a full pass covers
                // it.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, outside the lock, before the rebind is requested.
        networkFailInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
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
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkFail((NetworkFailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkFail(NetworkFailBinding NetworkFail, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending 0x2; returning true tells the base class the change
                    // matters, so it schedules a rebind.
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
            // Takes and clears the flags in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(networkFailInclude);
    }

    @NonNull
    public static ActivityAiShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAiShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks the binding class from
        // R.layout.activity_ai_shopping.
        return (ActivityAiShoppingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ai_shopping, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAiShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAiShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_ai_shopping, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAiShoppingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAiShoppingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/activity_ai_shopping_0. A view from another layout, or
        // one already bound and so holding a null tag, throws with that tag in the message, e.g.
        // "view tag isn't correct on view:null".
        if (!"layout/activity_ai_shopping_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAiShoppingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): networkFail
        flag 1 (0x2L): null
    flag mapping end*/
}
