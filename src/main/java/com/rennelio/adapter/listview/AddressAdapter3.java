/*
 * Draws each address in the list as one row whose title joins the address's region name parts and
 * then its detail address. It marks as selected the row that matches the address held by the
 * shared static FragmentCommodity1 instance. Both that instance's joined text and its position
 * must be set before the list is drawn, and a row is marked only when both agree. Row views are
 * reused through a holder kept in the view's tag, so every state set in the highlight branch is
 * also reset in the other branch.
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

public class AddressAdapter3 extends BaseAdapter {

    private Context context;
    private List<AddressListEntity.ResultBean> addresses;

    public AddressAdapter3(Context context, List<AddressListEntity.ResultBean> addresses) {
        super(context, addresses);
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AddressViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new AddressViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address_commodity, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.title);
            viewHolder.arrowIcon = (ImageView) convertView.findViewById(R.id.iv1);
            viewHolder.checkIcon = (ImageView) convertView.findViewById(R.id.iv2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AddressViewHolder) convertView.getTag();
        }

        AddressListEntity.ResultBean result = addresses.get(position);
        String addressAll = "";
        // Each of the four parts is added only when it is not the literal text "null"; parts "A",
        // "B", "null", "C" give "ABC". Because equals is called on the part itself, a part that is
        // an actual null reference throws here.
        if (!result.getOne_name().equals("null")) addressAll = result.getOne_name();
        if (!result.getTwo_name().equals("null")) addressAll += result.getTwo_name();
        if (!result.getThree_name().equals("null")) addressAll += result.getThree_name();
        if (!result.getFour_name().equals("null")) addressAll += result.getFour_name();

        // Matching on the position as well as the joined text keeps two entries with identical
        // address text from both showing as selected.
        if(addressAll.equals(FragmentCommodity1.fragmentCommodity1.addressAll)&&position==FragmentCommodity1.fragmentCommodity1.addressPosition){
            viewHolder.titleView.setTextColor(Color.parseColor("#FF0000"));
            viewHolder.arrowIcon.setImageResource(R.mipmap.sc_address_b);
            viewHolder.checkIcon.setVisibility(View.VISIBLE);
        }else{
            viewHolder.titleView.setTextColor(Color.parseColor("#666666"));
            viewHolder.arrowIcon.setImageResource(R.mipmap.sc_address_c);
            viewHolder.checkIcon.setVisibility(View.GONE);
        }

        // The detail address follows the joined region parts with no separator between them.
        viewHolder.titleView.setText(addressAll
                + result.getDetail_address());
        return convertView;
    }

    private class AddressViewHolder {
        TextView titleView;
        ImageView arrowIcon;
        ImageView checkIcon;
    }
}
