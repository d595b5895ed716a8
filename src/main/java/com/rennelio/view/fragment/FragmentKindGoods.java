/*
 * Shows a paged product grid filtered by up to three category ids, followed by two stock queries
 * for items whose is_jd flag is "1". Each load posts the page index and the non-empty ids, and the
 * response fills hotlist. checkKucun sends the flagged skus of that page to a stock query; on
 * success checkYs sends the flagged skus of the whole hotlist to a second check. Both queries
 * append skus to JDList, which the adapter shares with hotlist. isScroll keeps scroll loads from
 * overlapping, and isSwipe marks a pull-to-refresh whose response replaces the grid.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.MainHotAdapter;
import com.rennelio.databinding.KindGoodsFragmentBinding;
import com.rennelio.entity.ComSearchEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.HttpUtil;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseFragment;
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

public class FragmentKindGoods extends BaseFragment {
    private KindGoodsFragmentBinding binding;
    private MainHotAdapter threeKindsAdapter;
    private ComSearchEntity threeKindsEntity;
    /**
     * isScroll is true while a scroll-triggered load is pending, and it stays true after an empty
     * later page so scrolling stops loading until a refresh response clears it.
     */
    private boolean isScroll = false, isSwipe = false;
    /**
     * Zero-based page index sent as "page": reset to 0 on refresh, raised by one per scroll load,
     * and lowered again when that page fails or comes back empty.
     */
    private int PAGER = 0;
    private DialogLoading.Builder builder;
    /**
     * "No more" footer, toggled only between GONE and VISIBLE after it is added to the grid.
     */
    private View ViewNo;
    /**
     * An empty id leaves that level out of the request; null values would throw at isEmpty in
     * initGetData.
     */
    private String categoryId = "", category2Id = "", category3Id = "";
    private List<ComSearchEntity.ResultBean.ListBean> hotlist = new ArrayList<>();
    /**
     * Skus collected from both stock queries; cleared only on refresh, so it keeps growing across
     * pages.
     */
    private List<String> JDList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kindgoods, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One loading dialog, shown by every initGetData call and dismissed from the callbacks.
        builder = new DialogLoading.Builder(context).create();
        ViewNo = LayoutInflater.from(context).inflate(R.layout.view_nomore, null);
        ViewNo.setVisibility(View.GONE);
        binding.gridView.addFooterView(ViewNo);
        // The adapter holds the same hotlist and JDList instances, so changing them and calling
        // notifyDataSetChanged updates the grid.
        threeKindsAdapter = new MainHotAdapter(context, hotlist, JDList);
        binding.gridView.setAdapter(threeKindsAdapter);
        // Reads the bundle built by newInstance; without arguments getArguments returns null and
        // this throws.
        categoryId = getArguments().getString("id1");
        category2Id = getArguments().getString("id2");
        category3Id = getArguments().getString("id3");
        initGetData();
        initClick();
    }

    private void initClick() {
        //下拉刷新
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 0 and clears JDList at once, but hotlist is cleared only when the
                // response arrives, so the old items stay visible until then.
                isSwipe = true;
                PAGER = 0;
                JDList.clear();
                initGetData();
            }
        });
        //滚动加载
        binding.gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page when the last visible position is within the final 10
                // positions, footer included. For example, with a count of 30, a last visible
                // position of 21 (> 20) triggers it.
                if (view.getLastVisiblePosition() > view.getCount() - 10) {
                    if (!isScroll) {
                        isScroll = true;
                        PAGER++;
                        initGetData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }

        });
        //商品点击事件
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Skips the footer, whose position equals hotlist.size().
                if (position < hotlist.size()) {
                    StartActivity(CommodityDetailsActivity.class, "id", hotlist.get(position).getId());
                }
            }
        });
    }

    /**
     * 获取商品列表数据
     */
    private void initGetData() {
        builder.show();
        Map<String, String> params = new HashMap<>();
        params.put("page", PAGER + "");
        if (!categoryId.isEmpty()) {
            params.put("category_id", categoryId);
        }
        if (!category2Id.isEmpty()) {
            params.put("category_2_id", category2Id);
        }
        if (!category3Id.isEmpty()) {
            params.put("category_3_id", category3Id);
        }
        // The callback parses result into threeKindsEntity, which later supplies the token and
        // address for both stock queries.
        HttpPost(ApiUrls.indexNewProductListSs, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                builder.dismiss();
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                threeKindsEntity = new Gson().fromJson(result, ComSearchEntity.class);
                //先清除，再添加
                if (PAGER == 0) {
                    hotlist.clear();
                }
                // For an empty or "[]" content, nothing is added and no stock query runs.
                if (!content.equals("[]") && !content.isEmpty()) {
                    // An empty later page steps PAGER back and leaves isScroll true. For example,
                    // page 3 empty gives PAGER 2 and blocks further scroll loads until a refresh.
                    if (threeKindsEntity.getResult().getList().size() == 0 && PAGER != 0) {
                        PAGER--;
                        isScroll = true;
                        ViewNo.setVisibility(View.VISIBLE);
                    } else {
                        // A refresh response also hides the footer that an earlier empty page may
                        // have shown.
                        if (isSwipe) {
                            ViewNo.setVisibility(View.GONE);
                            isSwipe = false;
                            hotlist.clear();
                        }
                        hotlist.addAll(threeKindsEntity.getResult().getList());
                        threeKindsAdapter.notifyDataSetChanged();
                        // Only the newly received page goes to the first stock query.
                        checkKucun(threeKindsEntity.getResult().getList());
                    }
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
                builder.dismiss();
                binding.swipeRefresh.setRefreshing(false);
                // Undoes the increment from a scroll load so the same page index is requested next
                // time.
                if (isScroll && PAGER > 0) {
                    PAGER--;
                }
                isScroll = false;
            }
        });
    }

    /**
     * 查询库存
     */
    private void checkKucun(final List<ComSearchEntity.ResultBean.ListBean> mList) {
        // An empty page does nothing, so checkYs is never reached for it.
        if (mList.size() != 0 && !mList.isEmpty()) {
            String sku = "";
            for (int i = 0; i < mList.size(); i++) {
                //区分京东
                if (mList.get(i).getIs_jd().equals("1")) {
                    // Builds a comma list of flagged skus. Items "A" and "B" give "A,B," before
                    // the trailing comma is cut to "A,B".
                    sku += mList.get(i).getSku() + ",";
                }
            }

            if (sku.length() > 0) {
                sku = sku.substring(0, sku.length() - 1);
            }
            // With no flagged items no request is made, and the footer checks in checkYs do not
            // run for this page.
            if (!sku.isEmpty()) {
                Map<String, String> data = new HashMap<String, String>();
                data.put("token", threeKindsEntity.getResult().getToken());
                data.put("sku", sku);
                data.put("area", threeKindsEntity.getResult().getAddress());
                HttpUtil.postMap("https://stock.example/appMessage/getStockById.html", new HttpUtil.ResponseCallback() {
                    @Override
                    public void onFailure(Request call, IOException e) {
                        // A failure is only logged; the loading flags were already reset in
                        // initGetData's response.
                        Log(e.getMessage() + "-------");
                    }

                    @Override
                    public void onResponse(String response, int statusCode) {
                        try {
                            JSONObject object = new JSONObject(response);
                            String result = object.getString("result");
                            JSONArray arr = new JSONArray(result);
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject o = arr.getJSONObject(i);
                                String state = o.getString("state");
                                // Each returned entry whose state is not "33" has its sku appended
                                // to JDList.
                                if (!state.equals("33")) {
                                    JDList.add(o.getString("sku"));
                                }
                            }
                            // The second check covers the whole hotlist, not just the new page.
                            checkYs(hotlist);
                        } catch (Exception e) {
                            Log(e.getMessage());
                        }
                    }
                }, data);
            }

        }
    }

    /**
     * 查询上架
     */
    private void checkYs(List<ComSearchEntity.ResultBean.ListBean> mList) {
        // Builds the same comma-joined list of flagged skus as checkKucun, here named skuIds.
        if (mList.size() != 0 && !mList.isEmpty()) {
            String skuIds = "";
            for (int i = 0; i < mList.size(); i++) {
                //区分京东
                if (mList.get(i).getIs_jd().equals("1")) {
                    skuIds += mList.get(i).getSku() + ",";
                }
            }

            if (skuIds.length() > 0) {
                skuIds = skuIds.substring(0, skuIds.length() - 1);
            }
            // No flagged items: the flags are reset and the dialog and spinner are stopped without
            // a request.
            if (skuIds.isEmpty()) {
                isScroll = false;
                isSwipe = false;
                builder.dismiss();
                binding.swipeRefresh.setRefreshing(false);
            } else {
                Map<String, String> data = new HashMap<String, String>();
                data.put("token", threeKindsEntity.getResult().getToken());
                data.put("skuIds", skuIds);
                HttpUtil.postMap("https://stock.example/appMessage/check.html", new HttpUtil.ResponseCallback() {
                    @Override
                    public void onFailure(Request call, IOException e) {
                        binding.swipeRefresh.setRefreshing(false);
                        isSwipe = false;
                        isScroll = false;
                    }

                    @Override
                    public void onResponse(String response, int statusCode) {
                        Log(response + "------------2222");
                        try {
                            JSONObject object = new JSONObject(response);
                            String result = object.getString("result");
                            JSONArray arr = new JSONArray(result);
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject o = arr.getJSONObject(i);
                                String saleState = o.getString("saleState");
                                // Each entry whose saleState is not "1" has its skuId appended to
                                // JDList.
                                if (!saleState.equals("1")) {
                                    JDList.add(o.getString("skuId"));
                                }
                            }
                            threeKindsAdapter.notifyDataSetChanged();
                            builder.dismiss();
                            // View.post runs the flag reset on the UI thread's queue, after the
                            // current callback returns.
                            binding.gridView.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.swipeRefresh.setRefreshing(false);
                                    isSwipe = false;
                                    isScroll = false;
                                }
                            });

                            // A successful check for the first page jumps the grid back to the
                            // first row.
                            if (PAGER == 0) {
                                binding.gridView.setSelection(0);
                            }
                            //判断是否到底
                            if (threeKindsEntity.getResult().getList().size() == countUnavailable(threeKindsEntity.getResult().getList())) {
                                if (threeKindsEntity.getResult().getList().size() != 0) {
                                    ViewNo.setVisibility(View.VISIBLE);
                                }
                            }
                            if (threeKindsEntity.getResult().getList().size() == 0) {
                                ViewNo.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            binding.swipeRefresh.setRefreshing(false);
                            isSwipe = false;
                            isScroll = false;
                            Log(e.getMessage() + "---");
                        }
                    }
                }, data);
            }

        } else {
            // An empty hotlist just stops the dialog and spinner and clears the flags.
            builder.dismiss();
            isScroll = false;
            isSwipe = false;
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Counts the items whose sku appears in JDList; each matching item counts, even if skus
     * repeat.
     */
    private int countUnavailable(List<ComSearchEntity.ResultBean.ListBean> mList) {
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (JDList.contains(mList.get(i).getSku())) {
                count++;
            }
        }
        return count;
    }

    /**
     * The values are stored under id1, id2 and id3 and read back in onActivityCreated; pass ""
     * rather than null to leave a level out.
     */
    public static FragmentKindGoods newInstance(String value1, String value2, String value3) {
        Bundle args = new Bundle();
        args.putString("id1", value1);
        args.putString("id2", value2);
        args.putString("id3", value3);
        FragmentKindGoods fragment = new FragmentKindGoods();
        fragment.setArguments(args);
        return fragment;
    }

}
