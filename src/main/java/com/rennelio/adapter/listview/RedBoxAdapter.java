/*
 * Displays red packets in the item_redbox layout with amount, spending threshold, validity period
 * and category.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.RedBoxEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class RedBoxAdapter extends BaseAdapter {

    private List<RedBoxEntity.ResultBean> items;
    private Context adapterContext;


    public RedBoxAdapter(Context content, List<RedBoxEntity.ResultBean> items) {
        super(content, items);
        this.adapterContext = content;
        this.items = items;
    }


    /**
     * A new row has its views looked up once and the holder stored as its tag. Every bind then
     * rewrites the four text views from the item at position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder2();
            convertView = LayoutInflater.from(adapterContext).inflate(R.layout.item_redbox, null);
            viewHolder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.checkBox = (ImageView) convertView.findViewById(R.id.checkbox);
            convertView.setTag(viewHolder);


        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }

        RedBoxEntity.ResultBean item = items.get(position);

        // With no category name the type view is cleared, so a recycled row does not keep its
        // earlier text.
        if (item.getCategory_name() != null) {
            // A category is shown with its title in parentheses; for example, category C and title
            // T give C(T).
            viewHolder.typeView.setText(item.getCategory_name() + "(" + item.getTitle() + ")");
        } else {
            viewHolder.typeView.setText("");
        }
        viewHolder.moneyView.setText(item.getMoney());
        // The threshold and dates are placed into fixed wording. Condition 100 gives 消费满100元可用,
        // and start S with end E gives 有效期：S-E.
        viewHolder.titleView.setText("消费满" + item.getCondition() + "元可用");
        viewHolder.timeView.setText("有效期：" + item.getStart_time() + "-" + item.getUse_time());


        return convertView;
    }

    private class ViewHolder2 {

        TextView moneyView;
        TextView titleView;
        TextView timeView;
        TextView typeView;
        ImageView checkBox;
    }
}
