/*
 * Shows one order and the actions its status allows, with a paged list of products beneath it.
 * onResume calls getData, which posts the order id or number and keeps the parsed result in
 * resultBean. It then fills the address, cost and line views and picks rows, labels and button
 * handlers by the status string. Those handlers read resultBean when tapped, so they follow the
 * latest load. del, cancel, remind, recipient and recipientYX each confirm in a dialog before
 * posting; cancel and recipient reload through getData, and del closes the page. getlLike appends
 * hot-list pages, steered by page, isScroll and isSwipe.
 */
package com.rennelio.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.rennelio.R;
import com.rennelio.adapter.listview.MainHotAdapter2;
import com.rennelio.adapter.listview.OrderCommodityAdapter2;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.OrderStatus;
import com.rennelio.databinding.OrderDetailsBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.MainHotListEntity;
import com.rennelio.entity.OrderDetailsEntity;
import com.rennelio.entity.ShareInfoEntity;
import com.rennelio.entity.event.OrderStatusEvent;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.YXOrder.YXExpressActivity;
import com.rennelio.view.activity.YXOrder.YXRefundDetailActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogFragmentPay;
import com.rennelio.tool.PayTool;
import com.rennelio.view.dialog.DialogShare;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Shows one order loaded by the "id" or "number" extra. Rows and buttons are rendered per status
 * string, and a paged list from norderLikeGoods sits below.
 */
public class OrderDetailsActivity extends BaseActivity {

    /**
     * Created by DataBindingUtil in onCreate, which the lifecycle runs before onResume, so it is
     * set before getData's first callback. Every view this page touches is reached through it,
     * including the error overlay's title bar and retry button.
     */
    private OrderDetailsBinding binding;
    /**
     * Order lines of the loaded order, shown through orderListView. getData clears and refills it
     * from resultBean's list on every load, and this same list object is handed to each new
     * OrderCommodityAdapter2. Click handlers take product and detail ids from it by position.
     */
    private List<OrderDetailsEntity.ResultBean.ListBean> list = new ArrayList<>();
    /**
     * Rebuilt on each detail load instead of being notified, because the order-level values it
     * needs are passed to its constructor and can differ between loads.
     */
    private OrderCommodityAdapter2 adapter;
    /**
     * Parsed result of the latest detail load, null until the first response arrives. Every click
     * handler created in getData reads it at tap time rather than copying values when the handler
     * is built.
     */
    OrderDetailsEntity.ResultBean resultBean;
    /**
     * The error overlay, looked up by R.id.network. getData's success callback hides it. Its error
     * callback shows it for one specific message and hides it for any other.
     */
    private View netWork;

    /**
     * Last parsed hot-list page, replaced by every getlLike response. Its result is read only when
     * the reply is not an empty later page.
     */
    private MainHotListEntity entity;
    /**
     * Built once in onCreate over hotlist. Appending to or clearing that list and then calling
     * notifyDataSetChanged is therefore enough to redraw it.
     */
    private MainHotAdapter2 hotListAdapter;
    /**
     * Holds every loaded page in order. A refresh response clears it before adding, so
     * pull-to-refresh replaces the whole list, while scrolling to the bottom adds to the end.
     */
    private List<MainHotListEntity.ResultBean> hotlist = new ArrayList<>();
    /**
     * Zero-based page number sent to norderLikeGoods. The bottom-scroll handler increments it
     * before asking for the next page, and onRefresh resets it to 0. An empty reply on a page
     * above 0 steps it back: if page 3 comes back as "[]", page returns to 2.
     */
    private int page = 0;
    /**
     * Set true when the bottom-scroll handler starts a request and cleared by any response or
     * error. One drag fires many touch events, so this keeps one gesture to a single request. An
     * empty later page sets it true again, which stops bottom loading until a refresh response
     * clears it.
     */
    private boolean isScroll = false;
    /**
     * Marks that the next hot-list response belongs to a refresh. That response clears hotlist and
     * hides linLayout before adding its items, then resets the flag so later pages append.
     */
    private boolean isSwipe = false;


    @Override public void onResume() {
        // The static field is set on each resume and never cleared here, so it keeps pointing at
        // the last instance that resumed.
        orderDetailsActivity = this;
        super.onResume();
        // onCreate does not call getData, so the first detail load happens here. Every return to
        // this screen reloads the order.
        getData();
    }

    /**
     * Holds the instance that most recently ran onResume. It is written there before
     * super.onResume, and nothing in this class reads it.
     */
    public static OrderDetailsActivity orderDetailsActivity;

    /**
     * Set from is_gift, is_usechant and pay_mark on each detail load, and read when the status "1"
     * pay button is tapped. isGift and isYb go to the pay dialog's show call, and isOnlyZFNWX goes
     * to setPayOnlyByZfbOrWx. All three start false, so null fields on the first load leave those
     * defaults in place.
     */
    boolean isGift = false, isYb = false, isOnlyZFNWX = false;

    /**
     * Sets up the binding, the hot-list adapter and the listeners that need no order data. It then
     * requests hot-list page 0 with isSwipe still false, so that reply is simply appended to the
     * empty list.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        hotListAdapter = new MainHotAdapter2(context, hotlist, true);
        binding.hotListView.setAdapter(hotListAdapter);
        // New users never see the hot list, but getlLike still runs below.
        if (UserSession.isNewUser()) {
            binding.cnxhLayout.setVisibility(View.GONE);
            binding.hotListView.setVisibility(View.GONE);
        } else {
            binding.cnxhLayout.setVisibility(View.VISIBLE);
            binding.hotListView.setVisibility(View.VISIBLE);
        }


        getlLike();

        // Looked up by id rather than through binding. getData's two callbacks toggle this view,
        // and the retry button inside it calls getData again.
        netWork = findViewById(R.id.network);

        binding.titleBar.setCenterText("订单详情");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });
        // The spinner stays on and the content hidden until getData's first response flips both.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.kfIcon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                getCustomServiceInfo();
            }
        });
        binding.layoutRootTwo.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // isSwipe tells the next like response to clear the list before adding. page
                // restarts at 0.
                isSwipe = true;
                page = 0;
                getData();
                getlLike();
            }
        });
        // The bottom test fires only when the scroll offset equals the content height minus the
        // viewport height. For example, a 3000 px child in a 1200 px ScrollView matches only at
        // scrollY 1800. The check runs on touch events alone, so a fling that settles at the
        // bottom loads the next page only when the next touch arrives.
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                if (binding.scrollView.getScrollY() == 0) {

                }
                // 滑动到底部时加载下一页
                if ((binding.scrollView.getChildAt(0).getHeight() - binding.scrollView.getHeight() == binding.scrollView
                        .getScrollY()) && !isScroll) {
                    isScroll = true;
                    page++;
                    getlLike();
                }
                // Returning false leaves the touch unconsumed, so the ScrollView still scrolls
                // normally.
                return false;
            }
        });
        binding.orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // This listener only applies until the first detail response, which replaces it at
                // 304. If resultBean or its otype is still null, the exception is caught and the
                // product is opened anyway.
                try {
                    if (!resultBean.getOtype().equals("5")) {
                        // MobclickAgent.onEvent records an analytics event named ProductList_Home,
                        // with the product title as its label, before the product page opens.
                        MobclickAgent.onEvent(context, "ProductList_Home", list.get(i).getTitle());
                        StartActivity(CommodityDetailsActivity.class, "id", list.get(i).getProduct_id());
                    }
                } catch (Exception e) {
                    MobclickAgent.onEvent(context, "ProductList_Home", list.get(i).getTitle());
                    StartActivity(CommodityDetailsActivity.class, "id", list.get(i).getProduct_id());
                }
            }
        });

        // Positions map straight into hotlist. The tapped item's title goes into the
        // 2_orderDetail_cnxh analytics event, and its id opens CommodityDetailsActivity.
        binding.hotListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MobclickAgent.onEvent(context, "2_orderDetail_cnxh", hotlist.get(i).getTitle());
                StartActivity(CommodityDetailsActivity.class, "id", hotlist.get(i).getId());
            }
        });
        // Only wires the error overlay's buttons. Whether the overlay is shown is left to
        // getData's callbacks.
        initNetWork();
    }

    /**
     * Both overlay buttons act on this page: back finishes it, and retry re-runs getData, whose
     * callbacks then hide or show the overlay again.
     */
    private void initNetWork() {
        binding.networkErrorLayout.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });
        binding.networkErrorLayout.titleBar.setCenterText("加载失败");
        binding.networkErrorLayout.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Retry reloads only the order details, not the hot list.
                getData();
            }
        });
    }

    /**
     * Requests the current page. Callers change page before calling: onRefresh sets it to 0 and
     * the bottom-scroll handler increments it.
     */
    private void getlLike() {
        // The only parameter is page, sent as decimal text, so page 2 goes out as "2".
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        HttpPost(ApiUrls.norderLikeGoods, params, new ApiHelper.ApiCallback() {

            @Override
            public void onResponse(String content, String response, int responseCode) {

                isScroll = false;
                // The reply is parsed before the empty check, even though the empty-page branch
                // reads nothing from it.
                entity = new Gson().fromJson(response, MainHotListEntity.class);
                // The list is cleared only when the refresh response arrives, so old items stay on
                // screen until then.
                if (isSwipe) {
                    // linLayout is the marker that the empty-page branch shows. A refresh hides it
                    // again, so it reappears only when the refreshed list runs out.
                    binding.linLayout.setVisibility(View.GONE);
                    isSwipe = false;
                    hotlist.clear();
                }
                // Page 0 never takes this branch, so an empty first page goes through addAll with
                // whatever result it parsed. A later empty page undoes the increment, keeps
                // isScroll true so bottom touches stop requesting, and shows linLayout.
                if (content.equals("[]") && page != 0) {
                    page--;
                    isScroll = true;
                    binding.linLayout.setVisibility(View.VISIBLE);
                } else {
                    // New items land after any earlier pages, and the adapter redraws from the
                    // shared hotlist.
                    hotlist.addAll(entity.getResult());
                    hotListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                // Clearing the flag lets the next bottom touch request again.
                isScroll = false;
            }
        });
    }


    /**
     * Whichever of the "id" and "number" extras is present is sent. Both may be sent, and with
     * neither the request carries no parameters.
     */
    public void getData() {
        // Both extras are read from the launching intent on each call, so every reload from
        // onResume, retry, refresh, cancel or recipient asks for the same order.
        Map<String, String> params = new HashMap<>();
        if (getIntent().getStringExtra("id") != null) {
            params.put("id", getIntent().getStringExtra("id"));
        }
        if (getIntent().getStringExtra("number") != null) {
            params.put("number", getIntent().getStringExtra("number"));
        }
        // Only this success callback renders order data. Nothing else in the class writes the
        // order views.
        HttpPost(ApiUrls.norderOrderDetail, params, new ApiHelper.ApiCallback() {

            @Override
            public void onResponse(String content, String response, int responseCode) {
                // Success hides the overlay, shows the content root and stops the spinner,
                // whichever caller started the load.
                netWork.setVisibility(View.GONE);

                binding.layoutRootTwo.setVisibility(View.VISIBLE);
                binding.swipeRefreshLayout.setRefreshing(false);
                final OrderDetailsEntity entity = new Gson().fromJson(response, OrderDetailsEntity.class);
                // The result is kept in a field because every listener built below, and
                // getCustomServiceInfo, read resultBean when clicked rather than when created. A
                // click therefore always acts on the most recent load.
                OrderDetailsActivity.this.resultBean = entity.getResult();
                // The "" prefix makes a null name, phone or store name show as the text "null"
                // instead of passing null to setText.
                binding.addressName.setText("" + resultBean.getName());
                binding.addressDetail.setText("收货地址：" + resultBean.getAddress());
                binding.addressPhone.setText("" + resultBean.getPhone());
                binding.storeText.setText("" + resultBean.getOther_name());
                // An empty or null express fee shows "0".
                binding.yunfeiText.setText(TextUtils.isEmpty(resultBean.getExpress_fee()) ? "0" : resultBean
                        .getExpress_fee());
                // The express name is wrapped in parentheses, so a null name shows as "(null)".
                binding.kuaidiText.setText("(" + resultBean.getExpress_name() + ")");
                // Nothing here sets this layout VISIBLE again, so once a load hides it, it stays
                // hidden on later reloads in this instance.
                if (resultBean.getGlj_money() == null) {
                    binding.jljLayout.setVisibility(View.GONE);
                } else {
                    // The amount gets a leading minus, so glj_money "5" reads "-5".
                    binding.jljNumText.setText("-" + resultBean.getGlj_money());
                }

                // Like isYb and isOnlyZFNWX, this flag keeps its previous value when the field is
                // null. The pay dialog reads it at 468.
                if (resultBean.getIs_gift() != null) {
                    if (resultBean.getIs_gift().equals("1")) {
                        isGift = true;
                    } else {
                        isGift = false;
                    }
                }

                // isOnlyZFNWX is the inverse of pay_mark == "1". The pay dialog at 454 reads it. A
                // null pay_mark keeps whatever value the previous load left.
                if (resultBean.getPay_mark() != null) {
                    if (resultBean.getPay_mark().equals("1")) {
                        isOnlyZFNWX = false;
                    } else {
                        isOnlyZFNWX = true;
                    }
                }

                // isYb becomes true only for is_usechant "1". Any other non-null value clears it,
                // and null keeps the earlier value.
                if (resultBean.getIs_usechant() != null) {
                    if (resultBean.getIs_usechant().equals("1")) {
                        isYb = true;
                    } else {
                        isYb = false;
                    }
                }
                // Unlike the glj layout, this layout is set on every load, so it follows the
                // current order. For example, hongbao "3" shows as "-￥3", and null hides the row.
                if (resultBean.getHongbao() != null) {
                    binding.hongbaoLayout.setVisibility(View.VISIBLE);
                    binding.hongbaoText.setText("-￥" + resultBean.getHongbao());
                } else {
                    binding.hongbaoLayout.setVisibility(View.GONE);
                }


                // Series "12", "24" and "6" each select an image, and anything else hides it. The
                // image is never made visible again here, so a hide persists across reloads.
                if (entity.getResult().getSeries() != null) {
                    if (entity.getResult().getSeries().equals("12")) {
                        binding.energyImage.setImageResource(R.mipmap.energy_b);
                    } else if (entity.getResult().getSeries().equals("24")) {
                        binding.energyImage.setImageResource(R.mipmap.energy_a);
                    } else if (entity.getResult().getSeries().equals("6")) {
                        binding.energyImage.setImageResource(R.mipmap.energy_c);
                    } else {
                        binding.energyImage.setVisibility(View.GONE);
                    }
                } else {
                    binding.energyImage.setVisibility(View.GONE);
                }

                // 订单详情数据
                list.clear();
                list.addAll(resultBean.getList());
                float weight = 0;
                for (int i = 0; i < list.size(); i++) {
                    // Each weight is concatenated with "" before parsing, so a null weight becomes
                    // "null" and throws. For example, "0.5" and "1.25" sum to 1.75.
                    weight += Float.parseFloat(list.get(i).getWeight() + "");
                }
                // The float sum is shown through Float's string form. Lines weighing 0.5 and 1.5
                // therefore show "2.0", not "2".
                binding.weightText.setText(weight + "");
                // The adapter is rebuilt on every load with the order-level fields it needs.
                adapter = new OrderCommodityAdapter2(
                        context, list, resultBean.getSeries(),
                        resultBean.getStatus(),
                        resultBean.getExpress_fee(),
                        resultBean.getIs_jd(),
                        resultBean.getXuni_type(),
                        resultBean.getOtype(), resultBean.getPay(), resultBean.getIs_yx(),
                        resultBean.getName(),
                        resultBean.getPhone());

                // Opens the help page by appending a fixed query string to apiBaseUrl. The handler
                // does not use the order, but it is set again on every load.
                binding.questionIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=help&a=peisong");
                    }
                });

                // The fresh adapter replaces the previous one, so the list view redraws from list
                // with this load's order fields.
                binding.orderListView.setAdapter(adapter);
                // This replaces the listener set in onCreate once real data is present. Lines of
                // otype "5" never navigate. A line whose status is NORMAL opens the product. Any
                // other status opens refund details: RefundDetailsActivity when is_yx is null or
                // "0", otherwise YXRefundDetailActivity, which also receives the order name and
                // phone.
                binding.orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        if (!resultBean.getOtype().equals("5")) {
                            // The line's own status decides here, read from resultBean's list
                            // while the ids come from list; both hold the same lines after a load.
                            // A NORMAL line opens its product whatever the whole order's status
                            // is. getStatus on the line must be non-null, because equals is called
                            // on it.
                            if (resultBean.getList().get(i).getStatus().equals(OrderStatus.NORMAL)) {
                                StartActivity(CommodityDetailsActivity.class, "id", list.get(i).getProduct_id());
                            } else {
                                if (resultBean.getIs_yx() == null) {
                                    StartActivity(RefundDetailsActivity.class, "id",
                                            list.get(i).getOrder_detail_id());
                                } else {
                                    if (resultBean.getIs_yx().equals("0")) {
                                        StartActivity(RefundDetailsActivity.class, "id",
                                                list.get(i).getOrder_detail_id());
                                    } else {
                                        // YXRefundDetailActivity receives the detail id under
                                        // "orderId", plus the order's name and phone as
                                        // "refundName" and "phoneNum". RefundDetailsActivity gets
                                        // only the detail id under "id".
                                        Intent intent = new Intent(context, YXRefundDetailActivity.class);
                                        intent.putExtra("orderId", resultBean.getList().get(i).getOrder_detail_id());
                                        intent.putExtra("refundName", resultBean.getName());
                                        intent.putExtra("phoneNum", resultBean.getPhone());
                                        startActivity(intent);
                                    }
                                }

                            }
                        }

                    }
                });

                // An empty listener makes the layout clickable, so taps on it are consumed instead
                // of reaching views beneath.
                binding.viewNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                // ""+null is "null", so the first test filters a null remark before toString()
                // runs. A remark whose text is literally "null" is hidden too.
                if (!"null".equals("" + resultBean.getRemark()) && !TextUtils.isEmpty(resultBean.getRemark()
                        .toString())) {
                    binding.relLiuyanLayout.setVisibility(View.VISIBLE);
                    binding.liuyanText.setText(resultBean.getRemark() + "");
                } else {
                    binding.relLiuyanLayout.setVisibility(View.GONE);
                }

                // The copy handler is attached only when liu_yan is non-empty. A handler from an
                // earlier load stays attached, but its layout is hidden when the new message is
                // null or empty.
                if (resultBean.getLiu_yan() != null) {
                    if (!resultBean.getLiu_yan().isEmpty()) {
                        binding.serviceMessageLayout.setVisibility(View.VISIBLE);
                        binding.ly2Text.setText(resultBean.getLiu_yan());
                        binding.btnCopy2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                // The text is read from the field at click time, so it matches the
                                // latest load.
                                ClipData clip = ClipData.newPlainText("text", resultBean.getLiu_yan() + "");
                                clipboard.setPrimaryClip(clip);
                                Toast("客服留言已复制");
                            }
                        });


                    } else {
                        binding.serviceMessageLayout.setVisibility(View.GONE);
                    }
                } else {
                    binding.serviceMessageLayout.setVisibility(View.GONE);
                }


                // This is the number of order lines, not a sum of quantities.
                binding.numText.setText(resultBean.getList().size() + "");
                // pay goes straight to setText without the "" prefix the other text fields use.
                // The same string is the amount handed to the pay dialog in status "1".
                binding.priceText.setText(resultBean.getPay());


                // Each status branch sets every row and button visibility explicitly, because
                // cancel() and recipient() reload into the same views. Handled statuses are "0",
                // "1", "2", "3"/"6" and "4". Everything else falls into the last branch.
                if (resultBean.getStatus().equals("0")) {
                    binding.orderNumberRow.setVisibility(View.VISIBLE);
                    binding.createTimeRow.setVisibility(View.VISIBLE);
                    binding.payTimeRow.setVisibility(View.GONE);
                    binding.expressTimeRow.setVisibility(View.GONE);
                    binding.successTimeRow.setVisibility(View.GONE);
                    binding.copyOrderNumberButton.setVisibility(View.VISIBLE);
                    binding.bottomButtonBar.setVisibility(View.VISIBLE);
                    binding.actionButton.setVisibility(View.VISIBLE);
                    binding.primaryButton.setVisibility(View.GONE);
                    binding.secondaryButton.setVisibility(View.GONE);
                    binding.payTypeRow.setVisibility(View.GONE);
                    binding.orderNumberLabel.setText("订单编号：");
                    binding.createTimeLabel.setText("创建时间：");
                    binding.orderNumberText.setText(resultBean.getOrder_number());
                    binding.createTimeText.setText(resultBean.getCreate_date_time());
                    binding.actionButton.setText("删除订单");
                    // del shows its own confirmation. A successful delete finishes this page
                    // instead of reloading it.
                    binding.actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            del(resultBean.getId());
                        }
                    });

                    // Copies the order number read at tap time; the "" prefix means a null number
                    // copies as "null". Every status branch installs a copy handler with this same
                    // body.
                    binding.copyOrderNumberButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", resultBean.getOrder_number() + "");
                            clipboard.setPrimaryClip(clip);
                            Toast("订单编号已复制");
                        }
                    });

                } else if (resultBean.getStatus().equals("1")) {
                    binding.orderNumberRow.setVisibility(View.VISIBLE);
                    binding.createTimeRow.setVisibility(View.VISIBLE);
                    binding.payTimeRow.setVisibility(View.GONE);
                    binding.expressTimeRow.setVisibility(View.GONE);
                    binding.successTimeRow.setVisibility(View.GONE);
                    binding.copyOrderNumberButton.setVisibility(View.VISIBLE);
                    binding.bottomButtonBar.setVisibility(View.VISIBLE);
                    binding.actionButton.setVisibility(View.VISIBLE);
                    binding.primaryButton.setVisibility(View.VISIBLE);
                    binding.secondaryButton.setVisibility(View.GONE);
                    binding.payTypeRow.setVisibility(View.GONE);
                    binding.orderNumberLabel.setText("订单编号：");
                    binding.createTimeLabel.setText("创建时间：");
                    binding.orderNumberText.setText(resultBean.getOrder_number());
                    binding.createTimeText.setText(resultBean.getCreate_date_time());
                    binding.actionButton.setText("取消订单");
                    binding.actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Confirming this dialog calls cancel(), which shows its own confirm
                            // dialog, so cancelling an unpaid order takes two confirmations.
                            DialogDefault.Builder builder = new DialogDefault.Builder(context);
                            builder.setTitle("提示")
                                    .setMessage("确定取消订单？")
                                    .setLeftButton("放弃", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setRightButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // isPay false makes cancel() post status "0" instead
                                            // of "7".
                                            cancel(resultBean.getId(), false);
                                        }
                                    })
                                    .create()
                                    .show();
                        }
                    });

                    binding.primaryButton.setText("付款");
                    binding.primaryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog receives the literal "1", the order id and the amount
                            // from pay. The setters below run before show, while isGift and isYb
                            // are passed to show itself.
                            DialogFragmentPay pay = new DialogFragmentPay(context, "1", resultBean.getId(),
                                    resultBean.getPay());
                            pay.setPayOnlyByZfbOrWx(isOnlyZFNWX);
                            pay.setOnlineBusiness(true);
                            // setUseGold is called only for a non-null is_gulijin, with true
                            // exactly when it is "1". A null value leaves the dialog's own default
                            // untouched.
                            if (resultBean.getIs_gulijin() != null) {
                                pay.setUseGold(resultBean.getIs_gulijin().equals("1"));
                            }
                            // Any non-null yfg_status other than "0" enables the yfg pay mode,
                            // stamped with the device's current local time. It also takes the
                            // title and thumbnail from the first line, so the order must have at
                            // least one line.
                            if (resultBean.getYfg_status() != null && !resultBean.getYfg_status().equals("0")) {
                                Date date = new Date(System.currentTimeMillis());
                                // The timestamp uses the pattern yyyy-MM-dd HH:mm:ss with the
                                // device's default locale and time zone.
                                pay.setYfg(true, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
                                pay.setInfo(resultBean.getList().get(0).getTitle(),
                                        resultBean.getList().get(0).getThumb_url(), resultBean.getOrder_number());
                            }
                            // glj_money is passed as-is and may be null.
                            pay.setEncouragingGold(resultBean.getGlj_money());


                            // The listener is attached after show(). On "success" the page posts
                            // status "2" for this order but does not reload itself.
                            pay.show(context.getSupportFragmentManager(), "bottomDialogFragment", isGift, isYb);
                            // The handler reacts only to "success". Any other status string leaves
                            // the page as it is, with no toast and no event.
                            pay.setOnPayStatusChangeListener(new PayTool.OnPayStatusReturn() {
                                @Override
                                public void payReturn(String status) {

                                    if (status.equals("success")) {
                                        Toast("支付成功");
                                        EventBus.getDefault().post(new OrderStatusEvent(resultBean.getId(), "2"));
                                    }
                                }
                            });
                        }
                    });

                    binding.copyOrderNumberButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", resultBean.getOrder_number() + "");
                            clipboard.setPrimaryClip(clip);
                            Toast("订单编号已复制");
                        }
                    });
                } else if (resultBean.getStatus().equals("2")) {
                    binding.orderNumberRow.setVisibility(View.VISIBLE);
                    binding.createTimeRow.setVisibility(View.VISIBLE);
                    binding.payTimeRow.setVisibility(View.VISIBLE);
                    binding.expressTimeRow.setVisibility(View.GONE);
                    binding.successTimeRow.setVisibility(View.GONE);
                    binding.copyOrderNumberButton.setVisibility(View.VISIBLE);
                    binding.bottomButtonBar.setVisibility(View.VISIBLE);
                    binding.actionButton.setVisibility(View.VISIBLE);
                    binding.primaryButton.setVisibility(View.VISIBLE);
                    binding.secondaryButton.setVisibility(View.GONE);

                    // Pay types "1" to "8" map to labels. Any other non-null code shows the row
                    // but keeps the previous text. For type "4", card_id must be non-null and at
                    // least 5 characters long, or substring throws.
                    if (resultBean.getPay_type() != null) {
                        binding.payTypeRow.setVisibility(View.VISIBLE);
                        if (resultBean.getPay_type().equals("1")) {
                            binding.payTypeText.setText("支付宝支付");
                        } else if (resultBean.getPay_type().equals("2")) {

                            binding.payTypeText.setText("微信支付");
                        } else if (resultBean.getPay_type().equals("3")) {

                            binding.payTypeText.setText("余额支付");
                        } else if (resultBean.getPay_type().equals("4")) {

                            // The label keeps the last four characters of card_id. For example,
                            // "ABCDEFGH" has length 8, so substring(4, 8) gives "EFGH".
                            binding.payTypeText.setText("E卡(尾号" + resultBean.getCard_id()
                                    .substring(resultBean.getCard_id().length() - 4, resultBean
                                            .getCard_id().length()) + ")支付");
                        } else if (resultBean.getPay_type().equals("5")) {
                            binding.payTypeText.setText("礼金卡支付");

                        } else if (resultBean.getPay_type().equals("6")) {
                            binding.payTypeText.setText("用呗支付");
                        } else if (resultBean.getPay_type().equals("7")) {
                            binding.payTypeText.setText("鼓励金支付");
                        } else if (resultBean.getPay_type().equals("8")) {

                            binding.payTypeText.setText("京东支付");
                        }


                    } else {
                        binding.payTypeRow.setVisibility(View.GONE);
                    }
                    binding.orderNumberLabel.setText("订单编号：");
                    binding.createTimeLabel.setText("创建时间：");
                    binding.payTimeLabel.setText("付款时间：");

                    // Each time value is a string shown as received. The "" prefix turns a missing
                    // one into "null".
                    binding.orderNumberText.setText(resultBean.getOrder_number() + "");
                    binding.createTimeText.setText(resultBean.getCreate_date_time() + "");
                    binding.payTimeText.setText(resultBean.getPay_time() + "");

                    // yfg_status "1" turns the primary button into the share invite, and "3" hides
                    // it. "2", null or any other value shows the remind-shipping action.
                    if (resultBean.getYfg_status() != null && resultBean.getYfg_status().equals("1")) {
                        binding.primaryButton.setText("继续邀请");
                        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The share dialog is built fresh on each tap from the first
                                // line's image and title and this order's number, so the order
                                // needs at least one line.
                                DialogShare.Builder builder = new DialogShare.Builder(context);
                                ShareInfoEntity entity = new ShareInfoEntity();
                                ShareInfoEntity.ResultBean resultBean1 = new ShareInfoEntity.ResultBean();
                                resultBean1.setImg(resultBean.getList().get(0).getThumb_url());
                                resultBean1.setTitle("【1分购】天呐！我在星选商城花1分钱竟买到包邮 " + resultBean
                                        .getList().get(0).getTitle());
                                resultBean1.setContent("精品好货，统统只要1分钱，小伙伴赶紧来参与吧！");
                                // The share link carries this order's number as its order_number
                                // query parameter.
                                resultBean1.setQr_url("http://h5.shop.example" +
                                        "/?c=activity&a" +
                                        "=sharePage&order_number=" + resultBean.getOrder_number() +
                                        "");
                                entity.setResult(resultBean1);
                                builder.setShareInfo(entity);
                                // showTime receives true and the pay time string exactly as the
                                // detail response gave it.
                                builder.showTime(true, resultBean.getPay_time());
                                builder.create().show();
                            }
                        });
                    } else if (resultBean.getYfg_status() != null && resultBean.getYfg_status().equals("2")) {
                        binding.primaryButton.setText("提醒发货");
                        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                remind(resultBean.getId());
                            }
                        });
                    } else if (resultBean.getYfg_status() != null && resultBean.getYfg_status().equals("3")) {
                        binding.primaryButton.setVisibility(View.GONE);
                    } else {
                        binding.primaryButton.setText("提醒发货");
                        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                remind(resultBean.getId());

                            }
                        });
                    }
                    binding.actionButton.setText("取消订单");
                    binding.actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // isPay true makes cancel() post status "7" for this id.
                            cancel(resultBean.getId(), true);
                        }
                    });

                    binding.copyOrderNumberButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", resultBean.getOrder_number() + "");
                            clipboard.setPrimaryClip(clip);
                            Toast("订单编号已复制");
                        }
                    });




                } else if (resultBean.getStatus().equals("3") || resultBean.getStatus().equals("6")) {
                    binding.orderNumberRow.setVisibility(View.VISIBLE);
                    binding.createTimeRow.setVisibility(View.VISIBLE);
                    binding.payTimeRow.setVisibility(View.VISIBLE);
                    binding.expressTimeRow.setVisibility(View.VISIBLE);
                    binding.successTimeRow.setVisibility(View.GONE);
                    binding.copyOrderNumberButton.setVisibility(View.VISIBLE);
                    binding.bottomButtonBar.setVisibility(View.VISIBLE);
                    binding.actionButton.setVisibility(View.GONE);
                    binding.primaryButton.setVisibility(View.VISIBLE);
                    binding.secondaryButton.setVisibility(View.VISIBLE);
                    if (resultBean.getPay().equals(resultBean.getRefund_money() == null ? "" :
                            resultBean.getRefund_money()) && resultBean.getStatus().equals("5")) {
                        binding.primaryButton.setVisibility(View.GONE);
                    }

                    if (resultBean.getPay_type() != null) {
                        binding.payTypeRow.setVisibility(View.VISIBLE);
                        if (resultBean.getPay_type().equals("1")) {
                            binding.payTypeText.setText("支付宝支付");
                        } else if (resultBean.getPay_type().equals("2")) {

                            binding.payTypeText.setText("微信支付");
                        } else if (resultBean.getPay_type().equals("3")) {

                            binding.payTypeText.setText("余额支付");
                        } else if (resultBean.getPay_type().equals("4")) {

                            binding.payTypeText.setText("E卡(尾号" + resultBean.getCard_id()
                                    .substring(resultBean.getCard_id().length() - 4, resultBean
                                            .getCard_id().length()) + ")支付");
                        } else if (resultBean.getPay_type().equals("5")) {
                            binding.payTypeText.setText("礼金卡支付");

                        } else if (resultBean.getPay_type().equals("6")) {
                            binding.payTypeText.setText("用呗支付");
                        } else if (resultBean.getPay_type().equals("7")) {
                            binding.payTypeText.setText("鼓励金支付");
                        } else if (resultBean.getPay_type().equals("8")) {

                            binding.payTypeText.setText("京东支付");
                        }

                    } else {
                        binding.payTypeRow.setVisibility(View.GONE);
                    }

                    binding.orderNumberLabel.setText("订单编号：");
                    binding.createTimeLabel.setText("创建时间：");
                    binding.payTimeLabel.setText("付款时间：");
                    binding.expressTimeLabel.setText("发货时间：");
                    binding.orderNumberText.setText(resultBean.getOrder_number() + "");
                    binding.createTimeText.setText(resultBean.getCreate_date_time() + "");
                    binding.payTimeText.setText(resultBean.getPay_time() + "");
                    // Express time is written only when present. When it is null, the row keeps
                    // text from an earlier load or its layout default.
                    if (resultBean.getExpress_time() != null) {
                        binding.expressTimeText.setText(resultBean.getExpress_time() + "");
                    }

                    // ServiceChangeActivity receives the order id, the whole pay amount, num "1",
                    // and express_fee under the key "expres". This page then finishes, so going
                    // back from there does not return here.
                    binding.actionButton.setText("申请退款");
                    binding.actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, ServiceChangeActivity.class);
                            intent.putExtra("id", resultBean.getId());
                            intent.putExtra("price", resultBean.getPay());
                            intent.putExtra("num", "1");
                            intent.putExtra("expres", resultBean.getExpress_fee());
                            startActivity(intent);
                            finish();
                        }
                    });

                    binding.primaryButton.setText("确认收货");
                    binding.primaryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 有商品处于退款中时不能确认收货
                            for (int i = 0; i < resultBean.getList().size(); i++) {
                                if (resultBean.getList().get(i).getStatus().equals(OrderStatus.REFUND_APPLYING)
                                        || resultBean.getList().get(i).getStatus().equals(OrderStatus.REFUND_PROCESSING)
                                        || resultBean.getList().get(i).getStatus().equals(OrderStatus.REFUND_WAITING)) {
                                    Toast("订单商品正在退款中，暂不能确认收货");
                                    return;
                                }
                            }
                            // When is_yx is null or "0", receipt goes straight to recipient().
                            // Otherwise recipientYX() confirms signing first and then calls
                            // recipient().
                            if (resultBean.getIs_yx() == null) {
                                recipient(resultBean.getId());
                            } else {
                                if (resultBean.getIs_yx().equals("0")) {
                                    recipient(resultBean.getId());
                                } else {
                                    recipientYX(resultBean.getId());
                                }
                            }
                        }
                    });

                    // This is only a first pass. The xuni_type check below and the re-check at 745
                    // decide the final state.
                    if (resultBean.getOtype() != null) {
                        if (resultBean.getOtype().equals("4")) {
                            binding.secondaryButton.setVisibility(View.GONE);
                        } else {
                            binding.secondaryButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.secondaryButton.setVisibility(View.VISIBLE);
                    }

                    // The "" prefix lets a null xuni_type compare as "null", which is not "1", so
                    // null counts as showing the button.
                    if (("" + resultBean.getXuni_type()).equals("1")) {
                        binding.secondaryButton.setVisibility(View.GONE);
                    } else {
                        binding.secondaryButton.setVisibility(View.VISIBLE);
                    }

                    // Same routing as the other logistics buttons: is_yx null or "0" opens
                    // ExpressActivity, and any other value opens YXExpressActivity, both with the
                    // order id.
                    binding.secondaryButton.setText("查看物流");
                    binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (resultBean.getIs_yx() == null) {
                                StartActivity(ExpressActivity.class, "id", resultBean.getId());
                            } else {
                                if (resultBean.getIs_yx().equals("0")) {
                                    StartActivity(ExpressActivity.class, "id", resultBean.getId());
                                } else {
                                    StartActivity(YXExpressActivity.class, "id", resultBean.getId());
                                }
                            }
                        }
                    });

                    binding.copyOrderNumberButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", resultBean.getOrder_number() + "");
                            clipboard.setPrimaryClip(clip);
                            Toast("订单编号已复制");
                        }
                    });

                    // This repeats the xuni_type and otype checks on purpose. The else branch
                    // above sets the button VISIBLE whenever xuni_type is not "1", which undoes
                    // the GONE that otype "4" set at 705. After this point the button is hidden if
                    // either rule applies.
                    if (resultBean.getXuni_type() != null && resultBean.getXuni_type().equals("1")) {
                        binding.secondaryButton.setVisibility(View.GONE);
                    }
                    if (resultBean.getOtype() != null && resultBean.getOtype().equals("4")) {
                        binding.secondaryButton.setVisibility(View.GONE);
                    }

                } else if (resultBean.getStatus().equals("4")) {
                    binding.orderNumberRow.setVisibility(View.VISIBLE);
                    binding.createTimeRow.setVisibility(View.VISIBLE);
                    binding.payTimeRow.setVisibility(View.VISIBLE);
                    binding.expressTimeRow.setVisibility(View.VISIBLE);
                    binding.successTimeRow.setVisibility(View.VISIBLE);
                    binding.copyOrderNumberButton.setVisibility(View.VISIBLE);
                    binding.bottomButtonBar.setVisibility(View.VISIBLE);
                    binding.actionButton.setVisibility(View.VISIBLE);
                    binding.primaryButton.setVisibility(View.GONE);
                    binding.secondaryButton.setVisibility(View.VISIBLE);

                    if (resultBean.getPay_type() != null) {
                        binding.payTypeRow.setVisibility(View.VISIBLE);
                        if (resultBean.getPay_type().equals("1")) {
                            binding.payTypeText.setText("支付宝支付");
                        } else if (resultBean.getPay_type().equals("2")) {

                            binding.payTypeText.setText("微信支付");
                        } else if (resultBean.getPay_type().equals("3")) {

                            binding.payTypeText.setText("余额支付");
                        } else if (resultBean.getPay_type().equals("4")) {

                            binding.payTypeText.setText("E卡(尾号" + resultBean.getCard_id()
                                    .substring(resultBean.getCard_id().length() - 4, resultBean
                                            .getCard_id().length()) + ")支付");
                        } else if (resultBean.getPay_type().equals("5")) {
                            binding.payTypeText.setText("礼金卡支付");

                        } else if (resultBean.getPay_type().equals("6")) {
                            binding.payTypeText.setText("用呗支付");
                        } else if (resultBean.getPay_type().equals("7")) {
                            binding.payTypeText.setText("鼓励金支付");
                        } else if (resultBean.getPay_type().equals("8")) {

                            binding.payTypeText.setText("京东支付");
                        }

                    } else {
                        binding.payTypeRow.setVisibility(View.GONE);
                    }

                    binding.orderNumberLabel.setText("订单编号：");
                    binding.createTimeLabel.setText("创建时间：");
                    binding.payTimeLabel.setText("付款时间：");
                    binding.expressTimeLabel.setText("发货时间：");
                    binding.type5Text.setText("成交时间：");
                    binding.orderNumberText.setText(resultBean.getOrder_number() + "");
                    binding.createTimeText.setText(resultBean.getCreate_date_time() + "");
                    binding.payTimeText.setText(resultBean.getPay_time() + "");
                    if (resultBean.getExpress_time() != null) {
                        binding.expressTimeText.setText(resultBean.getExpress_time() + "");
                    }

                    // success_time is written unconditionally, so a null shows "null" here.
                    // express_time, by contrast, is skipped when null.
                    binding.order5Text.setText(resultBean.getSuccess_time() + "");

                    binding.secondaryButton.setText("删除订单");
                    binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            del(resultBean.getId());
                        }
                    });
                    if (resultBean.getOtype() != null) {
                        if (resultBean.getOtype().equals("4")) {
                            binding.actionButton.setVisibility(View.GONE);
                        } else {
                            binding.actionButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.actionButton.setVisibility(View.VISIBLE);
                    }

                    // In this branch xuni_type alone decides the action button's final visibility,
                    // because the else here sets VISIBLE and overwrites whatever the otype check
                    // above chose.
                    if (("" + resultBean.getXuni_type()).equals("1")) {
                        binding.actionButton.setVisibility(View.GONE);
                    } else {
                        binding.actionButton.setVisibility(View.VISIBLE);
                    }

                    binding.actionButton.setText("查看物流");
                    binding.actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (resultBean.getIs_yx() == null) {
                                StartActivity(ExpressActivity.class, "id", resultBean.getId());
                            } else {
                                if (resultBean.getIs_yx().equals("0")) {
                                    StartActivity(ExpressActivity.class, "id", resultBean.getId());
                                } else {
                                    StartActivity(YXExpressActivity.class, "id", resultBean.getId());
                                }
                            }
                        }
                    });

                    binding.copyOrderNumberButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", resultBean.getOrder_number() + "");
                            clipboard.setPrimaryClip(clip);
                            Toast("订单编号已复制");
                        }
                    });


                } else {
                    binding.orderNumberRow.setVisibility(View.VISIBLE);
                    binding.createTimeRow.setVisibility(View.VISIBLE);
                    binding.payTimeRow.setVisibility(View.VISIBLE);
                    binding.expressTimeRow.setVisibility(View.VISIBLE);
                    binding.successTimeRow.setVisibility(View.GONE);
                    binding.copyOrderNumberButton.setVisibility(View.VISIBLE);
                    binding.bottomButtonBar.setVisibility(View.VISIBLE);
                    binding.actionButton.setVisibility(View.GONE);
                    binding.primaryButton.setVisibility(View.GONE);
                    binding.secondaryButton.setVisibility(View.VISIBLE);
                    if (resultBean.getOtype() != null) {
                        if (resultBean.getOtype().equals("4")) {
                            binding.secondaryButton.setVisibility(View.GONE);
                        } else {
                            binding.secondaryButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.secondaryButton.setVisibility(View.VISIBLE);
                    }

                    // As in the "4" branch, xuni_type alone decides the final visibility of the
                    // logistics button, because this else overwrites the otype result above.
                    if (("" + resultBean.getXuni_type()).equals("1")) {
                        binding.secondaryButton.setVisibility(View.GONE);
                    } else {
                        binding.secondaryButton.setVisibility(View.VISIBLE);
                    }

                    binding.secondaryButton.setText("查看物流");
                    binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 查看物流
                            if (resultBean.getIs_yx() == null) {
                                StartActivity(ExpressActivity.class, "id", resultBean.getId());
                            } else {
                                if (resultBean.getIs_yx().equals("0")) {
                                    StartActivity(ExpressActivity.class, "id", resultBean.getId());
                                } else {
                                    StartActivity(YXExpressActivity.class, "id", resultBean.getId());
                                }
                            }

                        }
                    });
                    if (resultBean.getPay_type() != null) {
                        binding.payTypeRow.setVisibility(View.VISIBLE);
                        if (resultBean.getPay_type().equals("1")) {
                            binding.payTypeText.setText("支付宝支付");
                        } else if (resultBean.getPay_type().equals("2")) {

                            binding.payTypeText.setText("微信支付");
                        } else if (resultBean.getPay_type().equals("3")) {

                            binding.payTypeText.setText("余额支付");
                        } else if (resultBean.getPay_type().equals("4")) {

                            binding.payTypeText.setText("E卡(尾号" + resultBean.getCard_id()
                                    .substring(resultBean.getCard_id().length() - 4, resultBean
                                            .getCard_id().length()) + ")支付");
                        } else if (resultBean.getPay_type().equals("5")) {
                            binding.payTypeText.setText("礼金卡支付");

                        } else if (resultBean.getPay_type().equals("6")) {
                            binding.payTypeText.setText("用呗支付");
                        } else if (resultBean.getPay_type().equals("7")) {

                            binding.payTypeText.setText("鼓励金支付");
                        } else if (resultBean.getPay_type().equals("8")) {

                            binding.payTypeText.setText("京东支付");
                        }

                    } else {
                        binding.payTypeRow.setVisibility(View.GONE);
                    }


                    binding.orderNumberLabel.setText("订单编号：");
                    binding.createTimeLabel.setText("创建时间：");
                    binding.payTimeLabel.setText("付款时间：");
                    binding.expressTimeLabel.setText("发货时间：");
                    binding.orderNumberText.setText(resultBean.getOrder_number() + "");
                    binding.createTimeText.setText(resultBean.getCreate_date_time() + "");
                    binding.payTimeText.setText(resultBean.getPay_time() + "");

                    if (resultBean.getExpress_time() != null) {
                        binding.expressTimeText.setText(resultBean.getExpress_time() + "");
                    }

                    binding.copyOrderNumberButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("text", resultBean.getOrder_number() + "");
                            clipboard.setPrimaryClip(clip);
                            Toast("订单编号已复制");
                        }
                    });


                }
                // A null xuni_type leaves the address and recharge rows as the previous load left
                // them. With "1", a recharge row appears only when both huafei and jiayouka are
                // non-null. huafei "1" shows the phone; otherwise a non-empty jiayouka is shown.
                if (resultBean.getXuni_type() != null) {
                    if (resultBean.getXuni_type().equals("1")) {
                        binding.addressLayout.setVisibility(View.GONE);
                        binding.rechargeLayout.setVisibility(View.GONE);
                        if (resultBean.getHuafei() != null && resultBean.getJiayouka() != null) {
                            if (resultBean.getHuafei().equals("1")) {
                                binding.rechargeLayout.setVisibility(View.VISIBLE);
                                binding.xininuoText.setText("手机号");
                                binding.youkaText.setText(resultBean.getPhone());
                            } else if (resultBean.getJiayouka() != null && !resultBean.getJiayouka().isEmpty()) {
                                binding.rechargeLayout.setVisibility(View.VISIBLE);
                                binding.xininuoText.setText("加油卡");
                                binding.youkaText.setText(resultBean.getJiayouka());
                            }
                        }
                    } else {
                        binding.addressLayout.setVisibility(View.VISIBLE);
                        binding.rechargeLayout.setVisibility(View.GONE);
                    }
                }

                // This runs after the xuni_type block, so otype "4" always hides both layouts
                // whatever that block chose.
                if (resultBean.getOtype() != null) {
                    if (resultBean.getOtype().equals("4")) {
                        binding.addressLayout.setVisibility(View.GONE);
                        binding.rechargeLayout.setVisibility(View.GONE);
                    }
                }

                // Posted so it runs after the list has been laid out with the new adapter.
                // Otherwise the ScrollView can settle away from the top.
                binding.orderListView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });

                // Posted on the hot list too, so whichever list finishes its layout last still
                // leaves the page scrolled to the top after a load.
                binding.hotListView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                // For example, yfg_zl_count "5" and yfg_zl_count_success "2" give 3 more to
                // invite. parseInt throws if either value is null or not an integer.
                if (resultBean.getStatus().equals("1") || resultBean.getStatus().equals("0")) {
                    binding.inviteLayout.setVisibility(View.GONE);
                } else {
                    if (resultBean.getYfg_status() != null && !resultBean.getYfg_status().equals("0")) {
                        binding.inviteLayout.setVisibility(View.VISIBLE);
                        binding.yfgText.setText("已邀请" + resultBean.getYfg_zl_count_success() + "位好友，再邀请" + (
                                Integer.parseInt(resultBean.getYfg_zl_count()) -
                                        Integer.parseInt(resultBean.getYfg_zl_count_success())) + "位即可领取");
                    } else {
                        binding.inviteLayout.setVisibility(View.GONE);
                    }
                }
            }

            // The spinner stops, but the content root keeps its state: hidden if no load has
            // succeeded yet, otherwise still showing the previous order.
            @Override
            public void onError(String message, String originResponse) {

                binding.swipeRefreshLayout.setRefreshing(false);
                // Only this exact message shows the retry overlay. Every error message is also
                // toasted.
                if (message.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                }
                Toast(message);

            }
        });
    }

    /**
     * Before the first detail load resultBean is null and a plain chat starts. Afterwards the chat
     * carries this order.
     */
    private void getCustomServiceInfo() {
        // The request body is an empty map. The reply's result becomes the customer-service info
        // handed to SobotChatManager.
        final Map<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.userGetUserInfo, params, new ApiHelper.ApiCallback() {

            @Override
            public void onResponse(String content, String response, int responseCode) {

                final CustomerServiceEntity mData = new Gson().fromJson(response, CustomerServiceEntity.class);
                CustomerServiceEntity.ResultBean info = mData.getResult();
                if (resultBean == null) {
                    SobotChatManager.getInstance().startChat(context, info);
                } else {
                    SobotChatManager.getInstance().startOrderChat(context, resultBean, info);
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    /**
     * Asks for confirmation, deletes, posts status "-2" for the id and closes the page.
     */
    private void del(final String id){
        DialogDefault.Builder builder = new DialogDefault.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("是否确定删除订单？");
        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, int i) {
                Map<String, String> params = new HashMap<>();
                params.put("id",id);
                // The delete request is sent only after the right button. Its success posts an
                // event and closes the page.
                HttpPost(ApiUrls.norderDelOrder, params, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String response, int responseCode) {
                        Toast("订单删除成功");
                        // The event carries the id and "-2". The dialog then closes and the page
                        // finishes instead of reloading a deleted order.
                        EventBus.getDefault().post(new OrderStatusEvent(id,"-2"));
                        dialogInterface.dismiss();
                        finish();
                    }

                    // On failure only a toast appears, and the dialog stays open for another
                    // attempt.
                    @Override
                    public void onError(String message, String originResponse) {
                        Toast(message);
                    }
                });
            }
        }).create().show();
    }

    /**
     * Asks for confirmation, cancels, posts "7" when isPay is true or "0" otherwise, then reloads
     * the details.
     */
    private void cancel(final String id ,final boolean isPay){
        // Reached from status "1" after that branch's own confirmation, and from status "2"
        // directly.
        DialogDefault.Builder builder = new DialogDefault.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("是否确定取消订单？");
        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, int i) {
                Map<String, String> params = new HashMap<>();
                params.put("id",id);
                HttpPost(ApiUrls.norderCancelOrder, params, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String response, int responseCode) {
                        Toast("订单取消成功");
                        // isPay only picks the status sent with the event. The server request is
                        // identical either way.
                        if (isPay){
                            EventBus.getDefault().post(new OrderStatusEvent(id,"7"));
                        }else{
                            EventBus.getDefault().post(new OrderStatusEvent(id,"0"));
                        }
                        dialogInterface.dismiss();
                        // getData redraws from the server's reply, so the branch chosen afterwards
                        // follows whatever status the server now returns.
                        getData();
                    }

                    // On failure the dialog stays open with just a toast, unlike remind, which
                    // closes it.
                    @Override
                    public void onError(String message, String originResponse) {
                        Toast(message);
                    }
                });
            }
        }).create().show();
    }

    /**
     * Asks for confirmation and sends the reminder. The dialog is dismissed on success and on
     * error alike.
     */
    private void remind(final String id){
        // Unlike cancel and recipient, it posts no OrderStatusEvent and does not reload the page.
        DialogDefault.Builder builder = new DialogDefault.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("是否确定提醒卖家发货？");
        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, int i) {
                Map<String, String> params = new HashMap<>();
                params.put("id",id);
                HttpPost(ApiUrls.orderRemind, params, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String response, int responseCode) {
                        Toast("提醒发货成功");
                        dialogInterface.dismiss();
                    }

                    @Override
                    public void onError(String message, String originResponse) {

                        Toast(message);
                        dialogInterface.dismiss();
                    }
                });
            }
        }).create().show();
    }

    /**
     * Asks for confirmation, confirms receipt, posts status "4" and reloads. The button stays
     * disabled only while the request runs.
     */
    private void recipient(final String id){
        // The builder is final so that the confirm handler and both request callbacks can reach
        // getSureView.
        final DialogDefault.Builder builder = new DialogDefault.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("确认收货后无法再申请退货退款！");
        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, int i) {

                // The confirm button is disabled while the request is in flight so a second tap
                // cannot send it twice. Both callbacks enable it again.
                builder.getSureView().setEnabled(false);
                Map<String, String> params = new HashMap<>();
                params.put("id",id);
                HttpPost(ApiUrls.norderRecipientSs, params, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String response, int responseCode) {

                        // A response with result.mark "1" also sends an automatic chat message.
                        // Any parse failure is swallowed, so the confirmation still dismisses,
                        // posts status "4" and reloads.
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.getJSONObject("result").getString("mark").equals("1")){
                                // fetchAndStartChat receives the automatic message text and empty
                                // callbacks, so its outcome does not change the rest of the
                                // receipt flow.
                                SobotChatManager.getInstance().fetchAndStartChat(context, "（自动消息）用户首单确认收货", new SobotChatManager.ChatCallback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                });
                            }
                        } catch (Exception e) {

                        }
                        builder.getSureView().setEnabled(true);
                        dialogInterface.dismiss();
                        // The event carries status "4". getData then redraws from the server's
                        // reply.
                        EventBus.getDefault().post(new OrderStatusEvent(id,"4"));
                        getData();
                    }

                    // A failed receipt re-enables the button, closes the dialog and shows the
                    // message, with no event and no reload.
                    @Override
                    public void onError(String message, String originResponse) {
                        builder.getSureView().setEnabled(true);
                        dialogInterface.dismiss();

                        Toast(message);
                    }
                });
            }
        }).create().show();
    }

    /**
     * After the sign request succeeds, this chains into recipient(), so the user sees a second
     * confirm dialog before the receipt itself is submitted.
     */
    private void recipientYX(final String id){
        // Reached only from the status "3"/"6" receipt button, when is_yx is non-null and not "0"
        // and no line is refunding.
        final DialogDefault.Builder builder = new DialogDefault.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("是否已签收订单所有商品？");
        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, int i) {

                Map<String, String> params = new HashMap<>();
                params.put("id",id);
                // On failure the dialog closes with a toast and recipient is not called, so
                // receipt is not submitted.
                HttpPost(ApiUrls.norderConfirmSign, params, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String response, int responseCode) {
                        dialogInterface.dismiss();
                        // recipient opens its own dialog. The sign request has therefore already
                        // succeeded even if the user then cancels there.
                        recipient(id);
                    }

                    @Override
                    public void onError(String message, String originResponse) {
                        dialogInterface.dismiss();
                        Toast(message);
                    }
                });


            }
        }).create().show();
    }

    /**
     * Only defers to BaseActivity. Nothing here stops pending requests or clears
     * orderDetailsActivity.
     */
    @Override public void onPause() {
        super.onPause();
    }
}
