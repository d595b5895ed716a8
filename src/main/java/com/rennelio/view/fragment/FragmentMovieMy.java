/*
 * Shows the user's movie orders as a paged list, with pull to refresh and more pages loaded near
 * the end. Every reload sets isSwipe and page 0 before it calls initData. Reloads come from pull
 * to refresh, from becoming visible or unhidden, from a confirm in the adapter, and from the
 * "refresh_FragmentMovieMy" event bus message. initData posts the page number. page, isScroll,
 * isSwipe and generation together decide whether an answer replaces the rows, is appended, marks
 * the last page, or is dropped as stale.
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
import com.rennelio.adapter.listview.MovieOrderAdapter;
import com.rennelio.databinding.FragmentMovieMyBinding;
import com.rennelio.entity.MovieOrderEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.Movie.MovieOrderActivity;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的页面
 */
public class FragmentMovieMy extends BaseFragment implements MovieOrderAdapter.OnConfirmListener {

    private FragmentMovieMyBinding binding;
    private List<MovieOrderEntity.ResultBean> list = new ArrayList<>();
    private MovieOrderAdapter adapter;

    private View footer;

    /**
     * Page of the next or pending request, starting at 0; load more increments it, and a failed
     * page rolls it back.
     */
    private int page;
    /**
     * isScroll blocks load-more requests while another request is pending. It stays true after the last page, so no
     * further pages are requested until a response clears it.
     */
    private boolean isScroll;
    /**
     * When true, the next answer that gets past the end check clears the rows and the end footer
     * before adding its own rows.
     */
    private boolean isSwipe;
    /**
     * Bumped by every page 0 request; responses from an older generation are ignored.
     */
    private int generation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_movie_my, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.finish();
            }
        });
        initList();
    }

    private void initList() {
        adapter = new MovieOrderAdapter(context, list, this);
        footer = View.inflate(context, R.layout.view_nomore, null);
        binding.listView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                page = 0;
                initData();
            }
        });
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page when scrolling stops with the last visible row among the
                // final ten; e.g. with 25 rows that means position 16 or later.
                if (scrollState == SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() > view
                        .getCount() - 10) {
                    if (!isScroll) {
                        isScroll = true;
                        page++;
                        initData();
                    }

                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Bundle b = new Bundle();
                    // There is no header here, so position indexes the list directly; a click on
                    // the footer is out of range, throws, and is caught.
                    b.putString("kdNum", list.get(position).getKd_number());
                    b.putString("payMoney", list.get(position).getPay());
                    b.putString("orderNum", list.get(position).getOrder_number());
                    b.putString("payNum", list.get(position).getPay_number());
                    b.putString("orderStatus", list.get(position).getStatus());
                    b.putString("id", list.get(position).getId());
                    b.putString("isgift", list.get(position).getIs_gift());
                    StartActivity(MovieOrderActivity.class, b);
                } catch (Exception e) {

                }
            }
        });



    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        final int reqPage = page;
        // A page 0 request starts a new generation, so answers still pending for earlier pages are
        // ignored.
        if (reqPage == 0) {
            generation++;
            isScroll = true;
        }
        final int reqGeneration = generation;
        params.put("page", String.valueOf(reqPage));
        HttpPost(ApiUrls.movieOrderList, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                if (reqGeneration != generation) {
                    return;
                }
                binding.swipeRefresh.setRefreshing(false);
                MovieOrderEntity entity = new Gson().fromJson(result, MovieOrderEntity.class);
                isScroll = false;
                //最后一页
                try {
                    JSONObject j = new JSONObject(result);
                    // An empty result array on any page after the first marks the end: the footer
                    // is shown, no rows are added, and isScroll stays true, so scrolling asks for
                    // no more pages. An empty first page falls through instead and shows the empty
                    // layout.
                    if (j.getString("result").equals("[]") && reqPage != 0) {
                        binding.listView.addFooterView(footer);
                        isScroll = true;
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // On a reload the old rows and end footer are dropped only here, so the previous
                // rows stay on screen while the request is pending.
                if (isSwipe) {
                    isSwipe = false;
                    binding.listView.removeFooterView(footer);
                    list.clear();
                }
                list.addAll(entity.getResult());
                adapter.notifyDataSetChanged();
                binding.listView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.listView.scrollTo(0, 10);
                    }
                });
                if (list.size() == 0) {
                    binding.nullLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.nullLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                if (reqGeneration != generation) {
                    return;
                }
                binding.swipeRefresh.setRefreshing(false);
                // A failed later page is rolled back, so the next scroll asks for the same page
                // again; e.g. when page 3 fails, page goes back to 2.
                if (reqPage > 0) {
                    page--;
                }
                isScroll = false;
                Toast(message);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isSwipe = true;
            page = 0;
            initData();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isSwipe = true;
            page = 0;
            initData();
        }
    }


    /**
     * Called by the adapter through OnConfirmListener; reloads from the first page.
     */
    @Override
    public void onConfirm(String id) {
        isSwipe = true;
        page = 0;
        initData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String status) {
        // Any other string posted on the event bus is ignored.
        if (status.equals("refresh_FragmentMovieMy")) {
            isSwipe = true;
            page = 0;
            initData();
        }
    }

}
