/*
 * Binds cinemas to rows showing name, address, distance in kilometres and an optional badge image.
 * The showBadge flag is fixed at construction: it stays true unless the three-argument constructor
 * passes false, and it sets the image to visible or gone for every row. getView keeps a
 * ViewHolder2 in each row's tag so recycled rows skip inflation and lookups, then rewrites every
 * field from the cinema at that position.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.MovieCinemaEntity;
import com.rennelio.view.base.BaseAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CinemaAdapter extends BaseAdapter {
    private Context context;// 运行上下文
    private List<MovieCinemaEntity.CinemasBean> items;// 信息集合
    /**
     * Starts true, so the two-argument constructor shows the badge on every row.
     */
    private boolean showBadge = true;
    // 构造器
    public CinemaAdapter(Context context, List<MovieCinemaEntity.CinemasBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }
    // 构造器
    public CinemaAdapter(Context context, List<MovieCinemaEntity.CinemasBean> items, boolean showBadge) {
        super(context, items);
        this.context = context;
        this.items = items;
        this.showBadge = showBadge;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder ;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_cinema, null);
            holder.tvTitle = (TextView)convertView
                    .findViewById(R.id.tv_title);
            holder.tvDistance = (TextView)convertView
                    .findViewById(R.id.tv_distance);
            holder.tvAddress= (TextView)convertView
                    .findViewById(R.id.tv_address);
            holder.ivImage = (ImageView)convertView
                    .findViewById(R.id.iv);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder2) convertView.getTag();
        }
        final MovieCinemaEntity.CinemasBean bean = items.get(position);
        holder.tvTitle.setText(bean.getCinemaName());
        holder.tvAddress.setText(bean.getCinemaAddress());
        // Both branches set visibility explicitly because a recycled row may still carry the other
        // state.
        if(showBadge){
            holder.ivImage.setVisibility(View.VISIBLE);
        }else {
            holder.ivImage.setVisibility(View.GONE);
        }
        // 格式化距离
        float distance = new BigDecimal(Float.parseFloat(bean.getDistance()+"f")/1000).setScale(1, RoundingMode.HALF_UP).floatValue();
        // The raw distance is read as metres and "f" is appended so Float.parseFloat reads it as a
        // float literal. It is divided by 1000 and rounded half-up to one decimal through
        // BigDecimal: 1250 becomes 1.25, then 1.3, shown as "1.3km".
        holder.tvDistance.setText(distance+"km");

        return convertView;
    }

    private class ViewHolder2 {
        private TextView tvTitle;
        private TextView tvDistance;
        private TextView tvAddress;
        private ImageView ivImage;
    }
}
