/*
 * Keeps final references to the views of activity_gift_list: a top RelativeLayout with a title bar
 * and type TextView, a SwipeRefreshView, a ListView and the LinearLayout with id lin_null,
 * resolved once in the constructor. The inflate overloads and bind both lead to that constructor,
 * with bind first checking the root's layout tag. Nothing is bound to data, so the flag methods
 * only track whether a pass is pending.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class GiftListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root; the six ids take 1 to 6, which is why mapBindings is asked
        // for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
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
    @NonNull
    public final RelativeLayout relTop;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvType;
    
    public GiftListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linNull = (LinearLayout) bindings[6];
        this.listView = (ListView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag that bind relies on; setRootTag then associates the root with this
        // binding.
        this.rootLayout.setTag(null);
        this.relTop = (RelativeLayout) bindings[1];
        this.swipeRefresh = (SwipeRefreshView) bindings[4];
        this.titleBar = (TitleBar) bindings[2];
        this.tvType = (TextView) bindings[3];
        setRootTag(root);
        // Starts the flag cycle: mDirtyFlags becomes 0x1 and a pass is requested.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the all-ones initial value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Same lock as the writers; true as long as any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // This binding keeps no variables; the value is ignored and the result is true for any id.
        return true;
    }
    
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags completes the pass, since there are no bound view properties to
            // update.
            mDirtyFlags = 0;
        }
    }
    
    /**
     * All ones from the initializer until invalidateAll in the constructor sets 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static GiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GiftListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_gift_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GiftListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then defers to bind so the tag is verified.
        return bind(inflater.inflate(R.layout.activity_gift_list, null, false), bindingComponent);
    }
    @NonNull
    public static GiftListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the found tag unless the root carries the
        // activity_gift_list marker.
        if (!"layout/activity_gift_list_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new GiftListBinding(bindingComponent, view);
    }
    
    
    
}
