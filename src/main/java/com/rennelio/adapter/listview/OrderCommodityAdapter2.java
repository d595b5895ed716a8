/*
 * Binds each line item of an order to a row built from item_order_commodity, filling in text and
 * image and choosing a status row and an action button from the item's refund status. getView runs
 * one block per OrderStatus value. getItemViewType maps the same statuses to types 1 to 7, so a
 * recycled row always comes from a row of the same status and its CommodityViewHolder tag can be
 * reused. Settings passed to the constructor apply to every row and decide whether the status row
 * and button show. Button clicks open refund, logistics or arbitration screens, or first post to
 * the server and then open a screen or refresh the order.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.OrderStatus;
import com.rennelio.entity.OrderDetailsEntity;
import com.rennelio.entity.event.OrderStatusEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.ArbitrationActivity;
import com.rennelio.view.activity.ExpressRefundActivity;
import com.rennelio.view.activity.GYSRefundActivity;
import com.rennelio.view.activity.OrderDetailsActivity;
import com.rennelio.view.activity.RefundExpressActivity;
import com.rennelio.view.activity.ServiceChangeActivity;
import com.rennelio.view.activity.YXOrder.YXRefundDetailActivity;
import com.rennelio.view.activity.YXOrder.YXServiceChoose;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;
import com.rennelio.view.dialog.DialogDefault;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * List adapter for the items of one order. Network calls, toasts, image loading and simple screen
 * starts go through the inherited helpers HttpPost, Toast, LoadImage and StartActivity. The
 * adapter reads the same items list it hands to its superclass, so positions here and in the base
 * class refer to the same entries.
 */
public class OrderCommodityAdapter2 extends BaseAdapter {
    /**
     * Backing list indexed by position in both getView and getItemViewType. Every entry needs a
     * non-null status, because both methods call getStatus().equals on it.
     */
    private List<OrderDetailsEntity.ResultBean.ListBean> items;
    /**
     * Used to inflate rows, build dialogs and start every screen opened from a button.
     */
    private Context context;
    /**
     * Order-level type. For normal items, "0", "1", "2" and "4" hide the status row, and any other
     * value shows it. It must be non-null, since it is read with orderType.equals.
     */
    private String orderType;
    /**
     * Passed unchanged to ServiceChangeActivity under the extra key "expres" when a refund is
     * confirmed outside the yxMode "1" flow.
     */
    private String expressName;
    /**
     * Passed unchanged to ServiceChangeActivity under the extra key "is_jd", together with
     * expressName.
     */
    private String isJd;
    /**
     * When it equals "1", the status row is hidden for normal, refund-applying, refund-success and
     * arbitrating items. The refunding, refund-failed and arbitration-failed blocks show the row
     * anyway. Null counts as not "1".
     */
    private String hideStatus;
    /**
     * Selects the refund flow. Null or any value other than "1" gives the plain confirm dialog for
     * normal items. "1" gives the receipt-confirmation flow and the package-status filter. For
     * refunding items, only null and "0" lead to the supplier or logistics screens.
     */
    private String yxMode;
    /**
     * Order-level refund state. "4" hides the status row of normal items and, at the end of
     * getView, hides the action button of every matched row.
     */
    private String refundState;
    /**
     * Sent with the refund-person name to the screens in the yxMode "1" flow, under "name" for
     * YXServiceChoose and "refundName" for YXRefundDetailActivity.
     */
    private String refundName;
    /**
     * Sent with refundName to the same screens, under "phone" for YXServiceChoose and "phoneNum"
     * for YXRefundDetailActivity.
     */
    private String phone;
    private String remark;
    /**
     * Shared label for every row, shown as seriesName followed by "系商品". The per-item series only
     * picks the small icon.
     */
    private String seriesName;

    /**
     * Stores every argument as it is given, with no checks. All parameters are Strings and the
     * order is easy to confuse: seriesName comes third, and remark comes before yxMode. A swapped
     * argument would compile without error and only change which rows and buttons appear.
     */
    public OrderCommodityAdapter2(Context context, List<OrderDetailsEntity.ResultBean.ListBean> items, String seriesName, String orderType, String expressName, String isJd, String hideStatus, String refundState, String remark, String yxMode, String refundName, String phone) {
        super(context, items);
        this.context = context;
        this.items = items;
        this.seriesName = seriesName;
        this.orderType = orderType;
        this.expressName = expressName;
        this.isJd = isJd;
        this.hideStatus = hideStatus;
        this.refundState = refundState;
        this.remark = remark;
        this.yxMode = yxMode;
        this.refundName = refundName;
        this.phone = phone;
    }

    /**
     * Builds or rebinds the row for one position. Exactly one status block applies when the item's
     * status matches one of the seven OrderStatus values. Each block reuses the tagged holder of a
     * recycled view, or inflates a fresh row and tags it. It then sets price, series icon, status
     * row, button, title, spec, count and image. After the blocks, the refundState "4" override
     * runs, and a blank View is supplied when no block produced one.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Stays null when the status matches none of the blocks, which the final refundState check
        // relies on to skip the button.
        CommodityViewHolder viewholder = null;
        final OrderDetailsEntity.ResultBean.ListBean item = items.get(position);
        // Normal items: the status row carries only the refund-request button, and whether the row
        // shows depends on orderType, refundState, refund_mark, yxMode and hideStatus, in that
        // order.
        if (item.getStatus().equals(OrderStatus.statusNormal)) {
            // A recycled convertView already carries a CommodityViewHolder as its tag, because
            // getItemViewType keeps rows of different statuses apart. Inflating only when it is
            // null avoids repeating the findViewById lookups.
            if (convertView == null) {
                viewholder = new CommodityViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_commodity, null);
                viewholder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                viewholder.specView = (TextView) convertView.findViewById(R.id.tv_guige);
                viewholder.priceView = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
                viewholder.numView = (TextView) convertView.findViewById(R.id.tv_num);
                viewholder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
                viewholder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
                viewholder.actionButton = (Button) convertView.findViewById(R.id.btn_status);
                viewholder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
                viewholder.statusLayout = (RelativeLayout) convertView.findViewById(R.id.rel_status);
                viewholder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
                convertView.setTag(viewholder);
            } else {
                viewholder = (CommodityViewHolder) convertView.getTag();
            }

            // Price is set on every bind, because a recycled row still shows the previous item's
            // price until overwritten.
            viewholder.priceView.setText(item.getPrice(), 16);
            // Concatenating a null series with "" gives the text "null", so this test hides the
            // icon for a missing series, and also for the literal string "null". A series outside
            // the three mapped values, such as "3", leaves the icon visible with whatever image
            // the row last had.
            if (!"null".equals(item.getSeries() + "")) {
                viewholder.seriesIcon.setVisibility(View.VISIBLE);
                if (item.getSeries().equals("12")) {//12-B系 24-A系 6-C系

                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_b);
                } else if (item.getSeries().equals("24")) {
                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_a);

                } else if (item.getSeries().equals("6")) {
                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_c);

                }
            } else {
                viewholder.seriesIcon.setVisibility(View.GONE);
            }
            // For example, orderType "3" skips this hide. The row then shows unless refundState is
            // "4" or a later check hides it.
            if (orderType.equals("0") || orderType.equals("1") || orderType.equals("2") || orderType.equals("4") || orderType.equals("0")) {
                viewholder.statusLayout.setVisibility(View.GONE);
            } else {
                // A null refundState is treated like any state other than "4", so the row is
                // shown.
                if (refundState != null) {
                    if (refundState.equals("4")) {
                        viewholder.statusLayout.setVisibility(View.GONE);
                    } else {
                        viewholder.statusLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewholder.statusLayout.setVisibility(View.VISIBLE);
                }
                // Normal items show no status text in the row, only the button.
                viewholder.statusView.setVisibility(View.GONE);
                // From here on the checks only hide the row, so a hide above stays. refund_mark "1"
                // (no further refund may be asked for the line) hides it.
                if ("1".equals(item.getRefund_mark())) {
                    viewholder.statusLayout.setVisibility(View.GONE);
                }
                // In yxMode "1", the row also hides unless the package status is WAITING_COMMENT or
                // START_DELIVERY, and a null package status hides it.
                if (yxMode != null && yxMode.equals("1")) {
                    if (item.getYx_packages_status() != null) {
                        if (!(item.getYx_packages_status().equals("WAITING_COMMENT") || item.getYx_packages_status().equals("START_DELIVERY"))) {
                            viewholder.statusLayout.setVisibility(View.GONE);
                        }
                    } else {
                        viewholder.statusLayout.setVisibility(View.GONE);
                    }
                }
                // The button's visibility, text, background and colour are all reset here, because
                // a recycled row of this type may have had its button hidden by the refundState
                // override on an earlier bind.
                viewholder.actionButton.setVisibility(View.VISIBLE);
                viewholder.actionButton.setText("申请退款");
                viewholder.actionButton.setBackgroundResource(R.drawable.btn_radius4_trans_gray);
                viewholder.actionButton.setTextColor(Color.parseColor("#666666"));

                // The listener captures the final item of this bind. Rebinding a recycled row
                // replaces the listener, so a click always acts on the item currently shown.
                viewholder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A non-null yxMode other than "1" falls into the same
                        // confirm-then-ServiceChangeActivity path as a null yxMode.
                        if (yxMode != null) {
                            if (yxMode.equals("1")) {
                                // WAITING_COMMENT opens the service choice screen at once. The
                                // other status that keeps the row visible, START_DELIVERY, first
                                // asks the user to confirm receipt.
                                if (item.getYx_packages_status().equals("WAITING_COMMENT")) {
                                    // The extras "id", "price", "num", "name" and "phone" must
                                    // match the keys YXServiceChoose reads. The same set is built
                                    // again after the receipt confirmation succeeds.
                                    Intent intent = new Intent(context, YXServiceChoose.class);
                                    intent.putExtra("id", item.getOrder_detail_id());
                                    intent.putExtra("price", item.getPrice());
                                    intent.putExtra("num", item.getNums());
                                    intent.putExtra("name", refundName);
                                    intent.putExtra("phone", phone);
                                    context.startActivity(intent);
                                } else {
                                    // The receipt question ends in a server call. Only its right
                                    // button posts, and the left button just closes the dialog.
                                    new DialogDefault.Builder(context)
                                            .setTitle("提醒")
                                            .setMessage("严选订单需要确认收到商品才能申请退货，请确认是否已签收该商品？")
                                            .setLeftButton("取消", new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(DialogInterface arg0, int arg1) {
                                                    arg0.dismiss();
                                                }
                                            }).setRightButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, int which) {
                                            // The body holds only order_detail_id and is posted to
                                            // norderYxConfirmOrder. Receipt must be recorded
                                            // before the refund choice screen opens.
                                            Map map = new HashMap();
                                            map.put("order_detail_id", item.getOrder_detail_id());
                                            HttpPost(ApiUrls.norderYxConfirmOrder, map, new ApiHelper.ApiCallback() {
                                                @Override
                                                public void onResponse(String s, String t, int code) {
                                                    Intent intent = new Intent(context, YXServiceChoose.class);
                                                    intent.putExtra("id", item.getOrder_detail_id());
                                                    intent.putExtra("price", item.getPrice());
                                                    intent.putExtra("num", item.getNums());
                                                    intent.putExtra("name", refundName);
                                                    intent.putExtra("phone", phone);
                                                    context.startActivity(intent);
                                                    dialog.dismiss();
                                                }

                                                @Override
                                                public void onError(String s, String t) {
                                                    // On failure the dialog is closed and the message s
                                                    // is shown, and no screen opens.
                                                    dialog.dismiss();
                                                    Toast(s);
                                                }
                                            });
                                        }
                                    })
                                            .create()
                                            .show();
                                }
                            } else {
                                // The confirm dialog outside yxMode "1". Confirming opens
                                // ServiceChangeActivity without any server call.
                                new DialogDefault.Builder(context)
                                        .setTitle("提示")
                                        .setMessage("是否确定退款？")
                                        .setLeftButton("取消", new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface arg0, int arg1) {
                                                arg0.dismiss();
                                            }
                                        }).setRightButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface arg0, int arg1) {
                                        // The extras "id", "price", "num", "expres" and "is_jd"
                                        // are spelled as ServiceChangeActivity expects, so
                                        // renaming any key here breaks that screen's lookup.
                                        Intent intent = new Intent(context, ServiceChangeActivity.class);
                                        intent.putExtra("id", item.getOrder_detail_id());
                                        intent.putExtra("price", item.getPrice());
                                        intent.putExtra("num", item.getNums());
                                        intent.putExtra("expres", expressName);
                                        intent.putExtra("is_jd", isJd);
                                        context.startActivity(intent);
                                        arg0.dismiss();
                                    }
                                })
                                        .create()
                                        .show();
                            }
                        } else {
                            // Same dialog and ServiceChangeActivity extras as the non-"1" yxMode
                            // case, used when yxMode is null.
                            new DialogDefault.Builder(context)
                                    .setTitle("提示")
                                    .setMessage("是否确定退款？")
                                    .setLeftButton("取消", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface arg0, int arg1) {
                                            arg0.dismiss();
                                        }
                                    }).setRightButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface arg0, int arg1) {
                                    Intent intent = new Intent(context, ServiceChangeActivity.class);
                                    intent.putExtra("id", item.getOrder_detail_id());
                                    intent.putExtra("price", item.getPrice());
                                    intent.putExtra("num", item.getNums());
                                    intent.putExtra("expres", expressName);
                                    intent.putExtra("is_jd", isJd);
                                    context.startActivity(intent);
                                    arg0.dismiss();
                                }
                            })
                                    .create()
                                    .show();
                        }

                    }
                });
            }
            // Runs after every other visibility decision in this block, so hideStatus "1" wins
            // over all of them.
            if (hideStatus != null) {
                if (hideStatus.equals("1")) {
                    viewholder.statusLayout.setVisibility(View.GONE);
                }
            }
            // Appending "" turns a null title into the text "null" instead of passing null to
            // setText.
            viewholder.nameView.setText(item.getTitle() + "");//商品名称
            viewholder.specView.setText(item.getSpecification() + "");
            // For example, a seriesName of "A" shows "A系商品" on every row, whatever each item's own
            // series is.
            viewholder.typeView.setText(seriesName + "系商品");
            // For example, nums 3 shows "x3".
            viewholder.numView.setText("x" + item.getNums());
            // A null or empty thumbnail URL shows the classification_bj image. Any other URL goes
            // to LoadImage with home_background as its third argument.
            if (item.getThumb_url() != null) {
                if (!item.getThumb_url().isEmpty()) {//商品图片
                    LoadImage(viewholder.imageView, item.getThumb_url(), R.mipmap.home_background);
                } else {
                    viewholder.imageView.setImageResource(R.mipmap.classification_bj);
                }
            } else {
                viewholder.imageView.setImageResource(R.mipmap.classification_bj);
            }

        }
        // Refund-applying items show the status text "申请退款中". The cancel handler below posts to
        // norderYxCancelRefund.
        if (item.getStatus().equals(OrderStatus.statusRefundApplying)) {//申请退款中
            if (convertView == null) {
                viewholder = new CommodityViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_commodity, null);
                viewholder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                viewholder.specView = (TextView) convertView.findViewById(R.id.tv_guige);
                viewholder.priceView = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
                viewholder.numView = (TextView) convertView.findViewById(R.id.tv_num);
                viewholder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
                viewholder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
                viewholder.actionButton = (Button) convertView.findViewById(R.id.btn_status);
                viewholder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
                viewholder.statusLayout = (RelativeLayout) convertView.findViewById(R.id.rel_status);
                viewholder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
                convertView.setTag(viewholder);
            } else {
                viewholder = (CommodityViewHolder) convertView.getTag();
            }

            viewholder.priceView.setText(item.getPrice(), 16);
            if (!"null".equals(item.getSeries() + "")) {
                viewholder.seriesIcon.setVisibility(View.VISIBLE);
                if (item.getSeries().equals("12")) {//12-B系 24-A系 6-C系

                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_b);
                } else if (item.getSeries().equals("24")) {
                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_a);

                } else if (item.getSeries().equals("6")) {
                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_c);

                }
            } else {
                viewholder.seriesIcon.setVisibility(View.GONE);
            }
            if (hideStatus != null) {
                if (hideStatus.equals("1")) {
                    viewholder.statusLayout.setVisibility(View.GONE);
                }
            }
            // This line alone decides the row: "1" gives GONE, and any other value, including
            // null, gives VISIBLE. That also resets a recycled row.
            viewholder.statusLayout.setVisibility("1".equals(hideStatus) ? View.GONE : View.VISIBLE);
            if (item.getRefund_mark() == null) {
                viewholder.actionButton.setVisibility(View.VISIBLE);
            } else if (item.getRefund_mark().equals("1")) {
                viewholder.actionButton.setVisibility(View.GONE);
            } else {
                viewholder.actionButton.setVisibility(View.VISIBLE);
            }
            viewholder.actionButton.setVisibility(View.GONE);
            viewholder.actionButton.setText("撤销申请");
            // The handler is rebound on each bind so it cancels the refund for the item now shown.
            viewholder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming starts the cancel request. Cancelling the dialog sends nothing.
                    new DialogDefault.Builder(context)
                            .setTitle("提示")
                            .setMessage("撤销申请后，将不能再次申请")
                            .setLeftButton("取消", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    arg0.dismiss();
                                }
                            }).setRightButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                        // The only body field is order_detail_id, the same key the
                        // receipt-confirmation call uses.
                        Map map = new HashMap();
                        map.put("order_detail_id", item.getOrder_detail_id());
                        HttpPost(ApiUrls.norderYxCancelRefund, map, new ApiHelper.ApiCallback() {
                            @Override
                            public void onResponse(String s, String t, int code) {
                                // On success the in-memory item gets refund_mark "1", and the
                                // details screen is told to reload through its static
                                // orderDetailsActivity field, which must be set while this adapter
                                // is in use. Three OrderStatusEvent posts with "4", "2" and "3" go
                                // out so other listeners can refresh.
                                Toast("撤销成功");
                                dialog.dismiss();
                                item.setRefund_mark("1");
                                OrderDetailsActivity.orderDetailsActivity.getData();
                                EventBus.getDefault().post(new OrderStatusEvent("", "4"));
                                EventBus.getDefault().post(new OrderStatusEvent("", "2"));
                                EventBus.getDefault().post(new OrderStatusEvent("", "3"));

                            }

                            @Override
                            public void onError(String s, String t) {
                                // On failure only the message is shown. The dialog stays open, so
                                // the user can retry or cancel.
                                Toast(s);
                            }
                        });

                        }
                    })
                            .create()
                            .show();
                }
            });
            // The status text is set on every bind so a recycled row cannot keep another item's
            // label.
            viewholder.statusView.setText("申请退款中");
            viewholder.nameView.setText(item.getTitle() + "");//商品名称
            viewholder.specView.setText(item.getSpecification() + "");
            viewholder.typeView.setText(seriesName + "系商品");
            viewholder.numView.setText("x" + item.getNums());
            if (item.getThumb_url() != null) {
                if (!item.getThumb_url().isEmpty()) {//商品图片
                    LoadImage(viewholder.imageView, item.getThumb_url(), R.mipmap.home_background);
                } else {
                    viewholder.imageView.setImageResource(R.mipmap.classification_bj);
                }
            } else {
                viewholder.imageView.setImageResource(R.mipmap.classification_bj);
            }

        }
        // Refund-success items show "退款成功". A logistics button appears only when a return shipment
        // id exists.
        if (item.getStatus().equals(OrderStatus.statusRefundSuccess)) {//退款成功
            if (convertView == null) {
                viewholder = new CommodityViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_commodity, null);
                viewholder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                viewholder.specView = (TextView) convertView.findViewById(R.id.tv_guige);
                viewholder.priceView = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
                viewholder.numView = (TextView) convertView.findViewById(R.id.tv_num);
                viewholder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
                viewholder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
                viewholder.actionButton = (Button) convertView.findViewById(R.id.btn_status);
                viewholder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
                viewholder.statusLayout = (RelativeLayout) convertView.findViewById(R.id.rel_status);
                viewholder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
                convertView.setTag(viewholder);
            } else {
                viewholder = (CommodityViewHolder) convertView.getTag();
            }

            viewholder.priceView.setText(item.getPrice(), 16);
            if (!"null".equals(item.getSeries() + "")) {
                viewholder.seriesIcon.setVisibility(View.VISIBLE);
                if (item.getSeries().equals("12")) {//12-B系 24-A系 6-C系

                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_b);
                } else if (item.getSeries().equals("24")) {
                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_a);

                } else if (item.getSeries().equals("6")) {
                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_c);

                }
            } else {
                viewholder.seriesIcon.setVisibility(View.GONE);
            }
            // Nothing in this block sets the row back to visible, so without hideStatus "1" the
            // row keeps the visibility it was inflated with.
            if (hideStatus != null) {
                if (hideStatus.equals("1")) {
                    viewholder.statusLayout.setVisibility(View.GONE);
                }
            }
            viewholder.statusView.setText("退款成功");
            // TextUtils.isEmpty covers both null and "", so either hides the button. Unlike the
            // refunding block, the values "null" and "0" count as a real id here and show it.
            if (!TextUtils.isEmpty(item.getRefund_express_id())) {
                viewholder.actionButton.setVisibility(View.VISIBLE);
                viewholder.actionButton.setText("退货物流");
                viewholder.actionButton.setBackgroundResource(R.drawable.btn_radius4_trans_gray);
                viewholder.actionButton.setTextColor(Color.parseColor("#666666"));
                viewholder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the logistics screen with the detail id under "id".
                        StartActivity(ExpressRefundActivity.class, "id", item.getOrder_detail_id());
                    }
                });
            } else {
                viewholder.actionButton.setVisibility(View.GONE);
            }
            viewholder.nameView.setText(item.getTitle() + "");//商品名称
            viewholder.specView.setText(item.getSpecification() + "");
            viewholder.typeView.setText(seriesName + "系商品");
            viewholder.numView.setText("x" + item.getNums());
            if (item.getThumb_url() != null) {
                if (!item.getThumb_url().isEmpty()) {//商品图片
                    LoadImage(viewholder.imageView, item.getThumb_url(), R.mipmap.home_background);
                } else {
                    viewholder.imageView.setImageResource(R.mipmap.classification_bj);
                }
            } else {
                viewholder.imageView.setImageResource(R.mipmap.classification_bj);
            }

        }
        // Refunding items split on whether a return shipment id exists.
        if (item.getStatus().equals(OrderStatus.statusRefunding)) {//退款中

            if (convertView == null) {
                viewholder = new CommodityViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_commodity, null);
                viewholder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                viewholder.specView = (TextView) convertView.findViewById(R.id.tv_guige);
                viewholder.priceView = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
                viewholder.numView = (TextView) convertView.findViewById(R.id.tv_num);
                viewholder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
                viewholder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
                viewholder.actionButton = (Button) convertView.findViewById(R.id.btn_status);
                viewholder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
                viewholder.statusLayout = (RelativeLayout) convertView.findViewById(R.id.rel_status);
                viewholder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
                convertView.setTag(viewholder);
            } else {
                viewholder = (CommodityViewHolder) convertView.getTag();
            }

            viewholder.priceView.setText(item.getPrice(), 16);
            if (!"null".equals(item.getSeries() + "")) {
                viewholder.seriesIcon.setVisibility(View.VISIBLE);
                if (item.getSeries().equals("12")) {//12-B系 24-A系 6-C系

                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_b);
                } else if (item.getSeries().equals("24")) {
                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_a);

                } else if (item.getSeries().equals("6")) {
                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_c);

                }
            } else {
                viewholder.seriesIcon.setVisibility(View.GONE);
            }
            if (hideStatus != null) {
                if (hideStatus.equals("1")) {
                    viewholder.statusLayout.setVisibility(View.GONE);
                }
            }
            // The null-safe tests run first, so .equals("0") is only reached with a non-null
            // value. For example, an id of "", "null" or "0" gives "同意退款" with an orange button,
            // while "5" gives "退款中" with a gray one.
            if ("null".equals(item.getRefund_express_id()) || TextUtils.isEmpty(item.getRefund_express_id()) || item.getRefund_express_id().equals("0")) {
                // Both outcomes make the row visible, so the hideStatus check above has no lasting
                // effect for this status.
                viewholder.statusLayout.setVisibility(View.VISIBLE);
                viewholder.statusView.setText("同意退款");
                viewholder.actionButton.setVisibility(View.VISIBLE);
                viewholder.actionButton.setText("退货物流");
                // Each outcome sets its own background and text colour, because a recycled row of
                // this status may have last shown the other style.
                viewholder.actionButton.setBackgroundResource(R.drawable.btn_radius4_orange);
                viewholder.actionButton.setTextColor(Color.parseColor("#ffffff"));
                viewholder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // yxMode null and "0" route the same way, by the supplier mark. Any other
                        // value opens the refund detail screen.
                        if (yxMode == null) {
                            //供应商退货
                            if (item.getSuppliermark().equals("1")) {
                                StartActivity(GYSRefundActivity.class, "id", item.getOrder_detail_id());
                            } else {//非供应商退货
                                StartActivity(RefundExpressActivity.class, "id", item.getOrder_detail_id());
                            }
                        } else {
                            if (yxMode.equals("0")) {
                                //供应商退货
                                if (item.getSuppliermark().equals("1")) {
                                    StartActivity(GYSRefundActivity.class, "id", item.getOrder_detail_id());
                                } else {//非供应商退货
                                    StartActivity(RefundExpressActivity.class, "id", item.getOrder_detail_id());
                                }
                            } else {
                                // This screen reads "orderId", "refundName" and "phoneNum", which
                                // differ from the "id", "name" and "phone" keys given to
                                // YXServiceChoose.
                                Intent intent = new Intent(context, YXRefundDetailActivity.class);
                                intent.putExtra("orderId", item.getOrder_detail_id());
                                intent.putExtra("refundName", refundName);
                                intent.putExtra("phoneNum", phone);
                                context.startActivity(intent);
                            }
                        }
                    }
                });
            } else {
                // With a shipment id already present, the button shows that shipment through
                // ExpressRefundActivity.
                viewholder.statusLayout.setVisibility(View.VISIBLE);
                viewholder.statusView.setText("退款中");
                viewholder.actionButton.setVisibility(View.VISIBLE);
                viewholder.actionButton.setText("退货物流");
                viewholder.actionButton.setBackgroundResource(R.drawable.btn_radius4_trans_gray);
                viewholder.actionButton.setTextColor(Color.parseColor("#666666"));
                viewholder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartActivity(ExpressRefundActivity.class, "id", item.getOrder_detail_id());
                    }
                });
            }
            viewholder.nameView.setText(item.getTitle() + "");//商品名称
            viewholder.specView.setText(item.getSpecification() + "");
            viewholder.typeView.setText(seriesName + "系商品");
            viewholder.numView.setText("x" + item.getNums());
            if (item.getThumb_url() != null) {
                if (!item.getThumb_url().isEmpty()) {//商品图片
                    LoadImage(viewholder.imageView, item.getThumb_url(), R.mipmap.home_background);
                } else {
                    viewholder.imageView.setImageResource(R.mipmap.classification_bj);
                }
            } else {
                viewholder.imageView.setImageResource(R.mipmap.classification_bj);
            }

        }
        // Refund-failed items always show the row with "退款失败" and offer arbitration.
        if (item.getStatus().equals(OrderStatus.statusRefundFailed)) {//退款失败
            if (convertView == null) {
                viewholder = new CommodityViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_commodity, null);
                viewholder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                viewholder.specView = (TextView) convertView.findViewById(R.id.tv_guige);
                viewholder.priceView = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
                viewholder.numView = (TextView) convertView.findViewById(R.id.tv_num);
                viewholder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
                viewholder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
                viewholder.actionButton = (Button) convertView.findViewById(R.id.btn_status);
                viewholder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
                viewholder.statusLayout = (RelativeLayout) convertView.findViewById(R.id.rel_status);
                viewholder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
                convertView.setTag(viewholder);
            } else {
                viewholder = (CommodityViewHolder) convertView.getTag();
            }

            viewholder.priceView.setText(item.getPrice(), 16);
            if (!"null".equals(item.getSeries() + "")) {
                viewholder.seriesIcon.setVisibility(View.VISIBLE);
                if (item.getSeries().equals("12")) {//12-B系 24-A系 6-C系

                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_b);
                } else if (item.getSeries().equals("24")) {
                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_a);

                } else if (item.getSeries().equals("6")) {
                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_c);

                }
            } else {
                viewholder.seriesIcon.setVisibility(View.GONE);
            }
            if (hideStatus != null) {
                if (hideStatus.equals("1")) {
                    viewholder.statusLayout.setVisibility(View.GONE);
                }
            }
            // Set visible on every bind, because the final refundState "4" check may have hidden
            // it when this recycled row was last bound.
            viewholder.actionButton.setVisibility(View.VISIBLE);
            // Shown whatever hideStatus says, so the 申请仲裁 button below stays reachable.
            viewholder.statusLayout.setVisibility(View.VISIBLE);
            viewholder.statusView.setText("退款失败");
            viewholder.actionButton.setText("申请仲裁");
            viewholder.actionButton.setBackgroundResource(R.drawable.btn_radius4_trans_gray);
            viewholder.actionButton.setTextColor(Color.parseColor("#666666"));
            viewholder.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the arbitration request screen keyed by the detail id under "id".
                    StartActivity(ArbitrationActivity.class, "id", item.getOrder_detail_id());
                }
            });
            viewholder.nameView.setText(item.getTitle() + "");//商品名称
            viewholder.specView.setText(item.getSpecification() + "");
            viewholder.typeView.setText(seriesName + "系商品");
            viewholder.numView.setText("x" + item.getNums());
            if (item.getThumb_url() != null) {
                if (!item.getThumb_url().isEmpty()) {//商品图片
                    LoadImage(viewholder.imageView, item.getThumb_url(), R.mipmap.home_background);
                } else {
                    viewholder.imageView.setImageResource(R.mipmap.classification_bj);
                }
            } else {
                viewholder.imageView.setImageResource(R.mipmap.classification_bj);
            }

        }
        // Arbitrating items show "仲裁中" and no button.
        if (item.getStatus().equals(OrderStatus.statusArbitrating)) {//仲裁中
            if (convertView == null) {
                viewholder = new CommodityViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_commodity, null);
                viewholder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                viewholder.specView = (TextView) convertView.findViewById(R.id.tv_guige);
                viewholder.priceView = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
                viewholder.numView = (TextView) convertView.findViewById(R.id.tv_num);
                viewholder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
                viewholder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
                viewholder.actionButton = (Button) convertView.findViewById(R.id.btn_status);
                viewholder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
                viewholder.statusLayout = (RelativeLayout) convertView.findViewById(R.id.rel_status);
                viewholder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
                convertView.setTag(viewholder);
            } else {
                viewholder = (CommodityViewHolder) convertView.getTag();
            }

            viewholder.priceView.setText(item.getPrice(), 16);
            if (!"null".equals(item.getSeries() + "")) {
                viewholder.seriesIcon.setVisibility(View.VISIBLE);
                if (item.getSeries().equals("12")) {//12-B系 24-A系 6-C系

                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_b);
                } else if (item.getSeries().equals("24")) {
                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_a);

                } else if (item.getSeries().equals("6")) {
                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_c);

                }
            } else {
                viewholder.seriesIcon.setVisibility(View.GONE);
            }
            if (hideStatus != null) {
                if (hideStatus.equals("1")) {
                    viewholder.statusLayout.setVisibility(View.GONE);
                }
            }
            // As in the refund-applying block, this line alone decides the row from hideStatus,
            // with null counting as visible.
            viewholder.statusLayout.setVisibility("1".equals(hideStatus) ? View.GONE : View.VISIBLE);
            viewholder.statusView.setText("仲裁中");
            // Hidden on every bind, so a recycled row cannot carry over a button.
            viewholder.actionButton.setVisibility(View.GONE);

            viewholder.nameView.setText(item.getTitle() + "");//商品名称
            viewholder.specView.setText(item.getSpecification() + "");
            viewholder.typeView.setText(seriesName + "系商品");
            viewholder.numView.setText("x" + item.getNums());
            if (item.getThumb_url() != null) {
                if (!item.getThumb_url().isEmpty()) {//商品图片
                    LoadImage(viewholder.imageView, item.getThumb_url(), R.mipmap.home_background);
                } else {
                    viewholder.imageView.setImageResource(R.mipmap.classification_bj);
                }
            } else {
                viewholder.imageView.setImageResource(R.mipmap.classification_bj);
            }

        }
        // Arbitration-failed items ignore hideStatus: the row is always shown with "仲裁失败" and the
        // button is always hidden.
        if (item.getStatus().equals(OrderStatus.statusArbitrationFailed)) {//仲裁失败
            if (convertView == null) {
                viewholder = new CommodityViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_commodity, null);
                viewholder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                viewholder.specView = (TextView) convertView.findViewById(R.id.tv_guige);
                viewholder.priceView = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
                viewholder.numView = (TextView) convertView.findViewById(R.id.tv_num);
                viewholder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
                viewholder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
                viewholder.actionButton = (Button) convertView.findViewById(R.id.btn_status);
                viewholder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
                viewholder.statusLayout = (RelativeLayout) convertView.findViewById(R.id.rel_status);
                viewholder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
                convertView.setTag(viewholder);
            } else {
                viewholder = (CommodityViewHolder) convertView.getTag();
            }

            viewholder.priceView.setText(item.getPrice(), 16);
            if (!"null".equals(item.getSeries() + "")) {
                viewholder.seriesIcon.setVisibility(View.VISIBLE);
                if (item.getSeries().equals("12")) {//12-B系 24-A系 6-C系

                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_b);
                } else if (item.getSeries().equals("24")) {
                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_a);

                } else if (item.getSeries().equals("6")) {
                    viewholder.seriesIcon.setImageResource(R.mipmap.energy_c);

                }
            } else {
                viewholder.seriesIcon.setVisibility(View.GONE);
            }
            viewholder.statusLayout.setVisibility(View.VISIBLE);
            viewholder.statusView.setText("仲裁失败");
            viewholder.actionButton.setVisibility(View.GONE);
            viewholder.nameView.setText(item.getTitle() + "");//商品名称
            viewholder.specView.setText(item.getSpecification() + "");
            viewholder.typeView.setText(seriesName + "系商品");
            viewholder.numView.setText("x" + item.getNums());
            if (item.getThumb_url() != null) {
                if (!item.getThumb_url().isEmpty()) {//商品图片
                    LoadImage(viewholder.imageView, item.getThumb_url(), R.mipmap.home_background);
                } else {
                    viewholder.imageView.setImageResource(R.mipmap.classification_bj);
                }
            } else {
                viewholder.imageView.setImageResource(R.mipmap.classification_bj);
            }

        }
        // Applied after the status blocks, so refundState "4" removes the button from every
        // matched row, including the refund-failed row that had just shown it. An unmatched status
        // leaves viewholder null and skips this check.
        if (viewholder != null && refundState != null && refundState.equals("4")) {
            viewholder.actionButton.setVisibility(View.GONE);
        }
        // Only reached with a null convertView when the status matched no block. Returning a blank
        // View still gives the list a non-null row.
        if (convertView == null) {
            convertView = new View(context);
        }

        return convertView;
    }

    /**
     * Must use the same status tests as getView. A mismatch would hand getView a recycled row from
     * another status.
     */
    @Override
    public int getItemViewType(int position) {
        OrderDetailsEntity.ResultBean.ListBean item = items.get(position);
        if (item.getStatus().equals(OrderStatus.statusNormal)) {
            // Values 1 to 7 fit below the count of 9 that getViewTypeCount reports, as the list
            // requires.
            return 1;
        }
        if (item.getStatus().equals(OrderStatus.statusRefundApplying)) {
            //申请退款中
            return 2;
        }
        if (item.getStatus().equals(OrderStatus.statusRefundSuccess)) {
            //退款成功
            return 3;
        }
        if (item.getStatus().equals(OrderStatus.statusRefunding)) {
            //退款中
            return 4;
        }
        if (item.getStatus().equals(OrderStatus.statusRefundFailed)) {
            //退款失败
            return 5;
        }
        if (item.getStatus().equals(OrderStatus.statusArbitrating)) {
            //仲裁中
            return 6;
        }
        if (item.getStatus().equals(OrderStatus.statusArbitrationFailed)) {
            //仲裁失败
            return 7;
        }

        // ListView treats -1 as its ignore type and does not recycle such rows, so an unknown
        // status does not reuse another status's row.
        return -1;
    }

    @Override
    public int getViewTypeCount() {
        // Must stay above the largest type returned, 7. The type is used as an index into the
        // per-type recycle pools.
        return 9;
    }

    /**
     * Caches the child views of one inflated row. It is stored as the row's tag, so a recycled row
     * is rebound without repeated findViewById calls.
     */
    private class CommodityViewHolder {
        TextView nameView;//商品标题
        TextView specView;//规格
        TextView numView;//数量
        /**
         * Shows the shared series label built from seriesName.
         */
        TextView typeView;
        TextView statusView;//状态
        TextViewtPrice priceView;//单价
        /**
         * Reused for every status's action: request refund, cancel, logistics or arbitration, each
         * with its own text and style.
         */
        Button actionButton;
        /**
         * Wraps the status text and action button. Most visibility rules in getView act on this
         * layout.
         */
        RelativeLayout statusLayout;
        ImageView imageView;//商品图片
        /**
         * Shows the energy icon chosen from the item's series. It is hidden when the series is
         * null.
         */
        ImageView seriesIcon;
    }

    private void showMessage(String msg) {
    }
}
