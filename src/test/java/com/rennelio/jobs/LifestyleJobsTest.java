package com.rennelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennelio.AppTestBase;
import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.backend.BackendStandIn;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.SYJ.ConfirmationListActivity;
import com.rennelio.view.activity.SyjActivity;
import com.rennelio.view.activity.Live.LiveListActivity;
import com.rennelio.view.activity.Live.LiveOnllieActivity;
import com.rennelio.view.activity.EnvironmentalProtection.EnvironmentalProtectionActivity;
import com.rennelio.view.activity.EnvironmentalProtection.RubbishGetAddressActivity;
import com.rennelio.view.activity.EnvironmentalProtection.RubbishReceiveRecordActivity;
import com.rennelio.view.activity.Movie.MovieHomeMain;
import com.rennelio.view.activity.Movie.MovieSeatActivity;
import com.rennelio.view.activity.Movie.MovieSureOrderActivity;
import com.rennelio.view.activity.Moving.MovingCarAddressActivity;
import com.rennelio.view.activity.Moving.MovingCarMainActivity;
import com.rennelio.view.activity.PayForLife.NewAddPaymentActivity;
import com.rennelio.view.activity.PayForLife.PayForLifeActivity;
import com.rennelio.view.custom.seatview.SeatView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The lifestyle services (survey/jobs.md §8 F), each from its entry screen with the backend stand-in answering. */
public class LifestyleJobsTest extends AppTestBase {

    /** As LoginActivity leaves it: logged in, with a token and the user's phone. */
    @Before
    public void logIn() {
        UserSession.login();
        UserSession.setToken("token-10001");
        UserSession.setUserPhone("13800000000");
    }

    @Test
    public void buyMovieTicketsUpToSeatsAndOrder() throws Exception { // F1
        MovieHomeMain home = Robolectric.buildActivity(MovieHomeMain.class).setup().get();
        ListView movies = home.findViewById(R.id.listview);
        waitFor("the showing list", () -> movies.getCount() > 2);
        shadowOf(movies).performItemClick(1);
        Intent plans = shadowOf(home).getNextStartedActivity();
        assertEquals("5001", plans.getStringExtra("id"));
        // The seat map as the cinema's plan list opens it (MovieCinemaDetailsActivity).
        Intent intent = new Intent(home, MovieSeatActivity.class).putExtra("id", "8801").putExtra("title", "山海之间")
                .putExtra("time", "12-16").putExtra("price", "45");
        MovieSeatActivity seats = Robolectric.buildActivity(MovieSeatActivity.class, intent).setup().get();
        SeatView seatView = seats.findViewById(R.id.seat_view);
        waitFor("the seat map", () -> seatView.getHeight() > 0 && tapSeat(seatView, 1, 3));
        assertEquals("1排3座", ((TextView) seats.findViewById(R.id.tv1)).getText().toString());
        seats.findViewById(R.id.btn_sure).performClick();
        waitFor("the order", () -> seats.isFinishing());
        assertEquals("0103", backend.lastRequest("movie", "get_order_info").fields.get("seat_no"));
        Intent order = shadowOf(seats).getNextStartedActivity();
        assertEquals(MovieSureOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("KD20261216001", order.getStringExtra("order_number"));
        assertEquals("1排3座", order.getStringExtra("seat"));
    }

    @Test
    public void payUtilityBill() throws Exception { // F2
        PayForLifeActivity bills = Robolectric.buildActivity(PayForLifeActivity.class).setup().get();
        waitFor("the saved accounts", () -> layOut(bills).findViewById(R.id.tv_account) != null);
        TextView account = bills.findViewById(R.id.tv_account);
        assertEquals("0571002233 | 王*明", account.getText().toString());
        ((View) account.getParent()).performClick();
        Intent intent = shadowOf(bills).getNextStartedActivity();
        assertEquals("601", intent.getStringExtra("id"));
        NewAddPaymentActivity bill = Robolectric.buildActivity(NewAddPaymentActivity.class, intent).setup().get();
        TextView money = bill.findViewById(R.id.tv_money);
        waitFor("the month's bill", () -> money.getText().length() > 0);
        assertEquals("128.5", money.getText().toString());
        assertEquals("杭州市电力公司", ((TextView) bill.findViewById(R.id.tv_auth_org)).getText().toString());
        bill.findViewById(R.id.btn_pay).performClick();
        waitFor("the payment sheet", () -> bill.getSupportFragmentManager().findFragmentByTag("bottomDialogFragment") != null);
        BackendStandIn.Request order = backend.lastRequest("LivingPay", "submit_order");
        assertEquals("601", order.fields.get("id"));
        assertEquals("128.5", order.fields.get("money"));
    }

    @Test
    public void applyForMoveCarCode() throws Exception { // F3
        Intent main = new Intent(MyApplication.getInstance(), MovingCarMainActivity.class).putExtra("isApply", "0");
        MovingCarMainActivity car = Robolectric.buildActivity(MovingCarMainActivity.class, main).setup().get();
        car.findViewById(R.id.shenling).performClick();
        Intent intent = shadowOf(car).getNextStartedActivity();
        MovingCarAddressActivity apply = Robolectric.buildActivity(MovingCarAddressActivity.class, intent).setup().get();
        TextView name = apply.findViewById(R.id.order_address_name);
        waitFor("the default address", () -> name.getText().length() > 0);
        assertEquals("浙江省 杭州市 西湖区  文三路90号", ((TextView) apply.findViewById(R.id.order_address_adrname)).getText().toString());
        apply.findViewById(R.id.shenling).performClick();
        waitFor("the application", () -> apply.isFinishing());
        assertEquals("88", backend.lastRequest("me", "apply_code").fields.get("address_id"));
        assertEquals(1, shadowOf(apply).getResultCode());
    }

    @Test
    public void exchangeCodeForGarbageBags() throws Exception { // F4
        EnvironmentalProtectionActivity tasks = Robolectric.buildActivity(EnvironmentalProtectionActivity.class).setup().get();
        waitFor("the task list", () -> backend.lastRequest("LivingPay", "mission_list") != null
                && tasks.findViewById(R.id.view_input).getVisibility() == View.VISIBLE);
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
        assertEquals("杭州市", claim.fields.get("city"));
        assertEquals(RubbishReceiveRecordActivity.class.getName(), shadowOf(address).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickClothesForTryOn() throws Exception { // F5
        SyjActivity syj = Robolectric.buildActivity(SyjActivity.class).setup().get();
        ListView items = syj.findViewById(R.id.listview);
        waitFor("the try-on items", () -> items.getCount() == 2);
        View row = items.getAdapter().getView(1, null, items);
        assertEquals("高领针织衫", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.checkbox).performClick();
        syj.findViewById(R.id.tv_sure).performClick();
        waitFor("the confirmation list", () -> shadowOf(syj).peekNextStartedActivity() != null);
        assertEquals("3102", backend.lastRequest("syj", "syj_confirm_order").fields.get("id"));
        ConfirmationListActivity confirm = Robolectric.buildActivity(ConfirmationListActivity.class, shadowOf(syj).getNextStartedActivity()).setup().get();
        assertEquals("已选择1件", ((TextView) confirm.findViewById(R.id.tv_select_number)).getText().toString());
        ((TextView) confirm.findViewById(R.id.tv_notes)).setText("周末在家");
        confirm.findViewById(R.id.btn_sure_try).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        waitFor("the try-on order", () -> confirm.isFinishing());
        BackendStandIn.Request order = backend.lastRequest("syj", "syj_submit_order");
        assertEquals("3102", order.fields.get("id"));
        assertEquals("88", order.fields.get("address_id"));
        assertEquals("周末在家", order.fields.get("leave"));
    }

    @Test
    public void watchLiveStream() throws Exception { // F6
        LiveListActivity rooms = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        ListView list = rooms.findViewById(R.id.listview);
        waitFor("the live rooms", () -> list.getCount() > 0);
        shadowOf(list).performItemClick(0);
        Intent intent = shadowOf(rooms).getNextStartedActivity();
        assertEquals("http://live.service.example/live/7001.flv", intent.getStringExtra("url"));
        LiveOnllieActivity room = Robolectric.buildActivity(LiveOnllieActivity.class, intent).setup().get();
        TextView anchor = room.findViewById(R.id.tv_name);
        waitFor("the room", () -> anchor.getText().length() > 0);
        assertEquals("茶园小林", anchor.getText().toString());
        assertEquals("128人观看", ((TextView) room.findViewById(R.id.tv_visit_number)).getText().toString());
        assertEquals("1", ((TextView) room.findViewById(R.id.tv_shopping_number)).getText().toString());
        assertEquals("9001", backend.lastRequest("LinePlay", "line_play_room").fields.get("zb_user_id"));
    }

    /** Taps the seat at the given row and column of the map; true when it was chosen. */
    private static boolean tapSeat(SeatView view, int row, int col) {
        int before = view.getSelectedSeat().size();
        float density = view.getResources().getDisplayMetrics().density;
        int cols = 3;
        float size = Math.min(36 * density, (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) cols);
        float x = (view.getWidth() - cols * size) / 2f + (col - 0.5f) * size;
        float y = view.getPaddingTop() + 36 * density + (row - 0.5f) * size;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        return view.getSelectedSeat().size() > before;
    }

    /** Lays the screen out at a phone's size, so lists create their rows. */
    private static Activity layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return activity;
    }
}
