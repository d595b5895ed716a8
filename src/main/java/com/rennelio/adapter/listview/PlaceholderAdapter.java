/*
 * Renders no row of its own: getView inflates nothing and returns the convertView it was given,
 * unchanged.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.view.base.BaseAdapter;

/**
 * 占位专用
 */

public class PlaceholderAdapter extends BaseAdapter {

    private Context context;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
