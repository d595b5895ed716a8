/*
 * Shows a web page named by the launching intent's "url" extra in a WebView, and bridges that page
 * to native screens, the dialer, the clipboard, sharing, file picking and customer-service chat.
 * initSetting configures the WebView and attaches two clients. WebClient catches special link
 * patterns and opens native screens for them, and filters off-site requests through an ad-block
 * check. WebViewChromeClient handles progress, titles, full-screen video and file choosers.
 * Pending upload callbacks and the phone number are held in fields between a request and its later
 * result, either onActivityResult or a PermissionGen callback matched by request code.
 */
package com.rennelio.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.WebBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.ShareInfoEntity;
import com.rennelio.tool.AdBlockChecker;
import com.rennelio.tool.FullscreenScripts;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.ByStages.MyBillActivity;
import com.rennelio.view.activity.ByStages.MyLimitActivity;
import com.rennelio.view.activity.ByStages.StagesUpIdentity;
import com.rennelio.view.activity.EnvironmentalProtection.EnvironmentalProtectionActivity;
import com.rennelio.view.activity.Movie.MovieHomeMain;
import com.rennelio.view.activity.PayForLife.PayForLifeActivity;
import com.rennelio.view.activity.YXOrder.YXMainActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogShare;
import com.google.gson.Gson;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class WebViewActivity extends BaseActivity {
    /**
     * Pending single-Uri upload callback, stored before a chooser is launched with request code 1
     * or 0 and delivered then cleared in onActivityResult.
     */
    public  ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-Uri upload callback for onShowFileChooser, paired with request code 2; cleared
     * after one delivery so a stray result cannot reach it twice.
     */
    public  ValueCallback<Uri[]> mUploadMessageForAndroid5;
    public  final static int FILECHOOSER_RESULTCODE=1;
    public  final static int FILECHOOSER_RESULTCODE2=0;
    public  final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    private WebBinding binding;
    private WebChromeClient.CustomViewCallback mCallBack;
    /**
     * Number for the dialer, set from a clicked link and read later by PermissionSuccess once the
     * permission request returns.
     */
    private  String phoneNum;
    private CustomerServiceEntity.ResultBean serviceEntity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_web);
        initSetting();
        initListener();
        // The title bar's back arrow mirrors onBackPressed: it steps back through page history
        // first and closes the activity only when there is none.
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                }
                else finish();
            }
        });

    }
    public void fileChose(ValueCallback<Uri> fileChoose){
        openFileChooserImpl(fileChoose);
    }
    public void fileChose5(ValueCallback<Uri[]> fileChoose5){
        openFileChooserImplForAndroid5(fileChoose5);
    }

    /**
     * All settings must be applied before loadUrl so the first page loads with JavaScript, DOM
     * storage and both clients in place; the UI state derived from the intent extras is set up
     * here too.
     */
    private void initSetting() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setBuiltInZoomControls(true); //设置是否出现缩放工具
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDisplayZoomControls(false); //隐藏webview缩放按钮
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Loads an empty HTML document first, so the WebView shows a blank page until the real URL
        // arrives.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.setWebViewClient(new WebClient());
        WebViewChromeClient chromeClient = new WebViewChromeClient();
        chromeClient.setWebCall(new WebCall() {
            @Override
            public void fileChose(ValueCallback<Uri> fileChoose) {
                WebViewActivity.this.fileChose(fileChoose);
            }

            @Override
            public void fileChose5(ValueCallback<Uri[]> fileChoose5) {
                WebViewActivity.this.fileChose5(fileChoose5);
            }
        });
        binding.webView.setWebChromeClient (chromeClient);
        // Exposes JsObject to page scripts under the global name "onClick", so a page can call
        // onClick.fullscreen().
        binding.webView.addJavascriptInterface(new JsObject(), "onClick");
        Log(getIntent().getStringExtra("url"));
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
        // Prefixing "" turns a missing extra into the text "null" instead of throwing, so indexOf
        // is always safe here; start URLs containing this query pair get a fixed title instead of
        // the page title.
        if((""+getIntent().getStringExtra("url")).indexOf("c=user&a=alibc")!=-1){
            binding.titleBar.setCenterText("专属客服");
        }
        // The share button appears only when the title, content and img extras are all present and
        // non-empty; any null or empty one hides it.
        if(getIntent().getStringExtra("title") != null && getIntent().getStringExtra("content") != null && getIntent().getStringExtra("img") != null){
            if(!getIntent().getStringExtra("title").isEmpty() && !getIntent().getStringExtra("content").isEmpty() && !getIntent().getStringExtra("img").isEmpty()){
                binding.shareImage.setVisibility(View.VISIBLE);
            }else{
                binding.shareImage.setVisibility(View.GONE);
            }
        }else{
            binding.shareImage.setVisibility(View.GONE);
        }
        binding.shareImage.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Request code 8 routes the outcome to PermissionSuccess_AAA or
                // PermissionFail_BBB, so the share dialog opens only after storage access is
                // granted.
                PermissionGen.with(context).addRequestCode(8)
                        .permissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).request();
            }
        });
    }

    private void initListener() {
    }

    private class JsObject {
        @JavascriptInterface
        public void fullscreen(){
            fullScreen();
        }
    }

    /**
     * Toggles orientation rather than setting a fixed one: portrait becomes landscape, and
     * anything else becomes portrait. Because it runs both when a custom view is shown and when it
     * is hidden, entering and leaving video in portrait ends back in portrait.
     */
    private void fullScreen() {
        if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            WebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else{
            WebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }
    /**
     * Stores the callback before launching, because the picked image returns asynchronously
     * through onActivityResult with request code 1.
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i,"File Chooser"), FILECHOOSER_RESULTCODE);
    }
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        //此处存为Android 5专用变量，用于接收回传的图片uri
        mUploadMessageForAndroid5 = uploadMsg;
        //选择图片使用ACTION_GET_CONTENT
        Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
        intent1.addCategory(Intent.CATEGORY_OPENABLE);
        intent1.setType("image/*");
        // Wraps the image-picking intent in an explicit chooser; the result comes back with
        // request code 2.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intent1);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Codes 1 and 0 both belong to single-Uri callbacks: 1 from openFileChooserImpl, 0 from
        // the three-argument openFileChooser. A cancelled pick or a missing intent delivers null,
        // so the page learns the pick ended.
        if (requestCode == FILECHOOSER_RESULTCODE || requestCode == FILECHOOSER_RESULTCODE2) {
            if (null == mUploadMessage)
                return;
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5)
                return;
            // On Android 5 and later, cancelling must still answer, so an empty array is delivered
            // instead of null; one picked image becomes a one-element array.
            Uri result =(intent == null || resultCode != RESULT_OK) ? null : intent.getData();
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView after the activity's own teardown; it must not be used after this
        // call.
        binding.webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the lifecycle so the WebView pauses and resumes together with the activity.
        binding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        }
        else finish();
    }

    /**
     * Lets the chrome client hand file-chooser callbacks back to the activity, which owns
     * startActivityForResult and the pending-callback fields.
     */
    public interface WebCall{
        void fileChose(ValueCallback<Uri> fileChoose);
        void fileChose5(ValueCallback<Uri[]> fileChoose5);
    }

    private class WebViewChromeClient extends WebChromeClient {
        private WebCall webCall;
        public void setWebCall(WebCall webCall) {
            this.webCall = webCall;
        }
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            if(webCall!=null)webCall.fileChose(uploadMsg);
        }

        /**
         * Unlike the two-argument form, it stores the callback itself, allows any MIME type and
         * uses request code 0, which onActivityResult handles in the same branch as code 1.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,String capture) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            context.startActivityForResult(Intent.createChooser(i, "File Browser"),FILECHOOSER_RESULTCODE2);
        }


        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if(webCall!=null)webCall.fileChose5(filePathCallback);
            return true;
        }
        /**
         * The custom view currently shown full screen, kept so onHideCustomView can remove exactly
         * that view from relLayout.
         */
        private View Fview;
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar stays visible while loading and hides at 100; its value is updated in both
            // cases.
            if (newProgress < 100) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
            binding.progressBar.setProgress(newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            Log("onShowCustomView1");
            Fview=view;
            fullScreen();
            binding.titleBar.setVisibility(View.GONE);
            binding.relLayout.addView(view);
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            Log("onShowCustomView2");
            Fview=view;
            fullScreen();
            binding.webView.setVisibility(View.GONE);
            binding.relLayout.setVisibility(View.VISIBLE);
            binding.titleBar.setVisibility(View.GONE);
            binding.relLayout.addView(view);
            mCallBack = callback;
            super.onShowCustomView(view, requestedOrientation, callback);
        }

        @Override
        public void onHideCustomView() {
            Log("onHideCustomView");
            fullScreen();
            binding.titleBar.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.VISIBLE);
            binding.relLayout.removeView(Fview);
            super.onHideCustomView();
        }
        /**
         * 更新标题
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Empty titles are ignored so a title already shown is not blanked, and the
            // fixed-title URL rule from initSetting still takes precedence.
            if (!TextUtils.isEmpty(title)){
                if((""+getIntent().getStringExtra("url")).indexOf("c=user&a=alibc")!=-1){
                    binding.titleBar.setCenterText("专属客服");
                }else {
                    binding.titleBar.setCenterText (title);
                }
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 final JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }


        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {

            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }


    }

    private class WebClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, final String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            binding.titleBar.setCenterText("");
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.webView.loadUrl(failingUrl);
                }
            });
        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Both sides are lowercased, so the same-site test ignores case. A request whose URL
            // does not contain the start URL is checked against AdBlockChecker, and a match is
            // answered with an empty response, so nothing is fetched for it.
            url = url.toLowerCase();
            // 如果不是主站地址
            if (!url.contains(getIntent().getStringExtra("url").toLowerCase())) {
                // 判断去广告
                if (AdBlockChecker.isAdBlockUrl(context, url)) {
                    return new WebResourceResponse(null, null, null);
                } else {
                    return super.shouldInterceptRequest(view, url); // 使用默认打开网页的方法
                }
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Branches are tested with indexOf against the whole URL in order, and the first
            // substring match wins, so order decides which action runs. Every matched branch
            // returns true so the WebView does not navigate; unmatched URLs fall through to the
            // default behaviour.
            boolean flag=false;
            Log(url);
            if(url.indexOf("tel://")!=-1){
                phoneNum=""+url.split("://")[1];
                // Request code 1 routes the outcome to PermissionSuccess or PermissionFail, and
                // both open the dialer with phoneNum.
                PermissionGen.with(context).addRequestCode(1)
                        .permissions(
                                Manifest.permission.READ_PHONE_STATE
                        ).request();
                flag= true;
            }else if (url.indexOf("tel:")!=-1){
                phoneNum=""+url.split(":")[1];
                PermissionGen.with(context).addRequestCode(1)
                        .permissions(
                                Manifest.permission.READ_PHONE_STATE
                        ).request();
                flag= true;
            }
            else if(url.indexOf("goBack")!=-1){
                finish();
                flag= true;
            }
            else if(url.indexOf("goMovie")!=-1){
                StartActivity(MovieHomeMain.class);
                flag= true;
            }
            else if(url.indexOf("productDetail?")!=-1){
                // The product id is read as the product_id query parameter, unlike the business
                // branch below, which splits on text.
                StartActivity(CommodityDetailsActivity.class,"id",Uri.parse(url).getQueryParameter("product_id"));
                flag= true;
            }
            else if(url.indexOf("goBusinessDetail?")!=-1){
                // Takes all text after "business_id=", so any parameters that follow it become
                // part of the id.
                StartActivity(BusinessDetailsActivity.class,"id",url.split("business_id=")[1]);
                flag= true;
            }
            else if(url.indexOf("goLifeCostPay")!=-1){
                StartActivity(PayForLifeActivity.class);
                flag= true;
            }
            else if(url.indexOf("goScan")!=-1){
                // checkLogin is called with true, and the scanner opens only when it returns true;
                // the link is consumed either way.
                if(UserSession.checkLogin(context,true))StartActivity(CaptureActivity.class);
                flag= true;
            }
            else if(url.indexOf("goHbHome")!=-1){
                if(UserSession.checkLogin(context,true))StartActivity(EnvironmentalProtectionActivity.class);
                flag= true;
            }
            else if(url.indexOf("goSyj")!=-1){
                StartActivity(SyjActivity.class);
                flag= true;
            }
            else if(url.indexOf("goMsHome")!=-1){
                StartActivity(SecondKillActivity.class);
                flag= true;
            }
            else if(url.indexOf("copy?copyContent")!=-1){
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The text after "copyContent=" is percent-decoded before it is put on the
                // clipboard, so "a%20b" is copied as "a b".
                clip.setPrimaryClip(ClipData.newPlainText("text", Uri.decode(""+url.split("copyContent=")[1])));
                Toast("复制成功");
                flag= true;
            }
            else if(url.indexOf("contactUsTel?tel")!=-1){
                // Takes everything after "tel=" as the number, then follows the same permission
                // path as the tel links.
                phoneNum=""+ url.split("tel=")[1];
                PermissionGen.with(context).addRequestCode(1)
                        .permissions(
                                Manifest.permission.READ_PHONE_STATE
                        ).request();
                flag= true;
            }
            else if(url.indexOf("goHomePage")!=-1){
                // Finishes every tracked activity before opening the home screen, so the home
                // screen is left alone on the back stack.
                MyApplication.getInstance().finishAll();
                StartActivity(HomeMainAcitivty.class);
                flag= true;
            }else if(url.indexOf("goContactService")!=-1){
                if(UserSession.checkLogin(context,true)){
                    getCustomServiceInfo();
                }
                flag= true;
            }else if (url.indexOf("yb_bill")!=-1){
                StartActivity(MyBillActivity.class);
                flag=true;
            }else if (url.indexOf("goAddSQ?")!=-1){
                // Opens a new instance of this activity with everything after "url=" as its start
                // URL, undecoded.
                StartActivity(WebViewActivity.class,"url",""+url.split("url=")[1]);
                flag=true;
            }else if (url.indexOf("yb_limit")!=-1){
                StartActivity(MyLimitActivity.class);
                flag=true;
            }else if (url.indexOf("yb_apply")!=-1){
                StartActivity(StagesUpIdentity.class);
                flag=true;
            }else if (url.indexOf("yb_apply")!=-1){
                StartActivity(StagesUpIdentity.class);
                flag=true;
            }else if(url.indexOf("goYxHomePage")!=-1){
                StartActivity(YXMainActivity.class);
                flag = true;
            }else if(url.indexOf("goLogin")!=-1){
                UserSession.checkLogin(context,true);
                flag = true;
            }else if(url.indexOf("goShare")!=-1){
                try {
                    // Parses by position. For "...goShare?title=A&content=B&img=C&url=D", the part
                    // before "&url=" is split on "?" and then "&", giving s = ["title=A",
                    // "content=B", "img=C"]. Title and content are URL-decoded, and each empty
                    // field falls back to a default. Any parsing error, such as a missing "&url="
                    // part, is caught and only logged, and the link is still consumed.
                    String urlBase=url.split("\\&url=")[0];
                    String urls []=urlBase.split("\\?");
                    String s[]=urls[1].split("\\&");
                    DialogShare.Builder builder = new DialogShare.Builder(context);
                    ShareInfoEntity info = new ShareInfoEntity();
                    ShareInfoEntity.ResultBean bean = new ShareInfoEntity.ResultBean();
                    bean.setTitle(s[0].split("title=").length>1?URLDecoder.decode(s[0].split("title=")[1],"utf-8"):"无标题");
                    bean.setContent(s[1].split("content=").length>1?URLDecoder.decode(s[1].split("content=")[1],"utf-8"):"无内容");
                    // Everything after "&url=" becomes the QR link, undecoded, unless it is at
                    // most one character long, in which case a default link is used.
                    bean.setQr_url(url.split("\\&url=")[1].length()>1?url.split("\\&url=")[1]:"http://www.mall.example/");
                    bean.setImg(s[2].split("img=").length>1?s[2].split("img=")[1]:"http://pp.myapp.com/ma_icon/0/icon_52405323_1491974408/96");
                    info.setResult(bean);
                    builder.setShareInfo(info);
                    builder.create().show();
                }catch (Exception e){
                    Log(e.getMessage());
                }
                flag=true;
            }else {
                flag= super.shouldOverrideUrlLoading(view, url);
            }
            return flag;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log("onPageFinished");
            view.loadUrl(FullscreenScripts.getFullscreenScript(url));
            if((""+getIntent().getStringExtra("url")).indexOf("c=user&a=alibc")!=-1){
                binding.titleBar.setCenterText("专属客服");
            }else {
                binding.titleBar.setCenterText (view.getTitle());
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Hides any error layout as soon as a new load starts, so a successful retry clears
            // the error state.
            binding.errorLayout.setVisibility(View.GONE);
            super.onPageStarted(view, url, favicon);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen matches the request code and calls the method annotated for that code and
        // outcome: 1 for dialling, 8 for sharing.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
    @PermissionSuccess(requestCode = 1)
    private void PermissionSuccess() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    @PermissionFail(requestCode = 1)
    private void PermissionFail() {
        // A denied phone-state permission still opens the dialer with the same number.
        PermissionSuccess();
    }
    @PermissionSuccess(requestCode = 8)
    private void PermissionSuccess_AAA() {
        DialogShare.Builder builder = new DialogShare.Builder(context);
        ShareInfoEntity info = new ShareInfoEntity();
        ShareInfoEntity.ResultBean bean = new ShareInfoEntity.ResultBean();
        bean.setImg(getIntent().getStringExtra("img"));
        bean.setTitle(getIntent().getStringExtra("title"));
        bean.setContent(getIntent().getStringExtra("content"));
        // The shared QR link is the start URL with "&mark=1" appended; the image, title and
        // content come straight from the intent extras checked in initSetting.
        bean.setQr_url(getIntent().getStringExtra("url")+"&mark=1");
        info.setResult(bean);
        builder.setShareInfo(info);
        builder.create().show();
    }
    @PermissionFail(requestCode = 8)
    private void PermissionFail_BBB() {
    }
    /**
     * Posts an empty parameter map, parses the reply with Gson into CustomerServiceEntity, keeps
     * its result in serviceEntity and hands it to SobotChatManager to open the chat. On failure
     * the server message is shown as a toast.
     */
    private void getCustomServiceInfo() {
        Map<String,String> map = new HashMap<>();
        HttpPost(ApiUrls.userGetUserInfo, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {
                CustomerServiceEntity serviceEntity = new Gson().fromJson(response, CustomerServiceEntity.class);
                WebViewActivity.this.serviceEntity = serviceEntity.getResult();
                SobotChatManager.getInstance().startChat(context,WebViewActivity.this.serviceEntity);
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }
}
