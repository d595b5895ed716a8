/*
 * Binds store entries from BusinessAreaDetailsEntity to item_business rows and reuses recycled
 * views through a tagged holder. Each row shows the alternate name, the address, the distance with
 * a km suffix, the operation title, the store image loaded through LoadImage, and an icon picked
 * from the series value.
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

public class BusinessAreaListAdapter extends BaseAdapter {
    private Context context;
    private List<BusinessAreaDetailsEntity.ResultBean.InfoBean> list;

    public BusinessAreaListAdapter(Context mContext, List<BusinessAreaDetailsEntity.ResultBean.InfoBean> mList) {
        super(mContext, mList);
        context = mContext;
        list = mList;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BusinessAreaViewHolder holder;
        if (view == null) {
            holder = new BusinessAreaViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_business, null);
            holder.name = (TextView) view.findViewById(R.id.tv_name);
            holder.address = (TextView) view.findViewById(R.id.tv_address);
            holder.distance = (TextView) view.findViewById(R.id.tv_km);
            holder.type = (TextView) view.findViewById(R.id.tv_type);
            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.typeImage = (ImageView) view.findViewById(R.id.iv_type);

            view.setTag(holder);
        } else {
            holder = (BusinessAreaViewHolder) view.getTag();
        }
        final BusinessAreaDetailsEntity.ResultBean.InfoBean item = list.get(i);
        holder.name.setText(item.getOther_name());
        holder.address.setText(item.getAddress());
        // Concatenation turns the distance into text, so a distance of 1.5 displays as 1.5km.
        holder.distance.setText(item.getDistance() + "km");
        // Prefixing an empty string builds a String from whatever the getter returns; a null
        // becomes the text null.
        holder.type.setText("" + item.getOperation_title());

        LoadImage(holder.image, item.getStore_img());
        // 复用的行可能之前被隐藏
        holder.typeImage.setVisibility(View.VISIBLE);
        // Series is matched as text: "12", "24" and "6" each pick an energy icon, and any other
        // value hides the icon.
        if (item.getSeries().equals("12")) {
            holder.typeImage.setImageResource(R.mipmap.energy_b);
        } else if (item.getSeries().equals("24")) {
            holder.typeImage.setImageResource(R.mipmap.energy_a);
        } else if (item.getSeries().equals("6")) {
            holder.typeImage.setImageResource(R.mipmap.energy_c);
        }else{
            holder.typeImage.setVisibility(View.GONE);
        }

        return view;
    }


    /**
     * Holds the six child views found once per inflated row, so later binds skip the lookups.
     */
    private class BusinessAreaViewHolder {
        TextView name;
        TextView address;
        TextView distance;
        TextView type;
        ImageView image;
        ImageView typeImage;
    }
}
