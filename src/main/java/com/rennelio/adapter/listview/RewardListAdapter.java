/*
 * Binds a list of image banners. Each entry's img_type picks one of two image views sized to the
 * screen width: type "1" is one third of the width tall and type "2" is two thirds. Divider views
 * mark the first and last rows. Rows are recycled through a holder kept in the view's tag. The
 * whole bind runs inside a try block that drops any exception and returns the view as far as it
 * was built.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.entity.JXRBEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class RewardListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Same list as the base class holds; used both for the entry at a position and to find the
     * last row.
     */
    private List<JXRBEntity.ResultBean> items;
    public RewardListAdapter(Context context, List<JXRBEntity.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.items = list;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RewardViewHolder holder = null;
        try {
            if (convertView == null) {
                holder = new RewardViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_rewardl_listview, null);
                holder.imgRight=(ImageView) convertView.findViewById(R.id.img_right);
                holder.imgRight2=(ImageView) convertView.findViewById(R.id.img_right2);
                holder.divider = convertView.findViewById(R.id.view);
                holder.dividerTop = convertView.findViewById(R.id.view_top);
                convertView.setTag(holder);
            } else {
                holder = (RewardViewHolder) convertView.getTag();
            }
            final JXRBEntity.ResultBean entity = items.get(position);

            // TextUtils.isEmpty screens out null before equals. An empty type, or any value other
            // than "1" or "2", leaves both image views untouched.
            if (!TextUtils.isEmpty(entity.getImg_type())&& entity.getImg_type().equals("1")) {
                holder.imgRight.setVisibility(View.VISIBLE);
                // The requested load size matches the layout height set below: on a
                // 1080-pixel-wide screen both come to 1080 x 360.
                LoadImage(holder.imgRight, entity.getImg_url(),(int)(DisplayUtils.getScreenWidth()*1.0),(int) (DisplayUtils.getScreenWidth()*0.33333334F*1.0));
                holder.imgRight2.setVisibility(View.GONE);
                int height1= (int) (DisplayUtils.getScreenWidth()*0.33333334F);
                setViewHeight(holder.imgRight,height1);
            }else if (!TextUtils.isEmpty(entity.getImg_type())&& entity.getImg_type().equals("2")){
                holder.imgRight2.setVisibility(View.VISIBLE);
                // On a 1080-pixel-wide screen this gives 1080 x 720, matching height2.
                LoadImage(holder.imgRight2, entity.getImg_url(),(int)(DisplayUtils.getScreenWidth()*1.0),(int) (DisplayUtils.getScreenWidth()*0.6666667F*1.0));
                holder.imgRight.setVisibility(View.GONE);
                int height2= (int) (DisplayUtils.getScreenWidth()*0.6666667F);
                setViewHeight(holder.imgRight2,height2);
            }
            // The bottom divider is hidden on the last row only.
            if (position == items.size() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            // The top divider shows on the first row only, so the list has a line above its first
            // item and none under its last.
            if (position == 0) {
                holder.dividerTop.setVisibility(View.VISIBLE);
            } else {
                holder.dividerTop.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        return convertView;
    }

    /**
     * 设置View高
     *
     * @param view
     * @param length
     */
    private void setViewHeight(View view, int length) {
        // The cast requires the view's parent to be a LinearLayout; other layout params throw
        // ClassCastException, which getView's catch absorbs.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        linearParams.height = length;
        view.setLayoutParams(linearParams);
    }
    /**
     * Caches the two banner image views and the bottom and top divider views of one row.
     */
    public class RewardViewHolder {
        ImageView imgRight;
        ImageView imgRight2;
        View divider;
        View dividerTop;
    }
}
