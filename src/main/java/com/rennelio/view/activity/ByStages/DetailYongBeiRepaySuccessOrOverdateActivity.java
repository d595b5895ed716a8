/*
 * Shows a repaid or overdue bill loaded by the "id" extra, with a help row that opens a customer
 * chat. initData posts that id to the same bill-detail endpoint the deal-success screen uses, but
 * under the key "id" rather than "bill_info_id", and fills the text views from the response.
 * initListener wires the back button and the help row. Each tap on the help row fetches the chat
 * settings through getCustomServiceInfo.
 */
package com.rennelio.view.activity.ByStages;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.DetailYongbeiRepayBinding;
import com.rennelio.entity.CustomerServiceEntity;
import com.rennelio.entity.YongBeiDetailRepaySuccessOrOverdateEntity;
import com.rennelio.tool.SobotChatManager;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class DetailYongBeiRepaySuccessOrOverdateActivity extends BaseActivity {

    private DetailYongbeiRepayBinding binding;
    /**
     * Sent as the "id" parameter; if the extra is missing, the map holds a null value under that
     * key.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_yongbei_repay_success_or_overdue);
        id = getIntent().getStringExtra("id");
        initTitleBar();
        initData();
        initListener();
    }


    private void initTitleBar() {
        binding.titleBar.setCenterText("账单详情");
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpPost(ApiUrls.BILL_DETAIL, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                YongBeiDetailRepaySuccessOrOverdateEntity entity = new Gson().fromJson(data, YongBeiDetailRepaySuccessOrOverdateEntity.class);
                YongBeiDetailRepaySuccessOrOverdateEntity.ResultBean bean = entity.getResult();
                // The headline amount and the actual-repayment row both come from sjhk_money, but
                // only the row gets 元: "300" shows as "300" and as "300元".
                binding.money.setText(bean.getSjhk_money());
                // The state comes from the server's status_explain, unlike the fixed text on the
                // deal-success screen.
                binding.state.setText(bean.getStatus_explain());
                binding.payType.setText(bean.getPay_type());
                binding.realRepay.setText(bean.getSjhk_money() + "元");
                // yqhk_money with 元 appended, so "50" shows as "50元".
                binding.debt.setText(bean.getYqhk_money() + "元");
                binding.repaymentIntroduce.setText(bean.getHk_explain());
                binding.repaymentType.setText(bean.getHk());
                binding.timeCreate.setText(bean.getCreate_date_time());
                binding.numOrder.setText(bean.getOrder_number());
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

        binding.linDoubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCustomServiceInfo();
            }
        });
    }

    /**
     * Posts an empty map to the customer-service endpoint and starts the chat with the parsed
     * result bean; on an error only a toast is shown.
     */
    private void getCustomServiceInfo() {
        HashMap<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.CUSTOMER_SERVICE_INFO, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                CustomerServiceEntity.ResultBean bean = new Gson().fromJson(data, CustomerServiceEntity.class).getResult();
                SobotChatManager.getInstance().startChat(context, bean);
            }

            @Override
            public void onError(String msg, String data) {
                Toast(msg);
            }
        });
    }
}
