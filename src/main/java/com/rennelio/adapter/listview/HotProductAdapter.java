/*
 * Renders product grid cells with a thumbnail, a tagged title, a price and an optional series
 * icon. Each cell is a square of half the screen width minus a margin. getView reuses rows through
 * a tagged holder and loads the thumbnail with a fallback image. It then maps the bean's series
 * and icon_type codes to an icon resource and a ShopTagTextView tag. No click handling is attached
 * in this adapter.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.entity.SyjBusinessEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.ShopTagTextView;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

/**
 * 描述:     商品列表的adapter
 */
public class HotProductAdapter extends BaseAdapter
{
    private Context                             context;
    private List<SyjBusinessEntity.ResultBean.ListBean> beans;


    private class HotViewHolder
    {
        ImageView       image;
        RelativeLayout  container;
        ShopTagTextView title;
        TextViewtPrice  price;
        ImageView       badge, seriesIcon;
    }

    public HotProductAdapter(Context context, List<SyjBusinessEntity.ResultBean.ListBean> beans)
    {
        super(context, beans);
        this.context = context;
        this.beans = beans;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        HotViewHolder viewHolder;
        if (convertView == null)
        {
            viewHolder = new HotViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_hot, null);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            // The title view in item_main_hot must be a ShopTagTextView for this cast to succeed.
            viewHolder.title = (ShopTagTextView) convertView.findViewById(R.id.title);
            viewHolder.price = (TextViewtPrice) convertView.findViewById(R.id.price);
            viewHolder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv);
            viewHolder.container = (RelativeLayout) convertView.findViewById(R.id.rel);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (HotViewHolder) convertView.getTag();
        }
        final SyjBusinessEntity.ResultBean.ListBean bean = this.beans.get(position);

        // home_background is passed as the third argument to the inherited LoadImage, next to the
        // thumbnail URL.
        LoadImage(viewHolder.image, bean.getThumb_url(), R.mipmap.home_background);

        viewHolder.title.setText(bean.getTitle());
        viewHolder.price.setText(bean.getDiscount_price(), 16);
        // The container's parent must be a LinearLayout for this cast. Width and height get the
        // same value, so the cell is square: on a 1080 px screen where dp2px(15f) gives 45 px,
        // both are 540 − 45 = 495 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.container.getLayoutParams();
        layoutParams.width = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(15f);
        layoutParams.height = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(15f);
        viewHolder.container.setLayoutParams(layoutParams);
        // "12", "24" and "6" pick energy_b, energy_a and energy_c. Any other value, null included,
        // hides the icon.
        if(bean.getSeries() != null){
            // The icon is made visible first and hidden again only in the unmatched branch.
            viewHolder.seriesIcon.setVisibility(View.VISIBLE);
            if (bean.getSeries().equals("12")){
                viewHolder.seriesIcon.setImageResource(R.mipmap.energy_b);
            }
            else if (bean.getSeries().equals("24")){
                viewHolder.seriesIcon.setImageResource(R.mipmap.energy_a);
            }
            else if (bean.getSeries().equals("6")){
                viewHolder.seriesIcon.setImageResource(R.mipmap.energy_c);
            }
            else{
                viewHolder.seriesIcon.setVisibility(View.GONE);
            }
        } else {
            viewHolder.seriesIcon.setVisibility(View.GONE);
        }

        // An icon_type of "1" to "4" sets the title's tag to SHOPTAG_ZY, SHOPTAG_JD, SHOPTAG_YX or
        // SHOPTAG_SN in that order. A null or any other value leaves the tag as it was.
        if (bean.getIcon_type()!=null){

            if (bean.getIcon_type().equals("1")){
                viewHolder.title.setTag(ShopTagTextView.SHOPTAG_ZY);
            }
            else if (bean.getIcon_type().equals("2")){
                viewHolder.title.setTag(ShopTagTextView.SHOPTAG_JD);
            }
            else if (bean.getIcon_type().equals("3")){
                viewHolder.title.setTag(ShopTagTextView.SHOPTAG_YX);
            }
            else if (bean.getIcon_type().equals("4")){
                viewHolder.title.setTag(ShopTagTextView.SHOPTAG_SN);
            }

        }

        return convertView;
    }
}
