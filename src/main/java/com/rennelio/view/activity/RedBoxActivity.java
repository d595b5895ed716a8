/*
 * Lists the user's red packets and lets them redeem a code. onCreate builds the title bar, binds
 * an adapter to the shared list and starts a fetch from the packet endpoint. Each fetch clears the
 * list first and then refills it from the response. A successful redemption shows a dialog with
 * the returned amount, and closing that dialog by either button fetches the list again. A
 * network-failure view offers a retry that repeats the same fetch.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.RedBoxAdapter;
import com.rennelio.databinding.RedboxBinding;
import com.rennelio.entity.RedBoxEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.DialogWidgetShow;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RedBoxActivity extends BaseActivity {

    private RedboxBinding binding;
    private RedBoxAdapter adapter;

    /**
     * Backing list shared with RedBoxAdapter by reference. It is mutated in place and then
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<RedBoxEntity.ResultBean> list = new ArrayList<>();
    /**
     * Network-failure overlay. It is shown only when a fetch fails with exactly the message
     * "网络请求失败".
     */
    private View netWork;
    private int pageInt = 0;
    private boolean isScroll = false;
    private boolean isSwipe = false;
    /**
     * Holds the latest redemption dialog so its button listeners can dismiss it. Each redemption
     * replaces it with a new instance.
     */
    private DialogWidgetShow dialogWidget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redbox);
        initTitleBar();
        netWork = findViewById(R.id.network);
        adapter = new RedBoxAdapter(RedBoxActivity.this, list);
        binding.listView.setAdapter(adapter);
        initGetData();
        initClick();
        initNetWork();
        initRedDuiH();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleBar.setCenterText("红包");
        // The default right item is removed first so the instruction link added below is the only
        // right-side view.
        binding.titleBar.removeRight();

        TextView textView = new TextView(RedBoxActivity.this);
        textView.setText("使用说明");
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(RedBoxActivity.this, R.color.app_color_white));
        textView.setTextSize(14);
        // The 12dp right padding is converted to pixels so the text keeps the same physical gap
        // from the edge on any density.
        textView.setPadding(0, 0, DisplayUtils.dp2px(12.0F), 0);
        // This second gravity call replaces the CENTER set above, so the text ends up horizontally
        // centred only.
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

        binding.titleBar.addViewToRight(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=redpacket&a=redPacketInstruction");
            }
        });

    }

    private void initRedDuiH() {

        binding.etDuihuan.getText().toString();
        binding.tvDuihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is rejected locally with a toast and no request is sent.
                // Whitespace-only input is not empty and is posted as is.
                if (TextUtils.isEmpty(binding.etDuihuan.getText().toString())) {
                    Toast("请输入正确的兑换码或兑换口令");
                } else {
                    Map<String, String> param = new HashMap<>();
                    // The code is sent under the key "dhm". The empty-string prefix only turns the
                    // text into a String.
                    param.put("dhm", "" + binding.etDuihuan.getText().toString());
                    HttpPost(ApiUrls.meDhhongbao, param, new ApiHelper.ApiCallback() {
                        @Override
                        public void onResponse(String response, String originResponse, int code) {

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // The reply must carry a "money" field. If it is missing or the
                                // body is not a JSON object, the JSONException is printed and no
                                // dialog appears.
                                String result = jsonObject.getString("money");

                                initViewRedBoxDuih(result);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String msg, String data) {
                            Toast(msg);
                        }
                    });

                }
            }
        });

    }

    /**
     * Builds and shows the result dialog from an inflated layout. moneyNum is displayed exactly as
     * the server returned it, without formatting.
     */
    private void initViewRedBoxDuih(String moneyNum) {

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_redboxduihuan, null);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
        ImageView imageView = (ImageView) view.findViewById(R.id.image_btn);
        dialogWidget = new DialogWidgetShow(this, view, false);

        tv_money.setText(moneyNum);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWidget.dismiss();

                // Refetching after the dialog closes makes the list reflect the server state after
                // the redemption.
                initGetData();

            }
        });

        //确定按钮
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWidget.dismiss();
                initGetData();

            }
        });

        dialogWidget.show();

    }

    private void initClick() {


    }

    private void initGetData() {

        // Clearing before the request means the list is empty while the request is in flight, and
        // it stays empty if the request fails.
        list.clear();
        adapter.notifyDataSetChanged();
        HashMap<String, String> param = new HashMap<>();
        HttpPost(ApiUrls.meHongbao, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String data, int code) {

                netWork.setVisibility(View.GONE);

                // An empty result is recognised by the trimmed raw response being exactly "[]", in
                // which case the empty-state view replaces the list. Otherwise the second
                // argument, data, is what Gson parses into RedBoxEntity, and its result items are
                // appended.
                if (response.trim().equals("[]")) {
                    binding.rlNull.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                } else {
                    binding.rlNull.setVisibility(View.GONE);
                    binding.listView.setVisibility(View.VISIBLE);

                    Gson gson = new Gson();
                    RedBoxEntity entity = gson.fromJson(data, RedBoxEntity.class);

                    list.addAll(entity.getResult());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String msg, String data) {
                // The overlay depends on exact equality with this text. Any other error message
                // hides the overlay, and only the toast is shown.
                if (msg.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);

                }
                Toast(msg);
            }
        });
    }

    private void initNetWork() {
        binding.networkFail.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.networkFail.titleBar.setCenterText("加载失败");
        // Retry calls the same fetch, which hides the overlay again on success.
        binding.networkFail.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initGetData();
            }
        });
    }
}
