/*
 * Shows passenger names as plain text rows inflated from item_aircraft_passenger_selected, one
 * string per row. getView recycles rows through a holder in the view tag and writes the string at
 * the given position straight into the name view.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class PassengerAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;

    public PassengerAdapter(Context context, List<String> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        // Inflating with a null parent means the row root's XML layout params are not resolved
        // against the list. Each row is inflated once and reused afterwards.
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_aircraft_passenger_selected, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        String name = items.get(position);
        holder.nameView.setText(name);

        return convertView;
    }

    private class ViewHolder2 {
        TextView nameView;
    }

}
