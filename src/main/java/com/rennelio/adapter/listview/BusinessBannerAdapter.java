/*
 * Binds each business in the list to a full-width banner row whose image height is two thirds of
 * the screen width. getView reuses a recycled row through the holder stored in its tag, resizes
 * the image view with setViewHeight, then hands the banner URL and the target size to the
 * inherited LoadImage. The same list is passed to the base class constructor and kept here for
 * getView to index.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.entity.SyjShopEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 描述:     商户banner的适配器
 */
public class BusinessBannerAdapter extends BaseAdapter
{

    private List<SyjShopEntity.ResultBean.BusinessBean> businesses;
    private Context                                     context;


    class BannerViewHolder
    {
        ImageView banner;
    }


    public BusinessBannerAdapter(Context context, List<SyjShopEntity.ResultBean.BusinessBean> businesses)
    {
        super(context, businesses);
        this.businesses = businesses;
        this.context = context;

    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        BannerViewHolder holder;
        // A holder is created only when a new row is inflated; recycled rows carry theirs in the
        // tag, so findViewById runs once per row view.
        if (convertView == null)
        {
            holder = new BannerViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_syj_bussiness, null);
            holder.banner = (ImageView) convertView.findViewById(R.id.iv);
            convertView.setTag(holder);
        }
        else
        {
            holder = (BannerViewHolder) convertView.getTag();
        }

        final SyjShopEntity.ResultBean.BusinessBean bean = businesses.get(position);

        //控制图片高度
        setViewHeight(holder.banner, (int) ((DisplayUtils.getScreenWidth()) * 0.6666667f));

        // The size passed to LoadImage matches the resized view: on a 1080 px wide screen both are
        // 1080 by 720, where 1080 × 0.6666667 is truncated to int.
        LoadImage(holder.banner, bean.getBanner_url(),DisplayUtils.getScreenWidth(), (int) (DisplayUtils.getScreenWidth() * 0.6666667f));

        return convertView;
    }


    /**
     * The cast to LinearLayout.LayoutParams requires the image view to sit directly in a
     * LinearLayout in item_syj_bussiness, or it throws ClassCastException. Writing the height back
     * through setLayoutParams makes the view lay out again.
     */
    private void setViewHeight(View view, int height)
    {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }
}
