/*
 * Shows a paged two-column product grid for the category id passed in the arguments. initData
 * posts that id and the current page to the list endpoint, and the response is written into list,
 * which the adapter shares. isSwipe marks that the next response replaces list; it is used for the
 * first load and for pull-to-refresh. isScroll locks load-more while a request is running or after
 * an empty page. page starts at 0, rises when the grid is scrolled to its end, and steps back when
 * a page comes back empty.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.ProductRecyclerAdapter;
import com.rennelio.databinding.FragmentYxThreeKindBinding;
import com.rennelio.entity.YXThreeKindListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.custom.GridSpacingItemDecoration;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe :优选三级分类的列表
 */
public class FragmentYxThreeKind extends BaseFragment {

    private FragmentYxThreeKindBinding binding;
    private String category_3_id;
    private GridLayoutManager gridLayoutManager;
    private ProductRecyclerAdapter adapter;
    /**
     * isScroll true means no further page may be requested. isSwipe true means the next successful
     * response clears list before adding items.
     */
    private boolean isScroll, isSwipe;
    private List<YXThreeKindListEntity.ResultBean.ListBean> list = new ArrayList<>();
    private DialogLoading.Builder builder;
    /**
     * Zero-based page index sent to the server as a decimal string.
     */
    private int page;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_yx_three_kind, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These are set before the first request so that its response replaces list instead of
        // appending to it.
        isSwipe = true;
        page = 0;
        initView();//视图的初始化
        initData();//数据的获取
    }

    /**
     * 视图的初始化
     */
    private void initView() {
        builder = new DialogLoading.Builder(context).create();
        gridLayoutManager = new GridLayoutManager(context, 2);//每行显示的列数
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtils.px2dp(10.0F), false));
        // The adapter holds this same list instance. Later clear and addAll calls followed by
        // notifyDataSetChanged update the grid; assigning a new list to the field would leave the
        // adapter showing the old one.
        adapter = new ProductRecyclerAdapter(context, list, binding.recyclerView, R.layout.item_main_hot);
        binding.recyclerView.setAdapter(adapter);

        //刷新功能
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                page = 0;
                initData();
            }
        });

        //解决刷新与加载冲突
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This acts only when scrolling stops with the last adapter item visible. Example:
                // with 10 items, a last visible position of 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        gridLayoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    // While a pull refresh is running at the top, no page is requested, so the
                    // refresh and load-more paths do not overlap.
                    if (binding.swipeRefresh.isRefreshing() && recyclerView.getScrollY() == 0) {
                        adapter.notifyItemRemoved(adapter.getItemCount());
                    } else {
                        // This skips the request while one is in flight, after an empty page, or
                        // when the first page returned nothing.
                        if (!isScroll && !(page == 0 && list.size() == 0)) {
                            isScroll = true;
                            page++;
                            initData();
                        }
                    }
                }
            }
        });
    }

    /***
     * 数据的获取
     */
    private void initData() {
        // The id is read from the arguments on every call. The caller must supply a Bundle with
        // "category_3_id", since getArguments() is dereferenced directly.
        category_3_id = getArguments().getString("category_3_id");
        builder.show();
        Map<String, String> map = new HashMap<>();
        map.put("category_3_id", category_3_id);
        map.put("page", page + "");
        HttpPost(ApiUrls.indexNewProductListS, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String response, int code) {
                builder.dismiss();
                binding.emptyView.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
                // The lock is released before the result is checked. The empty-page branches set
                // it again.
                isScroll = false;
                YXThreeKindListEntity entity = new Gson().fromJson(response, YXThreeKindListEntity.class);
                // The clear happens only after a response arrives, so the old items stay visible
                // while a refresh loads.
                if (isSwipe) {
                    isSwipe = false;
                    list.clear();
                }
                // For an empty page: at page 1 with nothing loaded, show the empty view, step back
                // to 0 and lock. At page 0, show the empty view. Above that, step back, lock and
                // add the "no more" footer. Example: page 3 comes back empty, page becomes 2, the
                // footer is added, and scrolling requests nothing until a refresh resets isScroll.
                if (entity.getResult().getList().size() == 0) {
                    if ((page == 1 && list.size() == 0)) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                        page--;
                        isScroll = true;
                        return;
                    } else {
                        if (page == 0) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyView.setVisibility(View.GONE);
                            if (entity.getResult().getList().size() == 0 && page != 0) {
                                page--;
                                isScroll = true;
                                View view = LayoutInflater.from(context).inflate(R.layout.view_nomore, null);
                                adapter.addFooterView(view);
                                return;
                            }
                        }
                    }
                }
                // A non-empty page removes any "no more" footer and then appends the new items
                // after the existing ones.
                adapter.removeFooterView();
                list.addAll(entity.getResult().getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error, String originResponse) {
                builder.dismiss();
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                // The empty view appears only for this exact error text. Any other error hides it,
                // and every error is shown as a toast.
                if ("网络请求失败".equals(error)) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }
                Toast(error);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbindDrawables walks the grid's view tree, detaching drawable callbacks and removing
        // child views. This releases references they hold once the view is destroyed.
        unbindDrawables(binding.recyclerView);
    }

    /***
     * 内存泄漏的处理
     *
     * @param view
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        // AdapterView subclasses are skipped because removeAllViews is unsupported on them.
        // RecyclerView is not an AdapterView, so its children are removed.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }
}
