/*
 * Lists ordered items that await a comment, each row showing a thumbnail, a title and an update
 * time. Every row has two actions. The comment button opens the comment screen with the item's
 * image, ids and title as extras, and a tap on the row body opens the product detail screen for
 * the item's product id. Views are cached in a holder on first inflation and rebound for each
 * position.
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

public class OrderCommentAdapter extends BaseAdapter{
    private Context ctx;
    private List<OrderDPJEntity.ResultBean.ListBean> items;

    public OrderCommentAdapter(Context context, List<OrderDPJEntity.ResultBean.ListBean> list) {
        super(context, list);
        this.ctx = context;
        this.items = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderCommentViewHolder viewHolder = null;

        if(convertView == null) {
            viewHolder = new OrderCommentViewHolder();
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_order_dpj,null);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
            viewHolder.commentBtn = (TextView) convertView.findViewById(R.id.btn_2);
            viewHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.rel);
            viewHolder.divider = convertView.findViewById(R.id.view);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrderCommentViewHolder) convertView.getTag();
        }

        // Only the first row shows the divider. The else branch must hide it explicitly, because a
        // recycled row may come from position 0.
        if(position == 0) {
            viewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.GONE);
        }
        final OrderDPJEntity.ResultBean.ListBean item = items.get(position);

        LoadImage(viewHolder.image, item.getThumb_url());
        viewHolder.title.setText(item.getTitle());
        // The listener is replaced on every bind and captures the final item, so a recycled button
        // always acts on the row it currently shows. The comment screen receives the order detail
        // id as "id1" and the product id as "id2".
        viewHolder.commentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, CommentActitity.class);
                intent.putExtra("img", item.getThumb_url());
                intent.putExtra("id1",item.getOrder_detail_id());
                intent.putExtra("id2",item.getProduct_id());
                intent.putExtra("title", item.getTitle());
                ctx.startActivity(intent);
            }
        });

        // Delegates to the inherited StartActivity helper, passing the product id under the key
        // "id".
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(CommodityDetailsActivity.class, "id", item.getProduct_id());
            }
        });
        viewHolder.time.setText(item.getUpdate_time());
        return convertView;
    }

    private class OrderCommentViewHolder {
        ImageView image;
        TextView title;
        TextView time;
        TextView commentBtn;
        RelativeLayout itemLayout;
        View divider;
    }
}
