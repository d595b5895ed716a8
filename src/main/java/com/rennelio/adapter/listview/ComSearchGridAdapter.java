/*
 * Fills the cells of the search-result grid. Each cell shows the result's image, title and price,
 * and is resized to a square about half the screen wide. A stock icon appears when the result's
 * SKU is in JDList, and a series icon appears for series "6", "12" or "24". getView reuses
 * recycled cells through a ViewHolder in the view tag, and all binding runs inside one try block.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ComSearchEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.TextViewtPrice;

import java.util.List;

/**
 * 搜索GridView的适配器
 */

public class ComSearchGridAdapter extends BaseAdapter {
    private Context context;
    private List<ComSearchEntity.ResultBean.ListBean> list;
    /**
     * SKU strings checked with List.contains, so matching uses String.equals and scans the whole
     * list for each bound cell.
     */
    private List<String> JDList;

    public ComSearchGridAdapter(Context context, List<ComSearchEntity.ResultBean.ListBean> list, List<String> JDList) {
        super(context, list);
        this.context = context;
        this.list = list;
        this.JDList = JDList;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_main_hot, null);
            viewHolder.image = (ImageView) view.findViewById(R.id.image);
            viewHolder.titleText = (TextView) view.findViewById(R.id.title);
            viewHolder.priceText = (TextViewtPrice) view.findViewById(R.id.price);
            viewHolder.seriesIcon = (ImageView) view.findViewById(R.id.iv); //系列
            viewHolder.stockIcon = (ImageView) view.findViewById(R.id.iv_wh);
            viewHolder.container = (RelativeLayout) view.findViewById(R.id.rel);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Any exception from here on is caught and the cell is returned in whatever state binding
        // reached, so later steps such as the icons are skipped for that cell.
        try {
            ComSearchEntity.ResultBean.ListBean entity = list.get(position);
            LoadImage(viewHolder.image, entity.getThumb_url(), R.mipmap.home_background);
            viewHolder.titleText.setText(entity.getTitle());
            viewHolder.priceText.setText(entity.getDiscount_price(), 16);
            // The cast requires the container's parent in item_main_hot to be a LinearLayout; any
            // other parent type throws ClassCastException into the catch below.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.container.getLayoutParams();
            // Example: if getScreenWidth returns 1080 and dp2px(2) returns 6, the width is 540 - 6
            // = 534.
            params.width = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2);

            // Height uses the same expression as width, so the cell is square; integer division
            // drops the remainder for odd screen widths.
            params.height = DisplayUtils.getScreenWidth() / 2 - DisplayUtils.dp2px(2);
            viewHolder.container.setLayoutParams(params);
            // Both branches set visibility so a recycled cell never keeps the previous result's
            // stock icon.
            if (JDList.contains(entity.getSku())) {
                viewHolder.stockIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.stockIcon.setVisibility(View.GONE);
            }
            // The mapping is the same as in the collection list but tested in another order; order
            // has no effect because the three strings are distinct.
            if (entity.getSeries() != null) {
                viewHolder.seriesIcon.setVisibility(View.VISIBLE);
                if (entity.getSeries().equals("12")) {
                    viewHolder.seriesIcon.setImageResource(R.mipmap.energy_b);
                } else if (entity.getSeries().equals("24")) {
                    viewHolder.seriesIcon.setImageResource(R.mipmap.energy_a);
                } else if (entity.getSeries().equals("6")) {
                    viewHolder.seriesIcon.setImageResource(R.mipmap.energy_c);
                } else {
                    viewHolder.seriesIcon.setVisibility(View.GONE);
                }
            } else {
                viewHolder.seriesIcon.setVisibility(View.GONE);
            }


        } catch (Exception e) {

        }
        return view;
    }

    /**
     * Caches the cell's child views found at inflation, including the container whose layout
     * params getView changes on every bind.
     */
    private class ViewHolder {
        ImageView image;
        ImageView stockIcon;
        ImageView unusedIcon;
        TextView titleText;
        TextViewtPrice priceText;
        ImageView seriesIcon; //系列
        RelativeLayout container;
    }
}
