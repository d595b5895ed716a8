/*
 * Robolectric JUnit tests that drive the app's shopping screens end to end, from the home feed
 * through search, categories, product detail, cart, order confirmation, favourites and address
 * editing. Each test opens screens with `open`, which sets up an ActivityController and records
 * it, newest first, so that the @After `closeScreens` pauses, stops and destroys every one of
 * them. Tests act on views through their data-binding objects. They read results from the queue of
 * started activities (`next`), the requests recorded by the inherited `backend`, dialogs and
 * toasts. Where a test must make calls fail or stall, it swaps the backend's data directory, adds
 * an OkHttp interceptor to the app's shared client, or changes the proxy port, and restores each
 * in a finally block. `logIn` runs before any screen is opened in the tests that need a user.
 */
package com.rennelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.rennelio.AppTestBase;
import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.backend.BackendStandIn;
import com.rennelio.databinding.ActivityAddresschooseBinding;
import com.rennelio.databinding.ActivityAllkindsBinding;
import com.rennelio.databinding.ActivityCatagoryFxsmBinding;
import com.rennelio.databinding.ActivityHotRecommendBinding;
import com.rennelio.databinding.ActivityNewUpdateAndAddAddressBinding;
import com.rennelio.databinding.ActivityThreekindsBinding;
import com.rennelio.databinding.AddressManagerBinding;
import com.rennelio.databinding.BestProductBinding;
import com.rennelio.databinding.BrowseHistoryBinding;
import com.rennelio.databinding.CollectionBinding;
import com.rennelio.databinding.CommoditySearchBinding;
import com.rennelio.databinding.DialogSpecBinding;
import com.rennelio.databinding.FragmentMain3Binding;
import com.rennelio.databinding.FragmentMainBinding;
import com.rennelio.databinding.FragmentPennyMainBinding;
import com.rennelio.databinding.FragmentSecondKillBinding;
import com.rennelio.databinding.FragmentShopBinding;
import com.rennelio.databinding.FragmentSpecialPriceAreaBinding;
import com.rennelio.databinding.MainBinding;
import com.rennelio.databinding.PaySuccessBinding;
import com.rennelio.databinding.Model1Binding;
import com.rennelio.databinding.SearchOneBinding;
import com.rennelio.databinding.SpecialPriceAreaBinding;
import com.rennelio.databinding.SureOrderBinding;
import com.rennelio.databinding.TopModelBinding;
import com.rennelio.entity.YXMainCategoryEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.HttpUtil;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.AddressChooseActivity;
import com.rennelio.view.activity.AddressManagerActivity;
import com.rennelio.view.activity.AllKindsActivity;
import com.rennelio.view.activity.BrowseHistoryActivity;
import com.rennelio.view.activity.CheckRedBoxActivity;
import com.rennelio.view.activity.CategoryActivity;
import com.rennelio.view.activity.CategoryFSXMActivity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.CommoditySearchActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.HotRecommendActivity;
import com.rennelio.view.activity.MyCollectionActivity;
import com.rennelio.view.activity.NewUpdataeAndAddAddress;
import com.rennelio.view.activity.PaySuccessActivity;
import com.rennelio.view.activity.SearchOneActivity;
import com.rennelio.view.activity.SecondKillActivity;
import com.rennelio.view.activity.SpecialPriceAreaActivity;
import com.rennelio.view.activity.SureOrderActivity;
import com.rennelio.view.activity.ThreeKindsActivity;
import com.rennelio.view.activity.YFG.PennyShopActivity;
import com.rennelio.view.activity.YXOrder.YXMainActivity;
import com.rennelio.view.activity.YXOrder.YXNewTwoAndThreeActivity;
import com.rennelio.view.custom.expandablelistview.ChildView;
import com.rennelio.view.dialog.DialogFragmentPay;
import com.rennelio.view.fragment.FragemntCanUseRedBox;
import com.rennelio.view.fragment.FragmentCommodity1;
import com.rennelio.view.fragment.FragmentCommodity2;
import com.rennelio.view.fragment.FragmentMain;
import com.rennelio.view.fragment.FragmentMain3;
import com.rennelio.view.fragment.FragmentShop;
import com.squareup.okhttp.ConnectionPool;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.MonthDay;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

/** The shopping jobs, each from the screen the app reaches it by. */
public class ShoppingJobsTest extends AppTestBase {
    /**
     * Controllers of every screen this test opened. `open` inserts at index 0, so iterating the
     * list closes the newest screen first. JUnit makes a new instance for each test, so the list
     * starts empty every time.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Test
    public void browseHomeFeed() throws Exception {
        // the home tab, as the launcher leaves it
        open(HomeMainAcitivty.class, null);
        // The fragment is reached through its static accessor, and its binding is read from its
        // root view. This needs the home shell created by `open` above to have made the fragment's
        // view.
        final FragmentMain3Binding feed = DataBindingUtil.getBinding(FragmentMain3.getFragmentMain().getView());
        // More than one child is required because the next lines read the module at index 1.
        waitFor("the home modules", () -> feed.modelContainer.getChildCount() > 1);
        waitFor("the search hint", () -> "短袖T恤".equals(feed.searchText.getText().toString()));
        // Child 1 of the module container is bound by Model1Binding. A tap on the first cell of
        // its grid must start the category screen.
        Model1Binding top = DataBindingUtil.getBinding(feed.modelContainer.getChildAt(1));
        top.gridView.performItemClick(null, 0, 0);
        // `next` pops the intent of the started activity, so only the screen started by this tap
        // is checked.
        assertEquals(CategoryFSXMActivity.class.getName(), next().getComponent().getClassName());

        // The search bar passes its current hint as the "info" extra, which is the same text the
        // wait above expected.
        feed.searchLayout.performClick();
        Intent search = next();
        assertEquals(SearchOneActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("短袖T恤", search.getStringExtra("info"));
    }

    @Test
    public void touchThePopularPicksOfTheFirstHomeTab() throws Exception { // nothing in the app shows this tab, so it is put on the home screen
        HomeMainAcitivty home = open(HomeMainAcitivty.class, null);
        // The fragment is added by hand to the activity's content frame.
        FragmentMain tab = new FragmentMain();
        // commitNow runs the transaction at once, so the fragment's view exists when the binding
        // is read on the next line.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        final FragmentMainBinding feed = DataBindingUtil.getBinding(tab.getView());
        // The list is found by id rather than through the binding, and it is typed as AdapterView
        // because only touch dispatch and the adapter are needed.
        final AdapterView<?> picks = feed.getRoot().findViewById(R.id.list_one);
        waitFor("the popular picks", () -> picks.getAdapter() != null);
        // a finger down right of a third of the screen's width moves a little: no sideways swipe yet
        float x = DisplayUtils.getScreenWidth() / 2f;
        // Both events share the same down time, so the view treats the move as part of the gesture
        // begun by the down.
        long now = SystemClock.uptimeMillis();
        // Down at half the screen width, which is right of the one-third mark named above.
        picks.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Fifty milliseconds later the finger moves 5 px right and 2 px down: too small a step to
        // count as a sideways swipe.
        picks.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x + 5, 12, 0));
        // Swipe-to-refresh must stay enabled after this small move; only a sideways swipe may turn
        // it off.
        assertTrue(feed.swipeRefresh.isEnabled());
    }

    @Test
    public void searchProducts() throws Exception {
        // the search page as the home search bar opens it (its hint as "info")
        Intent intent = new Intent(MyApplication.getInstance(), SearchOneActivity.class).putExtra("info", "短袖T恤");
        // The search screen is opened with the hint text that the home bar would pass.
        final SearchOneBinding search = binding(open(SearchOneActivity.class, intent));
        // The tag row holds exactly three hot searches once the first reply is shown.
        waitFor("the hot searches", () -> search.tagList.getChildCount() == 3);
        // Typing in the field must send a suggestion request with the typed text; the request is
        // checked two lines below.
        search.etText.setText("牛仔");
        // The suggestion list is expected to hold two rows for this query.
        waitFor("the suggestions", () -> search.listView.getAdapter().getCount() == 2);
        assertTrue(search.listView.isShown());
        // The suggestion request is matched by the two path parts given to `lastRequest`, and its
        // form field carries the typed text.
        assertEquals("牛仔", backend.lastRequest("Index", "get_suggest").fields.get("search_key"));
        // A tap on the first suggestion starts the results screen with that suggestion's full text
        // as "info", not with the typed text.
        search.listView.performItemClick(null, 0, 0);
        Intent results = next();
        assertEquals("牛仔裤 男", results.getStringExtra("info"));

        // The results screen is opened with the very intent the tap produced, so the search term
        // flows from one screen to the next.
        final CommoditySearchBinding list = binding(open(CommoditySearchActivity.class, results));
        waitFor("the results", () -> list.listView.getAdapter().getCount() > 0);
        // The product-list request carries the search term in its "search" field.
        assertEquals("牛仔裤 男", backend.lastRequest("index", "new_product_list_ss").fields.get("search"));
        assertNotNull(withText(list.listView.getAdapter().getView(0, null, list.listView), "休闲牛仔裤"));
        // The brand grid lives in the filter drawer, which is laid out even while it is closed, so
        // it is found by id there.
        final GridView brands = list.drawerContent.findViewById(R.id.gridview_pp);
        waitFor("the filter's brands", () -> brands.getAdapter().getCount() == 3);
        // Position 1 of the three brand cells is checked, not the first one.
        assertNotNull(withText(brands.getAdapter().getView(1, null, brands), "蓝岸牛仔"));
    }

    @Test
    public void searchResultsStayInPlaceWhenTheNextPageComes() throws Exception {
        // scrolling down the results adds the next page below; the list stays at the row in view
        Intent intent = new Intent(MyApplication.getInstance(), CommoditySearchActivity.class).putExtra("info", "牛仔裤 男");
        final CommoditySearchBinding list = binding(open(CommoditySearchActivity.class, intent));
        waitFor("the results", () -> list.listView.getAdapter().getCount() > 0);
        // The row count before scrolling, so the wait can tell when the next page has been
        // appended.
        final int rows = list.listView.getAdapter().getCount();
        // Selecting row 1 marks the row in view; the assertion at the end checks that it is still
        // selected after the new rows arrive.
        list.listView.setSelection(1);
        // The Robolectric shadow exposes the listener the screen registered. Calling it with the
        // idle state stands in for the end of a scroll, which the screen takes as the cue to load
        // more.
        shadowOf(list.listView).getOnScrollListener().onScrollStateChanged(list.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor("the next page", () -> list.listView.getAdapter().getCount() > rows);
        // After the first page, the follow-up request asks for page "1".
        assertEquals("1", backend.lastRequest("index", "new_product_list_ss").fields.get("page"));
        // Appending rows must not move the selection back to the top.
        assertEquals(1, list.listView.getSelectedItemPosition());
    }

    @Test
    public void searchResultsPageThatFailedIsAskedForAgain() throws Exception {
        // the next page of the results fails; scrolling down again asks for that page again
        final CommoditySearchBinding list = binding(open(CommoditySearchActivity.class, searchFor("牛仔裤 男")));
        waitFor("the results", () -> list.listView.getAdapter().getCount() > 0);
        // Rows of the first page; the wait below needs the count to grow past this value.
        final int rows = list.listView.getAdapter().getCount();
        // The listener is captured once so the same handler can be driven twice, first while
        // failing and then again.
        AbsListView.OnScrollListener scroll = shadowOf(list.listView).getOnScrollListener();
        // Pointing the backend at a directory with no answers makes the next page request fail.
        backend.setDataDir(new File("no-answers"));
        try {
            scroll.onScrollStateChanged(list.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            waitForAnswers();
        } finally {
            backend.setDataDir(new File(BackendStandIn.DEFAULT_DATA));
        }
        // A second idle scroll after the failure must ask again, not treat the failed page as
        // loaded.
        scroll.onScrollStateChanged(list.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor("the next page", () -> list.listView.getAdapter().getCount() > rows);
        // The retried request still asks for page "1"; a counter advanced by the failed attempt
        // would have asked for "2".
        assertEquals("1", backend.lastRequest("index", "new_product_list_ss").fields.get("page"));
    }

    @Test
    public void searchResultsShowWhenTheSecondStockCheckFails() throws Exception {
        // logged in, the results with a JD good: the second stock check can't be reached
        logIn();
        // The app's OkHttp client is a private field of the HttpUtil singleton, so reflection is
        // used to reach it. Because it is shared, anything added here affects every request until
        // it is removed.
        OkHttpClient client = ReflectionHelpers.getField(HttpUtil.getInstance(), "okHttpClient");
        // The interceptor throws an IOException only for URLs ending in the stock-check path, so
        // that call fails as a network error while all others go through unchanged.
        Interceptor down = chain -> {
            if (chain.request().urlString().endsWith("appMessage/check.html")) {
                throw new IOException("the stock service can't be reached");
            }
            return chain.proceed(chain.request());
        };
        // OkHttp 2 exposes a mutable interceptor list on the client, so adding to it changes calls
        // made from now on.
        client.interceptors().add(down);
        try {
            final CommoditySearchBinding list = binding(open(CommoditySearchActivity.class, searchFor("保温杯")));
            // The loading dialog shown when the screen opens is captured here so that, after the
            // replies, it can be checked as dismissed.
            Dialog loading = ShadowDialog.getLatestDialog();
            waitForAnswers();
            // Both results must still be listed even though the stock check failed.
            assertEquals(2, list.listView.getAdapter().getCount());
            // The loading dialog must close even when the second stock check ends in an error.
            assertFalse(loading.isShowing());
        } finally {
            // Removed in finally because the client outlives the test; otherwise the interceptor
            // would break stock checks in every later test.
            client.interceptors().remove(down);
        }
    }

    @Test
    public void searchResultsShowWhenTheSecondStockCheckIsRefused() throws Exception {
        // logged in, the results with a JD good: the second stock check answers busy, with no result
        logIn();
        final CommoditySearchBinding list = binding(open(CommoditySearchActivity.class, searchFor("保温杯")));
        Dialog loading = ShadowDialog.getLatestDialog();
        // The wait lets every reply, including the refused stock check, arrive and be handled
        // before the asserts.
        waitForAnswers();
        // The stock check is found by URL suffix, and it names the single SKU of the good that is
        // sold through that service.
        assertEquals("300001", lastRequestTo("appMessage/check.html").fields.get("skuIds"));
        // A refusal with no result must still leave both goods listed and close the loading
        // dialog.
        assertEquals(2, list.listView.getAdapter().getCount());
        assertFalse(loading.isShowing());
    }

    @Test
    public void searchResultsFollowThePriceOrderTappedLast() throws Exception {
        // the price order is tapped twice before the first tap's results are in (the loading closed with back)
        final CommoditySearchBinding list = binding(open(CommoditySearchActivity.class, searchFor("牛仔裤 男")));
        waitFor("the results", () -> list.listView.getAdapter().getCount() > 0);
        // The first tap on the price order starts a new request and shows the loading dialog.
        list.rlPrice.performClick();
        // Closing the loading dialog with back is what makes the second tap possible before the
        // first reply arrives.
        ShadowDialog.getLatestDialog().onBackPressed();
        // The second tap flips the price order again, so two product-list requests are under way
        // at the same time.
        list.rlPrice.performClick();
        waitForAnswers();
        // The last request sent uses price order "2", the one the second tap chose.
        assertEquals("2", backend.lastRequest("index", "new_product_list_ss").fields.get("price"));
        // Only the rows of that last order are listed: one row, so the first tap's reply neither
        // replaced nor joined them.
        assertEquals(1, list.listView.getAdapter().getCount());
        assertNotNull(withText(list.listView.getAdapter().getView(0, null, list.listView), "直筒牛仔裤 低价款"));
    }

    @Test
    public void filterSearchResultsWithoutChoosingAnAddress() throws Exception {
        // the filter keeps to the user's default address, which it shows, until another is chosen
        logIn();
        Intent intent = new Intent(MyApplication.getInstance(), CommoditySearchActivity.class).putExtra("info", "牛仔裤 男");
        final CommoditySearchBinding list = binding(open(CommoditySearchActivity.class, intent));
        // The address line in the filter drawer; the screen fills it from the user's default
        // address after login.
        final TextView address = list.drawerContent.findViewById(R.id.tv_address);
        waitFor("the default address", () -> "浙江省杭州市西湖区".equals(address.getText().toString()));
        // Both calls pass false, so the drawer moves without animation. Closing it applies the
        // filter and loads the results for the shown address.
        list.drawerLayout.openDrawer(list.drawerContent, false); // the filter drawer, opened and closed (it slides only when drawn)
        list.drawerLayout.closeDrawer(list.drawerContent, false);
        waitFor("the filtered results", () -> list.listView.getAdapter().getCount() > 0);
        list.listView.performItemClick(null, 0, 0);
        // The detail intent carries the default address's region ids joined by underscores, with a
        // trailing underscore, which shows that the filter kept the default.
        assertEquals("11_1101_110102_", next().getStringExtra("addressId"));
    }

    @Test
    public void browseCategories() throws Exception {
        // 商品分类 on the home feed
        final ActivityCatagoryFxsmBinding kinds = binding(open(CategoryFSXMActivity.class, null));
        waitFor("the categories", () -> kinds.listviewLeft.getAdapter() != null);
        // The first argument is the failure message. The category list request must ask for the
        // children of parent 1629.
        assertEquals("parent_id 1629, type 3", "1629", backend.lastRequest("index", "category_list_2").fields.get("parent_id"));
        // A tap on left row 1 fills the right-hand list with that category's children.
        kinds.listviewLeft.performItemClick(null, 1, 1);
        assertNotNull(withText(kinds.listviewRight.getAdapter().getView(0, null, kinds.listviewRight), "零食"));
        // A tap on the first child starts the three-level goods screen, which gets the second- and
        // third-level ids as "id2" and "id3".
        kinds.listviewRight.performItemClick(null, 0, 0);
        Intent three = next();
        assertEquals("12", three.getStringExtra("id2"));
        assertEquals("121", three.getStringExtra("id3"));

        // The goods screen is opened with the intent the tap produced.
        final ActivityThreekindsBinding goods = binding(open(ThreeKindsActivity.class, three));
        // The list's adapter wraps another, so the wrapped adapter is asked for its count; that
        // count leaves out any rows the wrapper adds.
        waitFor("the goods", () -> ((WrapperListAdapter) goods.listView.getAdapter()).getWrappedAdapter().getCount() > 0);
        // The goods request carries the third-level id from the intent.
        assertEquals("121", backend.lastRequest("index", "new_product_list_s2").fields.get("category_3_id"));
        assertNotNull(withText(goods.listView.getAdapter().getView(0, null, goods.listView), "坚果礼盒"));
        // The filter's brand grid sits in the drawer, as on the search results screen.
        final GridView brands = goods.drawerContent.findViewById(R.id.gridview_pp);
        waitFor("the filter's brands", () -> brands.getAdapter().getCount() == 3);
        assertNotNull(withText(brands.getAdapter().getView(2, null, brands), "果乡"));
        goods.listView.performItemClick(null, 0, 0);
        // A tap on the first goods row starts the detail screen with that product's id.
        assertEquals("1201", next().getStringExtra("id"));
    }

    @Test
    public void categoryGoodsFollowThePriceOrderTappedLast() throws Exception {
        // the price order is tapped twice before the first tap's goods are in (the loading closed with back)
        final ActivityThreekindsBinding goods = binding(open(ThreeKindsActivity.class, snacks()));
        // The first load finishes before the price order is touched, so only the two taps below
        // are in play.
        waitForAnswers();
        goods.rlPrice.performClick();
        // Back closes the loading dialog of the first tap, leaving its request open.
        ShadowDialog.getLatestDialog().onBackPressed();
        goods.rlPrice.performClick();
        waitForAnswers();
        // The last goods request uses price order "2", from the second tap.
        assertEquals("2", backend.lastRequest("index", "new_product_list_s2").fields.get("price"));
        // Two goods in the wrapped adapter: the rows of the last order only, with nothing left
        // over from the first tap.
        assertEquals(2, ((WrapperListAdapter) goods.listView.getAdapter()).getWrappedAdapter().getCount());
        assertNotNull(withText(goods.listView.getAdapter().getView(0, null, goods.listView), "混合坚果"));
    }

    @Test
    public void categoryGoodsShowOnceWhenThePriceOrderIsTappedDuringTheStockCheck() throws Exception {
        // logged in: the price order is tapped again while the stock check of a JD good is still out
        logIn();
        final ActivityThreekindsBinding goods = binding(open(ThreeKindsActivity.class, snacks()));
        waitForAnswers();
        // One price tap, and its replies, before the stalled round, so the order is not at its
        // initial state when the slow check starts.
        goods.rlPrice.performClick();
        waitForAnswers();
        // `asked` is counted down when the stock call reaches the interceptor. `answer` holds that
        // call until the test releases it.
        CountDownLatch asked = new CountDownLatch(1), answer = new CountDownLatch(1);
        OkHttpClient client = ReflectionHelpers.getField(HttpUtil.getInstance(), "okHttpClient");
        // Interceptors run on OkHttp's worker thread, so blocking here stalls only that call and
        // leaves the main thread free.
        Interceptor slow = chain -> {
            if (chain.request().urlString().endsWith("appMessage/getStockById.html")) {
                asked.countDown();
                try {
                    answer.await();
                } catch (InterruptedException e) {
                    // An interrupted wait is rethrown as an IOException, which is the one checked
                    // exception an interceptor may throw.
                    throw new IOException(e);
                }
            }
            return chain.proceed(chain.request());
        };
        client.interceptors().add(slow);
        try {
            // This tap starts a load whose stock check will stall in the interceptor.
            goods.rlPrice.performClick();
            // Waits until the stock call is held, so the next tap surely happens while it is still
            // out.
            waitFor("the stock check", () -> asked.getCount() == 0);
            // Back closes the loading dialog so that the price order can be tapped again.
            ShadowDialog.getLatestDialog().onBackPressed();
            // The second tap starts a new load while the stalled check is still open.
            goods.rlPrice.performClick();
            // Goods from the new load show even though the earlier stock check has not answered.
            waitFor("the goods", () -> ((WrapperListAdapter) goods.listView.getAdapter()).getWrappedAdapter().getCount() > 0);
        } finally {
            // The latch is released in finally, so the worker thread is never left blocked if the
            // wait above fails.
            answer.countDown();
            // The interceptor is removed, as in the other tests, because the client is shared.
            client.interceptors().remove(slow);
        }
        // The stalled check now answers; this wait lets its late reply be handled.
        waitForAnswers();
        // One item after the late reply shows that it did not add the goods a second time.
        assertEquals(1, ((WrapperListAdapter) goods.listView.getAdapter()).getWrappedAdapter().getCount());
    }

    @Test
    public void allCategoriesShowTheChildrenOfTheFirst() throws Exception {
        final ActivityAllkindsBinding kinds = binding(open(AllKindsActivity.class, null));
        waitFor("the subcategories", () -> kinds.listviewRight.getAdapter() != null);
        // The all-categories screen asks for the children of parent "1".
        assertEquals("1", backend.lastRequest("index", "category_list_2").fields.get("parent_id"));
        assertNotNull(withText(kinds.listviewRight.getAdapter().getView(0, null, kinds.listviewRight), "热门分类"));
    }

    @Test
    public void categoriesStayShownWhenTheScreenTurns() throws Exception {
        // The home shell is opened first so that the category screen runs on top of it, as it does
        // in the app.
        open(HomeMainAcitivty.class, null); // the shell the app runs under
        // Built directly rather than through `open`, because the test needs the controller for
        // `recreate`. Adding it to `opened` makes `closeScreens` destroy it as well.
        ActivityController<CategoryActivity> controller = Robolectric.buildActivity(CategoryActivity.class).setup();
        opened.add(0, controller);
        // `recreate` destroys the activity and builds a new one from the saved state, as a screen
        // rotation does; `get` returns the new instance.
        CategoryActivity turned = controller.recreate().get();
        // The fragment tagged "category" must not come back hidden after the restore.
        assertFalse(turned.getSupportFragmentManager().findFragmentByTag("category").isHidden());
    }

    @Test
    public void browseThemedChannel() throws Exception {
        // the special-price channel (home module-1 button 朵拉特价); JD goods that the stock check calls off sale drop out
        SpecialPriceAreaActivity area = open(SpecialPriceAreaActivity.class, null);
        final SpecialPriceAreaBinding tabs = binding(area);
        // The channel has two tabs once its reply is in.
        waitFor("the channel's tabs", () -> tabs.tabLayout.getTabCount() == 2);
        // The fragment of the first tab holds the goods grid.
        final FragmentSpecialPriceAreaBinding goods = DataBindingUtil.getBinding(area.getSupportFragmentManager().getFragments().get(0).getView());
        waitFor("the goods", () -> goods.gridView.getAdapter().getCount() > 0);
        // The stock check lists the SKUs of this channel's goods from that service, comma-joined.
        assertEquals("200001,200003", lastRequestTo("appMessage/check.html").fields.get("skuIds"));
        // Two goods stay in the grid after the check; any good the check reports as off sale is
        // dropped.
        assertEquals(2, goods.gridView.getAdapter().getCount());
        assertNotNull(withText(goods.gridView.getAdapter().getView(1, null, goods.gridView), "保温不锈钢水杯"));
        // Grid position 1 opens the detail of product "1003".
        goods.gridView.performItemClick(null, 1, 1);
        assertEquals("1003", next().getStringExtra("id"));

        // the hot picks (home module 7's 更多)
        final ActivityHotRecommendBinding hot = binding(open(HotRecommendActivity.class, null));
        // The hot-picks grid is filled with two goods.
        waitFor("the hot picks", () -> hot.gridview.getAdapter().getCount() == 2);
        assertNotNull(withText(hot.gridview.getAdapter().getView(1, null, hot.gridview), "无线蓝牙耳机"));
    }

    @Test
    public void flashSale() throws Exception {
        // the home feed's flash-sale banner: a running session (buy, or sold out) and a coming one (remind me)
        final SecondKillActivity sale = open(SecondKillActivity.class, null);
        // The two sessions, one running and one coming, appear as two fragments; the test waits
        // until both exist.
        waitFor("the sessions", () -> sale.getSupportFragmentManager().getFragments().size() == 2);
        FragmentSecondKillBinding running = DataBindingUtil.getBinding(sale.getSupportFragmentManager().getFragments().get(0).getView());
        // The running session shows its countdown-to-end label.
        assertEquals("距结束", running.statusText.getText().toString());
        // Row 1 of the running session is sold out and shows the sold-out label.
        assertNotNull(withText(running.lvList.getAdapter().getView(1, null, running.lvList), "已抢光"));
        // `withText` finds the buy button inside row 0, which is clicked.
        withText(running.lvList.getAdapter().getView(0, null, running.lvList), "去抢购").performClick();
        Intent buy = next();
        // The buy intent carries the product id and, as "ms_price", the flash price as a string
        // with two decimals.
        assertEquals("1006", buy.getStringExtra("id"));
        assertEquals("99.00", buy.getStringExtra("ms_price"));

        final FragmentSecondKillBinding coming = DataBindingUtil.getBinding(sale.getSupportFragmentManager().getFragments().get(1).getView());
        // The coming session shows the countdown-to-start label instead.
        assertEquals("距开始", coming.statusText.getText().toString());
        // The remind-me button of the coming session's first row is clicked.
        withText(coming.lvList.getAdapter().getView(0, null, coming.lvList), "提醒我").performClick();
        // The label switches to cancel-reminder once the reply is in; each check builds a fresh
        // row view from the adapter.
        waitFor("the reminder", () -> withText(coming.lvList.getAdapter().getView(0, null, coming.lvList), "取消提醒") != null);
        // The reminder request names the session's item id.
        assertEquals("303", backend.lastRequest("activity", "dora_ms_take").fields.get("id"));
        // The row also shows the number of users with a reminder set, taken from the reply.
        assertNotNull(withText(coming.lvList.getAdapter().getView(0, null, coming.lvList), "8人已设置提醒"));
    }

    @Test
    public void flashSaleTabShowsTheRunningSessionsStart() throws Exception {
        // the running session's tab shows when it started (2020-01-01 10:00, another day), as the others do
        final SecondKillActivity sale = open(SecondKillActivity.class, null);
        waitFor("the sessions", () -> sale.getSupportFragmentManager().getFragments().size() == 2);
        // The session tabs are a RecyclerView; its adapter is used directly.
        RecyclerView tabs = sale.findViewById(R.id.rv_time);
        // A holder is made and bound for position 0 by hand, so the running tab's text can be read
        // without a layout pass.
        RecyclerView.ViewHolder running = tabs.getAdapter().createViewHolder(tabs, 0);
        tabs.getAdapter().bindViewHolder(running, 0);
        // The running session's start time is shown as a clock time when it falls on today's month
        // and day, and as a month-and-day label otherwise. The expected text is picked the same
        // way, so the test holds on any day.
        assertNotNull(withText(running.itemView, MonthDay.now().equals(MonthDay.of(1, 1)) ? "10:00" : "1月1日"));
    }

    @Test
    public void browseYanxuanChannel() throws Exception {
        // home module-1 button 网易严选
        MainBinding channel = binding(open(YXMainActivity.class, null));
        // The channel screen builds its modules in a container. Child 0 is bound as the top module
        // and child 3 as the best-goods module.
        final TopModelBinding top = DataBindingUtil.getBinding(channel.container.getChildAt(0));
        final BestProductBinding best = DataBindingUtil.getBinding(channel.container.getChildAt(3));
        // The adapter is null until the reply is in, so it is checked before its count.
        waitFor("the best goods", () -> best.gridView.getAdapter() != null && best.gridView.getAdapter().getCount() == 2);
        assertNotNull(withText(best.gridView.getAdapter().getView(1, null, best.gridView), "严选 陶瓷餐具套装"));
        best.gridView.performItemClick(null, 1, 1);
        // Best-goods cell 1 opens the detail of product "3002".
        assertEquals("3002", next().getStringExtra("id"));

        // The top module offers two category entries.
        assertEquals(2, top.gridView.getAdapter().getCount());
        // Tapping entry 1 opens the two- and three-level category screen with that entry's bean.
        top.gridView.performItemClick(null, 1, 1);
        Intent kinds = next();
        assertEquals(YXNewTwoAndThreeActivity.class.getName(), kinds.getComponent().getClassName());
        // The bean is passed as a Serializable extra under its own class name as the key; its
        // second-level id is "42".
        assertEquals("42", ((YXMainCategoryEntity.InfoBean) kinds.getSerializableExtra("YXMainCategoryEntity.InfoBean")).getCategory2_id());
        final YXNewTwoAndThreeActivity sub = open(YXNewTwoAndThreeActivity.class, kinds);
        // The sub screen's first tab fragment must show the expected item once its reply is
        // handled.
        waitFor("the first tab's goods", () -> withText(sub.getSupportFragmentManager().getFragments().get(0).getView(), "严选 记忆棉枕") != null);
    }

    @Test
    public void viewProductFavouriteAndAddToCart() throws Exception {
        // home banners of btype 1 and every goods list open it with the product id
        logIn();
        Intent intent = new Intent(MyApplication.getInstance(), CommodityDetailsActivity.class).putExtra("id", "1001");
        final CommodityDetailsActivity detail = open(CommodityDetailsActivity.class, intent);
        // Add-to-cart becomes enabled once the product is loaded, so it serves as the signal that
        // the detail reply has been handled.
        waitFor("the product", () -> detail.binding.tvAddShop.isEnabled());
        // The goods tab is read through its static field, which refers to the instance that was
        // made last.
        FragmentCommodity1 goods = FragmentCommodity1.fragmentCommodity1;
        assertTrue(goods.binding.tvTitle.getText().toString().contains("纯棉短袖T恤"));
        // The stock label shows the in-stock text for this product at the user's address.
        assertEquals("有货", goods.binding.tvKucun.getText().toString());

        // `assertTappable` is checked before every click, so a covered or disabled control fails
        // the test instead of being clicked through.
        assertTappable("favourite", detail.binding.llCollect);
        detail.binding.llCollect.performClick();
        // The favourite label changes to the favourited text once the collect reply is in.
        waitFor("the favourite", () -> "已收藏".equals(detail.binding.tvCollect.getText().toString()));
        assertEquals("1001", backend.lastRequest("index", "collect").fields.get("product_id"));

        assertTappable("customer service", detail.binding.serviceLayout);
        detail.binding.serviceLayout.performClick();
        // The chat button shows a toast; the wait is on its prefix, and the next line checks the
        // full text, including the user id from `logIn` and the product title.
        waitFor("the chat", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Customer service"));
        assertEquals("Customer service chat is not available in this build (user 10001, about 纯棉短袖T恤).", ShadowToast.getTextOfLatestToast());

        assertTappable("add to cart", detail.binding.tvAddShop);
        detail.binding.tvAddShop.performClick();
        // Add-to-cart opens the spec dialog, which belongs to the goods tab.
        assertTrue(goods.guigeDialog.isShowing());
        // The dialog's content frame holds the spec layout as its first child, and that child's
        // binding is read.
        DialogSpecBinding spec = DataBindingUtil.getBinding(((ViewGroup) goods.guigeDialog.findViewById(android.R.id.content)).getChildAt(0));
        // Confirming the spec with the defaults adds one piece of the default SKU.
        spec.tvChoose.performClick();
        // The cart request is sent after the confirm, so the test waits for it to be recorded.
        waitFor("the cart", () -> backend.lastRequest("index", "new_add_card") != null);
        BackendStandIn.Request added = backend.lastRequest("index", "new_add_card");
        assertEquals("1001", added.fields.get("product_id"));
        // The request names SKU "500101", the default spec of product 1001, with quantity "1".
        assertEquals("500101", added.fields.get("skuid"));
        assertEquals("1", added.fields.get("num"));
    }

    @Test
    public void productDetailFollowsStockAndSaleState() throws Exception {
        // rules: goods out of stock where they ship to offer an arrival reminder; goods off sale cannot be bought
        logIn();
        // Product 1003 is out of stock at the user's address.
        final CommodityDetailsActivity empty = open(CommodityDetailsActivity.class, detailOf("1003"));
        // `shown` also checks that the goods tab belongs to this screen, because earlier tests
        // left a goods tab in the static field.
        waitFor("the product", () -> shown(empty, "保温不锈钢水杯"));
        // The out-of-stock bar is visible, and its text starts with the region it ships to.
        assertEquals(View.VISIBLE, empty.binding.llOutOfStock.getVisibility());
        assertTrue(empty.binding.shortageText.getText().toString().startsWith("北京朝阳区三环以内暂时缺货"));
        // The off-sale notice stays hidden: this good is only out of stock, not off sale.
        assertEquals(View.GONE, empty.binding.closeText.getVisibility());
        assertTappable("arrival reminder", empty.binding.tvNotice);
        // The arrival reminder sends a request naming the product and the address it was checked
        // for.
        empty.binding.tvNotice.performClick();
        waitFor("the reminder", () -> backend.lastRequest("index", "dh_remind_new") != null);
        BackendStandIn.Request remind = backend.lastRequest("index", "dh_remind_new");
        assertEquals("1003", remind.fields.get("product_id"));
        // The address is sent as its region ids joined by underscores.
        assertEquals("1_72_2799_0", remind.fields.get("address_id"));
        assertEquals("1", remind.fields.get("type"));

        // Product 1004 is off sale.
        final CommodityDetailsActivity closed = open(CommodityDetailsActivity.class, detailOf("1004"));
        waitFor("the product", () -> shown(closed, "有机五常大米"));
        // The off-sale notice shows, and both buy buttons are disabled.
        assertEquals(View.VISIBLE, closed.binding.closeText.getVisibility());
        assertFalse(closed.binding.tvAddShop.isEnabled());
        assertFalse(closed.binding.tvBuyNow.isEnabled());
    }

    @Test
    public void aProductLinkInTheDescriptionOpensThatProduct() throws Exception {
        // a link of the description page to another product, with further parameters, opens that product
        final CommodityDetailsActivity detail = open(CommodityDetailsActivity.class, detailOf("1001"));
        waitFor("the product", () -> shown(detail, "纯棉短袖T恤"));
        // The description tab fragment is made later than the goods tab, so the test waits until
        // it has a view.
        waitFor("the description tab", () -> description(detail) != null);
        WebView page = description(detail).findViewById(R.id.webview);
        // Drains the started-activity queue, so that `next` below sees only the start caused by
        // the link.
        while (shadowOf(MyApplication.getInstance()).getNextStartedActivity() != null) { // forget earlier starts
        }
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "app://productDetail?product_id=1002&from=detail"));
        Intent product = next();
        assertEquals(CommodityDetailsActivity.class.getName(), product.getComponent().getClassName());
        // The product_id query parameter becomes the "id" extra; the extra "from" parameter must
        // not get in the way.
        assertEquals("1002", product.getStringExtra("id"));
    }

    /** The view of the detail page's description tab, once made. */
    private static View description(CommodityDetailsActivity detail) {
        for (android.support.v4.app.Fragment tab : detail.getSupportFragmentManager().getFragments()) {
            if (tab instanceof FragmentCommodity2 && tab.getView() != null) {
                return tab.getView();
            }
        }
        return null;
    }

    /**
     * Intent for the search results screen with the given term as "info", as the search page
     * passes it.
     */
    private static Intent searchFor(String text) {
        return new Intent(MyApplication.getInstance(), CommoditySearchActivity.class).putExtra("info", text);
    }

    /**
     * Intent for the three-level goods screen with the category ids the browse test reached: first
     * level 1629, then 12 and 121.
     */
    private static Intent snacks() {
        return new Intent(MyApplication.getInstance(), ThreeKindsActivity.class)
                .putExtra("id1", "1629").putExtra("id2", "12").putExtra("id3", "121").putExtra("name", "零食");
    }

    /**
     * Intent for the product detail screen with the product id as "id".
     */
    private static Intent detailOf(String productId) {
        return new Intent(MyApplication.getInstance(), CommodityDetailsActivity.class).putExtra("id", productId);
    }

    /** The detail page's goods tab has taken in the product. */
    private static boolean shown(CommodityDetailsActivity detail, String title) {
        FragmentCommodity1 goods = FragmentCommodity1.fragmentCommodity1;
        return goods != null && goods.getActivity() == detail && goods.binding.tvTitle.getText().toString().contains(title);
    }

    @Test
    public void editCartAndCheckOut() throws Exception {
        // the cart tab of the home shell
        logIn();
        final HomeMainAcitivty home = open(HomeMainAcitivty.class, null);
        // The cart tab button switches the home shell to the cart.
        home.binding.reShop.performClick();
        // The cart fragment is reached through its static field `intentce`, and its binding from
        // there.
        final FragmentShopBinding cart = FragmentShop.intentce.binding;
        // The cart has one group of rows, with a tee and jeans at one piece each.
        waitFor("the cart", () -> cart.shopExpandListView.getExpandableListAdapter().getGroupCount() == 1);
        // The badge counts pieces: one tee plus one pair of jeans gives "2".
        waitFor("the badge", () -> "2".equals(home.binding.tvShopNum.getText().toString()));
        ExpandableListAdapter rows = cart.shopExpandListView.getExpandableListAdapter();
        // Child views are built straight from the expandable adapter and cast to the app's row
        // class to reach its controls.
        ChildView tee = (ChildView) rows.getChildView(0, 0, false, null, cart.shopExpandListView);
        assertEquals("纯棉短袖T恤", tee.getTv_name().getText().toString());
        // Plus on the tee row sends an update for row 5000 with quantity 2, and the badge goes
        // from 2 to 3.
        tee.getImg_add().performClick();
        waitFor("the new quantity", () -> "3".equals(home.binding.tvShopNum.getText().toString()));
        assertEquals("5000", backend.lastRequest("index", "up_card").fields.get("id"));
        assertEquals("2", backend.lastRequest("index", "up_card").fields.get("num"));

        assertTappable("select all", cart.checkboxChose);
        // Select all ticks both rows, and the checkout button counts the two selected rows.
        cart.checkboxChose.performClick();
        assertEquals("结算(2)", cart.jiesOrDel.getText().toString());
        // The total is 2 × 59.00 + 129.00 = 247.00. The other cart test shows one of each at
        // 188.00, so the tee costs 247 − 188 = 59.
        assertEquals("￥247.00", cart.allMoney.getText().toString());
        assertTappable("check out", cart.jiesOrDel);
        // Checkout starts the order screen with the selected rows' ids, comma-joined in row order.
        cart.jiesOrDel.performClick();
        Intent order = next();
        assertEquals(SureOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("5000,5001", order.getStringExtra("id"));

        // The delete button on the tee row opens a confirm dialog, and its right button confirms.
        tee.getImg_del().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        // After the delete, only the jeans row is left in the group.
        waitFor("the row to go", () -> rows.getChildrenCount(0) == 1);
        assertEquals("休闲牛仔裤", ((ChildView) rows.getChildView(0, 0, false, null, cart.shopExpandListView)).getTv_name().getText().toString());
        ListAdapter all = cart.shopExpandListView.getAdapter();
        // The last row of the flattened list adapter is the footer that holds the clear-all button
        // for sold-out goods.
        all.getView(all.getCount() - 1, null, cart.shopExpandListView).findViewById(R.id.tv_cleanall).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        // Once the remaining goods are cleared the badge hides.
        waitFor("the sold-out goods to leave the badge", () -> home.binding.tvShopNum.getVisibility() == View.GONE);
    }

    @Test
    public void quickQuantityTapsMoveTheBadgeAndTheTotal() throws Exception {
        // picked goods, then + on both rows before the first reply comes; each reply moves the
        // badge for its own tap, and the total follows the new quantities
        logIn();
        final HomeMainAcitivty home = open(HomeMainAcitivty.class, null);
        home.binding.reShop.performClick();
        final FragmentShopBinding cart = FragmentShop.intentce.binding;
        waitFor("the cart", () -> cart.shopExpandListView.getExpandableListAdapter().getGroupCount() == 1);
        waitFor("the badge", () -> "2".equals(home.binding.tvShopNum.getText().toString()));
        // Select all comes before the taps so that the total includes both rows: one of each costs
        // 188.00.
        cart.checkboxChose.performClick();
        assertEquals("￥188.00", cart.allMoney.getText().toString());
        ExpandableListAdapter rows = cart.shopExpandListView.getExpandableListAdapter();
        ((ChildView) rows.getChildView(0, 0, false, null, cart.shopExpandListView)).getImg_add().performClick();
        ((ChildView) rows.getChildView(0, 1, false, null, cart.shopExpandListView)).getImg_add().performClick();
        // Both taps go out before either reply; the badge reaches 4 only if each reply adds its
        // own piece.
        waitFor("both new quantities", () -> "4".equals(home.binding.tvShopNum.getText().toString()));
        // The update requests are picked by their "a" query parameter, and their "id" fields must
        // cover both rows.
        assertEquals(new HashSet<>(Arrays.asList("5000", "5001")), backend.getRequests().stream()
                .filter(r -> "up_card".equals(r.query("a"))).map(r -> r.fields.get("id")).collect(Collectors.toSet()));
        // Two of each: 2 × 188.00 = 376.00, so the total follows the new quantities and not only
        // the last reply.
        assertEquals("￥376.00", cart.allMoney.getText().toString());
    }

    @Test
    public void doubleTapOnDeleteRemovesOneCartItem() throws Exception {
        // a second tap on 删除 while the first delete is on its way removes nothing more
        logIn();
        final HomeMainAcitivty home = open(HomeMainAcitivty.class, null);
        home.binding.reShop.performClick();
        final FragmentShopBinding cart = FragmentShop.intentce.binding;
        waitFor("the cart", () -> cart.shopExpandListView.getExpandableListAdapter().getGroupCount() == 1);
        waitFor("the badge", () -> "2".equals(home.binding.tvShopNum.getText().toString()));
        ExpandableListAdapter rows = cart.shopExpandListView.getExpandableListAdapter();
        ((ChildView) rows.getChildView(0, 0, false, null, cart.shopExpandListView)).getImg_del().performClick();
        // Clearing the requests here means the count below covers only the delete taps.
        backend.clearRequests();
        View delete = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right);
        // Two clicks on the same confirm button before the first reply comes.
        delete.performClick();
        delete.performClick();
        // The badge falls from 2 to 1: one row went.
        waitFor("the row to go", () -> "1".equals(home.binding.tvShopNum.getText().toString()));
        // The second click's request, if one was sent, would have been recorded by the end of this
        // wait.
        waitForAnswers(); // a second request would be recorded by now
        // Exactly one delete request is sent.
        assertEquals(1, backend.getRequests().stream().filter(r -> "del_card".equals(r.query("a"))).count());
        // The remaining row is the jeans, so the second tap did not remove a second item.
        assertEquals("休闲牛仔裤", ((ChildView) rows.getChildView(0, 0, false, null, cart.shopExpandListView)).getTv_name().getText().toString());
    }

    @Test
    public void confirmOrderUpToPayment() throws Exception {
        // from the cart's 结算 with the rows' ids; paying ends at the pay sheet (pay stand-ins)
        logIn();
        Intent intent = new Intent(MyApplication.getInstance(), SureOrderActivity.class).putExtra("id", "5000,5001");
        final SureOrderActivity order = open(SureOrderActivity.class, intent);
        final SureOrderBinding sure = binding(order);
        // The item list's adapter is set once the order reply is in.
        waitFor("the order", () -> sure.listView.getAdapter() != null);
        assertEquals("张三", sure.tvAddressName.getText().toString());
        assertEquals("北京 朝阳区 三环以内 建国路 88 号", sure.tvAddressDetail.getText().toString());
        // Three pieces: 2 tees and 1 pair of jeans.
        assertEquals("3", sure.tvAllNum.getText().toString());
        // The amount is split across two text views, a whole part and a decimal part, so the test
        // joins them before comparing.
        assertEquals("257.00", sure.tvAllMoney.getText().toString() + sure.tvPoint.getText().toString());

        // The address row starts the address manager. Its intent is kept so that the result can be
        // handed back for it.
        sure.rlAddress.performClick();
        Intent pick = next();
        AddressManagerActivity book = open(AddressManagerActivity.class, pick);
        final AddressManagerBinding addresses = binding(book);
        waitFor("the addresses", () -> addresses.addrListView.getAdapter() != null);
        // Picking address row 1 sets the manager's result.
        addresses.addrListView.performItemClick(null, 1, 1);
        // Robolectric does not pass results between screens by itself, so the manager's result
        // code and intent are delivered to the order screen by hand.
        shadowOf(order).receiveResult(pick, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        // The order reloads for the picked address, whose name and address line replace the
        // default ones.
        waitFor("the order for the picked address", () -> "李四".equals(sure.tvAddressName.getText().toString()));
        assertEquals("上海 徐汇区 城区 漕溪北路 1 号", sure.tvAddressDetail.getText().toString());

        // The red-packet row sits inside the first item of the order list.
        sure.listView.getAdapter().getView(0, null, sure.listView).findViewById(R.id.rl_redbox).performClick();
        Intent redPick = next();
        CheckRedBoxActivity packets = open(CheckRedBoxActivity.class, redPick);
        // The usable-packets fragment is read through its static field; the check on its activity
        // makes sure it belongs to this packets screen.
        waitFor("the usable red packet", () -> FragemntCanUseRedBox.fragemntCanUseRedBox != null
                && FragemntCanUseRedBox.fragemntCanUseRedBox.getActivity() == packets);
        View usable = FragemntCanUseRedBox.fragemntCanUseRedBox.getView();
        ListView usableList = usable.findViewById(R.id.ListViewbackshopapply);
        // Row 0 is ticked, and the sure button sets the packets screen's result.
        usableList.getAdapter().getView(0, null, usableList).findViewById(R.id.rl_check).performClick();
        usable.findViewById(R.id.btn_sure).performClick();
        // The result is delivered to the order screen by hand, as with the address.
        shadowOf(order).receiveResult(redPick, shadowOf(packets).getResultCode(), shadowOf(packets).getResultIntent());
        // The amount drops from 257.00 to 247.00, so the picked packet takes 10.00 off.
        assertEquals("247.00", sure.tvAllMoney.getText().toString() + sure.tvPoint.getText().toString());

        sure.tvSubmit.performClick();
        // The pay sheet is a dialog fragment with the tag "bottomDialogFragment". It appears after
        // the stock check and the submit request, whose fields are checked below.
        waitFor("the pay sheet", () -> order.getSupportFragmentManager().findFragmentByTag("bottomDialogFragment") != null);
        BackendStandIn.Request stock = backend.lastRequest("order", "check_kucun");
        // The stock check lists the rows' SKUs and quantities as comma-joined strings in the same
        // order: 500101 ×2 and 500201 ×1.
        assertEquals("500101,500201", stock.fields.get("skuid"));
        assertEquals("2,1", stock.fields.get("num"));
        BackendStandIn.Request submit = backend.lastRequest("order", "new_submit_orders_ss");
        assertEquals("5000,5001", submit.fields.get("id"));
        // The submit carries the address picked above and the red packet's id.
        assertEquals("802", submit.fields.get("address_id"));
        assertEquals("601", submit.fields.get("redId"));
        assertTrue(order.getSupportFragmentManager().findFragmentByTag("bottomDialogFragment") instanceof DialogFragmentPay);
    }

    @Test
    public void buyFromPennyShop() throws Exception {
        // the penny shop (product detail's 一分购 bar), a product there, bought for a penny
        logIn();
        PennyShopActivity shop = open(PennyShopActivity.class, null);
        // The first fragment of the penny shop holds the goods list.
        final FragmentPennyMainBinding penny = DataBindingUtil.getBinding(shop.getSupportFragmentManager().getFragments().get(0).getView());
        waitFor("the penny goods", () -> penny.lvList.getAdapter().getCount() == 3);
        assertNotNull(withText(penny.lvList.getAdapter().getView(2, null, penny.lvList), "保温不锈钢水杯"));
        // List row 1 opens product 1001.
        penny.lvList.performItemClick(null, 1, 1);
        Intent product = next();
        assertEquals("1001", product.getStringExtra("id"));

        final CommodityDetailsActivity detail = open(CommodityDetailsActivity.class, product);
        waitFor("the product", () -> detail.binding.tvAddShop.isEnabled());
        // The penny-buy bar is visible for a product that comes from the penny shop.
        assertEquals(View.VISIBLE, detail.binding.llYfg.getVisibility());
        assertTappable("penny buy", detail.binding.firstFloorButton);
        detail.binding.firstFloorButton.performClick();
        // The spec dialog opened by penny buy shows the penny price.
        DialogSpecBinding spec = DataBindingUtil.getBinding(((ViewGroup) FragmentCommodity1.fragmentCommodity1.guigeDialog.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("0.01", spec.tvPrice.getText().toString());
        spec.tvChoose.performClick();
        // `peek` leaves the intent in the queue, so `next` can read it below.
        waitFor("the order", () -> shadowOf(MyApplication.getInstance()).peekNextStartedActivity() != null);
        // The buy-now request is flagged as a penny buy with "is_yfg" = "1".
        assertEquals("1", backend.lastRequest("index", "buy_now").fields.get("is_yfg"));
        Intent order = next();
        // The order screen gets the new order's id and a true "yfg" extra.
        assertEquals("5100", order.getStringExtra("id"));
        assertTrue(order.getBooleanExtra("yfg", false));
    }

    @Test
    public void pennyPayResultLeftAtOnceOffersNoShare() throws Exception {
        // the pay result of a penny buy (the pay sheet passes the sale's time), left by 继续购买 before its share offer comes
        Intent result = new Intent(MyApplication.getInstance(), PaySuccessActivity.class)
                .putExtra("type", "2").putExtra("time", "2026-01-10 10:00:00").putExtra("title", "保温不锈钢水杯");
        PaySuccessBinding paid = binding(open(PaySuccessActivity.class, result));
        // Continue-buying is tapped at once, before any share offer appears.
        paid.btnBuy.performClick();
        // Real time passes, and then the main looper runs what it has due. A share offer still
        // queued by the left screen would show as a dialog here.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog at all was shown after leaving.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void manageFavouritesAndHistory() throws Exception {
        // my favourites and my browsing history (My tab 我的收藏 / 足迹)
        logIn();
        final CollectionBinding favourites = binding(open(MyCollectionActivity.class, null));
        waitFor("the favourites", () -> favourites.listView.getAdapter().getCount() == 2);
        // Favourites row 1 opens product 1006.
        favourites.listView.performItemClick(null, 1, 1);
        assertEquals("1006", next().getStringExtra("id"));
        // The long-click listener is called directly for row 0; it opens the confirm dialog.
        favourites.listView.getOnItemLongClickListener().onItemLongClick(favourites.listView, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        waitFor("the favourite to go", () -> favourites.listView.getAdapter().getCount() == 1);
        // Row 0 was product 1002, whose favourite is cancelled.
        assertEquals("1002", backend.lastRequest("index", "cancel_collect").fields.get("product_id"));

        final BrowseHistoryBinding history = binding(open(BrowseHistoryActivity.class, null));
        waitFor("the history", () -> history.listview.getAdapter().getCount() == 2);
        assertNotNull(withText(history.listview.getAdapter().getView(1, null, history.listview), "有机五常大米"));
        // Long-click on history row 1 and confirm deletes that entry.
        history.listview.getOnItemLongClickListener().onItemLongClick(history.listview, null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        waitFor("the deletion", () -> backend.lastRequest("index", "del_product_log") != null);
        // The delete request lists record ids, each followed by a comma, so a single record gives
        // "9002,".
        assertEquals("9002,", backend.lastRequest("index", "del_product_log").fields.get("id"));
    }

    @Test
    public void favouritesPageThatFailedIsAskedForAgain() throws Exception {
        // the next page of the favourites fails; scrolling to the end again asks for that page again
        logIn();
        final CollectionBinding favourites = binding(open(MyCollectionActivity.class, null));
        waitFor("the favourites", () -> favourites.listView.getAdapter().getCount() == 2);
        // The listener is captured once, so the same handler drives both the failing scroll and
        // the retry.
        AbsListView.OnScrollListener scroll = shadowOf(favourites.listView).getOnScrollListener();
        backend.setDataDir(new File("no-answers"));
        try {
            scroll.onScrollStateChanged(favourites.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            // The failure shows a toast naming the request path, which marks the end of the failed
            // call.
            waitFor("the failure", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("me/collect"));
        } finally {
            backend.setDataDir(new File(BackendStandIn.DEFAULT_DATA));
        }
        scroll.onScrollStateChanged(favourites.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor("the next page", () -> favourites.listView.getAdapter().getCount() > 2);
        // The retried request asks for page "1" again.
        assertEquals("1", backend.lastRequest("me", "collect").fields.get("page"));
    }

    @Test
    public void favouritesPageLostToTheNetworkIsAskedForAgainByRetry() throws Exception {
        // the next page can't reach the server: the failure page covers the list, and its retry asks for that page
        logIn();
        final CollectionBinding favourites = binding(open(MyCollectionActivity.class, null));
        waitFor("the favourites", () -> favourites.listView.getAdapter().getCount() == 2);
        // The old port is kept so it can be restored in finally.
        String port = System.getProperty("http.proxyPort");
        // With the proxy port set to 1, new connections cannot reach the server.
        System.setProperty("http.proxyPort", "1");
        try {
            // Pooled connections are evicted so that the next call has to open a new one, which
            // uses the changed port instead of reusing a live socket.
            ConnectionPool.getDefault().evictAll();
            shadowOf(favourites.listView).getOnScrollListener().onScrollStateChanged(favourites.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            // The failure page covers the list once the request cannot connect.
            waitFor("the failure page", () -> favourites.networkFail.getRoot().isShown());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        assertTappable("the retry", favourites.networkFail.retryButton);
        // A one-element array, so the lambda can record that the list was touched.
        final boolean[] listTouched = {false};
        favourites.listView.setOnTouchListener((v, e) -> listTouched[0] = true);
        int[] at = new int[2];
        favourites.listView.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // A down event is sent through the window's root view at a point 10 px inside the list's
        // top-left corner, where the failure page lies on top.
        favourites.getRoot().getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10, 0));
        // The failure page must take the touch, so it never reaches the list below.
        assertFalse("the list under the failure page can still be scrolled", listTouched[0]);
        favourites.networkFail.retryButton.performClick();
        // Retry asks for the same page; the count grows past the two rows of the first page.
        waitFor("the next page", () -> favourites.listView.getAdapter().getCount() > 2);
        assertEquals("1", backend.lastRequest("me", "collect").fields.get("page"));
    }

    @Test
    public void unfavouriteTwoInARow() throws Exception {
        // the second favourite is unfavourited before the reply for the first one is shown
        logIn();
        final CollectionBinding favourites = binding(open(MyCollectionActivity.class, null));
        waitFor("the favourites", () -> favourites.listView.getAdapter().getCount() == 2);
        // Cleared so that `lastRequest` below sees only this test's cancel requests.
        backend.clearRequests();
        favourites.listView.getOnItemLongClickListener().onItemLongClick(favourites.listView, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        // the first reply is in (its call has ended), not yet handled: nothing runs the main looper meanwhile
        for (long end = System.currentTimeMillis() + 10000; (backend.lastRequest("index", "cancel_collect") == null
                || callsUnderWay() > 0) && System.currentTimeMillis() < end; ) {
            // Polls every 20 ms, for at most ten seconds, until the first cancel request is
            // recorded and no call is under way. The bound keeps a reply that never comes from
            // hanging the test.
            Thread.sleep(20);
        }
        // The second long-click uses row 1 while the list still shows two rows, because the first
        // reply has not been handled yet.
        favourites.listView.getOnItemLongClickListener().onItemLongClick(favourites.listView, null, 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        // Both rows go, and the last cancel names 1006, the product of row 1.
        waitFor("both favourites to go", () -> favourites.listView.getAdapter().getCount() == 0);
        assertEquals("1006", backend.lastRequest("index", "cancel_collect").fields.get("product_id"));
    }

    @Test
    public void addDeliveryAddress() throws Exception {
        // My info -> addresses (type 0), add one with the four-level JD region picker
        logIn();
        // Type "0" opens the address book from the My page rather than for picking.
        Intent intent = new Intent(MyApplication.getInstance(), AddressManagerActivity.class).putExtra("type", "0");
        final AddressManagerBinding addresses = binding(open(AddressManagerActivity.class, intent));
        waitFor("the addresses", () -> addresses.addrListView.getAdapter() != null);
        // The book lists two addresses, and the first row shows the default's name and address
        // line.
        assertEquals(2, addresses.addrListView.getAdapter().getCount());
        assertNotNull(withText(addresses.addrListView.getAdapter().getView(0, null, addresses.addrListView), "张三"));
        assertNotNull(withText(addresses.addrListView.getAdapter().getView(0, null, addresses.addrListView), "北京 朝阳区 三环以内 建国路 88 号"));
        addresses.tvAdd.performClick();
        // The editor is opened with the intent started by the add button.
        NewUpdataeAndAddAddress editor = open(NewUpdataeAndAddAddress.class, next());
        final ActivityNewUpdateAndAddAddressBinding form = binding(editor);
        form.nameEdit.setText("王五");
        form.phoneEdit.setText("13700000000");
        // A click on the address field opens the region dialog, which `pickRegions` drives level
        // by level.
        form.addressEdit.performClick();
        pickRegions("北京", "朝阳区", "三环以内", "三里屯街道");
        // The four picked names are joined by single spaces in the field.
        assertEquals("北京 朝阳区 三环以内 三里屯街道", form.addressEdit.getText().toString());
        form.detailAddressEdit.setText(" 工体北路 8 号 ");
        // Saving sends the form and closes the editor, and the wait is on the editor finishing.
        form.saveButton.performClick();
        waitFor("the save", () -> editor.isFinishing());
        BackendStandIn.Request saved = backend.lastRequest("index", "new_save_address");
        assertEquals("王五", saved.fields.get("user_name"));
        assertEquals("1", saved.fields.get("one_id"));
        // The region ids of the first and fourth levels are sent.
        assertEquals("51501", saved.fields.get("four_id"));
        // The detail address is sent trimmed: the spaces at both ends are gone.
        assertEquals("工体北路 8 号", saved.fields.get("detail_address"));

        final ListView book = addresses.addrListView;
        // The choose button on row 1 sets that address as the default.
        book.getAdapter().getView(1, null, book).findViewById(R.id.adapter_addressimg_choose).performClick();
        // Row 1's image must be created from the selected mipmap, which the Robolectric shadow
        // reports as the drawable's source id.
        waitFor("the new default", () -> shadowOf(((ImageView) book.getAdapter().getView(1, null, book)
                .findViewById(R.id.adapter_addressimg_choose)).getDrawable()).getCreatedFromResId() == R.mipmap.shop_selected);
        assertEquals("802", backend.lastRequest("index", "set_address").fields.get("id"));
        // Deleting row 0 goes through the confirm dialog, and its request names address 801.
        book.getAdapter().getView(0, null, book).findViewById(R.id.adapter_address_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        waitFor("the deletion", () -> backend.lastRequest("index", "del_address") != null);
        assertEquals("801", backend.lastRequest("index", "del_address").fields.get("id"));
    }

    @Test
    public void regionPickerEndsWhereTheRegionHasNoDeeperLevel() throws Exception {
        // rule: a district without streets is the last pick; the address then has three levels
        logIn();
        Intent intent = new Intent(MyApplication.getInstance(), NewUpdataeAndAddAddress.class).putExtra("type", "0");
        NewUpdataeAndAddAddress editor = open(NewUpdataeAndAddAddress.class, intent);
        ActivityNewUpdateAndAddAddressBinding form = binding(editor);
        form.nameEdit.setText("王五");
        form.phoneEdit.setText("13700000000");
        form.detailAddressEdit.setText("漕溪北路 2 号");
        form.addressEdit.performClick();
        // Three levels only: the last district has no streets.
        pickRegions("上海", "徐汇区", "城区");
        // The dialog closes by itself after the third pick, since there is no deeper level.
        waitFor("the region", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Each picked name is followed by a space, so three levels leave a trailing space.
        assertEquals("上海 徐汇区 城区 ", form.addressEdit.getText().toString());
        form.saveButton.performClick();
        waitFor("the save", () -> editor.isFinishing());
        BackendStandIn.Request saved = backend.lastRequest("index", "new_save_address");
        assertEquals("51976", saved.fields.get("three_id"));
        // The save carries the third-level id and no four_id key at all.
        assertFalse(saved.fields.containsKey("four_id"));
    }

    @Test
    public void pickRegionFromTheLocalTable() throws Exception {
        // the region picker on res/raw/pcc; nothing in the app starts it, so it is opened directly
        AddressChooseActivity chooser = open(AddressChooseActivity.class, null);
        ActivityAddresschooseBinding regions = binding(chooser);
        // The row picked at each of the four levels, with the name expected in that row.
        int[] picks = {0, 0, 2, 1};
        String[] names = {"北京市", "北京市", "朝阳区", "三里屯街道"};
        for (int level = 0; level < picks.length; level++) {
            // The failure message names the level's expected text.
            assertNotNull(names[level], withText(regions.listViewChoose.getAdapter().getView(picks[level], null, regions.listViewChoose), names[level]));
            // Each tap replaces the list with the next level's rows.
            regions.listViewChoose.performItemClick(null, picks[level], picks[level]);
        }
        // After the fourth pick the chooser finishes with result code 2.
        assertTrue(chooser.isFinishing());
        assertEquals(2, shadowOf(chooser).getResultCode());
        Intent region = shadowOf(chooser).getResultIntent();
        // The result says four levels were picked and gives the area and street ids with the
        // street's name.
        assertEquals("4", region.getStringExtra("type"));
        assertEquals("110105", region.getStringExtra("aid"));
        assertEquals("110105002", region.getStringExtra("sid"));
        assertEquals("三里屯街道", region.getStringExtra("sname"));
    }

    /** Picks the named regions, one level after another, in the region dialog last opened. */
    private static void pickRegions(String... names) throws Exception {
        // The dialog's list is looked up once; every level is shown in that same list.
        final ListView regions = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        for (final String name : names) {
            // Each level's rows arrive only after the pick above it, so the test waits until the
            // name shows up.
            waitFor(name, () -> row(regions, name) >= 0);
            // The position is looked up again at click time; the id passed is 0.
            regions.performItemClick(null, row(regions, name), 0);
        }
    }

    /** The position of the row that shows the text, or -1. */
    private static int row(ListView list, String text) {
        // A null adapter ends the loop at once, so the method returns -1 before the first rows
        // arrive. Each check builds row views fresh from the adapter.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (withText(list.getAdapter().getView(i, null, list), text) != null) {
                return i;
            }
        }
        return -1;
    }

    /** Opens a screen as Android would; it is closed after the test, as leaving the app would. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // `setup` takes the activity through create, start, resume and visible. A null intent gets
        // the launch defaults.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Index 0 keeps the newest screen first, for `closeScreens`.
        opened.add(0, controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        // Closes in list order, which is newest first, as leaving the app would unwind the stack.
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
        // Pops the oldest start that has not been read yet, so successive calls check starts in
        // the order they happened.
        Intent intent = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** The last request to a URL whose path ends so. */
    private static BackendStandIn.Request lastRequestTo(String path) {
        // Scans from the newest request back, so the latest match wins.
        List<BackendStandIn.Request> requests = backend.getRequests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).url.endsWith(path)) {
                return requests.get(i);
            }
        }
        // Fails the test when no request matched, so callers need no null check.
        throw new AssertionError("nothing was sent to " + path);
    }

    /** The binding of the activity's content view. */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // Child 0 of the content frame is the layout root from setContentView. The caller's target
        // type fixes T, so a binding of another class fails with a ClassCastException at the
        // caller.
        T binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(binding);
        return binding;
    }

    /** The view under root whose text holds the given text, or null. */
    private static View withText(View root, String text) {
        // Matches by contains, not equality, so a label with more words around the text still
        // counts.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        // Searches depth first in child order and returns the first match, so with several
        // matching views the earliest in the tree wins.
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
