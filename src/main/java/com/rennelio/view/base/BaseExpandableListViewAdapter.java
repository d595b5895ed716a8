/*
 * Base class for ExpandableListView adapters. It keeps the Context that is used for Picasso loads
 * and for creating and starting Intents, and leaves the group and child callbacks of
 * BaseExpandableListAdapter to subclasses. The helpers forward requests to ApiHelper, errors to
 * Logger and messages to ToastUtils.
 */
package com.rennelio.view.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.BitmapUtil;
import com.rennelio.tool.util.Logger;
import com.rennelio.tool.util.ToastUtils;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseExpandableListViewAdapter extends android.widget.BaseExpandableListAdapter {


    /**
     * Null when the no-argument constructor is used. The Picasso and Intent helpers need it set.
     */
    protected Context context;
    private List<?> list;
    protected BaseExpandableListViewAdapter(){
    }

    protected BaseExpandableListViewAdapter(Context context, List<?> list){
        this.context=context;
        this.list=list;
    }

    protected void HttpPost(String url, Map<String, String> data,ApiHelper.ApiCallback callback){
        ApiHelper.post(url, data, callback);
    }
    protected void HttpGet(String url,ApiHelper.ApiCallback callback){
        ApiHelper.get(url,callback);
    }

    protected void HttpImage(Bitmap bitmap,ApiHelper.ApiCallback callback){
        String mUserPhoto = "";
        Map<String, String> data = new HashMap<String, String>();
        mUserPhoto = BitmapUtil.toBase64(bitmap);
        data.put("pictures", mUserPhoto);
    }

    protected void Log(Object message){
        Logger.logError(message);
    }
    protected void Log(String tag,Object message){
        Logger.logError(tag,message);
    }
    protected void LoadImage(ImageView view, String url){
        // A null or empty url is skipped and the view keeps its current image.
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(context).load(url).into(view);
        }
    }
    protected boolean LoadImage(ImageView view, String url,int imageResId) {
        // Returns false only for a null url. An empty url returns true with no load, and the
        // placeholder is applied only when a load starts.
        if (url == null) {
            return false;
        }
        if (!"".equals(url)) {
            Picasso.with(context).load(url).placeholder(imageResId)
                    .into(view);
        }
        return true;
    }
    protected void LoadImage(ImageView view, String url,int weidth,int height){
        if (!TextUtils.isEmpty(url)) {
            // Width comes before height, the same order as Picasso's resize.
            Picasso.with(context).load(url).resize(weidth, height).into(view);
        }
    }
    protected void Toast(String message){
        ToastUtils.showToast(message);
    }

    protected void StartActivity(Class<?> class1){
        Intent intent=new Intent(context,class1);
        // Starts through the stored Context, because the adapter cannot start activities itself.
        context.startActivity(intent);
    }

    protected void StartActivity(Class<?> class1, Bundle bundle){
        Intent intent=new Intent(context,class1);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
