/*
 * Shows one flash-sale session's products with a countdown to its start or end. setData must run
 * before onActivityCreated, because initView reads the session times and, when they are missing,
 * returns without attaching the adapter. isNeedSetCounter picks the phase from the current time
 * and starts a TickCountDownTimer. Timer callbacks post int arrays to a Handler that writes hours,
 * minutes and seconds. An all-zero array refreshes the list and picks the phase again, moving the
 * view from "not started" to "in progress" and then "ended".
 */
package com.rennelio.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.SecondKillAdapter;
import com.rennelio.databinding.FragmentSecondKillBinding;
import com.rennelio.entity.SecondKillEntity;
import com.rennelio.entity.event.SecondKillTimeEvent;
import com.rennelio.tool.DateUtils;
import com.rennelio.tool.TickCountDownTimer;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentSecondKill extends BaseFragment {

    private SecondKillEntity.ResultBean data;
    /**
     * Shared by the adapter and the click handler; setData appends without clearing, so repeated
     * calls accumulate products.
     */
    private List<SecondKillEntity.ResultBean.InfoBean> listProduct = new ArrayList<>();
    SecondKillAdapter secondKillProductAdapter;
    TickCountDownTimer timer;
    private FragmentSecondKillBinding binding;
    /**
     * Created without a Looper argument, so it runs on the looper of the thread constructing the
     * fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int[] remainTime = (int[]) msg.obj;
            // A non-zero array is a tick and updates the clock, e.g. 5 is shown as "05". All zeros
            // mark the end of a phase and trigger a recount.
            if (remainTime[0] != 0 || remainTime[1] != 0 || remainTime[2] != 0) {
                binding.tvHour.setText("" + String.format("%02d", remainTime[0]));
                binding.tvMinute.setText(String.format("%02d", remainTime[1]));
                binding.tvSecond.setText(String.format("%02d", remainTime[2]));
            } else {
                secondKillProductAdapter.notifyDataSetChanged();
                isNeedSetCounter();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_second_kill, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The phase is recomputed on every resume, so the countdown matches the current time after
        // a pause.
        isNeedSetCounter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initView() {
        secondKillProductAdapter = new SecondKillAdapter(context, listProduct);
        try {
            // A null session or a failing setTimeRange shows a toast and returns before the
            // adapter and click listener are set.
            secondKillProductAdapter.setTimeRange(data.getStart_time(), data.getEnd_time());
        } catch (Exception ex) {
            Toast("秒杀时间异常");
            return;
        }

        binding.lvList.setAdapter(secondKillProductAdapter);
        binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sold percentage counts as 0 when it is null, "null" or empty. Items at 100
                // or above do not open, e.g. "45.5" opens and "100" does not.
                double progress = listProduct.get(position).getRadio() == null || listProduct.get(position).getRadio().equals("null") || listProduct.get(position).getRadio().equals("") ? 0 : Double.parseDouble(listProduct.get(position).getRadio());
                if (progress < 100) {
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    intent.putExtra("id", listProduct.get(position).getProduct_id()); // 商品的id
                    intent.putExtra("dis_count", listProduct.get(position).getDis_count());
                    intent.putExtra("sel_count", listProduct.get(position).getSel_count());
                    intent.putExtra("radio", listProduct.get(position).getRadio()); // 百分比
                    intent.putExtra("ms_price", listProduct.get(position).getMs_price()); // 秒杀价
                    intent.putExtra("price", listProduct.get(position).getPrice());
                    intent.putExtra("start_time", data.getStart_time()); // 开始时间
                    intent.putExtra("end_time", data.getEnd_time()); // 结束时间
                    intent.putExtra("msg_count", listProduct.get(position).getMsg_count());
                    // Started from the host activity with request code 18888, so the result
                    // reaches the activity's onActivityResult, not the fragment's.
                    getActivity().startActivityForResult(intent, 18888);
                }
            }
        });
    }

    public void isNeedSetCounter() {
        // Any running timer is cancelled first, so at most one timer posts ticks at a time.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (null != data) {
            Date cur = new Date();// 获取系统时间
            long curMill = cur.getTime();
            long beginMill = DateUtils.parseDate(data.getStart_time(), "yyyy-MM-dd HH:mm:ss").getTime();
            long endMill = DateUtils.parseDate(data.getEnd_time(), "yyyy-MM-dd HH:mm:ss").getTime();
            // The sale window includes its start and excludes its end: the current time equal to
            // the start counts as in progress, equal to the end as ended.
            if (curMill >= beginMill && curMill < endMill) {
                // 秒杀中
                binding.countdownLayout.setVisibility(View.VISIBLE);
                binding.statusText.setText("距结束");
                binding.tipText.setText("抢购中，先下单先得哦");
                timer = new TickCountDownTimer(DateUtils.getMillisUntil(DateUtils.parseDate(data.getEnd_time(), "yyyy-MM-dd HH:mm:ss")), secondSkillCountTimerListener);
                timer.start();
            } else if (curMill < beginMill) {
                // 即将开始
                binding.countdownLayout.setVisibility(View.VISIBLE);
                binding.statusText.setText("距开始");
                binding.tipText.setText("点击提醒我，优惠不错过");
                timer = new TickCountDownTimer(DateUtils.getMillisUntil(DateUtils.parseDate(data.getStart_time(), "yyyy-MM-dd HH:mm:ss")), secondSkillCountTimerListener);
                timer.start();
            } else {
                // 秒杀结束
                binding.countdownLayout.setVisibility(View.GONE);
                binding.tipText.setText("抢购已经结束");
                binding.statusText.setText("已结束");
            }
        }
    }

    TickCountDownTimer.CountDownCallback secondSkillCountTimerListener = new TickCountDownTimer.CountDownCallback() {
        @Override
        public void onTick(int[] remainTime) {
            Message msg = new Message();
            msg.obj = remainTime;
            handler.sendMessage(msg);
        }

        @Override
        public void onFinish() {
            Message msg = new Message();
            // The zero array sends the handler down its reset branch, which calls isNeedSetCounter
            // to start the next phase's timer.
            int[] timeClock = {0, 0, 0};
            msg.obj = timeClock;
            handler.sendMessage(msg);
            secondKillProductAdapter.notifyDataSetChanged();
            timer = null;
            // Notifies EventBus subscribers that a countdown phase has finished.
            EventBus.getDefault().post(new SecondKillTimeEvent());
        }
    };

    public void setData(SecondKillEntity.ResultBean data) {
        this.data = data;
        if (data != null && data.getInfo() != null) {
            listProduct.addAll(data.getInfo());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling on destroy stops ticks from posting to a view that is gone.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }
}
