/*
 * Shows one image per button bean, loaded from its image URL, with the ImageView cached in a
 * tagged holder for recycled views.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.entity.modelEntity.MainModel1;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class MainTypeAdapterNew extends BaseAdapter {
    private Context context;
    private List<MainModel1.AnniuBean> list;

    public MainTypeAdapterNew(Context context, List<MainModel1.AnniuBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TypeNewHolder holder;
        if (convertView == null) {
            holder = new TypeNewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_type, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (TypeNewHolder) convertView.getTag();
        }

        MainModel1.AnniuBean cateBean = list.get(position);
        // Only the image is bound; the layout has no other child views looked up here.
        LoadImage(holder.image, cateBean.getImg());
        return convertView;
    }

    private class TypeNewHolder {
        ImageView image;
    }
}
