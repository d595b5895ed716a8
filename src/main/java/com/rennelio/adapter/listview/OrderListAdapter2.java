/*
 * Binds a list of orders to row views, picking a row layout from each order's status string and
 * wiring that row's buttons to order actions. getView reads the order at the position and builds a
 * fresh commodity adapter for its items. It then runs the one status block that matches: most
 * blocks reuse a recycled view through its ViewHolder2 tag, while statuses "5" and "6" inflate a
 * new view each time. Taps open activities with the order id or run the private dialog-and-request
 * helpers, which on success post OrderStatusEvent objects on the default EventBus for other code
 * to react to. confirmAllSigned opens confirmReceipt itself once its own request succeeds.
 */
package com.rennelio.adapter.listview;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.OrderStatus;
import com.rennelio.entity.OrderListEntity;
import com.rennelio.entity.ShareInfoEntity;
import com.rennelio.entity.event.OrderStatusEvent;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.ExpressActivity;
import com.rennelio.view.activity.ExpressRefundActivity;
import com.rennelio.view.activity.OrderDetailsActivity;
import com.rennelio.view.activity.RefundExpressActivity;
import com.rennelio.view.activity.ServiceChangeActivity;
import com.rennelio.view.activity.YXOrder.YXExpressActivity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogFragmentPay;
import com.rennelio.tool.PayTool;
import com.rennelio.view.dialog.DialogShare;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Extends the app's BaseAdapter, whose StartActivity, HttpPost, Toast and Log helpers are used
 * throughout; getItemViewType groups rows by status so that a recycled view normally reaches the
 * status block that created it.
 */
public class OrderListAdapter2 extends BaseAdapter {

    /**
     * Kept as a FragmentActivity rather than a plain Context because it serves three uses:
     * inflating rows, building the dialogs, and giving the pay dialog its support fragment
     * manager.
     */
    private FragmentActivity activity;
    /**
     * The same list reference handed to the base class; getView and getItemViewType both index it
     * by position, so the two methods always read the same order for a given row.
     */
    private List<OrderListEntity.ResultBean.ListBeanX> orders;

    public OrderListAdapter2(FragmentActivity activity, List<OrderListEntity.ResultBean.ListBeanX> list) {
        super(activity, list);
        this.activity = activity;
        this.orders = list;
    }

    /**
     * Each status block first checks for a recycled view: if there is none it inflates that
     * status's layout and tags it with a new holder, otherwise it takes the holder from the tag.
     * The recycled view is expected to come from the same status layout, and a holder has only the
     * fields its own block looked up. Texts and listeners are set again on every call because a
     * recycled row last showed a different order.
     */
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder2 holder = null;
        try {
            final OrderListEntity.ResultBean.ListBeanX order = orders.get(i);
            // A new commodity adapter is made on every call from this order's item list and
            // series, so the nested list shows the current order's items even when the row itself
            // is recycled.
            final OrderCommodityAdapter commodityAdapter = new OrderCommodityAdapter(activity,
                    orders.get(i).getList(), order.getSeries());
            // Status "0" rows show store, item count and price, and have one button that asks to
            // delete the order.
            if (order.getStatus().equals("0")) {
                if (view == null) {
                    holder = new ViewHolder2();
                    // Inflated with no parent, so the root element's layout parameters from the
                    // XML are not applied and the list sets its own.
                    view = LayoutInflater.from(activity).inflate(R.layout.item_order_status0, null);
                    holder.storeView = (TextView) view.findViewById(R.id.tv_store);
                    holder.numView = (TextView) view.findViewById(R.id.tv_num);
                    holder.priceView = (TextViewtPrice) view.findViewById(R.id.tv_price);
                    holder.firstButton = (Button) view.findViewById(R.id.btn_1);
                    holder.storeLayout = (RelativeLayout) view.findViewById(R.id.rel_store);
                    holder.listView = (ListView) view.findViewById(R.id.listview);
                    // The tag is how the else branch gets this holder back when the list later
                    // passes the same view in for another position.
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder2) view.getTag();
                }
                holder.listView.setAdapter(commodityAdapter);
                // Every block sets an empty listener on the store row; registering any click
                // listener makes the row clickable, so taps on it are handled there and do
                // nothing.
                holder.storeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // A tap on any item in the nested list opens the details of the whole order; the
                // inner position i is not used.
                holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        StartActivity(OrderDetailsActivity.class, "id", order.getId());
                    }
                });
                holder.storeView.setText(order.getBusiness());
                // The count is the number of entries in the order's item list.
                holder.numView.setText("" + order.getList().size());
                holder.priceView.setText("" + order.getPay(), 16);
                holder.firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteOrder(order.getId());
                    }
                });
            }
            // Status "1" rows add a pay button next to the cancel button.
            if (order.getStatus().equals("1")) {
                if (view == null) {
                    holder = new ViewHolder2();
                    view = LayoutInflater.from(activity).inflate(R.layout.item_order_status1, null);
                    holder.storeView = (TextView) view.findViewById(R.id.tv_store);
                    holder.numView = (TextView) view.findViewById(R.id.tv_num);
                    holder.storeLayout = (RelativeLayout) view.findViewById(R.id.rel_store);
                    holder.priceView = (TextViewtPrice) view.findViewById(R.id.tv_price);
                    holder.firstButton = (Button) view.findViewById(R.id.btn_1);
                    holder.secondButton = (Button) view.findViewById(R.id.btn_2);
                    holder.listView = (ListView) view.findViewById(R.id.listview);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder2) view.getTag();
                }
                holder.listView.setAdapter(commodityAdapter);
                holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        StartActivity(OrderDetailsActivity.class, "id", order.getId());
                    }
                });
                holder.storeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.storeView.setText(order.getBusiness());
                holder.numView.setText("" + order.getList().size());
                holder.priceView.setText("" + order.getPay(), 16);
                holder.firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // false marks a cancel before payment, so on success cancelOrder posts a
                        // single "0" event for this order.
                        cancelOrder(order.getId(), false);
                    }
                });
                holder.secondButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The three flags start with different defaults: allowYb and allowGift
                        // start false and become true only for "1", while useGold starts true and
                        // becomes false for any non-null value other than "1". Example: is_gulijin
                        // null keeps useGold true, and "0" sets it false.
                        DialogFragmentPay fragmentPay = new DialogFragmentPay(activity, "1", order.getId(), order.getPay());
                        boolean allowYb = false;
                        boolean allowGift = false;
                        boolean useGold = true;
                        if (order.getIs_usechant() != null)
                            allowYb = order.getIs_usechant().equals("1") ? true : false;
                        if (order.getIs_gift() != null)
                            allowGift = order.getIs_gift().equals("1") ? true : false;
                        if (order.getIs_gulijin() != null)
                            useGold = order.getIs_gulijin().equals("1") ? true : false;
                        // A null pay_mark leaves the pay-only-by-zfb-or-wx flag off, like any
                        // value other than "0".
                        fragmentPay.setPayOnlyByZfbOrWx("0".equals(order.getPay_mark()) ? true : false);
                        fragmentPay.setEncouragingGold(order.getGlj_money());
                        fragmentPay.setOnlineBusiness(true);
                        fragmentPay.setUseGold(useGold);
                        // A non-null yfg_status other than "0" puts the dialog into its yfg mode
                        // and passes the first item's title and thumbnail with the order number,
                        // so this path reads item 0 of the list.
                        if (order.getYfg_status() != null) {
                            if (!order.getYfg_status().equals("0")) {
                                fragmentPay.setYfg(true, "");
                                fragmentPay.setInfo(order.getList().get(0).getTitle(), order.getList().get(0).getThumb_url(), order.getOrder_number());
                            }
                        }
                        // The result listener is attached after show and receives its status
                        // later, when payReturn is called.
                        fragmentPay.show(activity.getSupportFragmentManager(),
                                "bottomDialogFragment", allowGift, allowYb);
                        fragmentPay.setOnPayStatusChangeListener(new PayTool.OnPayStatusReturn() {
                            @Override
                            public void payReturn(String status) {
                                Log(status);
                                // Only "success" and "cancel" are acted on; any other status is
                                // only logged. Success posts two events for the same id, "2" and
                                // then "3", and cancel posts "1".
                                if (status.equals("success")) {
                                    Toast("支付成功");
                                    EventBus.getDefault().post(new OrderStatusEvent(order.getId(), "2"));
                                    EventBus.getDefault().post(new OrderStatusEvent(order.getId(), "3"));
                                }
                                if (status.equals("cancel")) {
                                    Toast("支付取消");
                                    EventBus.getDefault().post(new OrderStatusEvent(order.getId(), "1"));
                                }
                            }
                        });
                    }
                });
            }
            // Status "2" rows have a status label and a second button whose text and action depend
            // on yfg_status, plus a cancel button.
            if (order.getStatus().equals("2")) {
                if (view == null) {
                    holder = new ViewHolder2();
                    view = LayoutInflater.from(activity).inflate(R.layout.item_order_status2, null);
                    holder.storeView = (TextView) view.findViewById(R.id.tv_store);
                    holder.storeLayout = (RelativeLayout) view.findViewById(R.id.rel_store);
                    holder.numView = (TextView) view.findViewById(R.id.tv_num);
                    holder.priceView = (TextViewtPrice) view.findViewById(R.id.tv_price);
                    holder.firstButton = (Button) view.findViewById(R.id.btn_1);
                    holder.secondButton = (Button) view.findViewById(R.id.btn_2);
                    holder.statusView = (TextView) view.findViewById(R.id.tv_status);
                    holder.listView = (ListView) view.findViewById(R.id.listview);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder2) view.getTag();
                }
                // Reset to visible first, because only the yfg_status "3" case hides this button
                // and a recycled row may still carry that hidden state from an earlier order.
                holder.secondButton.setVisibility(View.VISIBLE);
                // yfg_status picks both the label and the button action: "1" reinvites through a
                // share dialog, "2" reminds delivery, "3" hides the button, and null or any other
                // value falls back to the waiting-for-shipment label with a remind button.
                if (order.getYfg_status() != null && order.getYfg_status().equals("1")) {
                    holder.statusView.setText("领取中");
                    holder.secondButton.setText("继续邀请");
                    holder.secondButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The share content is built on each tap from the first item's
                            // thumbnail and title and the order number, and showTime receives the
                            // order's pay time.
                            DialogShare.Builder builder = new DialogShare.Builder(activity);
                            ShareInfoEntity shareInfo = new ShareInfoEntity();
                            ShareInfoEntity.ResultBean result = new ShareInfoEntity.ResultBean();
                            result.setImg(order.getList().get(0).getThumb_url());
                            result.setTitle("【1分购】天呐！我在优品商城花1分钱竟买到包邮 " + order.getList().get(0).getTitle());
                            result.setContent("精品好货，统统只要1分钱，小伙伴赶紧来参与吧！");
                            result.setQr_url("http://h5.mall.example/?c=activity&a=sharePage&order_number=" + order.getOrder_number());
                            shareInfo.setResult(result);
                            builder.setShareInfo(shareInfo);
                            builder.showTime(true,order.getPay_time());
                            DialogShare.Builder dialogShare = builder.create();
                            dialogShare.show();
                        }
                    });
                } else if (order.getYfg_status() != null && order.getYfg_status().equals("2")) {
                    holder.statusView.setText("领取成功");
                    holder.secondButton.setText("提醒发货");
                    holder.secondButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same remind action as the fallback case below; only the label and
                            // button text set above differ.
                            remindDelivery(order.getId());
                        }
                    });
                } else if (order.getYfg_status() != null && order.getYfg_status().equals("3")) {
                    holder.statusView.setText("领取失败");
                    holder.secondButton.setVisibility(View.GONE);
                } else {
                    holder.statusView.setText("等待卖家发货");
                    holder.secondButton.setText("提醒发货");
                    holder.secondButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            remindDelivery(order.getId());
                        }
                    });
                }
                holder.listView.setAdapter(commodityAdapter);
                holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        StartActivity(OrderDetailsActivity.class, "id", order.getId());
                    }
                });
                holder.storeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.storeView.setText(order.getBusiness());
                holder.numView.setText("" + order.getList().size());
                holder.priceView.setText("" + order.getPay(), 16);
                holder.firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // true marks a cancel after payment, so on success cancelOrder posts "7"
                        // and then "2" instead of "0".
                        cancelOrder(order.getId(), true);
                    }
                });
            }
            // Status "3" rows have three buttons: after-sales request, confirm receipt, and
            // logistics.
            if (order.getStatus().equals("3")) {
                if (view == null) {
                    holder = new ViewHolder2();
                    view = LayoutInflater.from(activity).inflate(R.layout.item_order_status3, null);
                    holder.storeView = (TextView) view.findViewById(R.id.tv_store);
                    holder.numView = (TextView) view.findViewById(R.id.tv_num);
                    holder.storeLayout = (RelativeLayout) view.findViewById(R.id.rel_store);
                    holder.priceView = (TextViewtPrice) view.findViewById(R.id.tv_price);
                    holder.firstButton = (Button) view.findViewById(R.id.btn_1);
                    holder.secondButton = (Button) view.findViewById(R.id.btn_2);
                    holder.thirdButton = (Button) view.findViewById(R.id.btn_3);
                    holder.listView = (ListView) view.findViewById(R.id.listview);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder2) view.getTag();
                }
                holder.listView.setAdapter(commodityAdapter);
                holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        StartActivity(OrderDetailsActivity.class, "id", order.getId());
                    }
                });
                holder.storeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.storeView.setText(order.getBusiness());
                holder.numView.setText("" + order.getList().size());
                holder.priceView.setText("" + order.getPay(), 16);
                holder.firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //售后申请
                        StartActivity(ServiceChangeActivity.class, "id", order.getId());
                    }
                });
                holder.secondButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //确认收货
                        //有商品处于退款中时不能确认收货
                        for (int i = 0; i < order.getList().size(); i++) {
                            if (order.getList().get(i).getStatus().equals(OrderStatus.REFUND_APPLYING)
                                    || order.getList().get(i).getStatus().equals(OrderStatus.RETURN_APPLYING)
                                    || order.getList().get(i).getStatus().equals(OrderStatus.REFUND_HANDLING)) {
                                Toast("订单商品正在退款中，暂不能确认收货");
                                return;
                            }
                        }
                        //否则弹窗让用户确认
                        if(order.getIs_yx()==null){
                            confirmReceipt(order.getId());
                        }else{
                            if(order.getIs_yx().equals("0")){
                                confirmReceipt(order.getId());
                            }else{
                                //先询问订单所有商品是否都已签收
                                confirmAllSigned(order.getId());
                            }
                        }
                    }
                });
                holder.thirdButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //物流信息
                        if(order.getIs_yx()==null){
                            StartActivity(ExpressActivity.class, "id", order.getId());
                        }else{
                            if(order.getIs_yx().equals("0")){
                                StartActivity(ExpressActivity.class, "id", order.getId());
                            }else{
                                //跳转到相应的查看物流页面
                                StartActivity(YXExpressActivity.class,"id",order.getId());
                            }
                        }
                    }
                });
                // Visibility is set explicitly to both GONE and VISIBLE because the row may be
                // recycled from an order where the button was hidden. Trace: otype "4" with
                // xuni_type "0" ends GONE, and otype null with xuni_type "1" is set VISIBLE here
                // and then GONE below.
                if (order.getOtype() != null) {
                    if (order.getOtype().equals("4")) {
                        holder.thirdButton.setVisibility(View.GONE);
                    } else {
                        holder.thirdButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.thirdButton.setVisibility(View.VISIBLE);
                }
                // This runs after the otype check. xuni_type "1" hides the logistics button, and
                // otherwise it is shown unless otype is "4". Concatenating with "" makes a null
                // xuni_type read as "null", which does not hide the button.
                if ((order.getXuni_type() + "").equals("1")) {
                    holder.thirdButton.setVisibility(View.GONE);
                } else if (!"4".equals(order.getOtype())) {
                    holder.thirdButton.setVisibility(View.VISIBLE);
                }
            }
            // Status "4" rows have a delete button and a logistics button; the logistics button's
            // visibility follows the same two checks as for status "3".
            if (order.getStatus().equals("4")) {
                if (view == null) {
                    holder = new ViewHolder2();
                    view = LayoutInflater.from(activity).inflate(R.layout.item_order_status4, null);
                    holder.storeView = (TextView) view.findViewById(R.id.tv_store);
                    holder.numView = (TextView) view.findViewById(R.id.tv_num);
                    holder.priceView = (TextViewtPrice) view.findViewById(R.id.tv_price);
                    holder.firstButton = (Button) view.findViewById(R.id.btn_1);
                    holder.thirdButton = (Button) view.findViewById(R.id.btn_3);
                    holder.storeLayout = (RelativeLayout) view.findViewById(R.id.rel_store);
                    holder.listView = (ListView) view.findViewById(R.id.listview);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder2) view.getTag();
                }
                holder.listView.setAdapter(commodityAdapter);
                holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        StartActivity(OrderDetailsActivity.class, "id", order.getId());
                    }
                });
                holder.storeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.storeView.setText(order.getBusiness());
                holder.numView.setText("" + order.getList().size());
                holder.priceView.setText("" + order.getPay(), 16);
                holder.firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //删除订单
                        deleteOrder(order.getId());
                    }
                });
                holder.thirdButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //查看物流
                        if(order.getIs_yx()==null){
                            StartActivity(ExpressActivity.class, "id", order.getId());
                        }else{
                            if(order.getIs_yx().equals("0")){
                                StartActivity(ExpressActivity.class, "id", order.getId());
                            }else{
                                //跳转到相应的查看物流页面
                                StartActivity(YXExpressActivity.class,"id",order.getId());
                            }
                        }
                    }
                });
                // otype "4" hides the button here. The xuni_type check below can then hide it
                // further, or show it again only when otype is not "4".
                if (order.getOtype() != null) {
                    if (order.getOtype().equals("4")) {
                        holder.thirdButton.setVisibility(View.GONE);
                    } else {
                        holder.thirdButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.thirdButton.setVisibility(View.VISIBLE);
                }
                // This runs after the otype check. xuni_type "1" hides the button, and otherwise
                // it is shown unless otype is "4". A null value becomes "null" and does not hide it.
                if ((order.getXuni_type() + "").equals("1")) {
                    holder.thirdButton.setVisibility(View.GONE);
                } else if (!"4".equals(order.getOtype())) {
                    holder.thirdButton.setVisibility(View.VISIBLE);
                }
            }
            // Counts the items that are in none of the three refund states. If every item is
            // clear, the delete-and-refund-logistics layout is used; otherwise the refunding
            // layout is used. An empty list also gives 0 equal to 0 and takes the first layout.
            // Example: three items, one of them RETURN_APPLYING, gives 2, not 3, so the refunding
            // layout.
            if (order.getStatus().equals("5")) {
                int notRefundingCount = 0;//不在退款中的商品数量
                for (int index = 0; index < order.getList().size(); index++) {
                    if (!order.getList().get(index).getStatus().equals(OrderStatus.REFUND_APPLYING)
                            && !order.getList().get(index).getStatus().equals(OrderStatus.RETURN_APPLYING)
                            && !order.getList().get(index).getStatus().equals(OrderStatus.REFUND_HANDLING)) {
                        notRefundingCount += 1;
                    }
                }
                if (notRefundingCount == order.getList().size()) {
                    // This block inflates a new view on every call and sets no tag, because the
                    // layout depends on item states and not only on status, so a recycled view
                    // could have either layout.
                    holder = new ViewHolder2();
                    view = LayoutInflater.from(activity).inflate(R.layout.item_order_status5_1, null);
                    holder.storeView = (TextView) view.findViewById(R.id.tv_store);
                    holder.numView = (TextView) view.findViewById(R.id.tv_num);
                    holder.priceView = (TextViewtPrice) view.findViewById(R.id.tv_price);
                    holder.refundView = (TextView) view.findViewById(R.id.tv_tuikuan);
                    holder.firstButton = (Button) view.findViewById(R.id.btn_1);
                    holder.secondButton = (Button) view.findViewById(R.id.btn_2);
                    holder.storeLayout = (RelativeLayout) view.findViewById(R.id.rel_store);
                    holder.listView = (ListView) view.findViewById(R.id.listview);
                    // The adapter and listeners are bound right after inflation, since there is no
                    // recycled holder in this path.
                    holder.listView.setAdapter(commodityAdapter);
                    holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            StartActivity(OrderDetailsActivity.class, "id", order.getId());
                        }
                    });
                    holder.storeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    holder.storeView.setText(order.getBusiness());
                    holder.numView.setText("" + order.getList().size());
                    // A null refund_content turns into "null" by concatenation; that is not empty
                    // for TextUtils, so the "null" check is the one that blanks it. Traces: null
                    // gives "", an empty string gives "", and any other text is shown as is.
                    holder.refundView.setText(TextUtils.isEmpty("" + order.getRefund_content()) ? "" :
                            ("null".equals("" + order.getRefund_content()) ? "" : "" + order.getRefund_content()));
                    holder.priceView.setText("" + order.getPay(), 16);
                    holder.firstButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteOrder(order.getId());
                        }
                    });
                    holder.secondButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // In this layout the second button opens ExpressRefundActivity for the
                            // order.
                            StartActivity(ExpressRefundActivity.class, "id", order.getId());
                        }
                    });
                } else {//退款中
                    holder = new ViewHolder2();
                    view = LayoutInflater.from(activity).inflate(R.layout.item_order_status5_2, null);
                    holder.storeView = (TextView) view.findViewById(R.id.tv_store);
                    holder.numView = (TextView) view.findViewById(R.id.tv_num);
                    holder.priceView = (TextViewtPrice) view.findViewById(R.id.tv_price);
                    holder.refundView = (TextView) view.findViewById(R.id.tv_tuikuan);
                    holder.firstButton = (Button) view.findViewById(R.id.btn_1);
                    holder.storeLayout = (RelativeLayout) view.findViewById(R.id.rel_store);
                    holder.listView = (ListView) view.findViewById(R.id.listview);
                    holder.listView.setAdapter(commodityAdapter);
                    holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            StartActivity(OrderDetailsActivity.class, "id", order.getId());
                        }
                    });
                    holder.storeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    holder.storeView.setText(order.getBusiness());
                    holder.numView.setText("" + order.getList().size());
                    // Same null-to-empty handling of refund_content as in the other status "5"
                    // layout.
                    holder.refundView.setText(TextUtils.isEmpty("" + order.getRefund_content()) ? "" :
                            ("null".equals("" + order.getRefund_content()) ? "" : "" + order.getRefund_content()));
                    holder.priceView.setText("" + order.getPay(), 16);
                    // The only button in the refunding layout confirms receipt, with the same
                    // is_yx choice between a direct receipt dialog and the all-signed check first.
                    holder.firstButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(order.getIs_yx()==null){
                                confirmReceipt(order.getId());
                            }else{
                                if(order.getIs_yx().equals("0")){
                                    confirmReceipt(order.getId());
                                }else{
                                    confirmAllSigned(order.getId());
                                }
                            }
                        }
                    });
                }
            }
            // refund_type chooses between two layouts that bind the same handlers. A value other
            // than "1" or "2" leaves view as it was passed in, or null, which becomes an empty
            // view at the end. A null refund_type throws and goes to the catch.
            if (order.getStatus().equals("6")) {
                if (order.getRefund_type().equals("1")) {
                    // Like status "5", this block inflates afresh each time with no tag, so
                    // nothing from a previous order is carried over.
                    holder = new ViewHolder2();
                    view = LayoutInflater.from(activity).inflate(R.layout.item_order_status6_1, null);
                    holder.storeView = (TextView) view.findViewById(R.id.tv_store);
                    holder.numView = (TextView) view.findViewById(R.id.tv_num);
                    holder.storeLayout = (RelativeLayout) view.findViewById(R.id.rel_store);
                    holder.priceView = (TextViewtPrice) view.findViewById(R.id.tv_price);
                    holder.firstButton = (Button) view.findViewById(R.id.btn_1);
                    holder.secondButton = (Button) view.findViewById(R.id.btn_2);
                    holder.refundView = (TextView) view.findViewById(R.id.tv_tuikuan);
                    holder.listView = (ListView) view.findViewById(R.id.listview);
                    holder.listView.setAdapter(commodityAdapter);
                    holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            StartActivity(OrderDetailsActivity.class, "id", order.getId());
                        }
                    });
                    holder.storeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    holder.storeView.setText(order.getBusiness());
                    holder.numView.setText("" + order.getList().size());
                    holder.refundView.setText(TextUtils.isEmpty("" + order.getRefund_content()) ? "" :
                            ("null".equals("" + order.getRefund_content()) ? "" : "" + order.getRefund_content()));
                    holder.priceView.setText("" + order.getPay(), 16);
                    holder.firstButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(order.getIs_yx()==null){
                                confirmReceipt(order.getId());
                            }else{
                                if(order.getIs_yx().equals("0")){
                                    confirmReceipt(order.getId());
                                }else{
                                    confirmAllSigned(order.getId());
                                }
                            }
                        }
                    });
                    holder.secondButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(order.getIs_yx()==null){
                                StartActivity(ExpressActivity.class, "id", order.getId());
                            }else{
                                if(order.getIs_yx().equals("0")){
                                    StartActivity(ExpressActivity.class, "id", order.getId());
                                }else{
                                    //跳转到相应的查看物流页面
                                    StartActivity(YXExpressActivity.class,"id",order.getId());
                                }
                            }
                        }
                    });
                    // Only hides the button and never shows it, because the view was just inflated
                    // and the button is still in its layout's default state.
                    if (order.getOtype() != null) {
                        if (order.getOtype().equals("4")) {
                            holder.secondButton.setVisibility(View.GONE);
                        }
                    }
                }
                if (order.getRefund_type().equals("2")) {
                    holder = new ViewHolder2();
                    view = LayoutInflater.from(activity).inflate(R.layout.item_order_status6_2, null);
                    holder.storeView = (TextView) view.findViewById(R.id.tv_store);
                    holder.numView = (TextView) view.findViewById(R.id.tv_num);
                    holder.storeLayout = (RelativeLayout) view.findViewById(R.id.rel_store);
                    holder.priceView = (TextViewtPrice) view.findViewById(R.id.tv_price);
                    holder.firstButton = (Button) view.findViewById(R.id.btn_1);
                    holder.secondButton = (Button) view.findViewById(R.id.btn_2);
                    holder.refundView = (TextView) view.findViewById(R.id.tv_tuikuan);
                    holder.listView = (ListView) view.findViewById(R.id.listview);
                    holder.listView.setAdapter(commodityAdapter);
                    holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            StartActivity(OrderDetailsActivity.class, "id", order.getId());
                        }
                    });
                    holder.storeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    holder.storeView.setText(order.getBusiness());
                    holder.numView.setText("" + order.getList().size());
                    holder.refundView.setText(TextUtils.isEmpty("" + order.getRefund_content()) ? "" :
                            ("null".equals("" + order.getRefund_content()) ? "" : "" + order.getRefund_content()));
                    holder.priceView.setText("" + order.getPay(), 16);
                    holder.firstButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(order.getIs_yx()==null){
                                confirmReceipt(order.getId());
                            }else{
                                if(order.getIs_yx().equals("0")){
                                    confirmReceipt(order.getId());
                                }else{
                                    confirmAllSigned(order.getId());
                                }
                            }
                        }
                    });
                    holder.secondButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(order.getIs_yx()==null){
                                StartActivity(ExpressActivity.class, "id", order.getId());
                            }else{
                                if(order.getIs_yx().equals("0")){
                                    StartActivity(ExpressActivity.class, "id", order.getId());
                                }else{
                                    //跳转到相应的查看物流页面
                                    StartActivity(YXExpressActivity.class,"id",order.getId());
                                }
                            }
                        }
                    });
                    if (order.getOtype() != null) {
                        if (order.getOtype().equals("4")) {
                            holder.secondButton.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Status "7" rows only display information: store, count, refund text and price, with
            // the item list leading to details.
            if (order.getStatus().equals("7")) {
                if (view == null) {
                    holder = new ViewHolder2();
                    view = LayoutInflater.from(activity).inflate(R.layout.item_order_status7, null);
                    holder.storeView = (TextView) view.findViewById(R.id.tv_store);
                    holder.numView = (TextView) view.findViewById(R.id.tv_num);
                    holder.priceView = (TextViewtPrice) view.findViewById(R.id.tv_price);
                    holder.storeLayout = (RelativeLayout) view.findViewById(R.id.rel_store);
                    holder.firstButton = (Button) view.findViewById(R.id.btn_1);
                    holder.refundView = (TextView) view.findViewById(R.id.tv_tuikuan);
                    holder.listView = (ListView) view.findViewById(R.id.listview);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder2) view.getTag();
                }
                holder.listView.setAdapter(commodityAdapter);
                holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        StartActivity(OrderDetailsActivity.class, "id", order.getId());
                    }
                });
                holder.storeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.storeView.setText(order.getBusiness());
                holder.numView.setText("" + order.getList().size());
                holder.refundView.setText(TextUtils.isEmpty("" + order.getRefund_content()) ? "" :
                        ("null".equals("" + order.getRefund_content()) ? "" : "" + order.getRefund_content()));
                holder.priceView.setText("" + order.getPay(), 16);
            }
            // Status "-1" uses the status "7" layout and fills the item list, price, store and
            // count.
            if (order.getStatus().equals("-1")) {
                if (view == null) {
                    holder = new ViewHolder2();
                    view = LayoutInflater.from(activity).inflate(R.layout.item_order_status7, null);
                    holder.storeView = (TextView) view.findViewById(R.id.tv_store);
                    holder.numView = (TextView) view.findViewById(R.id.tv_num);
                    holder.priceView = (TextViewtPrice) view.findViewById(R.id.tv_price);
                    holder.storeLayout = (RelativeLayout) view.findViewById(R.id.rel_store);
                    holder.firstButton = (Button) view.findViewById(R.id.btn_1);
                    holder.refundView = (TextView) view.findViewById(R.id.tv_tuikuan);
                    holder.listView = (ListView) view.findViewById(R.id.listview);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder2) view.getTag();
                }
                holder.listView.setAdapter(commodityAdapter);
                holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        StartActivity(OrderDetailsActivity.class, "id", order.getId());
                    }
                });
                holder.priceView.setText("" + order.getPay(), 16);
                holder.storeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.storeView.setText(order.getBusiness());
                holder.numView.setText("" + order.getList().size());
            }
            // Statuses "13" and "16" share one layout whose button leads to the refund shipping
            // screens.
            if (order.getStatus().equals("13") || order.getStatus().equals("16")) {
                if (view == null) {
                    holder = new ViewHolder2();
                    view = LayoutInflater.from(activity).inflate(R.layout.item_order_status13_16, null);
                    holder.storeView = (TextView) view.findViewById(R.id.tv_store);
                    holder.numView = (TextView) view.findViewById(R.id.tv_num);
                    holder.priceView = (TextViewtPrice) view.findViewById(R.id.tv_price);
                    holder.storeLayout = (RelativeLayout) view.findViewById(R.id.rel_store);
                    holder.firstButton = (Button) view.findViewById(R.id.btn_1);
                    holder.listView = (ListView) view.findViewById(R.id.listview);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder2) view.getTag();
                }
                holder.listView.setAdapter(commodityAdapter);
                holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        StartActivity(OrderDetailsActivity.class, "id", order.getId());
                    }
                });
                holder.storeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty or null refund_express_id opens RefundExpressActivity; once an
                        // id is present, ExpressRefundActivity opens instead.
                        if (TextUtils.isEmpty(order.getRefund_express_id())) {
                            StartActivity(RefundExpressActivity.class, "id", order.getId());
                        } else {
                            StartActivity(ExpressRefundActivity.class, "id", order.getId());
                        }
                    }
                });
                holder.storeView.setText(order.getBusiness());
                holder.numView.setText("" + order.getList().size());
                holder.priceView.setText("" + order.getPay(), 16);
            }
            // Status "17" rows have a confirm-receipt button and a logistics button, and they also
            // show the refund text.
            if (order.getStatus().equals("17")) {
                if (view == null) {
                    holder = new ViewHolder2();
                    view = LayoutInflater.from(activity).inflate(R.layout.item_order_status17, null);
                    holder.storeView = (TextView) view.findViewById(R.id.tv_store);
                    holder.numView = (TextView) view.findViewById(R.id.tv_num);
                    holder.storeLayout = (RelativeLayout) view.findViewById(R.id.rel_store);
                    holder.priceView = (TextViewtPrice) view.findViewById(R.id.tv_price);
                    holder.firstButton = (Button) view.findViewById(R.id.btn_1);
                    holder.secondButton = (Button) view.findViewById(R.id.btn_2);
                    holder.refundView = (TextView) view.findViewById(R.id.tv_tuikuan);
                    holder.listView = (ListView) view.findViewById(R.id.listview);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder2) view.getTag();
                }
                holder.listView.setAdapter(commodityAdapter);
                holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        StartActivity(OrderDetailsActivity.class, "id", order.getId());
                    }
                });
                holder.storeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.storeView.setText(order.getBusiness());
                holder.numView.setText("" + order.getList().size());
                holder.refundView.setText(TextUtils.isEmpty("" + order.getRefund_content()) ? "" :
                        ("null".equals("" + order.getRefund_content()) ? "" : "" + order.getRefund_content()));
                holder.priceView.setText("" + order.getPay(), 16);
                holder.firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The same is_yx choice as in the other confirm buttons: null or "0" opens
                        // the receipt dialog, and any other value runs the all-signed check first.
                        if(order.getIs_yx()==null){
                            confirmReceipt(order.getId());
                        }else{
                            if(order.getIs_yx().equals("0")){
                                confirmReceipt(order.getId());
                            }else{
                                confirmAllSigned(order.getId());
                            }
                        }
                    }
                });
                holder.secondButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Logistics uses the same is_yx split between ExpressActivity and
                        // YXExpressActivity.
                        if(order.getIs_yx()==null){
                            StartActivity(ExpressActivity.class, "id", order.getId());
                        }else{
                            if(order.getIs_yx().equals("0")){
                                StartActivity(ExpressActivity.class, "id", order.getId());
                            }else{
                                //跳转到相应的查看物流页面
                                StartActivity(YXExpressActivity.class,"id",order.getId());
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while binding is logged with a marker suffix. The method then returns
            // whatever view had been assigned before the failure, or an empty view if none was.
            Log(e.getMessage() + "aaaaaaaaaaaa");
        }
        // view is also null here when the status matched no block and no recycled view was passed
        // in, so the list gets a blank view instead of null.
        if (view == null) {
            view = new View(activity);
        }
        return view;
    }

    /**
     * Tells the list how many recycle pools to keep for the values getItemViewType returns.
     */
    @Override
    public int getViewTypeCount() {
        return 18;
    }

    /**
     * For each recognised code ("0" to "7", "13", "16", "17" and "-1") the type is the same
     * number, so rows with equal status share recycled views. An unknown status keeps -2. A null
     * status or a bad position throws inside the try, and the catch also leaves -2.
     */
    @Override
    public int getItemViewType(int position) {
        int type = -2;
        OrderListEntity.ResultBean.ListBeanX order = null;
        try {
            order = orders.get(position);
            if (order.getStatus().equals("0")) {
                type = 0;
            } else if (order.getStatus().equals("1")) {
                type = 1;
            } else if (order.getStatus().equals("2")) {
                type = 2;
            } else if (order.getStatus().equals("3")) {
                type = 3;
            } else if (order.getStatus().equals("4")) {
                type = 4;
            } else if (order.getStatus().equals("5")) {
                type = 5;
            } else if (order.getStatus().equals("6")) {
                type = 6;
            } else if (order.getStatus().equals("7")) {
                type = 7;
            } else if (order.getStatus().equals("13")) {
                type = 13;
            } else if (order.getStatus().equals("16")) {
                type = 16;
            } else if (order.getStatus().equals("17")) {
                type = 17;
            } else if (order.getStatus().equals("-1")) {
                type = -1;
            } else {
                type = -2;
            }
        } catch (Exception e) {

        }
        return type;
    }

    //删除订单-----------------------------------------------------
    private void deleteOrder(final String orderId) {
        // The confirmation dialog comes first, and only its right button sends the delete request
        // with the order id. On success it toasts, posts status "-2" and closes the dialog. On
        // error it only toasts, so the dialog stays open for another try or a cancel.
        final DialogDefault.Builder builder = new DialogDefault.Builder(activity);
        builder.setTitle("提示");
        builder.setMessage("是否确定删除订单？");
        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                di.dismiss();
            }
        }).setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface di, int which) {
                Map<String, String> params = new HashMap<>();
                params.put("id", orderId);
                HttpPost(ApiUrls.norderDelOrder, params, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String originResponse, int responseCode) {
                        Toast("订单删除成功");
                        // "-2" is the status this adapter posts only after a successful delete.
                        EventBus.getDefault().post(new OrderStatusEvent(orderId, "-2"));
                        di.dismiss();
                    }

                    @Override
                    public void onError(String message, String originResponse) {
                        Toast(message);
                    }
                });
            }
        }).create().show();
    }

    //取消订单-----------------------------------------------------
    private void cancelOrder(final String orderId, final boolean fromPaid) {
        // Same dialog-then-request pattern as deleteOrder. fromPaid only changes which events are
        // posted after the cancel request succeeds.
        final DialogDefault.Builder builder = new DialogDefault.Builder(activity);
        builder.setTitle("提示");
        builder.setMessage("是否确定取消订单？");
        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                di.dismiss();
            }
        }).setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface di, int which) {
                Map<String, String> params = new HashMap<>();
                params.put("id", orderId);
                HttpPost(ApiUrls.norderCancelOrder, params, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String originResponse, int responseCode) {
                        Toast("订单取消成功");
                        // true comes from status "2" rows and posts "7" and then "2"; false comes
                        // from status "1" rows and posts "0". On error the dialog stays open with
                        // a toast.
                        if (fromPaid) {
                            EventBus.getDefault().post(new OrderStatusEvent(orderId, "7"));
                            EventBus.getDefault().post(new OrderStatusEvent(orderId, "2"));
                        } else {
                            EventBus.getDefault().post(new OrderStatusEvent(orderId, "0"));
                        }
                        di.dismiss();
                    }

                    @Override
                    public void onError(String message, String originResponse) {
                        Toast(message);
                    }
                });
            }
        }).create().show();
    }

    //提醒发货----------------------------------------------------
    private void remindDelivery(String orderId) {
        // Sends the remind request at once with no confirmation dialog; the result is only shown
        // as a toast and no event is posted.
        Map<String, String> params = new HashMap<>();
        params.put("id", orderId);
        HttpPost(ApiUrls.orderRemind, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String originResponse, int responseCode) {
                Toast("提醒发货成功");
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    //确认收货------------------------------------------------------
    private void confirmReceipt(final String orderId) {
        // Warns that a return or refund can no longer be requested after receipt is confirmed, and
        // sends the request only from the right button.
        final DialogDefault.Builder builder = new DialogDefault.Builder(activity);
        builder.setTitle("提示");
        builder.setMessage("确认收货后无法再申请退货退款！");
        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                di.dismiss();
            }
        }).setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface di, int which) {
                // The confirm button is disabled while the request is in flight so that repeated
                // taps cannot send it twice; both callbacks enable it again before closing the
                // dialog.
                builder.getSureView().setEnabled(false);
                Map<String, String> params = new HashMap<>();
                params.put("id", orderId);
                HttpPost(ApiUrls.norderRecipientSs, params, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String originResponse, int responseCode) {
                        // The result mark is read only to decide on the automatic chat message. A
                        // parse failure is swallowed, so the success handling below runs whether
                        // or not originResponse is valid JSON with result.mark.
                        try {
                            JSONObject obj = new JSONObject(originResponse);
                            JSONObject result = obj.getJSONObject("result");
                            String s = result.getString("mark");
                            if (s.equals("1")) {
                                // Mark "1" opens a chat with an automatic message about a first
                                // receipt confirmation. Both chat callbacks are empty, so the
                                // chat's outcome does not change anything in this handler.
                                SobotChatManager.getInstance().fetchAndStartChat(OrderListAdapter2.this.activity, "（自动消息）用户首单确认收货", new SobotChatManager.ChatCallback() {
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
                        di.dismiss();
                        Toast("确认收货成功");
                        // After a successful confirmation, posts status "4" for the order once the
                        // dialog is closed.
                        EventBus.getDefault().post(new OrderStatusEvent(orderId, "4"));
                    }

                    @Override
                    public void onError(String message, String originResponse) {
                        builder.getSureView().setEnabled(true);
                        di.dismiss();
                        Toast(message);
                    }
                });
            }
        }).create().show();
    }

    //确认已签收所有商品后再确认收货
    private void confirmAllSigned(final String orderId) {
        // Used when is_yx is set and not "0". This dialog first records that all items were signed
        // for, and only a successful request opens the receipt dialog; on error it toasts and
        // stops.
        final DialogDefault.Builder builder = new DialogDefault.Builder(activity);
        builder.setTitle("提示");
        builder.setMessage("是否已签收订单所有商品？");
        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                di.dismiss();
            }
        }).setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface di, int which) {
                //签收所有商品
                Map<String, String> params = new HashMap<>();
                params.put("id", orderId);
                HttpPost(ApiUrls.norderConfirmSign, params, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String originResponse, int responseCode) {
                        // This dialog is closed before confirmReceipt opens its own, so only the
                        // receipt dialog is left on screen.
                        di.dismiss();
                        confirmReceipt(orderId);
                    }

                    @Override
                    public void onError(String message, String originResponse) {
                        di.dismiss();
                        Toast(message);
                    }
                });
            }
        }).create().show();
    }

    /**
     * Caches one row's looked-up views in the view's tag. Which fields are set depends on the
     * layout of the status block that created it; the others stay null.
     */
    private class ViewHolder2 {
        TextView storeView, numView, statusView, refundView;
        TextViewtPrice priceView;
        Button firstButton, secondButton, thirdButton;
        RelativeLayout storeLayout;
        ListView listView;
    }
}
