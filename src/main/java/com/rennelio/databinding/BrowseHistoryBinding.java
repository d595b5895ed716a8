/*
 * Wraps the browse-history layout: eleven views reached by id plus an included network-fail
 * layout, carried as its own NetworkFailBinding. Construction runs through inflate or bind into
 * the constructor, where mapBindings fills 13 slots and builds the child binding for slot 1 from
 * sIncludes. The parent forwards invalidateAll, hasPendingBindings and executeBindings to that
 * child, so the two are cleared together. The parent itself declares no variables and reacts to no
 * field changes.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;

/**
 * Holds the views of R.layout.activity_browse_history by slot: titleLeft, tvGo, tvOk, checkboxChose, reEdit, rlBottom, tvClear, tvEdit, tvDelete, listview, swipe, and the included network-fail layout as networkFail.
 */
public class BrowseHistoryBinding extends android.databinding.ViewDataBinding {

    /**
     * Sized to the same 13 slots that mapBindings uses; the 0 passed to setIncludes is the root's
     * slot, the parent of the include.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
    static {
        // Slot 1 holds the included activity_networkfail, a direct child of the root.
        sIncludes.setIncludes(0, new String[] {"activity_networkfail"}, new int[] {1}, new int[] {R.layout.activity_networkfail});
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids start at slot 2 because the include takes slot 1.
        sViewsWithIds.put(R.id.title_left, 2);
        sViewsWithIds.put(R.id.tv_go, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
        sViewsWithIds.put(R.id.checkbox_chose, 5);
        sViewsWithIds.put(R.id.re_edit, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.tv_clear, 8);
        sViewsWithIds.put(R.id.tv_edit, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
        sViewsWithIds.put(R.id.listview, 11);
        sViewsWithIds.put(R.id.swipe, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    public final NetworkFailBinding networkFail;

    @NonNull
    public final ImageView titleLeft;

    @NonNull
    public final TextView tvGo;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final CheckBox checkboxChose;

    @NonNull
    public final RelativeLayout reEdit;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final ListView listview;

    @NonNull
    public final SwipeRefreshView swipe;

    /**
     * -1L leaves every bit set, so hasPendingBindings() returns true until executeBindings() first
     * zeroes the value.
     */
    private long dirtyFlags = -1L;

    public BrowseHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one local field, though onFieldChange below answers false for every call.
        super(bindingComponent, root, 1);
        // 13 slots: the root, the include at 1, and slots 2 to 12 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.networkFail = (NetworkFailBinding) bindings[1];
        // Registers the child with this binding, so the child's own rebind requests go through
        // this parent.
        setContainedBinding(this.networkFail);
        this.titleLeft = (ImageView) bindings[2];
        this.tvGo = (TextView) bindings[3];
        this.tvOk = (TextView) bindings[4];
        this.checkboxChose = (CheckBox) bindings[5];
        this.reEdit = (RelativeLayout) bindings[6];
        this.rlBottom = (RelativeLayout) bindings[7];
        this.tvClear = (TextView) bindings[8];
        this.tvEdit = (TextView) bindings[9];
        this.tvDelete = (TextView) bindings[10];
        this.listview = (ListView) bindings[11];
        this.swipe = (SwipeRefreshView) bindings[12];
        setRootTag(root);
        // Must follow the networkFail assignment, because invalidateAll calls into networkFail.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 0x2 is used rather than 1, but only its being nonzero matters to
            // hasPendingBindings.
            this.dirtyFlags = 0x2L;
        }
        // Marks the included binding dirty too, so a full invalidate reaches its views as well.
        networkFail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work can remain in the included binding even when the parent is clean; after
        // networkFail.invalidateAll() alone, for example, this returns true even though dirtyFlags
        // is 0.
        return networkFail.hasPendingBindings();
    }

    // Sets a layout variable; this layout declares none.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // Observed field change; this layout observes none.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing the parent's flags.
        executeBindingsOn(networkFail);
    }

    @NonNull
    public static BrowseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrowseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping R.layout.activity_browse_history to this
        // class.
        return (BrowseHistoryBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_browse_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrowseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then checked by bind(), whose constructor call also
        // builds the included binding.
        return bind(inflater.inflate(R.layout.activity_browse_history, null, false), bindingComponent);
    }

    @NonNull
    public static BrowseHistoryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrowseHistoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or foreign tag skips construction and throws, naming the tag that was found.
        if ("layout/activity_browse_history_0".equals(view.getTag())) {
            return new BrowseHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
