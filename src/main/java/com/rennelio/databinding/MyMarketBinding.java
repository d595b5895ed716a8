/*
 * Binds the market screen layout: it finds eight views, the root included, in one walk of the tree
 * and exposes seven of them as public fields. Nothing is observed or included, so the dirty flag
 * is only ever set by invalidateAll and cleared by executeBindings, both under this object's lock.
 * Construction ends by invalidating, so a first, empty binding pass is scheduled. Every static
 * factory method funnels into the constructor, either through DataBindingUtil or through bind's
 * tag check.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class MyMarketBinding extends ViewDataBinding {
    
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; slots 1 to 7 come from this table, so the array has 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_help, 3);
        sViewsWithIds.put(R.id.tv_invitation_user_number, 4);
        sViewsWithIds.put(R.id.tv_invitation_user_name, 5);
        sViewsWithIds.put(R.id.view_tab, 6);
        // view_pager sits in the last slot, 7, which fixes the array size at 8.
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvInvitationUserNumber;
    @NonNull
    public final RelativeLayout rel;
    @NonNull
    public final TextView tvInvitationUserName;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TabLayout tabLayout;
    // bit set of pending rebinds
    private long mDirtyFlags = -1L;

    public MyMarketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, consistent with onFieldChange handling none.
        super(bindingComponent, root, 0);
        // Fills the 8-slot array in one walk of the tree; a cast with the wrong slot index would
        // fail here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivHelp = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // With the layout tag already verified and read, it is cleared from the root.
        this.rootLayout.setTag(null);
        this.rel = (RelativeLayout) bindings[1];
        this.titleBar = (TitleBar) bindings[2];
        this.tvInvitationUserName = (TextView) bindings[5];
        this.tvInvitationUserNumber = (TextView) bindings[4];
        this.viewPager = (ViewPager) bindings[7];
        // The view with id view_tab, held in slot 6, is exposed as tabLayout.
        this.tabLayout = (TabLayout) bindings[6];
        // Saves this binding on the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, so the binding reports itself pending until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending only while the flag is nonzero; there is no nested binding to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Nothing is observed here, so every change report returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag atomically with respect to the other flag users; no view
        // values are set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MyMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil handles inflating, optionally into the parent, and constructing the binding.
     */
    @NonNull
    public static MyMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MyMarketBinding)DataBindingUtil.inflate(inflater, com.rennelio.R.layout.activity_my_market, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is inflated without a parent and then checked and bound.
     */
    @NonNull
    public static MyMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rennelio.R.layout.activity_my_market, null, false), bindingComponent);
    }
    @NonNull
    public static MyMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root tag equals this layout's tag exactly, which also covers a null
        // tag.
        if (!"layout/activity_my_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyMarketBinding(bindingComponent, view);
    }
}
