/*
 * Shows a list of evaluation tags, each an EvaluationItem holding a key, display text and a
 * selected flag. getView reuses rows through a tagged holder and draws each item either as
 * selected (red text, background shown) or as unselected (light text, background gone). Selection
 * lives in the items themselves, so code that changes it calls setSelected and then refreshes the
 * adapter for the rows to redraw.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 描述:     评价标签的适配器
 */
public class EvaluationAdapter extends BaseAdapter
{
    private Context                context;
    private List<EvaluationItem> evaluations;


    public EvaluationAdapter(Context context, List<EvaluationItem> evaluations)
    {
        super(context, evaluations);
        this.context = context;
        this.evaluations = evaluations;

    }


    private class EvaluationViewHolder
    {
        TextView title;
        View     background;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        EvaluationViewHolder holder;
        // A new row is inflated only when none is recycled; otherwise the holder stored in the tag
        // supplies the title and background views.
        if (convertView == null)
        {
            holder = new EvaluationViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_syj_evalueata, null);
            holder.title = (TextView) convertView.findViewById(R.id.tv);
            holder.background = convertView.findViewById(R.id.bg);
            convertView.setTag(holder);
        }
        else
        {
            holder = (EvaluationViewHolder) convertView.getTag();
        }

        EvaluationItem item = evaluations.get(position);

        // Both branches set the colour and the visibility, so a recycled row that showed a
        // selected tag does not keep its red text or background for an unselected one.
        if (item.isSelected())
        {
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
            holder.background.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
            holder.background.setVisibility(View.GONE);
        }
        holder.title.setText(item.getText());


        return convertView;
    }


    /**
     * Data holder for one tag. This adapter reads only text and selected; key is carried for other
     * code.
     */
    public static class EvaluationItem{
        private String  key;
        private String  text;
        private boolean selected;

        public String getKey()
        {
            return key;
        }

        public void setKey(String key)
        {
            this.key = key;
        }

        public String getText()
        {
            return text;
        }

        public void setText(String text)
        {
            this.text = text;
        }

        public boolean isSelected()
        {
            return selected;
        }

        public void setSelected(boolean selected)
        {
            this.selected = selected;
        }
    }
}
