package com.rennelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import com.rennelio.AppTestBase;
import com.rennelio.MyApplication;
import com.rennelio.backend.BackendStandIn;
import com.rennelio.databinding.ActivityCatagoryFxsmBinding;
import com.rennelio.databinding.ActivityThreekindsBinding;
import com.rennelio.databinding.CommoditySearchBinding;
import com.rennelio.databinding.FragmentMain3Binding;
import com.rennelio.databinding.Model1Binding;
import com.rennelio.databinding.SearchOneBinding;
import com.rennelio.databinding.FragmentShopBinding;
import com.rennelio.view.custom.expandablelistview.ChildView;
import com.rennelio.view.fragment.FragmentShop;
import com.rennelio.view.activity.SureOrderActivity;
import com.rennelio.databinding.DialogSpecBinding;
import com.rennelio.databinding.MainBinding;
import com.rennelio.databinding.TopModelBinding;
import com.rennelio.databinding.BestProductBinding;
import com.rennelio.entity.YXMainCategoryEntity;
import com.rennelio.databinding.FragmentSecondKillBinding;
import com.rennelio.databinding.SpecialPriceAreaBinding;
import com.rennelio.databinding.FragmentSpecialPriceAreaBinding;
import com.rennelio.view.activity.CategoryFSXMActivity;
import com.rennelio.view.activity.CommoditySearchActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.SearchOneActivity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.fragment.FragmentCommodity1;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.YXOrder.YXMainActivity;
import com.rennelio.view.activity.YXOrder.YXNewTwoAndThreeActivity;
import com.rennelio.view.activity.SecondKillActivity;
import com.rennelio.view.activity.SpecialPriceAreaActivity;
import com.rennelio.view.activity.ThreeKindsActivity;
import com.rennelio.view.fragment.FragmentMain3;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The shopping jobs (survey/jobs.md C1-C12), each from the screen the app reaches it by. */
public class ShoppingJobsTest extends AppTestBase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Test
    public void browseHomeFeed() throws Exception {
        // C1
        HomeMainAcitivty home = open(HomeMainAcitivty.class, null);
        final FragmentMain3Binding feed = DataBindingUtil.getBinding(FragmentMain3.getFragmentMain().getView());
        waitFor("the home modules", () -> feed.modelContainer.getChildCount() > 1);
        waitFor("the search hint", () -> "短袖T恤".equals(feed.searchText.getText().toString()));
        Model1Binding top = DataBindingUtil.getBinding(feed.modelContainer.getChildAt(1));
        assertEquals(5, top.gridView.getAdapter().getCount());
        top.gridView.performItemClick(null, 0, 0);
        assertEquals(CategoryFSXMActivity.class.getName(), next().getComponent().getClassName());

        feed.searchLayout.performClick();
        Intent search = next();
        assertEquals(SearchOneActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("短袖T恤", search.getStringExtra("info"));
    }

    @Test
    public void searchProducts() throws Exception {
        // C2
        Intent intent = new Intent(MyApplication.getInstance(), SearchOneActivity.class).putExtra("info", "短袖T恤");
        final SearchOneBinding search = binding(Robolectric.buildActivity(SearchOneActivity.class, intent).setup().get());
        waitFor("the hot searches", () -> search.tagList.getChildCount() == 3);
        search.etText.setText("牛仔");
        waitFor("the suggestions", () -> search.listView.getAdapter().getCount() == 2);
        assertTrue(search.listView.isShown());
        assertEquals("牛仔", backend.lastRequest("Index", "get_suggest").fields.get("search_key"));
        search.listView.performItemClick(null, 0, 0);
        Intent results = next();
        assertEquals("牛仔裤 男", results.getStringExtra("info"));

        final CommoditySearchBinding list = binding(Robolectric.buildActivity(CommoditySearchActivity.class, results).setup().get());
        waitFor("the results", () -> list.listView.getAdapter().getCount() > 0);
        assertEquals("牛仔裤 男", backend.lastRequest("index", "new_product_list_ss").fields.get("search"));
        assertNotNull(withText(list.listView.getAdapter().getView(0, null, list.listView), "休闲牛仔裤"));
    }

    @Test
    public void browseCategories() throws Exception {
        // C3
        final ActivityCatagoryFxsmBinding kinds = binding(Robolectric.buildActivity(CategoryFSXMActivity.class).setup().get());
        waitFor("the categories", () -> kinds.listviewLeft.getAdapter() != null);
        assertEquals("parent_id 1629, type 3", "1629", backend.lastRequest("index", "category_list_2").fields.get("parent_id"));
        kinds.listviewLeft.performItemClick(null, 1, 1);
        assertNotNull(withText(kinds.listviewRight.getAdapter().getView(0, null, kinds.listviewRight), "零食"));
        kinds.listviewRight.performItemClick(null, 0, 0);
        Intent three = next();
        assertEquals("12", three.getStringExtra("id2"));
        assertEquals("121", three.getStringExtra("id3"));

        final ActivityThreekindsBinding goods = binding(Robolectric.buildActivity(ThreeKindsActivity.class, three).setup().get());
        waitFor("the goods", () -> goods.listView.getAdapter().getCount() > 0);
        assertEquals("121", backend.lastRequest("index", "new_product_list_s2").fields.get("category_3_id"));
        assertNotNull(withText(goods.listView.getAdapter().getView(0, null, goods.listView), "坚果礼盒"));
        goods.listView.performItemClick(null, 0, 0);
        assertEquals("1201", next().getStringExtra("id"));
    }

    @Test
    public void browseThemedChannel() throws Exception {
        // C4: the special-price channel (home module-1 button 朵拉特价); JD goods that the stock check calls off sale drop out
        SpecialPriceAreaActivity area = Robolectric.buildActivity(SpecialPriceAreaActivity.class).setup().get();
        final SpecialPriceAreaBinding tabs = binding(area);
        waitFor("the channel's tabs", () -> tabs.tabLayout.getTabCount() == 2);
        final FragmentSpecialPriceAreaBinding goods = DataBindingUtil.getBinding(area.getSupportFragmentManager().getFragments().get(0).getView());
        waitFor("the goods", () -> goods.gridView.getAdapter().getCount() > 0);
        assertEquals("200001,200003", lastRequestTo("appMessage/check.html").fields.get("skuIds"));
        assertEquals(2, goods.gridView.getAdapter().getCount());
        assertNotNull(withText(goods.gridView.getAdapter().getView(1, null, goods.gridView), "保温不锈钢水杯"));
        goods.gridView.performItemClick(null, 1, 1);
        assertEquals("1003", next().getStringExtra("id"));
    }

    @Test
    public void flashSale() throws Exception {
        // C5: a running session (buy, or sold out) and a coming one (remind me)
        final SecondKillActivity sale = Robolectric.buildActivity(SecondKillActivity.class).setup().get();
        waitFor("the sessions", () -> sale.getSupportFragmentManager().getFragments().size() == 2);
        FragmentSecondKillBinding running = DataBindingUtil.getBinding(sale.getSupportFragmentManager().getFragments().get(0).getView());
        assertEquals("距结束", running.statusText.getText().toString());
        assertNotNull(withText(running.lvList.getAdapter().getView(1, null, running.lvList), "已抢光"));
        withText(running.lvList.getAdapter().getView(0, null, running.lvList), "去抢购").performClick();
        Intent buy = next();
        assertEquals("1006", buy.getStringExtra("id"));
        assertEquals("99.00", buy.getStringExtra("ms_price"));

        final FragmentSecondKillBinding coming = DataBindingUtil.getBinding(sale.getSupportFragmentManager().getFragments().get(1).getView());
        assertEquals("距开始", coming.statusText.getText().toString());
        withText(coming.lvList.getAdapter().getView(0, null, coming.lvList), "提醒我").performClick();
        waitFor("the reminder", () -> withText(coming.lvList.getAdapter().getView(0, null, coming.lvList), "取消提醒") != null);
        assertEquals("303", backend.lastRequest("activity", "dora_ms_take").fields.get("id"));
        assertNotNull(withText(coming.lvList.getAdapter().getView(0, null, coming.lvList), "8人已设置提醒"));
    }

    @Test
    public void browseYanxuanChannel() throws Exception {
        // C6 (home module-1 button 网易严选)
        MainBinding channel = binding(Robolectric.buildActivity(YXMainActivity.class).setup().get());
        final TopModelBinding top = DataBindingUtil.getBinding(channel.container.getChildAt(0));
        final BestProductBinding best = DataBindingUtil.getBinding(channel.container.getChildAt(3));
        waitFor("the best goods", () -> best.gridView.getAdapter() != null && best.gridView.getAdapter().getCount() == 2);
        assertNotNull(withText(best.gridView.getAdapter().getView(1, null, best.gridView), "严选 陶瓷餐具套装"));
        best.gridView.performItemClick(null, 1, 1);
        assertEquals("3002", next().getStringExtra("id"));

        assertEquals(2, top.gridView.getAdapter().getCount());
        top.gridView.performItemClick(null, 1, 1);
        Intent kinds = next();
        assertEquals(YXNewTwoAndThreeActivity.class.getName(), kinds.getComponent().getClassName());
        assertEquals("42", ((YXMainCategoryEntity.InfoBean) kinds.getSerializableExtra("YXMainCategoryEntity.InfoBean")).getCategory2_id());
    }

    @Test
    public void viewProductFavouriteAndAddToCart() throws Exception {
        // C7 (home banners of btype 1 and every goods list open it with the product id)
        logIn();
        Intent intent = new Intent(MyApplication.getInstance(), CommodityDetailsActivity.class).putExtra("id", "1001");
        final CommodityDetailsActivity detail = Robolectric.buildActivity(CommodityDetailsActivity.class, intent).setup().get();
        waitFor("the product", () -> detail.binding.tvAddShop.isEnabled());
        FragmentCommodity1 goods = FragmentCommodity1.fragmentCommodity1;
        assertTrue(goods.binding.tvTitle.getText().toString().contains("纯棉短袖T恤"));
        assertEquals("有货", goods.binding.tvKucun.getText().toString());

        detail.binding.llCollect.performClick();
        waitFor("the favourite", () -> "已收藏".equals(detail.binding.tvCollect.getText().toString()));
        assertEquals("1001", backend.lastRequest("index", "collect").fields.get("product_id"));

        detail.binding.tvAddShop.performClick();
        assertTrue(goods.guigeDialog.isShowing());
        DialogSpecBinding spec = DataBindingUtil.getBinding(((ViewGroup) goods.guigeDialog.findViewById(android.R.id.content)).getChildAt(0));
        spec.tvChoose.performClick();
        waitFor("the cart", () -> backend.lastRequest("index", "new_add_card") != null);
        BackendStandIn.Request added = backend.lastRequest("index", "new_add_card");
        assertEquals("1001", added.fields.get("product_id"));
        assertEquals("500101", added.fields.get("skuid"));
        assertEquals("1", added.fields.get("num"));
    }

    @Test
    public void editCartAndCheckOut() throws Exception {
        // C8: the cart tab of the home shell
        logIn();
        final HomeMainAcitivty home = open(HomeMainAcitivty.class, null);
        home.binding.reShop.performClick();
        final FragmentShopBinding cart = FragmentShop.intentce.binding;
        waitFor("the cart", () -> cart.shopExpandListView.getExpandableListAdapter().getGroupCount() == 1);
        waitFor("the badge", () -> "2".equals(home.binding.tvShopNum.getText().toString()));
        ExpandableListAdapter rows = cart.shopExpandListView.getExpandableListAdapter();
        ChildView tee = (ChildView) rows.getChildView(0, 0, false, null, cart.shopExpandListView);
        assertEquals("纯棉短袖T恤", tee.getTv_name().getText().toString());
        tee.getImg_add().performClick();
        waitFor("the new quantity", () -> "3".equals(home.binding.tvShopNum.getText().toString()));
        assertEquals("5000", backend.lastRequest("index", "up_card").fields.get("id"));
        assertEquals("2", backend.lastRequest("index", "up_card").fields.get("num"));

        cart.checkboxChose.performClick();
        assertEquals("结算(2)", cart.jiesOrDel.getText().toString());
        assertEquals("￥247.00", cart.allMoney.getText().toString());
        cart.jiesOrDel.performClick();
        Intent order = next();
        assertEquals(SureOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("5000,5001", order.getStringExtra("id"));
    }

    /** Opens a screen as Android would; it is closed after the test, as leaving the app would. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(0, controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /** Logged in as LoginActivity leaves it. */
    private static void logIn() {
        UserSession.login();
        UserSession.setToken("standin-token-10001");
        UserSession.setUserId("10001");
    }

    private static Intent next() {
        Intent intent = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** The last request to a URL whose path ends so. */
    private static BackendStandIn.Request lastRequestTo(String path) {
        List<BackendStandIn.Request> requests = backend.getRequests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).url.endsWith(path)) {
                return requests.get(i);
            }
        }
        throw new AssertionError("nothing was sent to " + path);
    }

    /** The binding of the activity's content view. */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        T binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding);
        return binding;
    }

    /** The view under root whose text holds the given text, or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
