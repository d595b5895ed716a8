/*
 * Groups map points that lie close together at the current zoom into numbered bubbles, and draws
 * the other points with their own icons. addItem and addItems store points in both an ordered set
 * and a quad tree, but nothing is drawn until cluster() runs, either when called directly or from
 * onMapStatusChangeFinish. cluster() reads the zoom, getClusters groups the points, and render
 * replaces the markers it drew before. render also fills two marker maps, which onMarkerClick uses
 * to send a tap to the cluster listener or the item listener. These callbacks only arrive once the
 * manager is registered as the map's status-change and marker-click listener.
 */
package com.rennelio.tool.baiduMap.clustering;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.rennelio.tool.baiduMap.b.Bounds;
import com.rennelio.tool.baiduMap.b.Point2;
import com.rennelio.tool.baiduMap.b.SphericalMercatorProjection;
import com.rennelio.tool.baiduMap.c.PointQuadTree;
import com.rennelio.tool.baiduMap.ui.IconGenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 点聚合：按当前缩放级别把相距较近的点合成一个带数量的气泡，单个点用它自己的图标。
 * 地图状态改变结束时重新聚合；点击气泡或单点时回调对应的监听。
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

    /**
     * 聚合半径（256 像素宽的世界坐标下的像素）
     */
    private static final int MAX_DISTANCE_AT_ZOOM = 100;
    /**
     * 不小于此数量的点才画成聚合气泡
     */
    private static final int MIN_CLUSTER_SIZE = 2;

    /**
     * Every item's point is projected with this one instance, and the quad tree below spans 0 to 1
     * on both axes; getClusters divides its pixel radius by the world's pixel width to work in
     * that same range.
     */
    private static final SphericalMercatorProjection PROJECTION = new SphericalMercatorProjection(1);

    private final BaiduMap map;
    private final IconGenerator iconGenerator;

    /**
     * Insertion order decides which point starts a cluster in getClusters. QuadItem equality
     * follows the wrapped item, so an item equal to one already added is dropped and never reaches
     * the quad tree.
     */
    private final Set<QuadItem<T>> items = new LinkedHashSet<>();
    private final PointQuadTree<QuadItem<T>> quadTree = new PointQuadTree<>(0, 1, 0, 1);

    /**
     * Every marker drawn by the last render, so the next render can remove them all; each is also
     * a key in exactly one of the two maps below, which tell a bubble from a single point.
     */
    private final List<Marker> markers = new ArrayList<>();
    private final Map<Marker, Cluster<T>> markerToCluster = new HashMap<>();
    private final Map<Marker, T> markerToItem = new HashMap<>();

    /**
     * Starts at -1 so the first finished status change sees a different zoom.
     */
    private float previousZoom = -1;

    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    public ClusterManager(Context context, BaiduMap map) {
        this.map = map;
        this.iconGenerator = new IconGenerator(context);
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    public void addItems(Collection<T> newItems) {
        for (T item : newItems) {
            addItem(item);
        }
    }

    public void addItem(T item) {
        QuadItem<T> quadItem = new QuadItem<>(item);
        if (items.add(quadItem)) {
            quadTree.add(quadItem);
        }
    }

    /**
     * Only the data is cleared; markers already drawn stay on the map until cluster() renders
     * again.
     */
    public void clearItems() {
        items.clear();
        quadTree.clear();
    }

    /**
     * 按当前缩放级别重新聚合并重画所有标记。
     */
    public void cluster() {
        MapStatus status = map.getMapStatus();
        // When the map reports no status, zoom 12 is used so clustering still runs.
        float zoom = status != null ? status.zoom : 12;
        render(getClusters(zoom));
    }

    private Set<Cluster<T>> getClusters(float zoom) {
        // The zoom is cut to a whole level, and the 100-pixel radius is divided by the world's
        // width in pixels at that level (256 times 2 to the zoom). At zoom 12.7: discreteZoom 12,
        // span = 100 / 4096 / 256 ≈ 0.0000954.
        int discreteZoom = (int) zoom;
        double zoomSpecificSpan = MAX_DISTANCE_AT_ZOOM / Math.pow(2, discreteZoom) / 256;

        Set<QuadItem<T>> visited = new HashSet<>();
        Set<Cluster<T>> results = new LinkedHashSet<>();
        Map<QuadItem<T>, Double> distanceToCluster = new HashMap<>();
        Map<QuadItem<T>, StaticCluster<T>> itemToCluster = new HashMap<>();

        // Each candidate not yet taken by an earlier cluster starts a search over a square of side
        // span centred on its own point.
        for (QuadItem<T> candidate : items) {
            if (visited.contains(candidate)) {
                continue;
            }
            Collection<QuadItem<T>> clusterItems = quadTree.search(createBoundsFromSpan(candidate.getPoint(), zoomSpecificSpan));
            // A lone point becomes its own one-item cluster, since QuadItem is a Cluster, with
            // distance 0, the smallest possible.
            if (clusterItems.size() == 1) {
                results.add(candidate);
                visited.add(candidate);
                distanceToCluster.put(candidate, 0d);
                continue;
            }
            // Otherwise a cluster is placed at the candidate's own position, not at the mean of
            // its points.
            StaticCluster<T> cluster = new StaticCluster<>(candidate.getPosition());
            results.add(cluster);
            for (QuadItem<T> clusterItem : clusterItems) {
                // Each found point goes to the nearest cluster centre. If an earlier cluster holds
                // it at a smaller squared distance, it stays there. On a tie, or when this centre
                // is closer, it moves here and is removed from the earlier StaticCluster, which
                // may shrink below two items.
                Double existingDistance = distanceToCluster.get(clusterItem);
                double distance = distanceSquared(clusterItem.getPoint(), candidate.getPoint());
                if (existingDistance != null) {
                    // 已属于更近的聚合
                    if (existingDistance < distance) {
                        continue;
                    }
                    StaticCluster<T> previous = itemToCluster.get(clusterItem);
                    if (previous != null) {
                        previous.remove(clusterItem.item);
                    }
                }
                distanceToCluster.put(clusterItem, distance);
                cluster.add(clusterItem.item);
                itemToCluster.put(clusterItem, cluster);
            }
            // All found points are marked visited, including those that stayed with an earlier
            // cluster, so none of them starts a cluster of its own.
            visited.addAll(clusterItems);
        }
        return results;
    }

    private void render(Set<Cluster<T>> clusters) {
        // Old markers are removed and both lookup maps emptied first, so taps can only reach
        // markers of this render.
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        markerToCluster.clear();
        markerToItem.clear();

        for (Cluster<T> cluster : clusters) {
            // Clusters below MIN_CLUSTER_SIZE are drawn as separate markers, each with its item's
            // own icon. These are lone QuadItems and StaticClusters that lost points to a nearer
            // centre; a cluster left empty draws nothing.
            if (cluster.getSize() < MIN_CLUSTER_SIZE) {
                for (T item : cluster.getItems()) {
                    Marker marker = (Marker) map.addOverlay(new MarkerOptions()
                            .position(item.getPosition())
                            .icon(item.getBitmapDescriptor()));
                    markers.add(marker);
                    markerToItem.put(marker, item);
                }
            } else {
                // A larger cluster gets one marker at the cluster position, whose icon is the item
                // count drawn by IconGenerator.
                Marker marker = (Marker) map.addOverlay(new MarkerOptions()
                        .position(cluster.getPosition())
                        .icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(String.valueOf(cluster.getSize())))));
                markers.add(marker);
                markerToCluster.put(marker, cluster);
            }
        }
    }

    public void onMapStatusChangeStart(MapStatus status) {
    }

    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    /**
     * 缩放级别变化后重新聚合。
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // Reclusters when the map gives no status, when the zoom differs from the last one
        // handled, or when nothing is drawn yet; a pan at the same zoom keeps the current markers.
        if (status == null || status.zoom != previousZoom || markers.isEmpty()) {
            previousZoom = status != null ? status.zoom : -1;
            cluster();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A tap is routed by whichever map holds the marker; false is returned when no listener is
        // set or the marker was not drawn by this manager.
        Cluster<T> cluster = markerToCluster.get(marker);
        if (cluster != null) {
            return onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
        }
        T item = markerToItem.get(marker);
        if (item != null) {
            return onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item);
        }
        return false;
    }

    private static Bounds createBoundsFromSpan(Point2 p, double span) {
        // A square of side span centred on p: at zoom 12 it reaches about 0.0000477 each way.
        double halfSpan = span / 2;
        return new Bounds(p.x - halfSpan, p.x + halfSpan, p.y - halfSpan, p.y + halfSpan);
    }

    private static double distanceSquared(Point2 a, Point2 b) {
        // Squared distances keep the same order as real distances, so no square root is needed for
        // the comparisons in getClusters.
        return (a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y);
    }

    /**
     * 一个点在四叉树里的包装，本身也是只含它一个点的聚合。
     */
    private static class QuadItem<T extends ClusterItem> implements PointQuadTree.Item, Cluster<T> {
        private final T item;
        private final Point2 point;
        private final LatLng position;
        private final Set<T> singleton;

        /**
         * The position, the projected point and the one-item collection are computed once here,
         * because getClusters reads the point over and over.
         */
        private QuadItem(T item) {
            this.item = item;
            this.position = item.getPosition();
            this.point = PROJECTION.toPoint(position);
            this.singleton = java.util.Collections.singleton(item);
        }

        @Override
        public Point2 getPoint() {
            return point;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public int getSize() {
            return 1;
        }

        @Override
        public Collection<T> getItems() {
            return singleton;
        }

        @Override
        public int hashCode() {
            return item.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof QuadItem && ((QuadItem<?>) other).item.equals(item);
        }
    }

    /**
     * 位置固定的聚合。
     */
    private static class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng center;
        /**
         * A list, not a set: remove drops the first element equal to the item, and getItems hands
         * out this same list.
         */
        private final List<T> clusterItems = new ArrayList<>();

        private StaticCluster(LatLng center) {
            this.center = center;
        }

        private void add(T item) {
            clusterItems.add(item);
        }

        private void remove(T item) {
            clusterItems.remove(item);
        }

        @Override
        public LatLng getPosition() {
            return center;
        }

        @Override
        public int getSize() {
            return clusterItems.size();
        }

        @Override
        public Collection<T> getItems() {
            return clusterItems;
        }
    }
}
