/*
 * Supplies the image rows of a business-detail banner, one for each banner bean, each loaded at
 * full screen width with a fixed height ratio. Views are recycled through a holder kept as the
 * view's tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.entity.BusinessDetailesEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * Description:轮播图适配器
 */
public class BusinessBannerAdapter2 extends BaseAdapter {
    private Context context;
    private List<BusinessDetailesEntity.ResultBean.BannerBean> bannerList;

    public BusinessBannerAdapter2(Context context, List<BusinessDetailesEntity.ResultBean.BannerBean> bannerList) {
        super(context, bannerList);
        this.context = context;
        this.bannerList = bannerList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BusinessBannerViewHolder holder;
        // Each row holds a single image view, looked up once when the row is inflated.
        if (convertView == null) {
            holder = new BusinessBannerViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_business_banner, null);
            //轮播图片
            holder.bannerImage = (ImageView) convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (BusinessBannerViewHolder) convertView.getTag();
        }
        // The bean is read by position from the list passed to the constructor.
        final BusinessDetailesEntity.ResultBean.BannerBean bean = bannerList.get(position);
        // The sizes are the full screen width and screen width × 240 / 750, a 750:240 ratio.
        // Multiplying first keeps precision: a width of 1080 gives 259200 / 750 = 345 after
        // integer truncation.
        LoadImage(holder.bannerImage, bean.getImg_url(), DisplayUtils.getScreenWidth(), DisplayUtils.getScreenWidth() * 240 / 750);
        return convertView;
    }

    private class BusinessBannerViewHolder {
        ImageView bannerImage;
    }
}
