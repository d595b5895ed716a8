/*
 * Drives the forest tab. A stimulus request fills the reward counters and, on success, triggers
 * the energy-list request, whose response sets the avatar, the energy drops in the water widget,
 * the stored energy total and the first rotating tip. Tapping a drop claims it and adds its energy
 * locally, and planting converts full 100 g units into trees; both refresh the tree state through
 * judgeCanTree. The energy total, the tip list and one shared CountDownTimer are the state these
 * paths share, and the timer hides the tip icon six seconds after it is last shown.
 * Pull-to-refresh and updata both rerun the data load and the water listeners.
 */
package com.rennelio.view.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.adapter.listview.RewardListAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.PrefKeys;
import com.rennelio.databinding.ForestFragmentBinding;
import com.rennelio.entity.EncourageFirstEntity;
import com.rennelio.entity.JXRBEntity;
import com.rennelio.entity.WaterFrameEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.BackShopActivity;
import com.rennelio.view.activity.LoginActivity;
import com.rennelio.view.activity.MyLuckyTreeNewActivity;
import com.rennelio.view.activity.MySeedsActivity;
import com.rennelio.view.activity.PayForLife.EnergyRecordsActivity;
import com.rennelio.view.activity.TodayEncourageActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.activity.ZhuanYuEActivity;
import com.rennelio.view.activity.coin.CoinMainActivity;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.custom.waterView.WaterFlake;
import com.rennelio.view.custom.waterView.WaterModel;
import com.rennelio.view.dialog.DialogDefault;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;

/**
 * Forest tab showing energy, trees and reward counts. The last instance that reached
 * onActivityCreated is kept in the static field until it is destroyed, and updata() reloads it.
 */
public class FragmentForest extends BaseFragment {
    public static FragmentForest fragmentForest;

    /**
     * Set in onCreateView. Every other method reaches its views through it, so none of them may
     * run before the layout is inflated.
     */
    private ForestFragmentBinding binding;
    private EncourageFirstEntity encourageFirstEntity;
    private JXRBEntity entity;
    private RewardListAdapter rewardAdapter;
    private View viewfoot;
    /**
     * Holds the drops shown by the water widget. It is cleared and refilled on each energy-list
     * response, so it holds only the latest server list.
     */
    private List<WaterModel> mModelList = new ArrayList<>();
    /**
     * Every read casts it with (float), which unboxes it. Storing any other boxed type would throw
     * ClassCastException at the next read.
     */
    private Object energyNum = 0f;//当前能量(g)，以 Float 存放
    private CountDownTimer countDownTimer;
    /**
     * initMsginfo fills it with nine maps: "res" holds an image resource id and "px" holds the tip
     * icon's right margin. setMsg walks the list by index.
     */
    private List<Map<String, Integer>> msgList = new ArrayList<>();//消息提示


    /**
     * Inflates without attaching to the container (false), because the fragment manager adds the
     * returned root itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forest, container, false);
        return binding.getRoot();
    }

    /**
     * Public reload, reached through the static handle. It reruns the data requests and the water
     * listeners but not initMsginfo or initListener, whose earlier state is kept.
     */
    public void updata() {
        initGetData();
        initWater();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer instance may have replaced the static field after this one, so it is cleared
        // only while it still points here.
        if (fragmentForest == this) {
            fragmentForest = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assigned before the requests start, so updata() calls from elsewhere reach this instance
        // as soon as it exists.
        fragmentForest = this;
        // The requests go out before initMsginfo fills msgList. setMsg, reached from the
        // energy-list response, reads that list.
        initGetData();
        initWater();
        initMsginfo();
        initListener();
    }

    /**
     * Hides the tip icon and rebuilds msgList from empty, so a second call does not append
     * duplicate entries.
     */
    private void initMsginfo() {
        binding.msgIcon.setVisibility(View.GONE);
        msgList.clear();
        Map<String, Integer> map = new HashMap<>();
        map.put("res", R.mipmap.forest_text_a);
        // The "px" value becomes the icon's rightMargin in setMsg. Negative entries such as -100
        // shift it in the opposite direction to the positive ones.
        map.put("px", DisplayUtils.dp2px(100f));
        msgList.add(map);

        Map<String, Integer> map1 = new HashMap<>();
        map1.put("res", R.mipmap.forest_text_b);
        map1.put("px", DisplayUtils.dp2px(-100f));
        msgList.add(map1);

        Map<String, Integer> map2 = new HashMap<>();
        map2.put("res", R.mipmap.forest_text_c);
        map2.put("px", DisplayUtils.dp2px(80f));
        msgList.add(map2);

        Map<String, Integer> map3 = new HashMap<>();
        map3.put("res", R.mipmap.forest_text_d);
        map3.put("px", DisplayUtils.dp2px(0f));
        msgList.add(map3);

        Map<String, Integer> map4 = new HashMap<>();
        map4.put("res", R.mipmap.forest_text_e);
        map4.put("px", DisplayUtils.dp2px(50f));
        msgList.add(map4);

        Map<String, Integer> map5 = new HashMap<>();
        map5.put("res", R.mipmap.forest_text_f);
        map5.put("px", DisplayUtils.dp2px(-50f));
        msgList.add(map5);

        Map<String, Integer> map6 = new HashMap<>();
        map6.put("res", R.mipmap.forest_text_g);
        map6.put("px", DisplayUtils.dp2px(50f));
        msgList.add(map6);

        Map<String, Integer> map7 = new HashMap<>();
        map7.put("res", R.mipmap.forest_text_h);
        map7.put("px", DisplayUtils.dp2px(70f));
        msgList.add(map7);

        Map<String, Integer> map8 = new HashMap<>();
        map8.put("res", R.mipmap.forest_text_i);
        map8.put("px", DisplayUtils.dp2px(-70f));
        msgList.add(map8);
    }

    private void initListener() {
        viewfoot = View.inflate(getActivity(), R.layout.view_nomore, null);
        binding.strategyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=help&a=dora_tree");
            }
        });
        binding.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(EnergyRecordsActivity.class);

            }
        });
        binding.coinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(CoinMainActivity.class);
            }
        });
        binding.sportIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks only for BODY_SENSORS. Request code 6 is the value the permission result
                // callback receives for this request.
                PermissionGen.with(context)
                        .addRequestCode(6)
                        .permissions(Manifest.permission.BODY_SENSORS)
                        .request();

            }
        });
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // initClick later sets a new listener on the same button that opens LoginActivity,
                // replacing this one. Until the first stimulus response, a tap only runs
                // checkLogin with true.
                if (!UserSession.checkLogin(context, true)) {
                    return;
                }
            }
        });
        binding.withdrawLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(BackShopActivity.class);
            }
        });
        initListItemClick();
    }


    private void initListItemClick() {
        binding.rewardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each extra reads entity's result at the tapped position. Any exception there,
                // such as a null entity or an out-of-range position, is caught, and the tap then
                // opens nothing.
                try {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", entity.getResult().get(position).getBanner_url());
                    intent.putExtra("title", entity.getResult().get(position).getShare_title());
                    intent.putExtra("content", entity.getResult().get(position).getShare_content());
                    intent.putExtra("img", entity.getResult().get(position).getShare_img());
                    startActivity(intent);
                } catch (Exception e) {

                }

            }
        });
        binding.rewardList.setFocusable(false);


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The framework can call this before onCreateView, while binding is still null, so the
        // view work is skipped in that case.
        if (isVisibleToUser && binding != null) {
            if (UserSession.checkLogin(context, false)) {
                binding.loginLayout.setVisibility(View.GONE);
            } else {
                binding.loginLayout.setVisibility(View.VISIBLE);
            }
            binding.msgIcon.setVisibility(View.VISIBLE);
            // This timer field is shared with setMsg. Cancelling the old timer first means only
            // the newest one hides the icon, so a stale timer cannot hide a tip that was just
            // shown.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Runs 6000 ms with 1000 ms ticks, and onTick does nothing. Its only effect is hiding
            // the tip icon six seconds after the tab becomes visible.
            countDownTimer = new CountDownTimer(6000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    binding.msgIcon.setVisibility(View.GONE);
                }
            }.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so the login overlay matches the current session. msgText is
        // touched only when logged in; its preference defaults to true, so it shows until the flag
        // is stored as false.
        if (UserSession.checkLogin(context, false)) {
            binding.loginLayout.setVisibility(View.GONE);
            if (PreferenceCache.getInstance().getBoolean(PrefKeys.ENCOURAGE_NOTE, true)) {
                binding.msgText.setVisibility(View.VISIBLE);
            } else {
                binding.msgText.setVisibility(View.GONE);
            }
        } else {
            binding.loginLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initWater() {
        // initWater runs again on every refresh. setOnClickListener replaces the previous
        // listener, so repeated calls do not stack handlers.
        binding.treeShoveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //===种树确认框
                DialogDefault.Builder builder = new DialogDefault.Builder(getActivity());
                builder.setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int pos) {
                        builder.dismiss();
                        stockTree();
                    }
                });
                builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int pos) {
                        builder.dismiss();
                    }
                });
                // The plantable count is the energy divided by 100, truncated by the int cast: 250
                // g gives 2 and 99.5 g gives 0. judgeCanTree disables this button below 100 g.
                builder.setMessage("100g能量种一颗幸运树，当前可种" + (int) ((float) energyNum / 100) + "棵，\n是否确定？");
                builder.setTitle("").create().show();
            }
        });
        // Each tapped drop is claimed through receiveEnergy. The local total changes only in that
        // request's success callback.
        binding.waterFlake.setOnWaterItemListener(new WaterFlake.OnWaterItemListener() {
            @Override
            public void onItemClick(WaterModel waterModel) {
                receiveEnergy(waterModel);
            }
        });
    }

    /**
     * Shows the total and derives the plant button state and the tree image from energyNum. It is
     * called after every change to energyNum: the list load, a claim and a planting.
     */
    private void judgeCanTree() {
        binding.treeNlText.setText(energyNum + "g");
        // Below 100 g the button is disabled with bg_tree_right. From 100 g up it is enabled with
        // bg_tree_right_press.
        if ((float) energyNum < 100) {
            binding.treeShoveText.setEnabled(false);
            binding.treeShoveText.setBackgroundResource(R.drawable.bg_tree_right);
        } else {
            binding.treeShoveText.setEnabled(true);
            binding.treeShoveText.setBackgroundResource(R.drawable.bg_tree_right_press);
        }
        binding.treeIcon.setVisibility(View.VISIBLE);
        // The image is chosen by band: 0 gives forest_a, (0,20] forest_b, (20,70] forest_c and
        // (70,100] forest_d, so 45 g shows forest_c. Above 100 g or below 0, no branch matches and
        // the image from an earlier call stays.
        if ((float) energyNum == 0) {
            binding.treeIcon.setImageResource(R.mipmap.forest_a);
        } else if ((float) energyNum > 0 && (float) energyNum <= 20) {
            binding.treeIcon.setImageResource(R.mipmap.forest_b);
        } else if ((float) energyNum > 20 && (float) energyNum <= 70) {
            binding.treeIcon.setImageResource(R.mipmap.forest_c);
        } else if ((float) energyNum > 70 && (float) energyNum <= 100) {
            binding.treeIcon.setImageResource(R.mipmap.forest_d);
        }
    }

    /**
     * 能量列表
     */
    private void getWaterList() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.livingPayNlList, map, new ApiHelper.ApiCallback() {

            @Override
            public void onResponse(String content, String response, int responseCode) {
                // Parsed from the response argument, unlike initGetData, which parses content.
                WaterFrameEntity entity = new Gson().fromJson(response, WaterFrameEntity.class);
                // Cleared before refilling, so a response without a list leaves the widget empty
                // rather than showing the old drops.
                mModelList.clear();
                if (entity.getResult() != null && entity.getResult().getList() != null) {
                    mModelList.addAll(entity.getResult().getList());
                }
                if (entity.getResult() == null || entity.getResult().getHead_img() == null) {

                    binding.logo.setImageResource(R.mipmap.my_head);
                } else {
                    LoadImage(binding.logo, entity.getResult().getHead_img());
                }
                // Energy is replaced only when a result exists. Otherwise the previous total
                // stays, and judgeCanTree redraws it unchanged.
                if (entity.getResult() != null) {
                    energyNum = Float.parseFloat(entity.getResult().getNum());
                }
                judgeCanTree();
                binding.waterFlake.setModelList(mModelList, binding.backgroundView);
                // Each successful list load restarts the tip rotation at the first entry and
                // restarts its six-second hide timer.
                setMsg(0);
            }

            @Override
            public void onError(String message, String response) {
                binding.logo.setImageResource(R.mipmap.my_head);
                Toast(message);
            }
        });
    }

    /**
     * 领取能量
     */
    private void receiveEnergy(final WaterModel waterModel) {
        Map<String, String> map = new HashMap<>();
        map.put("id", waterModel.getId());
        HttpPost(ApiUrls.livingPayGetNl, map, new ApiHelper.ApiCallback() {

            @Override
            public void onResponse(String content, String response, int responseCode) {
                // On success the drop's nl value is added to the local total instead of reloading
                // the list. For example, 85 g plus a 20 g drop gives 105 g, which enables
                // planting.
                energyNum = (float) energyNum + Float.parseFloat(waterModel.getNl());
                judgeCanTree();
            }

            @Override
            public void onError(String message, String response) {
                Toast(message);
            }
        });
    }

    /**
     * 种树
     */
    private void stockTree() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.livingPayNlToTree, map, new ApiHelper.ApiCallback() {

            @Override
            public void onResponse(String content, String response, int responseCode) {
                // After a successful planting, only the remainder below 100 is kept locally: 250 g
                // leaves 50 g, and 99 g stays 99 g.
                energyNum = (float) energyNum % 100;
                judgeCanTree();
            }

            @Override
            public void onError(String message, String response) {
                Toast(message);
            }
        });
    }

    /**
     * api请求
     */
    private void initGetData() {
        // The stimulus data is parsed from the content argument of the callback, not from response.
        HttpPost("http://api.shop.example/appMessage/getStimulate.html", new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                // Both callbacks stop the swipe spinner, so a pull-to-refresh ends whether the
                // request succeeds or fails.
                binding.swipeRefresh.setRefreshing(false);
                if (content.length() >= 0) {
                    // The energy list is requested from inside this response, so it loads only
                    // after the stimulus request succeeds.
                    getWaterList();
                    encourageFirstEntity = new Gson().fromJson(content, EncourageFirstEntity.class);
                    // The no-reward text replaces the daily figure only when today parses to 0 and
                    // tree parses to more than 0. Today "0" with tree "3" shows noRewardText; tree
                    // "0", or any value that fails to parse, falls back to the figure.
                    try {
                        //====判断能量前一天是否为0，等于0则提示显示
                        if (Float.parseFloat(encourageFirstEntity.getToday()) == 0 && Integer.parseInt(encourageFirstEntity.getTree()) > 0) {
                            binding.noRewardText.setVisibility(View.VISIBLE);
                            binding.yesGljText.setVisibility(View.GONE);
                        } else {
                            binding.noRewardText.setVisibility(View.GONE);
                            binding.yesGljText.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        binding.noRewardText.setVisibility(View.GONE);
                        binding.yesGljText.setVisibility(View.VISIBLE);
                    }

                    // timeText keeps its earlier text when the date string is empty.
                    if (!TextUtils.isEmpty(encourageFirstEntity.getDate().toString())) {
                        binding.timeText.setText(encourageFirstEntity.getDate().toString());
                    }
                    // A null today or exactly "0" shows "0.00" as text. Any other value animates
                    // over 1000 ms to its float; values containing a dot go through BigDecimal
                    // first, so "12.5" animates to 12.5.
                    if (encourageFirstEntity.getToday() == null) {
                        binding.yesGljText.setText("0.00");
                    } else {
                        //============================================================今日激励
                        if (encourageFirstEntity.getToday().toString().contains(".")) {
                            BigDecimal bigDecimal1 = new BigDecimal(encourageFirstEntity.getToday().toString());
                            binding.yesGljText.withNumber(bigDecimal1.floatValue());
                            binding.yesGljText.setDuration(1000);
                            binding.yesGljText.start();
                        } else {
                            if (encourageFirstEntity.getToday().toString().equals("0")) {
                                binding.yesGljText.setText("0.00");
                            } else {
                                binding.yesGljText.withNumber(Float.parseFloat(encourageFirstEntity.getToday().toString()));
                                binding.yesGljText.setDuration(1000);
                                binding.yesGljText.start();
                            }
                        }
                    }
                    //===============================================================激励种子
                    if (!encourageFirstEntity.getBalance().equals("null")) {
                        // Both counters skip the update when the server string is the literal
                        // "null". Otherwise they animate over one second to the parsed float;
                        // adding 0.00f leaves that value unchanged.
                        binding.gljCount.withNumber(Float.parseFloat(encourageFirstEntity.getBalance()) + 0.00f);
                        binding.gljCount.setDuration(1000);
                        binding.gljCount.start();
                    }
                    //===============================================================晋级激励
                    if (!encourageFirstEntity.getRewards_balance().equals("null")) {
                        binding.promoteText.withNumber(Float.parseFloat(encourageFirstEntity.getRewards_balance()) + 0.00f);
                        binding.promoteText.setDuration(1000);
                        binding.promoteText.start();
                    }
                    //===============================================================幸运种子
                    if (encourageFirstEntity.getXingyun().equals("0")) {
                        binding.xinyunCount.setText("0.00");
                    } else {
                        // A lucky-seed value other than "0" is shown with exactly two decimals:
                        // "12.5" becomes "12.50" and "7" becomes "7.00".
                        DecimalFormat df = new DecimalFormat("0.00");
                        String str = df.format(Float.valueOf(encourageFirstEntity.getXingyun()));
                        binding.xinyunCount.setText("" + str);
                    }
                    //================================================================我的幸运树
                    binding.myTreeCount.setText(encourageFirstEntity.getTree());
                    //===============================================================康健能量
                    try {
                        // A ks_num of 7 or less shows the remaining days and an explanatory
                        // dialog. Above 7, the step-energy hint appears only with fewer than 10
                        // trees; with 10 or more, ksText is left as it was. A non-numeric value
                        // throws, and its message is shown as a toast.
                        if (Integer.parseInt(encourageFirstEntity.getKs_num()) <= 7) {
                            binding.ksText.setVisibility(View.VISIBLE);
                            binding.ksText.setText("(剩余" + encourageFirstEntity.getKs_num() + "天)");
                            binding.ksText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogDefault.Builder builder = new DialogDefault.Builder(context);
                                    builder.setCenterButton("我知道啦", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int pos) {
                                            dialog.dismiss();
                                        }
                                    });
                                    // The title's day count is 60 minus ks_num, so a ks_num of 5
                                    // gives 55 days.
                                    builder.setTitle("亲爱的会员，您已经连续" + (60 - Integer.parseInt(encourageFirstEntity.getKs_num())) + "天没有注入能量");
                                    builder.setMessage("注：若您连续60天未在青禾商城APP消费注入能量（以确认收货为准，不包括话费、油卡、e卡等充值类消费和线下商家消费），您的幸运树将每天枯萎（消失）一棵。");
                                    builder.create().show();
                                }
                            });
                            binding.myTreeCount.setText(encourageFirstEntity.getTree());

                        } else {
                            if (Integer.parseInt(encourageFirstEntity.getTree()) < 10) {
                                binding.ksText.setVisibility(View.VISIBLE);
                                binding.ksText.setText("(1颗幸运树赠送计步能量)");
                                binding.ksText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DialogDefault.Builder builder = new DialogDefault.Builder(context);
                                        builder.setCenterButton("我知道啦", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int pos) {
                                                dialog.dismiss();
                                            }
                                        });
                                        builder.setTitle("温馨提示");
                                        builder.setMessage("拥有10颗（含）以上幸运树，即可参加每天行走送能量活动！");
                                        builder.create().show();
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        Toast(e.getMessage());
                    }
                    // Called after each successful load, so the handlers that read
                    // encourageFirstEntity when tapped are bound only once data exists. Each call
                    // replaces the handlers set by the previous one.
                    initClick();
                }
            }

            @Override
            public void onError(String message, String response) {
                binding.swipeRefresh.setRefreshing(false);
                Toast(message);
            }
        });
    }


    /**
     * click事件
     */
    private void initClick() {
        // Pull-to-refresh gets its listener only here, so swiping reloads nothing until a first
        // stimulus response has arrived.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initGetData();
                initWater();
            }
        });
        binding.yesGljLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TodayEncourageActivity.class);
                // The extras are read from encourageFirstEntity at tap time, so they reflect the
                // latest response. A null today is sent as "0.00".
                if (encourageFirstEntity.getToday() == null) {
                    intent.putExtra("today", "0.00");
                } else {
                    intent.putExtra("today", encourageFirstEntity.getToday());
                }
                intent.putExtra("todayencourage", encourageFirstEntity.getXingyun());
                intent.putExtra("todaytree", encourageFirstEntity.getToday_tree());
                startActivity(intent);
            }
        });
        binding.myTreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(MyLuckyTreeNewActivity.class);
            }
        });
        binding.gljLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(MySeedsActivity.class, "type", "1");
            }
        });
        binding.promoteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(MySeedsActivity.class, "type", "2");
            }
        });
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(LoginActivity.class);
            }
        });
        binding.transferLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ZhuanYuEActivity.class);
            }
        });
    }

    /**
     * Shows the tip at position with its image and right margin, then makes the tree image advance
     * to the next tip, wrapping from the last entry to the first: with nine entries, position 8
     * leads to 0. initMsginfo must already have filled msgList, or get(position) throws.
     */
    private void setMsg(final int position) {
        binding.msgIcon.setVisibility(View.VISIBLE);
        binding.msgIcon.setImageResource(msgList.get(position).get("res"));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.msgIcon.getLayoutParams();
        layoutParams.rightMargin = msgList.get(position).get("px");
        binding.msgIcon.setLayoutParams(layoutParams);
        // Each call replaces the tree's click listener with one bound to the new position; this is
        // how the index advances from tap to tap.
        binding.treeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.msgIcon.setVisibility(View.VISIBLE);
                if (position < msgList.size() - 1) {
                    setMsg(position + 1);
                } else {
                    setMsg(0);
                }
            }
        });
        // This is the same timer field used by setUserVisibleHint. Cancelling it first means each
        // tap restarts the six-second window before the icon is hidden.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                binding.msgIcon.setVisibility(View.GONE);
            }
        }.start();
    }
}
