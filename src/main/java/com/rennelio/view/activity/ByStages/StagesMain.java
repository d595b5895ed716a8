/*
 * Hosts a WebView that loads the page named by the intent's "url" extra and turns marker links in
 * that page into native actions. WebClient matches each navigated URL against substring markers
 * and either handles it in the app (opening screens, dialing, copying, sharing, contacting
 * service) or lets the WebView load it. WebViewChromeClient toggles screen orientation for
 * fullscreen video and forwards file-chooser requests through WebCall to the activity, which
 * launches a picker and returns the chosen Uri in onActivityResult. A dial number waits in
 * phoneNum from link interception until PermissionGen calls back through
 * onRequestPermissionsResult. Lifecycle callbacks are passed on to the WebView.
 */
package com.rennelio.view.activity.ByStages;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.StagesMainBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.ShareInfoEntity;
import com.rennelio.tool.FullscreenScripts;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.BusinessDetailsActivity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.Movie.MovieHomeMain;
import com.rennelio.view.activity.YXOrder.YXMainActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogShare;
import com.google.gson.Gson;

import java.net.URLDecoder;
import java.util.HashMap;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class StagesMain extends BaseActivity {

    /**
     * Assigned in onCreate before any other setup runs, so every method that touches titleBar or
     * webview depends on onCreate having completed.
     */
    private  StagesMainBinding binding;

    /**
     * Pending single-Uri callback from a picker request; it is set just before the picker launches
     * and reset to null once onActivityResult delivers a value, so a later result with nothing
     * pending is ignored.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Pending array callback for onShowFileChooser requests; it follows the same set, deliver,
     * then null cycle as mUploadMessage.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    private WebChromeClient.CustomViewCallback mCallBack;
    /**
     * Request codes 1 and 0 both deliver to mUploadMessage, and code 2 delivers to
     * mUploadMessageForAndroid5; the three values must stay distinct for onActivityResult to route
     * results correctly.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;
    public static final int FILECHOOSER_RESULTCODE2 = 0;

    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initTitle, initView and initSetting, because all of them
        // dereference it.
        binding= DataBindingUtil.setContentView(context,R.layout.activity_stages_main);
        initTitle();
        initView();
        initSetting();
    }

    private void initTitle() {
        binding.titleBar.setCenterText("用呗");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setRightImage(R.mipmap.my_set_slide);
        binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(SettingActivity.class);
            }
        });
    }

    private void initView() {

    }
    /**
     * Lets the chrome client hand file-chooser callbacks to the activity instead of starting
     * pickers itself; it must be set before the client is attached to the WebView.
     */
    public interface WebCall{
        void fileChose(ValueCallback<Uri> uploadFile);
        void fileChose5(ValueCallback<Uri[]> filePathCallback);
    }
    private void initSetting() {
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);

        webSettings.setJavaScriptEnabled(true);// 支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setSupportZoom(true);// 支持缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // An empty HTML document is loaded first, and the intent's url, loaded at the end of this
        // method, replaces it.
        binding.webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        binding.webview.getSettings().setUseWideViewPort(true);
        binding.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        binding.webview.setWebViewClient(new WebClient());

        WebViewChromeClient chromeClient = new WebViewChromeClient();
        // Forwards both chooser styles to the activity's public fileChose methods, which start
        // image pickers.
        chromeClient.setWebCall(new WebCall() {
            @Override
            public void fileChose(ValueCallback<Uri> uploadFile) {
                StagesMain.this.fileChose(uploadFile);
            }

            @Override
            public void fileChose5(ValueCallback<Uri[]> filePathCallback) {
                StagesMain.this.fileChose5(filePathCallback);
            }
        });
        binding.webview.setWebChromeClient(chromeClient);
        // Page scripts can then call onClick.fullscreen(); only methods of JsObject marked
        // @JavascriptInterface are reachable from JavaScript.
        binding.webview.addJavascriptInterface(new JsObject(), "onClick");
        Log(getIntent().getStringExtra("url"));
        // If this first load leaves the WebView with no URL, onResume tries this same extra again.
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
    }


    /**
     * Handles the single-Uri style of request; the picker it opens is limited to images.
     */
    public void fileChose(ValueCallback<Uri> uploadFile) {
        openFileChooserImpl(uploadFile);
    }
    public void fileChose5(ValueCallback<Uri[]> filePathCallback) {
        openFileChooserImplForAndroid5(filePathCallback);
    }
    /**
     * 视频全屏控制：在横屏和竖屏之间切换
     */
    private void fullScreen() {
        // Reads the current orientation and requests the other one, so each call flips it:
        // portrait becomes landscape, and anything else becomes portrait.
        int orientation = getResources().getConfiguration().orientation;
        // 切换横竖屏
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // 切换为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            // 切换为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Bridge object exposed to page JavaScript; its only action is the same orientation toggle
     * used for fullscreen video.
     */
    private class JsObject {

        @JavascriptInterface
        public void fullscreen() {
            fullScreen();
        }

    }

    /**
     * webview内容变化的监听
     *
     */
    private class WebClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * 拦截网页中的特定链接并在应用内处理，其余链接仍在当前的webview里加载
         *
         * @param view 实例
         * @param url  地址
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Checks are plain substring tests anywhere in the URL, and the first match wins, so
            // branch order matters; returning true stops the WebView from loading the URL.
            Log(url);
            if (url.indexOf("tel://") != -1) {
                // The number is kept in phoneNum because the dial happens later, in the
                // requestCode 1 permission callback, which reads this field.
                phoneNum = "" + url.split("://")[1];
                PermissionGen.with(context)
                        .addRequestCode(1)
                        .permissions(Manifest.permission.READ_PHONE_STATE)
                        .request();
                return true;
            }else if (url.indexOf("tel:") != -1) {
                phoneNum = "" + url.split(":")[1];
                PermissionGen.with(context)
                        .addRequestCode(1)
                        .permissions(Manifest.permission.READ_PHONE_STATE)
                        .request();
                return true;
            }else  if(url.indexOf("goBack")!= -1){
                finish();
                return true;
            }else  if(url.indexOf("goMovie")!= -1){
                StartActivity(MovieHomeMain.class);
                return true;
            }else  if(url.indexOf("productDetail?")!= -1){
                // The value of the product_id query parameter becomes the "id" extra; if the
                // parameter is absent, getQueryParameter returns null.
                StartActivity(CommodityDetailsActivity.class,"id",Uri.parse(url).getQueryParameter("product_id"));
                return true;
            }else  if(url.indexOf("copy?copyContent")!= -1){
                ClipboardManager copy=(ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Everything after the first "copyContent=" is percent-decoded and copied, so
                // "copy?copyContent=a%20b" copies "a b".
                ClipData clip=ClipData.newPlainText("text",Uri.decode(""+ url.split("copyContent=")[1]));
                copy.setPrimaryClip(clip);
                Toast("复制成功");
                return true;
            }else  if(url.indexOf("contactUsTel?tel")!= -1){
                // Takes the raw text after "tel=" without decoding it and uses the same
                // permission-then-dial path as tel: links.
                phoneNum = "" + url.split("tel=")[1];
                PermissionGen.with(context)
                        .addRequestCode(1)
                        .permissions(Manifest.permission.READ_PHONE_STATE)
                        .request();
                return true;
            }else  if(url.indexOf("goHomePage")!= -1){
                MyApplication.getInstance().finishAll();
                StartActivity(HomeMainAcitivty.class);
                return true;
            }else  if(url.indexOf("yb_bill")!= -1){
                StartActivity(MyBillActivity.class);
                return true;
            }else  if(url.indexOf("yb_limit")!= -1){
                StartActivity(MyLimitActivity.class);
                return true;
            }else  if(url.indexOf("goYxHomePage")!= -1){
                StartActivity(YXMainActivity.class);
                return true;
            }else  if(url.indexOf("goBusinessDetail?")!= -1){
                // Takes everything after "business_id=", including any later parameters;
                // "goBusinessDetail?business_id=7&x=1" yields "7&x=1".
                StartActivity(BusinessDetailsActivity.class,"id",url.split("business_id=")[1]);
                return true;
            }else  if(url.indexOf("yb_apply")!= -1){
                StartActivity(StagesUpIdentity.class);
                return true;
            }else  if(url.indexOf("goContactService")!= -1){
                // The link is consumed whether or not the user is logged in; service info is
                // fetched only after checkLogin passes.
                if(UserSession.checkLogin(context,true)){
                    getCustomServiceInfo();
                }
                return true;
            }else  if(url.indexOf("goShare")!= -1){
                try {
                    // Drops "&url=" and everything after it, keeps the query, and splits on "&":
                    // "goShare?title=A&content=B&img=C&url=D" gives
                    // ["title=A","content=B","img=C"]; fields are read by position, so the order
                    // title, content, img is required.
                    String[] values=url.split("\\&url=")[0].split("\\?")[1].split("\\&");
                    DialogShare.Builder builder = new DialogShare.Builder(context);
                    ShareInfoEntity entity=new ShareInfoEntity();
                    ShareInfoEntity.ResultBean bean=new ShareInfoEntity.ResultBean();
                    // For "title=", split returns a single empty element, so the length check
                    // chooses the fallback title; otherwise the value is URL-decoded as UTF-8.
                    bean.setTitle(values[0].split("title=").length>1? URLDecoder.decode(values[0].split("title=")[1], "utf-8"):"无标题");
                    bean.setContent(values[1].split("content=").length>1? URLDecoder.decode(values[1].split("content=")[1], "utf-8"):"无内容");
                    // The QR link is the text after "&url=" only if it is longer than one
                    // character; otherwise a fixed address is used.
                    bean.setQr_url(url.split("\\&url=")[1].length()>1?url.split("\\&url=")[1]:"http://www.shop.example/");
                    bean.setImg(values[2].split("img=").length>1? values[2].split("img=")[1]:"http://pp.myapp.com/ma_icon/0/icon_52405323_1491974408/96");
                    entity.setResult(bean);
                    builder.setShareInfo(entity);
                    builder.create().show();
                }catch (Exception e) {
                    Log(e.getMessage());
                }
                return true;
            }else{
                // URLs that match no marker fall through to the default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log("onPageFinished");
            // 全屏代码是一串js脚本，通过loadUrl来调用
            view.loadUrl(FullscreenScripts.getFullscreenScript(url));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

    }

    /**
     * Handles fullscreen video, file choosing and JavaScript dialogs; alerts, prompts and confirms
     * keep the default behavior.
     */
    private class WebViewChromeClient extends WebChromeClient {
        /**
         * 当网页加载时会一直调用知道进度完成100
         *
         * @param view
         * @param newProgress
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        /**
         * 视频全屏管理相关
         */
        private  View fullscreenView;

        /**
         * 进入全屏的回调
         *
         * @param view 装有视频控件的视图
         * @param callback
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            Log("onShowCustomView1");
            // The view is stored, and the orientation is flipped before the default handling runs.
            this.fullscreenView = view;
         fullScreen();
            super.onShowCustomView(view, callback);
        }

        /**
         * 进入全屏的回调 增加了屏幕方向的参数
         *
         * @param view 装有视频控件的视图
         * @param requestedOrientation 进入全屏需要切换的屏幕方向
         * @param callback
         */
        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {

            Log("onShowCustomView2");
            fullScreen();
            // The exit callback is kept in the activity's mCallBack field.
            mCallBack=callback;
            super.onShowCustomView(view, requestedOrientation, callback);
        }

        /**
         * 退出全屏
         */
        @Override
        public void onHideCustomView() {
            // Flips the orientation again, reversing the flip made on entry: portrait, then
            // landscape while fullscreen, then portrait again.
            fullScreen();
            super.onHideCustomView();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        /**
         * 支持Javascript的警告框
         *
         * @param view
         * @param url
         * @param message
         * @param result
         * @return
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        /**
         * 支持Javascript输入框
         *
         * @param view
         * @param url
         * @param message
         * @param result
         * @return
         */
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        /**
         * 支持Javascript确认框
         *
         * @param view
         * @param url
         * @param message
         * @param result
         * @return
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);


        }

        /**
         * Null until setWebCall is called; while it is null, onShowFileChooser and the
         * two-argument openFileChooser never invoke the callback.
         */
        private WebCall webCall;

        public void setWebCall(WebCall webCall) {
            this.webCall = webCall;
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
            if(webCall!=null){
                webCall.fileChose(uploadFile);
            }
        }

        /**
         * Unlike the other entry points, this one bypasses webCall, accepts any file type, and
         * uses request code 0, which onActivityResult still routes to mUploadMessage.
         */
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            mUploadMessage = uploadFile;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            context.startActivityForResult(Intent.createChooser( i, "File Browser" ), FILECHOOSER_RESULTCODE2);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            if(webCall!=null){
                webCall.fileChose5(filePathCallback);
            }
            // Returning true tells the WebView that the app will answer through filePathCallback.
            return true;
        }
    }

    // 处理Android 5.0以上的文件上传
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        // Stored before launch, because onActivityResult looks the callback up from this field.
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }
    // 处理单个文件的上传
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 1 and 0 come from the two single-Uri launch paths and share one delivery branch.
        if (requestCode == FILECHOOSER_RESULTCODE || requestCode == FILECHOOSER_RESULTCODE2) {
            if (null == mUploadMessage) {
                return;
            }
            // A cancelled picker or missing data delivers null.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5)
                return;
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            // Cancelling delivers an empty array rather than null, while a single pick delivers a
            // one-element array.
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            // Cleared so the next chooser request starts without a pending callback.
            mUploadMessageForAndroid5 = null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView after the activity's own teardown.
        binding.webview.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webview.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webview.onResume();
        try {
            // If no page is loaded, the intent's url is loaded again; any exception here is
            // ignored.
            if (binding.webview.getUrl() == null) {
                binding.webview.loadUrl(getIntent().getStringExtra("url"));
            }
        }catch (Exception e)
        {}

    }
    /**
     * 后退
     */
    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and closes the screen only when there is
        // no history left.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen dispatches to the annotated methods whose requestCode matches; code 1
        // reaches the LOCATION pair below.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    // 拨打电话
    @PermissionSuccess(requestCode = 1)
    private void PermissionSuccess_LOCATION() {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @PermissionFail(requestCode = 1)
    private void PermissionFail_LOCATION() {
        // A denied request runs the same step, so the dialer opens either way.
        PermissionSuccess_LOCATION();
    }
    // 分享
    @PermissionSuccess(requestCode = 8)
    private void PermissionSuccess_AAA() {
        // Builds the share dialog from the intent's img, title, content and url extras, appending
        // "&mark=1" to the url.
        DialogShare.Builder builder = new DialogShare.Builder(context);
        ShareInfoEntity entity=new ShareInfoEntity();
        ShareInfoEntity.ResultBean bean=new ShareInfoEntity.ResultBean();
        bean.setImg(getIntent().getStringExtra("img"));
        bean.setTitle(getIntent().getStringExtra("title"));
        bean.setContent(getIntent().getStringExtra("content"));
        bean.setQr_url(getIntent().getStringExtra("url")+"&mark=1");
        entity.setResult(bean);
        builder.setShareInfo(entity);
        builder.create().show();
    }
    @PermissionFail(requestCode = 8)
    private void PermissionFail_BBB() {
    }
    /**
     * Holds the most recent service info parsed in getCustomServiceInfo.
     */
    private CustomerServiceEntity.ResultBean serviceEntity;
    // 获取客服信息
    private void getCustomServiceInfo() {
        HashMap<String, String> params = new HashMap<>();
        // Posts an empty parameter map; the callbacks run when ApiHelper delivers the response.
        HttpPost(ApiUrls.userGetUserInfo, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int responseCode) {
                // Parses the data part of the response and passes its result to
                // SobotChatManager.startChat, using this activity as context.
                CustomerServiceEntity customerServiceEntity = new Gson().fromJson(data, CustomerServiceEntity.class);
                serviceEntity = customerServiceEntity.getResult();
                SobotChatManager.getInstance().startChat(context,serviceEntity);
            }

            @Override
            public void onError(String message, String originResponse) {
                // On failure, only the error message is shown to the user.
                Toast(message);
            }
        });

    }
    /**
     * 拨打电话的号码
     */
    private String phoneNum;
}
