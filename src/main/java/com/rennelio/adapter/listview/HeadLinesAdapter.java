/*
 * Shows headline items with a title, a full-width banner image and an optional message line, and
 * marks the first three rows with a hot icon. getView reuses views through a HeadLinesHolder tag.
 * It resizes the image on each bind and loads it through the base adapter's LoadImage.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.HeadLinesEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class HeadLinesAdapter extends BaseAdapter {

    private Context context;
    private List<HeadLinesEntity.ResultBean.ListBean> items ;

    public HeadLinesAdapter(Context context, List<HeadLinesEntity.ResultBean.ListBean> items){
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HeadLinesHolder holder;
        if(convertView == null){
            holder = new HeadLinesHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_head_lines,null);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.msg = (TextView) convertView.findViewById(R.id.tv_msg);
            holder.hotIcon = (ImageView) convertView.findViewById(R.id.iv_hot);
            holder.msgImage = (ImageView) convertView.findViewById(R.id.iv_msg);
            convertView.setTag(holder);
        }else{
            holder = (HeadLinesHolder) convertView.getTag();
        }
        // Both branches are needed because views are recycled: positions 0, 1 and 2 show the icon,
        // and every later row must hide one it may have inherited.
        if(position < 3){
            holder.hotIcon.setVisibility(View.VISIBLE);
        }else{
            holder.hotIcon.setVisibility(View.GONE);
        }
        HeadLinesEntity.ResultBean.ListBean item = items.get(position);

        // The image width is the screen width and its height is a fixed fraction of it, truncated
        // to int; on a 1080-pixel-wide screen the height is (int)(1080 × 0.4084507) = 441. The
        // cast requires the image's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.msgImage.getLayoutParams();
        params.width = DisplayUtils.getScreenWidth();
        params.height = (int) (DisplayUtils.getScreenWidth() *0.4084507f);
        holder.msgImage.setLayoutParams(params);

        LoadImage(holder.msgImage, item.getImg_url());
        holder.title.setText(item.getTitle());
        // An empty banner name hides the message line; visibility is set both ways for the same
        // reuse reason as the hot icon.
        if(item.getFbanner_name().isEmpty()){
            holder.msg.setVisibility(View.GONE);
        }else{
            holder.msg.setVisibility(View.VISIBLE);
            holder.msg.setText(item.getFbanner_name());
        }
        return convertView;
    }

    private class HeadLinesHolder{
        TextView title;
        TextView msg;
        ImageView hotIcon;
        ImageView msgImage;
    }
}
