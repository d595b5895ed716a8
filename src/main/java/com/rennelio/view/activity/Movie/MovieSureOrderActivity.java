/*
 * Shows a movie order confirmation screen built from intent extras, runs a 15-minute countdown,
 * and submits the order to open a payment dialog. onCreate binds the layout, then initView fills
 * in the seat and price figures and starts a Timer whose background ticks reach the views through
 * the handler, and initData wires up the submit button. finish is overridden to ask before
 * cancelling the held seats. Every path that really closes the screen calls super.finish, so the
 * prompt is not shown again. onDestroy stops the timer.
 */
package com.rennelio.view.activity.Movie;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.MovieSureOrderBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogFragmentPay;
import com.rennelio.tool.PayTool;
import com.rennelio.view.dialog.DialogInput;
import com.rennelio.view.dialog.DialogLoading;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MovieSureOrderActivity extends BaseActivity {


    private MovieSureOrderBinding binding;
    private DialogLoading.Builder builder;
    private DialogInput.Builder builderInput;
    /**
     * Seat count parsed from the "num" extra; it picks how many seat views are shown and
     * multiplies the price.
     */
    private int size;

    /**
     * Countdown state starting at 15:00; only the handler decrements it, and onDestroy sets both
     * values to -1.
     */
    private int minute = 15;
    private int second = 0;
    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_movie_sure_order);
        initView();
        initData();
    }

    private void initView() {
        // Shows "15:0" at first, since second is not zero-padded here; the task is scheduled with
        // zero delay, so the first tick replaces this text almost at once.
        binding.tv.setText(minute + ":" + second);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, so it only posts a message; the handler,
                // created on the main thread with the activity, does the view update.
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
            }
        };
        timer = new Timer();
        //开始定时任务，每隔1000ms=1s发送一个Message给handler处理
        timer.schedule(timerTask, 0, 1000);
        // One input builder is reused for every click on the phone row, with its title, hint and
        // buttons set again each time.
        builderInput = new DialogInput.Builder(context);
        builder = new DialogLoading.Builder(context).create();
        binding.titleBar.setCenterText("确定订单");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvPhone.setText(UserSession.getUserPhone());
        binding.relPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹框
                builderInput.setTitle("修改手机号");
                builderInput.setInputHint(binding.tvPhone.getText().toString().trim());
                builderInput.setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builderInput.setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Takes the typed text as is, so an empty input clears the phone and then
                        // blocks submission.
                        binding.tvPhone.setText(builderInput.getInput());
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
        binding.tvTitle.setText(getIntent().getStringExtra("info1"));
        binding.tvInfo.setText(getIntent().getStringExtra("info2"));
        binding.tvAddress.setText(getIntent().getStringExtra("info3"));

        // Integer.parseInt throws if "num" is missing or not an integer, and "seat" must hold at
        // least size comma-separated entries for the branches below.
        size = Integer.parseInt(getIntent().getStringExtra("num"));

        String[] seat = getIntent().getStringExtra("seat").split(",");
        // Only the sizes 1 to 4 are handled; any other count leaves the seat views as the layout
        // defines them.
        if (size == 1) {
            binding.tvSeat1.setVisibility(View.VISIBLE);
            binding.tvSeat2.setVisibility(View.GONE);
            binding.tvSeat3.setVisibility(View.GONE);
            binding.tvSeat4.setVisibility(View.GONE);
            binding.tvSeat1.setText(seat[0]);
        }
        if (size == 2) {
            binding.tvSeat1.setVisibility(View.VISIBLE);
            binding.tvSeat2.setVisibility(View.VISIBLE);
            binding.tvSeat3.setVisibility(View.GONE);
            binding.tvSeat4.setVisibility(View.GONE);
            binding.tvSeat1.setText(seat[0]);
            binding.tvSeat2.setText(seat[1]);
        }
        if (size == 3) {
            binding.tvSeat1.setVisibility(View.VISIBLE);
            binding.tvSeat2.setVisibility(View.VISIBLE);
            binding.tvSeat3.setVisibility(View.VISIBLE);
            binding.tvSeat4.setVisibility(View.GONE);
            binding.tvSeat1.setText(seat[0]);
            binding.tvSeat2.setText(seat[1]);
            binding.tvSeat3.setText(seat[2]);
        }
        if (size == 4) {
            binding.tvSeat1.setVisibility(View.VISIBLE);
            binding.tvSeat2.setVisibility(View.VISIBLE);
            binding.tvSeat3.setVisibility(View.VISIBLE);
            binding.tvSeat4.setVisibility(View.VISIBLE);
            binding.tvSeat1.setText(seat[0]);
            binding.tvSeat2.setText(seat[1]);
            binding.tvSeat3.setText(seat[2]);
            binding.tvSeat4.setText(seat[3]);
        }
        binding.orderAllMoney.setText("" + getIntent().getStringExtra("price"));

        BigDecimal a = new BigDecimal("0.00");
        BigDecimal b = new BigDecimal("0.00");
        BigDecimal total = new BigDecimal("0.00");
        BigDecimal seatCount = new BigDecimal(size);
        // total is price times seat count; adding to zero and multiplying by one leave the value
        // unchanged. Example: price "45" with 2 seats gives 90.
        total = a.add(new BigDecimal(getIntent().getStringExtra("price")).multiply(seatCount).multiply(new BigDecimal("1")));
        // The total is zero when the price or the seat count is zero.
        if (total.signum() == 0) {
            binding.tvNumLengLiang.setText("100 ");
        } else {
            binding.tvGnum.setText("" + getIntent().getStringExtra("price"));
            // totalByHundred[0] is the total's whole hundreds, split per seat with integer division: 500 gives
            // 5, and 5 / 2 shows 2.
            BigDecimal[] totalByHundred = total.divideAndRemainder(BigDecimal.valueOf(100));
            binding.tvTreeNum.setText("" + totalByHundred[0].intValue() / size);
            BigDecimal mm = new BigDecimal("100");
            // Integer.parseInt needs the price to be a whole number here, although BigDecimal
            // above accepted decimals. For a non-negative price the loop leaves price modulo 100.
            // Example: 250 goes to 50, so 50 is shown; 300 goes to 0, so 100 is shown.
            int formNum = Integer.parseInt(getIntent().getStringExtra("price"));
            while (formNum >= 100) {
                formNum -= 100;
            }
            binding.tvNumLengLiang.setText("" + (100 - formNum));
        }
    }

    private void initData() {
        binding.orderSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.tvPhone.getText().toString().trim().isEmpty()) {
                    Toast("请输入手机号");
                } else {
                    // The loading dialog is shown before the request and dismissed in both
                    // callbacks.
                    builder.show();
                    Map<String, String> param = new HashMap<>();
                    param.put("mobile_phone", binding.tvPhone.getText().toString().trim());
                    param.put("order_number", getIntent().getStringExtra("order_number"));
                    param.put("kd_movie_number", getIntent().getStringExtra("movie_number"));
                    // Sends the phone as currently shown, plus the order and movie numbers passed
                    // in by the previous screen.
                    HttpPost(ApiUrls.movieSubmitOrder, param, new ApiHelper.ApiCallback() {
                        @Override
                        public void onResponse(String data, String originResponse, int code) {
                            builder.dismiss();
                            try {
                                // data must hold pay_number, pay_money and both boolean flags. A
                                // missing or mistyped key throws JSONException, and only its
                                // message is toasted, with no payment dialog.
                                JSONObject object = new JSONObject(data);
                                String pay_number = object.getString("pay_number");
                                String money = object.getString("pay_money");
                                boolean alow_pay_type = object.getBoolean("alow_pay_type");
                                boolean alow_pay_yb = object.getBoolean("alow_pay_yb");
                                DialogFragmentPay bottomDialogFragment = new DialogFragmentPay(context, "2", pay_number, money);
                                bottomDialogFragment.isMovieOrder(true);
                                bottomDialogFragment.show(getSupportFragmentManager(), "bottomDialogFragment", alow_pay_type, alow_pay_yb);
                                // The status listener is attached after show. On "success" the
                                // screen closes through super.finish, skipping the cancel prompt
                                // in finish; any other status leaves the screen open.
                                bottomDialogFragment.setOnPayStatusChangeListener(new PayTool.OnPayStatusReturn() {
                                    @Override
                                    public void payReturn(String status) {
                                        if (status.equals("success")) {
                                            Toast("支付成功");
                                            MovieSureOrderActivity.super.finish();
                                        }
                                    }
                                });

                            } catch (JSONException e) {

                                Toast(e.getMessage().toString());
                            }

                        }

                        @Override
                        public void onError(String message, String originResponse) {
                            // On failure the message is shown and the loading dialog is hidden, so
                            // the submit button can be pressed again.
                            Toast(message);
                            builder.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Replaces closing with a confirmation. The title bar's left button calls this, so leaving
     * needs the user to confirm releasing the held seats, while "取消" only dismisses the prompt.
     */
    @Override
    public void finish() {
        DialogDefault.Builder builder = new DialogDefault.Builder(context);
        builder.setMessage("座位已选择，是否取消预占座位？");
        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CancelOrder(dialog);
            }
        }).create().show();
    }

    /**
     * Posts a cancel for the same order and movie numbers used on submit. It then closes the
     * screen on success or error alike, so a failed cancel still leaves the activity.
     */
    private void CancelOrder(DialogInterface dialog) {
        Map<String, String> param = new HashMap<>();
        param.put("order_number", getIntent().getStringExtra("order_number"));
        param.put("kd_movie_number", getIntent().getStringExtra("movie_number"));
        HttpPost(ApiUrls.movieCancelOrder, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String data, String originResponse, int code) {
                dialog.dismiss();
                MovieSureOrderActivity.super.finish();
            }

            @Override
            public void onError(String message, String originResponse) {
                dialog.dismiss();
                MovieSureOrderActivity.super.finish();
            }
        });
    }

    /**
     * Closes directly, without the prompt, when a String event equal to "1" is delivered on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String status) {
        if (status.equals("1")) {
            super.finish();
        }
    }

    /**
     * Handles one message per second. Each one moves the countdown back a second and renders it as
     * mm:ss with zero padding. Example: 15:00 becomes 14:59, 10:00 becomes 09:59, and 00:01
     * becomes 00:00.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (minute == 0) {
                // At 00:00 the next tick shows the timeout text and stops the timer; nothing else
                // is done on timeout here.
                if (second == 0) {

                    binding.tv.setText("Time out !");
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    if (timerTask != null) {
                        timerTask = null;
                    }
                } else {
                    second--;
                    if (second >= 10) {
                        binding.tv.setText("0" + minute + ":" + second);
                    } else {
                        binding.tv.setText("0" + minute + ":0" + second);
                    }


                }
            } else {
                if (second == 0) {
                    // Borrows a minute: for example, 14:00 becomes 13:59.
                    second = 59;
                    minute--;
                    if (minute >= 10) {
                        binding.tv.setText(minute + ":" + second);
                    } else {
                        binding.tv.setText("0" + minute + ":" + second);
                    }

                } else {
                    second--;
                    if (second >= 10) {
                        if (minute >= 10) {
                            binding.tv.setText(minute + ":" + second);
                        } else {
                            binding.tv.setText("0" + minute + ":" + second);
                        }
                    } else {
                        if (minute >= 10) {
                            binding.tv.setText(minute + ":0" + second);
                        } else {
                            binding.tv.setText("0" + minute + ":0" + second);
                        }

                    }

                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling here stops further ticks from being posted once the activity is being
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask = null;
        }
        minute = -1;
        second = -1;
        super.onDestroy();
    }
}
