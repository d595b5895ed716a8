/*
 * Lists product entries, each showing a thumbnail, title, specification, discounted price,
 * quantity and a series badge, and opens the product detail screen when a row is tapped. Row views
 * are created once and then reused through a holder kept in the view's tag, so every visible field
 * is set again on each bind. Thumbnails are fetched with Picasso from each entry's URL.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ShopLoseEntity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FootShopAdapter extends BaseAdapter {

    private Context context;

    private List<ShopLoseEntity.ResultBean.LoseBean> items;

    public FootShopAdapter(Context context, List<ShopLoseEntity.ResultBean.LoseBean> items) {
        super(context,items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FootShopViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new FootShopViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_foot_shoplist, null);
            viewHolder.thumbView = (ImageView) convertView.findViewById(R.id.img_title);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_goodsname);
            viewHolder.specView = (TextView) convertView.findViewById(R.id.kind);
            viewHolder.priceView = (TextViewtPrice) convertView.findViewById(R.id.tv_money);
            viewHolder.numView = (TextView) convertView.findViewById(R.id.tv_num);
            viewHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ly_all);
            viewHolder.seriesView = (ImageView) convertView.findViewById(R.id.iv_ser);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FootShopViewHolder) convertView.getTag();
        }
        final ShopLoseEntity.ResultBean.LoseBean item = items.get(position);
        // Picasso is asked to load only when the URL is non-empty. When it is empty, the image
        // view is left as it was, so a reused row keeps the image it showed before.
        if (!TextUtils.isEmpty(item.getThumb_url())){
            Picasso.with(context).load(item.getThumb_url()).into(viewHolder.thumbView);
        }

        viewHolder.titleView.setText(item.getTitle());
        viewHolder.specView.setText("规格："+item.getSpecification());
        viewHolder.priceView.setText(item.getDiscount_price(), 14);
        // The quantity is shown with an "x" prefix, so 3 becomes "x3".
        viewHolder.numView.setText("x"+item.getNum());

        // The listener is set again on every bind, so a reused row opens the product of the entry
        // it now shows and not the one it first held.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommodityDetailsActivity.class);
                intent.putExtra("id", item.getProduct_id());
                context.startActivity(intent);
            }
        });

        viewHolder.priceView.setText(item.getDiscount_price(),14);
        // TextUtils.isEmpty is true for both null and empty text, and either one hides the badge.
        // Visibility is set in every branch because a reused row may have been hidden earlier.
        if (!TextUtils.isEmpty(item.getSeries())){
            viewHolder.seriesView.setVisibility(View.VISIBLE);
            // Only "12", "24" and "6" have icons. Any other non-empty value, such as "18", falls
            // to the last branch and hides the badge.
            if (item.getSeries().equals("12")) {
                viewHolder.seriesView.setImageResource(R.mipmap.energy_b);
            } else if (item.getSeries().equals("24")) {
                viewHolder.seriesView.setImageResource(R.mipmap.energy_a);
            } else if (item.getSeries().equals("6")){
                viewHolder.seriesView.setImageResource(R.mipmap.energy_c);
            } else {
                viewHolder.seriesView.setVisibility(View.GONE);
            }
        }else{
            viewHolder.seriesView.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class FootShopViewHolder {
        ImageView thumbView;
        TextView titleView;
        TextView specView;
        TextViewtPrice priceView;
        TextView numView;
        LinearLayout itemLayout;
        ImageView seriesView;
    }
}
