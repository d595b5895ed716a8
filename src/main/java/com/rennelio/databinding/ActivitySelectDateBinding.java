/*
 * Binds the activity_select_date layout so callers can reach its title bar and calendar view as
 * typed fields; no data variables are involved. Inflating or binding a view runs the constructor,
 * which maps tagged views into a three-slot array, casts them and then marks itself dirty. A
 * locked mDirtyFlags value lets hasPendingBindings report pending work until executeBindings
 * clears it.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.view.custom.CalendarView;
import com.rennelio.view.custom.TitleBar;

public class ActivitySelectDateBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // titleBar takes slot 1 and calendarView slot 2; the constructor casts those same indexes,
        // so the two must change together.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.calendarView, 2);
    }
    // views
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TitleBar titleBar;

    /**
     * -1 has every bit set, so a new binding counts as pending before invalidateAll even runs.
     */
    private long mDirtyFlags = -1;

    public ActivitySelectDateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 2 of the mapped array is the view with R.id.calendarView; a view of another class
        // under that id fails this cast with a ClassCastException.
        this.calendarView = (CalendarView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (com.rennelio.view.custom.TitleBar) bindings[1];
        setRootTag(root);
        // Sets the dirty bit to 1 and schedules a rebind, so executeBindings runs for the new
        // binding.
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
        synchronized(this) {
            // Returns true for any non-zero flag value, both the initial -1 and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the flags under the lock; no view is updated, since there are no
            // variables.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil on to the overload that does the
        // inflating.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySelectDateBinding>inflate(inflater, com.rennelio.R.layout.activity_select_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then checks the root's layout tag in bind.
        return bind(inflater.inflate(com.rennelio.R.layout.activity_select_date, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectDateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectDateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_select_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only when the tag matched; each call builds a new binding.
        return new ActivitySelectDateBinding(bindingComponent, view);
    }
}
