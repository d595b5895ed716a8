/*
 * Shows one product's detail page from the CommodityDetailsEntity passed to setEntity, and runs
 * the spec, address, rule and energy bottom dialogs that lead to the buy, cart and fitting-room
 * actions of CommodityDetailsActivity. onActivityCreated runs the init steps in a fixed order, and
 * each step reads the entity, so setEntity must be called first. Spec picks are kept in guigeChcek
 * and resolved to one SKU by getSkuInfo; confirming the dialog copies that SKU's id, price and
 * count into shared fields. Stock checks post skuId, count and address_id and write the reply into
 * tvKucun, whose watcher passes availability to the activity's checkProductStatus.
 */
package com.rennelio.view.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.rennelio.R;
import com.rennelio.adapter.listview.GuigeListAdapter;
import com.rennelio.adapter.listview.AddressAdapter3;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.Commodity1FragmentBinding;
import com.rennelio.databinding.DialogAddressBinding;
import com.rennelio.databinding.DialogPowBinding;
import com.rennelio.databinding.DialogRuleBinding;
import com.rennelio.databinding.DialogSpecBinding;
import com.rennelio.databinding.ViewCountBinding;
import com.rennelio.entity.AddressListEntity;
import com.rennelio.entity.ComRecomEntity;
import com.rennelio.entity.CommodityDetailsEntity;
import com.rennelio.entity.GuigeDataEntity;
import com.rennelio.entity.GuigeTopEntity;
import com.rennelio.entity.ImageCycleEntity;
import com.rennelio.entity.MsInfoEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.HttpUtil;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.AddToAiActivity;
import com.rennelio.view.activity.CommodityCommentActivity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.ImageDetailsActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.ShopTagTextView;
import com.rennelio.view.custom.SlideDetailsLayout;
import com.rennelio.view.dialog.DialogAddressJD;
import com.rennelio.view.dialog.DialogDefault;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kr.co.namee.permissiongen.PermissionGen;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Page state lives in fields that network callbacks, text watchers and dialog buttons read when
 * they fire. Values such as skuId, count and address_id must therefore be current before any
 * request or action that uses them is started.
 */
public class FragmentCommodity1 extends BaseFragment {

    /**
     * Inflated in onCreateView. Every init method and callback reaches the views through this
     * binding, so none of them can run before onCreateView has returned.
     */
    public Commodity1FragmentBinding binding;

    /**
     * Points at the instance most recently created or resumed; onActivityCreated and onResume both
     * set it to this, so it follows whichever product page is in front.
     */
    public static FragmentCommodity1 fragmentCommodity1;

    /**
     * Adapter for the saved-address list in the address dialog; it is only built when the address
     * request succeeds for a logged-in user.
     */
    private AddressAdapter3 addressCommodityAdapter;
    private DialogAddressBinding addressNewBinding;

    private DialogRuleBinding ruleBinding;
    private DialogPowBinding powBinding;
    /**
     * Makes the slide-open handler load the detail URL into the embedded WebView only on the first
     * open; later opens reuse what is already loaded.
     */
    private boolean isFirst = true;

    /**
     * Every SKU row of sepcdata as JSON, set inside initGuige. setTag and getSkuInfo look up spec
     * values in it by column key, so it stays null and those lookups fail until initGuige has run.
     */
    private JSONArray jsonArray;
    private CommodityDetailsEntity entity;
    private MsInfoEntity msInfoEntity;
    private DialogSpecBinding guigeBinding;
    private ViewCountBinding viewCountBinding;

    /**
     * The spec-selection dialog. It is built in initGuige and closed from several places,
     * including both stock-check callbacks.
     */
    public Dialog guigeDialog;
    public Dialog addressDialog;
    private Dialog powDialog;
    private Dialog ruleDialog;
    /**
     * Created by startTime for the flash-sale countdown and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;


    private Fragment[] fragmentRecommends;
    private MainViewPageAdapter mainViewPageAdapter;

    private String product_id;
    /**
     * Starts as the first SKU's cols1 in initView and is replaced by the chosen SKU's cols1 when
     * the spec dialog is confirmed. It is sent as the sku in the stock and name requests.
     */
    public String skuId = "";

    /**
     * The four region ids of the chosen address. A part that the source reports as the text "null"
     * is stored as "0".
     */
    public String address1 = "0";
    public String address2 = "0";
    public String address3 = "0";
    public String address4 = "0";
    /**
     * Region ids joined with underscores, for example "1_72_2799_0". The area-limit check splits
     * it on "_" and treats a missing fourth part as town "0". initData replaces the default with
     * kc_address_id, and later with the activity's or the cached address.
     */
    public String address_id = "0_0_0_0";
    /**
     * Display text of the chosen address. It is sent to checkProductStatus and cached together
     * with address_id after a successful type-0 stock check.
     */
    public String addressAll = "";
    /**
     * Purchase quantity, kept between 1 and 999 by the footer buttons and the watcher on
     * countEdit. It is read back from the editor when the spec dialog is confirmed.
     */
    public int count = 1;
    /**
     * Index of the address marked default, or of the row last tapped in the address list.
     */
    public int addressPosition = 0;
    /**
     * Tells yanzhengkucun(1) which action to take after the spec dialog is confirmed. All four
     * flags are reset to false whenever the spec dialog is dismissed.
     */
    public boolean isBuy = false;
    public boolean isAdd = false;
    public boolean isSYJ = false;
    public boolean isYfg = false;
    /**
     * Becomes true once a saved-address row has been tapped. After that, confirming the spec
     * dialog only closes it and skips the type-1 stock check with its buy, cart or fitting-room
     * action.
     */
    public boolean isChooseAddress = false;
    /**
     * Lets the tvKucun watcher take its early-return branch only once: the first change seen while
     * the activity has neither an address name nor an address id.
     */
    private boolean isCreat = true;
    private GuigeDataEntity guigeEntity;
    private GuigeListAdapter guigeListAdapter;
    /**
     * One entry per key of sepctop, holding the column key and the group title. It keeps the same
     * order as guigeEntity's groups and guigeChcek.
     */
    private List<GuigeTopEntity> guigeTopList = new ArrayList<>();
    /**
     * The picked value of each spec group, indexed like guigeTopList. An empty or null entry makes
     * getSkuInfo report that no SKU is selected.
     */
    private List<String> guigeChcek = new ArrayList<>();    /*保存选中状态*/
    /**
     * Copy of guigeChcek taken when the dialog is confirmed. Reopening the dialog replays it
     * through setTag, so picks made and then abandoned without confirming are discarded.
     */
    private List<String> guigeChoose = new ArrayList<>();   /*分组选择记录,刷新列表*/
    /**
     * Which detail tab the scroll view currently shows: 1 for the jieshao_url page under tv1, 2
     * for the guige_url page under tv2.
     */
    private  int flag=1;

    /**
     * Count and phrase passed to AddToAiActivity. They default to "1" and "" and are replaced by
     * product_num and command from the entity, and by the extras of a returned result.
     */
    private String AI_Num = "1";
    private String AI_Str = "";

    /**
     * Stock of the currently picked SKU, copied from its yx_kc when is_yx is "1". A null or
     * non-positive value is treated as out of stock when the dialog is confirmed.
     */
    private String YX_KC = "0";
    private int MS_STATE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commodity1, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentCommodity1 = this;
    }

    /**
     * Hides the keyboard and lets the window resize for input. The init steps run only when there
     * is no saved state. Each one sits in its own try block, so an exception is logged and the
     * later steps still run.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        fragmentCommodity1 = this;
        // On a recreated fragment nothing is rebuilt here, so views, dialogs and spec data stay
        // empty unless setEntity and these steps run again.
        if (savedInstanceState == null) {
            try {
                initView();
            } catch (Exception e) {
                Log(e.getMessage());
            }
            try {
                initAddress();
            } catch (Exception e) {
                Log(e.getMessage());
            }
            try {
                initData();
            } catch (Exception e) {
                Log(e.getMessage());
            }
            try {
                setMsStatus();
            } catch (Exception e) {
                Log(e.getMessage());
            }

            try {
                initGuige();
            } catch (Exception e) {
                Log(e.getMessage());
            }
            try {
                initRule();
            } catch (Exception e) {
                Log(e.getMessage());
            }
            try {
                initPow();
            } catch (Exception e) {
                Log(e.getMessage());
            }
            try {
                initTuijian();
            } catch (Exception e) {
                Log(e.getMessage());
            }
        }
    }

    /**
     * Lets setTag write the is_yx stock state into tvKucun only the first time it resolves a SKU;
     * after that only tvStock inside the dialog changes.
     */
    private boolean YXFirst = true;

    /**
     * Loads recommended items for the first SKU and splits them into pager pages of six, with one
     * dot per page. The page count is the result count divided by six, with a minimum of one.
     */
    private void initTuijian() {
        Map<String, String> body = new HashMap<>();
        body.put("skuid", entity.getResult().getSepcdata().get(0).getCols1());
        HttpPost(ApiUrls.indexRecommend, body, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String originResponse, int status) {

                ComRecomEntity recomEntity = new Gson().fromJson(originResponse, ComRecomEntity.class);
                int size = recomEntity.getResult().size();
                // Integer division: 14 results give 2 pages, and 5 results give 1 page. Items
                // beyond the last full page of six are never shown.
                size = size / 6 > 0 ? size / 6 : 1;
                fragmentRecommends = new FragmentRecommend[size];
                for (int i = 0; i < size; i++) {
                    FragmentRecommend fragmentRecommend = new FragmentRecommend();
                    if(i == 0){
                        // Page 0 takes at most six items and at most two fewer than the total.
                        // With 14 results that is 0..6; with 8 results it is 6 items; with 5
                        // results it is 3; with 2 or fewer results the page is empty.
                        fragmentRecommend.getData(recomEntity.getResult().subList(0, recomEntity.getResult().size() - 2 > 6? 6: Math.max(0, recomEntity.getResult().size() - 2)));
                    }else{
                        // Later pages take the next block of six. Page 1 of 14 results holds items
                        // 6 to 11.
                        fragmentRecommend.getData(recomEntity.getResult().subList(6 * i, 6 * (i + 1)));
                    }
                    fragmentRecommends[i] = fragmentRecommend;
                }
                mainViewPageAdapter = new MainViewPageAdapter(getChildFragmentManager(), fragmentRecommends);
                binding.viewPager.setAdapter(mainViewPageAdapter);
                // Adds one dot per page with 4dp margins and padding. The first dot starts in the
                // selected image (point_b) because the pager opens on page 0.
                for (int i = 0; i < size; i++) {
                    ImageView imageView = new ImageView(context);
                    binding.linGroup.addView(imageView);
                    LinearLayout.LayoutParams margins = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    margins.setMargins(DisplayUtils.dp2px(4), DisplayUtils.dp2px(4), DisplayUtils.dp2px(0), DisplayUtils.dp2px(4));
                    imageView.setLayoutParams(margins);
                    imageView.setPadding(DisplayUtils.dp2px(4), DisplayUtils.dp2px(4), DisplayUtils.dp2px(0), DisplayUtils.dp2px(4));
                    if (i == 0) {
                        imageView.setImageResource(R.mipmap.point_b);
                    } else {
                        imageView.setImageResource(R.mipmap.point_a);
                    }
                }
                // A single page needs no indicator, so the dot row is hidden.
                if (size <= 1) {
                    binding.linGroup.setVisibility(View.GONE);
                }
                final int finalSize = size;
                // On each page change, every dot is reset to point_a except the one at the new
                // position, which gets point_b.
                binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        for (int i = 0; i < finalSize; i++) {
                            ImageView imageView = (ImageView) binding.linGroup.getChildAt(i);
                            if (i == position) {
                                imageView.setImageResource(R.mipmap.point_b);
                            } else {
                                imageView.setImageResource(R.mipmap.point_a);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }

            @Override
            public void onError(String message, String originResponse) {

            }
        });
    }

    /**
     * Builds the size-guide dialog. Its content height equals the screen width, and the image
     * inside is scaled to full width while keeping a 720 to 2916 proportion.
     */
    private void initRule() throws Exception {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_rule, null);
        ruleBinding = DataBindingUtil.bind(view);
        ruleDialog = new Dialog(context,
                R.style.transparentFrameWindowStyle);
        ruleDialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.getScreenWidth()));
        initDialog(ruleDialog);
        RelativeLayout.LayoutParams margins = (RelativeLayout.LayoutParams) ruleBinding.ivIcon.getLayoutParams();
        margins.width = DisplayUtils.getScreenWidth();
        // A 1080 px wide screen gives 1080 * 2916 / 720 = 4374 px of image height.
        margins.height = (int) (DisplayUtils.getScreenWidth() * 2916f / 720);
        ruleBinding.ivIcon.setLayoutParams(margins);

        // Tapping the rule row logs an analytics event and opens the dialog; its OK button closes
        // it.
        binding.relRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "ProductDetial_Specification");
                ruleDialog.show();
            }
        });
        ruleBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ruleDialog != null) {
                    ruleDialog.dismiss();
                }
            }
        });

    }

    /**
     * Builds the energy explanation dialog. Only its close and confirm buttons do anything, and
     * both just dismiss it.
     */
    private void initPow() throws Exception {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_pow, null);
        powBinding = DataBindingUtil.bind(view);
        powDialog = new Dialog(context,
                R.style.transparentFrameWindowStyle);
        powDialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initDialog(powDialog);

        binding.imageType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.relPow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        powBinding.delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (powDialog != null) {
                    powDialog.dismiss();
                }
            }
        });
        powBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (powDialog != null) {
                    powDialog.dismiss();
                }
            }
        });

        powBinding.tvLine1.setText(Html.fromHtml("<font color='#FF0000'>【能量】</font>在优品购app消费买单，消费者将额外获赠能量。"));
        powBinding.tvLine2.setText(Html.fromHtml("<font color='#FF0000'>【新增树】</font>消费者每累积满“100g能量”可以获赠“1棵树”。"));
        powBinding.tvLine10.setText(Html.fromHtml("<font color='#FF0000'>【鼓励金】</font>为鼓励用户继续消费，平台赠送用户的现金代金券。"));
        powBinding.tvLine11.setText(Html.fromHtml("<font color='#FF0000'>【推广积分】</font>用户帮助平台推广，平台奖励给用户的积分。"));
        powBinding.tvLine12.setText(Html.fromHtml("<font color='#FF0000'>【幸运树管理费】</font>会员每获赠1棵幸运树，平台扣除1元鼓励金作为管理费。"));
        powBinding.tvLine3.setText(Html.fromHtml("<font color='#FF0000'>【最高鼓励金/棵】</font>每棵树最高可获赠鼓励金为99元。"));
        powBinding.tvLine4.setText(Html.fromHtml("<font color='#FF0000'>【每棵树/鼓励金】</font>平台每天将拿出前一日利润的68%转换成鼓励金（现金代金券）赠送给消费者。"));
        powBinding.tvLine5.setText(Html.fromHtml("<font color='#FF0000'>【减少树】</font>（1）消费者每累积获赠99元的鼓励金将减少1棵树。"));
        powBinding.tvLine6.setText(Html.fromHtml("（2）消费者连续60天未在优品购商城APP消费注入能量（以16点前确认收货为准，不包括话费、油卡、礼金卡、E卡等充值类消费和线下商家消费），每天将有1棵幸运树枯萎。超过60天的下午16点，第二天就会枯萎。"));
        powBinding.tvLine7.setText("注：1.当天下午16:00之前确认收货，16:30之后在app-鼓励金-幸运树页面，查看能量。在当天下午16:00之后、第二天下午16:00之前确认收货，第二天16:30之后在app-鼓励金-幸运树页面，查看能量。");
        powBinding.tvLine8.setText("2.当订单产生退款，只有订单未退款金额部分才能获赠能量。");
    }


    /**
     * Applies one set of WebView settings (JavaScript, DOM storage, zoom without on-screen
     * controls, wide viewport, UTF-8) to the embedded WebView and to each tab WebView made later.
     * An empty document is loaded first.
     */
    private void initWeb(WebView web) {
        WebSettings mWebSettings = web.getSettings();
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportMultipleWindows(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setGeolocationEnabled(true);

        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setAppCacheEnabled(false);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        web.getSettings().setJavaScriptEnabled(true);
        web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // Product-detail links that carry a product_id open CommodityDetailsActivity inside the
        // app, and returning true stops the WebView itself from navigating. Every other URL, and
        // such a link with no product_id, is left to the default handling.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 商品详情链接在应用内打开
                if (url.indexOf("productDetail?") != -1 ) {
                    String id = Uri.parse(url).getQueryParameter("product_id");
                    if (id == null) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    StartActivity(CommodityDetailsActivity.class, "id", id);
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Reads the first SKU and AI fields from the entity, enables or dims the activity's buy and
     * add-to-cart buttons by online_type, and wires the slide, share and book-label views. It must
     * run before initData, which uses skuId through the stock checks.
     */
    private void initView() {
        skuId = entity.getResult().getSepcdata().get(0).getCols1();
        if (entity.getResult().getProduct_num() != null) {
            AI_Num = entity.getResult().getProduct_num();
        }
        if (entity.getResult().getCommand() != null) {
            AI_Str = entity.getResult().getCommand();
        }
        initWeb(binding.webView);
        // An online_type of "1" makes both buttons usable at full opacity; any other value
        // disables them and draws them at 60% opacity.
        if(entity.getResult().getOnline_type().equals("1")){
            CommodityDetailsActivity.getInstance().binding.tvBuyNow.setEnabled(true);
            CommodityDetailsActivity.getInstance().binding.tvAddShop.setEnabled(true);
            CommodityDetailsActivity.getInstance().binding.tvAddShop.setAlpha(1f);
            CommodityDetailsActivity.getInstance().binding.tvBuyNow.setAlpha(1f);
        }else{
            CommodityDetailsActivity.getInstance().binding.tvBuyNow.setEnabled(false);
            CommodityDetailsActivity.getInstance().binding.tvAddShop.setEnabled(false);
            CommodityDetailsActivity.getInstance().binding.tvAddShop.setAlpha(0.6f);
            CommodityDetailsActivity.getInstance().binding.tvBuyNow.setAlpha(0.6f);
        }

        // Pulling the lower detail panel open loads the detail page the first time, switches the
        // hint text and arrow, stops the activity's pager from swiping and swaps the tab bar for
        // the title. Closing the panel reverses these changes.
        binding.slideDetails.setOnSlideDetailsListener(new SlideDetailsLayout
                .OnSlideDetailsListener() {
            @Override
            public void onStatusChanged(SlideDetailsLayout.Status status) {
                if (status == SlideDetailsLayout.Status.OPEN) {
                    if (isFirst) {
                        isFirst = false;
                        Log(entity.getResult().getJieshao_url());
                        binding.webView.loadUrl(entity.getResult().getJieshao_url());
                    }
                    binding.toastText.setText("下拉收起图文详情");
                    binding.imageToast.setImageResource(R.mipmap.bottom);
                    CommodityDetailsActivity.getInstance().binding.viewPager.setPagingEnabled(false);
                    CommodityDetailsActivity.getInstance().binding.tabLayout.setVisibility(View.GONE);
                    CommodityDetailsActivity.getInstance().binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    binding.toastText.setText("上拉查看图文详情");
                    binding.imageToast.setImageResource(R.mipmap.top);
                    CommodityDetailsActivity.getInstance().binding.viewPager.setPagingEnabled(true);
                    CommodityDetailsActivity.getInstance().binding.tabLayout.setVisibility(View.VISIBLE);
                    CommodityDetailsActivity.getInstance().binding.titleText.setVisibility(View.GONE);
                }
            }
        });
        // Tapping share only requests the two storage permissions with request code 8; nothing
        // else happens in this listener.
        binding.relShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionGen.with(getActivity())
                        .addRequestCode(8)
                        .permissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).request();
            }
        });

        // When is_jd_book is "1", the two detail tabs are renamed for book content.
        if (entity.getResult().getIs_jd_book() != null && entity.getResult().getIs_jd_book().equals("1")) {
            binding.tv1.setText("内容详情");
            binding.tv2.setText("出版信息");
        }
	}

    /**
     * Fills the banner, title tag, price, energy, guarantees, comment preview and AI entry, and
     * works out which address to check stock against. The address choice either reports status to
     * the activity directly or starts yanzhengkucun(0).
     */
    private void initData() throws Exception {
        // New users see no recommendation area, although initTuijian still requests and fills the
        // pager.
        if (UserSession.isNewUser()) {
            binding.relTuijian.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.linGroup.setVisibility(View.GONE);
        } else {
            binding.relTuijian.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.linGroup.setVisibility(View.VISIBLE);
        }
        address_id = entity.getResult().getKc_address_id();
        DecimalFormat df = new DecimalFormat("#0.00");
        // Truncating format: 4.9975 is shown as "4.99", not "5.00".
        df.setRoundingMode(RoundingMode.DOWN);
        ArrayList<ImageCycleEntity> info = new ArrayList<>();
        for (int i = 0; i < entity.getResult().getBanner().size(); i++) {
            ImageCycleEntity imageCycleEntity = new ImageCycleEntity();
            imageCycleEntity.setImage(entity.getResult().getBanner().get(i).getImg_url());
            imageCycleEntity.setId("");
            info.add(imageCycleEntity);
        }
        // Makes the banner a square as wide as the screen.
        LinearLayout.LayoutParams margins = (LinearLayout.LayoutParams) binding.imageCycle.getLayoutParams();
        margins.width = DisplayUtils.getScreenWidth();
        margins.height = DisplayUtils.getScreenWidth();
        binding.imageCycle.setLayoutParams(margins);
        binding.imageCycle.setImageResources(info, new CommodityImageCycleView.ImageCycleViewListener() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                LoadImage(imageView, imageURL);
            }

            // Opens the image viewer with every banner URL and the tapped index, not only the
            // tapped image.
            @Override
            public void onImageClick(ImageCycleEntity info, int postion, View imageView) {
                ArrayList<CharSequence> mData = new ArrayList<CharSequence>();
                for (int i = 0; i < entity.getResult().getBanner().size(); i++) {
                    mData.add(entity.getResult().getBanner().get(i).getImg_url());
                }
                Intent intent = new Intent(context,
                        ImageDetailsActivity.class);
                intent.putExtra("index", postion);
                intent.putCharSequenceArrayListExtra("info", mData);
                startActivity(intent);
            }

            // While the user is dragging the banner, the outer swipe scroll view is disabled so
            // the horizontal gesture is not taken over by it.
            @Override
            public void onMove(boolean move) {
                if (move) {
                    binding.swipeScrollView.setEnabled(false);
                } else {
                    binding.swipeScrollView.setEnabled(true);
                }
            }
        });
        binding.tvTitle.setText(entity.getResult().getTitle());
        // icon_type "1" to "4" chooses the shop tag shown before the title; any other value adds
        // no tag. setTagAndSY is used only when syj_stauts is "1", and a null or different
        // syj_stauts uses setTag.
        if (entity.getResult().getIcon_type() != null) {
            if (entity.getResult().getSyj_stauts() == null) {
                if (entity.getResult().getIcon_type().equals("1")) {
                    binding.tvTitle.setTag(ShopTagTextView.SHOPTAG_ZY);
                } else if (entity.getResult().getIcon_type().equals("2")) {
                    binding.tvTitle.setTag(ShopTagTextView.SHOPTAG_JD);
                } else if (entity.getResult().getIcon_type().equals("3")) {
                    binding.tvTitle.setTag(ShopTagTextView.SHOPTAG_YX);
                } else if (entity.getResult().getIcon_type().equals("4")) {
                    binding.tvTitle.setTag(ShopTagTextView.SHOPTAG_SN);
                }
            } else {
                if (entity.getResult().getSyj_stauts().equals("1")) {
                    if (entity.getResult().getIcon_type().equals("1")) {
                        binding.tvTitle.setTagAndSY(ShopTagTextView.SHOPTAG_ZY);
                    } else if (entity.getResult().getIcon_type().equals("2")) {
                        binding.tvTitle.setTagAndSY(ShopTagTextView.SHOPTAG_JD);
                    } else if (entity.getResult().getIcon_type().equals("3")) {
                        binding.tvTitle.setTagAndSY(ShopTagTextView.SHOPTAG_YX);
                    } else if (entity.getResult().getIcon_type().equals("4")) {
                        binding.tvTitle.setTagAndSY(ShopTagTextView.SHOPTAG_SN);
                    }
                } else {
                    if (entity.getResult().getIcon_type().equals("1")) {
                        binding.tvTitle.setTag(ShopTagTextView.SHOPTAG_ZY);
                    } else if (entity.getResult().getIcon_type().equals("2")) {
                        binding.tvTitle.setTag(ShopTagTextView.SHOPTAG_JD);
                    } else if (entity.getResult().getIcon_type().equals("3")) {
                        binding.tvTitle.setTag(ShopTagTextView.SHOPTAG_YX);
                    } else if (entity.getResult().getIcon_type().equals("4")) {
                        binding.tvTitle.setTag(ShopTagTextView.SHOPTAG_SN);
                    }
                }
            }
        }

        // Every change of the stock text passes availability to the activity. Because the stock
        // checks and the spec dialog write tvKucun through setText, each of those writes runs this
        // watcher again.
        binding.tvKucun.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // is_yx products skip all remote checks: loading is dismissed and both buttons are
                // enabled with white text.
                if (entity.getResult().getIs_yx() != null && entity.getResult().getIs_yx().equals("1")) {
                    CommodityDetailsActivity.getInstance().loading.dismiss();
                    CommodityDetailsActivity.getInstance().loading.setCanCancel(false);
                    CommodityDetailsActivity.getInstance().binding.tvAddShop.setEnabled(true);
                    CommodityDetailsActivity.getInstance().binding.tvBuyNow.setEnabled(true);
                    CommodityDetailsActivity.getInstance().binding.tvBuyNow.setTextColor(Color.parseColor("#FFFFFF"));
                    CommodityDetailsActivity.getInstance().binding.tvAddShop.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    // The first change seen while the activity has neither address name nor id
                    // enables the buttons and stops, without recolouring or checking.
                    if (isCreat && CommodityDetailsActivity.getInstance().addressName.isEmpty() && CommodityDetailsActivity.getInstance().address_Id.isEmpty()) {
                        isCreat = false;
                        CommodityDetailsActivity.getInstance().loading.dismiss();
                        CommodityDetailsActivity.getInstance().loading.setCanCancel(false);
                        CommodityDetailsActivity.getInstance().binding.tvAddShop.setEnabled(true);
                        CommodityDetailsActivity.getInstance().binding.tvBuyNow.setEnabled(true);
                        CommodityDetailsActivity.getInstance().binding.tvBuyNow.setTextColor(Color.parseColor("#FFFFFF"));
                        CommodityDetailsActivity.getInstance().binding.tvAddShop.setTextColor(Color.parseColor("#FFFFFF"));
                        return;
                    }
                    if (binding.tvKucun.getText().toString().equals("有货")) {
                        binding.tvKucun.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                    } else {
                        binding.tvKucun.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                    }

                    // Reports stock with the first argument false before any remote answer. Sale
                    // state and restriction are sent as "可售" and "不受限", and out-of-stock means the
                    // text differs from "有货".
                    CommodityDetailsActivity.getInstance().checkProductStatus(false
                            , entity.getResult().getStatus()
                            , !binding.tvKucun.getText().toString().equals("有货")
                            , "可售"
                            , "不受限"
                            , addressAll, address_id);
                    // With no jd_token there is nothing to check remotely, so the same status is
                    // sent again with true and loading is dismissed.
                    if (entity.getResult().getJd_token() == null) {
                        CommodityDetailsActivity.getInstance().checkProductStatus(true
                                , entity.getResult().getStatus()
                                , !binding.tvKucun.getText().toString().equals("有货")
                                , "可售"
                                , "不受限"
                                , addressAll, address_id);
                        CommodityDetailsActivity.getInstance().loading.dismiss();
                    } else {
                        // With a token, a first request reads result, a JSON string holding an
                        // array, and takes saleState from its first element. Only "1" leads to the
                        // area check; any other value is reported as "不可售".
                        Map<String, String> map = new HashMap<>();
                        map.put("token", entity.getResult().getJd_token());
                        map.put("skuIds", skuId);
                        HttpUtil.postMap("http://jd.mall.example/appMessage/check.html", new HttpUtil.ResponseCallback() {


                            @Override
                            public void onFailure(Request request, IOException e) {
                                CommodityDetailsActivity.getInstance().loading.dismiss();
                            }

                            @Override
                            public void onResponse(String response, int code) {
                                Log(response + "------------1111");
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String string = jsonObject.getString("result");
                                    JSONArray jsonArray = new JSONArray(string);
                                    String saleState = jsonArray.getJSONObject(0)
                                            .getString("saleState");
                                    if (saleState.equals("1")) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("token", entity.getResult().getJd_token());
                                        map.put("skuIds", skuId);
                                        Log(address1 + "-" + address2 + "-" + address3 + "-" + address4);
                                        Log(address_id);
                                        // address_id is split on "_" into province, city and
                                        // county. town is the fourth part, or "0" when only three
                                        // parts exist; for example "1_72_2799" sends town "0".
                                        map.put("province", address_id.split("_")[0]);
                                        map.put("city", address_id.split("_")[1]);
                                        map.put("county", address_id.split("_")[2]);
                                        if (address_id.split("_").length < 4) {
                                            map.put("town", "0");
                                        } else {
                                            map.put("town", address_id.split("_")[3]);
                                        }
                                        HttpUtil.postMap("http://jd.mall.example/appMessage/checkAreaLimit.html", new HttpUtil.ResponseCallback() {


                                            @Override
                                            public void onFailure(Request request, IOException e) {
                                                CommodityDetailsActivity.getInstance().loading.dismiss();
                                            }

                                            @Override
                                            public void onResponse(String response, int code) {


                                                Log(response + "------------2222");
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    String string = jsonObject.getString("result");
                                                    JSONArray jsonArray = new JSONArray(string);
                                                    boolean isAreaRestrict = jsonArray.getJSONObject(0)
                                                            .getBoolean("isAreaRestrict");
                                                    // isAreaRestrict true is reported as "受限" and false
                                                    // as "不受限". Both keep "可售" because the first check
                                                    // passed.
                                                    if (isAreaRestrict) {
                                                        CommodityDetailsActivity.getInstance().checkProductStatus(true
                                                                , entity.getResult().getStatus()
                                                                , !binding.tvKucun.getText().toString().equals("有货")
                                                                , "可售"
                                                                , "受限"
                                                                , addressAll, address_id);
                                                    } else {
                                                        CommodityDetailsActivity.getInstance().checkProductStatus(true
                                                                , entity.getResult().getStatus()
                                                                , !binding.tvKucun.getText().toString().equals("有货")
                                                                , "可售"
                                                                , "不受限"
                                                                , addressAll, address_id);
                                                    }

                                                } catch (Exception e) {
                                                    // A malformed reply or a failed request only
                                                    // dismisses the loading dialog; the activity gets no
                                                    // second status call in those cases.
                                                    CommodityDetailsActivity.getInstance().loading.dismiss();
                                                    Log(e.getMessage());
                                                }
                                            }
                                        }, map);
                                    } else {
                                        CommodityDetailsActivity.getInstance().checkProductStatus(true
                                                , entity.getResult().getStatus()
                                                , !binding.tvKucun.getText().toString().equals("有货")
                                                , "不可售"
                                                , "不受限"
                                                , addressAll, address_id);

                                    }

                                } catch (Exception e) {
                                    CommodityDetailsActivity.getInstance().loading.dismiss();
                                }
                            }
                        }, map);
                    }

                }

            }
        });
        // is_yx products enable the buttons at once and only choose which address to show. The
        // activity's address is used when both its name and id are set, then the entity's address,
        // then the cached one, else a prompt to choose an address.
        if (entity.getResult().getIs_yx() != null && entity.getResult().getIs_yx().equals("1")) {
            CommodityDetailsActivity.getInstance().loading.dismiss();
            CommodityDetailsActivity.getInstance().loading.setCanCancel(false);
            CommodityDetailsActivity.getInstance().binding.tvAddShop.setEnabled(true);
            CommodityDetailsActivity.getInstance().binding.tvBuyNow.setEnabled(true);
            CommodityDetailsActivity.getInstance().binding.tvBuyNow.setTextColor(Color.parseColor("#FFFFFF"));
            CommodityDetailsActivity.getInstance().binding.tvAddShop.setTextColor(Color.parseColor("#FFFFFF"));
            if (CommodityDetailsActivity.getInstance().addressName.isEmpty() || CommodityDetailsActivity.getInstance().address_Id.isEmpty()) {
                if (TextUtils.isEmpty(entity.getResult().getAddress())) {
                    // A null cached ADDRESS_ID means no address has been saved yet. Otherwise the
                    // cached name and id are used together.
                    if (PreferenceCache.getInstance().getString(PrefKeys.ADDRESS_ID) == null) {
                        binding.tvDizhi2.setText("请选择地址");
                    } else {
                        binding.tvDizhi2.setText(PreferenceCache.getInstance().getString(PrefKeys.ADDRESS_NAME));
                        address_id = PreferenceCache.getInstance().getString(PrefKeys.ADDRESS_ID);
                        addressAll = PreferenceCache.getInstance().getString(PrefKeys.ADDRESS_NAME);
                    }
                } else {
                    binding.tvDizhi2.setText(entity.getResult().getAddress());
                    addressAll = entity.getResult().getAddress();
                    address_id = entity.getResult().getKc_address_id();
                }
            } else {
                binding.tvDizhi2.setText(CommodityDetailsActivity.getInstance().addressName);
                address_id = CommodityDetailsActivity.getInstance().address_Id;
                addressAll = CommodityDetailsActivity.getInstance().addressName;
            }
        } else {
            // Same address order for other products. Each branch also reports stock: directly from
            // the entity's zhuangtai, sale state and restriction, or through yanzhengkucun(0) when
            // the address comes from the cache or the activity.
            if (CommodityDetailsActivity.getInstance().addressName.isEmpty() || CommodityDetailsActivity.getInstance().address_Id.isEmpty()) {
                if (TextUtils.isEmpty(entity.getResult().getAddress())) {
                    if (PreferenceCache.getInstance().getString(PrefKeys.ADDRESS_ID) == null) {
                        binding.tvDizhi2.setText("请选择地址");
                        CommodityDetailsActivity.getInstance().loading.dismiss();
                        CommodityDetailsActivity.getInstance().checkProductStatus(true
                                , entity.getResult().getStatus()
                                , !entity.getResult().getZhuangtai().equals("有货")
                                , entity.getResult().getSaleState()
                                , entity.getResult().getShouxian()
                                , addressAll, address_id);
                    } else {
                        binding.tvDizhi2.setText(PreferenceCache.getInstance().getString(PrefKeys.ADDRESS_NAME));
                        address_id = PreferenceCache.getInstance().getString(PrefKeys.ADDRESS_ID);
                        addressAll = PreferenceCache.getInstance().getString(PrefKeys.ADDRESS_NAME);
                        yanzhengkucun(0);
                    }
                } else {
                    // Writing zhuangtai into tvKucun also runs the stock watcher registered above.
                    binding.tvKucun.setText(entity.getResult().getZhuangtai());
                    if (binding.tvKucun.getText().toString().equals("有货")) {
                        binding.tvKucun.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                    } else {
                        binding.tvKucun.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                    }
                    binding.tvDizhi2.setText(entity.getResult().getAddress());
                    addressAll = entity.getResult().getAddress();
                    address_id = entity.getResult().getKc_address_id();
                    CommodityDetailsActivity.getInstance().checkProductStatus(true
                            , entity.getResult().getStatus()
                            , !entity.getResult().getZhuangtai().equals("有货")
                            , entity.getResult().getSaleState()
                            , entity.getResult().getShouxian()
                            , addressAll, address_id);
                }
            } else {
                binding.tvDizhi2.setText(CommodityDetailsActivity.getInstance().addressName);
                address_id = CommodityDetailsActivity.getInstance().address_Id;
                addressAll = CommodityDetailsActivity.getInstance().addressName;
                Log(addressAll);
                yanzhengkucun(0);
            }
            if (binding.tvKucun.getText().toString().equals("有货")) {
                binding.tvKucun.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
            } else {
                binding.tvKucun.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
            }
        }
        // Prices and weight start from the first SKU; confirming a spec later replaces them with
        // the picked SKU's values.
        binding.tvPrice.setText(entity.getResult().getSepcdata().get(0).getCols5(), 22);
        binding.tvPrice2.setText("￥" + entity.getResult().getSepcdata().get(0).getCols4());
        binding.tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        binding.tvWeight.setText(entity.getResult().getSepcdata().get(0).getCols6() + "kg");
        // Energy equals price times a factor chosen by series: "12" uses 0.5, "24" uses 1, "6"
        // uses 0.25, and any other series hides the icon and shows "0g". With price 39.90 and
        // series "12" this gives 19.95g; with series "6", 9.975 is truncated to 9.97g.
        if (entity.getResult().getSeries().equals("12")) {
            binding.imageType.setImageResource(R.mipmap.energy_b);
            binding.tvNl.setText(df.format(Double.parseDouble(entity.getResult().getSepcdata().get(0).getCols5()) * 0.5) + "g");
        } else if (entity.getResult().getSeries().equals("24")) {
            binding.imageType.setImageResource(R.mipmap.energy_a);
            binding.tvNl.setText(df.format(Double.parseDouble(entity.getResult().getSepcdata().get(0).getCols5())) + "g");
        } else if (entity.getResult().getSeries().equals("6")) {
            binding.imageType.setImageResource(R.mipmap.energy_c);
            binding.tvNl.setText(df.format(Double.parseDouble(entity.getResult().getSepcdata().get(0).getCols5()) * 0.25) + "g");
        } else {
            binding.imageType.setVisibility(View.GONE);
            binding.tvNl.setText("0g");
        }
		// Each tab tap swaps in a new WebView with the same settings and scrolls to the top. The
		// flag check skips tapping the tab that is already shown, so its page is not reloaded.
		binding.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				if(flag!=1){
					flag=1;
					binding.scrollView.removeAllViews();
					WebView web = new WebView(context);
					initWeb(web);
					binding.scrollView.addView(web);
					binding.tv1.setTextColor(Color.parseColor("#FF0000"));
					binding.tv2.setTextColor(Color.parseColor("#999999"));
					web.loadUrl(entity.getResult().getJieshao_url());
					binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
				}
            }
        });
        binding.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				if(flag!=2){
					flag=2;
					binding.scrollView.removeAllViews();
					WebView web = new WebView(context);
					initWeb(web);
					binding.scrollView.addView(web);
					binding.tv2.setTextColor(Color.parseColor("#FF0000"));
					binding.tv1.setTextColor(Color.parseColor("#999999"));
					web.loadUrl(entity.getResult().getGuige_url());
					binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
				}
            }
        });
        // A return_type of "1" shows the seven-day return guarantee at full opacity. Any other
        // value, including null, shows the no-return text at half opacity.
        if (entity.getResult().getReturn_type() != null) {
            if (entity.getResult().getReturn_type().equals("1")) {
                binding.tvBaozhang1.setVisibility(View.VISIBLE);
                binding.tvBaozhang1.setText("7天无理由退货");
                binding.tvBaozhang1.setAlpha(1f);
            } else {
                binding.tvBaozhang1.setVisibility(View.VISIBLE);
                binding.tvBaozhang1.setText("不支持7天无理由退货");
                binding.tvBaozhang1.setAlpha(0.5f);
            }
        } else {
            binding.tvBaozhang1.setVisibility(View.VISIBLE);
            binding.tvBaozhang1.setText("不支持7天无理由退货");
            binding.tvBaozhang1.setAlpha(0.5f);
        }
        // The second guarantee label is shown only when goods_type is "1".
        if (entity.getResult().getGoods_type() != null) {
            if (entity.getResult().getGoods_type().equals("1")) {
                binding.tvBaozhang2.setVisibility(View.VISIBLE);
            } else {
                binding.tvBaozhang2.setVisibility(View.GONE);
            }
        } else {
            binding.tvBaozhang2.setVisibility(View.GONE);
        }
        if (binding.tvBaozhang1.getVisibility() == View.GONE && binding.tvBaozhang2.getVisibility() == View.GONE) {
            binding.typeBaozhang.setVisibility(View.GONE);
        }
        // Replays the last confirmed picks through setTag so the dialog opens on the confirmed
        // SKU, creates the adapter on first use and syncs the count editor. Any exception, for
        // example when initGuige returned before building guigeEntity, shows a spec-error toast
        // instead of the dialog.
        binding.relGuige.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    for (int i = 0; i < guigeChoose.size(); i++) {
                        setTag(i, guigeChoose.get(i));
                    }
                    if (guigeListAdapter == null) {
                        guigeListAdapter = new GuigeListAdapter(context, guigeEntity.getEntityList());
                        guigeBinding.listView.setAdapter(guigeListAdapter);
                    }

                    guigeListAdapter.notifyDataSetChanged();
                    viewCountBinding.countEdit.setText(count + "");

                    guigeDialog.show();
                } catch (Exception e) {
                    Toast("商品规格有误，请联系客服");
                }
            }
        });
        binding.relDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDialog.show();
            }
        });

        // Shows the latest review when one is present and hides the whole block otherwise. The
        // image row is hidden only when all four image URLs are empty.
        if (entity.getResult().getAssess() != null) {
            binding.linComment.setVisibility(View.VISIBLE);
            if (entity.getResult().getAssess().getImg1_url().isEmpty()
                    && entity.getResult().getAssess().getImg2_url().isEmpty()
                    && entity.getResult().getAssess().getImg3_url().isEmpty()
                    && entity.getResult().getAssess().getImg4_url().isEmpty()) {
                binding.linCommentImg.setVisibility(View.GONE);
            } else {
                binding.linCommentImg.setVisibility(View.VISIBLE);
                LoadImage(binding.imageCommentImg1, entity.getResult().getAssess().getImg1_url(), DisplayUtils.dp2px(100), DisplayUtils.dp2px(100));
                LoadImage(binding.imageCommentImg2, entity.getResult().getAssess().getImg2_url(), DisplayUtils.dp2px(100), DisplayUtils.dp2px(100));
                LoadImage(binding.imageCommentImg3, entity.getResult().getAssess().getImg3_url(), DisplayUtils.dp2px(100), DisplayUtils.dp2px(100));
                LoadImage(binding.imageCommentImg4, entity.getResult().getAssess().getImg4_url(), DisplayUtils.dp2px(100), DisplayUtils.dp2px(100));
            }
            if (entity.getResult().getAssess().getRes_content() == null) {
                binding.tvCommentReturn.setVisibility(View.GONE);
            } else {
                binding.tvCommentReturn.setVisibility(View.VISIBLE);
                String s = "<font color=\"#333333\">小优回复：</font>" + entity.getResult().getAssess().getRes_content();
                // On Android N and later the two-argument fromHtml with legacy mode is used; older
                // versions only have the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvCommentReturn.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    binding.tvCommentReturn.setText(Html.fromHtml(s));
                }
            }
            LoadImage(binding.imageCommentCircle, entity.getResult().getAssess().getHead_img());
            if (!TextUtils.isEmpty(entity.getResult().getAssess().getUser_name())) {
                String s = "" + entity.getResult().getAssess().getUser_name();
                StringBuffer stringBuffer = new StringBuffer(s);
                // Masks the reviewer name. Two characters keep the first, so "ab" becomes "a*";
                // three or more keep the first and last around a single star, so "abcde" becomes
                // "a*e"; one character is shown as is.
                if (s.length() == 2) {
                    stringBuffer.setCharAt(1, '*');
                    binding.tvCommentName.setText("" + stringBuffer);
                } else if (s.length() >= 3) {
                    stringBuffer = stringBuffer.replace(1, stringBuffer.length() - 1, "*");
                    binding.tvCommentName.setText("" + stringBuffer);
                } else {
                    binding.tvCommentName.setText("" + s);
                }
            }
            if (entity.getResult().getAssess_num() != null) {
                // Counts above 999 are capped to "(999+)". The count must parse as an integer.
                if (Integer.parseInt(entity.getResult().getAssess_num()) > 999) {
                    binding.tvCommentNum.setText("(999+)");
                } else {
                    binding.tvCommentNum.setText("(" + entity.getResult().getAssess_num() + ")");
                }
            }

            binding.tvCommentTime.setText(entity.getResult().getAssess().getAdd_time());
            binding.tvCommentMsg.setText(entity.getResult().getAssess().getContent());
            binding.tvCommentGuige.setText(entity.getResult().getAssess().getGg());
            binding.linComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartActivity(CommodityCommentActivity.class, "id", product_id);
                }
            });
        } else {
            binding.linComment.setVisibility(View.GONE);
        }

        // is_rokid decides the AI entry. "1" shows two icons and opens AddToAiActivity. "2" shows
        // one icon and opens it for a result with request code 2, handled in onActivityResult. "4"
        // shows the third icon and opens a web page. "3" and any other value hide the row.
        if (entity.getResult().getIs_rokid().equals("1")) {
            binding.imageAi1.setVisibility(View.VISIBLE);
            binding.imageAi2.setVisibility(View.VISIBLE);
            binding.imageAi3.setVisibility(View.GONE);
            binding.relAi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AddToAiActivity.class);
                    intent.putExtra("pid", product_id);
                    intent.putExtra("sid", skuId);
                    intent.putExtra("num", AI_Num);
                    intent.putExtra("str", AI_Str);
                    startActivity(intent);
                }
            });
        } else if (entity.getResult().getIs_rokid().equals("2")) {
            binding.imageAi1.setVisibility(View.GONE);
            binding.imageAi2.setVisibility(View.VISIBLE);
            binding.imageAi3.setVisibility(View.GONE);
            binding.relAi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AddToAiActivity.class);
                    intent.putExtra("pid", product_id);
                    intent.putExtra("sid", skuId);
                    intent.putExtra("num", AI_Num);
                    intent.putExtra("str", AI_Str);
                    startActivityForResult(intent, 2);
                }
            });
        } else if (entity.getResult().getIs_rokid().equals("3")) {
            binding.relAi.setVisibility(View.GONE);
        } else if (entity.getResult().getIs_rokid().equals("4")) {
            binding.imageAi1.setVisibility(View.GONE);
            binding.imageAi2.setVisibility(View.GONE);
            binding.imageAi3.setVisibility(View.VISIBLE);
            binding.relAi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartActivity(WebViewActivity.class, "url", "http://h5.mall.example/?c=rokid&a=index");
                }
            });
        } else {
            binding.relAi.setVisibility(View.GONE);
        }
    }

    /**
     * Public way to open the spec dialog. It restores the confirmed picks like the relGuige row,
     * then applies the isYfg mode: the count is locked and the price reads "0.01", and the notice
     * text is hidden for is_yx products.
     */
    public void showGuige() {
        if (!isAdd && isBuy) {
        }
        try {
            for (int i = 0; i < guigeChoose.size(); i++) {
                setTag(i, guigeChoose.get(i));
            }
            if (guigeListAdapter == null) {
                guigeListAdapter = new GuigeListAdapter(context,
                        guigeEntity.getEntityList());
                guigeBinding.listView.setAdapter(guigeListAdapter);
            }
            guigeListAdapter.notifyDataSetChanged();
            viewCountBinding.countEdit.setText(count + "");
            guigeDialog.show();
            // isYfg must already be set when this is called, because the dialog's dismiss listener
            // resets it to false.
            if (isYfg) {
                viewCountBinding.yfgText.setVisibility(View.VISIBLE);
                if (entity.getResult().getIs_yx() != null && entity.getResult().getIs_yx().equals("1")) {
                    viewCountBinding.yfgText.setVisibility(View.GONE);
                }
                viewCountBinding.addText.setEnabled(false);
                viewCountBinding.addText.setTextColor(Color.parseColor("#999999"));
                viewCountBinding.deleteText.setEnabled(false);
                viewCountBinding.countEdit.setEnabled(false);
                guigeBinding.tvPrice.setText("0.01");
            } else {
                viewCountBinding.yfgText.setVisibility(View.GONE);
                viewCountBinding.addText.setEnabled(true);
                viewCountBinding.addText.setTextColor(Color.parseColor("#FF0000"));
                viewCountBinding.deleteText.setEnabled(true);
                viewCountBinding.countEdit.setEnabled(true);
                guigeBinding.tvPrice.setText(entity.getResult().getSepcdata().get(0).getCols5());
            }

        } catch (Exception e) {
            Toast("商品规格有误，请联系客服");
        }
    }

    /**
     * Builds the spec model: group titles from sepctop, the summary text, the bonus amount, the
     * spec dialog with its quantity footer, and the per-group value tags with the first SKU
     * preselected. Missing sepctop or an empty sepcdata stops here with a toast, leaving the
     * dialog and model unbuilt.
     */
    private void initGuige() throws Exception {
        if (entity.getResult().getSepctop() == null || entity.getResult().getSepcdata().size() == 0) {
            Toast("商品规格参数有误");
            return;
        }
        // Gson omits null fields by default, so the keys of jsonTOP are only the spec columns that
        // have a title.
        String sepctop = new Gson().toJson(entity.getResult().getSepctop());
        String sepc = new Gson().toJson(entity.getResult().getSepcdata().get(0));
        try {
            JSONObject jsonTOP = new JSONObject(sepctop);
            JSONObject jsonSEPC = new JSONObject(sepc);
            Iterator iterator = jsonTOP.keys();
            String JG = "";
            // A product with no titled spec column gets one group, cols8 "规格", with the value
            // "默认规格", so the dialog still has one group to pick.
            if (!iterator.hasNext()) {
                entity.getResult().getSepctop().setCols8("规格");
                entity.getResult().getSepcdata().get(0).setCols8("默认规格");
                sepctop = new Gson().toJson(entity.getResult().getSepctop());
                sepc = new Gson().toJson(entity.getResult().getSepcdata().get(0));
                jsonSEPC = new JSONObject(sepc);
                jsonTOP = new JSONObject(sepctop);
                iterator = jsonTOP.keys();
            }
            guigeTopList.clear();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                GuigeTopEntity guigeTopEntity = new GuigeTopEntity();
                guigeTopEntity.setKey(key);
                guigeTopEntity.setTitle(jsonTOP.getString(key));
                guigeTopList.add(guigeTopEntity);
                // Each value is placed before the text built so far, so the summary lists groups
                // in reverse iteration order. Keys for colour "红" then size "L" give "L，红，", and
                // the substring below drops the last separator.
                JG = jsonSEPC.getString(key) + "，" + JG;
            }
            binding.tvGuige2.setText(JG.substring(0, JG.length() - 1));
            binding.tvCount.setText("X" + count);

            DecimalFormat df = new DecimalFormat("0.00");//格式化小数
            Log(entity.getResult().getSepcdata().get(0).getGlj_zk() + "aaa");
            Log(Float.parseFloat(entity.getResult().getSepcdata().get(0).getGlj_zk()) / 100 + "bbb");
            // Bonus amount equals the price times glj_zk percent. Price "100" with glj_zk "15"
            // shows "￥15.00".
            binding.tvGlj.setText("￥" + df.format(Float.parseFloat(entity.getResult().getSepcdata().get(0).getGlj_zk()) * Float.parseFloat(entity.getResult().getSepcdata().get(0).getCols5()) / 100));
        } catch (Exception e) {
            Toast("商品规格有误，请联系客服");
        }

        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_guige, null);
        guigeBinding = DataBindingUtil.bind(view);
        guigeDialog = new Dialog(context,
                R.style.transparentFrameWindowStyle);
        guigeDialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) guigeBinding.listView
                .getLayoutParams();
        // The spec list takes half the screen height so the footer and buttons stay reachable.
        params.height = DisplayUtils.getScreenHeight() / 2;
        // Clearing the mode flags on every dismiss makes each opening start with no pending
        // action; callers set a flag before showing the dialog.
        guigeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isBuy = false;
                isAdd = false;
                isSYJ = false;
                isYfg = false;
            }
        });
        guigeBinding.listView.setLayoutParams(params);
        initDialog(guigeDialog);

        LoadImage(guigeBinding.ivImage, entity.getResult().getSepcdata().get(0).getCols7());
        guigeBinding.tvPrice.setText(entity.getResult().getSepcdata().get(0).getCols5());
        guigeBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guigeDialog != null) {
                    guigeDialog.dismiss();
                }
            }
        });
        // Confirm button. It resolves the picked SKU, blocks buying when the out-of-stock label is
        // shown, copies the SKU's id, count, prices, bonus, energy and summary into the page, and
        // then either runs the type-1 stock check with its action or just closes.
        guigeBinding.tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "AddShopCar", entity.getResult().getTitle());
                JSONObject jsonObject = getSkuInfo();
                if (jsonObject == null) {
                    Toast("请选择规格");
                    return;
                } else {
                    // tvStock visible means the picked SKU has no stock. This blocks only buying;
                    // adding to cart continues to the stock check.
                    if (isBuy && guigeBinding.tvStock.getVisibility() == View.VISIBLE) {
                        Toast("该商品规格缺货，暂不能购买！");
                        return;
                    }
                    // For is_yx products stock comes from YX_KC, which setTag filled from the
                    // picked SKU's yx_kc. null or a value of 0 or less shows "无货".
                    if (entity.getResult().getIs_yx() != null && entity.getResult().getIs_yx().equals("1")) {
                        if (YX_KC == null) {
                            guigeBinding.tvStock.setVisibility(View.VISIBLE);
                            binding.tvKucun.setText("无货");
                            binding.tvKucun.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                        } else {
                            if (Integer.parseInt(YX_KC) <= 0) {
                                guigeBinding.tvStock.setVisibility(View.VISIBLE);
                                binding.tvKucun.setText("无货");
                                binding.tvKucun.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                            } else {
                                guigeBinding.tvStock.setVisibility(View.GONE);
                                binding.tvKucun.setText("有货");
                                binding.tvKucun.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                            }
                        }
                    }
                }
                try {
                    guigeChoose.clear();
                    if (jsonObject == null) {
                        Toast("请选择商品规格");
                        return;
                    } else {
                        // Snapshots the current picks so the next opening restores this SKU.
                        guigeChoose.addAll(guigeChcek);
                        skuId = jsonObject.getString("cols1");
                        // count is read back from the editor text rather than from the field.
                        count = Integer.parseInt(viewCountBinding.countEdit.getText().toString());
                        getSkuName(skuId);
                        binding.tvPrice.setText(jsonObject.getString("cols5"), 22);
                        binding.tvPrice2.setText("￥" + jsonObject.getString("cols4"));
                        binding.tvWeight.setText(jsonObject.getString("cols6") + "kg");
                        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                        // Unlike initGuige, glj_zk is read here as an int from the SKU JSON and
                        // multiplied with the float price before dividing by 100.
                        binding.tvGlj.setText("￥" + df.format(Float.parseFloat(jsonObject.getString("cols5")) * jsonObject.getInt("glj_zk") / 100));
                        if (entity.getResult().getSeries().equals("12")) {
                            binding.imageType.setImageResource(R.mipmap.energy_b);
                            binding.tvNl.setText(df.format(Double.parseDouble(jsonObject.getString("cols5")) * 0.5) + "g");
                        } else if (entity.getResult().getSeries().equals("24")) {
                            binding.imageType.setImageResource(R.mipmap.energy_a);
                            binding.tvNl.setText(df.format(Double.parseDouble(jsonObject.getString("cols5"))) + "g");
                        } else if (entity.getResult().getSeries().equals("6")) {
                            binding.imageType.setImageResource(R.mipmap.energy_c);
                            binding.tvNl.setText(df.format(Double.parseDouble(jsonObject.getString("cols5")) * 0.25) + "g");
                        } else {
                            binding.imageType.setVisibility(View.GONE);
                            binding.tvNl.setText("0g");
                        }
                        String sepctop = new Gson().toJson(entity.getResult().getSepctop());
                        JSONObject jsonTOP = new JSONObject(sepctop);
                        Iterator iterator = jsonTOP.keys();
                        String JG = "";
                        guigeTopList.clear();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            GuigeTopEntity guigeTopEntity = new GuigeTopEntity();
                            guigeTopEntity.setKey(key);
                            guigeTopEntity.setTitle(jsonTOP.getString(key));
                            guigeTopList.add(guigeTopEntity);
                            JG = jsonObject.getString(key) + "，" + JG;
                        }
                        binding.tvGuige2.setText(JG.substring(0, JG.length() - 1));
                        binding.tvCount.setText("X" + count);
                    }
                } catch (Exception e) {
                    Toast(e.getMessage());
                    if (guigeDialog != null) {
                        guigeDialog.dismiss();
                    }
                }
                // Without a tapped address row, stock is checked for the new SKU and count, and
                // the pending action then runs in yanzhengkucun(1).
                if (!isChooseAddress) {
                    yanzhengkucun(1);
                } else {
                    if (guigeDialog != null) {
                        guigeDialog.dismiss();
                    }
                }
            }
        });
        // For each spec group, collects that column's distinct values across all SKUs in
        // first-seen order, using a LinkedHashSet; each value becomes a tag with status 0.
        guigeEntity = new GuigeDataEntity();
        List<GuigeDataEntity.Entity> entityList = new ArrayList<>();
        GuigeDataEntity.Entity entity;
        String jsonArrays = new Gson().toJson(this.entity.getResult().getSepcdata());
        try {
            jsonArray = new JSONArray(jsonArrays);
            for (int i = 0; i < guigeTopList.size(); i++) {
                entity = new GuigeDataEntity.Entity();
                List<String> purposeList = new ArrayList<>();
                List<GuigeDataEntity.Entity.TagEntity> purposelist = new ArrayList<>();
                Set<String> purpose = new LinkedHashSet<>();
                for (int j = 0; j < this.entity.getResult().getSepcdata().size(); j++) {
                    purpose.add((String) jsonArray.getJSONObject(j).get(guigeTopList.get(i).getKey()));//保存去重后的参数类型
                }
                purposeList.addAll(purpose);
                for (int z = 0; z < purposeList.size(); z++) {
                    GuigeDataEntity.Entity.TagEntity tagEntity = new GuigeDataEntity.Entity.TagEntity();
                    tagEntity.setStatus(0);
                    tagEntity.setTitle(purposeList.get(z));
                    purposelist.add(tagEntity);
                }
                entity.setList(purposelist);
                entity.setTop(guigeTopList.get(i).getTitle());
                entityList.add(entity);
                guigeEntity.setEntityList(entityList);
            }
            // Marks the first SKU's value in each group with status 1 and records it in both
            // guigeChoose and guigeChcek, so both lists start as that SKU with one entry per
            // group.
            for (int k = 0; k < guigeEntity.getEntityList().size(); k++) {
                for (int z = 0; z < guigeEntity.getEntityList().get(k).getList().size(); z++) {
                    if (guigeEntity.getEntityList().get(k).getList().get(z).getTitle().equals(jsonArray.getJSONObject(0).getString(guigeTopList.get(k).getKey()))) {
                        guigeEntity.getEntityList().get(k).getList().get(z).setStatus(1);
                        guigeChoose.add(guigeEntity.getEntityList().get(k).getList().get(z).getTitle());
                        guigeChcek.add(guigeEntity.getEntityList().get(k).getList().get(z).getTitle());
                    }
                }
                // The first group has no earlier group to depend on, so none of its values is
                // marked unavailable.
                if (k == 0) {
                    continue;
                }
                List<String> title = new ArrayList<>();
                for (int z = 0; z < guigeEntity.getEntityList().get(k).getList().size(); z++) {
                    title.add(guigeEntity.getEntityList().get(k).getList().get(z).getTitle());
                }
                // Values of group k that never appear with group k-1's pick get status 2. With
                // SKUs (红,S), (红,M) and (蓝,L) and 红 picked, size L is marked 2.
                List<String> fenleiList = new ArrayList<>();
                for (int z = 0; z < jsonArray.length(); z++) {
                    if (jsonArray.getJSONObject(z).getString(guigeTopList.get(k - 1).getKey()).equals(guigeChcek.get(k - 1))) {
                        fenleiList.add(jsonArray.getJSONObject(z).getString(guigeTopList.get(k).getKey()));
                    }
                }
                title.removeAll(fenleiList);
                for (int z = 0; z < guigeEntity.getEntityList().get(k).getList().size(); z++) {
                    GuigeDataEntity.Entity.TagEntity tagEntity = guigeEntity.getEntityList().get(k).getList().get(z);
                    for (int x = 0; x < title.size(); x++) {
                        if (tagEntity.getTitle().equals(title.get(x))) {
                            guigeEntity.getEntityList().get(k).getList().get(z).setStatus(2);
                            break;
                        }
                    }
                }
            }
            // Quantity footer. The buttons step count within 1 to 999, and the watcher clamps
            // typed values into that range and greys the button that has reached its end.
            View view2 = View.inflate(context, R.layout.view_count, null);
            viewCountBinding = DataBindingUtil.bind(view2);
            viewCountBinding.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (count > 1) {
                        count--;
                        viewCountBinding.countEdit.setText("" + count);
                    }
                }
            });
            viewCountBinding.addText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int maxBuy = 999;
                    if (count < maxBuy) {
                        count++;
                        viewCountBinding.countEdit.setText("" + count);
                    }

                }
            });
            viewCountBinding.countEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An empty editor is rewritten to "1", which runs this watcher again, and the
                    // check below continues with "1".
                    if (s.length() == 0) {
                        viewCountBinding.countEdit.setText("1");
                        s = "1";
                    }
                    // Only the field is clamped; a typed "1500" stays in the editor while count
                    // becomes 999. The parameter named count hides the field, so the field is
                    // reached through FragmentCommodity1.this.
                    if (Integer.parseInt(s.toString()) >= 999) {
                        FragmentCommodity1.this.count = 999;
                        viewCountBinding.addText.setTextColor(Color.parseColor("#999999"));
                        viewCountBinding.deleteText.setTextColor(Color.parseColor("#FF0000"));
                    } else if (Integer.parseInt(s.toString()) <= 1) {
                        FragmentCommodity1.this.count = 1;
                        viewCountBinding.deleteText.setTextColor(Color.parseColor("#999999"));
                        viewCountBinding.addText.setTextColor(Color.parseColor("#FF0000"));
                    } else {
                        FragmentCommodity1.this.count = Integer.parseInt(s.toString());
                        viewCountBinding.deleteText.setTextColor(Color.parseColor("#FF0000"));
                        viewCountBinding.addText.setTextColor(Color.parseColor("#FF0000"));
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // The footer is added before the adapter is set, which ListView requires on older
            // Android versions.
            guigeBinding.listView.addFooterView(view2);
            for (int j = 0; j < guigeChoose.size(); j++) {
                setTag(j, guigeChoose.get(j));
            }
            if (guigeListAdapter == null) {
                guigeListAdapter = new GuigeListAdapter(context, guigeEntity.getEntityList());
                guigeBinding.listView.setAdapter(guigeListAdapter);
            }
            guigeListAdapter.notifyDataSetChanged();
            viewCountBinding.countEdit.setText("" + count);

        } catch (Exception e) {
        }
    }

    /**
     * Fetches the chosen SKU's name with the jd_token and puts it into the title. A failed request
     * leaves the title unchanged, and a reply that cannot be parsed is only logged.
     */
    private void getSkuName(final String skuId) {
        Map<String, String> map = new HashMap<>();
        map.put("token", entity.getResult().getJd_token());
        map.put("sku", skuId);
        HttpUtil.postMap("http://jd.mall.example/appMessage/getDetail.html", new HttpUtil.ResponseCallback() {


            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(String response, int code) {
                Log(response + "00000");
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject sku = jsonObject.getJSONObject("result");
                    binding.tvTitle.setText(sku.getString("name"));
                } catch (Exception e) {
                    Log(e.getMessage() + "---");
                }
            }
        }, map);
    }

    /**
     * Builds the address dialog: a list of saved addresses for logged-in users, plus a button that
     * closes the dialog and opens a four-level region picker.
     */
    private void initAddress() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_address_new, null);
        addressNewBinding = DataBindingUtil.bind(view);
        addressDialog = new Dialog(context,
                R.style.transparentFrameWindowStyle);
        addressDialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initDialog(addressDialog);
        addressNewBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressDialog != null) {
                    addressDialog.dismiss();
                }
            }
        });
        addressNewBinding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDialog.dismiss();
                DialogAddressJD.Builder builder = new DialogAddressJD.Builder(context);
                builder.setLevel(1, 4);
                // The picker returns four ids and names. The fourth name is appended only when it
                // is non-null, and a null fourth id gives a three-part address_id such as
                // "1_72_2799".
                builder.setOnAddressReturn(new DialogAddressJD.OnAddressReturn() {
                    @Override
                    public void onHanlderSuccess(String id, String name, String[] idArray, String[] nameArray) {
                        address1 = idArray[0];
                        address2 = idArray[1];
                        address3 = idArray[2];
                        address4 = idArray[3];
                        if (nameArray[3] != null) {
                            addressAll = nameArray[0] + nameArray[1] + nameArray[2] + nameArray[3];
                        } else {
                            addressAll = nameArray[0] + nameArray[1] + nameArray[2];
                        }
                        if (address4 != null) {
                            address_id = address1 + "_" + address2 + "_" + address3 + "_" + address4;
                        } else {
                            address_id = address1 + "_" + address2 + "_" + address3;
                        }
                        // yanzhengkucun(0) closes the loading dialog and, on success, caches this
                        // address for later product pages.
                        CommodityDetailsActivity.getInstance().loading.show();
                        binding.tvDizhi2.setText(addressAll);
                        yanzhengkucun(0);
                    }
                }).create().show();
            }
        });
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) addressNewBinding.listView
                .getLayoutParams();
        // The saved-address list takes a third of the screen height.
        params.height = DisplayUtils.getScreenHeight() / 3;
        addressNewBinding.listView.setLayoutParams(params);
        if (UserSession.checkLogin(context, Boolean.valueOf(false))) {
            Map<String, String> body = new HashMap<>();
            HttpPost(ApiUrls.indexNewAddressList, body,
                    new ApiHelper.ApiCallback() {
                        @Override
                        public void onResponse(String content, String originResponse,
                                               int status) {
                            final AddressListEntity entity = new Gson().fromJson(originResponse, AddressListEntity.class);
                            addressCommodityAdapter = new AddressAdapter3(context, entity.getResult());
                            // When several entries have is_default "1", the last one wins.
                            for (int i = 0; i < entity.getResult().size(); i++) {
                                if (entity.getResult().get(i).getIs_default().equals("1")) {
                                    addressPosition = i;
                                }
                            }
                            addressNewBinding.listView.setAdapter(addressCommodityAdapter);
                            addressNewBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                    CommodityDetailsActivity.getInstance().loading.show();
                                    addressPosition = position;
                                    addressCommodityAdapter.notifyDataSetChanged();
                                    address1 = entity.getResult().get(position).getOne_id().equals("null") ? "0" : entity.getResult().get(position).getOne_id();
                                    address2 = entity.getResult().get(position).getTwo_id().equals("null") ? "0" : entity.getResult().get(position).getTwo_id();
                                    address3 = entity.getResult().get(position).getThree_id().equals("null") ? "0" : entity.getResult().get(position).getThree_id();
                                    address4 = entity.getResult().get(position).getFour_id().equals("null") ? "0" : entity.getResult().get(position).getFour_id();

                                    address_id = address1 + "_" + address2 + "_" + address3 + "_" + address4;
                                    isChooseAddress = true;
                                    yanzhengkucun(entity.getResult().get(position));
                                    if (addressDialog != null) {
                                        addressDialog.dismiss();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(String message, String originResponse) {
                            Log(message);
                            CommodityDetailsActivity.getInstance().loading.dismiss();
                        }
                    });
        }
    }

    /**
     * Sets the slide-in animation and keyboard mode for a dialog and makes it full width with
     * wrapped height. The y offset is the display height minus 300, and tapping outside cancels
     * the dialog.
     */
    private void initDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.Dialog_animstyle);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // 设置显示位置
        wl.y = context.getWindowManager().getDefaultDisplay().getHeight() - 300;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
    }


    /**
     * 验证地址是否能够购买
     */
    private void yanzhengkucun(final AddressListEntity.ResultBean address) {
        // Stock check for a saved-address row. On success it shows the row's names joined,
        // skipping parts equal to "null", and writes the reply into tvKucun for non-is_yx
        // products; that write starts the watcher's checks. It neither caches the address nor
        // starts any action. An error shows the message and closes the spec dialog.
        Map<String, String> map = new HashMap<>();
        map.put("skuid", skuId);
        map.put("num", "" + count);
        map.put("address", address_id);
        HttpPost(ApiUrls.userCheckKucun, map,
                new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String originResponse,
                                           int status) {
                        CommodityDetailsActivity.getInstance().loading.dismiss();

                        String str = "";
                        if (!address.getOne_name().equals("null")) {
                            str += address.getOne_name();
                        }
                        if (!address.getTwo_name().equals("null")) {
                            str += address.getTwo_name();
                        }
                        if (!address.getThree_name().equals("null")) {
                            str += address.getThree_name();
                        }
                        if (!address.getFour_name().equals("null")) {
                            str += address.getFour_name();
                        }
                        binding.tvDizhi2.setText(str);
                        addressAll = str;
                        if (entity.getResult().getIs_yx() == null || !entity.getResult().getIs_yx().equals("1")) {
                            binding.tvKucun.setText(content);
                            if (binding.tvKucun.getText().toString().equals("有货")) {
                                binding.tvKucun.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                            } else {
                                binding.tvKucun.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                            }
                        }
                    }

                    @Override
                    public void onError(String message, String originResponse) {
                        CommodityDetailsActivity.getInstance().loading.dismiss();
                        Toast(message);
                        if (guigeDialog != null) {
                            guigeDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Checks stock for skuId, count and address_id. Type 1 comes from the spec confirm and then
     * runs the pending buy, cart or fitting-room action; type 0 caches the address. A null
     * address_id only closes the loading dialog.
     */
    private void yanzhengkucun(final int type) {
        if (address_id == null) {
            CommodityDetailsActivity.getInstance().loading.dismiss();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("skuid", skuId);
            map.put("num", "" + count);
            map.put("address", address_id);
            HttpPost(ApiUrls.userCheckKucun, map,
                    new ApiHelper.ApiCallback() {
                        @Override
                        public void onResponse(String content, String originResponse,
                                               int status) {
                            if (entity.getResult().getIs_yx() != null && entity.getResult().getIs_yx().equals("1")) {
                                CommodityDetailsActivity.getInstance().loading.dismiss();
                            } else {
                                // For non-is_yx products, status is reported from the reply before
                                // tvKucun is written; that write then runs the watcher, which may
                                // check again.
                                binding.tvDizhi2.setText(addressAll);
                                CommodityDetailsActivity.getInstance().checkProductStatus(true
                                        , entity.getResult().getStatus()
                                        , !content.equals("有货")
                                        , entity.getResult().getSaleState()
                                        , entity.getResult().getShouxian()
                                        , addressAll, address_id);
                                binding.tvKucun.setText(content);
                                if (binding.tvKucun.getText().toString().equals("有货")) {
                                    binding.tvKucun.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                                } else {
                                    binding.tvKucun.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                                }
                            }
                            if (type == 1) {
                                if (isBuy) {
                                    final Map<String, String> map=new HashMap<String, String>();
                                    map.put("name",entity.getResult().getTitle());
                                    // Sends only the integer part of the price, for example
                                    // "128.50" becomes "128", and a price with no dot is sent
                                    // whole.
                                    map.put("money",entity.getResult().getPrice().indexOf(".") < 0 ? entity.getResult().getPrice() : entity.getResult().getPrice().substring(0,entity.getResult().getPrice().indexOf(".")));
                                    MobclickAgent.onEventValue(context, "ProductDetial_BuyNow", map, 12000);
                                    if (binding.tvKucun.getText().toString().equals("有货")) {
                                        // In stock, isYfg selects BugYfg over BuyNow. Out of
                                        // stock, a prompt is shown whose confirm button still runs
                                        // the same purchase call.
                                        if (isYfg) {
                                            CommodityDetailsActivity.getInstance().BugYfg();
                                        } else {
                                            CommodityDetailsActivity.getInstance().BuyNow();
                                        }
                                        if (guigeDialog != null) {
                                            guigeDialog.dismiss();
                                        }
                                    } else {
                                        new DialogDefault.Builder(context).setTitle("提示").setMessage("所选地址该商品规格暂时无货，是否切换至其他地址购买？")
                                                .setLeftButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }).setRightButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (isYfg) {
                                                    CommodityDetailsActivity.getInstance().BugYfg();
                                                } else {
                                                    CommodityDetailsActivity.getInstance().BuyNow();
                                                }
                                                dialog.dismiss();
                                            }
                                        }).create().show();
                                        if (guigeDialog != null) {
                                            guigeDialog.dismiss();
                                        }
                                    }
                                }
                                // Cart and fitting-room adds skip the stock test for is_yx
                                // products; other products need "有货" in tvKucun, else a failure
                                // toast is shown.
                                if (isAdd) {
                                    if (guigeDialog != null) {
                                        guigeDialog.dismiss();
                                    }
                                    if (entity.getResult().getIs_yx() != null && entity.getResult().getIs_yx().equals("1")) {
                                        CommodityDetailsActivity.getInstance().addShop();
                                    } else {
                                        if (binding.tvKucun.getText().toString().equals("有货")) {
                                            CommodityDetailsActivity.getInstance().addShop();
                                        } else {
                                            Toast("库存不足，添加购物车失败");
                                            guigeDialog.dismiss();
                                        }
                                    }

                                }
                                if (isSYJ) {
                                    if (guigeDialog != null) {
                                        guigeDialog.dismiss();
                                    }
                                    if (entity.getResult().getIs_yx() != null && entity.getResult().getIs_yx().equals("1")) {
                                        CommodityDetailsActivity.getInstance().addSYJ();
                                    } else {
                                        if (binding.tvKucun.getText().toString().equals("有货")) {
                                            CommodityDetailsActivity.getInstance().addSYJ();
                                        } else {
                                            Toast("库存不足，添加试衣间失败");
                                            guigeDialog.dismiss();
                                        }
                                    }
                                }
                            } else {
                                // Type 0 saves the checked address so that initData on a later
                                // product page can use it from the cache.
                                PreferenceCache.getInstance().putString(PrefKeys.ADDRESS_ID, address_id);
                                PreferenceCache.getInstance().putString(PrefKeys.ADDRESS_NAME, addressAll);
                            }
                            if (guigeDialog != null) {
                                guigeDialog.dismiss();
                            }
                            if (addressDialog != null) {
                                addressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(String message, String originResponse) {
                            CommodityDetailsActivity.getInstance().loading.dismiss();
                            if (guigeDialog != null) {
                                guigeDialog.dismiss();
                            }
                        }
                    });
        }
    }

    /**
     * A result code of 2 for request 1 or 2 means the product was added. The entity is switched to
     * is_rokid "1", both icons are shown, and the returned count and phrase are kept for the next
     * launch. The row's click listener is left as set in initData.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
            case 2:
                if (resultCode == 2) {
                    entity.getResult().setIs_rokid("1");
                    binding.imageAi1.setVisibility(View.VISIBLE);
                    binding.imageAi2.setVisibility(View.VISIBLE);
                    binding.imageAi3.setVisibility(View.GONE);
                    AI_Num = data.getExtras().getString("num");
                    AI_Str = data.getExtras().getString("str");
                }
                break;
        }
    }

    /**
     * Records tag as the pick for group position, then recomputes tag states from that group
     * onward: the picked value gets status 1, and later groups get status 2 for values with no SKU
     * under the previous group's pick. Earlier groups are not touched.
     */
    public void setTag(int position, String tag) {
        // Only the entry at position changes; every other entry is written back unchanged.
        for (int j = 0; j < guigeChcek.size(); j++) {
            if (j == position) {
                guigeChcek.set(j, tag);
            } else {
                guigeChcek.set(j, guigeChcek.get(j) == null ? null : guigeChcek.get(j));
            }
        }
        for (int b = 0; b < guigeChcek.size(); b++) {
            Log(guigeChcek.get(b));
        }
        try {
            for (int i = position; i < guigeEntity.getEntityList().size(); i++) {
                for (int j = 0; j < guigeEntity.getEntityList().get(i).getList().size(); j++) {
                    GuigeDataEntity.Entity.TagEntity tagEntity = guigeEntity.getEntityList().get(i).getList().get(j);
                    if (i == position) {
                        // Within the picked group, the old status 1 is cleared before the new
                        // value is marked, so exactly one tag there holds status 1 when tag
                        // matches a value.
                        if (guigeEntity.getEntityList().get(i).getList().get(j).getStatus() == 1) {
                            guigeEntity.getEntityList().get(i).getList().get(j).setStatus(0);
                        }
                        if (tagEntity.getTitle().equals(tag)) {
                            guigeEntity.getEntityList().get(i).getList().get(j).setStatus(1);
                        }
                    } else {
                        List<String> title = new ArrayList<>();
                        for (int z = 0; z < guigeEntity.getEntityList().get(i).getList().size(); z++) {
                            title.add(guigeEntity.getEntityList().get(i).getList().get(z).getTitle());
                        }
                        List<String> fenleiList = new ArrayList<>();
                        for (int z = 0; z < jsonArray.length(); z++) {
                            if (jsonArray.getJSONObject(z).getString(guigeTopList.get(i - 1).getKey()).equals(guigeChcek.get(i - 1))) {
                                fenleiList.add(jsonArray.getJSONObject(z).getString(guigeTopList.get(i).getKey()));
                            }
                        }
                        title.removeAll(fenleiList);
                        GuigeDataEntity.Entity.TagEntity tagEntity2 = guigeEntity.getEntityList().get(i).getList().get(j);
                        // Status 2 from the last pass is cleared first so each tag is judged
                        // again; when every value is possible, only the 2s are cleared.
                        if (guigeEntity.getEntityList().get(i).getList().get(j).getStatus() == 2) {
                            guigeEntity.getEntityList().get(i).getList().get(j).setStatus(0);
                        }
                        if (title.size() == 0) {
                            if (guigeEntity.getEntityList().get(i).getList().get(j).getStatus() != 1) {
                                guigeEntity.getEntityList().get(i).getList().get(j).setStatus(0);

                            }
                        } else {
                            // A value that was picked but is no longer possible is also set to 2,
                            // while guigeChcek still holds it. getSkuInfo then finds no match
                            // until that group is picked again.
                            for (int z = 0; z < title.size(); z++) {
                                if (tagEntity2.getTitle().equals(title.get(z))) {
                                    Log(guigeEntity.getEntityList().get(i).getList().get(j).getTitle() + "---------------------------");
                                    guigeEntity.getEntityList().get(i).getList().get(j).setStatus(2);

                                }
                            }
                        }
                    }
                }
            }
            // When the picks resolve to a SKU, the dialog shows its price, or "0.01" in isYfg
            // mode, and its image.
            JSONObject jsonObject = getSkuInfo();
            Log("-----------------" + jsonObject);
            if (jsonObject != null) {
                if (isYfg) {
                    guigeBinding.tvPrice.setText("0.01");
                } else {
                    guigeBinding.tvPrice.setText(jsonObject.getString("cols5"));
                }
                LoadImage(guigeBinding.ivImage, jsonObject.getString("cols7"));
            }
            // For is_yx products, finds the SKU with the same cols1, keeps its yx_kc in YX_KC and
            // shows the out-of-stock label when yx_kc is null or 0 or less.
            if (entity.getResult().getIs_yx() != null && entity.getResult().getIs_yx().equals("1")) {
                for (int i = 0; i < this.entity.getResult().getSepcdata().size(); i++) {
                    if (entity.getResult().getSepcdata().get(i).getCols1().equals(jsonObject.getString("cols1"))) {
                        Log(entity.getResult().getSepcdata().get(i).getYx_kc());
                        YX_KC = entity.getResult().getSepcdata().get(i).getYx_kc();
                        if (entity.getResult().getSepcdata().get(i).getYx_kc() == null) {
                            guigeBinding.tvStock.setVisibility(View.VISIBLE);
                            if (YXFirst) {
                                binding.tvKucun.setText("无货");
                                binding.tvKucun.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                                YXFirst = false;
                            }
                        } else {
                            if (Integer.parseInt(entity.getResult().getSepcdata().get(i).getYx_kc()) <= 0) {
                                guigeBinding.tvStock.setVisibility(View.VISIBLE);
                                if (YXFirst) {
                                    binding.tvKucun.setText("无货");
                                    binding.tvKucun.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_light));
                                    YXFirst = false;
                                }
                            } else {
                                guigeBinding.tvStock.setVisibility(View.GONE);
                                if (YXFirst) {
                                    binding.tvKucun.setText("有货");
                                    binding.tvKucun.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
                                    YXFirst = false;
                                }
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Log(e.getMessage());
        }
    }

    // 查找所有规格值都与当前选择相符的SKU
    private JSONObject getSkuInfo() {
        for (int j = 0; j < guigeChcek.size(); j++) {
            if (TextUtils.isEmpty(guigeChcek.get(j))) {
                return null;
            }
        }
        try {
            // Counts, for each SKU, how many groups match the current picks, and returns the first
            // SKU that matches in every group. With picks [红, M], (红,S) scores 1 and (红,M) scores
            // 2, so (红,M) is returned.
            List<Map<String, String>> aList = new ArrayList<Map<String, String>>();
            for (int i = 0; i < jsonArray.length(); i++) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("index", i + "");
                map.put("nnn", "0");
                aList.add(map);
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                for (int j = 0; j < guigeTopList.size(); j++) {
                    if (jsonArray.getJSONObject(i).getString(guigeTopList.get(j).getKey())
                            .equals(guigeChcek.get(j))) {
                        int nnn = Integer
                                .parseInt(aList.get(i).get("nnn")
                                        .toString());
                        nnn++;
                        aList.get(i).put("nnn", nnn + "");
                    }
                }
            }

            for (int i = 0; i < aList.size(); i++) {
                if (aList.get(i).get("nnn").equals(guigeTopList.size() + "")) {
                    return jsonArray.getJSONObject(Integer
                            .parseInt(aList.get(i).get("index")));
                }
            }
            return null;
        } catch (Exception e) {
            Log(e.getMessage());
        }
        return null;
    }


    /**
     * Must be called before the fragment's activity is created, because every init step reads
     * entity and product_id. A null MsInfoEntity hides the flash-sale block.
     */
    public void setEntity(CommodityDetailsEntity entity, String product_id, MsInfoEntity entity2) {
        this.entity = entity;
        this.product_id = product_id;
        this.msInfoEntity = entity2;
    }

    /**
     * Ticks once a second. Days are folded into the hour figure, so 1 day 2 h 3 min 4 s shows
     * 26:03:04, and hours above 99 show three digits.
     */
    private void startTime(long millisInFuture) {
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                long hour = (millisUntilFinished / (60 * 60 * 1000) - day * 24);
                long min = ((millisUntilFinished / (60 * 1000)) - day * 24 * 60 - hour * 60);
                long s = (millisUntilFinished / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);


                hour = day * 24 + hour;
                binding.tvMs1.setText(hour < 10 ? "0" + hour : "" + hour);
                binding.tvMs3.setText(min < 10 ? "0" + min : "" + min);
                binding.tvMs5.setText(s < 10 ? "0" + s : "" + s);
            }

            // When the countdown ends, the activity is finished and started again with the same
            // intent so the page reloads in its new sale state. Failures, such as no activity
            // being attached, are ignored.
            @Override
            public void onFinish() {
                try {
                    getActivity().finish();
                    getActivity().startActivity(getActivity().getIntent());
                } catch (Exception e) {
                }
            }
        };
        countDownTimer.start();

    }

    /**
     * Cancelling the timer stops ticks from touching views after the fragment is destroyed and
     * stops onFinish from restarting the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * Picks the flash-sale display. 1 means not yet started, with a countdown to the start; 2
     * means running, with a countdown to the end; 0 hides the block. Times are parsed in the
     * device's default time zone, and a failed parse leaves 0.
     */
    private void setMsStatus() {
        int ms = 0; //0 不展示，1,未开始,2进行中
        if (msInfoEntity == null) {
            ms = 0;
        } else {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(System.currentTimeMillis());
                Date startTime = sdf.parse(msInfoEntity.getStart_time());
                Date endTime = sdf.parse(msInfoEntity.getEnd_time());
                // The comparisons are strict, so a current time exactly equal to the start or end
                // time leaves ms at 0 and the block hidden.
                if (date.getTime() < startTime.getTime()) {
                    ms = 1;
                    startTime(startTime.getTime() - date.getTime());
                } else if (date.getTime() < endTime.getTime() && date.getTime() > startTime.getTime()) {
                    ms = 2;
                    startTime(endTime.getTime() - date.getTime());
                } else if (date.getTime() > endTime.getTime()) {
                    ms = 0;
                }
            } catch (Exception e) {

            }
        }
        if (ms == 0) {
            binding.relMs.setVisibility(View.GONE);
        } else if (ms == 2) {
            binding.relMs.setVisibility(View.VISIBLE);
            binding.relMsLeft.setBackgroundResource(R.drawable.bg_ms1);
            binding.relMsTime.setBackgroundColor(Color.parseColor("#ffd4d9"));
            binding.tvMs1.setTextColor(Color.parseColor("#ffffff"));
            binding.tvMs2.setTextColor(Color.parseColor("#ff2747"));
            binding.tvMs3.setTextColor(Color.parseColor("#ffffff"));
            binding.tvMs4.setTextColor(Color.parseColor("#ff2747"));
            binding.tvMs5.setTextColor(Color.parseColor("#ffffff"));
            binding.tvMs1.setBackgroundResource(R.drawable.btn_radius4_red);
            binding.tvMs3.setBackgroundResource(R.drawable.btn_radius4_red);
            binding.tvMs5.setBackgroundResource(R.drawable.btn_radius4_red);


            binding.imageMs.setVisibility(View.VISIBLE);
            binding.tvTixin.setVisibility(View.GONE);
            binding.tvMs.setTextColor(Color.parseColor("#ff2747"));
            binding.tvMs.setText("距结束还剩");
            binding.tvMsPrice2.setVisibility(View.VISIBLE);
            binding.tvMsPrice22.setVisibility(View.GONE);
            binding.tvMsPrice2.setText("￥" + msInfoEntity.getPrice());
            binding.tvMsPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            binding.tvMsPrice.setText(msInfoEntity.getMs_price(), 22, 14, false, true, R.color.app_color_white);

        } else if (ms == 1) {
            binding.relMs.setVisibility(View.VISIBLE);
            binding.relMsLeft.setBackgroundColor(Color.parseColor("#2fbb46"));
            binding.relMsTime.setBackgroundColor(Color.parseColor("#2fbb46"));
            binding.tvMs1.setTextColor(Color.parseColor("#2fbb46"));
            binding.tvMs2.setTextColor(Color.parseColor("#ffffff"));
            binding.tvMs3.setTextColor(Color.parseColor("#2fbb46"));
            binding.tvMs4.setTextColor(Color.parseColor("#ffffff"));
            binding.tvMs5.setTextColor(Color.parseColor("#2fbb46"));
            binding.tvMs1.setBackgroundResource(R.drawable.btn_radius4_white);
            binding.tvMs3.setBackgroundResource(R.drawable.btn_radius4_white);
            binding.tvMs5.setBackgroundResource(R.drawable.btn_radius4_white);
            binding.tvMsPrice.setText(msInfoEntity.getMs_price(), 22, 14, false, true, R.color.app_color_white);


            binding.imageMs.setVisibility(View.GONE);
            binding.tvTixin.setVisibility(View.VISIBLE);
            binding.tvTixin.setText(msInfoEntity.getRadio() + "人已设置提醒");
            binding.tvMs.setTextColor(Color.parseColor("#ffffff"));
            binding.tvMs.setText("距活动开始还剩");
            binding.tvMsPrice2.setVisibility(View.GONE);
            binding.tvMsPrice22.setVisibility(View.VISIBLE);
            binding.tvMsPrice22.setText("￥" + msInfoEntity.getPrice());
            binding.tvMsPrice22.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }


    }

}
