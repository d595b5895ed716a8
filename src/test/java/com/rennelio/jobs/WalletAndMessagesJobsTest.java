package com.rennelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rennelio.AppTestBase;
import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.backend.BackendStandIn;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.BackShopActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.MySeedsActivity;
import com.rennelio.view.fragment.FragmentForest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The wallet, rewards and finance jobs (G) and the messages, help and content jobs (H). */
public class WalletAndMessagesJobsTest extends AppTestBase {

    /** Logged in as LoginActivity leaves it, as the stand-in's user 10001 (no payment password). */
    private static void logIn() {
        logIn("standin-token-10001");
    }

    /** As the given user: standin-token-10002 has set a payment password. */
    private static void logIn(String token) {
        UserSession.login();
        UserSession.setToken(token);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether the stand-in has received a request for the URL that ends so. */
    private static boolean received(String path) {
        for (BackendStandIn.Request request : backend.getRequests()) {
            if (request.url.endsWith(path)) {
                return true;
            }
        }
        return false;
    }

    /** The activity the app started last. */
    private static Intent started() {
        return shadowOf(MyApplication.getInstance()).getNextStartedActivity();
    }

    /** The forest tab of the home screen, logged in, once its data has come. */
    private static View forest() throws Exception {
        return forest("standin-token-10001");
    }

    private static View forest(String token) throws Exception {
        logIn(token);
        HomeMainAcitivty home = Robolectric.buildActivity(HomeMainAcitivty.class).setup().get();
        home.binding.reForest.performClick();
        final View forest = FragmentForest.fragmentForest.getView();
        final ViewGroup flakes = forest.findViewById(R.id.water_flake);
        waitFor("the forest", () -> flakes.getChildCount() == 3);
        return forest;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void collectEnergyAndPlantALuckyTree() throws Exception { // G1
        final View forest = forest();
        final ViewGroup flakes = forest.findViewById(R.id.water_flake);
        assertEquals("36.0g", text(forest, R.id.tv_tree_nl));
        assertEquals("2", text(forest, R.id.my_treecount));

        flakes.getChildAt(2).performClick();
        waitFor("the energy", () -> text(forest, R.id.tv_tree_nl).equals("48.0g"));
        assertEquals("3", backend.lastRequest("LivingPay", "get_nl").fields.get("id"));
        assertTrue(!forest.findViewById(R.id.tv_tree_shove).isEnabled());
    }

    @Test
    public void seeEncouragementFunds() throws Exception { // G2
        forest().findViewById(R.id.rl_glj).performClick();
        final MySeedsActivity seeds = open(MySeedsActivity.class, started());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        waitFor("the seeds", () -> text(seeds.getWindow().getDecorView(), R.id.tv_myseedsnum).equals("25.50"));
        assertEquals("1", backend.lastRequest("encourage", "my_seed").fields.get("type"));
        ListView list = seeds.findViewById(R.id.listview_seeds);
        assertEquals("+12.50", text(list.getAdapter().getView(0, null, list), R.id.tv_money));
        assertEquals("转入余额", text(list.getAdapter().getView(1, null, list), R.id.tv_seedskind));
    }

    /** Types the payment password into the six boxes of the dialog_comfirmorder dialog. */
    private static void typePayPassword(Dialog dialog, String password) {
        int[] boxes = {R.id.et_one, R.id.et_two, R.id.et_three, R.id.et_four, R.id.et_five, R.id.et_sex};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) dialog.findViewById(boxes[i])).setText(password.substring(i, i + 1));
        }
    }

    @Test
    public void withdrawRewardsToTheBankCard() throws Exception { // G3
        forest("standin-token-10002").findViewById(R.id.rl_tixian).performClick();
        final BackShopActivity withdraw = open(BackShopActivity.class, started());
        waitFor("the balance", () -> text(withdraw.getWindow().getDecorView(), R.id.tv_seedsnum).equals("500.00"));
        assertEquals("**** **** **** 5678", text(withdraw.getWindow().getDecorView(), R.id.tv_number));
        waitFor("the account", () -> received("/appMessage/getAccount.html"));
        ((EditText) withdraw.findViewById(R.id.et_backnum)).setText("300");
        withdraw.findViewById(R.id.btn_sure).performClick();
        for (BackendStandIn.Request r : backend.getRequests()) System.out.println("DBG " + r + " " + r.dataFile);
        typePayPassword(ShadowDialog.getLatestDialog(), "123456");
        waitFor("the records", () -> withdraw.isFinishing());
        BackendStandIn.Request apply = backend.lastRequest("encourage", "apply_back_s");
        assertEquals("300", apply.fields.get("number"));
        assertEquals("123456", apply.fields.get("pay_pass"));
        assertEquals("2", apply.fields.get("type"));
        assertEquals("2", started().getStringExtra("type"));
    }
}
