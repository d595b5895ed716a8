/*
 * Shows NewRedBoxEntity red packets read-only, reusing the item_redbox layout with its check image
 * hidden.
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

public class RedBoxDisplayAdapter extends BaseAdapter {

    private List<NewRedBoxEntity.ResultBean> items;
    private Context adapterContext;

    public RedBoxDisplayAdapter(Context content, List<NewRedBoxEntity.ResultBean> items) {
        super(content, items);
        this.adapterContext = content;
        this.items = items;
    }

    /**
     * A given convertView supplies its cached holder. Otherwise the layout is inflated and the
     * four text views and the check image are looked up once.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder2();
            convertView = LayoutInflater.from(adapterContext).inflate(R.layout.item_redbox, null);
            viewHolder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            viewHolder.checkBox = (ImageView) convertView.findViewById(R.id.checkbox);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }

        // The check image is hidden on every bind, not only at inflation, so the row never shows a
        // tick whatever state the reused view was in.
        viewHolder.checkBox.setVisibility(View.GONE);

        NewRedBoxEntity.ResultBean item = items.get(position);
        // String concatenation turns a null category name or title into the text null; for
        // example, a null category with title T gives null(T).
        viewHolder.typeView.setText(item.getCategory_name() + "(" + item.getTitle() + ")");

        viewHolder.moneyView.setText(item.getMoney());
        // The threshold line uses the shorter 满X元可用 wording, so condition 50 gives 满50元可用.
        viewHolder.titleView.setText("满" + item.getCondition() + "元可用");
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
