/*
 * Stores items by their point in a region quadtree, so rectangle searches visit only nodes whose
 * area overlaps the query. Items live only in leaves. add and remove route a point downward by
 * comparing it with each node's center. A leaf that grows past MAX_ITEMS splits into four children
 * and pushes its items into them, and search prunes nodes outside the query.
 */
package com.rennelio.tool.baiduMap.c;

import com.rennelio.tool.baiduMap.b.Bounds;
import com.rennelio.tool.baiduMap.b.Point2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PointQuadTree<T extends PointQuadTree.Item> {

    /**
     * Supplies the point used for routing and searching; it is read again on remove, so it must
     * not change while the item is stored.
     */
    public interface Item {
        public Point2 getPoint();
    }

    // Maximum number of items in a node before it is subdivided.
    private static final int MAX_ITEMS = 50;
    // Recursion limit for insertion. Should only effect deeply overlapping items.
    private static final int MAX_DEPTH = 40;

    /**
     * Null while this node is a leaf; subdivide fills it in the order lower-x/lower-y,
     * higher-x/lower-y, lower-x/higher-y, higher-x/higher-y.
     */
    private List<PointQuadTree<T>> children = null;
    /**
     * Items of a leaf, created on first insert; set to null when subdivide hands them to the
     * children.
     */
    private List<T> items;

    private final Bounds bounds;

    private final int depth;

    private PointQuadTree(Bounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }


    public PointQuadTree(double minX, double maxX, double minY, double maxY) {
        this(new Bounds(minX, maxX, minY, maxY));
    }

    public PointQuadTree(Bounds bounds) {
        this(bounds, 0);
    }

    private PointQuadTree(double minX, double maxX, double minY, double maxY, int depth) {
        this(new Bounds(minX, maxX, minY, maxY), depth);
    }

    /**
     * 添加一个点
     */
    public void add(T item) {
        Point2 point = item.getPoint();
        // Points outside the root are dropped silently; the inclusive test keeps points lying on
        // the maximum edges.
        if (bounds.contains(point.x, point.y)) {
            insert(point.x, point.y, item);
        }
    }

    private void insert(double x, double y, T item) {
        if (children != null) {
            // Points on a center line go to the higher-index child, e.g. with centerX 5 a point at
            // x = 5 lands in child 1 or 3.
            if (y < bounds.centerY) {
                if (x < bounds.centerX) {
                    children.get(0).insert(x, y, item);
                } else {
                    children.get(1).insert(x, y, item);
                }
            } else {
                if (x < bounds.centerX) {
                    children.get(2).insert(x, y, item);
                } else {
                    children.get(3).insert(x, y, item);
                }
            }
            return;
        }

        if (items == null) {
            items = new ArrayList<T>();
        }

        items.add(item);

        // The 51st item triggers a split; at depth 40 the leaf keeps growing instead, which stops
        // endless splitting when many items share one point.
        if (items.size() > MAX_ITEMS && depth < MAX_DEPTH) {
            subdivide();
        }
    }

    private void subdivide() {
        // children must be set and items cleared before reinserting, so insert routes each old
        // item to a child instead of appending it here again.
        children = new ArrayList<PointQuadTree<T>>(4);
        children.add(new PointQuadTree<T>(bounds.minX, bounds.centerX, bounds.minY, bounds.centerY, depth + 1));
        children.add(new PointQuadTree<T>(bounds.centerX, bounds.maxX, bounds.minY, bounds.centerY, depth + 1));
        children.add(new PointQuadTree<T>(bounds.minX, bounds.centerX, bounds.centerY, bounds.maxY, depth + 1));
        children.add(new PointQuadTree<T>(bounds.centerX, bounds.maxX, bounds.centerY, bounds.maxY, depth + 1));

        List<T> items = this.items;
        this.items = null;

        for (T item : items) {
            insert(item.getPoint().x, item.getPoint().y, item);
        }
    }

    /**
     * 删除一个点
     */
    public boolean remove(T item) {
        Point2 point = item.getPoint();
        if (bounds.contains(point.x, point.y)) {
            return removeFrom(point.x, point.y, item);
        } else {
            return false;
        }
    }

    /**
     * Uses the same routing as insert, so only the one leaf that could hold the point is checked;
     * List.remove matches by equals.
     */
    private boolean removeFrom(double x, double y, T item) {
        if (children != null) {
            if (y < bounds.centerY) {
                if (x < bounds.centerX) {
                    return children.get(0).removeFrom(x, y, item);
                } else {
                    return children.get(1).removeFrom(x, y, item);
                }
            } else {
                if (x < bounds.centerX) {
                    return children.get(2).removeFrom(x, y, item);
                } else {
                    return children.get(3).removeFrom(x, y, item);
                }
            }
        }

        // An empty leaf has no item list yet
        return items != null && items.remove(item);
    }

    public void clear() {
        children = null;
        if (items != null) {
            items.clear();
        }
    }

    public Collection<T> search(Bounds searchBounds) {
        final List<T> results = new ArrayList<T>();
        search(searchBounds, results);
        return results;
    }

    private void search(final Bounds searchBounds, final Collection<T> results) {
        if (!bounds.intersects(searchBounds)) {
            return;
        }

        if (children != null) {
            for (PointQuadTree<T> quadTree : children) {
                quadTree.search(searchBounds, results);
            }
        } else if (items != null) {
            // When the query covers the whole leaf, every item is added without testing its point.
            if (searchBounds.contains(bounds)) {
                results.addAll(items);
            } else {
                for (T item : items) {
                    if (searchBounds.contains(item.getPoint())) {
                        results.add(item);
                    }
                }
            }
        }
    }

}
