/*
 * Builds reward rows that each show one image in one of two sizes, plus divider lines at the top
 * and bottom edges of the list. The image type chooses which of two image views is used. That view
 * gets its height from the screen width: one third for type "1" and two thirds for type "2". The
 * top divider appears only on the first row and the bottom divider is hidden only on the last row.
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

public class RewardAdapter extends BaseAdapter {
    private Context context;
    private List<JXRBEntity.ResultBean> list;

    public RewardAdapter(Context context, List<JXRBEntity.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            RewardViewHolder holder;
            if (convertView != null) {
                holder = (RewardViewHolder) convertView.getTag();
            } else {
                holder = new RewardViewHolder();
                // New rows are inflated with both image views and both divider views cached in the
                // holder, which is stored as the tag for later reuse.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_rewardl_listview, null);
                holder.imageRight = (ImageView) convertView.findViewById(R.id.img_right);
                holder.imageRight2 = (ImageView) convertView.findViewById(R.id.img_right2);
                holder.bottomLine = convertView.findViewById(R.id.view);
                holder.topLine = convertView.findViewById(R.id.view_top);
                convertView.setTag(holder);
            }
            JXRBEntity.ResultBean entry = list.get(position);
            // isEmpty is checked first so a null or empty type skips both branches. Any type other
            // than "1" or "2" leaves both image views as they were.
            if (!TextUtils.isEmpty(entry.getImg_type()) && entry.getImg_type().equals("1")) {
                holder.imageRight.setVisibility(View.VISIBLE);
                LoadImage(holder.imageRight, entry.getImg_url());
                holder.imageRight2.setVisibility(View.GONE);
                // Sets the height to one third of the screen width; for example, a width of 1080
                // gives (int)(1080 × 0.333…) = 360.
                setHight(holder.imageRight, (int) (DisplayUtils.getScreenWidth() * (2 / 6f)));
            } else if (!TextUtils.isEmpty(entry.getImg_type()) && entry.getImg_type().equals("2")) {
                holder.imageRight2.setVisibility(View.VISIBLE);
                LoadImage(holder.imageRight2, entry.getImg_url());
                holder.imageRight.setVisibility(View.GONE);
                // Sets the height to two thirds of the screen width; for example, a width of 1080
                // gives 720.
                setHight(holder.imageRight2, (int) (DisplayUtils.getScreenWidth() * (4 / 6f)));
            }

            // When the list has a single entry, position 0 is both first and last, so the top line
            // shows and the bottom line is hidden.
            if(position==list.size()-1){
                holder.bottomLine.setVisibility(View.GONE);
            }else{
                holder.bottomLine.setVisibility(View.VISIBLE);
            }

            if(position==0){
                holder.topLine.setVisibility(View.VISIBLE);
            }else {
                holder.topLine.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        return convertView;
    }

    /**
     * Requires the view's current layout params to be LinearLayout.LayoutParams, meaning its
     * parent must be a LinearLayout, or the cast throws. Only the height is changed; width and
     * margins are kept.
     */
    private void setHight(View view,int hight){
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = hight;
        view.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
    }

    public class RewardViewHolder {
        ImageView imageRight,imageRight2;
        View bottomLine, topLine;
    }
}
