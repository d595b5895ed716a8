/*
 * Binds the fragment_second_kill layout to typed fields: a list, two tip TextViews, and hour,
 * minute and second TextViews next to a countdown LinearLayout. A static table assigns view ids to
 * slots 1 to 7. The constructor lets mapBindings fill an eight-slot array with the root at slot 0,
 * casts the slots into fields, and calls invalidateAll. No variables or observed fields exist, so
 * the dirty flag only records that one rebind is owed, and executeBindings clears it without
 * touching a view. Every inflate and bind factory ends in the layout-tag check of bind(View,
 * DataBindingComponent).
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
import android.widget.TextView;

import com.rennelio.R;

public class FragmentSecondKillBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull

    public final ListView lvList;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * statusText is filled from slot 2 (R.id.tv_counter_tip) and tipText from slot 1
     * (R.id.tv_tips), so the field names do not follow the id names.
     */
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tvHour;
    @NonNull
    public final TextView tvMinute;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tipText;
    /**
     * Filled from slot 3, which the table assigns to R.id.view_counter.
     */
    @NonNull
    public final LinearLayout countdownLayout;

    static {
        // Slot numbers here must line up with the indexes cast in the constructor. For example,
        // R.id.tv_hour goes to slot 4 and is read back as bindings[4] into tvHour.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 1);
        sViewsWithIds.put(R.id.tv_counter_tip, 2);
        sViewsWithIds.put(R.id.view_counter, 3);
        sViewsWithIds.put(R.id.tv_hour, 4);
        sViewsWithIds.put(R.id.tv_minute, 5);
        sViewsWithIds.put(R.id.tv_second, 6);
        sViewsWithIds.put(R.id.lv_list, 7);
    }

    public FragmentSecondKillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is one more than the highest slot, 7, so lv_list fits. The 0 passed to super means no
        // observed fields.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds);
        this.lvList = (ListView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.tvHour = (TextView) bindings[4];
        this.tvMinute = (TextView) bindings[5];
        this.tvSecond = (TextView) bindings[6];
        this.tipText = (TextView) bindings[1];
        this.countdownLayout = (LinearLayout) bindings[3];
        this.setRootTag(root);
        // Queues the first rebind; until it runs, hasPendingBindings returns true.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock and before requestRebind, so a pass already running in
            // executeBindings cannot clear this new request unseen.
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock, so it sees the latest write from invalidateAll or
        // executeBindings made on another thread.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Answers true for every variable id without keeping the value; nothing in this class
        // reads one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static FragmentSecondKillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSecondKillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSecondKillBinding>inflate(inflater, R.layout.fragment_second_kill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSecondKillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSecondKillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so no container layout params are applied before bind
        // checks the root tag.
        return bind(inflater.inflate(com.rennelio.R.layout.fragment_second_kill, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSecondKillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSecondKillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_second_kill_0" passes. Any other tag, including
        // null, throws a RuntimeException that quotes the tag actually found.
        if (!"layout/fragment_second_kill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSecondKillBinding(bindingComponent, view);
    }
}
