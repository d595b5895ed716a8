/*
 * Fills rows of a business comment list with a star rating from 0 to 5, up to four comment images,
 * a masked user name, an avatar, a time and the comment text. Each image slot that has a URL is
 * shown. Tapping one opens ImageDetailsActivity with the non-empty URLs in slot order and the
 * tapped image's place among them. Image slot visibility and the click listeners are reset from
 * the current comment bean on every call, so a recycled row does not keep them from an earlier
 * comment.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.BusinessComListEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.ImageDetailsActivity;
import com.rennelio.view.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:评论适配器
 */
public class BusinessCommentAdapter extends BaseAdapter {
    private Context context;
    private List<BusinessComListEntity.ResultBean.ListBean> commentList;

    public BusinessCommentAdapter(Context context, List<BusinessComListEntity.ResultBean.ListBean> commentList) {
        super(context, commentList);
        this.context = context;
        this.commentList = commentList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final BusinessCommentViewHolder holder;
        // A new row inflates item_business_comment and looks up all of its views once; the holder
        // is kept in the tag for recycled rows.
        if (convertView == null) {
            holder = new BusinessCommentViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_business_comment, null);
            //图片
            holder.imageLayout = (LinearLayout) convertView.findViewById(R.id.lin_comment_img);
            holder.img1View = (ImageView) convertView.findViewById(R.id.iv_comment_img1);
            holder.img2View = (ImageView) convertView.findViewById(R.id.iv_comment_img2);
            holder.img3View = (ImageView) convertView.findViewById(R.id.iv_comment_img3);
            holder.img4View = (ImageView) convertView.findViewById(R.id.iv_comment_img4);

            //头像
            holder.commentImage = (ImageView) convertView.findViewById(R.id.iv_comment_image);
            //返货
            holder.returnView = (TextView) convertView.findViewById(R.id.tv_comment_retuen);
            //名字
            holder.userNameView = (TextView) convertView.findViewById(R.id.tv_comment_name);
            //时间
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_comment_time);
            //内容
            holder.msgView = (TextView) convertView.findViewById(R.id.tv_comment_msg);
            //尺码
            holder.guigeView = (TextView) convertView.findViewById(R.id.tv_comment_guige);
            //星级评分
            holder.star1 = (ImageView) convertView.findViewById(R.id.iv1);
            // The five star image views are filled left to right according to the grade below.
            holder.star2 = (ImageView) convertView.findViewById(R.id.iv2);
            holder.star3 = (ImageView) convertView.findViewById(R.id.iv3);
            holder.star4 = (ImageView) convertView.findViewById(R.id.iv4);
            holder.star5 = (ImageView) convertView.findViewById(R.id.iv5);
            convertView.setTag(holder);
        } else {
            holder = (BusinessCommentViewHolder) convertView.getTag();
        }
        final BusinessComListEntity.ResultBean.ListBean comment = commentList.get(position);

        // The grade is converted to text, parsed as a float and cast to int, which truncates
        // toward zero: a grade of 3.5 fills three stars and 4.9 fills four. Each branch sets all
        // five icons, sq_star_b for the first n stars and sq_star_g for the rest.
        if ((int) Float.parseFloat(comment.getGrades() + "") == 0) {
            holder.star1.setImageResource(R.mipmap.sq_star_g);
            holder.star2.setImageResource(R.mipmap.sq_star_g);
            holder.star3.setImageResource(R.mipmap.sq_star_g);
            holder.star4.setImageResource(R.mipmap.sq_star_g);
            holder.star5.setImageResource(R.mipmap.sq_star_g);
        }
        if ((int) Float.parseFloat(comment.getGrades() + "") == 1) {
            holder.star1.setImageResource(R.mipmap.sq_star_b);
            holder.star2.setImageResource(R.mipmap.sq_star_g);
            holder.star3.setImageResource(R.mipmap.sq_star_g);
            holder.star4.setImageResource(R.mipmap.sq_star_g);
            holder.star5.setImageResource(R.mipmap.sq_star_g);
        }
        if ((int) Float.parseFloat(comment.getGrades() + "") == 2) {
            holder.star1.setImageResource(R.mipmap.sq_star_b);
            holder.star2.setImageResource(R.mipmap.sq_star_b);
            holder.star3.setImageResource(R.mipmap.sq_star_g);
            holder.star4.setImageResource(R.mipmap.sq_star_g);
            holder.star5.setImageResource(R.mipmap.sq_star_g);
        }
        if ((int) Float.parseFloat(comment.getGrades() + "") == 3) {
            holder.star1.setImageResource(R.mipmap.sq_star_b);
            holder.star2.setImageResource(R.mipmap.sq_star_b);
            holder.star3.setImageResource(R.mipmap.sq_star_b);
            holder.star4.setImageResource(R.mipmap.sq_star_g);
            holder.star5.setImageResource(R.mipmap.sq_star_g);
        }
        if ((int) Float.parseFloat(comment.getGrades() + "") == 4) {
            holder.star1.setImageResource(R.mipmap.sq_star_b);
            holder.star2.setImageResource(R.mipmap.sq_star_b);
            holder.star3.setImageResource(R.mipmap.sq_star_b);
            holder.star4.setImageResource(R.mipmap.sq_star_b);
            holder.star5.setImageResource(R.mipmap.sq_star_g);
        }
        if ((int) Float.parseFloat(comment.getGrades() + "") == 5) {
            holder.star1.setImageResource(R.mipmap.sq_star_b);
            holder.star2.setImageResource(R.mipmap.sq_star_b);
            holder.star3.setImageResource(R.mipmap.sq_star_b);
            holder.star4.setImageResource(R.mipmap.sq_star_b);
            holder.star5.setImageResource(R.mipmap.sq_star_b);
        }
        // The image row is hidden only when all four URLs are empty. Otherwise all four slots are
        // passed to LoadImage at 75 dp square, and the visibility of each slot is settled below.
        if (comment.getImg1_url().isEmpty() && comment.getImg2_url().isEmpty() && comment.getImg3_url().isEmpty() && comment.getImg4_url().isEmpty()) {
            holder.imageLayout.setVisibility(View.GONE);
        } else {
            holder.imageLayout.setVisibility(View.VISIBLE);
            LoadImage(holder.img1View, comment.getImg1_url(), DisplayUtils.dp2px(75.0F), DisplayUtils.dp2px(75.0F));
            LoadImage(holder.img2View, comment.getImg2_url(), DisplayUtils.dp2px(75.0F), DisplayUtils.dp2px(75.0F));
            LoadImage(holder.img3View, comment.getImg3_url(), DisplayUtils.dp2px(75.0F), DisplayUtils.dp2px(75.0F));
            LoadImage(holder.img4View, comment.getImg4_url(), DisplayUtils.dp2px(75.0F), DisplayUtils.dp2px(75.0F));
        }
        // Every slot is hidden first and then shown only if its URL is non-empty. With URLs only
        // in slots 2 and 4, just those two slots appear, leaving a gap where slot 3 would be.
        holder.img1View.setVisibility(View.GONE);
        holder.img2View.setVisibility(View.GONE);
        holder.img3View.setVisibility(View.GONE);
        holder.img4View.setVisibility(View.GONE);

        if (!comment.getImg1_url().isEmpty()) {
            holder.img1View.setVisibility(View.VISIBLE);
        }

        if (!comment.getImg2_url().isEmpty()) {
            holder.img2View.setVisibility(View.VISIBLE);
        }
        if (!comment.getImg3_url().isEmpty()) {
            holder.img3View.setVisibility(View.VISIBLE);
        }
        if (!comment.getImg4_url().isEmpty()) {
            holder.img4View.setVisibility(View.VISIBLE);
        }


        // The viewer list drops empty URLs, so "index" is the tapped slot's position within that
        // list: the earlier slots that have a URL.
        holder.img1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the viewer list from the non-empty URLs in slot order. The four listeners
                // each build the same list; only their index differs.
                ArrayList<CharSequence> list = new ArrayList<>();
                if (!comment.getImg1_url().isEmpty()) {
                    list.add(comment.getImg1_url());
                }
                if (!comment.getImg2_url().isEmpty()) {
                    list.add(comment.getImg2_url());
                }
                if (!comment.getImg3_url().isEmpty()) {
                    list.add(comment.getImg3_url());
                }
                if (!comment.getImg4_url().isEmpty()) {
                    list.add(comment.getImg4_url());
                }
                Intent intent = new Intent(context, ImageDetailsActivity.class);
                // Slot 1, when shown, is always first in the list, so its index is 0.
                intent.putExtra("index", 0);
                // The URLs travel under the "info" key as a CharSequence list, next to "index".
                intent.putCharSequenceArrayListExtra("info", list);
                // Starts the viewer from the adapter's context. The comment is a final local
                // captured by each listener, so a tap reads the bean the row was last bound with.
                context.startActivity(intent);
            }
        });
        holder.img2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<CharSequence> list = new ArrayList<>();
                if (!comment.getImg1_url().isEmpty()) {
                    list.add(comment.getImg1_url());
                }
                if (!comment.getImg2_url().isEmpty()) {
                    list.add(comment.getImg2_url());
                }
                if (!comment.getImg3_url().isEmpty()) {
                    list.add(comment.getImg3_url());
                }
                if (!comment.getImg4_url().isEmpty()) {
                    list.add(comment.getImg4_url());
                }
                Intent intent = new Intent(context, ImageDetailsActivity.class);
                // The index is 1 if slot 1 has a URL and 0 if it does not.
                intent.putExtra("index", comment.getImg1_url().isEmpty() ? 0 : 1);
                intent.putCharSequenceArrayListExtra("info", list);
                context.startActivity(intent);
            }
        });
        holder.img3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<CharSequence> list = new ArrayList<>();
                if (!comment.getImg1_url().isEmpty()) {
                    list.add(comment.getImg1_url());
                }
                if (!comment.getImg2_url().isEmpty()) {
                    list.add(comment.getImg2_url());
                }
                if (!comment.getImg3_url().isEmpty()) {
                    list.add(comment.getImg3_url());
                }
                if (!comment.getImg4_url().isEmpty()) {
                    list.add(comment.getImg4_url());
                }
                Intent intent = new Intent(context, ImageDetailsActivity.class);
                // Counts the non-empty URLs in slots 1 and 2. With slot 1 empty and slot 2 filled,
                // tapping slot 3 opens the viewer at index 1.
                intent.putExtra("index", (comment.getImg1_url().isEmpty() ? 0 : 1) + (comment.getImg2_url().isEmpty() ? 0 : 1));
                intent.putCharSequenceArrayListExtra("info", list);
                context.startActivity(intent);
            }
        });
        holder.img4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<CharSequence> list = new ArrayList<>();
                if (!comment.getImg1_url().isEmpty()) {
                    list.add(comment.getImg1_url());
                }
                if (!comment.getImg2_url().isEmpty()) {
                    list.add(comment.getImg2_url());
                }
                if (!comment.getImg3_url().isEmpty()) {
                    list.add(comment.getImg3_url());
                }
                if (!comment.getImg4_url().isEmpty()) {
                    list.add(comment.getImg4_url());
                }
                Intent intent = new Intent(context, ImageDetailsActivity.class);
                // Counts the non-empty URLs in slots 1 to 3. With all four filled the index is 3,
                // the last entry of a four-item list.
                intent.putExtra("index", (comment.getImg1_url().isEmpty() ? 0 : 1) + (comment.getImg2_url().isEmpty() ? 0 : 1) + (comment.getImg3_url().isEmpty() ? 0 : 1));
                intent.putCharSequenceArrayListExtra("info", list);
                context.startActivity(intent);
            }
        });

        // The avatar URL is passed to LoadImage without a target size, unlike the comment images.
        LoadImage(holder.commentImage, comment.getHead_img());

        // Names are masked. Two characters keep the first, so "AB" becomes "A*". Three or more
        // keep only the first and last around one star, so "ABCDE" becomes "A*E". A single
        // character is shown as is. A null or empty name clears the view's text.
        if (!TextUtils.isEmpty(comment.getUser_name())) {
            String userName = comment.getUser_name() + "";
            StringBuffer buffer = new StringBuffer(userName);
            if (userName.length() == 2) {
                // Replaces the second character in place, so a two-character name keeps only its
                // first character visible.
                buffer.setCharAt(1, '*');
                holder.userNameView.setText(buffer + "");
            } else if (userName.length() >= 3) {
                // Only the first and last characters survive, so the name's length is hidden:
                // "ABC" and "ABCDEFG" both become three characters.
                String name = buffer.charAt(0) + "*" + buffer.charAt(buffer.length() - 1);
                holder.userNameView.setText(name + "");
            } else {
                holder.userNameView.setText(userName + "");
            }
        } else {
            holder.userNameView.setText("");
        }

        // The time and text are shown exactly as the bean gives them, with no formatting.
        holder.timeView.setText(comment.getCreate_date_time());
        holder.msgView.setText(comment.getComment_text());

        return convertView;
    }

    /**
     * One holder for each row view; img1View to img4View match the four URL getters in order.
     */
    private class BusinessCommentViewHolder {
        ImageView img1View, img2View, img3View, img4View, commentImage, star1, star2, star3, star4, star5;
        LinearLayout imageLayout;
        TextView returnView, userNameView, timeView, msgView, guigeView;
    }
}
