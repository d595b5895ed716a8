/*
 * Acts as the launch screen. On creation it asks the server for an ad and loads the ad image, then
 * after 2.5 seconds decides where to go on the main thread. On a first launch or after a version
 * change it opens the welcome screen above the home screen. Otherwise it shows the ad with a
 * three-second countdown, but only if the image has already loaded and its due time has not
 * passed; if not, it goes straight home. Background threads and taps share the isLoad, isDesThread
 * and time fields, which decide which path navigates.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.FirstBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.FirstAdvertisementEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.AppInfo;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class FirstActivity extends BaseActivity {
    private FirstBinding binding;
    /**
     * Becomes true only when the ad bitmap arrives. start() reads it once, so an image that loads
     * after the 2.5 second delay is never shown.
     */
    private boolean isLoad = false;
    private FirstAdvertisementEntity entity;
    /**
     * Set when a tap has already navigated away, so the countdown thread does not navigate a
     * second time.
     */
    private boolean isDesThread=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_first);
        init();

        // 延时跳转主页
        Thread delayThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2500);
                    handler.sendEmptyMessage(0);
                } catch (Exception e) {
                    Log(e.getMessage());
                    // If the sleep is interrupted, it skips the ad logic and goes home directly.
                    StartActivity(HomeMainAcitivty.class);
                    UserSession.checkLogin(context, true);
                    finish();
                }
            }
        });
        delayThread.start();
    }

    private void start() {
        // For a logged-in user it fetches customer service data and flags the home shop page to
        // refresh.
        if (UserSession.checkLogin(context, false)){
            getCustomServiceInfo();
            PreferenceCache.getInstance().putBoolean(PrefKeys.SHOP_REFRESH, true);//首页刷新
        }
        // The welcome screen is shown when the first-open flag is still at its default of true, or
        // when the stored version code differs from the installed one.
        if (PreferenceCache.getInstance().getBoolean(PrefKeys.IS_FIRST_OPENAPP, true) || PreferenceCache.getInstance().getInt(PrefKeys.VERSION_CODE, 0) != AppInfo.getVersionCode(context)) {
            //跳转到引导页
            StartActivity(HomeMainAcitivty.class);
            UserSession.checkLogin(context, true);
            // Home is started before the welcome screen, so the welcome screen sits on top and
            // leads back to home.
            StartActivity(WelcomeActivity.class);
            PreferenceCache.getInstance().putBoolean(PrefKeys.IS_FIRST_OPENAPP, false);
            PreferenceCache.getInstance().putBoolean(PrefKeys.ENCOURAGE_NOTE, true);
            // Stores the current version code so the welcome screen shows only once per version.
            PreferenceCache.getInstance().putInt(PrefKeys.VERSION_CODE, AppInfo.getVersionCode(context));
            finish();
        } else {
            //跳转到首页和广告页
            if (isLoad) {
                initAdvertisement();
            } else {
                StartActivity(HomeMainAcitivty.class);
                UserSession.checkLogin(context, true);
                finish();
            }

        }
    }

    private void initAdvertisement() {
        Thread advThread1 = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Posts one tick per second while seconds remain and no tap has navigated
                    // away. With time at 3, the label shows 2, 1 and 0, and home opens after about
                    // three seconds.
                    while(time>0&&!isDesThread) {
                        Thread.sleep(1000);
                        handler.sendEmptyMessage(1);
                    }
                    if(!isDesThread){
                        StartActivity(HomeMainAcitivty.class);
                        UserSession.checkLogin(context, true);
                        finish();
                    }
                } catch (Exception e) {
                    if(!isDesThread) {
                        StartActivity(HomeMainAcitivty.class);
                        UserSession.checkLogin(context, true);
                        finish();
                    }
                }
            }
        });
        advThread1.start();
        binding.rel.setVisibility(View.VISIBLE);
        binding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ad type "1" opens product details by product_id, type "4" ignores the tap, and
                // any other type opens the banner URL in a web view with share data. In both cases
                // home starts first so the target screen lands on top of it.
                if (entity.getResult().getBtype().equals("1")) {
                    isDesThread=true;
                    StartActivity(HomeMainAcitivty.class);
                    UserSession.checkLogin(context, true);
                    finish();
                    StartActivity(CommodityDetailsActivity.class, "id", entity.getResult().getProduct_id());
                } else if(!entity.getResult().getBtype().equals("4")) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", entity.getResult().getBanner_url());
                    intent.putExtra("title", entity.getResult().getShare_title());
                    intent.putExtra("content", entity.getResult().getShare_content());
                    intent.putExtra("img", entity.getResult().getShare_img());
                    isDesThread=true;
                    StartActivity(HomeMainAcitivty.class);
                    UserSession.checkLogin(context, true);
                    finish();
                    startActivity(intent);
                }
            }
        });
        binding.ivOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDesThread=true;
                StartActivity(HomeMainAcitivty.class);
                UserSession.checkLogin(context, true);
                finish();
            }
        });
    }

    /**
     * Posts an empty map to the user info endpoint and passes the parsed result bean to the chat
     * manager singleton. Errors are ignored.
     */
    private void getCustomServiceInfo() {
        HashMap<String,String> map = new HashMap<>();
        HttpPost(ApiUrls.userGetUserInfo, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int resultCode) {
                CustomerServiceEntity entity = new Gson().fromJson(result,CustomerServiceEntity.class);
                CustomerServiceEntity.ResultBean resultBean = entity.getResult();
                SobotChatManager.getInstance().initCustomerService(resultBean);
            }

            @Override
            public void onError(String error, String originResponse) {

            }
        });
    }

    /**
     * Countdown seconds left on the ad screen, shown in the time label.
     */
    private int time = 3;
    /**
     * Kept in a field because Picasso holds targets only weakly; a local target could be collected
     * before the image loads.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            //设置图片
            binding.iv.setImageBitmap(bitmap);
            isLoad = true;
        }
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            isLoad = false;
        }
        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                start();
            }
            // The time>0 check stops the count at zero even if the thread sends one extra tick
            // before it reads the new value.
            if (msg.what == 1&&time>0) {
                time--;
                binding.time.setText(time+"");
            }
        }
    };

    private void init() {
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window1 = getWindow();

                window1.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                window1.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

                //状态栏颜色透明
                window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window1.setStatusBarColor(Color.TRANSPARENT);
            }
        }

        HttpPost(ApiUrls.indexAdPage, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int resultCode) {
                entity = new Gson().fromJson(response, FirstAdvertisementEntity.class);
                // An empty image URL sends the response down the error path, so no ad is shown.
                if (entity.getResult().getAnd_img().isEmpty()) {
                    onError("img is null", "null");
                    isLoad = false;
                } else {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date e = format.parse(entity.getResult().getDue_time());
                        // Formatting and re-parsing the current time drops the milliseconds, so
                        // both dates compare at whole-second precision.
                        Date now = format.parse(format.format(new Date()));
                        if(e.before(now)) {
                            isLoad = false;
                            return;
                        }
                    } catch (Exception e) {
                        // If the due time cannot be parsed, a toast is shown and the image still
                        // loads.
                        Toast(e.getMessage());
                    }
                    Picasso.with(context).load(entity.getResult().getAnd_img()).into(target);
                }
            }

            @Override
            public void onError(String error, String originResponse) {
                Log(error);
                isLoad = false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, the whole process ends.
        System.exit(0);
    }

    // 将时间戳转为字符串
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The string must hold a decimal count of milliseconds since the epoch; any other text
        // throws NumberFormatException. For example, "0" gives "1970-01-01 00:00:00" when the
        // device is set to UTC.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
    // 将字符串转为时间戳
    public static String dateToStamp(String s) {
        String res = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The default time zone is used for parsing; for example, "1970-01-01 00:00:10" gives
            // "10000" in UTC. Text that cannot be parsed leaves res as null.
            Date date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            res = String.valueOf(ts);
        } catch (Exception e) {
        }
        return res;
    }
}
