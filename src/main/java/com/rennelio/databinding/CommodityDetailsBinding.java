/*
 * Binds the views of the commodity-details screen to thirty typed final fields: a custom bar with
 * a tab layout and two badge icons, a custom ViewPager, an out-of-stock strip, a bottom row of
 * service, collection and cart controls, several action buttons and a circular progress view. The
 * class holds no variables and observes no data; its only state is one dirty flag that records a
 * pending pass. The constructor maps the view tree into 31 slots, casts each into its field and
 * calls invalidateAll(), which schedules executeBindings() to clear the flag. Static inflate and
 * bind methods create instances, and bind first checks the root view's tag.
 */
package com.rennelio.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.CircularProgress;
import com.rennelio.view.custom.CustomViewPager;
import com.rennelio.view.custom.badgeview.BadgeImageView;

public class CommodityDetailsBinding extends android.databinding.ViewDataBinding {

    /**
     * No includes; mapBindings fills every slot after the root from VIEWS_WITH_IDS.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The ids take slots 1 to 30, and the root takes slot 0, giving the 31 slots the
        // constructor requests. A new id needs the next slot here, a larger count in the
        // mapBindings call and a matching cast.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.bar, 1);
        VIEWS_WITH_IDS.put(R.id.lin_left, 2);
        VIEWS_WITH_IDS.put(R.id.title_left, 3);
        VIEWS_WITH_IDS.put(R.id.tablayout, 4);
        VIEWS_WITH_IDS.put(R.id.tv_title, 5);
        VIEWS_WITH_IDS.put(R.id.lin_right, 6);
        VIEWS_WITH_IDS.put(R.id.title_right_img, 7);
        VIEWS_WITH_IDS.put(R.id.viewpage, 8);
        VIEWS_WITH_IDS.put(R.id.tv_close, 9);
        VIEWS_WITH_IDS.put(R.id.rel_quehuo, 10);
        VIEWS_WITH_IDS.put(R.id.tv_quehuo, 11);
        VIEWS_WITH_IDS.put(R.id.view2, 12);
        VIEWS_WITH_IDS.put(R.id.lin, 13);
        VIEWS_WITH_IDS.put(R.id.lin_kefu, 14);
        VIEWS_WITH_IDS.put(R.id.lin_syj, 15);
        VIEWS_WITH_IDS.put(R.id.lin_collection, 16);
        VIEWS_WITH_IDS.put(R.id.cb_collection, 17);
        VIEWS_WITH_IDS.put(R.id.tv_colloction, 18);
        VIEWS_WITH_IDS.put(R.id.lin_bussness, 19);
        VIEWS_WITH_IDS.put(R.id.iv_gwc, 20);
        VIEWS_WITH_IDS.put(R.id.tv_bage, 21);
        VIEWS_WITH_IDS.put(R.id.btn_add, 22);
        VIEWS_WITH_IDS.put(R.id.btn_buy, 23);
        VIEWS_WITH_IDS.put(R.id.btn_dhtx, 24);
        VIEWS_WITH_IDS.put(R.id.lin_1f, 25);
        VIEWS_WITH_IDS.put(R.id.btn_1f_more, 26);
        VIEWS_WITH_IDS.put(R.id.btn_1f_buy, 27);
        VIEWS_WITH_IDS.put(R.id.btn_1f, 28);
        VIEWS_WITH_IDS.put(R.id.progressBar, 29);
        VIEWS_WITH_IDS.put(R.id.iv_syj, 30);
    }
    // views
    @NonNull
    public final RelativeLayout toolbar;
    /**
     * The first-floor buttons come from the tail of the table: slot 26 (btn_1f_more), slot 27
     * (btn_1f_buy) and slot 28 (btn_1f).
     */
    @NonNull
    public final Button firstFloorButton;
    @NonNull
    public final Button firstFloorBuyButton;
    @NonNull
    public final Button firstFloorMoreButton;
    @NonNull
    public final Button tvAddShop;
    @NonNull
    public final Button tvBuyNow;
    @NonNull
    public final Button tvNotice;
    @NonNull
    public final CheckBox cbCollect;
    @NonNull
    public final ImageView cartImage;
    @NonNull
    public final ImageView tvAddSyj;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout llYfg;
    @NonNull
    public final LinearLayout businessLayout;
    @NonNull
    public final LinearLayout llCollect;
    @NonNull
    public final LinearLayout serviceLayout;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final LinearLayout llSyj;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final CircularProgress progressBar;
    @NonNull
    public final RelativeLayout llOutOfStock;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final BadgeImageView leftIcon;
    @NonNull
    public final BadgeImageView rightIcon;
    @NonNull
    public final TextView tvShopNum;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView shortageText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Starts with every bit set, so hasPendingBindings() reports true before the constructor's
     * invalidateAll() narrows this to 0x1.
     */
    private long dirtyFlags = -1L;
    public CommodityDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed local fields, so onFieldChange() never has anything to route.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 31, INCLUDES, VIEWS_WITH_IDS);
        // Casts follow field order, not slot order, so check each index against the id table. For
        // example, slot 30 (iv_syj) is tvAddSyj, 20 (iv_gwc) is cartImage, 21 (tv_bage) is
        // tvShopNum and 14 (lin_kefu) is serviceLayout.
        this.toolbar = (RelativeLayout) bindings[1];
        // More slot pairings that differ from field order: slot 1 (bar) is toolbar, slot 25
        // (lin_1f) is llYfg, slot 24 (btn_dhtx) is tvNotice, slot 10 (rel_quehuo) is llOutOfStock,
        // and slots 3 (title_left) and 7 (title_right_img) are leftIcon and rightIcon.
        this.firstFloorButton = (Button) bindings[28];
        this.firstFloorBuyButton = (Button) bindings[27];
        this.firstFloorMoreButton = (Button) bindings[26];
        this.tvAddShop = (Button) bindings[22];
        this.tvBuyNow = (Button) bindings[23];
        this.tvNotice = (Button) bindings[24];
        this.cbCollect = (CheckBox) bindings[17];
        this.cartImage = (ImageView) bindings[20];
        this.tvAddSyj = (ImageView) bindings[30];
        this.contentLayout = (LinearLayout) bindings[13];
        this.llYfg = (LinearLayout) bindings[25];
        this.businessLayout = (LinearLayout) bindings[19];
        this.llCollect = (LinearLayout) bindings[16];
        this.serviceLayout = (LinearLayout) bindings[14];
        this.leftLayout = (LinearLayout) bindings[2];
        this.rightLayout = (LinearLayout) bindings[6];
        this.llSyj = (LinearLayout) bindings[15];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag once the slots are mapped means a second bind() on the same view
        // fails the tag check.
        this.rootLayout.setTag(null);
        // Slot 29 (progressBar) is cast to the custom CircularProgress type, so the layout must
        // use that class for this id or the cast throws.
        this.progressBar = (CircularProgress) bindings[29];
        this.llOutOfStock = (RelativeLayout) bindings[10];
        this.tabLayout = (TabLayout) bindings[4];
        this.leftIcon = (BadgeImageView) bindings[3];
        this.rightIcon = (BadgeImageView) bindings[7];
        this.tvShopNum = (TextView) bindings[21];
        this.closeText = (TextView) bindings[9];
        this.tvCollect = (TextView) bindings[18];
        this.shortageText = (TextView) bindings[11];
        this.titleText = (TextView) bindings[5];
        this.divider = (View) bindings[12];
        // Slot 8 (viewpage) must be a CustomViewPager in the layout for this cast to succeed.
        this.viewPager = (CustomViewPager) bindings[8];
        setRootTag(root);
        // The call comes last, after every field has been assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag, and it stays set until executeBindings() runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether 0x1 or the starting -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding declares no variables: nothing is stored, and true comes back for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset inside one locked block, so an invalidateAll() that runs
        // during the pass sets 0x1 again and is not wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static CommodityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil.inflate can apply the parent's layout params and attach
        // the view when attachToRoot is true.
        return (CommodityDetailsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_commodity_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params apply,
        // then sends the view through bind()'s tag check.
        return bind(inflater.inflate(R.layout.activity_commodity_details, null, false), bindingComponent);
    }
    @NonNull
    public static CommodityDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommodityDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; a view from another layout, or one already
        // bound, throws with its tag in the message.
        if (!"layout/activity_commodity_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommodityDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
