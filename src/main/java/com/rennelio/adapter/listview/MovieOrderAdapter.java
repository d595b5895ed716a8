/*
 * Binds ticket orders to rows showing cinema, film, show time, amount paid, poster and a status
 * label. Each order carries a list of entries, and only the first entry supplies the cinema, film,
 * time and image. Every order must therefore have at least one entry. The status label comes from
 * the order's status code, and for code "3" the first entry's own status can replace it. The
 * listener passed to the constructor is stored in callback.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.MovieOrderEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class MovieOrderAdapter extends BaseAdapter {
    private Context context;// 运行上下文
    private List<MovieOrderEntity.ResultBean> items;// 信息集合
    private OnConfirmListener callback;

    // 构造器
    public MovieOrderAdapter(Context context, List<MovieOrderEntity.ResultBean> items, OnConfirmListener callback) {
        super(context, items);
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder ;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_movie_order, null);
            holder.tvCinemaName = (TextView)convertView
                    .findViewById(R.id.tv_cinema_name);
            holder.tvStatus = (TextView)convertView
                    .findViewById(R.id.tv_status);
            holder.tvFilmName= (TextView)convertView
                    .findViewById(R.id.tv_film_name);
            holder.tvTime= (TextView)convertView
                    .findViewById(R.id.tv_time);
            holder.tvMoney= (TextView)convertView
                    .findViewById(R.id.tv_money);
            holder.tvDetail = (TextView)convertView
                    .findViewById(R.id.tv_detail);
            holder.tvConfirm = (TextView)convertView
                    .findViewById(R.id.tv_confirm);
            holder.ivPic = (ImageView)convertView
                    .findViewById(R.id.iv_pic);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder2) convertView.getTag();
        }

        final MovieOrderEntity.ResultBean bean = items.get(position);
        // get(0) throws IndexOutOfBoundsException for an order whose list is empty, so callers
        // must supply at least one entry per order.
        final MovieOrderEntity.ResultBean.ListBean listBean = bean.getList().get(0);

        holder. tvCinemaName.setText(listBean.getKd_movie_business_name());
        // 待付款
        if("1".equals(bean.getStatus())){
            holder. tvStatus.setText("等待付款");
        }
        // 已付款
        if("3".equals(bean.getStatus())){
            // Code 3 first sets the paid label. The first entry's order status can then replace
            // it: "4" gives the awaiting-delivery text and "5" the failed text, while any other
            // value keeps paid.
            holder. tvStatus.setText("已付款");
            //待收货
            if(bean.getList().get(0).getKd_order_status().equals("4")){
                holder. tvStatus.setText("待收货");
            }

            if(bean.getList().get(0).getKd_order_status().equals("5")){
                holder. tvStatus.setText("购票失败");
            }

        }
        // 已完成
        if("4".equals(bean.getStatus())){
            holder. tvStatus.setText("已完成");
        }
        // 购票失败
        if("2".equals(bean.getStatus())){
            holder. tvStatus.setText("购票失败");
        }
        LoadImage(holder.ivPic,listBean.getKd_movie_img_url());
        holder. tvFilmName.setText(listBean.getKd_movie_name());
        holder. tvTime.setText(listBean.getKd_movie_time());
        // The pay value is shown as given, with no formatting or currency sign added here.
        holder. tvMoney.setText(bean.getPay());

        return convertView;
    }

    class ViewHolder2 {
        private TextView tvCinemaName;
        private TextView tvStatus;
        private TextView tvFilmName;
        private TextView tvTime ;
        private TextView tvMoney;
        private TextView tvDetail;
        private TextView tvConfirm;
        private ImageView ivPic;
    }

    public interface OnConfirmListener{
        void onConfirm(String s);
    }
}
