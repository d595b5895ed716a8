/*
 * Second step of a two-step application: it collects a bank card for the identity passed in from
 * StagesUpIdentity and submits it. onCreate shows the loading dialog and calls getUserCard. That
 * response decides the mode. If a card is already stored, the card fields are locked and the code
 * row is hidden. Otherwise the card must be entered and verified with an SMS code, so the code row
 * is shown. The submit button stays disabled until the field rule in the watcher and the checkbox
 * listener passes. On click it runs checkBank and then upInfo when the code row is visible, or
 * upInfo alone otherwise. The extras name, card, img1 and img2 are read from getIntent() in
 * several methods, so they are needed for the whole life of the screen.
 */
package com.rennelio.view.activity.ByStages;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.StagesBankBinding;
import com.rennelio.entity.YBBankInfoEntity;
import com.rennelio.tool.VerifyCodeTimer;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PhoneValidator;
import com.rennelio.view.activity.CardListActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class StagesUpBank extends BaseActivity {

    private StagesBankBinding binding;
    /**
     * Loading dialog shared by the requests in this screen. It is shown in onCreate and on submit.
     * It is dismissed by the getUserCard callbacks, by a checkBank error and by both upInfo
     * callbacks. sendCode never touches it.
     */
    private DialogLoading.Builder builder;

    /**
     * Recomputes whether submit is enabled on every edit to any of the six watched fields.
     * Toggling the agreement changes no text, so the same rule is repeated in the checkbox
     * listener.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Name, ID, card number, bank name and phone must all be non-empty, and the agreement
            // must be ticked. The code field only counts while the code row is visible. Example:
            // for a stored card the row is GONE, so filling those five fields and ticking the box
            // enables submit even with an empty code field.
            if (binding.etName.getText().toString().length() > 0 && binding.etIdCard.getText().toString().length() > 0
                    && binding.etBankCardNumber.getText().toString().length() > 0 && binding.tvBankName.getText().toString().length() > 0
                    && binding.etPhone.getText().toString().length() > 0 && binding.cbAgreement.isChecked()) {
                if (binding.layoutCode.getVisibility() == View.VISIBLE) {
                    if (binding.etCode.getText().toString().length() > 0)
                        binding.btnSubmit.setEnabled(true);
                    else
                        binding.btnSubmit.setEnabled(false);
                } else {
                    binding.btnSubmit.setEnabled(true);
                }
            } else {
                binding.btnSubmit.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_stages_bank);

        binding.titleBar.setCenterText("第二步：绑定银行卡");

        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Back();
            }
        });

        // tvBankName is watched as well, so a bank chosen in CardListActivity and set in
        // onActivityResult re-runs the rule.
        binding.etName.addTextChangedListener(textWatcher);
        binding.etIdCard.addTextChangedListener(textWatcher);
        binding.etBankCardNumber.addTextChangedListener(textWatcher);
        binding.tvBankName.addTextChangedListener(textWatcher);
        binding.etPhone.addTextChangedListener(textWatcher);
        binding.etCode.addTextChangedListener(textWatcher);

        // Same rule as the text watcher, needed because checking or unchecking the box fires no
        // text change.
        binding.cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (binding.etName.getText().toString().length() > 0 && binding.etIdCard.getText().toString().length() > 0
                        && binding.etBankCardNumber.getText().toString().length() > 0 && binding.tvBankName.getText().toString().length() > 0
                        && binding.etPhone.getText().toString().length() > 0 && binding.cbAgreement.isChecked()) {

                    if (binding.layoutCode.getVisibility() == View.VISIBLE) {
                        if (binding.etCode.getText().toString().length() > 0)
                            binding.btnSubmit.setEnabled(true);
                        else
                            binding.btnSubmit.setEnabled(false);
                    } else {
                        binding.btnSubmit.setEnabled(true);
                    }

                } else {
                    binding.btnSubmit.setEnabled(false);
                }

            }
        });

        // Created and shown before getUserCard starts; both callbacks of that request dismiss it.
        builder = new DialogLoading.Builder(context);
        builder.create().show();
        getUserCard();

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the checkBank path the dialog stays up through a successful check and is only
                // dismissed when upInfo answers.
                builder.show();
                // The code row is only shown when a new card has to be verified first
                if (binding.layoutCode.getVisibility() == View.VISIBLE) {
                    checkBank();
                } else {
                    upInfo();
                }
            }
        });

        binding.tvUserRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page in WebViewActivity, passing its address under the "url"
                // extra.
                StartActivity(WebViewActivity.class, "url", "http://api.shop.example/?c=help&a=yb_agreement");
            }
        });
    }

    /**
     * Looks up stored bank data for the name and ID number received from the first step, then
     * fills the form and chooses the mode from the answer.
     */
    private void getUserCard() {
        Map<String, String> params = new HashMap<>();
        params.put("name", getIntent().getStringExtra("name"));
        params.put("cardid", getIntent().getStringExtra("card"));

        HttpPost(ApiUrls.usechantGetBankInfo, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                builder.dismiss();
                // The whole response body is parsed into YBBankInfoEntity. The phone is copied
                // from the result whether or not a card is stored.
                YBBankInfoEntity entity = new Gson().fromJson(response, YBBankInfoEntity.class);
                // Name and ID are filled from the intent extras, not from the server answer.
                binding.etName.setText(getIntent().getStringExtra("name"));
                binding.etIdCard.setText(getIntent().getStringExtra("card"));
                binding.etPhone.setText(entity.getResult().getBank_phone());

                // Both bank name and card number present means the card counts as already bound.
                // The card number and bank name fields are locked and filled, ivIcon is hidden and
                // the code row is hidden, so submit will later skip checkBank.
                if (!TextUtils.isEmpty(entity.getResult().getBank_name()) && !TextUtils.isEmpty(entity.getResult().getBank_card_number())){
                    binding.ivIcon.setVisibility(View.GONE);
                    binding.etBankCardNumber.setEnabled(false);
                    binding.tvBankName.setEnabled(false);
                    binding.layoutCode.setVisibility(View.GONE);
                    binding.etBankCardNumber.setText(entity.getResult().getBank_card_number());
                    binding.tvBankName.setText(entity.getResult().getBank_name());
                }else {
                    binding.etBankCardNumber.setEnabled(true);
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.tvBankName.setEnabled(true);
                    binding.layoutCode.setVisibility(View.VISIBLE);
                }

                // These two click listeners are attached only after this lookup succeeds. Before
                // that, or after an error, this class gives the bank name and send-code views no
                // click handling.
                binding.tvBankName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context,
                                CardListActivity.class);
                        // Request code 1 is the one matched in onActivityResult.
                        startActivityForResult(intent, 1);
                    }
                });

                binding.btnSendCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendCode();
                    }
                });
            }

            @Override
            public void onError(String message, String originResponse) {
                builder.dismiss();
                Toast(message);
            }
        });
    }

    /**
     * Sends the form as typed, including the SMS code, for verification. Only a successful answer
     * continues to upInfo, and the loading dialog stays shown while it does.
     */
    private void checkBank() {
        Map<String, String> params = new HashMap<>();
        params.put("name", binding.etName.getText().toString());
        params.put("cardid", binding.etIdCard.getText().toString());
        params.put("bank_card_number", binding.etBankCardNumber.getText().toString());
        params.put("bank_name", binding.tvBankName.getText().toString());
        params.put("mobile", binding.etPhone.getText().toString());
        params.put("code", binding.etCode.getText().toString());

        HttpPost(ApiUrls.usechantCheckBank, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                upInfo();
            }

            @Override
            public void onError(String message, String originResponse) {
                // A failed check ends the chain here; upInfo is not called.
                builder.dismiss();
                Toast(message);
            }
        });
    }

    /**
     * Final submission. Name and ID number come from the intent extras rather than the editable
     * fields, and the two image URLs come from the first step. Only the bank card, bank name and
     * phone are read from the form. The ID key here is card_id, while the other requests use
     * cardid.
     */
    private void upInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("name", getIntent().getStringExtra("name"));
        params.put("card_id", getIntent().getStringExtra("card"));
        params.put("cardid_img1", getIntent().getStringExtra("img1"));
        params.put("cardid_img2", getIntent().getStringExtra("img2"));
        params.put("bank_card_number", binding.etBankCardNumber.getText().toString());
        params.put("bank_name", binding.tvBankName.getText().toString());
        params.put("bank_phone", binding.etPhone.getText().toString());
        HttpPost(ApiUrls.usechantUpdateUserYbInfo, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int responseCode) {
                // On success this activity finishes. The first step finished itself before
                // starting this one, so the flow ends here.
                builder.dismiss();
                Toast("审核提交成功");
                finish();
            }

            @Override
            public void onError(String message, String originResponse) {
                builder.dismiss();
                Toast(message);
            }
        });
    }

    /**
     * Requests an SMS code for the trimmed phone number after a local check with PhoneValidator. A
     * number that fails the check stops with a toast, and no request is sent.
     */
    private void sendCode() {
        if (!PhoneValidator.isPhoneNumber(binding.etPhone.getText().toString().trim())) {
            Toast("请输入正确的手机号码");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", binding.etPhone.getText().toString().trim());
            HttpPost(ApiUrls.userGetCodeS, params, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String content, String response, int responseCode) {
                    // The countdown starts only after the server accepts the request. A new
                    // VerifyCodeTimer bound to btnSendCode is built on each successful send.
                    VerifyCodeTimer timer = new VerifyCodeTimer(binding.btnSendCode);
                    timer.setClickable(false);
                    timer.start();
                }

                @Override
                public void onError(String message, String originResponse) {
                    Toast(message);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 1 with result code 1 is used; it carries the chosen bank under
        // the "name" extra. Setting that text fires the watcher, so submit is re-evaluated.
        if (requestCode == 1) {
            if (resultCode == 1) {
                String name = data.getExtras().getString("name");
                binding.tvBankName.setText(name);
            }
        }
    }

    /**
     * Confirmation dialog used by both the title bar back button and the system back key. The
     * right button only closes the dialog, and the left button finishes the activity, discarding
     * what was typed.
     */
    private void Back() {
        DialogDefault.Builder builder = new DialogDefault.Builder(context);

        builder.setTitle("提示").setMessage("取消申请用呗？已填写的信息将不会被保存。");

        builder.setRightButton("继续填写", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        })
                .setLeftButton("取消申请", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create().show();
    }

    /**
     * super is not called, so a back press always goes through the confirmation dialog instead of
     * closing the screen.
     */
    @Override
    public void onBackPressed() {
        Back();
    }
}
