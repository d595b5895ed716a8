/*
 * Binds recommended power-optimization banners to item_dora_optimizationrecommend rows. Each bind
 * sizes view_root to the full screen width and one third of that in height. It then loads the
 * banner through the inherited LoadImage with R.mipmap.home_background as the third argument. A
 * holder kept in the view's tag saves the lookups on recycled rows.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.entity.DoraOptimizationDetailRecommendEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 动力优化列表
 */
public class DoraRecommendAdapter extends BaseAdapter {

    private Context context;
    private List<DoraOptimizationDetailRecommendEntity.ResultBean.ListBean> items;

    public DoraRecommendAdapter(Context context, List<DoraOptimizationDetailRecommendEntity.ResultBean.ListBean> items, Boolean compact) {
        super(context, items);
        this.context = context;
        this.items = items;
    }
    private class DoraRecommendViewHolder {
        ImageView thumbImage;
        LinearLayout rootLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DoraRecommendViewHolder holder = null;
        if (convertView == null) {
            holder = new DoraRecommendViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dora_optimizationrecommend, null);
            holder.thumbImage = (ImageView) convertView.findViewById(R.id.image);
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.view_root);
            convertView.setTag(holder);
        } else {
            holder = (DoraRecommendViewHolder) convertView.getTag();
        }
        DoraOptimizationDetailRecommendEntity.ResultBean.ListBean model = items.get(position);

        int width = DisplayUtils.getScreenWidth();
        // This is integer division: a width of 1080 gives 360, and a width of 1000 gives 333.
        int height = DisplayUtils.getScreenWidth() / 3;
        ViewGroup.LayoutParams layoutParams = holder.rootLayout.getLayoutParams();
        // When the view has no params yet, new ones are built. Otherwise the existing object is
        // edited and passed back to setLayoutParams so the view lays out with the new size.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width, height);
        } else {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        holder.rootLayout.setLayoutParams(layoutParams);
        LoadImage(holder.thumbImage, model.getImg_url(), R.mipmap.home_background);
        return convertView;
    }
}
