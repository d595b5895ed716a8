/*
 * Binds a list of activity message entries to rows of item_activity_message, reusing recycled rows
 * through a holder kept in the view tag. Each row shows an optional push time, a title, a
 * description and an image. The image and the end marker are both sized to a third of the screen
 * width. An entry whose is_end is "2" shows the end marker and dims its text.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ActivityMessageEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class ActivityMessageAdapter extends BaseAdapter {


    private Context context;

    private List<ActivityMessageEntity.ResultBean> beans;

    public ActivityMessageAdapter(Context context, List<ActivityMessageEntity.ResultBean> beans) {
        super(context, beans);
        this.context = context;
        this.beans = beans;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ActivityMessageViewHolder holder;
        // Only a newly inflated row looks up its child views; a recycled convertView already
        // carries its holder as a tag, so the lookups are skipped.
        if (convertView == null) {
            holder = new ActivityMessageViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_activity_message, null);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.descriptionView = (TextView) convertView.findViewById(R.id.tv_description);
            holder.endView = (TextView) convertView.findViewById(R.id.tv_end);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv);
            convertView.setTag(holder);
        } else {
            holder = (ActivityMessageViewHolder) convertView.getTag();
        }

        ActivityMessageEntity.ResultBean bean = beans.get(position);

        // An empty push time hides the time label, and because rows are recycled, the else branch
        // must make it visible again.
        if ("".equals(bean.getPush_time())) {
            holder.timeView.setVisibility(View.GONE);
        } else {
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(bean.getPush_time());
        }

        holder.titleView.setText(bean.getBanner_name());

        holder.descriptionView.setText(bean.getContent());

        // 0.33333334f is one third: on a screen 1080 pixels wide, (int)(1080 * 0.33333334f) gives
        // 360, so both views get a height of 360.
        setViewHeight(holder.imageView, (int) (DisplayUtils.getScreenWidth() * 0.33333334f));
        setViewHeight(holder.endView, (int) (DisplayUtils.getScreenWidth() * 0.33333334f));
        LoadImage(holder.imageView, bean.getImg_url());
        // Values other than "2" and "1" change neither the end marker nor the alpha, so a recycled
        // row keeps the state its previous entry set.
        if ("2".equals(bean.getIs_end())) {
            holder.endView.setVisibility(View.VISIBLE);
            holder.titleView.setAlpha(0.5f);
            holder.descriptionView.setAlpha(0.5f);
        } else if ("1".equals(bean.getIs_end())) {
            holder.endView.setVisibility(View.GONE);
            holder.titleView.setAlpha(1);
            holder.descriptionView.setAlpha(1);
        }
        return convertView;
    }

    private class ActivityMessageViewHolder {
        TextView timeView;
        TextView titleView;
        TextView descriptionView;
        TextView endView;
        ImageView imageView;
    }

    /**
     * The existing params are cast, so the view must sit in a RelativeLayout; a parent of another
     * layout type throws ClassCastException.
     */
    private void setViewHeight(View view, int height) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }
}
