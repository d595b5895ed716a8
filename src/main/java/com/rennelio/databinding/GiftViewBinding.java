/*
 * Wraps the view_gift layout, exposing a root LinearLayout and six views found by ID: three
 * RelativeLayouts as rel1 to rel3 and three ImageViews as icon1 to icon3. Callers create it
 * through inflate or bind, which validate the root tag and run the constructor. The constructor
 * fills the fields from mapBindings and then marks the binding dirty. No data is bound, so
 * executeBindings only clears that mark.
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
import android.widget.RelativeLayout;

import com.rennelio.R;

public class GiftViewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // IDs and slots alternate between container and image, with rel1 at slot 1 and iv1 at slot
        // 2, so the icons sit at the even slots 2, 4 and 6.
        sViewsWithIds.put(R.id.rel1, 1);
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.rel2, 3);
        sViewsWithIds.put(R.id.iv2, 4);
        sViewsWithIds.put(R.id.rel3, 5);
        sViewsWithIds.put(R.id.iv3, 6);
    }
    // views
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final ImageView icon3;
    /**
     * Every bit is set at the start, and hasPendingBindings returns true while any bit is nonzero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rel1;
    @NonNull
    public final RelativeLayout rel2;
    @NonNull
    public final RelativeLayout rel3;

    public GiftViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: index 0 for the root and 1 to 6 for the mapped IDs.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.icon1 = (ImageView) bindings[2];
        this.icon2 = (ImageView) bindings[4];
        this.icon3 = (ImageView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's plain tag after mapping; setRootTag below attaches the binding itself
        // to the root.
        this.rootLayout.setTag(null);
        this.rel1 = (RelativeLayout) bindings[1];
        this.rel2 = (RelativeLayout) bindings[3];
        this.rel3 = (RelativeLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables or fields can be marked dirty
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read uses the same lock that guards the writes, so a flag set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observable fields passed to the base constructor, no field
        // change can need a rebind.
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
    public static GiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate looks up the binding for R.layout.view_gift and adds the view to
        // root when attachToRoot is true; the cast relies on that binding being a GiftViewBinding.
        return (GiftViewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GiftViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached and the XML layout params on its
        // root are not resolved against a parent.
        return bind(inflater.inflate(R.layout.view_gift, null, false), bindingComponent);
    }
    @NonNull
    public static GiftViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GiftViewBinding(bindingComponent, view);
    }
}
