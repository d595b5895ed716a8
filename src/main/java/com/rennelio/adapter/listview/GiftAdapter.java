/*
 * Binds gift-card transaction records to list rows, one record per row. getView reuses a recycled
 * row through its GiftHolder tag. It then fills the title and signed amount from the record's type
 * code, and the time from its creation stamp.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.GiftEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class GiftAdapter extends BaseAdapter {
    private Context context;
    private List<GiftEntity.ResultBean> gifts ;

    public GiftAdapter(Context context, List<GiftEntity.ResultBean> gifts){
        super(context, gifts);
        this.context = context;
        this.gifts = gifts;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftHolder holder;
        // When no view is recycled, the row is inflated once and its three TextViews are cached in
        // a GiftHolder stored as the view's tag, so later binds skip findViewById.
        if(convertView == null){
            holder = new GiftHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gift,null);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            convertView.setTag(holder);
        }else{
            holder = (GiftHolder) convertView.getTag();
        }
        GiftEntity.ResultBean item = gifts.get(position);
        // Type "2" prefixes the money with "-", and types "1", "3" and "4" prefix it with "+"; for
        // example, money 50 with type "2" shows "-50". Only type "1" puts the card number into the
        // title. Any other type leaves title and price as the reused view last had them.
        if(item.getC_type().equals("1")){
            holder.title.setText("兑换礼金卡(" + item.getCard_number() +")");
            holder.price.setText("+" + item.getMoney());
        }else if(item.getC_type().equals("2")){
            holder.title.setText("消费");
            holder.price.setText("-" + item.getMoney());
        }else if(item.getC_type().equals("3")){
            holder.title.setText("退款");
            holder.price.setText("+" + item.getMoney());
        }else if (item.getC_type().equals("4")){
            holder.title.setText("返现");
            holder.price.setText("+" + item.getMoney());
        }
        holder.time.setText(item.getCreate_date_time());
        return convertView;
    }

    private class GiftHolder{
        TextView title;
        TextView time;
        TextView price;
    }
}
