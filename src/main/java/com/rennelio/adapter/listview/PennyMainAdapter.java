/*
 * Lists products with their title, invitation count, price and thumbnail, and sends a tap on a
 * row's buy button to the product detail screen. A single click listener is shared by every row.
 * It finds its item through the position each bind stores on the button's tag, so it always reads
 * the list as it is at click time.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.PennyIndexEntity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class PennyMainAdapter extends BaseAdapter {
    private Context ctx;
    private List<PennyIndexEntity.ResultBean.ListBean> items;

    public PennyMainAdapter(Context context, List<PennyIndexEntity.ResultBean.ListBean> list) {
        super(context, list);
        this.ctx = context;
        this.items = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PennyMainViewHolder viewHolder = null;

        if(convertView == null) {
            viewHolder = new PennyMainViewHolder();
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_penny_main_list, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.inviteNumView = (TextView) convertView.findViewById(R.id.tv_invitation_number);
            viewHolder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.buyBtn = (TextView) convertView.findViewById(R.id.btn_buy);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);

            // Attached once per inflated row; the position tag set during binding is what lets one
            // listener serve recycled rows.
            viewHolder.buyBtn.setOnClickListener(buyClickListener);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PennyMainViewHolder) convertView.getTag();
        }

        PennyIndexEntity.ResultBean.ListBean item = items.get(position);

        viewHolder.buyBtn.setTag(position);
        viewHolder.titleView.setText(item.getTitle());

        viewHolder.inviteNumView.setText(item.getZl_count());
        viewHolder.priceView.setText(item.getPrice());

        LoadImage(viewHolder.image, item.getThumb_url());
        return convertView;
    }

    /**
     * Created along with the adapter instance, before any row exists, so every row shares this one
     * object. It opens the detail screen through the adapter's context, with the product id under
     * "id".
     */
    View.OnClickListener buyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Reads the position written by the latest bind of this button.
            int position = (Integer) view.getTag();
            PennyIndexEntity.ResultBean.ListBean item = items.get(position);
            //商品购买
            Intent intent = new Intent(ctx,CommodityDetailsActivity.class);
            intent.putExtra("id",item.getProduct_id());
            ctx.startActivity(intent);
        }
    };

    private class PennyMainViewHolder {
        TextView titleView;
        TextView inviteNumView;
        TextView priceView;
        TextView buyBtn;
        ImageView image;
    }
}
