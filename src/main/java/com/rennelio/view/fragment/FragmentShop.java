/*
 * Runs the shopping-cart screen. It loads the cart from the server, shows purchasable items as
 * expandable groups with expired items and a recommendation grid in a list footer, and keeps
 * selections and totals up to date. onActivityCreated builds the title action, footer, adapter and
 * click handlers, then fetches recommendations; onResume fetches the cart when logged in and the
 * SHOP_REFRESH flag is set. Checkbox callbacks update dataHolder and viewholder together, and
 * initShowMoney turns the checked items into a count, a quantity sum, a money total and a
 * comma-joined ID string. The bottom button uses that state either to open order confirmation or
 * to delete, after a dialog, through initDel and removeCheck.
 */
package com.rennelio.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.FootShopAdapter;
import com.rennelio.adapter.listview.HotProductAdapter2;
import com.rennelio.adapter.listview.ShoppingCartAdapter;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.FragmentShopBinding;
import com.rennelio.entity.AllLockEntity;
import com.rennelio.entity.CheckEntity;
import com.rennelio.entity.ShopLoseEntity;
import com.rennelio.entity.ShoppingEntity;
import com.rennelio.entity.event.ShopEvenType;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.SureOrderActivity;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.custom.GridViewShopFoot;
import com.rennelio.view.custom.IlistView;
import com.rennelio.view.custom.expandablelistview.ChildView;
import com.rennelio.view.custom.expandablelistview.DataHolder;
import com.rennelio.view.custom.expandablelistview.GroupView;
import com.rennelio.view.custom.expandablelistview.ViewHolder;
import com.rennelio.view.dialog.DialogLoading;
import com.rennelio.view.custom.DialogWidgetShow;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车
 */

public class FragmentShop extends BaseFragment implements ChildView.OnChildClickListener, GroupView.OnGroupClickListener {

    /**
     * Purchasable groups; the same list object is handed to ShoppingCartAdapter, so it is cleared
     * and refilled in place and never reassigned.
     */
    private List<ShoppingEntity.ResultBean.SuccessBean> list = new ArrayList<>();
    /**
     * Expired items; shared with footAdapter in the same way, and its size is what gets reported
     * when the expired section is cleared.
     */
    private List<ShopLoseEntity.ResultBean.LoseBean> listfoot = new ArrayList<>();
    private ShoppingEntity shoppingEntity;
    private View footView;
    private LinearLayout ly_listclear, ly_tuijian;
    private IlistView footListView;
    private FootShopAdapter footAdapter;
    private DataHolder dataHolder;
    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * Sum of the num quantities of checked items, set by initShowMoney and passed to delShop after
     * a successful delete.
     */
    private int numNumber;//商品总数
    public View titleView;
    private TextView tvRight;
    private ViewHolder viewholder;
    private GridViewShopFoot gridViewShopFoot;
    private AllLockEntity allLockEntity;
    private List<CheckEntity> listChecked = new ArrayList<>();
    /**
     * Count of checked line items, not quantities; the bottom button's handler acts only when it
     * is above 0, and reloads reset it to 0.
     */
    private int allnum;
    /**
     * Total line items across all groups, compared with allnum to decide whether the select-all
     * box is ticked.
     */
    private int alllistsize;
    /**
     * Comma-joined IDs of checked items, built with a trailing comma that is trimmed before use.
     */
    private String ALLID = "";
    /**
     * Integer part of the checked total as a string, used only as an analytics value at checkout.
     */
    private String AllMONEY = "";
    private TextView tv_CleanAll;
    /**
     * Drives the bottom button and its label: 0 checks out, 1 deletes; switched by the title
     * action.
     */
    private int TYPE;//0结算 1删除
    /**
     * Public static handle to the most recently created instance, assigned in onActivityCreated.
     */
    public static FragmentShop intentce;
    private DialogLoading.Builder builderLoading;
    private DialogWidgetShow dialogWidget;
    public FragmentShopBinding binding;
    private View netWork;
    /**
     * Starts true; setStatusFalse clears it, which skips the status-bar spacer in initTitleBar and
     * makes every onResume refetch the cart.
     */
    private boolean isStatus = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**初始化率控件*/
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false);
        // Footer and header are inflated without a parent so they can later be attached to the
        // expandable list as footer and header views.
        footView = LayoutInflater.from(context).inflate(R.layout.listviewfoot_shop, null);
        titleView = LayoutInflater.from(context).inflate(R.layout.shop_list_title, null);

        // Footer children are looked up once here; later code only toggles their visibility and
        // sets their adapters.
        ly_listclear = (LinearLayout) footView.findViewById(R.id.ly_footclean);
        ly_tuijian = (LinearLayout) footView.findViewById(R.id.ly_gridview);
        gridViewShopFoot = (GridViewShopFoot) footView.findViewById(R.id.footgridview_shop);
        footListView = (IlistView) footView.findViewById(R.id.footlist_shop);
        tv_CleanAll = (TextView) footView.findViewById(R.id.tv_cleanall);
        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looked up in the host activity's layout rather than this fragment's; initGetData shows
        // it on a network failure and hides it on success.
        netWork = getActivity().findViewById(R.id.network);
        intentce = this;
        // Both holders are passed to the adapter and kept in step by the checkbox callbacks and
        // the select-all handler.
        dataHolder = new DataHolder();
        viewholder = new ViewHolder();
        /**初始化抬头*/
        initTitleBar();
        // Creates footAdapter and attaches the footer and header before setAdapter below;
        // initGetData's response handler calls footAdapter.
        initFootListView();
        /**填充数据*/
        shoppingCartAdapter = new ShoppingCartAdapter(this, list, dataHolder, viewholder);
        binding.shopExpandListView.setAdapter(shoppingCartAdapter);


        /**控件的点击事件*/
        initClick();

        /**随便看看*/
        initAlllock();
        initNetWork();
    }

    private void initNetWork() {
        // The retry button on the failure overlay reloads only the cart, not the recommendations.
        binding.networkFail.titleBar.removeLeft();
        binding.networkFail.titleBar.setCenterText("加载失败");
        binding.networkFail.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initGetData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-in users get pull-to-refresh; logged-out users get neither refresh nor the bottom
        // button.
        if (UserSession.checkLogin(context, false)) {//已经登录
            binding.swipeRefresh.setEnabled(true);
            // The flag defaults to true, so the first resume loads; it is cleared before fetching
            // so later resumes skip the reload until it is set true again.
            if (PreferenceCache.getInstance().getBoolean(PrefKeys.SHOP_REFRESH, true)) {//判断是否有数据需要刷新
                //设置不刷新
                PreferenceCache.getInstance().putBoolean(PrefKeys.SHOP_REFRESH, false);
                // Held disabled while loading; the response callbacks enable it again.
                binding.jiesOrDel.setEnabled(false);
                allnum = 0;
                initGetData();
            } else {
                // Enabled even with nothing checked; the click handler still needs allnum above 0
                // to act.
                binding.jiesOrDel.setEnabled(true);
            }
        } else {//未登录
            binding.jiesOrDel.setEnabled(false);
            binding.swipeRefresh.setEnabled(false);

        }

        // Independent of login and the refresh flag, so when both apply two cart requests are
        // sent.
        if (!isStatus) {
            initGetData();
        }
    }

    public void UpdateData() {
        initGetData();
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onGetEvent(ShopEvenType event) {
        // The list is cleared for every event type, but only type 1 triggers a reload.
        list.clear();
        if (event.getType() == 1) {
            initGetData();
        }
        EventBus.getDefault().cancelEventDelivery(event);
    }

    /**
     * Returns this so it can be chained when the fragment is built; it affects the title bar only
     * if called before onActivityCreated.
     */
    public FragmentShop setStatusFalse() {
        isStatus = false;
        return this;
    }


    private void initTitleBar() {
        // The loading dialog is built once and reused; it is shown at once only when the host
        // activity's intent has an "isLoad" extra.
        builderLoading = new DialogLoading.Builder(context);
        builderLoading.create();
        if (context.getIntent().getStringExtra("isLoad") != null) {
            builderLoading.show();
        }

        // The status-bar spacer gets its height only when the home activity's isStatus and this
        // fragment's isStatus are both true.
        if (HomeMainAcitivty.getInstance().isStatus && isStatus) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewTop.getLayoutParams();
            layoutParams.height = DisplayUtils.getStatusBarHeight();
            binding.viewTop.setLayoutParams(layoutParams);
        }
        binding.titleBar.removeLeft();
        binding.titleBar.removeRight();
        binding.titleBar.setCenterText("购物车");

        // The right title action is built in code; its text doubles as the mode flag, "编辑" (Edit)
        // in checkout mode and "完成" (Done) in delete mode.
        tvRight = new TextView(context);

        // Width 50dp with an 8dp right margin; the padding values are raw pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dp2px(50.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = DisplayUtils.dp2px(8.0F);
        tvRight.setLayoutParams(params);
        tvRight.setText("编辑");
        tvRight.setPadding(16, 16, 0, 16);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored when there are no purchasable groups.
                if (list.size() != 0) {
                    if (tvRight.getText().toString().equals("编辑")) {
                        tvRight.setText("完成");
                        // The adapter gets false when entering delete mode and true when
                        // returning, and the total row is hidden while deleting.
                        shoppingCartAdapter.setEditMode(false);
                        shoppingCartAdapter.notifyDataSetChanged();
                        binding.allHej.setVisibility(View.GONE);
                        TYPE = 1;//编辑
                    } else {
                        tvRight.setText("编辑");
                        shoppingCartAdapter.setEditMode(true);
                        shoppingCartAdapter.notifyDataSetChanged();
                        binding.allHej.setVisibility(View.VISIBLE);
                        TYPE = 0;//完成
                    }
                    /**重新显示合计和商品数量*/
                    initShowMoney();
                }
            }
        });

        binding.titleBar.addViewToRight(tvRight);

    }

    /**
     * 全选按钮和编辑隐藏
     */
    private void showAndGone(boolean isSelect) {
        // false disables and clears select-all and the button; true only enables them and ticks
        // nothing.
        tvRight.setEnabled(isSelect);
        binding.checkboxChose.setEnabled(isSelect);
        if (isSelect == false) {
            binding.jiesOrDel.setText("结算(" + "0" + ")");
            binding.checkboxChose.setChecked(false);
            binding.jiesOrDel.setEnabled(false);
        }
    }

    /**
     * 按钮们的点击事件
     */
    private void initClick() {
        // Pull-to-refresh reloads cart and recommendations; allnum is reset so a stale count
        // cannot pass the button check before the reload lands.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                builderLoading.show();
                allnum = 0;
                initGetData();
                initAlllock();
            }
        });

        // Returning true consumes group taps, so groups cannot be collapsed; initGetData expands
        // each one after loading.
        binding.shopExpandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        //全选按钮
        binding.checkboxChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when the click listener runs, so isChecked
                // gives the new state.
                if (list.size() != 0) {
                    if (binding.checkboxChose.isChecked()) {//勾选
                        dataHolder.setAllGroupAndChildChecked();
                        viewholder.setAllGroupAndChildChecked();

                    } else {//不勾选
                        dataHolder.setAllGroupAndChildUnChecked();
                        viewholder.setAllGroupAndChildUnChecked();
                    }
                    // After the bulk change the rows are redrawn and the totals recomputed.
                    shoppingCartAdapter.notifyDataSetChanged();
                    initShowMoney();
                }
            }
        });
//结算或删除
        binding.jiesOrDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checkout needs at least one checked item in checkout mode and uses the ID string
                // built by initShowMoney.
                if (allnum > 0 && TYPE == 0) {//去结算
                    Map<String, String> map = new HashMap<>();
                    map.put("money", AllMONEY);
                    MobclickAgent.onEventValue(context, "ShopCar_Settlement", map, 12000);
                    // Drops the trailing comma, e.g. "12,15," becomes "12,15"; the endsWith guard
                    // keeps a second tap from cutting an ID digit.
                    if (ALLID.endsWith(",")) {
                        ALLID = ALLID.substring(0, ALLID.length() - 1);
                    }
                    Intent intent = new Intent(context, SureOrderActivity.class);
                    intent.putExtra("id", ALLID);
                    startActivity(intent);
                } else if (allnum > 0 && TYPE == 1) {//移除宝贝

                    // The delete path rebuilds the IDs straight from dataHolder: checked items 3
                    // in one group and 7, 8 in another give "3,7,8," and then "3,7,8".
                    ALLID = "";
                    List<ShoppingEntity.ResultBean.SuccessBean> listRemoveCheck = dataHolder.getCheckedDataList();
                    for (int i = 0; i < listRemoveCheck.size(); i++) {//分类
                        for (int j = 0; j < listRemoveCheck.get(i).getData().size(); j++) {

                            ALLID = ALLID + listRemoveCheck.get(i).getData().get(j).getId() + ",";

                        }
                    }
                    ALLID = ALLID.substring(0, ALLID.length() - 1);
                    Log.e("allid", ALLID);
                    // Nothing is sent yet; the dialog's confirm button calls initDel with this ID
                    // string.
                    initShowDelDialog(ALLID, dataHolder.getCheckedDataList());//移除宝贝

                }
            }
        });
    }

    /**
     * 合计
     */
    public void initShowMoney() {
        // All accumulators are reset so the method can run again after any checkbox change.
        numNumber = 0;
        allnum = 0;
        ALLID = "";
        alllistsize = 0;
        // Iterated as groups whose data lists hold the checked items.
        final List<ShoppingEntity.ResultBean.SuccessBean> listCount = dataHolder.getCheckedDataList();

        // Money is summed as BigDecimal built from strings, so no binary rounding: price "19.90"
        // with num "3" adds 59.70 to 0.00.
        BigDecimal allmoney = new BigDecimal("0.00");
        for (int i = 0; i < listCount.size(); i++) {//分类
            for (int j = 0; j < listCount.get(i).getData().size(); j++) {//数量

                allnum++;
                ALLID = ALLID + listCount.get(i).getData().get(j).getId() + ",";

                String price = listCount.get(i).getData().get(j).getDiscount_price();
                String num = listCount.get(i).getData().get(j).getNum();

                // "" + price turns a null into "null", so such items add nothing to the money but
                // still count toward allnum and numNumber.
                if (!"null".equals("" + price)) {
                    allmoney = allmoney.add(new BigDecimal(price).multiply(new BigDecimal(num)));
                }
                // allnum counts lines and numNumber counts units: two checked items with num 2 and
                // 3 give allnum 2 and numNumber 5.
                numNumber += Integer.parseInt(num);
            }
        }
        // Counts every line item, checked or not, across all groups.
        for (int i = 0; i < list.size(); i++) {//分类
            for (int j = 0; j < list.get(i).getData().size(); j++) {
                alllistsize++;
            }
        }
        // The select-all box is ticked exactly when every line is checked, including when both
        // counts are 0.
        if (allnum == alllistsize) {
            binding.checkboxChose.setChecked(true);
        } else {
            binding.checkboxChose.setChecked(false);
        }

        binding.allMoney.setText("￥" + "" + allmoney.toString());
        // The sum starts at scale 2 and addition keeps the larger scale, so the string always has
        // a point; 59.70 yields "59".
        AllMONEY = allmoney.toString().substring(0, allmoney.toString().indexOf("."));
        if (allnum == 0) {//不能继续
            binding.jiesOrDel.setEnabled(false);
        } else {
            binding.jiesOrDel.setEnabled(true);
            // The button turns red once something is checked; the color is not reset here when the
            // count drops to 0.
            binding.jiesOrDel.setBackgroundColor(ContextCompat.getColor(context, R.color.app_color_text_rednew));
        }
        // The label follows the mode, e.g. "结算(2)" in checkout mode or "删除(2)" in delete mode.
        if (TYPE == 0) {
            binding.jiesOrDel.setText("结算(" + "" + allnum + ")");
        } else {
            binding.jiesOrDel.setText("删除(" + "" + allnum + ")");
        }
    }

    /**
     * 请求网络数据
     */
    private void initGetData() {
        // Disabled for the duration of the request; both callbacks enable it again.
        binding.jiesOrDel.setEnabled(false);
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.indexNewCardList, map, new ApiHelper.ApiCallback() {

            @Override
            public void onResponse(String content, String originResponse, int responseCode) {
                // A response arrived, so the network-failure overlay is hidden.
                netWork.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
                // Old rows are cleared and the adapter notified before parsing, so nothing stale
                // stays on screen if parsing fails.
                list.clear();
                listfoot.clear();
                dataHolder.updataData();//清空
                shoppingCartAdapter.notifyDataSetChanged();
                try {

                    // content must be an object with "success" and "lose" keys; a missing key
                    // throws JSONException, caught below.
                    JSONObject object = new JSONObject(content);
                    String success = object.get("success").toString();//成功
                    String lose = object.get("lose").toString();//失效
                    // "[]" is how an empty JSON array prints, so this detects an empty cart with
                    // no expired items and shows the empty-cart header.
                    if (success.equals("[]") && lose.equals("[]")) {//购物车无可购买无失效

                        // Guarded so the header is not added twice.
                        if (binding.shopExpandListView.getHeaderViewsCount() == 0) {
                            binding.shopExpandListView.addHeaderView(titleView);
                        }
                        ly_listclear.setVisibility(View.GONE);
                        tvRight.setVisibility(View.GONE);
                        showAndGone(false);
                        builderLoading.dismiss();

                    } else {//正常
                        // Purchasable or expired items exist, so the empty-cart header comes off;
                        // the title action and selection stay off until the success branch turns
                        // them on.
                        binding.shopExpandListView.removeHeaderView(titleView);
                        binding.rlList.setVisibility(View.VISIBLE);
                        tvRight.setVisibility(View.GONE);
                        showAndGone(false);

                        /**失效商品*/

                        if (!lose.equals("[]")) {
                            // Invalid items are parsed from content, while valid ones at 440
                            // come from originResponse.
                            ShopLoseEntity.ResultBean resultBean = new Gson().fromJson(content, ShopLoseEntity.ResultBean.class);

                            // The expired section is shown only when at least one expired item was
                            // parsed.
                            listfoot.addAll(resultBean.getLose());
                            ly_listclear.setVisibility(View.GONE);
                            if (listfoot.size() > 0) {
                                ly_listclear.setVisibility(View.VISIBLE);
                                footAdapter.notifyDataSetChanged();
                            }

                        } else {//没有失效商品
                            ly_listclear.setVisibility(View.GONE);
                            listfoot.clear();
                            footAdapter.notifyDataSetChanged();
                        }


                        /**正常商品*/
                        if (!success.equals("null")) {
                            // Only a JSON null prints as "null"; an empty array still takes this
                            // branch and yields no groups.
                            tvRight.setVisibility(View.VISIBLE);
                            showAndGone(true);
                            binding.rlBottom.setVisibility(View.VISIBLE);
                            // The full response is parsed as ShoppingEntity, and its
                            // result.success groups fill both the list and dataHolder.
                            shoppingEntity = new Gson().fromJson(originResponse, ShoppingEntity.class);
                            list.addAll(shoppingEntity.getResult().getSuccess());
                            // The screen returns to checkout mode with a zero total and count
                            // after every load.
                            tvRight.setText("编辑");
                            shoppingCartAdapter.setEditMode(true);
                            shoppingCartAdapter.notifyDataSetChanged();
                            binding.allMoney.setText("￥0.00");
                            binding.allHej.setVisibility(View.VISIBLE);
                            binding.jiesOrDel.setText("结算(0)");
                            binding.jiesOrDel.setEnabled(false);
                            TYPE = 0;//完成

                            dataHolder.setContentData(shoppingEntity.getResult().getSuccess());
                            // Every group is expanded, since group taps are consumed and cannot
                            // expand them.
                            for (int i = 0; i < shoppingEntity.getResult().getSuccess().size(); i++) {
                                binding.shopExpandListView.expandGroup(i);
                            }

                        } else {
                            list.clear();
                            shoppingCartAdapter.notifyDataSetChanged();
                            dataHolder.setListClean();
                        }
                        shoppingCartAdapter.notifyDataSetChanged();
                        // Enabled even though the count shows 0; the click handler still needs
                        // allnum above 0.
                        binding.jiesOrDel.setEnabled(true);
                        binding.shopExpandListView.setEnabled(true);
                        if (builderLoading != null)
                            builderLoading.dismiss();
                    }


                } catch (JSONException e) {
                    binding.jiesOrDel.setEnabled(true);
                    e.printStackTrace();
                    if (builderLoading != null)
                        builderLoading.dismiss();
                }

            }

            @Override
            public void onError(String error, String errorContent) {
                binding.jiesOrDel.setEnabled(true);
                binding.swipeRefresh.setRefreshing(false);
                // Only the exact error text "网络请求失败" (network request failed) shows the retry
                // overlay; any other error just hides it.
                if (error.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                }
                if (builderLoading != null) {
                    builderLoading.dismiss();
                }
                // The error text is always shown as a toast, whatever overlay state was chosen.
                Toast(error);
            }
        });
    }

    /**
     * 获取推荐数据
     */
    private void initAlllock() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.indexAllLook, map, new ApiHelper.ApiCallback() {

            @Override
            public void onResponse(String content, String originResponse, int responseCode) {


                // Both requests share the swipe spinner, so whichever returns first stops it.
                binding.swipeRefresh.setRefreshing(false);
                // The emptiness check is made on content, but originResponse is what gets parsed.
                if (!TextUtils.isEmpty(content) && !content.equals("[]")) {//数据不空

                    ly_tuijian.setVisibility(View.VISIBLE);
                    allLockEntity = new Gson().fromJson(originResponse, AllLockEntity.class);
                    // A new adapter is built on each load from the parsed result list.
                    gridViewShopFoot.setAdapter(new HotProductAdapter2(context, allLockEntity.getResult()));


                } else {
                    ly_tuijian.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error, String errorContent) {
                Toast(error);
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * 删除
     */
    private void initDel(final String id) {
        Map<String, String> map = new HashMap<>();
        // The comma-separated IDs go in one "id" parameter, e.g. "3,7,8".
        map.put("id", id);

        HttpPost(ApiUrls.indexDelCard, map, new ApiHelper.ApiCallback() {

            @Override
            public void onResponse(String content, String originResponse, int responseCode) {
                // numNumber still holds the quantity sum of the deleted items here; removeCheck
                // calls initShowMoney, which resets it, so this call has to come first.
                HomeMainAcitivty.getInstance().delShop(numNumber);
                // On success the checked rows are removed locally instead of refetching the cart.
                removeCheck();//删除了勾选数据
                shoppingCartAdapter.notifyDataSetChanged();
                dialogWidget.dismiss();


            }

            @Override
            public void onError(String error, String errorContent) {
                // On failure the whole cart is reloaded to match the server again.
                builderLoading.show();
                initGetData();
                dialogWidget.dismiss();

            }
        });
    }

    /**
     * 弹框
     */
    private void initShowDelDialog(final String id, List<ShoppingEntity.ResultBean.SuccessBean> listRet) {

        // A new dialog is built on each call and stored in dialogWidget so initDel's callbacks can
        // dismiss it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_have_title, null);
        dialogWidget = new DialogWidgetShow(context, view);
        TextView tv_title = (TextView) view.findViewById(R.id.dialog_title);
        TextView tv_detail = (TextView) view.findViewById(R.id.dialog_detail);
        Button btnleft = (Button) view.findViewById(R.id.dialog_left);
        Button btnRight = (Button) view.findViewById(R.id.dialog_right);
        tv_title.setText("提示");
        tv_detail.setText("确定删除所选商品？");
        btnleft.setText("取消");
        btnleft.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));

        btnRight.setText("删除");
        btnRight.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_rednew));

        btnleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWidget.dismiss();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open until the delete request returns; both callbacks dismiss
                // it.
                initDel(id);
            }
        });
        dialogWidget.show();
    }

    /**
     * 弹框
     */
    private void initCleanALLShop() {
        // Same dialog layout as the delete prompt, here asking to clear all expired items.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_have_title, null);
        dialogWidget = new DialogWidgetShow(context, view);
        TextView tv_title = (TextView) view.findViewById(R.id.dialog_title);
        TextView tv_detail = (TextView) view.findViewById(R.id.dialog_detail);
        Button btnleft = (Button) view.findViewById(R.id.dialog_left);
        Button btnRight = (Button) view.findViewById(R.id.dialog_right);
        tv_title.setText("提示");
        tv_detail.setText("确定清空失效宝贝？");
        btnleft.setText("取消");
        btnleft.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));

        btnRight.setText("确定");
        btnRight.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_rednew));

        btnleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWidget.dismiss();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                // Sent with no parameters; clearing the expired items is not tied to any
                // selection.
                HttpPost(ApiUrls.indexDelSx, map, new ApiHelper.ApiCallback() {

                    @Override
                    public void onResponse(String content, String originResponse, int responseCode) {
                        // listfoot.size() is read before initGetData's response clears listfoot,
                        // so it reports how many expired items were removed.
                        HomeMainAcitivty.getInstance().delShop(listfoot.size());
                        builderLoading.show();
                        initGetData();
                        dialogWidget.dismiss();
                    }

                    @Override
                    public void onError(String error, String errorContent) {
                        Toast(error);
                        dialogWidget.dismiss();
                    }
                });
            }
        });
        dialogWidget.show();
    }

    /**
     * 失效商品
     */
    private void initFootListView() {
        footAdapter = new FootShopAdapter(context, listfoot);
        // Both guards keep footer and header from being added twice to the same list.
        if (binding.shopExpandListView.getFooterViewsCount() == 0) {
            binding.shopExpandListView.addFooterView(footView);
        }

        if (binding.shopExpandListView.getHeaderViewsCount() == 0) {
            binding.shopExpandListView.addHeaderView(titleView);
        }
        // The inner list shows listfoot through footAdapter, which initGetData notifies after each
        // load.
        footListView.setAdapter(footAdapter);

        tv_CleanAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCleanALLShop();
            }
        });
    }

    @Override
    public void onChildChecked(int groupPosition, int childPosition) {
        // Each checkbox callback updates dataHolder and viewholder with the same positions so the
        // stored data and row state stay in step.
        dataHolder.setChildChecked(groupPosition, childPosition);
        viewholder.setChildChecked(groupPosition, childPosition);
    }

    @Override
    public void onChildUnChecked(int groupPosition, int childPosition) {
        dataHolder.setChildUnChecked(groupPosition, childPosition);
        viewholder.setChildUnChecked(groupPosition, childPosition);
    }

    @Override
    public void onGroupChecked(int groupPosition) {
        dataHolder.setGroupChecked(groupPosition);
        viewholder.setGroupChecked(groupPosition);
    }

    @Override
    public void onGroupUnChecked(int groupPosition) {
        dataHolder.setGroupUnChecked(groupPosition);
        viewholder.setGroupUnChecked(groupPosition);
    }

    /**
     * 移除已经勾选的
     */
    public void removeCheck() {
        // All checked items are flattened into one list before any removal starts.
        List<ShoppingEntity.ResultBean.SuccessBean.DataBean> checkedDataList = new ArrayList<>();
        for (int i = 0; i < dataHolder.getCheckedDataList().size(); i++) {
            for (int j = 0; j < dataHolder.getCheckedDataList().get(i).getData().size(); j++) {
                checkedDataList.add(dataHolder.getCheckedDataList().get(i).getData().get(j));
            }
        }
        // The loop bounds come from dataHolder while removals hit list, so both must hold the same
        // group objects in the same order.
        for (int i = 0; i < dataHolder.getGroupCount(); i++) {
            for (int j = 0; j < dataHolder.getGroupData(i).getData().size(); j++) {
                for (int m = 0; m < checkedDataList.size(); m++) {
                    if (list.get(i).getData().get(j).getId().equals(checkedDataList.get(m).getId())) {
                        //移除
                        list.get(i).getData().remove(j);
                        // 后面的元素前移一位，重新检查当前位置
                        j--;
                        // After a match the rest of the checked items are skipped for this
                        // position.
                        break;
                    }
                }
            }
        }
        // Groups left empty are removed from both list and dataHolder, and i steps back because
        // the following groups shift down.
        for (int i = 0; i < dataHolder.getGroupCount(); i++) {
            if (dataHolder.getGroupData(i).getData().size() == 0) {
                //移除
                list.remove(i);
                dataHolder.removeGroup(i);
                i--;
            }
        }
        shoppingCartAdapter.notifyDataSetChanged();
        if (list.size() == 0) {//购物车无可购买数据了
            // Once no purchasable groups remain, the empty-cart header is shown.
            binding.shopExpandListView.addHeaderView(titleView);
        }
        // Recomputes the count, quantity sum, money and ID string from what is left, so the button
        // label drops to 0 after a full delete.
        initShowMoney();

    }
}
