/*
 * Fills each row of item_user_help with the title of the matching help entry. Rows are reused
 * through a holder kept in the view tag, so a recycled row only gets its text replaced.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.UserHelpEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class UserHelpAdapter extends BaseAdapter {

    private Context context;
    private List<UserHelpEntity.ResultBean> entities;

   
    public UserHelpAdapter(Context context, List<UserHelpEntity.ResultBean> entities) {
        super(context, entities);
        this.context = context;
        this.entities = entities;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserHelpHolder holder;
        if (convertView == null) {
            holder = new UserHelpHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_user_help, null);
            // The holder keeps only the tv_tv text view, which is the single field rebound per
            // position.
            holder.text = (TextView) convertView.findViewById(R.id.tv_tv);
            convertView.setTag(holder);
        } else {
            holder = (UserHelpHolder) convertView.getTag();
        }
        // The position indexes the list given to the constructor.
        final UserHelpEntity.ResultBean entity = entities.get(position);
        holder.text.setText(entity.getTitle());
        return convertView;
    }

    private class UserHelpHolder {
        TextView text;
    }
}
