/*
 * Shows a paged list of tree records from a POST endpoint, with three counters and two animated
 * progress bars taken from the first page. Pull-to-refresh resets the page to 0 and marks the next
 * response to clear the list. Scrolling near the end raises the page and requests again, and
 * isScroll blocks overlapping loads. Each response is read twice: as raw JSON to test whether
 * "list" is empty, and through Gson into NewLuckyTreeEntity for counters and items. A help dialog
 * with a WebView opens from the title bar's right icon, and also on entry while a stored
 * preference flag is still true.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.LuckyTreeItemAdapter;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.ActivityMyLuckyTreeNewBinding;
import com.rennelio.entity.NewLuckyTreeEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.DialogWidgetShow;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyLuckyTreeNewActivity extends BaseActivity {
    private ActivityMyLuckyTreeNewBinding binding;
    /**
     * Holds the most recently built help dialog; both close buttons dismiss whatever dialog this
     * field refers to at click time.
     */
    private DialogWidgetShow dialogWidget;
    private LuckyTreeItemAdapter adapter;
    private NewLuckyTreeEntity newLuckyTreeEntity;
    /**
     * The same list object is given to the adapter, so addAll followed by notifyDataSetChanged
     * updates the view, and refresh empties it with clear.
     */
    private List<NewLuckyTreeEntity.ResultBean.ListBean> list = new ArrayList<>();
    /**
     * Zero-based page sent as "page": reset to 0 on refresh, raised before each load-more, and
     * lowered again when a load-more fails or cannot be parsed.
     */
    private int pageInt = 0;
    /**
     * True while a load-more is pending or after an empty later page; while true the scroll
     * listener sends no request.
     */
    private boolean isScroll = false;
    /**
     * Set by pull-to-refresh so the next response clears the list and removes the end footer
     * before new items are added.
     */
    private boolean isSwipe = false;
    /**
     * Footer view added under the list once a later page comes back empty.
     */
    private View viewNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_myluckytreenew);

        initTitleBar();
        initClick();  //点击事件

        // The adapter is attached before the first request, so the first response's
        // notifyDataSetChanged reaches the view.
        adapter = new LuckyTreeItemAdapter(this, list);
        binding.listView.setAdapter(adapter);

        initGetData();
    }

    // 初始化TitleBar
    private void initTitleBar() {
        // Inflated here so the footer exists before any response can add or remove it.
        viewNo = View.inflate(context, R.layout.view_nomore, null);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("我的幸运树");
        binding.titleBar.setRightImage(R.mipmap.income_question);
        binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {  //打开对话框
                View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_homemain_are, null);
                final Button btn_close = (Button) inflate.findViewById(R.id.btn_close); //关闭按钮
                RelativeLayout linear_scroll = (RelativeLayout) inflate.findViewById(R.id.scroll); //布局
                final WebView webView = (WebView) inflate.findViewById(R.id.webView);

                WebSettings settings = webView.getSettings();
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                settings.setSupportMultipleWindows(true);
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setDatabaseEnabled(true);
                settings.setGeolocationEnabled(true);
                settings.setBuiltInZoomControls(true);
                settings.setDomStorageEnabled(true);
                settings.setAllowFileAccess(true);
                settings.setSupportZoom(true);
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                settings.setDefaultTextEncodingName("utf-8");
                settings.setDisplayZoomControls(false);
                settings.setAppCacheEnabled(true);
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                webView.getSettings().setJavaScriptEnabled(true);
                // Loads an empty HTML page first; the help page itself is loaded below with
                // loadUrl.
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                webView.getSettings().setUseWideViewPort(true);

                webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                // WebClient sends links containing certain markers to WebViewActivity instead of
                // loading them in this dialog.
                WebViewClient webViewClient = new WebClient();
                webView.setWebViewClient(webViewClient);
                webView.loadUrl("http://api.shop.example/?c=help&a=windows");

                // The cast requires the scroll layout's parent to be a LinearLayout, or a
                // ClassCastException is thrown.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) (linear_scroll.getLayoutParams());
                // Dialog body is 80% of screen height, truncated: a 1920 px screen gives 1536 px.
                layoutParams.height = (int) (DisplayUtils.getScreenHeight() * 0.8);
                linear_scroll.setLayoutParams(layoutParams);
                dialogWidget = new DialogWidgetShow(context, inflate);
                // With cancelling and outside touches turned off, only the close button closes the
                // dialog.
                dialogWidget.setCanceledOnTouchOutside(false);
                dialogWidget.setCancelable(false);
                dialogWidget.setOutSideTouch(false);
                btn_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogWidget.dismiss();
                        // The WebView is destroyed on close, and each click on the icon builds a
                        // new dialog and WebView.
                        webView.destroy();
                    }
                });
                dialogWidget.show();
            }
        });

        // The default is true, so a missing key shows the dialog; the flag is written false before
        // showing, so later entries skip it.
        if (PreferenceCache.getInstance().getBoolean(PrefKeys.MAIN_LUCK_ID,true)){   //入口弹出对话框
            PreferenceCache.getInstance().putBoolean(PrefKeys.MAIN_LUCK_ID,false);
            View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_homemain_are, null);
            final Button btn_close = (Button) inflate.findViewById(R.id.btn_close); //关闭按钮
            RelativeLayout linear_scroll = (RelativeLayout) inflate.findViewById(R.id.scroll); //布局
            final WebView webView = (WebView) inflate.findViewById(R.id.webView);

            WebSettings settings = webView.getSettings();
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setSupportMultipleWindows(true);
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setDatabaseEnabled(true);
            settings.setGeolocationEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setSupportZoom(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            settings.setDefaultTextEncodingName("utf-8");
            settings.setDisplayZoomControls(false);
            settings.setAppCacheEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.getSettings().setUseWideViewPort(true);

            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            WebViewClient webViewClient = new WebClient();
            webView.setWebViewClient(webViewClient);
            webView.loadUrl("http://api.shop.example/?c=help&a=windows");

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) (linear_scroll.getLayoutParams());
            layoutParams.height = (int) (DisplayUtils.getScreenHeight() * 0.8);
            linear_scroll.setLayoutParams(layoutParams);
            dialogWidget = new DialogWidgetShow(context, inflate);
            dialogWidget.setCanceledOnTouchOutside(false);
            dialogWidget.setCancelable(false);
            dialogWidget.setOutSideTouch(false);
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogWidget.dismiss();
                    webView.destroy();
                }
            });
            dialogWidget.show();
        }
    }

    // 初始化点击事件
    private void initClick() {
        binding.rlTreeclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the records screen; the list here is not reloaded when returning.
                StartActivity(LuckyTreeJiLuActivity.class);
            }
        });

        binding.swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh does not clear isScroll; a refresh response with items clears it further
                // down, and then load-more works again.
                isSwipe = true;
                pageInt = 0;
                initGetData(); //数据刷新
            }
        });
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Fires on every scroll-state change once the last visible row passes count minus
                // 10: with 20 rows it needs position 11 or more. Below 10 rows the threshold is
                // negative, so any scroll-state change qualifies. getCount includes the footer
                // once it has been added.
                if (absListView.getLastVisiblePosition() > absListView.getCount() - 10 && !isScroll) {
                    isScroll = true;
                    pageInt++;
                    initGetData(); //加载更多
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    // 网络请求
    private void initGetData() {
        Map<String, String> param = new HashMap<>();
        // The page number is sent as a decimal string, for example "0" for the first page.
        param.put("page", pageInt + "");

        HttpPost(ApiUrls.encourageNewMyTree, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String jsonObject, int statusCode) {
                // The spinner is stopped on every response, whether or not the response came from
                // pull-to-refresh.
                binding.swp.setRefreshing(false);
                if (isSwipe) {
                    isSwipe = false;
                    binding.listView.removeFooterView(viewNo);
                    // Clearing before parsing means a refresh whose body fails to parse leaves the
                    // list empty.
                    list.clear();
                }
                try {
                    JSONObject object = new JSONObject(content);
                    // The raw "list" text is used only to test for an empty array; the typed parse
                    // below reads the second response string. A JSONException is logged and undoes
                    // the page step.
                    String listString = "" + object.get("list");
                    //页面全部为空时
                    if (pageInt == 0 && listString.trim().equals("[]")) {
                        // An empty first page still fills the counters and hint text, then swaps
                        // the list for the empty layout; returning here skips the progress
                        // animation.
                        newLuckyTreeEntity = new Gson().fromJson(jsonObject, NewLuckyTreeEntity.class);     //全局的treeentity
                        //最上面的三个数字
                        binding.tvTreenum.setText(newLuckyTreeEntity.getResult().getCount());
                        binding.tvNumadd.setText(newLuckyTreeEntity.getResult().getJiashu() + "/100g");
                        binding.tvNumreadsu.setText(newLuckyTreeEntity.getResult().getJianshu() + "/99");
                        //列表数据
                        binding.listView.setVisibility(View.GONE);
                        binding.rlNull.setVisibility(View.VISIBLE);
                        binding.tvTishi.setText(newLuckyTreeEntity.getResult().getWxts());
                        return;
                    }
                    // Any response that gets past the empty-first-page check allows the next
                    // load-more.
                    isScroll = false; //走到这里确定加载过数据了
                    newLuckyTreeEntity = new Gson().fromJson(jsonObject, NewLuckyTreeEntity.class);

                    binding.tvTreenum.setText(newLuckyTreeEntity.getResult().getCount());
                    binding.tvNumadd.setText(newLuckyTreeEntity.getResult().getJiashu() + "/100g");
                    binding.tvNumreadsu.setText(newLuckyTreeEntity.getResult().getJianshu() + "/99");
                    //列表数据
                    binding.listView.setVisibility(View.VISIBLE);
                    binding.rlNull.setVisibility(View.GONE);
                    binding.tvTishi.setText(newLuckyTreeEntity.getResult().getWxts());
                    //判定有无下一页数据
                    if (pageInt > 0 && listString.trim().equals("[]")) {
                        binding.listView.addFooterView(viewNo); //加底部的布局
                        isScroll = true; // 没数据之后，不在获取数据了
                        return;
                    }

                    list.addAll(newLuckyTreeEntity.getResult().getList());
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Undoes the page step so the same page is asked for again on the next scroll;
                    // page 0 is never lowered.
                    if (pageInt > 0) pageInt--;
                    isScroll = false;
                    return;
                }

                // Only page 0 responses with items start the bar animations, so they reflect the
                // counters from the first page.
                if (pageInt == 0) initViewProgress();  //第一次加载数据的时候
            }

            @Override
            public void onError(String msg, String originResponse) {
                binding.swp.setRefreshing(false);
                // A failed refresh just drops its flag; a failed load-more lowers the page and
                // frees isScroll for a retry. A failed first load changes no state.
                if (isSwipe) {
                    isSwipe = false;
                } else if (pageInt > 0) {
                    pageInt--;
                    isScroll = false;
                }
                Toast(msg);
            }
        });
    }

    // 加油进度条的背景变化
    private void initViewProgress() {
        binding.imgProgress.setVisibility(View.GONE);
        if (!newLuckyTreeEntity.getResult().getJiashu().equals("0")) {
            // Waits for the next draw so the container has a measured width; the listener removes
            // itself so it runs once. Returning false cancels that one drawing pass.
            ViewTreeObserver vto = binding.rlAddlucktree.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public boolean onPreDraw() {
                    binding.rlAddlucktree.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int currentWidth = binding.rlAddlucktree.getWidth();

                    binding.imgProgress.postDelayed(new Runnable() {
                        float current;
                        float porgress = Float.parseFloat(newLuckyTreeEntity.getResult().getJiashu());

                        @Override
                        public void run() {
                            // Clamps the value: below 3 becomes 0 so the bar never shows, 3 to 15
                            // becomes 15, 100 or more becomes 100, and anything between is kept.
                            if (porgress < 3){
                                porgress = 0;
                            }else if (porgress >= 3 && porgress <= 15){
                                porgress = 15;
                            }else if (porgress >= 100){
                                porgress = 100;
                            }
                            // Each tick sets width = containerWidth * current / 100, rounded
                            // half-up, then adds 5 to current and reposts after 10 ms until
                            // current reaches the target. With a 600 px container and 50, widths
                            // run 0, 30, ..., 270; at current 50 the check fails and the posting
                            // stops.
                            if (current <porgress) {
                                ViewGroup.LayoutParams pb = binding.imgProgress.getLayoutParams();
                                pb.width = Integer.parseInt(new BigDecimal(Double.toString ((currentWidth / 100.0 * current))).setScale( 0, BigDecimal.ROUND_HALF_UP).toString());
                                binding.imgProgress.setLayoutParams(pb);
                                binding.imgProgress.postDelayed(this, 10);
                                binding.imgProgress.setVisibility(View.VISIBLE);
                            }
                            current = current + 5;
                        }
                    }, 10);
                    return false;
                }
            });
        } else {
            binding.imgProgress.setVisibility(View.GONE);
        }

        binding.imgReadsuprogress.setVisibility(View.GONE);
        if (!newLuckyTreeEntity.getResult().getJianshu().equals("0")) {
            ViewTreeObserver vto2 = binding.imgReadsuprogress.getViewTreeObserver();
            vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public boolean onPreDraw() {
                    binding.imgReadsuprogress.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int totalWidth = binding.rlReadsulucktree.getWidth();
                    binding.imgReadsuprogress.postDelayed(new Runnable() {
                        private float current;
                        private float progress = Float.parseFloat(newLuckyTreeEntity.getResult().getJianshu());
                        @Override
                        public void run() {
                            // Clamps the second value: 5 or less becomes 0, above 5 up to 15
                            // becomes 15, 99 or more becomes 99.
                            if (progress <= 5){
                                progress = 0;
                            }else if ((progress >= 5) && progress <= 15){
                                progress = 15;
                            }else if (progress >= 99){
                                progress = 99;
                            }
                            // The bar slides leftward from the right edge: leftMargin = width -
                            // (int)(width * current / 99), and current advances by 4 every 20 ms.
                            // With 495 px and 20, current runs 0, 4, ..., 16, so the margins go
                            // 495, 475, ..., 415.
                            if (current < progress) {
                                // The cast requires the bar's parent to supply margin layout
                                // params, or a ClassCastException is thrown.
                                ViewGroup.MarginLayoutParams ll = (ViewGroup.MarginLayoutParams) binding.imgReadsuprogress.getLayoutParams();
                                int offset = (int) (totalWidth / 99.0 * current);
                                ll.leftMargin = totalWidth - offset;
                                binding.imgReadsuprogress.setLayoutParams(ll);
                                binding.imgReadsuprogress.postDelayed(this, 20);
                                binding.imgReadsuprogress.setVisibility(View.VISIBLE);
                            }
                            current = current + 4.0f;
                        }
                    }, 20);
                    return false;
                }
            });
        } else {
            binding.imgReadsuprogress.setVisibility(View.GONE);
        }
    }

    /**
     * WebViewClient for the help dialogs; only link handling changes, and the other overrides pass
     * to the base class or do nothing.
     */
    private class WebClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log(url);
            boolean result;
            // A URL containing either marker opens WebViewActivity with an API help page, and
            // returning true keeps the dialog's WebView on its current page.
            if (url.indexOf("goToSP") != -1) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=help&a=serve_item");
                result = true;
            } else if (url.indexOf("goToPP") != -1) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=help&a=hide_item");
                result = true;
            } else {
                // Any other URL follows the default WebViewClient handling.
                result = super.shouldOverrideUrlLoading(view, url);
            }
            return result;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }
}
