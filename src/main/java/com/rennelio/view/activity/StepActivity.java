/*
 * onCreate sets the button from the stored exchange day, binds TodayStepService and asks the
 * server for the totals. The two answers can arrive in either order, and each one calls showToday,
 * so the ring is right once both are in; the ring's max comes from the server. exchange posts
 * todayStep as last read from the service. On success it saves today's date under
 * PrefKeys.STEP_TIME and disables the button. The service stays bound until onDestroy unbinds it.
 */
package com.rennelio.view.activity;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import com.google.gson.Gson;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.StepBinding;
import com.rennelio.entity.StepEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepService;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * @describe 计步: today's steps from the step counter, yesterday's and all steps from the server,
 * and the exchange of today's steps for energy, once a day (PrefKeys.STEP_TIME keeps the day of
 * the last exchange).
 */
public class StepActivity extends BaseActivity {
    private StepBinding binding;
    /**
     * Stays 0 until the service connects. It is read once, on connect, and is not updated while
     * the screen stays open.
     */
    private int todayStep = 0;
    /**
     * The day of this screen as yyyy-MM-dd, fixed when the activity is constructed; it is both
     * compared with and written to PrefKeys.STEP_TIME.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());

    private final ServiceConnection stepConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // On a RemoteException todayStep keeps its 0, and the ring is still redrawn with
                // that value.
                todayStep = ISportStepInterface.Stub.asInterface(service).getCurrentTimeSportStep();
            } catch (RemoteException e) {
                Log(e.getMessage());
            }
            showToday();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_step);
        binding.titleBar.setCenterText("计步");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(StepHistoryActivity.class);
            }
        });
        binding.ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DialogDefault.Builder builder = new DialogDefault.Builder(context);
                builder.setCenterButton("我知道啦", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int pos) {
                        dialog.dismiss();
                    }
                });
                builder.setTitle("温馨提示");
                builder.setMessage("拥有10颗（含）以上幸运树，即可参加每天行走送能量活动！");
                builder.create().show();
            }
        });
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exchange();
            }
        });
        // The button starts disabled only when the stored day equals today; with another day or
        // nothing stored, it is enabled.
        setExchanged(today.equals(PreferenceCache.getInstance().getString(PrefKeys.STEP_TIME)));
        // BIND_AUTO_CREATE starts the service if it is not running; onServiceConnected then
        // arrives later, on the main thread.
        bindService(new Intent(context, TodayStepService.class), stepConnection, BIND_AUTO_CREATE);
        getData();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the bindService call in onCreate.
        unbindService(stepConnection);
        super.onDestroy();
    }

    private void showToday() {
        // ProgressBar clamps progress to its current max, so the displayed fill depends on setMax
        // having been called first.
        binding.tvToday.setText(todayStep + "");
        binding.progressBar.setProgress(todayStep);
    }

    private void setExchanged(boolean exchanged) {
        binding.btnSure.setEnabled(!exchanged);
        binding.btnSure.setText(exchanged ? "今日已兑换" : "兑换能量");
    }

    private void getData() {
        HttpPost(ApiUrls.livingPaySportIndex, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String bodyString, int StatusCode) {
                // The yesterday and all-time totals are shown exactly as the server returns them.
                StepEntity.ResultBean entity = new Gson().fromJson(bodyString, StepEntity.class).getResult();
                binding.tvYestoday.setText(entity.getYesterday_step());
                binding.tvAll.setText(entity.getAll_step());
                binding.progressBar.setMax(entity.getMax_step());
                // Applied again after setMax. A step count set while max was still ProgressBar's
                // default of 100 was clamped to 100, so 5000 steps would show a full ring of 100
                // until set again.
                showToday();
            }

            @Override
            public void onError(String msg, String bodyString) {
                Toast(msg);
            }
        });
    }

    private void exchange() {
        Map<String, String> map = new HashMap<>();
        // Sends whatever todayStep holds, which is 0 if the service has not connected yet.
        map.put("step", todayStep + "");
        HttpPost(ApiUrls.livingPayDhStep, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String bodyString, int StatusCode) {
                // The day is saved before the reply is parsed, so a reply without "message" still
                // marks today as exchanged.
                PreferenceCache.getInstance().putString(PrefKeys.STEP_TIME, today);
                setExchanged(true);
                try {
                    Toast(new JSONObject(bodyString).getString("message"));
                } catch (JSONException e) {
                    Log(e.getMessage());
                }
            }

            @Override
            public void onError(String msg, String bodyString) {
                Toast(msg);
            }
        });
    }
}
