/*
 * Binds one row per order line item in an order-details list, choosing the row's status label,
 * action button and visibility from the item's own status plus order-wide flags passed to the
 * constructor. getView runs one branch per item status. Every branch inflates the same layout into
 * a ViewHolder, fills the price, series icon, title and thumbnail, then sets the status area and
 * wires the button to a dialog, a network call or another activity. getItemViewType maps the same
 * statuses to view types 1 to 7, so the list recycles a row only into a row of the same status.
 * The order-wide flags are fixed at construction and shared by every row.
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
 * 实现 系列显示，退款显示隐藏
 */
public class OrderDetailsAdapter extends BaseAdapter {
    /**
     * Backing items. getView and getItemViewType both index into it by position, so a position
     * outside it throws.
     */
    private List<OrderDetailsEntity.ResultBean.ListBean> list;
    private Context context;
    /**
     * Text shown in every row as this value followed by "系商品".
     */
    private String type;
    /**
     * Order-level status compared against several OrderStatus constants in the NORMAL branch. It
     * must not be null, because equals is called on it.
     */
    private String status;
    /**
     * Passed unchanged to ServiceChangeActivity under the extra key "expres" when a normal item's
     * refund is confirmed.
     */
    private String express;
    private String is_jd;
    /**
     * When this is "1", the status area is hidden in the NORMAL, REFUND_APPLYING and ARBITRATING
     * branches. REFUND_AGREED and REFUND_FAILED later force the area visible again.
     */
    private String xuni_type;
    /**
     * When this is "4", the NORMAL branch hides the status area, and the end of getView hides the
     * status button for every matched status.
     */
    private String Otype;
    private String pay;
    /**
     * Switches the refund flow. "1" sends normal items through the confirm-receipt and
     * YXServiceChoose path. A value other than null or "0" sends agreed refunds to
     * YXRefundDetailActivity.
     */
    private String is_yx;
    /**
     * name and phone are only forwarded as intent extras to the YX screens, under "name"/"phone"
     * or "refundName"/"phoneNum".
     */
    private String name;
    private String phone;

    /**
     * Stores the order-wide flags for use in every bind and hands context and list to BaseAdapter.
     * Nullable flags such as Otype, is_yx and xuni_type are null-checked before use, but status is
     * not.
     */
    public OrderDetailsAdapter(Context context, List<OrderDetailsEntity.ResultBean.ListBean> list,
                               String type, String status, String express, String is_jd,
                               String xuni_type, String Otype, String pay, String is_yx,
                               String name, String phone) {
        super(context, list);
        this.context = context;
        this.list = list;
        this.type = type;
        this.status = status;
        this.express = express;
        this.is_jd = is_jd;
        this.xuni_type = xuni_type;
        this.Otype = Otype;
        this.pay = pay;
        this.is_yx = is_yx;
        this.name = name;
        this.phone = phone;
    }

    /**
     * Builds or rebinds a row. Because the status branches use separate if statements rather than
     * else-if, at most one of them matches for a given status. Views reused through convertView
     * keep whatever a branch does not set, so every visibility, text and listener a branch leaves
     * untouched comes from the previous row of the same view type.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Each item's getStatus() must be non-null, since every branch calls equals on it.
        final OrderDetailsEntity.ResultBean.ListBean bean = list.get(position);

        //正常商品
        if (bean.getStatus().equals(OrderStatus.NORMAL)) {

            // convertView is null only when the list has no recycled row to offer. The layout is
            // then inflated and its child views are looked up once into a new holder.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_commodity, null);

                holder.title = (TextView) convertView.findViewById(R.id.tv_name);
                holder.specification = (TextView) convertView.findViewById(R.id.tv_guige);
                holder.price = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
                holder.num = (TextView) convertView.findViewById(R.id.tv_num);
                holder.typeText = (TextView) convertView.findViewById(R.id.tv_type);
                holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
                holder.statusButton = (Button) convertView.findViewById(R.id.btn_status);
                holder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
                holder.statusLayout = (RelativeLayout) convertView.findViewById(R.id.rel_status);
                holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
                // Storing the holder as the tag lets the else-branch recover it without repeating
                // the findViewById lookups on later binds.
                convertView.setTag(holder);
            } else {
                // Any matching branch inflates item_order_commodity and tags it, so a recycled row
                // from any branch carries a usable holder.
                holder = (ViewHolder) convertView.getTag();
            }

            holder.price.setText(bean.getPrice(), 16);

            //设置默认系列图标
            if (("null").equals(bean.getSeries() + "")) {
                // Reached when getSeries() returns null, because null + "" yields the string
                // "null", or when it holds the literal text "null".
                holder.seriesIcon.setVisibility(View.GONE);
            } else {
                holder.seriesIcon.setVisibility(View.VISIBLE);
                // Only "12", "24" and "6" pick an icon. Any other non-null value leaves the icon
                // visible with whatever image the recycled row last had.
                if (bean.getSeries().equals("12")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_b);
                } else if (bean.getSeries().equals("24")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_a);
                } else if (bean.getSeries().equals("6")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_c);
                }
            }

            // 默认情况下，如果为已完成、已取消、已退货、申请退货、被拒绝 ，隐藏退款按钮
            if (status.equals(OrderStatus.FINISHED) || status.equals(OrderStatus.CANCELLED) || status.equals(OrderStatus.RETURNED)
                    || status.equals(OrderStatus.RETURN_APPLYING) || status.equals(OrderStatus.REJECTED)) {
                // For these five order statuses, the whole status area is hidden and the refund
                // button's text and listener are not touched in this bind.
                holder.statusLayout.setVisibility(View.GONE);
            } else {
                // Sets the baseline visibility from Otype. Example: Otype "4" gives GONE, while
                // Otype null or "2" gives VISIBLE. The checks that follow can only hide the area
                // further.
                if (Otype != null) {
                    if (Otype.equals("4")){
                        holder.statusLayout.setVisibility(View.GONE);
                    }else{
                        holder.statusLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.statusLayout.setVisibility(View.VISIBLE);
                }


                //如果该商品单品已经改为拒绝退货状态，隐藏退货按钮（）
                holder.statusText.setVisibility(View.GONE);
                // From here on the checks only hide the layout, so the Otype result above stays.
                // refund_mark "1" hides it.
                if ("1".equals(bean.getRefund_mark())) {
                    holder.statusLayout.setVisibility(View.GONE);
                }

                // For is_yx "1" the layout also hides unless the package status is WAITING_COMMENT
                // or START_DELIVERY, and a null package status hides it.
                if (is_yx != null) {
                    if (is_yx.equals("1")){
                        if (bean.getYx_packages_status() != null){
                            if (!bean.getYx_packages_status().equals("WAITING_COMMENT")
                                    && !bean.getYx_packages_status().equals("START_DELIVERY")){
                                holder.statusLayout.setVisibility(View.GONE);
                            }
                        }else{
                            holder.statusLayout.setVisibility(View.GONE);
                        }
                    }
                }


                // The button itself is always made visible here. Whether the user sees it depends
                // on the status area visibility decided above.
                holder.statusButton.setVisibility(View.VISIBLE);
                holder.statusButton.setText("申请退款");
                holder.statusButton.setBackgroundResource(R.drawable.btn_radius4_trans_gray);
                holder.statusButton.setTextColor(Color.parseColor("#666666"));
                // The listener captures this row's bean, so each bind replaces the listener a
                // recycled row had with one for the current item.
                holder.statusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Three routes: is_yx "1" goes to the YX flow, any other non-null is_yx
                        // goes to the plain confirm dialog, and a null is_yx goes to the same
                        // plain dialog further down.
                        if (is_yx != null) {
                            if (is_yx.equals("1")){
                                // 【严选】未评价可以申请退货退款
                                 if (bean.getYx_packages_status().equals("WAITING_COMMENT")){
                                    // Opens YXServiceChoose directly with the item id, price,
                                    // quantity and the order's name and phone.
                                    Intent mIntent = new Intent(context, YXServiceChoose.class);
                                    mIntent.putExtra("id", bean.getOrder_detail_id());
                                    mIntent.putExtra("price", bean.getPrice());
                                    mIntent.putExtra("num", bean.getNums());
                                    mIntent.putExtra("name",name);
                                    mIntent.putExtra("phone",phone);
                                    context.startActivity(mIntent);
                                }
                                // 【严选】非待评价状态点击申请退款按钮的情况下,弹框提示用户需要确认收货
                                else {
                                    // Asks the user to confirm receipt first. Only the right
                                    // button proceeds, and the left button just closes the dialog.
                                    new DialogDefault.Builder(context)
                                            .setTitle("提醒")
                                            .setMessage("严选订单需要确认收到商品才能申请退货，请确认是否已签收该商品？")
                                            .setLeftButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }).setRightButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(final DialogInterface dialog, int which) {
                                            // The confirm-receipt request carries only the item's
                                            // order_detail_id.
                                            Map<String, String> map = new HashMap<>();
                                            map.put("order_detail_id", bean.getOrder_detail_id());
                                            // The dialog stays open while the request runs.
                                            // onResponse and onError each dismiss it themselves.
                                            HttpPost(ApiUrls.YX_CONFIRM_RECEIPT, map, new ApiHelper.ApiCallback() {
                                                @Override
                                                public void onResponse(String result, String originResponse, int status) {
                                                    // On success, opens the same YXServiceChoose screen
                                                    // with the same extras as the direct path, then
                                                    // dismisses the dialog.
                                                    Intent mIntent = new Intent(context, YXServiceChoose.class);
                                                    mIntent.putExtra("id", bean.getOrder_detail_id());
                                                    mIntent.putExtra("price", bean.getPrice());
                                                    mIntent.putExtra("num", bean.getNums());
                                                    mIntent.putExtra("name", name);
                                                    mIntent.putExtra("phone", phone);
                                                    context.startActivity(mIntent);
                                                    dialog.dismiss();
                                                }

                                                @Override
                                                public void onError(String erros, String originResponse) {
                                                    // On failure, the dialog closes and the error text
                                                    // is shown. No screen is opened.
                                                    dialog.dismiss();
                                                    Toast(erros);
                                                }
                                            });
                                        }
                                    }).create().show();
                                }
                            }else{
                                // Non-YX orders only need a yes/no confirmation. No network call
                                // is made before leaving this screen.
                                new DialogDefault.Builder(context)
                                        .setTitle("提示")
                                        .setMessage("是否确定退款？")
                                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                               dialog.dismiss();
                                            }
                                        }).setRightButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, int which) {
                                        // Intent extras are matched by key string. The keys used
                                        // here, "id", "price", "num", "expres" and "is_jd", are
                                        // what this hand-off passes.
                                        Intent mIntent = new Intent(context, ServiceChangeActivity.class);
                                        mIntent.putExtra("id", bean.getOrder_detail_id());
                                        mIntent.putExtra("price", bean.getPrice());
                                        mIntent.putExtra("num", bean.getNums());
                                        mIntent.putExtra("expres", express);
                                        mIntent.putExtra("is_jd", is_jd);
                                        context.startActivity(mIntent);
                                        dialog.dismiss();
                                    }
                                }).create().show();
                            }
                        }else{
                            // Same dialog and ServiceChangeActivity hand-off as the non-"1" is_yx
                            // case, used when is_yx is null.
                            new DialogDefault.Builder(context)
                                    .setTitle("提示")
                                    .setMessage("是否确定退款？")
                                    .setLeftButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).setRightButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, int which) {
                                    Intent mIntent = new Intent(context, ServiceChangeActivity.class);
                                    mIntent.putExtra("id", bean.getOrder_detail_id());
                                    mIntent.putExtra("price", bean.getPrice());
                                    mIntent.putExtra("num", bean.getNums());
                                    mIntent.putExtra("expres", express);
                                    mIntent.putExtra("is_jd", is_jd);
                                    context.startActivity(mIntent);
                                    dialog.dismiss();
                                }
                            }).create().show();
                        }
                    }
                });
            }
            // Runs after every other NORMAL visibility step, so xuni_type "1" hides the status
            // area even when the order status and Otype checks left it visible.
            if (xuni_type != null) {
                if (xuni_type.equals("1")) {
                    holder.statusLayout.setVisibility(View.GONE);
                }
            }
            // Appending "" turns a null title or specification into the text "null" instead of
            // throwing.
            holder.title.setText(bean.getTitle() + "");
            holder.specification.setText(bean.getSpecification() + "");
            // Example: type "A" shows "A系商品".
            holder.typeText.setText(type + "系商品");
            holder.num.setText("x" + bean.getNums());

            // A null or empty thumbnail URL shows the fixed classification_bj image. Otherwise the
            // URL is loaded with home_background passed as the fallback resource.
            if (bean.getThumb_url() != null) {
                if (!bean.getThumb_url().isEmpty()) {
                    LoadImage(holder.image, bean.getThumb_url(), R.mipmap.home_background);
                } else {
                    holder.image.setImageResource(R.mipmap.classification_bj);
                }
            } else {
                holder.image.setImageResource(R.mipmap.classification_bj);
            }
        }

        //申请退货
        if (bean.getStatus().equals(OrderStatus.REFUND_APPLYING)) {

            // Same inflation and holder lookup as the NORMAL branch, so a recycled row of this
            // status already has a tagged holder.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_commodity, null);

                holder.title = (TextView) convertView.findViewById(R.id.tv_name);
                holder.specification = (TextView) convertView.findViewById(R.id.tv_guige);
                holder.price = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
                holder.num = (TextView) convertView.findViewById(R.id.tv_num);
                holder.typeText = (TextView) convertView.findViewById(R.id.tv_type);
                holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
                holder.statusButton = (Button) convertView.findViewById(R.id.btn_status);
                holder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
                holder.statusLayout = (RelativeLayout) convertView.findViewById(R.id.rel_status);
                holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.price.setText(bean.getPrice(), 16);

            //设置默认系列图标
            if (("null").equals(bean.getSeries() + "")) {
                holder.seriesIcon.setVisibility(View.GONE);
            } else {
                holder.seriesIcon.setVisibility(View.VISIBLE);
                if (bean.getSeries().equals("12")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_b);
                } else if (bean.getSeries().equals("24")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_a);
                } else if (bean.getSeries().equals("6")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_c);
                }
            }

            // Its effect is overwritten by the next statement, which sets the area from the same
            // xuni_type test: GONE for "1", VISIBLE otherwise.
            if (xuni_type != null) {
                if (xuni_type.equals("1")) {
                    holder.statusLayout.setVisibility(View.GONE);
                }
            }

            holder.statusLayout.setVisibility("1".equals(xuni_type) ? View.GONE : View.VISIBLE);

            // Picks the button visibility from refund_mark: null or any value other than "1" gives
            // VISIBLE, and "1" gives GONE.
            if (bean.getRefund_mark() == null) {
                holder.statusButton.setVisibility(View.VISIBLE);
            } else {
                if (bean.getRefund_mark().equals("1")) {
                    holder.statusButton.setVisibility(View.GONE);
                } else {
                    holder.statusButton.setVisibility(View.VISIBLE);
                }
            }

            // This unconditional hide runs after the refund_mark choice, so in this status the
            // button always ends hidden, unless the final Otype check applies, which only hides it
            // as well.
            holder.statusButton.setVisibility(View.GONE);

            holder.statusButton.setText("撤销申请");
            // Listener for revoking a pending refund. The dialog warns that a revoked request
            // cannot be made again.
            holder.statusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DialogDefault.Builder(context)
                            .setTitle("提示")
                            .setMessage("撤销申请后，将不能再次申请")
                            .setLeftButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setRightButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            // The revoke request carries only the item's order_detail_id.
                            Map<String, String> map = new HashMap<>();
                            map.put("order_detail_id", bean.getOrder_detail_id());
                            HttpPost(ApiUrls.REVOKE_REFUND, map, new ApiHelper.ApiCallback() {
                                @Override
                                public void onResponse(String result, String originResponse, int status) {
                                    // On success, the code shows a toast, closes the dialog and
                                    // marks the bean with refund_mark "1". It then reloads the
                                    // details through the static
                                    // OrderDetailsActivity.orderDetailsActivity reference, which
                                    // must be non-null at this point. Finally it posts three
                                    // OrderStatusEvents on the default EventBus, with an empty
                                    // first argument and the RETURN_APPLYING, RETURNED and
                                    // REJECTED statuses, so subscribers for each of those lists
                                    // hear of the change.
                                    Toast("撤销成功");
                                    dialog.dismiss();
                                    bean.setRefund_mark("1");
                                    OrderDetailsActivity.orderDetailsActivity.getData();
                                    EventBus.getDefault().post(new OrderStatusEvent("", OrderStatus.RETURN_APPLYING));
                                    EventBus.getDefault().post(new OrderStatusEvent("", OrderStatus.RETURNED));
                                    EventBus.getDefault().post(new OrderStatusEvent("", OrderStatus.REJECTED));
                                }

                                @Override
                                public void onError(String erros, String originResponse) {
                                    // On failure, only the error text is shown. The dialog is not
                                    // dismissed, so the user can retry or cancel.
                                    Toast(erros);
                                }
                            });
                        }
                    }).create().show();
                }
            });

            // Fixed label for a pending refund request.
            holder.statusText.setText("申请退款中");
            holder.title.setText(bean.getTitle() + "");
            holder.specification.setText(bean.getSpecification() + "");
            holder.typeText.setText(type + "系商品");
            holder.num.setText("x" + bean.getNums());

            if (bean.getThumb_url() != null) {
                if (!bean.getThumb_url().isEmpty()) {
                    LoadImage(holder.image, bean.getThumb_url(), R.mipmap.home_background);
                } else {
                    holder.image.setImageResource(R.mipmap.classification_bj);
                }
            } else {
                holder.image.setImageResource(R.mipmap.classification_bj);
            }
        }

        //退款成功
        if (bean.getStatus().equals(OrderStatus.REFUND_SUCCESS)) {
            // Same inflation and holder lookup as the other branches.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_commodity, null);

                holder.title = (TextView) convertView.findViewById(R.id.tv_name);
                holder.specification = (TextView) convertView.findViewById(R.id.tv_guige);
                holder.price = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
                holder.num = (TextView) convertView.findViewById(R.id.tv_num);
                holder.typeText = (TextView) convertView.findViewById(R.id.tv_type);
                holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
                holder.statusButton = (Button) convertView.findViewById(R.id.btn_status);
                holder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
                holder.statusLayout = (RelativeLayout) convertView.findViewById(R.id.rel_status);
                holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.price.setText(bean.getPrice(), 16);

            //设置默认系列图标
            if (("null").equals(bean.getSeries() + "")) {
                holder.seriesIcon.setVisibility(View.GONE);
            } else {
                holder.seriesIcon.setVisibility(View.VISIBLE);
                if (bean.getSeries().equals("12")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_b);
                } else if (bean.getSeries().equals("24")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_a);
                } else if (bean.getSeries().equals("6")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_c);
                }
            }

            // This branch never sets the status area to VISIBLE. Unless xuni_type is "1", the area
            // keeps the visibility of the inflated layout or of the recycled row of this view
            // type.
            if (xuni_type != null) {
                if (xuni_type.equals("1")) {
                    holder.statusLayout.setVisibility(View.GONE);
                }
            }

            // Fixed label for a completed refund.
            holder.statusText.setText("退款成功");
            // TextUtils.isEmpty is true for both null and "". So the return-shipping button
            // appears only when a refund express id exists.
            if (TextUtils.isEmpty(bean.getRefund_express_id())) {
                holder.statusButton.setVisibility(View.GONE);
            } else {
                holder.statusButton.setVisibility(View.VISIBLE);
                holder.statusButton.setText("退货物流");
                holder.statusButton.setBackgroundResource(R.drawable.btn_radius4_trans_gray);
                holder.statusButton.setTextColor(Color.parseColor("#666666"));
                holder.statusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens ExpressRefundActivity with the item id under the key "id".
                        StartActivity(ExpressRefundActivity.class, "id", bean.getOrder_detail_id());
                    }
                });
            }

            holder.title.setText(bean.getTitle() + "");
            holder.specification.setText(bean.getSpecification() + "");
            holder.typeText.setText(type + "系商品");
            holder.num.setText("x" + bean.getNums());

            if (bean.getThumb_url() != null) {
                if (!bean.getThumb_url().isEmpty()) {
                    LoadImage(holder.image, bean.getThumb_url(), R.mipmap.home_background);
                } else {
                    holder.image.setImageResource(R.mipmap.classification_bj);
                }
            } else {
                holder.image.setImageResource(R.mipmap.classification_bj);
            }

        }

        //同意退货
        if (bean.getStatus().equals(OrderStatus.REFUND_AGREED)) {

            // Same inflation and holder lookup as the other branches.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_commodity, null);
                holder.title = (TextView) convertView.findViewById(R.id.tv_name);
                holder.specification = (TextView) convertView.findViewById(R.id.tv_guige);
                holder.price = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
                holder.num = (TextView) convertView.findViewById(R.id.tv_num);
                holder.typeText = (TextView) convertView.findViewById(R.id.tv_type);
                holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
                holder.statusButton = (Button) convertView.findViewById(R.id.btn_status);
                holder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
                holder.statusLayout = (RelativeLayout) convertView.findViewById(R.id.rel_status);
                holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.price.setText(bean.getPrice(), 16);

            //设置默认系列图标
            if (("null").equals(bean.getSeries() + "")) {
                holder.seriesIcon.setVisibility(View.GONE);
            } else {
                holder.seriesIcon.setVisibility(View.VISIBLE);
                if (bean.getSeries().equals("12")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_b);
                } else if (bean.getSeries().equals("24")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_a);
                } else if (bean.getSeries().equals("6")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_c);
                }
            }

            // Both outcomes of the express-id test below set the status area VISIBLE, so this
            // xuni_type hide does not survive in this branch.
            if (xuni_type != null) {
                if (xuni_type.equals("1")) {
                    holder.statusLayout.setVisibility(View.GONE);
                }
            }

            //物流单号判断状态
            if (("null").equals(bean.getRefund_express_id() + "") || TextUtils.isEmpty(bean.getRefund_express_id())) {
                //无退货物流
                holder.statusLayout.setVisibility(View.VISIBLE);
                // Reached when refund_express_id is null, or is the text "null" (null + "" also
                // gives "null"), or is empty. The refund is agreed but no return shipment is
                // recorded yet, so an orange button invites the user to enter it.
                holder.statusText.setText("同意退款");
                holder.statusButton.setVisibility(View.VISIBLE);
                holder.statusButton.setText("退货物流");
                holder.statusButton.setBackgroundResource(R.drawable.btn_radius4_orange);
                holder.statusButton.setTextColor(Color.WHITE);
                holder.statusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null is_yx or an is_yx of "0" opens RefundExpressActivity with "id".
                        // Any other value opens the YX refund detail screen.
                        if(is_yx==null){
                            StartActivity(RefundExpressActivity.class, "id", bean.getOrder_detail_id());
                        }else{
                            // 如果是严选同意退货情况下，刚进去退货物流界面根据is_yx来区分界面
                            // is_yx == "0" 旧版的物流界面
                            if (is_yx.equals("0")) {
                                StartActivity(RefundExpressActivity.class, "id", bean.getOrder_detail_id());
                            } else {
                                // 分流到严选退货详情界面
                                Intent mIntent = new Intent(context, YXRefundDetailActivity.class);
                                // The YX screen receives the item id as "orderId" and the order
                                // contact as "refundName" and "phoneNum", unlike the "id" key used
                                // by the other screens.
                                mIntent.putExtra("orderId", bean.getOrder_detail_id());
                                mIntent.putExtra("refundName", name);
                                mIntent.putExtra("phoneNum", phone);
                                context.startActivity(mIntent);
                            }
                        }

                    }
                });
            } else {
                //有退货物流
                holder.statusLayout.setVisibility(View.VISIBLE);
                // A return shipment is recorded, so the row shows an in-progress label and a grey
                // button that only views the shipment in ExpressRefundActivity.
                holder.statusText.setText("退款中");
                holder.statusButton.setVisibility(View.VISIBLE);
                holder.statusButton.setText("退货物流");
                holder.statusButton.setBackgroundResource(R.drawable.btn_radius4_trans_gray);
                holder.statusButton.setTextColor(Color.parseColor("#666666"));
                holder.statusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartActivity(ExpressRefundActivity.class, "id", bean.getOrder_detail_id());
                    }
                });
            }

            holder.title.setText(bean.getTitle() + "");
            holder.specification.setText(bean.getSpecification() + "");
            holder.typeText.setText(type + "系商品");
            holder.num.setText("x" + bean.getNums());

            if (bean.getThumb_url() != null) {
                if (!bean.getThumb_url().isEmpty()) {
                    LoadImage(holder.image, bean.getThumb_url(), R.mipmap.home_background);
                } else {
                    holder.image.setImageResource(R.mipmap.classification_bj);
                }
            } else {
                holder.image.setImageResource(R.mipmap.classification_bj);
            }
        }

        //退款失败
        if (bean.getStatus().equals(OrderStatus.REFUND_FAILED)) {
            // Same inflation and holder lookup as the other branches.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_commodity, null);

                holder.title = (TextView) convertView.findViewById(R.id.tv_name);
                holder.specification = (TextView) convertView.findViewById(R.id.tv_guige);
                holder.price = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
                holder.num = (TextView) convertView.findViewById(R.id.tv_num);
                holder.typeText = (TextView) convertView.findViewById(R.id.tv_type);
                holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
                holder.statusButton = (Button) convertView.findViewById(R.id.btn_status);
                holder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
                holder.statusLayout = (RelativeLayout) convertView.findViewById(R.id.rel_status);
                holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.price.setText(bean.getPrice(), 16);

            //设置默认系列图标
            if (("null").equals(bean.getSeries() + "")) {
                holder.seriesIcon.setVisibility(View.GONE);
            } else {
                holder.seriesIcon.setVisibility(View.VISIBLE);
                if (bean.getSeries().equals("12")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_b);
                } else if (bean.getSeries().equals("24")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_a);
                } else if (bean.getSeries().equals("6")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_c);
                }
            }

            // The status area is set VISIBLE right after this, so xuni_type "1" does not hide it
            // in this status.
            if (xuni_type != null) {
                if (xuni_type.equals("1")) {
                    holder.statusLayout.setVisibility(View.GONE);
                }
            }

            holder.statusButton.setVisibility(View.VISIBLE);
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.statusText.setText("退款失败");

            // 申请仲裁样式
            holder.statusButton.setText("申请仲裁");
            holder.statusButton.setBackgroundResource(R.drawable.btn_radius4_trans_gray);
            holder.statusButton.setTextColor(Color.parseColor("#666666"));
            holder.statusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arbitration button opens ArbitrationActivity with the item id under
                    // "id".
                    StartActivity(ArbitrationActivity.class, "id", bean.getOrder_detail_id());
                }
            });

            holder.title.setText(bean.getTitle() + "");
            holder.specification.setText(bean.getSpecification() + "");
            holder.typeText.setText(type + "系商品");
            holder.num.setText("x" + bean.getNums());
            if (bean.getThumb_url() != null) {
                if (!bean.getThumb_url().isEmpty()) {
                    LoadImage(holder.image, bean.getThumb_url(), R.mipmap.home_background);
                } else {
                    holder.image.setImageResource(R.mipmap.classification_bj);
                }
            } else {
                holder.image.setImageResource(R.mipmap.classification_bj);
            }
        }

        //仲裁中
        if (bean.getStatus().equals(OrderStatus.ARBITRATING)) {
            // Same inflation and holder lookup as the other branches.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_commodity, null);

                holder.title = (TextView) convertView.findViewById(R.id.tv_name);
                holder.specification = (TextView) convertView.findViewById(R.id.tv_guige);
                holder.price = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
                holder.num = (TextView) convertView.findViewById(R.id.tv_num);
                holder.typeText = (TextView) convertView.findViewById(R.id.tv_type);
                holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
                holder.statusButton = (Button) convertView.findViewById(R.id.btn_status);
                holder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
                holder.statusLayout = (RelativeLayout) convertView.findViewById(R.id.rel_status);
                holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.price.setText(bean.getPrice(), 16);

            //设置默认系列图标
            if (("null").equals(bean.getSeries() + "")) {
                holder.seriesIcon.setVisibility(View.GONE);
            } else {
                holder.seriesIcon.setVisibility(View.VISIBLE);
                if (bean.getSeries().equals("12")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_b);
                } else if (bean.getSeries().equals("24")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_a);
                } else if (bean.getSeries().equals("6")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_c);
                }
            }

            if (xuni_type != null) {
                if (xuni_type.equals("1")) {
                    holder.statusLayout.setVisibility(View.GONE);
                }
            }

            // Repeats the xuni_type decision above as a single assignment: GONE for "1" and
            // VISIBLE for null or any other value.
            holder.statusLayout.setVisibility("1".equals(xuni_type) ? View.GONE : View.VISIBLE);
            // Label only. The button is hidden, so no listener is attached in this status.
            holder.statusText.setText("仲裁中");
            //去除仲裁中按钮
            holder.statusButton.setVisibility(View.GONE);

            holder.title.setText(bean.getTitle() + "");
            holder.specification.setText(bean.getSpecification() + "");
            holder.typeText.setText(type + "系商品");
            holder.num.setText("x" + bean.getNums());
            if (bean.getThumb_url() != null) {
                if (!bean.getThumb_url().isEmpty()) {
                    LoadImage(holder.image, bean.getThumb_url(), R.mipmap.home_background);
                } else {
                    holder.image.setImageResource(R.mipmap.classification_bj);
                }
            } else {
                holder.image.setImageResource(R.mipmap.classification_bj);
            }

        }


        //仲裁失败
        if (bean.getStatus().equals(OrderStatus.ARBITRATION_FAILED)) {
            // Same inflation and holder lookup as the other branches.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_commodity, null);
                holder.title = (TextView) convertView.findViewById(R.id.tv_name);
                holder.specification = (TextView) convertView.findViewById(R.id.tv_guige);
                holder.price = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
                holder.num = (TextView) convertView.findViewById(R.id.tv_num);
                holder.typeText = (TextView) convertView.findViewById(R.id.tv_type);
                holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
                holder.statusButton = (Button) convertView.findViewById(R.id.btn_status);
                holder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
                holder.statusLayout = (RelativeLayout) convertView.findViewById(R.id.rel_status);
                holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.price.setText(bean.getPrice(), 16);

            //设置默认系列图标
            if (("null").equals(bean.getSeries() + "")) {
                holder.seriesIcon.setVisibility(View.GONE);
            } else {
                holder.seriesIcon.setVisibility(View.VISIBLE);
                if (bean.getSeries().equals("12")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_b);
                } else if (bean.getSeries().equals("24")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_a);
                } else if (bean.getSeries().equals("6")) {
                    holder.seriesIcon.setImageResource(R.mipmap.energy_c);
                }
            }
            // Unlike the other branches, this one has no xuni_type check. The status area always
            // shows the failed-arbitration label, with no button.
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.statusText.setText("仲裁失败");
            //去除按钮
            holder.statusButton.setVisibility(View.GONE);

            holder.title.setText(bean.getTitle() + "");
            holder.specification.setText(bean.getSpecification() + "");
            holder.typeText.setText(type + "系商品");
            holder.num.setText("x" + bean.getNums());
            if (bean.getThumb_url() != null) {
                if (!bean.getThumb_url().isEmpty()) {
                    LoadImage(holder.image, bean.getThumb_url(), R.mipmap.home_background);
                } else {
                    holder.image.setImageResource(R.mipmap.classification_bj);
                }
            } else {
                holder.image.setImageResource(R.mipmap.classification_bj);
            }

        }

        // holder stays null when the item's status matched no branch. The null check skips this
        // final step then. For any matched status, Otype "4" hides the button last, overriding
        // every branch's own choice.
        if (Otype != null && holder != null) {
            if (Otype.equals("4")){
                holder.statusButton.setVisibility(View.GONE);
            }

        }
        // When no branch matched and no row was recycled, an empty View is returned, so the list
        // still gets a non-null row for that position.
        if (convertView == null) {
            convertView = new View(context);
        }
        return convertView;
    }

    private void refund(String value) {
    }

    /**
     * Caches the ten child views of item_order_commodity for one row. Every branch fills the same
     * fields, so one holder class serves all statuses.
     */
    private class ViewHolder {
        TextView title;
        TextView specification;
        TextViewtPrice price;
        TextView num;
        TextView typeText;
        Button statusButton;
        TextView statusText;
        ImageView image;
        RelativeLayout statusLayout;
        ImageView seriesIcon;
    }

    /**
     * Returns the same status partition that getView branches on, so the list hands each status
     * branch only rows last bound for that status. An unmatched status returns -1, which equals
     * AdapterView.ITEM_VIEW_TYPE_IGNORE.
     */
    @Override
    public int getItemViewType(int position) {
        OrderDetailsEntity.ResultBean.ListBean bean = list.get(position);
        // Example: a REFUND_AGREED item returns 4, and its recycled row comes back only for
        // another REFUND_AGREED item. Like getView, this needs a non-null status.
        if (bean.getStatus().equals(OrderStatus.NORMAL)) {
            //正常商品
            return 1;
        } else if (bean.getStatus().equals(OrderStatus.REFUND_APPLYING)) {
            //申请退货
            return 2;
        } else if (bean.getStatus().equals(OrderStatus.REFUND_SUCCESS)) {
            //退款成功
            return 3;
        } else if (bean.getStatus().equals(OrderStatus.REFUND_AGREED)) {
            //同意退货
            return 4;
        } else if (bean.getStatus().equals(OrderStatus.REFUND_FAILED)) {
            //退款失败
            return 5;
        } else if (bean.getStatus().equals(OrderStatus.ARBITRATING)) {
            //仲裁中
            return 6;
        } else if (bean.getStatus().equals(OrderStatus.ARBITRATION_FAILED)) {
            //仲裁失败
            return 7;
        } else
            return -1;
    }

    /**
     * The list requires every type from getItemViewType to lie below this count. The values 1 to 7
     * do, and -1 is the ignore value rather than a pooled type.
     */
    @Override
    public int getViewTypeCount() {
        return 9;
    }
}
