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
import com.rennelio.view.activity.Movie.MovieHomeMain;
import com.rennelio.view.activity.Movie.MovieSeatActivity;
import com.rennelio.view.activity.Movie.MovieSureOrderActivity;
import com.rennelio.view.custom.seatview.SeatView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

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
        backend.setLog(System.out);
        Thread.sleep(4000); shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("DBG w=" + seatView.getWidth() + " h=" + seatView.getHeight() + " tap=" + tapSeat(seatView, 1, 3));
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
}
