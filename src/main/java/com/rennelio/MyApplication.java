/*
 * Sets up the app's third-party SDKs in a fixed order when the process starts and keeps a static
 * reference to itself. It also tracks activities in a list so they can all be finished together. A
 * started-activity counter, driven by lifecycle callbacks, tells callers whether the app is in the
 * foreground. Crash reporting reads the current process name from /proc, so that uploads are
 * enabled only in the main process.
 */
package com.rennelio;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.rennelio.api.AppConfig;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.LocationHelper;
import com.liulishuo.filedownloader.FileDownloader;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepManager;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends MultiDexApplication {
    /**
     * Assigned in initServices; if getInstance runs before that, it constructs a new object
     * itself.
     */
    private static MyApplication instance;
    private List<Activity> activities = new ArrayList<>();
    /**
     * Goes up on every onActivityStarted and down on every onActivityStopped; for example, A
     * starts (1), B starts (2), A stops (1), so the app still counts as in the foreground.
     */
    private int startedCount = 0;
    private ISportStepInterface stepService;

    @Override
    public void onCreate() {
        super.onCreate();
        initServices();
    }


    private void initServices() {
        // Set first because the following init calls pass instance; moving this lower would hand
        // them null.
        instance = this;
        LocationHelper.init(instance);
        initMap();

        // Debug mode is set before JPushInterface.init so that it applies from the start.
        JPushInterface.setDebugMode(AppConfig.debugMode);

        // 初始化JPush

        JPushInterface.init(instance);
        UMShareAPI.get(instance);
        Config.DEBUG = false;
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "https://sns.whalecloud.com/sina2/dorago");
        FileDownloader.init(instance);
        initPicasso();
        initCrashReport();
        SobotChatManager.getInstance().initSobotSdk(instance);
        //计步
        TodayStepManager.init(instance);
        //判断应用是否在前台
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });

        initImSdk();
    }

    private void initImSdk() {
        TIMManager mTIMManager = TIMManager.getInstance();
// 初始化同步配置
        TIMSdkConfig config = new TIMSdkConfig(1400061114);
        // Log printing and log level follow BuildConfig.DEBUG, so a release build prints nothing
        // and logs at INFO.
        config.enableCrashReport(false)
                .enableLogPrint(BuildConfig.DEBUG ? true : false)
                .setLogLevel(BuildConfig.DEBUG ? TIMLogLevel.DEBUG : TIMLogLevel.INFO);
// 初始化SDK

        TIMManager.getInstance().init(this, config);
    }

    private void initMap() {
        SDKInitializer.initialize(this);
        // Called after initialize, so the coordinate type is set on an already-initialized map
        // SDK.
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    /**
     * 初始化Picasso，使用本地磁盘缓存
     */
    private void initPicasso() {
        // 获取硬盘缓存目录
        final File cacheDir;
        cacheDir = new File(getExternalCacheDir() + "/picasso");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // The disk cache limit is derived from the heap limit: a 256 MB maximum heap gives a 32 MB
        // cache.
        long max = Runtime.getRuntime().maxMemory() / 8;
        OkHttpClient client = new OkHttpClient();
        client.setCache(new Cache(cacheDir, max));
        Picasso picasso = new Picasso.Builder(this).
                downloader(new OkHttpDownloader(client)).
                defaultBitmapConfig(Bitmap.Config.RGB_565).build();
        // Picasso allows the singleton to be set only once, before any other use; a second call
        // throws IllegalStateException.
        Picasso.setSingletonInstance(picasso);
    }


    /**
     * 初始化Bugly崩溃上报
     */
    private void initCrashReport() {

        CrashReport.setIsDevelopmentDevice(instance, false);

        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = readProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Uploads only from the process whose name equals the package name; if the name could not
        // be read (null), uploading is also allowed.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    /**
     * 添加到栈中
     */
    public void addActivity(Activity activity) {
        // Adds only when the activity is not already listed, and an empty list takes it directly.
        if (activities != null && activities.size() > 0) {
            if (!activities.contains(activity)) {
                activities.add(activity);

            }
        } else {
            activities.add(activity);
        }

    }

    /**
     * 移除Activity
     */
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        // Each tracked activity is finished, but the list itself is not cleared here; entries
        // leave only through removeActivity.
        if (activities != null && activities.size() > 0) {
            for (Activity activity : activities) {
                activity.finish();
            }
        }
    }

    /**
     * 读取进程名
     */
    private static String readProcessName(int pid) {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = in.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    public boolean isForeground() {
        // True while at least one activity is between onStart and onStop.
        return startedCount > 0;
    }

}
