/*
 * Lists entries with their invitation counts and a status, and runs a live countdown on entries
 * still in progress. Each row holder owns at most one countdown timer. Every bind cancels that
 * timer before possibly starting a new one for the row's current item. The remaining time counts
 * down to 48 hours after the entry's creation time. The buy and detail buttons share a listener
 * supplied from outside, which learns the row from the position tag set on each bind.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.PennyMyEntity;
import com.rennelio.tool.DateUtils;
import com.rennelio.view.base.BaseAdapter;

import java.util.Date;
import java.util.List;

public class PennyMyAdapter extends BaseAdapter {
    private Context ctx;
    private List<PennyMyEntity.ResultBean> items;

    public PennyMyAdapter(Context context, List<PennyMyEntity.ResultBean> list) {
        super(context, list);
        this.ctx = context;
        this.items = list;
    }

    /**
     * Read only when a row is inflated, so setClickListener must be called before the list first
     * draws rows. Rows inflated earlier keep the previous, possibly null, listener.
     */
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener){
        this.clickListener = clickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PennyMyViewHolder viewHolder = null;

        if(convertView == null) {
            viewHolder = new PennyMyViewHolder();
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_penny_my_list, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.inviteNumView = (TextView) convertView.findViewById(R.id.tv_invitation_number);
            viewHolder.priceView = (TextView) convertView.findViewById(R.id.tv_price);

            viewHolder.buyBtn = (TextView) convertView.findViewById(R.id.btn_buy);
            viewHolder.detailBtn = (TextView) convertView.findViewById(R.id.btn_detail);
            viewHolder.remainTimeView = (TextView) convertView.findViewById(R.id.tv_remain_time);
            viewHolder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
            viewHolder.needInviteNumView = (TextView) convertView.findViewById(R.id.tv_need_invitation_number);

            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);

            viewHolder.buyBtn.setOnClickListener(clickListener);
            viewHolder.detailBtn.setOnClickListener(clickListener);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PennyMyViewHolder) convertView.getTag();
        }

        PennyMyEntity.ResultBean item = items.get(position);

        viewHolder.buyBtn.setTag(position);
        viewHolder.detailBtn.setTag(position);
        viewHolder.titleView.setText(item.getTitle());

        LoadImage(viewHolder.image, item.getThumb_url());

        viewHolder.inviteNumView.setText(item.getYfg_zl_count() + "");
        viewHolder.needInviteNumView.setText(item.getYfg_zl_count_sy() + "");
        // The price text is the fixed string "0.01" for every row, whatever the item holds.
        viewHolder.priceView.setText("0.01");

        // A recycled row may still hold a running timer from the item it showed before. Without
        // cancelling it, that timer would keep writing another item's time into this row's view.
        if (viewHolder.timer != null) {
            viewHolder.timer.cancel();
            viewHolder.timer = null;
        }

        if ("1".equals(item.getYfg_status())) {
            viewHolder.statusView.setText("抢购中");
            viewHolder.remainTimeView.setVisibility(View.VISIBLE);

            //创建时间起48小时后结束
            Date endDate = DateUtils.parseDate(item.getCreate_date_time(), "yyyy-MM-dd HH:mm:ss");
            Date nowDate = new Date();
            // The end is the creation time plus 48 hours (172,800,000 ms). An entry created 10
            // hours ago has 38 hours, or 136,800,000 ms, left. An end already passed shows zeros
            // and starts no timer.
            long remainTime = endDate.getTime() + 48 * 60 * 60 * 1000L - nowDate.getTime();
            if (remainTime <= 0) {
                viewHolder.remainTimeView.setText("剩余00:00:00");
            } else {
                viewHolder.timer = new RemainTimeCounter(remainTime, viewHolder.remainTimeView);
                viewHolder.timer.start();
            }
        } else if ("2".equals(item.getYfg_status())) {
            viewHolder.statusView.setText("抢购成功");
            viewHolder.remainTimeView.setVisibility(View.GONE);
        } else if ("3".equals(item.getYfg_status())) {
            viewHolder.statusView.setText("抢购失败");
            viewHolder.remainTimeView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Ticks every 1000 ms and writes the time left into the given view. It keeps a reference to
     * that view, which is why each bind cancels the old counter.
     */
    public class RemainTimeCounter extends CountDownTimer {
        TextView timeView;

        public RemainTimeCounter(long millisInFuture, TextView timeView) {
            super(millisInFuture, 1000);
            this.timeView = timeView;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Uses the first three values returned by DateUtils.toHourMinuteSecond as hours,
            // minutes and seconds, each zero-padded to two digits.
            int time[] = DateUtils.toHourMinuteSecond(millisUntilFinished);

            timeView.setText("剩余" + String.format("%02d", time[0]) + ":" + String.format("%02d", time[1]) + ":" + String.format("%02d", time[2]));
        }

        @Override
        public void onFinish() {
            timeView.setText("剩余00:00:00");
        }
    }


    private class PennyMyViewHolder {
        TextView titleView;
        TextView inviteNumView;
        TextView priceView;
        TextView buyBtn;
        TextView detailBtn;
        TextView remainTimeView;
        TextView statusView;
        TextView needInviteNumView;
        ImageView image;

        RemainTimeCounter timer;
    }
}
