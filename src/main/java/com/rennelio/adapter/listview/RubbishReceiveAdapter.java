/*
 * Binds each task entry's picture to a single image view per row, reusing rows through a view
 * holder kept as the view's tag. The inherited LoadImage does the actual image loading.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.entity.RubbishTaskListEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 领取废品适配器
 */

public class RubbishReceiveAdapter extends BaseAdapter {
    private Context context;
    private List<RubbishTaskListEntity.ResultBean.DataBean> items;

    public RubbishReceiveAdapter(Context context, List<RubbishTaskListEntity.ResultBean.DataBean> list) {
        super(context, list);
        this.context = context;
        this.items = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RubbishViewHolder holder = null;
        // Only a new row is inflated and searched; a recycled row brings its holder in the tag.
        if (convertView == null) {
            holder = new RubbishViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_rubbish_receive, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_content);
            convertView.setTag(holder);
        } else {
            holder = (RubbishViewHolder) convertView.getTag();
        }

        // The position must lie within the list; getPic is passed unchanged to LoadImage.
        RubbishTaskListEntity.ResultBean.DataBean entity = items.get(position);
        LoadImage(holder.image, entity.getPic());

        return convertView;
    }


    /**
     * Holds the row's only content view, the picture.
     */
    private class RubbishViewHolder {
        ImageView image;

    }

}
