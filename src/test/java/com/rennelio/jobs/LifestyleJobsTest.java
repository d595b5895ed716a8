/*
 * Runs the lifestyle services end to end under Robolectric: movies, utility bills, move-car codes,
 * garbage bags, try-on, live rooms, AI shopping, car-owner photos, travel and steps. Each test
 * builds its entry screen, waits with waitFor for BackendStandIn's answers, taps and types, and
 * then checks both the screen and the fields of the recorded requests. Before each test logIn sets
 * up a session with a token and phone. After each test the step-count property is cleared and the
 * backend's data folder reset, since single tests change both. The helpers follow started intents,
 * turn seat rows and columns into touches, lay screens out so lists build rows, and answer camera
 * and crop intents with written JPEGs.
 */
package com.rennelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.rennelio.AppTestBase;
import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.backend.BackendStandIn;
import com.rennelio.tool.util.LocationHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.AIShopping.AIShoppingActivity;
import com.rennelio.view.activity.AddToAiActivity;
import com.rennelio.view.activity.CarOwner.CarInfoActivity;
import com.rennelio.view.activity.CarOwner.UpImageActivity;
import com.rennelio.view.activity.EnvironmentalProtection.EnvironmentalProtectionActivity;
import com.rennelio.view.activity.EnvironmentalProtection.RubbishGetAddressActivity;
import com.rennelio.view.activity.EnvironmentalProtection.RubbishReceiveRecordActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.Live.LiveListActivity;
import com.rennelio.view.activity.Live.LiveOnllieActivity;
import com.rennelio.view.activity.Live.LivePlayActivity;
import com.rennelio.view.activity.Live.LivePushActivity;
import com.rennelio.view.activity.Movie.MovieCinemaDetailsActivity;
import com.rennelio.view.activity.Movie.MovieDetailsAcitivty;
import com.rennelio.view.activity.Movie.MovieHomeMain;
import com.rennelio.view.activity.Movie.MoviePlansAcitity;
import com.rennelio.view.activity.Movie.MovieSeatActivity;
import com.rennelio.view.activity.Movie.MovieSureOrderActivity;
import com.rennelio.view.activity.Moving.MovingCarAddressActivity;
import com.rennelio.view.activity.Moving.MovingCarMainActivity;
import com.rennelio.view.activity.PayForLife.NewAddPaymentActivity;
import com.rennelio.view.activity.PayForLife.PayForLifeActivity;
import com.rennelio.view.activity.SYJ.ConfirmationListActivity;
import com.rennelio.view.activity.SYJ.EvaluateOnSureOrderActivity;
import com.rennelio.view.activity.StepActivity;
import com.rennelio.view.activity.StepHistoryActivity;
import com.rennelio.view.activity.SyjActivity;
import com.rennelio.view.activity.TourismMainActivity;
import com.rennelio.view.custom.TextViewtPrice;
import com.rennelio.view.custom.seatview.SeatView;
import com.rennelio.view.dialog.DialogFragmentPay;
import com.today.step.lib.TodayStepService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The lifestyle services, each from its entry screen with the backend stand-in answering. */
public class LifestyleJobsTest extends AppTestBase {
    /**
     * The folder starts empty; pointing the backend at it leaves every endpoint unanswered.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    /** As LoginActivity leaves it: logged in, with a token and the user's phone. */
    @Before
    public void logIn() {
        // The session is set directly as a finished login leaves it, so each screen starts logged
        // in.
        UserSession.login();
        UserSession.setToken("token-10001");
        UserSession.setUserPhone("13800000000");
    }

    @After
    public void noSteps() {
        // Only the step test sets this property; clearing it keeps later tests from reading its
        // count.
        System.clearProperty(TodayStepService.PROPERTY_STEPS);
    }

    @After
    public void defaultData() {
        // Tests that point the backend at the empty folder are put back on the shipped data here.
        backend.setDataDir(new File(BackendStandIn.DEFAULT_DATA));
    }

    @Test
    public void buyMovieTicketsUpToSeatsAndOrder() throws Exception {
        MovieHomeMain home = Robolectric.buildActivity(MovieHomeMain.class).setup().get();
        ListView movies = home.findViewById(R.id.listview);
        // A count above 2 means at least one film past the banner row and the footer.
        waitFor("the showing list", () -> movies.getCount() > 2);
        // The screen is laid out at phone size, so the list creates child rows for getChildAt.
        layOut(home);
        assertTrue(movies.getChildAt(1) != null); // the first film shows below the banner, lower than the page area's old 160dp
        shadowOf(movies).performItemClick(2); // the second film (row 0 is the banner)
        // The next intent the home screen started is built into the plans screen, extras and all.
        MoviePlansAcitity plans = Robolectric.buildActivity(MoviePlansAcitity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor("the film", () -> ((TextView) plans.findViewById(R.id.tv_title)).length() > 0);
        // The film header opens the details screen, whose intent is taken from the plans screen.
        plans.findViewById(R.id.lin).performClick();
        Activity details = Robolectric.buildActivity(MovieDetailsAcitivty.class, shadowOf(plans).getNextStartedActivity()).setup().get();
        waitFor("the film's details", () -> ((TextView) details.findViewById(R.id.tv_title)).length() > 0);
        assertEquals("星际信使", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        ListView cinemas = plans.findViewById(R.id.listview);
        waitFor("the cinemas", () -> cinemas.getCount() > 0);
        shadowOf(cinemas).performItemClick(0);
        MovieCinemaDetailsActivity cinema = Robolectric.buildActivity(MovieCinemaDetailsActivity.class, shadowOf(plans).getNextStartedActivity()).setup().get();
        ListView shows = cinema.findViewById(R.id.listview);
        // The adapter stays null until the showings answer, so both the null check and the count
        // are needed.
        waitFor("the showings", () -> shows.getAdapter() != null && shows.getCount() > 0);
        shadowOf(shows).performItemClick(0);
        MovieSeatActivity seats = Robolectric.buildActivity(MovieSeatActivity.class, shadowOf(cinema).getNextStartedActivity()).setup().get();
        SeatView seatView = seats.findViewById(R.id.seat_view);
        // tapSeat returns false until the map has seats where it taps, so waitFor retries until
        // the tap selects one.
        waitFor("the seat map", () -> tapSeat(seatView, 1, 3));
        assertEquals("1排3座", ((TextView) seats.findViewById(R.id.tv1)).getText().toString());
        seats.findViewById(R.id.btn_sure).performClick();
        waitFor("the order", () -> seats.isFinishing());
        BackendStandIn.Request lock = backend.lastRequest("movie", "get_order_info");
        assertEquals("8801", lock.fields.get("plan_id"));
        // The tap on row 1, seat 3 is sent as "0103", the row and the seat as two two-digit parts.
        assertEquals("0103", lock.fields.get("seat_no"));
        Intent order = shadowOf(seats).getNextStartedActivity();
        assertEquals(MovieSureOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order number from the lock answer and the seat label both travel to the order screen
        // as extras.
        assertEquals("KD20261216001", order.getStringExtra("order_number"));
        assertEquals("1排3座", order.getStringExtra("seat"));
    }

    @Test
    public void moviesAreAskedForWhenTheBannerFails() throws Exception {
        backend.setDataDir(data.getRoot()); // nothing answers as the movie home opens
        MovieHomeMain home = Robolectric.buildActivity(MovieHomeMain.class).setup().get();
        waitFor("the showing list to be asked for", () -> backend.lastRequest("movie", "index") != null);
        // The loading dialog must close even though nothing answered.
        waitFor("the loading to end", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Pull-to-refresh stays enabled so the user can ask again.
        assertTrue(home.findViewById(R.id.swipe).isEnabled()); // a pull asks again
    }

    @Test
    public void moviesAreAskedForInAnUnlistedCity() throws Exception {
        LocationHelper.getInstance().saveCity("拉萨市"); // located, but not among the stand-in's cities
        MovieHomeMain home = Robolectric.buildActivity(MovieHomeMain.class).setup().get();
        waitFor("the showing list", () -> ((ListView) home.findViewById(R.id.listview)).getCount() > 2);
        assertEquals("119", backend.lastRequest("movie", "index").fields.get("city_id")); // the default city
        // With the located city unknown, the city label asks the user to choose one.
        assertEquals("请选择城市", ((TextView) home.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void eachFilmShowsOnceAfterSwitchingWhileALoadIsPending() throws Exception {
        MovieHomeMain home = Robolectric.buildActivity(MovieHomeMain.class).setup().get();
        ListView movies = home.findViewById(R.id.listview);
        waitFor("the showing list", () -> movies.getCount() > 2);
        home.findViewById(R.id.cb2).performClick(); // coming, then showing again before either answers
        home.findViewById(R.id.cb1).performClick();
        waitForAnswers();
        // 4 = the banner, two films and the footer; films added twice would raise the count.
        assertEquals(4, movies.getCount()); // the banner, the two films once and the footer
    }

    @Test
    public void giveBackHalfALoversSeatAndPickItAgain() throws Exception {
        // The screen is opened directly with a plan id and a price, as the cinema screen would
        // pass them.
        Intent intent = new Intent(MyApplication.getInstance(), MovieSeatActivity.class).putExtra("id", "8801").putExtra("price", "35.00");
        MovieSeatActivity seats = Robolectric.buildActivity(MovieSeatActivity.class, intent).setup().get();
        SeatView seatView = seats.findViewById(R.id.seat_view);
        waitFor("the seat map", () -> tapSeat(seatView, 2, 1)); // the lovers' seat 2排1座 and 2排2座
        // A lovers' seat selects its pair, so a single tap yields two seats.
        assertEquals(2, seatView.getSelectedSeat().size());
        seats.findViewById(R.id.rel1).performClick(); // gives 2排1座 back from the summary
        tapSeat(seatView, 2, 1); // and picks it again
        // Picking one half again selects the pair again, giving two seats, not one or three.
        assertEquals(2, seatView.getSelectedSeat().size());
        assertEquals(View.GONE, seats.findViewById(R.id.rel3).getVisibility());
    }

    @Test
    public void payUtilityBill() throws Exception {
        PayForLifeActivity bills = Robolectric.buildActivity(PayForLifeActivity.class).setup().get();
        // The screen is laid out on every poll, so rows exist as soon as the saved accounts
        // arrive.
        waitFor("the saved accounts", () -> layOut(bills).findViewById(R.id.tv_account) != null);
        TextView account = bills.findViewById(R.id.tv_account);
        // The row shows the account number and the masked holder name.
        assertEquals("0571002233 | 王*明", account.getText().toString());
        bills.findViewById(R.id.tv_location).performClick(); // the city: a province, then its city
        // One list in the dialog shows provinces first and then the cities of the chosen province.
        ListView regions = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        waitFor("the provinces", () -> regions.getAdapter() != null);
        Object provinces = regions.getAdapter();
        regions.performItemClick(null, 0, 0);
        // A new adapter object marks the switch from provinces to cities.
        waitFor("the cities", () -> regions.getAdapter() != provinces);
        regions.performItemClick(null, 0, 0);
        assertEquals("杭州市", ((TextView) bills.findViewById(R.id.tv_location)).getText().toString());
        ((View) account.getParent()).performClick();
        Intent intent = shadowOf(bills).getNextStartedActivity();
        assertEquals("601", intent.getStringExtra("id"));
        NewAddPaymentActivity bill = Robolectric.buildActivity(NewAddPaymentActivity.class, intent).setup().get();
        TextView money = bill.findViewById(R.id.tv_money);
        waitFor("the month's bill", () -> money.getText().length() > 0);
        assertEquals("128.5", money.getText().toString());
        assertEquals("杭州市电力公司", ((TextView) bill.findViewById(R.id.tv_auth_org)).getText().toString());
        bill.findViewById(R.id.btn_pay).performClick();
        // The sheet is shown as a fragment tagged bottomDialogFragment, and the order request is
        // already recorded by then.
        waitFor("the payment sheet", () -> bill.getSupportFragmentManager().findFragmentByTag("bottomDialogFragment") != null);
        BackendStandIn.Request order = backend.lastRequest("LivingPay", "submit_order");
        assertEquals("601", order.fields.get("id"));
        assertEquals("128.5", order.fields.get("money"));
    }

    @Test
    public void payUtilityBillAfterTheScreenTurns() throws Exception {
        Intent intent = new Intent(MyApplication.getInstance(), NewAddPaymentActivity.class).putExtra("id", "601");
        ActivityController<NewAddPaymentActivity> controller = Robolectric.buildActivity(NewAddPaymentActivity.class, intent).setup();
        NewAddPaymentActivity bill = controller.get();
        TextView money = bill.findViewById(R.id.tv_money);
        waitFor("the month's bill", () -> money.getText().length() > 0);
        bill.findViewById(R.id.btn_pay).performClick();
        waitFor("the payment sheet", () -> bill.getSupportFragmentManager().findFragmentByTag("bottomDialogFragment") != null);
        // recreate destroys the screen and builds a new one, and the fragment manager restores the
        // open sheet onto the new screen.
        NewAddPaymentActivity turned = controller.recreate().get(); // the screen turns with the sheet open
        View sheet = ((DialogFragmentPay) turned.getSupportFragmentManager().findFragmentByTag("bottomDialogFragment")).getView();
        // The restored sheet still holds the amount, and its pay list loads and pays as on a fresh
        // screen.
        assertEquals("128.5", ((TextViewtPrice) sheet.findViewById(R.id.tv_price)).getText());
        ListView types = sheet.findViewById(R.id.listview);
        waitFor("the pay types", () -> types.getCount() > 1);
        types.performItemClick(null, 1, 1); // 支付宝
        sheet.findViewById(R.id.tv_order_pay).performClick();
        waitFor("the payment", () -> backend.lastRequest("pay", "pay") != null);
        // The payment uses the order number from the submit answer and the bill amount.
        assertEquals("LP20261216001", backend.lastRequest("pay", "pay").fields.get("pay_number"));
        assertEquals("128.5", backend.lastRequest("pay", "pay").fields.get("money"));
    }

    @Test
    public void applyForMoveCarCode() throws Exception {
        // isApply "0" opens the main screen for a user who has not applied yet.
        Intent main = new Intent(MyApplication.getInstance(), MovingCarMainActivity.class).putExtra("isApply", "0");
        MovingCarMainActivity car = Robolectric.buildActivity(MovingCarMainActivity.class, main).setup().get();
        car.findViewById(R.id.shenling).performClick();
        Intent intent = shadowOf(car).getNextStartedActivity();
        MovingCarAddressActivity apply = Robolectric.buildActivity(MovingCarAddressActivity.class, intent).setup().get();
        TextView name = apply.findViewById(R.id.order_address_name);
        waitFor("the default address", () -> name.getText().length() > 0);
        // The address line joins province, city, district and street from the default address
        // answer.
        assertEquals("浙江省 杭州市 西湖区  文三路90号", ((TextView) apply.findViewById(R.id.order_address_adrname)).getText().toString());
        apply.findViewById(R.id.shenling).performClick();
        waitFor("the application", () -> apply.isFinishing());
        assertEquals("88", backend.lastRequest("me", "apply_code").fields.get("address_id"));
        // The apply screen finishes with result code 1 for its caller.
        assertEquals(1, shadowOf(apply).getResultCode());
    }

    @Test
    public void exchangeCodeForGarbageBags() throws Exception {
        EnvironmentalProtectionActivity tasks = Robolectric.buildActivity(EnvironmentalProtectionActivity.class).setup().get();
        GridView list = tasks.findViewById(R.id.gv_list);
        waitFor("the task list", () -> list.getCount() == 3); // the layout shows the input and the tips until it comes
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.view_input).getVisibility());
        ((TextView) tasks.findViewById(R.id.et_number)).setText("HB2026");
        tasks.findViewById(R.id.btn_exchange).performClick();
        Intent intent = shadowOf(tasks).getNextStartedActivity();
        RubbishGetAddressActivity address = Robolectric.buildActivity(RubbishGetAddressActivity.class, intent).setup().get();
        TextView name = address.findViewById(R.id.order_address_name);
        waitFor("the default address", () -> name.getText().length() > 0);
        address.findViewById(R.id.shenling).performClick();
        waitFor("the bags to be claimed", () -> address.isFinishing());
        BackendStandIn.Request claim = backend.lastRequest("LivingPay", "change_shoping_bag");
        assertEquals("HB2026", claim.fields.get("code"));
        assertEquals("88", claim.fields.get("address_id"));
        // The claim carries the code, the default address id and its city.
        assertEquals("杭州市", claim.fields.get("city"));
        assertEquals(RubbishReceiveRecordActivity.class.getName(), shadowOf(address).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickClothesForTryOn() throws Exception {
        // The try-on room opens over the home shell (product detail, web pages), whose status-bar flag it reads.
        Robolectric.buildActivity(HomeMainAcitivty.class).setup();
        // The try-on screen is built after home, so the flag it reads is set.
        SyjActivity syj = Robolectric.buildActivity(SyjActivity.class).setup().get();
        ListView items = syj.findViewById(R.id.listview);
        waitFor("the try-on items", () -> items.getCount() == 2);
        // The adapter builds row 1 directly, with no layout pass needed.
        View row = items.getAdapter().getView(1, null, items);
        assertEquals("高领针织衫", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.checkbox).performClick();
        syj.findViewById(R.id.tv_sure).performClick();
        waitFor("the confirmation list", () -> shadowOf(syj).peekNextStartedActivity() != null);
        // The confirm request is sent before the confirmation list opens, with the chosen item's
        // id.
        assertEquals("3102", backend.lastRequest("syj", "syj_confirm_order").fields.get("id"));
        ConfirmationListActivity confirm = Robolectric.buildActivity(ConfirmationListActivity.class, shadowOf(syj).getNextStartedActivity()).setup().get();
        assertEquals("已选择1件", ((TextView) confirm.findViewById(R.id.tv_select_number)).getText().toString());
        ((TextView) confirm.findViewById(R.id.tv_notes)).setText("周末在家");
        assertTappable("the try-on confirm", confirm.findViewById(R.id.btn_sure_try));
        confirm.findViewById(R.id.btn_sure_try).performClick();
        // The right-hand dialog button confirms the try-on order.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        waitFor("the try-on order", () -> confirm.isFinishing());
        BackendStandIn.Request order = backend.lastRequest("syj", "syj_submit_order");
        assertEquals("3102", order.fields.get("id"));
        assertEquals("88", order.fields.get("address_id"));
        assertEquals("周末在家", order.fields.get("leave"));
    }

    @Test
    public void payForKeptTryOnItemsOnADeviceWithDecimalCommas() throws Exception {
        Locale device = Locale.getDefault();
        // The German locale writes decimals with a comma, so the checks show that prices still
        // parse and print with a dot.
        Locale.setDefault(Locale.GERMANY);
        try {
            // Each kept item is one JSON object, filled with its order line id and price through
            // String.format.
            String kept = "{\"order_detail_id\":\"%s\",\"product_id\":\"1202\",\"price\":\"%s\",\"need\":true}";
            Intent intent = new Intent(MyApplication.getInstance(), EvaluateOnSureOrderActivity.class).putExtra("info",
                    "{\"result\":{\"id\":\"9301\",\"pay_number\":\"SYJ9301\",\"list\":["
                            + String.format(kept, "9311", "100.00") + "," + String.format(kept, "9312", "50.00") + "]}}");
            EvaluateOnSureOrderActivity pay = Robolectric.buildActivity(EvaluateOnSureOrderActivity.class, intent).setup().get();
            // 100.00 + 50.00 gives the original total of 150.00.
            assertEquals("￥150.00", ((TextView) pay.findViewById(R.id.tv_original_price)).getText().toString());
            assertEquals("142", ((TextView) pay.findViewById(R.id.tv_price_front)).getText().toString());
            // The amount to pay, 142.50, is split into a whole part "142" and a ".50" fraction
            // shown in two views.
            assertEquals(".50", ((TextView) pay.findViewById(R.id.tv_price_behind)).getText().toString());
        } finally {
            // The device locale is put back even when an assertion fails, so later tests format
            // numbers as before.
            Locale.setDefault(device);
        }
    }

    @Test
    public void watchLiveStream() throws Exception {
        LiveListActivity rooms = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        ListView list = rooms.findViewById(R.id.listview);
        waitFor("the live rooms", () -> list.getCount() > 0);
        shadowOf(list).performItemClick(0);
        Intent intent = shadowOf(rooms).getNextStartedActivity();
        // The first room in the list is live, and its stream url is passed to the room screen.
        assertEquals("http://live.service.example/live/7001.flv", intent.getStringExtra("url"));
        // Not made visible: the room re-lays its chat out on every layout pass, which Robolectric runs at once.
        LiveOnllieActivity room = Robolectric.buildActivity(LiveOnllieActivity.class, intent).create().start().resume().get();
        TextView anchor = room.findViewById(R.id.tv_name);
        waitFor("the room", () -> anchor.getText().length() > 0);
        assertEquals("茶园小林", anchor.getText().toString());
        assertEquals("128人观看", ((TextView) room.findViewById(R.id.tv_visit_number)).getText().toString());
        assertEquals("1", ((TextView) room.findViewById(R.id.tv_shopping_number)).getText().toString());
        // Opening the room asks for it by the anchor's user id.
        assertEquals("9001", backend.lastRequest("LinePlay", "line_play_room").fields.get("zb_user_id"));
    }

    @Test
    public void broadcastLiveStream() throws Exception {
        LivePushActivity anchor = Robolectric.buildActivity(LivePushActivity.class).setup().get();
        TextView start = anchor.findViewById(R.id.status);
        waitFor("the push address", () -> start.isEnabled()); // its start time has come
        assertEquals("12月16日09:00 开播", start.getText().toString());
        start.performClick();
        // Starting switches the button's label to the end action at once.
        assertEquals("结束直播", start.getText().toString());
        // The room is set live with status "2" and closed with "0".
        waitFor("the room to go live", () -> "2".equals(lastField("set_room_status", "status")));
        start.performClick();
        // The left-hand dialog button ends the broadcast and finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left).performClick();
        assertTrue(anchor.isFinishing());
        waitFor("the room to be closed", () -> "0".equals(lastField("set_room_status", "status")));
    }

    @Test
    public void keepAiShoppingList() throws Exception {
        AIShoppingActivity ai = Robolectric.buildActivity(AIShoppingActivity.class).setup().get();
        ListView list = ai.findViewById(R.id.listView);
        waitFor("the shopping list", () -> list.getCount() == 3);
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("薰衣草洗衣液2kg", ((TextView) row.findViewById(R.id.tv_goodsname)).getText().toString());
        assertEquals("洗衣液", ((TextView) row.findViewById(R.id.tv_keyword)).getText().toString());
        // The list's long-click listener is called directly with the row built above, at position
        // 2.
        list.getOnItemLongClickListener().onItemLongClick(list, row, 2, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        waitFor("the product to be dropped", () -> backend.lastRequest("Rokid", "del_product") != null);
        // The drop request carries the product's id.
        assertEquals("703", backend.lastRequest("Rokid", "del_product").fields.get("id"));
    }

    @Test
    public void anEmptiedAiCountStartsAgainAtOne() throws Exception { // a product page's 加入AI购物清单
        Intent intent = new Intent(MyApplication.getInstance(), AddToAiActivity.class)
                .putExtra("pid", "703").putExtra("sid", "0").putExtra("num", "1").putExtra("str", "洗衣液");
        AddToAiActivity add = Robolectric.buildActivity(AddToAiActivity.class, intent).setup().get();
        TextView count = add.findViewById(R.id.et_count);
        // An emptied count followed by the add button starts again at 1, not at an empty or zero
        // value.
        count.setText("");
        add.findViewById(R.id.tv_add).performClick();
        assertEquals("1", count.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the start's mode: the picked photo is decoded for real
    public void certifyCarOwnerWithLicencePhotos() throws Exception {
        // Camera permission is granted first, so the tile opens the camera without asking.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        UpImageActivity up = Robolectric.buildActivity(UpImageActivity.class).setup().get();
        takePhoto(up, R.id.img1);
        waitFor("the first photo to upload", () -> backend.lastRequest("me", "up_img") != null);
        assertTrue(backend.lastRequest("me", "up_img").fields.containsKey("img")); // the photo's file
        takePhoto(up, R.id.img2);
        // The second upload counts once two up_img requests have been recorded.
        waitFor("the second photo to upload", () -> backend.getRequests().stream().filter(r -> "up_img".equals(r.query("a"))).count() == 2);
        // Until both uploads have answered, the button only asks for the photos.
        waitFor("both photos", () -> { up.findViewById(R.id.btn_up).performClick(); return shadowOf(up).peekNextStartedActivity() != null; });
        assertEquals("http://img.service.example/assess/10001-1.jpg", backend.lastRequest("me", "get_carer_info").fields.get("img_url"));
        CarInfoActivity info = Robolectric.buildActivity(CarInfoActivity.class, shadowOf(up).getNextStartedActivity()).setup().get();
        // The info screen is filled from the car-owner answer, the owner name, plate and date
        // among them.
        assertEquals("王明", ((TextView) info.findViewById(R.id.et_1)).getText().toString());
        assertEquals("浙A12345", ((TextView) info.findViewById(R.id.et_2)).getText().toString());
        assertEquals("2019-05-20", ((TextView) info.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void browseTravelTickets() throws Exception { // unfinished: nothing in the app opens it, so it is opened directly
        TourismMainActivity travel = Robolectric.buildActivity(TourismMainActivity.class).setup().get();
        assertEquals("定位", ((TextView) travel.findViewById(R.id.tv_address)).getText().toString()); // no city located
        travel.findViewById(R.id.re_order).performClick();
        // The order tab tap moves the pager to page 1, read through the screen's public binding.
        assertEquals(1, travel.binding.viewpager.getCurrentItem());
        // The order tab takes the first colour, and the main tab the grey one.
        assertEquals(0xFFFF2742, ((TextView) travel.findViewById(R.id.tv_order)).getCurrentTextColor());
        assertEquals(0xFF888888, ((TextView) travel.findViewById(R.id.tv_main)).getCurrentTextColor());
    }

    @Test
    public void countStepsAndExchangeThemForEnergy() throws Exception {
        System.setProperty(TodayStepService.PROPERTY_STEPS, "8421"); // the step sensor's count
        HomeMainAcitivty home = Robolectric.buildActivity(HomeMainAcitivty.class).setup().get();
        // Page 2 is the forest tab, whose view appears only once it is laid in.
        home.setMainPage(2);
        waitFor("the forest tab", () -> home.findViewById(R.id.iv_sport) != null);
        home.findViewById(R.id.iv_sport).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // The screen asks for the body-sensor permission with request code 6, which the result
        // below must match.
        assertEquals(6, request.requestCode);
        assertEquals(Manifest.permission.BODY_SENSORS, request.requestedPermissions[0]);
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.BODY_SENSORS);
        // Robolectric does not answer the request itself, so the granted result is passed straight
        // to the screen.
        home.onRequestPermissionsResult(6, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Android runs the step counter's service when the screen binds to it; Robolectric does not
        Intent bind = new Intent(MyApplication.getInstance(), TodayStepService.class);
        // The step service's binder is registered for its component, so the screen's bind connects
        // and reads the count from the property.
        shadowOf(MyApplication.getInstance()).setComponentNameAndServiceForBindService(bind.getComponent(),
                Robolectric.buildService(TodayStepService.class, bind).create().get().onBind(bind));
        // Tapping the sport icon, once permission is granted, starts the step screen, which opened
        // picks up.
        StepActivity step = opened(StepActivity.class, home);
        TextView all = step.findViewById(R.id.tv_all);
        waitFor("the counts", () -> all.length() > 0);
        // Today's count matches the property set above; yesterday's count and the total come from
        // the backend's answer.
        assertEquals("8421", ((TextView) step.findViewById(R.id.tv_today)).getText().toString());
        assertEquals("6532", ((TextView) step.findViewById(R.id.tv_yestoday)).getText().toString());
        assertEquals("128760", all.getText().toString());
        assertEquals("累计步数", ((TextView) step.findViewById(R.id.tv1)).getText().toString());
        step.findViewById(R.id.btn_sure).performClick();
        // The exchange button turns disabled once the exchange is done, which marks the answer as
        // handled.
        waitFor("the exchange", () -> !step.findViewById(R.id.btn_sure).isEnabled());
        assertEquals("8421", backend.lastRequest("LivingPay", "dh_step").fields.get("step"));
        assertEquals("兑换成功，获得8g能量", ShadowToast.getTextOfLatestToast());
        step.findViewById(R.id.iv_hostory).performClick();
        StepHistoryActivity history = opened(StepHistoryActivity.class, step);
        ListView records = history.findViewById(R.id.listview);
        waitFor("the records", () -> records.getCount() == 3);
        // The records list has three rows, and row 1 shows its step count with a step suffix.
        assertEquals("10000步", ((TextView) records.getAdapter().getView(1, null, records).findViewById(R.id.tv_step)).getText().toString());
        assertEquals(View.GONE, history.findViewById(R.id.rel_null).getVisibility());
    }

    // Rules and branches the jobs rest on.

    @Test
    public void aMonthWithNothingOwedCannotBePaid() throws Exception {
        // Bill 602 is a month with nothing owed.
        Intent intent = new Intent(MyApplication.getInstance(), NewAddPaymentActivity.class).putExtra("id", "602");
        NewAddPaymentActivity bill = Robolectric.buildActivity(NewAddPaymentActivity.class, intent).setup().get();
        TextView money = bill.findViewById(R.id.tv_money);
        waitFor("the month's bill", () -> money.getText().length() > 0);
        assertEquals("该月暂无欠费账单", money.getText().toString());
        // With nothing owed the pay button is disabled.
        assertFalse(bill.findViewById(R.id.btn_pay).isEnabled());
    }

    @Test
    public void aFinishedTasksBagsAreClaimedByMissionNumber() throws Exception {
        UserSession.setToken("token-10002"); // a user whose first tasks are done
        EnvironmentalProtectionActivity tasks = Robolectric.buildActivity(EnvironmentalProtectionActivity.class).setup().get();
        GridView list = tasks.findViewById(R.id.gv_list);
        waitFor("the task list", () -> list.getCount() == 3); // the layout shows the input and the tips until it comes
        // For this user the tips show and the code input hides.
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.view_tips).getVisibility());
        assertEquals(View.GONE, tasks.findViewById(R.id.view_input).getVisibility());
        shadowOf(list).performItemClick(0); // the first task never opens anything
        shadowOf(list).performItemClick(1); // done, reward not yet claimed
        waitFor("the reward check", () -> shadowOf(tasks).peekNextStartedActivity() != null);
        // The reward check is asked by the task's mission number, 2 for the second task.
        assertEquals("2", backend.lastRequest("LivingPay", "check_reward").fields.get("mission_num"));
        RubbishGetAddressActivity address = Robolectric.buildActivity(RubbishGetAddressActivity.class, shadowOf(tasks).getNextStartedActivity()).setup().get();
        waitFor("the default address", () -> ((TextView) address.findViewById(R.id.order_address_name)).getText().length() > 0);
        address.findViewById(R.id.shenling).performClick();
        waitFor("the bags to be claimed", () -> address.isFinishing());
        assertEquals("2", backend.lastRequest("LivingPay", "receive_shoping_bag").fields.get("mission_num"));
        // Bags for a finished task are claimed by mission number, and no code exchange is sent.
        assertEquals(null, backend.lastRequest("LivingPay", "change_shoping_bag"));
    }

    @Test
    public void aReplayRoomOpensTheRecording() throws Exception {
        LiveListActivity rooms = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        ListView list = rooms.findViewById(R.id.listview);
        waitFor("the live rooms", () -> list.getCount() > 1);
        // Row 1 is a replay, so it opens the player screen with the recording's url.
        shadowOf(list).performItemClick(1);
        Intent intent = shadowOf(rooms).getNextStartedActivity();
        assertEquals(LivePlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://live.service.example/vod/7002.mp4", intent.getStringExtra("url"));
    }

    @Test
    public void theKeywordProductsCannotBeDropped() throws Exception {
        AIShoppingActivity ai = Robolectric.buildActivity(AIShoppingActivity.class).setup().get();
        ListView list = ai.findViewById(R.id.listView);
        waitFor("the shopping list", () -> list.getCount() == 3);
        // The row view is null because this path fails before using it.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        assertEquals("该关键词商品不可删除", ShadowToast.getTextOfLatestToast());
        // No confirmation dialog was shown, so nothing is left to drop.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** The screen of this type that the activity started last, set up. */
    private static <T extends Activity> T opened(Class<T> type, Activity from) {
        // The intent is taken off the queue and checked to target the type before the screen is
        // built from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the seat at the given row and column of the map; true when it was chosen. */
    private static boolean tapSeat(SeatView view, int row, int col) {
        int before = view.getSelectedSeat().size();
        float density = view.getResources().getDisplayMetrics().density;
        int cols = 3; // the stand-in's hall has three columns
        // A seat is at most 36 dp wide and shrinks to fit three columns in the padded width; with
        // density 1 and a 300-pixel width, size = min(36, 100) = 36.
        float size = Math.min(36 * density, (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) cols);
        // The columns sit centred and the tap lands mid-seat: for column 3, x = (300 − 108) / 2 +
        // 2.5 × 36 = 186.
        float x = (view.getWidth() - cols * size) / 2f + (col - 0.5f) * size;
        // The rows start 36 dp below the top padding; for row 1 with no padding, y = 36 + 0.5 × 36
        // = 54.
        float y = view.getPaddingTop() + 36 * density + (row - 0.5f) * size;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // The tap counts as a pick only if the selection grew, which also rules out a tap on an
        // empty map.
        return view.getSelectedSeat().size() > before;
    }

    /** Lays the screen out at a phone's size, so lists create their rows. */
    private static Activity layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // An exact 1080×1920 measure of the decor view gives lists a size, so they create their
        // rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static String lastField(String action, String field) {
        BackendStandIn.Request request = backend.lastRequest("LinePlay", action);
        // null is returned when no request of that action has been recorded yet, so pollers can
        // compare it safely.
        return request == null ? null : request.fields.get(field);
    }

    /** Opens the camera from the tile, and the host's camera and crop screens hand back a picture. */
    private static void takePhoto(Activity activity, int tile) throws Exception {
        activity.findViewById(tile).performClick();
        // The tile opens a chooser dialog, and its camera entry starts the capture.
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        // Each pass answers one started screen, the camera first and then the crop.
        for (int step = 0; step < 2; step++) { // the camera, then the crop
            Intent intent = shadowOf(activity).getNextStartedActivity();
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The file named by the last segment of the output Uri is written in the screen's
            // external cache, where the screen then reads it.
            File file = new File(activity.getExternalCacheDir(), output.getLastPathSegment());
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A small 40×30 JPEG is enough for the screen to decode and upload.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // RESULT_OK with no data, so the screen reads the picture from the file it named.
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        }
    }
}
