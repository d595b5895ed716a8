/*
 * Lists instalment options, each showing the number of stages and the amount per stage. The option
 * whose entity is selected gets white text on a red background; the others get grey text on a grey
 * background. Selection is read from the entities in the list given at construction, so the caller
 * changes it there and then refreshes the adapter.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ChooseByStageEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;
import java.util.Locale;

public class ChooseByStageAdapter extends BaseAdapter {

    private Context viewContext;
    private List<ChooseByStageEntity> stages;

    public ChooseByStageAdapter(Context context, List<ChooseByStageEntity> objList) {
        super(context, objList);
        this.viewContext = context;
        stages = objList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StageViewHolder h;

        if (convertView == null) {
            h = new StageViewHolder();
            // Inflates with the base adapter's context field rather than viewContext; the colours
            // and drawables below use that same field.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_yongbei_by_stage, null);
            //找出控件
            h.stageText = (TextView) convertView.findViewById(R.id.tv_stage);
            h.moneyText = (TextView) convertView.findViewById(R.id.tv_per_money);
            h.container = (LinearLayout) convertView.findViewById(R.id.container);
            //绑定到ViewHolder对象
            convertView.setTag(h);
        } else {
            //取出ViewHolder对象
            h = (StageViewHolder) convertView.getTag();
        }

        //设置数据
        ChooseByStageEntity entity = stages.get(position);
        // Both branches set both text colours and the background, so a recycled row drops the look
        // of the option it showed before.
        if (entity.isSelected()) {
            h.stageText.setTextColor(ContextCompat.getColor(context, R.color.app_color_white));
            h.moneyText.setTextColor(ContextCompat.getColor(context, R.color.app_color_white));
            h.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_yongbei_by_stage_red));
        } else {
            h.stageText.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
            h.moneyText.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
            h.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_yongbei_by_stage_gray));
        }
        // Locale.CHINA fixes the number formatting; a stage of 12 reads "分12期(含手续费)".
        h.stageText.setText(String.format(Locale.CHINA, "分%d期(含手续费)", entity.getStage()));
        // %f always prints six decimals, so a money value of 12.5 reads "¥12.500000元/期".
        h.moneyText.setText(String.format(Locale.CHINA, "¥%f元/期", entity.getMoney()));

        return convertView;
    }

    /**
     * Caches the two text views and the container per inflated row.
     */
    class StageViewHolder {
        TextView stageText;
        TextView moneyText;
        LinearLayout container;
    }
}
