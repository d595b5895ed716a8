/*
 * Shows search suggestions as a plain list with one suggestion text per row, reusing row views
 * through a holder kept in the view's tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.SearchWordsEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class SearchWordsAdapter extends BaseAdapter {

    private Context context;
    private List<SearchWordsEntity.ResultBean> words;

    public SearchWordsAdapter(Context context, List<SearchWordsEntity.ResultBean> words) {
        super(context, words);
        this.context = context;
        this.words = words;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchWordsViewHolder viewHolder;
        // A holder is built, and findViewById is run, only when there is no view to reuse; after
        // that the lookups come from the tag.
        if (convertView == null) {
            viewHolder = new SearchWordsViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_words, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.description = (TextView) convertView.findViewById(R.id.tv_description);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SearchWordsViewHolder) convertView.getTag();
        }
        // The row reads only the suggestion text of the entry at this position.
        SearchWordsEntity.ResultBean result = words.get(position);
        viewHolder.name.setText(result.getSuggestion());
        return convertView;
    }

    private class SearchWordsViewHolder {
        TextView name;
        TextView description;
    }
}
