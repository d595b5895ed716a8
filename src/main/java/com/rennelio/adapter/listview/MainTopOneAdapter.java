/*
 * Shows ranking sections, one per row. Each row has a title coloured by the server, and a
 * horizontal strip of that section's products backed by MainTopTwoAdapter. Tapping a product
 * records a Umeng analytics event and opens CommodityDetailsActivity with the product id under the
 * key "id". Each bind replaces the strip's adapter and click listener, so a recycled row reflects
 * only its current section.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.modelEntity.MainModel6;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.HorizontalListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MainTopOneAdapter extends BaseAdapter {
    private Context context;
    private List<MainModel6.ConBean> list;

    public MainTopOneAdapter(Context context, List<MainModel6.ConBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TopOneHolder holder;
        if (convertView == null) {
            holder = new TopOneHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_top, null);
            holder.topList = (HorizontalListView) convertView.findViewById(R.id.list_top);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (TopOneHolder) convertView.getTag();
        }

        // Declared final so the anonymous click listener can capture it; the product list is read
        // at click time.
        final MainModel6.ConBean listBean = list.get(position);
        holder.title.setText(listBean.getTitle());

        // font color from the server may be malformed; keep the default then
        try {
            // Color.parseColor throws on a null or unparseable string. The catch leaves the view's
            // current text colour unchanged.
            holder.title.setTextColor(Color.parseColor(listBean.getFont_color()));
        }catch (Exception e){

        }
        holder.topList.setAdapter(new MainTopTwoAdapter(context, listBean.getProduct()));
        holder.topList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This position is the index inside the horizontal strip and shadows the outer row
                // position. The image URL is sent as the value of the analytics event.
                MobclickAgent.onEvent(context, "2_home_phb", listBean.getProduct().get(position).getImg_url());
                StartActivity(CommodityDetailsActivity.class, "id", listBean.getProduct().get(position).getProduct_id());
            }
        });


        return convertView;
    }

    private class TopOneHolder {
        TextView title;
        HorizontalListView topList;
    }
}
