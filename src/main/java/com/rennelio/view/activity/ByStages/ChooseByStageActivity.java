/*
 * Lets the user split a payment into monthly instalments and confirm it with a six-box password.
 * onCreate reads payMoney and orderID from the intent, builds plans for 3, 6, 9 and 12 months
 * whose monthly amounts come from getMqhk, and shows them in a grid where a tap selects one plan
 * into entity. The pay button needs a selected plan, then opens a password dialog; filling its
 * last box joins the six boxes into password and calls initPay, which posts the order, password
 * and chosen term. On success it closes the keyboard and dialog, posts "1" on EventBus, opens
 * PaySuccessActivity and finishes.
 */
package com.rennelio.view.activity.ByStages;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.listview.ChooseByStageAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityChooseByStageBinding;
import com.rennelio.entity.ChooseByStageEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.ForgetPayPwdOneActivity;
import com.rennelio.view.activity.PaySuccessActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChooseByStageActivity extends BaseActivity {
    private ActivityChooseByStageBinding binding;
    private ChooseByStageAdapter adapter;
    private String payMoney;
    private List<ChooseByStageEntity> list = new ArrayList<>();
    /**
     * Annual rate read by getMqhk; divided by 12 it gives the monthly rate of about 0.03 used in
     * the instalment formula.
     */
    private static float annualRate = 0.36F;//年利率
    private static float monthlyRate = 0.03F;
    /**
     * The plan picked in the grid. It stays null until a tap, and the pay button will not open the
     * dialog while it is null.
     */
    private ChooseByStageEntity entity;
    /**
     * The text of the six dialog boxes joined in order, set just before initPay sends it.
     */
    private String password;
    /**
     * The current password dialog, rebuilt on each pay click and dismissed by the close icon, an
     * outside touch or a successful payment.
     */
    private Dialog dialog;
    private String orderID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_by_stage);
        // payMoney must be a numeric string, because initData parses it with Float.valueOf; a
        // missing or non-numeric value throws there.
        payMoney = getIntent().getExtras().getString("payMoney");
        orderID = getIntent().getExtras().getString("orderID");
        initTitleBar();
        initView();
        initData();
        initListener();
    }

    private void initTitleBar() {
        binding.titleBar.setCenterText("用呗");
    }

    private void initView() {
        binding.tvMoney.setText(payMoney, 24, true);
        binding.tvMoney.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
        // The adapter wraps the same list that initData fills and the item click changes, so later
        // selection changes show after notifyDataSetChanged.
        adapter = new ChooseByStageAdapter(context, list);
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Every flag is cleared before the tapped one is set, so at most one plan is
                // marked, and entity keeps a reference to it for initPay.
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setSelected(false);
                }
                list.get(i).setSelected(true);
                entity = list.get(i);
                adapter.notifyDataSetChanged();
            }
        });

    }

    private void initData() {
        float money = Float.valueOf(payMoney);
        // i runs from 1 to 4, giving terms of 3, 6, 9 and 12 months. For example, a payMoney of
        // 1000 over 3 months gives about 353.53 per month.
        for (int i = 1; i < 5; i++) {
            double mqhk = getMqhk(money, i * 3);
            int total = i * 3;
            list.add(new ChooseByStageEntity(mqhk, total));
        }

    }

    private void initListener() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a chosen plan, initPay would read getStage from a null entity, so a
                // toast asks the user to pick one instead.
                if (entity == null) {
                    Toast("请选择分期方案");
                } else {
                    initShowDialog();
                }


            }
        });
        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement page URL gets the session token and this order's ID appended as
                // extra query parameters.
                StartActivity(WebViewActivity.class, "url", ApiUrls.ybAgreementUrl + "&token=" + UserSession.getToken() + "&order_id=" + orderID);
            }
        });
    }

    private void initPay() {
        // Sends the order ID as pay_number, the joined password, a fixed type of 6 and the
        // selected plan's term count as times.
        Map<String, String> map = new HashMap<String, String>();
        map.put("pay_number", orderID);
        map.put("password", password);
        map.put("type", "6");
        map.put("times", entity.getStage() + "");
        HttpPost(ApiUrls.payPaySs, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                // The dialog keeps the soft keyboard always visible, so both are closed before
                // leaving. The isShowing check covers a dialog the user has already dismissed.
                closeKeyboard();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Posts the string 1 to the default EventBus for any subscriber, then shows
                // success and opens PaySuccessActivity with type 2 before finishing this screen.
                EventBus.getDefault().post("1");
                Toast("支付成功");
                StartActivity(PaySuccessActivity.class, "type", "2");
                finish();
            }

            @Override
            public void onError(String message, String originResponse) {
                // On failure only a toast is shown. The dialog stays open, and changing the last
                // box again calls initPay again.
                Toast(message);
            }
        });
    }

    //关闭键盘
    private void closeKeyboard() {
        // peekDecorView returns null when the window has no decor yet, so the keyboard is hidden
        // only when there is a view whose window token can be passed.
        View localView = context.getWindow().peekDecorView();
        if (null != localView) {
            InputMethodManager localInputMethodManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
            localInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }

    private void initShowDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The inflated layout holds six boxes, et_one to et_sex, plus a close icon and a link to
        // ForgetPayPwdOneActivity.
        View view = layoutInflater.inflate(R.layout.dialog_comfirmorder, null);
        // A new Dialog is built on every pay click and stored in the field, replacing the previous
        // reference.
        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final EditText et_one = (EditText) view.findViewById(R.id.et_one);
        final EditText et_two = (EditText) view.findViewById(R.id.et_two);
        final EditText et_three = (EditText) view.findViewById(R.id.et_three);
        final EditText et_four = (EditText) view.findViewById(R.id.et_four);
        final EditText et_five = (EditText) view.findViewById(R.id.et_five);
        final EditText et_sex = (EditText) view.findViewById(R.id.et_sex);
        ImageView img_del = (ImageView) view.findViewById(R.id.img_del);
        TextView tv_forget = (TextView) view.findViewById(R.id.tv_forget);
        // Setting the raw input type only asks for a numeric keyboard; it does not limit how many
        // characters a box accepts.
        et_one.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_two.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_three.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_four.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_five.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_sex.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // showBuyDialog reads the dialog field, so it must run after dialog is assigned above. The
        // listeners below are attached after the dialog is already showing.
        showBuyDialog(view);
        img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starts ForgetPayPwdOneActivity and leaves the dialog open underneath.
                Intent intent = new Intent(context, ForgetPayPwdOneActivity.class);
                context.startActivity(intent);
            }
        });
        // Each box's watcher moves focus to the next box once it holds text, and back to the
        // previous box when it becomes empty. et_one has no previous box, so it keeps focus when
        // emptied.
        et_one.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Focus is pulled to the box whose text is about to change, before the
                // after-change step moves it on.
                et_one.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    et_one.requestFocus();
                } else {
                    et_one.clearFocus();
                    et_two.requestFocus();
                }
            }
        });

        et_two.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                et_two.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    et_two.clearFocus();
                    et_one.requestFocus();
                } else {
                    et_two.clearFocus();
                    et_three.requestFocus();
                }
            }
        });

        et_three.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                et_three.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    et_three.clearFocus();
                    et_two.requestFocus();
                } else {
                    et_three.clearFocus();
                    et_four.requestFocus();
                }
            }
        });

        et_four.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                et_four.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    et_four.clearFocus();
                    et_three.requestFocus();
                } else {
                    et_four.clearFocus();
                    et_five.requestFocus();
                }
            }
        });

        et_five.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                et_five.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    et_five.clearFocus();
                    et_four.requestFocus();
                } else {
                    et_five.clearFocus();
                    et_sex.requestFocus();
                }
            }
        });

        et_sex.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                et_sex.requestFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filling the last box is the trigger, with no confirm button: the password is the
                // six boxes' text joined in order, and initPay runs at once on each non-empty
                // change here.
                if (editable.length() == 0) {
                    et_sex.clearFocus();
                    et_five.requestFocus();
                } else {
                    password = et_one.getText().toString() + et_two.getText().toString() + et_three.getText().toString() + et_four.getText().toString() + et_five.getText().toString() + et_sex.getText().toString();
                    initPay();
                }
            }
        });
        // Delete handling acts on key-down only, so one press acts once. In an empty box it clears
        // the previous box and moves there; otherwise it clears this box and moves back. Returning
        // true consumes the key so the EditText does not also delete. et_one has no such listener
        // and keeps the default behaviour.
        et_two.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (et_two.getText().toString().trim().length() == 0) {
                        et_two.clearFocus();
                        et_one.getText().clear();
                        et_one.requestFocus();
                    } else {
                        et_two.clearFocus();
                        et_two.getText().clear();
                        et_one.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        });
        et_three.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (et_three.getText().toString().trim().length() == 0) {
                        et_three.clearFocus();
                        et_two.getText().clear();
                        et_two.requestFocus();
                    } else {
                        et_three.clearFocus();
                        et_three.getText().clear();
                        et_two.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        });
        et_four.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (et_four.getText().toString().trim().length() == 0) {
                        et_four.clearFocus();
                        et_three.getText().clear();
                        et_three.requestFocus();
                    } else {
                        et_four.clearFocus();
                        et_four.getText().clear();
                        et_three.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        });
        et_five.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (et_five.getText().toString().length() == 0) {
                        et_five.clearFocus();
                        et_four.getText().clear();
                        et_four.requestFocus();
                    } else {
                        et_five.clearFocus();
                        et_five.getText().clear();
                        et_four.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        });
        et_sex.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (et_sex.getText().toString().trim().length() == 0) {
                        et_sex.clearFocus();
                        et_five.getText().clear();
                        et_five.requestFocus();
                    } else {
                        et_sex.clearFocus();
                        et_sex.getText().clear();
                        et_five.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * Window setup must come before show(). It applies the Dialog_animstyle animations, keeps the
     * keyboard visible, resizes the layout for it, and makes the window full width with wrapped
     * height.
     */
    private void showBuyDialog(View view) {
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Dialog_animstyle);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The y offset is the display height minus 300 pixels; for example, a display 1920 pixels
        // high gives 1620.
        wl.y = getWindowManager().getDefaultDisplay().getHeight() - 300;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Pushes the edited attributes back to the dialog's window.
        dialog.onWindowAttributesChanged(wl);
        // Touching outside the dialog dismisses it, just as the close icon does.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    /**
     * Equal-payment amortisation: payment = P·r·(1+r)^n / ((1+r)^n − 1), with r = annualRate/12.
     * With P 1000, n 3 and r 0.03: (1.03)^3 ≈ 1.092727, the numerator ≈ 32.78 and the denominator
     * ≈ 0.092727, giving ≈ 353.53. n must be positive, since n of 0 makes the denominator zero.
     */
    private static double getMqhk(float money, int months) {
        return (money * (annualRate / 12 * Math.pow(annualRate / 12 + 1, months))) / (Math.pow(annualRate / 12 + 1, months) - 1);
    }
}
