/*
 * Lists the entries of a coin detail in item_coin_detail rows, each showing an end time, a period
 * number, an amount and a status label. getView inflates and caches a CoinDetailHolder only for
 * new rows, then binds the ListBean at the given position into those views.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.CoinDetailEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class CoinDetailAdapter extends BaseAdapter {

    private Context context;
    private List<CoinDetailEntity.ResultBean.ListBean> details;

    public CoinDetailAdapter(Context context,
                             List<CoinDetailEntity.ResultBean.ListBean> details) {
        super(context, details);
        this.context = context;
        this.details = details;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CoinDetailHolder holder;
        if (convertView == null) {
            holder = new CoinDetailHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_coin_detail, null);
            holder.numberView = (TextView) convertView
                    .findViewById(R.id.tv_number);
            holder.priceView = (TextView) convertView
                    .findViewById(R.id.tv_price);
            holder.dateView = (TextView) convertView
                    .findViewById(R.id.tv_date);
            holder.statusView = (TextView) convertView
                    .findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (CoinDetailHolder) convertView.getTag();
        }
        CoinDetailEntity.ResultBean.ListBean detail = details.get(position);

        holder.dateView.setText(detail.getEnd_date_time());
        // Shows qs over a fixed total of three periods, so a qs of 2 gives "2/3期".
        holder.numberView.setText(detail.getQs()+"/3期");
        // Status "1" shows 锁定 (locked), "2" shows 已到账 (credited), and null or any other value
        // falls through to 未知 (unknown). Calling equals on the literal means a null status never
        // throws.
        if ("1".equals(detail.getStatus())) {
            holder.statusView.setText("锁定");
        } else if ("2".equals(detail.getStatus())) {
            holder.statusView.setText("已到账");
        } else {
            holder.statusView.setText("未知");
        }
        holder.priceView.setText(detail.getTree_coin_count());

        return convertView;
    }

    private class CoinDetailHolder {
        private TextView priceView;
        private TextView numberView;
        private TextView dateView;
        private TextView statusView;
    }

}
