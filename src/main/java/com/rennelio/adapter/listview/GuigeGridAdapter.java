/*
 * Shows the option titles of one specification entity as grid cells. Count, item and binding all
 * read entity.getList() on every call, so after a data-set change the grid follows that list's
 * current contents.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.GuigeDataEntity;
import com.rennelio.view.base.BaseAdapter;

/**
 * 功能描述：规格中的所有属性适配器
 */
public class GuigeGridAdapter extends BaseAdapter {
    private Context context;
    private GuigeDataEntity.Entity entity;

    /**
     * No BaseAdapter constructor with arguments is called, so count and items come only from the
     * overrides below. entity must be set before the grid asks for its count.
     */
    public GuigeGridAdapter(Context context, GuigeDataEntity.Entity entity){
        this.context = context;
        this.entity = entity;
    }

    @Override
    public int getCount() {
        return entity.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return entity.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GuigeGridHolder holder;
        if(convertView==null){
            holder = new GuigeGridHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_guige_gridview,null);
            holder.text = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        }else{
            holder = (GuigeGridHolder) convertView.getTag();
        }
        holder.text.setText(entity.getList().get(position).getTitle());
        return convertView;
    }

    private class GuigeGridHolder{
        TextView text;
    }
}
