/*
 * Holds typed references to the views of the activity_yx_main layout, including a
 * TwinklingRefreshLayout and a MyScrollViewSwipe. The constructor fills the fields from a ten-slot
 * array that mapBindings builds using the view-id-to-slot table. bind and the inflate overloads
 * are the only ways to create one. A dirty flag, locked on the instance, links invalidateAll,
 * hasPendingBindings and executeBindings, though executeBindings only resets it.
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
import com.rennelio.view.custom.MyScrollViewSwipe;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MainBinding extends ViewDataBinding {

    /**
     * No included layouts, so no slot is filled from an include.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 9, with slot 0 left for the root. Adding an id here requires the
        // size argument to mapBindings to stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_top2, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.again_get, 6);
        sViewsWithIds.put(R.id.swipe, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.container, 9);
    }

    // views
    @NonNull
    public final TextView againGet;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final View line;
    @NonNull
    public final MyScrollViewSwipe scrollView;

    @NonNull
    public final TwinklingRefreshLayout swipe;

    /**
     * Set to all bits at first, so the binding reports pending work even before the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final LinearLayout view2;
    public MainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Example: R.id.view is mapped to 5, so the view with that id fills bindings[5] and is
        // stored as view2 after a cast to LinearLayout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.againGet = (TextView) bindings[6];
        this.container = (LinearLayout) bindings[9];
        this.ivBack = (ImageView) bindings[2];
        this.ivSearch = (ImageView) bindings[3];
        // Typed as a plain View, so any widget with this id passes the cast.
        this.line = (View) bindings[4];
        this.root = (LinearLayout) bindings[0];
        // Removes the marker tag from the root after mapping; binding the same root again through
        // bind then throws.
        this.root.setTag(null);
        // Assigned here even though the field is declared after the constructor. A final field
        // only needs one assignment on each constructor path.
        this.relTop2 = (RelativeLayout) bindings[1];
        this.scrollView = (MyScrollViewSwipe) bindings[8];
        this.swipe = (TwinklingRefreshLayout) bindings[7];
        this.view2 = (LinearLayout) bindings[5];

        // Registers this binding on the root view so the data binding library can find it.
        setRootTag(root);
        invalidateAll();
    }
    @NonNull
    public final RelativeLayout relTop2;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero from construction until executeBindings runs, because invalidateAll leaves the
        // flag at 0x1.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; no view is updated from the copy.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_yx_main under the given parent and returns the binding that
        // DataBindingUtil creates for it, cast to this class.
        return (MainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yx_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root gets no LayoutParams derived from a parent. The result still
        // goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_yx_main, null, false), bindingComponent);
    }

    @NonNull
    public static MainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the activity_yx_main marker tag, including one whose tag is null, makes
        // this throw RuntimeException.
        if (!"layout/activity_yx_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
