/*
 * Fills rows of a browse-history list from result beans, each row showing a tagged title, a
 * discount price, a thumbnail and an optional series badge. The public editMode flag decides
 * whether each row shows its checkbox. Tapping a checkbox, or the layout around it, toggles the
 * checked flag stored on the bean itself and then hands the whole list to the OnRefreshListener.
 * The checked state therefore lives in the data, not in recycled row views.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.databinding.BrowseHistoryBinding;
import com.rennelio.entity.BrowseHistoryEntity;
import com.rennelio.view.activity.BrowseHistoryActivity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.ShopTagTextView;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

/**
 * Description:浏览记录适配器
 */
public class BrowseHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<BrowseHistoryEntity.ResultBean> list;
    /**
     * Read only while a row is drawn, so rows already on screen keep their checkbox visibility
     * until the list redraws them.
     */
    public boolean editMode = false;
    /**
     * Called after every checkbox toggle with this adapter's whole list.
     */
    private OnRefreshListener onRefreshListener;
    private BrowseHistoryBinding handler;

    /**
     * The list is kept by reference and its beans are changed in place, so checked flags set here
     * are visible through the caller's list.
     */
    public BrowseHistoryAdapter(BrowseHistoryActivity context, BrowseHistoryBinding handler, List<BrowseHistoryEntity.ResultBean> list, OnRefreshListener onRefreshListener) {
        super(context, list);
        this.context = context;
        this.onRefreshListener = onRefreshListener;
        this.handler = handler;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final BrowseHistoryViewHolder holder;
        // A new row is inflated and its views are looked up once; the holder is stored as the
        // view's tag so recycled rows skip the lookups.
        if (convertView == null) {
            holder = new BrowseHistoryViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_browse_history_content, null);
            //商品内容
            holder.contentView = (ShopTagTextView) convertView.findViewById(R.id.tv_content);
            // 商品价格
            holder.priceView = (TextViewtPrice) convertView.findViewById(R.id.tv_price);
            //商品图片
            holder.headView = (ImageView) convertView.findViewById(R.id.iv_head);
            //能量标标注
            holder.seriesView = (ImageView) convertView.findViewById(R.id.iv_ser);
            //checkbox
            holder.checkLayout = (LinearLayout) convertView.findViewById(R.id.lin_check);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox_chose);
            convertView.setTag(holder);
        } else {
            holder = (BrowseHistoryViewHolder) convertView.getTag();
        }
        final BrowseHistoryEntity.ResultBean bean = list.get(position);

        // The checkbox is synced from the bean only in edit mode; outside it the whole check area
        // is hidden and its state is left as it was.
        if (editMode) {
            holder.checkLayout.setVisibility(View.VISIBLE);
            if (bean.isChecked()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        } else {
            holder.checkLayout.setVisibility(View.GONE);
        }

        // Listeners are rebound on every call because a recycled row may now show a different
        // position and bean.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the bean's flag, not the CheckBox's own state, so a checked
                // bean is cleared and an unchecked one is set.
                if (bean.isChecked()) {
                    deselectItem(position);
                } else {
                    selectItem(position);
                }
                onRefreshListener.onRefresh(list);
            }
        });

        holder.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends taps on the wider check area to the checkbox, which runs the listener
                // above and toggles the bean the same way.
                holder.checkBox.performClick();
            }
        });

        holder.priceView.setText(bean.getDiscount_price(), 14);
        holder.contentView.setText(bean.getTitle());

        // Icon type codes "1" to "4" each pick a shop tag for the title view; null or any other
        // code sets no tag.
        if (bean.getIcon_type() != null) {
            if (bean.getIcon_type().equals("1")) {
                holder.contentView.setTag(ShopTagTextView.SHOPTAG_ZY);
            } else if (bean.getIcon_type().equals("2")) {
                holder.contentView.setTag(ShopTagTextView.SHOPTAG_JD);
            } else if (bean.getIcon_type().equals("3")) {
                holder.contentView.setTag(ShopTagTextView.SHOPTAG_YX);
            } else if (bean.getIcon_type().equals("4")) {
                holder.contentView.setTag(ShopTagTextView.SHOPTAG_SN);
            }
        }
        // A null or empty series hides the badge, and so does a value other than the three below.
        if (!TextUtils.isEmpty(bean.getSeries())) {
            holder.seriesView.setVisibility(View.VISIBLE);
            if (bean.getSeries().equals("12")) {
                holder.seriesView.setImageResource(R.mipmap.energy_b);
            } else if (bean.getSeries().equals("24")) {
                holder.seriesView.setImageResource(R.mipmap.energy_a);
            } else if (bean.getSeries().equals("6")) {
                holder.seriesView.setImageResource(R.mipmap.energy_c);
            } else {
                holder.seriesView.setVisibility(View.GONE);
            }
        } else {
            holder.seriesView.setVisibility(View.GONE);
        }
        // The thumbnail URL goes to the base adapter's LoadImage together with the row's image
        // view.
        LoadImage(holder.headView, bean.getThumb_url());
        return convertView;
    }

    /**
     * Marks the bean at this position as checked in place and writes the same bean back; a null
     * entry is skipped.
     */
    private void selectItem(int position) {
        BrowseHistoryEntity.ResultBean bean = list.get(position);
        if (bean != null) {
            bean.setChecked(true);
            list.set(position, bean);
        }
    }

    /**
     * Mirror of selectItem that clears the flag; a null entry is skipped here too.
     */
    private void deselectItem(int position) {
        BrowseHistoryEntity.ResultBean bean = list.get(position);
        if (bean != null) {
            bean.setChecked(false);
            list.set(position, bean);
        }
    }
    /**
     * Implemented by the adapter's owner; onRefresh runs after each checkbox toggle, once the
     * bean's flag has been changed.
     */
    public interface OnRefreshListener {
        void onRefresh(List<BrowseHistoryEntity.ResultBean> list);
    }

    private class BrowseHistoryViewHolder {
        ShopTagTextView contentView;
        TextViewtPrice priceView;
        ImageView headView;
        ImageView seriesView;

        LinearLayout checkLayout;
        CheckBox checkBox;
    }


}
