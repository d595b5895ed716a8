/*
 * Renders stored addresses as list rows, showing each name and colouring it by the entry's flag so
 * flagged entries stand out. It reuses rows through a cached view holder. It reads the backing
 * list passed at construction, so changes to that list show on the next rebind.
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

public class AddressChoseAdapter extends BaseAdapter {
    private Context ctx;
    private List<DBAddress> addresses;

    public AddressChoseAdapter(Context context, List<DBAddress> list) {
        super(context, list);
        this.ctx = context;
        this.addresses = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressChoseViewHolder viewHolder = null;

        if (convertView == null) {
            viewHolder = new AddressChoseViewHolder();
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_listaddresschose, null);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AddressChoseViewHolder) convertView.getTag();
        }

        DBAddress address = addresses.get(position);
        viewHolder.nameView.setText(address.getName());
        // Both branches set a colour because a recycled row keeps whatever colour its previous
        // item had. A flagged entry gets the red text colour resource and any other entry gets the
        // dark one.
        if (address.getFlg()) {
            viewHolder.nameView.setTextColor(ContextCompat.getColor(ctx, R.color.app_color_text_rednew));
        } else {
            viewHolder.nameView.setTextColor(ContextCompat.getColor(ctx, R.color.app_color_text_dark));
        }

        return convertView;
    }

    private class AddressChoseViewHolder {
        TextView nameView;
    }
}
