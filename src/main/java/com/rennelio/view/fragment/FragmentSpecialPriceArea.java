/*
 * Shows a category's special-price page with three product lists: a horizontal strip, a hot list
 * and a paged recommendation grid. Each list opens the commodity details screen with the tapped
 * item's id. getData posts the category id and page number; pull-to-refresh restarts at page 0,
 * and reaching the bottom of the scroll view asks for the next page. Items flagged by is_jd go
 * through checkYs, which drops those with no sku or a sku the second service reports as not on
 * sale. setListDisplay then refreshes the views, moves the page counter on and clears the loading
 * flags.
 */
package com.rennelio.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.MainHotAdapter3;
import com.rennelio.adapter.listview.SpecialAreaAdapter;
import com.rennelio.adapter.listview.SpecialAreaHotAdapter;
import com.rennelio.databinding.FragmentSpecialPriceAreaBinding;
import com.rennelio.entity.SpecialPriceAreaListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.HttpUtil;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.custom.HorizontalListView;
import com.rennelio.view.dialog.DialogLoading;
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
 * 特惠区
 */
public class FragmentSpecialPriceArea extends BaseFragment {

    /**
     * Filled from the response's tj_a list, and only while loading page 0.
     */
    private List<SpecialPriceAreaListEntity.ResultBean.TjListBean> horizonList = new ArrayList<>();
    /**
     * Filled from the response's tj_b list, and only while loading page 0.
     */
    private List<SpecialPriceAreaListEntity.ResultBean.TjListBean> hotList = new ArrayList<>();
    /**
     * Grows by one filtered batch per page and is cleared only when a page-0 response arrives.
     */
    private List<SpecialPriceAreaListEntity.ResultBean.ListBean> recommendList = new ArrayList<>();
    /**
     * Skus the check service reports with saleState other than "1"; cleared on every check
     * response.
     */
    private List<String> JDList = new ArrayList<>();

    private SpecialAreaAdapter horizonAdapter;
    private SpecialAreaHotAdapter hotAdapter;
    private MainHotAdapter3 recommendAdapter;
    private DialogLoading.Builder builder;

    /**
     * Next page to request. It moves only through setListDisplay's argument, so a failed or empty
     * load keeps the same page.
     */
    private int page = 0;
    /**
     * Set when the bottom of the scroll view is reached and cleared after each load ends, so
     * repeated touch events at the bottom start one request, not many.
     */
    private boolean isScroll = false;
    private boolean isSwipe = false;
    private FragmentSpecialPriceAreaBinding binding;
    /**
     * Empty until setCate_id is called or saved state restores it, and sent as is in every
     * request.
     */
    private String cate_id = "";
    /**
     * Last parsed list response; setListDisplay reads its tj lists, so it must be set before any
     * display call.
     */
    private SpecialPriceAreaListEntity entity;

    public FragmentSpecialPriceArea() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_special_price_area, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the category after recreation, when setCate_id has not been called again.
        if (savedInstanceState != null) {
            cate_id = savedInstanceState.getString("cate_id");
        }
        // The dialog and adapters must exist before getData, since getData shows the dialog and
        // the callbacks notify the adapters.
        initView();
        initAdapter();
        getData();
    }

    private void initAdapter() {
        horizonAdapter = new SpecialAreaAdapter(getActivity(), horizonList);
        binding.viewHorizontal.setAdapter(horizonAdapter);
        // The position indexes horizonList directly, because the adapter was built over that same
        // list.
        binding.viewHorizontal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                intent.putExtra("id", horizonList.get(i).getId());
                startActivity(intent);
            }
        });
        hotAdapter = new SpecialAreaHotAdapter(getActivity(), hotList, false);
        binding.viewHotList.setAdapter(hotAdapter);
        binding.viewHotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                intent.putExtra("id", hotList.get(i).getId());
                startActivity(intent);
            }
        });
        recommendAdapter = new MainHotAdapter3(getActivity(), recommendList, false);
        binding.gridView.setAdapter(recommendAdapter);
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), CommodityDetailsActivity.class);
                intent.putExtra("id", recommendList.get(i).getId());
                startActivity(intent);
            }
        });

        // While the horizontal strip is dragged, pull-to-refresh is turned off so the sideways
        // gesture is not taken as a refresh; it is turned back on at the down event.
        binding.viewHorizontal.setOnScollDistanceLast(new HorizontalListView.OnScollDistanceLast() {
            @Override
            public void onScoll(boolean isDown, float distance) {
                binding.swipeRefresh.setEnabled(false);
            }

            @Override
            public void onDown(boolean isUp) {
                binding.swipeRefresh.setEnabled(true);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cate_id", cate_id);
    }

    private void initView() {
        builder = new DialogLoading.Builder(context).create();
        builder.setCanCancel(true);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                // Resetting to 0 makes the response clear recommendList and reload the strip and
                // hot list.
                page = 0;
                getData();
            }
        });
        binding.scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (binding.scroll.getScrollY() == 0) {

                }

                // True when the scroll offset equals content height minus viewport height, i.e.
                // the view is scrolled to its bottom edge.
                if ((binding.scroll.getChildAt(0).getHeight() - binding.scroll.getHeight()) == binding.scroll.getScrollY()) {
                    if (!isScroll) {
                        isScroll = true;
                        // 加载更多
                        getData();
                    }
                }
                // Returning false lets the scroll view still handle the touch normally.
                return false;
            }
        });
    }

    private void getData() {
        builder.show();
        Map<String, String> params = new HashMap<>();
        params.put("cate_id", cate_id);
        // The page goes out as a decimal string, e.g. page 2 is sent as "2".
        params.put("page", page + "");
        HttpPost(ApiUrls.indexTjProductList, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                entity = new Gson().fromJson(data, SpecialPriceAreaListEntity.class);
                // Clearing here, before filtering, lets a refresh replace rather than append the
                // grid.
                if (page == 0) {
                    recommendList.clear();
                }

                // With an empty or missing list, setListDisplay(page) keeps the counter where it
                // is, so the next scroll asks for the same page again.
                if (entity.getResult().getList() != null && entity.getResult().getList().size() > 0) {
                    checkYs(entity.getResult().getList(),entity.getResult().getToken());
                } else {
                    setListDisplay(page);
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.swipeRefresh.setRefreshing(false);
                builder.dismiss();
                isSwipe = false;
                isScroll = false;
                Toast(message);
            }
        });
    }

    /**
     * Works on the caller's list in place, and every path ends in setListDisplay, which dismisses
     * the dialog.
     */
    private void checkYs(final List<SpecialPriceAreaListEntity.ResultBean.ListBean> list, String token) {
        String skuIds = "";
        List<SpecialPriceAreaListEntity.ResultBean.ListBean> removeList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Only items whose is_jd is "1" are checked; the rest pass through this loop
            // untouched.
            if ("1".equals(list.get(i).getIs_jd())){
                if (list.get(i).getSku()!=null && !list.get(i).getSku().equals("")) {
                    skuIds = skuIds + list.get(i).getSku() + ",";
                } else {
                    removeList.add(list.get(i));
                }
            }
        }

        // 移除掉没有sku的数据
        list.removeAll(removeList);

        // Drops the trailing comma, e.g. "11,22," becomes "11,22".
        if (skuIds.length()>0) {
            skuIds = skuIds.substring(0, skuIds.length() - 1);
        }

        // Empty means no flagged item had a sku, so the batch is added without a network check.
        if (skuIds.isEmpty()) {
            // 没有京东商品
            recommendList.addAll(list);
            // Passing page+1 advances the counter, e.g. after page 0 loads, the next scroll
            // requests page 1.
            setListDisplay(page+1);
        } else {
            // 有京东商品，校验是否有效
            Map<String,String> params = new HashMap<>();
            params.put("token",token);
            params.put("skuIds",skuIds);

            // Sends the response's token and the comma-joined skus; the callback below decides
            // which items stay.
            HttpUtil.postMap("https://jd.shop.example/appMessage/check.html", new HttpUtil.ResponseCallback() {
                @Override
                public void onFailure(Request call, IOException e) {
                    // If the check request fails, the batch is still shown, unfiltered, and the
                    // page still advances.
                    recommendList.addAll(list);
                    setListDisplay(page+1);
                }

                @Override
                public void onResponse(String data, int code) {
                    Log(data+"------------2222");
                    try {
                        JSONObject returnObj = new JSONObject(data);
                        String result = returnObj.getString("result");
                        JSONArray jsonArray = new JSONArray(result);
                        JDList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            // Any saleState other than "1" marks the sku for removal.
                            if (!obj.getString("saleState").equals("1")) {
                                JDList.add(obj.getString("skuId"));
                            }
                        }

                        // This pass compares every item, whether flagged or not, against each
                        // reported sku, so an unflagged item with a matching sku is removed as
                        // well.
                        if (JDList != null && JDList.size() > 0) {
                            List<SpecialPriceAreaListEntity.ResultBean.ListBean> removeList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                for (int j = 0; j < JDList.size(); j++) {
                                    if (list.get(i).getSku()!=null) {
                                        if (list.get(i).getSku().equals(JDList.get(j))) {
                                            removeList.add(list.get(i));
                                        }
                                    }
                                }
                            }
                            list.removeAll(removeList);
                        }

                        recommendList.addAll(list);
                        setListDisplay(page+1);
                    } catch (Exception e) {
                        // If the check response cannot be parsed, nothing from this batch is added
                        // and the page counter does not move.
                        setListDisplay(page);
                        Log(e.getMessage()+"---");
                    }
                }
            }, params);
        }

    }

    /**
     * The argument is the next page number; the field this.page still holds the page just loaded
     * until the end of this method.
     */
    public void setListDisplay(int page) {
        binding.swipeRefresh.setRefreshing(false);
        builder.dismiss();

        // Tested against the page just loaded, so the strip and hot list are rebuilt only on the
        // first page, and later pages only notify the grid.
        if (this.page == 0) {
            hotList.clear();
            horizonList.clear();
            if (entity.getResult().getTj_a_list() != null && entity.getResult().getTj_a_list().size() > 0) {
                horizonList.addAll(entity.getResult().getTj_a_list());
            }
            if (entity.getResult().getTj_b_list() != null && entity.getResult().getTj_b_list().size() > 0) {
                hotList.addAll(entity.getResult().getTj_b_list());
            }
            horizonAdapter.notifyDataSetChanged();
            hotAdapter.notifyDataSetChanged();
            recommendAdapter.notifyDataSetChanged();
            binding.viewHot.setFocusable(true);
            binding.viewHot.setFocusable(true);
            binding.viewHot.setFocusableInTouchMode(true);
            binding.viewHot.requestFocus();
        } else {
            recommendAdapter.notifyDataSetChanged();
        }
        // Only here does the page counter change, and the two flags are cleared after it so a new
        // load can start.
        this.page = page;
        isSwipe = false;
        isScroll = false;
    }

    /**
     * Takes effect on the next getData call, and onSaveInstanceState saves it.
     */
    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }


}
