// Stand-in for the Baidu location SDK (not served; a device service with native code).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
