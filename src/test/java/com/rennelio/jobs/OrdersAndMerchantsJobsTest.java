/*
 * Robolectric tests for the order, after-sales, local merchant, business district, scanner and
 * unmanned shop screens, each starting at the screen a user would enter it from and following the
 * intents the app starts. Before each test the backend's request record is cleared and a session
 * is set, so lastRequest only sees this test's traffic; after each test the location properties
 * are cleared. startNext removes the last started intent, asserts its class and builds it, while
 * nextStartedClass only peeks so a wait can watch for a screen without using it up. Screens are
 * read through their data bindings and list rows through their adapters, and the scanner is fed
 * camera frames holding a QR code made with ZXing.
 */
package com.rennelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.rennelio.AppTestBase;
import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.backend.BackendStandIn;
import com.rennelio.databinding.ActivityApplyMoneyBinding;
import com.rennelio.view.activity.RefundExpressListActivity;
import com.rennelio.view.activity.RefundExpressActivity;
import com.rennelio.databinding.RefundExpressListBinding;
import com.rennelio.databinding.RefundExpressBinding;
import com.rennelio.databinding.ActivityAreaDetailsBinding;
import com.rennelio.databinding.ActivityBusinessCommentBinding;
import com.rennelio.databinding.ActivityBusinessDetailsBinding;
import com.rennelio.databinding.ActivityBusinessOrderBinding;
import com.rennelio.databinding.ActivityBusinessSearchBinding;
import com.rennelio.databinding.ActivityServicechangeBinding;
import com.rennelio.databinding.CommentBinding;
import com.rennelio.databinding.OrderDetailsBinding;
import com.rennelio.databinding.PayCodeBinding;
import com.rennelio.databinding.PayToBusinessBinding;
import com.rennelio.databinding.ReasonBinding;
import com.rennelio.databinding.RefundBinding;
import com.rennelio.databinding.RefundGoodsReasonBinding;
import com.rennelio.databinding.UnmannedCheckHistoryBinding;
import com.rennelio.databinding.UnmannedCheckListBinding;
import com.rennelio.databinding.UnmannedListBinding;
import com.rennelio.databinding.UnmannedSureBinding;
import com.rennelio.databinding.YxServiceChooseBinding;
import com.rennelio.databinding.WebAreaBinding;
import com.rennelio.tool.util.LocationHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.ApplyDetailActivty;
import com.rennelio.view.activity.ApplyMoneyActivity;
import com.rennelio.view.activity.BusinessArea.BusinessAreaAdressActivity;
import com.rennelio.view.activity.BusinessArea.BusinessAreaDeatilsActivity;
import com.rennelio.view.activity.BusinessArea.BusinessCommentActitity;
import com.rennelio.view.activity.BusinessArea.BusinessGroupMapActivity;
import com.rennelio.view.activity.BusinessArea.BusinessOrderListActivity;
import com.rennelio.view.activity.BusinessArea.WebViewAreaActivity;
import com.rennelio.view.activity.BusinessDetailsActivity;
import com.rennelio.view.activity.BusinessSearchActivity;
import com.rennelio.view.activity.CaptureActivity;
import com.rennelio.view.activity.CommentActitity;
import com.rennelio.view.activity.ExpressActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.MyOrderActivity;
import com.rennelio.view.activity.OrderDetailsActivity;
import com.rennelio.view.activity.PayCodeActivity;
import com.rennelio.view.activity.PayToBusinessActivity;
import com.rennelio.view.activity.RefundDetailsActivity;
import com.rennelio.view.activity.RefundReasonActivity;
import com.rennelio.view.activity.ServiceChangeActivity;
import com.rennelio.view.activity.TuiGoodsReson;
import com.rennelio.view.activity.UnmannedShop.UnmannedShopCheckListActivity;
import com.rennelio.view.activity.UnmannedShop.UnmannedShopHistoryActivity;
import com.rennelio.view.activity.UnmannedShop.UnmannedShopListActivity;
import com.rennelio.view.activity.UnmannedShop.UnmannedShopSureActivity;
import com.rennelio.view.activity.YXOrder.YXExpressActivity;
import com.rennelio.view.activity.YXOrder.YXRefundActivity;
import com.rennelio.view.activity.YXOrder.YXRefundCheckSuccessActivity;
import com.rennelio.view.activity.YXOrder.YXRefundDetailActivity;
import com.rennelio.view.activity.YXOrder.YXRefundExpress;
import com.rennelio.view.activity.YXOrder.YXRefundReason;
import com.rennelio.view.activity.YXOrder.YXServiceChoose;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.fragment.FragmentMain3;

import androidx.test.platform.app.InstrumentationRegistry;
import cn.finalteam.rxgalleryfinal.ui.activity.MediaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

/** Orders & after-sales and local merchants / in-store, each from its entry screen. */
public class OrdersAndMerchantsJobsTest extends AppTestBase {
    /**
     * Taken once per test instance and used by every helper that reads the started-activity queue
     * or the clipboard.
     */
    private final MyApplication app = MyApplication.getInstance();

    /** Logged in as LoginActivity leaves it; the stand-in's record starts empty. */
    @Before
    public void logIn() {
        // Without clearing, lastRequest could return a request left by an earlier test in the same
        // run.
        backend.clearRequests();
        UserSession.login();
        UserSession.setToken("standin-token-10001");
        // The user id appears in the chat message customerServiceChatAboutAnOrder expects.
        UserSession.setUserId("10001");
    }

    @After
    public void noFix() {
        // The properties are global to the JVM, so a fix set by locateAt would otherwise reach the
        // next test.
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    /** The device's position (the Baidu stand-in reads it), taken by the home screen as at the start. */
    private void locateAt(String latitude, String longitude) throws Exception {
        // The position is set as system properties before the home screen is built, because
        // building home is what asks for the location.
        System.setProperty("location.latitude", latitude);
        System.setProperty("location.longitude", longitude);
        Robolectric.buildActivity(HomeMainAcitivty.class).setup();
        // getLatLng()[1] is compared with the latitude, so index 1 holds the latitude. The wait
        // ends once the helper has taken the fix.
        waitFor("the location", () -> latitude.equals(LocationHelper.getInstance().getLatLng()[1]));
    }

    private static Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(MyApplication.getInstance(), screen);
        // The extras are read as key and value pairs, so intent(X, "id", "7001") puts id=7001. An
        // odd count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** A finger pulling the view down from near its top by the screen's height, then letting go. */
    private static void pullDown(View view) {
        // Every event shares one down time and one event time, so the gesture carries no velocity
        // from timing.
        long now = SystemClock.uptimeMillis();
        float height = view.getResources().getDisplayMetrics().heightPixels;
        // Each step is an action and a downward offset from y 10 at x 10: down at 10, moves to 30
        // and 50, then a move and an up at 10 plus the screen height. On a 1920 pixel screen that
        // ends at 1930.
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 20}, {MotionEvent.ACTION_MOVE, 40},
                {MotionEvent.ACTION_MOVE, (int) height}, {MotionEvent.ACTION_UP, (int) height}}) {
            // The arguments to obtain are down time, event time, action, x, y and meta state.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 10, 10 + step[1], 0));
        }
    }

    /** The row a list's adapter makes for the position. */
    private static View row(ListView list, int position) {
        // A null convertView makes the adapter inflate a new row. When a header is added,
        // getAdapter returns the wrapping adapter, so position 0 is then the header view.
        return list.getAdapter().getView(position, null, list);
    }

    /** The data binding an activity set as its content. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // The content frame's first child is the root the activity's layout was inflated as, which
        // is where DataBindingUtil keeps the binding.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast to T is unchecked, so asking for the wrong binding type fails with a
        // ClassCastException only where the result is used.
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The list of the order page the pager shows, once it has rows. */
    private static ListView orderPage(MyOrderActivity orders) throws Exception {
        ViewPager pager = orders.findViewById(R.id.viewpager);
        // The fragment comes from the pager's adapter for the current item, which the info extra
        // chose.
        Fragment page = ((MainViewPageAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        ListView list = page.getView().findViewById(R.id.listview);
        // Rows come from the backend, so the list is only returned once it has at least one.
        waitFor("the orders", () -> list.getAdapter().getCount() > 0);
        return list;
    }

    /** Builds the activity the app started last (Robolectric records it, Android would start it). */
    private <T extends Activity> T startNext(Class<T> expected) {
        // Removes the intent from Robolectric's queue, so each start can be taken once. A null
        // queue fails with a NullPointerException on getComponent.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The class of the activity the app started last, left for startNext. */
    private String nextStartedClass() {
        // peekNextStartedActivity leaves the intent queued, so a wait can poll this and startNext
        // still finds the intent afterwards.
        Intent next = shadowOf(app).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A camera preview frame (NV21: the luminance plane, then neutral colour) of a QR code holding the text. */
    private static byte[] frameShowing(String text, int width, int height) throws Exception {
        // The code is drawn at the preview's own size, so each module lines up with frame pixels.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        // NV21 holds a full luminance plane followed by interleaved chroma at half the size. For
        // 640 by 480 that is 307200 plus 153600, so 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // 128 is the neutral value for both chroma channels, so only the luminance written below
        // carries the picture.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // A dark module becomes luminance 0 and a light one 255. Only the first width
                // times height bytes are written, so the chroma stays neutral.
                frame[y * width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    /** The camera of a scanner on show hands it a frame with a QR code of the text. */
    private static void showCode(CaptureActivity scanner, String text) throws Exception {
        // The scanner keeps its Camera in a private field named camera, read by reflection. It is
        // only set once the scanner has opened the camera.
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Robolectric's camera shadow passes the frame to the preview callback the scanner
        // registered, as a real preview would.
        shadowOf(camera).invokePreviewCallback(frameShowing(text, size.width, size.height));
    }

    /** Presses a button of the DialogDefault on show. */
    private static void pressDialog(int button) {
        // findViewById returns null when the newest dialog has no such button, so a wrong dialog
        // fails with a NullPointerException.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void viewOrdersByStatus() throws Exception {
        // My tab's 待收货 shortcut (info "3") shows the shipped orders (type 3: stubs/backend/norder/order_list/type=3.json)
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, intent(MyOrderActivity.class, "info", "3")).setup().get();
        ListView list = orderPage(orders);

        View order = row(list, 0);
        assertEquals("绿野优选旗舰店", text(order, R.id.tv_store));
        // In this tab btn_3 carries 查看物流 and opens tracking with the order's id.
        assertEquals("查看物流", text(order, R.id.btn_3));
        order.findViewById(R.id.btn_3).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ExpressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7001", next.getStringExtra("id"));

        // 待发货 (info "2"): the seller is reminded; the paid order is cancelled after a warning and the list reloads
        View paid = row(orderPage(Robolectric.buildActivity(MyOrderActivity.class, intent(MyOrderActivity.class, "info", "2")).setup().get()), 0);
        // btn_2 is the reminder to the seller. It sends the request without asking first.
        paid.findViewById(R.id.btn_2).performClick();
        waitFor("the reminder", () -> "提醒发货成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing here means the reload found below can only be one that follows the
        // cancellation, not the tab's first load.
        backend.clearRequests();
        paid.findViewById(R.id.btn_1).performClick();
        // btn_1 asks first, and dialog_right confirms the cancellation.
        pressDialog(R.id.dialog_right);
        waitFor("the cancellation", () -> "订单取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7004", backend.lastRequest("norder", "cancel_order").fields.get("id"));
        // The reload is the order_list action, read from the request's a query parameter, sent
        // again with type 2.
        waitFor("the list to reload", () -> backend.getRequests().stream().anyMatch(
                sent -> "order_list".equals(sent.query("a")) && "2".equals(sent.fields.get("type"))));
    }

    @Test
    public void orderDetail() throws Exception {
        // an order row opens the detail with the order's id
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "id", "7001")).setup().get();
        OrderDetailsBinding binding = binding(detail);
        // The screen fills its views once the detail answer arrives, so an empty order number
        // means it has not answered yet.
        waitFor("the order", () -> binding.orderNumberText.getText().length() > 0);

        // The id extra goes to norder/order_detail as id.
        assertEquals("7001", backend.lastRequest("norder", "order_detail").fields.get("id"));
        assertEquals("201812010001", binding.orderNumberText.getText().toString());
        assertEquals("绿野优选旗舰店", binding.storeText.getText().toString());
        assertEquals("收货地址：杭州市西湖区文三路 100 号", binding.addressDetail.getText().toString());
        assertEquals("查看物流", binding.secondaryButton.getText().toString());
        // actionButton opens the service choice with the order id and its price 59.80.
        binding.actionButton.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ServiceChangeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7001", next.getStringExtra("id"));
        assertEquals("59.80", next.getStringExtra("price"));
    }

    @Test
    public void trackShipment() throws Exception {
        // 查看物流 opens the tracking with the order's id; each package page asks for its own
        Activity express = Robolectric.buildActivity(ExpressActivity.class, intent(ExpressActivity.class, "id", "7001")).setup().get();
        // The package page and its tv_ordernub are added after the answer, so the view is checked
        // for null before its text is read.
        waitFor("the package", () -> express.findViewById(R.id.tv_ordernub) != null
                && ((TextView) express.findViewById(R.id.tv_ordernub)).getText().length() > 0);

        // Tracking asks for package 1 of order 7001.
        assertEquals("1", backend.lastRequest("order", "express").fields.get("num"));
        assertEquals("7001", backend.lastRequest("order", "express").fields.get("order_id"));
        assertEquals("运输中", text(express.getWindow().getDecorView(), R.id.tv_status));
        // Tapping the tracking number copies it to the system clipboard.
        express.findViewById(R.id.tv_ordernub).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1029384756", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // a Yanxuan order's 查看物流 lists its packages; each package page shows its courier's tracking
        OrderDetailsBinding yx = binding(Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "id", "7002")).setup().get());
        // Order 7002 is the order whose secondary button lists packages on their own screen.
        waitFor("the Yanxuan order", () -> yx.orderNumberText.getText().length() > 0);
        yx.secondaryButton.performClick();
        YXExpressActivity packages = startNext(YXExpressActivity.class);
        // The package page is a fragment added later, and its courier number sits in a list
        // header, so the wait needs the fragment and a header to exist.
        waitFor("the package page", () -> !packages.getSupportFragmentManager().getFragments().isEmpty()
                && ((ListView) packages.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.listview)).getHeaderViewsCount() > 0);
        ListView track = packages.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.listview);
        assertEquals("7002", backend.lastRequest("order", "yx_express_list").fields.get("order_id"));
        // With a header present, row 0 of the wrapping adapter is that header, which holds
        // tv_kddh.
        assertEquals("YT5566778899", text(row(track, 0), R.id.tv_kddh));
    }

    @Test
    public void copyTheTrackingNumberOfAYanxuanPackage() throws Exception {
        // tapping the courier number in a Yanxuan package page's header copies it
        OrderDetailsBinding yx = binding(Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "id", "7002")).setup().get());
        waitFor("the Yanxuan order", () -> yx.orderNumberText.getText().length() > 0);
        yx.secondaryButton.performClick();
        YXExpressActivity packages = startNext(YXExpressActivity.class);
        waitFor("the package page", () -> !packages.getSupportFragmentManager().getFragments().isEmpty()
                && ((ListView) packages.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.listview)).getHeaderViewsCount() > 0);
        ListView track = packages.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.listview);
        // The click goes to the header's tv_kddh, the same view whose text trackShipment reads.
        row(track, 0).findViewById(R.id.tv_kddh).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // hasPrimaryClip is checked first so an empty clipboard fails here rather than with a
        // NullPointerException on getPrimaryClip.
        assertTrue(clipboard.hasPrimaryClip());
        assertEquals("YT5566778899", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void customerServiceChatAboutAnOrder() throws Exception {
        // the service icon of an order's detail opens the chat (Sobot stand-in) with the user and the order
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "id", "7001")).setup().get();
        OrderDetailsBinding binding = binding(detail);
        waitFor("the order", () -> binding.orderNumberText.getText().length() > 0);
        // The service icon shows a toast instead of a chat, and that toast is awaited.
        binding.kfIcon.performClick();
        waitFor("the chat", () -> ShadowToast.getTextOfLatestToast() != null);

        // The message joins the user id set in logIn with the order number from the detail.
        assertEquals("Customer service chat is not available in this build (user 10001, about 201812010001).",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewPurchasedGoods() throws Exception {
        // 待评价 (info "4") lists the goods to review; 评价 opens the review of one
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, intent(MyOrderActivity.class, "info", "4")).setup().get();
        // info "4" picks the to-review tab. Row 0 is the cup the review is about.
        View goods = row(orderPage(orders), 0);
        assertEquals("保温不锈钢水杯", text(goods, R.id.title));
        // btn_2 is 评价 in this tab. It starts the review screen with the order line's ids and
        // title.
        goods.findViewById(R.id.btn_2).performClick();
        Intent review = shadowOf(app).getNextStartedActivity();
        CommentActitity comment = Robolectric.buildActivity(CommentActitity.class, review).setup().get();
        CommentBinding binding = binding(comment);
        assertEquals("保温不锈钢水杯", binding.titleText.getText().toString());

        binding.textAdvices.setText("杯子很保温，做工不错");
        binding.submitButton.performClick();
        // Each part is checked for null in turn so the condition can be polled before the dialog
        // and its message exist.
        waitFor("the review to be taken", () -> backend.lastRequest("me", "assess") != null && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_msg) != null
                && "感谢您的评价，祝您购物愉快".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_msg)));
        // The order_id and product_id extras reach me/assess together with the typed info.
        assertEquals("9002", backend.lastRequest("me", "assess").fields.get("order_id"));
        assertEquals("1003", backend.lastRequest("me", "assess").fields.get("product_id"));
        assertEquals("杯子很保温，做工不错", backend.lastRequest("me", "assess").fields.get("info"));
        // The thanks dialog's centre button also finishes the review screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_center).performClick();
        assertTrue(comment.isFinishing());
    }

    @Test
    public void refundGoodsOfAStandardOrder() throws Exception {
        // an order line's 申请退款 -> service choice -> refund only, with a reason picked
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "id", "7001")).setup().get();
        OrderDetailsBinding order = binding(detail);
        // Order lines become readable only once the detail answer has set the list's adapter.
        waitFor("the order", () -> order.orderListView.getAdapter() != null);
        // For order 7001, btn_status first asks to confirm, and dialog_right lets it go on to the
        // service choice.
        row(order.orderListView, 0).findViewById(R.id.btn_status).performClick();
        pressDialog(R.id.dialog_right);
        ActivityServicechangeBinding choice = binding(startNext(ServiceChangeActivity.class));
        // rlMoney is the refund-only choice.
        choice.rlMoney.performClick();
        ApplyMoneyActivity apply = startNext(ApplyMoneyActivity.class);
        ActivityApplyMoneyBinding form = binding(apply);
        form.rlReason.performClick();
        // The reason screen is started for a result, so its intent is taken and built by hand.
        Intent pick = shadowOf(app).getNextStartedActivity();
        TuiGoodsReson reasons = Robolectric.buildActivity(TuiGoodsReson.class, pick).setup().get();
        ((RefundGoodsReasonBinding) binding(reasons)).rlHasNotGoods.performClick();
        // receiveResult feeds the picker's result back to the refund form under the request code
        // of the intent it was started with, as Android would when the picker finishes.
        shadowOf(apply).receiveResult(pick, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
        assertEquals("未收到货", form.tvReasonMoneyAndGoods.getText().toString());

        // The submit button is checked as tappable before it is clicked.
        assertTappable("the refund's 提交申请", form.btnSubmit);
        form.btnSubmit.performClick();
        // The form finishes once the request is answered.
        waitFor("the refund to be asked for", () -> apply.isFinishing());
        BackendStandIn.Request sent = backend.lastRequest("norder", "refund_order");
        assertEquals("9001", sent.fields.get("order_detail_id"));
        assertEquals("未收到货", sent.fields.get("refund_content"));
        assertEquals("59.80", sent.fields.get("refund_money"));
        // type 1 is what this refund-only path sends, and refund_money is the line's full 59.80.
        assertEquals("1", sent.fields.get("type"));
        // After submitting comes the applied screen, whose btn_seedetail opens the refund's
        // detail.
        startNext(ApplyDetailActivty.class).findViewById(R.id.btn_seedetail).performClick();
        View refund = startNext(RefundDetailsActivity.class).getWindow().getDecorView();
        waitFor("the refund's detail", () -> text(refund, R.id.tv_price).length() > 0);
        assertEquals("9001", backend.lastRequest("norder", "refund_detail").fields.get("order_detail_id"));
        // The three views are joined with spaces to check status, reason and amount in one go.
        assertEquals("退款中 未收到货 ￥ 59.80", text(refund, R.id.tv_status) + " " + text(refund, R.id.tv_info) + " " + text(refund, R.id.tv_price));
    }

    @Test
    public void noRefundForARefundedLineOrAnOtype4Order() throws Exception {
        // a line marked refunded (refund_mark "1") offers no 申请退款, its neighbour does; an otype "4" order offers none
        OrderDetailsBinding order = binding(Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "id", "7006")).setup().get());
        waitFor("the order", () -> order.orderListView.getAdapter() != null);
        assertEquals(View.GONE, row(order.orderListView, 0).findViewById(R.id.rel_status).getVisibility());
        assertEquals(View.VISIBLE, row(order.orderListView, 1).findViewById(R.id.rel_status).getVisibility());
        // Order 7007 has otype 4, so even its first line offers no status area.
        OrderDetailsBinding otype4 = binding(Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "id", "7007")).setup().get());
        waitFor("the otype 4 order", () -> otype4.orderListView.getAdapter() != null);
        assertEquals(View.GONE, row(otype4.orderListView, 0).findViewById(R.id.rel_status).getVisibility());
    }

    @Test
    public void applyAgainForAFailedRefund() throws Exception {
        // a refund that failed (stubs/backend/norder/refund_detail/order_detail_id=9003.json) is asked for again
        View refund = Robolectric.buildActivity(RefundDetailsActivity.class, intent(RefundDetailsActivity.class, "id", "9003")).setup().get().getWindow().getDecorView();
        // A refund detail is built straight from its id. A non-empty price shows it has answered.
        waitFor("the refund's detail", () -> text(refund, R.id.tv_price).length() > 0);
        assertEquals("退款失败 商品已发出", text(refund, R.id.tv_status) + " " + text(refund, R.id.tv_info));
        // A failed refund keeps btn_refund tappable, and the tap passes the same id to the reason
        // screen.
        assertTappable("the failed refund's button", refund.findViewById(R.id.btn_refund));
        refund.findViewById(R.id.btn_refund).performClick();
        assertEquals("9003", startNext(RefundReasonActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void returnGoodsOfAYanxuanOrder() throws Exception {
        // a Yanxuan order line (package WAITING_COMMENT) -> service choice -> return with reason and note
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "id", "7002")).setup().get();
        // Order 7002's line goes straight to its own service choice, with no confirmation dialog
        // as order 7001 has.
        OrderDetailsBinding order = binding(detail);
        waitFor("the order", () -> order.orderListView.getAdapter() != null);
        row(order.orderListView, 0).findViewById(R.id.btn_status).performClick();
        ((YxServiceChooseBinding) binding(startNext(YXServiceChoose.class))).moneyAndGoodsLayout.performClick();
        YXRefundActivity refund = startNext(YXRefundActivity.class);
        RefundBinding form = binding(refund);
        // The name shown on the return form is prefilled.
        assertEquals("林晓", form.tvName.getText().toString());
        form.rlYy.performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        YXRefundReason reasons = Robolectric.buildActivity(YXRefundReason.class, pick).setup().get();
        ((ReasonBinding) binding(reasons)).rel2.performClick();
        shadowOf(refund).receiveResult(pick, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
        // rel2 on the reason screen returns the 我不想买了 reason through the same result route as the
        // standard refund.
        assertEquals("我不想买了", form.tvYy.getText().toString());

        form.etReson.setText("尺寸不合适");
        form.btnSubmit.performClick();
        waitFor("the return to be asked for", () -> refund.isFinishing());
        // The return is sent as yx_refund_order with the line id, the picked reason, the typed
        // note and a count of 1.
        BackendStandIn.Request sent = backend.lastRequest("norder", "yx_refund_order");
        assertEquals("9003", sent.fields.get("order_detail_id"));
        assertEquals("我不想买了", sent.fields.get("refund_content"));
        assertEquals("尺寸不合适", sent.fields.get("refund_shuoming"));
        assertEquals("1", sent.fields.get("refund_num"));

        // Yanxuan agrees (the line's refund detail, as a tap on the line opens it): the return address shows, the courier is sent
        Robolectric.buildActivity(YXRefundDetailActivity.class, new Intent(app, YXRefundDetailActivity.class)
                .putExtra("orderId", "9003").putExtra("refundName", "林晓").putExtra("phoneNum", "13800000000")).setup();
        // The refund detail built with orderId, refundName and phoneNum starts the agreed screen
        // itself once the backend answers, so the test waits on the peeked start.
        waitFor("the agreed return", () -> YXRefundCheckSuccessActivity.class.getName().equals(nextStartedClass()));
        YXRefundCheckSuccessActivity agreed = startNext(YXRefundCheckSuccessActivity.class);
        // The agreed screen shows the return address from the backend.
        assertEquals("网商路 599 号严选退货仓", text(agreed.getWindow().getDecorView(), R.id.tv_addr_detail));
        agreed.findViewById(R.id.btn_edt_logistics).performClick();
        YXRefundExpress courier = startNext(YXRefundExpress.class);
        // rel on the courier form opens the list of couriers.
        courier.findViewById(R.id.rel).performClick();
        RefundExpressListBinding couriers = binding(startNext(RefundExpressListActivity.class));
        waitFor("the couriers", () -> couriers.listView.getAdapter() != null);
        // Position 1 is picked from the courier list. The form then takes the typed tracking
        // number and sends both.
        shadowOf(couriers.listView).performItemClick(1);
        ((TextView) courier.findViewById(R.id.et2)).setText("ZT5566778899");
        courier.findViewById(R.id.btn).performClick();
        waitFor("the courier to be sent", () -> courier.isFinishing());
        // The typed number goes out as track_num on yx_express_refund.
        assertEquals("ZT5566778899", backend.lastRequest("norder", "yx_express_refund").fields.get("track_num"));
    }

    @Test
    public void findNearbyMerchantsAndViewOne() throws Exception {
        // home's 附近商家 lists the merchants around the device, searched by keyword; a row opens the merchant
        locateAt("30.27415", "120.15515");
        // locateAt has already fixed the position at 30.27415, 120.15515, which the list sends
        // with its first request.
        BusinessSearchActivity search = Robolectric.buildActivity(BusinessSearchActivity.class, intent(BusinessSearchActivity.class)).setup().get();
        ActivityBusinessSearchBinding binding = binding(search);
        waitFor("the merchants", () -> binding.listView.getAdapter().getCount() > 0);
        // lng carries the longitude from the fix.
        assertEquals("120.15515", backend.lastRequest("index", "sellerList").fields.get("lng"));
        assertEquals("星禾便利店", text(row(binding.listView, 0), R.id.tv_name));
        // Each row shows the merchant's distance in kilometres with one decimal.
        assertEquals("0.3km", text(row(binding.listView, 0), R.id.tv_km));

        binding.searchEdit.setText("面馆");
        binding.rightLayout.performClick();
        // The search button sends sellerList again, now with the keyword as search. The wait
        // watches for that field.
        waitFor("the search", () -> "面馆".equals(backend.lastRequest("index", "sellerList").fields.get("search")));
        shadowOf(binding.listView).performItemClick(0);
        // Row 0 opens the merchant's detail, and phone_text fills once the detail answers.
        ActivityBusinessDetailsBinding merchant = binding(startNext(BusinessDetailsActivity.class));
        waitFor("the merchant", () -> merchant.getRoot().findViewById(R.id.phone_text) != null
                && text(merchant.getRoot(), R.id.phone_text).length() > 0);
        // Merchant 501 is asked for by id.
        assertEquals("501", backend.lastRequest("index", "sellerDetail").fields.get("id"));
        assertEquals("杭州市西湖区文三路 108 号", text(merchant.getRoot(), R.id.address_text));
    }

    @Test
    public void payAMerchantAndRateIt() throws Exception {
        // the merchant's pay button -> amount -> the offline order is made and the pay sheet (支付宝/微信 only) opens;
        // then My -> 线下订单 -> 评价 rates the merchant
        PayToBusinessActivity pay = Robolectric.buildActivity(PayToBusinessActivity.class,
                intent(PayToBusinessActivity.class, "id", "501", "title", "星禾便利店")).setup().get();
        // The screen opens with a dialog that has to be confirmed before the amount form is used.
        pressDialog(R.id.dialog_right);
        PayToBusinessBinding form = binding(pay);
        // The OK button stays disabled while the amount field is empty.
        assertTrue(!form.btnOk.isEnabled()); // off until an amount is typed
        form.editText.setText("36.50");
        assertTrue(form.btnOk.isEnabled());
        form.btnOk.performClick();
        // The pay sheet is a DialogFragment added under the tag bottomDialogFragment once the
        // offline order is made.
        waitFor("the pay sheet", () -> pay.getSupportFragmentManager().findFragmentByTag("bottomDialogFragment") != null);
        // The typed amount goes out as money, and the merchant id from the intent as business_id.
        assertEquals("36.50", backend.lastRequest("order", "line_submit_s").fields.get("money"));
        assertEquals("501", backend.lastRequest("order", "line_submit_s").fields.get("business_id"));
        View sheet = ((DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("bottomDialogFragment")).getView();
        // The sheet loads its pay types from the backend, and exactly two are offered here.
        waitFor("the pay types", () -> ((ListView) sheet.findViewById(R.id.listview)).getAdapter().getCount() == 2);
        assertEquals("还需支付：36.50元", text(sheet, R.id.tv_need_pay_money));
        // The sheet asks for pay info with the number of the offline order just made.
        assertEquals("L201812100001", backend.lastRequest("pay", "pay_info").fields.get("pay_number"));

        // The offline order list is built directly. Row 0's btn opens the rating for order 8801.
        ActivityBusinessOrderBinding orders = binding(Robolectric.buildActivity(BusinessOrderListActivity.class).setup().get());
        waitFor("the offline orders", () -> orders.listView.getAdapter() != null);
        row(orders.listView, 0).findViewById(R.id.btn).performClick();
        BusinessCommentActitity rate = startNext(BusinessCommentActitity.class);
        ActivityBusinessCommentBinding comment = binding(rate);
        // A mark of 4 is sent as grades "4.0".
        comment.starBar.setStarMark(4);
        comment.etTextAdvices.setText("店员很热情");
        comment.submitButton.performClick();
        waitFor("the rating", () -> backend.lastRequest("BusinessArea", "user_evaluate") != null);
        assertEquals("8801", backend.lastRequest("BusinessArea", "user_evaluate").fields.get("order_id"));
        assertEquals("4.0", backend.lastRequest("BusinessArea", "user_evaluate").fields.get("grades"));
    }

    @Test
    public void browseABusinessDistrict() throws Exception {
        // pulling home down past the top opens the district near the device; the city list maps a city's districts
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a touch screen: home keeps its top, as on a phone
        // The screen is in touch mode, then the home screen is built by locateAt, whose fragment
        // the pull acts on.
        locateAt("30.27415", "120.15515");
        // getFragmentMain gives the home fragment the home screen just built, and the pull goes to
        // its swipe layout.
        pullDown(FragmentMain3.getFragmentMain().getView().findViewById(R.id.swipe));
        waitFor("the district page", () -> BusinessAreaDeatilsActivity.class.getName().equals(nextStartedClass()));
        ActivityAreaDetailsBinding area = binding(startNext(BusinessAreaDeatilsActivity.class));
        waitFor("the district", () -> area.tv.getText().length() > 0);
        // The district page asks for its district with the fixed latitude.
        assertEquals("30.27415", backend.lastRequest("BusinessArea", "seller_info").fields.get("lat"));
        assertEquals("文三路商圈", area.tv.getText().toString());
        // Row 0 of the district's list is the same merchant the nearby search listed first.
        assertEquals("星禾便利店", text(row(area.listview, 0), R.id.tv_name));

        area.tvChoose.performClick(); // no city is located: it is picked from the list
        ListView cities = startNext(BusinessAreaAdressActivity.class).findViewById(R.id.listview);
        waitFor("the cities", () -> cities.getAdapter() != null);
        cities.performItemClick(null, 2, 2); // under the hot cities: 北京市, 杭州市, 上海市
        // The city list starts the next screen only after the backend answers, so the wait watches
        // for any start.
        waitFor("the districts of the city", () -> shadowOf(app).peekNextStartedActivity() != null);
        // The picked city's name goes out as city on address_seller.
        assertEquals("杭州市", backend.lastRequest("BusinessArea", "address_seller").fields.get("city"));
        BusinessGroupMapActivity map = startNext(BusinessGroupMapActivity.class);
        // The map screen's title is the city's name.
        assertEquals("杭州市", text(map.getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void aCityWithNoSellersKeepsTheTokenOffCleartext() throws Exception {
        // 北京市 has no sellers: its page offers 其他, which asks again and opens the no-seller page with the token
        ListView cities = Robolectric.buildActivity(BusinessAreaAdressActivity.class).setup().get().findViewById(R.id.listview);
        waitFor("the cities", () -> cities.getAdapter() != null);
        // Position 1 is the hot city one before the one browseABusinessDistrict picks at position
        // 2.
        cities.performItemClick(null, 1, 1);
        waitFor("the no-seller page", () -> shadowOf(app).peekNextStartedActivity() != null);
        WebAreaBinding area = binding(startNext(WebViewAreaActivity.class));
        // otherText asks again and then starts the web view with an address.
        area.otherText.performClick();
        waitFor("the no-seller page again", () -> WebViewActivity.class.getName().equals(nextStartedClass()));
        String url = shadowOf(app).getNextStartedActivity().getStringExtra("url");
        // The assertion message is the address itself. It has to use https and end with the
        // session token set in logIn.
        assertTrue(url, url.startsWith("https:") && url.endsWith("&token=standin-token-10001"));
    }

    @Test
    public void showPaymentCodeAndPayTheShopThatScansIt() throws Exception {
        // home's + -> 付款码 shows the code as a barcode and a QR code; once a shop has scanned it, the pay sheet opens
        Robolectric.buildActivity(HomeMainAcitivty.class).setup();
        // scan_1 opens a popup window, and lin2 in it opens the pay code screen.
        FragmentMain3.getFragmentMain().getView().findViewById(R.id.scan_1).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lin2).performClick();
        waitFor("the pay code", () -> PayCodeActivity.class.getName().equals(nextStartedClass()));
        PayCodeActivity code = startNext(PayCodeActivity.class);
        PayCodeBinding binding = binding(code);
        // The code is shown as text and as a QR image. Both have to carry the same digits.
        assertEquals("286512349876543210", binding.tvPayCode.getText().toString());
        // The image is decoded back with ZXing: its ARGB pixels feed a luminance source, the
        // hybrid binarizer and the multi-format reader.
        Bitmap qr = ((BitmapDrawable) binding.ivQrcode.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("286512349876543210", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        // Advancing the main looper's clock by 3 seconds runs delayed work due in that time. The
        // sheet below appears only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor("the shop's order", () -> code.getSupportFragmentManager().findFragmentByTag("bottomDialogFragment") != null);
        // The screen asks getWPO with its own code and opens the pay sheet for the shop's order.
        assertEquals("286512349876543210", backend.lastRequest("shoping", "getWPO").fields.get("code"));
        View sheet = ((DialogFragment) code.getSupportFragmentManager().findFragmentByTag("bottomDialogFragment")).getView();
        // The sheet shows the shop's amount of 18.00 as still to pay.
        assertEquals("还需支付：18.00元", text(sheet, R.id.tv_need_pay_money));
    }

    @Test
    public void scanAMerchantsCodeToPayIt() throws Exception {
        // home's scan icon (camera allowed) opens the scanner; the camera's frame shows a merchant's code,
        // which the server names as a merchant (Store/check_product) to pay
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The camera permission has been granted before home is built, so the scan icon opens the
        // scanner directly.
        Robolectric.buildActivity(HomeMainAcitivty.class).setup();
        FragmentMain3.getFragmentMain().getView().findViewById(R.id.scan).performClick();
        CaptureActivity scanner = startNext(CaptureActivity.class);
        // A code that is not a web address is sent to Store/check_product.
        showCode(scanner, "SHOP-501");

        waitFor("the merchant", () -> PayToBusinessActivity.class.getName().equals(nextStartedClass()));
        assertEquals("SHOP-501", backend.lastRequest("Store", "check_product").fields.get("code"));
        Intent pay = shadowOf(app).getNextStartedActivity();
        // The answer names merchant 501, whose id and title the payment screen gets, and the
        // scanner finishes.
        assertEquals("501", pay.getStringExtra("id"));
        assertEquals("星禾便利店", pay.getStringExtra("title"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void scanAndGoInAnUnmannedShop() throws Exception {
        // the scanner (home's scan icon) reads a shop's code, which the server names as unmanned shop 12; its cart
        // opens the product scanner at once; a scanned product joins the cart; the order is confirmed, up to the pay sheet
        showCode(Robolectric.buildActivity(CaptureActivity.class, intent(CaptureActivity.class)).setup().get(), "UMSHOP12");
        // The shop code is named as unmanned shop 12, whose cart screen is started.
        waitFor("the shop", () -> UnmannedShopListActivity.class.getName().equals(nextStartedClass()));
        UnmannedShopListActivity shop = startNext(UnmannedShopListActivity.class);
        // The cart starts the product scanner at once, so the test waits for that start instead of
        // tapping anything.
        waitFor("the product scanner", () -> CaptureActivity.class.getName().equals(nextStartedClass()));
        CaptureActivity scanner = startNext(CaptureActivity.class);
        showCode(scanner, "6901234567890");
        // The product scanner closes once the product is found.
        waitFor("the product", () -> scanner.isFinishing());
        // check_hj is sent with shop 12's id and the scanned barcode.
        assertEquals("12", backend.lastRequest("Store", "check_hj").fields.get("id"));
        assertEquals("6901234567890", backend.lastRequest("Store", "check_hj").fields.get("code"));
        UnmannedListBinding cart = binding(shop);
        // The scanned product is the cart's first row.
        assertEquals("矿泉水 550ml", text(row(cart.listView, 0), R.id.title));

        // Submitting the cart confirms the order, sending product 3001 with a count of 1.
        cart.submitButton.performClick();
        waitFor("the confirmation", () -> UnmannedShopSureActivity.class.getName().equals(nextStartedClass()));
        assertEquals("3001", backend.lastRequest("Store", "new_confirm_order").fields.get("id"));
        assertEquals("1", backend.lastRequest("Store", "new_confirm_order").fields.get("num"));
        UnmannedShopSureActivity sure = startNext(UnmannedShopSureActivity.class);
        ((UnmannedSureBinding) binding(sure)).submitButton.performClick();
        waitFor("the pay sheet", () -> sure.getSupportFragmentManager().findFragmentByTag("bottomDialogFragment") != null);
        // Submitting the confirmation sends new_submit_order and opens the pay sheet for 3.50.
        assertEquals("3001", backend.lastRequest("Store", "new_submit_order").fields.get("id"));
        View sheet = ((DialogFragment) sure.getSupportFragmentManager().findFragmentByTag("bottomDialogFragment")).getView();
        assertEquals("还需支付：3.50元", text(sheet, R.id.tv_need_pay_money));
    }

    @Test
    public void checkTheStockOfAShelf() throws Exception {
        // My's stock-check entry (grid type 23) opens the scanner in check mode; the shelf's code lists its goods
        // with the system stock; the staff counts one less and uploads the count
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, intent(CaptureActivity.class, "type", "4")).setup().get();
        // The scanner was built with type "4", so a shelf's code goes to hj_login and opens the
        // stock check list.
        showCode(scanner, "HJ0012");
        UnmannedShopCheckListActivity check = startNext(UnmannedShopCheckListActivity.class);
        UnmannedCheckListBinding shelf = binding(check);
        // The shelf's goods arrive from the backend, so the test waits for a row.
        waitFor("the shelf", () -> shelf.listView.getAdapter().getCount() > 0);
        assertEquals("HJ0012", backend.lastRequest("Store", "hj_login").fields.get("hj_num"));
        View goods = row(shelf.listView, 0);
        assertEquals("条形码:6901234567890", text(goods, R.id.code));
        // reduce takes one off the counted number. The system stock is 5, so the count sent is 4.
        goods.findViewById(R.id.reduce).performClick();

        shelf.submitButton.performClick();
        waitFor("the upload", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        BackendStandIn.Request sent = backend.lastRequest("Store", "kc_check");
        // hj_id is the shelf's id from the hj_login answer, not the scanned code.
        assertEquals("88", sent.fields.get("hj_id"));
        assertEquals("3001", sent.fields.get("p_id"));
        assertEquals("4", sent.fields.get("num"));
        // sys_store keeps the system stock of 5 next to the counted 4.
        assertEquals("5", sent.fields.get("sys_store"));
        // the scanner's 记录 lists the past counts: a row with shelf and time over each shelf's goods
        scanner.findViewById(R.id.tv_right).performClick();
        // The scanner's tv_right opens the record of past counts, which loads five rows.
        UnmannedCheckHistoryBinding history = binding(startNext(UnmannedShopHistoryActivity.class));
        waitFor("the records", () -> history.listView.getAdapter().getCount() == 5);
        // Row 0 shows the time of the first record.
        assertEquals("2026-12-15 09:30:00", text(row(history.listView, 0), R.id.time));
    }

    @Test
    public void sendTheReturnWithAScannedTrackingNumber() throws Exception {
        // return logistics (an order line whose refund is agreed, without a courier yet: 退货物流): the courier is picked
        // from the list and the tracking number is scanned (the scanner's express mode hands the text back), the freight typed
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Order 7005's line has an agreed refund and no courier yet, so btn_status opens the
        // return logistics form without a dialog.
        OrderDetailsBinding order = binding(Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "id", "7005")).setup().get());
        waitFor("the order", () -> order.orderListView.getAdapter() != null);
        row(order.orderListView, 0).findViewById(R.id.btn_status).performClick();
        RefundExpressActivity ret = startNext(RefundExpressActivity.class);
        RefundExpressBinding form = binding(ret);
        // relRoot opens the courier list for the form.
        form.relRoot.performClick();
        RefundExpressListBinding couriers = binding(startNext(RefundExpressListActivity.class));
        waitFor("the couriers", () -> couriers.listView.getAdapter() != null);
        // Position 1 shows as 中通快递 on the form and is sent as refund_express_id 2.
        shadowOf(couriers.listView).performItemClick(1);
        // ivSecond opens the scanner, and the scanned text comes back into secondInput.
        form.ivSecond.performClick();
        showCode(startNext(CaptureActivity.class), "ZT7788990011");
        assertEquals("中通快递", form.firstInputText.getText().toString());
        assertEquals("ZT7788990011", form.secondInput.getText().toString());

        // The freight is typed last, and the button sends all four fields with the line id 9005.
        form.thirdInput.setText("12");
        form.button.performClick();
        waitFor("the return to be sent", () -> ret.isFinishing());
        BackendStandIn.Request sent = backend.lastRequest("norder", "refund_order_data");
        assertEquals("9005", sent.fields.get("order_detail_id"));
        assertEquals("2", sent.fields.get("refund_express_id"));
        assertEquals("ZT7788990011", sent.fields.get("refund_express_number"));
        assertEquals("12", sent.fields.get("refund_yunfei"));
    }

    @Test
    public void refundChoiceAndAmountRules() throws Exception {
        // rules: a JD order offers no refund-only; the order list's 申请售后 (no is_jd) offers both; a refund above
        // what was paid is refused before anything is sent
        ActivityServicechangeBinding jd = binding(Robolectric.buildActivity(ServiceChangeActivity.class,
                intent(ServiceChangeActivity.class, "id", "9001", "price", "59.80", "num", "1", "expres", "0.00", "is_jd", "1")).setup().get());
        // With is_jd "1" the refund-only choice is hidden.
        assertEquals(View.GONE, jd.rlMoney.getVisibility());
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, intent(MyOrderActivity.class, "info", "3")).setup().get();
        // btn_1 of a shipped row opens the service choice without is_jd, so both choices show.
        row(orderPage(orders), 0).findViewById(R.id.btn_1).performClick();
        ActivityServicechangeBinding plain = binding(startNext(ServiceChangeActivity.class));
        assertEquals(View.VISIBLE, plain.rlMoney.getVisibility());

        ApplyMoneyActivity apply = Robolectric.buildActivity(ApplyMoneyActivity.class, intent(ApplyMoneyActivity.class,
                "id", "9001", "type", "1", "price", "59.80", "num", "1", "expres", "0.00", "is_jd", "0")).setup().get();
        ActivityApplyMoneyBinding form = binding(apply);
        // Nothing has been filled in, so the reason check fires first.
        form.btnSubmit.performClick();
        assertEquals("请选择退货原因！", ShadowToast.getTextOfLatestToast());
        form.tvReasonMoneyAndGoods.setText("未收到货");
        // 60 is more than the 59.80 paid, so it is refused with a different message.
        form.etReasonMoney.setText("60");
        form.btnSubmit.performClick();
        assertEquals("退款金额不符！", ShadowToast.getTextOfLatestToast());
        // waitForAnswers leaves time for any request to be recorded, so the null below shows that
        // none was sent.
        waitForAnswers(); // a request sent would be recorded by now
        assertEquals(null, backend.lastRequest("norder", "refund_order"));
    }

    @Test
    public void aRefundAmountOfABarePointIsRefused() throws Exception {
        // rules: an amount that is no number yet (the point typed first) is refused like one above what was paid
        ApplyMoneyActivity apply = Robolectric.buildActivity(ApplyMoneyActivity.class, intent(ApplyMoneyActivity.class,
                "id", "9001", "type", "1", "price", "59.80", "num", "1", "expres", "0.00", "is_jd", "0")).setup().get();
        ActivityApplyMoneyBinding form = binding(apply);
        form.tvReasonMoneyAndGoods.setText("未收到货");
        // A lone point is not a number, so it meets the same refusal as too large an amount.
        form.etReasonMoney.setText(".");
        form.btnSubmit.performClick();
        assertEquals("退款金额不符！", ShadowToast.getTextOfLatestToast());
        waitForAnswers(); // a request sent would be recorded by now
        assertEquals(null, backend.lastRequest("norder", "refund_order"));
    }

    @Test
    public void reviewWithAPhotoFromTheAlbum() throws Exception {
        // photos: 添加图片 (camera allowed) -> 相册: the system picker hands back a picture, which is uploaded
        // (me/up_img) and its address sent with the review
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The review screen is built with an empty img and the line's ids and title, as the
        // to-review row would start it.
        CommentActitity comment = Robolectric.buildActivity(CommentActitity.class, intent(CommentActitity.class,
                "img", "", "id1", "9002", "id2", "1003", "title", "保温不锈钢水杯")).setup().get();
        CommentBinding binding = binding(comment);
        // The tile count is taken before adding, so the wait can look for exactly one new tile.
        int tiles = binding.imageLayout.getChildCount();
        binding.addImage.performClick();
        // The album choice starts the gallery screen, which then starts the system picker for a
        // result.
        pressDialog(R.id.album);
        Activity album = startNext(MediaActivity.class);
        Intent picker = shadowOf(album).getNextStartedActivityForResult().intent;
        // The picker's result is a file address, which the gallery hands back to the review and
        // which is then uploaded.
        shadowOf(album).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("stubs/backend/placeholder.png"))));
        // One more tile shows that the picture has come back from the upload.
        waitFor("the photo", () -> binding.imageLayout.getChildCount() == tiles + 1);
        assertTrue(backend.lastRequest("me", "up_img").fields.containsKey("img"));

        binding.textAdvices.setText("杯子很保温");
        binding.submitButton.performClick();
        waitFor("the review to be taken", () -> backend.lastRequest("me", "assess") != null);
        // img_url is the address from the up_img answer, not the local file.
        assertEquals("http://img.service.example/assess/10001-1.jpg", backend.lastRequest("me", "assess").fields.get("img_url"));
    }

    @Test
    public void scannerRoutesWebAddressesAndRefusesUnknownCodes() throws Exception {
        // branches: a web address opens in the web view without asking the server; a code the server does not
        // name stays on the scanner with a message, and the next frame is read again after a pause
        CaptureActivity web = Robolectric.buildActivity(CaptureActivity.class, intent(CaptureActivity.class)).setup().get();
        // An http address opens the web view at once, without Store/check_product.
        showCode(web, "http://h5.mall.example/?c=activity&a=sharePage");
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://h5.mall.example/?c=activity&a=sharePage", page.getStringExtra("url"));
        waitForAnswers(); // a request sent would be recorded by now
        assertEquals(null, backend.lastRequest("Store", "check_product"));

        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, intent(CaptureActivity.class)).setup().get();
        // An unknown code gets a toast, and the scanner stays open.
        showCode(scanner, "NOTACODE");
        waitFor("the answer", () -> "无法识别的二维码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, scanner.isFinishing());
        // The 2 second advance lets the scanner read frames again, so the next code is handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        showCode(scanner, "SHOP-501");
        waitFor("the merchant", () -> PayToBusinessActivity.class.getName().equals(nextStartedClass()));
    }

    @Test
    public void confirmReceiptOnlyWithoutRefundsUnderWay() throws Exception {
        // rule: an order with a line being refunded cannot be confirmed as received; another is, after a warning,
        // and the shipped list reloads
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, intent(MyOrderActivity.class, "info", "3")).setup().get();
        ListView list = orderPage(orders);
        // Row 1 has a line being refunded, so btn_2 only shows a toast and no dialog.
        row(list, 1).findViewById(R.id.btn_2).performClick();
        assertEquals("订单商品正在退款中，暂不能确认收货", ShadowToast.getTextOfLatestToast());

        row(list, 0).findViewById(R.id.btn_2).performClick();
        // Clearing between the tap and the confirmation means only requests sent after confirming
        // count.
        backend.clearRequests();
        pressDialog(R.id.dialog_right);
        waitFor("the receipt", () -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        // recipient_ss is sent with order 7001, then the shipped list is asked for again with type
        // 3.
        assertEquals("7001", backend.lastRequest("norder", "recipient_ss").fields.get("id"));
        waitFor("the shipped list to reload", () -> backend.getRequests().stream().anyMatch(
                sent -> "order_list".equals(sent.query("a")) && "3".equals(sent.fields.get("type"))));

        // a Yanxuan order (its detail's 确认收货) is first confirmed as signed for in full, then the receipt is asked
        OrderDetailsBinding yx = binding(Robolectric.buildActivity(OrderDetailsActivity.class, intent(OrderDetailsActivity.class, "id", "7002")).setup().get());
        waitFor("the Yanxuan order", () -> yx.orderNumberText.getText().length() > 0);
        // primaryButton on order 7002 asks first. After confirming, confirm_sign is sent and the
        // receipt warning dialog follows.
        yx.primaryButton.performClick();
        pressDialog(R.id.dialog_right);
        waitFor("the receipt warning", () -> "确认收货后无法再申请退货退款！".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_msg)));
        assertEquals("7002", backend.lastRequest("norder", "confirm_sign").fields.get("id"));
    }
}
