package com.rennelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.rennelio.AppTestBase;
import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.HeadlLinesActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.dialog.DialogShare;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The messages, help and content jobs (H) and the upper wallet and finance jobs (G17 down), taken
 * from the end of the area; WalletAndMessagesJobsTest takes the same area from its start.
 */
public class MessagesAndCreditJobsTest extends AppTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The activity the app started last. */
    private static Intent started() {
        return shadowOf(MyApplication.getInstance()).getNextStartedActivity();
    }

    @Test
    public void readTheHeadlines() throws Exception { // H5 (orphan: opened directly)
        final HeadlLinesActivity headlines = Robolectric.buildActivity(HeadlLinesActivity.class).setup().get();
        final ListView list = headlines.findViewById(R.id.listview);
        waitFor("the headlines", () -> list.getAdapter().getCount() == 3);
        assertEquals("0", backend.lastRequest("index", "dora_top").fields.get("page"));
        // row 0 is the banner
        assertEquals("多拉头条：年终盛典开幕", text(list.getAdapter().getView(1, null, list), R.id.tv_title));
        list.performItemClick(null, 2, 0);
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.app.example/?c=index&a=news&id=2", web.getStringExtra("url"));
    }

    @Test
    public void openAnH5PageWithItsNativeBridge() throws Exception { // H4
        String url = "https://h5.app.example/?c=index&a=news&id=1";
        // as the headlines, banners and the start-up ad start it
        Intent intent = new Intent(MyApplication.getInstance(), WebViewActivity.class).putExtra("url", url)
                .putExtra("title", "年终盛典开幕").putExtra("content", "全场满199减30").putExtra("img", "http://img.app.example/s.png");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView page = web.findViewById(R.id.webview);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // a link of the page to a product opens the product screen
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "app://productDetail?product_id=12"));
        Intent product = started();
        assertEquals(CommodityDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("12", product.getStringExtra("id"));
        // the share button (the page came with title, content and image) opens the share sheet
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        web.findViewById(R.id.share).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogShare && ShadowDialog.getLatestDialog().isShowing());
    }
}
