/*
 * Holds a fixed axis-aligned rectangle with its precomputed center and answers point containment,
 * rectangle containment and overlap tests. Containment includes every edge, but overlap uses
 * strict comparisons, so two rectangles that only share an edge do not intersect.
 */
package com.rennelio.tool.baiduMap.b;

public class Bounds {

    public final double minX;
    public final double maxX;
    public final double minY;
    public final double maxY;
    public final double centerX;
    public final double centerY;

    /**
     * Arguments are ordered minX, maxX, minY, maxY rather than as two corners, e.g. x from 0 to 10
     * gives centerX 5.
     */
    public Bounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        centerX = (minX + maxX) / 2;
        centerY = (minY + maxY) / 2;
    }

    /**
     * 包含一个点
     */
    public boolean contains(double x, double y) {
        return minX <= x && x <= maxX && minY <= y && y <= maxY;
    }

    /**
     * 包含一个点
     */
    public boolean contains(Point2 point) {
        return contains(point.x, point.y);
    }

    /**
     * 包含另一个BOUNDS
     */
    public boolean contains(Bounds other) {
        return other.minX >= minX && other.maxX <= maxX
                && other.minY >= minY && other.maxY <= maxY;
    }

    /**
     * 是否重叠
     */
    public boolean overlaps(double left, double right, double top, double bottom) {
        // Strict comparisons: a range ending at 5 and one starting at 5 do not overlap.
        return left < maxX && minX < right
                && top < maxY && minY < bottom;
    }

    /**
     * 相交
     */
    public boolean intersects(Bounds other) {
        return overlaps(other.minX, other.maxX, other.minY, other.maxY);
    }


}
