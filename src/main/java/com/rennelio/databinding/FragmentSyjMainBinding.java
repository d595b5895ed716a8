/*
 * Binds the fragment_syj_main tree, a RelativeLayout holding a title bar, a pager, its tab strip
 * and two other views, to public final fields. Callers get an instance from inflate, which goes
 * through DataBindingUtil or bind. bind accepts a view only when its tag matches this layout and
 * then runs the constructor. The constructor reads the views out of a six-slot array and starts
 * the dirty-flag cycle that executeBindings clears. Nothing here links the pager to the tab strip;
 * that is left to whoever holds the binding.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.IndicatorHorizontalScrollView;
import com.rennelio.view.custom.TitleBar;

/**
 * Holds the views of R.layout.fragment_syj_main by slot: viewTop, titleBar, viewPager, ivSyj, pagerTab.
 */
public class FragmentSyjMainBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers 1 to 5 must match the casts in the constructor; a view whose id is
        // missing here would not get a slot.
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.iv_syj, 4);
        sViewsWithIds.put(R.id.pager_tab, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final View viewTop;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ImageView ivSyj;

    @NonNull
    public final IndicatorHorizontalScrollView pagerTab;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    public FragmentSyjMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 for the root and 1 to 5 for the ids above, so R.id.pager_tab maps to
        // bindings[5].
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The cast is only to View, so this field can be any kind of view in the layout.
        this.viewTop = (View) bindings[1];
        // TitleBar and IndicatorHorizontalScrollView are app classes, so a layout change that
        // swaps either widget type makes these casts throw ClassCastException at construction.
        this.titleBar = (TitleBar) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        this.ivSyj = (ImageView) bindings[4];
        this.pagerTab = (IndicatorHorizontalScrollView) bindings[5];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs outside the synchronized block, so the lock is not held while the base class
        // schedules the rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSyjMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSyjMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing attachToRoot as true adds the inflated root to the parent; the binding still
        // wraps the inflated layout's root.
        return (FragmentSyjMainBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_syj_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSyjMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSyjMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The null parent means no parent layout params are applied to the RelativeLayout root.
        return bind(inflater.inflate(R.layout.fragment_syj_main, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSyjMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSyjMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Comparing with the constant's equals method makes a null tag fail the test instead of
        // throwing NullPointerException.
        if ("layout/fragment_syj_main_0".equals(view.getTag())) {
            return new FragmentSyjMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
