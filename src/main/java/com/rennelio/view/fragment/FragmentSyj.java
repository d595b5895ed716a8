/*
 * Shows the fitting-room cart: each shop's chosen items as one flat list, a row of shop banners,
 * and a panel for the current fitting order. getData fills list and list_bussiness from one
 * request and redraws both adapters. SwipeInfo, initShopCheck, delShop and checkNum are public and
 * work on list by position; list_check holds the selected items, and the selection counter and
 * confirm button follow its size. A swipe refresh, or an EventBus "SYJ" event, runs SwipeInfo
 * before getData, so old selections are dropped before the list is rebuilt.
 */
package com.rennelio.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.adapter.listview.BusinessBannerAdapter;
import com.rennelio.adapter.listview.ShopListAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FragmentSyjBinding;
import com.rennelio.entity.SyjShopEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.SYJ.ConfirmationListActivity;
import com.rennelio.view.activity.SYJ.ListDetailsActivity;
import com.rennelio.view.activity.SYJ.ReturnListActivity;
import com.rennelio.view.activity.SYJ.SyjBusinessActivity;
import com.rennelio.view.activity.SYJ.SyjEvaluateActivity;
import com.rennelio.view.activity.SYJ.SyjHistoryActivity;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentSyj extends BaseFragment {

    /**
     * Built over list and given this fragment, so it can reach the public position-based methods
     * below.
     */
    private ShopListAdapter adapter;
    /**
     * Every item of every shop, flattened in server order; positions passed to the public methods
     * index into this list.
     */
    private List<SyjShopEntity.ResultBean.SuccessBean.DataBean> list = new ArrayList<>();
    private List<SyjShopEntity.ResultBean.BusinessBean> list_bussiness = new ArrayList<>();
    /**
     * Selected items, all taken from list; List.remove(Object) finds them by equals.
     */
    private List<SyjShopEntity.ResultBean.SuccessBean.DataBean> list_check = new ArrayList<>();
    private BusinessBannerAdapter syjBussinessAdapter;
    private FragmentSyjBinding binding;
    /**
     * Cleared by setStatusFalse; while true, initView may pad the top for the status bar.
     */
    private boolean isStatus = true;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_syj, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        getData();
    }

    private void initView() {
        binding.titleBar.removeLeft();
        binding.titleBar.setCenterText("试衣间");
        adapter = new ShopListAdapter(this, list);
        syjBussinessAdapter = new BusinessBannerAdapter(context, list_bussiness);
        binding.listView.setAdapter(adapter);
        binding.listViewBussiness.setAdapter(syjBussinessAdapter);
        // The status-bar spacer is sized only when the home activity's flag and this fragment's
        // flag are both true, so setStatusFalse must run before onActivityCreated to have any
        // effect.
        if (HomeMainAcitivty.getInstance().isStatus&&isStatus) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.viewTop.getLayoutParams();
            params.height = DisplayUtils.getStatusBarHeight();
            binding.viewTop.setLayoutParams(params);
        }
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Selections are cleared before the reload, so list_check never holds items from
                // the previous response.
                SwipeInfo();
                getData();
            }
        });

        binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.relTop.setVisibility(View.GONE);
                // Hiding the top block changes the content height, so the scroll view is returned
                // to the top.
                binding.scrollView.smoothScrollTo(0, 0);
            }
        });
        binding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.checkLogin(context, true)) {
                    StartActivity(SyjHistoryActivity.class);
                }
            }
        });

        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection stops here, which also keeps the substring below from running
                // on an empty id string.
                if (list_check.size() == 0) {
                    Toast("请选择试衣商品");
                } else {
                    // A visible order panel means an order is still open, so a new order is
                    // refused.
                    if(binding.relOrder.getVisibility()==View.VISIBLE){
                        Toast("您还有未完成的试衣订单");
                    }else{
                        Map<String, String> mapBrand = new HashMap<>();
                        String id = "";
                        for (SyjShopEntity.ResultBean.SuccessBean.DataBean dataBean : list_check) {
                            id += dataBean.getId() + ",";
                        }
                        // Ids are joined with commas and the trailing comma is cut, e.g. items 3
                        // and 7 give "3,7," and then "3,7".
                        mapBrand.put("id", id.substring(0, id.length() - 1));
                        HttpPost(ApiUrls.syjConfirmOrder, mapBrand, new ApiHelper.ApiCallback() {
                            @Override
                            public void onResponse(String content, String response, int responseCode) {
                                // The raw confirm response is passed unparsed to the confirmation
                                // screen as "info".
                                StartActivity(ConfirmationListActivity.class, "info", response);
                            }

                            @Override
                            public void onError(String message, String originResponse) {
                                Toast(message);
                            }
                        });
                    }
                }
            }
        });

        binding.listViewBussiness.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                StartActivity(SyjBusinessActivity.class, "id", list_bussiness.get(i).getId());
            }
        });
        // The top block asks for focus once the views are wired.
        binding.relTop.setFocusable(true);
        binding.relTop.setFocusableInTouchMode(true);
        binding.relTop.requestFocus();
    }

    private void getData() {
        HttpPost(ApiUrls.indexSyjIndex, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                // Both lists are cleared before they are refilled, so a refresh replaces the data
                // and never appends to it.
                SyjShopEntity entity = new Gson().fromJson(response, SyjShopEntity.class);
                list.clear();
                list_bussiness.clear();
                // The empty view depends on the number of shops, not the number of items.
                if (entity.getResult().getSuccess().size() == 0) {
                    binding.linNull.setVisibility(View.VISIBLE);
                } else {
                    binding.linNull.setVisibility(View.GONE);
                }
                // Flattens shops into items: shop 0 with 2 items and shop 1 with 1 item give list
                // positions 0, 1 and 2, with the shop name set on positions 0 and 2 only.
                for (int i = 0; i < entity.getResult().getSuccess().size(); i++) {
                    for (int j = 0; j < entity.getResult().getSuccess().get(i).getData().size(); j++) {
                        SyjShopEntity.ResultBean.SuccessBean.DataBean dataBean = entity.getResult().getSuccess().get(i).getData().get(j);
                        // Only the first item of each shop carries the shop name
                        if (j == 0) {
                            dataBean.setBusiness_name(entity.getResult().getSuccess().get(i).getBusiness());
                        } else {
                            dataBean.setBusiness_name("");
                        }
                        list.add(dataBean);
                    }
                }
                list_bussiness.addAll(entity.getResult().getBusiness());
                adapter.notifyDataSetChanged();
                syjBussinessAdapter.notifyDataSetChanged();
                // The order panel is hidden when the order value's string form is empty.
                if(entity.getResult().getOrder().toString().isEmpty()){
                    binding.relOrder.setVisibility(View.GONE);
                }else{
                    binding.relOrder.setVisibility(View.VISIBLE);
                    // The untyped order value is written back to JSON and read again as an
                    // OrderBean so its fields can be read.
                    SyjShopEntity.ResultBean.OrderBean orderBean = new Gson().fromJson(new Gson().toJson(entity.getResult().getOrder()),SyjShopEntity.ResultBean.OrderBean.class);
                    binding.relOrder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Status "9" opens the evaluation screen, "10" opens the return list,
                            // and every other status opens order details; the first and last both
                            // pass orderIsFinish false.
                            if(orderBean.getStatus().equals("9")){
                                Intent intent = new Intent(context, SyjEvaluateActivity.class);
                                intent.putExtra("id",orderBean.getId());
                                intent.putExtra("orderIsFinish",false);
                                startActivity(intent);
                            }else if(orderBean.getStatus().equals("10")){
                                StartActivity(ReturnListActivity.class,"id",orderBean.getId());
                            }else{
                                Intent intent = new Intent(context, ListDetailsActivity.class);
                                intent.putExtra("id",orderBean.getId());
                                intent.putExtra("orderIsFinish",false);
                                startActivity(intent);
                            }
                        }
                    });
                    // Five thumbnail slots. Images beyond the fifth are not shown, because the
                    // loop below indexes this array by image position.
                    ImageView imageView[] = {binding.iv1,binding.iv2,binding.iv3,binding.iv4,binding.iv5};
                    // Each status code maps to its own label; codes outside "1" to "10" leave the
                    // previous text in place.
                    if(orderBean.getStatus().equals("1")){
                        binding.tvStatus.setText("申请中");
                    }
                    if(orderBean.getStatus().equals("2")){
                        binding.tvStatus.setText("待收货");
                    }
                    if(orderBean.getStatus().equals("3")){
                        binding.tvStatus.setText("回寄中");
                    }
                    if(orderBean.getStatus().equals("4")){
                        binding.tvStatus.setText("已支付");
                    }
                    if(orderBean.getStatus().equals("5")){
                        binding.tvStatus.setText("收到退货");
                    }
                    if(orderBean.getStatus().equals("6")){
                        binding.tvStatus.setText("取消订单");
                    }
                    if(orderBean.getStatus().equals("7")){
                        binding.tvStatus.setText("申请成功");
                    }
                    if(orderBean.getStatus().equals("8")){
                        binding.tvStatus.setText("申请失败");
                    }
                    if(orderBean.getStatus().equals("9")){
                        binding.tvStatus.setText("试衣中");
                    }
                    if(orderBean.getStatus().equals("10")){
                        binding.tvStatus.setText("待回寄");
                    }
                    // show_status may arrive in decimal form: "1.0" parses to 1.0f, truncates to 1
                    // and shows the panel. This check runs after the one above, so it can hide a
                    // panel that was just shown.
                    int show_status = (int) Float.parseFloat(orderBean.getShow_status());
                    if((show_status + "").equals("1"))
                        binding.relOrder.setVisibility(View.VISIBLE);
                    else
                        binding.relOrder.setVisibility(View.GONE);
                    for(int i = 0;i <orderBean.getImg_url().size() && i < imageView.length; i++){
                        LoadImage(imageView[i], orderBean.getImg_url().get(i).getThumb_url());
                    }
                }

                // The refresh spinner is stopped only after a response has been handled; onError
                // stops it too.
                binding.swipeRefresh.setRefreshing(false);
                binding.scrollView.smoothScrollTo(0, 0);

            }

            @Override
            public void onError(String message, String originResponse) {
                Log(message);
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }



    /**
     * Resets the selection counter and empties both lists ahead of a reload. The adapter is
     * notified here so the list view does not keep a stale item count.
     */
    public void SwipeInfo() {
        binding.tvNum.setText("已选择0件");
        list_check.clear();
        if (list_check.size() == 0) {
            binding.tvSure.setEnabled(false);
        } else {
            binding.tvSure.setEnabled(true);
        }
        list.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the item's check flag, adds it to or removes it from list_check, then updates the
     * counter text and enables the confirm button only when something is selected.
     */
    public void initShopCheck(int position, boolean check) {
        list.get(position).setCheck(check);

        if (check) {
            list_check.add(list.get(position));
        } else {
            list_check.remove(list.get(position));
        }
        binding.tvNum.setText("已选择" + list_check.size() + "件");

        if (list_check.size() == 0) {
            binding.tvSure.setEnabled(false);
        } else {
            binding.tvSure.setEnabled(true);
        }

    }

    /**
     * The item's current position is looked up again in the callback, since list may change
     * between request and response.
     */
    public void delShop(int position) {
        Map<String, String> mapBrand = new HashMap<>();
        // The item is kept here so that the callback can find it by identity after the list has
        // changed.
        final SyjShopEntity.ResultBean.SuccessBean.DataBean item = list.get(position);
        mapBrand.put("id", item.getId());
        HttpPost(ApiUrls.syjDelCard, mapBrand, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                int position = list.indexOf(item);
                if (position < 0) return;
                // If the deleted item carries the shop name and the next item has none, the name
                // moves down. For names ["A", "", "B"], deleting position 0 gives ["A", "B"], so
                // the shop header stays.
                if (!list.get(position).getBusiness_name().isEmpty()) {
                    if (position != list.size() - 1 && list.get(position + 1).getBusiness_name().isEmpty()) {
                        list.get(position + 1).setBusiness_name(list.get(position).getBusiness_name());
                    }
                }
                // The item is dropped from the selection as well, so the counter and confirm
                // button match what is left.
                list_check.remove(list.get(position));
                list.remove(position);

                binding.tvNum.setText("已选择" + list_check.size() + "件");

                if (list_check.size() == 0) {
                    binding.tvSure.setEnabled(false);
                } else {
                    binding.tvSure.setEnabled(true);
                }
                adapter.notifyDataSetChanged();
                // Deleting the last item shows the empty view; nothing here hides it again.
                if (list.size() == 0) {
                    binding.linNull.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    /**
     * Walks list and counts runs of equal business_id; num restarts at 0, not 1, when the business
     * changes. Returns true if position was added to ids. For ids [A, A, B], only position 2 is
     * added. For [A, B, B], position 1 is added (num was 1) and position 2 is added (num 1, last
     * index).
     */
    public boolean checkNum(int position) {
        boolean flag = false;
        List<String> ids = new ArrayList<>();
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                num++;
            } else {

                if (list.get(i).getBusiness_id().equals(list.get(i - 1).getBusiness_id())) {
                    num++;

                    if (i == list.size() - 1) {
                        if (num < 3) ids.add(i + "");
                    }

                } else {
                    if (i == list.size() - 1) {
                        ids.add(i + "");
                    } else {
                        if (num < 3) ids.add(i + "");
                        num = 0;
                    }

                }
            }
        }
        // Positions are stored and compared as strings, so position 2 matches the entry "2".
        if (ids.contains(position + "")) {
            flag = true;
        }
        return flag;
    }

    /**
     * Reads the item's check flag; position must be a valid index into list.
     */
    public boolean getShopCheck(int position) {
        return list.get(position).isCheck();
    }


    /**
     * Returns this so the call can be chained where the fragment is built.
     */
    public FragmentSyj setStatusFalse() {
        isStatus = false;
        return this;
    }


    /**
     * Delivered on the main thread, so it can touch views directly; any string other than "SYJ" is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String s) {
        if (s.equals("SYJ")) {
            SwipeInfo();
            getData();
        }
    }
}
