package com.rennelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.rennelio.AppTestBase;
import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.backend.BackendStandIn;
import com.rennelio.databinding.ActivityApplyMoneyBinding;
import com.rennelio.databinding.ActivityBusinessCommentBinding;
import com.rennelio.databinding.ActivityBusinessDetailsBinding;
import com.rennelio.databinding.ActivityBusinessOrderBinding;
import com.rennelio.databinding.ActivityBusinessSearchBinding;
import com.rennelio.databinding.ActivityServicechangeBinding;
import com.rennelio.databinding.CommentBinding;
import com.rennelio.databinding.OrderDetailsBinding;
import com.rennelio.databinding.PayToBusinessBinding;
import com.rennelio.databinding.ReasonBinding;
import com.rennelio.databinding.RefundBinding;
import com.rennelio.databinding.RefundGoodsReasonBinding;
import com.rennelio.databinding.YxServiceChooseBinding;
import com.rennelio.tool.util.LocationHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.ApplyDetailActivty;
import com.rennelio.view.activity.BusinessArea.BusinessCommentActitity;
import com.rennelio.view.activity.BusinessArea.BusinessOrderListActivity;
import com.rennelio.view.activity.BusinessDetailsActivity;
import com.rennelio.view.activity.BusinessSearchActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.ApplyMoneyActivity;
import com.rennelio.view.activity.CommentActitity;
import com.rennelio.view.activity.ExpressActivity;
import com.rennelio.view.activity.MyOrderActivity;
import com.rennelio.view.activity.OrderDetailsActivity;
import com.rennelio.view.activity.PayToBusinessActivity;
import com.rennelio.view.activity.ServiceChangeActivity;
import com.rennelio.view.activity.TuiGoodsReson;
import com.rennelio.view.activity.YXOrder.YXRefundActivity;
import com.rennelio.view.activity.YXOrder.YXRefundReason;
import com.rennelio.view.activity.YXOrder.YXServiceChoose;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Orders & after-sales (D) and local merchants / in-store (E), each from its entry screen. */
public class OrdersAndMerchantsJobsTest extends AppTestBase {
    private final MyApplication app = MyApplication.getInstance();

    /** Logged in as LoginActivity leaves it. */
    @Before
    public void logIn() {
        UserSession.login();
        UserSession.setToken("standin-token-10001");
        UserSession.setUserId("10001");
    }

    @After
    public void noFix() {
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    /** The device's position (the Baidu stand-in reads it), taken by the home screen as at the start. */
    private void locateAt(String latitude, String longitude) throws Exception {
        System.setProperty("location.latitude", latitude);
        System.setProperty("location.longitude", longitude);
        Robolectric.buildActivity(HomeMainAcitivty.class).setup();
        waitFor("the location", () -> latitude.equals(LocationHelper.getInstance().getLatLng()[1]));
    }

    private static Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(MyApplication.getInstance(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** The row a list's adapter makes for the position. */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The data binding an activity set as its content. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The list of the order page the pager shows, once it has rows. */
    private static ListView orderPage(MyOrderActivity orders) throws Exception {
        ViewPager pager = orders.findViewById(R.id.viewpager);
        Fragment page = ((MainViewPageAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        ListView list = page.getView().findViewById(R.id.listview);
        waitFor("the orders", () -> list.getAdapter().getCount() > 0);
        return list;
    }

    /** Builds the activity the app started last (Robolectric records it, Android would start it). */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T startNext(Class<T> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Presses a button of the DialogDefault on show. */
    private static void pressDialog(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void viewOrdersByStatus() throws Exception {
        // D1: My tab's 待收货 shortcut (info "3") shows the shipped orders (type 3: stubs/backend/norder/order_list/type=3.json)
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, intent(MyOrderActivity.class, "info", "3")).setup().get();
        ListView list = orderPage(orders);

        View order = row(list, 0);
        assertEquals("绿野优选旗舰店", text(order, R.id.tv_store));
        order.findViewById(R.id.btn_3).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ExpressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7001", next.getStringExtra("id"));
    }

    @Test
    public void orderDetail() throws Exception {
        // D2: an order row opens the detail with the order's id
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "id", "7001")).setup().get();
        OrderDetailsBinding binding = binding(detail);
        waitFor("the order", () -> binding.orderNumberText.getText().length() > 0);

        assertEquals("7001", backend.lastRequest("norder", "order_detail").fields.get("id"));
        assertEquals("201812010001", binding.orderNumberText.getText().toString());
        assertEquals("绿野优选旗舰店", binding.storeText.getText().toString());
        assertEquals("收货地址：杭州市西湖区文三路 100 号", binding.addressDetail.getText().toString());
        assertEquals("查看物流", binding.secondaryButton.getText().toString());
        binding.actionButton.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ServiceChangeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7001", next.getStringExtra("id"));
        assertEquals("59.80", next.getStringExtra("price"));
    }

    @Test
    public void trackShipment() throws Exception {
        // D3: 查看物流 opens the tracking with the order's id; each package page asks for its own
        Activity express = Robolectric.buildActivity(ExpressActivity.class, intent(ExpressActivity.class, "id", "7001")).setup().get();
        waitFor("the package", () -> express.findViewById(R.id.tv_ordernub) != null
                && ((TextView) express.findViewById(R.id.tv_ordernub)).getText().length() > 0);

        assertEquals("1", backend.lastRequest("order", "express").fields.get("num"));
        assertEquals("7001", backend.lastRequest("order", "express").fields.get("order_id"));
        assertEquals("运输中", text(express.getWindow().getDecorView(), R.id.tv_status));
        express.findViewById(R.id.tv_ordernub).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1029384756", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void customerServiceChatAboutAnOrder() throws Exception {
        // D7: the service icon of an order's detail opens the chat (Sobot stand-in) with the user and the order
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "id", "7001")).setup().get();
        OrderDetailsBinding binding = binding(detail);
        waitFor("the order", () -> binding.orderNumberText.getText().length() > 0);
        binding.kfIcon.performClick();
        waitFor("the chat", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Customer service chat is not available in this build (user 10001, about 201812010001).",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewPurchasedGoods() throws Exception {
        // D4: 待评价 (info "4") lists the goods to review; 评价 opens the review of one
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, intent(MyOrderActivity.class, "info", "4")).setup().get();
        View goods = row(orderPage(orders), 0);
        assertEquals("保温不锈钢水杯", text(goods, R.id.title));
        goods.findViewById(R.id.btn_2).performClick();
        Intent review = shadowOf(app).getNextStartedActivity();
        CommentActitity comment = Robolectric.buildActivity(CommentActitity.class, review).setup().get();
        CommentBinding binding = binding(comment);
        assertEquals("保温不锈钢水杯", binding.titleText.getText().toString());

        binding.textAdvices.setText("杯子很保温，做工不错");
        binding.submitButton.performClick();
        waitFor("the review to be taken", () -> backend.lastRequest("me", "assess") != null && ShadowDialog.getLatestDialog() != null
                && "感谢您的评价，祝您购物愉快".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_msg)));
        assertEquals("9002", backend.lastRequest("me", "assess").fields.get("order_id"));
        assertEquals("1003", backend.lastRequest("me", "assess").fields.get("product_id"));
        assertEquals("杯子很保温，做工不错", backend.lastRequest("me", "assess").fields.get("info"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_center).performClick();
        assertTrue(comment.isFinishing());
    }

    @Test
    public void refundGoodsOfAStandardOrder() throws Exception {
        // D5: an order line's 申请退款 -> service choice -> refund only, with a reason picked
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "id", "7001")).setup().get();
        OrderDetailsBinding order = binding(detail);
        waitFor("the order", () -> order.orderListView.getAdapter() != null);
        row(order.orderListView, 0).findViewById(R.id.btn_status).performClick();
        pressDialog(R.id.dialog_right);
        ActivityServicechangeBinding choice = binding(startNext(ServiceChangeActivity.class));
        choice.rlMoney.performClick();
        ApplyMoneyActivity apply = startNext(ApplyMoneyActivity.class);
        ActivityApplyMoneyBinding form = binding(apply);
        form.rlReason.performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        TuiGoodsReson reasons = Robolectric.buildActivity(TuiGoodsReson.class, pick).setup().get();
        ((RefundGoodsReasonBinding) binding(reasons)).rlHasNotGoods.performClick();
        shadowOf(apply).receiveResult(pick, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
        assertEquals("未收到货", form.tvReasonMoneyAndGoods.getText().toString());

        form.btnSubmit.performClick();
        waitFor("the refund to be asked for", () -> apply.isFinishing());
        BackendStandIn.Request sent = backend.lastRequest("norder", "refund_order");
        assertEquals("9001", sent.fields.get("order_detail_id"));
        assertEquals("未收到货", sent.fields.get("refund_content"));
        assertEquals("59.80", sent.fields.get("refund_money"));
        assertEquals("1", sent.fields.get("type"));
        assertEquals(ApplyDetailActivty.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void returnGoodsOfAYanxuanOrder() throws Exception {
        // D6: a Yanxuan order line (package WAITING_COMMENT) -> service choice -> return with reason and note
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "id", "7002")).setup().get();
        OrderDetailsBinding order = binding(detail);
        waitFor("the order", () -> order.orderListView.getAdapter() != null);
        row(order.orderListView, 0).findViewById(R.id.btn_status).performClick();
        ((YxServiceChooseBinding) binding(startNext(YXServiceChoose.class))).moneyAndGoodsLayout.performClick();
        YXRefundActivity refund = startNext(YXRefundActivity.class);
        RefundBinding form = binding(refund);
        assertEquals("林晓", form.tvName.getText().toString());
        form.rlYy.performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        YXRefundReason reasons = Robolectric.buildActivity(YXRefundReason.class, pick).setup().get();
        ((ReasonBinding) binding(reasons)).rel2.performClick();
        shadowOf(refund).receiveResult(pick, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
        assertEquals("我不想买了", form.tvYy.getText().toString());

        form.etReson.setText("尺寸不合适");
        form.btnSubmit.performClick();
        waitFor("the return to be asked for", () -> refund.isFinishing());
        BackendStandIn.Request sent = backend.lastRequest("norder", "yx_refund_order");
        assertEquals("9003", sent.fields.get("order_detail_id"));
        assertEquals("我不想买了", sent.fields.get("refund_content"));
        assertEquals("尺寸不合适", sent.fields.get("refund_shuoming"));
        assertEquals("1", sent.fields.get("refund_num"));
    }

    @Test
    public void findNearbyMerchantsAndViewOne() throws Exception {
        // E1: home's 附近商家 lists the merchants around the device, searched by keyword; a row opens the merchant
        locateAt("30.27415", "120.15515");
        BusinessSearchActivity search = Robolectric.buildActivity(BusinessSearchActivity.class, intent(BusinessSearchActivity.class)).setup().get();
        ActivityBusinessSearchBinding binding = binding(search);
        waitFor("the merchants", () -> binding.listView.getAdapter().getCount() > 0);
        assertEquals("120.15515", backend.lastRequest("index", "sellerList").fields.get("lng"));
        assertEquals("星禾便利店", text(row(binding.listView, 0), R.id.tv_name));
        assertEquals("0.3km", text(row(binding.listView, 0), R.id.tv_km));

        binding.searchEdit.setText("面馆");
        binding.rightLayout.performClick();
        waitFor("the search", () -> "面馆".equals(backend.lastRequest("index", "sellerList").fields.get("search")));
        shadowOf(binding.listView).performItemClick(0);
        ActivityBusinessDetailsBinding merchant = binding(startNext(BusinessDetailsActivity.class));
        waitFor("the merchant", () -> merchant.getRoot().findViewById(R.id.phone_text) != null
                && text(merchant.getRoot(), R.id.phone_text).length() > 0);
        assertEquals("501", backend.lastRequest("index", "sellerDetail").fields.get("id"));
        assertEquals("杭州市西湖区文三路 108 号", text(merchant.getRoot(), R.id.address_text));
    }

    @Test
    public void payAMerchantAndRateIt() throws Exception {
        // E2: the merchant's pay button -> amount -> the offline order is made and the pay sheet (支付宝/微信 only) opens;
        // then My -> 线下订单 -> 评价 rates the merchant
        PayToBusinessActivity pay = Robolectric.buildActivity(PayToBusinessActivity.class,
                intent(PayToBusinessActivity.class, "id", "501", "title", "星禾便利店")).setup().get();
        pressDialog(R.id.dialog_right);
        PayToBusinessBinding form = binding(pay);
        form.editText.setText("36.50");
        form.btnOk.performClick();
        waitFor("the pay sheet", () -> pay.getSupportFragmentManager().findFragmentByTag("bottomDialogFragment") != null);
        assertEquals("36.50", backend.lastRequest("order", "line_submit_s").fields.get("money"));
        assertEquals("501", backend.lastRequest("order", "line_submit_s").fields.get("business_id"));
        View sheet = ((DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("bottomDialogFragment")).getView();
        waitFor("the pay types", () -> ((ListView) sheet.findViewById(R.id.listview)).getAdapter().getCount() == 2);
        assertEquals("36.50", text(sheet, R.id.tv_price));
        assertEquals("L201812100001", backend.lastRequest("pay", "pay_info").fields.get("pay_number"));

        ActivityBusinessOrderBinding orders = binding(Robolectric.buildActivity(BusinessOrderListActivity.class).setup().get());
        waitFor("the offline orders", () -> orders.listView.getAdapter() != null);
        row(orders.listView, 0).findViewById(R.id.btn).performClick();
        BusinessCommentActitity rate = startNext(BusinessCommentActitity.class);
        ActivityBusinessCommentBinding comment = binding(rate);
        comment.starBar.setStarMark(4);
        comment.etTextAdvices.setText("店员很热情");
        comment.submitButton.performClick();
        waitFor("the rating", () -> backend.lastRequest("BusinessArea", "user_evaluate") != null);
        assertEquals("8801", backend.lastRequest("BusinessArea", "user_evaluate").fields.get("order_id"));
        assertEquals("4.0", backend.lastRequest("BusinessArea", "user_evaluate").fields.get("grades"));
    }
}
