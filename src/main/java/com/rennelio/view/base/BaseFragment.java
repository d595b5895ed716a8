/*
 * Base class for support Fragments hosted by a BaseActivity. onAttach registers the fragment with
 * the EventBus default bus and casts the attaching Context to BaseActivity; onDestroy unregisters
 * it. onResume and onPause report MobclickAgent page start and end under the host's class name.
 * The other helpers forward to ApiHelper, Logger, Picasso and ToastUtils, and build Intents from
 * the host activity.
 */
package com.rennelio.view.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.rennelio.api.ApiUrls;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.Logger;
import com.rennelio.tool.util.HttpUtil;
import com.rennelio.tool.util.ToastUtils;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment {


    /**
     * Set in onAttach by a cast that throws ClassCastException if the host is not a BaseActivity,
     * so every host of these fragments must extend it.
     */
    protected BaseActivity context;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // onAttach runs before onCreate, so events can reach this fragment before onCreate. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        context = (BaseActivity) activity;
    }

    @Subscribe
    public void onEventBus(Object message){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    protected void HttpPost(String url, Map<String, String> data, ApiHelper.ApiCallback handler) {
        ApiHelper.post(url, data, handler);

    }

    protected void HttpGet(String url, ApiHelper.ApiCallback callback) {
        ApiHelper.get(url, callback);
    }

    protected void HttpPostMovie(String url, Map<String, String> data, ApiHelper.ApiCallback callback) {
        // Same arguments as HttpPost, but sent as JSON through ApiHelper.postJson.
        ApiHelper.postJson(url, data, callback);
    }

    protected void HttpImage(File file, ApiHelper.ApiCallback callback){
        try {
            List<HttpUtil.Param> param = new ArrayList<HttpUtil.Param>();

            // Always uploads to ApiUrls.meUpHead, with the file under the part name "img".
            ApiHelper.upload(ApiUrls.meUpHead,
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
        if (!TextUtils.isEmpty(url)) {
            // Picasso is tied to the host activity, which is only set after onAttach.
            Picasso.with(context).load(url).into(view);
        }
    }

    protected void LoadImage(ImageView view, String url, int weidth, int height) {
        if (!TextUtils.isEmpty(url)) {

            Picasso.with(context).load(url).resize(weidth, height).into(view);
        }
    }

    protected void Toast(String message) {
        ToastUtils.showToast(message);
    }

    protected void StartActivity(Class<?> class1) {
        Intent intent = new Intent(context, class1);
        startActivity(intent);
    }
    protected void StartActivityForResult(Class<?> class1,int requst) {
        // Using the fragment's own startActivityForResult sends the result to this fragment's
        // onActivityResult.
        startActivityForResult(new Intent(context, class1),requst);
    }
    protected void StartActivity(Class<?> class1, Bundle bundle) {
        Intent intent = new Intent(context, class1);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    protected void StartActivity(Class<?> class1, String name, String value) {
        Intent intent = new Intent(context, class1);
        intent.putExtra(name, value);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page started in onResume, under the same host class name.
        MobclickAgent.onPageEnd(context.getLocalClassName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page names come from the host activity's class, so fragment statistics are keyed by
        // activity; paired with onPageEnd in onPause, as BaseActivity does.
        MobclickAgent.onPageStart(context.getLocalClassName());
    }
}
