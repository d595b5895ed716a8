/*
 * Shows a list of seat labels, one string per row, placing each string as given into the row's
 * text view. The ViewHolder2 kept in the view tag lets a recycled row skip inflation and lookup,
 * so each bind only sets the text.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class MovieSeatAdapter extends BaseAdapter {
    private Context context;// 运行上下文
    private List<String> items;// 信息集合

    // 构造器
    public MovieSeatAdapter(Context context, List<String> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder ;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_movie_seat, null);
            holder = new ViewHolder2();
            holder.tvSeat= (TextView)convertView
                    .findViewById(R.id.tv_seat);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // Rows follow list order, so position n shows the nth seat string with no reformatting.
        final String seat = items.get(position);

        holder.tvSeat.setText(seat);

        return convertView;
    }

    class ViewHolder2 {
        // 座位
        private TextView tvSeat;


    }
}
