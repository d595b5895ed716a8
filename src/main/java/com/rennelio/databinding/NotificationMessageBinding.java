/*
 * Gives typed access to the notification-message layout: its list, empty-state panel, title bar,
 * swipe-refresh view and the included network-failure binding. The static tables tell mapBindings
 * which slot each view fills. Slot 0 is the root, slot 1 the included layout, and slots 2 to 6 the
 * views found by id. The constructor casts the slots into fields, links the included binding, tags
 * the root and calls invalidateAll. Later rebinds go through the dirtyFlags bits, which
 * executeBindings reads and clears under the instance lock before it runs the included binding.
 * Callers get an instance through the static inflate and bind methods.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class NotificationMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    @NonNull
    public final LinearLayout linNull;
    @NonNull
    public final ListView listView;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    public final NetworkFailBinding networkFail;
    @NonNull
    public final RelativeLayout relLayout;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TitleBar titleBar;

    static {
        // Seven slots in all. The include entry on slot 0, the root, places activity_networkfail
        // in slot 1, so its binding lands in bindings[1].
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"activity_networkfail"}, new int[]{1}, new int[]{R.layout.activity_networkfail});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rel, 2);
        VIEW_IDS.put(R.id.title_bar, 3);
        VIEW_IDS.put(R.id.swipe, 4);
        VIEW_IDS.put(R.id.listview, 5);
        VIEW_IDS.put(R.id.lin_null, 6);
    }

    public NotificationMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed local field, id 0, which onFieldChange routes
        // to the included binding.
        super(bindingComponent, root, 1);
        // All bits are set so the binding counts as pending until invalidateAll() replaces the value.
        this.dirtyFlags = -1L;
        // Each cast below throws ClassCastException if the inflated layout holds a different view
        // type at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS);
        this.linNull = (LinearLayout) bindings[6];
        this.listView = (ListView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is no longer needed once mapBindings has run, so it is cleared
        // here.
        this.rootLayout.setTag(null);
        this.networkFail = (NetworkFailBinding) bindings[1];
        // Makes this binding the container of the included network-failure binding.
        this.setContainedBinding(this.networkFail);
        this.relLayout = (RelativeLayout) bindings[2];
        this.swipeRefresh = (SwipeRefreshView) bindings[4];
        this.titleBar = (TitleBar) bindings[3];
        // Associates this binding with the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) marks a full rebind. It is assigned rather than ORed, so it drops
            // the constructor's all-ones value and any pending bit 0.
            this.dirtyFlags = 2L;
        }

        // The included binding is marked as well, so hasPendingBindings() stays true until both are clean.
        this.networkFail.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Only reached when this binding's own flags are zero, so pending work in the included
        // layout still counts.
        return this.networkFail.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so any id is reported as handled and the value is not
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeNetworkFail((NetworkFailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNetworkFail(NetworkFailBinding binding, int fieldId) {
        // Only field id 0 of the included binding sets bit 0; other ids return false and leave the
        // flags as they are. Example: after invalidateAll the flags are 2, and a change here makes
        // them 3.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a change flagged while the
            // pass runs is kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs the included layout's pending bindings as part of this pass.
        this.executeBindingsOn(this.networkFail);
    }

    @NonNull
    public static NotificationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding both go through DataBindingUtil with the
        // activity_notification_message layout.
        return (NotificationMessageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_notification_message, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static NotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_notification_message, null, false), bindingComponent);
    }

    @NonNull
    public static NotificationMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the version-0 tag of activity_notification_message. A missing tag
        // (null) or any other value throws, and the message shows the tag that was found.
        if (!"layout/activity_notification_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new NotificationMessageBinding(bindingComponent, view);
        }
    }
}
