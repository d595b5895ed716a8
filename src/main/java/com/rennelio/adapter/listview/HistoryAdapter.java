/*
 * Fills order history rows with creation time, title, order number and up to five thumbnail
 * images. getView reuses rows through a tagged holder and writes the three text fields. It then
 * puts each img_url entry, in order, into one of the five image slots and blanks the slots that
 * are left.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.SyjHistoryEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 描述:     历史记录adapter
 */
public class HistoryAdapter extends BaseAdapter
{
    private Context                     context;
    private List<SyjHistoryEntity.ResultBean> histories;


    private class HistoryViewHolder
    {
        TextView  time;
        TextView  businessName;
        TextView  orderNumber;
        ImageView image1, image2, image3, image4, image5;
    }


    public HistoryAdapter(Context context, List<SyjHistoryEntity.ResultBean> histories)
    {
        super(context, histories);
        this.context = context;
        this.histories = histories;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        HistoryViewHolder holder;
        // Every view lookup, including all five image slots, happens once when the row is inflated
        // and is kept in the holder for later binds.
        if (convertView == null)
        {
            holder = new HistoryViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_syj_history, null);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.businessName = (TextView) convertView.findViewById(R.id.tv_business);
            holder.orderNumber = (TextView) convertView.findViewById(R.id.tv_num);

            holder.image1 = (ImageView) convertView.findViewById(R.id.iv1);
            holder.image2 = (ImageView) convertView.findViewById(R.id.iv2);
            holder.image3 = (ImageView) convertView.findViewById(R.id.iv3);
            holder.image4 = (ImageView) convertView.findViewById(R.id.iv4);
            holder.image5 = (ImageView) convertView.findViewById(R.id.iv5);

            convertView.setTag(holder);
        }
        else
        {
            holder = (HistoryViewHolder) convertView.getTag();
        }

        // The bean's img_url list must be non-null, since size() is called on it in both loops
        // below.
        final SyjHistoryEntity.ResultBean bean = this.histories.get(position);
        holder.time.setText(bean.getCreate_date_time());
        holder.businessName.setText(bean.getTitle());
        holder.orderNumber.setText(bean.getOrder_number());

        // Five fixed slots. img_url must hold at most five entries, since a sixth would index past
        // this array. Slots past the list's size are cleared.
        ImageView[] imageViews = new ImageView[]{holder.image1, holder.image2, holder.image3, holder.image4, holder.image5};
        // Example with three URLs: slots 0 to 2 get thumbnails through LoadImage, and the second
        // loop clears slots 3 and 4.
        for (int i = 0; i < bean.getImg_url().size(); i++)
        {
            LoadImage(imageViews[i], bean.getImg_url().get(i).getThumb_url());
        }
        // Clearing the remaining slots matters for recycled rows, which would otherwise still show
        // thumbnails from an earlier order that had more images.
        for (int i = bean.getImg_url().size(); i < imageViews.length; i++)
        {
            imageViews[i].setImageDrawable(null);
        }

        return convertView;
    }
}
