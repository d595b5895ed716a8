/*
 * Shows category names as tags whose look reflects a selection array. That array is held by a
 * static FindGoodActivity instance and indexed by list position. An entry of 1 gives white text on
 * the clicked background; any other value gives #333333 text on the normal background. The adapter
 * only reads the array, so colours change only when getView runs again.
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
import com.rennelio.view.activity.FindGoodActivity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class ModelTwoAdapter extends BaseAdapter {
    private Context context;
    private List<AllKindTowAndThreeEntityNew.ResultBean.ListBean> list;

    public ModelTwoAdapter(Context context, List<AllKindTowAndThreeEntityNew.ResultBean.ListBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ModelTwoHolder holder;
        if (convertView == null) {
            holder = new ModelTwoHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mainmodel_2, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder = (ModelTwoHolder) convertView.getTag();
        }

        AllKindTowAndThreeEntityNew.ResultBean.ListBean listBean = list.get(position);
        // selection state is kept by the activity
        if (FindGoodActivity.findGoodActivity.isClick[position] == 1) {
            holder.name.setTextColor(Color.parseColor("#FFFFFF"));
            holder.name.setBackgroundResource(R.drawable.bg_model_click);
        } else {
            holder.name.setTextColor(Color.parseColor("#333333"));
            holder.name.setBackgroundResource(R.drawable.bg_model_normal);
        }
        holder.name.setText(listBean.getName());

        return convertView;
    }

    private class ModelTwoHolder {
        TextView name;
    }
}
