/*
 * Gives typed access to the order-details layout. It has 69 slots holding two root-level linear
 * layouts, a marker view, the included network-failure binding, and the rows, labels, lists and
 * buttons found by id. The static tables drive mapBindings. The constructor casts each slot into a
 * field, links the included binding and calls invalidateAll. Rebinds follow a two-bit scheme in
 * dirtyFlags: bit 1 for a full invalidate and bit 0 for a change reported by the included binding.
 * executeBindings clears the flags under the lock and then runs the included binding, which is the
 * only work it does.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.custom.HorizontalListView;
import com.rennelio.view.custom.NoScrollGridView;
import com.rennelio.view.custom.NoScrollListView;
import com.rennelio.view.custom.SwipeRefreshView;
import com.rennelio.view.custom.TitleBar;

public class OrderDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final Button copyOrderNumberButton;
    @NonNull
    public final Button btnCopy2;
    @NonNull
    public final NoScrollGridView hotListView;
    @NonNull
    public final ImageView kfIcon;
    @NonNull
    public final ImageView energyImage;
    @NonNull
    public final LinearLayout linLayout;
    @NonNull
    public final RelativeLayout serviceMessageLayout;
    @NonNull
    public final RelativeLayout orderNumberRow;
    @NonNull
    public final LinearLayout createTimeRow;
    @NonNull
    public final LinearLayout payTimeRow;
    @NonNull
    public final LinearLayout expressTimeRow;
    @NonNull
    public final LinearLayout successTimeRow;
    @NonNull
    public final LinearLayout payTypeRow;
    @NonNull
    public final LinearLayout inviteLayout;
    @NonNull
    public final NoScrollListView orderListView;
    @NonNull
    public final HorizontalListView yfgListView;
    @NonNull
    private final LinearLayout layoutRootOne;
    @NonNull
    public final LinearLayout layoutRootTwo;
    @Nullable
    public final NetworkFailBinding networkErrorLayout;
    @NonNull
    public final TextView addressDetail;
    @NonNull
    public final TextView addressName;
    @NonNull
    public final TextView addressPhone;
    @NonNull
    public final RelativeLayout bottomButtonBar;
    @NonNull
    public final RelativeLayout cnxhLayout;
    @NonNull
    public final RelativeLayout hongbaoLayout;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final RelativeLayout jljLayout;
    @NonNull
    public final RelativeLayout relLiuyanLayout;
    @NonNull
    public final RelativeLayout storeLayout;
    @NonNull
    public final RelativeLayout rechargeLayout;
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SwipeRefreshView swipeRefreshLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView hongbaoText;
    @NonNull
    public final TextView jljText;
    @NonNull
    public final TextView jljNumText;
    @NonNull
    public final TextView kuaidiText;
    @NonNull
    public final TextView liuyanText;
    @NonNull
    public final TextView ly1Text;
    @NonNull
    public final TextView ly2Text;
    @NonNull
    public final TextView numText;
    @NonNull
    public final TextView orderNumberText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView payTimeText;
    @NonNull
    public final TextView expressTimeText;
    @NonNull
    public final TextView order5Text;
    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView storeText;
    @NonNull
    public final TextView orderNumberLabel;
    @NonNull
    public final TextView createTimeLabel;
    @NonNull
    public final TextView payTimeLabel;
    @NonNull
    public final TextView expressTimeLabel;
    @NonNull
    public final TextView type5Text;
    @NonNull
    public final TextView weightText;
    @NonNull
    public final TextView xininuoText;
    @NonNull
    public final TextView yfgText;
    @NonNull
    public final TextView youkaText;
    @NonNull
    public final TextView yunfeiText;
    @NonNull
    public final TextView tvAa;
    @Nullable
    public final View viewNo;
    @NonNull
    public final ImageView questionIcon;

    static {
        // The include entry on slot 0 places activity_networkfail in slot 3. Slots 0, 1 and 3 are
        // filled without VIEW_IDS entries, while the ids below cover slots 2 and 4 to 68.
        INCLUDES = new ViewDataBinding.IncludedLayouts(69);
        INCLUDES.setIncludes(0, new String[]{"activity_networkfail"}, new int[]{3}, new int[]{R.layout.activity_networkfail});
        VIEW_IDS = new SparseIntArray();
        // view_no fills slot 2, which the field viewNo reads as a plain View.
        VIEW_IDS.put(R.id.view_no, 2);
        VIEW_IDS.put(R.id.title_bar, 4);
        // Field names differ from ids: iv_kf feeds kfIcon, wenhao feeds questionIcon, btn_fuzhi
        // and btn_fuzhi2 feed copyOrderNumberButton and btnCopy2, and tv_xininub feeds xininuoText.
        VIEW_IDS.put(R.id.iv_kf, 5);
        // rel_info feeds infoLayout, swipe feeds swipeRefreshLayout and scrollView feeds
        // scrollView.
        VIEW_IDS.put(R.id.rel_info, 6);
        VIEW_IDS.put(R.id.swipe, 7);
        VIEW_IDS.put(R.id.scrollView, 8);
        // Slots 9 to 12 form the address block. rl_address feeds addressLayout, and
        // order_address_name, order_address_phone and order_address_adrname feed addressName,
        // addressPhone and addressDetail.
        VIEW_IDS.put(R.id.rl_address, 9);
        VIEW_IDS.put(R.id.order_address_name, 10);
        VIEW_IDS.put(R.id.order_address_phone, 11);
        VIEW_IDS.put(R.id.order_address_adrname, 12);
        // lin_yfg feeds inviteLayout and tv_yfg feeds yfgText, while listview_yfg in slot 15 feeds
        // yfgListView, cast to HorizontalListView.
        VIEW_IDS.put(R.id.lin_yfg, 13);
        VIEW_IDS.put(R.id.tv_yfg, 14);
        VIEW_IDS.put(R.id.listview_yfg, 15);
        // rel_store and tv_store feed storeLayout and storeText.
        VIEW_IDS.put(R.id.rel_store, 16);
        VIEW_IDS.put(R.id.tv_store, 17);
        // iv_type feeds energyImage, and listview feeds orderListView, cast to NoScrollListView.
        VIEW_IDS.put(R.id.iv_type, 18);
        VIEW_IDS.put(R.id.listview, 19);
        VIEW_IDS.put(R.id.tvaa, 20);
        VIEW_IDS.put(R.id.tv_yunfei, 21);
        VIEW_IDS.put(R.id.wenhao, 22);
        VIEW_IDS.put(R.id.tv, 23);
        VIEW_IDS.put(R.id.tv_kuaidi, 24);
        // Slots 25 to 30 hold the hongbao and jlj rows: rel_hongbao, tv_3 and tv_hongbao feed
        // hongbaoLayout, tv3 and hongbaoText; rel_jlj, tv_jlj and tv_jlj_num feed jljLayout,
        // jljText and jljNumText.
        VIEW_IDS.put(R.id.rel_hongbao, 25);
        VIEW_IDS.put(R.id.tv_3, 26);
        VIEW_IDS.put(R.id.tv_hongbao, 27);
        VIEW_IDS.put(R.id.rel_jlj, 28);
        VIEW_IDS.put(R.id.tv_jlj, 29);
        VIEW_IDS.put(R.id.tv_jlj_num, 30);
        // rel_liuyan, tv2 and tv_liuyan feed relLiuyanLayout, tv2 and liuyanText.
        VIEW_IDS.put(R.id.rel_liuyan, 31);
        VIEW_IDS.put(R.id.tv2, 32);
        VIEW_IDS.put(R.id.tv_liuyan, 33);
        // rel_youka feeds rechargeLayout and tv_youka feeds youkaText.
        VIEW_IDS.put(R.id.rel_youka, 34);
        VIEW_IDS.put(R.id.tv_xininub, 35);
        VIEW_IDS.put(R.id.tv_youka, 36);
        // tv_num, tv_weight and tv_price feed numText, weightText and priceText.
        VIEW_IDS.put(R.id.tv_num, 37);
        VIEW_IDS.put(R.id.tv_weight, 38);
        VIEW_IDS.put(R.id.tv_price, 39);
        // lin_payway feeds payTypeRow and tv_payway feeds payTypeText.
        VIEW_IDS.put(R.id.lin_payway, 40);
        VIEW_IDS.put(R.id.tv_payway, 41);
        // Slots 42 to 57 hold five order rows, each with a row view, a label and a text.
        // lin_order1 to lin_order5 feed orderNumberRow, createTimeRow, payTimeRow, expressTimeRow
        // and successTimeRow. tv_type1 to tv_type4 feed the matching Label fields and tv_type5
        // feeds type5Text. tv_order1 to tv_order4 feed the matching Text fields and tv_order5
        // feeds order5Text. Row 1 is cast to RelativeLayout, rows 2 to 5 to LinearLayout.
        VIEW_IDS.put(R.id.lin_order1, 42);
        VIEW_IDS.put(R.id.tv_type1, 43);
        VIEW_IDS.put(R.id.tv_order1, 44);
        VIEW_IDS.put(R.id.btn_fuzhi, 45);
        VIEW_IDS.put(R.id.lin_order2, 46);
        VIEW_IDS.put(R.id.tv_type2, 47);
        VIEW_IDS.put(R.id.tv_order2, 48);
        VIEW_IDS.put(R.id.lin_order3, 49);
        VIEW_IDS.put(R.id.tv_type3, 50);
        VIEW_IDS.put(R.id.tv_order3, 51);
        VIEW_IDS.put(R.id.lin_order4, 52);
        VIEW_IDS.put(R.id.tv_type4, 53);
        VIEW_IDS.put(R.id.tv_order4, 54);
        VIEW_IDS.put(R.id.lin_order5, 55);
        VIEW_IDS.put(R.id.tv_type5, 56);
        VIEW_IDS.put(R.id.tv_order5, 57);
        // lin_liuy feeds serviceMessageLayout, and tv_ly1 and tv_ly2 feed ly1Text and ly2Text.
        VIEW_IDS.put(R.id.lin_liuy, 58);
        VIEW_IDS.put(R.id.tv_ly1, 59);
        VIEW_IDS.put(R.id.tv_ly2, 60);
        VIEW_IDS.put(R.id.btn_fuzhi2, 61);
        // rel_cnxh, lin and gridview feed cnxhLayout, linLayout and hotListView, the last cast to
        // NoScrollGridView.
        VIEW_IDS.put(R.id.rel_cnxh, 62);
        VIEW_IDS.put(R.id.lin, 63);
        VIEW_IDS.put(R.id.gridview, 64);
        // rel_bottom feeds bottomButtonBar, and btn_1 in slot 66 feeds actionButton.
        VIEW_IDS.put(R.id.rel_bottom, 65);
        // btn_3 sits before btn_2, so primaryButton reads slot 68 and secondaryButton reads slot 67.
        VIEW_IDS.put(R.id.btn_1, 66);
        VIEW_IDS.put(R.id.btn_3, 67);
        VIEW_IDS.put(R.id.btn_2, 68);
    }

    public OrderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which onFieldChange hands to the included binding.
        super(bindingComponent, root, 1);
        // All bits are set so the binding counts as pending until invalidateAll() replaces the value.
        this.dirtyFlags = -1L;
        // Slots run from 0 to 68, so the count of 69 covers bindings[68] read below. Each cast
        // throws ClassCastException if the layout holds another type at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 69, INCLUDES, VIEW_IDS);
        this.actionButton = (Button) bindings[66];
        this.primaryButton = (Button) bindings[68];
        this.secondaryButton = (Button) bindings[67];
        this.copyOrderNumberButton = (Button) bindings[45];
        this.btnCopy2 = (Button) bindings[61];
        this.hotListView = (NoScrollGridView) bindings[64];
        this.kfIcon = (ImageView) bindings[5];
        this.energyImage = (ImageView) bindings[18];
        this.linLayout = (LinearLayout) bindings[63];
        this.serviceMessageLayout = (RelativeLayout) bindings[58];
        this.orderNumberRow = (RelativeLayout) bindings[42];
        this.createTimeRow = (LinearLayout) bindings[46];
        this.payTimeRow = (LinearLayout) bindings[49];
        this.expressTimeRow = (LinearLayout) bindings[52];
        this.successTimeRow = (LinearLayout) bindings[55];
        this.payTypeRow = (LinearLayout) bindings[40];
        this.inviteLayout = (LinearLayout) bindings[13];
        this.orderListView = (NoScrollListView) bindings[19];
        this.yfgListView = (HorizontalListView) bindings[15];
        // Slots 0 and 1 are two separate root-level layouts, and each is cleared of its layout tag
        // once mapped.
        this.layoutRootOne = (LinearLayout) bindings[0];
        this.layoutRootOne.setTag(null);
        this.layoutRootTwo = (LinearLayout) bindings[1];
        this.layoutRootTwo.setTag(null);
        // Slot 3 comes from the INCLUDES entry; setContainedBinding then makes this binding its
        // container.
        this.networkErrorLayout = (NetworkFailBinding) bindings[3];
        this.setContainedBinding(this.networkErrorLayout);
        this.addressDetail = (TextView) bindings[12];
        this.addressName = (TextView) bindings[10];
        this.addressPhone = (TextView) bindings[11];
        this.bottomButtonBar = (RelativeLayout) bindings[65];
        this.cnxhLayout = (RelativeLayout) bindings[62];
        this.hongbaoLayout = (RelativeLayout) bindings[25];
        this.infoLayout = (RelativeLayout) bindings[6];
        this.jljLayout = (RelativeLayout) bindings[28];
        this.relLiuyanLayout = (RelativeLayout) bindings[31];
        this.storeLayout = (RelativeLayout) bindings[16];
        this.rechargeLayout = (RelativeLayout) bindings[34];
        this.addressLayout = (RelativeLayout) bindings[9];
        this.scrollView = (ScrollView) bindings[8];
        this.swipeRefreshLayout = (SwipeRefreshView) bindings[7];
        this.titleBar = (TitleBar) bindings[4];
        this.tv = (TextView) bindings[23];
        this.tv2 = (TextView) bindings[32];
        this.tv3 = (TextView) bindings[26];
        this.hongbaoText = (TextView) bindings[27];
        this.jljText = (TextView) bindings[29];
        this.jljNumText = (TextView) bindings[30];
        this.kuaidiText = (TextView) bindings[24];
        this.liuyanText = (TextView) bindings[33];
        this.ly1Text = (TextView) bindings[59];
        this.ly2Text = (TextView) bindings[60];
        this.numText = (TextView) bindings[37];
        this.orderNumberText = (TextView) bindings[44];
        this.createTimeText = (TextView) bindings[48];
        this.payTimeText = (TextView) bindings[51];
        this.expressTimeText = (TextView) bindings[54];
        this.order5Text = (TextView) bindings[57];
        this.payTypeText = (TextView) bindings[41];
        this.priceText = (TextView) bindings[39];
        this.storeText = (TextView) bindings[17];
        this.orderNumberLabel = (TextView) bindings[43];
        this.createTimeLabel = (TextView) bindings[47];
        this.payTimeLabel = (TextView) bindings[50];
        this.expressTimeLabel = (TextView) bindings[53];
        this.type5Text = (TextView) bindings[56];
        this.weightText = (TextView) bindings[38];
        this.xininuoText = (TextView) bindings[35];
        this.yfgText = (TextView) bindings[14];
        this.youkaText = (TextView) bindings[36];
        this.yunfeiText = (TextView) bindings[21];
        this.tvAa = (TextView) bindings[20];
        // The cast to View accepts any view, and also null, which matches the field's Nullable
        // annotation.
        this.viewNo = (View) bindings[2];
        this.questionIcon = (ImageView) bindings[22];
        // Associates this binding with the root view passed in, so it can be looked up from that
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 1 and overwrites the all-ones value and any pending bit 0, since a full
            // rebind covers both.
            this.dirtyFlags = 2L;
        }

        // The included binding is marked too, so hasPendingBindings() stays true until both are clean.
        this.networkErrorLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked only once this binding's own flags are zero, so the included layout's pending
        // work still counts.
        return this.networkErrorLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so every id is answered true and the value is
        // dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the included binding; any other id is not observed and returns
                // false.
                return this.onChangeNetworkFail((NetworkFailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNetworkFail(NetworkFailBinding binding, int fieldId) {
        // Only field id 0 counts. Example: flags of 2 become 3, and the true result tells the
        // framework to schedule a rebind. Other ids return false and leave the flags unchanged.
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
            // Snapshot and reset happen in one locked step, so flags set during the pass survive
            // to the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only the included layout has bindings to run; this binding's own views get no
        // expressions.
        this.executeBindingsOn(this.networkErrorLayout);
    }

    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_order_details through DataBindingUtil, which returns the binding for
        // its root.
        return (OrderDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_details, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_order_details, null, false), bindingComponent);
    }

    @NonNull
    public static OrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the version-0 tag of activity_order_details. Otherwise a
        // RuntimeException reports the tag that was found, including null.
        if (!"layout/activity_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OrderDetailsBinding(bindingComponent, view);
        }
    }
}
