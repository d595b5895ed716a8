/*
 * Shows a group's sub-merchants as numbered, clustered markers on a Baidu map, with the user's own
 * location drawn on top. onCreate reads a JSON merchant list from the intent into BusinessItem
 * objects, each with an index equal to its position in items. It then builds the popup, listeners,
 * location client and cluster manager in that order, because later steps use what earlier ones
 * create. Tapping a marker rebuilds items so only that marker is selected, re-clusters, and shows
 * a bottom popup whose button opens the URL of currentItem. onDestroy stops location updates and
 * nulls mMapView so late location fixes are ignored.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.rennelio.R;
import com.rennelio.databinding.ViewBusinessMapBinding;
import com.rennelio.entity.BusinessGroupEntity;
import com.rennelio.tool.baiduMap.clustering.Cluster;
import com.rennelio.tool.baiduMap.clustering.ClusterItem;
import com.rennelio.tool.baiduMap.clustering.ClusterManager;
import com.rennelio.view.activity.BusinessArea.WebViewAreaActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.badgeview.BadgeImageView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 集团子商户地图位置
 */
public class BusinessGroupMapActivity extends BaseActivity implements BaiduMap.OnMapLoadedCallback {
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Markers given to the cluster manager; entry i always has index i, which selectItem relies on
     * to find the tapped entry.
     */
    private List<BusinessItem> items = new ArrayList<>();
    private List<BusinessGroupEntity.ResultBean> list = new ArrayList<>();
    /**
     * Centre for the first camera move, taken from the first merchant; both stay 0 when the result
     * list is empty.
     */
    private float lat, lng;
    private ClusterManager<BusinessItem> mClusterManager;
    private String city;
    private TextView tvTitle;
    private BadgeImageView title_left;
    // 定位相关
    LocationClient mLocClient;
    public LocationReceiver myListener = new LocationReceiver();
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float mCurrentAccracy;
    private MyLocationData locData;
    boolean isFirstLoc = true;
    //marker 详情弹框
    private PopupWindow popupWindow;
    private ViewBusinessMapBinding popuBinding;
    private MapStatus mapStatus;
    /**
     * Last tapped item, read by the popup's enter button; it is null until selectItem runs, which
     * is also the only place the popup is shown.
     */
    private BusinessItem currentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_group_map);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mMapView = (MapView) findViewById(R.id.mMapView);
        mBaiduMap = mMapView.getMap();
        title_left = (BadgeImageView) findViewById(R.id.title_left);
        initData();
        initPopu();
        initListener();
        initLocation();
        initCluster();
    }

    private void initData() {
        Intent intent = getIntent();
        String info = intent.getStringExtra("info");
        city = intent.getStringExtra("city");
        tvTitle.setText(city);
        // The info extra holds a serialized BusinessGroupEntity; a coordinate string that is not a
        // number makes Float.parseFloat throw NumberFormatException out of onCreate.
        BusinessGroupEntity entity = new Gson().fromJson(info, BusinessGroupEntity.class);
        list.addAll(entity.getResult());
        for (int i = 0; i < list.size(); i++) {
            BusinessGroupEntity.ResultBean bean = list.get(i);
            if (i == 0) {
                lat = Float.parseFloat(bean.getLatitude());
                lng = Float.parseFloat(bean.getLongitude());
            }
            LatLng cc = new LatLng(Float.parseFloat(bean.getLatitude()), Float.parseFloat(bean.getLongitude()));
            // Index i is both the marker label (i + 1) and the key selectItem uses to look the
            // entry up in items.
            items.add(new BusinessItem(cc, i, bean));
        }
    }

    private void initListener() {
        title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        popuBinding.enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewAreaActivity.class);//跳转经营区域管理界面
                // currentItem was set by selectItem just before the popup was shown, so this opens
                // the merchant whose details are on screen.
                intent.putExtra("url", currentItem.getBean().getSq_url());
                intent.putExtra("city", city);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
    }

    //初始化集群聚合
    private void initCluster() {
        mMapView.showZoomControls(false);
        // Starts at zoom 8 over the first merchant; onMapLoaded later raises the zoom to 12.
        mapStatus = new MapStatus.Builder().target(new LatLng(lat, lng)).zoom(8f).build();
        mBaiduMap.setOnMapLoadedCallback(this);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        mClusterManager = new ClusterManager<>(this, mBaiduMap);
        // The cluster manager gets camera changes, so it can recompute clusters, and marker taps,
        // so it can call the listeners set below.
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
        mBaiduMap.setOnMarkerClickListener(mClusterManager);

        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<BusinessItem>() {
            @Override
            public boolean onClusterClick(Cluster<BusinessItem> cluster) {

                return false;
            }
        });
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener() {
            @Override
            public boolean onClusterItemClick(ClusterItem clusterItem) {
                return selectItem((BusinessItem) clusterItem);
            }

            // The marker bitmap is built from the selected flag, so every entry is replaced by an
            // unselected copy and the tapped one by a selected copy. Clearing, re-adding and
            // re-clustering then redraws all markers. For example, tapping the bubble labelled 3
            // selects items.get(2).
            public boolean selectItem(BusinessItem clickItem) {
                int index = clickItem.getIndex();
                for (int i = 0; i < items.size(); i++) {
                    BusinessItem item = items.get(i);
                    BusinessItem unselectedItem = new BusinessItem(item.getPosition(), i, item.getBean(), false);
                    items.set(i, unselectedItem);
                }
                BusinessItem tappedItem = items.get(index);
                BusinessItem selectedItem = new BusinessItem(tappedItem.getPosition(), tappedItem.getIndex(),
                        tappedItem.getBean(), true);
                currentItem = selectedItem;
                items.set(index, selectedItem);
                mClusterManager.clearItems();
                mClusterManager.addItems(items);
                mClusterManager.cluster();
                // Dismissed first so showAtLocation is never called on a window that is already
                // showing when a second marker is tapped.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popuBinding.businessGroupName.setText(clickItem.getBean().getCircle_name());
                popuBinding.addrText.setText(clickItem.getBean().getAddress());
                popuBinding.introduceText.setText(clickItem.getBean().getFeature());
                popupWindow.showAtLocation(mMapView, Gravity.BOTTOM, 0, 0);
                return false;
            }
        });
        // Initial unselected set; selectItem later replaces these items wholesale.
        mClusterManager.addItems(items);
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Requests a fix every 1000 ms; each fix is delivered to
        // LocationReceiver.onReceiveLocation.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // NORMAL mode draws the location dot without making the camera follow it; the null marker
        // keeps the default icon.
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                mCurrentMode, true, null));
        MapStatus.Builder builder = new MapStatus.Builder();
        // An overlook of 0 gives a flat, untilted view.
        builder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                .newMapStatus(builder.build()));
    }

    /**
     * Merchant marker whose look depends on index and selected; selectItem swaps in new instances
     * instead of calling setSelected.
     */
    public class BusinessItem implements ClusterItem {
        private int index;
        private BusinessGroupEntity.ResultBean bean;
        private final LatLng position;
        private boolean selected = false;

        public BusinessItem(LatLng position, int index, BusinessGroupEntity.ResultBean bean) {
            this.position = position;
            this.index = index;
            this.bean = bean;
        }

        public BusinessItem(LatLng position, int index, BusinessGroupEntity.ResultBean bean, boolean selected) {
            this.position = position;
            this.index = index;
            this.bean = bean;
            this.selected = selected;
        }

        public BusinessGroupEntity.ResultBean getBean() {
            return bean;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            // A fresh view is inflated and rendered to a bitmap on each call, so a changed
            // selected flag only shows once the items are re-added and clustered.
            View view = LayoutInflater.from(context).inflate(R.layout.text_map_bubble, null);
            TextView textView = (TextView) view.findViewById(R.id.text);
            // The label is 1-based: index 0 shows "1".
            String name = String.valueOf(index + 1);
            textView.setText(name);
            // Unselected bubbles keep the layout's default background.
            if (selected) {
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_map_text_item_click));
            }
            return BitmapDescriptorFactory.fromView(view);
        }
    }


    @Override
    protected void onDestroy() {
        // The listener is removed and the client stopped before the map is destroyed; nulling
        // mMapView makes any fix still delivered return early in onReceiveLocation.
        super.onDestroy();
        mLocClient.unRegisterLocationListener(myListener);
        mLocClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        mMapView.onPause();
    }

    @Override
    public void onMapLoaded() {
        // Only the zoom is given here, raising it from the 8 used in initCluster to 12 once the
        // map has finished loading.
        mapStatus = new MapStatus.Builder().zoom(12f).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    /**
     * 定位SDK监听函数
     */
    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            // Only the my-location overlay is updated; the camera is not moved to the fix.
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            // Direction is taken from mCurrentDirection, which this class keeps at 0.
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);

        }

        public void onLocationUpdate(BDLocation location) {

        }
    }

    private void initPopu() {
        // Bound through data binding so selectItem can fill the name, address and feature fields
        // via popuBinding.
        View view = View.inflate(context, R.layout.view_business_map, null);
        popuBinding = DataBindingUtil.bind(view);
        popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.showPopupAnimation);
        popupWindow.setOutsideTouchable(false);
        // Not focusable, so the back key still reaches the activity, where onBackPressed closes
        // the popup first, and the map stays touchable while the popup is shown.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void onBackPressed() {
        // The first back press closes the popup; the next one leaves the screen.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }
}
