/*
 * Shows business districts from a JSON "info" extra as clustered bubble markers on a Baidu map,
 * together with the device's live location. initData parses the entities into MyItem markers whose
 * index matches their list position, and the first entity's converted coordinate becomes the
 * initial map center. Clicking a marker rebuilds every item with only the tapped one checked, then
 * reclusters so its bubble is redrawn highlighted and shows a bottom popup. The popup's enter
 * button opens the details screen and finishes this one. The location client feeds positions into
 * the map's location layer every second until onDestroy stops it and nulls the map view.
 */
package com.rennelio.view.activity.BusinessArea;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.rennelio.tool.util.LocationHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.badgeview.BadgeImageView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class BusinessGroupMapActivity extends BaseActivity implements BaiduMap.OnMapLoadedCallback {

    private BadgeImageView title_left;
    private TextView tvTitle;

    private ViewBusinessMapBinding popuBinding;
    private PopupWindow popupWindow;

    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Clusters and renders the MyItem markers; it is installed as both the map's status-change
     * listener and its marker-click listener.
     */
    private ClusterManager<MyItem> mClusterManager;
    private MapStatus ms;
    /**
     * Item most recently tapped, read by the enter button; it stays null until a marker is
     * clicked.
     */
    private MyItem currentItem;
    /**
     * Marker items whose index equals their position in this list, which the click handler relies
     * on when it calls set(index, ...).
     */
    private List<MyItem> items = new ArrayList<>();
    private List<BusinessGroupEntity.ResultBean> list = new ArrayList<>();
    private String city;

    // 定位相关
    LocationClient mLocClient;
    public MyLocationListenner myListener = new MyLocationListenner();
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float mCurrentAccracy;
    private MyLocationData locData;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    boolean isFirstLoc = true;

    /**
     * Initial map center, taken from the first entity after LocationHelper's conversion; both
     * values stay 0.0 when the list is empty.
     */
    private double lng;
    private double lat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_group_map);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mMapView = (MapView) findViewById(R.id.mMapView);
        mBaiduMap = mMapView.getMap();

        title_left = (BadgeImageView) findViewById(R.id.title_left);

        // The order matters: initData fills items, lat and lng for initCluster, and initPopu
        // creates popuBinding before initListener attaches the enter button handler.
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
        BusinessGroupEntity entity = new Gson().fromJson(info, BusinessGroupEntity.class);
        list.addAll(entity.getResult());

        for (int i = 0; i < list.size(); i++) {
            BusinessGroupEntity.ResultBean o = list.get(i);
            if (i == 0) {
                // The converted pair is read with index 0 as longitude and index 1 as latitude.
                double[] doubles = LocationHelper.getInstance().convertCoordinate(Double.parseDouble(o.getLongitude()), Double.parseDouble(o.getLatitude()));
                lat = doubles[1];
                lng = doubles[0];
            }
            // Markers use the raw coordinates parsed through float, not the converted pair used
            // for the center.
            LatLng latLng = new LatLng(Float.parseFloat(o.getLatitude()), Float.parseFloat(o.getLongitude()));
            MyItem myItem = new MyItem(latLng, i, o);
            items.add(myItem);
        }
    }
    private void initListener(){
        title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        popuBinding.enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,BusinessAreaDeatilsActivity.class);
                // Passes the tapped district's url, the city and the district id to the details
                // screen, then closes the popup and this map.
                intent.putExtra("url",currentItem.getEntity().getSq_url());
                intent.putExtra("city",city);
                intent.putExtra("id",currentItem.getEntity().getId());
                startActivity(intent);
                popupWindow.dismiss();
                finish();

            }
        });
    }
    private void initCluster() {

        //缩放控件不显示
        mMapView.showZoomControls(false);

        // Starts at zoom 8 over the first district; onMapLoaded later zooms to 12.
        ms = new MapStatus.Builder().target(new LatLng(lat, lng)).zoom(8).build();
        mBaiduMap.setOnMapLoadedCallback(this);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));

        mClusterManager = new ClusterManager<MyItem>(this, mBaiduMap);
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);

        mBaiduMap.setOnMarkerClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MyItem>() {
            @Override
            public boolean onClusterClick(Cluster<MyItem> cluster) {
                // Cluster taps get no custom handling here; the handler only returns false.
                return false;
            }
        });
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MyItem>() {
            @Override
            public boolean onClusterItemClick(MyItem myItem) {
                int index = myItem.getIndex();
                MyItem my;

                // Replaces every item with an unchecked copy, then the tapped index with a checked
                // one, so at most one bubble is highlighted. For example, tapping index 2 of 5
                // leaves items 0, 1, 3 and 4 unchecked.
                for (int i = 0; i < items.size(); i++) {
                    MyItem myItem1 = items.get(i);
                    my= new MyItem(myItem1.getPosition(), i, myItem1.getEntity(), false);
                    items.set(i, my);
                }

                my = items.get(index);
                my = new MyItem(my.getPosition(), my.getIndex(), my.getEntity(), true);
                currentItem = my;
                items.set(index, my);

                // Clearing and re-adding makes the manager rebuild its markers, so
                // getBitmapDescriptor redraws each bubble with the new checked state.
                mClusterManager.clearItems();
                mClusterManager.addItems(items);
                mClusterManager.cluster();

                // Closes an open popup before refilling it with the tapped district's name,
                // address and feature text.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

                //显示弹出窗口
                popuBinding.businessGroupName.setText(myItem.getEntity().getCircle_name());
                popuBinding.addrText.setText(myItem.getEntity().getAddress());
                popuBinding.introduceText.setText(myItem.getEntity().getFeature());
                popupWindow.showAtLocation(mMapView, Gravity.BOTTOM, 0, 0);
                return false;
            }
        });
        // Hands the parsed items to the manager before any marker click can occur.
        mClusterManager.addItems(items);
    }

    private void initLocation() {

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // bd09ll asks for Baidu latitude and longitude coordinates, which onReceiveLocation passes
        // unchanged to the location layer.
        option.setCoorType("bd09ll"); // 设置坐标类型
        //设置发起定位请求的间隔为1000ms
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        //使用普通定位模式
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                mCurrentMode, true, null));
        MapStatus.Builder builder = new MapStatus.Builder();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }


    @Override
    protected void onDestroy() {
        // Teardown order: the popup is dismissed, the listener and client are stopped, the
        // location layer is switched off, and then the map view is destroyed and nulled so any
        // late location callback returns early.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        mLocClient.unRegisterLocationListener(myListener);
        mLocClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        super.onDestroy();
        mMapView.onDestroy();
        mMapView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();


    }

    @Override
    public void onMapLoaded() {
        //地图加载完成后缩放到 12 级
        ms = new MapStatus.Builder().zoom(12).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
    }

    /**
     * Cluster item pairing a district entity with its map position and its index in items; the
     * checked flag selects the highlighted bubble.
     */
    public class MyItem implements ClusterItem {
        private final LatLng mPosition;
        private int index;
        private BusinessGroupEntity.ResultBean bean;
        private boolean checked = false;

        public MyItem(LatLng latLng, int index, BusinessGroupEntity.ResultBean bean) {
            mPosition = latLng;
            this.index = index;
            this.bean = bean;
        }

        public MyItem(LatLng latLng, int index, BusinessGroupEntity.ResultBean bean, boolean isChecked) {
            mPosition = latLng;
            this.index = index;
            this.bean = bean;
            this.checked = isChecked;
        }

        public BusinessGroupEntity.ResultBean getEntity() {
            return bean;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            // A fresh bubble view is inflated on each call, showing the entity's r_number text;
            // checked items swap in the click background.
            View view = LayoutInflater.from(context).inflate(R.layout.text_map_bubble, null);
            TextView textView = (TextView) view.findViewById(R.id.text);
            textView.setText(bean.getR_number());
            if (checked) {
                textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_map_text_item_click));
            }
            return BitmapDescriptorFactory.fromView(view);
        }
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
                return;
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            // Accuracy and direction are sent from their fields, which nothing in the class
            // changes from their initial values.
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    private void initPopu() {
        View view = View.inflate(context, R.layout.view_business_map, null);
        popuBinding = DataBindingUtil.bind(view);
        // Full width and content height. It is neither focusable nor closed by outside touches, so
        // it stays open until back, a new marker tap or the enter button dismisses it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.showPopupAnimation);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        //设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open popup and leaves the screen only when no popup is showing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }
}
