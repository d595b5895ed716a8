/*
 * Hosts a WebView that loads the page named by the launching intent's "url" extra and turns
 * special URL keywords, clicked inside the page, into native screens, dialogs, clipboard copies
 * and phone dials. The chrome client drives the progress bar, in-page fullscreen video and file
 * picking. A file request stores its callback in a field, and onActivityResult completes that
 * callback and clears it. Phone links store the number in phoneNum before asking PermissionGen for
 * a permission, and the annotated callbacks for request code 1 read it back to open the dialer.
 * The area button posts the city and location, then opens either a fallback web page or a map
 * screen depending on whether any sellers came back.
 */
package com.rennelio.view.activity.BusinessArea;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.WebAreaBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.ShareInfoEntity;
import com.rennelio.tool.FullscreenScripts;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.LocationHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.BusinessDetailsActivity;
import com.rennelio.view.activity.ByStages.MyBillActivity;
import com.rennelio.view.activity.ByStages.MyLimitActivity;
import com.rennelio.view.activity.ByStages.StagesUpIdentity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.Movie.MovieHomeMain;
import com.rennelio.view.activity.WebViewActivity;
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The title bar's back button and the hardware back key both step back through WebView history
 * first and finish only when none is left.
 */
public class WebViewAreaActivity extends BaseActivity {

    private WebAreaBinding binding;
    /**
     * Pending single-Uri upload callback. It is set when a chooser is launched and is delivered
     * and reset to null in onActivityResult.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-Uri callback for the onShowFileChooser path. It follows the same
     * set-then-clear cycle as mUploadMessage.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Request codes: 1 is the image chooser from openFileChooserImpl, 0 is the any-type chooser
     * from the three-argument openFileChooser, and 2 is the array chooser. onActivityResult sends
     * codes 0 and 1 to the same single-Uri callback.
     */
    public final static int FILECHOOSER_RESULTCODE = 1;
    public final static int FILECHOOSER_RESULTCODE2 = 0;
    public final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    /**
     * Stored only by the orientation-aware onShowCustomView overload.
     */
    private WebChromeClient.CustomViewCallback mCallBack;

    /**
     * Number parsed from a phone URL. It must be set before the permission request, because the
     * code-1 permission callbacks build the dial URI from it.
     */
    private String phoneNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initSetting and the listener below, since both reach views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_area);
        initSetting();
        initListener();
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webView.canGoBack())
                    binding.webView.goBack();
                else
                    finish();
            }
        });
    }


    /**
     * Lets the chrome client hand file requests back to the activity. While none is set, the
     * chrome client drops those requests.
     */
    public interface WebCall {

        void fileChose(ValueCallback<Uri> uploadFile);

        void fileChose5(ValueCallback<Uri[]> uploadFile);

    }

    public void fileChose(ValueCallback<Uri> uploadFile) {
        openFileChooserImpl(uploadFile);
    }

    public void fileChose5(ValueCallback<Uri[]> uploadFile) {
        openFileChooserImplForAndroid5(uploadFile);
    }

    /**
     * Configures the WebView, installs both clients and the JavaScript bridge, loads the intent
     * URL and wires the city and area buttons. onCreate calls it after the content view is bound.
     */
    private void initSetting() {

        WebSettings s = binding.webView.getSettings();
        s.setLoadWithOverviewMode(true);
        s.setUseWideViewPort(true);
        s.setSupportMultipleWindows(true);

        s.setJavaScriptEnabled(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setDatabaseEnabled(true);
        s.setGeolocationEnabled(true);
        s.setBuiltInZoomControls(true);
        s.setDomStorageEnabled(true);
        s.setAllowFileAccess(true);
        s.setSupportZoom(true);
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        s.setDefaultTextEncodingName("utf-8");
        s.setDisplayZoomControls(false);
        //启用缓存
        s.setAppCacheEnabled(true);
        //设置缓存模式
            s.setCacheMode(WebSettings.LOAD_DEFAULT); // 默认

        binding.webView.getSettings().setJavaScriptEnabled(true); // 支持js

        // An empty document is loaded first; the loadUrl below replaces it with the real page.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        binding.webView.getSettings().setUseWideViewPort(true);

        //设置缓存
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        binding.webView.setWebViewClient(new WebClient());

        WebViewChromeClient chromeClient = new WebViewChromeClient();
        // Routes both chooser callbacks to the activity's image-chooser helpers.
        chromeClient.setWebCall(new WebCall() {
            @Override
            public void fileChose(ValueCallback<Uri> uploadFile) {
                WebViewAreaActivity.this.fileChose(uploadFile);
            }

            @Override
            public void fileChose5(ValueCallback<Uri[]> uploadFile) {
                WebViewAreaActivity.this.fileChose5(uploadFile);
            }
        });
        binding.webView.setWebChromeClient(chromeClient);
        // Exposes JsObject to page scripts under the global name "onClick", so a page calls
        // onClick.fullscreen().
        binding.webView.addJavascriptInterface(new JsObject(), "onClick");
        Log(getIntent().getStringExtra("url"));
        binding.webView.loadUrl(getIntent().getStringExtra("url"));

        // Appending "" turns a missing extra into the text "null", so indexOf never throws. Only
        // URLs containing the marker substring get the fixed title.
        if ((getIntent().getStringExtra("url") + "").indexOf("c=user&a=alibc") != -1) {
            binding.titleBar.setCenterText("专属客服");
        }
        binding.chooseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(BusinessAreaAdressActivity.class);
            }
        });
        binding.chooseText.setText(getIntent().getStringExtra("city"));


        binding.otherText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The city is re-read from the intent at click time, so it is always the city the
                // screen was launched with.
                infoArea(getIntent().getStringExtra("city"));
            }
        });

    }


    private void initListener() {
    }

    private class JsObject {
        @JavascriptInterface
        public void fullscreen() {
            fullScreen();
        }
    }


    /**
     * Configuration.orientation reports 1 for portrait, which equals SCREEN_ORIENTATION_PORTRAIT.
     * A portrait screen therefore switches to landscape and any other orientation switches to
     * portrait, so every call flips the orientation.
     */
    private void fullScreen() {

        if (getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }


    private class WebViewChromeClient extends WebChromeClient {
        private WebCall webCall;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar stays visible below 100 and hides once loading reaches 100.
            if (newProgress < 100) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
            binding.progressBar.setProgress(newProgress);
        }

        /**
         * The last custom (fullscreen video) view shown; onHideCustomView removes this view.
         */
        private View Fview;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            Log("onShowCustomView1");
            Fview = view;
            fullScreen();
            binding.titleBar.setVisibility(View.GONE);
            binding.relLayout.addView(view);
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            Log("onShowCustomView2");
            Fview = view;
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

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (!TextUtils.isEmpty(title)) {
                if ((getIntent().getStringExtra("url") + "").indexOf("c=user&a=alibc") != -1) {
                    binding.titleBar.setCenterText("专属客服");
                }
            }
        }

        /**
         * Alert, prompt and confirm dialogs all fall through to the default WebChromeClient
         * behavior.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        /**
         * Must be called before the page asks for a file; initSetting does this before the client
         * is installed.
         */
        public void setWebCall(WebCall webCall) {
            this.webCall = webCall;
        }

        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
            if (webCall == null) return;
            webCall.fileChose(uploadFile);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            context.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE2);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            if (webCall == null) return true;
            webCall.fileChose5(filePathCallback);
            return true;
        }

    }

    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
    }

    /**
     * Wraps an image-only GET_CONTENT request in an explicit chooser. The result arrives under
     * request code 2.
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILECHOOSER_RESULTCODE || requestCode == FILECHOOSER_RESULTCODE2) {
            // Returns early if no request is pending for this code.
            if (null == mUploadMessage) {
                return;
            }
            Uri result = null;
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();

            }
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5) {
                return;
            }
            Uri result = null;
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }

    }

    private class WebClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, final String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            binding.titleBar.setCenterText("");
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.webView.loadUrl(failingUrl);
                }
            });
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log(url);

            if (url.indexOf("tel://") != -1) {
                phoneNum = "" + url.split("://")[1];
                // Asks for READ_PHONE_STATE with request code 1; PermissionGen then calls one of
                // the code-1 methods below, and either one dials phoneNum.
                PermissionGen.with(context).addRequestCode(1).permissions(Manifest.permission.READ_PHONE_STATE).request();
                return true;
            } else if (url.indexOf("tel:") != -1) {
                phoneNum = "" + url.split(":")[1];
                PermissionGen.with(context).addRequestCode(1).permissions(Manifest.permission.READ_PHONE_STATE).request();

                return true;
            } else if (url.indexOf("goBack") != -1) {
                finish();
                return true;
            } else if (url.indexOf("goMovie") != -1) {
                StartActivity(MovieHomeMain.class);
                return true;

            } else if (url.indexOf("productDetail?") != -1) {
                // The product id comes from the product_id query parameter and is null when that
                // parameter is absent.
                StartActivity(CommodityDetailsActivity.class, "id", Uri.parse(url).getQueryParameter("product_id"));
                return true;
            } else if (url.indexOf("goBusinessDetail?") != -1) {
                // The id is everything after "business_id=", so
                // "goBusinessDetail?business_id=5&x=1" passes "5&x=1".
                StartActivity(BusinessDetailsActivity.class, "id", url.split("business_id=")[1]);
                return true;
            } else if (url.indexOf("goAddSQ?") != -1) {
                // Everything after "url=" is passed on as-is, without URL decoding.
                StartActivity(WebViewActivity.class, "url", url.split("url=")[1]);
                return true;
            } else if (url.indexOf("copy?copyContent") != -1) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Text after "copyContent=" is percent-decoded, so "copy?copyContent=a%20b" puts
                // "a b" on the clipboard.
                cmb.setPrimaryClip(ClipData.newPlainText("text", Uri.decode(url.split("copyContent=")[1] + "")));
                Toast("复制成功");
                return true;
            } else if (url.indexOf("contactUsTel?tel") != -1) {
                // The number is everything after "tel=".
                phoneNum = "" + url.split("tel=")[1];
                PermissionGen.with(context).addRequestCode(1).permissions(Manifest.permission.READ_PHONE_STATE).request();
                return true;
            } else if (url.indexOf("goHomePage") != -1) {
                // Closes every activity the application tracks before opening the home screen.
                MyApplication.getInstance().finishAll();
                StartActivity(HomeMainAcitivty.class);
                return true;
            } else if (url.indexOf("goContactService") != -1) {
                // Customer-service info is fetched only when checkLogin returns true.
                if (UserSession.checkLogin(context, true)) {
                    getCustomServiceInfo();
                }
                return true;
            } else if (url.indexOf("yb_bill") != -1) {
                StartActivity(MyBillActivity.class);
                return true;
            } else if (url.indexOf("yb_limit") != -1) {
                StartActivity(MyLimitActivity.class);
                return true;
            } else if (url.indexOf("yb_apply") != -1) {
                StartActivity(StagesUpIdentity.class);
                return true;
            } else if (url.indexOf("yb_apply") != -1) {
                StartActivity(StagesUpIdentity.class);
                return true;
            } else if (url.indexOf("goYxHomePage") != -1) {
                StartActivity(YXMainActivity.class);
                return true;
            } else if (url.indexOf("goLogin") != -1) {
                // Both branches consume the URL; checkLogin is called only for what it does
                // itself.
                if (!UserSession.checkLogin(context, true)) {
                    return true;
                } else {
                    return true;
                }
            } else if (url.indexOf("goShare") != -1) {
                // The URL is cut at "&url=", and the query before it is split on "&". The first
                // three pairs are read as title, content and img, in that order. For
                // "goShare?title=A&content=B&img=C&url=D", ss is ["title=A","content=B","img=C"]
                // and the share URL is "D". Title and content are UTF-8 decoded; img and the share
                // URL are not.
                try {
                    String temp = url.split("\\&url=")[0];
                    String[] ss = temp.split("\\?")[1].split("\\&");
                    DialogShare.Builder bulild = new DialogShare.Builder(context);
                    ShareInfoEntity shareInfoEntity = new ShareInfoEntity();
                    ShareInfoEntity.ResultBean resultBean = new ShareInfoEntity.ResultBean();
                    resultBean.setTitle(ss[0].split("title=").length > 1 ? URLDecoder.decode(ss[0].split("title=")[1], "utf-8") : "无标题");
                    resultBean.setContent(ss[1].split("content=").length > 1 ? URLDecoder.decode(ss[1].split("content=")[1], "utf-8") : "无内容");
                    // The share URL falls back to the default only when the text after "&url=" is
                    // at most one character long.
                    resultBean.setQr_url(url.split("\\&url=")[1].length() > 1 ? url.split("\\&url=")[1] : "http://www.shop.example/");
                    resultBean.setImg(ss[2].split("img=").length > 1 ? ss[2].split("img=")[1] : "http://pp.myapp.com/ma_icon/0/icon_52405323_1491974408/96");
                    shareInfoEntity.setResult(resultBean);
                    bulild.setShareInfo(shareInfoEntity);
                    bulild.create().show();
                } catch (Exception e) {
                    Log(e.getMessage());
                }
                return true;
            }
            else {
                // Any URL matching no keyword gets the default handling.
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
            //注入js
            view.loadUrl(FullscreenScripts.getFullscreenScript(url));
            if ((getIntent().getStringExtra("url") + "").indexOf("c=user&a=alibc") != -1) {
                binding.titleBar.setCenterText("专属客服");
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Each new load, including a retry, hides any earlier error layout.
            binding.errorLayout.setVisibility(View.GONE);
            super.onPageStarted(view, url, favicon);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the activity's own teardown.
        binding.webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarding pause and resume lets the WebView suspend and restart its page activity
        // together with the screen.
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
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(WebViewAreaActivity.this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 1)
    private void PermissionSuccess_LOCATION() {

        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dialIntent);

    }

    @PermissionFail(requestCode = 1)
    private void PermissionFail_LOCATION() {
        PermissionSuccess_LOCATION();


    }

    @PermissionSuccess(requestCode = 8)
    private void PermissionSuccess_AAA() {
        DialogShare.Builder bulild = new DialogShare.Builder(context);
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity();
        ShareInfoEntity.ResultBean resultBean = new ShareInfoEntity.ResultBean();
        resultBean.setImg(getIntent().getStringExtra("img"));
        resultBean.setTitle(getIntent().getStringExtra("title"));
        resultBean.setContent(getIntent().getStringExtra("content"));
        resultBean.setQr_url(getIntent().getStringExtra("url") + "&mark=1");
        shareInfoEntity.setResult(resultBean);
        bulild.setShareInfo(shareInfoEntity);
        bulild.create().show();
    }

    @PermissionFail(requestCode = 8)
    private void PermissionFail_BBB() {

    }


    /**
     * Holds the result of the last customer-service lookup, which is passed straight to the chat
     * manager.
     */
    private CustomerServiceEntity.ResultBean serviceEntity;

    //获取客服信息
    private void getCustomServiceInfo() {
        HashMap<String, String> maps = new HashMap<>();
        HttpPost(ApiUrls.userGetUserInfo, maps, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String originResponse, int responseCode) {
                Gson gson = new Gson();
                CustomerServiceEntity entity = gson.fromJson(originResponse, CustomerServiceEntity.class);
                serviceEntity = entity.getResult();
                SobotChatManager.getInstance().startChat(context, serviceEntity);
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);

            }
        });
    }


    /**
     * Posts the city with longitude from index 0 and latitude from index 1 of LocationHelper's
     * pair. An empty "result" array opens a fallback web page carrying the session token.
     * Otherwise the map screen opens with the raw response and the city. Any JSON error shows a
     * toast instead.
     */
    private void infoArea(final String city) {
        Map<String, String> params = new HashMap();
        params.put("city", city);
        params.put("lng", LocationHelper.getInstance().getLatLng()[0]);
        params.put("lat", LocationHelper.getInstance().getLatLng()[1]);
        HttpPost(ApiUrls.businessAreaAddressSeller, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String originResponse, int responseCode) {
                try {
                    JSONObject jsonObject = new JSONObject(originResponse);
                    JSONArray jsonArray = jsonObject.getJSONArray("result");
                    if (jsonArray.length() == 0) {
                        StartActivity(WebViewActivity.class, "url", "https:\\/\\/api.shop.example\\/?c=BusinessArea&a=no_seller&token=" + UserSession.getToken());
                    } else {
                        Intent intent = new Intent(context,BusinessGroupMapActivity.class);
                        intent.putExtra("info", originResponse);
                        intent.putExtra("city",city);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    Toast("数据异常");

                }

            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);

            }
        });
    }

}
