/*
 * Shows a paged product search list with a series picker, a price-order toggle and a screening
 * drawer, and reloads from page 0 whenever a filter changes. onCreate binds the layout and wires
 * the views and drawer, then requests page 0 through getData, which posts the current filters and
 * parses the page with Gson. For a logged-in user the page then passes through checkKucun and
 * checkYs. These are two stock requests that collect flagged SKUs into JDList and, when onlySeeYh
 * is set, drop those items before rows reach hotlist. The callbacks share page, loadSeq, isScroll
 * and isSwipe; SwipeView resets them and bumps loadSeq so answers from an older load are ignored.
 */
package com.rennelio.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.BrandAdapter;
import com.rennelio.adapter.listview.FenLeiAdapter;
import com.rennelio.adapter.listview.MainHotAdapter;
import com.rennelio.databinding.CommoditySearchBinding;
import com.rennelio.entity.ComSearchEntity;
import com.rennelio.entity.FenLeiEntity;
import com.rennelio.entity.event.PinPaiEntity;
import com.rennelio.entity.event.ScreenEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.HttpUtil;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.DialogWidgetShow;
import com.rennelio.view.dialog.DialogLoading;
import com.rennelio.view.fragment.screen.FragmentScreenMain;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 全部商品
 */
public class CommoditySearchActivity extends BaseActivity {
    /**
     * Generated binding for activity_commodity_search. It is set first in onCreate, and every
     * other method reaches views through it, so none of them may run before that.
     */
    private CommoditySearchBinding binding;
    /**
     * Only dialogWidgetxil is built in this class, in initClick, from the dialog_xilie layout; it
     * is created once and shown again on every tap of the series header.
     */
    private DialogWidgetShow dialogWidgetPinpai, dialogWidgetFenlei, dialogWidgetxil;
    /**
     * Built in initView over hotlist and JDList; each change to those lists here is followed by
     * notifyDataSetChanged so the rows follow them.
     */
    private MainHotAdapter hotListAdapter;
    private BrandAdapter pinPaiAdapter;
    private FenLeiAdapter fenleiPaiAdapter;
    /**
     * Latest parsed page. checkKucun, checkYs and their callbacks read it and remove items from
     * its list, so it must stay the page being processed; loadSeq keeps an answer from an older
     * load from acting on a newer one.
     */
    private ComSearchEntity entity;
    /**
     * Rows on screen, in display order. Item clicks index into it by list position, and paging
     * appends to its end.
     */
    private List<ComSearchEntity.ResultBean.ListBean> hotlist = new ArrayList<>();
    /**
     * SKUs flagged by the two stock checks. It grows across pages and is emptied only on a reload.
     * With onlySeeYh set, any item whose SKU is in it is removed before display.
     */
    private List<String> JDList = new ArrayList<>();
    /**
     * Loading dialog, shown when getData is called with true and dismissed on the paths that end a
     * load.
     */
    private DialogLoading.Builder builder;
    private View ViewNo, viewxil, vpinpai, vfenlei;
    private TextView tv_sure_pingpai, tv_chongz_pinpai, tv_sure_fenlei, tv_chongz_fenlei;
    private GridView gridViewdialog, gridViewdialogfenlei;
    private String categoryId = "";   //商品分类
    /**
     * 0 means no series parameter is sent; the series picker sets 6, 12 or 24.
     */
    private int series = 0;   //能量
    /**
     * Always sent. It starts at 1, and the price header then alternates it between 3 and 2.
     */
    private int price = 1;   //价格
    /**
     * Comma-joined brand values from the last ScreenEvent; while it is empty, no brand parameter
     * is sent.
     */
    private String brand = "";    //品牌
    /**
     * address_Id joins the four address ids with underscores; while it is empty, the stock check
     * falls back to the address in the search response. address_Id and addressName also go to the
     * detail screen.
     */
    public String address_Id = "", address1 = "", address2 = "", address3 = "", address4 = "", addressName = "";    //地址
    /**
     * fenleiId is a comma-joined list of category ids and is sent as category_3_search when it is
     * not empty.
     */
    private String fenlei = "", fenleiId = "";    //分类名字
    /**
     * Price toggle state: true means the next price tap sets price to 3, false means it sets 2.
     */
    private boolean flg = true;
    /**
     * Set to the newest instance in onCreate and handed out by getInstance.
     */
    private static CommoditySearchActivity commoditySearchActivity;
    private List<PinPaiEntity.ResultBean> pinPaiEntity = new ArrayList<>();
    private List<FenLeiEntity.ResultBean> fenleiPaiEntity = new ArrayList<>();
    /**
     * Zero-based page index sent with each request. Scrolling raises it by one, and an empty or
     * failed later page lowers it back.
     */
    private int page = 0;
    /**
     * Load generation. Every network callback captures it when its request starts and returns at
     * once if it has changed, which SwipeView does on each reload.
     */
    private int loadSeq = 0;
    /**
     * isScroll blocks scroll paging while a request runs or after the last page was reached.
     * isSwipe marks a full reload in progress and makes a non-empty response clear the lists
     * before appending.
     */
    private boolean isScroll = false, isSwipe = false;
    /**
     * When true, items whose SKU lands in JDList are dropped from the page; it is replaced by
     * isOnlyYH of each ScreenEvent.
     */
    private boolean onlySeeYh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commoditySearchActivity = this;
        binding = DataBindingUtil.setContentView(context, R.layout.activity_commodity_search);
        mark = getIntent().getStringExtra("mark");
        // Order matters here. mark is read before the setup that forwards it, and initView fills
        // the search box text and hint before initDrawer reads them to build the drawer's
        // arguments.
        initView();
        initDrawer();
        initClick();
        // First request, with page 0 and the loading dialog shown. It runs without SwipeView, so
        // loadSeq is still 0 for its callbacks.
        getData(true);
    }

    /**
     * Returns the instance stored by the last onCreate. Before any has run, it returns a fresh
     * object that was not created by the system and has no window or binding.
     */
    public static CommoditySearchActivity getInstance() {
        return commoditySearchActivity == null ? new CommoditySearchActivity() : commoditySearchActivity;
    }

    /**
     * Builds the screening drawer: the fragment receives the search term and mark and fills
     * drawer_content, the panel is sized, and a listener ties the drawer's lock mode to its state.
     */
    private void initDrawer() {
        FragmentScreenMain dailogFragment = new FragmentScreenMain();
        FragmentManager manager = this.getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // Blank text falls back to the hint, the same rule getData uses for its search parameter,
        // so drawer and list query the same term.
        if (binding.etSearch.getText().toString().trim().isEmpty()) {
            bundle.putString("search", binding.etSearch.getHint().toString().trim());
        } else {
            bundle.putString("search", binding.etSearch.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mark) && mark.equals("1")) {
            bundle.putString("mark", "1");
        }
        dailogFragment.setArguments(bundle);
        // Committed synchronously so the fragment is attached before this method returns; the
        // state-loss variant lets the commit go through even after state was saved.
        manager.beginTransaction().replace(R.id.drawer_content, dailogFragment).commitNowAllowingStateLoss();
        DrawerLayout.LayoutParams laparamLeft = (DrawerLayout.LayoutParams) binding.drawerContent.getLayoutParams();
        // Drawer width is nine tenths of the screen width; for a 1080 pixel screen that is (int)
        // 972.0, or 972.
        laparamLeft.width = (int) (DisplayUtils.getScreenWidth() * 9.0f / 10.0f);
        binding.drawerContent.setLayoutParams(laparamLeft);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerStateChanged(int arg0) {
            }

            @Override
            public void onDrawerSlide(View arg0, float arg1) {
            }

            @Override
            public void onDrawerOpened(View arg0) {
                // While open, the drawer is locked open, so user gestures cannot close it; it
                // closes through closeDrawer calls such as those in onBackPressed and onGetClose.
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
            }

            @Override
            public void onDrawerClosed(View arg0) {
                // Once closed it is locked closed, so swipes cannot open it and in this class it
                // opens through the filter header's openDrawer call; then the string postscreen is
                // posted on the default EventBus.
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                EventBus.getDefault().post("postscreen");
            }
        });

    }

    /**
     * Creates the loading dialog and list adapter, fills the search box from the info extra and
     * wires the list and search-box listeners. It must run before getData, which uses builder and
     * hotListAdapter.
     */
    private void initView() {
        builder = new DialogLoading.Builder(context).create();
        builder.setCanCancel(true);
        // Footer view for the no-more state. It starts hidden and is made visible when a later
        // page comes back empty or when certain results in checkYs occur.
        ViewNo = LayoutInflater.from(this).inflate(R.layout.view_nomore, null);
        binding.etSearch.setText(getIntent().getStringExtra("info"));
        // Puts the cursor after the text. When the info extra is absent, setText(null) leaves the
        // box empty and the cursor at 0.
        binding.etSearch.setSelection(binding.etSearch.getText().length());
        ViewNo.setVisibility(View.GONE);
        hotListAdapter = new MainHotAdapter(context, hotlist, JDList);
        binding.listView.setAdapter(hotListAdapter);
        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the box does not edit here. It opens SearchOneActivity with the current
                // term, type search and mark 1 when set, and finishes this screen so the new
                // search replaces it.
                Intent intent = new Intent(context, SearchOneActivity.class);
                intent.putExtra("info", binding.etSearch.getText().toString().trim());
                intent.putExtra("type", "search");
                if (!TextUtils.isEmpty(mark) && mark.equals("1")) {
                    intent.putExtra("mark", "1");
                }
                startActivity(intent);
                finish();
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh runs a full reload through SwipeView rather than getData, so
                // page, both lists and loadSeq are reset too.
                SwipeView(true);
            }
        });
        binding.imgTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.listView.setSelection(0);
            }
        });
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page when the last visible row is within 30 of the view's count
                // and no reload or refresh spinner is active. For 100 rows, reaching position 71
                // qualifies (71 > 70); with fewer than 30 rows, any scroll-state change qualifies.
                // isScroll is set before the request so later events do not fire duplicates.
                if (!isScroll) {
                    if (!isSwipe && !binding.swipeRefresh.isRefreshing() && view.getLastVisiblePosition() > view.getCount() - 30 && !isScroll) {
                        isScroll = true;
                        page++;
                        getData(false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The back-to-top button shows once the first visible row index passes 10.
                if (firstVisibleItem > 10) {
                    binding.imgTop.setVisibility(View.VISIBLE);
                } else {
                    binding.imgTop.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions beyond the end of hotlist are ignored, so only product rows open the
                // detail screen.
                if (position < hotlist.size()) {
                    // Logs an analytics event with the product title through MobclickAgent, then
                    // opens CommodityDetailsActivity with the product id and the drawer's address,
                    // which is empty until a ScreenEvent brings one.
                    MobclickAgent.onEvent(context, "ProductList_Search", hotlist.get(position).getTitle());
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    intent.putExtra("id", hotlist.get(position).getId());
                    intent.putExtra("addressName", addressName);
                    intent.putExtra("addressId", address_Id);
                    startActivity(intent);
                }
            }
        });
        binding.listView.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flg = false;
                // Returning true consumes the key so the editor takes no further action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // On the keyboard's search action, the keyboard is hidden and the list reloads
                    // with the current text, falling back to the hint when the text is blank.
                    InputMethodManager imm = (InputMethodManager) binding.etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    isScroll = true;
                    SwipeView(true);
                    flg = true;
                }
                return flg;
            }
        });
        // The hint keeps the original info term, so clearing the box still searches for it in
        // getData and initDrawer.
        if (getIntent().hasExtra("info")) {
            binding.etSearch.setHint(getIntent().getStringExtra("info"));
        }
    }

    /**
     * Each call starts a new Timer whose task, after 500 ms and on the timer's own thread, asks
     * the input method to show the keyboard for the search box.
     */
    private void showKeyboard() {
        //延迟弹出软键盘
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) CommoditySearchActivity.this
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.etSearch, 0);
            }

        }, 500);
    }

    private void closeKeyboard() {
        //隐藏软键盘
        View view = getWindow().peekDecorView();
        // peekDecorView returns null before the window's decor exists; in that case there is no
        // token and nothing is hidden.
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Taken from the mark extra. Only the value 1 has an effect: it is forwarded to the drawer, to
     * SearchOneActivity and to each list request.
     */
    String mark;

    /**
     * Requests one page with the current filters. isStart stops the pull spinner and shows the
     * loading dialog instead. Example parameters for a first load with only shoes typed: page 0,
     * price 1, search shoes; brand, category_3_search, series and mark are added only when set.
     */
    private void getData(boolean isStart) {
        if (isStart) {
            binding.swipeRefresh.setRefreshing(false);
            builder.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        if (!brand.isEmpty()) {
            map.put("brand", "" + brand);
        }
        if (!fenleiId.isEmpty()) {
            map.put("category_3_search", fenleiId);
        }
        map.put("price", "" + price);
        if (series != 0) {
            map.put("series", "" + series);
        }
        if (binding.etSearch.getText().toString().trim().isEmpty()) {
            map.put("search", binding.etSearch.getHint().toString().trim());
        } else {
            map.put("search", binding.etSearch.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mark) && mark.equals("1")) {
            map.put("mark", "1");
        }
        // Captures the generation so that a response arriving after SwipeView has started a newer
        // load is dropped.
        final int seq = loadSeq;
        HttpPost(ApiUrls.indexNewProductListSs, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                if (seq != loadSeq) return;
                binding.layoutEmpty.setVisibility(View.GONE);
                entity = new Gson().fromJson(result, ComSearchEntity.class);
                // There are three outcomes. An empty first page shows layoutEmpty without
                // resetting isScroll. An empty later page marks the end: page steps back (2
                // becomes 1) and isScroll is set, so scrolling asks for nothing more until a
                // reload. Otherwise the rows are kept, passing through the stock checks when a
                // user is logged in.
                if (entity.getResult().getList().size() == 0 && page == 0) {
                    hotListAdapter.notifyDataSetChanged();
                    builder.dismiss();
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    isSwipe = false;
                } else if (entity.getResult().getList().size() == 0 && page != 0) {
                    Toast("没有更多商品了~");
                    ViewNo.setVisibility(View.VISIBLE);
                    isScroll = true;
                    page--;
                    builder.dismiss();
                    binding.swipeRefresh.setRefreshing(false);
                } else {
                    // During a reload, the rows and JDList are cleared once more right before the
                    // new first page is appended.
                    if (isSwipe) {
                        ViewNo.setVisibility(View.GONE);
                        JDList.clear();
                        hotlist.clear();
                    }
                    // Without a login, the page is appended unchecked and all load flags are
                    // released here.
                    if (UserSession.checkLogin(context, false)) {
                        checkKucun(entity.getResult().getList());
                    } else {
                        builder.dismiss();
                        isScroll = false;
                        isSwipe = false;
                        binding.swipeRefresh.setRefreshing(false);
                        hotlist.addAll(entity.getResult().getList());
                        hotListAdapter.notifyDataSetChanged();
                        // A first page scrolls the list back to the top.
                        if (page == 0) {
                            binding.listView.setSelection(0);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg, String originResponse) {
                if (seq != loadSeq) return;
                // A later page that failed is asked for again by the next scroll.
                if (page > 0) {
                    page--;
                }
                // Errors release the spinner, both flags and the dialog; rows already shown stay.
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                isSwipe = false;
                builder.dismiss();
            }
        });
    }

    /**
     * Builds a comma list of SKUs from items whose getIs_jd is 1. For example, A (1, 100), B (0,
     * 200) and C (1, 300) give 100,300 once the trailing comma is cut. With no such SKU, the page
     * is appended as is; otherwise the method posts token, sku and area, and the answer flags SKUs
     * and hands the remaining items to checkYs. An empty page only ends the load.
     */
    private void checkKucun(final List<ComSearchEntity.ResultBean.ListBean> list) {
        if (list.size() != 0 && !list.isEmpty()) {
            String sku = "";
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIs_jd().equals("1")) {
                    sku = sku + list.get(i).getSku() + ",";
                }
            }
            if (sku.length() > 0) {
                sku = sku.substring(0, sku.length() - 1);
            }
            if (sku.isEmpty()) {
                isScroll = false;
                isSwipe = false;
                hotlist.addAll(entity.getResult().getList());
                hotListAdapter.notifyDataSetChanged();
                builder.dismiss();
                binding.swipeRefresh.setRefreshing(false);
            } else {
                Map<String, String> map = new HashMap<>();
                // The token comes from the search response, so this request relies on entity being
                // the current page.
                map.put("token", entity.getResult().getToken());
                map.put("sku", sku);
                // area is the drawer's address_Id when one was chosen, and otherwise the address
                // returned with the search results.
                if (address_Id.isEmpty()) {
                    map.put("area", entity.getResult().getAddress());
                } else {
                    map.put("area", address_Id);
                }
                final int seq = loadSeq;
                HttpUtil.postMap("https://stock.example/appMessage/getStockById.html", new HttpUtil.ResponseCallback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        // On network failure, the whole page is shown without stock filtering.
                        if (seq != loadSeq) return;
                        Log(e.getMessage() + "-------");
                        hotlist.addAll(entity.getResult().getList());
                        hotListAdapter.notifyDataSetChanged();
                        builder.dismiss();
                        isScroll = false;
                        isSwipe = false;
                        binding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String responseBody, int code) {
                        if (seq != loadSeq) return;
                        Log(responseBody + "---!!!!!----");
                        try {
                            JSONObject body = new JSONObject(responseBody);
                            String result = body.getString("result");
                            JSONArray array = new JSONArray(result);
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject item = array.getJSONObject(i);
                                // Each returned entry whose state is not 33 has its sku added to
                                // JDList.
                                if (!item.getString("state").equals("33")) {
                                    JDList.add(item.getString("sku"));
                                }
                            }
                            if (onlySeeYh) {
                                // Iterator.remove deletes from the list of entity while walking
                                // it; removing through the list itself inside a for-each would
                                // throw ConcurrentModificationException. The test matches against
                                // every SKU in JDList, including entries from earlier pages.
                                Iterator<ComSearchEntity.ResultBean.ListBean> iterator = entity.getResult().getList().iterator();
                                while (iterator.hasNext()) {
                                    ComSearchEntity.ResultBean.ListBean next = iterator.next();
                                    if (JDList.contains(next.getSku())) {
                                        iterator.remove();
                                    }
                                }
                            }
                            // checkYs scans this copy for SKUs, while its own append still reads
                            // the list of entity, which holds the same items at this point.
                            final List<ComSearchEntity.ResultBean.ListBean> list1 = new ArrayList<>();
                            list1.addAll(entity.getResult().getList());
                            checkYs(list1);
                        } catch (Exception e) {
                            // A malformed answer ends the load and appends the list of entity as
                            // it stands, including any removals already made.
                            builder.dismiss();
                            isScroll = false;
                            binding.swipeRefresh.setRefreshing(false);
                            isSwipe = false;
                            hotlist.addAll(entity.getResult().getList());
                            hotListAdapter.notifyDataSetChanged();
                            Log(e.getMessage());
                        }
                    }
                }, map);
            }
        } else {
            builder.dismiss();
            isScroll = false;
            isSwipe = false;
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Second check, with the same shape as checkKucun. It posts the is_jd 1 SKUs of list2 as
     * skuIds, flags each entry whose saleState is not 1, filters when onlySeeYh is set, and
     * appends what remains. After appending, its success path also sets the footer and the empty
     * layout from the result.
     */
    private void checkYs(List<ComSearchEntity.ResultBean.ListBean> list2) {
        if (list2.size() != 0 && !list2.isEmpty()) {
            String skuId = "";
            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i).getIs_jd().equals("1")) {
                    skuId = skuId + list2.get(i).getSku() + ",";
                }
            }
            if (skuId.length() > 0) {
                skuId = skuId.substring(0, skuId.length() - 1);
            }
            // When none of the remaining items has getIs_jd 1, they are appended without a second
            // request.
            if (skuId.isEmpty()) {
                isScroll = false;
                isSwipe = false;
                hotlist.addAll(entity.getResult().getList());
                hotListAdapter.notifyDataSetChanged();
                builder.dismiss();
                binding.swipeRefresh.setRefreshing(false);
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("token", entity.getResult().getToken());
                map.put("skuIds", skuId);
                final int seq = loadSeq;
                HttpUtil.postMap("https://stock.example/appMessage/check.html", new HttpUtil.ResponseCallback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        if (seq != loadSeq) return;
                        // On network failure, the remaining items are shown unchecked by this
                        // second request.
                        binding.swipeRefresh.setRefreshing(false);
                        hotlist.addAll(entity.getResult().getList());
                        hotListAdapter.notifyDataSetChanged();
                        builder.dismiss();
                        isSwipe = false;
                        isScroll = false;
                    }

                    @Override
                    public void onResponse(String responseBody, int code) {
                        if (seq != loadSeq) return;
                        Log(responseBody + "------------2222");
                        try {
                            JSONObject body = new JSONObject(responseBody);
                            String result = body.getString("result");
                            JSONArray array = new JSONArray(result);
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject item = array.getJSONObject(i);
                                // Each entry whose saleState is not 1 adds its skuId to JDList.
                                // When onlySeeYh is false, items flagged by checkKucun are still
                                // sent here, so one SKU can be listed twice.
                                if (!item.getString("saleState").equals("1")) {
                                    JDList.add(item.getString("skuId"));
                                }
                            }
                            if (onlySeeYh) {
                                Iterator<ComSearchEntity.ResultBean.ListBean> iterator2 = entity.getResult().getList().iterator();
                                while (iterator2.hasNext()) {
                                    ComSearchEntity.ResultBean.ListBean next = iterator2.next();
                                    if (JDList.contains(next.getSku())) {
                                        iterator2.remove();
                                    }
                                }
                            }
                            hotlist.addAll(entity.getResult().getList());
                            hotListAdapter.notifyDataSetChanged();
                            builder.dismiss();
                            // The flags are cleared in a queued runnable rather than inline, so
                            // they stay set until after this callback and (on the first page) the
                            // selection reset have run.
                            binding.listView.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.swipeRefresh.setRefreshing(false);
                                    isSwipe = false;
                                    isScroll = false;
                                }
                            });
                            // A first page scrolls back to the top; this runs before the queued
                            // flag reset.
                            if (page == 0) {
                                binding.listView.setSelection(0);
                            }
                            // The footer shows when the size of JDList equals the number of
                            // remaining items, for example 5 and 5, or when nothing remains.
                            // JDList counts flagged SKUs from every page since the last reload.
                            if (JDList.size() == entity.getResult().getList().size() && entity.getResult().getList().size() != 0) {
                                ViewNo.setVisibility(View.VISIBLE);
                            }
                            if (entity.getResult().getList().size() == 0) {
                                ViewNo.setVisibility(View.VISIBLE);
                            }
                            // If filtering removed every row, for example on a first page whose
                            // items were all flagged while onlySeeYh is set, the empty layout is
                            // shown.
                            if (hotlist.size() == 0) {
                                binding.layoutEmpty.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            binding.swipeRefresh.setRefreshing(false);
                            isSwipe = false;
                            isScroll = false;
                            hotlist.addAll(entity.getResult().getList());
                            hotListAdapter.notifyDataSetChanged();
                            builder.dismiss();
                            Log(e.getMessage() + "---");
                        }
                    }
                }, map);
            }
        } else {
            // list2 is a copy of the list of entity, so when list2 is empty the addAll below adds
            // nothing; only the flags, dialog and spinner are reset.
            builder.dismiss();
            isScroll = false;
            isSwipe = false;
            binding.swipeRefresh.setRefreshing(false);
            hotlist.addAll(entity.getResult().getList());
            hotListAdapter.notifyDataSetChanged();
        }
    }

    public void back(View v) {
        finish();
    }

    /**
     * Hides the soft keyboard and closes the screen; it starts no search itself.
     */
    public void search(View v) {
        closeKeyboard();
        finish();
    }

    //点击事件的初始化
    private void initClick() {
        // The series dialog view is inflated once. Each tap on the header refreshes its options
        // from series and sets new listeners on them, replacing the earlier ones.
        viewxil = LayoutInflater.from(context).inflate(R.layout.dialog_xilie, null);
        dialogWidgetxil = new DialogWidgetShow(context, viewxil, R.style.MyDialogShow, true);
        //（1）能量控件请求后台,返回能量id刷新
        binding.rlXilie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header is highlighted while the dialog is open. The dismiss listener
                // restores it only when series is 0, so a chosen series stays highlighted.
                binding.layoutBg.setBackgroundColor(ContextCompat.getColor(context, R.color.app_color_dialog_bg));
                binding.tvSeries.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                binding.imgXilie.setImageResource(R.mipmap.classification_aaa);
                LinearLayout lin = (LinearLayout) viewxil.findViewById(R.id.lin);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lin.getLayoutParams();
                // Top margin is the window y of linearContainer plus a third of its height; for
                // example, 300 + 150 / 3 gives 350 pixels.
                lp.setMargins(0, getLocation(binding.linearContainer)[1] + binding.linearContainer.getHeight() / 3, 0, 0);
                lin.setLayoutParams(lp);
                //全部
                final RelativeLayout rl_all = (RelativeLayout) viewxil.findViewById(R.id.rl_all);
                //24
                final RelativeLayout rl_24 = (RelativeLayout) viewxil.findViewById(R.id.rl_24);
                //49
                final RelativeLayout rl_49 = (RelativeLayout) viewxil.findViewById(R.id.rl_49);
                //99
                final RelativeLayout rl_99 = (RelativeLayout) viewxil.findViewById(R.id.rl_99);
                //全部
                final TextView tv_all = (TextView) viewxil.findViewById(R.id.tv_all);
                //24
                final TextView tv_24 = (TextView) viewxil.findViewById(R.id.tv_24);
                //49
                final TextView tv_49 = (TextView) viewxil.findViewById(R.id.tv_49);
                //99
                final TextView tv_99 = (TextView) viewxil.findViewById(R.id.tv_99);
                //全部
                final ImageView img_all = (ImageView) viewxil.findViewById(R.id.img_all);
                //24
                final ImageView img_24 = (ImageView) viewxil.findViewById(R.id.img_24);
                //49
                final ImageView img_49 = (ImageView) viewxil.findViewById(R.id.img_49);
                //99
                final ImageView img_99 = (ImageView) viewxil.findViewById(R.id.img_99);
                // Marks the option that matches the current series: 0 is all, 6 is rl_24, 12 is
                // rl_49 and 24 is rl_99; any other value changes nothing.
                if (series == 0) {
                    tv_all.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                    img_all.setVisibility(View.VISIBLE);
                    tv_49.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                    img_49.setVisibility(View.GONE);
                    tv_99.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                    img_99.setVisibility(View.GONE);
                    tv_24.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                    img_24.setVisibility(View.GONE);
                }
                if (series == 6) {
                    tv_24.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                    img_24.setVisibility(View.VISIBLE);
                    tv_49.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                    img_49.setVisibility(View.GONE);
                    tv_99.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                    img_99.setVisibility(View.GONE);
                    tv_all.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                    img_all.setVisibility(View.GONE);
                }
                if (series == 12) {
                    tv_49.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                    img_49.setVisibility(View.VISIBLE);
                    tv_24.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                    img_24.setVisibility(View.GONE);
                    tv_99.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                    img_99.setVisibility(View.GONE);
                    tv_all.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                    img_all.setVisibility(View.GONE);
                }
                if (series == 24) {
                    tv_99.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                    img_99.setVisibility(View.VISIBLE);
                    tv_24.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                    img_24.setVisibility(View.GONE);
                    tv_49.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                    img_49.setVisibility(View.GONE);
                    tv_all.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                    img_all.setVisibility(View.GONE);
                }
                rl_24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each option resets page, stores its series value, marks itself, sets the
                        // header label, reloads through SwipeView and closes the dialog.
                        page = 0;
                        series = 6;
                        tv_24.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                        img_24.setVisibility(View.VISIBLE);
                        tv_49.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                        img_49.setVisibility(View.GONE);
                        tv_99.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                        img_99.setVisibility(View.GONE);
                        binding.tvSeries.setText("+25%能量");
                        SwipeView(true);
                        dialogWidgetxil.dismiss();
                    }
                });
                rl_49.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 0;
                        series = 12;
                        tv_49.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                        img_49.setVisibility(View.VISIBLE);
                        tv_24.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                        img_24.setVisibility(View.GONE);
                        tv_99.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                        img_99.setVisibility(View.GONE);
                        binding.tvSeries.setText("+50%能量");
                        SwipeView(true);
                        dialogWidgetxil.dismiss();
                    }
                });
                rl_99.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 0;
                        series = 24;
                        tv_99.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                        img_99.setVisibility(View.VISIBLE);
                        tv_24.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                        img_24.setVisibility(View.GONE);
                        tv_49.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                        img_49.setVisibility(View.GONE);
                        binding.tvSeries.setText("+100%能量");
                        SwipeView(true);
                        dialogWidgetxil.dismiss();
                    }
                });
                rl_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 0;
                        series = 0;
                        tv_all.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                        img_all.setVisibility(View.VISIBLE);
                        tv_24.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                        img_24.setVisibility(View.GONE);
                        tv_49.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                        img_49.setVisibility(View.GONE);
                        tv_99.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                        img_99.setVisibility(View.GONE);
                        binding.tvSeries.setText("全部");
                        SwipeView(true);
                        dialogWidgetxil.dismiss();
                    }
                });
                dialogWidgetxil.show();
            }
        });
        dialogWidgetxil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Restores the header only for series 0; any other series keeps the highlighted
                // look set when the dialog opened.
                if (series == 0) {
                    binding.tvSeries.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                    binding.imgXilie.setImageResource(R.mipmap.classification_a);
                    binding.layoutBg.setBackgroundColor(ContextCompat.getColor(context, R.color.app_color_background));
                }
            }
        });
        //（2）价格控件请求后台,返回价格id刷新
        binding.rlPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap alternates price between 3 and 2, starting with 3, so the sequence runs
                // 1 (initial), 3, 2, 3. Each tap also sets the matching arrow icon and reloads
                // from page 0.
                if (flg) {
                    page = 0;
                    price = 3;
                    binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                    binding.imgPrice.setImageResource(R.mipmap.classification_bb);
                    flg = false;
                    SwipeView(true);
                } else {
                    page = 0;
                    price = 2;
                    binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                    binding.imgPrice.setImageResource(R.mipmap.classification_bbb);
                    flg = true;
                    SwipeView(true);
                }
            }
        });
        //（3）筛选，打开侧边栏
        binding.rlFenlei.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // The drawer is locked closed after each close, which blocks swipes but not this
                // programmatic open.
                binding.drawerLayout.openDrawer(binding.drawerContent);
            }
        });
    }

    //获取组件位置
    public int[] getLocation(View view) {
        // Copies the view's position in its window into a new array, with x at index 0 and y at
        // index 1.
        int[] location = new int[2];
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        location[0] = loc[0];
        location[1] = loc[1];
        return location;
    }

    //重写onResume事件
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back first pops the fragment back stack, then closes the drawer if it is open, and only
        // then finishes.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count <= 0) {
            if (binding.drawerLayout.isDrawerOpen(binding.drawerContent)) {
                binding.drawerLayout.closeDrawer(binding.drawerContent);
            } else {
                finish();
            }
        } else {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    //重写onPause事件
    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetClose(String mark) {
        // String events other than closedrawerLayout are ignored here.
        if (mark.equals("closedrawerLayout")) {
            binding.drawerLayout.closeDrawer(binding.drawerContent);
        }
    }

    /**
     * Applies filters from the drawer: it rebuilds brand and fenleiId, replaces the address when
     * one is given, recolours the filter header and reloads from the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPostInfo(ScreenEvent screenEvent) {
        onlySeeYh = screenEvent.isOnlyYH();
        List<String> pinList = screenEvent.getListPinpaiCheck();
        brand = "";
        fenleiId = "";
        // Brand values are joined with leading commas and the first comma is cut, so a and b give
        // ,a,b and then a,b. An empty list leaves brand empty.
        for (String s : pinList) {
            brand = brand + "," + s + "";
        }
        if (brand.indexOf(",") != -1) {
            brand = brand.substring(1, brand.length());
        }
        for (int i = 0; i < screenEvent.getListFenLeiCheck().size(); i++) {
            // Each checked entry must contain a hyphen; the piece after the first hyphen, up to
            // any next one, is the id, so x-12 and y-34 give 12,34. An entry without a hyphen
            // throws ArrayIndexOutOfBoundsException.
            fenleiId = fenleiId + "," + screenEvent.getListFenLeiCheck().get(i).split("-")[1] + "";
        }
        if (fenleiId.indexOf(",") != -1) {
            fenleiId = fenleiId.substring(1, fenleiId.length());
        }
        // Without an address in the event, the previous one is kept. With one, address_Id becomes
        // four ids joined by underscores, such as 1_2_3_4, and addressName becomes the four names
        // run together.
        if (screenEvent.getAddressEvent() != null) {
            address1 = screenEvent.getAddressEvent().getAddress1_id();
            address2 = screenEvent.getAddressEvent().getAddress2_id();
            address3 = screenEvent.getAddressEvent().getAddress3_id();
            address4 = screenEvent.getAddressEvent().getAddress4_id();
            address_Id = address1 + "_" + address2 + "_" + address3 + "_" + address4;
            addressName = screenEvent.getAddressEvent().getAddress1_name() + screenEvent.getAddressEvent().getAddress2_name()
                    + screenEvent.getAddressEvent().getAddress3_name() + screenEvent.getAddressEvent().getAddress4_name();
        }
        page = 0;
        // The filter header is highlighted whenever onlySeeYh is true or any category or brand is
        // checked; an address alone does not count.
        if (onlySeeYh || screenEvent.getListFenLeiCheck().size() > 0 || screenEvent.getListPinpaiCheck().size() > 0) {
            binding.tvFenlei.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
            binding.imgFenlei.setImageResource(R.mipmap.sort_cc);
        } else {
            binding.tvFenlei.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
            binding.imgFenlei.setImageResource(R.mipmap.sort_c);
        }
        binding.listView.setSelection(0);
        SwipeView(true);
    }

    public void SwipeView(boolean flag) {
        // isSwipe is the single guard against overlapping reloads. A second call while one is in
        // flight starts over. Every finishing path of getData, checkKucun and checkYs sets it back
        // to false.
        if (!isSwipe) {
            // Raising loadSeq, for example from 3 to 4, makes callbacks that captured 3 return
            // early.
            loadSeq++;
            isSwipe = true;
            isScroll = true;
            page = 0;
            // Both lists are emptied, with page back at 0, before the request goes out.
            hotlist.clear();
            JDList.clear();
            // Every call in this class passes true, so each reload shows the loading dialog.
            getData(flag);
        } else {
            // A reload is in flight with the earlier filters: start over; loadSeq drops its answers.
            isSwipe = false;
            SwipeView(flag);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the drawer after the base onDestroy has run.
        binding.drawerLayout.closeDrawer(binding.drawerContent);
    }
}
