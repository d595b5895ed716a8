/*
 * Exposes the views of the activity_ecarddetail layout as final fields: a title bar, a
 * SwipeRefreshView, a ListView, a LinearLayout named rlNull and an image. Construction goes
 * through bind, which checks the root's layout tag. mapBindings then fills a six-slot array from
 * the id table. The dirty flag read by hasPendingBindings is raised by invalidateAll and consumed
 * by executeBindings under the instance lock.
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
import android.widget.ListView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class EcardDetailBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids map to slots 1 to 5. Slot 0 is reserved for the root, hence the array size of 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.swp, 2);
        sViewsWithIds.put(R.id.listview_ecarddetail, 3);
        sViewsWithIds.put(R.id.rl_null, 4);
        sViewsWithIds.put(R.id.img_pt, 5);
    }
    // views
    @NonNull
    public final ImageView imgPt;
    @NonNull
    public final ListView listView;
    /**
     * The same object as the root view passed in. It is kept private and used only to clear its
     * tag.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout rlNull;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;

    /**
     * A nonzero value means a rebind is pending; the -1 start value covers the time before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public EcardDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds);
        this.imgPt = (ImageView) bindings[5];
        this.listView = (ListView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rlNull is cast to LinearLayout, so the view with id rl_null must be a LinearLayout or
        // the cast fails.
        this.rlNull = (LinearLayout) bindings[4];
        this.swipeRefresh = (SwipeRefreshView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind hands the actual work to the base class, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized (this) {
            // Copies and zeroes the flags in one locked step, so an invalidateAll on another
            // thread cannot land between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EcardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EcardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EcardDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ecarddetail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EcardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EcardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so nothing is attached, then hands the view to bind.
        return bind(inflater.inflate(R.layout.activity_ecarddetail, null, false), bindingComponent);
    }
    @NonNull
    public static EcardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EcardDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly the string for this layout, throwing before
        // construction.
        if (!"layout/activity_ecarddetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EcardDetailBinding(bindingComponent, view);
    }
}
