/*
 * getView hands back whatever view it receives and inflates nothing, so a null view stays null.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.view.base.BaseAdapter;

/**
 * 商品详情
 */

public class CommodityDetailsAdapter extends BaseAdapter {
    private Context context;

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        return view;
    }
}
