/*
 * Base class for the app's FragmentActivity screens. onCreate registers the screen with the
 * EventBus default bus, keeps it in the protected context field and adds it to the MyApplication
 * instance; onDestroy unregisters it from the bus. onResume and onPause bracket each visit with
 * MobclickAgent page start and end calls under the same page name. The other helpers wrap
 * ApiHelper requests, Logger, Picasso loads, toasts and Intent building so that subclasses need
 * one call each. onActivityResult passes payment results on to a DialogFragmentPay that is still
 * added.
 */
package com.rennelio.view.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.rennelio.MyApplication;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.Logger;
import com.rennelio.tool.util.HttpUtil;
import com.rennelio.tool.util.ToastUtils;
import com.rennelio.view.dialog.DialogFragmentPay;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.yiguo.toast.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Set to this in onCreate. The helpers that build Intents or Picasso requests read it, so they
     * must run after onCreate.
     */
    protected FragmentActivity context;
    private ToastHelper toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Undone in onDestroy. EventBus refuses to register a class that has no @Subscribe method,
        // and the empty EventBus(Object) handler below supplies one for every subclass.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        context = this;
        MyApplication.getInstance().addActivity(context);
    }

    @org.greenrobot.eventbus.Subscribe
    public void EventBus(Object obj) {
    }

    protected void HttpPost(String url, Map<String, String> data, ApiHelper.ApiCallback callback) {
        ApiHelper.post(url, data, callback);
    }

    /**
     * Same map and callback as HttpPost, but sent through ApiHelper.postJson instead of
     * ApiHelper.post.
     */
    protected void HttpPostMovie(String url, Map<String, String> data, ApiHelper.ApiCallback callback) {
        ApiHelper.postJson(url, data, callback);
    }

    protected void HttpGet(String url, ApiHelper.ApiCallback callback) {
        ApiHelper.get(url, callback);
    }

    protected void HttpImage(String url, File file, ApiHelper.ApiCallback callback) {
        try {
            List<HttpUtil.Param> param = new ArrayList<HttpUtil.Param>();

            // Sends the file as the part named "img" with an empty extra-parameter list, to the
            // url the caller passes. The other base classes use a fixed url for this.
            ApiHelper.upload(url,
                    file, "img", param, callback);
        } catch (Exception ex) {
        }
    }

    protected void Log(Object message) {
        Logger.logError(message);
    }

    protected void Log(String tag, Object message) {
        Logger.logError(tag, message);
    }

    protected void LoadImage(ImageView view, String url) {
        // A null or empty url leaves the view unchanged, so it keeps whatever image or placeholder
        // it already showed.
        if (!TextUtils.isEmpty(url)) {

            Picasso.with(context).load(url).into(view);
        }
    }

    protected void LoadImage(ImageView view, String url, int weidth, int height) {
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(context).load(url).resize(height, weidth).into(view);
        }
    }

    protected void Toast(String message) {
        ToastUtils.showToast(message);
    }

    protected void StartActivity(Class<?> class1) {
        Intent intent = new Intent(context, class1);
        startActivity(intent);
    }

    protected void StartActivityForResult(Class<?> class1, int requestCode) {
        Intent intent = new Intent(context, class1);
        startActivityForResult(intent, requestCode);
    }

    protected void StartActivityForResult(Class<?> class1, int requestCode, String info) {
        Intent intent = new Intent(context, class1);
        // The value goes under the fixed extra key "info", and the target screen must read it with
        // that key.
        intent.putExtra("info", info);
        startActivityForResult(intent, requestCode);
    }

    protected void StartActivityForResult(Class<?> class1, int requestCode, String name, String value) {
        Intent intent = new Intent(context, class1);
        intent.putExtra(name, value);
        startActivityForResult(intent, requestCode);
    }
    protected void StartActivity(Class<?> class1, Bundle bundle) {
        Intent intent = new Intent(context, class1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void StartActivity(Class<?> class1, String info) {
        Intent intent = new Intent(context, class1);
        intent.putExtra("info", info);
        startActivity(intent);
    }

    protected void StartActivity(Class<?> class1, String name, String value) {
        Intent intent = new Intent(context, class1);
        intent.putExtra(name, value);
        startActivity(intent);
    }

    protected void SetResult(int resultCode, Bundle bundle) {
        // The bundle is wrapped in a new, target-less Intent as the result data. The caller still
        // has to finish() this screen before the result reaches the screen that launched it.
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(resultCode, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getLocalClassName gives the class name relative to the app package, so each subclass
        // reports as its own page. onPause ends that same name.
        MobclickAgent.onPageStart(context.getLocalClassName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(context.getLocalClassName());
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Returns early unless the fragment list is an ArrayList, because the loop below casts
            // it to one.
            if (getSupportFragmentManager()==null||getSupportFragmentManager().getFragments()==null|| !(getSupportFragmentManager().getFragments() instanceof ArrayList<?>)
                    ){
                return;
            }
            @SuppressWarnings("unchecked")
            ArrayList<Fragment> mFragments = (ArrayList<Fragment>) getSupportFragmentManager()
                    .getFragments();
            if (mFragments != null && mFragments.size() > 0) {
                // Stops at the first match, so no other fragment in the list is visited. A result
                // code other than RESULT_PAY reaches no fragment from this loop.
                for (int i = 0; i < mFragments.size(); i++) {
                    // Forward the payment result only to an attached payment dialog
                    if (mFragments.get(i) instanceof DialogFragmentPay&&resultCode==DialogFragmentPay.RESULT_PAY&&mFragments.get(i).isAdded()) {
                        mFragments.get(i).onActivityResult(requestCode,
                                resultCode, data);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
