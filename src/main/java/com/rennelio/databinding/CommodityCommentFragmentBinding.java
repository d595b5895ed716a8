/*
 * Binds the fragment_commodity_comment layout, whose RelativeLayout root holds a SwipeRefreshView,
 * a ListView and a LinearLayout. The static block gives their ids the slots 1 to 3, mapBindings
 * fills a 4-slot array with the root in slot 0, and the constructor casts the slots into fields.
 * Callers reach the constructor through the inflate overloads or through bind, which first checks
 * the root's tag. No variables are bound here, so the dirty-flag methods do nothing beyond
 * recording whether a rebind was requested.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;

public class CommodityCommentFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.listview, 2);
        // The id lin_null becomes slot 3, which the constructor assigns to nullLayout. The field
        // name differs from the id, so search by slot number when tracing a view.
        sViewsWithIds.put(R.id.lin_null, 3);
    }
    // views
    @NonNull
    public final LinearLayout nullLayout;
    @NonNull
    public final ListView listView;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final SwipeRefreshView swipeRefresh;

    /**
     * Starts at -1 so work is pending before the first pass. The constructor's invalidateAll()
     * sets it to 0x1, and executeBindings() resets it to zero.
     */
    private long dirtyFlags = -1;

    public CommodityCommentFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 4 covers slots 0 to 3: the root plus the three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.nullLayout = (LinearLayout) bindings[3];
        this.listView = (ListView) bindings[2];
        this.root = (RelativeLayout) bindings[0];
        // Clears the tag string that bind() compared, so bind() on the same root a second time
        // throws.
        this.root.setTag(null);
        this.swipeRefresh = (SwipeRefreshView) bindings[1];
        setRootTag(root);
        // Called last, after every final field is set, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the monitor on this with hasPendingBindings() and executeBindings(), so flag
        // reads and writes do not interleave.
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and drops the value, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because the constructor registered zero observed fields.
        return false;
    }

    /**
     * Clears dirtyFlags under the lock and writes nothing to the views, so hasPendingBindings() stays false until
     * invalidateAll() runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static CommodityCommentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityCommentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts whatever DataBindingUtil builds for fragment_commodity_comment. A different
        // binding type there throws ClassCastException.
        return (CommodityCommentFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommodityCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityCommentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and still
        // carries its layout tag, which bind() then checks.
        return bind(inflater.inflate(R.layout.fragment_commodity_comment, null, false), bindingComponent);
    }
    @NonNull
    public static CommodityCommentFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityCommentFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Example: an untagged view gives getTag() null, equals is false, and the message reads
        // "view tag isn't correct on view:null".
        if (!"layout/fragment_commodity_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommodityCommentFragmentBinding(bindingComponent, view);
    }
}
