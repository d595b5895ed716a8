/*
 * Binds the views of the fragment_forest layout to typed fields so callers can reach them
 * directly. A static table gives 45 view ids one slot each, from 1 to 45. The constructor has the
 * base class walk the view tree into a 46-slot array using that table, with slot 0 as the root,
 * and then casts each slot into its field. The static inflate and bind methods are the entry
 * points, and bind refuses a root whose tag does not name this layout. One dirty-flag field,
 * guarded by the instance lock, tracks pending rebinds, but setVariable stores nothing and
 * executeBindings only clears that flag, so the binding itself sets no view content.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;

/**
 * Holds one final field per mapped view; each is assigned once in the constructor and never
 * changes afterwards, so a new view tree needs a new instance.
 */
public class ForestFragmentBinding extends android.databinding.ViewDataBinding {
    /**
     * Null means no included layouts are expanded while mapping, so every mapped view comes from
     * this one layout.
     */
    @Nullable
    private static final  android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array built by mapBindings. Each slot number is unique and
     * lies from 1 to 45, since slot 0 is the root and the array has 46 entries. Adding a view
     * means a new entry here, a larger count in the constructor and a matching cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, R.id.swp gets slot 1, which the constructor casts to SwipeRefreshView and
        // stores in swipeRefresh; a field name need not match its id.
        sViewsWithIds.put(R.id.swp, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.view_bottom, 3);
        sViewsWithIds.put(R.id.iv_tree, 4);
        sViewsWithIds.put(R.id.iv_msg, 5);
        sViewsWithIds.put(R.id.iv_strategy, 6);
        sViewsWithIds.put(R.id.iv_sport, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.tv_tree_nl, 9);
        sViewsWithIds.put(R.id.tv_tree_shove, 10);
        sViewsWithIds.put(R.id.water_flake, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.img, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.tv_xinyuncount, 15);
        sViewsWithIds.put(R.id.tv_12, 16);
        sViewsWithIds.put(R.id.rl_glj, 17);
        sViewsWithIds.put(R.id.view_glj, 18);
        sViewsWithIds.put(R.id.tv_glj_des, 19);
        sViewsWithIds.put(R.id.tv_glj, 20);
        sViewsWithIds.put(R.id.tv_msg, 21);
        sViewsWithIds.put(R.id.rl_card, 22);
        sViewsWithIds.put(R.id.tv_card, 23);
        sViewsWithIds.put(R.id.rl_yes_glj, 24);
        sViewsWithIds.put(R.id.tv_yes_glj, 25);
        sViewsWithIds.put(R.id.tv_no_reward, 26);
        sViewsWithIds.put(R.id.rl_tuiguang, 27);
        sViewsWithIds.put(R.id.tv_tuiguang, 28);
        sViewsWithIds.put(R.id.rl_stages, 29);
        sViewsWithIds.put(R.id.tv_stages, 30);
        sViewsWithIds.put(R.id.rl_mytree, 31);
        sViewsWithIds.put(R.id.tv_ii, 32);
        sViewsWithIds.put(R.id.tv_ks, 33);
        sViewsWithIds.put(R.id.my_treecount, 34);
        sViewsWithIds.put(R.id.my_treecountpoint, 35);
        sViewsWithIds.put(R.id.rl_coin, 36);
        sViewsWithIds.put(R.id.rl_huigou, 37);
        sViewsWithIds.put(R.id.rl_tixian, 38);
        sViewsWithIds.put(R.id.rl_zhuanyue, 39);
        sViewsWithIds.put(R.id.listview_reward, 40);
        sViewsWithIds.put(R.id.rel_login, 41);
        sViewsWithIds.put(R.id.logintop, 42);
        sViewsWithIds.put(R.id.ivlogin, 43);
        sViewsWithIds.put(R.id.tvlogin, 44);
        sViewsWithIds.put(R.id.login, 45);
    }
    // views
    @NonNull
    public final android.widget.ImageView img;
    /**
     * Slot 8 from R.id.iv_logo, cast to the custom ImageViewCircle; if the layout holds another
     * view type there, the constructor throws ClassCastException.
     */
    @NonNull
    public final com.rennelio.view.custom.ImageViewCircle logo;
    @NonNull
    public final android.widget.ImageView msgIcon;
    @NonNull
    public final android.widget.ImageView sportIcon;
    @NonNull
    public final android.widget.ImageView strategyIcon;
    @NonNull
    public final android.widget.ImageView treeIcon;
    @NonNull
    public final android.widget.ImageView loginIcon;
    /**
     * Slot 40 from R.id.listview_reward, held as the custom NoScrollListView.
     */
    @NonNull
    public final com.rennelio.view.custom.NoScrollListView rewardList;
    @NonNull
    public final android.widget.TextView loginButton;
    @NonNull
    public final android.widget.TextView loginTop;
    /**
     * Private and taken from slot 0; outside code reaches the root through getRoot() instead.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView myTreeCount;
    @NonNull
    public final android.widget.TextView myTreeCountPoint;
    @NonNull
    public final android.widget.RelativeLayout loginLayout;
    @NonNull
    public final android.widget.LinearLayout cardLayout;
    @NonNull
    public final android.widget.RelativeLayout coinLayout;
    @NonNull
    public final android.widget.RelativeLayout gljLayout;
    @NonNull
    public final android.widget.RelativeLayout huigouLayout;
    @NonNull
    public final android.widget.RelativeLayout myTreeLayout;
    @NonNull
    public final android.widget.LinearLayout stagesLayout;
    @NonNull
    public final android.widget.RelativeLayout withdrawLayout;
    @NonNull
    public final android.widget.LinearLayout promoteLayout;
    @NonNull
    public final android.widget.LinearLayout yesGljLayout;
    @NonNull
    public final android.widget.RelativeLayout transferLayout;
    @NonNull
    public final com.rennelio.view.custom.MyScrollView scrollView;
    @NonNull
    public final com.rennelio.view.custom.SwipeRefreshView swipeRefresh;
    @NonNull
    public final android.widget.TextView tvTwelve;
    @NonNull
    public final android.widget.TextView cardText;
    /**
     * Slot 20 from R.id.tv_glj. It is a different view from gljDesc (slot 19), gljView (slot 18)
     * and gljLayout (slot 17), which come from separate ids.
     */
    @NonNull
    public final com.rennelio.view.custom.RiseNumberTextView gljCount;
    @NonNull
    public final android.widget.TextView gljDesc;
    @NonNull
    public final android.widget.TextView iiText;
    @NonNull
    public final android.widget.TextView ksText;
    @NonNull
    public final android.widget.TextView msgText;
    @NonNull
    public final android.widget.TextView noRewardText;
    @NonNull
    public final android.widget.TextView stagesText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView treeNlText;
    @NonNull
    public final android.widget.TextView treeShoveText;
    @NonNull
    public final com.rennelio.view.custom.RiseNumberTextView promoteText;
    @NonNull
    public final android.widget.TextView xinyunCount;
    @NonNull
    public final com.rennelio.view.custom.RiseNumberTextView yesGljText;
    @NonNull
    public final android.widget.TextView loginText;
    @NonNull
    public final android.view.View backgroundView;
    @NonNull
    public final android.view.View bottomView;
    @NonNull
    public final android.widget.LinearLayout gljView;
    @NonNull
    public final com.rennelio.view.custom.waterView.WaterFlake waterFlake;

    /**
     * Starts at -1 and becomes 1 as soon as the constructor calls invalidateAll; any non-zero
     * value means a rebind is pending. Every later read and write holds the instance lock.
     */
    private long mDirtyFlags = -1;

    /**
     * Builds the field set for an already inflated root; bind calls this after checking the root
     * tag. It maps the tree, casts each slot, and then marks everything dirty.
     */
    public ForestFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and fills a 46-element array: slot 0 with the root and slots 1
        // to 45 with the views whose ids appear in sViewsWithIds. The count 46 is the highest
        // slot, 45, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds);
        this.img = (android.widget.ImageView) bindings[13];
        this.logo = (com.rennelio.view.custom.ImageViewCircle) bindings[8];
        this.msgIcon = (android.widget.ImageView) bindings[5];
        this.sportIcon = (android.widget.ImageView) bindings[7];
        this.strategyIcon = (android.widget.ImageView) bindings[6];
        this.treeIcon = (android.widget.ImageView) bindings[4];
        this.loginIcon = (android.widget.ImageView) bindings[43];
        this.rewardList = (com.rennelio.view.custom.NoScrollListView) bindings[40];
        this.loginButton = (android.widget.TextView) bindings[45];
        this.loginTop = (android.widget.TextView) bindings[42];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, since the tag served only to identify the
        // layout in bind.
        this.rootLayout.setTag(null);
        this.myTreeCount = (android.widget.TextView) bindings[34];
        this.myTreeCountPoint = (android.widget.TextView) bindings[35];
        this.loginLayout = (android.widget.RelativeLayout) bindings[41];
        this.cardLayout = (android.widget.LinearLayout) bindings[22];
        this.coinLayout = (android.widget.RelativeLayout) bindings[36];
        this.gljLayout = (android.widget.RelativeLayout) bindings[17];
        this.huigouLayout = (android.widget.RelativeLayout) bindings[37];
        this.myTreeLayout = (android.widget.RelativeLayout) bindings[31];
        this.stagesLayout = (android.widget.LinearLayout) bindings[29];
        this.withdrawLayout = (android.widget.RelativeLayout) bindings[38];
        this.promoteLayout = (android.widget.LinearLayout) bindings[27];
        this.yesGljLayout = (android.widget.LinearLayout) bindings[24];
        this.transferLayout = (android.widget.RelativeLayout) bindings[39];
        this.scrollView = (com.rennelio.view.custom.MyScrollView) bindings[2];
        this.swipeRefresh = (com.rennelio.view.custom.SwipeRefreshView) bindings[1];
        this.tvTwelve = (android.widget.TextView) bindings[16];
        this.cardText = (android.widget.TextView) bindings[23];
        this.gljCount = (com.rennelio.view.custom.RiseNumberTextView) bindings[20];
        this.gljDesc = (android.widget.TextView) bindings[19];
        this.iiText = (android.widget.TextView) bindings[32];
        this.ksText = (android.widget.TextView) bindings[33];
        this.msgText = (android.widget.TextView) bindings[21];
        this.noRewardText = (android.widget.TextView) bindings[26];
        this.stagesText = (android.widget.TextView) bindings[30];
        this.timeText = (android.widget.TextView) bindings[14];
        this.treeNlText = (android.widget.TextView) bindings[9];
        this.treeShoveText = (android.widget.TextView) bindings[10];
        this.promoteText = (com.rennelio.view.custom.RiseNumberTextView) bindings[28];
        this.xinyunCount = (android.widget.TextView) bindings[15];
        this.yesGljText = (com.rennelio.view.custom.RiseNumberTextView) bindings[25];
        this.loginText = (android.widget.TextView) bindings[44];
        this.backgroundView = (android.view.View) bindings[12];
        this.bottomView = (android.view.View) bindings[3];
        this.gljView = (android.widget.LinearLayout) bindings[18];
        this.waterFlake = (com.rennelio.view.custom.waterView.WaterFlake) bindings[11];
        // Attaches this binding to the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Setting the flag to 1 rather than OR-ing in bits marks all state dirty at once. The lock
     * keeps this write from racing with executeBindings clearing it, and requestRebind then asks
     * the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag is non-zero, that is, from construction or invalidateAll until
     * executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any id and value but stores neither, so no variable can affect the
     * views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returning false tells the base class that a change on an observed field needs no rebind; the
     * constructor registers 0 observed fields with the base class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flag under the lock so that hasPendingBindings turns false; nothing is
     * written to any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Same as the four-argument form called with the default DataBindingComponent.
     */
    @NonNull
    public static ForestFragmentBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_forest through DataBindingUtil, which uses root for layout parameters and
     * attaches to it only when attachToRoot is true; the result is cast to this class.
     */
    @NonNull
    public static ForestFragmentBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ForestFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_forest, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as the two-argument form called with the default component.
     */
    @NonNull
    public static ForestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent's layout parameters are applied,
     * then goes through bind, including its tag check.
     */
    @NonNull
    public static ForestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_forest, null, false), bindingComponent);
    }
    /**
     * Binds an existing view with the default component; the view must be the root of
     * fragment_forest.
     */
    @NonNull
    public static ForestFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an inflated fragment_forest root. A null tag, or one naming another layout, makes
     * equals false and throws a RuntimeException quoting the tag before any field is set.
     */
    @NonNull
    public static ForestFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag fails the check instead of throwing
        // NullPointerException.
        if (!"layout/fragment_forest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForestFragmentBinding(bindingComponent, view);
    }
}
