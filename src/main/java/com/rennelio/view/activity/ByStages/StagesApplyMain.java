/*
 * Hosts an application screen where a WebView shows a help page and a native button below it
 * reflects the user's application status from the server. Each onResume disables the button and
 * calls getYBStatus, whose response re-enables it and binds the click action for that status.
 * WebClient intercepts links clicked in the page and sends them to native screens, the dialer, the
 * clipboard or a share dialog. The phone links store the number in phoneNum before a permission
 * request, and the annotated result handlers then dial it. File inputs in the page go through
 * WebViewChromeClient to the WebCall callbacks, which store the pending ValueCallback and start a
 * picker; onActivityResult hands the picked Uri back and clears the stored callback.
 */
package com.rennelio.view.activity.ByStages;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.rennelio.databinding.StagesApplyMainBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.ShareInfoEntity;
import com.rennelio.tool.FullscreenScripts;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.BusinessDetailsActivity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.activity.YXOrder.YXMainActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogShare;
import com.google.gson.Gson;

import java.net.URLDecoder;
import java.util.HashMap;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.json.JSONObject;

public class StagesApplyMain extends BaseActivity {
    private StagesApplyMainBinding binding;
    /**
     * Number from the last phone link, read later by the request-code-1 permission handler; a
     * second link clicked before that result overwrites the number that gets dialed.
     */
    private String phoneNum;
    /**
     * Result of the last customer-service lookup, kept after it is handed to the chat manager.
     */
    private CustomerServiceEntity.ResultBean serviceEntity;

    /**
     * Pending single-Uri callback, set before a picker starts and nulled once onActivityResult
     * delivers a value, so each page request is answered at most once.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Pending Uri-array callback, with the same set-then-clear lifecycle as mUploadMessage.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Request codes tell onActivityResult which pending callback a picker result belongs to: codes
     * 1 and 0 both resolve mUploadMessage, and code 2 resolves mUploadMessageForAndroid5.
     */
    public final static int FILECHOOSER_RESULTCODE = 1;
    public static final int FILECHOOSER_RESULTCODE2 = 0;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The typed binding returned here is how every other method reaches the title bar, button,
        // texts and WebView.
        binding = DataBindingUtil.setContentView(this.context, R.layout.activity_stages_apply_main);
        binding.titleBar.setCenterText("用呗");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These two listeners only show a toast; tvSecond's listener is replaced when getYBStatus
        // receives a not-applied status.
        binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast("了解用呗");
            }
        });

        binding.tvSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast("用呗用户协议");
            }
        });
        // The page is loaded once here, while the status is fetched in onResume so it refreshes
        // each time the screen returns.
        initSetting();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The button stays disabled until the status request answers, so a tap cannot run the
        // previous status's action; on error or an unknown status it stays disabled.
        binding.btn.setEnabled(false);
        getYBStatus();
        // Resumes the WebView that onPause paused.
        binding.webView.onResume();
    }

    private void initSetting() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);// 是否支持多窗体 默认false
        webSettings.setJavaScriptEnabled(true);// 是否支持JS 默认false
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 是否JS打开新窗口 默认false
        webSettings.setDatabaseEnabled(true);// 是否保存数据到本地  默认false
        webSettings.setGeolocationEnabled(true);//启用地理定位
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);// 是否支持文件访问 默认true
        webSettings.setSupportZoom(true); // 是否支持缩放 默认true
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultTextEncodingName("utf-8");// 设置字符编码集 默认UTF-8
        webSettings.setDisplayZoomControls(false);// 是否隐藏原生的缩放控件
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // These lines apply settings already set through webSettings above; the empty
        // loadDataWithBaseURL page shows until loadUrl below replaces it.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.setWebViewClient(new WebClient());
        WebViewChromeClient webChromeClient = new WebViewChromeClient();
        // The chrome client reaches the picker helpers only through this callback, typed against
        // the WebCall declared in StagesMain; without it, the two-argument openFileChooser and
        // onShowFileChooser start no picker.
        webChromeClient.setWebCall(new StagesMain.WebCall() {
            @Override
            public void fileChose(ValueCallback<Uri> uploadFile) {
                StagesApplyMain.this.fileChose(uploadFile);
            }

            @Override
            public void fileChose5(ValueCallback<Uri[]> uploadFile) {
                StagesApplyMain.this.fileChose5(uploadFile);
            }
        });
        binding.webView.setWebChromeClient(webChromeClient);
        // Exposes JsObject to page scripts under the name onClick, so a script calling
        // onClick.fullscreen() toggles the screen orientation.
        binding.webView.addJavascriptInterface(new JsObject(), "onClick");
        binding.webView.loadUrl("https://api.shop.example/?c=help&a=yb_apply");


    }

    /**
     * Reads result.status from the raw originResponse, not from the result string, and reshapes
     * the button and the two texts below it for that status.
     */
    private void getYBStatus() {//获取用呗状态
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.usechantApplyStatus, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int responseCode) {
                try {
                    JSONObject jsonObject = new JSONObject(originResponse).getJSONObject("result");
                    String status = jsonObject.getString("status");
                    // Maps the status string to a switch key; for example "-1" gives 4 and "2"
                    // gives 2, while any other value gives -1, which matches no case and leaves
                    // the button disabled as onResume set it.
                    int key = null == status ? -1 :
                            status.equals("0") ? 0 :
                                    status.equals("-1") ? 4 :
                                            status.equals("1") ? 1 :
                                                    status.equals("2") ? 2 :
                                                            status.equals("3") ? 3 : -1;
                    switch (key) {
                        // Not applied: the button opens StagesUpIdentity and tvSecond links to the
                        // agreement page, but both texts stay hidden even though their text and
                        // listener are set.
                        case 0://未申请
                            binding.btn.setEnabled(true);
                            binding.btn.setText("立即申请");
                            binding.tvFirst.setVisibility(View.GONE);
                            binding.tvSecond.setVisibility(View.GONE);
                            binding.tvFirst.setText("点击上述按钮即表示同意");
                            binding.tvSecond.setText("《用呗用户协议》");
                            binding.btn.setOnClickListener(v -> {
                                StartActivity(StagesUpIdentity.class);
                            });
                            binding.tvSecond.setOnClickListener(v -> {
                                StartActivity(WebViewActivity.class, "url", "https://api.shop.example/?c=help&a=yb_agreement");
                            });
                            break;
                        // Under review: the button is enabled with an empty listener that replaces
                        // any earlier action, so taps do nothing.
                        case 1://审核中
                            binding.btn.setEnabled(true);
                            binding.btn.setText("审核中");
                            binding.tvFirst.setVisibility(View.VISIBLE);
                            binding.tvSecond.setVisibility(View.GONE);
                            binding.tvFirst.setText("审核需要1个工作日");
                            binding.btn.setOnClickListener(v -> {

                            });
                            break;
                        // Approved: a tap first records a mark on the server and then opens
                        // StagesMain.
                        case 2://审核成功
                            binding.btn.setEnabled(true);
                            binding.btn.setText("进入用呗");
                            binding.tvFirst.setVisibility(View.VISIBLE);
                            binding.tvSecond.setVisibility(View.GONE);
                            binding.tvFirst.setText("审核成功");
                            binding.btn.setOnClickListener(v -> {
                                mark();
                            });
                            break;
                        // Rejected: the button is disabled and tvFirst shows the server's content
                        // field; if that field is missing, getString throws after the button is
                        // already set, and the catch shows the message instead.
                        case 3://审核失败
                            binding.btn.setEnabled(false);
                            binding.btn.setText("审核失败");
                            binding.tvFirst.setVisibility(View.VISIBLE);
                            binding.tvSecond.setVisibility(View.GONE);
                            binding.tvFirst.setText(jsonObject.getString("content"));
                            binding.btn.setOnClickListener(v -> {
                            });
                            break;
                        // Status "-1" lands here and gets the same screen as case 0.
                        case 4://未申请
                            binding.btn.setEnabled(true);
                            binding.btn.setText("立即申请");
                            binding.tvFirst.setVisibility(View.GONE);
                            binding.tvSecond.setVisibility(View.GONE);
                            binding.tvFirst.setText("点击上述按钮即表示同意");
                            binding.tvSecond.setText("《用呗用户协议》");
                            binding.btn.setOnClickListener(v -> {
                                StartActivity(StagesUpIdentity.class);
                            });
                            binding.tvSecond.setOnClickListener(v -> {
                                StartActivity(WebViewActivity.class, "url", "https://api.shop.example/?c=help&a=yb_agreement");
                            });
                            break;
                    }
                } catch (Exception e) {
                    // Parse failures, such as a missing result or status key, surface only as a
                    // toast.
                    Toast(e.getMessage());
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    /**
     * Opens StagesMain after the parameterless mark request finishes, whether it succeeded or
     * failed, so a failed mark never blocks entry.
     */
    private void mark() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.usechantClickMark, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int responseCode) {
                StartActivity(StagesMain.class);
            }

            @Override
            public void onError(String message, String originResponse) {
                StartActivity(StagesMain.class);
            }
        });
    }

    /**
     * Pairs the two file-chooser entry points: fileChose for a single-Uri callback and fileChose5
     * for a Uri-array callback.
     */
    public interface WebCall {
        void fileChose(ValueCallback<Uri> uploadFile);

        void fileChose5(ValueCallback<Uri[]> uploadFile);
    }

    /**
     * Bridge target for the WebCall set in initSetting; it stores the callback and starts an image
     * picker with request code 1.
     */
    public void fileChose(ValueCallback<Uri> uploadFile) {
        openFileChooserImpl(uploadFile);
    }

    /**
     * Bridge target for the Uri-array callback; it starts the titled image chooser with request
     * code 2.
     */
    public void fileChose5(ValueCallback<Uri[]> uploadFile) {
        openFileChooserImplForAndroid5(uploadFile);
    }

    private class JsObject {
        @JavascriptInterface
        public void fullscreen() {
            fullScreen();
        }
    }

    /**
     * Callback from the last onShowCustomView call that carries an orientation argument.
     */
    private WebChromeClient.CustomViewCallback mCallBack;

    /**
     * Toggles rather than sets: a portrait screen is forced to landscape and anything else to
     * portrait. Because the show and hide callbacks each call it once, entering and leaving
     * fullscreen flip the orientation and then flip it back.
     */
    private void fullScreen() {
        if (getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Turns page fullscreen requests into orientation flips and forwards file-input requests to
     * webCall.
     */
    private class WebViewChromeClient extends WebChromeClient {

        private View Fview;
        private StagesMain.WebCall webCall;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // html 全屏时触发
            Log("onShowCustomView1");
            Fview = view;
            fullScreen();
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            // html 全屏时触发
            Log("onShowCustomView2");
            fullScreen();
            mCallBack = callback;
            super.onShowCustomView(view, requestedOrientation, callback);
        }

        @Override
        public void onHideCustomView() {
            // html 恢复默认时触发
            fullScreen();
            super.onHideCustomView();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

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

        public void setWebCall(StagesMain.WebCall webCall) {
            this.webCall = webCall;
        }

        // 旧版 WebView 的文件选择回调
        public void openFileChooser(ValueCallback<Uri> uploadFile, String filter) {
            // With no webCall set, the page's callback receives no value.
            if (webCall != null) {
                webCall.fileChose(uploadFile);
            }
        }

        /**
         * Unlike the two-argument form, this stores the callback itself, offers any file type and
         * uses request code 0; onActivityResult treats 0 and 1 alike.
         */
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            mUploadMessage = uploadFile;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            context.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE2);
        }

        // Android 5.0+ 选择文件
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            if (webCall != null) {
                webCall.fileChose5(filePathCallback);
            }
            // Returning true means this client answers filePathCallback, which onActivityResult
            // does once the picker closes.
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Codes 1 and 0 resolve the single-Uri callback, and a result arriving with no stored
        // callback is dropped.
        if (requestCode == FILECHOOSER_RESULTCODE || requestCode == FILECHOOSER_RESULTCODE2) {
            if (null == mUploadMessage)
                return;
            // A cancelled pick sends null, even when the intent is not null.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5)
                return;
            Uri result = (intent == null || resultCode != RESULT_OK) ? null : intent.getData();
            // Only the intent's data Uri is passed, so at most one file goes back; a cancelled
            // pick sends an empty array rather than null.
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            // Cleared so that a later result with the same code cannot call a callback that was
            // already answered.
            mUploadMessageForAndroid5 = null;
        }
    }

    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
    }

    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        // Wraps the content request in ACTION_CHOOSER with a title, so the user picks the app; the
        // result returns with code 2.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    private class WebClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log(url);
            if (url.indexOf("tel://") != -1) {
                phoneNum = "" + url.split("://")[1];
                // The dialing happens in the request-code-1 result handlers below, which read
                // phoneNum.
                PermissionGen.with(context)
                        .addRequestCode(1)
                        .permissions(
                                Manifest.permission.READ_PHONE_STATE
                        )
                        .request();
                return true;
            } else if (url.indexOf("tel:") != -1) {
                // Splitting on ":" keeps only the text between the first and second colon, so
                // "tel:123" gives "123".
                phoneNum = "" + url.split(":")[1];
                PermissionGen.with(context)
                        .addRequestCode(1)
                        .permissions(
                                Manifest.permission.READ_PHONE_STATE
                        )
                        .request();
                return true;
            } else if (url.indexOf("goBack") != -1) {
                finish();
                return true;
            } else if (url.indexOf("productDetail?") != -1) {
                // The id is the "product_id" query parameter, e.g. "…?product_id=88&x=1" gives "88".
                StartActivity(CommodityDetailsActivity.class, "id", Uri.parse(url).getQueryParameter("product_id"));
                return true;
            } else if (url.indexOf("copy?copyContent") != -1) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("text", Uri.decode("" + url.split("copyContent=")[1]));
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                Toast("复制成功");
                return true;
            } else if (url.indexOf("contactUsTel?tel") != -1) {
                // The number is not cut at the next parameter, so "contactUsTel?tel=123&x=1" gives
                // "123&x=1".
                phoneNum = "" + url.split("tel=")[1];
                PermissionGen.with(context)
                        .addRequestCode(1)
                        .permissions(
                                Manifest.permission.READ_PHONE_STATE
                        )
                        .request();
                return true;
            } else if (url.indexOf("goHomePage") != -1) {
                MyApplication.getInstance().finishAll();
                StartActivity(HomeMainAcitivty.class);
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
            } else if (url.indexOf("goYxHomePage") != -1) {
                StartActivity(YXMainActivity.class);
                return true;
            } else if (url.indexOf("goBusinessDetail?") != -1) {
                // Takes everything after business_id=, so "goBusinessDetail?business_id=7&a=1"
                // passes "7&a=1".
                StartActivity(BusinessDetailsActivity.class, "id", url.split("business_id=")[1]);
                return true;
            } else if (url.indexOf("goContactService") != -1) {
                // The chat lookup runs only when UserSession.checkLogin returns true, but the link
                // is consumed either way.
                if (UserSession.checkLogin(context, true)) {
                    getCustomServiceInfo();
                }
                return true;
            } else if (url.indexOf("goShare") != -1) {
                try {
                    // The query must hold title, content and img in that order, with url last:
                    // param is the query before &url=, and urlParam is everything after it, so the
                    // url value keeps its own & and = intact. For example,
                    // "goShare?title=A&content=B&img=C&url=D" gives s = [title=A, content=B,
                    // img=C] and urlParam "D". A missing &url= or fewer than three fields throws,
                    // and the catch only logs, so no dialog appears.
                    String param = url.split("\\&url=")[0].split("\\?")[1];
                    String urlParam = url.split("\\&url=")[1];
                    String[] s = param.split("\\&");
                    DialogShare.Builder builder = new DialogShare.Builder(context);
                    ShareInfoEntity share = new ShareInfoEntity();
                    ShareInfoEntity.ResultBean rb = new ShareInfoEntity.ResultBean();
                    /*
                    * title=&content=&img=&url=
                    * */
                    rb.setTitle(s[0].split("title=").length > 1 ? URLDecoder.decode(s[0].split("title=")[1], "utf-8") : "无标题");
                    rb.setContent(s[1].split("content=").length > 1 ? URLDecoder.decode(s[1].split("content=")[1], "utf-8") : "无内容");
                    // A url value of one character or fewer falls back to a fixed address.
                    rb.setQr_url(urlParam.length() > 1 ? urlParam : "http://www.shop.example/");
                    rb.setImg(s[2].split("img=").length > 1 ? s[2].split("img=")[1] : "http://pp.myapp.com/ma_icon/0/icon_52405323_1491974408/96");
                    share.setResult(rb);
                    builder.setShareInfo(share);
                    builder.create().show();
                } catch (Exception e) {
                    Log(e.getMessage());
                }
                return true;
            } else {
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
            // Runs for each finished page with that page's url, so the script from
            // FullscreenScripts is loaded again after every navigation.
            view.loadUrl(FullscreenScripts.getFullscreenScript(url));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed here and must not be used after this point.
        binding.webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView while the activity is hidden; onResume undoes this.
        binding.webView.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first and closes the activity only from the first page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }


    //权限拓展方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which calls the annotated method for the request
        // code: 1 for the phone links and 8 for sharing.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * All three phone branches share request code 1. A granted READ_PHONE_STATE opens the
     * dialer, with the last number stored. ACTION_DIAL shows the number without placing the call.
     */
    @PermissionSuccess(requestCode = 1)
    private void PermissionSuccess_LOCATION() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        // NEW_TASK starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * A denial opens the dialer as well, since dialing needs no permission.
     */
    @PermissionFail(requestCode = 1)
    private void PermissionFail_LOCATION() {
        PermissionSuccess_LOCATION();
    }

    /**
     * Builds the share dialog from this activity's own intent extras img, title, content and url,
     * with &mark=1 appended to the url.
     */
    @PermissionSuccess(requestCode = 8)
    private void PermissionSuccess_AAA() {
        DialogShare.Builder builder = new DialogShare.Builder(context);
        ShareInfoEntity share = new ShareInfoEntity();
        ShareInfoEntity.ResultBean rb = new ShareInfoEntity.ResultBean();
        rb.setImg(getIntent().getStringExtra("img"));
        rb.setTitle(getIntent().getStringExtra("title"));
        rb.setContent(getIntent().getStringExtra("content"));
        rb.setQr_url(getIntent().getStringExtra("url") + "&mark=1");
        share.setResult(rb);
        builder.setShareInfo(share);
        builder.create().show();
    }

    /**
     * A denied code-8 request shows nothing.
     */
    @PermissionFail(requestCode = 8)
    private void PermissionFail_BBB() {

    }

    /**
     * The chat starts only after the user-info response arrives, using the result parsed by Gson;
     * errors only toast.
     */
    private void getCustomServiceInfo() {
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.userGetUserInfo, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int responseCode) {
                CustomerServiceEntity entity = new Gson().fromJson(originResponse, CustomerServiceEntity.class);
                serviceEntity = entity.getResult();
                SobotChatManager.getInstance().startChat(context, serviceEntity);
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

}
