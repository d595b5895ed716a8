/*
 * Lists specification groups, each row showing a group name with its options as tags. Each bind
 * rebuilds the tags from the entity's option titles and statuses. Tapping a status-0 tag reports
 * the row position and tag title to the static FragmentCommodity1 instance, then redraws every
 * row, so changed statuses appear on the next bind.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.GuigeDataEntity;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.NoScrollGridView;
import com.rennelio.view.custom.tagGroup.Tag;
import com.rennelio.view.custom.tagGroup.TagListView;
import com.rennelio.view.custom.tagGroup.TagView;
import com.rennelio.view.fragment.FragmentCommodity1;

import java.util.List;

/**
 * 功能描述：规格列表适配器，外层显示属性名，内部显示属性的可选项
 */
public class GuigeListAdapter extends BaseAdapter {
    private List<GuigeDataEntity.Entity> items;
    private Context context;

    public GuigeListAdapter(Context context, List<GuigeDataEntity.Entity> items){
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GuigeListHolder holder ;
        if(convertView == null){
            holder = new GuigeListHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_guige_listview,null);
            holder.tagList = (TagListView) convertView.findViewById(R.id.taglist);
            // The tag layout and background are applied once, when the row is inflated, and they
            // carry over when the view is reused.
            holder.tagList.initStyle(R.layout.view_tag, R.drawable.bg_guige_normal);
            holder.title = (TextView) convertView.findViewById(R.id.tv_top);
            convertView.setTag(holder);
        }else{
            holder = (GuigeListHolder) convertView.getTag();
        }
        GuigeDataEntity.Entity entity = items.get(position);
        holder.title.setText(entity.getTop());
        // A recycled row still holds the previous group's tags, so clearing is needed first;
        // without it, options from earlier rows would pile up.
        holder.tagList.clearAllTag();
        for(int i =0;i<entity.getList().size();i++){
            Tag tag = new Tag();
            tag.setStatus(entity.getList().get(i).getStatus());
            tag.setTitle(entity.getList().get(i).getTitle());
            holder.tagList.addTag(tag);
        }
        // A new listener is set on every bind so that position refers to the row shown now, not
        // the one the view was first built for.
        holder.tagList.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView view, Tag tag) {
                // Taps on tags with any status other than 0 are ignored.
                if(tag.getStatus()==0){
                    FragmentCommodity1.fragmentCommodity1.setTag(position, tag.getTitle());
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    private class GuigeListHolder{
        TagListView tagList;
        TextView title;
        NoScrollGridView gridView;
    }
}
