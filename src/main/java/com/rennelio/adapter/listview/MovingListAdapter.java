/*
 * Binds each list row to one moving-list result, copying the user's mobile number, the car number
 * and the main number into three text views of item_moving_list. getView inflates the layout and
 * caches those views in the row tag only when no recycled row is offered; otherwise it reads the
 * holder back from the tag. It then overwrites all three texts, so a reused row shows only the
 * current item's values.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.MovingListEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class MovingListAdapter extends BaseAdapter {

    private Context context;
    private List<MovingListEntity.ResultBean> items;

    public MovingListAdapter(Context context, List<MovingListEntity.ResultBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MovingListHolder holder;
        // Views are looked up once per inflated row, and later calls read them back from the tag.
        if (null == convertView) {
            holder = new MovingListHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_moving_list, null);
            holder.phone = (TextView) convertView.findViewById(R.id.tv2);
            holder.carNumber = (TextView) convertView.findViewById(R.id.tv4);
            holder.mainNumber = (TextView) convertView.findViewById(R.id.tv6);
            convertView.setTag(holder);
        } else{
            holder = (MovingListHolder) convertView.getTag();
        }

        MovingListEntity.ResultBean bean = items.get(position);
        holder.phone.setText(bean.getUser_mobile());
        holder.carNumber.setText(bean.getCar_number());
        holder.mainNumber.setText(bean.getMain_number());
        return convertView;
    }

    private class MovingListHolder{
        TextView phone;
        TextView carNumber;
        TextView mainNumber;
    }
}
