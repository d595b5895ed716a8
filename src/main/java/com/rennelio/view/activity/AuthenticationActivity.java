/*
 * Runs a real-name and bank-card binding form. On create it fills the phone field from the
 * session, then posts to the bind-info endpoint and copies the returned holder, card, bank,
 * branch, region and phone into the fields. The click handlers and text watchers are attached only
 * once that first request answers. Province and city live in two fields, set either by that
 * response or by the address dialog, and read by upInfo when the form is submitted. The bank name
 * is set from the card-list screen through onActivityResult. A verification code must be requested
 * and typed before the save button becomes enabled.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityAutBinding;
import com.rennelio.entity.AutEntity;
import com.rennelio.tool.VerifyCodeTimer;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PhoneValidator;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogAddress;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实名认证
 */

public class AuthenticationActivity extends BaseActivity {

    private ActivityAutBinding binding;
    /**
     * Loading dialog built once in onCreate; upInfo shows it and both of its callbacks dismiss it.
     */
    private DialogLoading.Builder builder;

    /**
     * Both start empty and stay empty until the bind-info response or the address dialog sets
     * them; upInfo has a fallback for an empty province.
     */
    private String province = "";
    private String City = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_aut);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("实名认证");
        // Early phone value from the session; a successful bind-info response overwrites it with
        // the bank phone.
        binding.etPhone.setText(UserSession.getUserPhone());
        builder = new DialogLoading.Builder(context).create();
        // initClick runs whether this request succeeds or fails, so the handlers and text
        // watchers are always attached.
        HttpPost(ApiUrls.livingPayBindInfo, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {
                // The response is parsed with Gson and every field below is read from its result
                // object.
                AutEntity autEntity = new Gson().fromJson(response, AutEntity.class);
                binding.etCardName.setText(autEntity.getResult().getAccount_name());
                binding.etCardId.setText(autEntity.getResult().getCardid());
                binding.etYxCardId.setText(autEntity.getResult().getBank_card_number());
                binding.tvYxCardName.setText(autEntity.getResult().getBank_name());
                // Province and city are joined with no separator here, while the address dialog
                // joins them with a space.
                binding.tvBankCard.setText(autEntity.getResult().getProvice_name()+autEntity.getResult().getCity_name());
                City = autEntity.getResult().getCity_name();
                province = autEntity.getResult().getProvice_name();
                binding.etCardNameZhihang.setText(autEntity.getResult().getBank_open_name());
                binding.etPhone.setText(autEntity.getResult().getBank_phone());
                initClick();
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
                initClick();
            }
        });

    }

    private void initClick() {
        binding.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CardListActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        binding.btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upInfo();
            }
        });
        // Seven watchers share one rule, so editing any one field re-checks all seven. They are
        // added after the prefill above, so the prefilled text does not trigger a check; the first
        // check comes on the next edit.
        binding.etYxCardId.addTextChangedListener(new TextWatchView());
        binding.etCardNameZhihang.addTextChangedListener(new TextWatchView());
        binding.etCode.addTextChangedListener(new TextWatchView());
        binding.etCardName.addTextChangedListener(new TextWatchView());
        binding.tvYxCardName.addTextChangedListener(new TextWatchView());
        binding.etCardId.addTextChangedListener(new TextWatchView());
        binding.etPhone.addTextChangedListener(new TextWatchView());
        binding.bankCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSelectedAddress(1);
            }
        });
    }

    /**
     * Receives the bank picked in CardListActivity, which was started with request code 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code 1 is the value this screen expects, not RESULT_OK. Setting the bank name
        // fires its watcher, which re-checks the save button.
        if (requestCode == 1 && resultCode == 1) {
            String  name = data.getExtras().getString("name");
            binding.tvYxCardName.setText(name);
        }
    }

    /**
     * Sends the form text as typed, without trimming. On success it shows a toast and closes the
     * screen; on error the form stays open for another try.
     */
    private void upInfo() {
        builder.show();
        Map<String, String> params = new HashMap<>();
        params.put("name", binding.etCardName.getText().toString());
        params.put("cardid", binding.etCardId.getText().toString());
        params.put("bank_card_number", binding.etYxCardId.getText().toString());
        params.put("bank_name", binding.tvYxCardName.getText().toString());
        params.put("bank_open_name", binding.etCardNameZhihang.getText().toString());
        params.put("mobile", binding.etPhone.getText().toString());
        params.put("code", binding.etCode.getText().toString());
        // With no province, the city goes into both provice_name and city_name; for example
        // province "" and City "A" sends A and A.
        if (TextUtils.isEmpty(province)){
            params.put("provice_name", City);
        }else params.put("provice_name", province);
        params.put("city_name", City);
        HttpPost(ApiUrls.livingPayCommitBind, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {
                builder.dismiss();
                Toast("实名认证成功");
                finish();
            }

            @Override
            public void onError(String msg, String response) {
                builder.dismiss();
                Toast(msg);
            }
        });
    }

    /**
     * The number is trimmed before it is checked and sent, so leading or trailing spaces do not
     * fail the check.
     */
    private void sendCode() {
        if (!PhoneValidator.isValidPhone(binding.etPhone.getText().toString().trim())) {
            Toast("请输入正确的手机号码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", binding.etPhone.getText().toString().trim());
        HttpPost(ApiUrls.userGetCodeS, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {
                // A new countdown is started on the send button only after the server accepts the
                // request, so a failed send leaves the button usable.
                VerifyCodeTimer timer = new VerifyCodeTimer(binding.btnSendCode);
                timer.setAutoReset(false);
                timer.start();
            }

            @Override
            public void onError(String msg, String response) {
                Toast(msg);
            }
        });
    }

    /**
     * Has no state of its own; each instance reads the bound views directly, so one class can
     * serve every field.
     */
    private class TextWatchView implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            boolean namefee = binding.etCardName.getText().toString().length() > 0;
            boolean cardIdfee = binding.etCardId.getText().toString().length() > 0;
            boolean phonefee = binding.etPhone.getText().toString().length() > 0;
            boolean codefee = binding.etCode.getText().toString().length() > 0;
            boolean zhihangfee = binding.etCardNameZhihang.getText().toString().length() > 0;
            boolean cardIdyxfee = binding.etYxCardId.getText().toString().length() > 0;
            boolean cardIdyxNamefee = binding.tvYxCardName.getText().toString().length() > 0;
            // Each field needs at least one character, and whitespace counts; one empty field
            // disables save.
            if (namefee && cardIdfee && phonefee && codefee && cardIdyxfee && cardIdyxNamefee && zhihangfee) {
                binding.btnSave.setEnabled(true);
            } else {
                binding.btnSave.setEnabled(false);
            }
        }
    }

    /**
     * Only address type 1 is handled; any other value builds the dialog but never shows it.
     */
    private void initSelectedAddress(int address) {
        DialogAddress.Builder builder = new DialogAddress.Builder(context);
        switch (address) {
            case 1:
                builder.setLevel(1, 2);

                builder.setOnAddressReturn(new DialogAddress.OnAddressReturn() {
                    @Override
                    public void onHanlderSuccess(String nameProvince, String provinceCode, String[] provinceArray, String[] nameArray) {
                        // The first entry is taken as the province and the second as the city, and
                        // the label is refreshed to match what upInfo will send.
                        province = nameArray[0];
                        City = nameArray[1];
                        binding.tvBankCard.setText(province + " " + City);
                    }
                });
                builder.create().show();
                break;
        }
    }

    /**
     * Listens for String events on the main thread; only the value "1" closes the screen, and
     * other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String str) {
        if (str.equals("1")) {
            finish();
        }
    }
}
