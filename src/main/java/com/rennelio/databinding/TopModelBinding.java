/*
 * Looks up the five views with ids in yx_main_model_top once, in the constructor, and keeps them
 * in final fields together with the private LinearLayout root. Both inflate and bind lead into the
 * constructor, which maps the tree, attaches itself to the root through setRootTag and calls
 * invalidateAll. The rebind that follows only resets dirtyFlags. After it, hasPendingBindings
 * turns false, while every view keeps whatever the caller sets.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.NoScrollGridView;

/**
 * Binding for yx_main_model_top: an CommodityImageCycleView, a NoScrollGridView and three images, with no
 * variables.
 */
public class TopModelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Index 0 is kept for the root; imagecycle takes 1, iv_top 2, gridview 3, iv1 4 and iv2 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imagecycle, 1);
        viewsWithIds.put(R.id.iv_top, 2);
        viewsWithIds.put(R.id.gridview, 3);
        viewsWithIds.put(R.id.iv1, 4);
        viewsWithIds.put(R.id.iv2, 5);
    }

    @NonNull
    public final NoScrollGridView gridView;

    @NonNull
    public final CommodityImageCycleView imageCycleView;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView topImage;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, and only the zero test in hasPendingBindings reads it.
     */
    private long dirtyFlags = -1;

    public TopModelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, the root plus five ids. gridview was given 3, so bindings[3] becomes
        // gridView.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        gridView = (NoScrollGridView) bindings[3];
        imageCycleView = (CommodityImageCycleView) bindings[1];
        iconOne = (ImageView) bindings[4];
        iconTwo = (ImageView) bindings[5];
        topImage = (ImageView) bindings[2];
        rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag so that setRootTag can store this binding on the root instead.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending state collapses to 1, and requestRebind then schedules executeBindings
            // through the base class.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        // No fields are observed, so nothing here can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every id and ignores the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static TopModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TopModelBinding) DataBindingUtil.inflate(inflater, R.layout.yx_main_model_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TopModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root gets no layout params from a container, and bind then
        // verifies its tag.
        return bind(inflater.inflate(R.layout.yx_main_model_top, null, false), bindingComponent);
    }

    @NonNull
    public static TopModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopModelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This tag marks a root inflated from yx_main_model_top, and a missing or different tag
        // throws with the value found.
        if (!"layout/yx_main_model_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopModelBinding(bindingComponent, view);
    }
}
