/*
 * Fills each category cell of item_main_type with an image loaded from the entry's img_url. A
 * holder kept in the view tag stores the single ImageView, so a recycled cell skips findViewById.
 * Only the image is rebound for each position.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.entity.YXMainCategoryEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class YXMainCategoryAdapter extends BaseAdapter {

    private Context context;
    private List<YXMainCategoryEntity.InfoBean> entities;

    public YXMainCategoryAdapter(Context context, List<YXMainCategoryEntity.InfoBean> entities) {
        super(context, entities);
        this.context = context;
        this.entities = entities;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        YXMainCategoryHolder holder;
        if (convertView == null) {
            holder = new YXMainCategoryHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_type, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            // The tag carries the holder so the else branch can recover the ImageView without a
            // lookup.
            convertView.setTag(holder);
        } else {
            holder = (YXMainCategoryHolder) convertView.getTag();
        }
        final YXMainCategoryEntity.InfoBean entity = entities.get(position);

        // Only the URL is passed to the inherited LoadImage, with no placeholder resource.
        LoadImage(holder.image, entity.getImg_url());

        return convertView;
    }

    private class YXMainCategoryHolder {
        ImageView image;
    }
}
