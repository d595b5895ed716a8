/*
 * Shows one product category as a paged list and queries the server again whenever the series,
 * price, drawer filters or pull-to-refresh change. Each page comes from indexNewProductListS2. For
 * a logged-in user, items whose is_jd is "1" then go through a stock request and a sale-state
 * request. Their rejected skus collect in JDList and, when onlySeeYh is set, those items are
 * removed before the page is appended to hotlist. The drawer fragment and this screen meet over
 * EventBus: closing the drawer posts "postscreen", and a ScreenEvent delivered to onGetPostInfo
 * carries brands, address and onlySeeYh. SwipeView starts every full reload and bumps loadSeq so
 * that callbacks from an older reload discard themselves, while load-more only raises PAGER.
 */
package com.rennelio.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.BrandAdapter;
import com.rennelio.adapter.listview.MainHotAdapter;
import com.rennelio.databinding.ActivityThreekindsBinding;
import com.rennelio.entity.ComSearchEntity;
import com.rennelio.entity.event.ScreenEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.HttpUtil;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.DialogWidgetShow;
import com.rennelio.view.dialog.DialogLoading;
import com.rennelio.view.fragment.screen.FragmentScreenThree;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class ThreeKindsActivity extends BaseActivity {
    private ActivityThreekindsBinding binding;
    /**
     * Zero-based page index sent as "page". Load-more raises it before the request, and an empty
     * page or an error lowers it again, so the next load-more asks for the same page. A reload
     * resets it to 0, which also makes the response handler clear hotlist.
     */
    private int PAGER = 0;
    /**
     * Series filter from the dialog: 0 (not sent), 6, 12 or 24, sent as "series". The dialog reads
     * it again each time it opens to decide which row is highlighted.
     */
    private int series = 0;
    /**
     * Always sent as "price". It starts at 1, and the price button then alternates 3, 2, 3, ...
     * depending on flg.
     */
    private int price = 1;
    /**
     * Comma-joined brand list built in onGetPostInfo, sent as "brand" only when it is non-empty.
     */
    private String brand = "";
    /**
     * Four address ids joined with "_" by onGetPostInfo, empty until a ScreenEvent carries an
     * address. It is the "area" of the stock request (the page response's address is used when it
     * is empty) and is passed to the detail screen.
     */
    private String address_Id = "";
    private String address1 = "";
    private String address2 = "";
    private String address3 = "";
    private String address4 = "";
    /**
     * Concatenated address names, only forwarded to the detail screen.
     */
    private String addressName = "";
    /**
     * Loading dialog created in initTitleBar. initGetData shows it, so initTitleBar has to run
     * before the first load.
     */
    private DialogLoading.Builder builder;
    private View viewxil;
    private DialogWidgetShow dialogWidgetxil;
    private MainHotAdapter threeKindsAdapter;
    /**
     * Latest page response. The nested callbacks in checkKucun and checkYs read this field instead
     * of a copy of their own, so they filter and append whichever response was stored last, and
     * they remove items from its list in place.
     */
    private ComSearchEntity threeKindsEntity;
    private String categoryId = "";
    private String category2Id = "";
    private String category3Id = "";
    /**
     * Price toggle: true means the next tap sets price 3, false means it sets price 2.
     */
    private boolean flg = true;
    /**
     * Full-screen retry view. onError shows it for one specific message, and any accepted page
     * response hides it again.
     */
    private View netWork;
    /**
     * Footer under the list, made visible when a later page comes back empty or when checkYs finds
     * the whole page flagged or filtered away. As a footer it occupies position hotlist.size().
     */
    private View ViewNo;
    /**
     * Rows given to the adapter at creation. The code only clears and fills this list in place,
     * followed by notifyDataSetChanged, and never reassigns it.
     */
    private List<ComSearchEntity.ResultBean.ListBean> hotlist = new ArrayList<>();
    private BrandAdapter pinPaiAdapter;
    private DialogWidgetShow dialogWidget;
    /**
     * Skus that failed the stock check (state other than "33") or the sale check (saleState other
     * than "1"). It grows across pages, is cleared on every reload or filter change, and is also
     * handed to the adapter. With onlySeeYh set, items whose sku is in it are dropped from each
     * page.
     */
    private List<String> JDList = new ArrayList<>();
    /**
     * isScroll blocks load-more, and isSwipe marks a full reload. Every path that ends a
     * request clears them again.
     */
    private boolean isScroll = false;
    /**
     * Set only by SwipeView, which also sets isScroll. The first load from onCreate calls
     * initGetData directly and leaves both false.
     */
    private boolean isSwipe = false;
    /**
     * Reload generation. SwipeView increments it, and each request captures it in seq; its
     * callbacks return early if it has changed. Load-more leaves it alone, so a page requested
     * under seq 2 is still accepted until a reload makes it 3, after which that answer is ignored.
     */
    private int loadSeq = 0;
    /**
     * When true, items flagged in JDList are removed from each page before it is shown. It starts
     * true and each ScreenEvent replaces it.
     */
    private boolean onlySeeYh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_threekinds);
        netWork = findViewById(R.id.network);
        // Extras id1, id2 and id3 must be present. A missing extras bundle fails here, and a null
        // id fails at the isEmpty checks in initGetData.
        categoryId = getIntent().getExtras().getString("id1");
        category2Id = getIntent().getExtras().getString("id2");
        category3Id = getIntent().getExtras().getString("id3");

        // Order matters here. initTitleBar creates the loading dialog that initGetData uses, and
        // initDrawer needs the category ids read above.
        initTitleBar();
        initDrawer();
        initClick();
        // The response handler uses threeKindsAdapter and ViewNo, which are only assigned below.
        // This first load therefore relies on its answer arriving after onCreate returns.
        initGetData(true);
        initNetWork();
        ViewNo = LayoutInflater.from(this).inflate(R.layout.view_nomore,null);
        threeKindsAdapter = new MainHotAdapter(this,hotlist,JDList);
        ViewNo.setVisibility(View.GONE);
        // The footer is added before setAdapter, which ListView requires on older platform
        // versions.
        binding.listView.addFooterView(ViewNo);
        binding.listView.setAdapter(threeKindsAdapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer sits at position hotlist.size(). With no header views, a position
                // below that maps straight to hotlist, and this check keeps footer taps from
                // indexing past it.
                if(position < hotlist.size()){
                    Intent intent = new Intent(context,CommodityDetailsActivity.class);
                    intent.putExtra("id",hotlist.get(position).getId());
                    intent.putExtra("addressName",addressName);
                    intent.putExtra("addressId",address_Id);
                    startActivity(intent);
                }
            }
        });
    }

    private void initDrawer() {
        // The drawer holds a FragmentScreenThree given the same three category ids.
        // commitNowAllowingStateLoss performs the replace synchronously instead of scheduling it.
        Fragment fragment = new FragmentScreenThree();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("category_id", categoryId);
        bundle.putString("category_2_id", category2Id);
        bundle.putString("category_3_id", category3Id);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.drawer_content, fragment).commitNowAllowingStateLoss();
        //侧滑菜单宽度为屏幕宽度的9/10
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) binding.drawerContent.getLayoutParams();
        // For example, a 1080 px wide screen gives a 972 px drawer.
        params.width = (int) (DisplayUtils.getScreenWidth() * 9.0f/10);
        binding.drawerContent.setLayoutParams(params);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener()
        {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset)
            {

            }

            @Override
            public void onDrawerOpened(View drawerView)
            {
                // While open, the drawer may be swiped closed.
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
            }

            @Override
            public void onDrawerClosed(View drawerView)
            {
                // Locked closed after every close, so a swipe cannot open it again; only the
                // rlFenlei button opens it, through openDrawer.
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // Posts the plain string "postscreen" on the default bus. This activity's own
                // String subscriber ignores it, and filters come back only as a ScreenEvent in
                // onGetPostInfo.
                EventBus.getDefault().post("postscreen");
            }

            @Override
            public void onDrawerStateChanged(int newState)
            {

            }
        });
    }

    //标题栏初始化
    private void initTitleBar() {
        builder = new DialogLoading.Builder(context).create();
        builder.setCanCancel(true);
            binding.titleBar.setHideLine();
            binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        // The "name" extra becomes the screen title.
        String leiname = getIntent().getExtras().getString("name");
            binding.titleBar.setCenterText(leiname);
        binding.titleBar.setRightImage(R.mipmap.sort_search);
        binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button first requests indexSearchKeyHint with show=5.
                // SearchOneActivity opens only once that request answers, with the content handed
                // over under "info". On error a toast appears and nothing opens.
                Map<String, String> params = new HashMap<>();
                params.put("show", "5");
                HttpPost(ApiUrls.indexSearchKeyHint, params, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String content, String response, int status) {
                        StartActivity(SearchOneActivity.class, "info", content);
                    }

                    @Override
                    public void onError(String message, String originResponse) {
                        Toast(message);
                    }
                });
            }
        });
    }

    //点击事件
    private void initClick() {
        binding.backTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight back to the first row.
                binding.listView.setSelection(0);
            }
        });
        //下拉刷新
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes through SwipeView, so it resets the page and both lists
                // like any filter change.
                SwipeView(true);
            }
        });

        //滚动加载更多
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Load-more fires on any scroll-state change when no load or reload is running and
                // the last visible row is within 30 rows of the end; getCount includes the footer.
                // With 50 items plus the footer the count is 51, so the trigger is a last visible
                // position above 21. With 20 items the threshold is -9, so every scroll of a short
                // list asks for the next page.
                if (!isScroll && !isSwipe && !binding.swipeRefresh.isRefreshing()
                        && view.getLastVisiblePosition() > view.getCount() - 30 && !isScroll) { //不在加载、刷新中且接近列表底部
                    // isScroll is set before the request so that further scroll events do not
                    // fetch the same page twice. Each path that ends a load-more clears it, except
                    // an empty page, which leaves it set until a reload finishes.
                    isScroll = true;
                    PAGER++;
                    initGetData(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The back-to-top button shows once more than ten rows have scrolled past.
                if (firstVisibleItem > 10) {
                    binding.backTop.setVisibility(View.VISIBLE);
                } else {
                    binding.backTop.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The series dialog view is inflated once and reused. Each open looks its rows up again
        // and replaces their click listeners, so the listeners do not pile up.
        viewxil = LayoutInflater.from(this).inflate(R.layout.dialog_xilie, null);
        dialogWidgetxil = new DialogWidgetShow(this, viewxil, R.style.MyDialogShow, true);
        //系列
        binding.rlXilie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // While the dialog is open, the header row, label and arrow take their active
                // look; the dismiss listener below restores them.
                binding.lin.setBackgroundColor(ContextCompat.getColor(ThreeKindsActivity.this,
                        R.color.app_color_dialog_bg));
                binding.seriesText.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this,
                        R.color.app_color_text_rednew));
                binding.imgXilie.setImageResource(R.mipmap.classification_aaa);
                final RelativeLayout rl_24 = (RelativeLayout) viewxil.findViewById(R.id.rl_24);
                final RelativeLayout rl_49 = (RelativeLayout) viewxil.findViewById(R.id.rl_49);
                final RelativeLayout rl_99 = (RelativeLayout) viewxil.findViewById(R.id.rl_99);
                final RelativeLayout rl_all = (RelativeLayout) viewxil.findViewById(R.id.rl_all);
                final TextView tv24 = (TextView) viewxil.findViewById(R.id.tv_24);
                final TextView tv49 = (TextView) viewxil.findViewById(R.id.tv_49);
                final TextView tv99 = (TextView) viewxil.findViewById(R.id.tv_99);
                final TextView tvAll = (TextView) viewxil.findViewById(R.id.tv_all);
                final ImageView img24 = (ImageView) viewxil.findViewById(R.id.img_24);
                final ImageView img49 = (ImageView) viewxil.findViewById(R.id.img_49);
                final ImageView img99 = (ImageView) viewxil.findViewById(R.id.img_99);
                final ImageView imgAll = (ImageView) viewxil.findViewById(R.id.img_all);

                // Highlights the row matching the current series. Any value other than 0, 6, 12 or
                // 24 highlights nothing.
                if (series == 0) {
                    tvAll.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_rednew));
                    imgAll.setVisibility(View.VISIBLE);
                    tv49.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                    img49.setVisibility(View.GONE);
                    tv99.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                    img99.setVisibility(View.GONE);
                    tv24.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                    img24.setVisibility(View.GONE);
                }
                if (series == 6) {
                    tv24.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_red));
                    img24.setVisibility(View.VISIBLE);
                    tv49.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                    img49.setVisibility(View.GONE);
                    tv99.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                    img99.setVisibility(View.GONE);
                    tvAll.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                    imgAll.setVisibility(View.GONE);
                }
                if (series == 12) {
                    tv49.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_red));
                    img49.setVisibility(View.VISIBLE);
                    tv24.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                    img24.setVisibility(View.GONE);
                    tv99.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                    img99.setVisibility(View.GONE);
                    tvAll.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                    imgAll.setVisibility(View.GONE);
                }
                if (series == 24) {
                    tv99.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_red));
                    img99.setVisibility(View.VISIBLE);
                    tv24.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                    img24.setVisibility(View.GONE);
                    tv49.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                    img49.setVisibility(View.GONE);
                    tvAll.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                    imgAll.setVisibility(View.GONE);
                }

                rl_24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each row resets PAGER and JDList, stores its series value, sets the
                        // label and reloads through SwipeView before closing the dialog. The row
                        // colours set here last only until the next open, which redraws every row
                        // from series.
                        PAGER = 0;
                        JDList.clear();
                        series = 6;
                        tv24.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_red));
                        img24.setVisibility(View.VISIBLE);
                        tv49.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                        img49.setVisibility(View.GONE);
                        tv99.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                        img99.setVisibility(View.GONE);
                        binding.seriesText.setText("+25%能量");
                        SwipeView(true);
                        dialogWidgetxil.dismiss();
                    }
                });

                rl_49.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PAGER = 0;
                        JDList.clear();
                        series = 12;
                        tv49.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_red));
                        img49.setVisibility(View.VISIBLE);
                        tv24.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                        img24.setVisibility(View.GONE);
                        tv99.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                        img99.setVisibility(View.GONE);
                        binding.seriesText.setText("+50%能量");
                        SwipeView(true);
                        dialogWidgetxil.dismiss();
                    }
                });

                rl_99.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PAGER = 0;
                        JDList.clear();
                        series = 24;
                        tv99.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_red));
                        img99.setVisibility(View.VISIBLE);
                        tv24.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                        img24.setVisibility(View.GONE);
                        tv49.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                        img49.setVisibility(View.GONE);
                        binding.seriesText.setText("+100%能量");
                        SwipeView(true);
                        dialogWidgetxil.dismiss();
                    }
                });

                rl_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PAGER = 0;
                        JDList.clear();
                        series = 0;
                        tvAll.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_red));
                        imgAll.setVisibility(View.VISIBLE);
                        tv24.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                        img24.setVisibility(View.GONE);
                        tv49.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                        img49.setVisibility(View.GONE);
                        tv99.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_text_second));
                        img99.setVisibility(View.GONE);
                        binding.seriesText.setText("全部");
                        SwipeView(true);
                        dialogWidgetxil.dismiss();
                    }
                });

                dialogWidgetxil.show();
            }
        });

        // Runs on every dismissal, whether from a row tap or a cancel, so the header always
        // returns to its idle look.
        dialogWidgetxil.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                binding.seriesText.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this,
                        R.color.app_color_text_second));
                binding.imgXilie.setImageResource(R.mipmap.classification_a);
                binding.lin.setBackgroundColor(ContextCompat.getColor(ThreeKindsActivity.this,
                        R.color.app_color_background));

            }

        });
        //价格
        binding.rlPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips flg and reloads. The first tap sends price 3 with one arrow
                // image, the next sends price 2 with the other, and so on; the initial value 1
                // never comes back.
                if (flg) {
                    PAGER = 0;
                    JDList.clear();
                    price = 3;
                    binding.tvPrice.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_red));
                    binding.imgPrice.setImageResource(R.mipmap.classification_bb);
                    flg = false;
                    SwipeView(true);
                } else {
                    PAGER = 0;
                    JDList.clear();
                    price = 2;
                    binding.tvPrice.setTextColor(ContextCompat.getColor(ThreeKindsActivity.this, R.color.app_color_red));
                    binding.imgPrice.setImageResource(R.mipmap.classification_bbb);
                    flg = true;
                    SwipeView(true);
                }
            }
        });

        //筛选按钮
        binding.rlFenlei.setOnClickListener(new View.OnClickListener() {
            // openDrawer still works while the drawer is locked closed, since the lock only blocks
            // gestures.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                //打开抽屉
                binding.drawerLayout.openDrawer(binding.drawerContent);
            }
        });
    }

    private void initGetData(boolean open) {
        // A true value shows the blocking loading dialog and stops the pull spinner. Load-more
        // passes false and leaves the list usable.
        if(open){
            builder.show();
            binding.swipeRefresh.setRefreshing(false);
        }
        Map<String, String> params = new HashMap<>();
        // page and price are always sent; the category ids and brand only when non-empty, and
        // series only when non-zero. For example, page 0 with only category_id "7", price 1 and
        // series 0 sends page=0, category_id=7 and price=1.
        params.put("page", "" + PAGER);
            if (!categoryId.isEmpty()) {
                params.put("category_id", categoryId);
            }
            if (!category2Id.isEmpty()) {
                params.put("category_2_id", category2Id);
            }
            if (!category3Id.isEmpty()) {
                params.put("category_3_id", category3Id);
            }
        if(!brand.isEmpty()){
            params.put("brand", "" + brand);
        }

        params.put("price", "" + price);
        if (series != 0) {
            params.put("series", "" + series);
        }
        // Captures the reload generation so that both callbacks drop their result if SwipeView ran
        // in the meantime.
        final int seq = loadSeq;
        HttpPost(ApiUrls.indexNewProductListS2, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int status) {
                if (seq != loadSeq) return;
                netWork.setVisibility(View.GONE);
                // getResult().getList() is used below without null checks, so the response must
                // carry both.
                threeKindsEntity = new Gson().fromJson(response,ComSearchEntity.class);
                // Cleared as soon as any accepted response arrives, so isSwipe only covers the
                // time between SwipeView and the first answer.
                isSwipe = false;
                // Page 0 starts a fresh list, so the old rows are removed before anything is
                // appended.
                if(PAGER == 0){
                    hotlist.clear();
                    threeKindsAdapter.notifyDataSetChanged();
                    isSwipe = false;
                }
                // There are three outcomes. An empty first page shows the empty view instead of
                // the list. An empty later page means the end was reached. Otherwise the page is
                // appended, directly for guests or after checkKucun for logged-in users.
                if(threeKindsEntity.getResult().getList().size() == 0 && PAGER == 0){

                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.swipeRefresh.setVisibility(View.GONE);
                    builder.dismiss();
                    binding.swipeRefresh.setRefreshing(false);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.swipeRefresh.setVisibility(View.VISIBLE);
                    if(threeKindsEntity.getResult().getList().size() == 0 && PAGER != 0){
                        Toast("没有更多商品了~");
                        // Steps back to the last page that had data and keeps isScroll set, so
                        // scrolling stops asking for pages past the end until a reload finishes.
                        PAGER--;
                        isScroll = true;
                        ViewNo.setVisibility(View.VISIBLE);
                        builder.dismiss();
                        binding.swipeRefresh.setRefreshing(false);
                    } else {
                        if (isSwipe) {
                            ViewNo.setVisibility(View.GONE);
                            JDList.clear();
                            hotlist.clear();
                        }
                        binding.emptyView.setVisibility(View.GONE);
                        Log(onlySeeYh + "555555555555555555555555");
                        // Logged-in users get the stock and sale checks. Otherwise the page is
                        // appended as it is, the load ends and the list scrolls to its top.
                        if(UserSession.checkLogin(context,false)){
                            checkKucun(threeKindsEntity.getResult().getList());
                        } else {
                            builder.dismiss();
                            isScroll = false;
                            isSwipe = false;
                            binding.swipeRefresh.setRefreshing(false);
                            hotlist.addAll(threeKindsEntity.getResult().getList());
                            threeKindsAdapter.notifyDataSetChanged();
                            binding.listView.setSelection(0);
                        }
                    }
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                if (seq != loadSeq) return;
                // A failed load-more gives its page back. For example, page 3 failing sets PAGER
                // to 2, and the next load-more asks for 3 again.
                if (PAGER > 0) {
                    PAGER--;
                }
                builder.dismiss();
                // Only this exact message shows the full-screen retry view. Any other error
                // hides it and just shows a toast.
                if(message.equals("网络请求失败")){
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                }
                Toast(message);
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                isSwipe = false;
            }
        });
    }

    /**
     * First of two checks for logged-in users. It collects the skus of items whose is_jd is "1",
     * asks the stock endpoint about them, adds skus whose state is not "33" to JDList, and passes
     * what is left to checkYs. Its only caller passes a non-empty page.
     */
    private void checkKucun(List<ComSearchEntity.ResultBean.ListBean> list) {
        if(list.size() == 0 || list.isEmpty()){
            builder.dismiss();
            isScroll = false;
            isSwipe = false;
            binding.swipeRefresh.setRefreshing(false);
            Log("1111111111111111111111111111111111111");
        } else {
            String JDid = "";
            // Builds a comma-separated sku list. Skus A (is_jd "1"), B ("0") and C ("1") give
            // "A,C,", and the trailing comma is cut to leave "A,C". getIs_jd must not return null.
            for(int i = 0; i < list.size(); i++){
                if(list.get(i).getIs_jd().equals("1")){
                    JDid += list.get(i).getSku() + ",";
                }
            }

            if (JDid.length()>0){
                JDid=JDid.substring(0,JDid.length()-1);
            }
            // With no is_jd "1" item, the page is appended unchanged and no request is made.
            if (JDid.isEmpty()){
                hotlist.addAll(threeKindsEntity.getResult().getList());
                threeKindsAdapter.notifyDataSetChanged();
                builder.dismiss();
                isScroll = false;
                binding.swipeRefresh.setRefreshing(false);
                Log("2222222222222222222222");
            }else {
                Map<String,String> params = new HashMap<>();
                params.put("token",threeKindsEntity.getResult().getToken());
                params.put("sku",JDid);
                // area is the address chosen in the drawer, or the page response's address when
                // none has been chosen.
                params.put("area",address_Id.isEmpty()?threeKindsEntity.getResult().getAddress():address_Id);
                final int seq = loadSeq;
                // The stock request checks seq again in both callbacks, since a reload can start
                // while it is pending.
                HttpUtil.postMap("https://jd.shop.example/appMessage/getStockById.html", new HttpUtil.ResponseCallback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        // On a network failure the page is appended unfiltered and the load ends.
                        if (seq != loadSeq) return;
                        Log(e.getMessage()+"-------");
                        hotlist.addAll(threeKindsEntity.getResult().getList());
                        threeKindsAdapter.notifyDataSetChanged();
                        builder.dismiss();
                        isScroll = false;
                        isSwipe = false;
                        binding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String res, int responseCode) {
                        if (seq != loadSeq) return;
                        Log("---!!!!!----");
                        try{
                            // Expects "result" to hold an array whose entries each have "state"
                            // and "sku". Any parse failure jumps to the catch, which appends the
                            // page unfiltered while JDList keeps the skus added before the
                            // failure.
                            JSONObject jsonObject = new JSONObject(res);
                            String arr = jsonObject.getString("result");
                            JSONArray jsonArray = new JSONArray(arr);
                            for(int i = 0; i < jsonArray.length(); i++){
                                JSONObject object = jsonArray.getJSONObject(i);
                                if(!object.getString("state").equals("33")){
                                    JDList.add(object.getString("sku"));
                                }
                            }
                            // Removes flagged items from the response list itself, so checkYs and
                            // every later append see the reduced page. The contains check also
                            // matches skus flagged on earlier pages.
                            if(onlySeeYh){
                                Iterator<ComSearchEntity.ResultBean.ListBean> iterator = threeKindsEntity.getResult().getList().iterator();
                                while (iterator.hasNext()){
                                    ComSearchEntity.ResultBean.ListBean bean = iterator.next();
                                    if(JDList.contains(bean.getSku())){
                                        Log("");
                                        iterator.remove();
                                    }
                                }
                            }
                            // checkYs receives a copy, but it appends threeKindsEntity's list,
                            // which holds the same items.
                            List<ComSearchEntity.ResultBean.ListBean> lxList = new ArrayList<>();
                            lxList.addAll(threeKindsEntity.getResult().getList());
                            checkYs(lxList);
                        }catch (Exception e){
                            builder.dismiss();
                            isScroll = false;
                            binding.swipeRefresh.setRefreshing(false);
                            isSwipe = false;
                            hotlist.addAll(threeKindsEntity.getResult().getList());
                            threeKindsAdapter.notifyDataSetChanged();
                            Log("11111111111111");
                        }
                    }
                },params);
            }
        }
    }

    /**
     * Second check: sends the remaining is_jd "1" skus to the sale-state endpoint, adds those
     * whose saleState is not "1" to JDList, filters again when onlySeeYh is set, then appends the
     * page and ends the load. The list arrives empty only when checkKucun's onlySeeYh filter
     * removed every item.
     */
    private void checkYs(List<ComSearchEntity.ResultBean.ListBean> list) {
        if(list.size() == 0 || list.isEmpty()){
                builder.dismiss();
                isScroll = false;
                isSwipe = false;
                binding.swipeRefresh.setRefreshing(false);
                hotlist.addAll(threeKindsEntity.getResult().getList());
                threeKindsAdapter.notifyDataSetChanged();
            Log("333333333333333333333333");
        }else {
            String JDid = "";
            for(int i = 0; i < list.size(); i++){
                if(list.get(i).getIs_jd().equals("1")){
                    JDid += list.get(i).getSku() + ",";
                }
            }

            if (JDid.length()>0){
                JDid=JDid.substring(0,JDid.length()-1);
            }
            // No is_jd "1" item is left, so the sale check is skipped and the page is appended as
            // it is.
            if(JDid.isEmpty()){
                    isScroll = false;
                    isSwipe = false;
                    hotlist.addAll(threeKindsEntity.getResult().getList());
                    threeKindsAdapter.notifyDataSetChanged();
                    builder.dismiss();
                    binding.swipeRefresh.setRefreshing(false);
                Log("44444444444444444444444");
            }else {
                // Uses the same token as the stock check, but the skus go under "skuIds" and no
                // area is sent.
                Map<String,String> params = new HashMap<>();
                params.put("token",threeKindsEntity.getResult().getToken());
                params.put("skuIds",JDid);
                final int seq = loadSeq;
                HttpUtil.postMap("https://jd.shop.example/appMessage/check.html", new HttpUtil.ResponseCallback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        if (seq != loadSeq) return;
                        Log("asdaasasasa");
                        builder.dismiss();
                        binding.swipeRefresh.setRefreshing(false);
                        hotlist.addAll(threeKindsEntity.getResult().getList());
                        threeKindsAdapter.notifyDataSetChanged();
                        isSwipe = false;
                        isScroll = false;
                    }

                    @Override
                    public void onResponse(String res, int responseCode) {
                        if (seq != loadSeq) return;
                        Log("------------2222");
                        try{
                            JSONObject jsonObject = new JSONObject(res);
                            String arr = jsonObject.getString("result");
                            JSONArray jsonArray = new JSONArray(arr);
                            for(int i = 0; i < jsonArray.length(); i++){
                                JSONObject object = jsonArray.getJSONObject(i);
                                // Entries here use "saleState" and "skuId", unlike the stock
                                // answer's "state" and "sku".
                                if(!object.getString("saleState").equals("1")){
                                    JDList.add(object.getString("skuId"));
                                }
                            }
                            if(onlySeeYh){
                                Iterator<ComSearchEntity.ResultBean.ListBean> iterator = threeKindsEntity.getResult().getList().iterator();
                                while (iterator.hasNext()){
                                    ComSearchEntity.ResultBean.ListBean bean = iterator.next();
                                    if(JDList.contains(bean.getSku())){
                                        iterator.remove();
                                    }
                                }
                            }
                            hotlist.addAll(threeKindsEntity.getResult().getList());
                            threeKindsAdapter.notifyDataSetChanged();
                            builder.dismiss();
                            // The spinner and both flags are cleared in a posted Runnable. They
                            // stay set until this callback has returned and the main thread's
                            // queue reaches the Runnable.
                            binding.listView.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.swipeRefresh.setRefreshing(false);
                                    isSwipe = false;
                                    isScroll = false;
                                }
                            });
                            // Only a first page jumps to the top; later pages keep the scroll
                            // position.
                            if (PAGER == 0) {
                                binding.listView.setSelection(0);
                            }
                            // The footer shows when JDList holds exactly as many skus as the
                            // filtered page has items (for example 5 and 5), or when filtering
                            // left the page empty.
                            if(JDList.size() == threeKindsEntity.getResult().getList().size() && threeKindsEntity.getResult().getList().size() != 0){
                                ViewNo.setVisibility(View.VISIBLE);
                            }
                            if(threeKindsEntity.getResult().getList().size() == 0){
                                ViewNo.setVisibility(View.VISIBLE);
                            }
                            // The empty view follows the whole accumulated list, not just this
                            // page.
                            if(hotlist.size() == 0){
                                binding.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyView.setVisibility(View.GONE);
                            }

                        }catch (Exception e){
                            binding.swipeRefresh.setRefreshing(false);
                            isSwipe = false;
                            isScroll = false;
                            hotlist.addAll(threeKindsEntity.getResult().getList());
                            threeKindsAdapter.notifyDataSetChanged();
                            builder.dismiss();
                            Log("21312321321321");
                        }

                    }
                }, params);
            }
        }
    }

    //网络异常
    private void initNetWork() {
        // The retry screen has its own title bar. Its back arrow closes the activity, and its
        // retry button runs a full reload.
        binding.includeNetworkfail.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.includeNetworkfail.titleBar.setCenterText("加载失败");
        binding.includeNetworkfail.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwipeView(true);
            }
        });
    }


    //刷新列表
    public void SwipeView(boolean show) {
        // This is the single entry for a full reload. A call while a refresh is running starts
        // it over. Fields changed before that call, such as brand or series, still apply to the
        // next request because they are read when it is built. isScroll is set as well, so
        // load-more cannot start during the reload.
        if (!isSwipe) {
            isSwipe = true;
            isScroll = true;
            // For example, with loadSeq at 2 and a reload pending, a brand change calls this
            // again: loadSeq becomes 3 and page 0 is requested with the new brand, while answers
            // tagged 2 return early.
            loadSeq++;
            PAGER = 0;
            // Both lists are emptied at once, but the adapter is told only when the response
            // handler calls notifyDataSetChanged.
            hotlist.clear();
            JDList.clear();
            initGetData(show);
        } else {
            // A reload is in flight with the earlier filters: start over; loadSeq drops its answers.
            isSwipe = false;
            SwipeView(show);
        }
    }


    @Override
    public void onBackPressed() {
        // Back first pops a fragment back-stack entry, then closes an open drawer, and only then
        // finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            if (binding.drawerLayout.isDrawerOpen(binding.drawerContent)) {
                binding.drawerLayout.closeDrawer(binding.drawerContent);
            } else {
                finish();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetClose(String aString) {
        // Only the exact string "closedrawerLayout" closes the drawer. Other String events,
        // including the "postscreen" this activity posts, fall through.
        if(aString.equals("closedrawerLayout")){
            binding.drawerLayout.closeDrawer(binding.drawerContent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPostInfo(ScreenEvent event) {
        // Rebuilds the filters from the event and reloads. Brands ["a","b"] become ",a,b" and then
        // "a,b". An empty brand list leaves brand "", so the parameter is omitted.
        onlySeeYh = event.isOnlyYH();
        brand = "";
        for(String item : event.getListPinpaiCheck()){
            brand += "," +item;
        }
        // Any non-empty brand list starts with a comma, so this check only skips the empty case.
        if(brand.indexOf(",") != -1){
            brand = brand.substring(1,brand.length());
        }
        // A null address keeps the previous address fields. Otherwise ids 1, 2, 3 and 4 give
        // "1_2_3_4".
        if(event.getAddressEvent() != null){
            address1 = event.getAddressEvent().getAddress1_id();
            address2 = event.getAddressEvent().getAddress2_id();
            address3 = event.getAddressEvent().getAddress3_id();
            address4 = event.getAddressEvent().getAddress4_id();
            address_Id = address1 + "_" + address2 + "_" + address3 + "_" + address4;
            addressName = event.getAddressEvent().getAddress1_name() + event.getAddressEvent().getAddress2_name() + event.getAddressEvent().getAddress3_name() + event.getAddressEvent().getAddress4_name();
        }
        PAGER = 0;
        // The filter button turns red when onlySeeYh is on or at least one brand is checked;
        // choosing an address alone does not change it.
        if(!onlySeeYh && event.getListPinpaiCheck().size() <=0 ){
            binding.tvFenlei.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
            binding.imgFenlei.setImageResource(R.mipmap.sort_c);
        }else {
            binding.tvFenlei.setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
            binding.imgFenlei.setImageResource(R.mipmap.sort_cc);
        }
        binding.listView.setSelection(0);
        // SwipeView also clears JDList and resets PAGER, so every filter change starts from page 0
        // with no flagged skus.
        SwipeView(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the drawer as the activity is destroyed.
        binding.drawerLayout.closeDrawer(binding.drawerContent);
    }
}
