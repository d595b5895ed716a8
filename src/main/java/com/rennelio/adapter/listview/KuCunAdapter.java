/*
 * Binds each KuCunEntity.ResultBean to a row inflated from item_dialog_list_sureorder. Each row
 * shows a Picasso-loaded thumbnail, the title, the quantity prefixed with x and, when present, a
 * remaining count in parentheses. The context and list go to BaseAdapter and are also kept here:
 * the context for inflating and image loading, the list for lookup by position.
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

/**
 * 商品列表adapter
 */
public class KuCunAdapter extends BaseAdapter {
    private Context context;
    private List<KuCunEntity.ResultBean> kuCunList;

    public KuCunAdapter(Context context, List<KuCunEntity.ResultBean> kuCunList) {
        super(context, kuCunList);
        this.context = context;
        this.kuCunList = kuCunList;
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2) {
        ResultHolder resultHolder = null;
        if (resultHolder == null) {
            resultHolder = new ResultHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_dialog_list_sureorder, null);
            resultHolder.thumbImage = (ImageView) view.findViewById(R.id.img_right);
            resultHolder.titleText = (TextView) view.findViewById(R.id.tv_title_list_item);
            resultHolder.numText = (TextView) view.findViewById(R.id.tv_num);
            resultHolder.remainText = (TextView) view.findViewById(R.id.tv_numold);
            resultHolder.goodsImageShow = (ImageView) view.findViewById(R.id.goods_img_show);
            view.setTag(resultHolder);
        } else {
            resultHolder = (ResultHolder) view.getTag();
        }
        KuCunEntity.ResultBean bean = kuCunList.get(position);
        // A null or empty thumb_url starts no Picasso request and sets no placeholder, so
        // img_right keeps what the layout gives it.
        if (!TextUtils.isEmpty(bean.getThumb_url())) {
            Picasso.with(context).load(bean.getThumb_url()).into(resultHolder.thumbImage);
        }
        resultHolder.titleText.setText(bean.getTitle());
        // The quantity shows as x plus num, e.g. num 3 gives x3.
        resultHolder.numText.setText("x" + bean.getNum());
        // A null sy_num leaves tv_numold untouched; e.g. sy_num 5 shows (剩余x5).
        if (bean.getSy_num() != null) {
            resultHolder.remainText.setText("(剩余x" + bean.getSy_num() + ")");
        }
        return view;
    }


    private class ResultHolder {
        ImageView thumbImage;
        ImageView goodsImageShow;
        TextView titleText;
        TextView numText;
        TextView remainText;

    }


}
