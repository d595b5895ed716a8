/*
 * Runs the settings screen: profile, feedback, security and verification rows that need login,
 * help pages in a web view, a push on/off toggle, cache size and clearing, an app-store rating
 * link, and login or logout. onCreate wires the listeners once, checks for a newer version and
 * measures the image cache on a worker thread. onResume re-reads the login state each time the
 * screen returns, switching the logout row between logging out and opening login and refreshing
 * the verification status. A long press on the cache row opens a code dialog that flips
 * ApiHelper.testMode.
 */
package com.rennelio.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivitySetBinding;
import com.rennelio.entity.EditionEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.AppInfo;
import com.rennelio.tool.util.CacheUtils;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogInput;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

public class ActitivtySet extends BaseActivity {

    private ActivitySetBinding binding;
    /**
     * Created on the main thread, so handleMessage runs there; it is how the worker's cache size
     * reaches the view, with what == 1 carrying the size text in obj.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                binding.tvCache.setText(msg.obj.toString());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_set);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("设置");

        // Same version check as the about screen but only toggles the new badge; any mismatch
        // between server and installed names shows it, and errors leave it unchanged.
        HttpPost(ApiUrls.userAndroidEdition, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {
                EditionEntity versionEntity = new Gson().fromJson(response, EditionEntity.class);
                if (!AppInfo.getVersionName(context).equals("" + versionEntity.getResult().getNew_edition())) {
                    binding.ivNew.setVisibility(View.VISIBLE);
                } else {
                    binding.ivNew.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message, String originResponse) {
            }
        });

        // Measuring the picasso cache folder walks the disk, so it runs off the main thread and
        // posts the result through handler; any exception keeps the fallback text.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String s = "暂无缓存";
                try {
                    s = CacheUtils.getCacheSize(new File(context.getExternalCacheDir() + "/picasso"));
                } catch (Exception e) {
                }
                Message message = new Message();
                message.what = 1;
                message.obj = s;
                handler.sendMessage(message);
            }
        }).start();
        binding.myInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same checkLogin(context, true) gate guards the profile, feedback, security
                // and verification rows; each page opens only when it returns true.
                if (UserSession.checkLogin(context, true)) {
                    StartActivity(MyInfoActivity.class);
                }
            }
        });
        binding.myFankui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.checkLogin(context, true)) {
                    StartActivity(FanKuiActivity.class);
                }
            }
        });
        binding.mySafe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.checkLogin(context, true)) {
                    StartActivity(MySafeActivity.class);
                }
            }
        });
        binding.myYhfwxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Help pages are fixed routes on ApiUrls.apiBaseUrl, passed to WebViewActivity
                // under the key "url".
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=help&a=serve_item");
            }
        });
        binding.myYsbhtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=help&a=hide_item");
            }
        });
        // The initial icon follows JPush's own stopped state, so it matches whatever stopPush or
        // resumePush last set.
        if (JPushInterface.isPushStopped(context)) {
            binding.myPush.setImageResource(R.mipmap.set_off);
        } else {
            binding.myPush.setImageResource(R.mipmap.set_on);
        }
        binding.myPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap reads the current state again and flips it, then swaps the icon to
                // match.
                if (JPushInterface.isPushStopped(context)) {
                    JPushInterface.resumePush(context);
                    binding.myPush.setImageResource(R.mipmap.set_on);
                } else {
                    JPushInterface.stopPush(context);
                    binding.myPush.setImageResource(R.mipmap.set_off);
                }
            }
        });
        binding.myAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(AboutActivity.class);
            }
        });
        binding.myCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogDefault.Builder(context)
                        .setMessage("确定清除缓存？")
                        .setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clearing and re-measuring run on the main thread here, unlike
                                // the first measurement; if measuring throws, the old size text
                                // stays.
                                CacheUtils.clearCache(getExternalCacheDir() + "/picasso");
                                try {
                                    binding.tvCache.setText(CacheUtils.getCacheSize(new File(context.getExternalCacheDir() + "/picasso")));
                                } catch (Exception e) {

                                }
                                // The dialog closes whether or not the new size could be read.
                                dialog.dismiss();
                            }
                        })
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();


            }
        });
        binding.myEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast("打开手机应用市场失败");
                }

            }
        });
        binding.myAut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.checkLogin(context, true)) {
                    StartActivity(AuthenticationActivity.class);
                }
            }
        });
        // Returning true consumes the long press, so the clear-cache dialog from the normal click
        // does not also open.
        binding.myCache.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                BackDoor();
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, e.g. coming back from LoginActivity, so the row
        // label, its click action and the verification status follow the current session.
        if (UserSession.checkLogin(context, false)) {
            binding.tvLogin.setText("退出登录");
            setLogout();
            // Verification stays disabled until getAutState answers; its onError branch enables it
            // again.
            binding.myAut.setEnabled(false);
            getAutState();
        } else {
            binding.tvLogin.setText("登录");
            binding.logout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartActivity(LoginActivity.class);
                }
            });
        }
    }

    /**
     * 获取认证
     */
    private void getAutState() {
        // Only success or failure matters: any successful response marks the user verified and
        // keeps the row disabled, and any error shows the pending state and enables the row so
        // verification can start.
        HttpPost(ApiUrls.livingPayCertificationStatus, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {
                binding.tvAut.setText("已认证");
                binding.tvAut.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                binding.ivAut.setVisibility(View.VISIBLE);
                binding.myAut.setEnabled(false);

            }

            @Override
            public void onError(String message, String originResponse) {
                binding.tvAut.setText("待认证");
                binding.tvAut.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                binding.ivAut.setVisibility(View.GONE);
                binding.myAut.setEnabled(true);
            }
        });

    }

    /**
     * Replaces the logout row's listener; onResume calls it while logged in, overwriting any login
     * listener set in the logged-out branch.
     */
    private void setLogout() {
        binding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogDefault.Builder(context)
                        .setTitle("提示")
                        .setMessage("是否确定退出登录？")
                        .setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                // The local session is cleared only after the server accepts the
                                // logout. On error the dialog stays open and message is shown as a
                                // toast.
                                HttpPost(ApiUrls.userCancel, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
                                    @Override
                                    public void onResponse(String content, String response, int code) {
                                        // On success: analytics sign-off, local session cleared,
                                        // all tracked activities finished, then home started; the
                                        // dialog is dismissed before finish() so it closes while
                                        // this activity's window still exists.
                                        Toast("退出登录成功");
                                        com.umeng.analytics.MobclickAgent.onProfileSignOff();
                                        UserSession.logout();
                                        MyApplication.getInstance().finishAll();
                                        StartActivity(HomeMainAcitivty.class);
                                        dialog.dismiss();
                                        finish();
                                    }

                                    @Override
                                    public void onError(String message, String originResponse) {
                                        Toast(message);
                                    }
                                });

                            }
                        })
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();


            }
        });
    }

    /**
     * Opens an input dialog; on the fixed code it flips the global ApiHelper.testMode, logs the
     * value before and after, logs the user out and reopens the home screen. Any other input does
     * nothing here.
     */
    public void BackDoor() {

        final DialogInput.Builder builder = new DialogInput.Builder(context);
        builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setRightButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // equals is exact, so surrounding spaces or extra characters do not match.
                if (builder.getInput().equals("0210")) {
                    Log(ApiHelper.testMode);
                    ApiHelper.testMode = !ApiHelper.testMode;
                    Log(ApiHelper.testMode);
                    // Logging out here keeps a session from the old mode from carrying over into
                    // the new one.
                    UserSession.logout();
                    MyApplication.getInstance().finishAll();
                    StartActivity(HomeMainAcitivty.class);
                }
            }
        }).create().show();
    }

}
