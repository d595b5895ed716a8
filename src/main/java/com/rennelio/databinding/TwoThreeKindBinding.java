/*
 * Binds the activity_yx_new_two_three_kind layout, which includes activity_networkfail. It exposes
 * the title bar, tab layout, view pager and the included layout's own binding. The static
 * IncludedLayouts entry tells mapBindings that the view in slot 1 contains that include and that
 * its NetworkFailBinding goes in slot 2; the constructor then registers it as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's own flags and
 * then forward to that child. A change reported by the child as local field 0 sets flag 0x1 here.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

public class TwoThreeKindBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 is the RelativeLayout holding the include, 2 is the
        // included binding, and 3 to 7 are the ids below.
        sIncludes = new IncludedLayouts(8);
        // The include inside slot 1 is listed under the name activity_networkfail. The binding
        // built for R.layout.activity_networkfail is placed in bindings[2].
        sIncludes.setIncludes(1, new String[]{"activity_networkfail"}, new int[]{2}, new int[]{R.layout.activity_networkfail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.iv_title, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    // views
    @Nullable
    public final NetworkFailBinding networkFail;
    @NonNull
    public final CoordinatorLayout content;

    @NonNull
    public final ImageView ivTitle;

    /**
     * Bit 0x1 marks a change reported by networkFail and bit 0x2 a full invalidation. Both start
     * set, since the value begins with all bits set.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout relTop;
    @NonNull
    private final LinearLayout root;

    public TwoThreeKindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observed local field, which onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.content = (CoordinatorLayout) bindings[4];
        this.ivTitle = (ImageView) bindings[5];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // relTop comes from slot 1, which is not in the id table, and its marker tag is cleared
        // like the root's.
        this.relTop = (RelativeLayout) bindings[1];
        this.relTop.setTag(null);
        this.networkFail = (NetworkFailBinding) bindings[2];
        // Registers networkFail as a child of this binding.
        setContainedBinding(this.networkFail);
        this.tabLayout = (TabLayout) bindings[6];
        this.titleBar = (TitleBar) bindings[3];
        this.viewPager = (ViewPager) bindings[7];

        setRootTag(root);
        invalidateAll();
    }

    @NonNull

    public final TabLayout tabLayout;
    @NonNull

    public final TitleBar titleBar;
    @NonNull
    public final ViewPager viewPager;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 rather than adding to them; either bit being set is
            // enough for hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so it also has pending work for the coming pass.
        networkFail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first; if they are clear, the child's pending state decides the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkFail.hasPendingBindings()) {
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
        // Only local field 0, the included binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNetworkFail((NetworkFailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNetworkFail(NetworkFailBinding ViewNetworkFail, int fieldId) {
        switch (fieldId) {

            // fieldId 0 sets bit 0x1 and returns true, reporting that a rebind is needed. Any
            // other fieldId returns false.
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
        // Runs the child's pending bindings within this same pass.
        executeBindingsOn(networkFail);
        // batch finished
    }

    @NonNull
    public static TwoThreeKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwoThreeKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent; DataBindingUtil builds this binding together with the
        // child for the include.
        return (TwoThreeKindBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yx_new_two_three_kind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TwoThreeKindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwoThreeKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent; the result passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_yx_new_two_three_kind, null, false), bindingComponent);
    }

    @NonNull
    public static TwoThreeKindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TwoThreeKindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries the activity_yx_new_two_three_kind marker tag.
        if (!"layout/activity_yx_new_two_three_kind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TwoThreeKindBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): networkFail
        flag 1 (0x2L): null
    flag mapping end*/
}
