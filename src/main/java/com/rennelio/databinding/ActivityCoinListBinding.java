/*
 * Exposes the views of the activity_coin_list layout: a top bar holding a title bar and type
 * label, a SwipeRefreshView wrapping a ListView, and a LinearLayout with id lin_null, all under a
 * RelativeLayout root. Six ids are mapped to slots 1 to 6, and a single tree walk fills a 7-slot
 * array that the constructor casts into final fields. The inflate and bind overloads add the
 * default component when none is given, and bind refuses views lacking this layout's tag. Without
 * variables, the binding cycle just sets and clears one dirty bit.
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
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class ActivityCoinListBinding extends ViewDataBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids to slots. Values must be unique and between 1 and 6, since slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.list_view, 5);
        sViewsWithIds.put(R.id.lin_null, 6);
    }
    /**
     * Slot 6, the view with id lin_null.
     */
    @NonNull
    public final LinearLayout linNull;
    @NonNull
    public final ListView listView;
    /**
     * The root here is a RelativeLayout, unlike the LinearLayout roots of the other layouts.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final SwipeRefreshView swipe;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvType;

    public ActivityCoinListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the top index, 6, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linNull = (LinearLayout) bindings[6];
        this.listView = (ListView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root after it has served its check.
        this.rootLayout.setTag(null);
        this.relTop = (RelativeLayout) bindings[1];
        this.swipe = (SwipeRefreshView) bindings[4];
        this.titleBar = (TitleBar) bindings[2];
        this.tvType = (TextView) bindings[3];
        // Lets DataBindingUtil.getBinding return this instance from the root view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Replaces any previous flags with the one bit meaning everything must be rebound.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock; the snapshot is not used because there are no
        // expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityCoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCoinListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_coin_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCoinListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a detached view bound through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_coin_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCoinListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoinListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this layout's marker, null included, throws.
        if (!"layout/activity_coin_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCoinListBinding(bindingComponent, view);
    }
}
