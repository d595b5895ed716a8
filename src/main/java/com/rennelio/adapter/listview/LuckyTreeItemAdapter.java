/*
 * Fills each list row with one lucky-tree entry: an icon chosen from the entry's series, the
 * amount with a ￥ prefix, the creation time, and an energy value written as "+<nl>g". getView uses
 * the view-holder pattern. It inflates item_luckytree_item only when the list offers no recycled
 * row, and otherwise reuses the child views cached in the row's tag. The constructor passes the
 * context and list to the superclass and also keeps its own references, which getView reads.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.NewLuckyTreeEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class LuckyTreeItemAdapter extends BaseAdapter {

    private Context context;
    private List<NewLuckyTreeEntity.ResultBean.ListBean> items;

    public LuckyTreeItemAdapter(Context context, List<NewLuckyTreeEntity.ResultBean.ListBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LuckyTreeItemHolder holder;
        // A null convertView means no row is free for reuse. The layout is inflated once, and its
        // four child views are looked up and stored in the tag, so later binds of this row skip
        // findViewById.
        if (null == convertView) {
            holder = new LuckyTreeItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_luckytree_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.img_left);
            holder.money = (TextView) convertView.findViewById(R.id.tv_money);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.energy = (TextView) convertView.findViewById(R.id.tv_nengliang);
            convertView.setTag(holder);
        } else {
            holder = (LuckyTreeItemHolder) convertView.getTag();
        }
        NewLuckyTreeEntity.ResultBean.ListBean detail = items.get(position);
        // Visibility is reset first because a recycled row may have had its icon hidden by an
        // earlier entry with an unrecognised series.
        holder.icon.setVisibility(View.VISIBLE);
        // getSeries() must be non-null. Series "12", "24" and "6" each select their own energy
        // icon, and any other value hides the icon.
        if (detail.getSeries().equals("12")) {
            holder.icon.setImageResource(R.mipmap.energy_b);
        } else if (detail.getSeries().equals("24")) {
            holder.icon.setImageResource(R.mipmap.energy_a);
        } else if (detail.getSeries().equals("6")) {
            holder.icon.setImageResource(R.mipmap.energy_c);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        holder.money.setText("￥" + detail.getMoney());
        holder.time.setText(detail.getCreate_date_time());
        // For example, an nl of 5 is displayed as +5g.
        holder.energy.setText("+" + detail.getNl() + "g");
        return convertView;
    }

    class LuckyTreeItemHolder {
        ImageView icon;
        TextView money;
        TextView time;
        TextView energy;
    }
}
