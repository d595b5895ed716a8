/*
 * Collects and submits a car owner's bank account details in one of two modes, chosen by the
 * "isCheck" extra. With "1", the fields are filled from the "bank" JSON extra and locked, and
 * saving submits the whole application directly through upInfo. Otherwise the user types the
 * details, picks the bank from CardListActivity, picks the branch province and city from an
 * address dialog and requests a verification code. In that mode saving first verifies the card
 * through initSetData, and upInfo runs only after that succeeds. A successful submission opens
 * CarExamineActivity, whose "1" event closes this screen through onGetEventStatus.
 */
package com.rennelio.view.activity.CarOwner;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.CardBankBinding;
import com.rennelio.entity.CarBankEntity;
import com.rennelio.tool.VerifyCodeTimer;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PhoneValidator;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.CardListActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogAddress;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CarBankActivity extends BaseActivity {
    private CardBankBinding binding;
    /**
     * Loading dialog shown around the verification and submission requests, and dismissed in both
     * of their callbacks.
     */
    private DialogLoading.Builder builder;
    /**
     * province and City are set only by the address dialog. initSetData refuses to submit while
     * province is still the empty string it starts as.
     */
    private String province = "";
    private String City = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取资源
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_bank);
        // Save starts disabled. In the editable mode only TextWatchView turns it on, once every
        // required field has text.
        binding.saveButton.setEnabled(false);
        initTitleBar();
        // initView must run before initClick. Its setText calls then happen before the text
        // watchers are attached, so in the locked mode they cannot fire afterTextChanged. That
        // would disable save again, because the hidden code field stays empty.
        initView();
        initClick();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("添加银行卡");
    }

    /**
     * 初始化
     */
    private void initView() {
        builder = new DialogLoading.Builder(context).create();
        // Prefills the name from "info1" and the phone from the session. In the locked mode both
        // are overwritten by values from the bank record.
        binding.cardNameEdit.setText(getIntent().getStringExtra("info1"));
        binding.phoneEdit.setText(UserSession.getUserPhone());
        // "1" arrives when CarInfoActivity's bank lookup succeeded. Any other value, including "0"
        // from its error path, leaves the form editable.
        if (getIntent().getStringExtra("isCheck").equals("1")) {
            binding.cardNameEdit.setEnabled(false);
            binding.cardIdEdit.setEnabled(false);
            binding.yxCardIdEdit.setEnabled(false);
            binding.cardLayout.setEnabled(false);
            binding.bankCardLayout.setEnabled(false);
            binding.bankNameEdit.setEnabled(false);
            binding.phoneEdit.setEnabled(false);
            // The code row is hidden because the locked path never calls initSetData, the only
            // place the code is sent.
            binding.codeLayout.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.GONE);
            binding.icon2Image.setVisibility(View.GONE);
            binding.saveButton.setEnabled(true);


            // "bank" carries the second string from CarInfoActivity's lookup callback, and its
            // result object supplies every locked field.
            CarBankEntity entity = new Gson().fromJson(getIntent().getStringExtra("bank"), CarBankEntity.class);
            binding.cardNameEdit.setText(entity.getResult().getAccount_name());
            binding.cardIdEdit.setText(entity.getResult().getCardid());
            binding.yxCardIdEdit.setText(entity.getResult().getBank_card_number());
            binding.yxCardNameText.setText(entity.getResult().getBank_name());
            // Province and city names are joined with no separator, unlike the space used by the
            // address dialog. upInfo sends this text as the branch address.
            binding.bankCardText.setText(entity.getResult().getProvice_name() + entity.getResult().getCity_name());
            binding.bankNameEdit.setText(entity.getResult().getBank_open_name());
            binding.phoneEdit.setText(entity.getResult().getBank_phone());


        }
    }

    /**
     * 监听
     */
    private void initClick() {
        binding.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarBankActivity.this, CardListActivity.class);
                // Request code 1 is matched in onActivityResult, which also requires result code
                // 1.
                startActivityForResult(intent, 1);
            }
        });
        binding.sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same mode check as initView. The locked mode skips card verification and the
                // code and goes straight to submission.
                if (getIntent().getStringExtra("isCheck").equals("1")) {
                    upInfo();
                } else {
                    initSetData();
                }
            }
        });
        // One watcher per required field, so editing any of the seven re-evaluates the whole form.
        binding.yxCardIdEdit.addTextChangedListener(new TextWatchView());
        binding.bankNameEdit.addTextChangedListener(new TextWatchView());
        binding.codeEdit.addTextChangedListener(new TextWatchView());
        binding.cardNameEdit.addTextChangedListener(new TextWatchView());
        binding.yxCardNameText.addTextChangedListener(new TextWatchView());
        binding.cardIdEdit.addTextChangedListener(new TextWatchView());
        binding.phoneEdit.addTextChangedListener(new TextWatchView());
        // Picking the branch address is the only way province and City get set.
        binding.bankCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSelectedAddress(1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result where both codes equal 1 is read. Its "name" extra becomes the bank name,
        // which in turn runs the watcher.
        if (requestCode == 1 && resultCode == 1) {
            Bundle b = data.getExtras();
            String name = b.getString("name");
            binding.yxCardNameText.setText(name);
        }
    }

    /**
     * 设置数据
     */
    private void initSetData() {
        // With no address chosen, no request is made, and the toast asks the user to select the
        // branch address.
        if (province == "") {
            Toast("请选择支行地址");
        } else {
            builder.show();
            Map<String, String> map = new HashMap<>();
            map.put("name", binding.cardNameEdit.getText().toString());// 开户名
            map.put("cardid", binding.cardIdEdit.getText().toString());// 身份证号
            map.put("bank_card_number", binding.yxCardIdEdit.getText().toString());// 银行卡账号
            map.put("bank_name", binding.yxCardNameText.getText().toString());// 银行名称
            map.put("bank_open_name", binding.bankNameEdit.getText().toString());// 支行
            map.put("mobile", binding.phoneEdit.getText().toString());// 手机号
            // The code typed after sendCode succeeded is sent with the card details in this single
            // verification request.
            map.put("code", binding.codeEdit.getText().toString());// 验证码
            // province and City come from the address dialog fields, not from the bankCardText
            // label.
            map.put("province_name", province);
            map.put("city_name", City);
            HttpPost(ApiUrls.meCheckBank, map, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String s, String s1, int i) {
                    builder.dismiss();
                    // Only a successful verification leads on to upInfo. On error the message is
                    // shown and the user stays on the form.
                    upInfo();

                }

                @Override
                public void onError(String s, String s1) {
                    builder.dismiss();
                    Toast(s);

                }
            });
        }
    }

    /***
     * 提交信息
     **/
    private void upInfo() {
        // Combines the vehicle data passed in as extras info1 to info5, img1 and img2 with the
        // bank fields currently on screen, so the same method serves both modes.
        builder.show();
        Map<String,String> map=new HashMap<>();
        map.put("user_name",getIntent().getStringExtra("info1"));//本人姓名
        map.put("user_mobile", UserSession.getUserPhone());//本人手机
        map.put("car_number",getIntent().getStringExtra("info2"));//车牌号
        map.put("chejiahao",getIntent().getStringExtra("info3"));//车架号
        map.put("fadongji",getIntent().getStringExtra("info4"));//发动机
        map.put("reg_date_time",getIntent().getStringExtra("info5"));//注册日期
        map.put("sf_card_num", binding.cardIdEdit.getText().toString());//身份证号
        map.put("bank_user_name", binding.cardNameEdit.getText().toString());//开户姓名
        map.put("bank_num", binding.yxCardIdEdit.getText().toString());//银行卡号
        map.put("bank_name", binding.yxCardNameText.getText().toString());//开户银行
        // Sent exactly as displayed: "province city" with a space in the editable mode, and the
        // two names run together in the locked mode.
        map.put("bank_zh_address", binding.bankCardText.getText().toString());//支行地址
        map.put("bank_zh_name", binding.bankNameEdit.getText().toString());//支行名称
        map.put("bank_phone", binding.phoneEdit.getText().toString());//银行预留手机
        map.put("cara_img",getIntent().getStringExtra("img1"));//行驶证正面
        map.put("carb_img",getIntent().getStringExtra("img2"));//行驶证反面
        HttpPost(ApiUrls.meAddInfos, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String s1, int i) {
                builder.dismiss();
                Toast("提交审核成功");
                try {
                    // The success string must be a JSON object containing create_date_time. If
                    // parsing fails, the exception message is toasted and no status screen opens,
                    // although the success toast has already been shown.
                    JSONObject js = new JSONObject(s);
                    Intent on=new Intent(context, CarExamineActivity.class);
                    // Type "2" selects the CarExamineActivity layout that shows the submission
                    // time without a button.
                    on.putExtra("type","2");
                    on.putExtra("time",js.getString("create_date_time"));
                    startActivity(on);
                } catch (Exception e) {
                    Toast(e.getMessage());
                }
            }

            @Override
            public void onError(String s, String s1) {
                builder.dismiss();
                Toast(s);

            }
        });
    }

    /**
     * TextWatcher shared by all seven fields. Only afterTextChanged does work, and it re-reads
     * every field rather than only the one that changed.
     */
    private class TextWatchView implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            boolean isOne = binding.cardNameEdit.getText().toString().length() > 0;
            boolean isTwo = binding.cardIdEdit.getText().toString().length() > 0;
            boolean isThere = binding.phoneEdit.getText().toString().length() > 0;
            boolean isFour = binding.codeEdit.getText().toString().length() > 0;
            boolean isFive = binding.bankNameEdit.getText().toString().length() > 0;
            boolean isSix = binding.yxCardIdEdit.getText().toString().length() > 0;
            boolean isSeven = binding.yxCardNameText.getText().toString().length() > 0;
            // Save is enabled only when all seven fields are non-empty, and the code field counts
            // too. The text is not trimmed, so a field holding only spaces still counts as filled.
            if (isOne && (isTwo && (isThere && (isFour && isFive && isSix && isSeven)))) {
                binding.saveButton.setEnabled(true);
            } else {
                binding.saveButton.setEnabled(false);
            }
        }
    }

    /**
     * 验证电话
     */
    private void sendCode() {
        // The trimmed number is validated, and the same trimmed text is what gets sent.
        if (!PhoneValidator.isValidPhone(binding.phoneEdit.getText().toString().trim())) {
            Toast("请输入正确的手机号码");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("mobile", binding.phoneEdit.getText().toString().trim());
            HttpPost(ApiUrls.userGetCodeS, map, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String s, String s1, int i) {
                    // The countdown on the send button starts only after the server accepts the
                    // request. A failed request just shows the error and leaves the button
                    // unchanged.
                    VerifyCodeTimer timer = new VerifyCodeTimer(binding.sendCodeButton);
                    timer.setAutoReset(false);
                    timer.start();//开始计时

                }

                @Override
                public void onError(String s, String s1) {
                    Toast(s);
                }
            });
        }
    }

    /**
     * dialog
     */
    private void initSelectedAddress(int type) {
        // This local DialogAddress builder shadows the loading-dialog field of the same name
        // within this method.
        DialogAddress.Builder builder = new DialogAddress.Builder(context);
        // Only type 1 is handled, and any other value shows no dialog.
        switch (type) {
            case 1: {
                builder.setLevel(1, 2);
                builder.setOnAddressReturn(new DialogAddress.OnAddressReturn() {
                    @Override
                    public void onHanlderSuccess(String pickerName, String pickerValue, String[] selectRegionCodes, String[] selectRegionNames) {
                        // Entries 0 and 1 of the returned names are stored as province and city,
                        // and the label shows them separated by a space.
                        province = selectRegionNames[0];
                        City = selectRegionNames[1];
                        binding.bankCardText.setText(province + " " + City);
                    }
                });
                builder.create().show();
                break;
            }
        }
    }
    /**
     * The String event "1", such as the one CarExamineActivity posts when it opens, closes this
     * screen. Other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String eventStatus) {
        if (eventStatus.equals("1")) {
            finish();
        }

    }

}
