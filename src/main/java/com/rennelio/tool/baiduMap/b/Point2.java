/*
 * Holds a fixed pair of double coordinates; toString prints both values on one line.
 */
package com.rennelio.tool.baiduMap.b;

public class Point2 {


    public final double x;

    public final double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "Point{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }


}
