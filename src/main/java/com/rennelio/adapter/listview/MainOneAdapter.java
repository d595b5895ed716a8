/*
 * Lists the items of a nested bean list and appends one "more" cell after them. getCount adds one
 * extra position, and getView picks the layout by comparing the position with the list size. Every
 * call inflates a new view and ignores convertView, so the two layouts never share a recycled view
 * with the wrong holder.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.SpecialEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class MainOneAdapter extends BaseAdapter {
    private Context context;
    private List<SpecialEntity.ResultBean.RenqiBean.TwoBean> list;

    public MainOneAdapter(Context context, List<SpecialEntity.ResultBean.RenqiBean.TwoBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    // one extra trailing "more" item
    @Override
    public int getCount() {
        // With three items the count is 4: positions 0 to 2 are items and position 3 is the "more"
        // cell. A null list yields only the "more" cell.
        if (list == null)
            return 1;
        else
            return list.size() + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The "more" layout binds no data, so its holder is left empty.
        if (list == null || position == list.size()) {
            OneHolder holder = new OneHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_one_more, null);

            convertView.setTag(holder);
        } else {
            OneHolder holder = new OneHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_one, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.price = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);

            SpecialEntity.ResultBean.RenqiBean.TwoBean twoBean = list.get(position);
            holder.title.setText(twoBean.getTitle());
            // The price gets a fullwidth yen prefix and uses the one-argument setText of the
            // custom price view.
            holder.price.setText("￥" + twoBean.getPrice());

            LoadImage(holder.image, twoBean.getImg_url());
        }

        return convertView;
    }

    private class OneHolder {
        ImageView image;
        TextView title;
        TextViewtPrice price;
        TextView extraText;
    }
}
