/*
 * Shows the products of one category as a tab bar of subcategories above a paged grid, opened with
 * a YXMainCategoryEntity.InfoBean passed in the intent. initData fetches the subcategory list,
 * builds the tabs once and then calls getThreeData, which fetches one page of products for the
 * current id and page. The fields page, id, isScroll, isSwipe and list are shared by the
 * bottom-scroll loader, pull-to-refresh, tab selection, the retry button and both network
 * callbacks. isScroll blocks a second page request while one is running, and isSwipe tells the
 * next product response to clear the list before appending. onScrollChanged moves linLayout
 * between two containers so the tab bar stays pinned once the header image has scrolled off.
 */
package com.rennelio.view.activity.YXOrder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.MainHotAdapter4;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.YxSecondBinding;
import com.rennelio.entity.YXMainCategoryEntity;
import com.rennelio.entity.YXThreeKindListEntity;
import com.rennelio.entity.YXTwoKindListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.SearchOneActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.MyScrollView;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 严选三级
 */

public class YXTwoAndThreeActivity extends BaseActivity implements MyScrollView.ScrollViewListener {

    private YxSecondBinding binding;
    private YXMainCategoryEntity.InfoBean infoBean;


    /**
     * Last parsed subcategory response; its list supplies the tab ids and names and, on the first
     * load, the initial id.
     */
    private YXTwoKindListEntity twoKindListEntity;
    /**
     * Footer view inflated once in initView; it is added to the container when a later page comes
     * back empty and removed on any page with items.
     */
    private View noMore;

    /**
     * Backing list of the grid adapter; it is cleared and appended in place, so the adapter and
     * the item-click lookup always see the same data.
     */
    private List<YXThreeKindListEntity.ResultBean.ListBean> list = new ArrayList<>();
    private MainHotAdapter4 adapter;
    /**
     * Zero-based page index sent with each product request; it is incremented before a bottom load
     * and rolled back when that load fails or returns nothing.
     */
    private int page = 0;
    /**
     * Subcategory id sent as category_3_id; it comes from the first subcategory on the first load
     * and from the selected tab's tag afterwards.
     */
    private String id;
    private View netWork;
    /**
     * True while a page request is in flight, so repeated touches at the bottom do not start
     * overlapping loads.
     */
    private boolean isScroll = false;
    /**
     * Set by refresh and tab selection so the next product response replaces the list instead of
     * appending to it.
     */
    private boolean isSwipe = false;
    private String searchKey;
    private DialogLoading.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yx_second);
        // Requires the intent to carry extras with this key; getExtras() and the cast assume the
        // caller put an InfoBean there.
        infoBean= (YXMainCategoryEntity.InfoBean) getIntent().getExtras().getSerializable("YXMainCategoryEntity.InfoBean");
        netWork = findViewById(R.id.network);
        initTitlebar();
        initListener();
        initView();
        initSearch();
        // true makes the response pick the first subcategory as id; refresh and retry pass false
        // to keep the current tab's id.
        initData(true);
        initNetWork();
    }

    private void initTitlebar() {
        binding.titleBar.setCenterText("严选-"+infoBean.getCategory2_name());
        binding.titleBar.setRightImage(R.mipmap.sort_search);
    }

    private void initView() {
        LoadImage(binding.titleImage, infoBean.getShare_img());
        binding.scrollView.setScrollViewListener(this);
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (binding.scrollView.getScrollY() == 0) {
                }
                // load the next page once scrolled to the bottom
                if (binding.scrollView.getChildAt(0).getHeight() - binding.scrollView.getHeight() == binding.scrollView.getScrollY()) {
                    if (!isScroll) {
                        isScroll = true;
                        page++;
                        getThreeData();
                    }
                }
                // Returning false leaves the touch for the scroll view to handle normally.
                return false;
            }
        });
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 0 and reloads the subcategories without changing id, so the
                // current tab's products are fetched again and, through isSwipe, replace the list.
                isSwipe = true;
                page = 0;
                initData(false);
                initSearch();
            }
        });
        // The loading dialog and the adapter are created here, and getThreeData needs both, so
        // this must run before any response reaches it.
        builder = new DialogLoading.Builder(context).create();
        noMore=LayoutInflater.from(context).inflate(R.layout.view_nomore,null);
        adapter = new MainHotAdapter4(context, list);
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // arg2 is the grid position, which indexes the same list the adapter displays.
                StartActivity(CommodityDetailsActivity.class, "id", list.get(arg2).getId());
            }
        });
        binding.gridView.setAdapter(adapter);
    }


    private void initListener() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens search with the loaded key; if the key has not arrived yet it requests it
                // again, and the user has to tap a second time.
                if (!TextUtils.isEmpty(searchKey))
                    StartActivity(SearchOneActivity.class, "info", searchKey);
                else
                    initSearch();
            }
        });
    }

    private void initSearch() {
        Map<String, String> map = new HashMap<>();
        map.put("show", "8");
        HttpPost(ApiUrls.indexSearchKey, map, new ApiHelper.ApiCallback() {
            public void onResponse(String content, String response, int code) {
                // The raw content string of the response is kept as the search key.
                searchKey = content;
            }

            public void onError(String message, String originResponse) {

            }
        });
    }

    private void initData(final boolean flag) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("parent_id", infoBean.getCategory2_id());
        HttpPost(ApiUrls.indexCategoryList2, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {
                // Clears the products on every subcategory response; the list is refilled by the
                // getThreeData call below.
                list.clear();
                netWork.setVisibility(View.GONE);
                twoKindListEntity = new Gson().fromJson(response, YXTwoKindListEntity.class);
                if (flag)
                    id = twoKindListEntity.getResult().getList().get(0).getId();
                // Products are requested before the tabs are built, using the id chosen above.
                getThreeData();
                binding.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
                binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                // Tabs and the selection listener are added only when none exist, so refresh and
                // retry do not duplicate them; each tab's tag holds its subcategory id.
                if (binding.tabLayout.getTabCount() == 0) {
                    for (int a = 0; a < twoKindListEntity.getResult().getList().size(); a++) {
                        binding.tabLayout.addTab(binding.tabLayout.newTab().setTag(twoKindListEntity.getResult().getList().get(a).getId()).setText(twoKindListEntity.getResult().getList().get(a).getName()));
                    }
                    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            page = 0;
                            isSwipe = true;
                            // Reads back the id stored as the tab tag when the tabs were built.
                            id = (String) tab.getTag();
                            getThreeData();
                            // Posted so the scroll runs after layout; scrolling to the header
                            // image height puts y at the threshold where onScrollChanged pins the
                            // tab bar.
                            binding.scrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.scrollView.scrollTo(0, binding.titleImage.getHeight());
                                }
                            });
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                        }
                    });
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
                // Only the network-failure message shows the retry view, and the footer is removed
                // with it; any other error hides the retry view.
                if (message.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                    binding.container.removeView(noMore);
                } else {
                    netWork.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getThreeData() {
        // Posts id and page; the loading dialog stays up until either callback dismisses it.
        builder.show();
        HashMap map = new HashMap<>();
        map.put("category_3_id", id);
        map.put("page", page + "");
        HttpPost(ApiUrls.indexNewProductListS, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {
                builder.dismiss();
                binding.swipeRefresh.setRefreshing(false);
                // Clearing the flag lets the next bottom touch start another page.
                isScroll = false;
                YXThreeKindListEntity entity = new Gson().fromJson(response, YXThreeKindListEntity.class);
                if (isSwipe) {
                    isSwipe = false;
                    list.clear();
                }
                // An empty first page shows the empty-state layout. An empty later page undoes the
                // increment (e.g. page 3 becomes 2), keeps isScroll true so bottom touches stop
                // loading, adds the footer and returns without touching the list.
                if (entity.getResult().getList().size() == 0 && page == 0) {
                    binding.nullLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.nullLayout.setVisibility(View.GONE);
                    if (entity.getResult().getList().size() == 0 && page != 0) {
                        page--;
                        isScroll = true;
                        binding.container.addView(noMore);
                        return;
                    }
                }
                binding.container.removeView(noMore);
                list.addAll(entity.getResult().getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, String originResponse) {
                builder.dismiss();
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                // Rolls back the failed page so the next bottom load asks for the same page again.
                if (page > 0)
                    page--;
                if (message.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                    binding.container.removeView(noMore);
                } else {
                    netWork.setVisibility(View.GONE);
                }
                Toast(message);
            }
        });
    }

    private void initNetWork() {
        binding.networkFailBinding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.networkFailBinding.titleBar.setCenterText("加载失败");
        binding.networkFailBinding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry resets paging and reloads the search key and subcategories, keeping the
                // current id.
                page = 0;
                initSearch();
                initData(false);
            }
        });
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Past the header image height linLayout moves into group1Layout; above it, it moves back
        // into group2Layout. The parent checks keep the view from being moved again on every
        // scroll event.
        if (y >=binding.titleImage.getHeight()) {
            if (binding.linLayout.getParent() != binding.group1Layout) {
                binding.group2Layout.removeView(binding.linLayout);
                binding.group1Layout.addView(binding.linLayout);
            }
        } else {
            if (binding.linLayout.getParent() != binding.group2Layout) {
                binding.group1Layout.removeView(binding.linLayout);
                binding.group2Layout.addView(binding.linLayout);
            }
        }
    }
}
