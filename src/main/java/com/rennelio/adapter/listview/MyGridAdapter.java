/*
 * Renders grid cells, one per index list entry, each with a title plus either an image or a
 * number. getView reuses a cell's cached views when the grid hands back a recycled cell. It sets
 * the title, then switches between the image and the number depending on whether the entry has an
 * image path.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.MyIndexEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class MyGridAdapter extends BaseAdapter {

    private Context context;
    private List<MyIndexEntity.ResultBean.ListBean> items;

    public MyGridAdapter(Context context, List<MyIndexEntity.ResultBean.ListBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyGridHolder holder;
        if (null == convertView) {
            holder = new MyGridHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_grid, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv);
            holder.title = (TextView) convertView.findViewById(R.id.tv);
            holder.num = (TextView) convertView.findViewById(R.id.num);
            convertView.setTag(holder);
        } else{
            holder = (MyGridHolder) convertView.getTag();
        }

        MyIndexEntity.ResultBean.ListBean entity = items.get(position);
        holder.title.setText(entity.getTitle());
        // Without an image the number is shown in its place
        if (entity.getImg().isEmpty()) {
            // getImg() must be non-null, and an empty string counts as no image. Both visibilities
            // are set in each branch because a recycled cell may carry the opposite state from its
            // previous entry.
            holder.num.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.GONE);
            holder.num.setText(entity.getNum());
        } else {
            holder.num.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            // The image path is handed to the superclass's LoadImage helper. The number view stays
            // hidden, and any old text in it is left as is.
            this.LoadImage(holder.image, entity.getImg());
        }
        return convertView;
    }

    private class MyGridHolder{
        ImageView image;
        TextView title;
        TextView num;
    }
}
