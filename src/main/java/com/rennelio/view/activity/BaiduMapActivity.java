/*
 * Shows a destination on a map page. The caller passes its coordinates, name, image and address as
 * intent extras; the page centers the map on that point, prints the straight-line distance from
 * the helper's stored position, and asks the route search for a walking route whose total length
 * is appended to the address. onCreate sets up transparent system bars, then init reads the
 * extras, binds the views and starts the route search, then initLocation configures the map,
 * starts the location client and places the location marker at the destination. mCurrentLat and
 * mCurrentLon hold the destination throughout, and both navigation hand-offs reuse them. onDestroy
 * releases the map view, the route search and the location client that these steps create.
 */
package com.rennelio.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.rennelio.R;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.LocationHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度地图
 */
public class BaiduMapActivity extends BaseActivity implements BaiduMap.OnMapLoadedCallback {

    private ImageView iv_pic;
    private ImageView iv_back;
    private TextView tv_name;
    private TextView tv_distance;
    private TextView tv_addr;
    private TextView tv_look;

    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private RoutePlanSearch search;

    private LocationClient mLocClient;
    /**
     * Destination latitude and longitude, read from the lat and lon extras; they stay 0.0 when the
     * extras are absent.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    /**
     * Accuracy and direction feed only the location data built once in initLocation; nothing in
     * this class updates them afterwards.
     */
    private float mCurrentAccracy = 0.0f;
    private MyLocationData locData;
    /**
     * Written only by onMapLoaded.
     */
    private MapStatus mapStatus;
    private int mCurrentDirection = 0;
    private MyLocationConfiguration.LocationMode mCurrentMode;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        /** 5.0以上设置状态栏背景透明 */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);

        }
        setContentView(R.layout.activity_baidu_map);
        // 设置状态栏字体黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        //控件初始化
        init();

        //初始化地图
        initLocation();
    }

    /**
     * Must run before initLocation, which needs mMapView bound here and the destination
     * coordinates read here. It also fills the distance label and fires the walking search, whose
     * result arrives later through the listener.
     */
    private void init() {
        Intent intent = getIntent();
        mCurrentLat = intent.getDoubleExtra("lat", mCurrentLat);
        mCurrentLon = intent.getDoubleExtra("lon", mCurrentLon);

        //获取地图控件引用
        mMapView = (MapView) findViewById(R.id.mMapView);
        iv_pic = (ImageView) findViewById(R.id.iv_pic);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_distance = (TextView) findViewById(R.id.tv_distance);
        tv_addr = (TextView) findViewById(R.id.tv_addr);
        tv_look = (TextView) findViewById(R.id.tv_look);

        // Pushes the back button down by the status bar height, because the layout-fullscreen
        // flags let content draw under the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_back.getLayoutParams();
        layoutParams.topMargin = DisplayUtils.getStatusBarHeight();
        iv_back.setLayoutParams(layoutParams);
        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        tv_look.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Prefers the package com.baidu.BaiduMap, falls back to com.autonavi.minimap, and
                // shows a toast only when neither is installed.
                if (isAvilible(context, "com.baidu.BaiduMap")) {
                    openBaiduNavi();
                } else if (isAvilible(context, "com.autonavi.minimap")) {
                    openGaoDeNavi();
                } else {
                    Toast("尚未安装地图应用");
                }
            }
        });

        tv_name.setText(intent.getStringExtra("name"));
        LoadImage(iv_pic, intent.getStringExtra("img"));

        // The helper's stored position is an array of strings, read here as longitude at index 0
        // and latitude at index 1, and each is parsed to a double.
        double myLon = Double.parseDouble(LocationHelper.getInstance().getLatLng()[0]);
        double myLat = Double.parseDouble(LocationHelper.getInstance().getLatLng()[1]);
        LatLng myPoint = new LatLng(myLat, myLon);
        LatLng targetPoint = new LatLng(mCurrentLat, mCurrentLon);
        // Straight-line distance in meters, truncated by the int cast, so 152.7 shows as 152m.
        double dis = DistanceUtil.getDistance(myPoint, targetPoint);
        tv_distance.setText(String.valueOf((int) dis) + "m");

        // 路线规划
        search = RoutePlanSearch.newInstance();
        // Only walking results are handled; the other callbacks stay empty because only
        // walkingSearch is issued below.
        OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
                if (walkingRouteResult != null && walkingRouteResult.getRouteLines() != null) {
                    // Sums the step lengths of the first returned route only, so steps of 120 and
                    // 80 meters give 200m. A missing or empty route list leaves the address text
                    // untouched.
                    if (walkingRouteResult.getRouteLines().size() > 0) {
                        int disTance = 0;
                        List<WalkingRouteLine> routeList = walkingRouteResult.getRouteLines();
                        for (WalkingRouteLine.WalkingStep step : routeList.get(0).getAllStep()) {
                            disTance = disTance + step.getDistance();
                        }
                        // The address extra gets a grey suffix in HTML font markup, which fromHtml
                        // turns into styled text.
                        String address = intent.getStringExtra("address") + "<font color='#999999'>|距您步行" + disTance + "m</font>";
                        Spanned text = null;
                        // Uses the flags overload on Nougat and later, where the single-argument
                        // form is deprecated.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            text = Html.fromHtml(address, Html.FROM_HTML_MODE_LEGACY);
                        } else {
                            //noinspection deprecation
                            text = Html.fromHtml(address);
                        }
                        tv_addr.setText(text);
                    }
                }
            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }
        };
        // 设置规划路线检索监听者
        search.setOnGetRoutePlanResultListener(listener);
        // The start node is the helper's stored position and the end node is the destination, both
        // built as LatLng points above.
        PlanNode stNode = PlanNode.withLocation(myPoint);
        PlanNode enNode = PlanNode.withLocation(targetPoint);
        search.walkingSearch((new WalkingRoutePlanOption()).from(stNode).to(enNode));
    }

    /**
     * Tears down the map view, then the route search, then the location client; the view reference
     * is dropped after its destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        mMapView = null;
        search.destroy();
        mLocClient.stop();
    }

    /**
     * The MapView needs the host's resume and pause forwarded to it; onDestroy completes the same
     * lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    public void onMapLoaded() {
        mapStatus = new MapStatus.Builder().zoom(8).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

    }

    /**
     * Enables the my-location layer, starts location updates, centers the camera at zoom 18 on the
     * destination, and places the my-location marker there using the nearby_position icon.
     */
    private void initLocation() {
        //获取地图对象
        mBaiduMap = mMapView.getMap();
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //隐藏缩放控件
        mMapView.showZoomControls(false);

        // 定位初始化
        mLocClient = new LocationClient(this);

        // GPS on, bd09ll coordinates, and a 1000 ms request interval.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        double lon = mCurrentLon;
        double lat = mCurrentLat;
        // convertCoordinate takes longitude first and returns an array read here as longitude at 0
        // and latitude at 1. The converted point feeds both the camera target and the location
        // data, which is built with accuracy 0 and direction 0.
        double[] dst_latlng = LocationHelper.getInstance().convertCoordinate(lon, lat);
        LatLng myPoint = new LatLng(dst_latlng[1], dst_latlng[0]);
        Log(myPoint.latitude);
        Log(myPoint.longitude);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;

        View.inflate(context, R.layout.view_business_point, null);

        // NORMAL mode, with direction shown and a custom marker bitmap.
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true,
                BitmapDescriptorFactory.fromResource(R.mipmap.nearby_position)));
        //设置地图zoom到18
        MapStatus mMapStatus = new MapStatus.Builder().target(myPoint).zoom(18).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.animateMapStatus(mMapStatusUpdate);

        // 定位数据
        locData = new MyLocationData.Builder()
                .accuracy(mCurrentAccracy)
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(mCurrentDirection)
                .latitude(dst_latlng[1])
                .longitude(dst_latlng[0])
                .build();

        // 设置定位数据
        mBaiduMap.setMyLocationData(locData);
    }


    /*
     * 验证是否安装了该应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从packageInfos中将包名逐一取出，存入packageNames中
        if (packageInfos != null) {
            // Collects every installed package name, then checks membership; a null package list
            // leaves the list empty, so the result is false.
            for (int i = 0; i < packageInfos.size(); i++) {
                packageNames.add(packageInfos.get(i).packageName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * 打开百度地图导航
     */
    private void openBaiduNavi() {
        // Builds a baidumap navi URI with the destination as lat,lon plus type=TIME, for example
        // location=31.2,121.4, and pins the intent to that package so only that app receives it.
        StringBuffer stringBuffer = new StringBuffer()
                .append("baidumap://map/navi?location=")
                .append(mCurrentLat).append(",").append(mCurrentLon)
                .append("&type=TIME");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.baidu.BaiduMap");
        startActivity(intent);
    }

    /**
     * 打开高德导航
     */
    private void openGaoDeNavi() {
        // Builds an androidamap navi URI carrying sourceApplication, lat, lon, dev=1 and style=0;
        // the intent is limited to package com.autonavi.minimap.
        StringBuffer stringBuffer = new StringBuffer()
                .append("androidamap://navi?sourceApplication=")
                .append("yitu8_driver").append("&lat=")
                .append(mCurrentLat).append("&lon=").append(mCurrentLon)
                .append("&dev=").append(1)
                .append("&style=").append(0);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }
}
