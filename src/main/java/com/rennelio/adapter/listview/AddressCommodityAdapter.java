/*
 * Renders each saved address as a row whose title joins the region names and the detail address.
 * It marks one row as selected using the selection held in FragmentCommodity1.fragmentCommodity1.
 * A row counts as selected only when its joined region text equals that object's addressAll and
 * its position equals its addressPosition. That selection state lives outside this adapter and is
 * read again on every getView call.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.AddressListEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.fragment.FragmentCommodity1;

import java.util.List;

public class AddressCommodityAdapter extends BaseAdapter {
    private Context context;
    private List<AddressListEntity.ResultBean> list;


    public AddressCommodityAdapter(Context context, List<AddressListEntity.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address_commodity, null);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.iv1);
            holder.selectedIcon = (ImageView) convertView.findViewById(R.id.iv2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AddressListEntity.ResultBean entity = list.get(position);

        // Region parts are joined with no separator, and the literal text "null" counts as a
        // missing part. For example, one "A", two "B", and three and four "null" give "AB".
        String address = "";
        if (!entity.getOne_name().equals("null")) {
            address = entity.getOne_name();
        }
        if (!entity.getTwo_name().equals("null")) {
            address += entity.getTwo_name();
        }
        if (!entity.getThree_name().equals("null")) {
            address += entity.getThree_name();
        }
        if (!entity.getFour_name().equals("null")) {
            address += entity.getFour_name();
        }

        // The match compares only the region text, but the title below also appends the detail
        // address. Each branch resets the color, both icons and the check visibility, so recycled
        // rows never keep old selection styling.
        if (address.equals(FragmentCommodity1.fragmentCommodity1.addressAll)
                && position == FragmentCommodity1.fragmentCommodity1.addressPosition) {
            //选中
            holder.title.setTextColor(Color.parseColor("#FF0000"));
            holder.statusIcon.setImageResource(R.mipmap.sc_address_b);
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            //没选中
            holder.title.setTextColor(Color.parseColor("#666666"));
            holder.statusIcon.setImageResource(R.mipmap.sc_address_c);
            holder.selectedIcon.setVisibility(View.GONE);
        }
        holder.title.setText(address + entity.getDetail_address());

        return convertView;
    }


    private class ViewHolder {
        TextView title;
        ImageView statusIcon;
        ImageView selectedIcon;
    }
}
