/*
 * Wraps the recommendation-list layout. One tree walk maps ten slots into typed fields, and an
 * included network-failure layout becomes a nested binding that this one invalidates, checks and
 * executes along with its own state. The dirty-flag long is set by invalidateAll (bit 1) and by
 * onChangeNetworkFail (bit 0) and cleared by executeBindings, always under this object's lock.
 * Construction ends with invalidateAll, which also invalidates the include and queues the first
 * pass. All inflate and bind entry points funnel into the constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class MyRecomendListBinding extends ViewDataBinding {
    
    /**
     * Ten slots: slot 0 is the root, slot 1 is the include, and slots 2 to 9 are views found by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one included layout, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"activity_networkfail"}, new int[]{1}, new int[]{com.rennelio.R.layout.activity_networkfail});
        // Assigns each id a slot; for example, listview takes slot 9 and becomes listView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rel_null, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.lin, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.swipe, 8);
        sViewsWithIds.put(R.id.listview, 9);
    }
    // views
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout lin;
    @Nullable
    public final NetworkFailBinding networkFail;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final RelativeLayout relNull;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    // bit set of pending rebinds
    private long mDirtyFlags = -1L;

    public MyRecomendListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed local field, index 0, for the included binding.
        super(bindingComponent, root, 1);
        // The casts below must follow these slot numbers, for example rel_null in slot 3 becomes
        // relNull.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[4];
        this.lin = (LinearLayout) bindings[5];
        this.listView = (ListView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Frees the root's tag after bind checked it and mapBindings read it.
        this.rootLayout.setTag(null);
        this.networkFail = (NetworkFailBinding) bindings[1];
        // Connects the nested binding so its pending work runs as part of this binding's pass.
        setContainedBinding(this.networkFail);
        this.relNull = (RelativeLayout) bindings[3];
        this.swipeRefresh = (SwipeRefreshView) bindings[8];
        this.titleBar = (TitleBar) bindings[2];
        this.tvCount = (TextView) bindings[6];
        this.tvPrice = (TextView) bindings[7];
        // Records this binding on the root for lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all earlier bits with bit 1. A change to the include then ORs in bit 0,
                // giving 0x3, and any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The include's dirty state is kept apart from this one, so it has to be invalidated
        // separately.
        networkFail.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's flags are nonzero or the included binding still has work.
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
     * Takes any variable id, keeps nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Index 0 is the included binding; reports for any other index return false and cause no
     * rebind.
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
     * A whole-object change (field id 0) sets bit 0 and returns true to request a rebind; any
     * other field id returns false.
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
        // Snapshots and zeroes the flags under the lock, so a change arriving mid-pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view values are set here; the pass only executes the included layout's pending work.
        executeBindingsOn(networkFail);
    }

    @NonNull
    public static MyRecomendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses DataBindingUtil to inflate, optionally attaching to the parent, and to build this
     * binding.
     */
    @NonNull
    public static MyRecomendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyRecomendListBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_my_recomend_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyRecomendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyRecomendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the tag check in bind.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_my_recomend_list, null, false), bindingComponent);
    }
    @NonNull
    public static MyRecomendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyRecomendListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root tag is exactly this layout's tag, so a null tag or a view from
        // another layout is rejected.
        if (!"layout/activity_my_recomend_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyRecomendListBinding(bindingComponent, view);
    }
}
