/*
 * Shows each brand entry as an image loaded from its URL through the base adapter's LoadImage,
 * with the height set to a fixed fraction of the screen width.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.entity.LifeGoodEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class LifeBigPPAdapter extends BaseAdapter {
    private List<LifeGoodEntity.ResultBean.BigbrandBean> list;
    private Context context;
    public LifeBigPPAdapter(Context context, List<LifeGoodEntity.ResultBean.BigbrandBean>list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // A fresh row is inflated on every call and convertView is never reused, so no state
        // carries over between rows.
        ViewHolder holder = new ViewHolder();
        convertView = LayoutInflater.from(context).inflate(R.layout.item_life_bigpp,null);
        holder.image = (ImageView) convertView.findViewById(R.id.iv);
        convertView.setTag(holder);

        LifeGoodEntity.ResultBean.BigbrandBean entity = list.get(position);
        LoadImage(holder.image, entity.getImg_url());
        LinearLayout.LayoutParams cardParams1 = (LinearLayout.LayoutParams) holder.image.getLayoutParams();
        // The height is one sixth of the screen width, so a 1080 px wide screen gives 180 px. The
        // cast requires the image's parent in item_life_bigpp to be a LinearLayout.
        cardParams1.height = (int) (DisplayUtils.getScreenWidth() / 6f);
        holder.image.setLayoutParams(cardParams1);
        return convertView;
    }

    private class ViewHolder {
        ImageView image;
    }
}
