/*
 * Draws one product cell of the horizontal strip that MainFamilyOneAdapter places in each row,
 * showing a thumbnail, the discounted price and a series badge. Cells are recycled through the
 * ViewHolder, so each bind must reset every view it shows.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.entity.modelEntity.MainModel10;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class MainFamilyTwoAdapter extends BaseAdapter {
    private List<MainModel10.ConBean.ListBean> list;
    private Context context;
    public MainFamilyTwoAdapter(Context context, List<MainModel10.ConBean.ListBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_family_two, null);
            holder.thumbImage = (ImageView) convertView.findViewById(R.id.iv);
            holder.topIcon = (ImageView) convertView.findViewById(R.id.iv_top);
            holder.priceView = (TextViewtPrice)convertView.findViewById(R.id.tv_price);
            holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reads from the list the parent row passed in, which is that ConBean's own product list.
        MainModel10.ConBean.ListBean data = list.get(position);
        // The thumbnail URL goes through the base adapter's LoadImage, as in the other adapters
        // here.
        LoadImage(holder.thumbImage, data.getThumb_url());
        holder.priceView.setText(data.getDiscount_price());
        // Series values "12", "24" and "6" each choose their own icon. A null series hides the
        // icon.
        if(data.getSeries()!=null) {
            // Made visible first because a recycled cell may still be GONE from an earlier item
            // with an unknown or null series. Without this step, the badge would stay hidden for
            // later items that match.
            holder.seriesIcon.setVisibility(View.VISIBLE);
            if (data.getSeries().equals("12")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_b);
            } else if (data.getSeries().equals("24")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_a);
            } else if (data.getSeries().equals("6")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_c);
            } else {
                holder.seriesIcon.setVisibility(View.GONE);
            }
        } else {
            holder.seriesIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ViewHolder {
        ImageView thumbImage;
        ImageView topIcon;
        TextViewtPrice priceView;
        ImageView seriesIcon;
    }
}
