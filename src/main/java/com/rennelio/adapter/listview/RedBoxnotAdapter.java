/*
 * Binds red-box entries to rows of the item_redbox layout, using the same recycle-and-holder
 * pattern as the used-box adapter. The checkbox in that layout is never shown here, so rows only
 * display amount, condition, type and validity.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.NewRedBoxEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class RedBoxnotAdapter extends BaseAdapter {

    private Context context;
    private List<NewRedBoxEntity.ResultBean> list;

    /**
     * Keeps its own reference to the list given to the superclass; getView reads entries from it
     * by position.
     */
    public RedBoxnotAdapter(Context context, List<NewRedBoxEntity.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RedBoxViewHolder holder;
        // Inflates and caches child lookups only when there is no recycled row; otherwise the
        // holder is taken from the tag.
        if (convertView == null) {
            holder = new RedBoxViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_redbox, null);

            holder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            holder.checkboxView = (ImageView) convertView.findViewById(R.id.checkbox);
            convertView.setTag(holder);
        } else {
            holder = (RedBoxViewHolder) convertView.getTag();
        }
        // Hidden on every bind, not only at inflation, so no row, recycled or new, ever shows the
        // checkbox.
        holder.checkboxView.setVisibility(View.GONE);

        NewRedBoxEntity.ResultBean item = list.get(position);
        holder.typeView.setText(item.getCategory_name()+"("+item.getTitle()+")");
        holder.moneyView.setText(item.getMoney());
        // The condition value is wrapped as "满X元可用"; for example, condition "50" displays 满50元可用.
        holder.titleView.setText("满"+item.getCondition()+"元可用");
        holder.timeView.setText("有效期："+item.getStart_time()+"-"+item.getUse_time());

        return convertView;
    }

    private class RedBoxViewHolder {
        TextView moneyView;
        TextView titleView;
        TextView typeView;
        TextView timeView;
        ImageView checkboxView;
    }
}
