/*
 * Robolectric tests that drive the app's message centre, help, feedback, push notification, H5
 * page and headline screens, plus the bank SDK's payment sheet, and assert on the views and on the
 * requests the base class's backend recorded. Navigation reads the intent the app started last
 * with started(), then builds that screen with open(), which first asserts the screen's class.
 * Tests that need a user call logIn() before they build any screen. The pay sheet tests build the
 * dialog directly through showPayDialog, whose balance argument decides which branch the fixed 80
 * yuan order takes.
 */
package com.rennelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.rennelio.AppTestBase;
import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.backend.BackendStandIn;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.ActitivtySet;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.FanKuiActivity;
import com.rennelio.view.activity.FirstActivity;
import com.rennelio.view.activity.HeadlLinesActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.MessageCenterActivity;
import com.rennelio.view.activity.NotificationMessageActivity;
import com.rennelio.view.activity.UserHelpActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.dialog.DialogShare;
import com.rennelio.view.fragment.FragmentMy;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import szxx.sdk.core.SdkManager;
import szxx.sdk.nj.config.UrlConfig;
import szxx.sdk.ui.dialog.pay.PayDialog;

/**
 * The messages, help and content jobs and the upper wallet and finance jobs, taken
 * from the end of the area; WalletAndMessagesJobsTest takes the same area from its start.
 */
public class MessagesAndCreditJobsTest extends AppTestBase {

    /**
     * findViewById returns null for an id that is not under root, so a missing view fails the test
     * with a NullPointerException instead of reading as empty text.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The activity the app started last. */
    private static Intent started() {
        // getNextStartedActivity removes the intent from Robolectric's queue and returns null when
        // nothing was started, so two calls in a row return two different starts.
        return shadowOf(MyApplication.getInstance()).getNextStartedActivity();
    }

    /** The view under root that shows the text. */
    private static View withText(View root, String text) {
        // The search is depth first, and contentEquals compares characters, so a styled
        // CharSequence still matches the plain string.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The instanceof test in the loop condition ends the loop at once for leaf views, and the
        // first match in child order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // With no match the result is null, so a caller's performClick then fails with a
        // NullPointerException.
        return null;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checking the component before building makes a wrong screen fail with both class names
        // instead of a later error inside the activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views and first requests exist when it returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** As LoginActivity leaves it. */
    private static void logIn() {
        // Every screen built after this call sees a signed-in session, so it must run before the
        // home screen is built.
        UserSession.login();
        UserSession.setToken("standin-token-10001");
    }

    /** The "My" tab of the home screen. */
    private static View myTab(HomeMainAcitivty home) {
        // The click on the My tab comes first, so FragmentMy has been added when the fragment
        // manager is searched.
        home.binding.reMy.performClick();
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof FragmentMy) {
                return tab.getView();
            }
        }
        // An AssertionError is thrown when no added fragment is a FragmentMy, so a layout change
        // fails here and not at a null view.
        throw new AssertionError("no My tab");
    }

    /**
     * The bank SDK's payment sheet for an order of 80 yuan, as its opener (not in the repo) would
     * show it for the signed-in bank customer with that balance.
     */
    private static PayDialog showPayDialog(String balance, List<Map<String, Object>> results) {
        // The SDK reads these static fields. accountNo has to match AcNo in the account JSON
        // below, and payFromTheBankEAccount expects it as kehuzhao on the password check.
        SdkManager.merCode = "M0001";
        SdkManager.accountNo = "6230000000000001";
        // A bare Activity hosts the dialog, so no app screen and no session is needed.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The three objects are the account with its Balance, the signing record with SgnNo, and
        // the order with TrxAmt 80. The balance argument alone decides whether the order fits:
        // 100.00 covers 80, 50.00 does not.
        PayDialog pay = new PayDialog(host, JSON.parseObject("{\"Balance\":\"" + balance + "\",\"UserName\":\"张三\",\"AcNo\":\"6230000000000001\"}"),
                JSON.parseObject("{\"SgnNo\":\"S0001\"}"), JSON.parseObject("{\"TrxAmt\":\"80\",\"PyeeNm\":\"多拉商城\",\"PyeeAcctId\":\"1001\","
                        + "\"PyeeAcctTp\":\"1\",\"PyeeAcctIssrId\":\"9999\",\"OrdrId\":\"D20261216001\",\"OrdrDesc\":\"商城订单\",\"MrchntInfo\":{},\"InstgInfo\":{}}"));
        // Every result the sheet reports is appended to the caller's list, so results.get(0) is
        // the first one.
        pay.setOnPayListener(results::add);
        pay.show();
        return pay;
    }

    @Test
    public void payFromTheBankEAccount() throws Exception { // not wired: the dialog is opened directly
        final List<Map<String, Object>> results = new ArrayList<>();
        PayDialog pay = showPayDialog("100.00", results);
        // TrxAmt "80" is shown with two decimals and a currency sign.
        assertEquals("¥80.00", text(pay.getWindow().getDecorView(), R.id.dialog_pay_layout_pricetv));
        assertEquals("( 余额: 100.00)", text(pay.getWindow().getDecorView(), R.id.dialog_pay_layout_account_amount));
        // The shortfall line stays invisible because 100.00 is at least the 80 ordered.
        assertEquals(View.INVISIBLE, pay.findViewById(R.id.dialog_pay_layout_full).getVisibility());
        // The pay button moves the sheet to its password page, which holds
        // dialog_pay_layout_password.
        assertTrue(pay.findViewById(R.id.dialog_pay_layout_paybtn).performClick());
        EditText password = pay.findViewById(R.id.dialog_pay_layout_password);
        // No submit button is pressed after the sixth digit, so the change of the field's text is
        // what makes the sheet go on to the bank.
        for (char key : "135790".toCharArray()) {
            password.append(String.valueOf(key)); // the SDK's number keyboard
        }
        // the bank checks the password, then takes the payment; the stand-in does not take it
        waitFor("the bank's answer", () -> !results.isEmpty());
        // kehuzhao carries SdkManager.accountNo as set in showPayDialog.
        assertEquals("6230000000000001", backend.lastRequest("njbank", "check_card_pwd").fields.get("kehuzhao"));
        BackendStandIn.Request apply = backend.lastRequest("njbank", "consumption_apply");
        // TrxAmt and SgnNo come unchanged from the order and signing objects passed to the dialog.
        assertEquals("80", apply.fields.get("TrxAmt"));
        assertEquals("S0001", apply.fields.get("SgnNo"));
        // The first and only result is the one the listener got once the backend answered. The
        // sheet has closed by then.
        assertEquals("999999", results.get(0).get("returnCode"));
        assertFalse(pay.isShowing());
    }

    @Test
    public void backOnPageOneAfterThePasswordPageCancelsThePayment() throws Exception {
        final List<Map<String, Object>> results = new ArrayList<>();
        PayDialog pay = showPayDialog("100.00", results);
        assertTrue(pay.findViewById(R.id.dialog_pay_layout_paybtn).performClick());
        // The back button on the password page returns to page one without closing the sheet.
        assertTrue(pay.findViewById(R.id.dialog_pay_layout_back).performClick()); // back to page one
        // Only an ACTION_DOWN is dispatched. That is enough for the sheet to close and report the
        // cancel.
        pay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(pay.isShowing());
        assertEquals("-1", results.get(0).get("returnCode")); // the SDK's cancel code
    }

    @Test
    public void aShortBankBalanceSendsToTheTopUpAndIsQueriedAfterIt() throws Exception { // rule
        // 50.00 is less than the 80 ordered, so the shortfall line shows before anything is
        // tapped.
        PayDialog pay = showPayDialog("50.00", new ArrayList<Map<String, Object>>());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.dialog_pay_layout_full).getVisibility());
        assertTrue(pay.findViewById(R.id.dialog_pay_layout_paybtn).performClick());
        // getLatestDialog returns the dialog shown most recently. That is the top-up question, not
        // the pay sheet.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("余额不足是否前去充值?", text(ask.getWindow().getDecorView(), R.id.njbankdialog_error_layout_title));
        // Confirming starts the web view with the bank's top-up address, taken from UrlConfig.
        assertTrue(ask.findViewById(R.id.njbankdialog_error_layout_enterbtn).performClick());
        Intent topUp = started();
        assertEquals(UrlConfig.rechargeUrl, topUp.getStringExtra("url"));
        // back from the bank's top-up page, the sheet asks the bank for the balance again
        ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class, topUp).setup();
        page.get().finish();
        page.pause().stop().destroy();
        final View sheet = pay.getWindow().getDecorView();
        // The backend's balance query answers 1000.00, shown in the same format as the first
        // balance.
        waitFor("the new balance", () -> text(sheet, R.id.dialog_pay_layout_account_amount).equals("( 余额: 1000.00)"));
        // 1000.00 covers the 80 ordered, so the shortfall line is hidden again.
        assertEquals(View.INVISIBLE, sheet.findViewById(R.id.dialog_pay_layout_full).getVisibility());
    }

    @Test
    public void readTheMessageCentre() throws Exception {
        logIn();
        // Home is built after logIn so its My tab opens for a signed-in user.
        HomeMainAcitivty home = Robolectric.buildActivity(HomeMainAcitivty.class).setup().get();
        assertTrue(myTab(home).findViewById(R.id.iv_msg).performClick());
        MessageCenterActivity centre = open(MessageCenterActivity.class, started());
        final ListView kinds = centre.findViewById(R.id.listview);
        // The adapter is filled once the backend answers, so the test waits for all five kinds
        // before reading a row.
        waitFor("the message kinds", () -> kinds.getAdapter().getCount() == 5);
        // With a null convertView the adapter inflates a fresh row. Position 4 is the last of the
        // five kinds.
        View notices = kinds.getAdapter().getView(4, null, kinds);
        assertEquals("系统维护通知", text(notices, R.id.tv_msg));
        assertEquals("2", text(notices, R.id.tv_msg_count));
        // performItemClick takes view, position and id. No view is needed because the listener
        // only uses the position and id.
        kinds.performItemClick(null, 4, 4);
        NotificationMessageActivity messages = open(NotificationMessageActivity.class, started());
        // The title extra is the kind's name the centre passes on.
        assertEquals("通知", messages.getIntent().getStringExtra("title"));
        final ListView list = messages.findViewById(R.id.listview);
        waitFor("the notices", () -> list.getAdapter().getCount() == 2);
        // Row 1 is the second of the two notices.
        assertEquals("年终大促开始啦", text(list.getAdapter().getView(1, null, list), R.id.tv_title));
    }

    /** A tap on a JPush notification, broadcast as the JPush service sends it to the app. */
    private static Intent tapNotification(String extra) {
        // NOTIFICATION_OPENED is the action JPush broadcasts when the user taps a notification.
        return push("cn.jpush.android.intent.NOTIFICATION_OPENED", extra);
    }

    /** A JPush broadcast as the JPush service sends it to the app; gives the screen it opened. */
    private static Intent push(String action, String extra) {
        MyApplication app = MyApplication.getInstance();
        // The category and package are both the app's, so Robolectric delivers the broadcast only
        // to this app's receivers. The JSON payload goes under JPush's EXTRA key.
        app.sendBroadcast(new Intent(action).addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra("cn.jpush.android.EXTRA", extra));
        // Idling the main looper runs the receiver, which starts its activity before started()
        // reads the queue.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the receiver started nothing.
        return started();
    }

    @Test
    public void openThePushedScreen() throws Exception {
        // Payload type "4" leads to the product screen, with productId passed as id.
        Intent product = tapNotification("{\"type\":\"4\",\"productId\":\"12\"}");
        assertEquals(CommodityDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("12", product.getStringExtra("id"));
        // The start comes from a broadcast receiver's context, not an activity, so Android
        // requires FLAG_ACTIVITY_NEW_TASK on the intent.
        assertTrue((product.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Type "8" opens the web view, with bannerUrl passed as url.
        Intent page = tapNotification("{\"type\":\"8\",\"bannerUrl\":\"https://h5.app.example/?c=index&a=news&id=1\"}");
        assertEquals("https://h5.app.example/?c=index&a=news&id=1", page.getStringExtra("url"));
        // a payload it cannot read opens the app at its start
        Intent start = tapNotification("{\"productId\":\"12\"}");
        // A payload with no type falls back to the launcher screen, FirstActivity.
        assertEquals(FirstActivity.class.getName(), start.getComponent().getClassName());
        // The NOTIFICATION_RECEIVED broadcast that follows starts nothing, so push() returns null.
        assertTrue(start.hasCategory(Intent.CATEGORY_LAUNCHER));
        // a notification that only arrives opens nothing
        assertNull(push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"type\":\"4\",\"productId\":\"12\"}"));
    }

    @Test
    public void getHelpAndSendFeedback() throws Exception {
        logIn();
        HomeMainAcitivty home = Robolectric.buildActivity(HomeMainAcitivty.class).setup().get();
        assertTrue(myTab(home).findViewById(R.id.rl_help).performClick());
        UserHelpActivity help = open(UserHelpActivity.class, started());
        final ListView topics = help.findViewById(R.id.listview);
        // The two help topics arrive from the backend, so the test waits before reading row 1.
        waitFor("the help topics", () -> topics.getAdapter().getCount() == 2);
        assertEquals("退款多久到账？", text(topics.getAdapter().getView(1, null, topics), R.id.tv_tv));
        topics.performItemClick(null, 1, 1);
        // A topic row opens the web view with the topic's detail address.
        assertEquals("https://h5.app.example/?c=help&a=detail&id=2", open(WebViewActivity.class, started()).getIntent().getStringExtra("url"));

        // feedback: Settings -> 意见反馈
        ActitivtySet settings = Robolectric.buildActivity(ActitivtySet.class).setup().get();
        // The settings screen is built directly, and my_fankui opens the feedback form.
        assertTrue(settings.findViewById(R.id.my_fankui).performClick());
        final FanKuiActivity feedback = open(FanKuiActivity.class, started());
        ((EditText) feedback.findViewById(R.id.et_textadvices)).setText("希望增加夜间模式");
        // The dialog on show before submitting is kept, so the wait below can see a new one by
        // identity.
        final Dialog before = ShadowDialog.getLatestDialog();
        // The submit control has no id used here, so it is found by its text.
        assertTrue(withText(feedback.getWindow().getDecorView(), "提交").performClick());
        waitFor("the thanks", () -> ShadowDialog.getLatestDialog() != before);
        // The typed text goes to me/feedback as info.
        assertEquals("希望增加夜间模式", backend.lastRequest("me", "feedback").fields.get("info"));
        // The thanks dialog's centre button also finishes the feedback screen.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_center).performClick());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void openAnH5PageWithItsNativeBridge() throws Exception {
        String url = "https://h5.app.example/?c=index&a=news&id=1";
        // as the headlines, banners and the start-up ad start it
        Intent intent = new Intent(MyApplication.getInstance(), WebViewActivity.class).putExtra("url", url)
                .putExtra("title", "年终盛典开幕").putExtra("content", "全场满199减30").putExtra("img", "http://img.app.example/s.png");
        // The url, title, content and img extras are the ones the share button checks for.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView page = web.findViewById(R.id.webview);
        // Robolectric's shadow records the last URL the WebView was asked to load.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // a link of the page to a product opens the product screen
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "app://productDetail?product_id=12"));
        Intent product = started();
        assertEquals(CommodityDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("12", product.getStringExtra("id"));
        // the share button (the page came with title, content and image) opens the share sheet
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage permissions are granted just before this, so the tap opens the share sheet
        // directly instead of asking for permission.
        web.findViewById(R.id.share).performClick();
        // The newest dialog has to be a DialogShare and still on show.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogShare && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.lin_time).getVisibility()); // no countdown without a time
    }

    @Test
    public void readTheHeadlines() throws Exception { // orphan: opened directly
        final HeadlLinesActivity headlines = Robolectric.buildActivity(HeadlLinesActivity.class).setup().get();
        final ListView list = headlines.findViewById(R.id.listview);
        // Three rows: the banner and two headlines.
        waitFor("the headlines", () -> list.getAdapter().getCount() == 3);
        // The first page the headlines ask for is page 0.
        assertEquals("0", backend.lastRequest("index", "dora_top").fields.get("page"));
        // row 0 is the banner
        assertEquals("多拉头条：年终盛典开幕", text(list.getAdapter().getView(1, null, list), R.id.tv_title));
        // Position 2, the second headline, opens the web view with that headline's address.
        list.performItemClick(null, 2, 0);
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.app.example/?c=index&a=news&id=2", web.getStringExtra("url"));
    }

    @Test
    public void tapTheHeadlinesBannerRow() throws Exception { // row 0 is the banner, not a headline
        final HeadlLinesActivity headlines = Robolectric.buildActivity(HeadlLinesActivity.class).setup().get();
        final ListView list = headlines.findViewById(R.id.listview);
        waitFor("the headlines", () -> list.getAdapter().getCount() == 3);
        // A tap on the banner row starts nothing and leaves the screen open.
        list.performItemClick(null, 0, 0);
        assertNull(started());
        assertFalse(headlines.isFinishing());
    }
}
