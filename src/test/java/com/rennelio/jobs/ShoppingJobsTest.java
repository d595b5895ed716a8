package com.rennelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.rennelio.AppTestBase;
import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.view.activity.CategoryFSXMActivity;
import com.rennelio.view.activity.CommoditySearchActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.SearchOneActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The shopping jobs (survey/jobs.md C1-C12), each from the screen the app reaches it by. */
public class ShoppingJobsTest extends AppTestBase {

    @Test
    public void browseHomeFeed() throws Exception {
        // C1
        final HomeMainAcitivty home = Robolectric.buildActivity(HomeMainAcitivty.class).setup().get();
        final ViewGroup modules = home.findViewById(R.id.model_container);
        waitFor("the home modules", () -> modules.getChildCount() > 1);
        waitFor("the search hint", () -> "短袖T恤".equals(this.<TextView>view(home, R.id.search_text).getText().toString()));
        AdapterView<?> buttons = view(modules, R.id.grid_view);
        assertEquals("商品分类", ((TextView) withText(buttons.getAdapter().getView(0, null, buttons), "商品分类")).getText().toString());
        buttons.performItemClick(null, 0, 0);
        assertEquals(CategoryFSXMActivity.class.getName(), next().getComponent().getClassName());

        home.findViewById(R.id.search_layout).performClick();
        Intent search = next();
        assertEquals(SearchOneActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("短袖T恤", search.getStringExtra("info"));
    }

    @Test
    public void searchProducts() throws Exception {
        // C2
        Intent intent = new Intent(MyApplication.getInstance(), SearchOneActivity.class).putExtra("info", "短袖T恤");
        final SearchOneActivity search = Robolectric.buildActivity(SearchOneActivity.class, intent).setup().get();
        final ViewGroup tags = view(search, R.id.taglist);
        waitFor("the hot searches", () -> tags.getChildCount() == 3);
        this.<TextView>view(search, R.id.et_text).setText("牛仔");
        final AdapterView<?> suggestions = view(search, R.id.listview);
        waitFor("the suggestions", () -> suggestions.getAdapter().getCount() == 2);
        assertEquals("牛仔", backend.lastRequest("Index", "get_suggest").fields.get("search_key"));
        suggestions.performItemClick(null, 0, 0);
        Intent results = next();
        assertEquals("牛仔裤 男", results.getStringExtra("info"));

        CommoditySearchActivity list = Robolectric.buildActivity(CommoditySearchActivity.class, results).setup().get();
        final AdapterView<?> products = view(list, R.id.list_view);
        waitFor("the results", () -> products.getAdapter().getCount() > 0);
        assertEquals("牛仔裤 男", backend.lastRequest("index", "new_product_list_ss").fields.get("search"));
        assertNotNull(withText(products.getAdapter().getView(0, null, products), "休闲牛仔裤"));
    }

    private static Intent next() {
        Intent intent = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(Activity activity, int id) {
        T view = (T) activity.findViewById(id);
        assertNotNull(view);
        return view;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(View root, int id) {
        T view = (T) root.findViewById(id);
        assertNotNull(view);
        return view;
    }

    /** The view under root that shows the text, or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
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
