/*
 * Binds AI shopping results to item_ai_shopping rows, each showing a thumbnail, title, spec text,
 * price, quantity, command keyword and an optional series badge. getView inflates a row only when
 * no view is offered for reuse, caches its child views in an AiShoppingHolder stored as the view
 * tag, and on every call rebinds the ResultBean at that position. Product fields are read through
 * getInfo(), while the quantity and command come from the bean itself.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.AIshoppingEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.ArrayList;
import java.util.List;

public class AiShoppingAdapter extends BaseAdapter {
    /**
     * The empty list is only an initial value: the constructor replaces it with the caller's list,
     * so getView reads the caller's own instance.
     */
    private List<AIshoppingEntity.ResultBean> items = new ArrayList<AIshoppingEntity.ResultBean>();
    private Context context;

    public AiShoppingAdapter(Context context,
                             List<AIshoppingEntity.ResultBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AiShoppingHolder holder;
        // A null convertView means there is no row to reuse. Otherwise the holder saved in the tag
        // avoids repeating the findViewById lookups.
        if (convertView == null) {
            holder = new AiShoppingHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_ai_shopping, null);
            holder.thumbView = (ImageView) convertView.findViewById(R.id.img_title);
            holder.seriesView = (ImageView) convertView.findViewById(R.id.img_xi);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_goodsname);
            holder.specView = (TextView) convertView.findViewById(R.id.kind);
            holder.numView = (TextView) convertView.findViewById(R.id.tv_num);
            holder.keywordView = (TextView) convertView.findViewById(R.id.tv_keyword);
            holder.priceView = (TextViewtPrice) convertView.findViewById(R.id.tv_money);

            convertView.setTag(holder);
        } else {
            holder = (AiShoppingHolder) convertView.getTag();
        }
        // Everything from here runs for new and recycled rows alike, so every view is set on each
        // bind and nothing from the row's previous item is left showing.
        AIshoppingEntity.ResultBean item = items.get(position);
        LoadImage(holder.thumbView, item.getInfo().getThumb_url());
        holder.titleView.setText(item.getInfo().getTitle());
        holder.specView.setText(item.getInfo().getGuige());
        holder.priceView.setText(item.getInfo().getPrice(),16);
        // A null series hides the badge. "6" shows energy_c, "12" shows energy_b and "24" shows
        // energy_a. Any other non-null value hides it too.
        if(item.getInfo().getSeries()!=null){
            holder.seriesView.setVisibility(View.VISIBLE);
            if (item.getInfo().getSeries().equals("12")) {
                holder.seriesView.setImageResource(R.mipmap.energy_b);
            } else if (item.getInfo().getSeries().equals("24")) {
                holder.seriesView.setImageResource(R.mipmap.energy_a);
            }else if (item.getInfo().getSeries().equals("6")) {
                holder.seriesView.setImageResource(R.mipmap.energy_c);
            }else {
                holder.seriesView.setVisibility(View.GONE);
            }
        }else {
            holder.seriesView.setVisibility(View.GONE);
        }
        // Prefixes the count with "x", so a count of 3 shows as "x3".
        holder.numView.setText("x"+item.getNums());
        holder.keywordView.setText(item.getCommand());
        return convertView;
    }

    class AiShoppingHolder {
        ImageView thumbView;
        ImageView seriesView;
        TextView  titleView;
        TextView specView;
        TextView numView;
        TextView keywordView;
        TextViewtPrice priceView;
    }

}
