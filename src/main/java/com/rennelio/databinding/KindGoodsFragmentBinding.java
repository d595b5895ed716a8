/*
 * Binds three views of the fragment_kindgoods layout to fields: the root, a custom swipe-refresh
 * view and a grid view with header and footer. Two table entries give R.id.swp slot 1 and
 * R.id.gridview slot 2. The constructor maps the tree into a three-slot array, with slot 0 as the
 * root, and casts each slot into its field. Static inflate and bind build or wrap the tree, and a
 * lock-guarded dirty flag tracks pending rebinds, which only clear it.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;

public class KindGoodsFragmentBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final  android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must be unique and stay below the count of 3 given to mapBindings.
        sViewsWithIds.put(R.id.swp, 1);
        sViewsWithIds.put(R.id.gridview, 2);
    }
    // views
    @NonNull
    public final in.srain.cube.views.GridViewWithHeaderAndFooter gridView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.rennelio.view.custom.SwipeRefreshView swipeRefresh;

    /**
     * Zero means nothing is pending; the flag is -1 at start and 1 once invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public KindGoodsFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 is the highest slot, 2, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gridView = (in.srain.cube.views.GridViewWithHeaderAndFooter) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag was needed only for bind's check, so it is cleared once mapping is done.
        this.rootLayout.setTag(null);
        this.swipeRefresh = (com.rennelio.view.custom.SwipeRefreshView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so there is never a change to react to.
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
    public static KindGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KindGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return (KindGoodsFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_kindgoods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KindGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KindGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_kindgoods, null, false), bindingComponent);
    }
    @NonNull
    public static KindGoodsFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KindGoodsFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws before construction if the tag is absent or names another layout.
        if (!"layout/fragment_kindgoods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KindGoodsFragmentBinding(bindingComponent, view);
    }
}
