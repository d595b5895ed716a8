/*
 * Renders filter options as one-line rows and tracks the chosen option through each entry's check
 * flag. setCheck marks a single entry as checked. getCheckText and getCheckId read back the first
 * checked entry, falling back to a prompt text or "0" when none is checked.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.AddressEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 描述：筛选的适配器
 */

public class AddressScreenAdapter extends BaseAdapter {
    private Context context;
    private List<AddressEntity.ListBean> list;

    public AddressScreenAdapter(Context context, List<AddressEntity.ListBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_screen_address, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AddressEntity.ListBean entity = list.get(position);
        holder.name.setText(entity.getName());

        // Both branches set a color, so a recycled row never keeps the red of an entry that was
        // checked before.
        if (entity.getCheck()) {
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        } else {
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
        }

        return convertView;
    }

    public String getCheckText() {
        // This default is returned when the list is empty or no entry is checked.
        String content = "请选择";

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCheck()) {
                content = list.get(i).getName();
                return content;
            }
        }
       return content;
    }


    public String getCheckId() {
      // For example, a list with no checked entry returns "0" rather than an empty id.
      String content = "0";

      for (int i = 0; i < list.size(); i++) {
          if (list.get(i).getCheck()) {
              content = list.get(i).getId();
              return content;
          }
      }
      return content;
    }


    /**
     * Clears every flag before setting the chosen one, so afterwards exactly one entry is checked,
     * and position must be a valid index. Nothing is redrawn here, so the rows show the new colors
     * only after the adapter redraws.
     */
    public void setCheck(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCheck(false);
        }
        list.get(position).setCheck(true);
    }

    private class ViewHolder {
        TextView name;
    }
}
