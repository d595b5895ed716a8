/*
 * Shows orders as list rows and lets the user send one order back to the calling screen as a block
 * of text. Each row binds the order number, amount, creation time, a status label and an image.
 * Its send button reads the row's position from its tag and builds a multi-line summary from named
 * string resources and the order's fields. It then finishes the host activity with that summary as
 * the "data" extra. The string lookups go through ResourceUtils by resource name, resolved against
 * the inherited context. A separate helper fetches customer-service info and starts a chat session
 * with it.
 */
package com.rennelio.adapter.listview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.OderMessageEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper.ApiCallback;
import com.rennelio.view.base.BaseAdapter;
import com.google.gson.Gson;
import com.sobot.chat.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderListAdapter3 extends BaseAdapter {
    private Context ctx;
    private List<OderMessageEntity.ResultBean> orders = new ArrayList<>();

    public OrderListAdapter3(Context context, List<OderMessageEntity.ResultBean> list) {
        super(context, list);
        this.ctx = context;
        this.orders = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OrderListViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new OrderListViewHolder();
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_order_list, null);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_order);
            viewHolder.orderNum = (TextView) convertView.findViewById(R.id.tv_order_num);
            viewHolder.price = (TextView) convertView.findViewById(R.id.tv_order_price);
            viewHolder.time = (TextView) convertView.findViewById(R.id.tv_order_time);
            viewHolder.status = (TextView) convertView.findViewById(R.id.tv_order_status);

            viewHolder.sendBtn = (TextView) convertView.findViewById(R.id.tv_send);

            // The listener is attached once per inflated row, not per bind, so it cannot capture
            // an order. Instead it looks the order up from the position stored on the button's
            // tag, which is refreshed on every bind.
            viewHolder.sendBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                    //当前行的位置保存在按钮的tag中
                    OderMessageEntity.ResultBean order = orders.get((Integer) view.getTag());
                    Intent intent = new Intent();
                    String status = "";
                    // Each status code maps to a label here, and a code not listed leaves the
                    // label empty. Codes 13 and 16 share one label, and so do 7, 17 and -1.
                    if ("0".equals(order.getStatus())) {
                        status = "订单关闭";
                    } else if ("1".equals(order.getStatus())) {
                        status = "待付款";
                    } else if ("2".equals(order.getStatus())) {
                        status = "待发货";
                    } else if ("3".equals(order.getStatus())) {
                        status = "已发货";
                    } else if ("4".equals(order.getStatus())) {
                        status = "确认收货";
                    } else if ("5".equals(order.getStatus())) {
                        status = "退款成功";
                    } else if ("6".equals(order.getStatus())) {
                        status = "退款失败";
                    } else if ("7".equals(order.getStatus())) {
                        status = "退款中";
                    } else if ("13".equals(order.getStatus())) {
                        status = "申请退款成功";
                    } else if ("16".equals(order.getStatus())) {
                        status = "申请退款成功";
                    } else if ("17".equals(order.getStatus())) {
                        status = "退款中";
                    } else if ("-1".equals(order.getStatus())) {
                        status = "退款中";
                    } else if ("-2".equals(order.getStatus())) {
                        status = "删除订单";
                    }
                    // Each line is a named string resource followed by the order value and a
                    // newline. For example, an amount of 99.00 appears as the price label followed
                    // by "99.00元". The last line carries the raw image URL.
                    intent.putExtra("data", getStringByName("sobot_order_id") + order.getId() + "\n"
                            + getStringByName("sobot_order_number") + order.getOrder_number() + "\n"
                            + getStringByName("sobot_order_price") + order.getPay()+"元"+ "\n"
                            + getStringByName("sobot_order_time") + order.getCreate_date_time()+ "\n"
                            + getStringByName("sobot_order_status") + status + "\n"
                            + getStringByName("sobot_order_pic") + order.getImg_url()+"\n");
                    // Requires the adapter's context to be an Activity.
                    Activity activity = (Activity) context;
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    } catch (NullPointerException e) {

                   }
                }
            });

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrderListViewHolder) convertView.getTag();
        }

        // Stored on every bind so the click handler above resolves the row's current position, not
        // the one it was inflated for.
        viewHolder.sendBtn.setTag(position);
        OderMessageEntity.ResultBean order = orders.get(position);
        viewHolder.orderNum.setText(order.getOrder_number());
        viewHolder.price.setText(order.getPay());
        viewHolder.time.setText(order.getCreate_date_time());
        // The row itself labels only codes 1, 2 and 3. Every other status shows an empty label,
        // including the ones the send summary names.
        if ("1".equals(order.getStatus())) {
            viewHolder.status.setText("待付款");
        } else if ("2".equals(order.getStatus())) {
            viewHolder.status.setText("待发货");
        } else if ("3".equals(order.getStatus())) {
            viewHolder.status.setText("已发货");
        } else {
            viewHolder.status.setText("");
        }
        LoadImage(viewHolder.image, order.getImg_url());
        return convertView;
    }

    /**
     * Posts an empty parameter map to the user-info endpoint and parses the body with Gson into
     * the customer-service entity. It passes that entity's result to SobotChatManager, which opens
     * a chat using the inherited context.
     */
    private void fetchCustomerService() {
        HashMap<String, String> paramsCredit = new HashMap<String, String>();
        HttpPost(ApiUrls.userGetUserInfo, paramsCredit, new ApiCallback() {

            @Override
            public void onResponse(String content, String response, int responseCode) {
                Gson gson = new Gson();
                CustomerServiceEntity customerServiceEntity = gson.fromJson(response, CustomerServiceEntity.class);

                CustomerServiceEntity.ResultBean customerService = customerServiceEntity.getResult();
                SobotChatManager.getInstance().startChat(context, customerService);
            }


            @Override
            public void onError(String message, String response) {

            }
        });
    }

    private class OrderListViewHolder {
        ImageView image;
        TextView orderNum;
        TextView price;
        TextView time;
        TextView status;
        TextView sendBtn;
    }

    /**
     * Resolves a string resource id by its name through ResourceUtils, under the "string" resource
     * type.
     */
    public int getStringResId(String strName) {
        return ResourceUtils.getIdByName(context, "string", strName);
    }

    /**
     * Combines the lookup above with the inherited context's resources to return the text itself.
     */
    public String getStringByName(String strName) {
        return context.getResources().getString(getStringResId(strName));
    }
}
