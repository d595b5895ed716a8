/*
 * Binds R.layout.activity_lucktree to typed fields: a TitleBar, four progress ImageViews, four
 * RelativeLayouts, five TextViews, a ListView and rlNull. mapBindings walks the view tree once and
 * fills a 17-slot array by the numbers in sViewsWithIds, and the constructor casts each slot to
 * its field. With no variables, the dirty flag only records whether executeBindings has run since
 * invalidateAll; the static inflate and bind methods all reach the constructor.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.TitleBar;

/**
 * Holds the views of R.layout.activity_lucktree by slot: titleBar, imgProgress6, imgProgress12, imgProgress1, rlTree6, rlTree12, rlTree24, imgProgress24, rlTree1, tvTreeCount, tvXi6, tvXi12, tvXi24, tvXiJian, listView, rlNull.
 */
public class ActivityLucktreeBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers come from this map, not from the field order: img_progress24 is slot 8, after
     * rl_tree24 at 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.img_progress6, 2);
        sViewsWithIds.put(R.id.img_progress12, 3);
        sViewsWithIds.put(R.id.img_progress1, 4);
        sViewsWithIds.put(R.id.rl_tree6, 5);
        sViewsWithIds.put(R.id.rl_tree12, 6);
        sViewsWithIds.put(R.id.rl_tree24, 7);
        sViewsWithIds.put(R.id.img_progress24, 8);
        sViewsWithIds.put(R.id.rl_tree1, 9);
        sViewsWithIds.put(R.id.tv_tree_count, 10);
        sViewsWithIds.put(R.id.tv_xi6, 11);
        sViewsWithIds.put(R.id.tv_xi12, 12);
        sViewsWithIds.put(R.id.tv_xi24, 13);
        sViewsWithIds.put(R.id.tv_xi_jian, 14);
        sViewsWithIds.put(R.id.list_view, 15);
        sViewsWithIds.put(R.id.rl_null, 16);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ImageView imgProgress6;

    @NonNull
    public final ImageView imgProgress12;

    @NonNull
    public final ImageView imgProgress1;

    @NonNull
    public final RelativeLayout rlTree6;

    @NonNull
    public final RelativeLayout rlTree12;

    @NonNull
    public final RelativeLayout rlTree24;

    @NonNull
    public final ImageView imgProgress24;

    @NonNull
    public final RelativeLayout rlTree1;

    @NonNull
    public final TextView tvTreeCount;

    @NonNull
    public final TextView tvXi6;

    @NonNull
    public final TextView tvXi12;

    @NonNull
    public final TextView tvXi24;

    @NonNull
    public final TextView tvXiJian;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RelativeLayout rlNull;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    public ActivityLucktreeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 is slot 0 for the root plus the sixteen listed ids.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that bind checks, so binding this same view again throws.
        this.rootLayout.setTag(null);
        // Each cast must match the view type at its slot; pairing an index with the wrong field
        // type throws ClassCastException while the binding is built.
        this.titleBar = (TitleBar) bindings[1];
        this.imgProgress6 = (ImageView) bindings[2];
        this.imgProgress12 = (ImageView) bindings[3];
        this.imgProgress1 = (ImageView) bindings[4];
        this.rlTree6 = (RelativeLayout) bindings[5];
        this.rlTree12 = (RelativeLayout) bindings[6];
        this.rlTree24 = (RelativeLayout) bindings[7];
        this.imgProgress24 = (ImageView) bindings[8];
        this.rlTree1 = (RelativeLayout) bindings[9];
        this.tvTreeCount = (TextView) bindings[10];
        this.tvXi6 = (TextView) bindings[11];
        this.tvXi12 = (TextView) bindings[12];
        this.tvXi24 = (TextView) bindings[13];
        this.tvXiJian = (TextView) bindings[14];
        this.listView = (ListView) bindings[15];
        this.rlNull = (RelativeLayout) bindings[16];
        // Stores this binding on the root view so it can later be found from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is only touched under this object's lock, shared with hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, so both the initial -1 and the 1 from
            // invalidateAll report true.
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
        // The constructor passes 0 local fields, so no observable is registered and there is no
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the flag is all the work; hasPendingBindings then
            // returns false.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLucktreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLucktreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and creates the binding for it; the shorter
        // overloads delegate here with the default component.
        return (ActivityLucktreeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_lucktree, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLucktreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLucktreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result directly.
        return bind(inflater.inflate(R.layout.activity_lucktree, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLucktreeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLucktreeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted; any other view, or one
        // already bound, throws.
        if ("layout/activity_lucktree_0".equals(view.getTag())) {
            return new ActivityLucktreeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
