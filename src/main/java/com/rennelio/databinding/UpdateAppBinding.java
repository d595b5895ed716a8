/*
 * Exposes the nine identified views of one inflated layout, among them a SwipeRefreshView, a
 * ListView and two buttons, as public final fields that the constructor fills once and nothing
 * reassigns. Creation goes through the static inflate or bind methods, and bind() accepts a view
 * only if its tag matches this layout. The binding sets no view values of its own, so callers
 * configure the views directly, and dirtyFlags only tracks whether a rebind was requested.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

/**
 * Holds the views of R.layout.activity_updata_app by slot: titleBar, swipe, listView, ivImg, tvNow2, tvNew2, btnOk, btnOk2, tvGx.
 */
public class UpdateAppBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table read by mapBindings. For example, R.id.swipe maps to slot 2, which the
     * constructor casts to SwipeRefreshView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.tv_now2, 5);
        sViewsWithIds.put(R.id.tv_new2, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
        sViewsWithIds.put(R.id.btn_ok2, 8);
        sViewsWithIds.put(R.id.tv_gx, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final SwipeRefreshView swipe;

    @NonNull
    public final ListView listView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvNow2;

    @NonNull
    public final TextView tvNew2;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final Button btnOk2;

    @NonNull
    public final TextView tvGx;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    public UpdateAppBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 10 requested slots are the nine ids above plus slot 0 for the root LinearLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.swipe = (SwipeRefreshView) bindings[2];
        this.listView = (ListView) bindings[3];
        this.ivImg = (ImageView) bindings[4];
        this.tvNow2 = (TextView) bindings[5];
        this.tvNew2 = (TextView) bindings[6];
        this.btnOk = (Button) bindings[7];
        this.btnOk2 = (Button) bindings[8];
        this.tvGx = (TextView) bindings[9];
        // Attaches the binding to root through the library after all fields are assigned.
        setRootTag(root);
        // Leaves dirtyFlags at 1L, with a rebind requested, before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock shared with hasPendingBindings and executeBindings, so those
            // methods see the new value.
            this.dirtyFlags = 1L;
        }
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
        // Stores nothing and returns true whatever variableId or value is passed, null included.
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
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets the
            // flag again.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands the parent and the attach choice to DataBindingUtil. The cast fails if it returns
        // a binding of another type.
        return (UpdateAppBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_updata_app, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_updata_app, null, false), bindingComponent);
    }

    @NonNull
    public static UpdateAppBinding bind(@NonNull View view) {
        // Runs the same tag check as the overload below, using the library's default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdateAppBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/activity_updata_app_0".equals(view.getTag())) {
            return new UpdateAppBinding(bindingComponent, view);
        }
        // Reached for any other tag, null included. The message shows the tag that was found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
