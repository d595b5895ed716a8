package com.rennelio.tool.util;

import android.os.Handler;
import android.os.Looper;

import com.squareup.a.aa;
import com.squareup.a.f;
import com.squareup.a.p;
import com.squareup.a.r;
import com.squareup.a.u;
import com.squareup.a.v;
import com.squareup.a.w;
import com.squareup.a.y;
import com.squareup.a.z;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HttpUtil {
    private static final String TAG = "UntilOkHttp";
    private w okHttpClient;
    private Handler mainHandler;

    private static HttpUtil instance;

    private HttpUtil() {
        okHttpClient = new w();
        okHttpClient.a(15, TimeUnit.SECONDS);
        okHttpClient.c(15, TimeUnit.SECONDS);
        okHttpClient.b(15, TimeUnit.SECONDS);

        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static HttpUtil getInstance() {
        if (instance == null) {
            synchronized (HttpUtil.class) {
                if (instance == null) {
                    instance = new HttpUtil();
                }
            }
        }
        return instance;
    }

    private void init() {

    }

    private void enqueueGet(String url, ResponseCallback callback) {
        y request = new y.a_2().a(url).d();
        executeCall(callback, request);
    }

    private void enqueuePostField(String url, String jsonBody, String desc, ResponseCallback callback) {
        y request = new y.a_2().a(url).b(jsonBody, desc).d();
        executeCall(callback, request);
    }

    private void enqueuePost(String url, ResponseCallback callback, Param... params) {
        y request = buildFormRequest(url, params);
        executeCall(callback, request);
    }

    private void enqueuePostMap(String url, ResponseCallback callback, Map<String, String> pairs) {
        Param[] params = toParams(pairs);
        for (int i = 0; i < params.length; i++) {
        }
        y request = buildFormRequest(url, params);
        executeCall(callback, request);
    }

    private void enqueueUpload(String url, ResponseCallback callback, File[] files, String[] fileKeys, Param... params) throws IOException {
        y request = buildMultipartRequest(url, files, fileKeys, params);
        executeCall(callback, request);
    }

    private void enqueueUploadFile(String url, ResponseCallback callback, File file, String fileKey) throws IOException {
        y request = buildMultipartRequest(url, new File[]{file}, new String[]{fileKey}, null);
        executeCall(callback, request);
    }

    private void enqueueUploadFileWithParams(String url, ResponseCallback callback, File file, String fileKey, Param... params) throws IOException {
        y request = buildMultipartRequest(url, new File[]{file}, new String[]{fileKey}, params);
        executeCall(callback, request);
    }

    private void startDownload(final String url, final String dir, final ResponseCallback callback) {
        y request = new y.a_2().a(url).d();
        okHttpClient.a(request).a(new f() {
            @Override
            public void a(y request, IOException e) {
                postFailure(request, e, callback);
            }

            @Override
            public void a(aa response) {
                InputStream ins = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    ins = response.h().d();
                    File file = new File(dir, lastPathSegment(url));
                    fos = new FileOutputStream(file);
                    while ((len = ins.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    postSuccess(file.getAbsolutePath(), response.c(), callback);
                } catch (IOException e) {
                    postFailure(response.a(), e, callback);
                } finally {
                    if (ins != null) {
                        try {
                            ins.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }

    private String lastPathSegment(String url) {
        int toIndex = url.lastIndexOf("/");
        if (toIndex >= 0) {
            url = url.substring(toIndex + 1, url.length());
        }
        return url;
    }

    public static void get(String url, ResponseCallback callback) {
        getInstance().enqueueGet(url, callback);
    }

    public static void postFields(String url, String jsonBody, String desc, ResponseCallback callback) {
        getInstance().enqueuePostField(url, jsonBody, desc, callback);
    }

    public static void postMap(String url, ResponseCallback callback, Map<String, String> pairs) {
        getInstance().enqueuePostMap(url, callback, pairs);
    }

    public static void upload(String url, ResponseCallback callback, File[] files, String[] fileKeys, Param... params) throws IOException {
        getInstance().enqueueUpload(url, callback, files, fileKeys, params);
    }

    public static void uploadFile(String url, ResponseCallback callback, File file, String fileKey) throws IOException {
        getInstance().enqueueUploadFile(url, callback, file, fileKey);
    }

    public static void uploadFileWithParams(String url, ResponseCallback callback, File file, String fileKey, Param... params) throws IOException {
        getInstance().enqueueUploadFileWithParams(url, callback, file, fileKey, params);
    }

    public static void download(String url, String dir, ResponseCallback callback) {
        getInstance().startDownload(url, dir, callback);
    }

    private y buildMultipartRequest(String url, File[] files, String[] fileKeys, Param[] params) {
        params = nonNullParams(params);
        v builder = new v().a(v.e);
        for (Param param : params) {
            builder.a(
                    r.a(
                            "Content-Disposition",
                            "form-data; name=\"" + param.key + "\""
                    ),
                    z.a(null, param.value)
            );
        }
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                String fileName = file.getName();
                z fileBody = z.a(u.a(guessMimeType(fileName)), file);
                builder.a(
                        r.a(
                                "Content-Disposition",
                                "form-data; name=\"" + fileKeys[i] + "\"; filename=\"" + fileName + "\""
                        ),
                        // 添加请求体
                        fileBody
                );
            }
        }
        z requestBody = builder.a();
        return new y.a_2().a(url).a(requestBody).d();
    }

    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = fileNameMap.getContentTypeFor(path);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }

    private Param[] nonNullParams(Param[] params) {
        return params == null ? new Param[0] : params;
    }

    private Param[] toParams(Map<String, String> pairs) {
        Param[] params;
        if (pairs == null) {
            params = new Param[0];
        } else {
            params = new Param[pairs.size()];
            int i = 0;
            for (Map.Entry<String, String> entry : pairs.entrySet()) {
                params[i++] = new Param(entry.getKey(), entry.getValue());
            }
        }
        return params;
    }

    private void executeCall(final ResponseCallback callback, y request) {
        okHttpClient.a(request).a(new f() {
            @Override
            public void a(y request, IOException e) {
                postFailure(request, e, callback);
            }

            @Override
            public void a(aa response) {
                try {
                    String body = response.h().g();
                    postSuccess(body, response.c(), callback);
                } catch (IOException e) {
                    postFailure(response.a(), e, callback);
                }
            }
        });
    }

    private void postFailure(final y request, final IOException e, final ResponseCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(request, e);
                }
            }
        });
    }

    private void postSuccess(final String body, final int c, final ResponseCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResponse(body, c);
                }
            }
        });
    }

    private y buildFormRequest(String url, Param[] params) {
        if (params == null) {
            params = new Param[0];
        }
        // 设置请求参数
        p builder = new p();
        for (Param param : params) {
            builder.a(param.key, param.value + "");
        }
        // 请求体
        z requestBody = builder.a();
        return new y.a_2().a(url).a(requestBody).d();
    }

    public static class Param {
        String key;
        String value;

        public Param() {
        }

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public interface ResponseCallback {
        void onFailure(y request, IOException e);

        void onResponse(String s, int c);
    }
}
