/*
 * Lists buy-back records as rows showing seed id, seed count, creation time and a prefixed record
 * number. The mode fixed at construction decides whether each row also shows a failure reason:
 * mode 3 shows it and any other mode hides it. getView reuses recycled rows through a holder kept
 * in the view's tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.BackShopListEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class BackShopAdapter extends BaseAdapter {
    private Context context;
    private List<BackShopListEntity.ResultBean> items;
    /**
     * Set once in the constructor; getView checks it only against the value 3.
     */
    private int mode;

    public BackShopAdapter(Context context, List<BackShopListEntity.ResultBean> items,int mode) {
        super(context, items);
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_backshop, null);
            holder.seedNameView = (TextView) convertView.findViewById(R.id.tv_seedname);
            holder.seedTimeView = (TextView) convertView.findViewById(R.id.tv_seedtime);
            holder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
            holder.numView = (TextView) convertView.findViewById(R.id.tv_num);
            holder.reasonView = (TextView) convertView.findViewById(R.id.tv_reson);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        BackShopListEntity.ResultBean back = items.get(position);
        // The seed id goes into the name view and the seed count into the money view.
        holder.seedNameView.setText(back.getSeed_id());
        holder.numView.setText("提现单号："+back.getBuyback_number());
        holder.moneyView.setText(back.getSeed_count());
        holder.seedTimeView.setText(back.getCreate_date_time());

        // Visibility is set in both branches. Since mode never changes after construction, every
        // row of one adapter gets the same choice.
        if (mode==3){
            holder.reasonView.setVisibility(View.VISIBLE);
            // String concatenation turns a null buy_error into the text "null" after the prefix.
            holder.reasonView.setText("失败原因："+back.getBuy_error());
        }else{
            holder.reasonView.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ViewHolder2 {
        TextView seedNameView, seedTimeView, moneyView;
        TextView numView, reasonView;
    }
}
