/*
 * Drives the app's wallet, forest, e-card, gift card, presale card, instalment credit, commission,
 * consumption, invitation and sharing screens end to end under Robolectric, and checks both what
 * the screens show and the fields of the requests they send. The shared `backend` records every
 * request and answers from a data directory; `withData` copies the default data into a per-test
 * temporary folder, patches one field and points `backend` there, and `defaultData` points it back
 * after each test. A typical test logs in, builds the home screen, switches to a tab, waits for
 * its data, taps a row, then takes the started intent with `started()` and builds that screen with
 * `open()`. `started()` consumes the next intent from the queue, so each intent must be read once
 * and in the order the app started them. Each flow ends by waiting for a screen to finish and
 * reading `backend.lastRequest`.
 */
package com.rennelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rennelio.AppTestBase;
import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.backend.BackendStandIn;
import com.rennelio.entity.MyIndexEntity;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.AddCardActivity;
import com.rennelio.view.activity.AddECardActivity;
import com.rennelio.view.activity.BackShopActivity;
import com.rennelio.view.activity.BackShopJiLuActivity;
import com.rennelio.view.activity.BillDetailActivity;
import com.rennelio.view.activity.ByStages.StagesApplyMain;
import com.rennelio.view.activity.ByStages.StagesUpIdentity;
import com.rennelio.view.activity.CardExchange.CardExchangeDetailsActivity;
import com.rennelio.view.activity.CardExchange.CardExchangeMainActivity;
import com.rennelio.view.activity.CardExchange.CardExchangeSuccessActivity;
import com.rennelio.view.activity.CommRewardActivity;
import com.rennelio.view.activity.ECardActivity;
import com.rennelio.view.activity.ECardSureAddCardActivity;
import com.rennelio.view.activity.ECardTopUpActivity;
import com.rennelio.view.activity.EcardAndYuE.ECardAndYuEActivity;
import com.rennelio.view.activity.EcardAndYuE.SuccessActivity;
import com.rennelio.view.activity.GiftCard.GiftCardMainActivity;
import com.rennelio.view.activity.GiftCard.GiftSuccessActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.LuckTreeActivity;
import com.rennelio.view.activity.LuckyTreeJiLuActivity;
import com.rennelio.view.activity.ByStages.MyBillActivity;
import com.rennelio.view.activity.ByStages.MyLimitActivity;
import com.rennelio.view.activity.CardExchange.CardExchangeExpressActivity;
import com.rennelio.view.activity.MyConsumptionActivity;
import com.rennelio.view.activity.MyLuckyTreeNewActivity;
import com.rennelio.view.activity.MyMarketActivity;
import com.rennelio.view.activity.MyPayWordCreatAcitivity;
import com.rennelio.view.activity.MyPropertyActivity;
import com.rennelio.view.activity.MyRecommendActivity;
import com.rennelio.view.activity.MySeedsActivity;
import com.rennelio.view.activity.RedBoxNewActivity;
import com.rennelio.view.activity.TwelveXiActivity;
import com.rennelio.view.activity.TwentyFourXiActivity;
import com.rennelio.view.activity.UpdatePwdECardActivity;
import com.rennelio.view.activity.VipShareActivity;
import com.rennelio.view.activity.VipShareCreatActivity;
import com.rennelio.view.activity.ZhuanYuEActivity;
import com.rennelio.view.activity.coin.CoinDetailsActivity;
import com.rennelio.view.activity.coin.CoinListActivity;
import com.rennelio.view.activity.coin.CoinMainActivity;
import com.rennelio.view.custom.IndicatorHorizontalScrollView;
import com.rennelio.view.custom.TextViewtPrice;
import com.rennelio.view.fragment.FragmentBackShopApply;
import com.rennelio.view.fragment.FragmentBilling;
import com.rennelio.view.fragment.FragmentExpressCard;
import com.rennelio.view.fragment.FragmentForest;
import com.rennelio.view.fragment.FragmentMy;
import com.rennelio.view.fragment.FragmentMyMarket;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * The wallet, rewards and finance jobs (the bank e-account payment and the messages, help and
 * content jobs are in MessagesAndCreditJobsTest).
 */
public class WalletAndMessagesJobsTest extends AppTestBase {

    /**
     * JUnit gives each test a fresh empty directory here and deletes it afterwards, so one test's
     * patched data never reaches another.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @After
    public void defaultData() {
        // `backend` is used from static helpers, so it is shared across tests; without this reset
        // a data directory patched by one test would keep answering in the next.
        backend.setDataDir(new File(BackendStandIn.DEFAULT_DATA));
    }

    /** Logged in as LoginActivity leaves it. */
    private static void logIn() {
        // The token is set after login, and the invitation test later expects this same token
        // inside the URL its web view loads.
        UserSession.login();
        UserSession.setToken("standin-token-10001");
    }

    /**
     * The stand-in answers from a copy of its data in which the account (getAccount.html, which
     * the app sends without token) has set a payment password.
     */
    private void withPayPassword() throws Exception {
        // Patches only the account file's `pay_pass` field; all other answers stay as in the
        // default data.
        withAccount("pay_pass", "1");
    }

    /** The stand-in answers from a copy of its data in which the account has this value. */
    private void withAccount(String field, String value) throws Exception {
        // The data file path is relative to the data directory root, the same layout `withData`
        // copies.
        withData("appMessage/getAccount.html.json", field, value);
    }

    /** The stand-in answers from a copy of its data in which the data file has this value. */
    private void withData(String dataFile, String field, String value) throws Exception {
        // The whole default tree is copied, so every answer except the one patched file stays
        // identical to the defaults.
        final Path from = Paths.get(BackendStandIn.DEFAULT_DATA);
        final Path to = data.getRoot().toPath();
        try (Stream<Path> files = Files.walk(from)) {
            // `Files.walk` yields a directory before its contents, so `createDirectories` always
            // runs before any file is copied into that directory.
            for (Path file : (Iterable<Path>) files::iterator) {
                // The relative path goes through a string before `resolve`, which turns it into a
                // path of the target folder's own file system.
                Path copy = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    // `REPLACE_EXISTING` lets a second call in the same test copy over the first
                    // copy instead of failing on files that already exist.
                    Files.copy(file, copy, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Path patched = to.resolve(dataFile);
        String json = new String(Files.readAllBytes(patched), StandardCharsets.UTF_8);
        // Only the first `"field": "value"` pair with a quoted string value and exactly one space
        // after the colon is rewritten. For example, `"num": "100"` becomes `"num": "236"`. If the
        // pattern does not match, the file is written back unchanged and the default answer stays.
        // The field name is not regex-quoted, and `$` or `\` in the value would be read as
        // replacement syntax.
        Files.write(patched, json.replaceFirst("\"" + field + "\": \"[^\"]*\"", "\"" + field + "\": \"" + value + "\"").getBytes(StandardCharsets.UTF_8));
        // `backend` is switched only after the copy and the patch are complete, so no answer is
        // served from a half-written folder.
        backend.setDataDir(to.toFile());
    }

    private static String text(View root, int id) {
        // Throws if the id is missing from `root` or is not a `TextView`; the caller gets the text
        // as a plain string.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Lays the screen out at a phone's size; then whether the list's row shows in the page area
     * lower than 160dp, the height that page areas had (a list lays out only the rows that show).
     */
    private static boolean rowShowsBelow160dp(Activity screen, int pageArea, ListView list, int row) {
        // The decor view is measured and laid out explicitly at 1080×1920 so that on-screen
        // positions are computed before they are read.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View page = screen.findViewById(pageArea);
        // `getChildAt` counts only the rows the list has laid out, starting at the first visible
        // one, so a row that did not fit yields null and the method answers false.
        View view = list.getChildAt(row);
        if (view == null) {
            return false;
        }
        int[] top = new int[2];
        int[] at = new int[2];
        page.getLocationOnScreen(top);
        view.getLocationOnScreen(at);
        // 160dp is converted with the display density; at density 1.0 the row must start at least
        // 160px below the page's top and still above the page's bottom edge.
        return at[1] - top[1] >= 160 * root.getResources().getDisplayMetrics().density && at[1] < top[1] + page.getHeight();
    }

    /** Whether the stand-in has received a request for the URL that ends so. */
    private static boolean received(String path) {
        // Scans every recorded request, so a match from any earlier point in the test counts;
        // `endsWith` ignores the scheme in front of the given host and path.
        for (BackendStandIn.Request request : backend.getRequests()) {
            if (request.url.endsWith(path)) {
                return true;
            }
        }
        return false;
    }

    /** The activity the app started last. */
    private static Intent started() {
        // This removes the intent from the queue. It returns null when nothing was started, and
        // `open` then fails on `getComponent`. Tests that only need to wait use
        // `peekNextStartedActivity`, which leaves the intent queued.
        return shadowOf(MyApplication.getInstance()).getNextStartedActivity();
    }

    /** The forest tab of the home screen, logged in, once its data has come. */
    private static View forest() throws Exception {
        logIn();
        HomeMainAcitivty home = Robolectric.buildActivity(HomeMainAcitivty.class).setup().get();
        // Switching to the forest tab creates the fragment, which the code then reads through the
        // static `FragmentForest.fragmentForest`.
        home.binding.reForest.performClick();
        final View forest = FragmentForest.fragmentForest.getView();
        final ViewGroup flakes = forest.findViewById(R.id.water_flake);
        // The served data yields three energy flakes, so three children means the forest data has
        // arrived; callers rely on `getChildAt(2)` existing.
        waitFor("the forest", () -> flakes.getChildCount() == 3);
        return forest;
    }

    /** The view of the first fragment of this type that the activity holds. */
    private static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        // Fragments are checked in the manager's order and the first instance of the type wins; a
        // fragment whose view is not created yet gives null.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The "my" tab of the home screen, logged in, once the account and its grid have come. */
    private static View my() throws Exception {
        logIn();
        HomeMainAcitivty home = Robolectric.buildActivity(HomeMainAcitivty.class).setup().get();
        home.binding.reMy.performClick();
        View my = fragmentView(home, FragmentMy.class);
        final GridView grid = my.findViewById(R.id.gridview_tag);
        // The grid's adapter is set only once the account answer has arrived, so a non-null
        // adapter marks the tab as loaded.
        waitFor("the account", () -> grid.getAdapter() != null);
        return my;
    }

    /** Taps the item of the "my" tab's grid that has the given type. */
    private static void myGridItem(View my, String type) throws Exception {
        GridView grid = my.findViewById(R.id.gridview_tag);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Items are matched by their type string from the served list, not by position, so a
            // reordered grid still finds the same entry.
            if (type.equals(((MyIndexEntity.ResultBean.ListBean) grid.getAdapter().getItem(i)).getType())) {
                // The row view is built fresh from the adapter and is not attached to the grid;
                // position and id are both `i`, which is what the grid's item listener receives.
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        throw new AssertionError("no grid item of type " + type);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks that the app started exactly this class before building it. The intent is passed
        // on so its extras reach the screen, and `setup()` takes the screen through create, start
        // and resume.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void collectEnergyAndPlantLuckyTrees() throws Exception {
        // With `num` patched to 236, the forest shows 236.0g. Tapping the third flake adds 12 to
        // reach 248.0g, and planting two trees at 100g each leaves 48.0g.
        withData("LivingPay/nl_list.json", "num", "236");
        final View forest = forest();
        assertEquals("2", text(forest, R.id.my_treecount));
        assertEquals("236.0g", text(forest, R.id.tv_tree_nl));
        ((ViewGroup) forest.findViewById(R.id.water_flake)).getChildAt(2).performClick();
        waitFor("the energy", () -> text(forest, R.id.tv_tree_nl).equals("248.0g"));
        // The tapped flake is the third child, and its id "3" is what the energy request carries.
        assertEquals("3", backend.lastRequest("LivingPay", "get_nl").fields.get("id"));
        forest.findViewById(R.id.tv_tree_shove).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("100g能量种一颗幸运树，当前可种2棵，\n是否确定？", ((TextView) confirm.findViewById(R.id.dialog_msg)).getText().toString());
        confirm.findViewById(R.id.dialog_right).performClick();
        waitFor("the planting", () -> text(forest, R.id.tv_tree_nl).equals("48.0g"));
        assertNotNull(backend.lastRequest("LivingPay", "nl_to_tree"));
        // After planting, the plant button is disabled.
        assertTrue(!forest.findViewById(R.id.tv_tree_shove).isEnabled());
        forest.findViewById(R.id.rl_mytree).performClick();
        // The tree screen's records row is tapped right away; its started intent is the next one
        // in the queue and is opened on the following line.
        open(MyLuckyTreeNewActivity.class, started()).findViewById(R.id.rl_treeclick).performClick();
        final ListView records = open(LuckyTreeJiLuActivity.class, started()).findViewById(R.id.list_view);
        waitFor("the tree records", () -> records.getAdapter().getCount() == 2);
        assertEquals("朵拉森林", text(records.getAdapter().getView(0, null, records), R.id.tv_title));
    }

    @Test
    public void luckyTreeScreensListTheirRecords() throws Exception {
        // Each of the three screens is built without logging in, and each must list two records
        // whose second row shows a count of -1.
        for (ListView records : new ListView[] {
                Robolectric.buildActivity(TwelveXiActivity.class).setup().get().findViewById(R.id.listview),
                Robolectric.buildActivity(TwentyFourXiActivity.class).setup().get().findViewById(R.id.listview),
                Robolectric.buildActivity(LuckTreeActivity.class).setup().get().findViewById(R.id.list_view)}) {
            // The adapter stays null until the records answer arrives, so it is null-checked
            // before counting.
            waitFor("the tree records", () -> records.getAdapter() != null && records.getAdapter().getCount() == 2);
            assertEquals("-1", text(records.getAdapter().getView(1, null, records), R.id.tv_tree_num));
        }
    }

    @Test
    public void seeEncouragementFunds() throws Exception {
        forest().findViewById(R.id.rl_glj).performClick();
        final MySeedsActivity seeds = open(MySeedsActivity.class, started());
        // The seeds screen opens with a dialog that is closed first; the balance is read only
        // after that.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        waitFor("the seeds", () -> text(seeds.getWindow().getDecorView(), R.id.tv_myseedsnum).equals("25.50"));
        assertEquals("1", backend.lastRequest("encourage", "my_seed").fields.get("type"));
        ListView list = seeds.findViewById(R.id.listview_seeds);
        assertEquals("+12.50", text(list.getAdapter().getView(0, null, list), R.id.tv_money));
        assertEquals("转入余额", text(list.getAdapter().getView(1, null, list), R.id.tv_seedskind));
    }

    /** Types the payment password into the six boxes of the dialog_comfirmorder dialog. */
    private static void typePayPassword(Dialog dialog, String password) {
        // The sixth id is spelled as the layout has it; the password must have at least six
        // characters, or `substring` throws.
        int[] boxes = {R.id.et_one, R.id.et_two, R.id.et_three, R.id.et_four, R.id.et_five, R.id.et_sex};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) dialog.findViewById(boxes[i])).setText(password.substring(i, i + 1));
        }
    }

    @Test
    public void withdrawRewardsToTheBankCard() throws Exception {
        withPayPassword();
        forest().findViewById(R.id.rl_tixian).performClick();
        final BackShopActivity withdraw = open(BackShopActivity.class, started());
        // Waiting for the balance shows that the withdrawal screen's first answer arrived; 500.00
        // comes from the default data.
        waitFor("the balance", () -> text(withdraw.getWindow().getDecorView(), R.id.tv_seedsnum).equals("500.00"));
        assertEquals("**** **** **** 5678", text(withdraw.getWindow().getDecorView(), R.id.tv_number));
        // The screen also asks for the account, which carries the pay password state. Waiting for
        // that request and then for all answers ensures the pay password step is known before any
        // tap.
        waitFor("the account", () -> received("mall.example/appMessage/getAccount.html"));
        waitForAnswers();
        // the card on record is unbound (long press, pay password) and another one added
        withdraw.findViewById(R.id.rl_card).performLongClick();
        // The long press offers unbinding; the left button confirms it and raises the six-box pay
        // password dialog typed into on the next line.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left).performClick();
        typePayPassword(ShadowDialog.getLatestDialog(), "123456");
        waitFor("the unbinding", () -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        withdraw.findViewById(R.id.rl_card).performClick();
        final AddCardActivity card = open(AddCardActivity.class, started());
        int[] fields = {R.id.et_cardname, R.id.et_cardid, R.id.et_yxcardid, R.id.et_cardnamezhihang, R.id.et_phone, R.id.et_code};
        String[] values = {"王明", "440301199001011234", "6217000011112222", "建设银行深圳福田支行", "13800000000", "2468"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) card.findViewById(fields[i])).setText(values[i]);
        }
        card.findViewById(R.id.rl_card).performClick();
        // The tap on the bank row started a picker whose intent `started()` consumes here; the
        // picker's answer is delivered back with request code 1 and the chosen bank name.
        shadowOf(card).receiveResult(started(), 1, new Intent().putExtra("name", "建设银行")); // the bank list's pick
        card.findViewById(R.id.tv_bankcard).performClick();
        final ListView regions = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        waitFor("the provinces", () -> regions.getAdapter() != null);
        // The provinces adapter is kept so the wait below can tell that the list swapped to
        // cities: the same list shows provinces first, then cities once the first province is
        // picked.
        final Object provinces = regions.getAdapter();
        regions.performItemClick(null, 0, 0);
        waitFor("the cities", () -> regions.getAdapter() != provinces);
        regions.performItemClick(null, 0, 0);
        card.findViewById(R.id.btn_save).performClick();
        // The card screen finishes only after the bind request succeeds, so `isFinishing` marks
        // the server's answer.
        waitFor("the new card", () -> card.isFinishing());
        assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.et_backnum)).setText("300");
        withdraw.findViewById(R.id.btn_sure).performClick();
        typePayPassword(ShadowDialog.getLatestDialog(), "123456");
        waitFor("the records", () -> withdraw.isFinishing());
        BackendStandIn.Request apply = backend.lastRequest("encourage", "apply_back_s");
        assertEquals("300", apply.fields.get("number"));
        assertEquals("123456", apply.fields.get("pay_pass"));
        assertEquals("2", apply.fields.get("type"));
        // Once the withdrawal screen finishes, the records screen was the next one started.
        BackShopJiLuActivity records = open(BackShopJiLuActivity.class, started());
        final ListView applying = fragmentView(records, FragmentBackShopApply.class).findViewById(R.id.ListViewbackshopapply);
        waitFor("the applications", () -> applying.getAdapter().getCount() == 1);
        // The application list comes from a fragment inside the records screen, found by type
        // rather than by id.
        assertEquals("提现单号：TX20261215001", text(applying.getAdapter().getView(0, null, applying), R.id.tv_num));
    }

    @Test
    public void transferRewardsToEncouragementFunds() throws Exception {
        withPayPassword();
        View row = forest().findViewById(R.id.rl_zhuanyue);
        assertTappable("the forest's row to exchange rewards for encouragement funds", row);
        row.performClick();
        final ZhuanYuEActivity transfer = open(ZhuanYuEActivity.class, started());
        waitFor("the balance", () -> text(transfer.getWindow().getDecorView(), R.id.tv_allmoney).equals("500.00"));
        waitFor("the account", () -> received("mall.example/appMessage/getAccount.html"));
        waitForAnswers();
        // Tapping the transfer-all link fills the whole balance, so the request's `num` is the
        // full 500.00 string.
        transfer.findViewById(R.id.tv_allzhuan).performClick();
        transfer.findViewById(R.id.btn_sure).performClick();
        typePayPassword(ShadowDialog.getLatestDialog(), "654321");
        waitFor("the transfer", () -> transfer.isFinishing());
        BackendStandIn.Request sent = backend.lastRequest("encourage", "rewards_to_encourage_s");
        assertEquals("500.00", sent.fields.get("num"));
        assertEquals("7", sent.fields.get("type")); // 推广积分 (6 is 鼓励金)
        assertEquals("654321", sent.fields.get("password"));
    }

    @Test
    public void aLonePointAsTheTransferAmountAsksForTheAmount() throws Exception {
        withPayPassword();
        forest().findViewById(R.id.rl_zhuanyue).performClick();
        final ZhuanYuEActivity transfer = open(ZhuanYuEActivity.class, started());
        waitFor("the balance", () -> text(transfer.getWindow().getDecorView(), R.id.tv_allmoney).equals("500.00"));
        ((EditText) transfer.findViewById(R.id.et_backnum)).setText(".");
        transfer.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入推广积分！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneDeleteInThePayPasswordTakesBackOneDigit() throws Exception {
        withPayPassword();
        forest().findViewById(R.id.rl_zhuanyue).performClick();
        final ZhuanYuEActivity transfer = open(ZhuanYuEActivity.class, started());
        waitFor("the balance", () -> text(transfer.getWindow().getDecorView(), R.id.tv_allmoney).equals("500.00"));
        waitFor("the account", () -> received("mall.example/appMessage/getAccount.html"));
        waitForAnswers();
        transfer.findViewById(R.id.tv_allzhuan).performClick();
        transfer.findViewById(R.id.btn_sure).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_one)).setText("6");
        // After 6, 5, 4, 3 and the mistyped 9, one delete removes the 9; typing 2 and 1 then
        // completes 654321, the password the request must carry.
        for (String digit : new String[] {"5", "4", "3", "9"}) { // the fifth digit mistyped
            ((EditText) dialog.getCurrentFocus()).setText(digit);
        }
        // the delete key, pressed and released, goes to the box that has the focus at each step
        dialog.getCurrentFocus().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        dialog.getCurrentFocus().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        for (String digit : new String[] {"2", "1"}) {
            ((EditText) dialog.getCurrentFocus()).setText(digit);
        }
        // The sixth digit completes the password, and the transfer is sent without any further
        // tap.
        waitFor("the transfer", () -> transfer.isFinishing());
        assertEquals("654321", backend.lastRequest("encourage", "rewards_to_encourage_s").fields.get("password"));
    }

    @Test
    public void exchangeLuckyTreesForCoins() throws Exception {
        forest().findViewById(R.id.rl_coin).performClick();
        final CoinMainActivity coins = open(CoinMainActivity.class, started());
        // 350 trees are on show; after the all-button the request still carries 300, as asserted
        // below.
        waitFor("the tree count", () -> text(coins.getWindow().getDecorView(), R.id.tv_tree_num).equals("可兑换幸运树数量：350，"));
        coins.findViewById(R.id.tv_tree_all).performClick();
        ((EditText) coins.findViewById(R.id.et_input)).setText("0x5f3a77");
        coins.findViewById(R.id.btn_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        // The request is awaited first and then read again, because `lastRequest` returns null
        // until the exchange is sent.
        waitFor("the exchange", () -> backend.lastRequest("DoraCoin", "tree_change_coin") != null);
        BackendStandIn.Request sent = backend.lastRequest("DoraCoin", "tree_change_coin");
        assertEquals("300", sent.fields.get("tree_nums"));
        assertEquals("0x5f3a77", sent.fields.get("dh_url"));
        coins.findViewById(R.id.tv_info).performClick();
        final ListView log = open(CoinListActivity.class, started()).findViewById(R.id.list_view);
        waitFor("the exchanges", () -> log.getAdapter().getCount() == 1);
        // The click lands on the price view of a detached row; the listener the adapter set on
        // that view still starts the details screen.
        log.getAdapter().getView(0, null, log).findViewById(R.id.price).performClick();
        final CoinDetailsActivity details = open(CoinDetailsActivity.class, started());
        waitFor("the exchange's details", () -> text(details.getWindow().getDecorView(), R.id.tv_receive_address).equals("0x5f3a77"));
    }

    @Test
    public void bindAnECard() throws Exception {
        my().findViewById(R.id.rl_property).performClick();
        MyPropertyActivity property = open(MyPropertyActivity.class, started());
        assertEquals("0.00", text(property.getWindow().getDecorView(), R.id.tv_all));
        property.findViewById(R.id.rl_card).performClick();
        final ECardActivity cards = open(ECardActivity.class, started());
        final ListView list = cards.findViewById(R.id.listview_ecard);
        // Two cards come from the default data: the first is used for top-up, the second for the
        // password change, and their numbers differ.
        waitFor("the cards", () -> list.getAdapter().getCount() == 2);
        assertEquals("8800100020003000", text(list.getAdapter().getView(0, null, list), R.id.tv_num));
        list.getAdapter().getView(0, null, list).findViewById(R.id.ly_congz).performClick();
        assertTrue(!open(ECardTopUpActivity.class, started()).findViewById(R.id.btn_next).isEnabled()); // no amount yet
        list.getAdapter().getView(1, null, list).findViewById(R.id.ly_updatepwd).performClick();
        final UpdatePwdECardActivity change = open(UpdatePwdECardActivity.class, started());
        ((EditText) change.findViewById(R.id.et_pwd_old)).setText("112233");
        ((EditText) change.findViewById(R.id.et_pwd_new)).setText("445566");
        ((EditText) change.findViewById(R.id.et_pwd_again)).setText("445566");
        change.findViewById(R.id.btn_save).performClick();
        waitFor("the new password", () -> change.isFinishing());
        // The password change carries the second row's card number, so the tapped row decides
        // which card is changed.
        assertEquals("8800100020003999", backend.lastRequest("ecard", "up_password").fields.get("card_number"));
        cards.findViewById(R.id.tv_addecard).performClick();
        AddECardActivity add = open(AddECardActivity.class, started());
        ((EditText) add.findViewById(R.id.et_account)).setText("8800100020004000");
        ((EditText) add.findViewById(R.id.et_code)).setText("A7K2");
        add.findViewById(R.id.btn_next).performClick();
        // The check request answers before the confirm screen starts; peeking waits for the start
        // without consuming the intent that `open` reads next.
        waitFor("the check", () -> shadowOf(MyApplication.getInstance()).peekNextStartedActivity() != null);
        final ECardSureAddCardActivity sure = open(ECardSureAddCardActivity.class, started());
        ((EditText) sure.findViewById(R.id.et_pwd)).setText("246810");
        ((EditText) sure.findViewById(R.id.et_pwdagain)).setText("246810");
        sure.findViewById(R.id.btn_save).performClick();
        // Saving on the confirm screen also closes the add screen beneath it.
        waitFor("the binding", () -> sure.isFinishing() && add.isFinishing());
        BackendStandIn.Request sent = backend.lastRequest("ecard", "add_ecard");
        assertEquals("8800100020004000", sent.fields.get("card_number"));
        assertEquals("A7K2", sent.fields.get("jihuoma"));
        assertEquals("246810", sent.fields.get("password1"));
    }

    @Test
    public void turnTheBalanceIntoEncouragementFunds() throws Exception {
        // The balance is patched to 66.50 so that 70 exceeds it and sends nothing, while the
        // all-link fills exactly 66.50.
        withAccount("balance", "66.50");
        my().findViewById(R.id.rl_balance).performClick();
        final ECardAndYuEActivity exchange = open(ECardAndYuEActivity.class, started());
        waitFor("the balance", () -> text(exchange.getWindow().getDecorView(), R.id.tv_money).equals("可兑换余额66.50元"));
        ((EditText) exchange.findViewById(R.id.et_input)).setText("70");
        exchange.findViewById(R.id.btn).performClick();
        waitForAnswers(); // a request sent would be recorded by now
        assertEquals(null, backend.lastRequest("encourage", "balance_to_encourage_s"));
        // The all-link replaces the refused 70 with the whole balance before the second tap.
        exchange.findViewById(R.id.tv_all).performClick();
        exchange.findViewById(R.id.btn).performClick();
        waitFor("the exchange", () -> exchange.isFinishing());
        assertEquals("66.50", backend.lastRequest("encourage", "balance_to_encourage_s").fields.get("money"));
        assertEquals("成功兑换66.50元鼓励金", text(open(SuccessActivity.class, started()).getWindow().getDecorView(), R.id.tv));
    }

    @Test
    public void redeemAGiftCard() throws Exception {
        my().findViewById(R.id.rl_gift).performClick();
        final GiftCardMainActivity gift = open(GiftCardMainActivity.class, started());
        final TextViewtPrice balance = gift.findViewById(R.id.price);
        // The balance view starts at 0.00 and, once the redemption answer arrives, shows 20.0, a
        // different format from the success screen's 20元.
        assertEquals("0.00", balance.getText());
        ((EditText) gift.findViewById(R.id.et_input)).setText("GC-2026-0001");
        gift.findViewById(R.id.btn_sure).performClick();
        waitFor("the redemption", () -> balance.getText().equals("20.0"));
        assertEquals("GC-2026-0001", backend.lastRequest("Giftcard", "add_gift_card").fields.get("card_number"));
        GiftSuccessActivity success = open(GiftSuccessActivity.class, started());
        assertEquals("20元", text(success.getWindow().getDecorView(), R.id.tv));
        assertEquals("查看明细", text(success.getWindow().getDecorView(), R.id.btn1));
        ((TabLayout) gift.findViewById(R.id.tablayout)).getTabAt(1).select();
        ((EditText) gift.findViewById(R.id.et_input)).setText("EC-2026-0002");
        gift.findViewById(R.id.btn_sure).performClick();
        waitFor("the energy card", () -> shadowOf(MyApplication.getInstance()).peekNextStartedActivity() != null);
        assertEquals("50g能量", text(open(GiftSuccessActivity.class, started()).getWindow().getDecorView(), R.id.tv));
    }

    @Test
    public void exchangeAPresaleCardForGoods() throws Exception {
        // Grid type "2" opens the presale card exchange.
        myGridItem(my(), "2");
        final CardExchangeMainActivity cards = open(CardExchangeMainActivity.class, started());
        final ListView list = cards.findViewById(R.id.listview);
        waitFor("the exchanges", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("五常大米 5kg", text(list.getAdapter().getView(0, null, list), R.id.title));
        ((EditText) cards.findViewById(R.id.et)).setText("PS88001");
        cards.findViewById(R.id.btn).performClick();
        // Checking the card number starts the details screen once the answer arrives; peeking
        // leaves that intent for `open`.
        waitFor("the card", () -> shadowOf(MyApplication.getInstance()).peekNextStartedActivity() != null);
        final CardExchangeDetailsActivity details = open(CardExchangeDetailsActivity.class, started());
        assertEquals("阳澄湖大闸蟹礼盒", text(details.getWindow().getDecorView(), R.id.title));
        waitFor("the address", () -> text(details.getWindow().getDecorView(), R.id.order_address_name).equals("王明"));
        ((EditText) details.findViewById(R.id.et_textadvices)).setText("周末送");
        details.findViewById(R.id.sure).performClick();
        waitFor("the order", () -> details.isFinishing());
        BackendStandIn.Request sent = backend.lastRequest("Giftcard", "add_presell_order");
        assertEquals("PS88001", sent.fields.get("card_number"));
        // The address id is taken from the address the details screen loaded, so the test waits
        // for that address before confirming.
        assertEquals("88", sent.fields.get("address_id"));
        assertEquals("周末送", sent.fields.get("memo"));
        // Finishing the details screen starts the success screen; `started()` consumes that intent
        // so the express screen's intent is next in the queue.
        assertEquals(CardExchangeSuccessActivity.class.getName(), started().getComponent().getClassName());
        list.getAdapter().getView(1, null, list).findViewById(R.id.tv_express).performClick();
        final CardExchangeExpressActivity express = open(CardExchangeExpressActivity.class, started());
        // The tracking fragments are added only after the express answer arrives, so an empty
        // fragment list means still loading.
        waitFor("the tracking", () -> !express.getSupportFragmentManager().getFragments().isEmpty());
        ListView track = fragmentView(express, FragmentExpressCard.class).findViewById(R.id.listview);
        assertEquals("运输中", text(track.getAdapter().getView(0, null, track), R.id.tv_status));
    }

    @Test
    public void seeRedPacketsByStatus() throws Exception {
        View my = my();
        assertEquals("2", text(my, R.id.tv_redbox));
        my.findViewById(R.id.rl_redbox).performClick();
        final RedBoxNewActivity packets = open(RedBoxNewActivity.class, started());
        waitFor("the packets", () -> packets.findViewById(R.id.ListView) != null);
        // The status tabs are radio buttons held by the custom scroll view; the first and third
        // show the unused and expired counts.
        RadioGroup tabs = ((IndicatorHorizontalScrollView) packets.findViewById(R.id.hsv)).ferRadioGroup();
        assertEquals("未使用(2)", text(tabs.getChildAt(0), R.id.rg_item));
        assertEquals("已失效(1)", text(tabs.getChildAt(2), R.id.rg_item));
        ListView unused = packets.findViewById(R.id.ListView);
        assertEquals(2, unused.getAdapter().getCount());
        assertEquals("全场通用(新人红包)", text(unused.getAdapter().getView(0, null, unused), R.id.tv_type));
    }

    @Test
    public void applyForInstalmentCredit() throws Exception {
        View my = my();
        assertEquals("立即申请", text(my, R.id.tv_stages));
        my.findViewById(R.id.rl_stages).performClick();
        waitFor("the credit status", () -> shadowOf(MyApplication.getInstance()).peekNextStartedActivity() != null);
        final StagesApplyMain apply = open(StagesApplyMain.class, started());
        waitFor("the status", () -> apply.findViewById(R.id.btn).isEnabled());
        assertEquals("立即申请", text(apply.getWindow().getDecorView(), R.id.btn));
        WebView page = apply.findViewById(R.id.webview);
        // The page's link is fed to the web view's client, as a click in the page would; the app's
        // client handles it by starting the limit screen.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "app://yb_limit"); // the page's link to the limit
        final MyLimitActivity limit = open(MyLimitActivity.class, started());
        waitFor("the limit", () -> text(limit.getWindow().getDecorView(), R.id.tv_money).equals("4969.50"));
        limit.findViewById(R.id.lin_repayment_total).performClick(); // 我的账单
        final MyBillActivity bills = open(MyBillActivity.class, started());
        final ListView billed = fragmentView(bills, FragmentBilling.class).findViewById(R.id.listView);
        waitFor("the month's bill", () -> billed.getAdapter().getCount() == 1);
        // The month's bill row must lie at least 160dp down the view pager and within its height.
        assertTrue(rowShowsBelow160dp(bills, R.id.viewPager, billed, 0)); // the month's bill
        // The apply screen is still alive behind the others, so its button is tapped directly to
        // reach the identity step.
        apply.findViewById(R.id.btn).performClick();
        StagesUpIdentity identity = open(StagesUpIdentity.class, started());
        assertTrue(!identity.findViewById(R.id.btn_next).isEnabled() && !identity.findViewById(R.id.et_name).isEnabled()); // until the ID card is read
    }

    @Test
    public void seeCommissionRewards() throws Exception {
        // Grid type "9" opens the commission rewards.
        myGridItem(my(), "9");
        final CommRewardActivity rewards = open(CommRewardActivity.class, started());
        final ListView list = rewards.findViewById(R.id.listview);
        waitFor("the rewards", () -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("张*明", text(row, R.id.tv_name));
        assertEquals("139****5678", text(row, R.id.tv_phone));
        assertEquals("+8.80", text(row, R.id.tv_money));
    }

    @Test
    public void seeConsumptionRecords() throws Exception {
        my().findViewById(R.id.rl_jl).performClick();
        final MyConsumptionActivity records = open(MyConsumptionActivity.class, started());
        final ListView list = records.findViewById(R.id.listview);
        waitFor("the records", () -> list.getAdapter().getCount() == 3);
        // The third record must lie at least 160dp down the view pager and within its height, so
        // all three rows are laid out there.
        assertTrue(rowShowsBelow160dp(records, R.id.viewpager, list, 2)); // the third record
        assertEquals("1", backend.lastRequest("me", "new_spending").fields.get("type"));
        assertEquals("青禾商城", text(list.getAdapter().getView(0, null, list), R.id.name));
        // The item click starts the bill detail screen, whose extras carry the first record's
        // price, payment type and order number.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent bill = started();
        assertEquals(BillDetailActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("-128.00", bill.getStringExtra("price"));
        assertEquals("余额支付", bill.getStringExtra("type"));
        assertEquals("QH202612120001", bill.getStringExtra("order_number"));
    }

    @Test
    public void inviteFriendsWithTheQrCode() throws Exception {
        my().findViewById(R.id.rl_myrecommend).performClick();
        final MyRecommendActivity invite = open(MyRecommendActivity.class, started());
        // The URL the invitation page loads carries the token that `logIn` set.
        assertEquals("https://h5.app.example/?c=index&a=invitation_new&token=standin-token-10001",
                shadowOf((WebView) invite.findViewById(R.id.webview)).getLastLoadedUrl());
        waitFor("the invitations", () -> text(invite.getWindow().getDecorView(), R.id.tv1).equals("3"));
        assertEquals("15.00", text(invite.getWindow().getDecorView(), R.id.tv2));
        // Both storage permissions are granted before the tap, so the QR tap is handled with them
        // already held.
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        invite.findViewById(R.id.lin_qr).performClick();
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr);
        // A bitmap with a positive width shows that a QR image was actually drawn into the dialog.
        assertTrue(((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() > 0);
    }

    @Test
    public void shareAVipPoster() throws Exception {
        // Grid type "25" opens the product list for sharing.
        myGridItem(my(), "25");
        final VipShareActivity products = open(VipShareActivity.class, started());
        final ListView list = products.findViewById(R.id.listview);
        waitFor("the products", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("券后价：￥29.90", text(row, R.id.tv_price2));
        row.findViewById(R.id.iv_share).performClick();
        VipShareCreatActivity poster = open(VipShareCreatActivity.class, started());
        poster.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) poster.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text starts with the product name, both prices and the order link carrying
        // the product and referrer ids; the check below looks for the product id further on in the
        // text.
        assertTrue(copied, copied.startsWith("有机红富士苹果 5斤\n【星河价】39.90元\n【折后价】29.90元\n【下单链接】https://h5.app.example/?c=index&a=product&id=3001&referrer=10001"));
        assertTrue(copied, copied.contains("€☆3001☆€"));
    }

    @Test
    public void seeMyMarket() throws Exception {
        my().findViewById(R.id.tv_shenf).performClick();
        MyMarketActivity market = open(MyMarketActivity.class, started());
        final ListView first = fragmentView(market, FragmentMyMarket.class).findViewById(R.id.lv_list);
        // All answers are awaited first, so the list's count is read after any request the screen
        // sent has been answered.
        waitForAnswers();
        assertEquals(0, first.getAdapter().getCount()); // unfinished in the given code: nothing serves markets
    }

    // Rules the jobs rest on

    /** The text of the DialogDefault shown last: its title, else its message. */
    private static String dialogText(int id) {
        // The id chooses which of the dialog's text views is read: the title or the message.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void forestWarnsOfWitheringTreesInTheLastWeekElseOffersStepEnergy() throws Exception { // rule
        View forest = forest();
        // With the default data, the label offers step energy, and its dialog names the tree
        // threshold for the walking activity.
        assertEquals("(1颗幸运树赠送计步能量)", text(forest, R.id.tv_ks));
        forest.findViewById(R.id.tv_ks).performClick();
        assertEquals("拥有10颗（含）以上幸运树，即可参加每天行走送能量活动！", dialogText(R.id.dialog_msg));

        // The second half patches `ks_num` to 5 and builds a fresh home screen; the label then
        // counts remaining days and the dialog's title warns instead.
        withData("appMessage/getStimulate.html.json", "ks_num", "5");
        forest = forest();
        assertEquals("(剩余5天)", text(forest, R.id.tv_ks));
        forest.findViewById(R.id.tv_ks).performClick();
        assertEquals("亲爱的会员，您已经连续55天没有注入能量", dialogText(R.id.dialog_title));
    }

    @Test
    public void withdrawalsTakeWholeHundredsWithinTheBalanceAndAPaymentPassword() throws Exception { // rule
        // No pay password is patched here, so a valid amount leads to password creation rather
        // than a request.
        logIn();
        final BackShopActivity withdraw = Robolectric.buildActivity(BackShopActivity.class).setup().get();
        waitFor("the balance", () -> text(withdraw.getWindow().getDecorView(), R.id.tv_seedsnum).equals("500.00"));
        waitFor("the account", () -> received("mall.example/appMessage/getAccount.html"));
        waitForAnswers();
        EditText amount = withdraw.findViewById(R.id.et_backnum);
        // Each pair is an input and the expected toast: empty, 250 (not a multiple of 100) and 600
        // (above the 500.00 balance).
        String[][] refused = {{"", "请输入提现的金额！"}, {"250", "请输入100的倍数！"}, {"600", "提现金额不足！"}};
        for (String[] each : refused) {
            amount.setText(each[0]);
            withdraw.findViewById(R.id.btn_sure).performClick();
            // The input is the assertion message, so a failure names which amount got the wrong
            // toast.
            assertEquals(each[0], each[1], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused amounts started a screen.
        assertEquals(null, shadowOf(MyApplication.getInstance()).peekNextStartedActivity());
        amount.setText("500");
        withdraw.findViewById(R.id.btn_sure).performClick();
        // 500 passes every check; with no payment password set, the app opens the password
        // creation screen.
        assertEquals(MyPayWordCreatAcitivity.class.getName(), started().getComponent().getClassName());
        waitForAnswers(); // a request sent would be recorded by now
        assertEquals(null, backend.lastRequest("encourage", "apply_back_s"));
    }

    @Test
    public void eCardsAreDeletedOnlyAtZeroBalance() throws Exception { // rule
        logIn();
        final ECardActivity cards = Robolectric.buildActivity(ECardActivity.class).setup().get();
        final ListView list = cards.findViewById(R.id.listview_ecard);
        waitFor("the cards", () -> list.getAdapter().getCount() == 2);
        // The long-click listener is called directly with detached row views. Row 0 is refused
        // with the zero-balance message.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("卡上余额为0时，才能删除", dialogText(R.id.dialog_msg));
        // Row 1 is offered deletion, and the dialog's left button confirms it.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("删除后，卡号将失效", dialogText(R.id.dialog_msg));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left).performClick();
        waitFor("the deletion", () -> list.getAdapter().getCount() == 1);
        // The deletion sends the second card's id, and the first card remains as the list's only
        // row.
        assertEquals("32", backend.lastRequest("ecard", "del").fields.get("id"));
        assertEquals("8800100020003000", text(list.getAdapter().getView(0, null, list), R.id.tv_num));
    }
}
