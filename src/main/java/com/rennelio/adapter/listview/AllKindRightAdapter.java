/*
 * Binds ChildBean entries to rows inflated from item_allkindright_item, each showing the entry's
 * name under an image. The image is loaded from the entry's img through LoadImage, which is
 * inherited from BaseAdapter. As in the other list adapters here, a holder kept in the view's tag
 * caches the looked-up child views so that recycled rows skip findViewById.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.AllKindTowAndThreeEntityNew;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class AllKindRightAdapter extends BaseAdapter {

    private Context context;
    private List<AllKindTowAndThreeEntityNew.ResultBean.ListBean.ChildBean> items;

    public AllKindRightAdapter(Context context, List<AllKindTowAndThreeEntityNew.ResultBean.ListBean.ChildBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    /**
     * Caches the row's image, caption and ly_gridview layout. It is created once per inflated row
     * and read back from the tag when the row is reused.
     */
    private class AllKindRightViewHolder {
        ImageView imageView;
        TextView bottomView;
        LinearLayout gridLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A null convertView means no row is available for reuse, so the layout is inflated and
        // the holder is filled. Otherwise the cached holder is taken from the tag.
        AllKindRightViewHolder allKindRightViewHolder = null;
        if (convertView == null) {
            allKindRightViewHolder = new AllKindRightViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_allkindright_item, null);

            allKindRightViewHolder.imageView = (ImageView) convertView.findViewById(R.id.img_title);

            allKindRightViewHolder.bottomView = (TextView) convertView.findViewById(R.id.tv_bottom);

            allKindRightViewHolder.gridLayout = (LinearLayout) convertView.findViewById(R.id.ly_gridview);

            convertView.setTag(allKindRightViewHolder);
        } else {
            allKindRightViewHolder = (AllKindRightViewHolder) convertView.getTag();
        }

        AllKindTowAndThreeEntityNew.ResultBean.ListBean.ChildBean itemBean = items.get(position);

        // The name is rebound on every call, so a recycled row never shows the previous entry's
        // caption.
        allKindRightViewHolder.bottomView.setText(itemBean.getName());

        // An empty img makes no load call, so imageView is cleared rather than keeping the recycled view's image.
        // The name is always rebound.
        if (!TextUtils.isEmpty(itemBean.getImg())) {
            LoadImage(allKindRightViewHolder.imageView, itemBean.getImg());
        } else {
            allKindRightViewHolder.imageView.setImageDrawable(null);
        }

        return convertView;
    }
}
