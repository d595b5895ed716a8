/*
 * Broadcast receiver that reacts to Wi-Fi state, Wi-Fi network state and general connectivity
 * broadcasts, telling them apart by the intent action. Only the connectivity branch produces
 * output: it logs a connected or disconnected line, using getNetworkName to label the network
 * type.
 */
package com.rennelio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.util.Log;

/**
 * 网络广播监听
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    /**
     * 根据网络类型返回网络名称。
     *
     * @param type 网络类型
     * @return 移动网络返回“3G网络数据”，WIFI返回“WIFI网络”，其他返回空字符串
     */
    private String getNetworkName(int type) {

        // Any type other than mobile or Wi-Fi keeps the empty name, so the log line then holds
        // only the status word.
        String name = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            name = "3G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            name = "WIFI网络";
        }
        return name;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)) {

                case WifiManager.WIFI_STATE_DISABLED:// 断开
                    break;
                case WifiManager.WIFI_STATE_ENABLED:// 连接
                    break;
            }
        } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (null != parcelableExtra) {
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                boolean isConnected = networkInfo.getState() == NetworkInfo.State.CONNECTED;

            }
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // The extra may be absent, so the null check guards every read below.
            NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (networkInfo != null) {
                if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                    // Connected networks of other types log nothing.
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Log.i("TAG", getNetworkName(networkInfo.getType()) + "连上");
                    }
                } else {
                    // Reached for any state other than connected-and-available, for any network
                    // type; e.g. a disconnected Wi-Fi network logs the Wi-Fi label followed by the
                    // disconnect word.
                    Log.i("TAG", getNetworkName(networkInfo.getType()) + "断开");
                }

            }
        }
    }
}
