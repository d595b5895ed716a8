/*
 * Shows a product landing screen and drives a chain of requests behind it. initData loads a search
 * hint and a header block: carousel, category grid, daily picks and brand tiles. It then calls
 * getCommodity2 to build category tabs, which either loads a row of chips through getCommodity3 or
 * goes straight to getCommodity4. getCommodity4 fetches one page of products at a time, and
 * checkKucun follows it with a stock lookup. The fields page, isSwipe, isScroll, list and JDList
 * are shared by pull-to-refresh, tab and chip selection, and bottom-of-scroll loading, and
 * together they decide whether a response replaces or extends the grid.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.adapter.listview.BigBrandAdapter;
import com.rennelio.adapter.listview.CategoryAdapter;
import com.rennelio.adapter.listview.FindGoodAdapter;
import com.rennelio.adapter.listview.MainHotAdapter;
import com.rennelio.adapter.listview.ShopAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FindGoodBinding;
import com.rennelio.entity.AllKindTowAndThreeEntityNew;
import com.rennelio.entity.ComSearchEntity;
import com.rennelio.entity.FindGoodEntity;
import com.rennelio.entity.ImageCycleEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.HttpUtil;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.MyScrollView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements MyScrollView.ScrollViewListener so onScrollChanged can move the tab strip between two
 * containers as the page scrolls.
 */
public class FindGoodActivity extends BaseActivity implements MyScrollView.ScrollViewListener {
    //找好货
    private FindGoodEntity entity;          //找好货实体类
    /**
     * Product rows shown by the main grid. Pages are appended here, and the list is emptied first
     * whenever isSwipe is set when a list response arrives.
     */
    private List<ComSearchEntity.ResultBean.ListBean> list = new ArrayList<>();
    private FindGoodBinding binding;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this instance, so a
     * newer instance is not cleared when an older one is destroyed.
     */
    public static FindGoodActivity findGoodActivity;
    /**
     * The ids from the last getCommodity4 call, kept so that bottom-of-scroll loading asks for the
     * next page of the same category.
     */
    private String category_id1, category_id2, category_id3;
    /**
     * The latest product list response; checkKucun reads the token and address for its stock
     * request from it.
     */
    private ComSearchEntity threeKindsEntity;
    private MainHotAdapter threeKindsAdapter;
    /**
     * SKUs added by the stock lookup (entries whose state is not "33"). Emptied on refresh, tab
     * change and chip change, and appended across pages in between.
     */
    private List<String> JDList = new ArrayList<>();
    private boolean isScroll = false;           //是否正在加载更多
    private boolean isSwipe = false;            //是否正在刷新
    /**
     * Overwritten by getCommodity2 with the tab entries and then by getCommodity3 with the chip
     * entries, so the chip click handler reads the chip list.
     */
    AllKindTowAndThreeEntityNew listRight;
    /**
     * One slot per chip: 1 marks the selected chip and 0 marks the rest. It is rebuilt each time
     * getCommodity3 gets a response.
     */
    public int[] isClick;       //三级类别的选中状态
    /**
     * Zero-based page number sent with each list request. It is raised before a load-more and
     * lowered again when that page comes back empty or fails.
     */
    private int page = 0;
    FindGoodAdapter modelTwoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initView, and initView creates threeKindsAdapter before
        // initData starts the requests whose responses call notifyDataSetChanged on it.
        binding = DataBindingUtil.setContentView(context, R.layout.activity_find_good);
        findGoodActivity = this;
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (findGoodActivity == this) {
            findGoodActivity = null;
        }
        super.onDestroy();
    }

    private void initView() {
        // Reports scroll offsets to onScrollChanged, which moves the tab strip.
        binding.scroll.setScrollViewListener(this);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置标题
        binding.titleBar.setCenterText(getIntent().getStringExtra("title"));
        //查看更多商品
        binding.scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (binding.scroll.getScrollY() == 0) {

                }
                // Fires only at the very bottom, where the content height minus the viewport
                // height equals scrollY. For example, with a 3000 px child and a 1200 px viewport
                // it fires at scrollY 1800. isScroll blocks the repeated touch events of one
                // gesture from requesting the same page again, and a list response or a failed
                // request clears it.
                if ((binding.scroll.getChildAt(0).getHeight() - binding.scroll.getHeight()) == binding.scroll.getScrollY() && !isScroll) {
                    isScroll = true;
                    // page is raised before the request; getCommodity4 lowers it again if the page
                    // is empty or the request fails, so a later attempt asks for the same page.
                    page++;
                    getCommodity4(category_id1, category_id2, category_id3);
                }
                // Returning false leaves the touch to the scroll view, so loading more does not
                // stop the scroll itself.
                return false;
            }
        });
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting isSwipe makes the next list response replace the grid instead of
                // appending to it. initData then reruns the whole chain from the header down.
                isSwipe = true;
                JDList.clear();
                page = 0;
                initData();
            }
        });
        // list and JDList are never reassigned, only emptied and filled in place followed by
        // notifyDataSetChanged, so the adapter built here keeps working across refreshes.
        threeKindsAdapter = new MainHotAdapter(context, list, JDList);
        binding.gridview.setAdapter(threeKindsAdapter);
        binding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes list directly, so a click always maps to the row at that
                // position in the current list.
                StartActivity(CommodityDetailsActivity.class, "id", list.get(position).getId());
            }
        });


    }

    /**
     * 检查库存情况
     */
    private void checkKucun(List<ComSearchEntity.ResultBean.ListBean> list) {
        if (list.size() == 0 || list.isEmpty())
            return;
        String url = "https://stock.example/appMessage/getStockById.html";
        String sku = "";
        // Builds a comma-separated SKU string from the rows whose is_jd is "1". For example, rows
        // with SKUs 101 ("1"), 102 ("0") and 103 ("1") give "101,103," and the next step removes
        // the trailing comma to leave "101,103".
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_jd().equals("1")) {
                sku += list.get(i).getSku() + ",";
            }
        }
        if (sku.length() > 0) {
            sku = sku.substring(0, sku.length() - 1);
        }
        // If no row qualifies, no stock request is sent.
        if (sku.isEmpty()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        // checkKucun is called right after threeKindsEntity is assigned from the same response, so
        // the token and area match the rows being checked.
        params.put("token", threeKindsEntity.getResult().getToken());
        params.put("sku", sku);
        params.put("area", threeKindsEntity.getResult().getAddress());
        HttpUtil.postMap(url, new HttpUtil.ResponseCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Log(e.getMessage() + "-------");
            }

            @Override
            public void onResponse(String response, int tag) {
                try {
                    // The "result" field holds a JSON array. Each entry whose state is not "33"
                    // adds its sku to JDList. Entries are appended, so SKUs from earlier pages
                    // stay until JDList is emptied.
                    JSONObject jsons = new JSONObject(response);
                    String results = jsons.getString("result");
                    org.json.JSONArray strs = new JSONArray(results);
                    for (int i = 0; i < strs.length(); i++) {
                        JSONObject json = strs.getJSONObject(i);
                        if (!json.getString("state").equals("33")) {
                            JDList.add(json.getString("sku"));
                        }
                    }
                    threeKindsAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Log(e.getMessage());
                }
            }
        }, params);
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("show", "4");
        HttpPost(ApiUrls.indexSearchKey, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String result, int responseCode) {
                // The response text becomes the search hint. The click listener is set only here,
                // so the search bar opens SearchOneActivity with that text only after this request
                // succeeds.
                binding.tv.setText(s);
                binding.search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartActivity(SearchOneActivity.class, "info", binding.tv.getText().toString());
                    }
                });
            }

            @Override
            public void onError(String s, String originResponse) {
            }
        });
        Map<String, String> map2 = new HashMap<>();
        map2.put("id", getIntent().getStringExtra("id"));
        // The header block is requested with the "id" extra; a refresh requests it again.
        HttpPost(ApiUrls.indexFxhwModel, map2, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String result, int responseCode) {
                // The tab chain starts before the header is parsed, so tabs and products load
                // whether or not the header parsing below succeeds.
                getCommodity2(getIntent().getStringExtra("cid"));
                binding.scroll.setVisibility(View.VISIBLE);
                entity = new Gson().fromJson(result, FindGoodEntity.class);
                final FindGoodEntity.ResultBean resultBean = entity.getResult();
                //轮播图
                ArrayList<ImageCycleEntity> entities = new ArrayList<ImageCycleEntity>();
                // Copies each banner into an ImageCycleEntity. The "" + prefix turns numbers into
                // strings, and a null turns into the text "null".
                for (int i = 0; i < resultBean.getBanner().size(); i++) {
                    ImageCycleEntity item = new ImageCycleEntity();
                    item.setId("" + resultBean.getBanner().get(i).getProduct_id());
                    item.setImage("" + resultBean.getBanner().get(i).getImg_url());
                    item.setBtype("" + resultBean.getBanner().get(i).getBtype());
                    item.setUrl("" + resultBean.getBanner().get(i).getBanner_url());
                    item.setShareImg(resultBean.getBanner().get(i).getShare_img());
                    item.setShareTitle(resultBean.getBanner().get(i).getShare_title());
                    item.setShareContent(resultBean.getBanner().get(i).getShare_content());
                    entities.add(item);
                }
                //分类码头
                binding.gridview3.setAdapter(new CategoryAdapter(context, resultBean.getCategory()));
                binding.gridview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A category that has a third-level id opens ThreeKindsActivity with all
                        // three ids. Otherwise TwoAndThreeKindsActivity opens with the first two
                        // ids.
                        if (resultBean.getCategory().get(position).getCategory3_id() != null) {
                            MobclickAgent.onEvent(context, "2_fxhw_category", resultBean.getCategory().get(position).getBanner_name());
                            Intent startIntent = new Intent(context, ThreeKindsActivity.class);
                            startIntent.putExtra("id1", resultBean.getCategory().get(position).getCategory1_id());
                            startIntent.putExtra("id2", resultBean.getCategory().get(position).getCategory2_id());
                            startIntent.putExtra("id3", resultBean.getCategory().get(position).getCategory3_id());
                            startIntent.putExtra("name", resultBean.getCategory().get(position).getBanner_name());
                            context.startActivity(startIntent);
                        } else {
                            MobclickAgent.onEvent(context, "2_fxhw_category", resultBean.getCategory().get(position).getBanner_name());
                            Intent startIntent = new Intent(context, TwoAndThreeKindsActivity.class);
                            startIntent.putExtra("id1", resultBean.getCategory().get(position).getCategory1_id());
                            startIntent.putExtra("id2", resultBean.getCategory().get(position).getCategory2_id());
                            startIntent.putExtra("name", resultBean.getCategory().get(position).getBanner_name());
                            context.startActivity(startIntent);
                        }
                    }
                });
                //每日推荐
                binding.gridviewShop.setAdapter(new ShopAdapter(context, resultBean.getShop()));
                binding.gridviewShop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        MobclickAgent.onEvent(context, " 2_fxhw_mrtj", resultBean.getShop().get(position).getThumb_url());
                        StartActivity(CommodityDetailsActivity.class, "id", resultBean.getShop().get(position).getId());
                    }
                });
                // The daily picks grid gets a fixed height of 170 dp.
                setHight(binding.gridviewShop, DisplayUtils.dp2px(170.0F));
                //品牌专区
                setHight(binding.imagecycle, (int) (DisplayUtils.getScreenWidth() * 0.33333334F));
                // The first three bigbrand entries fill the three fixed tiles, so this response
                // must contain at least three entries.
                LoadImage(binding.ivTt1, resultBean.getBigbrand().get(0).getImg_url());
                LoadImage(binding.ivTt2, resultBean.getBigbrand().get(1).getImg_url());
                LoadImage(binding.ivTt3, resultBean.getBigbrand().get(2).getImg_url());
                setHight(binding.ivTop1, (int) (DisplayUtils.getScreenWidth() * 0.13333334F));
                setHight(binding.ivTop2, (int) (DisplayUtils.getScreenWidth() * 0.13333334F));
                setHight(binding.ivTt1, (int) (DisplayUtils.getScreenWidth() * 0.6666667F));
                setHight(binding.ivTt2, (int) (DisplayUtils.getScreenWidth() * 0.33333334F));
                setHight(binding.ivTt3, (int) (DisplayUtils.getScreenWidth() * 0.33333334F));
                // Entries from index 3 onward fill the brand grid, so grid position p maps to
                // bigbrand entry p + 3; position 0 opens entry 3.
                binding.gridviewBigpp.setAdapter(new BigBrandAdapter(context, entity.getResult().getBigbrand().subList(3, entity.getResult().getBigbrand().size())));
                binding.gridviewBigpp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        MobclickAgent.onEvent(context, "2_fxhw_banner", entity.getResult().getBigbrand().get(position + 3).getBanner_url());
                        // btype "1" opens the product detail screen, and any other value opens a
                        // web view with the entry's share fields.
                        if (resultBean.getBigbrand().get(position + 3).getBtype().equals("1")) {
                            StartActivity(CommodityDetailsActivity.class, "id", resultBean.getBigbrand().get(position + 3).getProduct_id());
                        } else {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", entity.getResult().getBigbrand().get(position + 3).getBanner_url());
                            intent.putExtra("title", entity.getResult().getBigbrand().get(position + 3).getShare_title());
                            intent.putExtra("content", entity.getResult().getBigbrand().get(position + 3).getShare_content());
                            intent.putExtra("img", entity.getResult().getBigbrand().get(position + 3).getShare_img());
                            startActivity(intent);
                        }
                    }
                });
                binding.ivTt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(context, "2_fxhw_dpp", resultBean.getBigbrand().get(0).getBanner_url());
                        // For the fixed tiles only btype "1" (product) and "2" (web view) react.
                        // Any other value makes the tap do nothing, unlike the grid and carousel,
                        // where every value other than "1" opens the web view.
                        if (resultBean.getBigbrand().get(0).getBtype().equals("1")) {
                            StartActivity(CommodityDetailsActivity.class, "id", resultBean.getBigbrand().get(0).getProduct_id());
                        } else if (resultBean.getBigbrand().get(0).getBtype().equals("2")) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", resultBean.getBigbrand().get(0).getBanner_url());
                            intent.putExtra("title", resultBean.getBigbrand().get(0).getShare_title());
                            intent.putExtra("content", resultBean.getBigbrand().get(0).getShare_content());
                            intent.putExtra("img", resultBean.getBigbrand().get(0).getShare_img());
                            startActivity(intent);
                        }
                    }
                });
                binding.ivTt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(context, "2_fxhw_dpp", resultBean.getBigbrand().get(1).getBanner_url());
                        if (resultBean.getBigbrand().get(1).getBtype().equals("1")) {
                            StartActivity(CommodityDetailsActivity.class, "id", resultBean.getBigbrand().get(1).getProduct_id());
                        } else if (resultBean.getBigbrand().get(1).getBtype().equals("2")) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", resultBean.getBigbrand().get(1).getBanner_url());
                            intent.putExtra("title", resultBean.getBigbrand().get(1).getShare_title());
                            intent.putExtra("content", resultBean.getBigbrand().get(1).getShare_content());
                            intent.putExtra("img", resultBean.getBigbrand().get(1).getShare_img());
                            startActivity(intent);
                        }
                    }
                });
                binding.ivTt3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(context, "2_fxhw_dpp", resultBean.getBigbrand().get(2).getBanner_url());
                        if (resultBean.getBigbrand().get(2).getBtype().equals("1")) {
                            StartActivity(CommodityDetailsActivity.class, "id", resultBean.getBigbrand().get(2).getProduct_id());
                        } else if (resultBean.getBigbrand().get(2).getBtype().equals("2")) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", resultBean.getBigbrand().get(2).getBanner_url());
                            intent.putExtra("title", resultBean.getBigbrand().get(2).getShare_title());
                            intent.putExtra("content", resultBean.getBigbrand().get(2).getShare_content());
                            intent.putExtra("img", resultBean.getBigbrand().get(2).getShare_img());
                            startActivity(intent);
                        }
                    }
                });
                //轮播图
                binding.imagecycle.setImageResources(entities, new CommodityImageCycleView.ImageCycleViewListener() {
                    @Override
                    public void displayImage(String imageURL, ImageView imageView) {
                        LoadImage(imageView, imageURL);
                    }

                    @Override
                    public void onImageClick(ImageCycleEntity info, int position, View imageView) {
                        MobclickAgent.onEvent(context, "2_fxhw_dpp", info.getImage());
                        // Carousel taps follow the same rule as the brand grid: "1" goes to the
                        // product, anything else to the web view.
                        if (info.getBtype().equals("1")) {
                            StartActivity(CommodityDetailsActivity.class, "id", info.getId());
                        } else {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", info.getUrl());
                            intent.putExtra("title", info.getShareTitle());
                            intent.putExtra("content", info.getShareContent());
                            intent.putExtra("img", info.getShareImg());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onMove(boolean canMove) {
                        // Pull-to-refresh is turned off while the carousel reports canMove, so a
                        // horizontal drag on the banner does not start a refresh.
                        if (canMove) {
                            binding.swipe.setEnabled(false);
                        } else {
                            binding.swipe.setEnabled(true);
                        }
                    }
                });
            }

            @Override
            public void onError(String s, String originResponse) {
                // A failed header request stops the refresh spinner and shows the message. The tab
                // chain does not start, because it is only launched from a successful response.
                binding.swipe.setRefreshing(false);
                Toast(s);
            }
        });
    }

    /**
     * 获得二级类别的数据
     */
    private void getCommodity2(final String id) {
        HashMap<String, String> map = new HashMap<>();
        // With the "type" extra equal to 1, the tabs are second-level categories and each tab
        // loads its third-level chips. With any other value, the tabs are third-level and products
        // load directly.
        if (getIntent().getIntExtra("type", 0) == 1) {
            map.put("type", "2");
        } else {
            map.put("type", "3");
        }
        // id is the "cid" extra, so the tabs are that category's children.
        map.put("parent_id", id);
        HttpPost(ApiUrls.indexCategoryList2, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String result, int responseCode) {
                binding.tablayout.setTabGravity(TabLayout.GRAVITY_CENTER);
                binding.tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                Gson mGson = new Gson();
                listRight = mGson.fromJson(result, AllKindTowAndThreeEntityNew.class);
                // The old listener is removed before the tabs are rebuilt, and the new one is
                // added only after all tabs are in. The first tab TabLayout selects automatically
                // while tabs are added therefore triggers no listener, which is why the first tab
                // is loaded explicitly further down.
                binding.tablayout.clearOnTabSelectedListeners();
                binding.tablayout.removeAllTabs();
                for (int i = 0; i < listRight.getResult().getList().size(); i++) {
                    // Each tab's tag holds its category id, and onTabSelected reads it back.
                    binding.tablayout.addTab(binding.tablayout.newTab().setTag(listRight.getResult().getList().get(i).getId()).setText(listRight.getResult().getList().get(i).getName()));
                }
                binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        binding.gridview2.setVisibility(View.VISIBLE);
                        // Choosing a tab resets paging and marks the next list response as a
                        // replacement.
                        page = 0;
                        JDList.clear();
                        isSwipe = true;
                        // Posting the scroll lets the pending layout finish first. Scrolling to
                        // linTop's height puts the product area at the top, and onScrollChanged
                        // then moves the tab strip into group1.
                        binding.scroll.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.scroll.scrollTo(0, binding.linTop.getHeight());
                            }
                        });
                        if (getIntent().getIntExtra("type", 0) == 1) {
                            binding.gridview2.setVisibility(View.VISIBLE);
                            getCommodity3(id, tab.getTag() + "");
                        } else {
                            binding.gridview2.setVisibility(View.INVISIBLE);
                            // An empty string is passed instead of a first-level id so that
                            // getCommodity4's non-null check passes.
                            getCommodity4("", id, tab.getTag() + "");
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                if (getIntent().getIntExtra("type", 0) == 1) {
                    // Loads the first tab's content. This reads entry 0, so the response must
                    // contain at least one tab.
                    getCommodity3(id, listRight.getResult().getList().get(0).getId());
                } else {
                    getCommodity4("", id, listRight.getResult().getList().get(0).getId());
                }

            }

            @Override
            public void onError(String s, String originResponse) {
                binding.swipe.setRefreshing(false);
                Toast(s);
            }
        });
    }

    /**
     * 获得三级类别的数据
     */
    private void getCommodity3(final String id1, final String id2) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "3");
        // Requests the third-level children of the selected second-level id.
        map.put("parent_id", id2);
        HttpPost(ApiUrls.indexCategoryList2, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String result, int responseCode) {
                Gson mGson = new Gson();
                listRight = mGson.fromJson(result, AllKindTowAndThreeEntityNew.class);
                //默认选中第一项
                isClick = new int[listRight.getResult().getList().size()];
                for (int i = 0; i < isClick.length; i++) {
                    isClick[i] = 0;
                }
                if (isClick.length > 0) {
                    isClick[0] = 1;
                }
                modelTwoAdapter = new FindGoodAdapter(context, listRight.getResult().getList());
                binding.gridview2.setAdapter(modelTwoAdapter);
                // Setting isSwipe makes the first chip's products replace whatever the grid showed
                // for the previous tab.
                isSwipe = true;
                if (isClick.length > 0) {
                    getCommodity4(id1, id2, listRight.getResult().getList().get(0).getId());
                } else {
                    // With no chips no list request is sent, so the refresh spinner is stopped
                    // here.
                    binding.swipe.setRefreshing(false);
                }
                binding.gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only the tapped chip is marked. Setting the same adapter again redraws
                        // every chip, then paging is reset and that chip's products replace the
                        // grid.
                        for (int i = 0; i < isClick.length; i++) {
                            isClick[i] = 0;
                        }
                        isClick[position] = 1;
                        binding.gridview2.setAdapter(modelTwoAdapter);
                        JDList.clear();
                        page = 0;
                        isSwipe = true;
                        getCommodity4(id1, id2, listRight.getResult().getList().get(position).getId());
                    }
                });
            }

            @Override
            public void onError(String s, String originResponse) {
                binding.swipe.setRefreshing(false);
                Toast(s);
            }
        });
    }

    /**
     * 获得列表数据
     */
    private void getCommodity4(String category_id1, String category_id2, String category_id3) {
        // The ids are kept in fields so that bottom-of-scroll loading can repeat the request with
        // the next page.
        this.category_id1 = category_id1;
        this.category_id2 = category_id2;
        this.category_id3 = category_id3;
        HashMap map = new HashMap();
        // No request goes out if any of the three ids is null.
        if (this.category_id1 != null && this.category_id2 != null && this.category_id3 != null) {
            map.put("category_id", this.category_id1);
            map.put("category_2_id", this.category_id2);
            map.put("category_3_id", this.category_id3);
            map.put("page", page + "");
            HttpPost(ApiUrls.indexNewProductListSs, map, new ApiHelper.ApiCallback() {

                @Override
                public void onResponse(String s, String result, int responseCode) {
                    // Every successful response stops the spinner and clears isScroll, whether it
                    // came from a refresh, a tab, a chip or a load-more.
                    binding.swipe.setRefreshing(false);
                    isScroll = false;
                    threeKindsEntity = new Gson().fromJson(result, ComSearchEntity.class);
                    // isSwipe is used once: the first response after a refresh, tab or chip change
                    // empties the grid before adding rows.
                    if (isSwipe) {
                        isSwipe = false;
                        list.clear();
                    }
                    // An empty page after the first lowers page back and leaves isScroll set, so
                    // bottom touches stop requesting until a refresh, tab or chip brings a new
                    // response. An empty first page goes to the else branch instead and shows an
                    // empty grid.
                    if (threeKindsEntity.getResult().getList().size() == 0 && page != 0) {
                        page--;
                        isScroll = true;
                        Toast("没有更多数据了");
                    } else {
                        // New rows are appended, and the stock check runs only on this page's
                        // rows.
                        list.addAll(threeKindsEntity.getResult().getList());
                        threeKindsAdapter.notifyDataSetChanged();
                        checkKucun(threeKindsEntity.getResult().getList());
                    }
                }

                @Override
                public void onError(String s, String originResponse) {
                    binding.swipe.setRefreshing(false);
                    // Only a failed load-more rolls page back. For example, a failure while
                    // fetching page 3 leaves page at 2, so the next bottom touch asks for page 3
                    // again.
                    if (isScroll) {
                        isScroll = false;
                        if (page > 0) {
                            page--;
                        }
                    }
                    Toast(s);
                }
            });
        }
    }

    /**
     * 设置高度
     */
    private void setHight(View view, int height) {
        // The view's layout params must be LinearLayout.LayoutParams, which means its parent must
        // be a LinearLayout; otherwise the cast throws.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        //切换TabLayout所在布局
        if (y >= binding.linTop.getHeight()) {
            if (binding.lin.getParent() != binding.group1) {
                binding.group2.removeView(binding.lin);
                binding.group1.addView(binding.lin);
            }
        } else {
            if (binding.lin.getParent() != binding.group2) {
                binding.group1.removeView(binding.lin);
                binding.group2.addView(binding.lin);
            }
        }
    }
}
