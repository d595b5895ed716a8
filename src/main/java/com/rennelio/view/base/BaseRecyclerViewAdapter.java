/*
 * Base class for RecyclerView adapters over a List with one row layout and an optional footer view
 * after the last item. Each position is either a footer or a normal row. onCreateViewHolder
 * inflates the layout resource for normal rows and reuses the stored footer view for the footer,
 * and subclasses turn either view into a holder. When the RecyclerView uses a GridLayoutManager,
 * its span lookup is replaced so that the footer fills a whole row. The footer is set and cleared
 * through addFooterView and removeFooterView, which keep item counts and change notifications in
 * step. The class also carries the same network, image, toast and navigation helpers as the other
 * base adapters.
 */
package com.rennelio.view.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter {

    private final static int TYPE_NORMAL = 1000; //正常的view布局
    private final static int TYPE_FOOTER = 1002; //添加在底部的footer布局
    protected Context context;
    private List<?> list;
    /**
     * May be null from the constructor, in which case onAttachedToRecyclerView fills it in. Grid
     * span setup and footer removal both need it.
     */
    private RecyclerView mRecyclerView;
    /**
     * A non-null value adds one extra position at the end. Only one footer can be set at a time.
     */
    private View VIEW_FOOTER;
    @LayoutRes
    private int resource;

    public BaseRecyclerViewAdapter(Context context, List list, RecyclerView mRecyclerView, @LayoutRes int resource) {
        this.context = context;
        this.list = list;
        this.mRecyclerView = mRecyclerView;
        this.resource = resource;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getViewHolder receives either the footer view itself or a newly inflated row. The row is
        // inflated with attachToRoot false, leaving attachment to RecyclerView.
        return viewType == TYPE_FOOTER ? getViewHolder(VIEW_FOOTER) : getViewHolder(LayoutInflater.from(context).inflate(resource, parent, false));
    }

    @Override
    public int getItemCount() {

        //手动在最后添加一个布局
        return VIEW_FOOTER != null ? list == null ? 1 : list.size() + 1 : list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isFooterView(position) ? TYPE_FOOTER : TYPE_NORMAL;
    }

    /**
     * Called for both view types, so implementations must accept the footer view as well as an
     * inflated row.
     */
    public abstract RecyclerView.ViewHolder getViewHolder(View view);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Adopts the attaching RecyclerView only when the constructor gave none, then installs
            // the grid span lookup if a GridLayoutManager is set.
            if (mRecyclerView == null && mRecyclerView != recyclerView)
                mRecyclerView = recyclerView;
            ifGridLayoutManager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 自定义添加footView,手动添加
     */
    public void addFooterView(View footView) {
        // Throws IllegalStateException when a footer is already set.
        if (haveFooterView())
            throw new IllegalStateException("footerView has already exists!");
        //在这里设置footView，获取宽高
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The count includes the footer once VIEW_FOOTER is assigned, so getItemCount() - 1 below
        // is the footer's new position; with 5 items it is inserted at 5.
        VIEW_FOOTER = footView;
        ifGridLayoutManager();
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeFooterView() {
        if (VIEW_FOOTER != null) {
            // Notified before VIEW_FOOTER is cleared, while getItemCount() - 1 still points at the
            // footer. Clearing it first would report the last normal row as removed.
            notifyItemRemoved(getItemCount() - 1);
            // Needs mRecyclerView to be set, either by the constructor or by attaching.
            mRecyclerView.removeView(VIEW_FOOTER);
            VIEW_FOOTER = null;
        }
    }

    private void ifGridLayoutManager() {
        // There is nothing to configure until a RecyclerView is known.
        if (mRecyclerView == null) return;
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup originalSpanSizeLookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();//获取原来的布局
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // The footer spans every column, for example 3 of 3 on a three-column grid,
                    // and every other position takes one span. This lookup replaces whatever
                    // lookup was set before.
                    return isFooterView(position) ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }
            });
        }

    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    public boolean isFooterView(int position) {
        // The footer is always the last position, so with a footer and 5 items only position 5
        // matches.
        return haveFooterView() && position == getItemCount() - 1;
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

    protected boolean LoadImage(ImageView view, String url) {
        // Returns false only for a null url. An empty url returns true without loading anything.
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
        // Starts through the stored Context, because the adapter cannot start activities itself.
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
