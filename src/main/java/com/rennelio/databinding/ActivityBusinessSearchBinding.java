/*
 * Binds the activity_business_search layout to typed fields for nine id-bearing views: image
 * views, an edit field, a list, a swipe-refresh container and two relative layouts. The
 * constructor fills a slot array in one mapBindings pass keyed by the static id map, and each
 * field takes the view at its slot. The inflate and bind overloads create instances, and bind
 * rejects roots that carry another layout's tag. One dirty flag, guarded by the instance lock, is
 * shared by invalidateAll, hasPendingBindings and executeBindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.EditTextWithDel;
import com.rennelio.view.custom.SwipeRefreshView;

public class ActivityBusinessSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indexes for mapBindings. For example, R.id.et_text maps to 5, so searchEdit is cast
     * from bindings[5]. Index 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.rel_right, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.iv_loaction, 4);
        sViewsWithIds.put(R.id.et_text, 5);
        sViewsWithIds.put(R.id.swipe, 6);
        sViewsWithIds.put(R.id.listview, 7);
        sViewsWithIds.put(R.id.rel_null, 8);
        sViewsWithIds.put(R.id.iv_kd, 9);
    }
    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditTextWithDel searchEdit;
    @NonNull
    public final ImageView kdIcon;
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout nullLayout;
    @NonNull
    public final RelativeLayout rightLayout;
    @NonNull
    public final TextView searchButton;
    @NonNull
    public final SwipeRefreshView swipeRefresh;

    public ActivityBusinessSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 10 slots cover the root plus nine ids. The casts below depend on each view's type in
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        this.searchEdit = (EditTextWithDel) bindings[5];
        this.kdIcon = (ImageView) bindings[9];
        this.locationIcon = (ImageView) bindings[4];
        this.listView = (ListView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag once it has been matched, so this view cannot pass bind
        // again.
        this.rootLayout.setTag(null);
        this.nullLayout = (RelativeLayout) bindings[8];
        this.rightLayout = (RelativeLayout) bindings[2];
        this.searchButton = (TextView) bindings[3];
        this.swipeRefresh = (SwipeRefreshView) bindings[6];
        // Registers this binding on the root view, where the library looks it up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and reports it as set, though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The binding observes no fields (0 passed to super), so notifications are never handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag under the lock and then does nothing further, so the views keep whatever
     * state code elsewhere gives them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBusinessSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Relies on DataBindingUtil resolving R.layout.activity_business_search to this class;
     * otherwise the cast throws ClassCastException.
     */
    @NonNull
    public static ActivityBusinessSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBusinessSearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_business_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBusinessSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attach, then checks the tag through bind.
     */
    @NonNull
    public static ActivityBusinessSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_business_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBusinessSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Requires the tag to be the layout name plus _0. A null tag, for example on a view already
     * bound here, throws RuntimeException.
     */
    @NonNull
    public static ActivityBusinessSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_business_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessSearchBinding(bindingComponent, view);
    }
}
