/*
 * Shows the message-center list of categories and routes a tap to the matching screen. Each
 * onResume calls getData, which posts an empty request, refills the datas list that the adapter
 * shares and puts the chat unread count onto the second row. Tapping a row switches on its numeric
 * type: most types open a detail activity with the row title, while type 2 first fetches
 * customer-service info and then opens a chat. The failure layout's retry button runs the same
 * getData.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.MessageCenterAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.MessageCenterBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.MessageCenterEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseActivity {

    private MessageCenterAdapter adapter;
    private MessageCenterBinding binding;
    private View netWork;
    private CustomerServiceEntity.ResultBean serviceEntity;


    /**
     * The adapter holds this same list, so getData clears and refills it in place rather than
     * assigning a new list.
     */
    private List<MessageCenterEntity.ResultBean> datas = new ArrayList<MessageCenterEntity.ResultBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before init and initNetWork run, since both reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_center);
        // Failure layout; the request callbacks show or hide it.
        netWork = findViewById(R.id.network);
        init();
        initNetWork();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including the first start after onCreate and
        // each return from a screen opened by a row tap, so counts are fetched fresh.
        getData();
    }

    private void init() {
        binding.titleBar.setCenterText("消息中心");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageCenterActivity.this.finish();
            }
        });
        adapter = new MessageCenterAdapter(MessageCenterActivity.this, datas);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                MessageCenterEntity.ResultBean info = datas.get(position);
                // The type arrives as a string and is parsed here; a non-numeric value throws
                // NumberFormatException, and a number outside 1 to 5 matches no case and does
                // nothing.
                int type = Integer.parseInt(info.getType());
                String title = info.getTitle();
                Intent intent;
                switch (type) {
                    case 1://活动
                        intent = new Intent(MessageCenterActivity.this, ActivityMessageActivity.class);
                        intent.putExtra("title", title);
                        startActivity(intent);
                        break;
                    case 2://客服
                        // Opens nothing at once; the chat starts only after the customer-service
                        // info request succeeds.
                        getCustomServiceInfo();
                        break;
                    case 3://红包
                        intent = new Intent(MessageCenterActivity.this, RedPacketActivity.class);
                        intent.putExtra("title", title);
                        startActivity(intent);
                        break;
                    case 4://商品通知
                        intent = new Intent(MessageCenterActivity.this, ProductNotificationActivity.class);
                        intent.putExtra("title", title);
                        startActivity(intent);
                        break;
                    case 5://通知
                        intent = new Intent(MessageCenterActivity.this, NotificationMessageActivity.class);
                        intent.putExtra("title", title);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void initNetWork() {
        binding.networkFail.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.networkFail.titleBar.setCenterText("加载失败");
        binding.networkFail.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    //获取数据
    private void getData() {
        HashMap<String, String> map = new HashMap<String, String>();
        // Posts with no parameters; the callback runs on success or error.
        HttpPost(ApiUrls.meMessageCenter, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                MessageCenterEntity relust = new Gson().fromJson(result, MessageCenterEntity.class);
                // A successful reply hides the failure layout left by an earlier failed attempt.
                netWork.setVisibility(View.GONE);
                datas.clear();
                datas.addAll(relust.getResult());
                //客服消息  用户未读消息数量
                if (datas.size() > 1 && SobotChatManager.getInstance().getUnreadCount(MessageCenterActivity.this) > 0) {
                    MessageCenterEntity.ResultBean bean = datas.get(1);
                    bean.setNum(String.valueOf(SobotChatManager.getInstance().getUnreadCount(MessageCenterActivity.this)));
                    datas.set(1, bean);
                }
                // The adapter redraws from the refilled shared list.
                adapter.notifyDataSetChanged();

                // An empty result shows the linNull placeholder; any rows hide it.
                if (relust.getResult().size() == 0) {
                    binding.linNull.setVisibility(View.VISIBLE);
                } else {
                    binding.linNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message, String result) {
                // Only that exact message shows the failure layout with its retry button; any
                // other error hides it and only shows a toast.
                if (message.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                }
                Toast(message);
            }
        });
    }

    //获取客服信息
    private void getCustomServiceInfo() {
        HashMap<String, String> map = new HashMap<String, String>();
        HttpPost(ApiUrls.userGetUserInfo, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                CustomerServiceEntity.ResultBean relust = new Gson().fromJson(result, CustomerServiceEntity.class)
                        .getResult();
                // The parsed result bean is handed to the chat manager to open the session.
                SobotChatManager.getInstance().startChat(context, relust);
            }

            @Override
            public void onError(String message, String result) {
                Toast(message);
            }
        });
    }
}
