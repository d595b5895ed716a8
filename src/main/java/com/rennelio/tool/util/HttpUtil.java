/*
 * Runs every HTTP call on one shared OkHttp client with 15-second connect, write and read
 * timeouts. The public static methods fetch the lazily built singleton and call a private enqueue
 * method. That method builds a form, JSON or multipart request and hands it to executeCall, or for
 * downloads streams the body into a file. OkHttp runs the call off the main thread, and
 * postSuccess and postFailure repost the outcome through a Handler on the main looper, so every
 * ResponseCallback runs on the main thread. Any HTTP response whose body can be read counts as
 * success, whatever its status code.
 */
package com.rennelio.tool.util;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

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
    private OkHttpClient okHttpClient;
    /**
     * Bound to the main looper; every callback is posted through it.
     */
    private Handler mainHandler;

    /**
     * volatile so the double-checked lock in getInstance hands a fully built instance to other
     * threads.
     */
    private static volatile HttpUtil instance;

    private HttpUtil() {
        okHttpClient = new OkHttpClient();
        okHttpClient.setConnectTimeout(15, TimeUnit.SECONDS);
        okHttpClient.setWriteTimeout(15, TimeUnit.SECONDS);
        okHttpClient.setReadTimeout(15, TimeUnit.SECONDS);

        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Checks once without locking and again inside the lock, so only one client is built even if
     * several threads race on first use.
     */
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
        Request request = new Request.Builder().url(url).build();
        executeCall(callback, request);
    }

    private void enqueuePostField(String url, String jsonBody, String desc, ResponseCallback callback) {
        // Sends jsonBody as a UTF-8 JSON request body.
        Request request = new Request.Builder().url(url).post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody)).build();
        executeCall(callback, request);
    }

    private void enqueuePost(String url, ResponseCallback callback, Param... params) {
        Request request = buildFormRequest(url, params);
        executeCall(callback, request);
    }

    /**
     * Turns the map into Params in the map's iteration order and posts them as a URL-encoded form.
     */
    private void enqueuePostMap(String url, ResponseCallback callback, Map<String, String> pairs) {
        Param[] params = toParams(pairs);
        for (int i = 0; i < params.length; i++) {
        }
        Request request = buildFormRequest(url, params);
        executeCall(callback, request);
    }

    private void enqueueUpload(String url, ResponseCallback callback, File[] files, String[] fileKeys, Param... params) throws IOException {
        Request request = buildMultipartRequest(url, files, fileKeys, params);
        executeCall(callback, request);
    }

    private void enqueueUploadFile(String url, ResponseCallback callback, File file, String fileKey) throws IOException {
        // A null params array is accepted here, since buildMultipartRequest swaps it for an empty
        // one.
        Request request = buildMultipartRequest(url, new File[]{file}, new String[]{fileKey}, null);
        executeCall(callback, request);
    }

    private void enqueueUploadFileWithParams(String url, ResponseCallback callback, File file, String fileKey, Param... params) throws IOException {
        Request request = buildMultipartRequest(url, new File[]{file}, new String[]{fileKey}, params);
        executeCall(callback, request);
    }

    /**
     * Saves the body into dir under the url's last path segment and, on success, passes the file's
     * absolute path, not a body, to onResponse along with the status code.
     */
    private void startDownload(final String url, final String dir, final ResponseCallback callback) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                postFailure(request, e, callback);
            }

            @Override
            public void onResponse(Response response) {
                InputStream ins = null;
                // Copies in 2048-byte chunks until read returns -1.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    ins = response.body().byteStream();
                    // An existing file of the same name is overwritten, since FileOutputStream
                    // opens it without append.
                    File file = new File(dir, lastPathSegment(url));
                    fos = new FileOutputStream(file);
                    while ((len = ins.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    // Reached for any status code once the stream is copied, so an error page is
                    // saved like a normal file.
                    postSuccess(file.getAbsolutePath(), response.code(), callback);
                } catch (IOException e) {
                    postFailure(response.request(), e, callback);
                } finally {
                    // Both streams are closed whatever happened, and errors while closing are
                    // dropped so they cannot replace the outcome already posted.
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

    /**
     * Form fields go in before file parts; each file is sent under fileKeys[i], so fileKeys needs
     * at least as many entries as files.
     */
    private Request buildMultipartRequest(String url, File[] files, String[] fileKeys, Param[] params) {
        params = nonNullParams(params);
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        for (Param param : params) {
            // Each field is a part with no content type, only a Content-Disposition header
            // carrying its name.
            builder.addPart(
                    Headers.of(
                            "Content-Disposition",
                            "form-data; name=\"" + param.key + "\""
                    ),
                    RequestBody.create(null, param.value)
            );
        }
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                String fileName = file.getName();
                // The file's content type is guessed from its name alone, not its contents.
                RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileName)), file);
                builder.addPart(
                        Headers.of(
                                "Content-Disposition",
                                "form-data; name=\"" + fileKeys[i] + "\"; filename=\"" + fileName + "\""
                        ),
                        // 添加请求体
                        fileBody
                );
            }
        }
        RequestBody requestBody = builder.build();
        return new Request.Builder().url(url).post(requestBody).build();
    }

    /**
     * Looks the name up in the JDK file-name map and falls back to application/octet-stream when
     * there is no entry.
     */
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

    /**
     * A null map gives an empty array; otherwise there is one Param per entry, with keys and
     * values kept as they are.
     */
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

    /**
     * Reads the whole body as a string on OkHttp's thread and only then posts it, so the callback
     * receives a finished string; a failed body read is reported as a failure with the original
     * request.
     */
    private void executeCall(final ResponseCallback callback, Request request) {
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                postFailure(request, e, callback);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    String body = response.body().string();
                    postSuccess(body, response.code(), callback);
                } catch (IOException e) {
                    postFailure(response.request(), e, callback);
                }
            }
        });
    }

    /**
     * Posting through mainHandler moves the failure onto the main thread; a null callback is
     * allowed and simply drops the outcome.
     */
    private void postFailure(final Request request, final IOException e, final ResponseCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(request, e);
                }
            }
        });
    }

    private void postSuccess(final String body, final int code, final ResponseCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResponse(body, code);
                }
            }
        });
    }

    /**
     * Builds a URL-encoded form body; a null array sends an empty form.
     */
    private Request buildFormRequest(String url, Param[] params) {
        if (params == null) {
            params = new Param[0];
        }
        // 设置请求参数
        FormEncodingBuilder builder = new FormEncodingBuilder();
        for (Param param : params) {
            // Concatenating with "" turns a null value into the text "null" instead of failing.
            builder.add(param.key, param.value + "");
        }
        // 请求体
        RequestBody requestBody = builder.build();
        return new Request.Builder().url(url).post(requestBody).build();
    }

    /**
     * One name/value pair; the fields are package-private, so only this package reads them
     * directly.
     */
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

    /**
     * Both methods are called on the main thread; onResponse gets the body text (or, for
     * downloads, the saved file path) plus the HTTP status.
     */
    public interface ResponseCallback {
        void onFailure(Request request, IOException e);

        void onResponse(String body, int code);
    }
}
