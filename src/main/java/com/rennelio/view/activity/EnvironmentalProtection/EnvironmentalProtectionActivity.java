/*
 * Task screen: every onResume fetches the mission list, and handleListData fills the grid and
 * stores status. A status of 0 shows the exchange-code input, and a status of 1 makes grid taps
 * active. A tapped task opens only if the previous task's status is "1", except mission "2".
 * judgeTheTask sends an unfinished task to its page by mission number, and sends a finished task
 * with an unclaimed reward to checkReceiveRubbish. After the server check passes, that opens
 * RubbishGetAddressActivity with type 1, while the exchange button opens the same screen with type
 * 0 and the entered code.
 */
package com.rennelio.view.activity.EnvironmentalProtection;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.RubbishReceiveAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.EnvironmentalProtectionBinding;
import com.rennelio.entity.RubbishTaskListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.MyLuckyTreeNewActivity;
import com.rennelio.view.activity.MyOrderActivity;
import com.rennelio.view.activity.MyRecommendListActivity;
import com.rennelio.view.activity.SecondKillActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EnvironmentalProtectionActivity extends BaseActivity {

    EnvironmentalProtectionBinding binding;
    /**
     * The adapter shares this list, so handleListData refills it in place and then notifies the
     * adapter.
     */
    List<RubbishTaskListEntity.ResultBean.DataBean> list = new ArrayList<>();
    RubbishReceiveAdapter adapter;
    /**
     * Comes from the mission-list reply. A value of 0 shows the code input, and any other value
     * shows the tips; grid taps act only when it is exactly 1.
     */
    int status=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_environmental_protection);

        initView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so task and reward states are current after
        // returning from any task page.
        initData();
    }

    private void initView() {
        binding.titleBar.setCenterText("朵拉环保");
        adapter = new RubbishReceiveAdapter(this, list);
        binding.gvList.setAdapter(adapter);

    }

    private void initListener() {
        binding.tvRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(RubbishReceiveRecordActivity.class);
            }
        });

        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ivBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(SecondKillActivity.class);
            }
        });
        binding.ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", "http://h5.mall.example/?c=help&a=hb_help");
            }
        });
        binding.btnExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is rejected here; the code's content is not checked before it is
                // passed on.
                if (TextUtils.isEmpty(binding.etNumber.getText().toString())) {
                    Toast("请输入正确的兑换码");
                } else {
                    Intent i = new Intent(EnvironmentalProtectionActivity.this, RubbishGetAddressActivity.class);
                    // Type 0 marks a code exchange, while checkReceiveRubbish sends type 1 for a
                    // mission reward.
                    i.putExtra("type", 0);
                    i.putExtra("code", binding.etNumber.getText().toString());
                    startActivity(i);
                }
            }
        });

        binding.gvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RubbishTaskListEntity.ResultBean.DataBean dataBean = list.get(position);
                // Position 0 never responds to taps. For example, a tap at position 3 with mission
                // "4" acts only if the entry at position 2 has status "1".
                if (position > 0&&status==1) {
                    if (dataBean.getMission_num().equals("2")) {
                        //任务2不用判断前一个任务
                        judgeTheTask(dataBean);
                    } else {
                        if (list.get(position-1).getStatus().equals("1")) {
                            //判断前一个任务是否已经完成
                            judgeTheTask(dataBean);
                        }
                    }
                }

            }
        });
    }

    //判断当前任务状态
    private void judgeTheTask(RubbishTaskListEntity.ResultBean.DataBean bean) {
        // Only status "0" counts as unfinished; any other status takes the reward branch. A
        // mission number not listed below does nothing.
        if (bean.getStatus().equals("0")) { //未完成任务
            switch (bean.getMission_num()) {
                case "2":
                    StartActivity(WebViewActivity.class, "url", "https://h5.mall.example/?c=activity&a=mission_two_page&token=" + UserSession.getToken());
                    break;
                case "3":
                    StartActivity(HomeMainAcitivty.class);
                    // Page 2 is selected on the instance that HomeMainAcitivty.getInstance()
                    // returns, right after the home activity is started.
                    HomeMainAcitivty.getInstance().setMainPage(2);
                    break;
                case "4":
                    StartActivity(WebViewActivity.class, "url", "http://h5.mall.example/?c=help&a=glj_use");
                    break;
                case "5":
                    //跳转到答题页面
                    StartActivity(WebViewActivity.class, "url", "https://h5.mall.example/?c=help&a=mission_question&token=" + UserSession.getToken());
                    break;
                case "6":
                    StartActivity(MyRecommendListActivity.class);
                    break;
                case "7":
                    //我的订单
                    StartActivity(MyOrderActivity.class, "info", "4");
                    break;
                case "8":
                    //幸运树
                    StartActivity(MyLuckyTreeNewActivity.class);
                    break;
                case "9":
                    StartActivity(WebViewActivity.class, "url", "https://h5.mall.example/?c=help&a=mission_research&token=" + UserSession.getToken());
                    break;
                case "10":
                    StartActivity(WebViewActivity.class, "url", "https://h5.mall.example/?c=activity&a=mission_ten_page&token=" + UserSession.getToken());
                    break;
                case "11":
                    StartActivity(WebViewActivity.class, "url", "https://h5.mall.example/?c=help&a=mission_vip_question&token=" + UserSession.getToken());
                    //跳转vip问答页面
                    break;
                case "12":
                    //判断用户是否满足vip 10棵幸运树
                    rubbishMissionCheck();
                    break;
            }
        } else {  //完成任务
            // Only an unclaimed reward ("0") starts the claim check; a claimed one does nothing on
            // tap.
            if (bean.getReward_status().equals("0")) { //未领取奖励
                checkReceiveRubbish(bean.getMission_num());
            }
        }
    }

    private void initData() {
        // The mission list request is sent with no parameters.
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.livingPayMissionList, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String result, int code) {
                RubbishTaskListEntity entity = new Gson().fromJson(result, RubbishTaskListEntity.class);
                handleListData(entity);
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }


    private void handleListData(RubbishTaskListEntity entity) {
        list.clear();

        // If data is null, the list stays empty but the adapter is still notified, so the grid
        // clears.
        if (entity.getResult().getData()!=null){
            list.addAll(entity.getResult().getData());
        }
        adapter.notifyDataSetChanged();

        status=entity.getResult().getStatus();
        LoadImage(binding.ivBar,entity.getResult().getBanner_url());




        if (status == 0) {
            binding.viewInput.setVisibility(View.VISIBLE);
            binding.viewTips.setVisibility(View.GONE);
        } else {
            binding.viewInput.setVisibility(View.GONE);
            binding.viewTips.setVisibility(View.VISIBLE);
        }

    }

    /**
     * mission_num is final so the callback can put it in the intent. On success it opens the
     * address screen; on error it only shows the message.
     */
    private void checkReceiveRubbish(final String mission_num) {
        Map<String, String> params = new HashMap<>();
        params.put("mission_num", mission_num);

        HttpPost(ApiUrls.livingPayCheckReward, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String result, int code) {
                Intent i = new Intent(EnvironmentalProtectionActivity.this, RubbishGetAddressActivity.class);
                i.putExtra("mission_num", mission_num);
                i.putExtra("type", 1);
                startActivity(i);
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    //判断用户是否满足vip 10棵幸运树
    private void rubbishMissionCheck() {
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.livingPayVipMissionCheck, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String result, int code) {
                try {
                    // Reads the raw response, not result. Only status "2" shows the VIP dialog,
                    // any other status gives no feedback, and a parse failure is only printed.
                    JSONObject json = new JSONObject(response);
                    if (json.getString("status").equals("2")) {
                        showVipDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    //弹窗
    private void showVipDialog() {

        // The builder is final so both button listeners can dismiss it before navigating.
        final DialogDefault.Builder builder = new DialogDefault.Builder(this);
        builder.setRightButton("成为vip", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.dismiss();
                //先判断是否登录
                if (UserSession.checkLogin(context, true)) {
                    StartActivity(MyRecommendListActivity.class);
                }

            }
        });
        builder.setLeftButton("查看幸运树", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.dismiss();
                StartActivity(MyLuckyTreeNewActivity.class);
            }
        });


        builder.setMessage("成为vip或者账号拥有至少10棵幸运树,满足任一即可领取");
        // Created with an empty title, so the message carries the whole prompt.
        builder.setTitle("").create().show();

    }
}
