/*
 * Gives the fragment_commodity1 layout a binding object whose public final fields point straight
 * at its views, so callers can reach them without findViewById. The static block maps 76 view ids
 * to slots 1 to 76. mapBindings fills a 77-slot array from the inflated tree, with the root in
 * slot 0, and the constructor casts each slot into its field. The inflate overloads either go
 * through DataBindingUtil.inflate or inflate the layout themselves and hand the root to bind,
 * which throws unless the root carries this layout's tag string. No variables or observables are
 * bound here, so the dirty-flag methods only record whether a rebind was requested, and
 * executeBindings writes nothing to the views.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.ImageViewCircle;
import com.rennelio.view.custom.ShopTagTextView;
import com.rennelio.view.custom.SlideDetailsLayout;
import com.rennelio.view.custom.TextViewtPrice;

/**
 * Extends the data binding library's ViewDataBinding, which owns the rebind scheduling that
 * requestRebind() starts and that later calls back into executeBindings().
 */
public class Commodity1FragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Passed to mapBindings as null, so no included sub-layout gets its own nested binding from
     * this class.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are slot indices in the array that mapBindings returns. The
     * constructor reads slots by these same numbers, so changing a number here without changing
     * the matching read puts a view into the wrong field, or throws ClassCastException during
     * construction.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once when the class loads and then only read, so every instance shares the same
        // map.
        sViewsWithIds = new SparseIntArray();
        // Example: a view with id swipe lands in slot 1, which the constructor reads as
        // bindings[1] and casts to ScrollView for swipeScrollView.
        sViewsWithIds.put(com.rennelio.R.id.swipe, 1);
        sViewsWithIds.put(com.rennelio.R.id.imagecycle, 2);
        sViewsWithIds.put(com.rennelio.R.id.rel_ms, 3);
        sViewsWithIds.put(com.rennelio.R.id.rel_ms_time, 4);
        sViewsWithIds.put(com.rennelio.R.id.tv_ms, 5);
        sViewsWithIds.put(com.rennelio.R.id.tv_ms1, 6);
        sViewsWithIds.put(com.rennelio.R.id.tv_ms2, 7);
        sViewsWithIds.put(com.rennelio.R.id.tv_ms3, 8);
        sViewsWithIds.put(com.rennelio.R.id.tv_ms4, 9);
        sViewsWithIds.put(com.rennelio.R.id.tv_ms5, 10);
        sViewsWithIds.put(com.rennelio.R.id.rel_ms_left, 11);
        sViewsWithIds.put(com.rennelio.R.id.tv_ms_price, 12);
        sViewsWithIds.put(com.rennelio.R.id.iv_ms, 13);
        sViewsWithIds.put(com.rennelio.R.id.tv_tixin, 14);
        sViewsWithIds.put(com.rennelio.R.id.tv_ms_price22, 15);
        sViewsWithIds.put(com.rennelio.R.id.tv_ms_price2, 16);
        sViewsWithIds.put(com.rennelio.R.id.tv_title, 17);
        sViewsWithIds.put(com.rennelio.R.id.tv_content, 18);
        sViewsWithIds.put(com.rennelio.R.id.tv_price, 19);
        sViewsWithIds.put(com.rennelio.R.id.tv_glj, 20);
        sViewsWithIds.put(com.rennelio.R.id.iv_type, 21);
        sViewsWithIds.put(com.rennelio.R.id.tv_price2, 22);
        sViewsWithIds.put(com.rennelio.R.id.rel_pow, 23);
        sViewsWithIds.put(com.rennelio.R.id.tv_nl, 24);
        sViewsWithIds.put(com.rennelio.R.id.rel_rule, 25);
        sViewsWithIds.put(com.rennelio.R.id.iv1, 26);
        sViewsWithIds.put(com.rennelio.R.id.iv2, 27);
        sViewsWithIds.put(com.rennelio.R.id.rel_ai, 28);
        sViewsWithIds.put(com.rennelio.R.id.tv_ai, 29);
        sViewsWithIds.put(com.rennelio.R.id.iv_ai_1, 30);
        sViewsWithIds.put(com.rennelio.R.id.iv_ai_2, 31);
        sViewsWithIds.put(com.rennelio.R.id.iv_ai_3, 32);
        sViewsWithIds.put(com.rennelio.R.id.rel_share, 33);
        sViewsWithIds.put(com.rennelio.R.id.tv_share, 34);
        sViewsWithIds.put(com.rennelio.R.id.iv_share, 35);
        sViewsWithIds.put(com.rennelio.R.id.rel_guige, 36);
        sViewsWithIds.put(com.rennelio.R.id.tv_guige1, 37);
        sViewsWithIds.put(com.rennelio.R.id.tv_guige2, 38);
        sViewsWithIds.put(com.rennelio.R.id.tv_count, 39);
        sViewsWithIds.put(com.rennelio.R.id.iv_guige, 40);
        sViewsWithIds.put(com.rennelio.R.id.rel_dizhi, 41);
        sViewsWithIds.put(com.rennelio.R.id.tv_dizhi1, 42);
        sViewsWithIds.put(com.rennelio.R.id.iv_dizhi1, 43);
        sViewsWithIds.put(com.rennelio.R.id.tv_dizhi2, 44);
        sViewsWithIds.put(com.rennelio.R.id.iv_dizhi2, 45);
        sViewsWithIds.put(com.rennelio.R.id.tv_kucun, 46);
        sViewsWithIds.put(com.rennelio.R.id.lin_weigh, 47);
        sViewsWithIds.put(com.rennelio.R.id.tv_weight, 48);
        sViewsWithIds.put(com.rennelio.R.id.type_baozhang, 49);
        sViewsWithIds.put(com.rennelio.R.id.tv_baozhang1, 50);
        sViewsWithIds.put(com.rennelio.R.id.tv_baozhang2, 51);
        sViewsWithIds.put(com.rennelio.R.id.lin_comment, 52);
        sViewsWithIds.put(com.rennelio.R.id.rel_comment, 53);
        sViewsWithIds.put(com.rennelio.R.id.tv_comment, 54);
        sViewsWithIds.put(com.rennelio.R.id.tv_comment_num, 55);
        sViewsWithIds.put(com.rennelio.R.id.iv_comment1, 56);
        sViewsWithIds.put(com.rennelio.R.id.iv_comment_image, 57);
        sViewsWithIds.put(com.rennelio.R.id.tv_comment_name, 58);
        sViewsWithIds.put(com.rennelio.R.id.tv_comment_time, 59);
        sViewsWithIds.put(com.rennelio.R.id.tv_comment_msg, 60);
        sViewsWithIds.put(com.rennelio.R.id.lin_comment_img, 61);
        sViewsWithIds.put(com.rennelio.R.id.iv_comment_img1, 62);
        sViewsWithIds.put(com.rennelio.R.id.iv_comment_img2, 63);
        sViewsWithIds.put(com.rennelio.R.id.iv_comment_img3, 64);
        sViewsWithIds.put(com.rennelio.R.id.iv_comment_img4, 65);
        sViewsWithIds.put(com.rennelio.R.id.tv_comment_guige, 66);
        sViewsWithIds.put(com.rennelio.R.id.tv_comment_retuen, 67);
        sViewsWithIds.put(com.rennelio.R.id.rel_tuijian, 68);
        sViewsWithIds.put(com.rennelio.R.id.viewpager, 69);
        sViewsWithIds.put(com.rennelio.R.id.lin_group, 70);
        sViewsWithIds.put(com.rennelio.R.id.iv_toast, 71);
        sViewsWithIds.put(com.rennelio.R.id.rel_toast, 72);
        sViewsWithIds.put(com.rennelio.R.id.tv1, 73);
        sViewsWithIds.put(com.rennelio.R.id.tv2, 74);
        sViewsWithIds.put(com.rennelio.R.id.scrollView, 75);
        // webview takes the highest slot, 76, which is why the constructor asks mapBindings for 77
        // slots (0 to 76), with slot 0 left for the root.
        sViewsWithIds.put(com.rennelio.R.id.webview, 76);
    }
    // views
    @NonNull
    public final CommodityImageCycleView imageCycle;
    /**
     * Each view field is assigned exactly once in the constructor from a fixed slot and never
     * reassigned, so a field always refers to the view found when this binding was built.
     */
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageAi1;
    @NonNull
    public final ImageView imageAi2;
    @NonNull
    public final ImageView imageAi3;
    @NonNull
    public final ImageView imageComment1;
    @NonNull
    public final ImageViewCircle imageCommentCircle;
    @NonNull
    public final ImageView imageCommentImg1;
    @NonNull
    public final ImageView imageCommentImg2;
    @NonNull
    public final ImageView imageCommentImg3;
    @NonNull
    public final ImageView imageCommentImg4;
    @NonNull
    public final ImageView imageDizhi1;
    @NonNull
    public final ImageView imageDizhi2;
    @NonNull
    public final ImageView imageGuige;
    @NonNull
    public final ImageView imageMs;
    @NonNull
    public final ImageView imageShare;
    @NonNull
    public final ImageView imageToast;
    @NonNull
    public final ImageView imageType;
    @NonNull
    public final LinearLayout linComment;
    @NonNull
    public final LinearLayout linCommentImg;
    @NonNull
    public final LinearLayout linGroup;
    @NonNull
    public final LinearLayout linWeigh;
    @NonNull
    public final RelativeLayout relAi;
    @NonNull
    public final RelativeLayout relComment;
    @NonNull
    public final RelativeLayout relDizhi;
    @NonNull
    public final RelativeLayout relGuige;
    @NonNull
    public final RelativeLayout relMs;
    @NonNull
    public final RelativeLayout relMsLeft;
    @NonNull
    public final RelativeLayout relMsTime;
    @NonNull
    public final RelativeLayout relPow;
    @NonNull
    public final RelativeLayout relRule;
    @NonNull
    public final RelativeLayout relShare;
    @NonNull
    public final TextView toastText;
    @NonNull
    public final RelativeLayout relTuijian;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Not in sViewsWithIds, because it is the layout root, which the constructor reads from slot
     * 0.
     */
    @NonNull
    public final SlideDetailsLayout slideDetails;
    @NonNull
    public final ScrollView swipeScrollView;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvAi;
    @NonNull
    public final TextView tvBaozhang1;
    @NonNull
    public final TextView tvBaozhang2;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvCommentGuige;
    @NonNull
    public final TextView tvCommentMsg;
    @NonNull
    public final TextView tvCommentName;
    @NonNull
    public final TextView tvCommentNum;
    @NonNull
    public final TextView tvCommentReturn;
    @NonNull
    public final TextView tvCommentTime;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDizhi1;
    @NonNull
    public final TextView tvDizhi2;
    @NonNull
    public final TextView tvGlj;
    @NonNull
    public final TextView tvGuige1;
    @NonNull
    public final TextView tvGuige2;
    @NonNull
    public final TextView tvKucun;
    @NonNull
    public final TextView tvMs;
    @NonNull
    public final TextView tvMs1;
    @NonNull
    public final TextView tvMs2;
    @NonNull
    public final TextView tvMs3;
    @NonNull
    public final TextView tvMs4;
    @NonNull
    public final TextView tvMs5;
    @NonNull
    public final TextViewtPrice tvMsPrice;
    @NonNull
    public final TextView tvMsPrice2;
    @NonNull
    public final TextView tvMsPrice22;
    @NonNull
    public final TextView tvNl;
    @NonNull
    public final TextViewtPrice tvPrice;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final ShopTagTextView tvTitle;
    @NonNull
    public final TextView tvTixin;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final LinearLayout typeBaozhang;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final WebView webView;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings() reports pending work before the first executeBindings(). invalidateAll() narrows
     * it to 0x1.
     */
    private long dirtyFlags = -1;

    /**
     * Expects the root of an inflated fragment_commodity1 layout. bind() checks the tag before
     * calling this constructor, but a direct call skips that check, and a wrong tree then fails in
     * the casts below.
     */
    public Commodity1FragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the count of locally observed fields, so no observable is ever registered
        // and onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // Walks the tree under root. Each view whose id is a key in sViewsWithIds goes into the
        // mapped slot, and the root arrives in slot 0. Example: the view with id tv_title ends up
        // in bindings[17], which is read below for tvTitle.
        final Object[] bindings = mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds);
        // Slot 2 comes from the imagecycle entry in the static block, and the cast requires that
        // view to be a CommodityImageCycleView.
        this.imageCycle = (CommodityImageCycleView) bindings[2];
        this.imageOne = (ImageView) bindings[26];
        this.imageTwo = (ImageView) bindings[27];
        this.imageAi1 = (ImageView) bindings[30];
        this.imageAi2 = (ImageView) bindings[31];
        this.imageAi3 = (ImageView) bindings[32];
        this.imageComment1 = (ImageView) bindings[56];
        this.imageCommentCircle = (ImageViewCircle) bindings[57];
        this.imageCommentImg1 = (ImageView) bindings[62];
        this.imageCommentImg2 = (ImageView) bindings[63];
        this.imageCommentImg3 = (ImageView) bindings[64];
        this.imageCommentImg4 = (ImageView) bindings[65];
        this.imageDizhi1 = (ImageView) bindings[43];
        this.imageDizhi2 = (ImageView) bindings[45];
        this.imageGuige = (ImageView) bindings[40];
        this.imageMs = (ImageView) bindings[13];
        this.imageShare = (ImageView) bindings[35];
        this.imageToast = (ImageView) bindings[71];
        this.imageType = (ImageView) bindings[21];
        this.linComment = (LinearLayout) bindings[52];
        this.linCommentImg = (LinearLayout) bindings[61];
        this.linGroup = (LinearLayout) bindings[70];
        this.linWeigh = (LinearLayout) bindings[47];
        this.relAi = (RelativeLayout) bindings[28];
        this.relComment = (RelativeLayout) bindings[53];
        this.relDizhi = (RelativeLayout) bindings[41];
        this.relGuige = (RelativeLayout) bindings[36];
        this.relMs = (RelativeLayout) bindings[3];
        this.relMsLeft = (RelativeLayout) bindings[11];
        this.relMsTime = (RelativeLayout) bindings[4];
        this.relPow = (RelativeLayout) bindings[23];
        this.relRule = (RelativeLayout) bindings[25];
        this.relShare = (RelativeLayout) bindings[33];
        this.toastText = (TextView) bindings[72];
        this.relTuijian = (RelativeLayout) bindings[68];
        this.scrollView = (ScrollView) bindings[75];
        // Slot 0 is the root view itself, the one bind() checked.
        this.slideDetails = (SlideDetailsLayout) bindings[0];
        // Clears the layout tag string that bind() compared against, so calling bind() again on
        // this same root finds no matching tag and throws.
        this.slideDetails.setTag(null);
        // The id swipe maps to slot 1, and the view there must be a ScrollView for this cast to
        // succeed.
        this.swipeScrollView = (ScrollView) bindings[1];
        this.tv1 = (TextView) bindings[73];
        this.tv2 = (TextView) bindings[74];
        this.tvAi = (TextView) bindings[29];
        this.tvBaozhang1 = (TextView) bindings[50];
        this.tvBaozhang2 = (TextView) bindings[51];
        this.tvComment = (TextView) bindings[54];
        this.tvCommentGuige = (TextView) bindings[66];
        this.tvCommentMsg = (TextView) bindings[60];
        this.tvCommentName = (TextView) bindings[58];
        this.tvCommentNum = (TextView) bindings[55];
        this.tvCommentReturn = (TextView) bindings[67];
        this.tvCommentTime = (TextView) bindings[59];
        this.tvContent = (TextView) bindings[18];
        this.tvCount = (TextView) bindings[39];
        this.tvDizhi1 = (TextView) bindings[42];
        this.tvDizhi2 = (TextView) bindings[44];
        this.tvGlj = (TextView) bindings[20];
        this.tvGuige1 = (TextView) bindings[37];
        this.tvGuige2 = (TextView) bindings[38];
        this.tvKucun = (TextView) bindings[46];
        this.tvMs = (TextView) bindings[5];
        this.tvMs1 = (TextView) bindings[6];
        this.tvMs2 = (TextView) bindings[7];
        this.tvMs3 = (TextView) bindings[8];
        this.tvMs4 = (TextView) bindings[9];
        this.tvMs5 = (TextView) bindings[10];
        this.tvMsPrice = (TextViewtPrice) bindings[12];
        this.tvMsPrice2 = (TextView) bindings[16];
        // The slot numbers do not follow the field names: tv_ms_price22 is slot 15 and
        // tv_ms_price2 is slot 16. Check the static block rather than the name when editing either
        // line.
        this.tvMsPrice22 = (TextView) bindings[15];
        this.tvNl = (TextView) bindings[24];
        this.tvPrice = (TextViewtPrice) bindings[19];
        this.tvPrice2 = (TextView) bindings[22];
        this.tvShare = (TextView) bindings[34];
        // The cast to ShopTagTextView succeeds only if the view at slot 17 (tv_title) has that
        // type.
        this.tvTitle = (ShopTagTextView) bindings[17];
        this.tvTixin = (TextView) bindings[14];
        this.tvWeight = (TextView) bindings[48];
        this.typeBaozhang = (LinearLayout) bindings[49];
        this.viewPager = (ViewPager) bindings[69];
        this.webView = (WebView) bindings[76];
        // invalidateAll() comes last, so every final view field is assigned before it sets dirtyFlags and
        // calls requestRebind().
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets dirtyFlags to 0x1 under the lock, then calls requestRebind() outside it.
     */
    @Override
    public void invalidateAll() {
        // Locks on this, the same monitor that hasPendingBindings() and executeBindings() use, so
        // the write to the long is not torn or lost against a concurrent clear.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads dirtyFlags under the same lock that invalidateAll() and executeBindings() use to write it. Any nonzero value,
     * including the initial -1, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and changes no field or flag, because this binding declares no
     * variables. The result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always false, so an observed-field change never marks this binding dirty. With zero observed
     * fields, none can occur anyway.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears dirtyFlags under the lock. Nothing is written to the views, so the only
     * effect is that hasPendingBindings() returns false until invalidateAll() runs again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // After the copy, the field is reset to zero, so a later hasPendingBindings() call
            // sees no pending work.
            this.dirtyFlags = 0;
        }
    }
    /**
     * Uses the component returned by android.databinding.DataBindingUtil.getDefaultComponent() when none is given.
     */
    @NonNull
    public static Commodity1FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes inflation of fragment_commodity1 to android.databinding.DataBindingUtil.a with root and
     * attachToRoot unchanged, and casts the result to this class.
     */
    @NonNull
    public static Commodity1FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping fragment_commodity1 to this class. If it
        // produced another binding type, the cast would throw ClassCastException.
        return (Commodity1FragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rennelio.R.layout.fragment_commodity1, root, attachToRoot, bindingComponent);
    }
    /**
     * Takes no parent, so the result is never attached to any container.
     */
    @NonNull
    public static Commodity1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Does not use DataBindingUtil.inflate. It inflates directly and goes through bind(), so the
     * tag check below applies to this path.
     */
    @NonNull
    public static Commodity1FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root is detached. Its root
        // element's layout_ attributes are not turned into LayoutParams, because there is no
        // parent to build them from.
        return bind(inflater.inflate(com.rennelio.R.layout.fragment_commodity1, null, false), bindingComponent);
    }
    @NonNull
    public static Commodity1FragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The bindingComponent argument is passed to the constructor unchanged, even when it is null.
     */
    @NonNull
    public static Commodity1FragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Example: a root inflated from another layout carries a different tag string, and an
        // untagged view returns null. In either case equals is false and the message shows the
        // tag, such as "view tag isn't correct on view:null". A root already bound here also
        // fails, because the constructor cleared its tag.
        if (!"layout/fragment_commodity1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each successful call builds a new binding and re-tags the root. Keep the returned object
        // instead of calling bind() again, since a second call on the same root throws.
        return new Commodity1FragmentBinding(bindingComponent, view);
    }
}
