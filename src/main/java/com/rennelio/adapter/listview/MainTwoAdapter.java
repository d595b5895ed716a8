/*
 * Shows one image row per bean of the nested list. Each row's height is fixed at 48% of the screen
 * width while its width is left to the layout. A tagged holder caches the image and container
 * lookups for recycled rows.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.entity.SpecialEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class MainTwoAdapter extends BaseAdapter {
    private Context context;
    private List<SpecialEntity.ResultBean.ZhuantiBean> list;

    public MainTwoAdapter(Context context, List<SpecialEntity.ResultBean.ZhuantiBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TwoHolder holder;
        if (convertView == null) {
            holder = new TwoHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_two, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.lin);
            convertView.setTag(holder);
        } else {
            holder = (TwoHolder) convertView.getTag();
        }

        SpecialEntity.ResultBean.ZhuantiBean twoBean = list.get(position);
        // The cast requires the container's parent in item_main_two to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.layout.getLayoutParams();
        // Example: a 1080 px wide screen gives 1080 × 0.48 = 518.4, truncated to 518 px.
        layoutParams.height = (int) (DisplayUtils.getScreenWidth() * 0.48f);
        holder.layout.setLayoutParams(layoutParams);
        // Image loading runs on every bind, so a recycled row gets the current bean's picture.
        LoadImage(holder.image, twoBean.getImg_url());

        return convertView;
    }

    private class TwoHolder{
        ImageView image;
        LinearLayout layout;
    }
}
