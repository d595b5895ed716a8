/*
 * RecyclerView adapter for energy records. Each row shows the amount in grams, an exchange marker
 * decided by the record's status, and the update time. Rows come from setData, which copies the
 * given list into the adapter's own list, and are bound through data binding in RecordViewHolder.
 * setData does not notify, and no click handling is attached to the rows.
 */
package com.rennelio.adapter.recycleview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.databinding.ItemEnergyRecordsBinding;
import com.rennelio.entity.EnergyRecordsEntity;

import java.util.ArrayList;
import java.util.List;

public class EnergyRecordsAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<EnergyRecordsEntity.ResultBean> items = new ArrayList<>();

    public EnergyRecordsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and refills the internal list without notifying, so the caller refreshes the adapter
     * afterwards; a null argument yields an empty list.
     */
    public void setData(List<EnergyRecordsEntity.ResultBean> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }
        if (items != null) {
            this.items.addAll(items);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_energy_records, parent, false);
        RecordViewHolder vh = new RecordViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder vh = (RecordViewHolder) holder;
        vh.binding.rootLayout.setTag(position);

        EnergyRecordsEntity.ResultBean bean = items.get(position);
        // The amount gets a g suffix; a value of 30 reads "30g".
        vh.binding.tvNum.setText(bean.getNl() + "g");

        // Any status other than "2", null included, writes "(兑换)". A status of "2" clears the text.
        if (!"2".equals(bean.getStatus()))
            vh.binding.tvType.setText("(兑换)");
        else
            vh.binding.tvType.setText("");

        vh.binding.tvTime.setText(bean.getUpdate_time());

    }

    @Override
    public int getItemCount() {
        // Returns 0 rather than failing when the list is null.
        return items == null ? 0 : items.size();
    }

    /**
     * Binds the row layout once per holder.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        ItemEnergyRecordsBinding binding;

        public RecordViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
