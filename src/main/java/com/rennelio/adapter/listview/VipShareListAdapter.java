/*
 * Shows shareable VIP products with title, two prices, points earned, image and series badge. Each
 * row's share button opens VipShareCreatActivity. The share handler serialises the row's entity to
 * JSON with Gson and passes it under the key "info" through the inherited StartActivity. Rows
 * reuse views through a holder kept in the tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.VipShareListEntity;
import com.rennelio.view.activity.VipShareCreatActivity;
import com.rennelio.view.base.BaseAdapter;
import com.google.gson.Gson;

import java.util.List;

public class VipShareListAdapter extends BaseAdapter {

    private Context context;
    private List<VipShareListEntity.ResultBean> entities;
    private String shareInfo;
   
    public VipShareListAdapter(Context context, List<VipShareListEntity.ResultBean> entities, String shareInfo) {
        super(context, entities);
        this.context = context;
        this.entities = entities;
        this.shareInfo = shareInfo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	VipShareListHolder holder;
        if (convertView == null) {
            holder = new VipShareListHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vip_share, null);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.originalPrice = (TextView) convertView.findViewById(R.id.tv_price1);
            holder.couponPrice = (TextView) convertView.findViewById(R.id.tv_price2);
            holder.points = (TextView) convertView.findViewById(R.id.tv_jifen);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.share = (ImageView) convertView.findViewById(R.id.iv_share);
            holder.series = (ImageView) convertView.findViewById(R.id.iv_series);
            convertView.setTag(holder);
        } else {
            holder = (VipShareListHolder) convertView.getTag();
        }
        final VipShareListEntity.ResultBean entity = entities.get(position);
        holder.title.setText(entity.getTitle());
        // The discount price gets a label and a ￥ prefix, so 9.9 shows as "星河价：￥9.9". qh_price
        // gets the same treatment on the next line.
        holder.originalPrice.setText("星河价：￥" + entity.getDiscount_price());
        holder.couponPrice.setText("券后价：￥" + entity.getQh_price());
        // 5 points show as "赚5积分".
        holder.points.setText("赚" + entity.getJifen() + "积分");

        // Only the URL is passed, with no home_background resource as in the product adapters
        // above.
        LoadImage(holder.image, entity.getThumb_url());

        // Set visible before the checks so a row hidden earlier shows again. "12", "24" and "6"
        // pick energy_b, energy_a and energy_c, and anything else hides the badge.
        holder.series.setVisibility(View.VISIBLE);
        if(entity.getSeries() != null){
            if(entity.getSeries().equals("12")){
                holder.series.setImageResource(R.mipmap.energy_b);
            }else if(entity.getSeries().equals("24")){
                holder.series.setImageResource(R.mipmap.energy_a);
            }else if(entity.getSeries().equals("6")){
                holder.series.setImageResource(R.mipmap.energy_c);
            }else{
                holder.series.setVisibility(View.GONE);
            }
        }else{
            holder.series.setVisibility(View.GONE);
        }

        // A new listener on each bind captures this position's entity, so the JSON sent belongs to
        // the row that was tapped.
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(VipShareCreatActivity.class,"info", new Gson().toJson(entity));
            }
        });

        return convertView;
    }

    private class VipShareListHolder {
        ImageView series;
        TextView title;
        TextView originalPrice;
        TextView couponPrice;
        TextView points;
        ImageView image;
        ImageView share;
    }
}
