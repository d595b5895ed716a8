/*
 * Shows brand names in a grid and lets the user pick up to five of them. The picked names sit in
 * stringlist, which getView reads to colour each row and the row's click listener adds to or
 * removes from. getPinpai joins the picks into one comma-separated string, and cleanUpdata empties
 * them and redraws the grid.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.event.PinPaiEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌的adapter
 */

public class PinPaiAdapter extends BaseAdapter {
    /**
     * Names picked so far, in click order. The click handler stops adding at five entries, and
     * matching is by String.equals against getPp().
     */
    private List<String> stringlist = new ArrayList<>();
    private Context context;
    private List<PinPaiEntity.ResultBean> list;
    private boolean flg = true;
    private GridView gridView;
    public PinPaiAdapter(Context context, List<PinPaiEntity.ResultBean> list, GridView gridView) {
        super(context, list);
        this.context = context;
        this.list = list;
        this.gridView = gridView;

    }

    /**
     * Clearing the list before notifyDataSetChanged makes every visible row redraw in the light
     * colour with its check hidden.
     */
    public void cleanUpdata(boolean flg) {
        stringlist.clear();
        this.flg = flg;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        PinPaiViewHolder mHolder;
        if (convertView == null) {
            mHolder = new PinPaiViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.diaolg_item_pinpai, null);
            mHolder.checkIcon = (ImageView) convertView.findViewById(R.id.img_show);
            mHolder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            mHolder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.rl_pinpai);
            convertView.setTag(mHolder);
            mHolder.rootLayout.setTag(convertView);
        } else {
            mHolder = (PinPaiViewHolder) convertView.getTag();
        }

        final PinPaiEntity.ResultBean bean = list.get(position);
        // Appending "" turns a null brand into the text "null" rather than throwing.
        mHolder.titleText.setText(bean.getPp() + "");
        // Every row is reset to unselected first, because it may be a recycled view that showed a
        // picked brand. It is then marked only if its name is in stringlist.
        mHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
        mHolder.checkIcon.setVisibility(View.GONE);
        if (stringlist.size() > 0) {
            for (int i = 0; i < stringlist.size(); i++) {
                if (stringlist.get(i).equals(bean.getPp())) {
                    mHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_rednew));
                    mHolder.checkIcon.setVisibility(View.VISIBLE);
                }
            }
        }
        // A new listener is set on every bind, so it always holds the current bean. The click
        // reads the check icon's visibility to decide whether to remove or add, and updates this
        // row's views directly without a full redraw.
        mHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView checkImg = (ImageView) v.findViewById(R.id.img_show);
                TextView mTextView = (TextView) v.findViewById(R.id.tv_title);
                if (checkImg.getVisibility() == View.VISIBLE) {
                    for (int i = 0; i < stringlist.size(); i++) {
                        // Removal matches against the trimmed title text, and the loop stops at
                        // the first match, so only one copy is removed.
                        if (stringlist.get(i).equals(mTextView.getText().toString().trim())) {
                            stringlist.remove(i);
                            mTextView.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                            checkImg.setVisibility(View.GONE);
                            break;
                        }
                    }
                } else {
                    // A sixth pick is refused with a toast and the row stays unselected, so
                    // stringlist never grows past five.
                    if (stringlist.size() >= 5) {
                        Toast("品牌数量已达到上限!");
                        mTextView.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                        checkImg.setVisibility(View.GONE);
                    } else {
                        stringlist.add(bean.getPp());
                        mTextView.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_rednew));
                        checkImg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        return convertView;
    }

   /**
    * Joins the picks and cuts the trailing comma, so ["A","B"] gives "A,B,", then "A,B". With no
    * picks it returns "" and skips the substring, which would otherwise fail on an empty string.
    */
   public String getPinpai(){
        String pinpai="";
        if(stringlist.size()>0){
            for (int i = 0; i < stringlist.size(); i++) {
                pinpai+=stringlist.get(i)+",";
            }
            pinpai = pinpai.substring(0, pinpai.length()-1);
        }
        return pinpai;
    }

    private class PinPaiViewHolder {
        TextView titleText;
        RelativeLayout rootLayout;
        ImageView checkIcon;
    }
}
