/*
 * Base class for support DialogFragments. onCreate registers the dialog with the EventBus default
 * bus, takes the host activity from getActivity() into context and passes it to
 * MyApplication.addActivity. onDestroy unregisters from the bus before the superclass tears down.
 * An empty catch-all @Subscribe handler gives every subclass the subscriber method that EventBus
 * registration needs. The other helpers forward to ApiHelper, Logger, Picasso and ToastUtils, and
 * build Intents from the host activity that the fragment's own startActivity launches.
 */
package com.rennelio.view.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.rennelio.MyApplication;
import com.rennelio.api.ApiUrls;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.Logger;
import com.rennelio.tool.util.HttpUtil;
import com.rennelio.tool.util.ToastUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Null until onCreate. The Intent and Picasso helpers depend on it being set.
     */
    protected Activity context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        context = getActivity();
        MyApplication.getInstance().addActivity(context);
    }

    @Override
    public void onDestroy() {
        // Runs in the reverse order of onCreate: unregister from the bus first, then let the
        // superclass tear down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void EventBus(Object obj) {
    }

    protected void HttpPost(String url, Map<String, String> data, ApiHelper.ApiCallback callback) {
        ApiHelper.post(url, data, callback);
    }

    protected void HttpGet(String url, ApiHelper.ApiCallback callback) {
        ApiHelper.get(url, callback);
    }

    protected void HttpImage(File file, ApiHelper.ApiCallback callback) {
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
            Picasso.with(context).load(url).into(view);
        }
    }

    protected void LoadImage(ImageView view, String url, int lenght, int width) {
        if (!TextUtils.isEmpty(url)) {
            // The first size argument, lenght, becomes Picasso's target height and width becomes
            // the target width. For example, (view, url, 200, 100) resizes the image to 100 wide
            // by 200 high.
            Picasso.with(context).load(url).resize(width, lenght).into(view);
        }
    }

    protected void Toast(String message) {
        ToastUtils.showToast(message);
    }

    protected void StartActivity(Class<?> class1) {
        Intent intent = new Intent(context, class1);
        startActivity(intent);
    }
    protected void StartActivityForResult(Class<?> class1,int result) {
        Intent intent = new Intent(context, class1);
        // Calling the fragment's own startActivityForResult sends the result back to this
        // fragment's onActivityResult.
        startActivityForResult(intent,result);
    }

    protected void StartActivity(Class<?> class1, Bundle bundle) {
        Intent intent = new Intent(context, class1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void StartActivity(Class<?> class1, String info) {
        Intent intent = new Intent(context, class1);
        // The value goes under the fixed extra key "info", the same key BaseActivity uses.
        intent.putExtra("info", info);
        startActivity(intent);
    }

    protected void StartActivity(Class<?> class1, String name, String value) {
        Intent intent = new Intent(context, class1);
        intent.putExtra(name, value);
        startActivity(intent);
    }
}
