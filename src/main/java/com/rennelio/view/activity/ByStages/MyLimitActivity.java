/*
 * Shows the user's credit limit as remaining, used and total amounts, with a detail link in the
 * title bar and entries to the bills, total-limit and help pages. initTitleBar puts a text view in
 * the right slot of the title bar, and initData fetches the amounts and stores total and used in
 * fields. initListener's handlers read those fields at tap time, so they pass on whatever has
 * arrived by then, which is null before the response.
 */
package com.rennelio.view.activity.ByStages;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.MyLimitBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyLimitActivity extends BaseActivity {

    private MyLimitBinding binding;
    /**
     * Set from credit_money and use_money; forwarded to DetailYongBeiActivity and
     * MyLimitTotalActivity.
     */
    private String totalLimit;
    private String used;
    /**
     * Created in initTitleBar; initListener attaches its click handler, so initTitleBar must run
     * first.
     */
    private TextView tv_right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_limit);
        initTitleBar();
        initData();
        initListener();
    }


    private void initTitleBar() {
        binding.titleBar.setCenterText("我的额度");
        binding.titleBar.removeRight();
        tv_right = new TextView(this);
        tv_right.setText("明细");
        tv_right.setGravity(Gravity.CENTER);
        tv_right.setTextColor(ContextCompat.getColor(this, R.color.app_color_text_dark));
        tv_right.setTextSize(14f);
        // A right padding of 12dp, converted to pixels, keeps the label away from the edge of the
        // title bar.
        tv_right.setPadding(0, 0, DisplayUtils.dp2px(12f), 0);
        tv_right.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.titleBar.addViewToRight(tv_right);
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.MY_LIMIT, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                try {
                    // Reads the amounts from the top level of content, not data. A missing key throws.
                    // If only sy_money is missing, totalLimit and used are already assigned but no
                    // view is updated.
                    JSONObject object = new JSONObject(content);
                    totalLimit = object.getString("credit_money");
                    used = object.getString("use_money");
                    binding.tvMoney.setText(object.getString("sy_money"));
                    binding.tvUsedMoney.setText(used);
                    binding.tvTotalMoney.setText(totalLimit);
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

    private void initListener() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击明细
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keys "totalLimit" and "used" match the ones DetailYongBeiActivity reads from
                // its extras.
                Bundle bundle = new Bundle();
                bundle.putString("totalLimit", totalLimit);
                bundle.putString("used", used);
                StartActivity(DetailYongBeiActivity.class, bundle);
            }
        });
        //点击我的账单
        binding.linRepaymentTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(MyBillActivity.class);
            }
        });
        //点击总额度
        binding.relTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key matches the getStringExtra call in MyLimitTotalActivity.
                StartActivity(MyLimitTotalActivity.class, "totalLimit", totalLimit);
            }
        });
        //疑问帮助
        binding.ivHelp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.LIMIT_HELP_URL);
            }
        });

        // Opens the same help page as the help icon.
        binding.tvAFQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.LIMIT_HELP_URL);
            }
        });
    }

}
