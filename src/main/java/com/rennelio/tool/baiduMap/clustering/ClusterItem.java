package com.rennelio.tool.baiduMap.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * Deal with Baidu Marker
 */
public interface ClusterItem {
    /**
     * 获取cluster的真实bitmap
     */
    BitmapDescriptor getBitmapDescriptor();

    /**
     * 返回item的位置坐标
     */
    LatLng getPosition();
}
