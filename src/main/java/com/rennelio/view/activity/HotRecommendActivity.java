/*
 * Shows a product grid under a banner image. Sort and filter controls reload the grid from the
 * first page, and scrolling to the bottom loads the next page. Filter state lives in fields: page,
 * series, price, brand and brandId. The series dialog, the price toggle, the brand dialog,
 * pull-to-refresh and the bottom-of-scroll touch all change that state and then call initGetData,
 * which sends it in a fresh product request. Its callback either replaces or extends the shared
 * list behind the grid adapter, depending on page. onScrollChanged moves the filter bar between
 * two containers, so the bar stays on screen once the banner has scrolled away.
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
 * Implements the scroll listener so that initTitleBar can register this activity and receive
 * onScrollChanged for the custom scroll view.
 */
public class HotRecommendActivity extends BaseActivity implements MyScrollView.ScrollViewListener {

    private ActivityHotRecommendBinding binding;

    private ProductKindAdapter threeKindsAdapter;
    private ThreeKindsEntity threeKindsEntity;
    /**
     * Zero-based page index, sent as a string. The bottom-of-scroll touch increments it, every
     * filter change and the refresh set it to 0, and onError decrements it when a paging request
     * fails.
     */
    private int page = 0;
    //  0 全部 6 +25%能量 12 +50%能量 24 +100%能量
    private int series = 0;
    /**
     * Starts at 1 and is sent with every request. The price header then alternates it between 3
     * and 2, so it never returns to 1 during this activity.
     */
    private int price = 1;
    /**
     * Comma-free display text of the selected brands, taken from the brand adapter. Whenever it is
     * non-empty, initGetData sends brandId under the category_id key.
     */
    private String brand = "";
    private String brandId = "";
    /**
     * These three ids start empty and nothing in this class assigns them, so initGetData leaves
     * out their keys while they stay empty. categoryId is also sent to the brand-list request.
     */
    private String categoryId = "";
    private String category2Id = "";
    private String category3Id = "";
    /**
     * Picks the next price value. When true, the next tap on the price header sends 3; when false,
     * it sends 2.
     */
    private boolean flg = true;
    /**
     * The same list instance is handed to ProductKindAdapter. Every mutation here must be followed
     * by notifyDataSetChanged for the grid to show it.
     */
    private List<ThreeKindsEntity.ResultBean> list = new ArrayList<>();

    private View ViewNo;
    private View netWork;
    /**
     * Set while a paging request is in flight, and held true after the last page, so the bottom
     * touch handler stays quiet.
     */
    private boolean isScroll = false;
    /**
     * Marks a reply that follows pull-to-refresh, so that onResponse clears the list before
     * appending.
     */
    private boolean isSwipe = false;

    private BrandFilterAdapter pinPaiAdapter;
    /**
     * Shared with BrandFilterAdapter. It is cleared and refilled each time the brand dialog opens.
     */
    private List<TwoKindsList.ResultBean.ListBean> pinPaiEntity = new ArrayList<>();
    private DialogWidgetShow dialogWidget;
    private DialogWidgetShow dialogWidgetxil;
    private GridView gridViewdialog;
    private TextView tv_chongz;
    private TextView tv_sure;
    private View viewxil;
    private View vpinpai;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the init methods run, because each of them reads views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hot_recommend);
        // The failure panel is shown only for the exact network-failure message in onError, and it
        // is hidden on any successful product reply.
        netWork = findViewById(R.id.network);
        // Order matters: initTitleBar registers the scroll listener, initClick wires the filters
        // and builds both dialogs, and then the banner and first product page are requested.
        initTitleBar();
        initClick();
        initGetTop();
        initGetData();

        threeKindsAdapter = new ProductKindAdapter(this, list,"2");
        binding.gridview.setAdapter(threeKindsAdapter);
        // The scroll is posted so that it runs after the pending layout pass. This leaves the
        // scroll view at the top once the grid has been given its adapter.
        binding.gridview.post(new Runnable() {
            @Override
            public void run() {
                binding.scroll.fullScroll(View.FOCUS_UP);
            }
        });
        initNetWork();
    }

    /**
     * Wires the failure panel. Retry reruns both the banner and product requests with the current
     * page and filters, without resetting page.
     */
    private void initNetWork() {
        binding.networkFail.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.networkFail.titleBar.setCenterText("加载失败");
        // Retry does not hide the panel itself. The product reply hides it on success, and onError
        // decides again on failure.
        binding.networkFail.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initGetTop();
                initGetData();
            }
        });
    }

    /**
     * Fetches the banner. data is passed straight to LoadImage, and an empty string leaves the
     * banner untouched, as does onError, which does nothing.
     */
    private void initGetTop() {
        HashMap params = new HashMap();
        HttpPost(ApiUrls.indexRqBanner, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String data, String originResponse, int responseCode) {
                //顶部图片
                if (!data.equals("")) {
                    LoadImage(binding.ivImage, data);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.ivImage.getLayoutParams();
                    // The banner height is fixed at 0.48 of the screen width, cast down. For
                    // example, 1080 wide gives 518.4, which becomes 518. onScrollChanged uses this
                    // same height as the point where the filter bar switches containers.
                    params.height = (int) (DisplayUtils.getScreenWidth() * 0.48f);
                    binding.ivImage.setLayoutParams(params);
                }
            }

            @Override
            public void onError(String message, String originResponse) {

            }
        });
    }

    private void initTitleBar() {
        ViewNo = View.inflate(context, R.layout.view_nomore, null);
        binding.titleBar.setCenterText("人气推荐");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After this registration, every scroll position change reaches onScrollChanged.
        binding.scroll.setScrollViewListener(this);
    }
    private void initClick() {
        binding.swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 0 and sets isSwipe, so the reply rebuilds the list from
                // scratch. The banner is reloaded too.
                isSwipe = true;
                page = 0;
                initGetData();
                initGetTop();
            }
        });
        binding.scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (binding.scroll.getScrollY() == 0) {
                    //位于顶部
                }
                // True only at the exact bottom, where the child height minus the viewport height
                // equals scrollY. For example, a child of 3000 and a viewport of 1800 match at a
                // scrollY of 1200.
                if (binding.scroll.getChildAt(0).getHeight() - binding.scroll.getHeight() == binding.scroll.getScrollY()) {
                    //位于底部
                    if (!isScroll) {
                        // Paging guard. Only one page request goes out per arrival at the bottom,
                        // and onResponse or onError clears the flag when the reply comes.
                        isScroll = true;
                        page++;
                        initGetData();
                    }
                }
                // Returning false lets the scroll view keep handling the touch normally.
                return false;
            }
        });

        // The series dialog view is inflated once and reused. Each open finds its rows again and
        // replaces their listeners.
        viewxil = LayoutInflater.from(this).inflate(R.layout.dialog_xilie, null);
        dialogWidgetxil = new DialogWidgetShow(this, viewxil, R.style.MyDialogShow, true);
        //系列
        binding.rlXilie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Darkens the page and highlights the series header while the dialog is open. The
                // dismiss listener undoes this only when series is 0.
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_dialog_bg));
                binding.tvXilie.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_red));
                binding.imgXilie.setImageResource(R.mipmap.classification_aaa);
                //适配
                LinearLayout linearLayout = (LinearLayout) viewxil.findViewById(R.id.lin);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                // The dialog content starts one third of the way down the filter bar, measured in
                // window coordinates. For example, a bar at y 300 with height 120 gives a top
                // margin of 340.
                params.setMargins(0, getLocation(binding.linLayout)[1] + binding.linLayout.getHeight()/3, 0, 0);
                linearLayout.setLayoutParams(params);

                //+25%能量
                RelativeLayout rl_24 = (RelativeLayout) viewxil.findViewById(R.id.rl_24);
                //+50%能量
                RelativeLayout rl_49 = (RelativeLayout) viewxil.findViewById(R.id.rl_49);
                //+100%能量
                RelativeLayout rl_99 = (RelativeLayout) viewxil.findViewById(R.id.rl_99);
                //全部
                RelativeLayout rl_all = (RelativeLayout) viewxil.findViewById(R.id.rl_all);

                final TextView tv_24 = (TextView) viewxil.findViewById(R.id.tv_24);
                final TextView tv_49 = (TextView) viewxil.findViewById(R.id.tv_49);
                final TextView tv_99 = (TextView) viewxil.findViewById(R.id.tv_99);
                final TextView tv_all = (TextView) viewxil.findViewById(R.id.tv_all);

                final ImageView img_24 = (ImageView) viewxil.findViewById(R.id.img_24);
                final ImageView img_49 = (ImageView) viewxil.findViewById(R.id.img_49);
                final ImageView img_99 = (ImageView) viewxil.findViewById(R.id.img_99);
                final ImageView img_all = (ImageView) viewxil.findViewById(R.id.img_all);

                // These four checks restore the mark for the current series each time the dialog
                // opens. They are mutually exclusive, and a series outside 0, 6, 12 and 24 marks
                // no row.
                if (series == 0) {
                    tv_all.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_red));
                    img_all.setVisibility(View.VISIBLE);
                    tv_49.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                    img_49.setVisibility(View.GONE);
                    tv_99.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                    img_99.setVisibility(View.GONE);
                    tv_24.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                    img_24.setVisibility(View.GONE);
                }

                if (series == 6) {
                    tv_24.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_red));
                    img_24.setVisibility(View.VISIBLE);
                    tv_49.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                    img_49.setVisibility(View.GONE);
                    tv_99.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                    img_99.setVisibility(View.GONE);
                    tv_all.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                    img_all.setVisibility(View.GONE);
                }
                if (series == 12) {
                    tv_49.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_red));
                    img_49.setVisibility(View.VISIBLE);
                    tv_24.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                    img_24.setVisibility(View.GONE);
                    tv_99.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                    img_99.setVisibility(View.GONE);
                    tv_all.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                    img_all.setVisibility(View.GONE);
                }
                if (series == 24) {
                    tv_99.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_red));
                    img_99.setVisibility(View.VISIBLE);
                    tv_24.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                    img_24.setVisibility(View.GONE);
                    tv_49.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                    img_49.setVisibility(View.GONE);
                    tv_all.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                    img_all.setVisibility(View.GONE);
                }


                // Each row maps to a series value and header label: 6 is +25%, 12 is +50%, 24 is
                // +100%, and 0 is all. Each row sets page to 0, so the reply replaces the list
                // instead of appending.
                rl_24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 0;
                        series = 6;
                        tv_24.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_red));
                        img_24.setVisibility(View.VISIBLE);
                        tv_49.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                        img_49.setVisibility(View.GONE);
                        tv_99.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                        img_99.setVisibility(View.GONE);
                        binding.tvXilie.setText("+25%能量");
                        initGetData();
                        dialogWidgetxil.dismiss();
                    }
                });

                rl_49.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 0;
                        series = 12;
                        tv_49.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_red));
                        img_49.setVisibility(View.VISIBLE);
                        tv_24.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                        img_24.setVisibility(View.GONE);
                        tv_99.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                        img_99.setVisibility(View.GONE);
                        binding.tvXilie.setText("+50%能量");
                        initGetData();
                        dialogWidgetxil.dismiss();
                    }
                });

                rl_99.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 0;
                        series = 24;
                        tv_99.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_red));
                        img_99.setVisibility(View.VISIBLE);
                        tv_24.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                        img_24.setVisibility(View.GONE);
                        tv_49.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                        img_49.setVisibility(View.GONE);
                        binding.tvXilie.setText("+100%能量");
                        initGetData();
                        dialogWidgetxil.dismiss();
                    }
                });

                rl_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 0;
                        series = 0;
                        tv_all.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_red));
                        img_all.setVisibility(View.VISIBLE);
                        tv_24.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                        img_24.setVisibility(View.GONE);
                        tv_49.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                        img_49.setVisibility(View.GONE);
                        tv_99.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                        img_99.setVisibility(View.GONE);
                        binding.tvXilie.setText("全部");
                        initGetData();
                        dialogWidgetxil.dismiss();
                    }
                });

                dialogWidgetxil.show();
            }
        });

        // With a specific series chosen, the header stays red as a sign that a filter is active.
        // Only series 0 restores the normal colours and icon.
        dialogWidgetxil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (series == 0) {
                    binding.tvXilie.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                    binding.imgXilie.setImageResource(R.mipmap.classification_a);
                    binding.rootLayout.setBackgroundColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_background));
                }
            }
        });

        //价格
        binding.rlPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alternates on each tap. The first tap sends 3 with one icon, the next sends 2
                // with the other, then 3 again, and so on. Both branches restart at page 0.
                if (flg) {
                    page = 0;
                    price = 3;
                    binding.tvPrice.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_red));
                    binding.imgPrice.setImageResource(R.mipmap.classification_bb);
                    flg = false;
                    initGetData();
                } else {
                    page = 0;
                    price = 2;
                    binding.tvPrice.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_red));
                    binding.imgPrice.setImageResource(R.mipmap.classification_bbb);
                    flg = true;
                    initGetData();
                }
            }
        });

        //品牌
        vpinpai = LayoutInflater.from(this).inflate(R.layout.diaolg_pinpai, null);
        dialogWidget = new DialogWidgetShow(this, vpinpai, R.style.MyDialogShow, true);
        tv_chongz = (TextView) vpinpai.findViewById(R.id.tv_chongzhi);
        tv_sure = (TextView) vpinpai.findViewById(R.id.tv_sure);
        gridViewdialog = (GridView) vpinpai.findViewById(R.id.gridview);
        pinPaiAdapter = new BrandFilterAdapter(HotRecommendActivity.this, pinPaiEntity,gridViewdialog);
        gridViewdialog.setAdapter(pinPaiAdapter);
        binding.rlPingpai.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                //设置背景
                binding.rootLayout.setBackgroundColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_dialog_bg));
                //适配
                LinearLayout linearLayout = (LinearLayout) vpinpai.findViewById(R.id.lin);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                params.setMargins(0, getLocation(binding.linLayout)[1] + binding.linLayout.getHeight()/3, 0, 0);
                linearLayout.setLayoutParams(params);

                // Clearing before the request keeps repeated opens from stacking duplicate brands
                // into the grid.
                pinPaiEntity.clear();
                binding.tvPingpai.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_red));
                binding.imgPingpai.setImageResource(R.mipmap.classification_aaa);
                HashMap map = new HashMap();
                map.put("category_id", categoryId);
                HttpPost(ApiUrls.indexCategoryList2, map, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String data, String originResponse, int responseCode) {
                        Gson gson = new Gson();
                        // The brand list is parsed from originResponse, not from data.
                        TwoKindsList pinPaiEntities = gson.fromJson(originResponse, TwoKindsList.class);
                        // Appends getResult().getList() into the shared list and refreshes the
                        // dialog grid.
                        pinPaiEntity.addAll(pinPaiEntities.getResult().getList());
                        pinPaiAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String message, String originResponse) {
                        Toast(message);
                    }
                });

                // The confirm and reset listeners are reattached on every open, which replaces the
                // previous ones.
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 0;
                        // Names and ids come from the adapter's current selection. An empty name
                        // string resets the header to the plain label and grey colour, and the
                        // dismiss listener tests for exactly that label.
                        brand = pinPaiAdapter.getSelectedNames();
                        brandId = pinPaiAdapter.getSelectedIds();
                        initGetData();
                        if (!TextUtils.isEmpty(brand)) {
                            binding.tvPingpai.setText(brand);
                        } else {
                            binding.tvPingpai.setText("品牌");
                            binding.tvPingpai.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_second));
                        }
                        // Dismissing runs the dismiss listener, which restores the page background
                        // only when no brand is shown.
                        dialogWidget.dismiss();
                    }
                });

                tv_chongz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset clears brand, so initGetData stops sending brandId, and reloads
                        // from page 0. The dialog stays open.
                        pinPaiAdapter.setSelectMode(false);
                        binding.tvPingpai.setText("品牌");
                        page = 0;
                        brand = "";
                        initGetData();
                    }
                });

                dialogWidget.show();
            }
        });

        dialogWidget.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The header text doubles as the state check here. Only the plain label counts as
                // no brand selected.
                if (binding.tvPingpai.getText().equals("品牌")) {
                    binding.tvPingpai.setTextColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_text_second));
                    binding.imgPingpai.setImageResource(R.mipmap.classification_a);
                    binding.rootLayout.setBackgroundColor(ContextCompat.getColor(HotRecommendActivity.this, R.color.app_color_background));
                }
            }
        });
    }
    
    /**
     * Builds the product request from the current fields and posts it. Optional keys are added
     * only when their value is non-empty or non-zero, and price and page are always sent.
     */
    private void initGetData() {
        HashMap map = new HashMap();
        map.put("page", "" + page);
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
            // HashMap.put replaces any earlier value, so a selected brand overrides categoryId
            // under the same key. For example, categoryId "5" with brandId "9" sends
            // category_id=9.
            map.put("category_id", "" + brandId);
        }
        map.put("price", "" + price);
        // A series of 0 means all and is left out of the request.
        if (series != 0) {
            map.put("series", "" + series);
        }

        HttpPost(ApiUrls.indexRqProductList, map, new ApiHelper.ApiCallback() {

            @Override
            public void onResponse(String data, String originResponse, int responseCode) {
                netWork.setVisibility(View.GONE);
                // Stops the refresh spinner and clears the paging guard on every successful reply,
                // whatever its content.
                binding.swp.setRefreshing(false);
                isScroll = false;
                // A first-page reply replaces the list instead of appending to it. Every filter
                // change, and the refresh, resets page to 0 for this reason.
                if (page == 0) {
                    list.clear();
                    binding.viewNo.setVisibility(View.GONE);
                    threeKindsAdapter.notifyDataSetChanged();
                }

                // Treats the reply as the end of the data when data is "[]", or when it is empty
                // past the first page. An empty data string on page 0 still falls through to
                // parsing.
                if (!data.equals("[]") && !(data.isEmpty() && page != 0)) {
                    // After a pull-to-refresh, the "no more" view is hidden again. A first-page
                    // reply hides it as well.
                    if (isSwipe) {
                        isSwipe = false;
                        binding.viewNo.setVisibility(View.GONE);
                        list.clear();
                    }
                    Gson gson = new Gson();
                    // Products are parsed from originResponse, and getResult() is appended to the
                    // shared list.
                    threeKindsEntity = gson.fromJson(originResponse, ThreeKindsEntity.class);
                    list.addAll(threeKindsEntity.getResult());
                    threeKindsAdapter.notifyDataSetChanged();

                } else {
                    // Keeping isScroll true after the last page stops the bottom-of-scroll touch
                    // from asking for further pages. A later successful response, or a failed
                    // request, sets it back to false.
                    isScroll = true;
                    binding.viewNo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
                // Only this exact message shows the failure panel. Any other error hides it and is
                // shown only as a toast.
                if (message.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                }
                binding.swp.setRefreshing(false);
                // Rolls back a failed paging request, so the next bottom touch asks for the same
                // page again. For example, a failed page 3 resets page to 2, and the next arrival
                // at the bottom requests 3. Requests that were not triggered by paging leave page
                // as it is.
                if (isScroll && page > 0) {
                    page--;
                }
                isScroll = false;
            }
        });
    }

    /**
     * Once the scroll passes the banner height, the filter bar moves into group1; above that point
     * it moves back to group2. The parent checks keep the move from repeating on every scroll
     * step.
     */
    @Override
    public void onScrollChanged(MyScrollView view, int newX, int newY, int oldX, int oldY) {
        if (newY >= binding.ivImage.getHeight()) {// 滚过顶部图片，筛选栏移到 group1
            if (binding.linLayout.getParent() != binding.group1) {
                // The view is removed before it is added, because an Android view can have only
                // one parent, and addView on a view that still has one throws.
                binding.group2.removeView(binding.linLayout);
                binding.group1.addView(binding.linLayout);
            }
        } else {// 回到顶部图片区域，筛选栏移回 group2
            if (binding.linLayout.getParent() != binding.group2) {
                binding.group1.removeView(binding.linLayout);
                binding.group2.addView(binding.linLayout);
            }
        }
    }

    /**
     * Copies the view's window coordinates into a new array: index 0 is x and index 1 is y. The
     * dialogs use only the y value, to place their content.
     */
    public int[] getLocation(View v) {
        int location[] = new int[2];
        int base[] = new int[2];
        // 获取在窗口中的位置
        v.getLocationInWindow(base);
        location[0] = base[0];
        location[1] = base[1];
        return location;
    }
}
