// Stand-in for the Baidu location SDK (not served; a device service with native code).
// The fix is taken from the system properties location.latitude and location.longitude (decimal
// degrees, handed on as they are, in whatever coordinate type the caller asked for): start()
// reports one fix to the registered listeners on the main thread. Without both properties there
// is no fix and nothing is reported.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String PROPERTY_LATITUDE = "location.latitude";
    public static final String PROPERTY_LONGITUDE = "location.longitude";

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                BDLocation location = readFix();
                if (!started || location == null) {
                    return;
                }
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** The fix the system properties give, or null when they are missing or not numbers. */
    static BDLocation readFix() {
        String lat = System.getProperty(PROPERTY_LATITUDE);
        String lng = System.getProperty(PROPERTY_LONGITUDE);
        if (lat == null || lng == null) {
            return null;
        }
        try {
            BDLocation location = new BDLocation();
            location.setLatitude(Double.parseDouble(lat.trim()));
            location.setLongitude(Double.parseDouble(lng.trim()));
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
