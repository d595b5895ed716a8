/*
 * Builds home-screen rows that each pair a banner image with a horizontal strip of products.
 * getView recycles rows through the ViewHolder, loads and sizes the banner, then gives the strip a
 * new MainFamilyTwoAdapter over the row's product list. Tapping a strip item opens the product
 * detail screen by id. Tapping the banner opens either a product or a web page, depending on the
 * banner's type.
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
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MainFamilyOneAdapter extends BaseAdapter {
    private List<MainModel10.ConBean> list;
    private Context context;
    public MainFamilyOneAdapter(Context context, List<MainModel10.ConBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_main_family, null);
            holder.topList = (HorizontalListView) convertView.findViewById(R.id.list_top);
            holder.bannerImage = (ImageView) convertView.findViewById(R.id.iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MainModel10.ConBean listBean = list.get(position);
        // With no banner, loading and resizing are skipped.
        if(listBean.getBanner()!=null){
            LoadImage(holder.bannerImage, listBean.getBanner().getImg_url());
            // 横幅高度设为屏幕宽度的三分之一
            LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) holder.bannerImage.getLayoutParams();
            // On a 1080 px wide screen this gives 1080 × 0.33333334 ≈ 360.0000072, which the int
            // cast truncates to 360 px.
            linearParams1.height = (int)(DisplayUtils.getScreenWidth()*0.33333334f);
            holder.bannerImage.setLayoutParams(linearParams1);
        }
        // A new inner adapter is set on every bind, so a recycled row always shows the current
        // row's products.
        holder.topList.setAdapter(new MainFamilyTwoAdapter(context, listBean.getList()));
        holder.topList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This position shadows the outer one and indexes the strip's list. The item's id
                // goes to the detail screen under the key "id".
                StartActivity(CommodityDetailsActivity.class,"id",listBean.getList().get(position).getId());
            }
        });
        holder.bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at click time because the captured row may have no banner.
                if(listBean.getBanner()==null){
                    return;
                }
                // Logs an analytics event tagged with the banner URL before navigating.
                MobclickAgent.onEvent(context, "2_home_jtlf", listBean.getBanner().getBanner_url());
                // Type "1" is a product banner and opens the product by id. Every other type opens
                // WebViewActivity with the URL plus the share title, content and image.
                if(listBean.getBanner().getBtype().equals("1")){
                    StartActivity(CommodityDetailsActivity.class,"id",listBean.getBanner().getProduct_id());
                }else {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", listBean.getBanner().getBanner_url());
                    intent.putExtra("title", listBean.getBanner().getShare_title());
                    intent.putExtra("content", listBean.getBanner().getShare_content());
                    intent.putExtra("img", listBean.getBanner().getShare_img());
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    private class ViewHolder {
        HorizontalListView topList;
        ImageView bannerImage;
    }
}
