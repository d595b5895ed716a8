/*
 * Lists group names as tappable text rows. setGroups copies the names and the caller notifies. A
 * single click listener is attached to every row's text view when the holder is created. When a
 * row is bound, its name is stored as that view's tag, so the shared listener can find out which
 * group was tapped by reading getTag.
 */
package com.rennelio.adapter.recycleview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.databinding.ItemPaymentForLifeSelectGroupListBinding;

import java.util.ArrayList;

public class PaymentForLifeSelectGroupListAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<String> groups = new ArrayList<>();
    /**
     * Attached only in onCreateViewHolder, so it must be set before the list creates its rows;
     * holders created earlier stay without a listener.
     */
    private View.OnClickListener clickListener;

    public PaymentForLifeSelectGroupListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and refills the adapter's own list; null leaves it empty, and the caller must notify
     * afterwards.
     */
    public void setGroups(ArrayList<String> groups) {
        if (this.groups == null) {
            this.groups = new ArrayList<>();
        } else {
            this.groups.clear();
        }
        if (groups != null) {
            this.groups.addAll(groups);
        }
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * R.layout.item_payment_for_life_select_group_list
     **/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_payment_for_life_select_group_list, parent, false);
        PaymentForLifeSelectGroupHolder holder = new PaymentForLifeSelectGroupHolder(view);
        if (clickListener != null) {
            holder.binding.textView.setOnClickListener(clickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentForLifeSelectGroupHolder viewHolder = (PaymentForLifeSelectGroupHolder) holder;
        // The tag is set on every bind because a recycled view would otherwise still carry the
        // name of the group it showed before.
        viewHolder.binding.textView.setTag(groups.get(position));
        viewHolder.binding.textView.setText(groups.get(position));
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    public class PaymentForLifeSelectGroupHolder extends RecyclerView.ViewHolder {
        ItemPaymentForLifeSelectGroupListBinding binding;
        public PaymentForLifeSelectGroupHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }
}
