/*
 * Shows the time-slot tabs for timed sale sessions. Each tab displays the session's start time and
 * a status computed against the current clock, with brighter text for the selected item. A single
 * click listener goes on each row's root view when the holder is created. On each bind the row's
 * position is stored as that root's tag, so the listener can look up the item. Callers set items
 * and then notify.
 */
package com.rennelio.adapter.recycleview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.databinding.ItemSecondKillTimeBinding;
import com.rennelio.entity.SecondKillEntity;
import com.rennelio.tool.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SecondKillTimeAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<SecondKillEntity.ResultBean> items = new ArrayList<>();
    private View.OnClickListener itemClickListener;

    public SecondKillTimeAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Copies the given items into the adapter's own list; null gives an empty list, and no
     * notification is sent here.
     */
    public void setItems(List<SecondKillEntity.ResultBean> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items.clear();
        }
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * R.layout.item_second_kill_time
     **/
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_second_kill_time, parent, false);
        SecondKillTimeHolder holder = new SecondKillTimeHolder(view);
        if (itemClickListener != null) {
            holder.binding.getRoot().setOnClickListener(itemClickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SecondKillTimeHolder viewHolder = (SecondKillTimeHolder) holder;
        SecondKillEntity.ResultBean data = items.get(position);
        // The position is stored as an Integer tag on each bind, so after items change, the
        // listener reads the row's current position rather than the one it had when created.
        viewHolder.binding.getRoot().setTag(position);
        viewHolder.binding.tvStatus.setText("");
        long now = new java.util.Date().getTime();
        long start_time = DateUtils.parseDate(data.getStart_time(), "yyyy-MM-dd HH:mm:ss").getTime();
        long end_time = DateUtils.parseDate(data.getEnd_time(), "yyyy-MM-dd HH:mm:ss").getTime();
        // The start time is inclusive and the end time exclusive: when now equals start_time the
        // tab shows "抢购中", and when now equals end_time it shows "已经结束".
        if (now >= start_time && now < end_time) {
            // All three branches pick the time text the same way. A session starting on another
            // day shows "MM月dd日" through stripZeros. A session starting today shows characters
            // 11–16 of the raw start string, which is the HH:mm part of the "yyyy-MM-dd HH:mm:ss"
            // format, such as "09:30".
            if (!DateUtils.isSameDay(start_time)) {
                viewHolder.binding.tvTime.setText(stripZeros(DateUtils.formatDate(new Date(start_time), "MM月dd日")));
            } else {
                viewHolder.binding.tvTime.setText(data.getStart_time().substring(11, 16));
            }
            viewHolder.binding.tvStatus.setText("抢购中");
        } else if (now < start_time) {
            if (!DateUtils.isSameDay(start_time)) {
                viewHolder.binding.tvTime.setText(stripZeros(DateUtils.formatDate(new Date(start_time), "MM月dd日")));
            } else {
                viewHolder.binding.tvTime.setText(data.getStart_time().substring(11, 16));
            }
            viewHolder.binding.tvStatus.setText("即将开始");
        } else {
            if (!DateUtils.isSameDay(start_time)) {
                viewHolder.binding.tvTime.setText(stripZeros(DateUtils.formatDate(new Date(start_time), "MM月dd日")));
            } else {
                viewHolder.binding.tvTime.setText(data.getStart_time().substring(11, 16));
            }
            viewHolder.binding.tvStatus.setText("已经结束");
        }

        // The selected tab uses opaque white; the others use white with alpha 0x80, about half
        // transparent. Both branches set colours so recycled rows do not keep the selected look.
        if (data.isSelect()) {
            viewHolder.binding.tvStatus.setTextColor(0xffffffff);
            viewHolder.binding.tvTime.setTextColor(0xffffffff);
        } else {
            viewHolder.binding.tvStatus.setTextColor(0x80ffffff);
            viewHolder.binding.tvTime.setTextColor(0x80ffffff);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class SecondKillTimeHolder extends RecyclerView.ViewHolder {
        ItemSecondKillTimeBinding binding;
        public SecondKillTimeHolder(View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Drops a '0' only at index 0 or 3, which in "MM月dd日" are the first digits of month and day,
     * because 月 takes one character at index 2. All other characters are kept, and null or empty
     * input returns "".
     */
    public String stripZeros(String time) {
        if (time == null || time.equals("")) {
            return "";
        }
        String newTime = "";
        char[] array = time.toCharArray();
        for (int i = 0; i < array.length; i++) {
            if (i == 0 || i == 3) {
                if (array[i] != '0') {
                    newTime += array[i];
                }
            } else {
                newTime += array[i];
            }
        }
        return newTime;
    }


}
