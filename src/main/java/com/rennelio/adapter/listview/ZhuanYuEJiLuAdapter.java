/*
 * Shows each ResultBean as a row with a kind label, a creation time and an amount with a leading
 * minus sign. Rows are recycled through a view holder set as the row's tag, so inflation and
 * findViewById run only when no row is offered for reuse.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ZhuanYuEJiLuEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class ZhuanYuEJiLuAdapter extends BaseAdapter {
    private Context context;
    private List<ZhuanYuEJiLuEntity.ResultBean> list;

    public ZhuanYuEJiLuAdapter(Context context, List<ZhuanYuEJiLuEntity.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ZhuanYuEJiLuViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ZhuanYuEJiLuViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myseeds, null);
            viewHolder.kindView = convertView.findViewById(R.id.tv_seedskind);
            viewHolder.timeView = convertView.findViewById(R.id.tv_time);
            viewHolder.moneyView = convertView.findViewById(R.id.tv_money);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ZhuanYuEJiLuViewHolder) convertView.getTag();
        }
        ZhuanYuEJiLuEntity.ResultBean bean = list.get(position);
        // The id is compared as a string: only exactly "6" gets the first label, so "06" or " 6"
        // fall to the second. getSeed_id must not return null.
        if (bean.getSeed_id().equals("6")) {
            viewHolder.kindView.setText("鼓励金");
        } else {
            viewHolder.kindView.setText("推广积分");
        }
        viewHolder.timeView.setText(bean.getCreate_date_time());
        // The count is always shown as a deduction, so a count of 20 becomes "-20".
        viewHolder.moneyView.setText("-" + bean.getSeed_count());
        return convertView;
    }

    /**
     * Cached on the row's tag so a reused row skips the three lookups.
     */
    private class ZhuanYuEJiLuViewHolder {
        TextView kindView;

        TextView timeView;

        TextView moneyView;
    }
}
