/*
 * Runs a withdrawal screen: it loads the user's point balance and bound bank card, lets the user
 * bind or unbind a card, and requests a withdrawal after a six-digit payment password. onResume
 * starts both loads: initGetData fills the balance and card views, and getDataInfo stores the
 * phone number and password-set flag that the click handlers read later. Several string fields
 * hold shared state: upType decides whether the card area opens the add-card screen or offers
 * unbinding, Type and seedsNum hold the chosen balance, and flg suppresses a reload after a
 * result. The password dialog from initShowDialog passes the digits to initBackShopApply or
 * initYanZhen, depending on the type it was opened with.
 */
package com.rennelio.view.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityBackshopBinding;
import com.rennelio.entity.BackShopEntity;
import com.rennelio.entity.CardListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class BackShopActivity extends BaseActivity {

    /**
     * Data binding for activity_backshop, assigned in onCreate before any init method runs,
     * because every handler reaches views through it.
     */
    private ActivityBackshopBinding binding;
    /**
     * Last parsed balance-and-card response; onActivityResult reads both balances from it, so a
     * balance switch assumes initGetData has already succeeded.
     */
    private BackShopEntity backShopEntity;
    private CardListEntity cardListEntity;
    private Dialog dialog;
    private DialogDefault.Builder dialogup;//解除绑定
    private DialogDefault.Builder dialogupfail;//解绑失败
    /**
     * Set true in onActivityResult so the onResume that follows keeps the balance just chosen
     * instead of reloading it; tapping the card area sets it back to false.
     */
    private boolean flg = false;
    /**
     * Sent as "type" by initBackShopApply, and also selects which analytics event the withdraw
     * button logs.
     */
    private String Type = "2";//1：鼓励金（普通积分），2：推广积分
    /**
     * Set to "2" when the loaded data contains a card number and back to "1" only after a
     * successful unbind; tap and long-press handlers branch on it.
     */
    private String upType = "1";//1添加银行卡，2解除绑定
    /**
     * Failure layout, shown only when initGetData reports the specific network-failure message.
     */
    private View netWork;
    private List<CardListEntity> list = new ArrayList<>();
    /**
     * Filled by getDataInfo and passed as the "phone" extra to AddCardActivity.
     */
    private String Phone = "";//手机号
    /**
     * Filled by getDataInfo; the withdraw button and the last password box both compare it with
     * "1".
     */
    private String payPass = "";//1：已设置过支付密码，其他都是未设置支付密码
    /**
     * Balance text of the selected type; the withdraw check parses it as the upper limit, and
     * while it is empty every withdrawal is refused as insufficient.
     */
    private String seedsNum = "";//显示类型的金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden when the screen opens and resizes the layout when the keyboard
        // does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backshop);
        netWork = findViewById(R.id.network);
        initTitleBar();
        initClick();
        initNetWork();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the balance reload when returning from a result, but always refreshes account
        // info, so a password created on another screen is seen when the user comes back.
        if (!flg) {
            initGetData();
        }
        getDataInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 网络加载失败页
     */
    private void initNetWork() {
        binding.layoutNetwork.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.layoutNetwork.titleBar.setCenterText("加载失败");
        // Retry repeats only initGetData; account info is refreshed on the next onResume.
        binding.layoutNetwork.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initGetData();
            }
        });
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("提现");
        binding.titleBar.removeRight();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(DisplayUtils.dp2px(12), DisplayUtils.dp2px(12), DisplayUtils.dp2px(12), 0);
        // Builds a text view at runtime, adds it to the right of the title bar, and makes it open
        // the withdrawal records screen.
        TextView tv = new TextView(this);
        tv.setText("提现记录");
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(ContextCompat.getColor(this, R.color.app_color_text_dark));
        tv.setTextSize(14);
        tv.setPadding(0, 0, DisplayUtils.dp2px(12), 0);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.titleBar.addViewToRight(tv);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartActivity(BackShopJiLuActivity.class);
            }
        });
    }

    /**
     * Posts with no parameters and fills the balance and card views from the response, hiding the
     * failure layout on any response.
     */
    private void initGetData() {
        Map<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.encourageBack, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String jsonResult, int status) {
                netWork.setVisibility(View.GONE);
                // A blank response is treated as "no card": only the add-card layout shows and the
                // card area accepts taps; the balance texts are left as they were.
                if (TextUtils.isEmpty(response) || response.trim().length() == 0) {
                    binding.layoutCard.setEnabled(true);
                    binding.layoutBankInfo.setVisibility(View.GONE);
                    binding.layoutBankCard.setVisibility(View.GONE);
                    binding.layoutAddCard.setVisibility(View.VISIBLE);
                    binding.tvCardNumber.setVisibility(View.GONE);
                } else {
                    // The promotion balance (jiangli) is the default selection on every load,
                    // matching the initial Type of "2".
                    backShopEntity = new Gson().fromJson(response, BackShopEntity.class);
                    binding.tvSeedType.setText("推广积分");
                    binding.tvSeedNum.setText(backShopEntity.getJiangli()+"");
                    seedsNum = backShopEntity.getJiangli();

                    // First pass decides bank name and logo; the card-number block below runs
                    // afterwards and sets the same views again, so its result wins.
                    if ((backShopEntity.getYinhang().getBank_name() != null && !backShopEntity.getYinhang().getBank_name().isEmpty()) && !backShopEntity.getYinhang().getBank_name().equals("")) {
                        binding.layoutCard.setEnabled(false);
                        binding.layoutBankInfo.setVisibility(View.VISIBLE);
                        binding.layoutBankCard.setVisibility(View.VISIBLE);
                        binding.layoutAddCard.setVisibility(View.GONE);
                        binding.tvCardNumber.setVisibility(View.VISIBLE);
                        binding.ivBankLogo.setVisibility(View.VISIBLE);
                        binding.tvBankName.setVisibility(View.VISIBLE);
                        binding.tvBankName.setText(backShopEntity.getYinhang().getBank_name());
                        // The logo is loaded only when a URL is present; otherwise the image view
                        // keeps whatever it showed before.
                        if (TextUtils.isEmpty(backShopEntity.getYinhang().getUrl())) {

                        } else {
                            Picasso.with(context).load(backShopEntity.getYinhang().getUrl()).into(binding.ivBankLogo);
                        }
                    } else {
                        binding.layoutCard.setEnabled(true);
                        binding.layoutBankInfo.setVisibility(View.GONE);
                        binding.ivBankLogo.setVisibility(View.GONE);
                        binding.layoutBankCard.setVisibility(View.GONE);
                        binding.layoutAddCard.setVisibility(View.VISIBLE);
                        binding.tvCardNumber.setVisibility(View.GONE);
                        binding.tvBankName.setVisibility(View.GONE);
                    }

                    // With a card number present the card layout shows and layoutCard is enabled
                    // again, even if the name block had disabled it; upType becomes "2" so the
                    // card area switches from tap-to-add to long-press-to-unbind.
                    if ((backShopEntity.getYinhang().getBank_card_number() != null && !backShopEntity.getYinhang().getBank_card_number().isEmpty()) && !backShopEntity.getYinhang().getBank_card_number().equals("")) {
                        binding.layoutCard.setEnabled(true);
                        binding.layoutBankInfo.setVisibility(View.VISIBLE);
                        binding.layoutBankCard.setVisibility(View.VISIBLE);
                        binding.layoutAddCard.setVisibility(View.GONE);
                        binding.tvCardNumber.setVisibility(View.VISIBLE);
                        binding.ivBankLogo.setVisibility(View.VISIBLE);
                        binding.tvBankName.setVisibility(View.VISIBLE);
                        String safeCardNo = backShopEntity.getYinhang().getBank_card_number();
                        // Only the last four characters are shown, e.g. "6222000012345678" becomes
                        // "**** **** **** 5678".
                        String lastFour = safeCardNo.substring(safeCardNo.length() - 4, safeCardNo.length()); //后四位


                        binding.tvCardNumber.setText("**** **** **** " + lastFour);
                        binding.tvCardNumber.setTextSize(24);
                        binding.tvCardNumber.setPadding(0, 20, 0, 0);
                        upType = "2";
                    } else {
                        binding.layoutCard.setEnabled(true);
                        binding.layoutBankInfo.setVisibility(View.GONE);
                        binding.layoutBankCard.setVisibility(View.GONE);
                        // Without a card number the add-card layout is shown; upType is not
                        // changed here, only initYanZhen sets it back to "1".
                        binding.layoutAddCard.setVisibility(View.GONE);
                        binding.layoutAddCard.setVisibility(View.VISIBLE);
                        binding.tvCardNumber.setVisibility(View.GONE);
                        binding.ivBankLogo.setVisibility(View.GONE);
                        binding.tvBankName.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                // Only this exact message brings up the failure layout with its retry button; any
                // other error hides it and just shows a toast.
                if (message.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                }
                Toast(message);
            }
        });
    }

    private void initClick() {
        //新增银行卡
        binding.layoutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does something only while no card is bound.
                if (upType.equals("1")) {
                    Intent intent = new Intent(BackShopActivity.this, AddCardActivity.class);
                    intent.putExtra("phone", Phone);
                    startActivity(intent);
                    // Clearing flg makes the next onResume reload card data, so a newly added card
                    // appears.
                    flg = false;
                }
            }
        });

        //   修改解除绑定
        binding.layoutCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press offers unbinding only while a card is bound; confirming opens the
                // password dialog in unbind mode ("2").
                if (upType.equals("2")) {
                    dialogup = new DialogDefault.Builder(BackShopActivity.this);
                    dialogup.setLeftButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            initShowDialog("2");
                            dialogup.dismiss();
                        }
                    });
                    dialogup.setRightButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogup.dismiss();
                        }
                    });
                    dialogup.setTitle("提示").setMessage("是否确定解绑银行卡？").create().show();
                }
                // Returning false leaves the event unconsumed, so the tap listener may also run;
                // it does nothing because upType is "2" here.
                return false;
            }
        });
        //提现
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String NumEt = "";
                // The pattern matches an optional minus sign, digits and an optional fraction;
                // group(1) is the integer part, e.g. "300.50" gives "300", while non-matching text
                // is logged as typed. The value is used only for analytics.
                String regexInit = "^(-?\\d+)(\\.\\d+)?$";
                Matcher match = Pattern.compile(regexInit).matcher(binding.etAmount.getText().toString());
                if (!match.matches()) {
                    NumEt = binding.etAmount.getText().toString();
                } else {
                    NumEt = match.group(1);
                }

                // The analytics event name and its value depend on which balance type is selected.
                if (Type.equals("1")) {
                    Map<String, String> attributes = new HashMap<String, String>();
                    attributes.put("num", NumEt);
                    MobclickAgent.onEventValue(context, "Seed_PayBack_pt", attributes, 1200);//计算事件
                }else{
                    Map<String, String> attributes = new HashMap<String, String>();
                    attributes.put("num", NumEt);
                    MobclickAgent.onEventValue(context, "Seed_PayBack_jl", attributes, 12000);//计算事件
                }

                // Inputs shorter than three characters cannot be a positive multiple of 100, e.g.
                // "50" gets the multiple-of-100 toast, while an empty field gets the enter-amount
                // toast.
                if (binding.etAmount.getText().toString().length() >= 3) {
                    Float amountMax = Float.parseFloat(binding.etAmount.getText().toString());
                    // The amount must not exceed the selected balance, e.g. 300 against "500"
                    // passes and 600 is refused as insufficient.
                    if (!TextUtils.isEmpty(seedsNum) && amountMax <= Float.parseFloat(seedsNum)) {
                        // Whole hundreds only: 300 passes, 250 gets the multiple-of-100 toast.
                        if (amountMax % 100 == 0) {
                            // With a payment password set, the dialog opens in withdraw mode
                            // ("1"); otherwise the user is sent to create one first.
                            if (payPass.equals("1")) {
                                initShowDialog("1");
                            } else {
                                StartActivity(MyPayWordCreatAcitivity.class);
                            }
                        } else {
                            Toast("请输入100的倍数！");
                        }
                    } else {
                        Toast("提现金额不足！");
                    }
                } else {
                    if (binding.etAmount.getText().toString().length() == 0) {
                        Toast("请输入提现的金额！");
                    } else {
                        Toast("请输入100的倍数！");
                    }
                }
            }
        });
        //显示或隐藏清除按钮
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible only while the amount field has text.
                if (charSequence.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //清除EditText内容
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.etAmount.getText().clear();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set for any returning result, so the following onResume does not overwrite the balance
        // selection below.
        flg = true;
        // Only request code 1 with result code 1 switches the balance: an extra "type" of "1"
        // picks putong, any other value picks jiangli, and Type and seedsNum follow.
        if (requestCode == 1 && resultCode == 1) {
            if (data.getExtras().getString("type").equals("1")) {
                binding.tvSeedType.setText("鼓励金");
                binding.tvSeedNum.setText(backShopEntity.getPutong());
                seedsNum = backShopEntity.getPutong();
                Type = "1";
            } else {
                binding.tvSeedType.setText("推广积分");
                binding.tvSeedNum.setText(backShopEntity.getJiangli());
                seedsNum = backShopEntity.getJiangli();
                Type = "2";
            }
        }
    }

    /**
     * 解除银行卡
     */
    private void initYanZhen(String pass) {
        // Sends the entered password to the unbind endpoint.
        Map<String, String> parms = new HashMap<>();
        parms.put("pay_pass", pass);
        HttpPost(ApiUrls.encourageDelBankCard, parms, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String jsonResult, int status) {
                // Closes the password dialog before handling the answer.
                dialog.dismiss();
                // A body of the literal text "false" means the server refused; a dialog says a
                // withdrawal request is still being processed.
                if (response.equals("false")) {
                    dialogupfail = new DialogDefault.Builder(BackShopActivity.this);
                    dialogupfail.setCenterButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogupfail.dismiss();
                        }
                    });
                    dialogupfail.setTitle("提示").setMessage("您有提现申请在处理，不能解绑哦！").create().show();
                } else {
                    // Any other body counts as success: upType returns to "1" and only the
                    // add-card layout stays visible, so a tap binds a new card.
                    upType = "1";
                    binding.layoutBankInfo.setVisibility(View.GONE);
                    binding.layoutBankCard.setVisibility(View.GONE);
                    binding.layoutAddCard.setVisibility(View.GONE);
                    binding.layoutAddCard.setVisibility(View.VISIBLE);
                    binding.tvCardNumber.setVisibility(View.GONE);
                    binding.ivBankLogo.setVisibility(View.GONE);
                    binding.tvBankName.setVisibility(View.GONE);
                    Toast("解绑成功");
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
                // dialogupfail is null until a refusal has been shown at least once, hence the
                // check.
                if (dialogupfail != null) {
                    dialogupfail.dismiss();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 弹窗输入支付密码
     */
    private void initShowDialog(final String type) {
        // Builds a new dialog on each call and stores it in the dialog field, which the request
        // callbacks and the cancel button later dismiss.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comfirmorder, null);
        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Six boxes, each taking one digit of the password, chained left to right by the listeners
        // below.
        final EditText et1 = (EditText) view.findViewById(R.id.et_one);//第一个
        final EditText et2 = (EditText) view.findViewById(R.id.et_two);//第二个
        final EditText et3 = (EditText) view.findViewById(R.id.et_three);//第三个
        final EditText et4 = (EditText) view.findViewById(R.id.et_four);//第四个
        final EditText et5 = (EditText) view.findViewById(R.id.et_five);//第五个
        final EditText et6 = (EditText) view.findViewById(R.id.et_sex);//第六个

        ImageView backImg = (ImageView) view.findViewById(R.id.img_del);//取消
        TextView forget = (TextView) view.findViewById(R.id.tv_forget);//忘记密码

        // Sets a numeric input type on every box so the keyboard offers digits.
        et1.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et2.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et3.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et4.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et5.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et6.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // showBuyDialog reads the dialog field, so it must run after the field is assigned above.
        showBuyDialog(view);

        //点击取消
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //忘记密码
        forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ForgetPayPwdOneActivity.class);
                context.startActivity(intent);
            }
        });

        // Typing into a box moves focus to the next box; the same pattern repeats through et5.
        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() != 0) {
                    et1.clearFocus();
                    et2.requestFocus();
                }
            }
        });

        // Delete on an empty box clears the previous box and moves focus back to it; otherwise
        // focus stays here. The key event is consumed in both cases.
        et2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (et2.getText().toString().trim().length() == 0) {
                        et2.clearFocus();
                        et1.getText().clear();
                        et1.requestFocus();
                    } else {
                        et1.clearFocus();
                        et2.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        });

        et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // If this box becomes empty, focus moves back a box; if it gets a digit, focus
                // moves forward.
                if (editable.length() == 0) {
                    et2.clearFocus();
                    et1.requestFocus();
                } else {
                    et2.clearFocus();
                    et3.requestFocus();
                }
            }
        });
        et3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (et3.getText().toString().trim().length() == 0) {
                        et3.clearFocus();
                        et2.getText().clear();
                        et2.requestFocus();
                    } else {
                        et2.clearFocus();
                        et3.requestFocus();
                    }
                    // Each later delete handler also clears focus on the box two places back, so
                    // at most one earlier box keeps focus.
                    et1.clearFocus();
                    return true;
                }
                return false;
            }
        });

        et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    et3.clearFocus();
                    et2.requestFocus();
                } else {
                    et3.clearFocus();
                    et4.requestFocus();
                }
            }
        });
        et4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (et4.getText().toString().trim().length() == 0) {
                        et4.clearFocus();
                        et3.getText().clear();
                        et3.requestFocus();
                    } else {
                        et3.clearFocus();
                        et4.requestFocus();
                    }
                    et2.clearFocus();
                    return true;
                }
                return false;
            }
        });

        et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    et4.clearFocus();
                    et3.requestFocus();
                } else {
                    et4.clearFocus();
                    et5.requestFocus();
                }
            }
        });
        et5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (et5.getText().toString().length() == 0) {
                        et5.clearFocus();
                        et4.getText().clear();
                        et4.requestFocus();
                    } else {
                        et4.clearFocus();
                        et5.requestFocus();
                    }
                    et3.clearFocus();
                    return true;
                }
                return false;
            }
        });
        et5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    et5.clearFocus();
                    et4.requestFocus();
                } else {
                    et5.clearFocus();
                    et6.requestFocus();
                }
            }
        });
        et6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (et6.getText().toString().trim().length() == 0) {
                        et6.clearFocus();
                        et5.getText().clear();
                        et5.requestFocus();
                    } else {
                        et5.clearFocus();
                        et6.requestFocus();
                    }
                    et4.clearFocus();
                    return true;
                }
                return false;
            }
        });
        et6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 0) {
                    et6.clearFocus();
                    et5.requestFocus();
                } else {
                    // The six boxes are joined in order into the password string, e.g. 1,2,3,4,5,6
                    // gives "123456".
                    String password = et1.getText().toString() + et2.getText().toString() + et3.getText().toString() + et4.getText().toString() + et5.getText().toString() + et6.getText().toString();
                    // A password set and mode "1" submits a withdrawal, a password set and mode
                    // "2" unbinds the card, and with no password set a toast asks the user to set
                    // one.
                    if (payPass.equals("1") & type.equals("1")) {
                        initBackShopApply(password);
                    } else if (payPass.equals("1") & type.equals("2")) {
                        initYanZhen(password);
                    } else {
                        Toast("请先设置支付密码！");
                    }
                }
            }
        });
    }

    /**
     * 申请
     */
    private void initBackShopApply(String pass) {
        // Sends the password, the selected balance Type and the amount field's trimmed text as
        // typed, not the integer part used for analytics.
        Map<String, String> parms = new HashMap<>();
        parms.put("pay_pass", pass);
        parms.put("type", Type);
        parms.put("number", binding.etAmount.getText().toString().trim());
        HttpPost(ApiUrls.encourageApplyBackS, parms, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String jsonResult, int status) {
                // Any successful response opens the records screen with type "2" and closes this
                // screen, so the user sees the new request.
                dialog.dismiss();
                Intent intent = new Intent(BackShopActivity.this, BackShopJiLuActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String message, String originResponse) {
                dialog.dismiss();
                Toast(message);
            }
        });
    }

    private void showBuyDialog(View dialogView) {
        // Requires the dialog field to be set; it styles that dialog's window and shows it.
        Window dlgwin = dialog.getWindow();
        dlgwin.setWindowAnimations(R.style.Dialog_animstyle);
        // Forces the keyboard open so the user can type digits at once.
        dlgwin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        lp.x = 0;
        // Places the window 300 px above the bottom of the screen height, e.g. a 1920 px display
        // gives y = 1620, at full width.
        lp.y = getWindowManager().getDefaultDisplay().getHeight() - 300;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        // Touching outside dismisses the dialog, the same as the cancel icon.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 获取手机号及支付密码设置状态
     */
    private void getDataInfo() {
        Map<String, String> params = new HashMap<>();
        // Fetches the account record with no parameters; its result feeds Phone and payPass.
        HttpPost("https://mall.example/appMessage/getAccount.html", params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String jsonResult, int status) {
                JSONObject obj = null;
                try {
                    // Reads "mobile" and "pay_pass" as strings; if parsing fails or a key is
                    // missing, the exception is only printed and any field not yet assigned keeps
                    // its earlier value.
                    obj = new JSONObject(response);
                    Phone = obj.get("mobile").toString();
                    payPass = obj.get("pay_pass").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                // Errors only show a toast; Phone and payPass keep their earlier values.
                Toast(message);
            }
        });
    }
}
