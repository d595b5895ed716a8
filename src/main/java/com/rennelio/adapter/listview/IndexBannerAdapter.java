/*
 * Binds each index info entry to a banner row. It uses the item_syj_bussiness layout and sizes the
 * image view to the full screen width and two thirds of that width in height. getView reuses rows
 * through a tagged holder, resizes the image with setViewHeight, then passes the banner URL and
 * the same size to the inherited LoadImage.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.entity.SyjIndexInfoEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

/**
 * 描述:     banner的适配器
 */
public class IndexBannerAdapter extends BaseAdapter
{

    private List<SyjIndexInfoEntity> entities;
    private Context                  context;


    class IndexViewHolder
    {
        ImageView banner;
    }


    public IndexBannerAdapter(Context context, List<SyjIndexInfoEntity> entities)
    {
        super(context, entities);
        this.entities = entities;
        this.context = context;

    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        IndexViewHolder holder;
        // The holder is built and tagged only on first inflation, so later binds of a recycled row
        // skip findViewById.
        if (convertView == null)
        {
            holder = new IndexViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_syj_bussiness, null);
            holder.banner = (ImageView) convertView.findViewById(R.id.iv);
            convertView.setTag(holder);
        }
        else
        {
            holder = (IndexViewHolder) convertView.getTag();
        }

        final SyjIndexInfoEntity entity = this.entities.get(position);

        //控制图片高度
        setViewHeight(holder.banner, (int) ((DisplayUtils.getScreenWidth()) * 0.6666667f));

        // The requested size equals the view size: on a 720 px wide screen it is 720 by 480, from
        // 720 × 0.6666667 truncated to int.
        LoadImage(holder.banner, entity.getBanner_url(),DisplayUtils.getScreenWidth(), (int) (DisplayUtils.getScreenWidth() * 0.6666667f));
        return convertView;
    }


    /**
     * The image view's parent must be a LinearLayout, or the cast throws ClassCastException.
     * Setting the params back applies the new height.
     */
    private void setViewHeight(View view, int height)
    {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }
}
