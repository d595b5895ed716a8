/*
 * Converts between latitude/longitude and spherical Mercator coordinates on a square world of side
 * worldWidth, with x growing east and y growing south; toLatLng inverts toPoint.
 */
package com.rennelio.tool.baiduMap.b;

import com.baidu.mapapi.model.LatLng;

public class SphericalMercatorProjection {

    final double worldWidth;

    public SphericalMercatorProjection(double worldWidth) {
        this.worldWidth = worldWidth;
    }


    public Point2 toPoint(LatLng latLng) {
        double x = latLng.longitude / 360 + .5;
        double y;

        double siny = Math.sin(Math.toRadians(latLng.latitude));
        // Latitude 0 gives siny 0 and log(1) = 0, so y = 0.5 (mid-height); northern latitudes give
        // y below 0.5.
        y = .5 * Math.log((1 + siny) / (1 - siny)) / -(2 * Math.PI) + .5;

        return new Point2(x * worldWidth, y * worldWidth);
    }

    public LatLng toLatLng(Point2 point2) {
        double x = point2.x / worldWidth - 0.5;
        double lng = x * 360;

        double y = .5 - (point2.y / worldWidth);
        double lat = 90 - Math.toDegrees(Math.atan(Math.exp(-y * 2 * Math.PI)) * 2);

        return new LatLng(lat, lng);
    }
}
