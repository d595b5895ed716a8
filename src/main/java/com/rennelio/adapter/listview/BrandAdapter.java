/*
 * Drives a grid of brand names in which the user can mark up to five entries. getView first resets
 * each row to the unmarked look, then marks it again if its name is in the shared selectedNames
 * list, so recycled views show the right state. A click on a row toggles that name in
 * selectedNames and updates the row's text colour and check image directly. getSelectedBrands
 * joins the list for the caller, and setSelectable empties it and redraws the grid, which clears
 * every mark.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.event.PinPaiEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends BaseAdapter {

    private GridView gridView;
    private List<PinPaiEntity.ResultBean> items;
    private Context adapterContext;
    /**
     * Names of the marked brands in click order. The click handler caps the list at five, and rows
     * are matched to it by string equality.
     */
    private List<String> selectedNames = new ArrayList<>();
    private boolean selectable = true;

    public BrandAdapter(Context content, List<PinPaiEntity.ResultBean> items, GridView Grid) {
        super(content, items);
        this.adapterContext = content;
        this.items = items;
        this.gridView = Grid;

    }

    /**
     * The list is cleared before notifyDataSetChanged so that every row is redrawn unmarked,
     * because getView only marks names still in the list.
     */
    public void setSelectable(boolean selectable) {
        selectedNames.clear();
        this.selectable = selectable;
        BrandAdapter.this.notifyDataSetChanged();
    }

    //BaseAdapter的核心方法，决定了每个子项的内容
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A holder is made only for a freshly inflated row and kept as its tag, so a recycled
        // convertView skips the findViewById lookups.
        ViewHolder2 viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder2();
            convertView = LayoutInflater.from(adapterContext).inflate(R.layout.diaolg_item_pinpai, null);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.img_show);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.rl_pinpai);
            convertView.setTag(viewHolder);
            viewHolder.layout.setTag(convertView);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }

        final PinPaiEntity.ResultBean item = items.get(position);
        // Appending "" turns a null brand name into the text null instead of passing null to
        // setText.
        viewHolder.titleView.setText(item.getPp() + "");
        // Every bind resets the colour and hides the image first, because a recycled row may still
        // show the marked look of another brand.
        viewHolder.titleView.setTextColor(ContextCompat.getColor(adapterContext, R.color.app_color_text_light));
        viewHolder.imageView.setVisibility(View.GONE);


            if (selectedNames.size() > 0) {
                for (int i = 0; i < selectedNames.size(); i++) {
                    if (selectedNames.get(i).equals(item.getPp())) {
                        viewHolder.titleView.setTextColor(ContextCompat.getColor(adapterContext, R.color.app_color_text_rednew));
                        viewHolder.imageView.setVisibility(View.VISIBLE);
                    }
                }
            }


        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView img_show = (ImageView) v.findViewById(R.id.img_show);
                TextView titleView = (TextView) v.findViewById(R.id.tv_title);
                // A visible check image means the row is marked. Unmarking removes the first list
                // entry equal to the row's trimmed title text.
                if (img_show.getVisibility() == View.VISIBLE) {
                    for (int i = 0; i < selectedNames.size(); i++) {
                        if (selectedNames.get(i).equals(titleView.getText().toString().trim())) {
                            selectedNames.remove(i);
                            titleView.setTextColor(ContextCompat.getColor(adapterContext, R.color.app_color_text_light));
                            img_show.setVisibility(View.GONE);
                            break;
                        }
                    }
                } else {
                    // When five names are already held, a further click only calls Toast with the
                    // limit message and leaves the row unmarked.
                    if (selectedNames.size() >= 5) {
                        Toast("品牌数量已达到上限!");
                        titleView.setTextColor(ContextCompat.getColor(adapterContext, R.color.app_color_text_light));
                        img_show.setVisibility(View.GONE);
                    } else {
                        selectedNames.add(item.getPp());
                        titleView.setTextColor(ContextCompat.getColor(adapterContext, R.color.app_color_text_rednew));
                        img_show.setVisibility(View.VISIBLE);
                    }
                }


            }
        });
        return convertView;
    }

    public String getSelectedBrands() {
        // Joins the names with commas and cuts the trailing one: for A and B the loop builds
        // "A,B," and substring gives "A,B". With nothing selected it returns the empty string.
        String brands = "";
        if (selectedNames.size() > 0) {
            for (int i = 0; i < selectedNames.size(); i++) {
                brands += selectedNames.get(i) + ",";
            }
            brands = brands.substring(0, brands.length() - 1);
        }
        return brands;
    }

    private class ViewHolder2 {
        TextView titleView;
        ImageView imageView;
        RelativeLayout layout;
    }

}
