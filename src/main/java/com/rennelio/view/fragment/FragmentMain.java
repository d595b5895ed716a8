/*
 * Builds the home screen as a scroll view holding a header (banner carousel, category grid, promo
 * images, special sections) above a paged product list. onActivityCreated calls initView first, so
 * the header binding, footer and adapter exist before any request is sent, then posts one request
 * each for the banner, specials, first product page, daily dialog and activity popup. Each
 * response fills its own part of headMainBinding or hotlist. Paging is shared state: page,
 * isScroll and isSwipe are set by pull-to-refresh, updata() and the bottom-of-scroll touch
 * handler, and read back in the initList callbacks. onResume re-sends the push registration ID,
 * refreshes the cart count and toggles the new-user block.
 */
package com.rennelio.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.rennelio.R;
import com.rennelio.adapter.listview.MainHotAdapter2;
import com.rennelio.adapter.listview.MainTypeAdapter;
import com.rennelio.adapter.listview.SpecialRenqiAdapter;
import com.rennelio.adapter.listview.SpecialZhuantiAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.FragmentMainBinding;
import com.rennelio.databinding.MainHeadBinding;
import com.rennelio.entity.ImageCycleEntity;
import com.rennelio.entity.MainBannerEntity;
import com.rennelio.entity.MainHotListEntity;
import com.rennelio.entity.MainMessageEntity;
import com.rennelio.entity.SpecialEntity;
import com.rennelio.entity.TodayInfoEntity;
import com.rennelio.entity.event.OrderStatusEvent;
import com.rennelio.tool.DoubleClickTouchListener;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.view.activity.AllKindsActivity;
import com.rennelio.view.activity.BusinessSearchActivity;
import com.rennelio.view.activity.CaptureActivity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.CommoditySearchActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.HotRecommendActivity;
import com.rennelio.view.activity.MyRecommendActivity;
import com.rennelio.view.activity.NewUserActivity2;
import com.rennelio.view.activity.TodayPriceActivity;
import com.rennelio.view.activity.TwoAndThreeKindsActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.MyScrollView;
import com.rennelio.view.dialog.DialogActivity;
import com.rennelio.view.dialog.DialogMessage;
import com.rennelio.view.dialog.DialogToday;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class FragmentMain extends BaseFragment implements MyScrollView.ScrollViewListener {

    /**
     * Set to this in onActivityCreated, so it points at the last instance that reached that step;
     * nothing in this class ever clears it.
     */
    public static FragmentMain fragmentMain;
    /**
     * Root binding for fragment_main, created in onCreateView and used by every other method.
     */
    private FragmentMainBinding binding;
    /**
     * Bound in initView from a separately inflated head_main view, which is then added to
     * groupHeadLayout; callbacks that touch header views depend on initView having run.
     */
    private MainHeadBinding headMainBinding;
    /**
     * Replaced on every banner response; the search bar, category grid and new-user image
     * listeners read whichever response is current when tapped.
     */
    private MainBannerEntity bannerEntity;
    /**
     * Wraps hotlist itself, so initList only mutates the list and calls notifyDataSetChanged
     * instead of creating a new adapter.
     */
    private MainHotAdapter2 hotListAdapter;
    /**
     * Backing rows for listView; list item clicks index it directly by position, because the
     * header lives in groupHeadLayout rather than as a list header.
     */
    private List<MainHotListEntity.ResultBean> hotlist = new ArrayList<>();
    /**
     * Inflated once and reused: added to footLayout when a further page is requested, removed
     * after a page arrives, and its text and progress bar are reset by pull-to-refresh.
     */
    private View footView;
    /**
     * Filled from the url field of the new-user response and opened when iv2 is tapped; it stays
     * empty until that response arrives.
     */
    private String newUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentMain = this;
        // Shows the spinner straight away; it is turned off by whichever of the banner or list
        // callbacks finishes, on success or error.
        binding.swipeRefresh.setRefreshing(true);
        // Must come first: initBanner, initSpecial and initList callbacks write into
        // headMainBinding, footView and hotListAdapter, all created here.
        initView();
        initClick();
        initBanner();
        initSpecial();
        initList();
        // The daily dialog and activity popup are requested only here, not on refresh, so they are
        // checked once per view creation.
        initToday();
        initActivity();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the registration ID, cart count and new-user block are
        // refreshed each time the user returns to this screen.
        setRid();
        setShopNum();
        setNewUser();
    }


    /**
     * Posts with no parameters and expects a JSON object with url and is_new; is_new equal to "0"
     * hides linNewUser and any other value shows it. newUrl is assigned before is_new is read, so
     * a reply with a url but no is_new still updates newUrl and then only logs the exception,
     * leaving visibility unchanged.
     */
    private void setNewUser() {
        HashMap<String, String> map = new HashMap();
        HttpPost(ApiUrls.indexIsNew, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String info, String result, int code) {
                try {
                    JSONObject jo = new JSONObject(info);
                    newUrl = jo.getString("url");
                    if (jo.getString("is_new").equals("0")) {
                        headMainBinding.linNewUser.setVisibility(View.GONE);
                    } else {
                        headMainBinding.linNewUser.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Log(e.getMessage() + "--new_user");
                }
            }

            @Override
            public void onError(String info, String result) {

            }
        });
    }

    /**
     * Sends the push library's registration ID under reg_id; both callbacks are empty, so the
     * reply is ignored whether it succeeds or fails.
     */
    private void setRid() {
        Map<String, String> map = new HashMap<>();
        map.put("reg_id", JPushInterface.getRegistrationID(context));
        HttpPost(ApiUrls.meUpReg, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String info, String result, int code) {

            }

            @Override
            public void onError(String info, String result) {

            }
        });
    }

    /**
     * Reads count as a string and parses it to an int for the activity's cart badge; a missing or
     * non-numeric count throws inside the try and is only logged, leaving the badge as it was.
     */
    private void setShopNum() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.indexCardNumberLookup, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String info, String result, int code) {
                try {
                    JSONObject jo = new JSONObject(info);
                    HomeMainAcitivty.getInstance().setShop(Integer.parseInt(jo.getString("count")));
                } catch (Exception e) {
                    Log(e.getMessage() + "-shop_num");
                }
            }

            @Override
            public void onError(String info, String result) {

            }
        });
    }

    /**
     * Shows the popup only once per activity id: the reply's id is compared with the stored
     * MAIN_ACTIVITY_ID (default empty), and a new id is stored before the dialog is built. For
     * example, id "7" shows the dialog the first time and is skipped on later launches until the
     * server sends another id.
     */
    private void initActivity() {
        HttpPost(ApiUrls.indexActivityNew, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String info, String result, int code) {
                try {
                    JSONObject jo = new JSONObject(info);
                    if (!jo.getString("id").equals(PreferenceCache.getInstance().getString(PrefKeys.MAIN_ACTIVITY_ID, ""))) {
                        PreferenceCache.getInstance().putString(PrefKeys.MAIN_ACTIVITY_ID, jo.getString("id"));
                        new DialogActivity.Builder(context).create(jo.getString("img_url"), jo.getString("banner_url")).show();
                    }
                } catch (Exception e) {
                    Log(e.getMessage() + "-activity");
                }
            }

            @Override
            public void onError(String info, String result) {

            }
        });
    }


    /**
     * Public way to reload the page from the top: it resets paging like pull-to-refresh but
     * reloads only the banner and the product list, not the specials, and leaves the footer text
     * as it is.
     */
    public void updata() {
        //取消滑动
        long downTime = SystemClock.uptimeMillis();
        long eventTime = SystemClock.uptimeMillis();
        // A synthetic ACTION_CANCEL ends any touch sequence the list is tracking, so
        // setSelection(0) is not undone by a drag still in progress.
        MotionEvent cancelEvent = MotionEvent.obtain(downTime, eventTime,
                MotionEvent.ACTION_CANCEL , 0.0f, 0.0f, 0);
        binding.listView.dispatchTouchEvent(cancelEvent);
        binding.listView.setSelection(0);
        setRid();
        // isSwipe makes the next initList response clear hotlist before appending, so page 0
        // replaces the current rows instead of being added after them.
        isSwipe = true;
        page = 0;
        initBanner();
        initList();
    }

    private void initToday() {
        // The request is sent only while the TODAY preference is true, which is also its default;
        // nothing here changes that preference.
        if (PreferenceCache.getInstance().getBoolean(PrefKeys.TODAY, true)) {
            HashMap<String, String> map = new HashMap<>();
            HttpPost(ApiUrls.indexTodayNew, map, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String info, String result, int code) {
                    TodayInfoEntity entity = new Gson().fromJson(result, TodayInfoEntity.class);
                    // The dialog is shown only when is_open is exactly "1"; any other value means
                    // no dialog for this load.
                    if (entity.getResult().getIs_open().equals("1")) {
                        DialogToday.Builder builder = new DialogToday.Builder(context);
                        builder.setInfo(entity.getResult());
                        builder.create().show();
                    }
                }

                @Override
                public void onError(String info, String result) {
                    Toast(info + "111");
                }
            });
        }
    }


    private void initMessage() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.indexXiaoxi, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String info, String result, int code) {
                if (!TextUtils.isEmpty(info)) {
                    DialogMessage.Builder builder = new DialogMessage.Builder(context);
                    builder.setInfo(new Gson().fromJson(result, MainMessageEntity.class).getResult());
                    builder.create();

                }
            }

            @Override
            public void onError(String info, String result) {
            }
        });
    }


    /**
     * Wires up the static parts of the page: sizes the top bar, tag image and carousel from the
     * screen, attaches the header, sets the list adapter, and registers the refresh, scroll, click
     * and double-tap handlers.
     */
    private void initView() {
        binding.scrollView.setScrollViewListener(this);
        footView = View.inflate(context, R.layout.footer_swipe, null);
        View headView = View.inflate(context, R.layout.head_main, null);
        headMainBinding = DataBindingUtil.bind(headView);
        // When the activity reports isStatus, the top bar grows by the status bar height: a 72px
        // status bar plus 48dp at density 3 (144px) gives 216px.
        if (HomeMainAcitivty.getInstance().isStatus) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.relTop.getLayoutParams();
            layoutParams.height = DisplayUtils.getStatusBarHeight() + DisplayUtils.dp2px(48.0f);
            binding.relTop.setLayoutParams(layoutParams);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headMainBinding.ivTag.getLayoutParams();
        // The tag image height is one eighth of the screen width, 135px on a 1080px screen.
        layoutParams.height = (int) (DisplayUtils.getScreenWidth() * 0.125f);
        layoutParams.weight = DisplayUtils.getScreenWidth();
        headMainBinding.ivTag.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) headMainBinding.imageCycle.getLayoutParams();
        // The carousel height is about 8/15 of the screen width, 576px on a 1080px screen;
        // onScrollChanged uses this height for its fade range.
        layoutParams1.height = (int) (DisplayUtils.getScreenWidth() * 0.53333336f);
        headMainBinding.imageCycle.setLayoutParams(layoutParams1);
        //首页headview
        binding.groupHeadLayout.addView(headView);
        //首页下拉刷新
        hotListAdapter = new MainHotAdapter2(context, hotlist, true);
        binding.listView.setAdapter(hotListAdapter);
        // Pull-to-refresh resets page to 0, sets isSwipe so the old rows are replaced, reloads
        // banner, specials and list, and puts the footer back into its loading state, since an
        // earlier end-of-data response may have changed its text and hidden its progress bar.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                page = 0;
                initBanner();
                initSpecial();
                initList();
                TextView text = (TextView) footView.findViewById(R.id.tv);
                ProgressBar progress = (ProgressBar) footView.findViewById(R.id.pull_to_refresh_load_progress);
                progress.setVisibility(View.VISIBLE);
                //更改状态为正在加载
                text.setText("加载中");
            }
        });
        // Posted so the scroll to top runs after the header is laid out; scrolling before layout
        // would use the old content height.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        headMainBinding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last grid position opens the full category screen; every other position n is
                // used as an index into the current banner response's getCate() list.
                if (position == headMainBinding.gridView.getCount() - 1) {
                    StartActivity(AllKindsActivity.class);
                    MobclickAgent.onEvent(context, "PrimaryCategoriesClick", "全部分类");
                } else {
                    MobclickAgent.onEvent(context, "PrimaryCategoriesClick", bannerEntity.getResult().getCate().get(position).getName());
                    Intent intent = new Intent(context, TwoAndThreeKindsActivity.class);
                    intent.putExtra("type", bannerEntity.getResult().getCate().get(position).getId());
                    intent.putExtra("name", bannerEntity.getResult().getCate().get(position).getName());
                    startActivity(intent);
                }
            }
        });
        // Tap position maps straight to hotlist, and the product id is passed to the details
        // screen under the key id.
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MobclickAgent.onEvent(context, "ProductList_Home", hotlist.get(position).getTitle());
                StartActivity(CommodityDetailsActivity.class, "id", hotlist.get(position).getId());
            }
        });
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (binding.scrollView.getScrollY() == 0) {
                }
                // The scroll view is at the bottom when content height minus viewport height
                // equals scrollY, e.g. content 3000, viewport 1800, scrollY 1200. isScroll lets
                // only one next-page request start until the response, an error or a refresh
                // clears it.
                if (binding.scrollView.getChildAt(0).getHeight() - binding.scrollView.getHeight() == binding.scrollView.getScrollY()) {
                    //加载更多
                    if (!isScroll) {
                        binding.footLayout.addView(footView);
                        isScroll = true;
                        page++;
                        initList();
                    }
                }
                // Returning false leaves the touch to the scroll view, so this listener only
                // watches and never blocks scrolling.
                return false;
            }
        });
        // ivTop becomes visible after the first list response and always jumps back to the top of
        // the page.
        binding.ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        binding.ivYaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(MyRecommendActivity.class);
            }
        });
        // Only the double tap does anything on the top bar; a single tap is ignored.
        binding.relTop.setOnTouchListener(new DoubleClickTouchListener(new DoubleClickTouchListener.DoubleClickCallback() {
            @Override
            public void onDoubleClick() {
                binding.scrollView.fullScroll(ScrollView.FOCUS_UP);

            }

            @Override
            public void onClick() {

            }
        }));
    }


    private void initClick() {
        // The scan button asks for the camera permission with request code 3; the result comes
        // back through onRequestPermissionsResult to the methods annotated for code 3.
        binding.ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionGen.with(FragmentMain.this)
                        .addRequestCode(3)
                        .permissions(Manifest.permission.CAMERA)
                        .request();
            }
        });
        binding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommoditySearchActivity.class);
                intent.putExtra("type", "");
                // The current search hint from the banner response is passed on; string
                // concatenation turns a null hint into the text "null".
                intent.putExtra("info", "" + bannerEntity.getResult().getSearch());
                startActivity(intent);
            }
        });
        binding.storeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(BusinessSearchActivity.class);
            }
        });
    }

    //初始化banner、分类
    private void initBanner() {
        // Both outcomes stop the refresh spinner; a successful reply replaces bannerEntity and
        // rebuilds the header from it.
        HttpPost(ApiUrls.indexNewIndex, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String info, String result, int code) {
                binding.swipeRefresh.setRefreshing(false);
                bannerEntity = new Gson().fromJson(result, MainBannerEntity.class);
                initBannerAndType();

            }

            @Override
            public void onError(String info, String result) {
                binding.swipeRefresh.setRefreshing(false);
                Toast(info + "333");
            }
        });
    }

    /**
     * Rebuilds the header from bannerEntity: cart count, tag image, search hint, carousel,
     * category grid and the three new-user images. A non-numeric count makes Integer.parseInt
     * throw before anything else is updated.
     */
    private void initBannerAndType() {
        HomeMainAcitivty.getInstance().setShop(Integer.parseInt(bannerEntity.getResult().getCount()));
        LoadImage(headMainBinding.ivTag, bannerEntity.getResult().getZhichi_img());
        binding.tvTitle.setText("" + bannerEntity.getResult().getSearch());
        ArrayList<ImageCycleEntity> urlList = new ArrayList<>();
        // Each banner is copied into an ImageCycleEntity with every field turned into a string, so
        // the carousel click handler can compare btype as text.
        for (int i = 0; i < bannerEntity.getResult().getBanner().size(); i++) {
            ImageCycleEntity imageCycleEntity = new ImageCycleEntity();
            imageCycleEntity.setId("" + bannerEntity.getResult().getBanner().get(i).getProduct_id());
            imageCycleEntity.setImage("" + bannerEntity.getResult().getBanner().get(i).getImg_url());
            imageCycleEntity.setBtype("" + bannerEntity.getResult().getBanner().get(i).getBtype());
            imageCycleEntity.setUrl("" + bannerEntity.getResult().getBanner().get(i).getBanner_url());
            urlList.add(imageCycleEntity);
        }
        headMainBinding.imageCycle.setImageResources(urlList, new CommodityImageCycleView.ImageCycleViewListener() {

            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                LoadImage(imageView, imageURL);
            }

            @Override
            public void onImageClick(final ImageCycleEntity info, int position, View imageView) {
                MobclickAgent.onEvent(context, "BannerClick", info.getUrl());
                // btype "1" opens product details with the banner's product id; every other value
                // opens the banner URL in the web view.
                if (info.getBtype().equals("1")) {
                    StartActivity(CommodityDetailsActivity.class, "id", info.getId());
                } else {
                    StartActivity(WebViewActivity.class, "url", info.getUrl());
                }
            }

            @Override
            public void onMove(boolean isMove) {
                // While the carousel is being dragged, pull-to-refresh is turned off so a sideways
                // swipe is not taken as a pull; it comes back on when the drag ends.
                if (isMove) {
                    binding.swipeRefresh.setEnabled(false);
                } else {
                    binding.swipeRefresh.setEnabled(true);
                }
            }
        });
        // A new adapter is made for each response, so the grid always shows the categories of the
        // latest reply.
        MainTypeAdapter adapter = new MainTypeAdapter(context, bannerEntity.getResult().getCate());
        headMainBinding.gridView.setAdapter(adapter);
        //显示在顶部
        binding.listView.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the grid and carousel have been replaced, because their new content
                // can change the header height and move the scroll position.
                binding.scrollView.fullScroll(ScrollView.FOCUS_UP);

            }
        });
        // iv1 is requested at full width by one tenth of it (1080 by 108 on a 1080px screen); iv2
        // and iv3 are half-width squares (540 by 540).
        LoadImage(headMainBinding.iv1, bannerEntity.getResult().getNewX().getImg1(), DisplayUtils.getScreenWidth(), DisplayUtils.getScreenWidth() / 10);
        LoadImage(headMainBinding.iv2, bannerEntity.getResult().getNewX().getImg2(), DisplayUtils.getScreenWidth() / 2, DisplayUtils.getScreenWidth() / 2);
        LoadImage(headMainBinding.iv3, bannerEntity.getResult().getNewX().getImg3(), DisplayUtils.getScreenWidth() / 2, DisplayUtils.getScreenWidth() / 2);

        headMainBinding.iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "NewUserSpecial", bannerEntity.getResult().getNewX().getImg1());
                // Opens whatever newUrl holds at tap time, which is empty if the new-user reply
                // has not arrived yet.
                StartActivity(WebViewActivity.class, "url", newUrl);
            }
        });
        headMainBinding.iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "NewUserSpecial", bannerEntity.getResult().getNewX().getImg1());
                StartActivity(NewUserActivity2.class);
            }
        });
    }


    /**
     * Fills the special sections from one reply: a single featured item in relOne, the two list in
     * listOne, the zhuanti list in listTwo and three daily images picked by show_grade. entity is
     * final so every listener set here reads this reply's data, and a later refresh replaces all
     * of them.
     */
    private void initSpecial() {
        HttpPost(ApiUrls.indexNewIndexActivity, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String info, String result, int code) {
                final SpecialEntity entity = new Gson().fromJson(result, SpecialEntity.class);
                LinearLayout.LayoutParams relParam = (LinearLayout.LayoutParams) headMainBinding.relOne.getLayoutParams();
                // relOne is shown only when the one list is not empty, at 0.48 of the screen width
                // tall, 518px on a 1080px screen.
                if (entity.getResult().getRenqi().getOne().size() > 0) {
                    headMainBinding.relOne.setVisibility(View.VISIBLE);
                    LoadImage(headMainBinding.ivOne, entity.getResult().getRenqi().getOne().get(0).getImg_url());
                    relParam.height = (int) (DisplayUtils.getScreenWidth() * 0.48f);
                    headMainBinding.relOne.setLayoutParams(relParam);
                } else {
                    headMainBinding.relOne.setVisibility(View.GONE);
                }
                headMainBinding.listOne.setVisibility(View.VISIBLE);
                // Resolves who gets the gesture: a sideways drag beyond a third of the screen
                // width (360px on 1080px) keeps the scroll view and refresh from stealing it from
                // listOne, and a vertical drag beyond a fifth (216px) hands control back. Lifting
                // the finger always restores both, and returning false still lets the list scroll.
                headMainBinding.listOne.setOnTouchListener(new View.OnTouchListener() {
                    float currentX = 0, currentY = 0;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        if (action == MotionEvent.ACTION_DOWN) {
                            currentX = event.getX();
                            currentY = event.getY();
                        }
                        //ACTION_MOVE，手指移动
                        if (action == MotionEvent.ACTION_MOVE) {
                            float offsetX = Math.abs(event.getX() - currentX);
                            float offsetY = Math.abs(event.getY() - currentY);
                            if (offsetX > DisplayUtils.getScreenWidth() / 3) {
                                binding.swipeRefresh.setEnabled(false);
                                binding.scrollView.requestDisallowInterceptTouchEvent(true);
                            }
                            if (offsetY > DisplayUtils.getScreenWidth() / 5) {
                                binding.swipeRefresh.setEnabled(true);
                                binding.scrollView.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                        //ACTION_UP，手指离开
                        if (action == MotionEvent.ACTION_UP) {
                            binding.scrollView.requestDisallowInterceptTouchEvent(false);
                            binding.swipeRefresh.setEnabled(true);
                        }
                        return false;
                    }
                });
                headMainBinding.linTtInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(context, "DaydayDiscount", "全部");
                        StartActivity(TodayPriceActivity.class);
                    }
                });
                SpecialRenqiAdapter adapter = new SpecialRenqiAdapter(context, entity.getResult().getRenqi().getTwo());
                headMainBinding.listOne.setAdapter(adapter);

                SpecialZhuantiAdapter adapter2 = new SpecialZhuantiAdapter(context, entity.getResult().getZhuanti());
                headMainBinding.listTwo.setAdapter(adapter2);

                LinearLayout.LayoutParams rel = (LinearLayout.LayoutParams) headMainBinding.linTt.getLayoutParams();
                // The daily section is half the screen width tall, 540px on a 1080px screen.
                rel.height = (int) (DisplayUtils.getScreenWidth() * 0.5f);
                headMainBinding.linTt.setLayoutParams(rel);
                // Each daily item goes to ivTt1, ivTt2 or ivTt3 by show_grade "1", "2" or "3";
                // other grades are not shown, and if two items share a grade the later one's image
                // is the one left loaded.
                for (int i = 0; i < entity.getResult().getTiantian().size(); i++) {
                    if (entity.getResult().getTiantian().get(i).getShow_grade().equals("1")) {
                        LoadImage(headMainBinding.ivTt1, entity.getResult().getTiantian().get(i).getImg_url());
                    }
                    if (entity.getResult().getTiantian().get(i).getShow_grade().equals("2")) {
                        LoadImage(headMainBinding.ivTt2, entity.getResult().getTiantian().get(i).getImg_url());
                    }
                    if (entity.getResult().getTiantian().get(i).getShow_grade().equals("3")) {
                        LoadImage(headMainBinding.ivTt3, entity.getResult().getTiantian().get(i).getImg_url());
                    }
                }
                headMainBinding.ivTt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the first item with grade "1": btype "1" goes to product details,
                        // anything else to its banner URL; if no item has that grade the tap does
                        // nothing.
                        for (int i = 0; i < entity.getResult().getTiantian().size(); i++) {
                            if (entity.getResult().getTiantian().get(i).getShow_grade().equals("1")) {
                                if (entity.getResult().getTiantian().get(i).getBtype().equals("1")) {
                                    StartActivity(CommodityDetailsActivity.class, "id", "" + entity.getResult().getTiantian().get(i).getProduct_id());
                                } else {
                                    StartActivity(WebViewActivity.class, "url", "" + entity.getResult().getTiantian().get(i).getBanner_url());
                                }
                                return;
                            }
                        }
                    }
                });
                headMainBinding.ivTt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same lookup as ivTt1, but for the first item with grade "2".
                        for (int i = 0; i < entity.getResult().getTiantian().size(); i++) {
                            if (entity.getResult().getTiantian().get(i).getShow_grade().equals("2")) {
                                if (entity.getResult().getTiantian().get(i).getBtype().equals("1")) {
                                    StartActivity(CommodityDetailsActivity.class, "id", "" + entity.getResult().getTiantian().get(i).getProduct_id());
                                } else {
                                    StartActivity(WebViewActivity.class, "url", "" + entity.getResult().getTiantian().get(i).getBanner_url());
                                }
                                return;
                            }
                        }
                    }
                });
                headMainBinding.ivTt3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same lookup as ivTt1, but for the first item with grade "3".
                        for (int i = 0; i < entity.getResult().getTiantian().size(); i++) {
                            if (entity.getResult().getTiantian().get(i).getShow_grade().equals("3")) {
                                if (entity.getResult().getTiantian().get(i).getBtype().equals("1")) {
                                    StartActivity(CommodityDetailsActivity.class, "id", "" + entity.getResult().getTiantian().get(i).getProduct_id());
                                } else {
                                    StartActivity(WebViewActivity.class, "url", "" + entity.getResult().getTiantian().get(i).getBanner_url());
                                }
                                return;
                            }
                        }
                    }
                });
                headMainBinding.relOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(context, "HotRecommend", "全部");
                        // Uses the first item of the one list; relOne is only visible when that
                        // list has at least one item.
                        if (entity.getResult().getRenqi().getOne().get(0).getBtype().equals("1")) {
                            StartActivity(CommodityDetailsActivity.class, "id", "" + entity.getResult().getRenqi().getOne().get(0).getProduct_id());
                        } else {
                            StartActivity(WebViewActivity.class, "url", "" + entity.getResult().getRenqi().getOne().get(0).getBanner_url());
                        }
                    }
                });
                headMainBinding.listOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A position equal to the size of the two list, one past its last item,
                        // opens the hot recommendation screen with the featured item's image URL,
                        // or an empty string when the one list is empty.
                        if (position == entity.getResult().getRenqi().getTwo().size()) {
                            if (entity.getResult().getRenqi().getOne().size() > 0) {
                                StartActivity(HotRecommendActivity.class, "url", entity.getResult().getRenqi().getOne().get(0).getImg_url());
                            } else {
                                StartActivity(HotRecommendActivity.class, "url", "");
                            }
                        } else {
                            // Any other position picks that item of the two list: btype "1" opens
                            // product details, other values open its banner URL.
                            if (entity.getResult().getRenqi().getTwo().get(position).getBtype().equals("1")) {
                                StartActivity(CommodityDetailsActivity.class, "id", "" + entity.getResult().getRenqi().getTwo().get(position).getProduct_id());
                                MobclickAgent.onEvent(context, "HotRecommend", entity.getResult().getRenqi().getTwo().get(position).getImg_url());
                            } else {
                                MobclickAgent.onEvent(context, "HotRecommend", entity.getResult().getRenqi().getTwo().get(position).getBanner_url());
                                StartActivity(WebViewActivity.class, "url", "" + entity.getResult().getRenqi().getTwo().get(position).getBanner_url());
                            }
                        }
                    }
                });
                headMainBinding.listTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Positions index the zhuanti list directly, and every item opens its
                        // banner URL in the web view.
                        MobclickAgent.onEvent(context, "SpacialSelection", entity.getResult().getZhuanti().get(position).getImg_url());
                        StartActivity(WebViewActivity.class, "url", "" + entity.getResult().getZhuanti().get(position).getBanner_url());
                    }
                });
            }

            @Override
            public void onError(String info, String result) {
                Toast(info + "444");
            }
        });
    }

    /**
     * Zero-based page number sent as a string; load-more raises it, an empty page lowers it again,
     * and refresh or updata set it back to 0.
     */
    private int page = 0;
    /**
     * True while a load-more request is pending and after the last page is reached, blocking more
     * bottom-of-scroll requests until a response, an error or a refresh clears it.
     */
    private boolean isScroll = false;

    /**
     * Requests the product page held in page; the response stops the spinner, shows the top and
     * invite buttons, and either appends rows or marks the end of the data.
     */
    private void initList() {
        Map map = new HashMap();
        map.put("page", page + "");
        HttpPost(ApiUrls.indexIndexProductList, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String info, String result, int code) {
                binding.swipeRefresh.setRefreshing(false);
                binding.ivTop.setVisibility(View.VISIBLE);
                binding.ivYaoqing.setVisibility(View.VISIBLE);
                isScroll = false;
                MainHotListEntity entity = new Gson().fromJson(result, MainHotListEntity.class);
                // The list is cleared only when the reply arrives, so the old rows stay on screen
                // while a refresh is loading.
                if (isSwipe) {
                    isSwipe = false;
                    hotlist.clear();
                }
                // An empty array for a page after the first means there is no more data: page 3
                // empty sets page back to 2, isScroll stays true so further bottom touches send
                // nothing, and the footer stays attached with its end message and no progress bar.
                // An empty page 0 takes the append branch instead.
                if (info.equals("[]") && page != 0) {
                    page--;
                    isScroll = true;
                    TextView text = (TextView) footView.findViewById(R.id.tv);
                    ProgressBar progress = (ProgressBar) footView.findViewById(R.id.pull_to_refresh_load_progress);
                    progress.setVisibility(View.GONE);
                    text.setText("没有更多数据了");
                } else {
                    hotlist.addAll(entity.getResult());
                    hotListAdapter.notifyDataSetChanged();
                    // The footer is removed once a page has been appended, ready to be added again
                    // by the next load-more.
                    binding.footLayout.removeAllViews();
                }

            }

            @Override
            public void onError(String info, String result) {
                // On error the footer and spinner are cleared and isScroll is reset, so reaching
                // the bottom again sends a new request.
                binding.footLayout.removeAllViews();
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                Toast(info + "555");
            }
        });
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // k is the scroll offset over the carousel height minus the top bar height: with 576 and
        // 216 the range is 360, so y = 180 gives k = 0.5 and y = 300 gives about 0.83.
        float k = y / (float) (headMainBinding.imageCycle.getHeight() - binding.relTop.getHeight());
        binding.topBackground.setAlpha(k);
        // The search bar opacity is the larger of k and 0.6, so it never fades below 0.6.
        binding.searchLayout.setAlpha(!(k <= 0.6f) ? k : 0.6f);
        // Past k = 0.8 the search icon and title switch to the grey style for a light background;
        // below it they use the white style.
        if (k > 0.8) {
            binding.ivSearchIcon.setImageResource(R.mipmap.icon_search_aa);
            binding.tvTitle.setTextColor(Color.parseColor("#BBBBBB"));
        } else {
            binding.ivSearchIcon.setImageResource(R.mipmap.icon_search_a);
            binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(OrderStatusEvent event) {

    }

    /**
     * Set by refresh and updata, and cleared by the next initList response after it empties
     * hotlist.
     */
    private boolean isSwipe = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen passes the result to the methods annotated with the matching request code,
        // here code 3 for the camera.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 3)
    private void PermissionSuccess_CAMERA() {
        // With camera access granted, the scan screen opens.
        StartActivity(CaptureActivity.class);
    }

    @PermissionFail(requestCode = 3)
    private void PermissionFail_CAMERA() {

    }
}
