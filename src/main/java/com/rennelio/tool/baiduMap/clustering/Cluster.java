package com.rennelio.tool.baiduMap.clustering;

import com.baidu.mapapi.model.LatLng;

import java.util.Collection;

/**
 * 集群
 */
public interface Cluster<T extends ClusterItem> {

    /**
     * Gets the position for the cluster
     */
    LatLng getPosition();

    /**
     * 获取cluster中ClusterItem的个数
     */
    int getSize();

    /**
     * 获取cluster中所有的ClusterItem, 注意不能修改item中的坐标属性, 否则会异常.
     */
    Collection<T> getItems();
}
