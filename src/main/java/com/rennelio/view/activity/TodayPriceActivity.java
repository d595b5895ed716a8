/*
 * Shows a paged product grid under a banner image, with series, price-order and brand filters that
 * each go back to page 0 and fetch again. initGetData builds every list request from shared fields
 * (PAGER, series, price, brand, brandId, the category ids) and fills the list behind
 * threeKindsAdapter. Pull-to-refresh reloads from page 0, and touching the bottom of the scroll
 * view asks for the next page. The isScroll and isSwipe flags record what kind of load is running,
 * so the callbacks know whether to clear the list or roll the page back. onScrollChanged moves the
 * filter bar between two containers so it stays at the top once the banner has scrolled past.
 */
package com.rennelio.view.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.BrandFilterAdapter;
import com.rennelio.adapter.listview.ProductKindAdapter;
import com.rennelio.databinding.ActivityHotRecommendBinding;
import com.rennelio.entity.ThreeKindsEntity;
import com.rennelio.entity.TwoKindsList;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.DialogWidgetShow;
import com.rennelio.view.custom.MyScrollView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 天天特价
 */

public class TodayPriceActivity extends BaseActivity implements MyScrollView.ScrollViewListener {
    private ActivityHotRecommendBinding binding;
    /**
     * Failure overlay, hidden after any successful list response and shown only for one specific
     * error message in initGetData.
     */
    private View netWork;
    /**
     * Zero-based page index sent as "page". A response for page 0 replaces the list and any higher
     * page appends to it. A failed bottom-of-scroll load decrements it again.
     */
    private int PAGER = 0;
    private int series = 0;//0全部，6/12/24对应+25%/+50%/+100%能量
    private int price = 1;//1默认，2/3价格排序
    private String brand = "";//品牌名称
    private String brandId = "";//品牌id
    private String categoryId = "", category2Id = "", category3Id = "";//三级九宫格id
    /**
     * Alternates the price order on each tap of the price tab: while true the next tap sends 3,
     * while false it sends 2. It starts true, so the first tap picks 3.
     */
    private boolean flg = true;
    /**
     * Shared with threeKindsAdapter, which shows it in the grid. It is cleared for page 0 or a
     * swipe refresh and appended to for later pages.
     */
    private List<ThreeKindsEntity.ResultBean> list = new ArrayList<>();
    private DialogWidgetShow dialogWidget, dialogWidgetxil;
    private ThreeKindsEntity threeKindsEntity;//三级九宫格数据
    private ProductKindAdapter threeKindsAdapter;//三级九宫格adapter
    /**
     * isScroll stops repeated touch events at the bottom from asking for more than one page at a
     * time, and both callbacks clear it. isSwipe makes a successful response after pull-to-refresh
     * clear the list.
     */
    private boolean isScroll = false, isSwipe = false;
    /**
     * Dialog content views, inflated once in initClick and reused every time their dialog opens,
     * so their rows must be recoloured on each open.
     */
    private View vpinpai, viewxil;
    private TextView tv_chongz, tv_sure;//品牌重置，确认
    private GridView gridViewdialog;
    private BrandFilterAdapter pinPaiAdapter;//弹框品牌adapter
    /**
     * Brand options shared with pinPaiAdapter. They are cleared each time the brand dialog opens
     * and refilled from the server response.
     */
    private List<TwoKindsList.ResultBean.ListBean> pinPaiEntity = new ArrayList<>();//品牌数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hot_recommend);
        netWork = findViewById(R.id.network);

        initTitleBar();
        initClick();
        initGetTop();
        initGetData();
        threeKindsAdapter = new ProductKindAdapter(this, list, "2");
        binding.gridview.setAdapter(threeKindsAdapter);
        //滚到顶部
        binding.gridview.post(new Runnable() {
            @Override
            public void run() {
                binding.scroll.fullScroll(View.FOCUS_UP);
            }
        });
        // Wires the back and retry buttons of the failure overlay.
        initNetWork();
    }

    private void initNetWork() {
        binding.networkFail.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.networkFail.titleBar.setCenterText("加载失败");
        binding.networkFail.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry leaves PAGER and the filters as they are, so it reloads the same page and
                // the banner.
                initGetTop();
                initGetData();
            }
        });
    }

    /**
     * Asks for the banner. A non-empty content value goes to LoadImage, and errors are ignored,
     * which leaves the image as it was.
     */
    private void initGetTop() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.indexTtBanner, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                if (!content.equals("")) {
                    LoadImage(binding.ivImage, content);
                    //按屏幕宽度设置高度
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivImage.getLayoutParams();
                    // Height is 48% of screen width, truncated by the int cast. For example, a
                    // 1080 px wide screen gives 518 px.
                    layoutParams.height = (int) (DisplayUtils.getScreenWidth() * 0.48f);
                    binding.ivImage.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onError(String message, String originResponse) {

            }
        });
    }

    //初始化titleBar
    private void initTitleBar() {
        binding.titleBar.setCenterText("天天特价");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Lets onScrollChanged receive scroll offsets so it can pin the filter bar.
        binding.scroll.setScrollViewListener(this);

    }

    //所有点击事件
    private void initClick() {
        binding.swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isSwipe is set before the request so the successful response clears the old
                // items.
                isSwipe = true;
                PAGER = 0;
                initGetData();
                initGetTop();
            }
        });
        //上拉加载
        binding.scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (binding.scroll.getScrollY() == 0) {

                }
                // True only at maximum scroll: child height minus viewport height equals scrollY.
                // For example, 3000 − 1800 = 1200 when scrollY is 1200.
                if (binding.scroll.getChildAt(0).getHeight() - binding.scroll.getHeight() == binding.scroll.getScrollY()) {
                    // Touch events keep arriving while the view rests at the bottom, so the flag
                    // allows one page increment until a callback resets it.
                    if (!isScroll) {
                        isScroll = true;
                        PAGER++;
                        initGetData();
                    }
                }
                // Returning false lets the ScrollView still handle the touch and scroll normally.
                return false;
            }
        });
        //系列弹框
        viewxil = LayoutInflater.from(this).inflate(R.layout.dialog_xilie, null);
        // Series dialog, built once. Its row listeners are re-attached on every open.
        dialogWidgetxil = new DialogWidgetShow(this, viewxil, R.style.MyDialogShow, true);
        binding.rlXilie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the area behind the dialog and marks the series tab as active.
                binding.viewNo.setBackgroundColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_dialog_bg));
                binding.tvXilie.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_red));
                binding.imgXilie.setImageResource(R.mipmap.classification_aaa);
                LinearLayout lin = (LinearLayout) viewxil.findViewById(R.id.lin);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lin.getLayoutParams();
                // Top margin is the bar's y in the window plus a third of its height. For example,
                // a bar at y 600 that is 120 high gives 640.
                layoutParams.setMargins(0, getLocation(binding.linLayout)[1] + binding.linLayout.getHeight() / 3, 0, 0);
                lin.setLayoutParams(layoutParams);

                RelativeLayout rl24 = (RelativeLayout) viewxil.findViewById(R.id.rl_24);
                RelativeLayout rl49 = (RelativeLayout) viewxil.findViewById(R.id.rl_49);
                RelativeLayout rl99 = (RelativeLayout) viewxil.findViewById(R.id.rl_99);
                RelativeLayout rl = (RelativeLayout) viewxil.findViewById(R.id.rl_all);

                final TextView tv24 = (TextView) viewxil.findViewById(R.id.tv_24);
                final TextView tv49 = (TextView) viewxil.findViewById(R.id.tv_49);
                final TextView tv99 = (TextView) viewxil.findViewById(R.id.tv_99);
                final TextView tvAll = (TextView) viewxil.findViewById(R.id.tv_all);

                final ImageView img24 = (ImageView) viewxil.findViewById(R.id.img_24);
                final ImageView img49 = (ImageView) viewxil.findViewById(R.id.img_49);
                final ImageView img99 = (ImageView) viewxil.findViewById(R.id.img_99);
                final ImageView imgAll = (ImageView) viewxil.findViewById(R.id.img_all);
                // The reused view keeps old colours, so all four rows are set from the current
                // series value, one of 0, 6, 12 or 24.
                if (series == 0) {
                    tvAll.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_red));
                    imgAll.setVisibility(View.VISIBLE);
                    tv49.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                    img49.setVisibility(View.GONE);
                    tv99.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                    img99.setVisibility(View.GONE);
                    tv24.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                    img24.setVisibility(View.GONE);
                }
                if (series == 6) {
                    tv24.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_red));
                    img24.setVisibility(View.VISIBLE);
                    tv49.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                    img49.setVisibility(View.GONE);
                    tv99.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                    img99.setVisibility(View.GONE);
                    tvAll.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                    imgAll.setVisibility(View.GONE);
                }
                if (series == 12) {
                    tv49.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_red));
                    img49.setVisibility(View.VISIBLE);
                    tv24.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                    img24.setVisibility(View.GONE);
                    tv99.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                    img99.setVisibility(View.GONE);
                    tvAll.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                    imgAll.setVisibility(View.GONE);
                }
                if (series == 24) {
                    tv99.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_red));
                    img99.setVisibility(View.VISIBLE);
                    tv24.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                    img24.setVisibility(View.GONE);
                    tv49.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                    img49.setVisibility(View.GONE);
                    tvAll.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                    imgAll.setVisibility(View.GONE);
                }
                // Each row resets to page 0, stores its series value, labels the tab, fetches
                // again and closes the dialog. Rows not recoloured here are set from series the
                // next time the dialog opens.
                rl24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PAGER = 0;
                        series = 6;
                        tv24.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_red));
                        img24.setVisibility(View.VISIBLE);
                        tv49.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                        img49.setVisibility(View.GONE);
                        tv99.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                        img99.setVisibility(View.GONE);
                        binding.tvXilie.setText("+25%能量");
                        initGetData();
                        dialogWidgetxil.dismiss();

                    }
                });


                rl49.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PAGER = 0;
                        series = 12;
                        tv49.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_red));
                        img49.setVisibility(View.VISIBLE);
                        tv24.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                        img24.setVisibility(View.GONE);
                        tv99.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                        img99.setVisibility(View.GONE);
                        binding.tvXilie.setText("+50%能量");
                        initGetData();
                        dialogWidgetxil.dismiss();
                    }
                });
                rl99.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PAGER = 0;
                        series = 24;
                        tv99.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_red));
                        img99.setVisibility(View.VISIBLE);
                        tv24.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                        img24.setVisibility(View.GONE);
                        tv49.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                        img49.setVisibility(View.GONE);
                        binding.tvXilie.setText("+100%能量");
                        initGetData();
                        dialogWidgetxil.dismiss();
                    }
                });
                rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PAGER = 0;
                        series = 0;
                        tvAll.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_red));
                        imgAll.setVisibility(View.VISIBLE);
                        tv24.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                        img24.setVisibility(View.GONE);
                        tv49.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                        img49.setVisibility(View.GONE);
                        tv99.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                        img99.setVisibility(View.GONE);
                        binding.tvXilie.setText("全部");
                        initGetData();
                        dialogWidgetxil.dismiss();
                    }
                });
                dialogWidgetxil.show();
            }
        });
        // The tab, arrow and viewNo go back to their idle look only when series is 0. Otherwise
        // they keep the styling set when the dialog opened.
        dialogWidgetxil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (series == 0) {
                    binding.tvXilie.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                    binding.imgXilie.setImageResource(R.mipmap.classification_a);
                    binding.viewNo.setBackgroundColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_background));
                }
            }
        });

        //价格筛选
        binding.rlPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap resets to page 0 and switches between price 3 (icon bb) and price 2
                // (icon bbb). The default 1 is not sent again after the first tap.
                if (flg) {
                    PAGER=0;
                    price = 3;
                    binding.tvPrice.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_red));
                    binding.imgPrice.setImageResource(R.mipmap.classification_bb);
                    flg = false;
                    initGetData();
                } else {
                    PAGER=0;
                    price = 2;
                    binding.tvPrice.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_red));
                    binding.imgPrice.setImageResource(R.mipmap.classification_bbb);
                    flg = true;
                    initGetData();
                }
            }
        });
        //品牌弹框
        vpinpai = LayoutInflater.from(this).inflate(R.layout.diaolg_pinpai, null);
        // Brand dialog and its grid adapter are created once. The adapter reads pinPaiEntity,
        // which the click handler refills.
        dialogWidget = new DialogWidgetShow(this, vpinpai, R.style.MyDialogShow, true);
        tv_chongz = (TextView) vpinpai.findViewById(R.id.tv_chongzhi);
        tv_sure = (TextView) vpinpai.findViewById(R.id.tv_sure);
        gridViewdialog = (GridView) vpinpai.findViewById(R.id.gridview);
        pinPaiAdapter = new BrandFilterAdapter(this, pinPaiEntity, gridViewdialog);
        gridViewdialog.setAdapter(pinPaiAdapter);
        //品牌筛选
        binding.rlPingpai.setOnClickListener(new View.OnClickListener() {
            // The annotation only affects lint. It does not stop this handler from running on
            // older platform versions.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                binding.viewNo.setBackgroundColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_dialog_bg));
                LinearLayout lin = (LinearLayout) vpinpai.findViewById(R.id.lin);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lin.getLayoutParams();
                layoutParams.setMargins(0, getLocation(binding.linLayout)[1] + binding.linLayout.getHeight() / 3, 0, 0);
                lin.setLayoutParams(layoutParams);


                // The old brands are cleared before the request so they don't stay mixed with the
                // new list, which the response appends.
                pinPaiEntity.clear();
                binding.tvPingpai.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_red));
                binding.imgPingpai.setImageResource(R.mipmap.classification_aaa);
                HashMap<String, String> map = new HashMap<>();
                map.put("category_id", categoryId);
                HttpPost(ApiUrls.indexCategoryList2, map, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String response, int responseCode) {
                        Gson gson = new Gson();
                        // The whole response body is parsed, not content. Its result list supplies
                        // the brand names and ids.
                        TwoKindsList twoGrid = gson.fromJson(response, TwoKindsList.class);
                        //品牌筛选
                        pinPaiEntity.addAll(twoGrid.getResult().getList());
                        pinPaiAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String message, String originResponse) {
                        Toast(message);
                    }
                });
                // Confirm reads the selected names and ids from the adapter and fetches page 0. An
                // empty selection sets the label back to 品牌 in grey, so the dismiss listener then
                // restores the idle look.
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PAGER = 0;
                        brand = pinPaiAdapter.getSelectedNames();
                        brandId = pinPaiAdapter.getSelectedIds();
                        initGetData();
                        if (!TextUtils.isEmpty(brand)) {
                            binding.tvPingpai.setText(brand);
                        } else {
                            binding.tvPingpai.setText("品牌");
                            binding.tvPingpai.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));

                        }
                        dialogWidget.dismiss();
                    }
                });
                // Reset clears the selection and brand but keeps brandId. initGetData sends
                // brandId only when brand is non-empty, so the brand filter is dropped anyway. The
                // dialog stays open.
                tv_chongz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pinPaiAdapter.setSelectMode(false);
                        binding.tvPingpai.setText("品牌");
                        brand = "";
                        PAGER = 0;
                        initGetData();
                    }
                });
                dialogWidget.show();
            }
        });
        dialogWidget.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The idle look is restored only when the label is exactly 品牌, meaning no brand is
                // applied.
                if (binding.tvPingpai.getText().equals("品牌")) {
                    binding.tvPingpai.setTextColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_text_second));
                    binding.imgPingpai.setImageResource(R.mipmap.classification_a);
                    binding.viewNo.setBackgroundColor(ContextCompat.getColor(TodayPriceActivity.this, R.color.app_color_background));
                }
            }
        });
    }

    //三级九宫格数据
    private void initGetData() {
        HashMap<String, String> map = new HashMap<>();
        // page and price are always sent. Category ids are sent only when non-empty and series
        // only when non-zero.
        map.put("page", "" + PAGER);
        if (!categoryId.isEmpty()) {
            map.put("category_id", categoryId);
        }
        if (!category2Id.isEmpty()) {
            map.put("category_2_id", category2Id);
        }
        if (!category3Id.isEmpty()) {
            map.put("category_3_id", category3Id);
        }
        if (!brand.isEmpty()) {
            // Uses the same "category_id" key, so a chosen brand's ids replace any category filter
            // put above.
            map.put("category_id", "" + brandId);
        }
        map.put("price", "" + price);
        if (series != 0) {
            map.put("series", "" + series);
        }
        HttpPost(ApiUrls.indexTtProductList, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                netWork.setVisibility(View.GONE);
                binding.swp.setRefreshing(false);
                // Clearing the flag lets the next touch at the bottom ask for another page.
                isScroll = false;
                //如果是第一页，清空集合
                if (PAGER == 0) {
                    list.clear();
                    threeKindsAdapter.notifyDataSetChanged();
                }
                // An empty page leaves the list unchanged. PAGER is not rolled back, so each later
                // touch at the bottom asks for a still higher page.
                if (content.equals("[]") || content.isEmpty()) {

                } else {
                    //如果是下拉刷新，清空集合
                    if (isSwipe) {
                        isSwipe = false;
                        list.clear();
                    }
                    // Parses the full response, not content, and appends its result to the shared
                    // list.
                    threeKindsEntity = new Gson().fromJson(response, ThreeKindsEntity.class);
                    list.addAll(threeKindsEntity.getResult());
                    threeKindsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
                // The overlay appears only for this exact message. Any other error hides it and
                // shows only the toast.
                if (message.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                }
                // A failed bottom load rolls the page back so the next touch at the bottom asks
                // for the same page again. The check keeps PAGER from going below 0.
                if (isScroll) {
                    isScroll = false;
                    if (PAGER > 0) {
                        PAGER--;
                    }
                }
                binding.swp.setRefreshing(false);
            }
        });
    }

    //监听滚动，筛选栏滚过顶部图片后固定在顶部
    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Pins once scrollY reaches the banner height. For example, a 518 px banner pins at y 518
        // or more.
        if (y >= binding.ivImage.getHeight()) {
            // The parent check moves the bar only when the threshold is crossed, not on every
            // scroll event. Removing it first is required because addView fails for a view that
            // already has a parent.
            if (binding.linLayout.getParent() != binding.group1) {
                binding.group2.removeView(binding.linLayout);
                binding.group1.addView(binding.linLayout);
            }
        } else {
            if (binding.linLayout.getParent() != binding.group2) {
                binding.group1.removeView(binding.linLayout);
                binding.group2.addView(binding.linLayout);
            }
        }
    }

    /**
     * 获取控件坐标
     */
    public int[] getLocation(View v) {
        // Copies the window coordinates into a new two-element array. Index 1, the y value, is
        // used to place both dialogs.
        int[] loc = new int[2];
        int[] location = new int[2];
        v.getLocationInWindow(location);
        loc[0] = location[0];
        loc[1] = location[1];
        return loc;
    }

}
