/*
 * Binds lost shop items from ShopLoseEntity to rows showing a thumbnail, title, specification,
 * price, quantity and an optional series icon. It follows the recycle-and-holder pattern. Tapping
 * a row opens the commodity details screen with the item's product id.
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

public class ShopFootAdapter extends BaseAdapter {

    private Context context;
    private List<ShopLoseEntity.ResultBean.LoseBean> list;

    public ShopFootAdapter(Context context, List<ShopLoseEntity.ResultBean.LoseBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopFootViewHolder holder;
        // New rows are inflated with their seven child views cached in a holder tag; recycled rows
        // read that holder back.
        if (convertView == null) {
            holder = new ShopFootViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_foot_shoplist, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.img_title);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_goodsname);
            holder.kindView = (TextView) convertView.findViewById(R.id.kind);
            holder.priceView = (TextViewtPrice) convertView.findViewById(R.id.tv_money);
            holder.numView = (TextView) convertView.findViewById(R.id.tv_num);
            holder.allLayout = (LinearLayout) convertView.findViewById(R.id.ly_all);
            holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
            convertView.setTag(holder);
        } else {
            holder = (ShopFootViewHolder) convertView.getTag();
        }
        // Declared final so the click listener below can capture the entry shown at this position.
        final ShopLoseEntity.ResultBean.LoseBean item=list.get(position);

        // Picasso loads the thumbnail when a URL exists. Otherwise any pending request for this
        // view is cancelled and the image cleared, so a recycled row does not finish loading or
        // keep the previous item's picture.
        if (!TextUtils.isEmpty(item.getThumb_url())) {
            Picasso.with(context).load(item.getThumb_url()).into(holder.imageView);
        } else {
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
        holder.nameView.setText(item.getTitle());
        holder.kindView.setText("规格：" + item.getSpecification());

        holder.priceView.setText(item.getDiscount_price(), 14);

        // Quantity is prefixed with "x"; for example, num 3 shows as x3.
        holder.numView.setText("x" + item.getNum());
        // A new listener replaces the old one on every bind, so a recycled row always opens the
        // item it currently shows.
        holder.allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommodityDetailsActivity.class);
                // The product id is passed under the key "id" for the details activity to read.
                intent.putExtra("id", item.getProduct_id());
                context.startActivity(intent);
            }
        });
        holder.priceView.setText(item.getDiscount_price(), 14);
        // Only series "12", "24" and "6" get an icon. Any other non-empty value keeps the view
        // visible but with no drawable, and an empty or null series hides it.
        if (!TextUtils.isEmpty(item.getSeries())) {
            holder.seriesIcon.setVisibility(View.VISIBLE);
            if (item.getSeries().equals("12")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_b);
            } else if (item.getSeries().equals("24")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_a);
            } else if (item.getSeries().equals("6")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_c);
            } else {
                holder.seriesIcon.setImageDrawable(null);
            }
        } else {
            holder.seriesIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ShopFootViewHolder {
        ImageView imageView;
        TextView nameView;
        TextView kindView;
        TextViewtPrice priceView;
        TextView numView;
        LinearLayout allLayout;
        ImageView seriesIcon;
    }
}
