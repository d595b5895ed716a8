/*
 * Binds the activity_message_center layout. The constructor finds the title bar, list, empty-state
 * layout and an included network-failure layout once, through a table of view ids, and keeps them
 * as final fields. Every static inflate and bind path ends in the constructor. dirtyFlags is
 * guarded by the instance lock and marks either a full refresh or a change in the included
 * binding. invalidateAll and onFieldChange set it, executeBindings clears it, and
 * hasPendingBindings reads it along with the included binding's own state.
 */
package com.rennelio.databinding;

import android.databinding.DataBindingUtil;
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
import com.rennelio.view.custom.TitleBar;

public class MessageCenterBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 6 matches the bindings array. The view in slot 0, the root, holds one include
        // of activity_networkfail, and that include's binding goes to slot 1.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"activity_networkfail"}, new int[] {1}, new int[] {R.layout.activity_networkfail});
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are taken by the root
        // and the include, so these ids start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.listview, 4);
        sViewsWithIds.put(R.id.lin_null, 5);
    }
    // views
    @NonNull
    public final LinearLayout linNull;
    @NonNull
    public final ListView listView;
    @NonNull
    private final RelativeLayout rootRel;
    @Nullable
    public final NetworkFailBinding networkFail;
    @NonNull
    public final RelativeLayout rel;
    @NonNull
    public final TitleBar titleBar;

    private long dirtyFlags = -1;
    public MessageCenterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; field 0 is networkFail, which is what
        // onFieldChange expects.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.linNull = (LinearLayout) bindings[5];
        this.listView = (ListView) bindings[4];
        this.rootRel = (RelativeLayout) bindings[0];
        this.rootRel.setTag(null);
        this.networkFail = (NetworkFailBinding) bindings[1];
        // Links networkFail as a child binding so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.networkFail);
        this.rel = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; the plain assignment also drops a pending 0x1.
                dirtyFlags = 0x2L;
        }
        // A full invalidation covers the included layout as well.
        networkFail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (networkFail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkFail((NetworkFailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkFail(NetworkFailBinding networkFail, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change: it sets bit 0x1 and returns true so a rebind
            // is requested. Any other fieldId returns false.
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means a change that arrives after this point
        // sets them again and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.networkFail);
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MessageCenterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_message_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then checks and binds the
        // root.
        return bind(inflater.inflate(R.layout.activity_message_center, null, false), bindingComponent);
    }

    @NonNull
    public static MessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageCenterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. A view tagged "layout/activity_move_add_0"
        // makes bind throw, quoting that tag.
        if (!"layout/activity_message_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageCenterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): networkFail
        flag 1 (0x2L): null
    flag mapping end*/

}
