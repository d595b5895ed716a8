/*
 * Binds the reward_listviewtitle layout's 23 id-bearing views (LinearLayouts, RelativeLayouts,
 * TextViews, RiseNumberTextViews and one ImageView) to typed public fields. Callers obtain an
 * instance from inflate or bind; bind first requires the root's layout tag. The constructor maps
 * 24 slots, casts each into its field, hands the root tag to the binding and calls invalidateAll.
 * The only mutable state afterwards is dirtyFlags, guarded by the instance lock. No variables or
 * observable fields are bound, so executeBindings only clears the flag, and any text shown in
 * these views is set by callers through the fields.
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

public class RewardListViewTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Holds the 23 id-to-slot pairs that mapBindings needs. The static block fills them during
     * class initialization, before any constructor uses the table.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView conText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linTopLayout;
    @NonNull
    public final LinearLayout leijitixianLayout;
    @NonNull
    public final LinearLayout shouyiLayout;
    @NonNull
    public final LinearLayout todayEncourageLayout;
    @NonNull
    public final LinearLayout yongjinLayout;
    /**
     * Unlike the other fields this root is a RelativeLayout, at slot 0; it is private, and
     * getRoot() returns it to callers.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView myTreeCountText;
    @NonNull
    public final TextView myTreeCountPointText;
    @NonNull
    public final RelativeLayout huigouLayout;
    @NonNull
    public final RelativeLayout myTreeLayout;
    @NonNull
    public final RelativeLayout zhuanyueLayout;
    /**
     * This field and the other RiseNumberTextView fields are cast to that type, so the views at
     * their ids in the layout must be of it.
     */
    @NonNull
    public final RiseNumberTextView todayIntegerText;
    @NonNull
    public final RiseNumberTextView todayDecimalText;
    @NonNull
    public final TextView text12;
    @NonNull
    public final RiseNumberTextView rewardsBalanceText;
    @NonNull
    public final TextView iiText;
    @NonNull
    public final RiseNumberTextView totalDividentText;
    @NonNull
    public final TextView remainingDaysText;
    /**
     * A TextView, not a layout, cast from slot 6 (tv_no_reward).
     */
    @NonNull
    public final TextView noRewardLayout;
    @NonNull
    public final RiseNumberTextView balanceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView xinyunCountText;
    /**
     * -1 after construction, 1 after invalidateAll and 0 after executeBindings; nonzero means a
     * rebind is pending.
     */
    private long dirtyFlags;

    public RewardListViewTitleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View view) {
        // 0 observed fields, so onFieldChange has no change to report.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        // 24 slots: the root at 0 and ids at 1 to 23. Slot numbers follow the static block, not
        // field order; for example, today1 is mapped to 3, so todayIntegerText reads bindings[3],
        // while conText, declared first, reads bindings[4]. A view whose type differs from its
        // cast throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, view, 24, includes, RewardListViewTitleBinding.viewsWithIds);
        this.conText = (TextView) bindings[4];
        this.imageView = (ImageView) bindings[13];
        this.linTopLayout = (LinearLayout) bindings[1];
        this.leijitixianLayout = (LinearLayout) bindings[11];
        this.shouyiLayout = (LinearLayout) bindings[7];
        this.todayEncourageLayout = (LinearLayout) bindings[2];
        this.yongjinLayout = (LinearLayout) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag; a later bind on the same view then fails the check.
        this.rootLayout.setTag(null);
        this.myTreeCountText = (TextView) bindings[20];
        this.myTreeCountPointText = (TextView) bindings[21];
        this.huigouLayout = (RelativeLayout) bindings[22];
        this.myTreeLayout = (RelativeLayout) bindings[17];
        this.zhuanyueLayout = (RelativeLayout) bindings[23];
        this.todayIntegerText = (RiseNumberTextView) bindings[3];
        this.todayDecimalText = (RiseNumberTextView) bindings[5];
        this.text12 = (TextView) bindings[16];
        this.rewardsBalanceText = (RiseNumberTextView) bindings[12];
        this.iiText = (TextView) bindings[18];
        this.totalDividentText = (RiseNumberTextView) bindings[10];
        this.remainingDaysText = (TextView) bindings[19];
        this.noRewardLayout = (TextView) bindings[6];
        this.balanceText = (RiseNumberTextView) bindings[8];
        this.timeText = (TextView) bindings[14];
        this.xinyunCountText = (TextView) bindings[15];
        // Stores this binding on the root in place of the cleared tag.
        setRootTag(view);
        this.invalidateAll();
    }

    static {
        RewardListViewTitleBinding.viewsWithIds.put(R.id.lin_top, 1); // "Bind lin_top -> linTopLayout"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.ly_today, 2); // "Bind ly_today -> todayEncourageLayout"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.today1, 3); // "Bind today1 -> todayIntegerText"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.con, 4); // "Bind con -> conText"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.today2, 5); // "Bind today2 -> todayDecimalText"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.tv_no_reward, 6); // "Bind tv_no_reward -> noRewardLayout"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.ly_shouyi, 7); // "Bind ly_shouyi -> shouyiLayout"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.tv_pt, 8); // "Bind tv_pt -> balanceText"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.ly_yongjin, 9); // "Bind ly_yongjin -> yongjinLayout"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.tv_jl, 10); // "Bind tv_jl -> totalDividentText"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.ly_leijitixian, 11); // "Bind ly_leijitixian -> leijitixianLayout"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.tv_hg, 12); // "Bind tv_hg -> rewardsBalanceText"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.img, 13); // "Bind img -> imageView"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.tv_time, 14); // "Bind tv_time -> timeText"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.tv_xinyuncount, 15); // "Bind tv_xinyuncount -> xinyunCountText"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.tv_12, 16); // "Bind tv_12 -> text12"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.rl_mytree, 17); // "Bind rl_mytree -> myTreeLayout"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.tv_ii, 18); // "Bind tv_ii -> iiText"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.tv_ks, 19); // "Bind tv_ks -> remainingDaysText"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.my_treecount, 20); // "Bind my_treecount -> myTreeCountText"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.my_treecountpoint, 21); // "Bind my_treecountpoint -> myTreeCountPointText"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.rl_huigou, 22); // "Bind rl_huigou -> huigouLayout"
        RewardListViewTitleBinding.viewsWithIds.put(R.id.rl_zhuanyue, 23); // "Bind rl_zhuanyue -> zhuanyueLayout"
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit used by this binding.
            this.dirtyFlags = 1L;
        }
        // Called outside the lock; it schedules the pass that runs executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id without storing anything, since the class has no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Copying and zeroing in one locked step means an invalidateAll that arrives during
            // the pass sets the flag again and schedules another pass.
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    /**
     * The default component is used; attachToRoot decides whether the view is attached to viewGroup.
     */
    @NonNull
    public static RewardListViewTitleBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RewardListViewTitleBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The library inflates reward_listviewtitle and creates the binding that this cast
        // expects.
        return (RewardListViewTitleBinding) DataBindingUtil.inflate(layoutInflater, R.layout.reward_listviewtitle, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RewardListViewTitleBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RewardListViewTitleBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with a null parent and unattached, then passed to bind so its tag is checked.
        return bind(layoutInflater.inflate(R.layout.reward_listviewtitle, null, false), bindingComponent);
    }

    @NonNull
    public static RewardListViewTitleBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RewardListViewTitleBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only layout/reward_listviewtitle_0 passes. Putting the constant first turns a null tag
        // into a false result, so the RuntimeException reads "view tag isn't correct on view:null"
        // rather than failing with a NullPointerException.
        if (!"layout/reward_listviewtitle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RewardListViewTitleBinding(bindingComponent, view);
    }
}
