/*
 * Supplies rows for a list of PennyMyEntity results using the item_my_market layout. When the list
 * has no recycled row, getView inflates the layout and looks up the user name, invitation number,
 * invitation time, type and image views. It stores them in a holder attached as the row's tag. For
 * a recycled row, the holder is read back from the tag, and the row is then returned to the list.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.PennyMyEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class MyMarketAdapter extends BaseAdapter {
    List<PennyMyEntity.ResultBean> items;
    private Context context;
    public MyMarketAdapter(Context context, List<PennyMyEntity.ResultBean> items) {
        super(context, items);
        this.items=items;
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyMarketHolder holder;
        if (convertView == null) {
            holder = new MyMarketHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_market, null);
            holder.userName = (TextView) convertView.findViewById(R.id.tv_user_name);
            holder.invitationNumber= (TextView) convertView.findViewById(R.id.tv_invitation_number);
            holder.invitationTime= (TextView) convertView.findViewById(R.id.tv_invitation_time);
            holder.type= (TextView) convertView.findViewById(R.id.tv_type);
            holder.image= (ImageView) convertView.findViewById(R.id.iv_image);
            convertView.setTag(holder);
        } else {
            holder = (MyMarketHolder) convertView.getTag();
        }


        return convertView;
    }

    /**
     * Holds the five child views so that reusing a row needs no repeated findViewById lookups.
     */
    private class MyMarketHolder{
        TextView userName;
        TextView invitationNumber;
        TextView invitationTime;
        TextView type;
        ImageView image;
    }
}
