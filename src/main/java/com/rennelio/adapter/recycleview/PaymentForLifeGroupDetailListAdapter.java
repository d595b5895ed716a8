/*
 * Lists the payment accounts inside one group. Each row shows the account number and holder name,
 * an icon and label for water, electricity or gas, and a divider that is hidden on the last row.
 * Every row's root is tagged with its position. A tap reads the tag and opens
 * NewAddPaymentActivity with the item's id; a long press reads it and passes the id to the
 * ItemLongClickListener. Data is copied in through setData, and the caller refreshes the adapter.
 */
package com.rennelio.adapter.recycleview;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.databinding.ItemPaymentForLifeGroupDetailListBinding;
import com.rennelio.entity.PayForLifeEntity;
import com.rennelio.view.activity.PayForLife.NewAddPaymentActivity;

import java.util.ArrayList;

public class PaymentForLifeGroupDetailListAdapter extends RecyclerView.Adapter implements View.OnLongClickListener {
    private Context context;
    private ItemLongClickListener longClickListener;
    private ArrayList<PayForLifeEntity.ResultBean.ListBean> items = new ArrayList<>();

    public PaymentForLifeGroupDetailListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A listener must be set before any row is long-pressed, because onLongClick calls it
     * directly.
     */
    public void setItemLongClickListener(ItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * Clears and refills the internal list from the argument; a null argument leaves it empty. No
     * notification is sent.
     */
    public void setData(ArrayList<PayForLifeEntity.ResultBean.ListBean> items) {
        if (this.items == null) {
            this.items = new ArrayList<PayForLifeEntity.ResultBean.ListBean>();
        } else {
            this.items.clear();
        }
        if (items != null) {
            this.items.addAll(items);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_payment_for_life_group_detail_list, parent, false);
        DetailViewHolder vh = new DetailViewHolder(view);
        // Both listeners are attached once per holder. They find the item through the position tag
        // set in onBindViewHolder, so they stay correct when the holder is reused.
        vh.binding.rootLayout.setOnClickListener(itemClickListener);
        vh.binding.rootLayout.setOnLongClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailViewHolder vh = (DetailViewHolder) holder;
        vh.binding.rootLayout.setTag(position);

        PayForLifeEntity.ResultBean.ListBean bean = items.get(position);
        // Joins the number and the name with " | "; number A1 and name B read "A1 | B".
        vh.binding.tvAccount.setText(bean.getUser_number() + " | " + bean.getUser_name());

        // Only the final row hides its divider. The other branch restores the divider when a
        // recycled last row is bound to another position.
        if (position == items.size() - 1) {
            vh.binding.ivDevide.setVisibility(View.GONE);
        } else {
            vh.binding.ivDevide.setVisibility(View.VISIBLE);
        }

        // A switch on a String throws NullPointerException if getCtype is null. Codes other than
        // 100, 200 and 300 clear text and icon.
        switch (bean.getCtype()) {
            case "100"://水费
                vh.binding.tvType.setText("水费");
                vh.binding.ivType.setImageResource(R.drawable.payment_water_list);
                break;
            case "200"://电费
                vh.binding.tvType.setText("电费");
                vh.binding.ivType.setImageResource(R.drawable.payment_electricity_list);
                break;
            case "300"://燃气费
                vh.binding.tvType.setText("燃气费");
                vh.binding.ivType.setImageResource(R.drawable.payment_gas_list);
                break;
            default:
                vh.binding.tvType.setText("");
                vh.binding.ivType.setImageDrawable(null);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean onLongClick(View view) {
        // The tag is the Integer set in onBindViewHolder, unboxed here.
        int position = (int) view.getTag();
        longClickListener.onLongClick(items.get(position).getId());
        // Returning true consumes the long press, so the tap handler does not also fire.
        return true;
    }

    /**
     * Binds the row layout once per holder.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        ItemPaymentForLifeGroupDetailListBinding binding;

        public DetailViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Shared by all rows and created with the adapter, so it exists before onCreateViewHolder
     * attaches it.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag();
            Bundle bundle = new Bundle();
            bundle.putCharSequence("id", items.get(position).getId());
            Intent intent = new Intent();
            intent.setClass(context, NewAddPaymentActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    };


    /**
     * Receives the id of the long-pressed account.
     */
    public interface ItemLongClickListener {
        void onLongClick(String id);
    }
}
