/*
 * Shows one image per big-brand entry, inflating item_life_bigpp anew for every position. Each
 * image is stretched to a height of one sixth of the screen width.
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

public class BigBrandAdapter extends BaseAdapter {

    private Context context;
    private List<FindGoodEntity.ResultBean.BigbrandBean> items;

    public BigBrandAdapter(Context context, List<FindGoodEntity.ResultBean.BigbrandBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows instead of failing on size().
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused here: each call inflates a new row and creates a new holder,
        // so no state carries over between positions.
        BigBrandViewHolder holder = new BigBrandViewHolder();
        convertView = LayoutInflater.from(context).inflate(R.layout.item_life_bigpp, null);
        holder.imageView = (ImageView) convertView.findViewById(R.id.iv);
        convertView.setTag(holder);

        FindGoodEntity.ResultBean.BigbrandBean bean = items.get(position);
        LoadImage(holder.imageView, bean.getImg_url());

        // The image's params are cast to LinearLayout.LayoutParams, so its parent in the layout
        // must be a LinearLayout. Height is width / 6, so a screen 1080 pixels wide gives 180.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
        float width = DisplayUtils.getScreenWidth();
        float height = width / 6f;
        layoutParams.height = (int) height;
        holder.imageView.setLayoutParams(layoutParams);

        return convertView;
    }

    private class BigBrandViewHolder {
        ImageView imageView;
    }
}
