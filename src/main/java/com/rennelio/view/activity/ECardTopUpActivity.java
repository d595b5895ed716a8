/*
 * Lets the user enter a top-up amount, either typed or picked from four preset chips, and hands it
 * to a payment dialog. A TextWatcher on etMoney normalises the typed text and keeps the preset
 * chips' highlight in step with it. The linSure row flips isSure, and btnNext is enabled only when
 * isSure is set and the amount is non-empty. Pressing next builds a DialogFragmentPay from the
 * intent extras and the amount. A "success" payment result sends a local "finishYUeActivity"
 * broadcast and closes this screen, and a static field exposes the live instance.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.ActivityTopupBinding;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogFragmentPay;
import com.rennelio.tool.PayTool;

public class ECardTopUpActivity extends BaseActivity {

    /**
     * Maximum number of digits allowed after the decimal point; onTextChanged truncates anything
     * longer.
     */
    private static final int DECIMAL_DIGITS = 2;

    /**
     * Static reference to the running instance, set in onCreate and cleared in onDestroy only
     * while it still points at this instance.
     */
    public static ECardTopUpActivity infance;

    private ActivityTopupBinding binding;

    /**
     * Card number from the "card_num" extra; it stays an empty string when the extra is absent.
     */
    private String cardNum = "";

    /**
     * State of the linSure toggle; both the text watcher and the toggle listener read it to decide
     * whether btnNext is enabled.
     */
    private boolean isSure = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        infance = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_topup);

        if (getIntent().hasExtra("card_num")) {
            cardNum = getIntent().getExtras().getString("card_num");
        }
        // initTitleBar reads the "type" extra, so this screen expects callers to supply it.
        initTitleBar();
        initClick();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("充值");

        // Type "3" selects the E-card wording for the note under the amount; any other type shows
        // the balance wording.
        if (getIntent().getStringExtra("type").equals("3")) {

            binding.tvType.setText("E卡不能提现");
        } else {

            binding.tvType.setText("余额不能提现");
        }


    }

    private void initClick() {

        binding.etMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Re-checked on every edit so btnNext tracks both the text length and isSure; the
                // linSure listener applies the same rule from its side.
                if (s.length() > 0 && isSure) {

                    binding.btnNext.setEnabled(true);
                } else {
                    binding.btnNext.setEnabled(false);
                }
                // 判断小数点后只能输入两位
                if (s.toString().contains(".")) {
                    // Counts the characters after the dot: for "12.345" that is 6-1-2=3, over the
                    // limit, so the text is cut to end index 2+2+1 and becomes "12.34", with the
                    // cursor moved to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        // setText runs this watcher again with the shortened text, which then
                        // passes the check.
                        binding.etMoney.setText(s);
                        binding.etMoney.setSelection(s.length());
                    }
                }
                //判断第一个字符是"."，自动改为“0.”
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    binding.etMoney.setText(s);
                    binding.etMoney.setSelection(2);
                }
                // A leading zero may only be followed by a dot: "05" is cut back to "0", while
                // "0.5" is left alone.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.etMoney.setText(s.subSequence(0, 1));
                        binding.etMoney.setSelection(1);
                        // Returns because the text has just been replaced; the new text reaches
                        // the watcher through its own callbacks.
                        return;
                    }
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

                // Every branch first resets all four chips to gray through initView. An exact
                // match with a preset amount then re-highlights that chip, so typing "500" lights
                // tv500 but "500.0" lights none.
                if ("500".equals("" + s)) {
                    initView();
                    binding.tv500.setTextColor(ContextCompat.getColor(ECardTopUpActivity.this, R.color.app_color_text_rednew));
                    binding.tv500.setBackgroundDrawable(ContextCompat.getDrawable(ECardTopUpActivity.this, R.drawable.btn_radius4_trans_orange));

                } else if ("1000".equals("" + s)) {
                    initView();
                    binding.tv1000.setTextColor(ContextCompat.getColor(ECardTopUpActivity.this, R.color.app_color_text_rednew));
                    binding.tv1000.setBackgroundDrawable(ContextCompat.getDrawable(ECardTopUpActivity.this, R.drawable.btn_radius4_trans_orange));

                } else if ("2000".equals("" + s)) {
                    initView();
                    binding.tv2000.setTextColor(ContextCompat.getColor(ECardTopUpActivity.this, R.color.app_color_text_rednew));
                    binding.tv2000.setBackgroundDrawable(ContextCompat.getDrawable(ECardTopUpActivity.this, R.drawable.btn_radius4_trans_orange));

                } else if ("5000".equals("" + s)) {
                    initView();
                    binding.tv5000.setTextColor(ContextCompat.getColor(ECardTopUpActivity.this, R.color.app_color_text_rednew));
                    binding.tv5000.setBackgroundDrawable(ContextCompat.getDrawable(ECardTopUpActivity.this, R.drawable.btn_radius4_trans_orange));

                } else if (s.length() == 0) {
                    initView();
                } else {
                    initView();
                }

            }
        });
        // Each preset chip highlights itself and writes its amount into etMoney. That setText runs
        // the watcher, whose afterTextChanged resets and re-highlights the same chip, and
        // onTextChanged enables btnNext if isSure is already set.
        binding.tv500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                binding.tv500.setTextColor(ContextCompat.getColor(ECardTopUpActivity.this, R.color.app_color_text_rednew));
                binding.tv500.setBackgroundDrawable(ContextCompat.getDrawable(ECardTopUpActivity.this, R.drawable.btn_radius4_trans_orange));
                binding.etMoney.setText("500");

            }
        });
        binding.tv1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                binding.tv1000.setTextColor(ContextCompat.getColor(ECardTopUpActivity.this, R.color.app_color_text_rednew));
                binding.tv1000.setBackgroundDrawable(ContextCompat.getDrawable(ECardTopUpActivity.this, R.drawable.btn_radius4_trans_orange));
                binding.etMoney.setText("1000");
            }
        });
        binding.tv2000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                binding.tv2000.setTextColor(ContextCompat.getColor(ECardTopUpActivity.this, R.color.app_color_text_rednew));
                binding.tv2000.setBackgroundDrawable(ContextCompat.getDrawable(ECardTopUpActivity.this, R.drawable.btn_radius4_trans_orange));
                binding.etMoney.setText("2000");
            }
        });
        binding.tv5000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                binding.tv5000.setTextColor(ContextCompat.getColor(ECardTopUpActivity.this, R.color.app_color_text_rednew));
                binding.tv5000.setBackgroundDrawable(ContextCompat.getDrawable(ECardTopUpActivity.this, R.drawable.btn_radius4_trans_orange));
                binding.etMoney.setText("5000");

            }
        });
        binding.linSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the toggle off always disables btnNext. Turning it on enables btnNext
                // only when an amount is already entered, matching the rule in onTextChanged.
                if (isSure) {
                    isSure = false;
                    binding.btnNext.setEnabled(false);
                    binding.ivSure.setImageResource(R.mipmap.balance_unselected);
                } else {
                    isSure = true;
                    binding.ivSure.setImageResource(R.mipmap.balance_selected);
                    if (binding.etMoney.getText().length() > 0) {
                        binding.btnNext.setEnabled(true);
                    }
                }
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFragmentPay bottomDialogFragment = null;
                // With a "card_id" extra, the dialog gets the card id and card number. Without it,
                // both are passed as the literal text "null". The "type" extra fills two argument
                // slots in both cases.
                if (getIntent().hasExtra("card_id")) {

                    bottomDialogFragment = new DialogFragmentPay(ECardTopUpActivity.this,
                            getIntent().getExtras().getString("type"),
                            binding.etMoney.getText().toString(),
                            getIntent().getExtras().getString("type"),
                            getIntent().getExtras().getString("card_id"),
                            getIntent().getExtras().getString("card_num"));
                } else {
                    bottomDialogFragment = new DialogFragmentPay(ECardTopUpActivity.this,
                            getIntent().getExtras().getString("type"),
                            binding.etMoney.getText().toString(),
                            getIntent().getExtras().getString("type"),
                            "null",
                            "null");
                }

                bottomDialogFragment.show(getSupportFragmentManager(), "bottomDialogFragment");
                bottomDialogFragment.setOnPayStatusChangeListener(new PayTool.OnPayStatusReturn() {
                    @Override
                    public void payReturn(String return_string) {
                        // Only a result equal to "success" acts; any other string leaves this
                        // screen open.
                        if (return_string.equals("success")) {
                            // The local broadcast named "finishYUeActivity" tells receivers
                            // registered elsewhere that payment succeeded, just before this screen
                            // finishes.
                            Intent intent = new Intent("finishYUeActivity");
                            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ECardTopUpActivity.this);
                            localBroadcastManager.sendBroadcast(intent);
                            finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Only delegates to the superclass; this screen handles no activity results itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it is still this instance, so a newer instance keeps
        // its reference when an older one is destroyed later.
        if (infance == this) {
            infance = null;
        }
        super.onDestroy();
    }


    /**
     * Resets all four preset chips to unselected gray text and background; callers then highlight
     * at most one chip.
     */
    private void initView() {
        binding.tv500.setTextColor(ContextCompat.getColor(ECardTopUpActivity.this, R.color.app_color_text_light));
        binding.tv500.setBackgroundDrawable(ContextCompat.getDrawable(ECardTopUpActivity.this, R.drawable.btn_radius4_trans_gray));
        binding.tv1000.setTextColor(ContextCompat.getColor(ECardTopUpActivity.this, R.color.app_color_text_light));
        binding.tv1000.setBackgroundDrawable(ContextCompat.getDrawable(ECardTopUpActivity.this, R.drawable.btn_radius4_trans_gray));
        binding.tv2000.setTextColor(ContextCompat.getColor(ECardTopUpActivity.this, R.color.app_color_text_light));
        binding.tv2000.setBackgroundDrawable(ContextCompat.getDrawable(ECardTopUpActivity.this, R.drawable.btn_radius4_trans_gray));
        binding.tv5000.setTextColor(ContextCompat.getColor(ECardTopUpActivity.this, R.color.app_color_text_light));
        binding.tv5000.setBackgroundDrawable(ContextCompat.getDrawable(ECardTopUpActivity.this, R.drawable.btn_radius4_trans_gray));

    }

}
