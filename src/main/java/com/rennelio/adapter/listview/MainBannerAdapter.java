/*
 * Renders each block as a banner image above a horizontally scrolling row of products, and sends
 * taps to a product page or a web page. getView reuses rows through a ViewHolder2 kept in the
 * row's tag. It sizes the banner to a third of the screen width and nests a MainFamilyAdapter fed
 * from the block's product list. LoadImage and StartActivity come from the base adapter, which
 * receives the same list in the constructor.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.entity.modelEntity.MainModel10;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.HorizontalListView;

import java.util.List;

public class MainBannerAdapter extends BaseAdapter {
    private Context context;
    private List<MainModel10.ConBean> banners;

    public MainBannerAdapter(Context context, List<MainModel10.ConBean> banners) {
        super(context, banners);
        this.context = context;
        this.banners = banners;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;

        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_family, null);
            holder.listView = (HorizontalListView) convertView.findViewById(R.id.list_top);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // Declared final so both click listeners can capture the block. Each bind installs fresh
        // listeners, which replace those left by the row's previous block.
        final MainModel10.ConBean bean = banners.get(position);
        if (bean.getBanner() != null) {
            // The image is requested at 1.3 times its shown size. On a 1080 px wide screen that is
            // 1404 x 468, while the view height set below is 1080 / 3 = 360.
            LoadImage(holder.imageView, bean.getBanner().getImg_url(), (int) (DisplayUtils.getScreenWidth() * 1.3), (int) (DisplayUtils.getScreenWidth() * (1f / 3) * 1.3));
            // The cast requires the image's parent in item_main_family to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.imageView.getLayoutParams();
            params.height = (int) (DisplayUtils.getScreenWidth() * (1f / 3));
            holder.imageView.setLayoutParams(params);
        }

        // A new inner adapter is made on every bind, so a recycled row always shows this block's
        // own products.
        holder.listView.setAdapter(new MainFamilyAdapter(context, bean.getList()));
        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This position belongs to the inner list and shadows the outer one, so it indexes
                // bean.getList().
                StartActivity(CommodityDetailsActivity.class, "id", bean.getList().get(position).getId());
            }
        });
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks without a banner still get this listener, so the null check turns their
                // tap into a no-op.
                if (bean.getBanner() == null) {
                    return;
                }
                com.umeng.analytics.MobclickAgent.onEvent(context, "2_home_jtlf", bean.getBanner().getBanner_url());
                // Only btype "1" opens a product page by product_id. Any other value opens
                // WebViewActivity with the banner URL plus share title, text and image as extras.
                if (bean.getBanner().getBtype().equals("1")) {
                    StartActivity(CommodityDetailsActivity.class, "id", bean.getBanner().getProduct_id());
                } else {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", bean.getBanner().getBanner_url());
                    intent.putExtra("title", bean.getBanner().getShare_title());
                    intent.putExtra("content", bean.getBanner().getShare_content());
                    intent.putExtra("img", bean.getBanner().getShare_img());
                    context.startActivity(intent);

                }
            }
        });
        return convertView;
    }

    /**
     * Holds the two child views found once per inflated row and stored as the row's tag.
     */
    private class ViewHolder2 {
        HorizontalListView listView;
        ImageView imageView;
    }
}
