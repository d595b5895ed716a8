/*
 * Builds rows for red packets the user may apply, each showing amount, spending threshold,
 * validity period and category. The tick state lives in the isCheck boolean array of the static
 * FragemntCanUseRedBox.fragemntCanUseRedBox instance, indexed by list position, so that array must
 * be at least as long as the item list. A tap on a row's check area rewrites that array and the
 * three-slot selectedRedBox array. It then redraws the whole list so every tick image follows the
 * array.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.RedBoxEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.fragment.FragemntCanUseRedBox;

import java.util.List;

/**
 * Red-packet list that allows at most one selection. The chosen packet's id, amount and category
 * id are exposed through getSelectedRedBox().
 */
public class CanUseRedBoxAdapter extends BaseAdapter {

    private List<RedBoxEntity.ResultBean> items;
    private Context adapterContext;
    private ListView listView;

    public CanUseRedBoxAdapter(Context content, List<RedBoxEntity.ResultBean> items, ListView listView) {
        super(content, items);
        this.adapterContext = content;
        this.items = items;

        this.listView = listView;


    }

    // 选中红包的 id、金额、分类 id
    private String[] selectedRedBox = new String[3];

    /**
     * Returns the field itself rather than a copy, so a caller holding the array sees later taps.
     */
    public String[] getSelectedRedBox() {
        return selectedRedBox;
    }


    /**
     * Each bind reads the tick state from isCheck, so the image follows the array and not the
     * earlier look of a recycled view.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder2();
            convertView = LayoutInflater.from(adapterContext).inflate(R.layout.item_redbox, null);
            viewHolder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            viewHolder.checkBox = (ImageView) convertView.findViewById(R.id.checkbox);
            viewHolder.checkLayout = (LinearLayout) convertView.findViewById(R.id.rl_check);
            // The tick image is made visible once, when the row is first inflated.
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }

        final RedBoxEntity.ResultBean item = items.get(position);

        viewHolder.titleView.setText("消费满" + item.getCondition() + "元可用");
        viewHolder.timeView.setText("有效期：" + item.getStart_time() + "-" + item.getUse_time());
        viewHolder.moneyView.setText( item.getMoney());

        // When there is no category name the type line is cleared, so a recycled row does not keep
        // text from another packet.
        if (item.getCategory_name() != null) {
            viewHolder.typeView.setText(item.getCategory_name() + "(" + item.getTitle() + ")");
        } else {
            viewHolder.typeView.setText("");
        }
        if(FragemntCanUseRedBox.fragemntCanUseRedBox.isCheck[position]){
            viewHolder.checkBox.setImageResource(R.mipmap.shop_selected);
        }else{
            viewHolder.checkBox.setImageResource(R.mipmap.shop_unselected);
        }
        viewHolder.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the ticked row clears its flag and empties the selection. Tapping any
                // other row clears every flag before setting its own, which is how the single
                // choice is kept. For example, with row 0 ticked, a tap on row 2 leaves only
                // isCheck[2] true and copies row 2's id, money and category id.
                if(FragemntCanUseRedBox.fragemntCanUseRedBox.isCheck[position]){
                    FragemntCanUseRedBox.fragemntCanUseRedBox.isCheck[position] = false;
                    selectedRedBox[0] = "";
                    selectedRedBox[1] = "";
                    selectedRedBox[2] = "";
                }else{
                    for(int i=0;i<FragemntCanUseRedBox.fragemntCanUseRedBox.isCheck.length;i++){
                        FragemntCanUseRedBox.fragemntCanUseRedBox.isCheck[i]=false;
                    }
                    FragemntCanUseRedBox.fragemntCanUseRedBox.isCheck[position] = true;
                    selectedRedBox[0] = item.getId();
                    selectedRedBox[1] = item.getMoney();
                    selectedRedBox[2] = item.getCategory_id();
                }
                // The whole list is redrawn so that the row losing its tick is rebound as well,
                // not only the tapped one.
                CanUseRedBoxAdapter.this.notifyDataSetChanged();

            }
        });
          return convertView;
    }

    private class ViewHolder2 {

        TextView moneyView;
        TextView titleView;
        TextView timeView;
        TextView typeView;
        ImageView checkBox;
        LinearLayout checkLayout;
    }
}
