/*
 * Binds entries to image-only cells, reusing the item_main_type layout but looking up only its
 * image view. The layout's text view is therefore left as inflated. Each bind passes the entry's
 * image address to BaseAdapter's LoadImage, and the ViewHolder2 in the tag keeps recycled cells
 * from repeating the lookup.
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

public class MainTypeImageAdapter extends BaseAdapter {
    private Context context;// 运行上下文
    private List<MainModel1.AndAnniuBean> items;// 信息集合

    // 构造器
    public MainTypeImageAdapter(Context context, List<MainModel1.AndAnniuBean> items) {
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
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder2) convertView.getTag();
        }

        final MainModel1.AndAnniuBean bean = items.get(position);
        // Called on every bind so a recycled cell is pointed at the image of its new position.
        LoadImage(holder.ivImage,bean.getImg());
        return convertView;
    }

    private class ViewHolder2 {
        private ImageView ivImage;

    }
}
