/*
 * Binds red-box entries to rows of the item_redboxused layout for a list view. getView reuses a
 * recycled row when one is passed in, looks up the child views once, and keeps them in a holder
 * stored as the row's tag. It then fills that holder from the entry at the requested position. The
 * marker image is shown only for entries whose status is "2".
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

public class RedBoxUsedAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the same list reference passed to the superclass, so getView indexes directly into the
     * caller's data.
     */
    private List<NewRedBoxEntity.ResultBean>list;

    public RedBoxUsedAdapter(Context context, List<NewRedBoxEntity.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RedBoxUsedViewHolder holder;
        // A null convertView means no row is available to recycle, so the layout is inflated and
        // its children are looked up once. Otherwise the holder stored in the tag is read back and
        // no lookups are needed.
        if (convertView == null) {
            holder = new RedBoxUsedViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_redboxused, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            holder.imageView = (ImageView) convertView.findViewById(R.id.img_used);
            convertView.setTag(holder);
        } else {
            holder = (RedBoxUsedViewHolder) convertView.getTag();
        }

        NewRedBoxEntity.ResultBean item = list.get(position);
        //判断当前可用状态
        if (item.getStatus().equals("2")){
            holder.imageView.setVisibility(View.VISIBLE);
        }else {
            holder.imageView.setVisibility(View.GONE);
        }
        holder.moneyView.setText(item.getMoney());
        // Shows the category name with the title in parentheses; for example, category "A" with
        // title "B" displays "A(B)".
        holder.typeView.setText(item.getCategory_name()+"("+item.getTitle()+")");
        holder.titleView.setText("满"+item.getCondition()+"元可用");
        // The validity line joins start time and use time with a dash, as in "有效期：S-U".
        holder.timeView.setText("有效期："+item.getStart_time()+"-"+item.getUse_time());
        return convertView;
    }
    private class RedBoxUsedViewHolder {
        TextView titleView;
        TextView moneyView;
        TextView timeView;
        TextView typeView;
        ImageView imageView;
    }
}
