/*
 * Shows each block as one image inside a container whose height is two thirds of the screen width.
 * Rows are reused through a ViewHolder2 tag. Each bind sets the height again and loads the block's
 * img_url through the base adapter's LoadImage.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.entity.modelEntity.MainModel9;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class MainModel9Adapter extends BaseAdapter {
    private Context context;

    private List<MainModel9.ConBean> items;

    public MainModel9Adapter(Context context,List<MainModel9.ConBean> items) {
        super(context, items);
        this.context=context;
        this.items= items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        if(convertView==null){
            holder=new ViewHolder2();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_main_two,null);
            holder.imageView= (ImageView) convertView.findViewById(R.id.iv);
            holder.container= (LinearLayout) convertView.findViewById(R.id.lin);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder2) convertView.getTag();
        }
        final MainModel9.ConBean bean=items.get(position);
        // The cast requires the container's parent in item_main_two to be a LinearLayout.
        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) holder.container.getLayoutParams();
        // On a 1080 px screen this is 1080 * 2/3 = 720 px. Setting it on every bind gives recycled
        // rows the same height.
        params.height= (int) (DisplayUtils.getScreenWidth()*(2f/3));
        holder.container.setLayoutParams(params);
        LoadImage(holder.imageView,bean.getImg_url());
        return convertView;
    }


    /**
     * Child views looked up once per inflated row and kept in its tag.
     */
    private class ViewHolder2 {
        LinearLayout container;
        ImageView imageView;
    }

}
