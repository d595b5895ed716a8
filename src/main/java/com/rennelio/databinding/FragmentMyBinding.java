/*
 * Exposes every view that the fragment_my binding tracks as a typed field, including custom
 * classes such as SwipeRefreshView, MyScrollView, NoScrollGridView, ImageViewCircle and
 * GifImageView. Instances come from the static inflate and bind methods. The constructor asks
 * mapBindings for a 72-slot array: slot 0 is the root, slot 1 is a view found by its tag, and
 * slots 2 to 71 are keyed by id in sViewsWithIds. It then casts each slot into exactly one field.
 * No variables or observed fields exist, so the flag methods only record whether a rebind is
 * pending, and executeBindings changes no view.
 */
package com.rennelio.databinding;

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

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.rennelio.view.custom.ImageViewCircle;
import com.rennelio.view.custom.MyScrollView;
import com.rennelio.view.custom.NoScrollGridView;
import com.rennelio.view.custom.SwipeRefreshView;

import pl.droidsonroids.gif.GifImageView;

public class FragmentMyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Keys are R.id values and values are slots in the array that mapBindings returns. The
     * constructor reads each field back from the same slot, and that number is the only link
     * between an id and its field name.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root and slot 1 is a view with no entry here,
        // which mapBindings picks up from its binding tag. The 70 entries run without gaps up to
        // 71.
        sViewsWithIds.put(com.rennelio.R.id.view_nomore, 2);
        sViewsWithIds.put(com.rennelio.R.id.swp, 3);
        sViewsWithIds.put(com.rennelio.R.id.scroll, 4);
        sViewsWithIds.put(com.rennelio.R.id.rel_myinfo, 5);
        sViewsWithIds.put(com.rennelio.R.id.img_title, 6);
        sViewsWithIds.put(com.rennelio.R.id.name, 7);
        sViewsWithIds.put(com.rennelio.R.id.rel_shenfen, 8);
        sViewsWithIds.put(com.rennelio.R.id.tv_shenf, 9);
        sViewsWithIds.put(com.rennelio.R.id.lin_reward1, 10);
        sViewsWithIds.put(com.rennelio.R.id.tv_reward1, 11);
        sViewsWithIds.put(com.rennelio.R.id.lin_reward2, 12);
        sViewsWithIds.put(com.rennelio.R.id.tv_reward2, 13);
        sViewsWithIds.put(com.rennelio.R.id.lin_reward3, 14);
        sViewsWithIds.put(com.rennelio.R.id.tv_reward3, 15);
        sViewsWithIds.put(com.rennelio.R.id.rl_myorder, 16);
        // iv1 lands in slot 17 and is read into ivOrderIcon. In the same way, rel1 to rel5, tv1 to
        // tv5 and tag1 to tag5 become relOne..relFive, tvOne..tvFive and tagOne..tagFive.
        sViewsWithIds.put(com.rennelio.R.id.iv1, 17);
        sViewsWithIds.put(com.rennelio.R.id.rel1, 18);
        sViewsWithIds.put(com.rennelio.R.id.tv1, 19);
        sViewsWithIds.put(com.rennelio.R.id.tag1, 20);
        sViewsWithIds.put(com.rennelio.R.id.rel2, 21);
        sViewsWithIds.put(com.rennelio.R.id.tv2, 22);
        sViewsWithIds.put(com.rennelio.R.id.tag2, 23);
        sViewsWithIds.put(com.rennelio.R.id.rel3, 24);
        sViewsWithIds.put(com.rennelio.R.id.tv3, 25);
        sViewsWithIds.put(com.rennelio.R.id.tag3, 26);
        sViewsWithIds.put(com.rennelio.R.id.rel4, 27);
        sViewsWithIds.put(com.rennelio.R.id.tv4, 28);
        sViewsWithIds.put(com.rennelio.R.id.tag4, 29);
        sViewsWithIds.put(com.rennelio.R.id.rel5, 30);
        sViewsWithIds.put(com.rennelio.R.id.tv5, 31);
        sViewsWithIds.put(com.rennelio.R.id.tag5, 32);
        sViewsWithIds.put(com.rennelio.R.id.rl_property, 33);
        sViewsWithIds.put(com.rennelio.R.id.tv_property, 34);
        sViewsWithIds.put(com.rennelio.R.id.rl_gift, 35);
        sViewsWithIds.put(com.rennelio.R.id.tv_gift, 36);
        sViewsWithIds.put(com.rennelio.R.id.iv_new, 37);
        sViewsWithIds.put(com.rennelio.R.id.rl_card, 38);
        sViewsWithIds.put(com.rennelio.R.id.tv_card, 39);
        sViewsWithIds.put(com.rennelio.R.id.rl_balance, 40);
        sViewsWithIds.put(com.rennelio.R.id.tv_balance, 41);
        sViewsWithIds.put(com.rennelio.R.id.rl_redbox, 42);
        sViewsWithIds.put(com.rennelio.R.id.tv_redbox, 43);
        sViewsWithIds.put(com.rennelio.R.id.rl_stages, 44);
        sViewsWithIds.put(com.rennelio.R.id.tv_stages, 45);
        sViewsWithIds.put(com.rennelio.R.id.gridview_tag, 46);
        sViewsWithIds.put(com.rennelio.R.id.rl_myrecommend, 47);
        sViewsWithIds.put(com.rennelio.R.id.rl_mykefu, 48);
        sViewsWithIds.put(com.rennelio.R.id.imageView2, 49);
        sViewsWithIds.put(com.rennelio.R.id.rl_footprint, 50);
        sViewsWithIds.put(com.rennelio.R.id.tv_footprint, 51);
        sViewsWithIds.put(com.rennelio.R.id.rl_mycollect, 52);
        sViewsWithIds.put(com.rennelio.R.id.tv_collect, 53);
        sViewsWithIds.put(com.rennelio.R.id.rl_help, 54);
        sViewsWithIds.put(com.rennelio.R.id.rl_pingpai, 55);
        sViewsWithIds.put(com.rennelio.R.id.rl_jl, 56);
        sViewsWithIds.put(com.rennelio.R.id.rl_commreward, 57);
        sViewsWithIds.put(com.rennelio.R.id.rl_wallet, 58);
        // lin (slot 59) is read into linContainer, and imageView2 (slot 49) into imageViewTwo.
        sViewsWithIds.put(com.rennelio.R.id.lin, 59);
        sViewsWithIds.put(com.rennelio.R.id.textView, 60);
        sViewsWithIds.put(com.rennelio.R.id.gridview, 61);
        sViewsWithIds.put(com.rennelio.R.id.rel_title, 62);
        sViewsWithIds.put(com.rennelio.R.id.view_top_bg, 63);
        sViewsWithIds.put(com.rennelio.R.id.tv_my, 64);
        sViewsWithIds.put(com.rennelio.R.id.iv_msg, 65);
        sViewsWithIds.put(com.rennelio.R.id.iv_tag, 66);
        sViewsWithIds.put(com.rennelio.R.id.rel_set, 67);
        sViewsWithIds.put(com.rennelio.R.id.iv_set, 68);
        sViewsWithIds.put(com.rennelio.R.id.iv_tag_set, 69);
        sViewsWithIds.put(com.rennelio.R.id.top_view, 70);
        // top at slot 71 is the highest slot, which is why the constructor asks for 72 entries.
        sViewsWithIds.put(com.rennelio.R.id.top, 71);
    }

    // views
    @NonNull
    public final NoScrollGridView gridView;
    /**
     * Both grids are NoScrollGridView: gridview_tag comes from slot 46 here, and gridview from
     * slot 61 goes into gridView above.
     */
    @NonNull
    public final NoScrollGridView gridViewTag;
    @NonNull
    public final ImageView imageViewTwo;
    /**
     * Cast to the custom ImageViewCircle from img_title at slot 6; the XML must declare that class
     * for the cast to succeed.
     */
    @NonNull
    public final ImageViewCircle imgTitle;
    @NonNull
    public final ImageView ivOrderIcon;
    @NonNull
    public final ImageView ivMsg;
    @NonNull
    public final ImageView ivNew;
    @NonNull
    public final ImageView ivSet;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final ImageView ivTagSet;
    @NonNull
    public final LinearLayout linContainer;
    @NonNull
    public final LinearLayout linReward1;
    @NonNull
    public final LinearLayout linReward2;
    @NonNull
    public final LinearLayout linReward3;
    /**
     * Despite its name this holds slot 0, the layout root. It is private, so outside code reaches
     * the root through getRoot().
     */
    @NonNull
    private final LinearLayout footerLayoutFirst;
    /**
     * Holds slot 1, the one view bound through its tag rather than an id. It is private, so no
     * caller can reach it through this binding.
     */
    @NonNull
    private final LinearLayout footerLayoutSecond;
    /**
     * Read from the id name at slot 7; relIdentity below comes from rel_shenfen at slot 8.
     */
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout relOne;
    @NonNull
    public final RelativeLayout relTwo;
    @NonNull
    public final RelativeLayout relThree;
    @NonNull
    public final RelativeLayout relFour;
    @NonNull
    public final RelativeLayout relFive;
    @NonNull
    public final RelativeLayout relMyInfo;
    @NonNull
    public final RelativeLayout relSet;
    @NonNull
    public final RelativeLayout relIdentity;
    @NonNull
    public final RelativeLayout relTitle;

    /**
     * The rl_ ids mix LinearLayout and RelativeLayout (rlGift, rlMyOrder and rlWallet are
     * RelativeLayout). Each field's type has to match its XML element, or construction throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rlBalance;
    @NonNull
    public final LinearLayout rlCard;
    @NonNull
    public final LinearLayout rlCommReward;
    @NonNull
    public final LinearLayout rlFootprint;
    @NonNull
    public final RelativeLayout rlGift;
    @NonNull
    public final LinearLayout rlHelp;
    @NonNull
    public final LinearLayout rlJl;
    @NonNull
    public final LinearLayout rlMyCollect;
    @NonNull
    public final LinearLayout rlMyKefu;
    @NonNull
    public final RelativeLayout rlMyOrder;
    @NonNull
    public final LinearLayout rlMyRecommend;

    @NonNull
    public final LinearLayout rlPingpai;
    @NonNull
    public final LinearLayout rlProperty;
    @NonNull
    public final LinearLayout rlRedbox;
    @NonNull
    public final LinearLayout rlStages;
    @NonNull
    public final RelativeLayout rlWallet;
    /**
     * scroll (slot 4) is cast to MyScrollView and swp (slot 3) to SwipeRefreshView.
     */
    @NonNull
    public final MyScrollView scrollView;
    @NonNull
    public final SwipeRefreshView swipeRefresh;
    @NonNull
    public final TextView tagOne;
    @NonNull
    public final TextView tagTwo;
    @NonNull
    public final TextView tagThree;
    @NonNull
    public final TextView tagFour;
    @NonNull
    public final TextView tagFive;
    @NonNull
    public final TextView textView;
    /**
     * Taken from id top at slot 71 as an ImageView, while top_view at slot 70 stays a plain View
     * in topView.
     */
    @NonNull
    public final ImageView topBar;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvFive;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvCard;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvFootprint;
    @NonNull
    public final TextView tvGift;
    @NonNull
    public final TextView tvMy;
    @NonNull
    public final TextView tvProperty;
    @NonNull
    public final TextView tvRedbox;
    @NonNull
    public final TextView tvReward1;
    @NonNull
    public final TextView tvReward2;
    @NonNull
    public final TextView tvReward3;
    /**
     * tv_shenf at slot 9 is cast to GifImageView from pl.droidsonroids.gif, not TextView, so the
     * XML element behind that id must be a GifImageView.
     */
    @NonNull
    public final GifImageView shenfenImage;
    @NonNull
    public final TextView tvStages;
    @Nullable
    public final View viewNoMore;
    @NonNull
    public final View viewTopBg;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentMyBinding( DataBindingComponent bindingComponent, View root) {
        // Zero observed fields are registered, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // The array length 72 covers slots 0 to 71, and every slot is read into exactly one field
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds);
        this.gridView = (NoScrollGridView) bindings[61];
        this.gridViewTag = (NoScrollGridView) bindings[46];
        this.imageViewTwo = (ImageView) bindings[49];
        this.imgTitle = (ImageViewCircle) bindings[6];
        this.ivOrderIcon = (ImageView) bindings[17];
        this.ivMsg = (ImageView) bindings[65];
        this.ivNew = (ImageView) bindings[37];
        this.ivSet = (ImageView) bindings[68];
        this.ivTag = (ImageView) bindings[66];
        this.ivTagSet = (ImageView) bindings[69];
        this.linContainer = (LinearLayout) bindings[59];
        this.linReward1 = (LinearLayout) bindings[10];
        this.linReward2 = (LinearLayout) bindings[12];
        this.linReward3 = (LinearLayout) bindings[14];
        // mapBindings has already read the binding tags, so the tags on slots 0 and 1 are cleared
        // here and those views keep no binding marker.
        this.footerLayoutFirst = (LinearLayout) bindings[0];
        this.footerLayoutFirst.setTag(null);
        this.footerLayoutSecond = (LinearLayout) bindings[1];
        this.footerLayoutSecond.setTag(null);
        this.nameText = (TextView) bindings[7];
        this.relOne = (RelativeLayout) bindings[18];
        this.relTwo = (RelativeLayout) bindings[21];
        this.relThree = (RelativeLayout) bindings[24];
        this.relFour = (RelativeLayout) bindings[27];
        this.relFive = (RelativeLayout) bindings[30];
        this.relMyInfo = (RelativeLayout) bindings[5];
        this.relSet = (RelativeLayout) bindings[67];
        this.relIdentity = (RelativeLayout) bindings[8];
        this.relTitle = (RelativeLayout) bindings[62];
        this.rlBalance = (LinearLayout) bindings[40];
        this.rlCard = (LinearLayout) bindings[38];
        this.rlCommReward = (LinearLayout) bindings[57];
        this.rlFootprint = (LinearLayout) bindings[50];
        this.rlGift = (RelativeLayout) bindings[35];
        this.rlHelp = (LinearLayout) bindings[54];
        this.rlJl = (LinearLayout) bindings[56];
        this.rlMyCollect = (LinearLayout) bindings[52];
        this.rlMyKefu = (LinearLayout) bindings[48];
        this.rlMyOrder = (RelativeLayout) bindings[16];
        this.rlMyRecommend = (LinearLayout) bindings[47];
        this.rlPingpai = (LinearLayout) bindings[55];
        this.rlProperty = (LinearLayout) bindings[33];
        this.rlRedbox = (LinearLayout) bindings[42];
        this.rlStages = (LinearLayout) bindings[44];
        this.rlWallet = (RelativeLayout) bindings[58];
        this.scrollView = (MyScrollView) bindings[4];
        this.swipeRefresh = (SwipeRefreshView) bindings[3];
        this.tagOne = (TextView) bindings[20];
        this.tagTwo = (TextView) bindings[23];
        this.tagThree = (TextView) bindings[26];
        this.tagFour = (TextView) bindings[29];
        this.tagFive = (TextView) bindings[32];
        this.textView = (TextView) bindings[60];
        this.topBar = (ImageView) bindings[71];
        this.topView = (View) bindings[70];
        this.tvOne = (TextView) bindings[19];
        this.tvTwo = (TextView) bindings[22];
        this.tvThree = (TextView) bindings[25];
        this.tvFour = (TextView) bindings[28];
        this.tvFive = (TextView) bindings[31];
        this.tvBalance = (TextView) bindings[41];
        this.tvCard = (TextView) bindings[39];
        this.tvCollect = (TextView) bindings[53];
        this.tvFootprint = (TextView) bindings[51];
        this.tvGift = (TextView) bindings[36];
        this.tvMy = (TextView) bindings[64];
        this.tvProperty = (TextView) bindings[34];
        this.tvRedbox = (TextView) bindings[43];
        this.tvReward1 = (TextView) bindings[11];
        this.tvReward2 = (TextView) bindings[13];
        this.tvReward3 = (TextView) bindings[15];
        this.shenfenImage = (GifImageView) bindings[9];
        this.tvStages = (TextView) bindings[45];
        // A cast to View accepts any view class, so this assignment cannot fail on type.
        this.viewNoMore = (View) bindings[2];
        this.viewTopBg = (View) bindings[63];
        // Records this binding on the root so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings; until that runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    /**
     * Returns true for any id without storing the value; the class has no variable fields to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        // Writes happen under this object's lock, the same one hasPendingBindings and
        // executeBindings take, so a flag set here is not lost to a concurrent clear.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts at -1 (all bits set), and the constructor's invalidateAll makes it 1.
        // Either value gives true here until executeBindings resets it to 0.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step; nothing is bound, so no view is touched
        // afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Always false: with zero observed fields, no notification can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component held by DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_my, attaches it to root only when attachToRoot is
        // true, and returns the binding it creates, cast here to FragmentMyBinding.
        return (FragmentMyBinding) DataBindingUtil.inflate(inflater, com.rennelio.R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, so layout_ attributes on the XML root are
        // ignored, then passes the view to bind for the tag check.
        return bind(inflater.inflate(com.rennelio.R.layout.fragment_my, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this string exactly. Any other view, including one with a null
        // tag, throws a RuntimeException whose message shows the tag found.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }
}
