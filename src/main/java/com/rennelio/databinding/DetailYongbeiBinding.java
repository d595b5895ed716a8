/*
 * Gives typed access to the views of activity_detail_yongbei: a title bar, a scroll container, two
 * RelativeLayout rows with their text views, and a list. An instance comes from the inflate
 * overloads or from bind, and bind rejects any root whose tag is not this layout's tag string. The
 * constructor reads a 10-slot array from mapBindings, whose positions are fixed by sViewsWithIds,
 * and assigns each slot to its field. The dirty flag is the only mutable state, and it is used
 * only to report whether a rebind is pending.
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
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.MyScrollView;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.TitleBar;

public class DetailYongbeiBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 to 9, with slot 0 left for the root, and each slot number must match the
     * cast index in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.rel_used, 3);
        sViewsWithIds.put(R.id.tv_title_used, 4);
        sViewsWithIds.put(R.id.tv_used_money, 5);
        sViewsWithIds.put(R.id.rel_total, 6);
        sViewsWithIds.put(R.id.tv_title_total, 7);
        sViewsWithIds.put(R.id.tv_total_money, 8);
        sViewsWithIds.put(R.id.listView, 9);
    }
    // views
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout relTotal;
    @NonNull
    public final RelativeLayout relUsed;
    /**
     * Cast from slot 2 to the custom MyScrollView.
     */
    @NonNull
    public final MyScrollView scroll;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvTitleTotal;
    @NonNull
    public final TextView tvTitleUsed;
    @NonNull
    public final TextView tvTotalMoney;
    @NonNull
    public final TextView tvUsedMoney;

    /**
     * Runs only for a root that bind has accepted, or one that DataBindingUtil passes in; 0
     * observed local fields are declared to super.
     */
    public DetailYongbeiBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots, for the root plus nine ids, so the last index read is 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.listView = (NoScrollListView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that bind compared so that setRootTag can record this binding on the
        // root.
        this.rootLayout.setTag(null);
        this.relTotal = (RelativeLayout) bindings[6];
        this.relUsed = (RelativeLayout) bindings[3];
        this.scroll = (MyScrollView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tvTitleTotal = (TextView) bindings[7];
        this.tvTitleUsed = (TextView) bindings[4];
        this.tvTotalMoney = (TextView) bindings[8];
        this.tvUsedMoney = (TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one used bit, 0x1, over the initial all-ones value while holding the
                // lock that executeBindings also takes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while the flag is nonzero, which is from construction until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes no variables: for any variableId it stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; there are no views to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static DetailYongbeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailYongbeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts the generic result of DataBindingUtil.inflate to this binding class.
        return (DetailYongbeiBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_detail_yongbei, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailYongbeiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailYongbeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind and its tag check.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_detail_yongbei, null, false), bindingComponent);
    }
    @NonNull
    public static DetailYongbeiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DetailYongbeiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong or missing tag raises a RuntimeException that includes the tag found.
        if (!"layout/activity_detail_yongbei_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailYongbeiBinding(bindingComponent, view);
    }
}
