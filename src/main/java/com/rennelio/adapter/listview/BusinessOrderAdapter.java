/*
 * Fills rows of a business order list with the order title, the seller name, the date, the paid
 * amount, the store image and a comment area with a button. The comment area shows unless the
 * order's is_pl value is "1". Its button opens BusinessCommentActitity for that order's id.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.BusinessOrderEntity;
import com.rennelio.view.activity.BusinessArea.BusinessCommentActitity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

/**
 * Description:商家订单列表适配器
 */
public class BusinessOrderAdapter extends BaseAdapter {
    private Context context;
    private List<BusinessOrderEntity.ResultBean.ListBean> orderList;

    public BusinessOrderAdapter(Context context, List<BusinessOrderEntity.ResultBean.ListBean> orderList) {
        super(context, orderList);
        this.context = context;
        this.orderList = orderList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BusinessOrderViewHolder holder;
        // A new row inflates item_business_order and stores its holder as the tag; later calls
        // reuse it.
        if (convertView == null) {
            holder = new BusinessOrderViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_business_order, null);
            //商家名字
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            //时间
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
            //订单标题
            holder.dataView = (TextView) convertView.findViewById(R.id.tv_data);
            //价格
            holder.priceView = (TextViewtPrice) convertView.findViewById(R.id.price);
            //图片
            holder.storeImage = (ImageView) convertView.findViewById(R.id.image);
            //去评论
            holder.btnView = (TextView) convertView.findViewById(R.id.btn);
            //评论布局
            holder.plLayout = (LinearLayout) convertView.findViewById(R.id.lin_pl);

            convertView.setTag(holder);
        } else {
            holder = (BusinessOrderViewHolder) convertView.getTag();
        }
        final BusinessOrderEntity.ResultBean.ListBean order = orderList.get(position);

        holder.dataView.setText(order.getTitle() + "");
        holder.titleView.setText(order.getSeller_name());
        holder.timeView.setText(order.getDate());
        // The pay value and its display options go to TextViewtPrice's own setText.
        holder.priceView.setText(order.getPay(), 18, 15, true, true, R.color.app_color_text_dark);
        LoadImage(holder.storeImage, order.getStore_img());

        // The title text was set above whatever its value; here the view is hidden when the title
        // is null or empty.
        if (!TextUtils.isEmpty(order.getTitle())) {
            holder.dataView.setVisibility(View.VISIBLE);
        } else {
            holder.dataView.setVisibility(View.GONE);
        }

        // Only "1" hides the comment area; null, empty or any other value, such as "0", shows the
        // button.
        if (!TextUtils.isEmpty(order.getIs_pl())) {
            if (order.getIs_pl().equals("1")) {
                holder.plLayout.setVisibility(View.GONE);
            } else {
                holder.plLayout.setVisibility(View.VISIBLE);
            }
        } else {
            holder.plLayout.setVisibility(View.VISIBLE);
        }

        // Rebound on each call so the button carries the id of the order that this row now shows.
        holder.btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the order id under the key "id" through the base adapter's StartActivity.
                StartActivity(BusinessCommentActitity.class, "id", order.getId());
            }
        });

        return convertView;
    }


    private class BusinessOrderViewHolder {
        ImageView storeImage;
        TextViewtPrice priceView;
        TextView titleView, timeView, dataView, btnView;
        LinearLayout plLayout;
    }
}
