/*
 * Binds order reviews to item_comment rows: up to four review pictures, the avatar, a masked name,
 * the time, the text, a spec line and an optional reply. getView reuses the holder kept in a
 * recycled row's tag, then sets every view again so nothing from an earlier review survives.
 * Picture visibility is settled in two passes, first for the container and then for each slot.
 * Tapping a visible picture opens ImageDetailsActivity with the non-empty URLs and the position of
 * the tapped one.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.CommentEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.ImageDetailsActivity;
import com.rennelio.view.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评论info
 *
 */
public class CommentAdapter extends BaseAdapter {

    /**
     * getView reads this list at the row position. The constructor hands the same list to the
     * superclass.
     */
    private List<CommentEntity.ResultBean.OneBean> comments;
    private Context context;


    public CommentAdapter(Context context, List<CommentEntity.ResultBean.OneBean> list) {
        super(context, list);
        this.context=context;
        this.comments=list;
    }


    /**
     * Caches the eleven child views of one row, so a recycled row skips the findViewById lookups.
     */
    private class CommentViewHolder {
        LinearLayout commentImgLayout;
        ImageView img1;
        ImageView img2;
        ImageView img3;
        ImageView img4;
        ImageView headImage;
        TextView replyText;
        TextView nameText;
        TextView timeText;
        TextView contentText;
        TextView specText;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentViewHolder holder = null;
        if (convertView == null) {
            holder = new CommentViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment, null);
            holder.commentImgLayout = (LinearLayout) convertView.findViewById(R.id.lin_comment_img);
            holder.img1 = (ImageView) convertView.findViewById(R.id.iv_comment_img1);
            holder.img2 = (ImageView) convertView.findViewById(R.id.iv_comment_img2);
            holder.img3 = (ImageView) convertView.findViewById(R.id.iv_comment_img3);
            holder.img4 = (ImageView) convertView.findViewById(R.id.iv_comment_img4);
            holder.headImage = (ImageView) convertView.findViewById(R.id.iv_comment_image);
            holder.replyText = (TextView) convertView.findViewById(R.id.tv_comment_retuen);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_comment_name);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_comment_time);
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_comment_msg);
            holder.specText = (TextView) convertView.findViewById(R.id.tv_comment_guige);
            // The holder rides in the tag and the else branch casts it back, so every recycled
            // view given to this adapter must have come from this branch.
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }
        // The review is final so the four click listeners created in this call can read it. Each
        // bind replaces the listeners, so a tap always acts on the review now shown in the row.
        final CommentEntity.ResultBean.OneBean comment = comments.get(position);

        // The container is shown when at least one of the four URLs is non-empty. Each slot is
        // then passed to the inherited LoadImage with the same DisplayUtils.dp2px(75.0F) value for
        // width and height, and this includes slots with empty URLs.
        if (!comment.getImg1_url().isEmpty() || !comment.getImg2_url().isEmpty() || !comment.getImg3_url().isEmpty() || !comment.getImg4_url().isEmpty()) {
            holder.commentImgLayout.setVisibility(View.VISIBLE);
            LoadImage(holder.img1, comment.getImg1_url(), DisplayUtils.dp2px(75.0F), DisplayUtils.dp2px(75.0F));
            LoadImage(holder.img2, comment.getImg2_url(), DisplayUtils.dp2px(75.0F), DisplayUtils.dp2px(75.0F));
            LoadImage(holder.img3, comment.getImg3_url(), DisplayUtils.dp2px(75.0F), DisplayUtils.dp2px(75.0F));
            LoadImage(holder.img4, comment.getImg4_url(), DisplayUtils.dp2px(75.0F), DisplayUtils.dp2px(75.0F));
        } else {
            holder.commentImgLayout.setVisibility(View.GONE);
        }

        // All four slots are hidden and then shown again one by one, because a recycled row still
        // carries the visibility of the review it showed before. Without the reset, a review with
        // one picture could show four.
        holder.img1.setVisibility(View.GONE);
        holder.img2.setVisibility(View.GONE);
        holder.img3.setVisibility(View.GONE);
        holder.img4.setVisibility(View.GONE);

        if (!comment.getImg1_url().isEmpty())
            holder.img1.setVisibility(View.VISIBLE);

        if (!comment.getImg2_url().isEmpty())
            holder.img2.setVisibility(View.VISIBLE);

        if (!comment.getImg3_url().isEmpty())
            holder.img3.setVisibility(View.VISIBLE);

        if (!comment.getImg4_url().isEmpty())
            holder.img4.setVisibility(View.VISIBLE);


        // Each tap collects the non-empty URLs in slot order and opens the image viewer at the
        // tapped slot's position within that list.
        holder.img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ArrayList<CharSequence> list = new ArrayList<>();
                if (!comment.getImg1_url().isEmpty())
                    list.add(comment.getImg1_url());
                if (!comment.getImg2_url().isEmpty())
                    list.add(comment.getImg2_url());
                if (!comment.getImg3_url().isEmpty())
                    list.add(comment.getImg3_url());
                if (!comment.getImg4_url().isEmpty())
                    list.add(comment.getImg4_url());
                Intent intent = new Intent(context,ImageDetailsActivity.class);
                // Slot 1 can only be visible when its URL is non-empty, which puts that URL first
                // in the list, so index 0 points at it.
                intent.putExtra("index",0);
                intent.putCharSequenceArrayListExtra("info", list);
                context.startActivity(intent);

            }
        });
        holder.img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<CharSequence> list = new ArrayList<>();
                if (!comment.getImg1_url().isEmpty())
                    list.add(comment.getImg1_url());
                if (!comment.getImg2_url().isEmpty())
                    list.add(comment.getImg2_url());
                if (!comment.getImg3_url().isEmpty())
                    list.add(comment.getImg3_url());
                if (!comment.getImg4_url().isEmpty())
                    list.add(comment.getImg4_url());
                Intent intent = new Intent(context,ImageDetailsActivity.class);
                // The index is the count of non-empty slots before slot 2. With slot 1 empty the
                // list starts at slot 2 and the index is 0; otherwise it is 1.
                intent.putExtra("index",comment.getImg1_url().isEmpty() ? 0 : 1);
                intent.putCharSequenceArrayListExtra("info", list);
                context.startActivity(intent);
            }
        });
        holder.img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<CharSequence> list = new ArrayList<>();
                if (!comment.getImg1_url().isEmpty())
                    list.add(comment.getImg1_url());
                if (!comment.getImg2_url().isEmpty())
                    list.add(comment.getImg2_url());
                if (!comment.getImg3_url().isEmpty())
                    list.add(comment.getImg3_url());
                if (!comment.getImg4_url().isEmpty())
                    list.add(comment.getImg4_url());
                Intent intent = new Intent(context,ImageDetailsActivity.class);
                // Counts the non-empty slots ahead of slot 3. With slot 1 empty and slot 2 set,
                // the list is [url2, url3, ...] and index 1 selects url3.
                intent.putExtra("index",(comment.getImg1_url().isEmpty() ? 0 : 1) + (comment.getImg2_url().isEmpty() ? 0 : 1));
                intent.putCharSequenceArrayListExtra("info", list);
                context.startActivity(intent);
            }
        });
        holder.img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<CharSequence> list = new ArrayList<>();
                if (!comment.getImg1_url().isEmpty())
                    list.add(comment.getImg1_url());
                if (!comment.getImg2_url().isEmpty())
                    list.add(comment.getImg2_url());
                if (!comment.getImg3_url().isEmpty())
                    list.add(comment.getImg3_url());
                if (!comment.getImg4_url().isEmpty())
                    list.add(comment.getImg4_url());
                Intent intent = new Intent(context,ImageDetailsActivity.class);
                // The same count runs over slots 1 to 3. With all four set the index is 3, the
                // last entry.
                intent.putExtra("index",(comment.getImg1_url().isEmpty() ? 0 : 1) + (comment.getImg2_url().isEmpty() ? 0 : 1) + (comment.getImg3_url().isEmpty() ? 0 : 1));
                intent.putCharSequenceArrayListExtra("info", list);
                context.startActivity(intent);
            }
        });

        // Only null hides the reply. An empty string still shows the prefix with nothing after it.
        if (comment.getRes_content() == null ) {
            holder.replyText.setVisibility(View.GONE);
        } else {
            holder.replyText.setVisibility(View.VISIBLE);
            // The content is appended after the closing font tag, so only the prefix takes the
            // #333333 color. The whole string, content included, is parsed as HTML.
            String title = "<font color=\"#333333\">小朵拉回复："+"</font>"+comment.getRes_content();
            // API 24 and up use the flag form of Html.fromHtml. Older releases only have the
            // one-argument form, which behaves like FROM_HTML_MODE_LEGACY.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.replyText.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.replyText.setText(Html.fromHtml(title));
            }
        }
        // The avatar goes through the two-argument LoadImage, without the 75dp size passed for the
        // review pictures.
        LoadImage(holder.headImage, comment.getHead_img());

        // The name is masked before display. Two characters become first + "*". Three or more keep
        // the first and last with one star between, so "abcde" becomes "a*e". One character is
        // shown as is, and a null or empty name clears the view.
        if (!TextUtils.isEmpty(comment.getUser_name())){

            String ss = ""+ comment.getUser_name();
            StringBuffer sb = new StringBuffer(ss);
            if (ss.length() == 2){
                sb.setCharAt(1, '*');
                holder.nameText.setText(""+sb);
            }else if (ss.length() >= 3){
                ss = sb.charAt(0) + "*" + sb.charAt(sb.length() - 1);
                holder.nameText.setText(""+ss);
            }else {
                holder.nameText.setText(""+ss);
            }
        }else {
            holder.nameText.setText("");
        }

        // Time, text and the gg field are shown as returned, with no formatting.
        holder.timeText.setText(comment.getAdd_time());
        holder.contentText.setText(comment.getContent());
        holder.specText.setText(comment.getGg());
        return convertView;
    }
}
