/*
 * Gives typed access to the views of the activity_penny_shop layout: a title bar, a rule text, a
 * view pager and a bottom row of two RelativeLayout items with their labels. A caller gets an
 * instance from inflate, or from bind on an already inflated root. Construction maps every
 * id-bearing view into a fixed slot array, casts each slot to its field and schedules a first
 * rebind. Because there are no binding expressions, the rebind only clears the dirty state.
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
import com.rennelio.view.custom.NoScrollViewPager;
import com.rennelio.view.custom.TitleBar;

public class PennyShopBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 8 follow the order below, and the constructor reads the same numbers. For
        // example, re_my is slot 7 and tv_my is slot 8, so both tables must change together.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_rule, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.lin, 4);
        sViewsWithIds.put(R.id.re_main, 5);
        sViewsWithIds.put(R.id.tv_main, 6);
        sViewsWithIds.put(R.id.re_my, 7);
        sViewsWithIds.put(R.id.tv_my, 8);
    }

    /**
     * Non-zero means a rebind is still pending. It is guarded by synchronized(this) wherever it is
     * read or written.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout lin;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    public final RelativeLayout reMain;
    @NonNull
    public final RelativeLayout reMy;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvMain;
    @NonNull
    public final TextView tvMy;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final NoScrollViewPager viewPager;

    public PennyShopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 9 entries: the root in slot 0 plus the eight mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.lin = (LinearLayout) bindings[4];
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root after mapping has read it.
        this.mRoot.setTag(null);
        this.reMain = (RelativeLayout) bindings[5];
        this.reMy = (RelativeLayout) bindings[7];
        this.titleBar = (TitleBar) bindings[1];
        this.tvMain = (TextView) bindings[6];
        this.tvMy = (TextView) bindings[8];
        this.tvRule = (TextView) bindings[2];
        // The id is viewpager but the field is viewPager, and the layout view must be a
        // NoScrollViewPager or this cast fails.
        this.viewPager = (NoScrollViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings after the flag is set under the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 and the 0x1 set by invalidateAll both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so no change notification can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PennyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PennyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PennyShopBinding)DataBindingUtil.inflate(inflater, R.layout.activity_penny_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PennyShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PennyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root is detached and must
        // go through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_penny_shop, null, false), bindingComponent);
    }
    @NonNull
    public static PennyShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PennyShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is compared with equals on the literal, so a null or mismatched tag throws
        // instead of building a binding over the wrong view tree.
        if (!"layout/activity_penny_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PennyShopBinding(bindingComponent, view);
    }
}
