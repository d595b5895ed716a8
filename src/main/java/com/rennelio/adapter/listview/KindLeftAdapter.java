/*
 * Lists top-level categories for the left column of a category screen, styling each row from the
 * entry's check flag. A checked entry gets red text on a white background with its left bar
 * visible. An unchecked one gets dark text on the column background with the bar hidden. Selection
 * is read only from each entry's isCheck, so callers change the highlight by updating those flags.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.AllKindsLeftEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

//全部分类左侧
public class KindLeftAdapter extends BaseAdapter {
    private Context context;
    private List<AllKindsLeftEntity.ResultBean.ListBean> kinds;
    private String selectedKind;

    public KindLeftAdapter(Context context, List<AllKindsLeftEntity.ResultBean.ListBean> kinds, String selectedKind) {
        super(context, kinds);
        this.context = context;
        this.kinds = kinds;
        this.selectedKind = selectedKind;
    }

    /**
     * Constructor for callers without a preselected kind; selectedKind stays null.
     */
    public KindLeftAdapter(Context context, List<AllKindsLeftEntity.ResultBean.ListBean> kinds) {
        super(context, kinds);
        this.context = context;
        this.kinds = kinds;
    }

    //隐藏bar，修改颜色和背景
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder2 holder;
        if (view == null) {
            holder = new ViewHolder2();
            view = LayoutInflater.from(context).inflate(R.layout.item_allkindleft, null);
            holder.nameView = (TextView) view.findViewById(R.id.tv_type);
            holder.leftBar = (View) view.findViewById(R.id.view_left);
            view.setTag(holder);
        } else {
            holder = (ViewHolder2) view.getTag();
        }
        AllKindsLeftEntity.ResultBean.ListBean kind = kinds.get(i);
        // Prefixing with an empty string turns a null name into the text "null" instead of passing
        // null to setText.
        holder.nameView.setText(""+kind.getName());
        // Each branch sets text color, background and bar visibility together, so recycled rows
        // never carry another entry's styling.
        if (kind.isCheck()){
            holder.nameView.setTextColor(ContextCompat.getColor(context,R.color.app_color_text_rednew));
            holder.nameView.setBackgroundColor(ContextCompat.getColor(context,R.color.app_color_white));
            holder.leftBar.setVisibility(View.VISIBLE);
        }else{
            holder.nameView.setTextColor(ContextCompat.getColor(context,R.color.app_color_text_dark));
            holder.nameView.setBackgroundColor(ContextCompat.getColor(context,R.color.app_color_text_left_bg));
            holder.leftBar.setVisibility(View.GONE);
        }
        return view;
    }

    private class ViewHolder2 {
        TextView nameView;
        View leftBar;
    }
}
