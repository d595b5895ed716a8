/*
 * Shows the goods of an order, one row per item, with name, specification, price, quantity, a
 * thumbnail and an optional series icon. Each row also has a category line built from the label
 * passed in and a refund or arbitration status. The label is fixed per adapter instance and gets
 * the same suffix on every row. When no recycled row is given, getView inflates
 * item_order_commodity and caches its nine views in the tag. It then makes the status area visible
 * and hides it again only for the normal status or an unrecognised one.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.OrderStatus;
import com.rennelio.entity.OrderListEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

public class OrderCommodityAdapter extends BaseAdapter {

    private Context context;
    private List<OrderListEntity.ResultBean.ListBeanX.ListBean> items;
    /**
     * Text placed before the fixed suffix in every row's category line; it is set once in the
     * constructor.
     */
    private String label;

    public OrderCommodityAdapter(Context context, List<OrderListEntity.ResultBean.ListBeanX.ListBean> items, String label) {
        super(context, items);
        this.context = context;
        this.items = items;
        this.label = label;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderCommodityHolder holder;
        if (convertView == null) {
            holder = new OrderCommodityHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_commodity, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.spec = (TextView) convertView.findViewById(R.id.tv_guige);
            holder.price = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
            holder.num = (TextView) convertView.findViewById(R.id.tv_num);
            holder.status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.statusLayout = (RelativeLayout) convertView.findViewById(R.id.rel_status);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_image);
            holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_ser);
            convertView.setTag(holder);
        } else {
            holder = (OrderCommodityHolder) convertView.getTag();
        }

        OrderListEntity.ResultBean.ListBeanX.ListBean entity = items.get(position);

        holder.price.setText(entity.getPrice(), 16);
        // Series icon only when the series is set
        if (!"null".equals("" + entity.getSeries())) {
            // Concatenating with "" turns a null series into the string "null". The check
            // therefore hides the icon for null without calling a method on it, and a series whose
            // text is literally "null" is hidden as well. Series "12", "24" and "6" choose their
            // own icons.
            holder.seriesIcon.setVisibility(View.VISIBLE);
            if (entity.getSeries().equals("12")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_b);
            } else if (entity.getSeries().equals("24")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_a);
            } else if (entity.getSeries().equals("6")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_c);
            }
        } else {
            holder.seriesIcon.setVisibility(View.GONE);
        }
        // The status area is shown first because a recycled row may have had it hidden. The status
        // checks below hide it again only where needed.
        holder.statusLayout.setVisibility(View.VISIBLE);
        holder.name.setText(entity.getTitle() + "");
        holder.spec.setText(entity.getSpecification() + "");
        holder.type.setText(label + "系商品");
        // For example, nums of 3 is displayed as x3.
        holder.num.setText("x" + entity.getNums());
        // TextUtils.isEmpty treats null and "" alike, so both get the home_background image set
        // directly, without LoadImage. Otherwise home_background is passed to LoadImage along with
        // the URL.
        if (!TextUtils.isEmpty(entity.getThumb_url())) {
            this.LoadImage(holder.image, entity.getThumb_url(), R.mipmap.home_background);
        } else {
            holder.image.setImageResource(R.mipmap.home_background);
        }
        // getStatus() must be non-null. Each refund or arbitration status matched against the
        // OrderStatus constants gets its own text, with the area left visible. NORMAL and any
        // unmatched status clear the text and hide the area.
        if (entity.getStatus().equals(OrderStatus.NORMAL)) {
            holder.status.setText("");
            holder.statusLayout.setVisibility(View.GONE);
        } else if (entity.getStatus().equals(OrderStatus.REFUND_APPLYING)) {
            holder.status.setText("申请退款中");
        } else if (entity.getStatus().equals(OrderStatus.REFUND_SUCCESS)) {
            holder.status.setText("退款成功");
        } else if (entity.getStatus().equals(OrderStatus.REFUND_AGREED)) {
            holder.status.setText("同意退款");
        } else if (entity.getStatus().equals(OrderStatus.REFUND_FAILED)) {
            holder.status.setText("退款失败");
        } else if (entity.getStatus().equals(OrderStatus.ARBITRATING)) {
            holder.status.setText("仲裁中");
        } else if (entity.getStatus().equals(OrderStatus.ARBITRATION_FAILED)) {
            holder.status.setText("仲裁失败");
        } else {
            holder.status.setText("");
            holder.statusLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the nine child views, including the custom price view, so a reused row needs no new
     * lookups.
     */
    private class OrderCommodityHolder {
        TextView name;
        TextView spec;
        TextViewtPrice price;
        TextView num;
        TextView type;
        TextView status;
        ImageView image;
        ImageView seriesIcon;
        RelativeLayout statusLayout;
    }

}
