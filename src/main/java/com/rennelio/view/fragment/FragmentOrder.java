/*
 * Shows a paged order list that loads more as the user nears the end, and reloads from page 0 on
 * pull-to-refresh, on the retry button and on matching order-status events. An empty type sends
 * every load to orderDpjOrderList and uses OrderCommentAdapter; any other type is posted with the
 * page to norderOrderList and uses OrderListAdapter2. The scroll listener, both request methods
 * and their callbacks share page, isScroll, isSwipe and requestSeq: isScroll blocks further
 * load-more, isSwipe makes the next response replace the list, and requestSeq lets only the newest
 * request change the screen. setType has to be called before onActivityCreated, because initView
 * picks the adapter from type.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.OrderCommentAdapter;
import com.rennelio.adapter.listview.OrderListAdapter2;
import com.rennelio.databinding.FragmentOrderBinding;
import com.rennelio.entity.OrderDPJEntity;
import com.rennelio.entity.OrderListEntity;
import com.rennelio.entity.event.OrderStatusEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */

public class FragmentOrder extends BaseFragment
{
    private FragmentOrderBinding binding;

    private List<OrderListEntity.ResultBean.ListBeanX> list = new ArrayList<>();

    private List<OrderDPJEntity.ResultBean.ListBean> listDpj = new ArrayList<>();

    private OrderListAdapter2 adapter;

    private OrderCommentAdapter adapterDpj;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        return binding.getRoot();
    }

    private View netWork;


    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // type is restored before initView, which chooses the adapter from it.
        if (savedInstanceState != null)
            type = savedInstanceState.getString("type");

        // The network-failure view belongs to the hosting activity's layout, not this fragment's.
        netWork = getActivity().findViewById(R.id.network);
        initView();
        getData();
        initNetWork();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saving type keeps a recreated fragment on the same kind of list.
        outState.putString("type", type);
    }

    /**
     * Zero-based page last asked for. Load-more raises it before asking, and a failure or an empty
     * page lowers it back.
     */
    private            int     page       = 0;
    /**
     * True while a load is outstanding, or after an empty page showed the no-more footer; while it
     * is true, scrolling asks for nothing.
     */
    private            boolean isScroll   = false;
    /**
     * True when the next response starts a fresh list: that response clears the rows and removes
     * the no-more footer.
     */
    private            boolean isSwipe    = false;
    private            String  type       = "";
    /**
     * No-more footer, added when a later page comes back empty.
     */
    private            View    ViewNo;
    /**
     * Counter stamped on each request. A callback whose stamp differs from the current value
     * belongs to a superseded request and returns at once.
     */
    private            int     requestSeq = 0;

    private void initView()
    {
        ViewNo = View.inflate(context, R.layout.view_nomore, null);
        // Shows the spinner for the first load started in onActivityCreated; every callback turns
        // it off.
        binding.swipeRefreshView.setRefreshing(true);

        binding.swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                isSwipe = true;
                page = 0;
                getData();
            }
        });

        if (type.isEmpty())
        {
            adapterDpj = new OrderCommentAdapter(context, listDpj);
            binding.listView.setAdapter(adapterDpj);
        } else
        {
            adapter = new OrderListAdapter2(context, list);
            binding.listView.setAdapter(adapter);
        }

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i)
            {

                // Asks for the next page when the last visible row is within ten of the end. For
                // example, with a count of 30, loading starts once the last visible position
                // passes 20. The count includes footer views. With fewer than ten rows, any scroll
                // state change qualifies, subject to isScroll.
                if (absListView.getLastVisiblePosition()
                        > absListView.getCount() - 10 && !isScroll)
                {


                    isScroll = true;
                    page++;
                    getData();
                }


            }

            @Override
            public void onScroll(AbsListView absListView,
                                 int i, int i1, int i2)
            {

            }
        });

    }

    private void getDPJ()
    {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        // The pre-increment gives this request the newest number, so any earlier request still in
        // flight is ignored when it answers.
        final int seq = ++requestSeq;
        HttpPost(ApiUrls.orderDpjOrderList, map, new ApiHelper.ApiCallback()
        {
            @Override
            public void onResponse(String content, String result, int code)
            {
                if (seq != requestSeq)
                    return;
                binding.swipeRefreshView.setVisibility(View.VISIBLE);
                netWork.setVisibility(View.GONE);
                binding.swipeRefreshView.setRefreshing(false);
                isScroll = false;
                OrderDPJEntity entity = new Gson().fromJson(result, OrderDPJEntity.class);
                if (isSwipe)
                {
                    isSwipe = false;
                    binding.listView.removeFooterView(ViewNo);
                    listDpj.clear();
                }

                // An empty later page means there is no more data. The page counter steps back,
                // isScroll stays true so scrolling stops asking, and the no-more footer stays
                // until a refresh removes it.
                if (entity.getResult().getList().size() == 0 && page != 0)
                {
                    page = page - 1;
                    isScroll = true;
                    binding.listView.addFooterView(ViewNo);
                } else
                {
                    listDpj.addAll(entity.getResult().getList());
                    adapterDpj.notifyDataSetChanged();
                    // Only an empty first page shows the empty panel; an empty later page was
                    // handled above.
                    if (entity.getResult().getList().size() == 0 && page == 0)
                    {
                        binding.linNull.setVisibility(View.VISIBLE);
                    } else
                    {
                        binding.linNull.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onError(String text, String result)
            {
                if (seq != requestSeq)
                    return;
                // This message text selects the network-failure view. In that case page and
                // isSwipe are left as they were, so the retry button asks for the same page again.
                if (text.equals("网络请求失败"))
                {
                    netWork.setVisibility(View.VISIBLE);
                    binding.swipeRefreshView.setVisibility(View.GONE);

                } else
                {
                    netWork.setVisibility(View.GONE);
                    binding.swipeRefreshView.setVisibility(View.VISIBLE);
                    // For other errors, a failed refresh just clears isSwipe, while a failed
                    // load-more returns page to the last page that loaded.
                    if (isSwipe)
                        isSwipe = false;
                    else if (page > 0)
                        page--;
                }
                binding.swipeRefreshView.setRefreshing(false);
                isScroll = false;
                Toast(text);
            }
        });

    }

    private void getData()
    {
        // A page-0 load holds off load-more until it answers, so no later page overtakes it.
        if (page == 0)
            isScroll = true;
        // An empty type hands the load to getDPJ, which stamps its own sequence number; the code
        // below posts to norderOrderList with the type.
        if (type.isEmpty())
        {
            getDPJ();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("type", type);
        final int seq = ++requestSeq;
        HttpPost(ApiUrls.norderOrderList, map, new ApiHelper.ApiCallback()
        {
            @Override
            public void onResponse(String content, String result, int code)
            {
                // Same handling as getDPJ's callback, applied to list and adapter.
                if (seq != requestSeq)
                    return;
                binding.swipeRefreshView.setVisibility(View.VISIBLE);
                netWork.setVisibility(View.GONE);
                binding.swipeRefreshView.setRefreshing(false);
                isScroll = false;
                OrderListEntity entity = new Gson().fromJson(result, OrderListEntity.class);
                if (isSwipe)
                {
                    binding.listView.removeFooterView(ViewNo);
                    isSwipe = false;
                    list.clear();
                }

                if (entity.getResult().getList().size() == 0 && page != 0)
                {
                    page = page - 1;
                    isScroll = true;
                    binding.listView.addFooterView(ViewNo);
                } else
                {
                    list.addAll(entity.getResult().getList());
                    adapter.notifyDataSetChanged();
                    if (entity.getResult().getList().size() == 0 && page == 0)
                    {
                        binding.linNull.setVisibility(View.VISIBLE);
                    } else
                    {
                        binding.linNull.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onError(String text, String result)
            {
                if (seq != requestSeq)
                    return;
                if (text.equals("网络请求失败"))
                {
                    netWork.setVisibility(View.VISIBLE);
                    binding.swipeRefreshView.setVisibility(View.GONE);

                } else
                {
                    netWork.setVisibility(View.GONE);
                    binding.swipeRefreshView.setVisibility(View.VISIBLE);
                    if (isSwipe)
                        isSwipe = false;
                    else if (page > 0)
                        page--;
                }
                binding.swipeRefreshView.setRefreshing(false);
                isScroll = false;
                Toast(text);
            }
        });
    }

    private void initNetWork()
    {
        binding.includedNetFail.againGet.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Retries with the current page and isSwipe. After a failed first load that is
                // page 0, so getData sets isScroll again until the answer arrives.
                getData();
            }
        });
    }

    /**
     * Each status string appears in exactly one rule below, so one event triggers at most one
     * reload. Each reload returns to page 0 with isSwipe set, so the answer replaces the list. For
     * example, status "3" reloads only when type is "2" or "3".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(OrderStatusEvent event)
    {
        if (event.getStatus().equals("-2") && type.equals("7"))
        {
            isSwipe = true;
            page = 0;
            getData();
        }
        if (event.getStatus().equals("0") && (type.equals("1") || type.equals("2")))
        {
            isSwipe = true;
            page = 0;
            getData();
        }
        if (event.getStatus().equals("2") && (type.equals("1") || type.equals("2")))
        {
            isSwipe = true;
            page = 0;
            getData();
        }
        if (event.getStatus().equals("1") && type.equals("1"))
        {

            isSwipe = true;
            page = 0;
            getData();
        }
        if (event.getStatus().equals("3") && (type.equals("2") || type.equals("3")))
        {
            isSwipe = true;
            page = 0;
            getData();
        }

        // An empty type is included here, so status "4" also reloads the list shown by getDPJ.
        if (event.getStatus().equals("4") && (type.equals("3") || type.equals("7") || type.isEmpty()))
        {
            isSwipe = true;
            page = 0;
            getData();
        }

        if ((event.getStatus().equals("7") || event.getStatus().equals("-1")) && (type.equals("3") || type.equals("7")))
        {
            isSwipe = true;
            page = 0;
            getData();
        }

        if ((event.getStatus().equals("13") || event.getStatus().equals("16")) && type.equals("7"))
        {
            isSwipe = true;
            page = 0;
            getData();
        }

    }

    /**
     * Must be set before onActivityCreated; changing type later does not switch the adapter chosen
     * in initView.
     */
    public void setType(String type)
    {
        this.type = type;
    }
}
