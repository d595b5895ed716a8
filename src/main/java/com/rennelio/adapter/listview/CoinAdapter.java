/*
 * Shows coin records in item_coin rows with a title, a time and a count, and opens
 * CoinDetailsActivity for a record when its count text is tapped. getView reuses rows through a
 * CoinHolder kept in the view tag and rebinds every field on each call.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.CoinListEntity;
import com.rennelio.view.activity.coin.CoinDetailsActivity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class CoinAdapter extends BaseAdapter {

    private Context context;
    private List<CoinListEntity.ResultBean> coins;

    public CoinAdapter(Context context, List<CoinListEntity.ResultBean> coins) {
        super(context, coins);
        this.context = context;
        this.coins = coins;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CoinHolder holder;
        if (convertView == null) {
            holder = new CoinHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_coin, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);
            holder.priceView = (TextView) convertView.findViewById(R.id.price);
            convertView.setTag(holder);
        } else {
            holder = (CoinHolder) convertView.getTag();
        }
        final CoinListEntity.ResultBean coin = coins.get(position);
        holder.titleView.setText(coin.getTitle());
        // Appending "" turns the count into a String whatever its type, so setText always receives
        // text rather than a number.
        holder.priceView.setText(coin.getTree_coin_count()+"");
        holder.timeView.setText(coin.getTimes());

        // A new listener is attached on every bind and replaces the one from the row's previous
        // item. At click time it reads coins.get(position) and passes that record's id under the
        // "id" key to the StartActivity helper.
        holder.priceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(CoinDetailsActivity.class,"id",coins.get(position).getId());
            }
        });
        return convertView;
    }

    private class CoinHolder {
        private TextView titleView;
        private TextView timeView;
        private TextView priceView;
    }

}
