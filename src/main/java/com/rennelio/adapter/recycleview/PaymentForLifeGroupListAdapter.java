/*
 * Lists payment groups; each row holds the group name and a nested vertical list of the group's
 * accounts. Every group holder owns its own PaymentForLifeGroupDetailListAdapter, created with the
 * holder and given the long-click listener held at that moment. Binding pushes the group's
 * accounts into that adapter and refreshes it. The host sets groups through setData and must set
 * the detail listener before any rows are created.
 */
package com.rennelio.adapter.recycleview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.databinding.ItemPaymentForLifeGroupListBinding;
import com.rennelio.entity.PayForLifeEntity;

import java.util.ArrayList;

public class PaymentForLifeGroupListAdapter extends RecyclerView.Adapter {
    private Context context;
    private PaymentForLifeGroupDetailListAdapter.ItemLongClickListener detailListener;
    private ArrayList<PayForLifeEntity.ResultBean> groups = new ArrayList<PayForLifeEntity.ResultBean>();

    public PaymentForLifeGroupListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Read only in onCreateViewHolder, so holders created before this call keep whatever listener
     * was set then.
     */
    public void setDetailListener(PaymentForLifeGroupDetailListAdapter.ItemLongClickListener listener) {
        this.detailListener = listener;
    }

    /**
     * Copies into the internal list and does not notify, so refresh the adapter afterwards. A null
     * argument leaves no groups.
     */
    public void setData(ArrayList<PayForLifeEntity.ResultBean> items) {
        if (this.groups == null) {
            this.groups = new ArrayList<PayForLifeEntity.ResultBean>();
        } else {
            this.groups.clear();
        }
        if (items != null) {
            this.groups.addAll(items);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_payment_for_life_group_list, parent, false);
        GroupViewHolder vh = new GroupViewHolder(view);
        // One detail adapter per holder, reused each time the holder is bound to a different
        // group.
        vh.detailAdapter = new PaymentForLifeGroupDetailListAdapter(context);
        vh.detailAdapter.setItemLongClickListener(detailListener);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder vh = (GroupViewHolder) holder;
        // The layout manager and adapter are attached on the first bind only; later binds reuse
        // them and just swap the data.
        if (vh.binding.recyclerView.getAdapter() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            vh.binding.recyclerView.setLayoutManager(linearLayoutManager);
            vh.binding.recyclerView.setAdapter(vh.detailAdapter);
        }
        // setData copies the items, so the group's list is not shared.
        vh.detailAdapter.setData(groups.get(position).getList());
        vh.binding.tvGroupName.setText(groups.get(position).getGroup());
        // Needed because setData on the detail adapter does not notify; without this call the
        // nested list would keep showing the previous group's accounts.
        vh.detailAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    /**
     * Keeps the row binding and its nested adapter together, so both are reused with the holder.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder {
        ItemPaymentForLifeGroupListBinding binding;
        PaymentForLifeGroupDetailListAdapter detailAdapter;

        public GroupViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
