/*
 * Binds category entries to single-label rows whose colours mark the selected entry. The selection
 * comes from the static LifeGoodActivity.lifeGoodActivity and its isClick array, read at the same
 * index as the item. That activity must exist whenever the list binds, and its array must cover
 * every position in the list.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.AllKindTowAndThreeEntityNew;
import com.rennelio.view.activity.LifeGoodActivity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class LifeGoodAdapter extends BaseAdapter {
    private Context context;// 运行上下文
    private List<AllKindTowAndThreeEntityNew.ResultBean.ListBean> items;// 信息集合

    // 构造器
    public LifeGoodAdapter(Context context, List<AllKindTowAndThreeEntityNew.ResultBean.ListBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder ;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_mainmodel_2, null);
            holder.tvName = (TextView)convertView
                    .findViewById(R.id.tv);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder2) convertView.getTag();
        }

        final AllKindTowAndThreeEntityNew.ResultBean.ListBean bean = items.get(position);
        // An isClick value of 1 gives white text on the clicked background; any other value sets
        // dark text on the normal background. Both branches are needed so a recycled row drops the
        // style it had at its previous position.
        if(LifeGoodActivity.lifeGoodActivity.isClick[position]==1){
            holder.tvName.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tvName.setBackgroundResource(R.drawable.bg_model_click);
        }else {
            holder.tvName.setTextColor(Color.parseColor("#333333"));
            holder.tvName.setBackgroundResource(R.drawable.bg_model_normal);
        }
        holder.tvName.setText(bean.getName());
        return convertView;
    }

    private class ViewHolder2 {
        private TextView tvName;

    }
}
