/*
 * Binds a list of ListBean entries to rows inflated from item_allkindleft, each row showing the
 * entry's name. The entry's check flag picks the styling: a checked row gets red text on white
 * with its side line visible, and any other row gets dark text on the left background with the
 * line gone. Row views are reused by storing a holder of their child views in the view's tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.AllKindTowAndThreeEntityNew;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class AllKindLeftAdapter extends BaseAdapter {


    private Context context;
    private List<AllKindTowAndThreeEntityNew.ResultBean.ListBean> items;
    private String title;

    public AllKindLeftAdapter(Context context, List<AllKindTowAndThreeEntityNew.ResultBean.ListBean> items, String title) {
        super(context, items);
        this.context = context;
        this.items = items;
        this.title = title;
    }

    public AllKindLeftAdapter(Context context, List<AllKindTowAndThreeEntityNew.ResultBean.ListBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    private class AllKindLeftViewHolder {
        TextView nameView;
        View lineView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row inflates the layout once and caches both child views in the tag. A recycled
        // row reads them back, so findViewById runs only on inflation.
        AllKindLeftViewHolder allKindLeft = null;
        if (convertView == null) {
            allKindLeft = new AllKindLeftViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_allkindleft, null);
            allKindLeft.nameView = (TextView) convertView.findViewById(R.id.tv_type);
            allKindLeft.lineView = (View) convertView.findViewById(R.id.view_left);

            convertView.setTag(allKindLeft);
        } else {
            allKindLeft = (AllKindLeftViewHolder) convertView.getTag();
        }
        AllKindTowAndThreeEntityNew.ResultBean.ListBean bean = items.get(position);
        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        allKindLeft.nameView.setText(bean.getName() + "");

        // Both branches set the text color, background and line visibility, so a recycled row
        // never keeps the previous row's styling.
        if (bean.isCheck()) {
            allKindLeft.nameView.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_rednew));
            allKindLeft.nameView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_color_white));
            allKindLeft.lineView.setVisibility(View.VISIBLE);

        } else {
            allKindLeft.nameView.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
            allKindLeft.nameView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_color_text_left_bg));
            allKindLeft.lineView.setVisibility(View.GONE);
        }
        return convertView;
    }


}
