/*
 * Fills rows of a nearby-business list from info beans: the name, the address, the distance with a
 * "km" suffix, the operation title, the store image and an energy badge. Rows are recycled through
 * a holder kept in the view's tag, so each call rewrites every field it shows.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.BusinessAreaDetailsEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * Description:附近商家适配器
 */
public class BusinessAreaDetailsAdapter extends BaseAdapter {
    private Context context;
    private List<BusinessAreaDetailsEntity.ResultBean.InfoBean> infoList;

    public BusinessAreaDetailsAdapter(Context context, List<BusinessAreaDetailsEntity.ResultBean.InfoBean> infoList) {
        super(context, infoList);
        this.context = context;
        this.infoList = infoList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BusinessAreaViewHolder holder;
        // Only a new row inflates the layout and looks up its views; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            holder = new BusinessAreaViewHolder();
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
            holder = (BusinessAreaViewHolder) convertView.getTag();
        }
        final BusinessAreaDetailsEntity.ResultBean.InfoBean bean = infoList.get(position);

        holder.nameView.setText(bean.getOther_name());
        holder.addressView.setText(bean.getAddress());
        // The distance is concatenated with "km", so a distance of 1.5 shows as "1.5km".
        holder.distanceView.setText(bean.getDistance() + "km");
        // Concatenating with "" turns the operation title into a String before it is displayed.
        holder.typeView.setText(bean.getOperation_title() + "");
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


    private class BusinessAreaViewHolder {
        TextView nameView, addressView, distanceView, typeView;
        ImageView storeImage, typeImage;
    }
}
