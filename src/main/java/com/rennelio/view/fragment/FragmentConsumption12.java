/*
 * Lists spending records with series "12" for the selected type, page by page, with
 * pull-to-refresh and load-more on scroll. Type changes arrive as a ConsumptionTypeEvent on the
 * main thread and restart at page 0, replacing the list. Each request captures its page number,
 * and a response whose page no longer matches the current one is dropped. This means a reply sent
 * before a refresh or a type switch cannot change the newer list.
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
import com.rennelio.adapter.listview.ConsumptionAdapter;
import com.rennelio.databinding.Consumption12FragmentBinding;
import com.rennelio.entity.ConsumptionEntity;
import com.rennelio.entity.event.ConsumptionTypeEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentConsumption12 extends BaseFragment {

    private Consumption12FragmentBinding binding;
    private List<ConsumptionEntity.ResultBean> list=new ArrayList<>();
    private ConsumptionAdapter adapter;
    /**
     * The type sent with each request. It is "1" until setType changes it.
     */
    private String type="1";
    private int page=0;
    private boolean isScroll=false;
    private boolean isSwipe=false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_consumption12,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        initView();
        getData();
    }

    private void initView() {
        binding.swipeRefresh.setRefreshing(true);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe=true;
                page=0;
                getData();
            }
        });
        adapter=new ConsumptionAdapter(context,list);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Load-more starts once the last visible position is within the last nine rows.
                // With fewer than 10 rows, any scroll-state change qualifies.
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

    /**
     * Resets to page 0 with isSwipe set and fetches at once, so the response replaces the list for
     * the new type.
     */
    public void setType(String t) {
        this.type = t;
        isSwipe=true;
        page=0;
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(ConsumptionTypeEvent event){
        setType(event.getTyep());
    }

    private void getData() {
        Map<String,String> map=new HashMap<>();
        map.put("type",type);
        // The series is fixed at "12" for this list.
        map.put("series","12");
        map.put("page",""+page);
        // For example, a load-more for page 2 is sent and then a refresh sets page to 0. When the
        // page 2 reply arrives, reqPage 2 differs from 0, so it is ignored.
        final int reqPage=page;
        HttpPost(ApiUrls.meNewSpending, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int code) {
                if (reqPage!=page){
                    return;
                }
                binding.relNull.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
                isScroll=false;
                // An empty first page shows relNull and sets isSwipe, so the next non-empty
                // response replaces the list.
                if (result.equals("[]")&&page==0){
                    binding.relNull.setVisibility(View.VISIBLE);
                    isSwipe=true;
                }
                // Page is stepped back here and isScroll is set again, so scrolling asks for no
                // more pages until a refresh or a new type.
                if (result.equals("[]")&&page!=0){
                    page--;
                    isScroll=true;
                    Toast("没有更多数据了");
                }else {
                    // Parsed only when the result is not the empty array, whose case is handled
                    // above.
                    ConsumptionEntity entity=new Gson().fromJson(originResponse,ConsumptionEntity.class);
                    if (isSwipe){
                        isSwipe=false;
                        list.clear();
                    }
                    list.addAll(entity.getResult());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                // Clears the spinner and the in-flight flag so that a refresh or scroll can send a
                // new request.
                binding.swipeRefresh.setRefreshing(false);
                isScroll=false;
                Toast(message);
            }
        });
    }
}
