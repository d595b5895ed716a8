/*
 * Shows each hot manufacturer as a single image, loaded from its img_url, in the yx_main_hot_item
 * layout. Rows are inflated once and then reused through a holder in the view tag. For each
 * position, only the image is set.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.entity.YXMainHotManufacturerEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class YXMainHotManufacturerAdapter extends BaseAdapter {

    private List<YXMainHotManufacturerEntity.InfoBean> entities;
    private Context context;


    public YXMainHotManufacturerAdapter(Context context, List<YXMainHotManufacturerEntity.InfoBean> entities) {
        super(context, entities);
        this.entities = entities;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        YXMainHotManufacturerHolder holder;

        if (convertView == null) {
            holder = new YXMainHotManufacturerHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.yx_main_hot_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            // The tag carries the holder so a recycled row reaches its ImageView without
            // findViewById.
            convertView.setTag(holder);
        } else {
            holder = (YXMainHotManufacturerHolder) convertView.getTag();
        }
        final YXMainHotManufacturerEntity.InfoBean entity = entities.get(position);

        // Makes the same URL-only call as the category adapter, so a reused view gets the new
        // position's image.
        LoadImage(holder.image, entity.getImg_url());

        return convertView;
    }

    private class YXMainHotManufacturerHolder {
        ImageView image;
    }
}
