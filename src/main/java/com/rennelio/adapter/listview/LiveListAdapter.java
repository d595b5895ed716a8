/*
 * Binds live-stream rooms to cards whose look depends on the room's status string. Status "2"
 * shows a live card with audience count, animated indicator and product image. Status "1" shows an
 * upcoming card with a reminder button, and "0" shows a replay card with audience count and play
 * icon. For "1" and "0", a section header image appears on the first row of each run of equal
 * statuses. Every card also loads avatar, cover, name, title and city, and the reminder button
 * posts the room id and flips the room's dy value when the server responds.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.entity.LiveListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;
import com.rennelio.view.custom.ImageViewCircle;
import com.rennelio.view.custom.heartLayout.HeartLayout;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @parameter 直播列表适配器
 */
public class LiveListAdapter extends BaseAdapter {
    private Context context;
    private List<LiveListEntity.ResultBean> lives;

    public LiveListAdapter(Context context, List<LiveListEntity.ResultBean> lives) {
        super(context, lives);
        this.context = context;
        this.lives = lives;
    }

    @Override
    public View getView(final int position, View convertVie, ViewGroup parent) {
        LiveViewHolder holder;
        if (convertVie == null) {
            holder = new LiveViewHolder();
            convertVie = LayoutInflater.from(context).inflate(R.layout.item_live_list, null);
            holder.playLayout = (LinearLayout) convertVie.findViewById(R.id.lin_play);
            holder.onlineLayout = (LinearLayout) convertVie.findViewById(R.id.lin_online);
            holder.nameView = (TextView) convertVie.findViewById(R.id.tv_name);
            holder.audienceView = (TextView) convertVie.findViewById(R.id.tv_audience);
            holder.audienceView2 = (TextView) convertVie.findViewById(R.id.tv_audience2);
            holder.addressView = (TextView) convertVie.findViewById(R.id.tv_address);
            holder.contentView = (TextView) convertVie.findViewById(R.id.tv_content);
            holder.remindButton = (TextView) convertVie.findViewById(R.id.tv_tixin);
            holder.titleImage = (ImageView) convertVie.findViewById(R.id.iv_title);
            holder.likeIcon = (ImageView) convertVie.findViewById(R.id.iv_like);
            holder.playIcon = (ImageView) convertVie.findViewById(R.id.iv_play);
            holder.productImage = (ImageView) convertVie.findViewById(R.id.iv_product);
            holder.headView = (ImageViewCircle) convertVie.findViewById(R.id.iv_head);
            holder.gifImage = (ImageView) convertVie.findViewById(R.id.iv_gif);
            holder.bgImage = (ImageView) convertVie.findViewById(R.id.iv_bg);
            holder.productLayout = (LinearLayout) convertVie.findViewById(R.id.lin_product);
            holder.heartLayout = (HeartLayout) convertVie.findViewById(R.id.heart_layout);
            holder.groupLayout = (RelativeLayout) convertVie.findViewById(R.id.group);
            convertVie.setTag(holder);
        } else {
            holder = (LiveViewHolder) convertVie.getTag();
        }
        final LiveListEntity.ResultBean live = lives.get(position);
        // The card height is half of the screen width minus 24 dp. With a 1080 px screen and 24 dp
        // at density 3 (72 px), that is (1080 - 72) / 2 = 504 px. The cast assumes the card's
        // parent is a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.groupLayout.getLayoutParams();
        lp.height = (DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(24.0F)) / 2;
        holder.groupLayout.setLayoutParams(lp);

        //控制item展示
        if (live.getStatus().equals("2")) {  //直播中
            // Live branch: hides the section header and reminder button, and shows the online
            // block, like icon and product block.
            holder.titleImage.setVisibility(View.GONE);
            holder.onlineLayout.setVisibility(View.VISIBLE);
            holder.playLayout.setVisibility(View.GONE);
            holder.likeIcon.setVisibility(View.VISIBLE);
            holder.playIcon.setVisibility(View.GONE);
            holder.productLayout.setVisibility(View.VISIBLE);
            holder.remindButton.setVisibility(View.GONE);

            // Counts of 10000 or more are shown in units of ten thousand with two decimals,
            // rounded down. For example, 123456 becomes 12.3456 and prints as "12.34万人", while
            // 9999 prints as "9999人".
            DecimalFormat df = new DecimalFormat("#0.00");
            df.setRoundingMode(RoundingMode.DOWN);
            // group_num is a numeric string; below 10000 the raw string, not the parsed value, is
            // what gets shown.
            int count = Integer.parseInt(live.getGroup_num());
            if (count < 10000) {
                holder.audienceView.setText(live.getGroup_num() + "人");
            } else {
                holder.audienceView.setText(df.format(count / 10000F) + "万人");
            }
            // Loads the app's animated indicator resource and the room's product image through
            // Glide.
            Glide.with(context).load(R.mipmap.live_frequency).into(holder.gifImage);
            Glide.with(context).load(live.getImage_url()).into(holder.productImage);

            holder.heartLayout.setVisibility(View.GONE);
        } else if (live.getStatus().equals("1")) {  //即将开播
            // The header image gets the upcoming-section art and is shown only when this row
            // starts a new status run. Example: statuses [2, 1, 1, 0] show the header on rows 1
            // and 3.
            holder.titleImage.setImageResource(R.mipmap.live_jjkb);
            if (position == 0) {
                holder.titleImage.setVisibility(View.VISIBLE);
            } else {
                if (live.getStatus().equals(lives.get(position - 1).getStatus())) {
                    holder.titleImage.setVisibility(View.GONE);
                } else {
                    holder.titleImage.setVisibility(View.VISIBLE);
                }
            }
            // Upcoming rows show only the reminder button among the status-dependent views.
            holder.onlineLayout.setVisibility(View.GONE);
            holder.playLayout.setVisibility(View.GONE);
            holder.likeIcon.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
            holder.productLayout.setVisibility(View.GONE);
            holder.remindButton.setVisibility(View.VISIBLE);

            holder.heartLayout.setVisibility(View.GONE);
        } else if (live.getStatus().equals("0")) {  //精彩回顾
            // Replay rows use the same first-of-run rule, with the replay-section art.
            holder.titleImage.setImageResource(R.mipmap.live_jchg);
            if (position == 0) {
                holder.titleImage.setVisibility(View.VISIBLE);
            } else {
                if (live.getStatus().equals(lives.get(position - 1).getStatus())) {
                    holder.titleImage.setVisibility(View.GONE);
                } else {
                    holder.titleImage.setVisibility(View.VISIBLE);
                }
            }

            // Applies the same ten-thousand formatting as the live branch, written to the replay
            // row's own audience view.
            DecimalFormat df = new DecimalFormat("#0.00");
            df.setRoundingMode(RoundingMode.DOWN);
            int count = Integer.parseInt(live.getGroup_num());
            if (count < 10000) {
                holder.audienceView2.setText(live.getGroup_num() + "人");
            } else {
                holder.audienceView2.setText(df.format(count / 10000F) + "万人");
            }

            holder.onlineLayout.setVisibility(View.GONE);
            holder.playLayout.setVisibility(View.VISIBLE);
            holder.likeIcon.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.productLayout.setVisibility(View.GONE);
            holder.remindButton.setVisibility(View.GONE);

            // A status other than "2", "1" or "0" enters no branch, so a recycled card keeps the
            // visibilities its previous room set.
            holder.heartLayout.setVisibility(View.GONE);
        }

        //加载数据
        LoadImage(holder.headView, live.getAvatar_img());
        // The avatar goes through the base adapter's LoadImage while the cover goes straight to
        // Glide; both load for every status.
        Glide.with(context).load(live.getRoom_url()).into(holder.bgImage);
        holder.nameView.setText(live.getZb_nickname());
        holder.contentView.setText(live.getRoom_title());
        holder.addressView.setText(live.getCity());

        //控制开启提醒的按钮
        try {
            // dy "2" draws the red 开播提醒 style, and any other value draws the gray 取消提醒 style. If
            // dy is null, the exception is swallowed and the button keeps whatever style the
            // recycled view had.
            if (live.getDy().equals("2")) {
                holder.remindButton.setBackgroundResource(R.drawable.btn_radius360_trans_red);
                holder.remindButton.setTextColor(Color.parseColor("#FF2742"));
                holder.remindButton.setText("开播提醒");
            } else {
                holder.remindButton.setBackgroundResource(R.drawable.btn_radius360_trans_gray);
                holder.remindButton.setTextColor(Color.parseColor("#BBBBBB"));
                holder.remindButton.setText("取消提醒");
            }
        } catch (Exception e) {
        }

        // A new listener is set on each bind and captures this position's room, so a recycled
        // button acts for the room it now shows.
        holder.remindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<>();
                params.put("room_id", live.getRoom_id());
                // The result is applied by changing the room entry and calling
                // notifyDataSetChanged, which rebinds the card so the style block above reflects
                // the new dy. An error response changes nothing.
                HttpPost(ApiUrls.linePlayTakeAnchor, params, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String originResponse, int responseCode) {
                        try {
                            // "1" becomes "2" and any other value becomes "1". A null dy throws
                            // inside the try and stays unchanged. responseCode is not read.
                            if (live.getDy().equals("1")) {
                                live.setDy("2");
                                notifyDataSetChanged();
                            } else {
                                live.setDy("1");
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(String message, String originResponse) {
                    }
                });
            }
        });

        return convertVie;
    }

    /**
     * Caches every view the card binds; audienceView belongs to the live layout and audienceView2
     * to the replay layout.
     */
    private class LiveViewHolder {
        ImageView titleImage;
        ImageView productImage;
        ImageViewCircle headView;
        ImageView playIcon;
        ImageView likeIcon;
        ImageView bgImage;
        ImageView gifImage;
        TextView remindButton;
        TextView nameView;
        TextView addressView;
        TextView contentView;
        LinearLayout onlineLayout;
        LinearLayout playLayout;
        LinearLayout productLayout;
        TextView audienceView;
        TextView audienceView2;
        HeartLayout heartLayout;
        RelativeLayout groupLayout;
    }
}
