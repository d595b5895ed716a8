package szxx.sdk.nj;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import szxx.sdk.config.SdkConfig;
import szxx.sdk.log.LogUtils;
import szxx.sdk.nj.config.UrlConfig;

/**
 * Requests to the bank's server. Each call posts its parameters as a form (objects as JSON text)
 * and blocks until the answer, so it runs off the main thread. The answer is the bank's result:
 * returnCode ("000000" on success), returnMsg and rspData (a JSONObject). When no such answer
 * comes, the result has returnCode SdkConfig.errorCode, the reason in returnMsg and an empty
 * rspData.
 */
public class BankApi {

    private static final String TAG = "BankApi";
    private static BankApi instance;

    private final OkHttpClient client = new OkHttpClient();

    public static synchronized BankApi getInstance() {
        if (instance == null) {
            instance = new BankApi();
        }
        return instance;
    }

    /** 消费申请（支付） */
    public Map<String, Object> consumptionApply(Map<String, Object> params) {
        return post(UrlConfig.consumptionApplyUrl, params);
    }

    /** 账户查询（余额） */
    public Map<String, Object> accountQuery(Map<String, Object> params) {
        return post(UrlConfig.accountQueryUrl, params);
    }

    /** 校验交易密码 */
    public Map<String, Object> checkCardPwd(Map<String, Object> params) {
        return post(UrlConfig.checkCardPwdUrl, params);
    }

    private Map<String, Object> post(String url, Map<String, Object> params) {
        FormEncodingBuilder form = new FormEncodingBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value != null) {
                form.add(entry.getKey(), value instanceof JSONObject
                        ? ((JSONObject) value).toJSONString() : String.valueOf(value));
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        try {
            Response response = client.newCall(request).execute();
            String body = response.body().string();
            LogUtils.d(TAG, url + " -> " + body);
            if (!response.isSuccessful()) {
                return error("HTTP " + response.code());
            }
            JSONObject result = JSON.parseObject(body);
            if (result == null || result.getString("returnCode") == null) {
                return error(result == null ? "empty answer" : String.valueOf(result.getString("message")));
            }
            if (!(result.get("rspData") instanceof JSONObject)) {
                result.put("rspData", new JSONObject());
            }
            return result;
        } catch (IOException e) {
            return error(String.valueOf(e.getMessage()));
        } catch (JSONException e) {
            return error(String.valueOf(e.getMessage()));
        }
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> result = new TreeMap<>();
        result.put("returnCode", SdkConfig.errorCode);
        result.put("returnMsg", message);
        result.put("rspData", new JSONObject());
        return result;
    }
}
