/*
 * Wraps HttpUtil so that callers get one two-method callback for every call. post adds a token, a
 * timestamp, a random string and a double-MD5 signature to requests aimed at the backend. Every
 * path except postJson then passes the raw body to handleResponse. handleResponse reads the JSON
 * envelope, stores the token it carries and hands back only the result field. On either of two
 * fixed sign-out messages it logs the user out and reopens the home and login screens. HttpUtil
 * delivers its callbacks through a main-thread Handler, so all of this, toasts and activity starts
 * included, runs on the main thread.
 */
package com.rennelio.tool.util;

import android.content.Intent;

import com.rennelio.MyApplication;
import com.rennelio.api.ApiUrls;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.LoginActivity;
import com.squareup.okhttp.Request;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ApiHelper {
    /**
     * When true, post rewrites its url between the two hosts before sending; get, postJson and
     * upload ignore it.
     */
    public static boolean testMode = false;

    /**
     * Receives either an error text plus the raw response (or the request url on a network
     * failure), or the unwrapped content, the full body and the HTTP status.
     */
    public interface ApiCallback {
        void onError(String message, String originResponse);

        void onResponse(String content, String originResponse, int responseCode);
    }

    /**
     * Puts entries into params itself, so the map passed in must be mutable and is changed for the
     * caller.
     */
    public static void post(String url, Map<String, String> params, final ApiCallback callback) {
        String api_url = url;
        if (testMode) {
            // test mode switches between the "api" and "tapi" hosts
            if ((url.indexOf("tapi")) != -1) {
                // If the url contains "tapi", every "tapi" becomes "api"; otherwise every "api"
                // anywhere in the url, not only in the host, becomes "tapi".
                api_url = url.replace("tapi", "api");
            } else {
                api_url = url.replace("api", "tapi");
            }
            Logger.logError("Nurl", api_url);
        }

        // The prefix test uses url as passed in, not api_url, so it is decided before the host
        // swap; only urls under ApiUrls.apiBaseUrl or the second fixed base get the signing
        // fields.
        if (url.startsWith(ApiUrls.apiBaseUrl) || url.startsWith("http://backend.example/")) {
            String token = UserSession.getToken();
            params.put("token", token);

            String ver = ApiUrls.apiVersion;
            // Whole seconds since the epoch, from integer division of the milliseconds, e.g. 1999
            // ms gives "1".
            String time = "" + System.currentTimeMillis() / 1000;
            String str = RandomUtils.randomString(false, 10);
            String salt = "YOUR_SIGN_SALT";
            // The signature is the MD5 hex of the MD5 hex of time, random string and salt joined
            // in that order; time and str are the same values put into the params below.
            String signature = Md5Utils.md5Hex(Md5Utils.md5Hex(time + str + salt));
            params.put("time", time);
            params.put("version", ver);
            params.put("str", str);
            params.put("private_key", signature);


        }
        Logger.logError("params", params.toString());

        // The request goes to api_url, but handleResponse still gets the original url for its
        // messages.
        HttpUtil.postMap(api_url, new HttpUtil.ResponseCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Network failures report a fixed message, with the request url in place of a
                // response body.
                callback.onError("网络请求失败", "" + request.urlString());
            }

            @Override
            public void onResponse(String s, int responseCode) {
                handleResponse(callback, s, responseCode, url);
            }
        }, params);
    }

    /**
     * Sends the url unchanged, with no token or signature added.
     */
    public static void get(String url, final ApiCallback callback) {
        HttpUtil.get(url, new HttpUtil.ResponseCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                callback.onError("网络请求失败", "" + request.urlString());
            }

            @Override
            public void onResponse(String s, int responseCode) {
                handleResponse(callback, s, responseCode, url);
            }
        });
    }

    /**
     * Unlike the other methods this skips handleResponse: it expects a numeric status field,
     * treats 0 as success and passes the whole body as both content and raw response.
     */
    public static void postJson(String url, Map<String, String> params, final ApiCallback callback) {
        Logger.logError(url);
        Logger.logError(params);
        HttpUtil.postMap(url, new HttpUtil.ResponseCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                callback.onError("网络请求失败", "" + request.urlString());
            }

            @Override
            public void onResponse(String s, int responseCode) {
                Logger.logError(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);

                    if (jsonObject.has("status")) {
                        int status = jsonObject.getInt("status");
                        if (status != 0) {
                            // A non-zero status reports the body's error field; if that field is
                            // missing, getString throws and the catch below reports the exception
                            // message instead.
                            callback.onError(jsonObject.getString("error"), jsonObject.getString("error"));
                        } else {
                            callback.onResponse(s, s, responseCode);
                        }
                    }
                } catch (Exception e) {
                    callback.onError(e.getMessage(), e.getMessage());
                }
            }
        }, params);
    }

    public static void upload(String url, File file, String key, List<HttpUtil.Param> params, final ApiCallback callback) throws IOException {
        // Appends the token to the caller's list before copying it into the array HttpUtil takes,
        // so the list must be mutable.
        params.add(new HttpUtil.Param("token", UserSession.getToken()));
        HttpUtil.Param[] postParams = new HttpUtil.Param[params.size()];
        for (int i = 0; i < params.size(); i++) {
            postParams[i] = params.get(i);
        }
        HttpUtil.uploadFileWithParams(url, new HttpUtil.ResponseCallback() {
            @Override
            public void onFailure(Request request, IOException e) {
                callback.onError("网络请求失败", request.urlString().toString());
            }

            @Override
            public void onResponse(String s, int responseCode) {
                handleResponse(callback, s, responseCode, url);
            }
        }, file, key, postParams);
    }


    /**
     * Expects a JSON object with a boolean success field; true passes result on as text, and false
     * is split by the message field.
     */
    private static void handleResponse(ApiCallback callback, String s, int responseCode, String url) {
        // An empty body is reported here without being parsed.
        if (s.isEmpty()) {
            callback.onError("数据为空---" + url, "数据为空");
            return;
        }

        Logger.logError(url, "" + s);
        try {
            JSONObject jsonObject = new JSONObject(s);

            // The returned token replaces the stored one before the callback runs, so the callback
            // already sees the new token; a missing token or result key throws and ends in the
            // catch below.
            if (jsonObject.getBoolean("success")) {
                UserSession.setToken(jsonObject.getString("token"));
                callback.onResponse(jsonObject.get("result").toString(), s, responseCode);
            } else if (jsonObject.get("message").equals("请重新登录")) {
                ToastUtils.showToast(jsonObject.get("message").toString());
                MobclickAgent.onProfileSignOff();
                UserSession.logout();
                MyApplication.getInstance().finishAll();
                Intent intent = new Intent(MyApplication.getInstance(), HomeMainAcitivty.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
                Intent intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent1);

            }else if (jsonObject.get("message").equals("请传入token")) {
                // Same sign-out path for the second fixed message, without the analytics sign-off.
                ToastUtils.showToast(jsonObject.get("message").toString());
                UserSession.logout();
                MyApplication.getInstance().finishAll();
                Intent intent = new Intent(MyApplication.getInstance(), HomeMainAcitivty.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
                Intent intent1 = new Intent(MyApplication.getInstance(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent1);
            } else {
                callback.onError(jsonObject.getString("message"), s);
            }
        } catch (Exception e) {
            // Parse errors and missing keys report the exception text plus the url with the base
            // prefix removed, together with the raw body.
            callback.onError(e.getMessage() + "---" + url.replace(ApiUrls.apiBaseUrl, ""), s);
        }

    }
}
