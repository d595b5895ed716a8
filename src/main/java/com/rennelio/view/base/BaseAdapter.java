/*
 * Base class for ListView-style adapters backed by a List. It counts and returns items from the
 * stored list and uses each position as the item id; subclasses supply getView. The Context given
 * to the constructor is used to build Intents and Picasso requests. The no-argument constructor
 * leaves both context and list null, which gives a count of zero. Network, logging, toast and
 * navigation helpers forward to ApiHelper, Logger, ToastUtils and Context.startActivity.
 */
package com.rennelio.view.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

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

public abstract class BaseAdapter extends android.widget.BaseAdapter {

    protected Context context;
    /**
     * Stored by reference, not copied. Changes the owner makes to this list show up after
     * notifyDataSetChanged.
     */
    private List<?> list;

    protected BaseAdapter() {
    }

    protected BaseAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so an adapter built with no list shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no range or null check, so position must be below getCount().
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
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

            // Always uploads to ApiUrls.meUpHead, with the file as part "img". Unlike the activity
            // helper, the url is not a parameter.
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

    protected boolean LoadImage(ImageView view, String url) {
        // Returns false only for a null url. An empty url returns true without loading, so true
        // means the url was present, not that an image was requested.
        if (url == null) {
            return false;
        }
        if (!"".equals(url)) {
            Picasso.with(context).load(url).into(view);
        }
        return true;
    }

    protected boolean LoadImage(ImageView view, String url, int imageResId) {
        if (url == null) {
            return false;
        }
        if (!"".equals(url)) {
            Picasso.with(context).load(url).placeholder(imageResId)
                    .into(view);
        }
        return true;
    }

    protected void LoadImage(ImageView view, String url, int weidth, int height) {
        if (url == null || "".equals(url)) {
            return;
        }
        Picasso.with(context).load(url).resize(weidth, height).into(view);
    }

    protected void Toast(String message) {
        ToastUtils.showToast(message);
    }

    protected void StartActivity(Class<?> class1) {
        Intent intent = new Intent(context, class1);
        // Starts through the stored Context, because an adapter has no startActivity of its own.
        context.startActivity(intent);
    }

    protected void StartActivity(Class<?> class1, Bundle bundle) {
        Intent intent = new Intent(context, class1);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    protected void StartActivity(Class<?> class1, String name, String value) {
        Intent intent = new Intent(context, class1);
        intent.putExtra(name, value);
        context.startActivity(intent);
    }
}
