/*
 * Binds a list of KuCunEntity.ResultBean items to rows of the item_dialog_list_sureorder layout,
 * one row per position. getView takes the item at that position, loads its thumbnail into the
 * right-hand image with Picasso when a URL is present, and fills the title and count texts.
 * KuCunItemHolder keeps the looked-up views and is stored as the row's tag.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.KuCunEntity;
import com.rennelio.view.base.BaseAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SureOrderCheckKuCunAdapter extends BaseAdapter {

    private Context context;
    /**
     * getView reads items from this reference, not from the list held by BaseAdapter.
     */
    private List<KuCunEntity.ResultBean> list;

    public SureOrderCheckKuCunAdapter(Context context, List<KuCunEntity.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        KuCunItemHolder viewhoder;
        // always inflates a fresh row
        if (true) {
            viewhoder = new KuCunItemHolder();
            // Inflating with a null parent does not apply the layout's root params against the
            // ListView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_list_sureorder, null);

            viewhoder.rightImage = (ImageView) convertView.findViewById(R.id.img_right);
            viewhoder.titleText = (TextView) convertView.findViewById(R.id.tv_title_list_item);
            viewhoder.numText = (TextView) convertView.findViewById(R.id.tv_num);
            viewhoder.oldNumText = (TextView) convertView.findViewById(R.id.tv_numold);
            viewhoder.goodsImageShow = (ImageView) convertView.findViewById(R.id.goods_img_show);
            convertView.setTag(viewhoder);
        } else {
            viewhoder = (KuCunItemHolder) convertView.getTag();
        }
        // position must be below list.size(), or get throws IndexOutOfBoundsException.
        KuCunEntity.ResultBean order = list.get(position);
        // A null or empty URL skips the load, so the image keeps the layout's default.
        if (!TextUtils.isEmpty(order.getThumb_url())) {
            Picasso.with(context).load(order.getThumb_url()).into(viewhoder.rightImage);
        }

        viewhoder.titleText.setText(order.getTitle());
        // A num of 3 shows as "x3".
        viewhoder.numText.setText("x" + order.getNum());
        // When getSy_num() is null, oldNumText keeps the layout's own text.
        if (order.getSy_num() != null) {
            if (order.getSy_num() != null) {
                viewhoder.oldNumText.setText("(剩余x" + order.getSy_num() + ")");
            }
        }

        return convertView;
    }

    private class KuCunItemHolder {
        ImageView rightImage;
        TextView titleText;
        TextView numText;
        TextView oldNumText;
        ImageView goodsImageShow;
    }
}
