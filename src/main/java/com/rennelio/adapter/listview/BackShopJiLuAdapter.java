/*
 * Shows buyback records from BackShopListEntity, one item_backshop row per record, with its child
 * views cached in a holder kept as the view's tag. The type given to the constructor stays fixed
 * for the adapter and decides, for every row, whether the failure reason line is shown.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.BackShopListEntity;
import com.rennelio.view.base.BaseAdapter;

import java.util.List;

public class BackShopJiLuAdapter extends BaseAdapter {
    private Context context;
    private List<BackShopListEntity.ResultBean> list;
    /**
     * Set once in the constructor, so all rows of one adapter share the same reason visibility.
     */
    private int type;

    public BackShopJiLuAdapter(Context mContext, List<BackShopListEntity.ResultBean> mList, int type1) {
        super(mContext, mList);
        this.context = mContext;
        this.list = mList;
        this.type = type1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BackShopViewHolder backShopViewHolder;
        if (view == null) {
            backShopViewHolder = new BackShopViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_backshop, null);
            backShopViewHolder.seedName = (TextView) view.findViewById(R.id.tv_seedname);
            backShopViewHolder.seedTime = (TextView) view.findViewById(R.id.tv_seedtime);
            backShopViewHolder.money = (TextView) view.findViewById(R.id.tv_money);
            backShopViewHolder.number = (TextView) view.findViewById(R.id.tv_num);
            backShopViewHolder.reason = (TextView) view.findViewById(R.id.tv_reson);
            view.setTag(backShopViewHolder);
        } else {
            backShopViewHolder = (BackShopViewHolder) view.getTag();
        }
        BackShopListEntity.ResultBean item = list.get(i);
        // The seed id fills the name field and the seed count fills the money field, while the
        // record number follows a fixed label.
        backShopViewHolder.seedName.setText(item.getSeed_id());
        backShopViewHolder.number.setText("提现单号：" + item.getBuyback_number());

        backShopViewHolder.money.setText(item.getSeed_count());

        backShopViewHolder.seedTime.setText(item.getCreate_date_time());


        // 仅类型3显示失败原因
        if (type == 3) {
            backShopViewHolder.reason.setVisibility(View.VISIBLE);
            backShopViewHolder.reason.setText("失败原因：" + item.getBuy_error());
        } else {
            // Hidden in this branch as well, so a reused row never keeps the visibility from an
            // earlier bind.
            backShopViewHolder.reason.setVisibility(View.GONE);
        }

        return view;
    }

    private class BackShopViewHolder {
        TextView seedName;
        TextView number;
        TextView money;
        TextView seedTime;
        TextView reason;
    }
}
