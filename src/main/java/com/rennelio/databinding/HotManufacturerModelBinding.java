/*
 * Gives typed access to the views of the yx_main_model_hot_manufacturer layout: a RelativeLayout,
 * a TextView and four ImageViews, each looked up by id once when the binding is built. One pair of
 * inflate overloads lets DataBindingUtil create the binding with an optional parent. The other
 * pair inflates without a parent and goes through bind, whose tag check rejects any other layout.
 * The constructor maps the tree and requests a rebind, and with no variables executeBindings only
 * resets the dirty flag that hasPendingBindings reports.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;

public class HotManufacturerModelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers for mapBindings: the root takes 0, then rel takes 1, tv_hot_manufacturer 2,
        // and iv1 to iv4 take 3 through 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rel, 1);
        viewsWithIds.put(R.id.tv_hot_manufacturer, 2);
        viewsWithIds.put(R.id.iv1, 3);
        viewsWithIds.put(R.id.iv2, 4);
        viewsWithIds.put(R.id.iv3, 5);
        viewsWithIds.put(R.id.iv4, 6);
    }

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final TextView hotManufacturerText;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout relativeLayout;
    private long dirtyFlags = -1;

    public HotManufacturerModelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, the root plus six ids. iv3 is mapped to 5, so bindings[5] becomes
        // iconThree.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        iconOne = (ImageView) bindings[3];
        iconTwo = (ImageView) bindings[4];
        iconThree = (ImageView) bindings[5];
        iconFour = (ImageView) bindings[6];
        rootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag so that setRootTag can attach this binding there instead.
        rootLayout.setTag(null);
        relativeLayout = (RelativeLayout) bindings[1];
        hotManufacturerText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Holds the lock on this while reading dirtyFlags, the same lock invalidateAll and
        // executeBindings take when they write it. A nonzero value means a rebind is still
        // pending.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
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
    public static HotManufacturerModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent, if one is given, supplies layout params, and with attachToRoot true the inflated
     * view is also added to it.
     */
    @NonNull
    public static HotManufacturerModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HotManufacturerModelBinding) DataBindingUtil.inflate(inflater, R.layout.yx_main_model_hot_manufacturer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HotManufacturerModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotManufacturerModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // parent. It then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.yx_main_model_hot_manufacturer, null, false), bindingComponent);
    }

    @NonNull
    public static HotManufacturerModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotManufacturerModelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/yx_main_model_hot_manufacturer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HotManufacturerModelBinding(bindingComponent, view);
    }
}
