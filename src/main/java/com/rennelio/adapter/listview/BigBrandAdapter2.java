/*
 * Binds a list of big-brand entries to rows that each show one image, loaded from the entry's
 * image URL, with the image height set to one sixth of the screen width. getCount tolerates a null
 * list by reporting zero rows, and getView inflates item_life_bigpp for every position.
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

/**
 * 类 名 称：BigBrandAdapter2
 * 类 描 述：大牌推荐适配器
 */

public class BigBrandAdapter2 extends BaseAdapter {
    private Context context;
    private List<LifeGoodEntity.ResultBean.BigbrandBean> brands;

    /**
     * 构造函数
     *
     * @param context
     * @param brands  品牌列表
     */
    public BigBrandAdapter2(Context context, List<LifeGoodEntity.ResultBean.BigbrandBean> brands) {
        super(context, brands);
        this.context = context;
        this.brands = brands;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows instead of throwing.
        return brands == null ? 0 : brands.size();
    }

    @Override
    public View getView(int position, View convertVie, ViewGroup parent) {
        BigBrandViewHolder holder = new BigBrandViewHolder();
        convertVie = LayoutInflater.from(context).inflate(R.layout.item_life_bigpp, null);
        holder.imageView = (ImageView) convertVie.findViewById(R.id.iv);
        convertVie.setTag(holder);

        LifeGoodEntity.ResultBean.BigbrandBean item = brands.get(position);
        LoadImage(holder.imageView, item.getImg_url());
        // The cast assumes the ImageView sits directly inside a LinearLayout in item_life_bigpp.
        // The height is the screen width divided by 6 and truncated to an int, so a 1080 px wide
        // screen gives 180 px.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
        lp.height = (int) (DisplayUtils.getScreenWidth() / 6.0f);
        holder.imageView.setLayoutParams(lp);

        return convertVie;
    }

    private class BigBrandViewHolder {
        ImageView imageView;
    }
}
