/*
 * Wraps the yx_main_model_special_best layout, exposing its RelativeLayout, TextView, ImageView
 * and HorizontalListView as final fields filled once from the view tree. Construction maps the
 * views, moves the root's tag over to this binding and schedules a rebind. There are no bound
 * variables or observed fields, so rebinding only zeroes dirtyFlags and the view contents are left
 * to the caller. Inflate overloads that take a parent go through DataBindingUtil; those without
 * one inflate detached and pass through bind's tag check.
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
import com.rennelio.view.custom.HorizontalListView;

public class SpecialBestModelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // The root is index 0, and rel, tv_special_best, iv_big_img and list_one take 1 to 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rel, 1);
        viewsWithIds.put(R.id.tv_special_best, 2);
        viewsWithIds.put(R.id.iv_big_img, 3);
        viewsWithIds.put(R.id.list_one, 4);
    }

    @NonNull
    public final ImageView bigImage;

    @NonNull
    public final HorizontalListView listOne;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView specialBestText;

    @NonNull
    public final RelativeLayout relativeLayout;
    /**
     * Nonzero from the start, so hasPendingBindings reports true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public SpecialBestModelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, the root plus four ids. list_one maps to 4, so bindings[4] is cast to
        // HorizontalListView.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        bigImage = (ImageView) bindings[3];
        listOne = (HorizontalListView) bindings[4];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        relativeLayout = (RelativeLayout) bindings[1];
        specialBestText = (TextView) bindings[2];
        setRootTag(root);
        // Requests the first rebind last, after every field is assigned and the root is tagged.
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
        synchronized (this) {
            // The read is locked to match the writes in invalidateAll and executeBindings.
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
            // Zeroing under the lock ends the pending state, and there are no view updates to run
            // after it.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static SpecialBestModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpecialBestModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class registered for this
        // layout id.
        return (SpecialBestModelBinding) DataBindingUtil.inflate(inflater, R.layout.yx_main_model_special_best, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpecialBestModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpecialBestModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.yx_main_model_special_best, null, false), bindingComponent);
    }

    @NonNull
    public static SpecialBestModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpecialBestModelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs, including a null tag, with a RuntimeException that
        // names the tag found.
        if (!"layout/yx_main_model_special_best_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SpecialBestModelBinding(bindingComponent, view);
    }
}
