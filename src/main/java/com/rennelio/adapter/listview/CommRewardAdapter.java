/*
 * Lists reward records in item_commreward rows, showing a masked name, a masked mobile number, the
 * seed count and the creation time. Rows are reused through a CommRewardHolder kept in the view
 * tag. Each bind rewrites all four fields, and both the name and the phone views are explicitly
 * cleared when their value is empty.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.CommRewardEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class CommRewardAdapter extends BaseAdapter {
    private Context context;
    private List<CommRewardEntity.ResultBean> rewards;

    public CommRewardAdapter(Context context,
                             List<CommRewardEntity.ResultBean> rewards) {
        super(context, rewards);
        this.context = context;
        this.rewards = rewards;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommRewardHolder holder;
        if (convertView == null) {
            holder = new CommRewardHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commreward, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.moneyView = (TextView) convertView.findViewById(R.id.tv_money);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);

            convertView.setTag(holder);
        } else {
            holder = (CommRewardHolder) convertView.getTag();
        }

        CommRewardEntity.ResultBean reward = rewards.get(position);
        // For a null or empty name the view is cleared, so a reused row does not keep the previous name.
        if (!TextUtils.isEmpty(reward.getName())) {
            // Prefixing "" gives a String copy to build the masked form from.
            String name = "" + reward.getName();
            StringBuffer sb = new StringBuffer(name);

            // A two-character name keeps its first character, so "ab" becomes "a*". Three or more
            // characters keep only the first and last, with one asterisk between, so "abcd"
            // becomes "a*d". A single character is shown unchanged.
            if (name.length() == 2) {
                sb.setCharAt(1, '*');
                holder.nameView.setText(sb + "");
            } else if (name.length() >= 3) {
                String s = sb.charAt(0) + "*" + sb.charAt(sb.length() - 1);
                holder.nameView.setText(s + "");
            } else {
                holder.nameView.setText(name + "");
            }
        } else {
            holder.nameView.setText("");
        }
        // The seed count and creation time are passed to setText without any formatting.
        holder.moneyView.setText(reward.getSeed_count());
        holder.timeView.setText(reward.getCreate_date_time());

        // Keeps the first three characters and everything from index 7, e.g. "12345678901" becomes
        // "123****8901". A non-empty mobile shorter than 7 characters is shown as it is, and an
        // empty one clears the view.
        if (!TextUtils.isEmpty(reward.getMobile())) {
            String phone = "" + reward.getMobile();
            if (phone.length() >= 7) {
                String s1 = phone.substring(0, 3);
                // The end index is the mobile's length, which equals phone.length() because phone
                // is the mobile with an empty prefix.
                String s2 = phone.substring(7, reward.getMobile().length());
                holder.phoneView.setText(s1 + "****" + s2);
            } else {
                holder.phoneView.setText(phone);
            }
        } else {
            holder.phoneView.setText("");
        }

        return convertView;
    }

    class CommRewardHolder {
        private TextView nameView;
        private TextView phoneView;
        private TextView moneyView;
        private TextView timeView;
    }

}
