/*
 * Binds the list of items awaiting a review, showing each row's product thumbnail, title and
 * update time. A row's action button opens CommentActitity with that item's data, and a tap on the
 * row opens CommodityDetailsActivity for the product. Row views are recycled through a holder kept
 * in the view's tag, and both click listeners are set again on every bind.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.OrderDPJEntity;
import com.rennelio.view.activity.CommentActitity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 待评价列表适配器
 */
public class OrderDpjListAdapter extends BaseAdapter {
    private List<OrderDPJEntity.ResultBean.ListBean> list;
    private Context context;

    public OrderDpjListAdapter(Context context, List<OrderDPJEntity.ResultBean.ListBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        OrderDpjViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new OrderDpjViewHolder();
            // A null parent is given to inflate, so the layout comes back unattached and the list
            // view adds it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_dpj, null);
            viewHolder.goodsImage = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.title);
            viewHolder.timeText = (TextView) convertView.findViewById(R.id.time);
            viewHolder.actionButton = (TextView) convertView.findViewById(R.id.btn_2);
            viewHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rel);
            viewHolder.divider = convertView.findViewById(R.id.view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrderDpjViewHolder) convertView.getTag();
        }
        // Only the row at position 0 shows the divider. The else branch is needed because a
        // recycled view that last showed the first row would otherwise keep its divider visible.
        if (i == 0) {
            viewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.GONE);
        }
        // Declared final so both anonymous listeners capture this row's item. Since the listeners
        // are replaced on each bind, a recycled row never opens the screens for the item it showed
        // before.
        final OrderDPJEntity.ResultBean.ListBean bean = list.get(i);
        LoadImage(viewHolder.goodsImage, bean.getThumb_url());
        viewHolder.titleText.setText(bean.getTitle());
        viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //去评论
                Intent intent = new Intent(context, CommentActitity.class);
                // Passes four extras: the thumbnail URL, the order detail id as "id1", the product
                // id as "id2" and the title.
                intent.putExtra("img", bean.getThumb_url());
                intent.putExtra("id1", bean.getOrder_detail_id());
                intent.putExtra("id2", bean.getProduct_id());
                intent.putExtra("title", bean.getTitle());
                context.startActivity(intent);
            }
        });
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the product id is passed, under the key "id", through the StartActivity
                // helper from BaseAdapter.
                StartActivity(CommodityDetailsActivity.class, "id", bean.getProduct_id());
            }
        });
        viewHolder.timeText.setText(bean.getUpdate_time());
        return convertView;
    }

    private class OrderDpjViewHolder {
        TextView titleText, timeText, actionButton;
        ImageView goodsImage;
        View divider;
        RelativeLayout itemLayout;
    }
}
