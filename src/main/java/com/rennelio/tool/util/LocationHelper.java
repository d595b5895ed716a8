/*
 * Wraps one Baidu location client set up for high-accuracy fixes that carry an address, and
 * forwards each fix to a single callback. Separately it stores and reads longitude, latitude, city
 * and address as strings through PreferenceCache, and offers a pure arithmetic coordinate
 * transform. getInstance returns null until init has run, and setCallback has to come before
 * start.
 */
package com.rennelio.tool.util;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.rennelio.api.PrefKeys;

public final class LocationHelper {
    private LocationClient locationClient = null;
    private BDLocationListener locationListener;
    private Context context;
    private LocationCallback callback;
    /**
     * Replaced on every init call, so an earlier helper and its client are no longer reachable
     * through getInstance.
     */
    private static LocationHelper instance;

    private LocationHelper(Context context) {
        locationListener = new LocationListener();
        this.context = context;
        locationClient = new LocationClient(context);
        locationClient.registerLocationListener(locationListener);

        //定位模式设置
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Fixes arrive in the gcj02 coordinate type requested here.
        option.setCoorType("gcj02");
        option.setScanSpan(10000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(false);
        option.setIsNeedLocationDescribe(false);
        option.setIsNeedLocationPoiList(false);
        option.SetIgnoreCacheException(true);
        option.setEnableSimulateGps(true);
        locationClient.setLocOption(option);
    }

    public static LocationHelper init(Context context) {
        instance = new LocationHelper(context);
        return instance;
    }

    public static LocationHelper getInstance() {
        return instance;
    }

    /**
     * Does nothing if the client is already running, and returns the static instance rather than
     * this; the two are the same unless init ran again.
     */
    public LocationHelper start() {
        if (locationClient.isStarted()) {
            return instance;
        }

        locationClient.start();

        return instance;
    }

    public void stop() {
        locationClient.stop();
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public void saveLocation(String longitude, String latitude){
        PreferenceCache.getInstance().putString(PrefKeys.LONGITUDE, longitude);
        PreferenceCache.getInstance().putString(PrefKeys.LATITUDE, latitude);
    }

    public void saveCity(String city){
        PreferenceCache.getInstance().putString(PrefKeys.CITY, city);
    }

    public void saveAddress(String address) {
        PreferenceCache.getInstance().putString(PrefKeys.LOCATION, address);
    }

    /**
     * Returns {longitude, latitude}; both become "0" if either is missing, equals "4.9E-324"
     * (Java's text for Double.MIN_VALUE), or has 5 characters or fewer, e.g. "116.4" is rejected
     * while "116.40" is kept.
     */
    public String[] getLatLng(){
        String[] latlng = {PreferenceCache.getInstance().getString(PrefKeys.LONGITUDE), PreferenceCache.getInstance().getString(PrefKeys.LATITUDE)};
        if (latlng[0] == null || latlng[1] == null){
            latlng = new String[]{"0", "0"};
        } else{
            if (latlng[0].equals("4.9E-324") || latlng[1].equals("4.9E-324")) {
                latlng = new String[]{"0", "0"};
            } else {
                if (latlng[0].length() > 5 && latlng[1].length() > 5) {

                } else {
                    latlng = new String[]{"0", "0"};
                }
            }
        }
        return latlng;
    }

    public String getCity(){
        String city = PreferenceCache.getInstance().getString(PrefKeys.CITY);
        return (TextUtils.isEmpty(city)) ? "" : city;
    }

    public String getAddress(){
        String address = PreferenceCache.getInstance().getString(PrefKeys.LOCATION);
        return (TextUtils.isEmpty(address)) ? "" : address;
    }

    /**
     * Turns (x, y) into a radius and an angle, nudges each by a small sine or cosine term, then
     * converts back and adds 0.0065 and 0.006; for (0, 0) the radius stays 0, so the result is
     * exactly (0.0065, 0.006).
     */
    public double[] convertCoordinate(double x, double y){
        double x_pi = 52.35987755982988;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double[] result = new double[2];
        result[0] = z * Math.cos(theta) + 0.0065;
        result[1] = z * Math.sin(theta) + 0.006;
        return result;
    }

    private class LocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                // callback is used without a null check, so setCallback must run before start
                // delivers its first fix.
                callback.onResponse(bdLocation);
            }
        }
    }

    public interface LocationCallback {
        void onResponse(BDLocation bdLocation);
    }
}
