/*
 * Fills rows of a business search result list, using the same item_business layout as the nearby
 * list. Each row shows the name, the address, the distance, a type line, the store image and an
 * energy badge. Rows are recycled through a holder kept in the view's tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.BusinessListEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * Description:查询商家列表适配器
 */
public class BusinessListAdapter extends BaseAdapter {
    private Context context;
    private List<BusinessListEntity.ResultBean> list;

    public BusinessListAdapter(Context context, List<BusinessListEntity.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BusinessListViewHolder holder;
        // Views are looked up only when a row is first inflated; a recycled row reuses the holder
        // from its tag.
        if (convertView == null) {
            holder = new BusinessListViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_business, null);
            //商家名字
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            //商家地址
            holder.addressView = (TextView) convertView.findViewById(R.id.tv_address);
            //距离
            holder.distanceView = (TextView) convertView.findViewById(R.id.tv_km);
            //商家类型
            holder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            //商家图片
            holder.storeImage = (ImageView) convertView.findViewById(R.id.image);
            //能量标
            holder.typeImage = (ImageView) convertView.findViewById(R.id.iv_type);
            convertView.setTag(holder);
        } else {
            holder = (BusinessListViewHolder) convertView.getTag();
        }
        final BusinessListEntity.ResultBean bean = list.get(position);

        holder.nameView.setText(bean.getOther_name());
        holder.addressView.setText(bean.getAddress());
        // The distance is followed by "km", so a distance of 2 shows as "2km".
        holder.distanceView.setText(bean.getDistance() + "km");
        // The type line comes from getHy, turned into a String by concatenating it with "".
        holder.typeView.setText(bean.getHy() + "");
        LoadImage(holder.storeImage, bean.getStore_img());
        //能量标
        holder.typeImage.setVisibility(View.VISIBLE);
        if (bean.getSeries().equals("12")) {
            holder.typeImage.setImageResource(R.mipmap.energy_b);
        } else if (bean.getSeries().equals("24")) {
            holder.typeImage.setImageResource(R.mipmap.energy_a);
        } else if (bean.getSeries().equals("6")) {
            holder.typeImage.setImageResource(R.mipmap.energy_c);
        } else {
            holder.typeImage.setVisibility(View.GONE);
        }
        return convertView;
    }


    private class BusinessListViewHolder {
        TextView nameView, addressView, distanceView, typeView;
        ImageView storeImage, typeImage;
    }
}
