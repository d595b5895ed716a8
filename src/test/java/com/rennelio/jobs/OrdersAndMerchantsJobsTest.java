package com.rennelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennelio.AppTestBase;
import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.ExpressActivity;
import com.rennelio.view.activity.MyOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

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

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void viewOrdersByStatus() throws Exception {
        // D1: My tab's 待收货 shortcut opens the orders on page 3 (info "3")
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, intent(MyOrderActivity.class, "info", "3")).setup().get();
        ViewPager pager = orders.findViewById(R.id.viewpager);
        Fragment page = ((MainViewPageAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        ListView list = page.getView().findViewById(R.id.listview);
        waitFor("the orders", () -> list.getAdapter().getCount() > 0);

        assertEquals(2, pager.getCurrentItem());
        View order = row(list, 0);
        assertEquals("绿野优选旗舰店", text(order, R.id.tv_store));
        order.findViewById(R.id.btn_3).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ExpressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7001", next.getStringExtra("id"));
    }
}
