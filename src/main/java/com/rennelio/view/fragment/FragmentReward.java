/*
 * Shows a logged-in user's reward summary as a list header above a list of banner items, and a
 * login prompt otherwise. onCreateView attaches the header and a footer to the list. onResume and
 * pull-to-refresh call initGetData, which posts a summary request and, from its callback, a second
 * request for the list. The summary fills header fields, mostly through animated number views, and
 * the list response replaces the adapter. The stored responses (entity, encourageFirstEntity) are
 * shared with the click listeners, which read whatever the last responses left there. Once
 * initShowKnow registers the scroll listener, scrolling fades in a top bar.
 */
package com.rennelio.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.RewardListAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FragmentRewardBinding;
import com.rennelio.databinding.RewardListViewTitleBinding;
import com.rennelio.entity.EncourageFirstEntity;
import com.rennelio.entity.JXRBEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.BackShopActivity;
import com.rennelio.view.activity.LoginActivity;
import com.rennelio.view.activity.MyLuckyTreeNewActivity;
import com.rennelio.view.activity.MySeedsActivity;
import com.rennelio.view.activity.TodayEncourageActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.activity.ZhuanYuEActivity;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.custom.MyScrollView;
import com.rennelio.view.custom.RiseNumberTextView;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.custom.DialogWidgetShow;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * Implements ScrollViewListener so binding.scrollView can report scrolling to onScrollChanged
 * after initShowKnow registers this fragment.
 */
public class FragmentReward extends BaseFragment implements MyScrollView.ScrollViewListener {
    private FragmentRewardBinding binding;
    /**
     * Binding for the header view, which is inflated on its own and added to the list, so its
     * views scroll with the items.
     */
    private RewardListViewTitleBinding bindingtitle;

    private View viewtitle;
    /**
     * Added as the list footer, so list positions run header at 0, items 1..n and footer at n+1.
     */
    private View viewfoot;

    private DialogWidgetShow dialogWidget;

    /**
     * List data from the second request; item clicks index its result with position minus one.
     */
    private JXRBEntity entity;
    private RewardListAdapter rewardAdapter;

    /**
     * Summary data from the first request; the today-encourage click and the remaining-days dialog
     * read it later.
     */
    private EncourageFirstEntity encourageFirstEntity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is handed back to the fragment
        // framework, which attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reward, container, false);
        viewtitle = View.inflate(getActivity(), R.layout.reward_listviewtitle, null);
        viewfoot = View.inflate(getActivity(), R.layout.view_nomore, null);
        bindingtitle = DataBindingUtil.bind(viewtitle);
        // Header and footer are added only when none are present, so the list holds at most one of
        // each.
        if (binding.listView.getHeaderViewsCount() == 0) {
            binding.listView.addHeaderView(bindingtitle.getRoot());
        }
        if (binding.listView.getFooterViewsCount() == 0) {
            binding.listView.addFooterView(viewfoot);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initClick();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // When the fragment becomes visible and the user is logged in, the login prompt is
            // hidden, pull-to-refresh is enabled and the placeholders are sized; otherwise the
            // prompt is shown and refresh is disabled.
            if (UserSession.checkLogin(context, false)) {
                binding.notLoginLayout.setVisibility(View.GONE);
                binding.refreshLayout.setEnabled(true);
                initShowKnow();

            } else {
                binding.notLoginLayout.setVisibility(View.VISIBLE);
                binding.refreshLayout.setEnabled(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserSession.checkLogin(context, false)) {
            binding.notLoginLayout.setVisibility(View.GONE);
            binding.refreshLayout.setEnabled(true);
            // Data is reloaded on every resume while logged in, so values changed on other screens
            // show up on return.
            initGetData();
        } else {
            binding.notLoginLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setEnabled(false);
        }
    }

    /**
     * Sizes the status bar placeholders and listens for scrolling.
     **/
    private void initShowKnow() {
        // The cast requires topView's parent to be a RelativeLayout; any other parent type throws
        // ClassCastException here.
        android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams)binding.topView.getLayoutParams();
        params.height = DisplayUtils.getStatusBarHeight();
        binding.topView.setLayoutParams(params);
        android.widget.RelativeLayout.LayoutParams params2 = (android.widget.RelativeLayout.LayoutParams)binding.topDividerView.getLayoutParams();
        params2.height = DisplayUtils.getStatusBarHeight();
        binding.topDividerView.setLayoutParams(params2);

        // Scroll callbacks start only after the first time the fragment is shown visible to a
        // logged-in user.
        binding.scrollView.setScrollViewListener(this);
    }

    private void initClick() {
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // position 0 is the header, the last one the footer
                if (i != 0 && i != entity.getResult().size() + 1) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", entity.getResult().get(i - 1).getBanner_url());
                    intent.putExtra("title", entity.getResult().get(i - 1).getShare_title());
                    intent.putExtra("content", entity.getResult().get(i - 1).getShare_content());
                    intent.putExtra("img", entity.getResult().get(i - 1).getShare_img());
                    startActivity(intent);
                }
            }
        });

        binding.listView.setFocusable(false);

        bindingtitle.huigouLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(BackShopActivity.class);
            }
        });

        bindingtitle.zhuanyueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(ZhuanYuEActivity.class);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh fetches only for a logged-in user; the layout is also disabled for
                // logged-out users.
                if (UserSession.checkLogin(context, false)) {
                    initGetData();
                }
            }
        });

        bindingtitle.todayEncourageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TodayEncourageActivity.class);
                // A missing today value is sent as the string "0.00", so the next screen always
                // receives a string extra.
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

        bindingtitle.myTreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(MyLuckyTreeNewActivity.class);
            }
        });

        bindingtitle.shouyiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both this layout and yongjinLayout open MySeedsActivity; only the "type" extra
                // differs, "1" here and "2" there.
                StartActivity(MySeedsActivity.class, "type", "1");
            }
        });

        bindingtitle.yongjinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(MySeedsActivity.class, "type", "2");
            }
        });

        bindingtitle.conText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        /**
         * 登录
         */
        binding.loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(LoginActivity.class);
            }
        });
    }

    private void initGetData() {
        HashMap<String, String> maps = new HashMap<>();
        // The summary request sends no parameters; its callback stops the refresh spinner before
        // anything else.
        HttpPost("http://api.example/appMessage/getStimulate.html", maps, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String originResponse, int Code) {
                binding.refreshLayout.setRefreshing(false);
                // The check passes for any non-null response string, including an empty one.
                if (response.length() >= 0) {
                    // The list request starts only after the summary response arrives; its onError
                    // is empty, so a failed list request leaves the previous adapter in place.
                    HttpPost(ApiUrls.encourageJxrbList, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
                        @Override
                        public void onResponse(String response, String originResponse, int Code) {
                            // The list is parsed from originResponse here, while the outer call parses
                            // the summary from response.
                            entity = new Gson().fromJson(originResponse, JXRBEntity.class);
                            // A new adapter is built on each load, replacing the old one rather
                            // than updating it.
                            rewardAdapter = new RewardListAdapter(context, entity.getResult());
                            binding.listView.setAdapter(rewardAdapter);
                        }

                        @Override
                        public void onError(String error, String originResponse) {

                        }
                    });

                    encourageFirstEntity = new Gson().fromJson(response, EncourageFirstEntity.class);
                    try {
                        // The no-reward panel shows only when today parses to 0 and the tree count
                        // is above 0. For example, today "0.00" with tree "3" shows it, while tree
                        // "0" shows the today panel. A null or non-numeric value throws, and the
                        // catch shows the today panel.
                        if (Float.parseFloat(encourageFirstEntity.getToday()) == 0 && Integer.parseInt(encourageFirstEntity.getTree()) > 0) {
                            bindingtitle.noRewardLayout.setVisibility(View.VISIBLE);
                            bindingtitle.todayEncourageLayout.setVisibility(View.GONE);
                        } else {
                            bindingtitle.noRewardLayout.setVisibility(View.GONE);
                            bindingtitle.todayEncourageLayout.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        bindingtitle.noRewardLayout.setVisibility(View.GONE);
                        bindingtitle.todayEncourageLayout.setVisibility(View.VISIBLE);
                    }

                    if (!TextUtils.isEmpty(encourageFirstEntity.getDate().toString())) {
                        bindingtitle.timeText.setText(encourageFirstEntity.getDate().toString());
                    }
                    // Today's amount is split across an integer view and a two-digit decimal view;
                    // null and "0" show 0 and 00 without animation.
                    if (encourageFirstEntity.getToday() == null) {
                        bindingtitle.todayIntegerText.setText("0");
                        bindingtitle.todayDecimalText.setText("00");
                    } else if (encourageFirstEntity.getToday().toString().contains(".")) {
                        // The fraction is taken with BigDecimal to keep the digits as sent. For
                        // "12.34", intPart is 12, the difference is "0.34" and substring(2) gives
                        // "34". For "12.5" it gives "5".
                        BigDecimal today = new BigDecimal(encourageFirstEntity.getToday().toString());
                        int intPart = today.intValue();
                        BigDecimal intPartDecimal = new BigDecimal(Integer.toString(intPart));
                        String fPoint = today.subtract(intPartDecimal).toString();

                        bindingtitle.todayIntegerText.withNumber(intPart);
                        // The decimal view animates toward 99 only as a filler; its end listener
                        // below replaces the text with the real digits.
                        bindingtitle.todayDecimalText.withNumber(99);
                        bindingtitle.todayIntegerText.setDuration(1000);
                        bindingtitle.todayIntegerText.start();
                        bindingtitle.todayDecimalText.setDuration(1000);
                        bindingtitle.todayDecimalText.start();

                        bindingtitle.todayDecimalText.setOnEnd(new RiseNumberTextView.EndListener() {
                            @Override
                            public void onEndFinish() {
                                bindingtitle.todayDecimalText.setText(fPoint.substring(2));
                            }
                        });
                    } else if (encourageFirstEntity.getToday().toString().equals("0")) {
                        bindingtitle.todayIntegerText.setText("0");
                        bindingtitle.todayDecimalText.setText("00");
                    } else {
                        // A value without a dot, such as "15", must parse as an int; it animates
                        // and then the decimal view settles on "00".
                        bindingtitle.todayIntegerText.withNumber(Integer.parseInt(encourageFirstEntity.getToday().toString()));
                        bindingtitle.todayIntegerText.setDuration(1000);
                        bindingtitle.todayIntegerText.start();
                        bindingtitle.todayDecimalText.withNumber(99);
                        bindingtitle.todayDecimalText.setDuration(1000);
                        bindingtitle.todayDecimalText.start();
                        bindingtitle.todayDecimalText.setOnEnd(new RiseNumberTextView.EndListener() {
                            @Override
                            public void onEndFinish() {
                                bindingtitle.todayDecimalText.setText("00");
                            }
                        });
                    }

                    // Compares against the literal text "null", not a Java null, so each amount is
                    // animated only when the server sent a value.
                    if (!encourageFirstEntity.getBalance().equals("null")) {
                        bindingtitle.balanceText.withNumber(Float.parseFloat(encourageFirstEntity.getBalance()) + 0);
                        bindingtitle.balanceText.setDuration(1000);
                        bindingtitle.balanceText.start();
                    }
                    if (!encourageFirstEntity.getTotal_divident().equals("null")) {
                        bindingtitle.totalDividentText.withNumber(Float.parseFloat(encourageFirstEntity.getTotal_divident()) + 0);
                        bindingtitle.totalDividentText.setDuration(1000);
                        bindingtitle.totalDividentText.start();
                    }

                    if (!encourageFirstEntity.getRewards_balance().equals("null")) {
                        bindingtitle.rewardsBalanceText.withNumber(Float.parseFloat(encourageFirstEntity.getRewards_balance()) + 0);
                        bindingtitle.rewardsBalanceText.setDuration(1000);
                        bindingtitle.rewardsBalanceText.start();
                    }

                    // Values other than "0" are formatted with two decimals, e.g. "3.5" becomes
                    // "3.50".
                    if (encourageFirstEntity.getXingyun().equals("0")) {
                        bindingtitle.xinyunCountText.setText("0.00");
                    } else {
                        DecimalFormat g = new DecimalFormat("0.00");
                        String s = g.format(Float.valueOf(encourageFirstEntity.getXingyun()));
                        bindingtitle.xinyunCountText.setText("" + s);
                    }

                    DecimalFormat b = new DecimalFormat("0.00");
                    double p = Float.valueOf(encourageFirstEntity.getZhongzi());
                    String m = b.format(p);

                    // The tree count is shown exactly as received, without formatting.
                    bindingtitle.myTreeCountText.setText(encourageFirstEntity.getTree());

                    // 显示天数
                    try {
                        // The remaining-days note shows only for 7 days or fewer, e.g. "5" gives
                        // "(剩余5天)"; if parsing fails, visibility is left as it was.
                        if (Integer.parseInt(encourageFirstEntity.getKs_num()) <= 7) {
                            bindingtitle.remainingDaysText.setVisibility(View.VISIBLE);
                            bindingtitle.remainingDaysText.setText("(剩余" + encourageFirstEntity.getKs_num() + "天)");
                        } else {
                            bindingtitle.remainingDaysText.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                    }

                    bindingtitle.remainingDaysText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogDefault.Builder builder = new DialogDefault.Builder(context);
                            builder.setCenterButton("我知道啦", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            // The days without energy are derived as 60 minus ks_num, e.g. ks_num
                            // "5" gives 55; this parses ks_num again when clicked.
                            builder.setTitle("亲爱的会员，您已经连续" + (60 - Integer.parseInt(encourageFirstEntity.getKs_num())) + "天没有注入能量");
                            builder.setMessage("注：若您连续60天未在星河优选商城APP消费注入能量（以确认收货为准，不包括话费、油卡、e卡等充值类消费和线下商家消费），您的幸运树将每天枯萎（消失）一棵。");
                            builder.create().show();//弹出对话框
                        }
                    });
                }
            }

            @Override
            public void onError(String error, String originResponse) {
                // On failure the spinner is stopped and the error text is shown, leaving the
                // header as it was.
                binding.refreshLayout.setRefreshing(false);
                Toast(error);
            }
        });

    }

    @Override
    public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Alpha is the scroll offset over the header's top block height minus the top bar height.
        // For example, heights of 500 and 100 with y = 280 give 0.7.
        float alpha = (float) y / (bindingtitle.linTopLayout.getHeight() - binding.topBackground.getHeight());
        Log(alpha);
        binding.topBackground.setAlpha(alpha);
        // Above 0.7 the bar is mostly opaque, so the title turns dark and the divider line
        // appears; at or below it the title stays white.
        if (alpha > 0.7F) {
            binding.titleText.setTextColor(Color.parseColor("#333333"));
            binding.line.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setTextColor(Color.parseColor("#FFFFFF"));
            binding.line.setVisibility(View.GONE);
        }


    }
}
