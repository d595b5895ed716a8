/*
 * Binds movies to rows with poster, title, actors, score, 3D and IMAX badges, and a type line
 * whose content depends on displayMode. The mode is read on every getView call. Mode 1 shows the
 * movie type and the buy button. Every other value, including the default 0 before any
 * setDisplayMode call, shows the publish time with the release suffix and hides the button.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.MovieMainEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class MovieListAdapter extends BaseAdapter {
    private int displayMode; // 正在热映模式或即将上映模式
    private Context context;// 运行上下文
    private List<MovieMainEntity.MoviesBean> items;// 信息集合

    // 构造器
    public MovieListAdapter(Context context, List<MovieMainEntity.MoviesBean> items) {
        super(context, items);
        this.context = context;
        this.items = items;
    }

    /**
     * Affects rows bound after the call; rows already on screen show the old mode until the list
     * binds them again.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder ;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_movie_list, null);
            holder.tvTitle = (TextView)convertView
                    .findViewById(R.id.tv_title);
            holder.tvPerformer = (TextView)convertView
                    .findViewById(R.id.tv_performer);
            holder.tvType= (TextView)convertView
                    .findViewById(R.id.tv_type);
            holder.tvScore = (TextView)convertView
                    .findViewById(R.id.tv_score);
            holder.tvBuy= (TextView)convertView
                    .findViewById(R.id.tv_buy);
            holder.ivPoster = (ImageView)convertView
                    .findViewById(R.id.iv);
            holder.ivThreeD = (ImageView)convertView
                    .findViewById(R.id.iv_3d);
            holder.ivImax = (ImageView)convertView
                    .findViewById(R.id.iv_imax);
            holder.ivPower = (ImageView)convertView
                    .findViewById(R.id.iv_power);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder2) convertView.getTag();
        }
        final MovieMainEntity.MoviesBean bean = items.get(position);
        holder.tvTitle.setText(bean.getMovieName());
        holder.tvPerformer.setText(bean.getActor());
        // Both branches set text and visibility so a recycled row never keeps the buy button or
        // type text of the other mode.
        if(displayMode == 1){
            holder.tvType.setText(bean.getMovieType());
            holder.tvBuy.setVisibility(View.VISIBLE);
        }else {
            holder.tvType.setText(bean.getPublishTime()+"上映");
            holder.tvBuy.setVisibility(View.GONE);
        }
        holder.tvScore.setText(bean.getScore());
        // Runs on each bind with the address from getPathVerticalS, so the reused poster view is
        // pointed at the current movie's image.
        LoadImage(holder.ivPoster,bean.getPathVerticalS());
        // 是否显示3D标志
        if(bean.isHas3D()){
            // Visibility is set in both branches because a recycled row may carry the badge state
            // of another movie; the IMAX badge below follows the same rule.
            holder.ivThreeD.setVisibility(View.VISIBLE);
        }else {
            holder.ivThreeD.setVisibility(View.GONE);
        }
        // 是否显示IMAX标志
        if(bean.isHasImax()){
            holder.ivImax.setVisibility(View.VISIBLE);
        }else {
            holder.ivImax.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ViewHolder2 {
        private TextView tvTitle;
        private TextView tvPerformer;
        private TextView tvType ;
        private TextView tvScore ;
        private TextView tvBuy;
        private ImageView ivPoster;
        private ImageView ivThreeD;
        private ImageView ivImax;
        private ImageView ivPower;
    }
}
