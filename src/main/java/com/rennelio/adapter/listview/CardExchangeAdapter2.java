/*
 * Lists exchange records. Each row shows a thumbnail, product title, exchange time and weight,
 * plus either a pending marker or an express link, chosen by the record's status. Rows are
 * recycled through CardExchangeViewHolder, and all data comes from the list given at construction.
 * Tapping the express link opens CardExchangeExpressActivity with the record's logistics number,
 * short code and name as string extras.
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
import com.rennelio.entity.CardExchangeListEntity;
import com.rennelio.view.activity.CardExchange.CardExchangeExpressActivity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 兑换记录
 */

public class CardExchangeAdapter2 extends BaseAdapter {
    private Context viewContext;
    private List<CardExchangeListEntity.ResultBean> resultList;

    public CardExchangeAdapter2(Context context, List<CardExchangeListEntity.ResultBean> resultList) {
        super(context, resultList);
        viewContext = context;
        this.resultList = resultList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardExchangeViewHolder cardExchangeViewHolder;
        if (convertView == null) {
            cardExchangeViewHolder = new CardExchangeViewHolder();
            convertView = LayoutInflater.from(viewContext).inflate(R.layout.item_card_exchange_main, null);
            //找出控件
            cardExchangeViewHolder.thumb = (ImageView) convertView.findViewById(R.id.iv);
            cardExchangeViewHolder.titleText = (TextView) convertView.findViewById(R.id.title);
            cardExchangeViewHolder.typeText = (TextView) convertView.findViewById(R.id.type);
            cardExchangeViewHolder.timeText = (TextView) convertView.findViewById(R.id.time);
            cardExchangeViewHolder.expressText = (TextView) convertView.findViewById(R.id.tv_express);
            cardExchangeViewHolder.dfhText = (TextView) convertView.findViewById(R.id.tv_dfh);


            //绑定到ViewHolder对象
            convertView.setTag(cardExchangeViewHolder);
        } else {
            //取出ViewHolder对象
            cardExchangeViewHolder = (CardExchangeViewHolder) convertView.getTag();
        }

        //设置数据

        final CardExchangeListEntity.ResultBean resultBean = resultList.get(position);
        // Image loading is handed to the base adapter's LoadImage with the record's thumbnail URL.
        LoadImage(cardExchangeViewHolder.thumb, resultBean.getThumb_url());
        cardExchangeViewHolder.titleText.setText(resultBean.getProduct_title());
        cardExchangeViewHolder.timeText.setText(resultBean.getDh_time());
        // The weight gets a kg suffix; a weight of 5 reads "5kg".
        cardExchangeViewHolder.typeText.setText(resultBean.getWeight() + "kg");
        // A null status and status "1" both show the pending marker and hide the express link; any
        // other status shows the link instead. Each branch sets both views, so a recycled row
        // doesn't keep the previous record's visibility.
        if (resultBean.getStatus() == null) {
            cardExchangeViewHolder.dfhText.setVisibility(View.VISIBLE);
            cardExchangeViewHolder.expressText.setVisibility(View.GONE);
        } else {
            if (resultBean.getStatus().equals("1")) {
                cardExchangeViewHolder.dfhText.setVisibility(View.VISIBLE);
                cardExchangeViewHolder.expressText.setVisibility(View.GONE);
            } else {
                cardExchangeViewHolder.dfhText.setVisibility(View.GONE);
                cardExchangeViewHolder.expressText.setVisibility(View.VISIBLE);
            }
        }

        // The listener is set on every bind and captures this row's record, so a recycled row
        // opens the express page for the record it now shows.
        cardExchangeViewHolder.expressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while building or starting the intent is caught and dropped, so a
                // failed launch leaves the user on this list with no message.
                try {
                    Intent mainIntent = new Intent(viewContext, CardExchangeExpressActivity.class);
                    // Prefixing "" turns each value into a String extra; a null value becomes the
                    // text "null".
                    mainIntent.putExtra("id", "" + resultBean.getWl_number());
                    mainIntent.putExtra("jc", "" + resultBean.getWl_jc());
                    mainIntent.putExtra("name", "" + resultBean.getWl_name());
                    viewContext.startActivity(mainIntent);
                } catch (Exception e) {
                }
            }
        });


        return convertView;
    }

    /**
     * Holds the six child views looked up once per inflated row.
     */
    private class CardExchangeViewHolder {
        ImageView thumb;
        TextView titleText;
        TextView typeText;
        TextView timeText, expressText, dfhText;
    }
}
