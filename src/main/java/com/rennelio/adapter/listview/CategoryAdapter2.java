/*
 * Binds category entries to rows that each show only an image, loaded from the entry's image URL
 * into item_main_type. getView reuses a recycled row through the holder stored in its tag, and
 * inflates a new row only when none is passed in.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.entity.LifeGoodEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 类 名 称：CategoryAdapter2
 * 类 描 述：生活好物--分类适配器
 */

public class CategoryAdapter2 extends BaseAdapter {
    private List<LifeGoodEntity.ResultBean.CategoryBean> categories;
    private Context context;

    public CategoryAdapter2(Context context, List<LifeGoodEntity.ResultBean.CategoryBean> categories) {
        super(context, categories);
        this.context = context;
        this.categories = categories;
    }

    @Override
    public View getView(int position, View convertVie, ViewGroup parent) {
        final CategoryViewHolder holder;
        // Recycled rows carry their holder in the tag set at inflation, so the cast in the else
        // branch relies on every row coming from this branch.
        if (convertVie == null) {
            holder = new CategoryViewHolder();
            convertVie = LayoutInflater.from(context).inflate(R.layout.item_main_type, null);
            holder.imageView = (ImageView) convertVie.findViewById(R.id.image);
            convertVie.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertVie.getTag();
        }
        final LifeGoodEntity.ResultBean.CategoryBean item = categories.get(position);
        //加载ImageView
        LoadImage(holder.imageView, item.getImg_url());
        return convertVie;
    }

    /**
     * Holds the row's image view, so a recycled row skips the findViewById lookup.
     */
    private class CategoryViewHolder {
        ImageView imageView;
    }
}
