/*
 * Shows a paged list of nearby businesses for a city and lets the user search it by keyword.
 * onCreate builds the view, then getBusiness posts the coordinates, city, page number and trimmed
 * search text and merges the JSON result into the shared list that the adapter displays. The
 * fields page, isSwipe and isScroll are shared by the text watcher, the right-hand button,
 * pull-to-refresh, scroll paging and the response callbacks. A reset sets page to 0 and isSwipe so
 * the next successful response replaces the list, while scrolling increments page and uses
 * isScroll to block further page requests until a response or error arrives.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.BusinessListAdapter;
import com.rennelio.databinding.ActivityBusinessSearchBinding;
import com.rennelio.entity.BusinessListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.LocationHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogAddress;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商户搜索
 */

public class BusinessSearchActivity extends BaseActivity {
    private ActivityBusinessSearchBinding binding;
    private int state = 0;//0为已定位城市 1为未定位城市 2为搜索
    private BusinessListAdapter adapter;
    private List<BusinessListEntity.ResultBean> list = new ArrayList<>();
    /**
     * isSwipe means the next successful response must clear the list and remove the no-more footer
     * before appending; isScroll is true while a scroll-triggered load is pending, and stays true
     * after an empty later page so paging stops.
     */
    private boolean isSwipe = false, isScroll = false;
    private int page = 0;//当前页数
    private View viewNo;
    /**
     * Starts as the located city and is replaced by the city picked in the address dialog; it is
     * sent as the city parameter of every request.
     */
    private String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_business_search);
        initView();
        // The first load runs with page 0 and isSwipe false, so the result is appended to the
        // still-empty list.
        binding.swipeRefresh.setRefreshing(true);
        getBusiness();
    }

    private void initView() {
        // Footer that is added once the server returns an empty later page.
        viewNo = View.inflate(context, R.layout.view_nomore, null);
        city = LocationHelper.getInstance().getCity();
        setLoactionState();
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text switches the right-hand button to search mode, and clearing
                // the text restores the city button; typing itself sends no request.
                if (s.length() > 0) {
                    state = 2;
                    setSearch();
                } else {
                    setLoactionState();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.kdIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the web page only for a logged-in user, passing the session token in the
                // query string.
                if (UserSession.checkLogin(context, true)) {
                    StartActivity(WebViewActivity.class, "url", "https://api.store-portal.example/?c=help&a=openShop&token=" + UserSession.getToken());
                }
            }
        });
        adapter = new BusinessListAdapter(this, list);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // Any exception is swallowed here, for example an index past the list size when
                // the footer row is clicked, since its position equals list.size().
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("neme", list.get(i).getOther_name());
                    map.put("xi", list.get(i).getSeries());
                    MobclickAgent.onEvent(context, "NearbyStoreList", map);//事件统计//附近商户点击事件
                    StartActivity(BusinessDetailsActivity.class, "id", list.get(i).getId());
                } catch (Exception e) {
                }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                page = 0;
                getBusiness();
            }
        });
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // This runs on every scroll state change once the last visible row is near the
                // end. For example, with 20 rows the threshold is 10, so positions 11 and beyond
                // load the next page.
                if (absListView.getLastVisiblePosition() > absListView.getCount() - 10) {
                    if (!isScroll) {
                        isScroll = true;
                        page++;
                        getBusiness();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    /**
     * In city mode the button shows the city name or, with no city, the locate label, and in both
     * cases a tap opens the address dialog.
     */
    private void setLoactionState() {
        if (TextUtils.isEmpty(city)) {
            state = 1;
            setLocation(false);
        } else {
            state = 0;
            setLocation(true);
        }
        binding.rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogAddress.Builder builder = new DialogAddress.Builder(context);
                builder.setLevel(1, 2);
                builder.setOnAddressReturn(new DialogAddress.OnAddressReturn() {
                    @Override
                    public void onHanlderSuccess(String province, String city, String[] areas, String[] areaIds) {
                        // Picking a city stores it, resets to page 0 with isSwipe so the list is
                        // replaced, and reloads.
                        BusinessSearchActivity.this.city = city;
                        setLocation(true);
                        isSwipe = true;
                        state = 0;
                        page = 0;
                        getBusiness();
                    }
                });
                builder.create().show();
            }
        });
    }

    /**
     * Search mode hides the location icon and rebinds the button so a tap reruns the query from
     * page 0 with the current text.
     */
    private void setSearch() {
        binding.searchButton.setText("搜索");
        binding.locationIcon.setVisibility(View.GONE);
        binding.rightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSwipe = true;
                page = 0;
                getBusiness();
            }
        });
    }

    private void setLocation(boolean has) {
        if (has) {
            binding.searchButton.setText(city);
        } else {
            binding.searchButton.setText("定位");
        }
        binding.locationIcon.setVisibility(View.VISIBLE);
    }

    /**
     * 获取商家列表
     */
    private void getBusiness() {
        Map<String, String> map = new HashMap<>();
        // Index 0 of the location pair is sent as lng and index 1 as lat.
        map.put("lng", LocationHelper.getInstance().getLatLng()[0]);
        map.put("lat", LocationHelper.getInstance().getLatLng()[1]);
        map.put("city", city);
        map.put("page", page + "");
        map.put("search", binding.searchEdit.getText().toString().trim());
        HttpPost(ApiUrls.indexSellerList, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String apiResult, String apiResultStr, int responseCode) {
                binding.nullLayout.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                // An empty first page with a non-empty keyword shows the empty-results layout and
                // sets isSwipe, so the next results replace the old rows.
                if (apiResult.equals("[]") && page == 0 && !TextUtils.isEmpty(binding.searchEdit.getText().toString().trim())) {
                    binding.nullLayout.setVisibility(View.VISIBLE);
                    isSwipe = true;
                }
                // An empty later page marks the end: the footer is added, isScroll stays true to
                // stop further scroll loads, and page steps back to the last page that had data.
                // The next response of any kind clears isScroll again.
                if (apiResult.equals("[]") && page != 0) {
                    binding.listView.addFooterView(viewNo);
                    isScroll = true;
                    page--;
                } else {
                    BusinessListEntity entity = new Gson().fromJson(apiResultStr, BusinessListEntity.class);
                    // Only a reset clears the list; otherwise rows are appended, so page 2 rows
                    // follow page 1 rows.
                    if (isSwipe) {
                        binding.listView.removeFooterView(viewNo);
                        list.clear();
                        isSwipe = false;
                    }
                    list.addAll(entity.getResult());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message, String apiResultStr) {
                binding.swipeRefresh.setRefreshing(false);
                // A failed scroll load rolls page back so the next scroll asks for the same page
                // again; a failed reset leaves page at 0.
                if (isScroll && page > 0) {
                    page--;
                }
                isScroll = false;
                Toast(message);
            }
        });
    }

    /**
     * Takes a View so a layout can bind it as a click handler; it closes the screen.
     */
    public void back(View view) {
        finish();
    }


}
