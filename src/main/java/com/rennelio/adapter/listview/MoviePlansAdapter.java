/*
 * Binds a cinema's show plans to rows with start and end times, screen type and language, hall,
 * current and standard price, and a discount line. The end time needs setOffsetMinutes to have
 * been called with a whole-number string, because each bind adds that offset to the plan's start
 * timestamp. The discount line depends on a sale ratio read on every bind from PreferenceCache
 * under PrefKeys.MOVIE_SALE, not on the plan itself. Both prices are shown as the PriceUtil.toTwo
 * result cast to int, so any fraction is dropped.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.PrefKeys;
import com.rennelio.entity.MoviePlansEntity;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.PriceUtil;
import com.rennelio.view.base.BaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class MoviePlansAdapter extends BaseAdapter {
    /**
     * 开场后到散场的分钟数
     */
    private String offsetMinutes;
    private Context context;// 运行上下文
    private List<MoviePlansEntity.PlansBean> items;// 信息集合

    // 构造器
    public MoviePlansAdapter(Context context, List<MoviePlansEntity.PlansBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    /**
     * Kept as a string and parsed on each bind; a value of "120" moves a 19:30 start to a 21:30
     * end.
     */
    public void setOffsetMinutes(String offsetMinutes) {
        this.offsetMinutes = offsetMinutes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder ;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_cinema_plans, null);
            holder.tvStartTime = (TextView)convertView
                    .findViewById(R.id.tv_start_time);
            holder.tvEndTime= (TextView)convertView
                    .findViewById(R.id.tv_end_time);
            holder.tvType= (TextView)convertView
                    .findViewById(R.id.tv_type);
            holder.tvPosition= (TextView)convertView
                    .findViewById(R.id.tv_position);
            holder.tvPrice= (TextView)convertView
                    .findViewById(R.id.tv_price);
            holder.tvPriceOld= (TextView)convertView
                    .findViewById(R.id.tv_price_old);
            holder.tvBuy = (TextView)convertView
                    .findViewById(R.id.tv_buy);
            holder.tvSale = (TextView)convertView
                    .findViewById(R.id.tv_sale);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // The feature time is expected in yyyy-MM-dd HH:mm:ss form, where characters 11 to 15 are
        // HH:mm; a shorter string makes substring throw.
        final MoviePlansEntity.PlansBean bean = items.get(position);
        //开场时间
        holder.tvStartTime.setText(bean.getFeatureTime().substring(11,16));
        // 散场时间
        try {
            // getFeatureTimeDate is parsed as epoch milliseconds and offsetMinutes is added. The
            // result is formatted back so the same 11 to 16 slice yields HH:mm plus the end
            // suffix. Any parse failure, including an unset offset, is caught and logged through
            // BaseAdapter's Log, and the end-time text is left unchanged.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(bean.getFeatureTimeDate()));
            calendar.add(Calendar.MINUTE, Integer.parseInt(offsetMinutes));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String nextTime = sdf.format(calendar.getTimeInMillis());
            holder.tvEndTime.setText(nextTime.substring(11,16)+"散场");
        }catch (Exception e){
            Log(e.getMessage());
        }
        //影片类型
        holder.tvType.setText(bean.getScreenType()+"/"+bean.getLanguage());
        //影厅名称
        holder.tvPosition.setText(bean.getHallName());
        //票价
        holder.tvPrice.setText("￥"+(int)PriceUtil.toTwo(Double.parseDouble(bean.getPrice())));


        //原价
        holder.tvPriceOld.setText("原价 ￥"+(int)PriceUtil.toTwo(Double.parseDouble(bean.getStandardPrice())));
        //销售折扣
        if(Float.parseFloat(PreferenceCache.getInstance().getString(PrefKeys.MOVIE_SALE))<1){
            // Reached when the stored sale ratio parses below 1, such as "0.9"; a value of 1 or
            // more hides the line in the else branch.
            holder.tvSale.setVisibility(View.VISIBLE);
            // The reduction is PriceUtil.toTwoSale of the plan price, cast to int like the prices
            // above, so a result of 4.5 shows as 4.
            holder.tvSale.setText("已减"+(int)PriceUtil.toTwoSale(Double.parseDouble(bean.getPrice()))+"元");
        }else {
            holder.tvSale.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ViewHolder2 {
        // 开始时间
        private TextView tvStartTime;
        // 结束时间
        private TextView tvEndTime ;
        // 类型
        private TextView tvType;
        // 位置
        private TextView tvPosition;
        // 价格
        private TextView tvPrice;
        // 原价
        private TextView tvPriceOld;
        // 购买按钮
        private TextView tvBuy;
        // 打折
        private TextView tvSale;

    }
}
