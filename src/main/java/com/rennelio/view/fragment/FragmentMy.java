/*
 * Builds the "my account" tab: a profile header, balance and order counters, a grid of feature
 * shortcuts and an endlessly paged product feed below them. On each resume, and on
 * pull-to-refresh, getUserInfo reloads the account, fills the header and badges, and only after
 * that fetches the shortcut grid. getlLike appends feed pages into hotlist, the list the grid
 * adapter reads, and page, isScroll and isSwipe track paging and refresh between the touch
 * listener and the request callbacks. Most click handlers first pass UserSession.checkLogin and
 * then open another activity, some using values from the last account response in entity.
 * onScrollChanged fades and restyles the title bar as the header scrolls away.
 */
package com.rennelio.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.rennelio.R;
import com.rennelio.adapter.listview.MainHotAdapter2;
import com.rennelio.adapter.listview.MyGridAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.FragmentMyBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.EditionEntity;
import com.rennelio.entity.MainHotListEntity;
import com.rennelio.entity.MyIndexEntity;
import com.rennelio.entity.UserInfoEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.chat.TIMUtil;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.AppInfo;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.AIShopping.AIShoppingActivity;
import com.rennelio.view.activity.ActitivtySet;
import com.rennelio.view.activity.BrowseHistoryActivity;
import com.rennelio.view.activity.BusinessArea.BusinessOrderListActivity;
import com.rennelio.view.activity.ByStages.StagesApplyMain;
import com.rennelio.view.activity.ByStages.StagesMain;
import com.rennelio.view.activity.CaptureActivity;
import com.rennelio.view.activity.CardExchange.CardExchangeMainActivity;
import com.rennelio.view.activity.CommRewardActivity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.EcardAndYuE.ECardAndYuEActivity;
import com.rennelio.view.activity.EnvironmentalProtection.EnvironmentalProtectionActivity;
import com.rennelio.view.activity.GiftCard.GiftCardMainActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.Live.LiveListActivity;
import com.rennelio.view.activity.Live.LivePushActivity;
import com.rennelio.view.activity.MessageCenterActivity;
import com.rennelio.view.activity.Moving.MovingCarMainActivity;
import com.rennelio.view.activity.Moving.MovingCodeAcitivty;
import com.rennelio.view.activity.Moving.MovingListActivity;
import com.rennelio.view.activity.MyCollectionActivity;
import com.rennelio.view.activity.MyConsumptionActivity;
import com.rennelio.view.activity.MyInfoActivity;
import com.rennelio.view.activity.MyMarketActivity;
import com.rennelio.view.activity.MyOrderActivity;
import com.rennelio.view.activity.MyOrderAllActivity;
import com.rennelio.view.activity.MyPropertyActivity;
import com.rennelio.view.activity.MyRecommendActivity;
import com.rennelio.view.activity.PayForLife.PayForLifeActivity;
import com.rennelio.view.activity.RedBoxNewActivity;
import com.rennelio.view.activity.UserHelpActivity;
import com.rennelio.view.activity.VipShareActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.custom.MyScrollView;
import com.rennelio.view.dialog.DialogNewVersion;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;

import org.json.JSONObject;

/**
 * Receives its own scroll callbacks through MyScrollView.ScrollViewListener, registered in
 * initTitleBar.
 */
public class FragmentMy extends BaseFragment implements MyScrollView.ScrollViewListener {
    private FragmentMyBinding binding;

    /**
     * Latest account response, null until the first successful getUserInfo; the grid, property,
     * gift and instalment handlers read it.
     */
    private UserInfoEntity entity;
    /**
     * Holds only the most recently parsed feed page; the accumulated items live in hotlist.
     */
    private MainHotListEntity LikeEntity;
    private CustomerServiceEntity.ResultBean serviceEntity;
    private MainHotAdapter2 hotListAdapter;

    /**
     * The same list instance is handed to hotListAdapter, so it is mutated in place and never
     * reassigned; getlLike appends or clears it and then notifies the adapter.
     */
    private List<MainHotListEntity.ResultBean> hotlist = new ArrayList<>();

    /**
     * Shortcut grid data; grid clicks index its list by the clicked position, so it must match
     * what the grid adapter was built from.
     */
    private MyIndexEntity indexEntity;

    /**
     * Zero-based feed page to request next; raised by the touch listener, rolled back on failure
     * or an empty page, reset to 0 by refresh.
     */
    private int page = 0;
    /**
     * True while a feed request is in flight, or after an empty page marked the end; the touch
     * listener only loads more while it is false.
     */
    private boolean isScroll = false;//是否滚动
    /**
     * Set by pull-to-refresh so the next feed response clears the old items before adding new
     * ones.
     */
    private boolean isSwipe = false;//是否下拉刷新

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding; every view reference in this class goes through binding,
        // so nothing may touch it before this runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initTitleBar must run before getlLike because it creates hotListAdapter, which the feed
        // response notifies.
        initTitleBar();
        initClick();
        getlLike();

        // The version check runs only on a fresh creation, not when the fragment is rebuilt from
        // saved state, so the update dialog is not shown again after recreation.
        if (savedInstanceState == null)
            getUpdataInfo();

        //我的商圈
        binding.shenfenImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(MyMarketActivity.class);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Account data is reloaded on every resume, so balances and badges reflect changes made in
        // the activities these clicks open.
        getUserInfo();

        // Re-enables the refresh gesture each time the fragment becomes visible.
        binding.swipeRefresh.setEnabled(true);
    }

    /**
     * 获取app版本
     */
    private void getUpdataInfo() {
        // The request has no parameters; the server works out the edition on its own.
        Map<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.userAndroidEdition, map, new ApiHelper.ApiCallback() {
            @Override
            public void onError(String error, String originResponse) {
            }

            @Override
            public void onResponse(String data, String result, int code) {
                Gson gson = new Gson();
                EditionEntity entity = gson.fromJson(result, EditionEntity.class);

                // Any mismatch between the installed version name and new_edition counts as an
                // update, not only a newer number; the set-icon dot and the update dialog are
                // shown together, otherwise the dot is hidden.
                if (!AppInfo.getVersionName(context).equals(entity.getResult().getNew_edition() + "")){//有新的版本
                    binding.ivTagSet.setVisibility(View.VISIBLE);

                    new DialogNewVersion.Builder(context).create(entity).show();
                } else
                    binding.ivTagSet.setVisibility(View.GONE);

            }
        });
    }

    //获取用户信息
    private void getUserInfo() {
        // The gift-card badge defaults to shown until rlGift's click stores false under GIFT_NEW.
        if (PreferenceCache.getInstance().getBoolean(PrefKeys.GIFT_NEW, true))//是否有新的礼品卡
            binding.ivNew.setVisibility(View.VISIBLE);
        else
            binding.ivNew.setVisibility(View.GONE);


        Map<String, String> map = new HashMap<>();
        HttpPost("https://jd.shop.example/appMessage/getAccount.html", map, new ApiHelper.ApiCallback() {
            @Override
            public void onError(String error, String originResponse) {
                // The refresh spinner is stopped in both callbacks so a failed pull does not leave
                // it spinning.
                binding.swipeRefresh.setRefreshing(false);

                Toast(error);
            }

            @Override
            public void onResponse(String data, String result, int code) {
                binding.swipeRefresh.setRefreshing(false);

                Gson gson = new Gson();
                entity = gson.fromJson(result, UserInfoEntity.class);


                binding.shenfenImage.setVisibility(View.VISIBLE);

                // The account name is pushed to the chat helpers before the view updates, so the
                // chat log-in and customer chat use the current user.
                TIMUtil.userName = entity.getResult().getName();
                TIMUtil.ensureLogin(null);
                //聊天接入
                SobotChatManager.getInstance().setUserName(entity.getResult().getName());
                // An empty name falls back to a log-in or register prompt, so a user without a
                // name still has a tappable label.
                if (!TextUtils.isEmpty(entity.getResult().getName()))
                    binding.nameText.setText(entity.getResult().getName());
                else
                    binding.nameText.setText("登录/注册");

                binding.relIdentity.setVisibility(View.VISIBLE);

                // Vip_type "1" is the ordinary level with padding and the commission entry hidden;
                // "2" and "3" remove the padding and show the entry. Any other value leaves the
                // previous header state and VIP flag unchanged.
                if (entity.getResult().getVip_type().equals("1")) {//普通
                    binding.relIdentity.setPadding(DisplayUtils.dp2px(8), DisplayUtils.dp2px(8), DisplayUtils.dp2px(8), DisplayUtils.dp2px(8));
                    binding.shenfenImage.setImageResource(R.mipmap.my_ordinary);
                    UserSession.setVip(false);
                    binding.rlCommReward.setVisibility(View.INVISIBLE);
                } else if (entity.getResult().getVip_type().equals("2")) {//vip
                    binding.relIdentity.setPadding(0, 0, 0, 0);
                    binding.shenfenImage.setImageResource(R.mipmap.my_vip);
                    binding.rlCommReward.setVisibility(View.VISIBLE);
                    UserSession.setVip(true);
                } else if (entity.getResult().getVip_type().equals("3")) {//svip
                    binding.relIdentity.setPadding(0, 0, 0, 0);
                    binding.shenfenImage.setImageResource(R.mipmap.my_svip);
                    binding.rlCommReward.setVisibility(View.VISIBLE);
                    UserSession.setVip(true);
                }

                // Only a null image uses the default head; an empty string is still handed to
                // LoadImage.
                if (entity.getResult().getImg() == null)
                    binding.imgTitle.setImageResource(R.mipmap.my_head);
                else
                    LoadImage(binding.imgTitle, entity.getResult().getImg());

                binding.tvProperty.setText(entity.getResult().getMoney());
                binding.tvCard.setText(entity.getResult().getEcard());
                binding.tvCollect.setText(entity.getResult().getSc_num() + "");
                binding.tvBalance.setText(entity.getResult().getBalance());
                binding.tvGift.setText(entity.getResult().getGift_balance());
                binding.tvRedbox.setText(entity.getResult().getHb_num());
                binding.tvFootprint.setText(entity.getResult().getLl_num());

                // Each order-status badge is shown with its count only when the server string is
                // not "0", so a count of "3" shows "3" and "0" hides the badge.
                if (!entity.getResult().getOrder_dfk().equals("0")) {
                    binding.tagOne.setVisibility(View.VISIBLE);
                    binding.tagOne.setText(entity.getResult().getOrder_dfk());
                } else
                    binding.tagOne.setVisibility(View.GONE);

                if (!entity.getResult().getOrder_dfh().equals("0")) {
                    binding.tagTwo.setVisibility(View.VISIBLE);
                    binding.tagTwo.setText(entity.getResult().getOrder_dfh());
                } else
                    binding.tagTwo.setVisibility(View.GONE);

                if (!entity.getResult().getOrder_dsh().equals("0")) {
                    binding.tagThree.setVisibility(View.VISIBLE);
                    binding.tagThree.setText(entity.getResult().getOrder_dsh());
                } else
                    binding.tagThree.setVisibility(View.GONE);

                if (!entity.getResult().getOrder_dpj().equals("0")) {
                    binding.tagFour.setVisibility(View.VISIBLE);
                    binding.tagFour.setText(entity.getResult().getOrder_dpj());
                } else
                    binding.tagFour.setVisibility(View.GONE);

                if (!entity.getResult().getOrder_shtk().equals("0")) {
                    binding.tagFive.setVisibility(View.VISIBLE);
                    binding.tagFive.setText(entity.getResult().getOrder_shtk());
                } else
                    binding.tagFive.setVisibility(View.GONE);

                // The message dot is cleared only when the server reports no unread messages and
                // the chat helper has zero unread; otherwise the dot is set on this fragment,
                // FragmentMain3 and the home activity together.
                if (entity.getResult().getRead().equals("0")
                        && SobotChatManager.getInstance().getUnreadCount(getActivity()) == 0) {
                    FragmentMain3.getFragmentMain().setMsgTag(false);
                    HomeMainAcitivty.getInstance().binding.ivMsgTag.setVisibility(View.GONE);
                    binding.ivTag.setVisibility(View.GONE);
                } else {
                    FragmentMain3.getFragmentMain().setMsgTag(true);
                    binding.ivTag.setVisibility(View.VISIBLE);
                    HomeMainAcitivty.getInstance().binding.ivMsgTag.setVisibility(View.VISIBLE);
                }


                Map<String, String> map1 = new HashMap<>();
                // The shortcut grid is requested only inside a successful account response, so if
                // the account call fails the grid keeps its previous contents.
                HttpPost(ApiUrls.indexNewMeIndexSs, map1, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String data, String result, int code) {
                        Gson gson = new Gson();
                        indexEntity = gson.fromJson(result, MyIndexEntity.class);

                        // A new adapter is built each time, replacing the grid contents with the
                        // latest list.
                        binding.gridViewTag.setAdapter(new MyGridAdapter(context, indexEntity.getResult().getList()));
                    }

                    @Override
                    public void onError(String error, String originResponse) {

                    }
                });


                // Yb_status "2" shows the available amount in dark 16sp text; any other value,
                // including null, shows the apply prompt in red 14sp.
                if (entity.getResult().getYb_status() != null && entity.getResult().getYb_status().equals("2")) {
                    binding.tvStages.setText(entity.getResult().getYb_money());
                    binding.tvStages.setTextColor(Color.parseColor("#333333"));
                    binding.tvStages.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else {
                    binding.tvStages.setText("立即申请");
                    binding.tvStages.setTextColor(Color.parseColor("#ff2742"));
                    binding.tvStages.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }

                // The session keeps phone, card number as user id, and name from this response for
                // other screens to use.
                UserSession.setUserPhone(entity.getResult().getMobile());
                UserSession.setUserId(entity.getResult().getCard_number());
                UserSession.setUserName(entity.getResult().getName());
            }
        });
    }

    //获取猜你喜欢
    private void getlLike() {
        Map<String, String> map = new HashMap<>();
        // The page number goes as a string, e.g. page 2 is sent as "2".
        map.put("page", "" + page);
        // Set before the request so the touch listener cannot start a second one for the same
        // page.
        isScroll = true;
        HttpPost(ApiUrls.indexLikeForUser, map, new ApiHelper.ApiCallback() {
            @Override
            public void onError(String error, String originResponse) {
                // On failure the page counter is rolled back and the guard released, so the next
                // swipe near the bottom asks for the same page again.
                if (page > 0)
                    page--;
                isScroll = false;
            }

            @Override
            public void onResponse(String data, String result, int code) {
                Gson gson = new Gson();
                LikeEntity = gson.fromJson(result, MainHotListEntity.class);

                // A refresh replaces the feed: the old items and the no-more footer are cleared
                // only once the first new page has arrived, so the list is not blank while
                // waiting.
                if (isSwipe) {
                    isSwipe = false;
                    binding.viewNoMore.setVisibility(View.GONE);
                    hotlist.clear();
                }

                // An empty page after the first means the end of the feed: page goes back to the
                // last real page and isScroll stays true, so no more loads happen until a refresh
                // resets page and isScroll. An empty first page falls through and adds an empty
                // result.
                if (data.equals("[]") && page != 0) {
                    page--;
                    isScroll = true;
                    binding.viewNoMore.setVisibility(View.VISIBLE);
                } else {
                    hotlist.addAll(LikeEntity.getResult());
                    hotListAdapter.notifyDataSetChanged();

                    // The guard is released in a runnable posted to the grid rather than here, so
                    // it clears on a later pass of the main loop after this callback has returned.
                    binding.gridView.post(new Runnable() {
                        @Override
                        public void run() {
                            isScroll = false;
                        }
                    });
                }
            }
        });
    }

    //联系客服
    private void getCustomServiceInfo() {
        // Called on each customer-service tap; the chat opens only after the response arrives, and
        // on error nothing happens.
        Map<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.userGetUserInfo, map, new ApiHelper.ApiCallback() {
            @Override
            public void onError(String error, String originResponse) {
            }

            @Override
            public void onResponse(String data, String result, int code) {
                Gson gson = new Gson();
                CustomerServiceEntity entity = gson.fromJson(result, CustomerServiceEntity.class);

                // The result is kept in serviceEntity and passed straight to the chat manager to
                // start the conversation.
                serviceEntity = entity.getResult();

                SobotChatManager.getInstance().startChat(context, serviceEntity);
            }
        });
    }

    /**
     * The view must sit in a LinearLayout, since its layout params are cast to
     * LinearLayout.LayoutParams.
     */
    private void setHight(View view, int height) {
        LinearLayout.LayoutParams brandLp = (LinearLayout.LayoutParams) view.getLayoutParams();
        brandLp.height = height;
        view.setLayoutParams(brandLp);
    }

    private void initTitleBar() {
        // Posted so the scroll runs after layout, nudging the view 20 px down from the top.
        binding.scrollView.post(new Runnable() {
            public void run() {
                binding.scrollView.smoothScrollTo(0, 20);
            }
        });

        hotListAdapter = new MainHotAdapter2(context, hotlist, true);
        binding.gridView.setAdapter(hotListAdapter);

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.relIdentity.getLayoutParams();
        // The identity badge's bottom margin scales with screen width, e.g. a 1080 px wide screen
        // gives (int)(0.14583333 × 1080) = 157 px.
        params1.setMargins(0, 0, 0, (int)(0.14583333f * DisplayUtils.getScreenWidth()));
        binding.relIdentity.setLayoutParams(params1);

        binding.scrollView.setScrollViewListener(this);

        binding.relTitle.setVisibility(View.VISIBLE);

        // Pull-to-refresh resets paging and reloads both the account and page 0 of the feed;
        // isSwipe makes that feed response clear the old list first.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                page = 0;
                getUserInfo();
                getlLike();
            }
        });

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) binding.relTitle.getLayoutParams();
        // The title bar covers the status bar plus a 48dp bar, so its content sits below the
        // status bar.
        params2.height = DisplayUtils.getStatusBarHeight() + DisplayUtils.dp2px(48);
        binding.relTitle.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) binding.relMyInfo.getLayoutParams();
        // The header height is proportional to screen width, e.g. 0.4375 × 1080 = 472 px;
        // onScrollChanged uses this height to compute the fade.
        params3.height = (int) (0.4375f * DisplayUtils.getScreenWidth());
        binding.relMyInfo.setLayoutParams(params3);

        //判断scrollview是否滚动到了底部
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (binding.scrollView.getScrollY() == 0){

                }
                // Loads more when the scroll position comes within 300dp of the end of the
                // content. Example: content 5000 px, viewport 1800 px and 300dp = 900 px give a
                // threshold of 2300, so scrollY 2400 triggers the next page while isScroll is
                // false.
                if ((binding.scrollView.getChildAt(0).getHeight() - binding.scrollView.getHeight() - DisplayUtils.dp2px(300) < binding.scrollView.getScrollY())
                        && !isScroll) {// 防止多次调用“加载服务器数据方法”
                    // The guard is set here as well as in getlLike, because the touch listener
                    // fires for every move event.
                    isScroll = true;
                    page++;// 第几页
                    // 判断是否滚动到底部
                    getlLike();
                }
                // Returning false lets the scroll view still handle the touch and scroll normally.
                return false;
            }
        });

        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes hotlist directly, which the adapter displays in the same
                // order.
                StartActivity(CommodityDetailsActivity.class, "id", hotlist.get(position).getId());

            }
        });
    }

    private void initClick() {
        //点击回顶部
        binding.topBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back-to-top bar jumps straight to the top; it is only visible once scrolled
                // far down (see onScrollChanged).
                binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        //打开商圈管理后台
        binding.linReward1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(BusinessOrderListActivity.class);
            }
        });

        binding.gridViewTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid clicks are ignored until an account response has set entity, since some
                // cases read from it.
                if (null == entity)
                    return;
                // The clicked item's type string picks the destination; every case except "5" and
                // the default requires a logged-in user, and checkLogin(context, true) returning
                // false stops the click.
                final MyIndexEntity.ResultBean.ListBean bean = indexEntity.getResult().getList().get(position);
                switch (bean.getType()) {
                    case "1":
                        if (!UserSession.checkLogin(context, true))
                            return;

                        StartActivity(MyRecommendActivity.class);
                        break;
                    case "2":
                        if (!UserSession.checkLogin(context, true))
                            return;

                        StartActivity(CardExchangeMainActivity.class);
                        break;
                    case "3":
                        if (!UserSession.checkLogin(context, true))
                            return;

                        StartActivity(BrowseHistoryActivity.class);
                        break;
                    case "4":
                        if (!UserSession.checkLogin(context, true))
                            return;

                        StartActivity(MyCollectionActivity.class);
                        break;
                    case "5":
                        StartActivity(UserHelpActivity.class);
                        break;
                    case "6":
                        if (!UserSession.checkLogin(context, true))
                            return;

                        StartActivity(WebViewActivity.class, "url", bean.getBanner_url());
                        break;
                    case "7":
                        if (!UserSession.checkLogin(context, true))
                            return;

                        StartActivity(MyConsumptionActivity.class);
                        break;
                    case "8":
                        if (!UserSession.checkLogin(context, true))
                            return;
                        // A positive count opens the list; otherwise apply_code picks the screen:
                        // any value other than "0" opens the code screen, and "0" opens the main
                        // screen with that code as the isApply extra.
                        if (Integer.parseInt(bean.getNum()) > 0)
                            StartActivity(MovingListActivity.class);
                        else {
                            if (!entity.getResult().getApply_code().equals("0"))
                                StartActivity(MovingCodeAcitivty.class);
                            else
                                StartActivity(MovingCarMainActivity.class, "isApply", entity.getResult().getApply_code());
                        }
                        break;
                    case "9":
                        if (!UserSession.checkLogin(context, true))
                            return;

                        StartActivity(CommRewardActivity.class);
                        break;
                    case "10":
                        if (!UserSession.checkLogin(context, true))
                            return;

                        // Is_rokid "1" sends the user to AIShoppingActivity; any other value opens
                        // the item's banner URL in the web view.
                        if (entity.getResult().getIs_rokid().equals("1")) {
                            StartActivity(AIShoppingActivity.class);
                            return;
                        }

                        StartActivity(WebViewActivity.class, "url", bean.getBanner_url());
                        break;
                    case "11":
                        if (!UserSession.checkLogin(context, true))
                            return;

                        StartActivity(RedBoxNewActivity.class);
                        break;
                    case "20":
                        if (!UserSession.checkLogin(context, true))
                            return;

                        StartActivity(BusinessOrderListActivity.class);
                        break;
                    case "22":
                        if (!UserSession.checkLogin(context, true))
                            return;

                        StartActivity(PayForLifeActivity.class);
                        break;
                    case "23":
                        if (!UserSession.checkLogin(context, true))
                            return;

                        StartActivity(CaptureActivity.class, "type", "4");
                        break;
                    case "25":
                        if (!UserSession.checkLogin(context, true))
                            return;

                        StartActivity(VipShareActivity.class);
                        break;
                    case "27":
                        if (!UserSession.checkLogin(context, true))
                            return;

                        StartActivity(LivePushActivity.class);
                        break;
                    case "28":
                        if (!UserSession.checkLogin(context, true))
                            return;

                        StartActivity(LiveListActivity.class);
                        break;
                    case "30":
                        if (!UserSession.checkLogin(context, true))
                            return;

                        StartActivity(EnvironmentalProtectionActivity.class);
                        break;
                    default:
                        // Unknown types open the item's banner URL in a web view, with its share
                        // title, content and image as extras; no log-in check applies here.
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", bean.getBanner_url());
                        intent.putExtra("title", bean.getShare_title());
                        intent.putExtra("content", bean.getShare_content());
                        intent.putExtra("img", bean.getShare_img());
                        startActivity(intent);
                        break;
                }
            }
        });

        binding.relSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActitivtySet.class);
            }
        });

        binding.rlHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(UserHelpActivity.class);
            }
        });

        //品牌信息
        binding.rlPingpai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserSession.checkLogin(context, true))
                    return;

                // The current session token is added to the page URL so the web page sees the
                // logged-in user.
                StartActivity(WebViewActivity.class, "url", "https://api.shop.example/?c=help&a=ShopsLocated&token=" + UserSession.getToken());
            }
        });

        binding.imgTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(MyInfoActivity.class);
            }
        });

        binding.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(MyInfoActivity.class);
            }
        });

        binding.rlRedbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(RedBoxNewActivity.class);
            }
        });

        binding.rlMyCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(MyCollectionActivity.class);
            }
        });

        binding.rlMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(MyOrderAllActivity.class);
            }
        });

        binding.rlMyKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                getCustomServiceInfo();
            }
        });

        binding.rlFootprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(BrowseHistoryActivity.class);
            }
        });

        binding.rlJl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(MyConsumptionActivity.class);
            }
        });

        binding.rlMyRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(MyRecommendActivity.class);
            }
        });

        binding.rlProperty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                // Property needs the loaded account because it passes total money and balance as
                // string extras; without account data the tap does nothing.
                if (entity == null || entity.getResult() == null)
                    return;
                Intent intent = new Intent(context, MyPropertyActivity.class);
                intent.putExtra("all", entity.getResult().getMoney() + "");
                intent.putExtra("yue", entity.getResult().getBalance() + "");
                startActivity(intent);
            }
        });

        binding.rlGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                if (entity == null || entity.getResult() == null)
                    return;

                // Clearing GIFT_NEW hides the new-gift-card badge from the next getUserInfo
                // onward, which runs on the next resume.
                PreferenceCache.getInstance().putBoolean(PrefKeys.GIFT_NEW, false);

                StartActivity(GiftCardMainActivity.class, "money", entity.getResult().getGift_balance());
            }
        });

        binding.rlCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(ECardAndYuEActivity.class);
            }
        });

        binding.rlBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(ECardAndYuEActivity.class);
            }
        });

        binding.rlCommReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(CommRewardActivity.class);
            }
        });

        //分期提现
        binding.rlStages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                // The instalment screen depends on the live status from the server, so it is
                // fetched on each tap instead of using the cached yb_status.
                getYBStatus();
            }
        });

        //消息
        binding.ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(MessageCenterActivity.class);
            }
        });

        binding.relOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(MyOrderActivity.class, "info", "1");
            }
        });

        binding.relTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(MyOrderActivity.class, "info", "2");
            }
        });

        binding.relThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(MyOrderActivity.class, "info", "3");
            }
        });

        binding.relFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(MyOrderActivity.class, "info", "4");
            }
        });

        binding.relFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.checkLogin(context, true))
                    return;

                StartActivity(MyOrderActivity.class, "info", "5");
            }
        });
    }

    /**
     * 获取分期付款信息
     */
    private void getYBStatus() {
        // Sends an empty parameter map; the status comes back under result.status.
        HttpPost(ApiUrls.usechantApplyStatus, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onError(String error, String originResponse) {
                Toast(error);
            }

            @Override
            public void onResponse(String data, String result, int code) {
                try {
                    JSONObject jsonObject = new JSONObject(result).getJSONObject("result");
                    // Statuses "0", "1", "3" and "-1" all open the application screen; "2"
                    // branches on the mark key; any other status does nothing.
                    switch (jsonObject.getString("status")) {
                        case "0":
                            StartActivity(StagesApplyMain.class);
                            break;
                        case "1":
                            StartActivity(StagesApplyMain.class);
                            break;
                        case "2":
                            // When "mark" is absent the application page opens. The URL comes
                            // from the last account response held in entity.
                            if (jsonObject.has("mark")) {
                                StartActivity(StagesMain.class, "url", entity.getResult().getYb_url());
                            } else {
                                StartActivity(StagesApplyMain.class);
                            }
                            break;
                        case "3":
                            StartActivity(StagesApplyMain.class);
                            break;
                        case "-1":
                            StartActivity(StagesApplyMain.class);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    Toast(e.getMessage());
                }
            }
        });
    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Fade progress is the scroll offset over the header height less the title bar height.
        // Example: header 472 px and title bar 220 px give 252, so y = 126 gives 0.5.
        float top = (float) y / (binding.relMyInfo.getHeight() - binding.relTitle.getHeight());

        // The title background's opacity follows that progress, showing more of it as the header
        // scrolls out.
        binding.viewTopBg.setAlpha(top);

        // Past 0.9 (about y = 227 in the example) the title text appears and the icons and badges
        // switch to their scrolled-style images; below that the header-style images come back.
        if (top > 0.9f) {
            binding.tvMy.setVisibility(View.VISIBLE);
            binding.topView.setVisibility(View.VISIBLE);

            binding.ivSet.setImageResource(R.mipmap.my_set_slide);
            binding.ivMsg.setImageResource(R.mipmap.my_news_slide);
            binding.ivTag.setBackgroundResource(R.drawable.bg_radiu360_red);
            binding.ivTagSet.setBackgroundResource(R.drawable.bg_radiu360_red);
        } else {
            binding.tvMy.setVisibility(View.GONE);
            binding.topView.setVisibility(View.GONE);

            binding.ivSet.setImageResource(R.mipmap.my_set);
            binding.ivMsg.setImageResource(R.mipmap.my_news);
            binding.ivTag.setBackgroundResource(R.drawable.bg_radiu360_gray_white);
            binding.ivTagSet.setBackgroundResource(R.drawable.bg_radiu360_gray_white);
        }

        // The back-to-top bar appears only after scrolling more than three times that span, e.g. y
        // > 756 in the example.
        if (top > 3.0f) {
            binding.topBar.setVisibility(View.VISIBLE);
        } else {
            binding.topBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards permission results to PermissionGen, which dispatches them to this fragment's
        // annotated success or failure methods.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
