/*
 * Renders ExpressEntity ContentBean tracking entries as info and time rows. The first row uses the
 * item_express_now layout and the others use item_express. getItemViewType and getViewTypeCount
 * tell the ListView there are two row kinds, so a recycled convertView always matches the layout
 * of the position being bound. Each branch caches tv_info and tv_time in a holder stored as the
 * view's tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ExpressEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class ExpressTrackAdapter extends BaseAdapter{

    private Context context;
    private List<ExpressEntity.ResultBean.ContentBean> items;

    public ExpressTrackAdapter(Context context, List<ExpressEntity.ResultBean.ContentBean> items) {
        super(context, items);
        this.context=context;
        this.items=items;
    }
    /**
     * Both layouts expose tv_info and tv_time, so this one holder type fits either row kind.
     */
    private class ExpressTrackViewHolder{
        TextView infoView,timeView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Only position 0 uses item_express_now. The cast of getTag is safe here only because the
        // view-type methods below keep the two layouts apart during recycling.
        if (position == 0) {
            ExpressTrackViewHolder always = null;
            if(convertView==null){
                always = new ExpressTrackViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_express_now, null);
                always.infoView = (TextView) convertView.findViewById(R.id.tv_info);
                always.timeView = (TextView) convertView.findViewById(R.id.tv_time);
                convertView.setTag(always);
            }else{
                always = (ExpressTrackViewHolder) convertView.getTag();
            }
            // Binding reads items at the same position, so row i shows the i-th tracking entry.
            ExpressEntity.ResultBean.ContentBean bean=items.get(position);
            always.infoView.setText(bean.getContext());
            always.timeView.setText(bean.getTime());

        } else {
            ExpressTrackViewHolder express = null;
            if (convertView == null) {
                express = new ExpressTrackViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_express, null);
                express.infoView = (TextView) convertView.findViewById(R.id.tv_info);
                express.timeView = (TextView) convertView.findViewById(R.id.tv_time);
                convertView.setTag(express);
            } else {
                express = (ExpressTrackViewHolder) convertView.getTag();
            }
            ExpressEntity.ResultBean.ContentBean bean=items.get(position);
            express.infoView.setText(bean.getContext());
            express.timeView.setText(bean.getTime());
        }

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for the first row and 1 for all others. For example, position 5 gives type 1
        // and position 0 gives type 0.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values produced by getItemViewType. Otherwise a convertView from the
        // wrong layout could reach getView.
        return 2;
    }


}
