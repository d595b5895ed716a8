/*
 * Customizes the IM kit's chat page. It rebuilds the reply bar with an extra order button, maps
 * two JSON-encoded custom message kinds (orders and products) to view types 0 and 1, inflates and
 * fills their layouts, and opens the matching detail screen when one is tapped. getCustomViewType
 * reads customizeMessageType from the top level of the message body, while getCustomView and
 * onMessageClick parse the object stored as a string under the "customize" key. Every message that
 * is not recognised, or whose JSON cannot be parsed, goes to the parent class.
 */
package com.rennelio.view.custom.YWIm;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageOperateion;
import com.alibaba.mobileim.aop.model.ReplyBarItem;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;
import com.rennelio.R;
import com.rennelio.entity.YWIm.MessageBodyOrder;
import com.rennelio.entity.YWIm.MessageBodyProduct;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.OrderDetailsActivity;
import com.rennelio.view.activity.OrderListActivity;
import com.rennelio.view.custom.TextViewtPrice;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChattingOperationCustom extends IMChattingPageOperateion {
    public ChattingOperationCustom(Pointcut pointcut) {
        super(pointcut);
    }

    /**
     * The count must cover both view-type values below, 0 and 1, which the kit receives through
     * getCustomViewTypeCount.
     */
    private final int typeCount = 2;
    //两种自定义消息的视图类型
    private final int type_order = 0;
    private final int type_product = 1;

    public static final int ORDER_MSG_TYPE = 1024;
    public static final int PRODUCT_MSG_TYPE = 1025;
    //自定义按钮的Id，需与系统按钮的Id不同
    private static int ORDER_ITEM_ID = 1;
    /**
     * 自定义的ReplyBar Item
     */
    @Override
    public List<ReplyBarItem> getCustomReplyBarItemList(final Fragment fragment, final YWConversation conversation, List<ReplyBarItem> customReplyBarItem) {
        //更改系统自带的ReplyBar按钮，更改后返回
        List<ReplyBarItem> customItemList =new ArrayList<ReplyBarItem>();
        // Every incoming item is kept in its original order. Only items with IDs 6002 and 6001 are
        // restyled, and all others pass through unchanged.
        for (final ReplyBarItem replyBarItem:customReplyBarItem){
            if(replyBarItem.getItemId()==6002) {
                replyBarItem.setNeedHide(false);
                replyBarItem.setItemImageRes(R.mipmap.kf_album);
                replyBarItem.setItemLabel("相册");
                //OnclickListener设置为null，由系统处理点击
                replyBarItem.setOnClicklistener(null);
            }else if(replyBarItem.getItemId()==6001){
                replyBarItem.setNeedHide(false);
                replyBarItem.setItemImageRes(R.mipmap.kf_photograph);
                replyBarItem.setItemLabel("拍照");
                replyBarItem.setOnClicklistener(null);
            }
            // Unmatched items are still added, so the incoming item list is never shortened.
            customItemList.add(replyBarItem);
        }
        //增加自定义的订单按钮
        ReplyBarItem orderbtn = new ReplyBarItem();
        orderbtn.setItemId(ORDER_ITEM_ID);
        orderbtn.setItemImageRes(R.mipmap.kf_order);
        orderbtn.setItemLabel("订单");
        orderbtn.setOnClicklistener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                Context context = fragment.getActivity();
                Intent intent = new Intent(context, OrderListActivity.class);
                context.startActivity(intent);
            }
        });
        // The order button is appended after all incoming items, so it always sits last in the
        // bar.
        customItemList.add(orderbtn);

        return customItemList;
    }
    /**
     * 返回自定义的消息类型的个数
     */
    @Override
    public int getCustomViewTypeCount() {
        return typeCount;
    }

    /**
     * 是否需要隐藏消息项的头像
     */
    @Override
    public boolean needHideHead(int i) {
        return super.needHideHead(i);
    }
    /**
     * 根据消息JSON中的类型字段返回自定义消息的视图类型，其他消息交给父类处理
     */
    @Override
    public int getCustomViewType(YWMessage msg) {
        // The type stays null when the body is not JSON or lacks the key, and the message then
        // falls through to the parent.
        String type = null;
        try {
            String json = msg.getMessageBody().getContent();
            JSONObject jsonObject = new JSONObject(json);
            type = jsonObject.getString("customizeMessageType");
        } catch (Exception e) {
            //有些消息是sdk内部消息，用上面的方式则无法获取正确的内容，出现异常属于正常情况，需要try和catch。
        }
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("sendOrderDetial")) {
                return type_order;
            }else if (type.equals("message_product")) {
                return type_product;
            }
        }
        return super.getCustomViewType(msg);
    }
    /**
     * 获取自定消息的view
     */
    @Override
    public View getCustomView(final Fragment fragment, YWMessage msg, View convertView,
                              int viewType, YWContactHeadLoadHelper headLoadHelper) {

        if(viewType==type_order){
            //获取消息体JSON数据
            String json = msg.getContent();

            //将JSON转换为自定义消息类型实体类
            MessageBodyOrder data = new MessageBodyOrder();
            // If parsing fails, data keeps the empty instance created above, and the view is still
            // filled from it.
            try {
                data = data.unpack(new JSONObject(json).getString("customize"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OrderViewHolder holder = null;
            // A recycled view is assumed to come from the same view type. A view of the other type
            // would make the cast below throw ClassCastException.
            if(convertView == null){
                holder = new OrderViewHolder();
                //加载自定义的消息布局
                convertView = View.inflate(fragment.getActivity(), R.layout.message_order, null);
                convertView.setTag(holder);
            }else{
                holder = (OrderViewHolder) convertView.getTag();
            }
            // The lookups run on every bind, not only when a view is inflated, so the holder
            // fields are refreshed even for recycled views.
            holder.orderImage = (ImageView) convertView.findViewById(R.id.iv_order);
            holder.orderNumText = (TextView) convertView.findViewById(R.id.tv_order_num);
            holder.orderPriceText = (TextView) convertView.findViewById(R.id.tv_order_price);
            holder.orderTimeText = (TextView) convertView.findViewById(R.id.tv_order_time);
            holder.orderStatusText = (TextView) convertView.findViewById(R.id.tv_order_status);
            //用获得的数据更新消息界面
            holder.orderNumText.setText(data.getOrderNum());
            holder.orderPriceText.setText(data.getOrderPrice());
            holder.orderTimeText.setText(data.getOrderTime());
            // Only statuses "1", "2" and "3" set a label. Any other value leaves the text
            // untouched, so a recycled view keeps the status shown for its previous message.
            if("1".equals(data.getOrderStatus())){
                holder.orderStatusText.setText("待付款");
            }else if("2".equals(data.getOrderStatus())){
                holder.orderStatusText.setText("待发货");
            }else if("3".equals(data.getOrderStatus())){
                holder.orderStatusText.setText("已发货");
            }
            // The image load is skipped when the URL is empty, which leaves whatever image a
            // recycled view already showed.
            if(!TextUtils.isEmpty(data.getUrlImg())){
                Picasso.with(fragment.getContext()).load(data.getUrlImg()).into(holder.orderImage);
            }

        }else if(viewType==type_product){
            //获取消息体JSON数据
            String json = msg.getContent();
            //将JSON转换为自定义消息类型实体类
            MessageBodyProduct data = new MessageBodyProduct();
            try {
                data = data.unpack(new JSONObject(json).getString("customize"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ProductViewHolder holder = null;
            if(convertView == null){
                holder = new ProductViewHolder();
                //加载自定义的消息布局
                convertView = View.inflate(fragment.getActivity(), R.layout.message_product, null);
                convertView.setTag(holder);
            }else{
                holder = (ProductViewHolder) convertView.getTag();
            }

            holder.coefficientImage = (ImageView) convertView.findViewById(R.id.iv_coefficient);
            holder.headImage = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.priceText = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            // Coefficients "12", "24" and "6" pick energy_b, energy_a and energy_c. Other values
            // leave the current image unchanged.
            if("12".equals(data.getCoefficient())){
                holder.coefficientImage.setImageResource(R.mipmap.energy_b);
            }else if("24".equals(data.getCoefficient())){
                holder.coefficientImage.setImageResource(R.mipmap.energy_a);
            }else if("6".equals(data.getCoefficient())){
                holder.coefficientImage.setImageResource(R.mipmap.energy_c);
            }
            holder.priceText.setText(data.getPrice());
            holder.titleText.setText(data.getTitle());
            if(!TextUtils.isEmpty(data.getUrl())){
                Picasso.with(fragment.getContext()).load(data.getUrl()).into(holder.headImage);
            }

        }else{
            //系统原来的界面显示类型，如系统文字、图片等消息，直接父类返回显示界面即可
            return super.getCustomView(fragment, msg, convertView, viewType, headLoadHelper);
        }

        return convertView;
    }

    /**
     * 如果是自定义的消息内容，需要自己处理点击事件逻辑
     * 如果是系统原来的消息内容，直接调用父类方法
     */
    @Override
    //处理自定义消息点击事件
    public boolean onMessageClick(Fragment fragment, YWMessage ywMessage) {
        // The message content holds a JSON string under "customize", and that inner JSON carries
        // customizeMessageType. If the outer parse or either lookup fails, the click goes to the
        // parent.
        try {
            String json = ywMessage.getContent();
            String data = new JSONObject(json).getString("customize");
            String type = new JSONObject(data).getString("customizeMessageType");
            if("sendOrderDetial".equals(type)) {
                MessageBodyOrder order = new MessageBodyOrder();
                try {
                    order = order.unpack(data);
                    Intent intent=new Intent(fragment.getContext(), OrderDetailsActivity.class);
                    intent.putExtra("id",order.getId());
                    fragment.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The click counts as handled even when unpack fails and no screen opens.
                return true;
            }else if("message_product".equals(type)){
                MessageBodyProduct product = new MessageBodyProduct();
                try {
                    product =  product.unpack(data);
                    Intent intent=new Intent(fragment.getContext(), CommodityDetailsActivity.class);
                    intent.putExtra("id",product.getId());
                    fragment.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Same as the order branch: the click is consumed even if the product cannot be
                // unpacked.
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return super.onMessageClick(fragment, ywMessage);
    }

    /**
     * Caches the product layout's views. It is attached as the view tag so getCustomView can get
     * it back from a recycled view.
     */
    private class ProductViewHolder {
        ImageView coefficientImage;
        ImageView headImage;
        TextViewtPrice priceText;
        TextView titleText;
    }

    private class OrderViewHolder {
        ImageView orderImage;
        TextView orderNumText;
        TextView orderPriceText;
        TextView orderTimeText;
        TextView orderStatusText;
    }

}
