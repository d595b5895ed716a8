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
import com.rennelio.view.activity.ZhuanYuEActivity;
import com.rennelio.view.activity.coin.CoinMainActivity;
import com.rennelio.view.fragment.FragmentForest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/** The wallet, rewards and finance jobs (G) and the messages, help and content jobs (H). */
public class WalletAndMessagesJobsTest extends AppTestBase {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @After
    public void defaultData() {
        backend.setDataDir(new File(BackendStandIn.DEFAULT_DATA));
    }

    /** Logged in as LoginActivity leaves it. */
    private static void logIn() {
        UserSession.login();
        UserSession.setToken("standin-token-10001");
    }

    /**
     * The stand-in answers from a copy of its data in which the account (getAccount.html, which
     * the app sends without token) has set a payment password.
     */
    private void withPayPassword() throws Exception {
        final Path from = Paths.get(BackendStandIn.DEFAULT_DATA);
        final Path to = data.getRoot().toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Path account = to.resolve("appMessage/getAccount.html.json");
        String json = new String(Files.readAllBytes(account), StandardCharsets.UTF_8);
        Files.write(account, json.replace("\"pay_pass\": \"0\"", "\"pay_pass\": \"1\"").getBytes(StandardCharsets.UTF_8));
        backend.setDataDir(to.toFile());
    }

    /** Lets an answer that the stand-in has sent land on the main looper. */
    private static void settle() throws Exception {
        Thread.sleep(300);
        waitFor("the main looper", () -> true);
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
        logIn();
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
        withPayPassword();
        forest().findViewById(R.id.rl_tixian).performClick();
        final BackShopActivity withdraw = open(BackShopActivity.class, started());
        waitFor("the balance", () -> text(withdraw.getWindow().getDecorView(), R.id.tv_seedsnum).equals("500.00"));
        assertEquals("**** **** **** 5678", text(withdraw.getWindow().getDecorView(), R.id.tv_number));
        waitFor("the account", () -> received("mall.example/appMessage/getAccount.html"));
        settle();
        ((EditText) withdraw.findViewById(R.id.et_backnum)).setText("300");
        withdraw.findViewById(R.id.btn_sure).performClick();
        typePayPassword(ShadowDialog.getLatestDialog(), "123456");
        waitFor("the records", () -> withdraw.isFinishing());
        BackendStandIn.Request apply = backend.lastRequest("encourage", "apply_back_s");
        assertEquals("300", apply.fields.get("number"));
        assertEquals("123456", apply.fields.get("pay_pass"));
        assertEquals("2", apply.fields.get("type"));
        assertEquals("2", started().getStringExtra("type"));
    }

    @Test
    public void transferRewardsToEncouragementFunds() throws Exception { // G4
        withPayPassword();
        forest().findViewById(R.id.rl_zhuanyue).performClick();
        final ZhuanYuEActivity transfer = open(ZhuanYuEActivity.class, started());
        waitFor("the balance", () -> text(transfer.getWindow().getDecorView(), R.id.tv_allmoney).equals("500.00"));
        waitFor("the account", () -> received("mall.example/appMessage/getAccount.html"));
        settle();
        transfer.findViewById(R.id.tv_allzhuan).performClick();
        transfer.findViewById(R.id.btn_sure).performClick();
        typePayPassword(ShadowDialog.getLatestDialog(), "654321");
        waitFor("the transfer", () -> transfer.isFinishing());
        BackendStandIn.Request sent = backend.lastRequest("encourage", "rewards_to_encourage_s");
        assertEquals("500.00", sent.fields.get("num"));
        assertEquals("6", sent.fields.get("type"));
        assertEquals("654321", sent.fields.get("password"));
    }

    @Test
    public void exchangeLuckyTreesForCoins() throws Exception { // G5
        forest().findViewById(R.id.rl_coin).performClick();
        final CoinMainActivity coins = open(CoinMainActivity.class, started());
        waitFor("the tree count", () -> text(coins.getWindow().getDecorView(), R.id.tv_tree_num).equals("可兑换幸运树数量：350，"));
        coins.findViewById(R.id.tv_tree_all).performClick();
        ((EditText) coins.findViewById(R.id.et_input)).setText("0x5f3a77");
        coins.findViewById(R.id.btn_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        waitFor("the exchange", () -> backend.lastRequest("DoraCoin", "tree_change_coin") != null);
        BackendStandIn.Request sent = backend.lastRequest("DoraCoin", "tree_change_coin");
        assertEquals("300", sent.fields.get("tree_nums"));
        assertEquals("0x5f3a77", sent.fields.get("dh_url"));
    }
}
