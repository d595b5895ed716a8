/*
 * Shows order rows with number, price, creation time, a status label and image, and lets the user
 * send one order as a chat message from its row. The send listener is created once per inflated
 * view and finds its order through the position stored in the button's tag, which getView
 * refreshes on every bind. Sending builds a text summary and a packed MessageBodyOrder and hands
 * both to YWIMMessageHelper only when YWIMLoginHelper.mode is -1. A private method also posts to
 * the customer-service endpoint and passes the parsed result to
 * YWIMLoginHelper.initCustomerService.
 */
package com.rennelio.adapter.listview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.OderMessageEntity;
import com.rennelio.entity.YWIm.MessageBodyOrder;
import com.rennelio.tool.YWIm.YWIMLoginHelper;
import com.rennelio.tool.YWIm.YWIMMessageHelper;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderMessageListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The empty ArrayList is replaced in the constructor by the caller's own list, so rows read
     * that same list object.
     */
    private List<OderMessageEntity.ResultBean> datas = new ArrayList<>();

    public OrderMessageListAdapter(Context context, List<OderMessageEntity.ResultBean> list) {
        super(context, list);
        this.mContext = context;
        this.datas = list;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        OrderMessageViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new OrderMessageViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_list, null);
            viewHolder.orderImage = (ImageView) convertView.findViewById(R.id.iv_order);
            viewHolder.orderNumText = (TextView) convertView.findViewById(R.id.tv_order_num);
            viewHolder.priceText = (TextView) convertView.findViewById(R.id.tv_order_price);
            viewHolder.timeText = (TextView) convertView.findViewById(R.id.tv_order_time);
            viewHolder.statusText = (TextView) convertView.findViewById(R.id.tv_order_status);
            viewHolder.sendButton = (TextView) convertView.findViewById(R.id.tv_send);
            viewHolder.sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A NullPointerException anywhere in building or sending the message is caught
                    // and ignored, leaving the click with no effect; other exceptions are not
                    // caught here.
                    try {
                        // the row position is kept on the button, since recycled rows reuse this listener
                        OderMessageEntity.ResultBean resultBean = datas.get((Integer) view.getTag());
                        // The summary text has one line each for order number, total price
                        // followed by 元, time and raw status code. For pay "25", the second line
                        // reads 订单总价：25元.
                        String text = "订单编号：" + resultBean.getOrder_number() + "\n订单总价：" + resultBean.getPay()
                                + "元" + "\n订单时间：" + resultBean.getCreate_date_time() + "\n订单状态：" + resultBean.getStatus()
                                + " ";
                        MessageBodyOrder orderMessage = new MessageBodyOrder("sendOrderDetial", resultBean.getImg_url(), resultBean.getOrder_number(),
                                resultBean.getPay(), resultBean.getCreate_date_time(), resultBean.getStatus(), resultBean.getId());
                        orderMessage.setContent(orderMessage.pack(orderMessage));
                        String customerCode = YWIMLoginHelper.getInstance().getCustomerCode();
                        // Nothing is sent unless mode is -1, and the cast needs the context
                        // inherited from BaseAdapter to be an Activity.
                        if (YWIMLoginHelper.mode == -1)
                            YWIMMessageHelper.sendOrderMessage((Activity) context, orderMessage, customerCode,text);
                    } catch (NullPointerException e) {

                    }
                }
            });

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrderMessageViewHolder) convertView.getTag();
        }
        // This is set on new and recycled rows alike, so the tag always equals the position being
        // bound now.
        viewHolder.sendButton.setTag(i);
        OderMessageEntity.ResultBean bean = datas.get(i);
        viewHolder.orderNumText.setText(bean.getOrder_number());
        viewHolder.priceText.setText(bean.getPay());
        viewHolder.timeText.setText(bean.getCreate_date_time());
        // Status codes "1", "2" and "3" map to the awaiting-payment, awaiting-shipment and shipped
        // labels. Any other value, null included, clears the label so a recycled row keeps no old
        // text.
        if ("1".equals(bean.getStatus())) {
            viewHolder.statusText.setText("待付款");
        } else if ("2".equals(bean.getStatus())) {
            viewHolder.statusText.setText("待发货");
        } else if ("3".equals(bean.getStatus())) {
            viewHolder.statusText.setText("已发货");
        } else {
            viewHolder.statusText.setText("");
        }
        LoadImage(viewHolder.orderImage, bean.getImg_url());
        return convertView;
    }

    private void getCustomServiceInfo() {
        HashMap<String, String> map = new HashMap<>();
        // Posts an empty parameter map and parses the response with Gson. It sets the user's name
        // from YWIMLoginHelper on the result and then initializes customer service with it; errors
        // are ignored.
        HttpPost(ApiUrls.CUSTOMER_SERVICE_INFO, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String response, int i) {
                CustomerServiceEntity customerServiceEntity = new Gson().fromJson(response, CustomerServiceEntity.class);
                CustomerServiceEntity.ResultBean result = customerServiceEntity.getResult();
                result.setMyName(YWIMLoginHelper.getInstance().getMyName());
                YWIMLoginHelper.getInstance().initCustomerService(context, result);
            }

            @Override
            public void onError(String s, String s1) {

            }
        });
    }

    private class OrderMessageViewHolder {
        ImageView orderImage;
        TextView orderNumText, priceText, timeText, statusText, sendButton;
    }
}
