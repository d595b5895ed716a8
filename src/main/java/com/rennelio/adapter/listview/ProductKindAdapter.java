/*
 * Renders product grid cells for a list chosen by a type string, using the item_main_hot layout.
 * getView reuses rows through a tagged holder, loads the thumbnail, title and price, and sizes the
 * cell as a square. It attaches a click listener that logs an analytics event for some types
 * before opening the product detail screen, then sets the series icon.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ThreeKindsEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 描述:     三个分类的商品的adapter
 */
public class ProductKindAdapter extends BaseAdapter
{
    private Context                       context;
    private List<ThreeKindsEntity.ResultBean> products;
    /**
     * type is compared with equals inside the click handler, so it must not be null. "1", "2" and
     * "4" each log a different analytics event; any other value only opens the details.
     */
    private String                        type;


    private class ProductKindViewHolder
    {
        ImageView      image;
        RelativeLayout container;
        TextView       title;
        TextViewtPrice price;
        ImageView      badge, seriesIcon;
    }


    public ProductKindAdapter(Context context, List<ThreeKindsEntity.ResultBean> products, String type)
    {
        super(context, products);
        this.context = context;
        this.products = products;
        this.type = type;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ProductKindViewHolder viewHolder;
        if (convertView == null)
        {
            viewHolder = new ProductKindViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_hot, null);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            // The title is read as a plain TextView here, so no shop tag is applied to it.
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.price = (TextViewtPrice) convertView.findViewById(R.id.price);
            viewHolder.seriesIcon = (ImageView) convertView.findViewById(R.id.iv);
            viewHolder.container = (RelativeLayout) convertView.findViewById(R.id.rel);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ProductKindViewHolder) convertView.getTag();
        }
        final ThreeKindsEntity.ResultBean bean = this.products.get(position);

        LoadImage(viewHolder.image, bean.getThumb_url());

        viewHolder.title.setText(bean.getTitle());
        viewHolder.price.setText(bean.getDiscount_price(), 16);

        // The cell is made square: on a 1080 px screen where dp2px(2f) gives 6 px, width and
        // height are both 540 − 6 = 534 px. The container's parent must be a LinearLayout for the
        // cast.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.container.getLayoutParams();
        layoutParams.width = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2f);
        layoutParams.height = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2f);
        viewHolder.container.setLayoutParams(layoutParams);

        // A new listener is attached on every bind and captures this position's bean, so a
        // recycled cell opens the product it currently shows.
        viewHolder.container.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // "1" logs DaydayDiscount and "2" logs HotRecommend, each with the thumbnail URL
                // as the event value.
                if (type.equals("1")){
                    //友盟统计
                    MobclickAgent.onEvent(context,"DaydayDiscount",bean.getThumb_url());
                }
                else if (type.equals("2")){
                    //友盟统计
                    MobclickAgent.onEvent(context,"HotRecommend",bean.getThumb_url());
                }



                // "4" logs with the title instead. It stands outside the else chain, but the type
                // values exclude each other, so at most one event is logged per click.
                if (type.equals("4")){
                    //友盟统计
                    MobclickAgent.onEvent(context, "2_fxhw_productList", bean.getTitle());
                }
                // Every click, whatever the type, ends by opening CommodityDetailsActivity with
                // the bean's id under the "id" extra, through the inherited StartActivity.
                StartActivity(CommodityDetailsActivity.class, "id", bean.getId());
            }
        });

        // TextUtils.isEmpty hides the icon for both a null and an empty series. Otherwise "12",
        // "24" and "6" choose energy_b, energy_a and energy_c, and any other value hides the icon.
        if(!TextUtils.isEmpty(bean.getSeries())){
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
        }
        else{
            viewHolder.seriesIcon.setVisibility(View.GONE);
        }
        return convertView;
    }
}
