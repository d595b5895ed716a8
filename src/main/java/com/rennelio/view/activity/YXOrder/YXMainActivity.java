/*
 * Builds a shopping home screen. It stacks four inflated sections into one container and sizes
 * each from the screen width. One index request then fills them, with each entry of its "result"
 * array sent to a section by its "id" string. A two-column product grid is paged from a separate
 * endpoint. The fields page, isScroll, isSwipe and list are shared by the refresh, retry and
 * load-more paths. getFirstPageData always ends by calling loadMore, so the first grid page is
 * requested only after the index has been parsed.
 */
package com.rennelio.view.activity.YXOrder;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.adapter.listview.MainSpecialBestAdapter;
import com.rennelio.adapter.listview.YXMainBestProductAdapter;
import com.rennelio.adapter.listview.YXMainCategoryAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.BestProductBinding;
import com.rennelio.databinding.HotManufacturerModelBinding;
import com.rennelio.databinding.MainBinding;
import com.rennelio.databinding.SpecialBestModelBinding;
import com.rennelio.databinding.TopModelBinding;
import com.rennelio.entity.ImageCycleEntity;
import com.rennelio.entity.YXMainBannerEntity;
import com.rennelio.entity.YXMainBestProductEntity;
import com.rennelio.entity.YXMainCategoryEntity;
import com.rennelio.entity.YXMainHotManufacturerEntity;
import com.rennelio.entity.YXMainNewProductPublishEntity;
import com.rennelio.entity.YXMainSpecialBestEntity;
import com.rennelio.entity.YXMainTopPicEntity;
import com.rennelio.entity.YXMainWeekHotEntity;
import com.rennelio.tool.LogUtil;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.SearchOneActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.HeadAnimaView;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.MyScrollViewSwipe;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YXMainActivity extends BaseActivity implements MyScrollViewSwipe.ScrollViewListener {

    private MainBinding binding;
    private TopModelBinding topBinding;
    private HotManufacturerModelBinding hotManufacturerBinding;
    private SpecialBestModelBinding specialBestBinding;
    private BestProductBinding bestProductBinding;
    /**
     * Holds the content returned by initSearch. The search icon opens the search screen only while
     * this is non-empty; otherwise a tap fetches the key again.
     */
    private String searchKey;
    /**
     * Backing rows for the product grid, shared by its adapter and its click listener. loadMore
     * appends pages here, or clears it first when isSwipe is set.
     */
    private List<YXMainBestProductEntity.ResultBean> list = new ArrayList<>();
    private YXMainBestProductAdapter bestProductAdapter;
    /**
     * Page index sent to the paging endpoint. It starts at 0, goes up by one before each pull-up
     * load, and goes back down when a page comes back empty or the request fails.
     */
    private int page = 0;
    /**
     * isScroll is true while a load-more request is pending, or after an empty page, and blocks
     * further pull-up requests until a response or failure clears it. isSwipe marks that the next
     * loadMore response must replace the list instead of appending to it.
     */
    private boolean isScroll, isSwipe;
    /**
     * Footer shown under the grid after an empty page. It is inflated once, so the same view is
     * added and removed as pages arrive.
     */
    private View noMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yx_main);
        // initView must run before getFirstPageData, because the response callbacks write into the
        // section bindings that initView creates.
        initView();
        initListener();
        initSearch();
        getFirstPageData();
    }

    private void initView() {
        // The order of these calls sets the vertical order of the sections inside the container.
        initTop();
        initHotManufacturer();
        initSpecialBest();
        initBestProduct();
        binding.scrollView.setScrollViewListener(this);
        HeadAnimaView head = new HeadAnimaView(context);
        head.setOnFractionListener(new HeadAnimaView.FractionListener() {
            @Override
            public void onFraction(float fraction) {

            }

            @Override
            public void onPullReleasing(boolean isPullingDown) {

            }

            @Override
            public void onFinish(boolean isRetreat) {

            }
        });
        LoadingView bottom = new LoadingView(context);
        binding.swipe.setHeaderView(head);
        binding.swipe.setBottomView(bottom);
        // Pull-down reloads everything, and pull-up asks for the next grid page. Both act after a
        // 200 ms delay on a Handler bound to the calling thread's looper.
        binding.swipe.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout tkRefreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The scroll view stays disabled until the index response or its error
                        // handler enables it again.
                        binding.scrollView.setEnabled(false);
                        isSwipe = true;
                        // Resetting page and setting isSwipe makes the loadMore triggered by
                        // getFirstPageData fetch page 0 and replace the old rows rather than
                        // append to them.
                        page = 0;
                        getFirstPageData();
                        initSearch();
                    }
                }, 200);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout tkRefreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Prevents overlapping loads. If a request is pending or the last page was
                        // empty, the footer is just closed and page is not changed.
                        if (!isScroll) {
                            isScroll = true;
                            page++;
                            loadMore();
                        } else {
                            binding.swipe.finishLoadmore();
                        }
                    }
                }, 200);
            }
        });
        // Inflated with a null parent so it can be attached to the container later and detached
        // again.
        noMore = LayoutInflater.from(context).inflate(R.layout.view_nomore, null);
    }

    private void initTop() {
        View top = View.inflate(context, R.layout.yx_main_model_top, null);
        binding.container.addView(top);
        topBinding = DataBindingUtil.bind(top);
        // Heights scale with screen width. On a 1080 px wide screen, the banner gets 540 px, the
        // top image 115 px (1080 × 0.10666667 = 115.2, truncated) and each of the two icons 540
        // px.
        setHeight(topBinding.imageCycleView, (int) (DisplayUtils.getScreenWidth() * 0.5f));
        setHeight(topBinding.topImage, (int) (DisplayUtils.getScreenWidth() * 0.10666667f));
        setHeight(topBinding.iconOne, DisplayUtils.getScreenWidth() / 2);
        setHeight(topBinding.iconTwo, DisplayUtils.getScreenWidth() / 2);
        // The category grid shows five columns.
        topBinding.gridView.setNumColumns(5);
    }

    private void initHotManufacturer() {
        View top = View.inflate(context, R.layout.yx_main_model_hot_manufacturer, null);
        binding.container.addView(top);
        hotManufacturerBinding = DataBindingUtil.bind(top);
        // 1080 × 0.26666667 gives a 288 px header on a 1080 px screen. The special-best and
        // best-product headers use the same ratio.
        setHeight(hotManufacturerBinding.relativeLayout, (int) (DisplayUtils.getScreenWidth() * 0.26666667f));
    }

    private void initSpecialBest() {
        View top = View.inflate(context, R.layout.yx_main_model_special_best, null);
        binding.container.addView(top);
        specialBestBinding = DataBindingUtil.bind(top);
        setHeight(specialBestBinding.relativeLayout, (int) (DisplayUtils.getScreenWidth() * 0.26666667f));
        setHeight(specialBestBinding.bigImage, (int) (DisplayUtils.getScreenWidth() * 0.5f));
    }

    private void initBestProduct() {
        View top = View.inflate(context, R.layout.yx_main_model_best_produc, null);
        binding.container.addView(top);
        bestProductBinding = DataBindingUtil.bind(top);
        setHeight(bestProductBinding.bestProductLayout,
                (int) (DisplayUtils.getScreenWidth() * 0.26666667f));
        // Two columns for the paged product grid whose rows come from list.
        bestProductBinding.gridView.setNumColumns(2);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a key already loaded, the tap opens the search screen with it under "info".
                // Otherwise it only starts a new key request, so a second tap is needed once that
                // request has answered.
                if (!TextUtils.isEmpty(searchKey)) {
                    StartActivity(SearchOneActivity.class, "info", searchKey);
                } else
                    initSearch();
            }
        });
        binding.againGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset as pull-down refresh, but it runs at once and does not disable the
                // scroll view.
                isSwipe = true;
                page = 0;
                initSearch();
                getFirstPageData();
            }
        });
    }

    //初始化搜索词
    private void initSearch() {
        Map<String, String> params = new HashMap<>();
        params.put("show", "7");
        // Only a successful response changes searchKey. Errors are ignored, so the previous key,
        // or null, stays in place.
        HttpPost(ApiUrls.indexSearchKey, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                // The key is taken from the callback content, not from the raw response.
                searchKey = content;
            }

            @Override
            public void onError(String message, String response) {
            }
        });
    }

    //获取第一页数据
    private void getFirstPageData() {
        HttpPost(ApiUrls.yanxIndex, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                LogUtil.error(response);
                Gson gson = new Gson();
                try {
                    // The error view is hidden as soon as any response arrives, before the body is
                    // parsed.
                    binding.view2.setVisibility(View.GONE);
                    // Each array element carries an "id" string that picks the section it fills;
                    // ids outside "1" to "7" match no case and are skipped. A JSONException stops
                    // the loop and jumps past the grid setup and the refresh completion below.
                    JSONArray array = new JSONObject(response).getJSONArray("result");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject json = array.getJSONObject(i);
                        switch (json.getString("id")) {
                            case "1":
                                LogUtil.error("id1:" + json.toString());
                                final YXMainBannerEntity bannerEntity = gson.fromJson(json.toString(), YXMainBannerEntity.class);
                                ArrayList<ImageCycleEntity> imageCycleEntities = new ArrayList<>();
                                // Banner entries are copied into the cycle view's own entity. The
                                // + "" turns each value into a String, so a null field becomes the
                                // text "null".
                                for (int j = 0; j < bannerEntity.getInfo().size(); j++) {
                                    YXMainBannerEntity.InfoBean infoBean = bannerEntity.getInfo().get(j);
                                    ImageCycleEntity imageCycleEntity = new ImageCycleEntity();
                                    imageCycleEntity.setId(infoBean.getProduct_id() + "");
                                    imageCycleEntity.setImage(infoBean.getImg_url() + "");
                                    imageCycleEntity.setBtype(infoBean.getBtype() + "");
                                    imageCycleEntity.setUrl(infoBean.getBanner_url() + "");
                                    imageCycleEntity.setShareImg(infoBean.getShare_img());
                                    imageCycleEntity.setShareTitle(infoBean.getShare_title());
                                    imageCycleEntity.setShareContent(infoBean.getShare_content());
                                    imageCycleEntities.add(imageCycleEntity);
                                }
                                topBinding.imageCycleView.setImageResources(imageCycleEntities, new CommodityImageCycleView.ImageCycleViewListener() {
                                    @Override
                                    public void displayImage(String url, ImageView imageView) {
                                        LoadImage(imageView, url);
                                    }

                                    @Override
                                    public void onImageClick(ImageCycleEntity info, int position, View view) {
                                        // A btype of "1" opens product details for the banner's
                                        // id. Any other value opens the web view with the banner
                                        // URL plus its share title, content and image.
                                        if ("1".equals(info.getBtype())) {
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
                                    public void onMove(boolean isMove) {
                                        // The refresh layout is disabled while the banner reports
                                        // movement and enabled again when it stops.
                                        if (isMove)
                                            binding.swipe.setEnabled(false);
                                        else
                                            binding.swipe.setEnabled(true);
                                    }
                                });
                                break;
                            case "2":
                                LogUtil.error("id2:" + json.toString());
                                // This local list belongs to the switch block only. The field list
                                // used after the loop is a different list.
                                final List<YXMainCategoryEntity.InfoBean> list = gson.fromJson(json.toString(), YXMainCategoryEntity.class).getInfo();
                                topBinding.gridView.setAdapter(new YXMainCategoryAdapter(context, list));
                                topBinding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        Bundle bundle = new Bundle();
                                        // The tapped category is passed as a Serializable extra.
                                        // The cast only succeeds if InfoBean implements
                                        // Serializable.
                                        bundle.putSerializable("YXMainCategoryEntity.InfoBean", (Serializable) list.get(i));
                                        StartActivity(YXNewTwoAndThreeActivity.class, bundle);
                                    }
                                });
                                break;
                            case "3":
                                LogUtil.error("id3:" + json.toString());
                                final YXMainWeekHotEntity weekHotEntity = gson.fromJson(json.toString(), YXMainWeekHotEntity.class);
                                // Sections "3" and "4" each load one image into the two half-width
                                // icons and open their banner URL in the web view when tapped.
                                LoadImage(topBinding.iconOne, weekHotEntity.getInfo().getImg_url());
                                topBinding.iconOne.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        StartActivity(WebViewActivity.class, "url", weekHotEntity.getInfo().getBanner_url());
                                    }
                                });
                                break;
                            case "4":
                                LogUtil.error("id4:" + json.toString());
                                final YXMainNewProductPublishEntity productPublishEntity = gson.fromJson(json.toString(), YXMainNewProductPublishEntity.class);
                                LoadImage(topBinding.iconTwo, productPublishEntity.getInfo().getImg_url());
                                topBinding.iconTwo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        StartActivity(WebViewActivity.class, "url", productPublishEntity.getInfo().getBanner_url());
                                    }
                                });
                                break;
                            case "5":
                                LogUtil.error("id5:" + json.toString());
                                YXMainHotManufacturerEntity manufacturerEntity = gson.fromJson(json.toString(), YXMainHotManufacturerEntity.class);
                                // The first four entries fill the four manufacturer icons in
                                // order. Any entries after the fourth are not shown.
                                hotManufacturerInit(hotManufacturerBinding.iconOne, manufacturerEntity.getInfo().get(0));
                                hotManufacturerInit(hotManufacturerBinding.iconTwo, manufacturerEntity.getInfo().get(1));
                                hotManufacturerInit(hotManufacturerBinding.iconThree, manufacturerEntity.getInfo().get(2));
                                hotManufacturerInit(hotManufacturerBinding.iconFour, manufacturerEntity.getInfo().get(3));
                                break;
                            case "6":
                                LogUtil.error("id6:" + json.toString());
                                final YXMainSpecialBestEntity specialBestEntity = gson.fromJson(json.toString(), YXMainSpecialBestEntity.class);
                                LoadImage(specialBestBinding.bigImage, specialBestEntity.getInfo().getBanner().getImg_url());
                                specialBestBinding.bigImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        StartActivity(WebViewActivity.class, "url", specialBestEntity.getInfo().getBanner().getBanner_url());
                                    }
                                });
                                specialBestBinding.listOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        // The tapped position indexes the same list the adapter
                                        // below is built from, so item i opens the product id of
                                        // entry i.
                                        StartActivity(CommodityDetailsActivity.class, "id", specialBestEntity.getInfo().getList().get(i).getProduct_id());
                                    }
                                });
                                specialBestBinding.listOne.setAdapter(new MainSpecialBestAdapter(context, specialBestEntity.getInfo().getList()));
                                break;
                            case "7":
                                LogUtil.error("id7:" + json.toString());
                                YXMainTopPicEntity topPicEntity = gson.fromJson(json.toString(), YXMainTopPicEntity.class);
                                // For this section, info is itself the image URL passed to
                                // LoadImage.
                                LoadImage(topBinding.topImage, topPicEntity.getInfo());
                                break;
                        }
                    }
                    // A new adapter is built on every index response, over the field list, which
                    // loadMore fills afterwards. The click listener reads the same field, so
                    // positions stay in step as pages are appended.
                    bestProductAdapter = new YXMainBestProductAdapter(context, list);
                    bestProductBinding.gridView.setAdapter(bestProductAdapter);
                    bestProductBinding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            StartActivity(CommodityDetailsActivity.class, "id", list.get(i).getProduct_id());
                        }
                    });
                    // Requests whatever page now holds. After a refresh or retry that is page 0
                    // with isSwipe set; on first launch it is page 0 with an empty list.
                    loadMore();
                    // Closes the pull-down header and enables scrolling again only after the index
                    // has been applied.
                    binding.swipe.finishRefreshing();
                    binding.scrollView.setEnabled(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message, String response) {
                // Any failure ends a pending refresh and shows the retry view. The noMore footer is
                // removed so it does not sit under the error view.
                binding.swipe.finishRefreshing();
                binding.scrollView.setEnabled(true);
                binding.container.removeView(noMore);
                binding.view2.setVisibility(View.VISIBLE);
            }
        });
    }

    private void hotManufacturerInit(ImageView imageView, final YXMainHotManufacturerEntity.InfoBean bean) {
        // Each manufacturer icon is 0.24666667 of the screen width tall, for example 266 px on a
        // 1080 px screen.
        setHeight(imageView, (int) (DisplayUtils.getScreenWidth() * 0.24666667f));
        LoadImage(imageView, bean.getImg_url());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(WebViewActivity.class, "url", bean.getBanner_url());
            }
        });
    }

    /**
     * Posts the current page, then either appends its rows or marks the end. For example, if page
     * 2 comes back as "[]", page returns to 1, isScroll stays true and the footer is shown. Later
     * pull-ups then only close the footer until a refresh resets page to 0.
     */
    private void loadMore() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "" + page);
        HttpPost(ApiUrls.yanxYxJxhh, hashMap, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                // Clearing the flag first allows the next pull-up once this response is handled.
                // The empty-page branch below sets it again.
                isScroll = false;
                // The body is parsed before the empty check. Emptiness itself is judged from the
                // content equalling "[]".
                YXMainBestProductEntity yxMainBestProductEntity = new Gson().fromJson(response, YXMainBestProductEntity.class);
                if (isSwipe) {
                    isSwipe = false;
                    // The old rows are cleared only when the new response arrives, so they stay
                    // visible while the reload is in flight.
                    list.clear();
                }
                // An empty page 0 does not count as the end: it goes to the else branch and
                // appends whatever result holds.
                if (content.equals("[]") && page != 0) {
                    page--;
                    isScroll = true;
                    binding.container.addView(noMore);
                    binding.swipe.finishLoadmore();
                } else {
                    binding.container.removeView(noMore);
                    // New rows are added to the shared list and the adapter is notified, so the
                    // grid grows in place without being rebuilt.
                    list.addAll(yxMainBestProductEntity.getResult());
                    bestProductAdapter.notifyDataSetChanged();
                    binding.swipe.finishLoadmore();
                }
            }

            @Override
            public void onError(String message, String response) {
                // isScroll is cleared on failure so the user can pull up and try again. The page
                // is stepped back so the same page is requested again.
                if (binding.swipe != null)
                    binding.swipe.finishLoadmore();
                if (page > 0)
                    page--;
                isScroll = false;
            }
        });
    }

    private void setHeight(View view, int h) {
        // The cast requires the view's parent to be a LinearLayout; with any other parent, the
        // layout params are a different type and the cast throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.height = h;
        view.setLayoutParams(params);
    }


    @Override
    public void onScrollChanged(MyScrollViewSwipe scrollView, int x, int y, int oldx, int oldy) {

    }
}
