/*
 * Binds the items of an order detail screen and, depending on two settings, labels each item's own
 * state on a status button. With showStatus on, or with order status "3", the item status maps to
 * a label: "4" 已结算, "3" 已寄回, "2" 回寄中, "5" 已取消, "6" 已拒绝, and anything else 未处理. Order status "6"
 * sets the text to 已取消, and every other case hides the button. Callers set showStatus and
 * orderStatus before rows are bound, and rows are reused through a holder kept in the view's tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.SYJOrderDetailEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class SyjOrderDetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * Off by default; when true, item labels show whatever orderStatus is.
     */
    private boolean showStatus = false;
    /**
     * Only "3" and "6" are checked in getView. Null or any other value hides the button unless
     * showStatus is set.
     */
    private String orderStatus;
    private List<SYJOrderDetailEntity.ResultBean.ListBean> items;

    public SyjOrderDetailAdapter(Context context, List<SYJOrderDetailEntity.ResultBean.ListBean> list) {
        super(context, list);
        this.context = context;
        this.items = list;
    }

    /**
     * Takes effect only for rows bound after the call.
     */
    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * Like setShowStatus, this is read only when a row is next bound.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SyjOrderDetailViewHolder holder = null;
        if (convertView == null) {

            holder = new SyjOrderDetailViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_syj_list_details_product, null);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.size = (TextView) convertView.findViewById(R.id.tv_size);
            holder.number = (TextView) convertView.findViewById(R.id.tv_number);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv_series);
            holder.selectIcon = (ImageView) convertView.findViewById(R.id.iv_select);
            holder.statusButton = (Button) convertView.findViewById(R.id.btn_status);
            convertView.setTag(holder);
        } else {
            holder = (SyjOrderDetailViewHolder) convertView.getTag();
        }

        SYJOrderDetailEntity.ResultBean.ListBean entity = items.get(position);
        LoadImage(holder.image, entity.getThumb_url());
        holder.title.setText(entity.getTitle());
        holder.price.setText(entity.getPrice());
        holder.size.setText(entity.getSpecification());
        // Quantity comes from getNums and shows as "X" followed by it, so a nums of 2 shows as
        // "X2".
        holder.number.setText("X" + entity.getNums());
        // The select icon is hidden on every row.
        holder.selectIcon.setVisibility(View.GONE);
        // showStatus is checked first: with it on, item labels appear even when orderStatus is
        // "6".
        if (showStatus) {
            holder.statusButton.setVisibility(View.VISIBLE);
            // Putting the constant first in equals means a null item status falls through to 未处理
            // instead of throwing.
            if ("4".equals(items.get(position).getStatus())) {
                holder.statusButton.setText("已结算");
            } else if ("3".equals(items.get(position).getStatus())) {
                holder.statusButton.setText("已寄回");
            } else if ("2".equals(items.get(position).getStatus())) {
                holder.statusButton.setText("回寄中");
            } else if ("5".equals(items.get(position).getStatus())) {
                holder.statusButton.setText("已取消");
            } else if ("6".equals(items.get(position).getStatus())) {
                holder.statusButton.setText("已拒绝");
            } else {
                holder.statusButton.setText("未处理");
            }
        } else if ("3".equals(orderStatus)) {
            if ("4".equals(items.get(position).getStatus())) {
                holder.statusButton.setText("已结算");
            } else if ("3".equals(items.get(position).getStatus())) {
                holder.statusButton.setText("已寄回");
            } else if ("2".equals(items.get(position).getStatus())) {
                holder.statusButton.setText("回寄中");
            } else if ("5".equals(items.get(position).getStatus())) {
                holder.statusButton.setText("已取消");
            } else if ("6".equals(items.get(position).getStatus())) {
                holder.statusButton.setText("已拒绝");
            } else {
                holder.statusButton.setText("未处理");
            }
            holder.statusButton.setVisibility(View.VISIBLE);
        } else if ("6".equals(orderStatus)) {
            holder.statusButton.setText("已取消");
        } else {
            // Any other order status, null included, hides the button.
            holder.statusButton.setVisibility(View.GONE);
        }
        // Series "12", "24" and "6" each pick an energy icon. Any other series, null included,
        // hides it.
        if (entity.getSeries() != null) {
            holder.seriesIcon.setVisibility(View.VISIBLE);
            if (entity.getSeries().equals("12")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_b);
            } else if (entity.getSeries().equals("24")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_a);
            } else if (entity.getSeries().equals("6")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_c);
            } else {
                holder.seriesIcon.setVisibility(View.GONE);
            }
        } else {
            holder.seriesIcon.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches one row's views, including the status button and the select icon that getView always
     * hides.
     */
    private class SyjOrderDetailViewHolder {
        TextView title;
        TextView price;
        TextView size;
        TextView number;
        ImageView image;
        ImageView seriesIcon;
        ImageView selectIcon;
        Button statusButton;
    }

}
