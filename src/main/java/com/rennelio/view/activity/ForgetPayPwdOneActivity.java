/*
 * Runs the first step of a payment password reset by reading a code from six single-character
 * boxes. On creation it requests an SMS code for the session phone at once and shows the number
 * masked. Focus moves forward when a box gets text and back when a box is emptied. When the sixth
 * box gets text and the joined code is exactly six characters, it opens ForgetPayPwdSureActivity
 * with the code. That screen closes this one through the static inface field after a successful
 * save. Back in the title bar asks for confirmation in a dialog instead of closing at once.
 */
package com.rennelio.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ForgetPwdOneBinding;
import com.rennelio.tool.VerifyCodeTimer;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ForgetPayPwdOneActivity extends BaseActivity {
    private ForgetPwdOneBinding binding;
    /**
     * phone is read from the session in onCreate and reused for the first request and every
     * resend.
     */
    private String type = "", phone = "", tphone = "";
    /**
     * A static reference to the most recently created instance, set in onCreate.
     * ForgetPayPwdSureActivity calls finish on it after saving, so both reset screens close
     * together.
     */
    public static ForgetPayPwdOneActivity inface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgetpwdone);
        inface = this;
        initTitleBar();
        phone = UserSession.getUserPhone();
        // Same masking as ForgetPayPwdActivity: the first three characters and characters 7 to 10
        // are kept. The phone must have at least 11 characters or substring throws.
        binding.tvPhone.setText(UserSession.getUserPhone().substring(0, 3) + "****" + UserSession.getUserPhone().substring(7, 11));
        initCilick();
        // The code request goes out as soon as the screen opens, with no tap needed; btnGetCode
        // only resends.
        initGetCode(phone);

    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog warns that the SMS may be delayed. The left button dismisses it and
                // finishes the screen. The right button only dismisses it, so the user stays and
                // keeps waiting for the code.
                DialogDefault.Builder builder = new DialogDefault.Builder(context);
                builder.setTitle("");
                builder.setMessage("短信可能延迟了，请再等一会哦！");
                builder.setLeftButton("返回", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
                builder.setRightButton("好的", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
        binding.titleBar.setCenterText("忘记支付密码");
    }

    private void initCilick() {
        binding.etOne.setFocusable(true);
        // java.util.Timer runs this once, 998 ms later, on its own background thread rather than
        // the main thread. It asks the input method to show the keyboard for the first box.
        new Timer().schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) binding.etOne.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.etOne, 0);
            }
        }, 998);
        binding.etOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The first box has no previous box, so emptying it leaves focus where it is; only
                // entering text moves focus on to box two.
                if (editable.length() != 0) {
                    binding.etOne.clearFocus();
                    binding.etTwo.requestFocus();
                }

            }
        });
        binding.etTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Boxes two to five follow the same rule. Emptying a box moves focus to the
                // previous one, so backspace walks left. Any text moves focus to the next one.
                if (editable.length() == 0) {
                    binding.etTwo.clearFocus();
                    binding.etOne.requestFocus();
                } else {
                    binding.etTwo.clearFocus();
                    binding.etThree.requestFocus();
                }

            }
        });
        binding.etThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    binding.etThree.clearFocus();
                    binding.etTwo.requestFocus();
                } else {
                    binding.etThree.clearFocus();
                    binding.etFouur.requestFocus();
                }

            }
        });
        binding.etFouur.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    binding.etFouur.clearFocus();
                    binding.etThree.requestFocus();
                } else {
                    binding.etFouur.clearFocus();
                    binding.etFive.requestFocus();
                }

            }
        });
        binding.etFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    binding.etFive.clearFocus();
                    binding.etFouur.requestFocus();
                } else {
                    binding.etFive.clearFocus();
                    binding.etSix.requestFocus();
                }

            }
        });
        binding.etSix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the last box moves focus back to box five. Otherwise the trimmed text
                // of all six boxes is joined in order.
                if (editable.length() == 0) {
                    binding.etSix.clearFocus();
                    binding.etFive.requestFocus();
                } else {
                    String code = binding.etOne.getText().toString().trim() + binding.etTwo.getText().toString().trim() + binding.etThree.getText().toString().trim()
                            + binding.etFouur.getText().toString().trim() + binding.etFive.getText().toString().trim() + binding.etSix.getText().toString().trim();
                    // The next screen opens only when the joined text is exactly six characters.
                    // For example, if box three was cleared earlier, the join gives five
                    // characters and nothing happens until that box is filled.
                    if (code.length() == 6) {
                        Intent intent = new Intent(ForgetPayPwdOneActivity.this, ForgetPayPwdSureActivity.class);
                        intent.putExtra("code", code);
                        startActivity(intent);
                    }

                }

            }
        });
        // A resend goes to the same stored phone and, on success, starts a fresh countdown.
        binding.btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initGetCode(phone);
            }
        });
    }

    /**
     * Only on success does it toast that the code was sent. It then starts a countdown on
     * btnGetCode with two colours from resources and SMS mode tied to this activity. On failure it
     * shows the server message and starts no countdown.
     */
    private void initGetCode(String phones) {
        Map<String, String> packageParams = new HashMap<>();
        packageParams.put("mobile", phones);
        HttpPost(ApiUrls.userGetCodeS, packageParams, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String resultdata, String originResponse, int code) {
                Toast("验证码已发送");
                VerifyCodeTimer timer = new VerifyCodeTimer(binding.btnGetCode, ContextCompat.getColor(ForgetPayPwdOneActivity.this, R.color.app_color_topbar), ContextCompat.getColor(ForgetPayPwdOneActivity.this, R.color.app_color_text_light));
                timer.setAutoReset(false);
                timer.setSmsMode(true, ForgetPayPwdOneActivity.this);
                timer.start();

            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }

        });
    }


}
