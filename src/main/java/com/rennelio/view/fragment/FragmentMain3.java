/*
 * Builds the home screen: a pull-to-refresh page whose sections are inflated from a server list of
 * numbered modules, followed by a paged product list. initModel posts for the module list,
 * rebuilds modelContainer in server order and then calls initList, which appends one product page
 * per call. Refresh, retry and load-more all reach these two methods through the shared page,
 * isSwipe and isScroll fields. Scrolling fades and recolours the title bar, and a pull past the
 * top opens a business-area entry instead of refreshing. After login, an agreement dialog blocks
 * until accepted; onResume then syncs push id, user state, cart count and an activity popup.
 */
package com.rennelio.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.MainBannerAdapter;
import com.rennelio.adapter.listview.MainHotAdapter2;
import com.rennelio.adapter.listview.MainModel7Adapter;
import com.rennelio.adapter.listview.MainModel9Adapter;
import com.rennelio.adapter.listview.MainTopAdapter;
import com.rennelio.adapter.listview.MainTypeImageAdapter;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.FragmentMain3Binding;
import com.rennelio.databinding.Model10Binding;
import com.rennelio.databinding.Model1Binding;
import com.rennelio.databinding.Model23Binding;
import com.rennelio.databinding.Model4Binding;
import com.rennelio.databinding.Model5Binding;
import com.rennelio.databinding.Model6Binding;
import com.rennelio.databinding.Model7Binding;
import com.rennelio.databinding.Model8Binding;
import com.rennelio.databinding.Model9Binding;
import com.rennelio.databinding.ModelBusinessAreaBinding;
import com.rennelio.databinding.ModelListBinding;
import com.rennelio.databinding.HomeAddBinding;
import com.rennelio.entity.ImageCycleEntity;
import com.rennelio.entity.MainHotListEntity;
import com.rennelio.entity.MainMessageEntity;
import com.rennelio.entity.MainModelEntity;
import com.rennelio.entity.ModelBusinessEntity;
import com.rennelio.entity.PayCodeEntity;
import com.rennelio.entity.modelEntity.MainModel1;
import com.rennelio.entity.modelEntity.MainModel10;
import com.rennelio.entity.modelEntity.MainModel2_3;
import com.rennelio.entity.modelEntity.MainModel4;
import com.rennelio.entity.modelEntity.MainModel5;
import com.rennelio.entity.modelEntity.MainModel6;
import com.rennelio.entity.modelEntity.MainModel7;
import com.rennelio.entity.modelEntity.MainModel8;
import com.rennelio.entity.modelEntity.MainModel9;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.AppInfo;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.LocationHelper;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.BusinessArea.BusinessAreaAdressActivity;
import com.rennelio.view.activity.BusinessArea.BusinessAreaDeatilsActivity;
import com.rennelio.view.activity.BusinessArea.WebViewAreaActivity;
import com.rennelio.view.activity.BusinessDetailsActivity;
import com.rennelio.view.activity.BusinessSearchActivity;
import com.rennelio.view.activity.CaptureActivity;
import com.rennelio.view.activity.CategoryFSXMActivity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.DoraOptimizationActivity;
import com.rennelio.view.activity.FindGoodActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.HotRecommendActivity;
import com.rennelio.view.activity.LifeGoodActivity;
import com.rennelio.view.activity.MessageCenterActivity;
import com.rennelio.view.activity.Movie.MovieHomeMain;
import com.rennelio.view.activity.MyRecommendActivity;
import com.rennelio.view.activity.OpenPayActivity;
import com.rennelio.view.activity.PayCodeActivity;
import com.rennelio.view.activity.SearchOneActivity;
import com.rennelio.view.activity.SecondKillActivity;
import com.rennelio.view.activity.SpecialPriceAreaActivity;
import com.rennelio.view.activity.TodayPriceActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.activity.YXOrder.YXMainActivity;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.custom.HorizontalListView;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.LoadingView;
import com.rennelio.view.custom.MainHeadAnimaView;
import com.rennelio.view.custom.MyScrollView;
import com.rennelio.view.dialog.DialogActivity;
import com.rennelio.view.dialog.DialogMessage;
import com.rennelio.view.custom.DialogWidgetShow;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.json.JSONObject;

/**
 * Implements MyScrollView.ScrollViewListener so that onScrollChanged receives every scroll offset
 * of binding.scrollView; initView registers this fragment as that listener.
 */
public class FragmentMain3 extends BaseFragment implements MyScrollView.ScrollViewListener {

    /**
     * Holds the instance most recently set in onActivityCreated, so other screens can reach the
     * live fragment through getFragmentMain; being static, it outlives the fragment's views.
     */
    private static FragmentMain3 fragmentMain;
    private FragmentMain3Binding binding;
    private MainHotAdapter2 hotListAdapter;
    /**
     * Accumulated horizontal drag of the module 7 hot list, in pixels. It grows while a drag is in
     * progress, drives that list's right padding, and is reset to 0 on release.
     */
    private int lastX;
    /**
     * Backing list of the bottom product list. The adapter built in initModel keeps this same
     * list, so initList changes it in place and then notifies the adapter.
     */
    private List<MainHotListEntity.ResultBean> hotlist = new ArrayList<>();
    /**
     * Index of the product page last requested. It starts at 0, is set back to 0 by every refresh
     * path, is raised by load-more, and is lowered again when a page is empty or fails.
     */
    private int page = 0;
    private HomeAddBinding popuBinding;
    private PopupWindow popupWindow;
    /**
     * True while a load-more request is in flight, and also after the last page was reached; in
     * both cases further load-more gestures only close the footer without a new request.
     */
    private boolean isScroll = false;
    /**
     * Set by every refresh path so that the next initList response clears hotlist before appending
     * page 0; that response clears the flag again.
     */
    private boolean isSwipe = false;
    /**
     * Last module list parsed by initModel; it is replaced on each successful response.
     */
    private MainModelEntity entity;
    ModelListBinding modelListBinding;
    private View modelArea;
    private ModelBusinessAreaBinding modelBusinessAreaBinding;
    private ModelBusinessEntity modelBusinessEntity;
    /**
     * Set when the pull header reports onTop. The next onRefresh then loads the business area
     * instead of reloading the page, and only a successful business-area response clears it.
     */
    private boolean infoBusinessArea = false;
    /**
     * Last vertical scroll offset, written on every onScrollChanged call.
     */
    private int scrollY = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main3, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Published before any request starts, so getFragmentMain returns this attached instance
        // rather than creating a new one.
        fragmentMain = this;
        // initView must run before initModel: it creates modelArea and the refresh header and
        // footer that the module response adds to the page and finishes.
        initView();
        Log(AppInfo.getDeviceInfo(context));
        // false keeps any existing children of modelContainer; only the refresh paths pass true,
        // which clears the container first.
        initModel(false);
        initSearch();
        // The agreement dialog is shown only to a logged-in user whose MAIN_AGREEMENT flag still
        // has its default value true; accepting the dialog writes false.
        if (UserSession.checkLogin(context, false)) {
            if (PreferenceCache.getInstance().getBoolean(PrefKeys.MAIN_AGREEMENT, true))
                showAgreement();
        }
    }

    /**
     * Lazily creates a detached instance when none exists yet; once onActivityCreated has run, it
     * returns that live fragment instead.
     */
    public static FragmentMain3 getFragmentMain() {
        if (fragmentMain == null) {
            fragmentMain = new FragmentMain3();
        }
        return fragmentMain;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume of a logged-in user the push registration id is re-sent and the new-user
        // status and cart count are refreshed.
        if (UserSession.checkLogin(context, false)) {
            setRid();
            setNewUser();
            setShopNum();
            // The activity popup waits until the agreement has been accepted (flag false), so it
            // is not shown while the agreement dialog is still pending.
            if (!PreferenceCache.getInstance().getBoolean(PrefKeys.MAIN_AGREEMENT, true))
                initActivity();
        }
    }

    /**
     * Public refresh entry. It resets paging the same way as pull-to-refresh and rebuilds all
     * modules with isRefresh true, and it also refreshes FragmentForest when that fragment exists.
     */
    public void updata() {
        isSwipe = true;
        page = 0;
        initModel(true);
        if (FragmentForest.fragmentForest != null)//首页发现刷新控制
            FragmentForest.fragmentForest.updata();
    }

    // 加载消息数据
    private void initMessage() {
        // Posts with no parameters. Errors are ignored, so nothing is shown when the request
        // fails.
        Map<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.indexXiaoxi, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                // The dialog is built only when content is non-empty. The entity itself is read from
                // result.
                if (!TextUtils.isEmpty(content)) {
                    DialogMessage.Builder builder = new DialogMessage.Builder(context);
                    MainMessageEntity messageEntity = new Gson().fromJson(result, MainMessageEntity.class);
                    builder.setInfo(messageEntity.getResult());
                    builder.create();
                }
            }

            @Override
            public void onError(String msg, String result) {
            }
        });

    }

    /**
     * 活动弹出框
     */
    private void initActivity() {
        Map<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.indexActivityNew, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // The dialog is built only when the server id differs from the one saved under
                    // MAIN_ACTIVITY_ID. The new id is saved before showing, so the same activity
                    // does not appear again on later resumes.
                    if (!jsonObject.getString("id").equals(PreferenceCache.getInstance().getString(PrefKeys.MAIN_ACTIVITY_ID, ""))) {
                        PreferenceCache.getInstance().putString(PrefKeys.MAIN_ACTIVITY_ID, jsonObject.getString("id"));
                        DialogActivity.Builder builder = new DialogActivity.Builder(context);
                        builder.create(jsonObject.getString("img_url"), jsonObject.getString("banner_url"));
                        builder.show();
                    }
                } catch (Exception e) {
                    // A missing key or non-JSON content throws; the error is only logged, and no
                    // dialog appears.
                    Log(e.getMessage() + "-activity");
                }
            }

            @Override
            public void onError(String msg, String result) {
            }
        });
    }

    private void closeKeyboard() {
        // peekDecorView returns null while the window has no decor view yet, and then there is no
        // window token to hide the keyboard from.
        View view = context.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initView() {
        // The popup has to exist before the plus button can be clicked, because that button's
        // listener calls showAsDropDown on it.
        initPopu();
        closeKeyboard();
        // Retry button: the same reset as pull-to-refresh, but it runs at once without the 200 ms
        // delay and also reloads the search hint.
        binding.againGet.setOnClickListener(new View.OnClickListener() {//刷新
            @Override
            public void onClick(View v) {
                isSwipe = true;
                page = 0;
                initModel(true);
                initSearch();
            }
        });
        binding.scrollView.setScrollViewListener(this);//滑动
        // The overlay title bar and its placeholder relTop2 are both sized to the status bar
        // height plus 48 dp, so content starts below the status bar. Example: a 72 px status bar
        // with dp2px(48) = 144 gives 216 px.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.titleBar.getLayoutParams();
        params.height = DisplayUtils.getStatusBarHeight() + DisplayUtils.dp2px(48);
        binding.titleBar.setLayoutParams(params);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) binding.relTop2.getLayoutParams();
        params1.height = DisplayUtils.getStatusBarHeight() + DisplayUtils.dp2px(48);
        binding.relTop2.setLayoutParams(params1);
        binding.scan1Layout.setOnClickListener(new View.OnClickListener() { //顶部+号按钮
            @Override
            public void onClick(View v) {
                // Showing the popup dims the whole window to half opacity; the dismiss listener
                // set in initPopu restores alpha 1.
                if (popupWindow == null || !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(binding.addIcon);
                    WindowManager.LayoutParams lp = context.getWindow()
                            .getAttributes();
                    lp.alpha = 0.5f;
                    context.getWindow().setAttributes(lp);
                }
            }
        });
        binding.scanLayout.setOnClickListener(new View.OnClickListener() {//扫一扫
            @Override
            public void onClick(View v) {

                if (UserSession.checkLogin(context, true)) {
                    // Request code 3 ties this request to PermissionSuccess_CAMERA and
                    // PermissionFail_CAMERA through PermissionGen; onRequestPermissionsResult
                    // forwards the platform result to it.
                    PermissionGen.with(FragmentMain3.this)
                            .addRequestCode(3)
                            .permissions(Manifest.permission.CAMERA)
                            .request();
                }

            }
        });
        binding.msgLayout.setOnClickListener(new View.OnClickListener() {//消息
            @Override
            public void onClick(View v) {
                if (UserSession.checkLogin(context, true)) {
                    StartActivity(MessageCenterActivity.class);
                }
            }
        });

        binding.backTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FOCUS_UP scrolls the page back to its top edge.
                binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        binding.ivYaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(MyRecommendActivity.class);
            }
        });

        // The custom header reports pull progress. Its callbacks hide the title bar during a pull
        // and restore it afterwards, unless the business-area view is visible.
        final MainHeadAnimaView headAnimaView = new MainHeadAnimaView(context);
        final LoadingView loadingView = new LoadingView(context);
        headAnimaView.setOnFractionListener(new MainHeadAnimaView.FractionListener() {
            @Override
            public void onFraction(float fraction) {
                // Any fraction above zero means the header is being pulled, so the overlay bar is
                // hidden and the header texts are set.
                if (fraction > 0.f) {
                    binding.titleBar.setVisibility(View.GONE);
                    headAnimaView.setRefreshingStr("正在刷新");
                    headAnimaView.setTopfreshingStr("释放刷新");
                }
            }

            @Override
            public void onPullReleasing(boolean isReleasing) {
                // While the pull is being released the bar stays hidden; when release ends it
                // comes back only if modelArea is not visible.
                if (isReleasing) {
                    binding.titleBar.setVisibility(View.GONE);
                } else {
                    if (modelArea.getVisibility() == View.VISIBLE)
                        binding.titleBar.setVisibility(View.GONE);
                    else
                        binding.titleBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish(boolean isSuccess) {
            }

            @Override
            public void onTop(float range) {
                // Only sets the flag; onRefresh reads it next and decides between the business
                // area and a normal reload.
                infoBusinessArea = true;
            }
        });
        binding.refreshLayout.setHeaderView(headAnimaView);
        binding.refreshLayout.setBottomView(loadingView);
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull past the top turns this refresh into a business-area request. The normal
                // reload is skipped, and loadBusinessArea ends the refreshing state itself.
                if (infoBusinessArea) {
                    loadBusinessArea();
                    return;
                }
                // The reload runs 200 ms after the gesture. scrollView stays disabled until
                // initModel's success, catch or error path enables it again.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        binding.scrollView.setEnabled(false);
                        isSwipe = true;
                        page = 0;
                        initModel(true);
                        initSearch();
                    }
                }, 200);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more also waits 200 ms. While isScroll is true the footer is closed at
                // once. Otherwise the flag is set, page goes from, say, 2 to 3, and initList posts
                // page=3.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (!isScroll) {
                            isScroll = true;
                            page++;
                            initList();
                        } else
                            binding.refreshLayout.finishLoadmore();
                    }
                }, 200);

            }

        });
        //商圈模块的初始化
        modelArea = View.inflate(context, R.layout.model_business_area, null);
        // The business-area view starts hidden; initModel adds it as the first child of
        // modelContainer on every build.
        modelArea.setVisibility(View.GONE);
        modelBusinessAreaBinding = DataBindingUtil.bind(modelArea);
        // Icon height is the screen width × 3/4.5, which is two thirds of the width: a 1080 px
        // wide screen gives 720 px.
        setHight(modelBusinessAreaBinding.businessAreaIcon, (int) (DisplayUtils.getScreenWidth() * (3f / 4.5f)));
        // topView is made as tall as the status bar, so the business-area content starts below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) modelBusinessAreaBinding.topView.getLayoutParams();
        layoutParams.height = DisplayUtils.getStatusBarHeight();
        modelBusinessAreaBinding.topView.setLayoutParams(layoutParams);
    }

    // 初始化商圈
    private void loadBusinessArea() {
        // Sends the current city and coordinates from LocationHelper; getLatLng()[0] is sent as
        // lng and [1] as lat.
        Map<String, String> map = new HashMap<>();
        map.put("city", LocationHelper.getInstance().getCity());
        map.put("lng", LocationHelper.getInstance().getLatLng()[0]);
        map.put("lat", LocationHelper.getInstance().getLatLng()[1]);
        HttpPost(ApiUrls.businessAreaIndex, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                // The response resets the flag and ends refreshing before navigating, so the next
                // pull behaves as a normal refresh again.
                infoBusinessArea = false;
                binding.refreshLayout.finishRefreshing();
                binding.titleBar.setVisibility(View.VISIBLE);
                modelBusinessEntity = new Gson().fromJson(result, ModelBusinessEntity.class);
                // btype 1 opens the native details screen with url, id and city; any other value
                // opens sq_url in a plain WebViewActivity.
                if (modelBusinessEntity.getResult().getBtype() == 1) {
                    Intent intent = new Intent(context, BusinessAreaDeatilsActivity.class);
                    intent.putExtra("url", modelBusinessEntity.getResult().getSq_url());
                    intent.putExtra("id", modelBusinessEntity.getResult().getSq_id());
                    intent.putExtra("city", LocationHelper.getInstance().getCity());
                    startActivity(intent);
                } else {
                    StartActivity(WebViewActivity.class, "url", modelBusinessEntity.getResult().getSq_url());
                }
                // Both listeners are attached again on each response and replace the previous
                // ones. The icon listener reads the field modelBusinessEntity at click time, so it
                // uses the latest response.
                modelBusinessAreaBinding.locationText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StartActivityForResult(BusinessAreaAdressActivity.class, 50);
                    }
                });
                modelBusinessAreaBinding.businessAreaIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (modelBusinessEntity.getResult().getBtype() == 1)
                            StartActivity(BusinessDetailsActivity.class, "id", modelBusinessEntity.getResult().getBusiness_id());
                        else {
                            Intent intent = new Intent(context, WebViewAreaActivity.class);
                            intent.putExtra("url", modelBusinessEntity.getResult().getBanner_url());
                            intent.putExtra("city", LocationHelper.getInstance().getCity());
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onError(String msg, String result) {
                // On failure only the refreshing state ends. infoBusinessArea stays true, so the
                // next pull again goes to the business area.
                binding.refreshLayout.finishRefreshing();
            }
        });
    }

    private void initPopu() {
        View view = View.inflate(context, R.layout.view_home_add, null);
        popuBinding = DataBindingUtil.bind(view);
        // The popup wraps its content in both directions and is shown under the plus icon by the
        // click handler in initView.
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true); //使系统支持 返回键
        // An empty ColorDrawable background together with outside-touchable lets a touch outside
        // close the popup on older platform versions; focusable lets the back key close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // Every way of closing the popup, whether outside touch, back key or an item tap, restores
        // full window opacity here.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = context.getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                context.getWindow().setAttributes(lp);
            }
        });
        // The first popup item repeats the scan button: a login check, then a camera permission
        // request with code 3. The popup closes whether or not the user is logged in.
        popuBinding.lin1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (UserSession.checkLogin(context, true)) {
                    PermissionGen.with(FragmentMain3.this)
                            .addRequestCode(3)
                            .permissions(Manifest.permission.CAMERA)
                            .request();
                }

                popupWindow.dismiss();
            }
        });
        popuBinding.lin2Layout.setOnClickListener(new View.OnClickListener() {//付款码
            @Override
            public void onClick(View v) {
                // The code is fetched only for a logged-in user; the popup is dismissed in either
                // case.
                if (UserSession.checkLogin(context, true)) {
                    getPayCode();
                }
                popupWindow.dismiss();
            }
        });
    }

    private void getPayCode() {
        Map<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.shopingPayCode, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                // TextUtils.isEmpty is true for null as well as an empty code, and then
                // OpenPayActivity opens; otherwise the code is passed to PayCodeActivity under the
                // key payCode.
                String payCode = new Gson().fromJson(result, PayCodeEntity.class).getResult();
                if (TextUtils.isEmpty(payCode)) {
                    StartActivity(OpenPayActivity.class);
                } else {
                    Intent intent = new Intent(getContext(), PayCodeActivity.class);
                    intent.putExtra("payCode", payCode);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(String msg, String result) {
            }
        });
    }

    private void initSearch() {
        Map<String, String> map = new HashMap<>();
        // show=1 is sent with the request. The content string returned is put into searchText, and
        // a tap on searchLayout later passes that text to SearchOneActivity as info.
        map.put("show", "1");
        HttpPost(ApiUrls.indexSearchKey, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                binding.searchText.setText(content);
            }

            @Override
            public void onError(String msg, String result) {
            }
        });
    }

    /**
     * With isRefresh true, modelContainer is cleared and load-more is enabled again before the
     * rebuild. With false, the new views are appended to whatever is already there, which is used
     * only for the first build.
     */
    private void initModel(final boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.indexNewIndexAll, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                // Any response hides the error layout and shows the scroll view, even when parsing
                // below fails.
                binding.viewLayout.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.VISIBLE);
                try {
                    // Any exception from here on jumps to the catch, including one from a module
                    // with fewer items than the fixed indexes below. The catch ends refreshing but
                    // leaves later modules and the product list unbuilt.
                    entity = new Gson().fromJson(result, MainModelEntity.class);
                    if (isRefresh) {
                        binding.refreshLayout.setEnableLoadmore(true);//加载全部
                        // Clearing also detaches modelArea, the product list and any no-more
                        // footer, so modelArea can be added again below; a view that still has a
                        // parent cannot be added elsewhere.
                        binding.modelContainer.removeAllViews();
                    }
                    // Re-attached on every build; it reads searchText at click time, so it sends
                    // whatever hint initSearch last loaded.
                    binding.searchLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MobclickAgent.onEvent(context, "2_home_search");
                            StartActivity(SearchOneActivity.class, "info", binding.searchText.getText().toString());
                        }
                    });
                    // modelArea is added first on every build, so the business-area view sits
                    // above all modules.
                    binding.modelContainer.addView(modelArea);
                    // Modules are inflated in the order the server lists them; a model_id not
                    // matched by any case below gets no view.
                    for (MainModelEntity.ResultBean.ListBean model : entity.getResult().getList()) {

                        // Cases 1 to 3 convert only model.getCon(). Cases 4 to 10 re-parse the
                        // whole list bean, because their classes read model_img_url as well as
                        // con.
                        switch (model.getModel_id()) {
                            case "1"://轮播图
                                View view = View.inflate(context, R.layout.model_1, null);
                                binding.modelContainer.addView(view);
                                final Model1Binding model1Binding = DataBindingUtil.bind(view);
                                // Round-trips con through JSON so that the generically parsed
                                // object becomes a typed MainModel1.
                                String json1 = new Gson().toJson(model.getCon());
                                final MainModel1 model1 = new Gson().fromJson(json1, MainModel1.class);

                                // The banner is half the screen width tall and the top strip
                                // 16/150 of it: on a 1080 px screen, 540 px and 115 px (115.2
                                // truncated by the int cast).
                                setHight(model1Binding.imageCycle, (int) (DisplayUtils.getScreenWidth() * (1f / 2f)));
                                setHight(model1Binding.topImage, (int) (DisplayUtils.getScreenWidth() * (16f / 150f)));
                                model1Binding.topImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                                LoadImage(model1Binding.topImage, model1.getTop_img());
                                ArrayList<ImageCycleEntity> images = new ArrayList<ImageCycleEntity>();
                                // Concatenating with "" turns each banner field, numbers included,
                                // into a String, and a null field becomes the text "null".
                                // onImageClick later compares btype as a String.
                                for (int i = 0; i < model1.getBanner().size(); i++) {
                                    final ImageCycleEntity entity = new ImageCycleEntity();
                                    entity.setId("" + model1.getBanner().get(i).getProduct_id());
                                    entity.setImage("" + model1.getBanner().get(i).getImg_url());
                                    entity.setBtype("" + model1.getBanner().get(i).getBtype());
                                    entity.setUrl("" + model1.getBanner().get(i).getBanner_url());
                                    entity.setShareContent("" + model1.getBanner().get(i).getShare_content());
                                    entity.setShareTitle("" + model1.getBanner().get(i).getShare_title());
                                    entity.setShareImg("" + model1.getBanner().get(i).getShare_img());
                                    images.add(entity);
                                }
                                // At most five columns: seven buttons give 5 columns over two
                                // rows, while three buttons give 3 columns in a single row.
                                if (model1.getAnd_anniu().size() > 4) {
                                    model1Binding.gridView.setNumColumns(5);
                                } else {
                                    model1Binding.gridView.setNumColumns(model1.getAnd_anniu().size());
                                }
                                model1Binding.gridView.setAdapter(new MainTypeImageAdapter(context, model1.getAnd_anniu()));
                                model1Binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        MobclickAgent.onEvent(context, "2_home_listBtn", model1.getAnd_anniu().get(position).getBanner_url());
                                        // Buttons are routed by their exact title against a fixed
                                        // set of labels. Both category labels open
                                        // CategoryFSXMActivity, and any unmatched title opens its
                                        // banner_url in WebViewActivity with the share fields.
                                        if (model1.getAnd_anniu().get(position).getTitle().equals("附近商家")) {
                                            StartActivity(BusinessSearchActivity.class);
                                        } else if (model1.getAnd_anniu().get(position).getTitle().equals("邀请有礼")) {
                                            if (UserSession.checkLogin(context, true)) {
                                                StartActivity(MyRecommendActivity.class);
                                            }
                                        } else if (model1.getAnd_anniu().get(position).getTitle().equals("网易严选")) {
                                            StartActivity(YXMainActivity.class);
                                        } else if (model1.getAnd_anniu().get(position).getTitle().equals("朵拉电影")) {
                                            StartActivity(MovieHomeMain.class);
                                        } else if (model1.getAnd_anniu().get(position).getTitle().equals("朵拉特价")) {
                                            StartActivity(SpecialPriceAreaActivity.class);
                                        } else if (model1.getAnd_anniu().get(position).getTitle().equals("商品分类")) {
                                            StartActivity(CategoryFSXMActivity.class);
                                        } else if (model1.getAnd_anniu().get(position).getTitle().equals("服饰分类")) {
                                            StartActivity(CategoryFSXMActivity.class);
                                        } else if (model1.getAnd_anniu().get(position).getTitle().equals("综合入驻")) {
                                            StartActivity(DoraOptimizationActivity.class);
                                        } else {
                                            Intent intent = new Intent(context, WebViewActivity.class);
                                            intent.putExtra("url", model1.getAnd_anniu().get(position).getBanner_url());
                                            intent.putExtra("title", model1.getAnd_anniu().get(position).getShare_title());
                                            intent.putExtra("content", model1.getAnd_anniu().get(position).getShare_content());
                                            intent.putExtra("img", model1.getAnd_anniu().get(position).getShare_img());
                                            startActivity(intent);
                                        }
                                    }
                                });
                                model1Binding.imageCycle.setImageResources(images, new CommodityImageCycleView.ImageCycleViewListener() {
                                    @Override
                                    public void displayImage(String url, ImageView imageView) {
                                        LoadImage(imageView, url);
                                    }

                                    @Override
                                    public void onImageClick(ImageCycleEntity info, int position,
                                                             View imageView) {
                                        MobclickAgent.onEvent(context, "2_home_banner", info.getUrl());
                                        // btype "1" opens the product by id; any other value opens
                                        // the banner url in WebViewActivity with share title,
                                        // content and image.
                                        if (info.getBtype().equals("1")) {
                                            StartActivity(CommodityDetailsActivity.class, "id", info.getId());
                                        } else {
                                            Intent intent = new Intent(context, WebViewActivity.class);
                                            intent.putExtra("url", info.getUrl());
                                            intent.putExtra("title", info.getShareTitle());
                                            intent.putExtra("content", info.getShareContent());
                                            intent.putExtra("img", info.getShareImg());
                                            startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void onMove(boolean isMove) {
                                        // While the carousel is being dragged the outer scroll
                                        // view is disabled, so the two gestures do not compete; it
                                        // is enabled again when the move ends.
                                        if (isMove) {
                                            binding.scrollView.setEnabled(false);
                                        } else {
                                            binding.scrollView.setEnabled(true);
                                        }
                                    }
                                });
                                // The news row is shown whenever dora_top is present, but it is
                                // filled and made clickable only when at least one new product
                                // exists.
                                if (model1.getDora_top() != null) {
                                    model1Binding.newsLayout.setVisibility(View.VISIBLE);
                                    if (model1.getDora_new_product().size() > 0) {
                                        List<String> myListOne = new ArrayList<>();
                                        List<String> myListTwo = new ArrayList<>();
                                        // Names alternate between the two lists by index: five
                                        // products put indexes 0, 2 and 4 in the first list and 1
                                        // and 3 in the second.
                                        for (int i = 0; i < model1.getDora_new_product().size(); i++) {
                                            Log(i % 2);
                                            if (i % 2 == 0) {
                                                myListOne.add(model1.getDora_new_product().get(i).getProduct_name());
                                            } else {
                                                myListTwo.add(model1.getDora_new_product().get(i).getProduct_name());
                                            }
                                        }
                                        Log(myListOne.size() + "---" + myListTwo.size());
                                        model1Binding.viewFlipper.init(myListOne, myListTwo);
                                        model1Binding.newsLayout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                StartActivity(WebViewActivity.class, "url", model1.getDora_new_product_url() + "");
                                            }
                                        });
                                    }
                                } else {
                                    model1Binding.newsLayout.setVisibility(View.GONE);
                                }
//                                大图片以及里面的广告图
                                try {
                                    // The three left tiles read indexes 0 to 2 of left_data. Fewer
                                    // entries throw inside this inner try, which swallows the
                                    // error, so the module stays on the page with the later tiles
                                    // unset.
                                    final List<MainModel1.LeftDataBean> leftDataBeen = model1.getLeft_data();
                                    // The flash-sale block is 3/9 of the width tall: 360 px on a
                                    // 1080 px screen.
                                    setHight(model1Binding.ms, (int) (DisplayUtils.getScreenWidth() * (3f / 9f)));
                                    LoadImage(model1Binding.ivRxb, model1.getRight_data());
                                    model1Binding.ivRxb.setOnClickListener(new View.OnClickListener() {//右侧大图
                                        @Override
                                        public void onClick(View v) {
                                            StartActivity(WebViewActivity.class, "url", model1.getRight_url());
                                        }
                                    });
                                    LoadImage(model1Binding.ivMs1, leftDataBeen.get(0).getImg_url());
                                    LoadImage(model1Binding.ivMs2, leftDataBeen.get(1).getImg_url());
                                    LoadImage(model1Binding.ivMs3, leftDataBeen.get(2).getImg_url());

                                    model1Binding.tvMs11.setText(leftDataBeen.get(0).getMs_price(), 13);
                                    model1Binding.tvMs21.setText(leftDataBeen.get(1).getMs_price(), 13);
                                    model1Binding.tvMs31.setText(leftDataBeen.get(2).getMs_price(), 13);
                                    // Each original price is prefixed with the fullwidth currency
                                    // sign U+FFE5 and, in the next lines, drawn struck through.
                                    model1Binding.tvMs12.setText(("\uffe5" + leftDataBeen.get(0).getPrice()));
                                    model1Binding.tvMs22.setText(("\uffe5" + leftDataBeen.get(1).getPrice()));
                                    model1Binding.tvMs32.setText(("\uffe5" + leftDataBeen.get(2).getPrice()));
                                    model1Binding.tvMs12.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    model1Binding.tvMs22.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    model1Binding.tvMs32.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    // The countdown text comes from the first left item only.
                                    model1Binding.tvMsTime.setText(model1.getLeft_data().get(0).getTime());
                                    model1Binding.linMsTime.setOnClickListener(new View.OnClickListener() {//秒杀广告 大图
                                        @Override
                                        public void onClick(View v) {
                                            StartActivity(SecondKillActivity.class);
                                        }
                                    });
                                } catch (Exception e) {
                                }
                                Log("model1");
                                break;
                            case "2":
                                // Modules 2 and 3 share the model_23 layout and behave alike: a
                                // single image that opens its url in WebViewActivity with the
                                // share fields.
                                View view2 = View.inflate(context, R.layout.model_23, null);
                                binding.modelContainer.addView(view2);
                                Model23Binding binding2 = DataBindingUtil.bind(view2);
                                Gson gson2 = new Gson();
                                String json2 = gson2.toJson(model.getCon());
                                final MainModel2_3 model2 = gson2.fromJson(json2, MainModel2_3.class);
                                // Image height is 2/6 of the width, which is 360 px on a 1080 px
                                // screen.
                                setHight(binding2.image, (int) (DisplayUtils.getScreenWidth() * (2f / 6f)));
                                LoadImage(binding2.image, model2.getImg_url());

                                binding2.image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(context, "2_home_newOrActivity", model2.getUrl());
                                        Intent intent = new Intent(context, WebViewActivity.class);
                                        intent.putExtra("url", model2.getUrl());
                                        intent.putExtra("title", model2.getShare_title());
                                        intent.putExtra("content", model2.getShare_content());
                                        intent.putExtra("img", model2.getShare_img());
                                        startActivity(intent);
                                    }
                                });
                                Log("model2");
                                break;
                            case "3":
                                View view3 = View.inflate(context, R.layout.model_23, null);
                                binding.modelContainer.addView(view3);
                                Model23Binding binding3 = DataBindingUtil.bind(view3);
                                Gson gson3 = new Gson();
                                String json3 = gson3.toJson(model.getCon());
                                final MainModel2_3 model3 = gson3.fromJson(json3, MainModel2_3.class);
                                Glide.with(context).load(model3.getImg_url()).into(binding3.image);
                                setHight(binding3.image, (int) (DisplayUtils.getScreenWidth() * (2f / 6f)));

                                binding3.image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MobclickAgent.onEvent(context, "2_home_newOrActivity", model3.getUrl());
                                        Intent intent = new Intent(context, WebViewActivity.class);
                                        intent.putExtra("url", model3.getUrl());
                                        intent.putExtra("title", model3.getShare_title());
                                        intent.putExtra("content", model3.getShare_content());
                                        intent.putExtra("img", model3.getShare_img());
                                        startActivity(intent);
                                    }
                                });
                                Log("model3");
                                break;
                            case "4"://品质生活1
                                View view4 = View.inflate(context, R.layout.model_4, null);
                                binding.modelContainer.addView(view4);

                                Model4Binding binding4 = DataBindingUtil.bind(view4);
                                Gson gson4 = new Gson();
                                String json4 = gson4.toJson(model);
                                final MainModel4 model4 = gson4.fromJson(json4, MainModel4.class);
                                // Title strips are 2/15 of the width (144 px at 1080 px); modules
                                // 5 to 10 and the product list use the same ratio.
                                setHight(binding4.titleImage, (int) (DisplayUtils.getScreenWidth() * (2 / 15f)));
                                LoadImage(binding4.titleImage, model4.getModel_img_url());

                                // Exactly six con entries are read here. Fewer than six throw
                                // IndexOutOfBoundsException, and the outer catch then stops the
                                // build.
                                Mode4Init(binding4.ivOne, model4.getCon().get(0));
                                Mode4Init(binding4.ivTwo, model4.getCon().get(1));
                                Mode4Init(binding4.ivThree, model4.getCon().get(2));
                                Mode4Init(binding4.ivFour, model4.getCon().get(3));
                                Mode4Init(binding4.ivFive, model4.getCon().get(4));
                                Mode4Init(binding4.ivSix, model4.getCon().get(5));

                                Log("model4");
                                break;
                            case "5":
                                View view5 = View.inflate(context, R.layout.model_5, null);
                                binding.modelContainer.addView(view5);
                                Model5Binding binding5 = DataBindingUtil.bind(view5);
                                Gson gson5 = new Gson();
                                String json5 = gson5.toJson(model);
                                final MainModel5 model5 = gson5.fromJson(json5, MainModel5.class);
                                setHight(binding5.titleImage, (int) (DisplayUtils.getScreenWidth() * (2 / 15f)));
                                // The large tile is 2/3 of the width (720 px at 1080 px) and the
                                // two small tiles 1/3 each (360 px).
                                setHight(binding5.image1, (int) (DisplayUtils.getScreenWidth() * (2 / 3f)));
                                setHight(binding5.image2, (int) (DisplayUtils.getScreenWidth() * (2 / 6f)));
                                setHight(binding5.image3, (int) (DisplayUtils.getScreenWidth() * (2 / 6f)));
                                LoadImage(binding5.titleImage, model5.getModel_img_url());
                                // Needs at least three con entries; fewer throw into the outer
                                // catch.
                                LoadImage(binding5.image1, model5.getCon().get(0).getImg_url());
                                LoadImage(binding5.image2, model5.getCon().get(1).getImg_url());
                                LoadImage(binding5.image3, model5.getCon().get(2).getImg_url());

                                // btype "1" opens product details and "2" opens the banner url in
                                // WebViewActivity; for any other btype the tap does nothing.
                                binding5.image1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (model5.getCon().get(0).getBtype().equals("1")) {
                                            StartActivity(CommodityDetailsActivity.class, "id", model5.getCon().get(0).getProduct_id());
                                            MobclickAgent.onEvent(context, "2_home_tttj", model5.getCon().get(0).getBanner_url());
                                        } else if (model5.getCon().get(0).getBtype().equals("2")) {
                                            MobclickAgent.onEvent(context, "2_home_tttj", model5.getCon().get(0).getBanner_url());
                                            Intent intent = new Intent(context, WebViewActivity.class);
                                            intent.putExtra("url", model5.getCon().get(0).getBanner_url());
                                            intent.putExtra("title", model5.getCon().get(0).getShare_title());
                                            intent.putExtra("content", model5.getCon().get(0).getShare_content());
                                            intent.putExtra("img", model5.getCon().get(0).getShare_img());
                                            startActivity(intent);
                                        }
                                    }
                                });
                                binding5.image2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (model5.getCon().get(1).getBtype().equals("1")) {
                                            StartActivity(CommodityDetailsActivity.class, "id", model5.getCon().get(1).getProduct_id());
                                            MobclickAgent.onEvent(context, "2_home_tttj", model5.getCon().get(1).getBanner_url());
                                        } else if (model5.getCon().get(1).getBtype().equals("2")) {
                                            MobclickAgent.onEvent(context, "2_home_tttj", model5.getCon().get(1).getBanner_url());
                                            Intent intent = new Intent(context, WebViewActivity.class);
                                            intent.putExtra("url", model5.getCon().get(1).getBanner_url());
                                            intent.putExtra("title", model5.getCon().get(1).getShare_title());
                                            intent.putExtra("content", model5.getCon().get(1).getShare_content());
                                            intent.putExtra("img", model5.getCon().get(1).getShare_img());
                                            startActivity(intent);
                                        }
                                    }
                                });
                                binding5.image3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (model5.getCon().get(2).getBtype().equals("1")) {
                                            StartActivity(CommodityDetailsActivity.class, "id", model5.getCon().get(2).getProduct_id());
                                            MobclickAgent.onEvent(context, "2_home_tttj", model5.getCon().get(2).getBanner_url());
                                        } else if (model5.getCon().get(2).getBtype().equals("2")) {
                                            MobclickAgent.onEvent(context, "2_home_tttj", model5.getCon().get(2).getBanner_url());
                                            Intent intent = new Intent(context, WebViewActivity.class);
                                            intent.putExtra("url", model5.getCon().get(2).getBanner_url());
                                            intent.putExtra("title", model5.getCon().get(2).getShare_title());
                                            intent.putExtra("content", model5.getCon().get(2).getShare_content());
                                            intent.putExtra("img", model5.getCon().get(2).getShare_img());
                                            startActivity(intent);
                                        }
                                    }
                                });
                                binding5.titleImage.setOnClickListener(new View.OnClickListener() {//今日特价

                                    @Override
                                    public void onClick(View v) {
                                        StartActivity(TodayPriceActivity.class);
                                    }
                                });
                                Log("model5");
                                break;
                            case "6": //top推荐
                                View view6 = View.inflate(context, R.layout.model_6, null);
                                binding.modelContainer.addView(view6);
                                Model6Binding binding6 = DataBindingUtil.bind(view6);
                                Gson gson6 = new Gson();
                                String json6 = gson6.toJson(model);
                                final MainModel6 model6 = gson6.fromJson(json6, MainModel6.class);
                                setHight(binding6.titleImage, (int) (DisplayUtils.getScreenWidth() * (2 / 15f)));
                                LoadImage(binding6.titleImage, model6.getModel_img_url());
                                // The top list gets its adapter only; no item click listener is
                                // set in this case.
                                binding6.listTop.setAdapter(new MainTopAdapter(context, model6.getCon()));
                                Log("model6");
                                break;
                            case "7":
                                View view7 = View.inflate(context, R.layout.model_7, null);
                                binding.modelContainer.addView(view7);
                                final Model7Binding binding7 = DataBindingUtil.bind(view7);
                                Gson gson7 = new Gson();
                                String json7 = gson7.toJson(model);
                                final MainModel7 model7 = gson7.fromJson(json7, MainModel7.class);
                                setHight(binding7.titleImage, (int) (DisplayUtils.getScreenWidth() * (2f / 15f)));

                                // The horizontal hot list shows con.two; its adapter's extra
                                // trailing item is handled in the click listener below.
                                binding7.hotList.setAdapter(new MainModel7Adapter(context, model7.getCon().getTwo()));
                                binding7.hotList.setOnScollDistanceLast(new HorizontalListView.OnScollDistanceLast() {
                                    @Override
                                    public void onScoll(boolean isDown, float dx) {
                                        // During a drag the outer scroll view is told not to
                                        // intercept, and dx accumulates in lastX. The right
                                        // padding is a third of lastX, capped at 30 dp: with
                                        // dp2px(30) = 90, lastX 150 gives 50 and lastX 300 gives
                                        // 90.
                                        if (isDown) {
                                            binding.scrollView.requestDisallowInterceptTouchEvent(true);
                                            lastX = (int) (lastX + dx);
                                            if (lastX / 3 > DisplayUtils.dp2px(30)) {
                                                binding7.hotList.setPadding(0, 0, DisplayUtils.dp2px(30), 0);
                                            } else {
                                                binding7.hotList.setPadding(0, 0, lastX / 3, 0);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDown(boolean isUp) {
                                        // On release, a total drag above 100 dp (300 px at density
                                        // 3) opens HotRecommendActivity; lastX and the padding are
                                        // reset either way.
                                        if (isUp) {
                                            binding.scrollView.requestDisallowInterceptTouchEvent(false);
                                            if (lastX > DisplayUtils.dp2px(100)) {
                                                MobclickAgent.onEvent(context, "HotRecommend", model7.getCon().getOne().getImg_url());
                                                StartActivity(HotRecommendActivity.class);
                                            }
                                            lastX = 0;
                                            binding7.hotList.setPadding(0, 0, 0, 0);
                                        }
                                    }
                                });
                                // The featured tile is half the screen width tall: 540 px on a
                                // 1080 px screen.
                                setHight(binding7.oneLayout, (int) (DisplayUtils.getScreenWidth() * (3 / 6f)));
                                LoadImage(binding7.titleImage, model7.getModel_img_url());
                                LoadImage(binding7.ivOne, model7.getCon().getOne().getImg_url());

                                binding7.oneLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // btype "1" opens the product by id; any other value opens
                                        // banner_url in WebViewActivity with the share fields.
                                        if (model7.getCon().getOne().getBtype().equals("1")) {
                                            MobclickAgent.onEvent(context, "HotRecommend", model7.getCon().getOne().getImg_url());
                                            StartActivity(CommodityDetailsActivity.class, "id", model7.getCon().getOne().getProduct_id());
                                        } else {
                                            MobclickAgent.onEvent(context, "2_home_rqtj", model7.getCon().getOne().getBanner_url());
                                            Intent intent = new Intent(context, WebViewActivity.class);
                                            intent.putExtra("url", model7.getCon().getOne().getBanner_url());
                                            intent.putExtra("title", model7.getCon().getOne().getShare_title());
                                            intent.putExtra("content", model7.getCon().getOne().getShare_content());
                                            intent.putExtra("img", model7.getCon().getOne().getShare_img());
                                            startActivity(intent);
                                        }
                                    }
                                });
                                binding7.hotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // A position equal to the data size is the trailing "more"
                                        // item past the real entries. It opens
                                        // HotRecommendActivity, with the first item's image url
                                        // when the list is not empty.
                                        if (position == model7.getCon().getTwo().size()) { //点击更多
                                            if (model7.getCon().getTwo().size() > 0) {
                                                StartActivity(HotRecommendActivity.class, "url", model7.getCon().getTwo().get(0).getImg_url());
                                            } else {
                                                StartActivity(HotRecommendActivity.class, "url", "");
                                            }

                                        } else {
                                            StartActivity(CommodityDetailsActivity.class, "id", model7.getCon().getTwo().get(position).getProduct_id() + "");
                                        }
                                    }
                                });
                                Log("model7");
                                break;
                            case "8":
                                View view8 = View.inflate(context, R.layout.model_8, null);
                                binding.modelContainer.addView(view8);
                                Model8Binding binding8 = DataBindingUtil.bind(view8);
                                Gson gson8 = new Gson();
                                String json8 = gson8.toJson(model);
                                final MainModel8 model8 = gson8.fromJson(json8, MainModel8.class);
                                setHight(binding8.titleImage, (int) (DisplayUtils.getScreenWidth() * (2 / 15f)));
                                LoadImage(binding8.titleImage, model8.getModel_img_url());

                                // Twelve con entries are read by index; fewer throw into the outer
                                // catch.
                                Model8Init(binding8.image1, model8.getCon().get(0));
                                Model8Init(binding8.image2, model8.getCon().get(1));
                                Model8Init(binding8.image3, model8.getCon().get(2));
                                Model8Init(binding8.image4, model8.getCon().get(3));
                                Model8Init(binding8.image5, model8.getCon().get(4));
                                Model8Init(binding8.image6, model8.getCon().get(5));
                                Model8Init(binding8.image7, model8.getCon().get(6));
                                Model8Init(binding8.image8, model8.getCon().get(7));
                                Model8Init(binding8.image9, model8.getCon().get(8));
                                Model8Init(binding8.image10, model8.getCon().get(9));
                                Model8Init(binding8.image11, model8.getCon().get(10));
                                Model8Init(binding8.image12, model8.getCon().get(11));
                                break;
                            case "9":
                                View view9 = View.inflate(context, R.layout.model_9, null);
                                binding.modelContainer.addView(view9);
                                Model9Binding binding9 = DataBindingUtil.bind(view9);
                                Gson gson9 = new Gson();
                                String json9 = gson9.toJson(model);
                                final MainModel9 model9 = gson9.fromJson(json9, MainModel9.class);
                                setHight(binding9.titleImage, (int) (DisplayUtils.getScreenWidth() * (2 / 15f)));
                                LoadImage(binding9.titleImage, model9.getModel_img_url());

                                // Each row opens its banner_url in WebViewActivity with share
                                // title, content and image, after logging an analytics event.
                                binding9.listTwo.setAdapter(new MainModel9Adapter(context, model9.getCon()));
                                binding9.listTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                        MobclickAgent.onEvent(context, "2_home_ztjx", model9.getCon().get(position).getBanner_url());
                                        Intent intent = new Intent(context, WebViewActivity.class);
                                        intent.putExtra("url", model9.getCon().get(position).getBanner_url());
                                        intent.putExtra("title", model9.getCon().get(position).getShare_title());
                                        intent.putExtra("content", model9.getCon().get(position).getShare_content());
                                        intent.putExtra("img", model9.getCon().get(position).getShare_img());
                                        startActivity(intent);
                                    }
                                });
                                Log("model9");
                                break;
                            case "10":
                                View view10 = View.inflate(context, R.layout.model_10, null);
                                binding.modelContainer.addView(view10);
                                Model10Binding binding10 = DataBindingUtil.bind(view10);
                                Gson gson10 = new Gson();
                                String json10 = gson10.toJson(model);
                                final MainModel10 model10 = gson10.fromJson(json10, MainModel10.class);
                                setHight(binding10.titleImage, (int) (DisplayUtils.getScreenWidth() * (2 / 15f)));
                                LoadImage(binding10.titleImage, model10.getModel_img_url());

                                // The banner list only gets its adapter here; no click listener is
                                // set in this case.
                                binding10.bannerList.setAdapter(new MainBannerAdapter(context, model10.getCon()));
                                Log("model10");
                                break;
                        }
                    }

                    // The product list is inflated after the modules on every build, so it sits at
                    // the bottom, and a new adapter is bound to the same hotlist.
                    View modelList = View.inflate(context, R.layout.model_list, null);
                    binding.modelContainer.addView(modelList);
                    modelListBinding = DataBindingUtil.bind(modelList);
                    hotListAdapter = new MainHotAdapter2(context, hotlist, true);
                    modelListBinding.listView.setAdapter(hotListAdapter);
                    modelListBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The position indexes hotlist directly, so the list and the adapter
                            // must stay the same object.
                            MobclickAgent.onEvent(context, "2_home_wntj", hotlist.get(position).getThumb_url());
                            StartActivity(CommodityDetailsActivity.class, "id", hotlist.get(position).getId());
                        }
                    });
                    setHight(modelListBinding.image1, (int) (DisplayUtils.getScreenWidth() * (2 / 15f)));

                    // initList asks for the current page, which is 0 after any refresh. Refreshing
                    // ends here, before that page has arrived.
                    initList();
                    binding.refreshLayout.finishRefreshing();
                    binding.titleBar.setVisibility(View.VISIBLE);
                    binding.scrollView.setEnabled(true);
                } catch (Exception e) {
                    // Same cleanup as the success path, so a bad response still ends refreshing
                    // and lets the page scroll again.
                    binding.refreshLayout.finishRefreshing();
                    binding.titleBar.setVisibility(View.VISIBLE);
                    binding.scrollView.setEnabled(true);
                    Log(e.getMessage() + "--initModel");
                }
            }

            @Override
            public void onError(String msg, String result) {
                // Restores the title bar, the refresh state and scrolling as the success path
                // does; any exception thrown while doing so is ignored.
                try {
                    if (binding.titleBar != null)
                        binding.titleBar.setVisibility(View.VISIBLE);
                    binding.refreshLayout.finishRefreshing();
                    binding.scrollView.setEnabled(true);
                } catch (Exception e) {
                }
                // Only the fixed network-failure message shows viewLayout, which the success path
                // hides again; other errors leave the page as it was.
                if (msg != null && msg.equals("网络请求失败"))
                    binding.viewLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Posts the current page number as a string. The response either appends one page to hotlist
     * or, for an empty page after page 0, marks the end of the list.
     */
    private void initList() {
        Map<String, String> map1 = new HashMap<>();
        map1.put("page", page + "");
        HttpPost(ApiUrls.indexIndexProductList, map1, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                // Cleared first so load-more can run again; the end-of-list branch below sets it
                // back to true.
                isScroll = false;
                MainHotListEntity entity = new Gson().fromJson(result, MainHotListEntity.class);
                // After a refresh, the old products are dropped just before page 0 is appended, so
                // the list never shows stale and fresh items together.
                if (isSwipe) {
                    isSwipe = false;
                    hotlist.clear();
                }
                // An empty JSON array for a page above 0 means there is no more data. page is
                // stepped back, a no-more footer is appended, load-more is disabled, and isScroll
                // stays true. Page 0 always takes the else branch.
                if (content.equals("[]") && page != 0) {
                    page--;
                    isScroll = true;
                    binding.refreshLayout.finishLoadmore();
                    View nomore = View.inflate(context, R.layout.view_nomore, null);
                    binding.modelContainer.addView(nomore);
                    binding.refreshLayout.setEnableLoadmore(false);
                } else {
                    // New items are added to the shared list, then the adapter is told to redraw.
                    hotlist.addAll(entity.getResult());
                    hotListAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadmore();
                }

            }

            @Override
            public void onError(String msg, String result) {
                // Failure ends the footer, undoes the page increment without going below 0, and
                // clears isScroll so the same page can be requested again.
                if (binding.refreshLayout != null)
                    binding.refreshLayout.finishLoadmore();
                if (page > 0)
                    page--;
                isScroll = false;
            }
        });
    }

    /**
     * Uploads the push registration id as reg_id; the response and any error are ignored.
     */
    private void setRid() {
        Map<String, String> map = new HashMap<>();
        map.put("reg_id", JPushInterface.getRegistrationID(context));
        HttpPost(ApiUrls.meUpReg, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
            }

            @Override
            public void onError(String msg, String result) {
            }
        });
    }

    /**
     * 购物车数量
     */
    private void setShopNum() {
        Map<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.indexCardNumberLookup, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                try {
                    // count is parsed as an int for the cart badge of HomeMainAcitivty, and
                    // read_sy "1" shows its unread dot. A parse failure skips the dot update,
                    // because the exception is swallowed.
                    JSONObject jsonObject = new JSONObject(content);
                    HomeMainAcitivty.getInstance().setShop(Integer.parseInt(jsonObject.getString("count")));
                    HomeMainAcitivty.getInstance().binding.unreadDot.setVisibility(jsonObject.getString("read_sy").equals("1") ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String msg, String result) {
            }
        });
    }

    /**
     * 设置是否为新人
     */
    public void setNewUser() {
        Map<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.indexCheckNewUser, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // Any status other than "0" marks the user as new; a parse failure leaves the
                    // stored flag untouched.
                    if (jsonObject.getString("status").equals("0")) {//0老用户1新用户
                        UserSession.setNewUser(false);
                    } else {
                        UserSession.setNewUser(true);
                    }
                } catch (Exception e) {
                    Log(e.getMessage() + "--new_user");
                }
            }

            @Override
            public void onError(String msg, String result) {
            }
        });
    }

    /**
     * Runs for every scroll step. It keeps the title bar in step with modelArea, starts the
     * business-area animation, and fades and restyles the bar from the scroll ratio.
     */
    @Override
    public void onScrollChanged(MyScrollView scrollView, int x,
                                int y, int oldx, int oldy) {
        scrollY = y;
        // Once the page has moved away from the top, the title bar is shown unless the
        // business-area view is visible.
        if (y > 0) {
            if (modelArea.getVisibility() == View.VISIBLE)
                binding.titleBar.setVisibility(View.GONE);
            else
                binding.titleBar.setVisibility(View.VISIBLE);
        }
        // Scrolling down while modelArea is visible starts the scroll view's animation over
        // modelArea's height, at most one at a time because of isAnima, and re-enables
        // pull-to-refresh on a black background.
        if (modelArea.getVisibility() == View.VISIBLE && y > oldy && !binding.scrollView.isAnima()) {
            binding.scrollView.starAnima(modelArea.getHeight(), modelArea);
            binding.refreshLayout.setBackgroundColor(Color.parseColor("#000000"));
            binding.refreshLayout.setEnableRefresh(true);
        }
        // cc is the fade distance: the model 1 banner height (half the width) minus the title bar.
        // With 1080 px and a 216 px bar, cc = 324, so y = 162 gives alpha 0.5, b passes 0.8 near y
        // = 259, and back-to-top appears past y = 972.
        float cc = (int) (DisplayUtils.getScreenWidth() * (1f / 2f)) - binding.titleBar.getHeight();
        if (cc < 0)//如果差值小于零不执行
            return;
        float b = y / cc;
        binding.topBackground.setAlpha(b);
        if (b > 3f)
            binding.backTop.setVisibility(View.VISIBLE);
        else
            binding.backTop.setVisibility(View.INVISIBLE);

        // Above 0.8 the bar switches to the aa icon set, white search text and the second search
        // background, and asks for dark status-bar icons; at 0.8 or less every one of these
        // reverts.
        if (b > 0.8) {
            binding.line.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.mipmap.home_search_aa);
            binding.searchText.setTextColor(Color.parseColor("#FFFFFF"));
            binding.searchLayout.setBackgroundResource(R.drawable.bg_main_search2);//搜索背景
            binding.addIcon.setImageResource(R.mipmap.home_add_aa);
            binding.ivScan.setImageResource(R.mipmap.home_scan_aa);//扫一扫
            binding.ivMsg.setImageResource(R.mipmap.home_message_aa);
            binding.messageDot.setBackgroundResource(R.drawable.bg_radiu360_red);
            // The two vendor-specific calls are tried first. Only when both return false is the
            // standard light-status-bar flag used, and only on API 23 or later, where that flag
            // exists.
            if (!DisplayUtils.setMeizuStatusBarDark(context.getWindow(), true) && !DisplayUtils.setMiuiStatusBarDark(context.getWindow(), true))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            binding.line.setVisibility(View.GONE);
            binding.ivIcon.setImageResource(R.mipmap.home_search_a);
            binding.searchText.setTextColor(Color.parseColor("#BBBBBB"));
            binding.searchLayout.setBackgroundResource(R.drawable.bg_main_search);
            binding.addIcon.setImageResource(R.mipmap.home_add_a);
            binding.ivScan.setImageResource(R.mipmap.home_scan_a_1);
            binding.ivMsg.setImageResource(R.mipmap.home_message_a);
            binding.messageDot.setBackgroundResource(R.drawable.bg_radiu360_gray_white);
            // Same fallback order, this time dropping the light-status-bar flag while keeping
            // layout-fullscreen.
            if (!DisplayUtils.setMeizuStatusBarDark(context.getWindow(), false) && !DisplayUtils.setMiuiStatusBarDark(context.getWindow(), false))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Sizes a module 4 tile to a third of the width (2/6) and loads its image. A click logs an
     * analytics event and opens LifeGoodActivity with the tile's id, category id, category type
     * and title.
     */
    private void Mode4Init(ImageView imageView, final MainModel4.ConBean con) {
        setHight(imageView, (int) (DisplayUtils.getScreenWidth() * (2 / 6f)));
        LoadImage(imageView, con.getModel_img_url());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "2_home_pzsh", con.getModel_img_url());
                Intent intent = new Intent(context, LifeGoodActivity.class);
                intent.putExtra("id", con.getId());
                intent.putExtra("cid", con.getCategory_id());
                intent.putExtra("type", con.getCategory_type());
                intent.putExtra("title", con.getModel_title());
                startActivity(intent);
            }
        });
    }

    /**
     * Same as Mode4Init for module 8 tiles, but a click logs a different event and opens
     * FindGoodActivity.
     */
    private void Model8Init(ImageView imageView, final MainModel8.ConBean con) {
        setHight(imageView, (int) (DisplayUtils.getScreenWidth() * (2 / 6f)));
        LoadImage(imageView, con.getModel_img_url());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "2_home_fxhw", con.getModel_img_url());
                Intent intent = new Intent(context, FindGoodActivity.class);
                intent.putExtra("id", con.getId());
                intent.putExtra("cid", con.getCategory_id());
                intent.putExtra("type", con.getCategory_type());
                intent.putExtra("title", con.getModel_title());
                startActivity(intent);
            }
        });
    }


    /**
     * The message dot is hidden only when messageTag is false and the chat manager reports no
     * unread messages; either source alone keeps it visible.
     */
    public void setMsgTag(boolean messageTag) {
        if (!messageTag && SobotChatManager.getInstance().getUnreadCount(getActivity()) <= 0)
            binding.messageDot.setVisibility(View.GONE);
        else
            binding.messageDot.setVisibility(View.VISIBLE);
    }

    /**
     * Requires the view's current layout params to be LinearLayout.LayoutParams, otherwise the
     * cast throws ClassCastException. Only the height changes; the width stays as laid out.
     */
    private void setHight(View imageView, int hight) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = hight;
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen matches the request code and calls the method annotated with it, so both
        // scan buttons end in the two methods below.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs once camera permission for request code 3 is granted and opens the scanner screen.
     */
    @PermissionSuccess(requestCode = 3)
    private void PermissionSuccess_CAMERA() {
        StartActivity(CaptureActivity.class);
    }

    /**
     * A denied camera permission is ignored, so the scan tap simply does nothing.
     */
    @PermissionFail(requestCode = 3)
    private void PermissionFail_CAMERA() {
    }

    //免责声明
    private DialogWidgetShow dialogWidget;

    //协议弹窗
    private void showAgreement() {

        // Checked again so the dialog is not built when the agreement has already been accepted.
        if (PreferenceCache.getInstance().getBoolean(PrefKeys.MAIN_AGREEMENT, true)) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_homemain_are, null);
            Button button = (Button) view.findViewById(R.id.btn_close);
            RelativeLayout r_web = (RelativeLayout) view.findViewById(R.id.scroll);

            final WebView webView = (WebView) view.findViewById(R.id.webView);
            WebSettings settings = webView.getSettings();
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setSupportMultipleWindows(true);
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setDatabaseEnabled(true);
            settings.setGeolocationEnabled(true);

            settings.setBuiltInZoomControls(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(true);   //设置可以访问文件
            settings.setSupportZoom(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            settings.setDefaultTextEncodingName("utf-8");
            settings.setDisplayZoomControls(false);
            settings.setAppCacheEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置 缓存模式
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
//设置Web视图
            webView.setWebViewClient(new WebClient());
            // WebClient handles links from this page; two marker strings in a url open help pages
            // in a separate screen instead of loading inside the dialog.
            webView.loadUrl("https://api.mall.example/?c=help&a=index_windows");


            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) r_web.getLayoutParams();
            // The web area takes 80% of the screen height: 1600 px on a 2000 px screen.
            layoutParams.height = (int) (DisplayUtils.getScreenHeight() * 0.8);
            r_web.setLayoutParams(layoutParams);

            dialogWidget = new DialogWidgetShow(context, view);
            // The back key and outside touches cannot close the dialog; only btn_close can, and
            // that button also records acceptance.
            dialogWidget.setCanceledOnTouchOutside(false);
            dialogWidget.setCancelable(false);
            dialogWidget.setOutSideTouch(false);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writing false stops onActivityCreated and showAgreement from showing the
                    // dialog again and lets onResume show the activity popup. The WebView is
                    // destroyed only after the dialog has been dismissed.
                    PreferenceCache.getInstance().putBoolean(PrefKeys.MAIN_AGREEMENT, false);
                    dialogWidget.dismiss();
                    webView.destroy();
                }
            });
            // Shows the dialog only if it is not already on screen.
            if (dialogWidget != null && !dialogWidget.isShowing()) {
                dialogWidget.show();
            }
        }
    }

    /**
     * Link handler for the agreement WebView. The error and page-start overrides only call through
     * to the base class.
     */
    private class WebClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A url containing either marker opens the matching help page in WebViewActivity and
            // returns true, so the dialog keeps the agreement page. Any other url gets the default
            // WebViewClient answer, false, and the WebView loads it itself.
            boolean ret = true;
            Log(url);
            if (url.indexOf("goToSP") != -1) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=help&a=serve_item");
            } else if (url.indexOf("goToPP") != -1) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=help&a=hide_item");
            } else {
                ret = super.shouldOverrideUrlLoading(view, url);
            }
            return ret;
        }

        //网页加载开始
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        //网页加载结束
        @Override
        public void onPageFinished(WebView view, String url) {
        }

        //网页加载错误时回调
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

}
