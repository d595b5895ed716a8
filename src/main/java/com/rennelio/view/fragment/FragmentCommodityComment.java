/*
 * Shows one category of product reviews page by page, with pull-to-refresh and load-more on
 * scroll. setType must set the category and product id before onActivityCreated, because both are
 * sent with every request. Each response also pushes the two category counts to
 * CommodityCommentActivity while an instance exists. page, isScroll and isSwipe link the refresh
 * listener, the scroll listener and the callbacks: isScroll stops load-more requests from
 * overlapping, and isSwipe makes the next successful response replace the list.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.CommentAdapter;
import com.rennelio.databinding.CommodityCommentFragmentBinding;
import com.rennelio.entity.CommentEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.CommodityCommentActivity;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentCommodityComment extends BaseFragment {
    private int type=1;
    private CommodityCommentFragmentBinding binding;
    private List<CommentEntity.ResultBean.OneBean>list=new ArrayList<>();
    private CommentAdapter adapter;
    private View viewNo;
    private int page=0;
    private boolean isScroll=false;
    private boolean isSwipe=false;
    private String product_Id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_comment,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();

        getData();
    }

    private void initView() {
        viewNo= View.inflate(context, R.layout.view_nomore,null);
        // The spinner shows during the first load. Either callback clears it.
        binding.swipeRefresh.setRefreshing(true);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 0 and sets isSwipe, so the response replaces the
                // list instead of appending.
                isSwipe=true;
                page=0;
                getData();
            }
        });
        adapter=new CommentAdapter(context,list);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Load-more starts once the last visible position is within the last nine rows.
                // For example, with 30 rows it needs 21 or more. With fewer than 10 rows, any
                // scroll-state change qualifies.
                if (view.getLastVisiblePosition()>view.getCount()-10) {
                    if (!isScroll){
                        isScroll=true;
                        page++;
                        getData();
                    }
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @SuppressWarnings("WrongConstant")
    private void getData(){
        Map<String,String>map=new HashMap<>();
        map.put("page",""+page);
        map.put("type",""+type);
        map.put("product_id",product_Id);
        HttpPost(ApiUrls.indexProductAssess, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int code) {
                binding.swipeRefresh.setRefreshing(false);
                isScroll=false;
                CommentEntity entity=new Gson().fromJson(originResponse,CommentEntity.class);

                // Counts are pushed to the activity on every response, unless it has been
                // destroyed since.
                if (CommodityCommentActivity.getInstance() != null)
                    CommodityCommentActivity.getInstance().setNum(entity.getResult().getOne_num(),entity.getResult().getTwo_num());

                // An empty later page adds the footer, steps page back and leaves isScroll true,
                // so scrolling stops sending requests until a refresh.
                if (entity.getResult().getOne().size()==0&&page!=0){
                    binding.listView.addFooterView(viewNo);
                    Toast("没有更多评价了");
                    isScroll=true;
                    page--;
                }else {
                    if (isSwipe){
                        binding.listView.removeFooterView(viewNo);
                        isSwipe=false;
                        list.clear();
                    }
                    // Appends the rows, which are cleared first only when a refresh or an empty
                    // first page has set isSwipe.
                    list.addAll(entity.getResult().getOne());
                    adapter.notifyDataSetChanged();

                    // An empty first page shows the empty layout and keeps isSwipe set, so the
                    // next response replaces the list.
                    if (result.equals("[]")&&page == 0){
                        isSwipe=true;
                        binding.nullLayout.setVisibility(View.VISIBLE);
                    }else {
                        binding.nullLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.swipeRefresh.setRefreshing(false);
                // Only a failed load-more steps page back, so that the retry asks for the same
                // page. A failed refresh stays at page 0.
                if (isScroll&&page>0){
                    page--;
                }
                isScroll=false;
                Toast(message);
            }
        });
    }

    /**
     * i is sent as "type" and id as "product_id" on every request.
     */
    public void setType(int i, String id) {
        this.type=i;
        this.product_Id=id;
    }
}
