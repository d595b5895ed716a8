// Stand-in for the Baidu map SDK (not served; a native map renderer fed by Baidu's servers).
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
