/*
 * Binds the fragment_shop layout, including a nested NetworkFailBinding for an included
 * activity_networkfail layout. mapBindings fills fourteen slots: 0 is the root, 1 the content
 * layout, 2 the nested binding described by the include table, and 3 to 13 the views in the id
 * table. The nested binding is set as contained in this one, and invalidateAll, hasPendingBindings
 * and executeBindings each pass through to it after handling this binding's own flags. A change
 * callback for local field 0 with field id 0 sets bit 0 of mDirtyFlags; no view receives a value
 * during a rebind.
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
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class FragmentShopBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: included network-fail layout changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Slot 1, the view the include table names as holding the included layout; its tag is cleared
     * like the root's.
     */
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull

    public final LinearLayout allHej;
    @NonNull
    public final TextView allMoney;
    @NonNull
    public final CheckBox checkboxChose;
    /**
     * invalidateAll and hasPendingBindings dereference this without a null check, so the layout
     * must contain the include when the constructor runs.
     */
    @Nullable
    public final NetworkFailBinding networkFail;
    @NonNull
    public final TextView jiesOrDel;
    @NonNull
    public final LinearLayout lyAllChose;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlList;
    @NonNull
    public final ExpandableListView shopExpandListView;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final View viewTop;

    static {
        // The 14 matches the slot count given to mapBindings. setIncludes(1, ...) records that the
        // view in slot 1 holds one include, activity_networkfail, whose binding goes to slot 2.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(1, new String[]{"activity_networkfail"}, new int[]{2}, new int[]{R.layout.activity_networkfail});
        // Ids get slots 3 to 13 because slots 0 to 2 are already taken by the root, the content
        // layout and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.rl_list, 5);
        sViewsWithIds.put(R.id.swp, 6);
        sViewsWithIds.put(R.id.shopexpandlistview, 7);
        sViewsWithIds.put(R.id.rl_bootom, 8);
        sViewsWithIds.put(R.id.ly_allchose, 9);
        sViewsWithIds.put(R.id.checkbox_chose, 10);
        sViewsWithIds.put(R.id.all_hej, 11);
        sViewsWithIds.put(R.id.allmoney, 12);
        sViewsWithIds.put(R.id.jiesordel, 13);
    }

    public FragmentShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, local id 0, which onFieldChange routes to
        // onNetworkFailChanged.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, sViewsWithIds);
        this.allHej = (LinearLayout) bindings[11];
        this.allMoney = (TextView) bindings[12];
        this.checkboxChose = (CheckBox) bindings[10];
        this.jiesOrDel = (TextView) bindings[13];
        this.lyAllChose = (LinearLayout) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Slot 2 holds the binding object built for the include, not a plain view, so it is cast
        // to NetworkFailBinding.
        this.networkFail = (NetworkFailBinding) bindings[2];
        // Marks networkFail as contained in this binding, so its rebind requests are forwarded
        // here rather than scheduled on their own.
        this.setContainedBinding(this.networkFail);
        this.rlBottom = (RelativeLayout) bindings[8];
        this.rlList = (RelativeLayout) bindings[5];
        this.shopExpandListView = (ExpandableListView) bindings[7];
        this.swipeRefresh = (SwipeRefreshView) bindings[6];
        this.titleBar = (TitleBar) bindings[4];
        this.viewTop = (View) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bit 0, so 0x1 becomes 0x2. The nested
            // binding is then invalidated too, so both are dirty before requestRebind.
            mDirtyFlags = 0x2L;
        }
        this.networkFail.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work in the include alone still
        // counts. For example, with mDirtyFlags at 0 and networkFail dirty, the result is true.
        if (this.networkFail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only case; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onNetworkFailChanged((NetworkFailBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For field id 0 it sets bit 0 and returns true so a rebind follows, for example turning 0x2
     * into 0x3. Any other field id leaves the flags as they are and returns false.
     */
    private boolean onNetworkFailChanged(NetworkFailBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // Runs the include's pending bindings after this binding's flags are cleared, so one pass
        // settles both.
        ViewDataBinding.executeBindingsOn(this.networkFail);
        // batch finished
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentShopBinding>inflate(inflater, R.layout.fragment_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no container layout params; bind then checks
        // the tag and builds the nested binding as well.
        return bind(inflater.inflate(R.layout.fragment_shop, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the fragment_shop root, tagged "layout/fragment_shop_0", passes. Any other view
        // throws a RuntimeException naming the tag it had.
        if (!"layout/fragment_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopBinding(bindingComponent, view);
    }
}
