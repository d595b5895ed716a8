/*
 * Binds the activity_todayencourage layout to typed view fields. A static table gives fifteen view
 * ids the slots 1 to 15. The constructor has mapBindings walk the inflated tree once, then fills
 * each public field from its slot, with slot 0 holding the root. Both bind overloads and the
 * parent-less inflate overloads end in this constructor once the root's tag matches, while the
 * parent-taking inflate goes through DataBindingUtil. No variables or observed fields are bound,
 * so the dirty flag is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.RiseNumberTextView;
import com.rennelio.view.custom.TitleBar;

public class ActivityTodayencourageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    /**
     * Bit set of pending rebinds; the code writes only 0 and 1 to it, apart from the -1 in the
     * constructor, and every access after construction holds the lock on this binding.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    public final RelativeLayout rlToday;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final RiseNumberTextView tvDaynum;
    @NonNull
    public final RiseNumberTextView tvDaynum2;
    @NonNull
    public final TextView tvEncount;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvToday12;
    @NonNull
    public final TextView tvToday24;
    @NonNull
    public final TextView tvTodayseed12;
    @NonNull
    public final TextView tvTodayseed24;
    @NonNull
    public final TextView tvTreecount;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.title_bar, 1);
        ActivityTodayencourageBinding.sViewsWithIds.put(R.id.rl_today, 2);
        ActivityTodayencourageBinding.sViewsWithIds.put(R.id.tv_day, 3);
        ActivityTodayencourageBinding.sViewsWithIds.put(R.id.tv_daynum, 4);
        ActivityTodayencourageBinding.sViewsWithIds.put(R.id.tv_daynum2, 5);
        ActivityTodayencourageBinding.sViewsWithIds.put(R.id.iv1, 6);
        ActivityTodayencourageBinding.sViewsWithIds.put(R.id.tv_today12, 7);
        ActivityTodayencourageBinding.sViewsWithIds.put(R.id.tv_todayseed12, 8);
        ActivityTodayencourageBinding.sViewsWithIds.put(R.id.tv_left, 9);
        ActivityTodayencourageBinding.sViewsWithIds.put(R.id.tv_encount, 10);
        ActivityTodayencourageBinding.sViewsWithIds.put(R.id.tv_right, 11);
        ActivityTodayencourageBinding.sViewsWithIds.put(R.id.tv_treecount, 12);
        ActivityTodayencourageBinding.sViewsWithIds.put(R.id.iv2, 13);
        ActivityTodayencourageBinding.sViewsWithIds.put(R.id.tv_today24, 14);
        ActivityTodayencourageBinding.sViewsWithIds.put(R.id.tv_todayseed24, 15);
    }

    public ActivityTodayencourageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange never has a field to handle.
        super(bindingComponent, view, 0);
        // All bits are set until invalidateAll at the end of the constructor narrows the flag to
        // 1.
        this.mDirtyFlags = -1L;
        // Asks for 16 slots, index 0 for the root plus the 15 ids in sViewsWithIds; mapBindings
        // reads view tags, so it has to run before the root's tag is cleared.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 16, ActivityTodayencourageBinding.sIncludes, ActivityTodayencourageBinding.sViewsWithIds);
        // Each cast throws ClassCastException if the layout holds a different view type under that
        // id.
        this.ivFirst = (ImageView) bindings[6];
        this.ivSecond = (ImageView) bindings[13];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that mapBindings has read it; setRootTag
        // then records this binding on the root view.
        this.layoutRoot.setTag(null);
        this.rlToday = (RelativeLayout) bindings[2];
        this.titleBar = (TitleBar) bindings[1];
        this.tvDay = (TextView) bindings[3];
        this.tvDaynum = (RiseNumberTextView) bindings[4];
        this.tvDaynum2 = (RiseNumberTextView) bindings[5];
        this.tvEncount = (TextView) bindings[10];
        this.tvLeft = (TextView) bindings[9];
        this.tvRight = (TextView) bindings[11];
        this.tvToday12 = (TextView) bindings[7];
        this.tvToday24 = (TextView) bindings[14];
        this.tvTodayseed12 = (TextView) bindings[8];
        this.tvTodayseed24 = (TextView) bindings[15];
        this.tvTreecount = (TextView) bindings[12];
        this.setRootTag(view);
        // Marks the binding dirty and schedules a rebind, so a first executeBindings pass runs.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityTodayencourageBinding bind(@NonNull final View view) {
        // Uses the default component held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTodayencourageBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this tag is accepted; a null tag or any other string makes
        // equals return false, and the call throws with the tag in the message.
        if ("layout/activity_todayencourage_0".equals(view.getTag())) {
            return new ActivityTodayencourageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityTodayencourageBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTodayencourageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attach false, so the root gets no parent layout params, then
        // passes the view through bind's tag check.
        return bind(layoutInflater.inflate(R.layout.activity_todayencourage, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTodayencourageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTodayencourageBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and creates the binding; the cast
        // expects its result to be this class.
        return (ActivityTodayencourageBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_todayencourage, viewGroup, attachToParent, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        // Always false, since no observable field was registered, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag under the lock is the whole pass, and it is what makes
            // hasPendingBindings return false afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock; requestRebind is called after the lock is
            // released.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        // Reports every variable id as set and keeps nothing from value.
        return true;
    }
}
