/*
 * Adapts a list of insurance options for an aircraft booking page to rows inflated from
 * item_aircraft_insurance. Rows are recycled through a holder stored in the view tag. The holder
 * keeps references to the row's name, price, tips, number, icon and checkbox views, so they are
 * looked up only once per inflated row.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.AircraftReserveOrderEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class InsuranceAdapter extends BaseAdapter {
    private Context context;
    private List<AircraftReserveOrderEntity.BookPageInsuranceBean.InsurancesBean> insurances;

    public InsuranceAdapter(Context context, List<AircraftReserveOrderEntity.BookPageInsuranceBean.InsurancesBean> insurances) {
        super(context, insurances);
        this.context = context;
        this.insurances = insurances;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        // The else branch relies on convertView having come from this adapter, whose rows always
        // carry a ViewHolder2 tag, so the cast holds.
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_aircraft_insurance, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tipsView = (TextView) convertView.findViewById(R.id.tv_tips);
            holder.numberView = (TextView) convertView.findViewById(R.id.tv_number);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_des);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.chk_insurance);
            // Storing the holder as the tag is what lets the else branch skip the six findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        // A position outside the list throws IndexOutOfBoundsException from List.get.
        AircraftReserveOrderEntity.BookPageInsuranceBean.InsurancesBean insurance = insurances.get(position);

        return convertView;
    }

    private class ViewHolder2 {
        TextView nameView;
        TextView priceView;
        TextView tipsView;
        TextView numberView;
        ImageView iconView;
        CheckBox checkBox;
    }
}
