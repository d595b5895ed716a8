/*
 * Builds the home screen: a header bar, a scrolling stack of content modules defined by the
 * server, and a paged product list at the bottom. onActivityCreated sizes the header and wires its
 * buttons, then sends requests for the module layout, the search hint, a promotional popup and a
 * message dialog; onResume sends the push id, the cart count lookup and a new-user check.
 * initModel walks the module list in server order, inflating one layout per module id into the
 * shared layoutView container, then calls initList to fill the shared hotlist. The fields page,
 * isSwipe and isScroll coordinate refresh and load-more. Scrolling fades the header in and
 * switches its icons and status bar style.
 */
package com.rennelio.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.jpush.android.api.JPushInterface;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.MainBannerAdapter;
import com.rennelio.adapter.listview.MainHotAdapter2;
import com.rennelio.adapter.listview.MainModel7Adapter;
import com.rennelio.adapter.listview.MainModel9Adapter;
import com.rennelio.adapter.listview.MainTopAdapter;
import com.rennelio.adapter.listview.MainTypeImageAdapter;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.MainFragment2Binding;
import com.rennelio.databinding.LayoutFragmentMainBinding;
import com.rennelio.databinding.Model10Binding;
import com.rennelio.databinding.Model1Binding;
import com.rennelio.databinding.Model23Binding;
import com.rennelio.databinding.Model4Binding;
import com.rennelio.databinding.Model5Binding;
import com.rennelio.databinding.Model6Binding;
import com.rennelio.databinding.Model7Binding;
import com.rennelio.databinding.Model8Binding;
import com.rennelio.databinding.Model9Binding;
import com.rennelio.databinding.ModelListBinding;
import com.rennelio.entity.ImageCycleEntity;
import com.rennelio.entity.MainHotListEntity;
import com.rennelio.entity.MainMessageEntity;
import com.rennelio.entity.MainModelEntity;
import com.rennelio.entity.modelEntity.MainModel1;
import com.rennelio.entity.modelEntity.MainModel10;
import com.rennelio.entity.modelEntity.MainModel2_3;
import com.rennelio.entity.modelEntity.MainModel4;
import com.rennelio.entity.modelEntity.MainModel5;
import com.rennelio.entity.modelEntity.MainModel6;
import com.rennelio.entity.modelEntity.MainModel7;
import com.rennelio.entity.modelEntity.MainModel8;
import com.rennelio.entity.modelEntity.MainModel9;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.BusinessSearchActivity;
import com.rennelio.view.activity.CaptureActivity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.FindGoodActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.HotRecommendActivity;
import com.rennelio.view.activity.LifeGoodActivity;
import com.rennelio.view.activity.MessageCenterActivity;
import com.rennelio.view.activity.MyRecommendActivity;
import com.rennelio.view.activity.SearchOneActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.custom.PullToRefresh.XScrollView;
import com.rennelio.view.dialog.DialogActivity;
import com.rennelio.view.dialog.DialogMessage;
import com.google.gson.Gson;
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
 * 主界面
 */
public class FragmentMain2 extends BaseFragment implements XScrollView.IXScrollViewListener, XScrollView.ScrollViewListener {

    /**
     * Root binding for the fragment layout; it holds the pull-to-refresh scroll view, the header
     * views and the retry panel.
     */
    private MainFragment2Binding binding;
    /**
     * Binding of layoutView, created once in initView; the module views are added to layoutView
     * directly.
     */
    private LayoutFragmentMainBinding layoutBinding;
    /**
     * Container for every module view and the product list section; initModel clears and refills
     * it on refresh, then hands it to the scroll view through setView.
     */
    private ViewGroup layoutView;

    /**
     * Last parsed module layout; each successful initModel response replaces it.
     */
    private MainModelEntity entity;
    /**
     * Recreated on every initModel pass but always wraps the same hotlist instance, so initList
     * can notify whichever adapter is current.
     */
    private MainHotAdapter2 hotListAdapter;
    /**
     * Products shown in the bottom list across all loaded pages; initList clears it when isSwipe
     * is set and otherwise appends to it.
     */
    private List<MainHotListEntity.ResultBean> hotlist = new ArrayList<>();

    /**
     * Assigned in onActivityCreated so this instance can be reached through a public static field,
     * for example to call updata or setMsgTag.
     */
    public static FragmentMain2 fragmentMain;
    /**
     * Zero-based page index sent to the product list request; onLoadMore raises it before
     * requesting, and initList lowers it again when that page fails or comes back empty.
     */
    private int page = 0;

    /**
     * Blocks load-more while a product page request is in flight, and stays true after the last
     * page so further pulls are ignored until the next product list response resets it.
     */
    private boolean isScroll = false;
    /**
     * Tells the next product list response to replace hotlist instead of appending to it; set by
     * every refresh path and cleared once the list has been cleared.
     */
    private boolean isSwipe = false;

    /**
     * Inflates through data binding with attachToRoot false, because the fragment manager attaches
     * the returned root view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main2, container, false);
        return binding.getRoot();
    }

    /**
     * Runs the setup steps in order: initView must come first because it creates layoutView, which
     * initModel fills when its response arrives.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stores this instance in the public static field before any request is sent.
        fragmentMain = this;
        initView();
        initModel(false);
        initSearch();
        initActivity();
        initMessage();
    }

    /**
     * These three requests are sent again every time the fragment resumes, so the push id, cart
     * badge and new-user check follow changes made on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        setRid();
        setShopNum();
        setNewUser();
    }

    /**
     * Public full reload: marks the product list for replacement, restarts at page 0, re-enables
     * load-more (initList disables it once the last page is reached), rebuilds all modules and
     * scrolls to the top.
     */
    public void updata() {
        isSwipe = true;
        page = 0;
        binding.scrollView.setPullLoadEnable(true);
        initModel(true);
        binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * Requests the home message; when the response body is not empty, result is parsed into
     * MainMessageEntity and passed to a DialogMessage builder. Failures are not acted on.
     */
    private void initMessage() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.indexXiaoxi, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                if (!TextUtils.isEmpty(content)) {
                    DialogMessage.Builder builder = new DialogMessage.Builder(context);
                    MainMessageEntity entity = new Gson().fromJson(result, MainMessageEntity.class);
                    builder.setInfo(entity.getResult());
                    builder.create();

                }
            }

            @Override
            public void onError(String message, String originResponse) {

            }
        });
    }

    /**
     * Shows the promotional popup once per server activity id: the id from the response is
     * compared with the one stored in preferences, and only a new id is stored and shown.
     */
    private void initActivity() {
        HttpPost(ApiUrls.indexActivityNew, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                try {
                    JSONObject json = new JSONObject(content);
                    // Missing keys or a non-JSON body throw here; the catch below only logs, so no
                    // popup appears and the stored id stays unchanged.
                    if (!json.getString("id").equals(PreferenceCache.getInstance().getString(PrefKeys.MAIN_ACTIVITY_ID, ""))) {
                        // The id is saved before the dialog is built, so the same activity is not
                        // offered again on the next launch even if showing fails.
                        PreferenceCache.getInstance().putString(PrefKeys.MAIN_ACTIVITY_ID, json.getString("id"));
                        DialogActivity.Builder builder = new DialogActivity.Builder(context);
                        builder.create(json.getString("img_url"), json.getString("banner_url")).show();
                    }
                } catch (Exception e) {
                    Log(e.getMessage() + "-activity");
                }
            }

            @Override
            public void onError(String message, String originResponse) {

            }
        });
    }


    /**
     * Wires the header and the retry panel, sizes the header for the status bar and creates the
     * module container; the module views themselves come later from initModel.
     */
    private void initView() {

        // The retry text sits in contentLayout, which initModel's onError shows after a network
        // failure; it runs the same reset as a pull-to-refresh.
        binding.againGetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSwipe = true;
                page = 0;
                initModel(true);
            }
        });

        binding.scrollView.setScrollViewListener(this);

        // Title bar height is status bar height plus 48dp, so its content sits below a status bar
        // drawn over the page; for example 72 px of status bar plus 144 px for 48dp at density 3
        // gives 216 px.
        RelativeLayout.LayoutParams laOne = (RelativeLayout.LayoutParams) binding.titleLayout.getLayoutParams();
        laOne.height = DisplayUtils.getStatusBarHeight() + DisplayUtils.dp2px(48.0F);
        binding.titleLayout.setLayoutParams(laOne);

        // topLayout2 gets the same height so the space it takes in the scroll content matches the
        // overlaid title bar.
        LinearLayout.LayoutParams laTwo = (LinearLayout.LayoutParams) binding.topLayout2.getLayoutParams();
        laTwo.height = DisplayUtils.getStatusBarHeight() + DisplayUtils.dp2px(48.0F);
        binding.topLayout2.setLayoutParams(laTwo);

        binding.scrollView.setIXScrollViewListener(this);
        binding.scrollView.setPullRefreshEnable(true);
        binding.scrollView.setPullLoadEnable(true);

        // Inflated with no parent; initModel adds the module views to it and then passes it to the
        // scroll view through setView.
        layoutView = (ViewGroup) View.inflate(context, R.layout.layout_fragment_main, null);
        layoutBinding = DataBindingUtil.bind(layoutView);

        // The scanner needs the camera, so the click only requests the permission under request
        // code 3; PermissionSuccess_CAMERA opens the scanner once it is granted.
        binding.scanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionGen.with(FragmentMain2.this)
                        .addRequestCode(3)
                        .permissions(
                                Manifest.permission.CAMERA)
                        .request();

            }
        });

        binding.messageImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(MessageCenterActivity.class);
            }
        });
        // Scroll-to-top button; onScrollChanged shows it only after scrolling well past the
        // banner.
        binding.topImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        binding.yaoqingImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(MyRecommendActivity.class);
            }
        });
    }


    /**
     * Fetches the search box text with show set to 1; the raw response body becomes the text,
     * which the search click in initModel later passes on as the info extra.
     */
    private void initSearch() {
        Map<String, String> map = new HashMap<>();
        map.put("show", "1");
        HttpPost(ApiUrls.indexSearchKey, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                binding.text.setText(content);
            }

            @Override
            public void onError(String message, String originResponse) {

            }
        });
    }


    /**
     * Loads the whole module layout and rebuilds layoutView from it. isRefresh decides whether the
     * existing module views are removed first; on the first load layoutView is still empty. Each
     * module expects a fixed number of entries, and an exception from any module stops the pass in
     * the catch, so setView and the product list request are then skipped.
     */
    private void initModel(final boolean isRefresh) {

        HashMap<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.indexNewIndexAll, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {

                // Any response hides the retry panel and shows the scroll view, even if parsing
                // later fails.
                binding.contentLayout.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.VISIBLE);
                try {
                    entity = new Gson().fromJson(result, MainModelEntity.class);
                    // Without this removal, each refresh would append a second copy of every
                    // module below the first.
                    if (isRefresh)
                        layoutView.removeAllViews();
                    // Attached here rather than in initView, so the search box only responds once
                    // a module response has arrived.
                    binding.searchLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MobclickAgent.onEvent(context, "2_home_search");
                            StartActivity(SearchOneActivity.class, "info", binding.text.getText().toString());
                        }
                    });


                    // Modules are added in the order the server lists them, so that order alone
                    // sets the vertical order on screen.
                    for (final MainModelEntity.ResultBean.ListBean listBean : entity.getResult().getList()) {

                        switch (listBean.getModel_id()) {
                            case "1":
                                View v = View.inflate(context, R.layout.model_1, null);
                                layoutView.addView(v);
                                final Model1Binding model1Binding = DataBindingUtil.bind(v);

                                // The con part is serialised back to JSON and parsed as
                                // MainModel1, which converts it into that typed class.
                                String json = new Gson().toJson(listBean.getCon());
                                final MainModel1 mainModel1 = new Gson().fromJson(json, MainModel1.class);
                                // Banner height is half the screen width and the strip above it
                                // 10.666667 percent; on a 1080 px wide screen that is 540 px and
                                // 115 px.
                                setHight(model1Binding.imageCycle, (int) (DisplayUtils.getScreenWidth() * .50f));
                                setHight(model1Binding.topImage, (int) (DisplayUtils.getScreenWidth() * .10666667f));
                                LoadImage(model1Binding.topImage, mainModel1.getTop_img());
                                // Banner entries are copied into ImageCycleEntity values; the + ""
                                // turns each field into a String, so a missing field becomes the
                                // text null instead of a null reference.
                                ArrayList<ImageCycleEntity> infos = new ArrayList<>();
                                for (int i = 0; i < mainModel1.getBanner().size(); i++) {
                                    ImageCycleEntity im = new ImageCycleEntity();
                                    im.setId(mainModel1.getBanner().get(i).getProduct_id() + "");
                                    im.setImage(mainModel1.getBanner().get(i).getImg_url() + "");
                                    im.setBtype(mainModel1.getBanner().get(i).getBtype() + "");
                                    im.setUrl(mainModel1.getBanner().get(i).getBanner_url() + "");
                                    im.setShareContent(mainModel1.getBanner().get(i).getShare_content() + "");
                                    im.setShareTitle(mainModel1.getBanner().get(i).getShare_title() + "");
                                    im.setShareImg(mainModel1.getBanner().get(i).getShare_img() + "");
                                    infos.add(im);
                                }

                                // Column count equals the button count, so all buttons share a
                                // single row.
                                model1Binding.gridView.setNumColumns(mainModel1.getAnd_anniu().size());
                                model1Binding.gridView.setAdapter(new MainTypeImageAdapter(context, mainModel1.getAnd_anniu()));
                                model1Binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        MobclickAgent.onEvent(context, "2_home_listBtn", mainModel1.getAnd_anniu().get(i).getBanner_url());
                                        // The last button is checked first, so with only two
                                        // buttons index 1 is the last one and opens
                                        // BusinessSearchActivity, not MyRecommendActivity; every
                                        // other index opens its banner_url in a web view with the
                                        // share fields.
                                        if (i == model1Binding.gridView.getCount() - 1) {
                                            StartActivity(BusinessSearchActivity.class);
                                        } else if (i == 1) {
                                            //会员推荐
                                            StartActivity(MyRecommendActivity.class);
                                        } else {
                                            Intent intent = new Intent(context, WebViewActivity.class);
                                            intent.putExtra("url", mainModel1.getAnd_anniu().get(i).getBanner_url());
                                            intent.putExtra("title", mainModel1.getAnd_anniu().get(i).getShare_title());
                                            intent.putExtra("content", mainModel1.getAnd_anniu().get(i).getShare_content());
                                            intent.putExtra("img", mainModel1.getAnd_anniu().get(i).getShare_img());
                                            startActivity(intent);
                                        }

                                    }
                                });

                                // The cycle view delegates image loading back to LoadImage and
                                // reports taps and drags through this listener.
                                model1Binding.imageCycle.setImageResources(infos, new CommodityImageCycleView.ImageCycleViewListener() {
                                    @Override
                                    public void displayImage(String imageURL, ImageView imageView) {
                                        LoadImage(imageView, imageURL);
                                    }

                                    @Override
                                    public void onImageClick(ImageCycleEntity info, int position, View imageView) {

                                        MobclickAgent.onEvent(context, "2_home_banner", info.getUrl());
                                        // Banner type 1 opens product details with the banner's
                                        // product id; any other type opens its URL in the web
                                        // view.
                                        if (info.getBtype().equals("1"))
                                            StartActivity(CommodityDetailsActivity.class, "id", info.getId());
                                        else {
                                            Intent intent = new Intent(context, WebViewActivity.class);
                                            intent.putExtra("url", info.getUrl());
                                            intent.putExtra("title", info.getShareTitle());
                                            intent.putExtra("content", info.getShareContent());
                                            intent.putExtra("img", info.getShareImg());
                                            startActivity(intent);
                                        }

                                    }

                                    // Pull-to-refresh is switched off while the banner is being
                                    // dragged and back on when the drag ends, so swiping the
                                    // banner does not trigger a refresh.
                                    @Override
                                    public void onMove(boolean isMove) {
                                        if (isMove) {
                                            binding.scrollView.setPullRefreshEnable(false);
                                        } else {
                                            binding.scrollView.setPullRefreshEnable(true);
                                        }
                                    }
                                });

                                Log("model1");
                                break;
                            // Modules 2 and 3 share the model_23 layout and differ only in data
                            // and log tag: a single image one third of the screen width high that
                            // opens its URL in the web view.
                            case "2":
                                v = View.inflate(context, R.layout.model_23, null);
                                layoutView.addView(v);
                                Model23Binding model23Binding = DataBindingUtil.bind(v);
                                json = new Gson().toJson(listBean.getCon());
                                final MainModel2_3 mainModel2 = new Gson().fromJson(json, MainModel2_3.class);
                                setHight(model23Binding.image, (int) (DisplayUtils.getScreenWidth() * .33333334f));
                                LoadImage(model23Binding.image, mainModel2.getImg_url());
                                model23Binding.image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        MobclickAgent.onEvent(context, "2_home_newOrActivity", mainModel2.getUrl());

                                        Intent intent = new Intent(context, WebViewActivity.class);
                                        intent.putExtra("url", mainModel2.getUrl());
                                        intent.putExtra("title", mainModel2.getShare_title());
                                        intent.putExtra("content", mainModel2.getShare_content());
                                        intent.putExtra("img", mainModel2.getShare_img());
                                        startActivity(intent);

                                    }
                                });
                                Log("model2");
                                break;
                            case "3":
                                v = View.inflate(context, R.layout.model_23, null);
                                layoutView.addView(v);
                                Model23Binding model33Binding = DataBindingUtil.bind(v);
                                json = new Gson().toJson(listBean.getCon());
                                final MainModel2_3 mainModel3 = new Gson().fromJson(json, MainModel2_3.class);
                                setHight(model33Binding.image, (int) (DisplayUtils.getScreenWidth() * .33333334f));
                                LoadImage(model33Binding.image, mainModel3.getImg_url());
                                model33Binding.image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        MobclickAgent.onEvent(context, "2_home_newOrActivity", mainModel3.getUrl());

                                        Intent intent = new Intent(context, WebViewActivity.class);
                                        intent.putExtra("url", mainModel3.getUrl());
                                        intent.putExtra("title", mainModel3.getShare_title());
                                        intent.putExtra("content", mainModel3.getShare_content());
                                        intent.putExtra("img", mainModel3.getShare_img());
                                        startActivity(intent);

                                    }
                                });

                                Log("model3");
                                break;
                            // Models 4 to 10 serialise the whole list entry, not just con, because
                            // their classes also read model_img_url for the title image. The title
                            // image is 13.333334 percent of screen width, 144 px on a 1080 px
                            // screen.
                            case "4":
                                v = View.inflate(context, R.layout.model_4, null);
                                layoutView.addView(v);
                                Model4Binding model4Binding = DataBindingUtil.bind(v);
                                String gson = new Gson().toJson(listBean);
                                final MainModel4 mainModel4 = new Gson().fromJson(gson, MainModel4.class);
                                setHight(model4Binding.titleImage, (int) (DisplayUtils.getScreenWidth() * .13333334f));
                                LoadImage(model4Binding.titleImage, mainModel4.getModel_img_url());
                                // Exactly the first six entries fill six fixed tiles; fewer
                                // entries throw IndexOutOfBoundsException, which ends the whole
                                // pass in the catch below.
                                Mode4Init(model4Binding.ivOne, mainModel4.getCon().get(0));
                                Mode4Init(model4Binding.ivTwo, mainModel4.getCon().get(1));
                                Mode4Init(model4Binding.ivThree, mainModel4.getCon().get(2));
                                Mode4Init(model4Binding.ivFour, mainModel4.getCon().get(3));
                                Mode4Init(model4Binding.ivFive, mainModel4.getCon().get(4));
                                Mode4Init(model4Binding.ivSix, mainModel4.getCon().get(5));
                                Log("model4");
                                break;
                            // Three fixed images each routed by btype: 1 opens product details, 2
                            // opens the web view, and any other value makes the tap do nothing.
                            // Fewer than three entries throw and abort the pass.
                            case "5":
                                v = View.inflate(context, R.layout.model_5, null);
                                layoutView.addView(v);
                                Model5Binding model5Binding = DataBindingUtil.bind(v);
                                String gsonModel5 = new Gson().toJson(listBean);
                                final MainModel5 mainModel5 = new Gson().fromJson(gsonModel5, MainModel5.class);
                                setHight(model5Binding.titleImage, (int) (DisplayUtils.getScreenWidth() * .13333334f));
                                LoadImage(model5Binding.titleImage, mainModel5.getModel_img_url());
                                LoadImage(model5Binding.image1, mainModel5.getCon().get(0).getImg_url());
                                LoadImage(model5Binding.image2, mainModel5.getCon().get(1).getImg_url());
                                LoadImage(model5Binding.image3, mainModel5.getCon().get(2).getImg_url());


                                model5Binding.image1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (mainModel5.getCon().get(0).getBtype().equals("1")) {
                                            StartActivity(CommodityDetailsActivity.class, "id", mainModel5.getCon().get(0).getProduct_id());
                                            MobclickAgent.onEvent(context, "2_home_tttj", mainModel5.getCon().get(0).getBanner_url());
                                        } else if (mainModel5.getCon().get(0).getBtype().equals("2")) {
                                            MobclickAgent.onEvent(context, "2_home_tttj", mainModel5.getCon().get(0).getBanner_url());
                                            Intent intent = new Intent(context, WebViewActivity.class);
                                            intent.putExtra("url", mainModel5.getCon().get(0).getBanner_url());
                                            intent.putExtra("title", mainModel5.getCon().get(0).getShare_title());
                                            intent.putExtra("content", mainModel5.getCon().get(0).getShare_content());
                                            intent.putExtra("img", mainModel5.getCon().get(0).getShare_img());
                                            startActivity(intent);
                                        }

                                    }
                                });
                                model5Binding.image2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (mainModel5.getCon().get(1).getBtype().equals("1")) {
                                            StartActivity(CommodityDetailsActivity.class, "id", mainModel5.getCon().get(1).getProduct_id());
                                            MobclickAgent.onEvent(context, "2_home_tttj", mainModel5.getCon().get(1).getBanner_url());
                                        } else if (mainModel5.getCon().get(1).getBtype().equals("2")) {
                                            MobclickAgent.onEvent(context, "2_home_tttj", mainModel5.getCon().get(1).getBanner_url());
                                            Intent intent = new Intent(context, WebViewActivity.class);
                                            intent.putExtra("url", mainModel5.getCon().get(1).getBanner_url());
                                            intent.putExtra("title", mainModel5.getCon().get(1).getShare_title());
                                            intent.putExtra("content", mainModel5.getCon().get(1).getShare_content());
                                            intent.putExtra("img", mainModel5.getCon().get(1).getShare_img());
                                            startActivity(intent);
                                        }
                                    }
                                });
                                model5Binding.image3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (mainModel5.getCon().get(2).getBtype().equals("1")) {
                                            StartActivity(CommodityDetailsActivity.class, "id", mainModel5.getCon().get(2).getProduct_id());
                                            MobclickAgent.onEvent(context, "2_home_tttj", mainModel5.getCon().get(2).getBanner_url());
                                        } else if (mainModel5.getCon().get(2).getBtype().equals("2")) {
                                            MobclickAgent.onEvent(context, "2_home_tttj", mainModel5.getCon().get(2).getBanner_url());
                                            Intent intent = new Intent(context, WebViewActivity.class);
                                            intent.putExtra("url", mainModel5.getCon().get(2).getBanner_url());
                                            intent.putExtra("title", mainModel5.getCon().get(2).getShare_title());
                                            intent.putExtra("content", mainModel5.getCon().get(2).getShare_content());
                                            intent.putExtra("img", mainModel5.getCon().get(2).getShare_img());
                                            startActivity(intent);
                                        }
                                    }
                                });
                                // Tapping the section title opens the full hot recommendation
                                // screen without extras.
                                model5Binding.titleImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        StartActivity(HotRecommendActivity.class);
                                    }
                                });
                                Log("model5");
                                break;
                            // A title image plus a list whose rows come entirely from
                            // MainTopAdapter; no item click is wired here.
                            case "6":
                                v = View.inflate(context, R.layout.model_6, null);
                                layoutView.addView(v);
                                Model6Binding model6Binding = DataBindingUtil.bind(v);
                                String gsonModel6 = new Gson().toJson(listBean);
                                MainModel6 mainModel6 = new Gson().fromJson(gsonModel6, MainModel6.class);
                                setHight(model6Binding.titleImage, (int) (DisplayUtils.getScreenWidth() * .13333334f));
                                LoadImage(model6Binding.titleImage, mainModel6.getModel_img_url());
                                model6Binding.listTop.setAdapter(new MainTopAdapter(context, mainModel6.getCon()));
                                Log("model6");
                                break;
                            // One large featured tile half the screen width high, plus a list fed
                            // from the two part of con.
                            case "7":
                                v = View.inflate(context, R.layout.model_7, null);
                                layoutView.addView(v);
                                Model7Binding model7Binding = DataBindingUtil.bind(v);
                                String gsonModel7 = new Gson().toJson(listBean);
                                final MainModel7 mainModel7 = new Gson().fromJson(gsonModel7, MainModel7.class);
                                setHight(model7Binding.titleImage, (int) (DisplayUtils.getScreenWidth() * .13333334f));
                                model7Binding.hotList.setAdapter(new MainModel7Adapter(context, mainModel7.getCon().getTwo()));
                                setHight(model7Binding.oneLayout, (int) (DisplayUtils.getScreenWidth() * .5f));
                                LoadImage(model7Binding.titleImage, mainModel7.getModel_img_url());

                                LoadImage(model7Binding.ivOne, mainModel7.getCon().getOne().getImg_url());
                                model7Binding.oneLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        MobclickAgent.onEvent(context, "2_home_rqtj", mainModel7.getCon().getOne().getBanner_url());
                                        if (mainModel7.getCon().getOne().getBtype().equals("1"))
                                            StartActivity(CommodityDetailsActivity.class, "id", mainModel7.getCon().getOne().getProduct_id());
                                        else {
                                            Intent intent = new Intent(context, WebViewActivity.class);
                                            intent.putExtra("url", mainModel7.getCon().getOne().getBanner_url());
                                            intent.putExtra("title", mainModel7.getCon().getOne().getShare_title());
                                            intent.putExtra("content", mainModel7.getCon().getOne().getShare_content());
                                            intent.putExtra("img", mainModel7.getCon().getOne().getShare_img());
                                            startActivity(intent);
                                        }
                                    }
                                });

                                // Position equal to the list size is the one past the data entries
                                // and opens the hot recommendation screen, passing the first
                                // entry's image URL, or an empty string when the list is empty;
                                // any other position opens that product.
                                model7Binding.hotList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                        if (i == mainModel7.getCon().getTwo().size()) {
                                            if (mainModel7.getCon().getTwo().size() > 0)
                                                StartActivity(HotRecommendActivity.class, "url", mainModel7.getCon().getTwo().get(0).getImg_url());
                                            else
                                                StartActivity(HotRecommendActivity.class, "url", "");
                                        } else {
                                            StartActivity(CommodityDetailsActivity.class, "id", "" + mainModel7.getCon().getTwo().get(i).getProduct_id());
                                            MobclickAgent.onEvent(context, "HotRecommend", mainModel7.getCon().getTwo().get(i).getImg_url());
                                        }
                                    }
                                });

                                Log("model7");
                                break;
                            // Twelve fixed tiles filled from the first twelve entries; fewer
                            // entries throw and end the pass in the catch.
                            case "8":
                                v = View.inflate(context, R.layout.model_8, null);
                                layoutView.addView(v);
                                Model8Binding model8Binding = DataBindingUtil.bind(v);
                                String gsonModel8 = new Gson().toJson(listBean);
                                MainModel8 mainModel8 = new Gson().fromJson(gsonModel8, MainModel8.class);
                                setHight(model8Binding.titleImage, (int) (DisplayUtils.getScreenWidth() * .13333334f));
                                LoadImage(model8Binding.titleImage, mainModel8.getModel_img_url());
                                Model8Init(model8Binding.image1, mainModel8.getCon().get(0));
                                Model8Init(model8Binding.image2, mainModel8.getCon().get(1));
                                Model8Init(model8Binding.image3, mainModel8.getCon().get(2));
                                Model8Init(model8Binding.image4, mainModel8.getCon().get(3));
                                Model8Init(model8Binding.image5, mainModel8.getCon().get(4));
                                Model8Init(model8Binding.image6, mainModel8.getCon().get(5));
                                Model8Init(model8Binding.image7, mainModel8.getCon().get(6));
                                Model8Init(model8Binding.image8, mainModel8.getCon().get(7));
                                Model8Init(model8Binding.image9, mainModel8.getCon().get(8));
                                Model8Init(model8Binding.image10, mainModel8.getCon().get(9));
                                Model8Init(model8Binding.image11, mainModel8.getCon().get(10));
                                Model8Init(model8Binding.image12, mainModel8.getCon().get(11));
                                break;
                            // Each list row opens its banner_url in the web view with that entry's
                            // share fields.
                            case "9":
                                v = View.inflate(context, R.layout.model_9, null);
                                layoutView.addView(v);
                                Model9Binding model9Binding = DataBindingUtil.bind(v);
                                String gsonModel9 = new Gson().toJson(listBean);
                                final MainModel9 mainModel9 = new Gson().fromJson(gsonModel9, MainModel9.class);
                                setHight(model9Binding.titleImage, (int) (DisplayUtils.getScreenWidth() * .13333334f));
                                LoadImage(model9Binding.titleImage, mainModel9.getModel_img_url());
                                model9Binding.listTwo.setAdapter(new MainModel9Adapter(context, mainModel9.getCon()));
                                model9Binding.listTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        MobclickAgent.onEvent(context, "2_home_ztjx", mainModel9.getCon().get(i).getBanner_url());
                                        Intent intent = new Intent(context, WebViewActivity.class);
                                        intent.putExtra("url", mainModel9.getCon().get(i).getBanner_url());
                                        intent.putExtra("title", mainModel9.getCon().get(i).getShare_title());
                                        intent.putExtra("content", mainModel9.getCon().get(i).getShare_content());
                                        intent.putExtra("img", mainModel9.getCon().get(i).getShare_img());
                                        startActivity(intent);

                                    }
                                });
                                Log("model9");
                                break;
                            // A title image and a list whose rows and clicks are all handled by
                            // MainBannerAdapter.
                            case "10":
                                v = View.inflate(context, R.layout.model_10, null);
                                layoutView.addView(v);
                                Model10Binding model10Binding = DataBindingUtil.bind(v);
                                String gsonModel10 = new Gson().toJson(listBean);
                                MainModel10 mainModel10 = new Gson().fromJson(gsonModel10, MainModel10.class);
                                setHight(model10Binding.titleImage, (int) (DisplayUtils.getScreenWidth() * .13333334f));
                                LoadImage(model10Binding.titleImage, mainModel10.getModel_img_url());

                                model10Binding.bannerList.setAdapter(new MainBannerAdapter(context, mainModel10.getCon()));
                                Log("model10");
                                break;

                            // Unknown module ids are skipped without adding a view.
                            default:
                                break;
                        }
                    }

                    // The product list section is always appended last, below all modules.
                    View vHot = View.inflate(context, R.layout.model_list, null);
                    layoutView.addView(vHot);
                    ModelListBinding model14Binding = DataBindingUtil.bind(vHot);
                    // A new adapter around the shared hotlist; the click handler indexes hotlist
                    // directly, so positions must match the adapter's rows one to one.
                    hotListAdapter = new MainHotAdapter2(context, hotlist, true);
                    model14Binding.listView.setAdapter(hotListAdapter);
                    model14Binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            MobclickAgent.onEvent(context, "2_home_wntj", hotlist.get(i).getThumb_url());
                            StartActivity(CommodityDetailsActivity.class, "id", hotlist.get(i).getId());
                        }
                    });


                    setHight(model14Binding.image1, (int) (DisplayUtils.getScreenWidth() * .13333334f));
                    // initList is asynchronous, so setView below runs before products arrive; the
                    // response later fills hotlist and notifies this adapter.
                    initList();
                    binding.scrollView.setView(layoutView);
                } catch (Exception e) {
                    // Parse or layout failures only end the refresh spinner and log; whatever
                    // module views were added before the failure stay in layoutView.
                    binding.scrollView.stopRefresh();
                    Log(e.getMessage() + "--initModel");
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                // The spinner always stops, but the retry panel is shown only for the exact
                // failure message compared here; other errors leave the current content in place.
                binding.scrollView.stopRefresh();
                if (message.equals("网络请求失败"))
                    binding.contentLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Requests one page of products for the current page value and merges it into hotlist. Callers
     * set page and isSwipe before calling; the response and error paths undo the page step when
     * nothing new was loaded.
     */
    private void initList() {
        Map map = new HashMap<>();
        map.put("page", "" + page);
        HttpPost(ApiUrls.indexIndexProductList, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                // Cleared first so a later load-more is allowed again; the empty-page branch below
                // sets it back to true.
                isScroll = false;

                //产品列表
                MainHotListEntity entity1 = new Gson().fromJson(result, MainHotListEntity.class);

                // The list is cleared only once the new data has arrived, so during a refresh the
                // old products stay visible until the response arrives.
                if (isSwipe) {
                    isSwipe = false;
                    hotlist.clear();
                }

                // An empty array past the first page means the end was reached: page goes back,
                // for example from 3 to 2, load-more is blocked and disabled. An empty first page
                // falls through to the else branch and leaves the list empty.
                if (content.equals("[]") && page != 0) {
                    page = page - 1;
                    isScroll = true;
                    Toast("没有更多数据了");
                    binding.scrollView.setPullLoadEnable(false);
                } else {
                    hotlist.addAll(entity1.getResult());
                    hotListAdapter.notifyDataSetChanged();
                    binding.scrollView.stopLoadMore();
                    binding.scrollView.stopRefresh();
                }

            }

            @Override
            public void onError(String message, String originResponse) {
                binding.scrollView.stopLoadMore();
                binding.scrollView.stopRefresh();

                // Undoing the increment from onLoadMore means the next pull asks for the same page
                // again; page 0 is never made negative.
                if (page != 0)
                    page = page - 1;
                isScroll = false;
            }
        });

    }

    /**
     * 设置推送id
     */
    private void setRid() {
        // The push registration id is read at call time and posted on every resume; the response
        // is not used.
        Map<String, String> map = new HashMap<>();
        map.put("reg_id", JPushInterface.getRegistrationID(context));
        HttpPost(ApiUrls.meUpReg, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
            }

            @Override
            public void onError(String message, String originResponse) {

            }
        });
    }

    /**
     * 设置购物车数量
     */
    private void setShopNum() {
        // Updates the home activity's cart badge from count and shows readTag when read_sy is 1. A
        // missing key, a non-numeric count or any other exception is swallowed and the badge keeps
        // its previous state.
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.indexCardNumberLookup, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                try {
                    JSONObject json = new JSONObject(content);
                    HomeMainAcitivty.getInstance().setShop(Integer.parseInt(json.getString("count")));
                    HomeMainAcitivty.getInstance().binding.readTag.setVisibility(json.getString("read_sy").equals("1") ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String message, String originResponse) {

            }
        });
    }


    /**
     * Posts the new-user check on every resume; neither the response nor an error changes anything
     * on this screen.
     */
    private void setNewUser() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.indexIsNew, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {

            }

            @Override
            public void onError(String message, String originResponse) {

            }
        });
    }

    /**
     * Pull-to-refresh: resets to page 0, marks the product list for replacement and rebuilds the
     * modules; initModel then reloads the products.
     */
    @Override
    public void onRefresh() {
        isSwipe = true;
        page = 0;
        initModel(true);
    }

    /**
     * Runs only when no page request is pending and the end has not been reached; the page is
     * advanced before the request so initList sends the next index.
     */
    @Override
    public void onLoadMore() {
        if (!isScroll) {
            isScroll = true;
            page += 1;
            initList();
        }
    }

    /**
     * Fades the header background as the page scrolls past the banner. The fade distance h is half
     * the screen width (the banner height) minus the title bar height; with a 1080 px screen and a
     * 216 px title bar h is 324, so y = 162 gives alpha 0.5.
     */
    @Override
    public void onScrollChanged(XScrollView scrollView, int x, int y, int oldx, int oldy) {

        float h = (int) (DisplayUtils.getScreenWidth() * .50f) - binding.titleLayout.getHeight();
        // When the title bar is taller than the banner there is no fade distance and the header is
        // left as it is.
        if (h < 0)
            return;

        // y is an int and h a float, so this is a float ratio; it keeps growing past 1 as
        // scrolling continues.
        float f = y / h;
        binding.topBgView.setAlpha(f);


        // The scroll-to-top button appears once the ratio passes 3, which is y above 972 px in the
        // example above.
        if (f > 3) {
            binding.topImage.setVisibility(View.VISIBLE);
        } else {
            binding.topImage.setVisibility(View.INVISIBLE);
        }

        // Past 0.8 of the fade distance (y above 259 px in the example) the header switches to its
        // dark-on-light icons, colours and search box background.
        if (f > .8) {

            binding.lineView.setVisibility(View.VISIBLE);
            binding.icon.setImageResource(R.mipmap.home_search_aa);
            binding.text.setTextColor(Color.parseColor("#FFFFFF"));
            binding.searchLayout.setBackgroundResource(R.drawable.bg_main_search2);
            binding.scanIcon.setImageResource(R.mipmap.home_scan_aa);
            binding.messageImage.setImageResource(R.mipmap.home_message_aa);
            binding.scanText.setTextColor(Color.parseColor("#333333"));
            binding.msgText.setTextColor(Color.parseColor("#333333"));
            binding.messageTag.setBackgroundResource(R.drawable.bg_radiu360_red);


            // The Meizu helper is tried first and the MIUI helper only if it returns false; only
            // when both return false and the API level is at least 23 is the standard light status
            // bar flag set, giving dark status bar icons.
            if (!DisplayUtils.setMeizuStatusBarDark(context.getWindow(), true)
                    && !DisplayUtils.setMiuiStatusBarDark(context.getWindow(), true)){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }


        } else {
            // Below the threshold the header goes back to its light-on-transparent style.
            binding.lineView.setVisibility(View.GONE);
            binding.icon.setImageResource(R.mipmap.home_search_a);
            binding.text.setTextColor(Color.parseColor("#BBBBBB"));
            binding.searchLayout.setBackgroundResource(R.drawable.bg_main_search);
            binding.scanIcon.setImageResource(R.mipmap.home_scan_a);
            binding.messageImage.setImageResource(R.mipmap.home_message_a);
            binding.scanText.setTextColor(Color.parseColor("#FFFFFF"));
            binding.msgText.setTextColor(Color.parseColor("#FFFFFF"));
            binding.messageTag.setBackgroundResource(R.drawable.bg_radiu360_gray_white);

            if (!DisplayUtils.setMeizuStatusBarDark(context.getWindow(), false)
                    && !DisplayUtils.setMiuiStatusBarDark(context.getWindow(), false)){
                // Setting only LAYOUT_FULLSCREEN drops LIGHT_STATUS_BAR, so the status bar icons
                // turn light again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }


    /**
     * Sets up one tile of module 8: height one third of the screen width, its model image, and a
     * tap that opens FindGoodActivity with the entry's id, category id, category type and title.
     */
    private void Model8Init(ImageView iv, final MainModel8.ConBean conBean) {
        setHight(iv, (int) (DisplayUtils.getScreenWidth() * .33333334f));
        LoadImage(iv, conBean.getModel_img_url());
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context, "2_home_fxhw", conBean.getModel_img_url());

                Intent intent = new Intent(context, FindGoodActivity.class);
                intent.putExtra("id", conBean.getId());
                intent.putExtra("cid", conBean.getCategory_id());
                intent.putExtra("type", conBean.getCategory_type());
                intent.putExtra("title", conBean.getModel_title());
                startActivity(intent);
            }
        });
    }


    /**
     * Sets up one tile of module 4 the same way as Model8Init, but the tap opens LifeGoodActivity
     * and logs a different event name.
     */
    private void Mode4Init(ImageView iv, final MainModel4.ConBean conBean) {
        setHight(iv, (int) (DisplayUtils.getScreenWidth() * .33333334f));
        LoadImage(iv, conBean.getModel_img_url());
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context, "2_home_pzsh", conBean.getModel_img_url());
                Intent intent = new Intent(context, LifeGoodActivity.class);
                intent.putExtra("id", conBean.getId());
                intent.putExtra("cid", conBean.getCategory_id());
                intent.putExtra("type", conBean.getCategory_type());
                intent.putExtra("title", conBean.getModel_title());
                startActivity(intent);
            }
        });
    }

    /**
     * Public toggle for the unread message badge; GONE also frees its layout space.
     */
    public void setMsgTag(boolean messageTag) {
        if (messageTag)
            binding.messageTag.setVisibility(View.VISIBLE);
        else
            binding.messageTag.setVisibility(View.GONE);
    }

    /**
     * The view's current layout params are cast to LinearLayout.LayoutParams, so it must be a
     * direct child of a LinearLayout; any other parent throws ClassCastException, which inside
     * initModel ends the module pass.
     */
    private void setHight(View view, int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }


    /**
     * Forwards every permission result to PermissionGen, which calls the method annotated with the
     * matching request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Called through PermissionGen once the camera permission for request code 3 is granted; opens
     * the QR scanner.
     */
    @PermissionSuccess(requestCode = 3)
    private void PermissionSuccess_CAMERA() {
        StartActivity(CaptureActivity.class);
    }

    /**
     * Called when the camera permission is denied; the scanner is not opened and nothing else
     * happens.
     */
    @PermissionFail(requestCode = 3)
    private void PermissionFail_CAMERA() {
    }

}
