/*
 * Binds category entries to cells showing a name and an image. Each cell's ViewHolder2, kept in
 * the view tag, holds the text and image views so a recycled cell is rebound without inflation.
 * The entry's image address is passed to BaseAdapter's LoadImage together with the cell's image
 * view.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.MainBannerEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class MainTypeAdapter extends BaseAdapter {
    private Context context;// 运行上下文
    private List<MainBannerEntity.ResultBean.CateBean> items;// 信息集合

    // 构造器
    public MainTypeAdapter(Context context, List<MainBannerEntity.ResultBean.CateBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder ;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_main_type, null);
            holder.ivImage = (ImageView)convertView
                    .findViewById(R.id.image);
            holder.tvName = (TextView)convertView
                    .findViewById(R.id.tv);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder2) convertView.getTag();
        }

        final MainBannerEntity.ResultBean.CateBean bean = items.get(position);
        holder.tvName.setText(bean.getName());
        // Runs on every bind, not only after inflation, so a reused cell is pointed at its new
        // entry's image rather than the previous one.
        LoadImage(holder.ivImage,bean.getImg());
        return convertView;
    }

    private class ViewHolder2 {
        private TextView tvName;
        private ImageView ivImage;

    }
}
