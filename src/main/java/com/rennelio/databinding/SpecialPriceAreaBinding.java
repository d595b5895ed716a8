/*
 * Binds the activity_special_price_area layout: typed fields for its root and five id-bearing
 * views, plus a nested NetFailNoTitleBinding for the included activity_netfailnotitle layout. The
 * constructor maps the tree once, registers the nested binding as contained, tags the root and
 * invalidates both bindings. Dirty state is shared through mDirtyFlags: bit 0x2 marks a full
 * rebind and bit 0x1 marks a change reported by the nested binding. Checks for pending work and
 * rebind passes also reach into the nested binding.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.CustomViewPager2;
import com.rennelio.view.custom.TitleBar;

public class SpecialPriceAreaBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots in all. The include's parent is slot 0, the root. Its binding, inflated from
        // R.layout.activity_netfailnotitle, lands in slot 1 as netFailLayout.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(
                0, new String[]{"activity_netfailnotitle"},
                new int[]{1}, new int[]{R.layout.activity_netfailnotitle});
        // Ids fill slots 2 to 6. view_root is an inner LinearLayout in slot 2, separate from the
        // RelativeLayout root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_root, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    private final RelativeLayout mRoot;
    @Nullable
    public final NetFailNoTitleBinding netFailLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final LinearLayout viewRoot;
    @NonNull
    public final CustomViewPager2 viewPager;

    public SpecialPriceAreaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed local field: the nested binding, which reaches onFieldChange as localFieldId
        // 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivSearch = (ImageView) bindings[4];
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.netFailLayout = (NetFailNoTitleBinding) bindings[1];
        // Links the nested binding to this one as its container, so requests to rebind it are
        // routed here.
        setContainedBinding(this.netFailLayout);
        this.tabLayout = (TabLayout) bindings[5];
        this.titleBar = (TitleBar) bindings[3];
        this.viewRoot = (LinearLayout) bindings[2];
        this.viewPager = (CustomViewPager2) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit. The nested binding is invalidated too, so its own flags
            // are set before the single rebind pass is requested.
            this.mDirtyFlags = 2;
        }
        netFailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (netFailLayout.hasPendingBindings()) {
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
        // localFieldId 0 is the nested binding. No other id is registered, so every other value
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetFailLayout((NetFailNoTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetFailLayout(NetFailNoTitleBinding netFailLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled. It sets bit 0x1, so flags of 2 after invalidateAll
            // become 3, and true reports the change. Any other field id returns false and leaves
            // the flags alone.
            case 0 :
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are reset to 0 under the lock whatever bits were set. The only work left is
        // running the nested binding's pending bindings through executeBindingsOn.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.netFailLayout);
    }
    @NonNull
    public static SpecialPriceAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpecialPriceAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((SpecialPriceAreaBinding)DataBindingUtil.inflate(inflater, R.layout.activity_special_price_area, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static SpecialPriceAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpecialPriceAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_special_price_area, null, false), bindingComponent);
    }
    @NonNull
    public static SpecialPriceAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SpecialPriceAreaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the tag layout/activity_special_price_area_0 on the root. Otherwise, including
        // a null tag, it throws with the tag found.
        if (!"layout/activity_special_price_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpecialPriceAreaBinding(bindingComponent, view);
    }
}
