/*
 * Shows a strip of movie posters, enlarging the checked one and framing it with a white stroke.
 * getView recycles rows through PosterViewHolder and resizes the poster through its existing
 * layout params. It then hands the poster URL to the base adapter's LoadImage.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.entity.CinemaMovieEntity;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class CinemaMovieAdapter extends BaseAdapter {

    private Context viewContext;
    private List<CinemaMovieEntity.MoviesBean> movies;

    public CinemaMovieAdapter(Context context, List<CinemaMovieEntity.MoviesBean> objList) {
        super(context, objList);
        viewContext = context;
        movies = objList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PosterViewHolder ph;

        if (convertView == null) {
            ph = new PosterViewHolder();
            convertView = LayoutInflater.from(viewContext).inflate(R.layout.item_cinema_movie, null);
            ph.poster = (ImageView) convertView.findViewById(R.id.iv);
            //绑定到ViewHolder对象
            convertView.setTag(ph);
        } else {
            //取出ViewHolder对象
            ph = (PosterViewHolder) convertView.getTag();
        }

        //设置数据
        CinemaMovieEntity.MoviesBean entity = movies.get(position);
        // The cast requires the poster's parent in item_cinema_movie to be a RelativeLayout; the
        // params object is edited in place and applied again below.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ph.poster.getLayoutParams();
        // Checked posters are 70 by 98 dp and unchecked ones 58 by 80 dp; each branch sets both
        // sizes, so a recycled poster never keeps the other size.
        if (entity.isCheck()) {
            params.width = DisplayUtils.dp2px(70.0F);
            params.height = DisplayUtils.dp2px(98.0F);
            ph.poster.setBackground(ContextCompat.getDrawable(viewContext, R.drawable.bg_white_stroke));
        } else {
            params.width = DisplayUtils.dp2px(58.0F);
            params.height = DisplayUtils.dp2px(80.0F);
            ph.poster.setBackground(ContextCompat.getDrawable(viewContext, R.drawable.bg_null));
        }
        // Setting the params again requests a new layout, so the changed width and height take
        // effect.
        ph.poster.setLayoutParams(params);

        LoadImage(ph.poster, entity.getPathVerticalS());

        return convertView;
    }

    /**
     * Caches the poster view per inflated row.
     */
    private class PosterViewHolder {
        ImageView poster;
    }
}
