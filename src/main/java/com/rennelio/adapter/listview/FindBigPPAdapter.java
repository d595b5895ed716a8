/*
 * Shows a list of brand images, one image per row. Each getView call inflates a new
 * item_life_bigpp row, loads the entry's image URL through the base class's LoadImage, and then
 * sets the image height from the screen width.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.entity.FindGoodEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 发现—生活页品牌
 */
public class FindBigPPAdapter extends BaseAdapter {
    private Context context;
    private List<FindGoodEntity.ResultBean.BigbrandBean> list;

    public FindBigPPAdapter(Context context, List<FindGoodEntity.ResultBean.BigbrandBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every call inflates a new row and builds a new holder.
        BigPPHolder holder = new BigPPHolder();
        convertView = LayoutInflater.from(context).inflate(R.layout.item_life_bigpp, null);
        holder.image = (ImageView) convertView.findViewById(R.id.iv);
        convertView.setTag(holder);

        FindGoodEntity.ResultBean.BigbrandBean entity = list.get(position);

        LoadImage(holder.image, entity.getImg_url());

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.image.getLayoutParams();
        // The height is one sixth of the screen width; on a 1080-pixel-wide screen that is 180
        // pixels. The cast above requires the image's parent to be a LinearLayout.
        params.height = (int) (DisplayUtils.getScreenWidth() / 6f);
        holder.image.setLayoutParams(params);


        return convertView;
    }

    private class BigPPHolder {
        ImageView image;
    }
}
