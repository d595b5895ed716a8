/*
 * Shows a chat room's messages as coloured "name: text" lines, preceded by a fixed host greeting
 * at position 0. getCount adds one for the greeting, so message i is shown at position i + 1. Each
 * sender label gets a colour from colors the first time it appears. That colour is cached in
 * colorCache, so later lines from the same name keep it.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.tool.chat.TIMUtil;
import com.rennelio.view.base.BaseAdapter;
import com.tencent.imsdk.TIMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class TalkAdapter extends BaseAdapter {
    /**
     * Keyed by the label with ": " appended. It gains one entry per distinct label and is not
     * cleared in this class.
     */
    private HashMap<String, String> colorCache = new HashMap<>();
    /**
     * Eight colours in #RRGGBB form, each of which Color.parseColor accepts.
     */
    private String[] colors = {"#FFC7C7", "#F5D7FE", "#D4E7FF", "#FFF8DA", "#DFFFE4", "#D1FEFF", "#D0D3FF", "#FED8BE"};
    private Context context;
    private List<TIMMessage> messages;

    public TalkAdapter(Context context, List<TIMMessage> messages) {
        super(context, messages);
        this.context = context;
        this.messages = messages;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_talk, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            holder.rootView = (LinearLayout) convertView.findViewById(R.id.view_root);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        // Position 0 gets the greeting and its own background. The else branch sets the message
        // background, so a recycled greeting row does not keep it.
        if (position == 0) {
            holder.contentView.setText("主播: 欢迎来到我的主播间~");
            holder.rootView.setBackgroundResource(R.drawable.bg_blue_radiu5_trans40);
        } else {
            holder.rootView.setBackgroundResource(R.drawable.bg_radiu5_trans30);
            // The offset of one skips the greeting row.
            TIMMessage message = messages.get(position - 1);
            String name = "";
            // Own messages use TIMUtil.userName. Others try the group name card, then the sender's
            // nickname, then the sender id, each only while the name is still the empty string.
            if (message.isSelf()) {
                name = TIMUtil.userName;
            } else {
                if (message.getSenderGroupMemberProfile() != null)
                    name = message.getSenderGroupMemberProfile().getNameCard();
                if (name.equals("") && message.getSenderProfile() != null)
                    name = message.getSenderProfile().getNickName();
                if (name.equals("")) name = message.getSender();
            }
            String newName = name + ": ";
            // A colour is chosen only when the label is first seen, so a sender keeps one colour
            // for the adapter's life.
            if (!colorCache.containsKey(newName)) colorCache.put(newName, randomColor(position));
            SpannableStringBuilder spannableStringBuilder = TIMUtil.buildMessageText(message, context);
            // The label goes in front of the message text and the span covers exactly its length;
            // for "Ann: " the span runs from 0 to 5.
            spannableStringBuilder.insert(0, newName);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(colorCache.get(newName))), 0, newName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.contentView.setText(spannableStringBuilder);
        }
        return convertView;
    }

    /**
     * Returns one of the colors entries, chosen uniformly at random from a new Random.
     */
    public String randomColor(int index) {
        Random random = new Random();
        int i = random.nextInt(colors.length);
        return colors[i];
    }

    private class ViewHolder2 {
        TextView nameView;
        TextView contentView;
        LinearLayout rootView;
    }

    @Override
    public int getCount() {
        // A null or empty list still gives 1, for the greeting; for example, 5 messages give 6
        // rows.
        if (messages == null || messages.size() == 0) return 1;
        return messages.size() + 1;
    }
}
