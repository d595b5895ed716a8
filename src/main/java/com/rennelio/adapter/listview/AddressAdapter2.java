/*
 * Binds a list of address results to list rows, showing only each entry's name in a single text
 * view. Rows are recycled with the view-holder pattern. A new row is inflated, and its text view
 * cached in the tag, only when no reusable view is passed in.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.PayForLifeAddressEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class AddressAdapter2 extends BaseAdapter{
    private Context ctx;
    private List<PayForLifeAddressEntity.ResultBean> addresses;

    public AddressAdapter2(Context context, List<PayForLifeAddressEntity.ResultBean> list) {
        super(context,list);
        this.ctx = context;
        this.addresses = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressViewHolder viewHolder = null;

        // Only a fresh row needs inflation and a view lookup; a recycled row already carries its
        // holder in the tag set below.
        if (convertView == null) {
            viewHolder = new AddressViewHolder();
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_address, null);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AddressViewHolder) convertView.getTag();
        }

        PayForLifeAddressEntity.ResultBean address = addresses.get(position);
        viewHolder.nameView.setText(address.getName());

        return convertView;
    }

    private class AddressViewHolder {
        TextView nameView;
    }
}
