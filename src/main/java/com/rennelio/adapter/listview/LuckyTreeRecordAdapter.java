/*
 * Shows one lucky-tree change record per row: an icon, a title naming the kind of change, the
 * signed tree count and the creation time. getView inflates item_mylucktree only when no recycled
 * row is given, caching its views in the tag. It then picks the icon, title and count text in
 * three levels: a non-null tree status wins, then a null tree type falls back to the sign of the
 * count, and otherwise the numeric count and the type code decide. Every branch sets all three of
 * icon, title and count, so a reused row never keeps values from its earlier record.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.NewTreeJiluEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class LuckyTreeRecordAdapter extends BaseAdapter {

    private Context context;
    private List<NewTreeJiluEntity.ResultBean> items;

    public LuckyTreeRecordAdapter(Context context, List<NewTreeJiluEntity.ResultBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LuckyTreeRecordHolder holder;
        if (null == convertView) {
            holder = new LuckyTreeRecordHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mylucktree, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.img_title);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.treeCount = (TextView) convertView.findViewById(R.id.tv_tree_num);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (LuckyTreeRecordHolder) convertView.getTag();
        }
        // getTree_count() must be a non-empty string, because its first character is taken before
        // any branch runs.
        NewTreeJiluEntity.ResultBean detail =  items.get(position);
        // First character of the count tells whether it is negative
        String first = detail.getTree_count().subSequence(0,1).toString();
        // Any non-null status, whatever its value, shows the system-recycle entry with a fixed
        // count of -1 and ignores the stored count.
        if (detail.getTree_status() != null) {
            holder.icon.setImageResource(R.mipmap.tree_system);
            holder.title.setText("系统回收");
            holder.treeCount.setText("-1");
        } else {
            // Without a type, the first character alone decides. A count of "-2" is shown
            // unchanged under the earnings-completed title, while "3" gets a plus sign and shows
            // +3 under the consumption-completed title.
            if (detail.getTree_type() == null) {
                if (first.equals("-")) {
                    holder.icon.setImageResource(R.mipmap.tree_incentive);
                    holder.title.setText("收益完成");
                    holder.treeCount.setText(detail.getTree_count());
                } else {
                    holder.icon.setImageResource(R.mipmap.tree_expense);
                    holder.title.setText("消费完成");
                    holder.treeCount.setText("+" + detail.getTree_count());
                }
            } else {
                // Here the count must parse as an int. Only strictly positive counts reach the
                // type lookup. Zero or negative counts such as "0" or "-4" show the withered entry
                // with the count as stored, whatever the type.
                if (Integer.parseInt(detail.getTree_count()) > 0) {
                    // Types "1" and "2" share the referral-reward title, "3" to "7" each have
                    // their own title, and any other type gets the consumption-gift title.
                    if (detail.getTree_type().equals("1")||detail.getTree_type().equals("2")) {
                        holder.icon.setImageResource(R.mipmap.tree_expense);
                        holder.title.setText("推荐奖励");
                        holder.treeCount.setText("+" + detail.getTree_count());
                    } else if (detail.getTree_type().equals("3")) {
                        holder.icon.setImageResource(R.mipmap.tree_expense);
                        holder.title.setText("朵拉森林");
                        holder.treeCount.setText("+" + detail.getTree_count());
                    } else if (detail.getTree_type().equals("4")) {
                        holder.icon.setImageResource(R.mipmap.tree_expense);
                        holder.title.setText("体验赠送");
                        holder.treeCount.setText("+" + detail.getTree_count());
                    } else if (detail.getTree_type().equals("5")) {
                        holder.icon.setImageResource(R.mipmap.tree_expense);
                        holder.title.setText("币兑树");
                        holder.treeCount.setText("+" + detail.getTree_count());
                    } else if (detail.getTree_type().equals("6")) {
                        // Type "6" uses the incentive icon and, unlike the other positive cases,
                        // shows the count without a leading plus.
                        holder.icon.setImageResource(R.mipmap.tree_incentive);
                        holder.title.setText("树兑币");
                        holder.treeCount.setText(detail.getTree_count());
                    } else if (detail.getTree_type().equals("7")) {
                        holder.icon.setImageResource(R.mipmap.tree_expense);
                        holder.title.setText("树兑币退回");
                        holder.treeCount.setText("+" + detail.getTree_count());
                    } else {
                        holder.icon.setImageResource(R.mipmap.tree_expense);
                        holder.title.setText("消费赠送");
                        holder.treeCount.setText("+" + detail.getTree_count());
                    }
                } else {
                    holder.icon.setImageResource(R.mipmap.tree_incentive);
                    holder.title.setText("枯萎");
                    holder.treeCount.setText(detail.getTree_count());
                }
            }
        }

        // The time is set outside the branches because every record shows it the same way.
        holder.time.setText(detail.getCreate_date_time());
        return convertView;
    }

    private class LuckyTreeRecordHolder{
        ImageView icon;
        TextView title;
        TextView treeCount;
        TextView time;
    }
}
