/*
 * Renders each DBAddress as a one-line row showing its name, and reuses row views through a
 * ViewHolder stored in the view tag. Entries whose flag is set are drawn in a highlight color and
 * the rest in dark text.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.DBAddress;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 描述：省市级的adapter
 */

public class AddressChooseAdapter extends BaseAdapter {
    private Context context;
    private List<DBAddress> list;


    public AddressChooseAdapter(Context context, List<DBAddress> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and searched with findViewById; a recycled convertView
        // already carries its holder in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_listaddresschose, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DBAddress entity = list.get(position);
        holder.name.setText(entity.getName());

        // Both branches set a color, so a recycled row never keeps the highlight of the entry it
        // showed before.
        if (entity.getFlg()) {
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_rednew));
        } else {
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
        }

        return convertView;
    }


    private class ViewHolder {
        TextView name;
    }
}
