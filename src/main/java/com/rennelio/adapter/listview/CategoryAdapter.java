/*
 * Fills category rows from item_main_type with only the entry's image, reusing recycled rows
 * through a holder stored in the view tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.entity.FindGoodEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    private Context context;

    private List<FindGoodEntity.ResultBean.CategoryBean> categories;

    public CategoryAdapter(Context context, List<FindGoodEntity.ResultBean.CategoryBean> categories) {
        super(context, categories);
        this.context = context;
        this.categories = categories;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CategoryViewHolder holder;

        // A new row is inflated and its image view looked up once; later calls with a recycled
        // convertView take the holder from its tag.
        if (convertView == null) {
            holder = new CategoryViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_type, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }

        FindGoodEntity.ResultBean.CategoryBean bean = categories.get(position);

        // The image is loaded through LoadImage, inherited from BaseAdapter, using the entry's
        // img_url.
        LoadImage(holder.imageView, bean.getImg_url());

        return convertView;
    }

    private class CategoryViewHolder {
        ImageView imageView;
    }
}
