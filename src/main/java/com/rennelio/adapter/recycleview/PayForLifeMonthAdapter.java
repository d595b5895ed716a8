/*
 * Lists month labels as plain strings in a RecyclerView, one row per string. The host fills it
 * through setData and may supply one click listener that all rows share. Each row's root is tagged
 * with its position on bind, so the listener can read the tag to find the tapped month.
 */
package com.rennelio.adapter.recycleview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.databinding.ItemPayLifeMonthBinding;

import java.util.ArrayList;
import java.util.List;

public class PayForLifeMonthAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<String> items = new ArrayList<String>();
    private View.OnClickListener clickListener;

    public PayForLifeMonthAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes effect only for holders created after this call, because the listener is attached in
     * onCreateViewHolder.
     */
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * Copies the strings into the internal list and does not notify, so refresh the adapter after
     * calling. A null argument empties the list.
     */
    public void setData(List<String> items) {
        if (this.items == null) {
            this.items = new ArrayList<String>();
        } else {
            this.items.clear();
        }
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay_life_month, parent, false);
        PayLifeMonthViewHolder vh = new PayLifeMonthViewHolder(view);

        if(clickListener!=null){
            vh.binding.rootLayout.setOnClickListener(clickListener);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PayLifeMonthViewHolder vh=(PayLifeMonthViewHolder)holder;
        vh.binding.rootLayout.setTag(position);

        // The row text is the string itself, with no formatting.
        vh.binding.tvMonth.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * Binds the layout once, when the holder is created.
     */
    public class PayLifeMonthViewHolder extends RecyclerView.ViewHolder {
        ItemPayLifeMonthBinding binding;

        public PayLifeMonthViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }
}
