/*
 * Binds each received-card record to a list row showing its thumbnail, title and receive time,
 * plus one of two status labels chosen by the record's status. Rows are recycled through a view
 * holder stored as the view's tag, so child views are inflated and looked up only once per row
 * view. Tapping the express label opens CardExchangeExpressActivity with the record's Wl_number,
 * Wl_jc and Wl_company values as string extras.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.RubbishReceiveRecordEntity;
import com.rennelio.view.activity.CardExchange.CardExchangeExpressActivity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 换货卡适配器
 */
public class CardExchangeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Same list handed to the base class; getView reads the record for each position from it.
     */
    private List<RubbishReceiveRecordEntity.ResultBean> items;

    public CardExchangeAdapter(Context context, List<RubbishReceiveRecordEntity.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.items = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardExchangeViewHolder holder = null;
        if (convertView == null) {

            holder = new CardExchangeViewHolder();
            // Passing null as the root returns the inflated row unattached; the list view adds the
            // returned view itself.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_card_exchange_main, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv);

            holder.title = (TextView) convertView.findViewById(R.id.title);

            holder.type = (TextView) convertView.findViewById(R.id.type);

            holder.time = (TextView) convertView.findViewById(R.id.time);

            holder.expressText = (TextView) convertView.findViewById(R.id.tv_express);

            holder.deliveredText = (TextView) convertView.findViewById(R.id.tv_dfh);
            // Storing the holder as the tag lets a recycled row skip the findViewById lookups
            // above.
            convertView.setTag(holder);
        } else {
            holder = (CardExchangeViewHolder) convertView.getTag();
        }
        final RubbishReceiveRecordEntity.ResultBean entity = items.get(position);

        // Image loading is delegated to the base adapter's LoadImage.
        LoadImage(holder.image, entity.getThumb_url());
        holder.title.setText(entity.getTitle());

        holder.time.setText("领取时间： " + entity.getCreate_date_time());

        // The type label is hidden on every row.
        holder.type.setVisibility(View.GONE);

        // A null status and status "1" both show the delivered label, and any other value shows
        // the express label. Both visibilities are set on every call, so a recycled row never
        // keeps the previous record's labels.
        if (entity.getStatus() == null) {

            holder.deliveredText.setVisibility(View.VISIBLE);
            holder.expressText.setVisibility(View.GONE);

        } else {
            if (entity.getStatus().equals("1")) {
                holder.deliveredText.setVisibility(View.VISIBLE);
                holder.expressText.setVisibility(View.GONE);
            } else {
                holder.deliveredText.setVisibility(View.GONE);
                holder.expressText.setVisibility(View.VISIBLE);
            }

        }
        // A new listener is set on every bind and captures this row's entity, replacing whatever
        // listener the recycled row had.
        holder.expressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent intent = new Intent(context, CardExchangeExpressActivity.class);
                    // The empty-string prefix turns each value into text, so a null field arrives
                    // as the string "null" rather than as a missing extra.
                    intent.putExtra("id", "" + entity.getWl_number());
                    intent.putExtra("jc", "" + entity.getWl_jc());
                    intent.putExtra("name", "" + entity.getWl_company());
                    context.startActivity(intent);
                }
                catch (Exception e){

                }

            }
        });

        return convertView;
    }

    /**
     * Caches one row's child views: the image, title, type and time, and the two status labels.
     */
    private class CardExchangeViewHolder {
        ImageView image;

        TextView title;
        TextView type;
        TextView time;
        TextView expressText;

        TextView deliveredText;

    }

}
