/*
 * Runs the invite screen: a WebView loads the invitation page, and the shown recommendation counts
 * come from a separate POST request. Links the page tries to open are checked in order by
 * substring, and each one the code knows is handled in the app instead of being loaded: dialing,
 * opening other screens, copying text, the share dialog or the customer-service chat. The first
 * matching substring wins. Links that open a dialog, dial, copy text or share use data kept in the
 * entity and phoneNum fields. The fields are filled in by the network callback and by link
 * handling, and read later when the user acts or when PermissionGen reports a permission result by
 * request code.
 */
package com.rennelio.view.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityMyRecomendNewBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.ShareInfoEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.BitmapUtil;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.ByStages.MyBillActivity;
import com.rennelio.view.activity.ByStages.MyLimitActivity;
import com.rennelio.view.activity.ByStages.StagesUpIdentity;
import com.rennelio.view.activity.EnvironmentalProtection.EnvironmentalProtectionActivity;
import com.rennelio.view.activity.Movie.MovieHomeMain;
import com.rennelio.view.activity.PayForLife.PayForLifeActivity;
import com.rennelio.view.activity.YXOrder.YXMainActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogOR;
import com.rennelio.view.dialog.DialogShare;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

//我的推荐
public class MyRecommendActivity extends BaseActivity {
    private ActivityMyRecomendNewBinding binding;
    /**
     * This field is set only when the recommendation request succeeds, and holds the title,
     * content, image and QR URL used by the share and QR buttons.
     */
    private ShareInfoEntity entity;
    /**
     * This field holds the number from the last dial link, read later by the request-code-1
     * permission callback.
     */
    private String phoneNum;
    private CustomerServiceEntity.ResultBean serviceEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title comes first so the header image is sized, then the WebView loads, then the
        // counts are requested in parallel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_recomend_new);
        initTitle();
        initWeb();
        getData();
    }

    private void initWeb() {
        WebSettings webSettings = binding.webview.getSettings();
        //设置webview加载的页面的模式
        webSettings.setLoadWithOverviewMode(true);
        //设置此属性，可任意比例缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置支持数据库
        webSettings.setDatabaseEnabled(true);
        //设置可以支持定位
        webSettings.setGeolocationEnabled(true);
        //设置支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);//开启 DOM storage API 功能
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setSupportZoom(true);
        //设置自适应屏幕，两者合用
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置如何显示缩放控制器
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        String head = "";
        binding.webview.loadDataWithBaseURL(null, head, "text/html", "utf-8", null);
        binding.webview.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        binding.webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webview.setWebViewClient(new WebClient());
        WebViewChromeClient webviewclient = new WebViewChromeClient();
        binding.webview.setWebChromeClient(webviewclient);
        Log(getIntent().getStringExtra("url"));
        // The user's session token is appended to the query, so the page is loaded for the
        // logged-in user.
        binding.webview.loadUrl("https://h5.app.example/?c=index&a=invitation_new&token=" + UserSession.getToken());
    }

    private void initTitle() {
        binding.titleBar.setCenterText("邀请有礼");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header image is kept at a 720:480 ratio of the screen width; for example, a
        // 1080-pixel-wide screen gives a height of 1080*480/720 = 720.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.ivBg.getLayoutParams();
        params.width=DisplayUtils.getScreenWidth();
        params.height= (int) (DisplayUtils.getScreenWidth()*480/720f);
        binding.ivBg.setLayoutParams(params);
    }

    /**
     * The branches test substrings in a fixed order, and returning true stops the WebView from
     * loading the link itself. Because indexOf is used, a marker anywhere in the URL matches,
     * including inside query values.
     */
    private class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log(url);
            if (url.indexOf("tel://") != -1) {
                phoneNum = "" + url.split("://")[1];
                // The number is stored first because the dial happens later, in the callback that
                // PermissionGen runs for request code 1.
                PermissionGen.with(context).addRequestCode(1).permissions(Manifest.permission.READ_PHONE_STATE).request();
                return true;
            } else if (url.indexOf("tel:") != -1) {
                phoneNum = "" + url.split(":")[1];
                PermissionGen.with(context).addRequestCode(1).permissions(Manifest.permission.READ_PHONE_STATE).request();
                return true;
            } else if (url.indexOf("goBack") != -1) {
                MyRecommendActivity.this.finish();
                return true;
            } else if (url.indexOf("goMovie") != -1) {
                StartActivity(MovieHomeMain.class);
                return true;
            } else if (url.indexOf("productDetail?") != -1) {
                // The product id is read as the product_id query parameter, so its position in the
                // query does not matter.
                StartActivity(CommodityDetailsActivity.class, "id", Uri.parse(url).getQueryParameter("product_id"));
                return true;
            } else if (url.indexOf("goBusinessDetail?") != -1) {
                // Everything after "business_id=" is taken, so "goBusinessDetail?business_id=42"
                // gives "42", but any parameter that follows would be included too.
                StartActivity(BusinessDetailsActivity.class, "id", url.split("business_id=")[1]);
                return true;
            } else if (url.indexOf("goLifeCostPay") != -1) {
                StartActivity(PayForLifeActivity.class);
                return true;
            } else if (url.indexOf("goScan") != -1) {
                // The scanner opens only when checkLogin returns true, yet the link is consumed
                // either way.
                if (UserSession.checkLogin(context, true)) {
                    StartActivity(CaptureActivity.class);
                }
                return true;
            }else if(url.indexOf("goHbHome")!=-1){
                if (UserSession.checkLogin(context, true)) {
                    StartActivity(EnvironmentalProtectionActivity.class);
                }
                return true;
            }else if (url.indexOf("goMsHome") != -1) {
                StartActivity(SecondKillActivity.class);
                return true;
            } else if (url.indexOf("copy?copyContent") != -1) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("text", Uri.decode("" + url.split("copyContent=")[1])));
                Toast("复制成功");
                return true;
            } else if (url.indexOf("contactUsTel?tel") != -1) {
                phoneNum = "" + url.split("tel=")[1];
                PermissionGen.with(context).addRequestCode(1).permissions(Manifest.permission.READ_PHONE_STATE).request();
                return true;
            } else if (url.indexOf("goHomePage") != -1) {
                // finishAll is called on the application before the home screen starts.
                MyApplication.getInstance().finishAll();
                StartActivity(HomeMainAcitivty.class);
                return true;
            } else if (url.indexOf("goContactService") != -1) {
                if (UserSession.checkLogin(context, true)) {
                    getCustomServiceInfo();
                }
                return true;
            } else if (url.indexOf("yb_bill") != -1) {
                StartActivity(MyBillActivity.class);
                return true;
            } else if (url.indexOf("goAddSQ?") != -1) {
                // The target URL is everything after "url=", passed on without decoding.
                StartActivity(WebViewActivity.class, "url", url.split("url=")[1]);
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
            } else if (url.indexOf("goSyj") != -1) {
                StartActivity(SyjActivity.class);
                return true;
            } else if (url.indexOf("goYxHomePage") != -1) {
                StartActivity(YXMainActivity.class);
                return true;
            } else if (url.indexOf("goLogin") != -1) {
                UserSession.checkLogin(context, true);
                return true;
            } else if (url.indexOf("goShare") != -1) {
                try {
                    // This expects "goShare?title=A&content=B&img=C&url=D": cutting at "&url=" and
                    // after "?", then splitting on "&", gives strs = ["title=A", "content=B",
                    // "img=C"]. Any shorter form throws an index error, which the catch below
                    // logs.
                    String[] strs = url.split("\\&url=")[0].split("\\?")[1].split("\\&");
                    DialogShare.Builder builder = new DialogShare.Builder(context);
                    // This local entity shadows the field, so a page-driven share never replaces
                    // the data loaded by getData.
                    ShareInfoEntity entity = new ShareInfoEntity();
                    ShareInfoEntity.ResultBean result = new ShareInfoEntity.ResultBean();
                    // An empty title or content falls back to a fixed placeholder. Title and
                    // content are URL-decoded, but the link and image are used as they appear.
                    result.setTitle(strs[0].split("title=").length > 1 ? URLDecoder.decode(strs[0].split("title=")[1], "utf-8") : "无标题");
                    result.setContent(strs[1].split("content=").length > 1 ? URLDecoder.decode(strs[1].split("content=")[1], "utf-8") : "无内容");
                    result.setQr_url(url.split("\\&url=")[1].length() > 1 ? url.split("\\&url=")[1] : "http://www.app.example/");
                    result.setImg(strs[2].split("img=").length > 1 ? strs[2].split("img=")[1] : "http://pp.myapp.com/ma_icon/0/icon_52405323_1491974408/96");
                    entity.setResult(result);
                    builder.setShareInfo(entity);
                    builder.create().show();
                } catch (Exception ex) {
                    Log(ex.getMessage());
                }
                // The link is consumed even when parsing failed, so the WebView never tries to
                // load a goShare URL.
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
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * An empty POST is sent to the user-info endpoint. The result is kept in serviceEntity and
     * handed to the chat manager to open a chat session.
     */
    private void getCustomServiceInfo() {
        Map<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.userGetUserInfo, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                CustomerServiceEntity customerServiceEntity = new Gson().fromJson(response, CustomerServiceEntity.class);
                serviceEntity = customerServiceEntity.getResult();
                SobotChatManager.getInstance().startChat(context, serviceEntity);
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }

    /**
     * Progress updates are ignored; only the page title is used, to set the header.
     */
    private class WebViewChromeClient extends WebChromeClient {

        //进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        //标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (!TextUtils.isEmpty(title)) {
                // The "" prefix turns a missing "url" extra into "null", so indexOf cannot throw.
                // A matching extra keeps a fixed header instead of the page title.
                if (("" + getIntent().getStringExtra("url")).indexOf("c=user&a=alibc") != -1) {
                    binding.titleBar.setCenterText("专属客服");
                } else
                    binding.titleBar.setCenterText(title);
            }
        }
    }

    private void getData() {
        final Map<String, String> map = new HashMap<>();
        // The buttons get their listeners only inside this success callback, so share and QR
        // clicks do nothing until entity is filled, and share() never reads a null entity.
        HttpPost(ApiUrls.meMeRecommend, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                entity = new Gson().fromJson(response, ShareInfoEntity.class);
                // tv1 shows the result's count and tv2 its seed_count.
                binding.tv1.setText("" + entity.getResult().getCount());
                binding.tv2.setText("" + entity.getResult().getSeed_count());
                binding.linQr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Request code 8 asks for storage access; PermissionGen then calls
                        // PermissionSuccess_FILE or PermissionFail_FILE.
                        PermissionGen.with(context).addRequestCode(8).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request();
                    }
                });
                binding.linWx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share(SHARE_MEDIA.WEIXIN);
                    }
                });
                binding.linPyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                });
                binding.linQq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share(SHARE_MEDIA.QQ);
                    }
                });
                binding.tvYaoqing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartActivity(MyRecommendListActivity.class);
                    }
                });
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }

    private void share() {
        DialogShare.Builder builder = new DialogShare.Builder(context);
        builder.setShareInfo(entity);
        builder.create().show();
    }

    /**
     * A 150 dp square QR code is drawn from the loaded QR URL and shown in a dialog.
     */
    @PermissionSuccess(requestCode = 8)
    private void PermissionSuccess_FILE() {
        DialogOR.Builder builder = new DialogOR.Builder(context);
        builder.setQr(BitmapUtil.generateQrCode(entity.getResult().getQr_url(), DisplayUtils.dp2px(150), DisplayUtils.dp2px(150)));
        builder.create().show();
    }

    @PermissionFail(requestCode = 8)
    private void PermissionFail_FILE() {

    }

    /**
     * The system result is forwarded so PermissionGen can call the method marked with the same
     * request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(MyRecommendActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * ACTION_DIAL opens the dialer with phoneNum filled in rather than placing the call.
     */
    @PermissionSuccess(requestCode = 1)
    private void PermissionSuccess_LOCATION() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * This failure callback also runs the dial step.
     */
    @PermissionFail(requestCode = 1)
    private void PermissionFail_LOCATION() {
        PermissionSuccess_LOCATION();
    }

    @Override
    public void onBackPressed() {
        // Back first moves through the WebView's own history and only closes the screen when there
        // is no earlier page.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();//返回上个页面
        } else {
            finish();
        }
    }

    /**
     * A web-link card is built from the loaded entity: the link is the QR URL, the thumbnail comes
     * from the image URL, and the title and content become the card's title and description. It is
     * then shared to the chosen target, such as WEIXIN, WEIXIN_CIRCLE or QQ.
     */
    private void share(SHARE_MEDIA share_media) {
        UMImage thumb = new UMImage(context, entity.getResult().getImg());
        UMWeb web = new UMWeb(entity.getResult().getQr_url());
        web.setTitle(entity.getResult().getTitle());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription( entity.getResult().getContent());  //描述
        ShareAction shareAction = new ShareAction(context).setPlatform(share_media).withMedia(web);
        UMShareAPI.get(context).doShare(context, shareAction, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            // Only failures are logged; start, success and cancel are ignored.
            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Log.e("share_erroe", share_media.toString() + "---" + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        });
    }

}
