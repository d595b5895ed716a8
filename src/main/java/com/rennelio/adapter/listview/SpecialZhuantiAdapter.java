/*
 * Shows each topic as one image in a container whose height is 0.48 of the screen width, reusing
 * the item_main_two layout. Rows are reused through a ViewHolder2 in the tag. Every bind sets the
 * height again and loads the topic's img_url through the base adapter.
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

public class SpecialZhuantiAdapter extends BaseAdapter {
    private Context context;

    private List<SpecialEntity.ResultBean.ZhuantiBean> items;

    public SpecialZhuantiAdapter(Context context, List<SpecialEntity.ResultBean.ZhuantiBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_two, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv);
            holder.container = (LinearLayout) convertView.findViewById(R.id.lin);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        SpecialEntity.ResultBean.ZhuantiBean bean = items.get(position);
        // The cast requires the container's parent in item_main_two to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
        // A 1080 px screen gives 1080 * 0.48 = 518.4, which the int cast truncates to 518 px.
        params.height = (int) (DisplayUtils.getScreenWidth() * 0.48f);
        holder.container.setLayoutParams(params);
        LoadImage(holder.imageView, bean.getImg_url());
        return convertView;
    }


    /**
     * Child views found once per inflated row and stored as its tag.
     */
    private class ViewHolder2 {
        LinearLayout container;
        ImageView imageView;

    }

}
