/*
 * Builds a product landing screen from several server responses and keeps a paged product grid
 * under a tab bar that sticks to the top once scrolled. onCreate runs initView, which wires the
 * scroll, refresh and grid listeners, then initData. initData posts two requests: one supplies
 * search data for the title bar, the other supplies the page model, whose response fills the
 * banner, category grid, recommend list and brand images, then starts getCommodity2. getCommodity2
 * builds tabs and goes through getCommodity3 or straight to getCommodity4, which appends products
 * to list and asks checkKucun to fill JDList. page, isSwipe, isScroll and the remembered category
 * ids are shared by all these callbacks and decide whether a response replaces or extends the
 * grid.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.MainHotAdapter;
import com.rennelio.adapter.listview.BigBrandAdapter2;
import com.rennelio.adapter.listview.CategoryAdapter2;
import com.rennelio.adapter.listview.RecommendAdapter;
import com.rennelio.adapter.listview.LifeGoodAdapter;
import com.rennelio.databinding.LifeGoodBinding;
import com.rennelio.entity.AllKindTowAndThreeEntityNew;
import com.rennelio.entity.ComSearchEntity;
import com.rennelio.entity.ImageCycleEntity;
import com.rennelio.entity.LifeGoodEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.HttpUtil;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.MyScrollView;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 生活好物
 */
public class LifeGoodActivity extends BaseActivity implements MyScrollView.ScrollViewListener {
    /**
     * Set once in onCreate, before any request is sent, so every callback can read it.
     */
    private LifeGoodBinding binding;
    private LifeGoodEntity entity;
    /**
     * Points at the newest instance; onDestroy clears it only if it still refers to the instance
     * being destroyed, so an older instance's teardown leaves a newer one in place.
     */
    public static LifeGoodActivity lifeGoodActivity;

    /**
     * Backing data of gridView3, shared by reference with threeKindsAdapter, so it is changed in
     * place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<ComSearchEntity.ResultBean.ListBean> list = new ArrayList<>();
    /**
     * Skus collected by checkKucun and handed to MainHotAdapter; cleared on pull-to-refresh, tab
     * change and second-level item change, and appended to otherwise.
     */
    private List<String> JDList = new ArrayList<>();
    private MainHotAdapter threeKindsAdapter;
    AllKindTowAndThreeEntityNew listRight;
    /**
     * One flag per second-level item loaded by getCommodity3; the selected index holds 1 and every
     * other index holds 0.
     */
    public int[] isClick;
    LifeGoodAdapter modelTwoAdapter;
    /**
     * True from a bottom-touch load until its response or error arrives, and kept true after an
     * empty page, which blocks further load-more requests.
     */
    private boolean isScroll = false;
    /**
     * Last ids passed to getCommodity4, reused by the bottom-touch handler to request the next
     * page of the same category.
     */
    private String category_id1, category_id2, category_id3;
    /**
     * When true, the next successful product response clears list before appending, so the new
     * results replace the grid instead of extending it.
     */
    private boolean isSwipe = false;
    /**
     * Zero-based page index sent with each product request; raised before a load-more and lowered
     * again when that page comes back empty or fails.
     */
    private int page = 0;
    /**
     * Latest parsed product response; checkKucun reads its token and address.
     */
    private ComSearchEntity threeKindsEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(context, R.layout.activity_life_good);
        lifeGoodActivity = this;
        // initView must run before initData so that threeKindsAdapter exists before any product
        // response calls notifyDataSetChanged on it.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (lifeGoodActivity == this) {
            lifeGoodActivity = null;
        }
        super.onDestroy();
    }

    private void initView() {
        // Registers this activity so onScrollChanged can move the tab bar between its two
        // containers.
        binding.scrollView.setScrollViewListener(this);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleBar.setCenterTextColor(Color.parseColor("#ff2742"));
        binding.titleBar.setRightImage(R.mipmap.quality_search);
        // Uses the caller's "title" extra as the centre text.
        binding.titleBar.setCenterText(getIntent().getStringExtra("title"));

        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (binding.scrollView.getScrollY() == 0) {
                }
                // The bottom is reached when content height minus viewport height equals scrollY;
                // for example, with a 3000px child and an 1800px viewport this holds at scrollY
                // 1200. isScroll stops the stream of touch events at the bottom from sending more
                // than one request.
                if (binding.scrollView.getChildAt(0).getHeight() - binding.scrollView.getHeight() == binding.scrollView.getScrollY() && !isScroll) {
//已经到底部了

                    isScroll = true;
                    // The page is raised before the request; getCommodity4 lowers it again on an
                    // empty page or an error.
                    page++;
                    getCommodity4(category_id1, category_id2, category_id3);

                }
                // Returning false leaves the touch to the scroll view, so scrolling still works.
                return false;
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isSwipe makes the next product response replace list; initData then requests
                // everything again, and the spinner is stopped by a later product response or an
                // error callback.
                isSwipe = true;
                page = 0;
                JDList.clear();
                initData();
            }
        });
        // The adapter holds list and JDList themselves, which is why both are only changed in
        // place.
        threeKindsAdapter = new MainHotAdapter(context, list, JDList);
        binding.gridView3.setAdapter(threeKindsAdapter);
        binding.gridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps directly onto list because the grid shows it unfiltered.
                StartActivity(CommodityDetailsActivity.class, "id", list.get(position).getId());
            }
        });
    }


    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("show", "3");
        HttpPost(ApiUrls.indexSearchKey, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(final String result, String originResponse, int responseCode) {
                // The search button gets its listener only when this response arrives, and it
                // passes the raw result as the "info" extra.
                binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartActivity(SearchOneActivity.class, "info", result);
                    }
                });
            }

            @Override
            public void onError(String message, String originResponse) {

            }
        });

        Map<String, String> params1 = new HashMap<>();
        params1.put("id", getIntent().getStringExtra("id"));
        // Page model request keyed by the caller's "id" extra; its success path builds most of the
        // screen.
        HttpPost(ApiUrls.indexPzshModel, params1, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int responseCode) {
                // Starts the tab chain from the "cid" extra while the rest of this response is
                // rendered.
                getCommodity2(getIntent().getStringExtra("cid"));
                // The scroll view is shown only after the model arrives successfully.
                binding.scrollView.setVisibility(View.VISIBLE);
                entity = new Gson().fromJson(originResponse, LifeGoodEntity.class);
                final LifeGoodEntity.ResultBean resultBean = entity.getResult();
                List<ImageCycleEntity> infos = new ArrayList<>();
                // Copies each banner entry into an ImageCycleEntity; id, image, type and url are
                // turned into strings by concatenation, and the share fields are passed as they
                // are.
                for (int i = 0; i < resultBean.getBanner().size(); i++) {

                    ImageCycleEntity entity = new ImageCycleEntity();
                    entity.setId("" + resultBean.getBanner().get(i).getProduct_id());
                    entity.setImage("" + resultBean.getBanner().get(i).getImg_url());
                    entity.setBtype("" + resultBean.getBanner().get(i).getBtype());
                    entity.setUrl("" + resultBean.getBanner().get(i).getBanner_url());
                    entity.setShareImg(resultBean.getBanner().get(i).getShare_img());
                    entity.setShareTitle(resultBean.getBanner().get(i).getShare_title());
                    entity.setShareContent(resultBean.getBanner().get(i).getShare_content());
                    infos.add(entity);
                }
                binding.gridView.setAdapter(new CategoryAdapter2(context, resultBean.getCategory()));
                binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A category with a third-level id opens ThreeKindsActivity with all three
                        // ids; one without opens TwoAndThreeKindsActivity with only the first two.
                        if (resultBean.getCategory().get(position).getCategory3_id() != null) {
                            Intent intent = new Intent(context, ThreeKindsActivity.class);
                            intent.putExtra("id1", resultBean.getCategory().get(position).getCategory1_id());
                            intent.putExtra("id2", resultBean.getCategory().get(position).getCategory2_id());
                            intent.putExtra("id3", resultBean.getCategory().get(position).getCategory3_id());
                            intent.putExtra("name", resultBean.getCategory().get(position).getBanner_name());

                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, TwoAndThreeKindsActivity.class);
                            intent.putExtra("id1", resultBean.getCategory().get(position).getCategory1_id());
                            intent.putExtra("id2", resultBean.getCategory().get(position).getCategory2_id());//category3_id 为null
                            intent.putExtra("name", resultBean.getCategory().get(position).getBanner_name());

                            context.startActivity(intent);
                        }
                    }
                });


                binding.listH.setAdapter(new RecommendAdapter(context, resultBean.getRecommend()));
                binding.listH.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        StartActivity(CommodityDetailsActivity.class, "id", resultBean.getRecommend().get(position).getId());

                    }
                });
                // setHight needs the view to sit in a LinearLayout, because it casts the layout
                // params.
                setHight(binding.listH, DisplayUtils.dp2px(170.0f));
                // The banner is half the screen width tall, e.g. 540px on a 1080px wide screen.
                setHight(binding.imageCycle, (int) (DisplayUtils.getScreenWidth() * 0.5f));
                // The first three brand entries fill ivTt1 to ivTt3, so the response must hold at
                // least three of them.
                LoadImage(binding.ivTt1, resultBean.getBigbrand().get(0).getImg_url());
                LoadImage(binding.ivTt2, resultBean.getBigbrand().get(1).getImg_url());
                LoadImage(binding.ivTt3, resultBean.getBigbrand().get(2).getImg_url());
                // Heights scale with screen width and are truncated by the int cast; on a 1080px
                // screen the top images get 144px, ivTt1 720px and ivTt2 and ivTt3 360px each.
                setHight(binding.ivTop1, (int) (DisplayUtils.getScreenWidth() * 0.13333334f));
                setHight(binding.ivTop2, (int) (DisplayUtils.getScreenWidth() * 0.13333334f));
                setHight(binding.ivTt1, (int) (DisplayUtils.getScreenWidth() * 0.6666667f));
                setHight(binding.ivTt2, (int) (DisplayUtils.getScreenWidth() * 0.33333334f));
                setHight(binding.ivTt3, (int) (DisplayUtils.getScreenWidth() * 0.33333334f));
                // The grid receives brand entries from index 3 on, so grid position p matches
                // brand index p + 3.
                binding.gridViewBigPp.setAdapter(new BigBrandAdapter2(context, entity.getResult().getBigbrand().subList(3, entity.getResult().getBigbrand().size())));

                binding.gridViewBigPp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Type "1" opens product details; any other type opens the web view with
                        // the entry's url and share fields.
                        if (resultBean.getBigbrand().get(position+3).getBtype().equals("1")) {
                            StartActivity(CommodityDetailsActivity.class, "id", resultBean.getBigbrand().get(position+3).getProduct_id());
                        } else {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", entity.getResult().getBigbrand().get(position+3).getBanner_url());
                            intent.putExtra("title", entity.getResult().getBigbrand().get(position+3).getShare_title());
                            intent.putExtra("content", entity.getResult().getBigbrand().get(position+3).getShare_content());
                            intent.putExtra("img", entity.getResult().getBigbrand().get(position+3).getShare_img());
                            startActivity(intent);
                        }
                    }
                });

                binding.ivTt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the brand grid, this image reacts only to types "1" and "2"; any
                        // other type does nothing on tap.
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
                // Same rule as ivTt1, applied to brand entry 1.
                binding.ivTt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                // Same rule as ivTt1, applied to brand entry 2.
                binding.ivTt3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                binding.imageCycle.setImageResources(infos, new CommodityImageCycleView.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(ImageCycleEntity info, int position, View view) {
                        // Same split as the brand grid: "1" opens details, everything else opens
                        // the web view.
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
                    public void displayImage(String imageURL, ImageView imageView) {
                        LoadImage(imageView, imageURL);
                    }

                    @Override
                    public void onMove(boolean b) {
                        // Pull-to-refresh is disabled while the banner reports movement and
                        // enabled again when it stops.
                        if (b) {

                            binding.swipeRefresh.setEnabled(false);
                        } else {
                            binding.swipeRefresh.setEnabled(true);
                        }
                    }
                });

            }

            @Override
            public void onError(String message, String originResponse) {
                // Failure stops the spinner here; on success the spinner is stopped later by a
                // product response.
                binding.swipeRefresh.setRefreshing(false);
                Toast(message);
            }
        });

    }


    private void getCommodity2(final String id) {
        HashMap<String, String> params = new HashMap<>();
        // With intent type 1, type "2" is requested and each tab is expanded by getCommodity3;
        // otherwise type "3" is requested and tabs load products directly with an empty first id.
        if (getIntent().getIntExtra("type", 0) == 1) {
            params.put("type", "2");
        } else {
            params.put("type", "3");
        }
        params.put("parent_id", id);
        HttpPost(ApiUrls.indexCategoryList2, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int responseCode) {
                binding.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                listRight = new Gson().fromJson(originResponse, AllKindTowAndThreeEntityNew.class);
                // Tabs and the selection listener are added only on the first response, not again
                // after a pull-to-refresh.
                if (binding.tabLayout.getTabCount() == 0) {
                // Each tab carries its category id as its tag, which onTabSelected reads back.
                for (int i = 0; i < listRight.getResult().getList().size(); i++) {
                    //为TabLayout添加tab名称
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setTag(listRight.getResult().getList().get(i).getId()).setText(listRight.getResult().getList().get(i).getName()));
                }
                binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        binding.gridView2.setVisibility(View.VISIBLE);
                        // A new tab restarts paging, drops old skus and marks the next product
                        // response to replace list.
                        page = 0;
                        JDList.clear();
                        isSwipe = true;
                        // Posted so the scroll runs after layout; scrolling to linTop's height
                        // puts the tab bar at the point where onScrollChanged pins it.
                        binding.scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.scrollView.scrollTo(0, binding.linTop.getHeight());
                            }
                        });
                        if (getIntent().getIntExtra("type", 0) == 1) {
                            binding.gridView2.setVisibility(View.VISIBLE);
                            getCommodity3(id, tab.getTag() + "");
                        } else {
                            // INVISIBLE hides the second-level grid but keeps its space in the
                            // layout.
                            binding.gridView2.setVisibility(View.INVISIBLE);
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
                }
                // The listener is added after the tabs, so adding them does not load anything;
                // this call loads the first entry, so the returned list must not be empty. A
                // refresh also lands here and reloads entry 0.
                if (getIntent().getIntExtra("type", 0) == 1) {
                    getCommodity3(id, listRight.getResult().getList().get(0).getId());
                } else {
                    getCommodity4("", id, listRight.getResult().getList().get(0).getId());
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.swipeRefresh.setRefreshing(false);
                Toast(message);
            }
        });
    }


    /**
     * Loads the children of id2 into gridView2, marks the first one as selected and requests its
     * products with id1 and id2 kept for later pages.
     */
    private void getCommodity3(final String id1, final String id2) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "3");
        params.put("parent_id", id2);
        HttpPost(ApiUrls.indexCategoryList2, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int responseCode) {
                listRight = new Gson().fromJson(originResponse, AllKindTowAndThreeEntityNew.class);

                isClick = new int[listRight.getResult().getList().size()];
                for (int i = 0; i < isClick.length; i++) {
                    isClick[i] = 0;
                }
                isClick[0] = 1;


                // A new adapter is built from each response, so gridView2 always reflects the
                // latest second-level list.
                modelTwoAdapter = new LifeGoodAdapter(context, listRight.getResult().getList());
                binding.gridView2.setAdapter(modelTwoAdapter);
                // Makes the products of the first item replace whatever the grid showed before.
                isSwipe = true;
                getCommodity4(id1, id2, listRight.getResult().getList().get(0).getId());
                binding.gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Marks only the tapped item, then sets the same adapter again so the grid
                        // redraws with the new flags.
                        for (int i = 0; i < isClick.length; i++) {
                            isClick[i] = 0;
                        }
                        isClick[position] = 1;
                        binding.gridView2.setAdapter(modelTwoAdapter);
                        page = 0;
                        JDList.clear();
                        isSwipe = true;
                        // Resets paging and requests products for the tapped item under the same
                        // first and second ids.
                        getCommodity4(id1, id2, listRight.getResult().getList().get(position).getId());

                    }
                });
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.swipeRefresh.setRefreshing(false);
                Toast(message);
            }
        });
    }

    private void getCommodity4(String id1, String id2, String id3) {
        // The ids are stored before the null check, so the next load-more uses them even when this
        // call sends nothing.
        category_id1 = id1;
        category_id2 = id2;
        category_id3 = id3;
        HashMap<String, String> params = new HashMap<>();
        // A request is sent only when all three ids are non-null; an empty first id, as passed
        // from the tab path, still passes.
        if (category_id1 != null && category_id2 != null && category_id3 != null) {
            params.put("category_id", category_id1);
            params.put("category_2_id", category_id2);
            params.put("category_3_id", category_id3);
            params.put("page", page + "");
            HttpPost(ApiUrls.indexNewProductListSs, params, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String result, String originResponse, int responseCode) {
                    binding.swipeRefresh.setRefreshing(false);
                    isScroll = false;
                    if (isSwipe) {
                        isSwipe = false;
                        list.clear();
                    }
                    // An empty "[]" page after the first one rolls page back and keeps isScroll
                    // true, so bottom touches send nothing until a later product response clears
                    // it.
                    if (result.equals("[]") && page != 0) {
                        page--;
                        isScroll = true;
                        Toast("没有更多数据了");
                    } else {

                        threeKindsEntity = new Gson().fromJson(originResponse, ComSearchEntity.class);

                        // Only the new page goes to checkKucun, so stock is looked up for each
                        // batch once.
                        list.addAll(threeKindsEntity.getResult().getList());
                        threeKindsAdapter.notifyDataSetChanged();
                        checkKucun(threeKindsEntity.getResult().getList());

                    }
                }

                @Override
                public void onError(String message, String originResponse) {
                    binding.swipeRefresh.setRefreshing(false);
                    // Only a failed load-more rolls the page back; for example, a failed page 2
                    // returns to 1, so the next bottom touch asks for page 2 again.
                    if (isScroll && page > 0) {
                        page--;
                    }
                    isScroll = false;
                    Toast(message);
                }
            });
        }
    }

    /**
     * Joins the skus of items whose is_jd is "1" into a comma-separated string, e.g. skus 101 and
     * 205 give "101,205" once the trailing comma is cut, and posts them with token and area; skus
     * whose returned state is not "33" are added to JDList.
     */
    private void checkKucun(List<ComSearchEntity.ResultBean.ListBean> data) {
        if (data.size() == 0 || data.isEmpty())
            return;
        String sku = "";
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIs_jd().equals("1")) {
                sku += data.get(i).getSku() + ",";
            }
        }

        // The loop leaves a comma after every sku, so the last character is removed.
        if (sku.length() > 0) {
            sku = sku.substring(0, sku.length() - 1);
        }
        // When no item qualifies, no request is sent and JDList stays as it is.
        if (sku.isEmpty())
            return;

        Map<String, String> map = new HashMap<>();
        // Token and area come from the same product response that supplied the skus.
        map.put("token", threeKindsEntity.getResult().getToken());
        map.put("sku", sku);
        map.put("area", threeKindsEntity.getResult().getAddress());
        HttpUtil.postMap("https://jd.shop.example/appMessage/getStockById.html", new HttpUtil.ResponseCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A failed request is only logged; JDList and the grid stay unchanged.
                Log(e.getMessage() + "-------");
            }

            @Override
            public void onResponse(String response, int error) {
                Log(response + "-------");
                try {
                    JSONObject json = new JSONObject(response);
                    // The "result" field is read as a string and parsed a second time as a JSON
                    // array.
                    String result = json.getString("result");
                    JSONArray array = new JSONArray(result);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        if (!object.getString("state").equals("33")) {
                            JDList.add(object.getString("sku"));
                        }
                    }
                    // The grid is redrawn only after every entry is read; on a parse error,
                    // entries added before it stay in JDList without a redraw.
                    threeKindsAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Log(e.getMessage());
                }
            }
        }, map);
    }

    private void setHight(View v, int hight) {
        // The cast fails with a ClassCastException if the view's parent is not a LinearLayout.
        LinearLayout.LayoutParams pas = (LinearLayout.LayoutParams) v.getLayoutParams();
        pas.height = hight;
        // The params object is set again so the changed height is laid out.
        v.setLayoutParams(pas);
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Keeps the tab bar pinned: with linTop 600px tall, y 600 moves lin into group1 and y 599
        // puts it back into group2. The parent checks stop the view moving on every scroll event,
        // and removing it first is required because addView rejects a view that still has a
        // parent.
        if (y >= binding.linTop.getHeight()) {
            if(binding.lin.getParent() !=  binding.group1){
                binding.group2.removeView(binding.lin);
                binding.group1.addView(binding.lin);
            }
        }else {
            if(binding.lin.getParent() !=  binding.group2){
                binding.group1.removeView(binding.lin);
                binding.group2.addView(binding.lin);
            }
        }
    }
}
