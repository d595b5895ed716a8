/*
 * Wraps the activity_user_help view tree in typed fields, so callers reach the title bar, swipe
 * view, list, rel_null layout and image directly instead of searching by id. Each static inflate
 * or bind method ends in the constructor. The constructor maps the tree once, fills the final
 * fields and marks the binding dirty. No data flows into the views: a rebind pass only clears the
 * dirty bits that invalidateAll sets.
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

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class UserHelpBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array from mapBindings. Slot 0 belongs to the root, so
     * the five ids take slots 1 to 5 and the array needs 6 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.listview, 3);
        sViewsWithIds.put(R.id.rel_null, 4);
        sViewsWithIds.put(R.id.iv, 5);
    }
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout nullLayout;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Holds the pending-rebind bits. It starts with every bit set, and the constructor's
     * invalidateAll resets it to 1, so a new binding reports pending work until executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    public UserHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once. A view with id R.id.iv, for example, lands in
        // bindings[5] and becomes image below. The size 6 must stay one more than the largest slot
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[5];
        this.listView = (ListView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the string tag that bind checked, so passing this same root to bind again fails
        // that check.
        this.rootLayout.setTag(null);
        this.nullLayout = (RelativeLayout) bindings[4];
        this.swipeRefresh = (SwipeRefreshView) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Reads and zeroes the bits in one locked step. Nothing is written to any view after that,
        // so this pass only turns hasPendingBindings false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static UserHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UserHelpBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies on this path.
        return bind(inflater.inflate(R.layout.activity_user_help, null, false), bindingComponent);
    }
    @NonNull
    public static UserHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_user_help_0 passes. A null tag or another layout's
        // tag throws before any field is set.
        if (!"layout/activity_user_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserHelpBinding(bindingComponent, view);
    }
}
