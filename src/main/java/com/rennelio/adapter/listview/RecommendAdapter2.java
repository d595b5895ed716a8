/*
 * Lists referred people in item_recommend rows, each with a masked real name, a masked mobile
 * number and a creation time.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.RecommendEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class RecommendAdapter2 extends BaseAdapter {

    private List<RecommendEntity.ResultBean.ListBean> items;


    public RecommendAdapter2(Context content, List<RecommendEntity.ResultBean.ListBean> items) {
        super(content, items);
        this.items = items;

    }

    //BaseAdapter的核心方法，决定了每个子项的内容
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates with the context field inherited from BaseAdapter and caches the four text
        // views in the tag of each new row.
        ViewHolder2 viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recommend, null);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            viewHolder.phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }

        RecommendEntity.ResultBean.ListBean item = items.get(position);
        // A null or empty real name clears the name view.
        if (!TextUtils.isEmpty(item.getRealname())) {
            String realname = "" + item.getRealname();
            StringBuffer stringBuffer = new StringBuffer(realname);
            // The name is masked by length. Two characters keep the first and star the second, so
            // AB becomes A*. Three or more keep only the first and last around one star, so ABCD
            // becomes A*D. A single character is shown unchanged.
            if (realname.length() == 2) {
                stringBuffer.setCharAt(1, '*');
                viewHolder.nameView.setText("" + stringBuffer);
            } else if (realname.length() >= 3) {
                String name = stringBuffer.charAt(0) + "*" + stringBuffer.charAt(stringBuffer.length() - 1);
                viewHolder.nameView.setText("" + name);
            } else {
                viewHolder.nameView.setText("" + realname);
            }
        } else {
            viewHolder.nameView.setText("");
        }


        // Keeps characters 0-2 and 7-10 of the mobile number, so 12345678901 becomes 123****8901.
        // The value must be non-null and at least 11 characters long, or substring throws.
        viewHolder.phoneView.setText(item.getMobile().substring(0, 3) + "****" + item.getMobile().substring(7, 11));
        viewHolder.timeView.setText(item.getCreate_date_time());

        return convertView;
    }

    private class ViewHolder2 {

        TextView nameView;
        TextView typeView;
        TextView phoneView;
        TextView timeView;

    }
}
