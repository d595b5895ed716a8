/*
 * Gives typed access to the four TextViews of dialog_pay_code_setting under its LinearLayout root.
 * The static sViewsWithIds table tells mapBindings which of 5 slots each view fills, and the
 * constructor casts those slots into fields. There are no expressions or variables, so the
 * dirty-flag cycle is minimal: invalidateAll sets 1, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero. Each inflate or bind factory ends in the
 * constructor, and bind first checks the root's layout tag.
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
import android.widget.TextView;

import com.rennelio.R;

public class DialogPayCodeSettingBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvInstruction;
    @NonNull
    public final TextView tvRefreshCode;
    @NonNull
    public final TextView tvStopUse;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    @NonNull
    public static DialogPayCodeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayCodeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.dialog_pay_code_setting and returns the binding its
        // mapper creates; the cast expects this class.
        return (DialogPayCodeSettingBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_pay_code_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPayCodeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayCodeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.dialog_pay_code_setting, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPayCodeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayCodeSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that lacks the tag layout/dialog_pay_code_setting_0 throws with the tag it found,
        // which may be null.
        if (!"layout/dialog_pay_code_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new DialogPayCodeSettingBinding(bindingComponent, view);
        }
    }

    public DialogPayCodeSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Zero observed fields means onFieldChange always has nothing to handle.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // The root takes slot 0 and the four text views take slots 1 to 4, so 5 slots are needed.
        // sIncludes is null because there is no include.
        Object[] objects = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) objects[0];
        // The layout marker tag on the root is no longer needed after mapping and is cleared.
        this.rootLayout.setTag(null);
        this.tvCancel = (TextView) objects[4];
        this.tvInstruction = (TextView) objects[1];
        this.tvRefreshCode = (TextView) objects[3];
        // The slot order does not follow field order: tvStopUse is 2 and tvRefreshCode is 3,
        // matching sViewsWithIds.
        this.tvStopUse = (TextView) objects[2];
        // Binds this object to the root view as its tag, so lookups from that view return it.
        this.setRootTag(view);
        // Replaces the constructor's -1 with 1 and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Resetting under the lock is the whole pass. Afterwards hasPendingBindings returns
            // false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Changing a slot number here requires the matching cast in the constructor to change too.
        sViewsWithIds.put(R.id.tv_instruction, 1);
        sViewsWithIds.put(R.id.tv_stop_use, 2);
        sViewsWithIds.put(R.id.tv_refresh_code, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }
}
