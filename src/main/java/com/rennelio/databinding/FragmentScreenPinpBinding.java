/*
 * Binds the views of the fragment_screen_pinp layout to typed fields. A static table gives each
 * view id a slot. The constructor has mapBindings fill a five-slot array from the inflated tree,
 * casts each slot into its field, and then schedules one rebind. The layout has no variables or
 * observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a single dirty bit and write no view values. The inflate and bind factories all end in the
 * tag check of bind(View, DataBindingComponent).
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.rennelio.R;
import com.rennelio.view.custom.SideBar;
import com.rennelio.view.custom.TitleBar;

public class FragmentScreenPinpBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull

    public final Button btnSure;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SideBar sideBar;
    @NonNull
    public final TitleBar titleBar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.btn_sure, 2);
        sViewsWithIds.put(R.id.listview, 3);
        sViewsWithIds.put(R.id.side_bar, 4);
    }

    public FragmentScreenPinpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed fields. Each cast below must match the view class in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds);
        this.btnSure = (Button) bindings[2];
        this.listView = (ListView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it to find the root.
        this.rootLayout.setTag(null);
        this.sideBar = (SideBar) bindings[4];
        this.titleBar = (TitleBar) bindings[1];
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the same lock that executeBindings takes, and before
            // requestRebind, so the scheduled pass finds work pending.
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        switch (localFieldId) {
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
        // batch finished
    }

    @NonNull
    public static FragmentScreenPinpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScreenPinpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentScreenPinpBinding>inflate(inflater, com.rennelio.R.layout.fragment_screen_pinp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentScreenPinpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScreenPinpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container; the result then goes through the tag check in bind.
        return bind(inflater.inflate(com.rennelio.R.layout.fragment_screen_pinp, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentScreenPinpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScreenPinpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries the tag "layout/fragment_screen_pinp_0"; any other view fails
        // here. For example, a view with a null tag gives the message "view tag isn't correct on
        // view:null".
        if (!"layout/fragment_screen_pinp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentScreenPinpBinding(bindingComponent, view);
    }
}
