/*
 * Runs a screen that shows a point balance from the server, takes an amount to exchange, checks it
 * against that balance and submits it with a six-digit payment password. onCreate shows a loading
 * dialog and starts the balance request; every onResume fetches account info, which supplies
 * payPass and dismisses that loader. The confirm button checks the amount against seedsNum, then
 * opens the PIN dialog or the password-creation screen depending on payPass. Typing the sixth PIN
 * digit sends the exchange request. Type, seedsNum, payPass, backShopEntity and dialog are shared
 * state that the callbacks read and write.
 */
package com.rennelio.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityTransferBinding;
import com.rennelio.entity.BackShopEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Type and seedsNum always change together: "7" goes with backShopEntity.getJiangli() and "6" with
 * getPutong(), so the balance checked on confirm matches the type sent in the request.
 */
public class ZhuanYuEActivity extends BaseActivity {
    private ActivityTransferBinding binding;
    private BackShopEntity backShopEntity;

    /**
     * Stays null until initGetData succeeds or onActivityResult switches balances; until then the
     * confirm click does nothing at all.
     */
    private String Type;
    /**
     * Holds the PIN dialog from the latest initShowDialog call; the initPutData callbacks dismiss
     * this instance.
     */
    private Dialog dialog;
    /**
     * The loading indicator shown in onCreate; only the getDataInfo callbacks dismiss it.
     */
    private DialogLoading.Builder builder;
    private boolean flg =false;
    /**
     * The load-failure layout with the retry button; initGetData shows it only for the
     * network-failure error text.
     */
    private View netWork;
    private String Phone="";
    /**
     * Set from the account response; only "1" counts as having a payment password, so the initial
     * empty value routes a confirm to password creation.
     */
    private String payPass="";
    /**
     * Balance text that the confirm click passes to Float.parseFloat; an amount equal to it is
     * allowed.
     */
    private String seedsNum = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard starts hidden, and the window resizes when it opens so the form is not
        // covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhuanyue);
        netWork= findViewById(R.id.network);
        builder=new DialogLoading.Builder(context).create();
        // Stays visible until getDataInfo, started from onResume, answers; on failure that call
        // also closes the screen.
        builder.show();
        initTitleBar();
        // Runs in parallel with the getDataInfo call from onResume; confirm needs Type and
        // seedsNum from this request and payPass from the other.
        initGetData();
        initClick();
        initNetWork();
    }

    /**
     * 初始化网络连接失败
     */
    private void initNetWork() {
        binding.networkFailLayout.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.networkFailLayout.titleBar.setCenterText("加载失败");
        binding.networkFailLayout.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry repeats both requests, because the confirm check needs results from each
                // of them.
                initGetData();
                getDataInfo();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so after returning from the password-creation screen payPass is
        // read again before the next confirm.
        getDataInfo();
    }


    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("兑换鼓励金");
        binding.titleBar.removeRight();
        // A plain TextView serves as the title bar's right-hand button and opens the
        // exchange-record list.
        TextView tv = new TextView(this);
        tv.setText("兑换记录");
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(ContextCompat.getColor(this,R.color.app_color_text_dark));
        tv.setTextSize(14);
        tv.setPadding(0,0, DisplayUtils.dp2px(12),0);
        // This replaces the CENTER gravity set above, so the label is centred horizontally only.
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.titleBar.addViewToRight(tv);
        //查看转余额订单
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               StartActivity(ZhuanYuEJiLiActivity.class);
            }
        });
    }
    //转让点击事件
    private void initClick() {
        //确认
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value;
                // Group 1 captures an optional minus sign and the integer digits, group 2 the
                // optional fraction. For "12.50" the analytics value is "12"; text that does not
                // match, such as "" or "1e3", is logged exactly as typed.
                Pattern pattern = Pattern.compile("^(-?\\d+)(\\.\\d+)?$");
                Matcher match = pattern.matcher(binding.etBackNum.getText().toString());
                if (!match.matches()) {
                    value = binding.etBackNum.getText().toString();
                } else {
                    value = match.group(1);
                }

                // All confirm handling, analytics included, is skipped until a balance load has
                // set Type.
                if (Type!=null) {
                    if (Type!=null){
                        // The event id depends on Type: "6" logs the _pt event and any other value
                        // logs the _jl event, each carrying the value worked out above.
                        if (Type.equals("6")) {
                            Map<String, String> map = new HashMap<>();
                            map.put("num",value);
                            MobclickAgent.onEventValue(context,"Seed_ToBalance_pt",map,12000);
                        }else {
                            Map<String, String> map = new HashMap<>();
                            map.put("num",value);
                            MobclickAgent.onEventValue(context,"Seed_ToBalance_jl",map,12000);
                        }
                    }else {
                        Map<String, String> map = new HashMap<>();
                        map.put("num",value);
                        MobclickAgent.onEventValue(context,"Seed_ToBalance_jl",map,12000);
                    }
                    // Checks run in order: empty text or text Float cannot parse shows the "enter
                    // points" toast, an amount above the balance shows the "insufficient" toast,
                    // and otherwise payPass picks the PIN dialog or password creation.
                    if(binding.etBackNum.getText().toString().length()>=1){
                        float num;
                        try {
                            num = Float.parseFloat(binding.etBackNum.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast("请输入推广积分！");
                            return;
                        }
                        // Compared as floats, equal allowed: with a balance of "50", "50" passes
                        // and "50.01" fails.
                        if(num <= Float.parseFloat(seedsNum)){
                            if(payPass.equals("1")){
                                initShowDialog();
                            }else{
                                StartActivity(MyPayWordCreatAcitivity.class);
                            }
                        }else{
                            Toast("推广积分不足！");
                        }
                    }else if(binding.etBackNum.getText().toString().length() == 0){
                        Toast("请输入推广积分！");
                    }
                }
            }
        });
        binding.etBackNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length()>0) {
                    binding.imgEdClear.setVisibility(View.VISIBLE);
                } else {
                    binding.imgEdClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //清除
        binding.imgEdClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.etBackNum.getText().clear();
            }
        });
        //全部转让
        binding.tvAllZhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etBackNum.setText(binding.tvAllMoney.getText());
            }
        });
    }

    /**
     * Builds a new dialog on each call and stores it in dialog. The six boxes move focus forward
     * as digits are typed and back on delete, and the sixth digit submits.
     */
    private void initShowDialog(){
        //金额兑换
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_comfirmorder, null);
            dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
            dialog.setContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            final EditText one = (EditText) view.findViewById(R.id.et_one);
            final EditText two = (EditText) view.findViewById(R.id.et_two);
            final EditText three = (EditText) view.findViewById(R.id.et_three);
            final EditText four = (EditText) view.findViewById(R.id.et_four);
            final EditText five = (EditText) view.findViewById(R.id.et_five);
            final EditText six = (EditText) view.findViewById(R.id.et_sex);
            ImageView close = (ImageView) view.findViewById(R.id.img_del);
            TextView forget = (TextView) view.findViewById(R.id.tv_forget);
            // Asks for a numeric keyboard on each digit box.
            one.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            two.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            three.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            four.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            five.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            six.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // This must run after dialog is assigned, because showBuyDialog reads that field.
        showBuyDialog(view);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            forget.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the password-reset flow while this dialog stays open.
                    Intent intent = new Intent(context, ForgetPayPwdOneActivity.class);
                    context.startActivity(intent);
                }
            });
             //监听
            one.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override
                public void afterTextChanged(Editable s) {
                    // Box one has no delete-key listener; its watcher only moves focus on to box
                    // two once a digit is typed.
                    if (s.length() == 0){
                        one.requestFocus();
                    }else {
                        one.clearFocus();
                        two.requestFocus();
                    }
                }
            });

            two.setOnKeyListener(new View.OnKeyListener() {
                // On a delete key-down in an empty box two, box one is cleared and focused, so a
                // delete erases the previous digit. Returning true marks that key-down as handled
                // here; boxes three to six repeat this pattern one position further on.
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    boolean b=false;
                    if(keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if(two.getText().toString().trim().length()==0) {
                            two.clearFocus();
                            one.getText().clear();
                            one.requestFocus();
                        }else{
                            one.clearFocus();
                            two.requestFocus();

                        }
                        b=true;
                    }
                    return b;
                }});
            two.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An emptied box hands focus back to the previous box; a filled one passes it
                    // to the next.
                    if (s.length() == 0) {
                        two.clearFocus();
                        one.requestFocus();
                    } else {
                        two.clearFocus();
                        three.requestFocus();
                    }
                }
            });

            //监听
            three.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
            boolean b=false;
            if(keyCode== KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if(three.getText().toString().trim().length()==0) {
                        three.clearFocus();
                        two.getText().clear();
                        two.requestFocus();
                } else {
                    two.clearFocus();
                    three.requestFocus();

                }
                // Also drops focus from box one, which is two positions back, so only one box
                // keeps focus.
                one.clearFocus();
                b=true;
            }
            return b;
        }});
            three.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        three.clearFocus();
                        two.requestFocus();
                    } else {
                        three.clearFocus();
                        four.requestFocus();
                    }
                }
            });
        //监听
        four.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean b=false;
                if(keyCode== KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if(four.getText().toString().trim().length()==0) {
                        four.clearFocus();
                        three.getText().clear();
                        three.requestFocus();

                    } else {

                        three.clearFocus();
                        four.requestFocus();
                    }
                    two.clearFocus();

                    b=true;
                }
                return b;
            }});
            four.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        four.clearFocus();
                        three.requestFocus();
                    } else {
                        four.clearFocus();
                        five.requestFocus();
                    }
                }
            });
        //监听
        five.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean b=false;
                if(keyCode== KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if(five.getText().toString().length()==0) {
                        five.clearFocus();
                        four.getText().clear();
                        four.requestFocus();

                    } else {
                        four.clearFocus();
                        five.requestFocus();
                    }
                    three.clearFocus();

                    b=true;
                }
                return b;
            }
        });
        five.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        five.clearFocus();
                        four.requestFocus();
                    } else {
                        five.clearFocus();
                        six.requestFocus();
                    }
                }
        });
            //监听
            six.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean b = false;
                if (keyCode== KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (six.getText().toString().trim().length() == 0) {
                        six.clearFocus();
                        five.getText().clear();
                        five.requestFocus();

                    } else {
                        five.clearFocus();
                        six.requestFocus();
                    }
                    four.clearFocus();
                    b = true;
                }
                return b;

            }
            });
            six.addTextChangedListener(new TextWatcher() {
                    @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An emptied last box moves focus back to box five and sends nothing.
                    if (s.length() == 0) {
                        six.clearFocus();
                        five.requestFocus();
                    } else {
                        //输入密码后,直接进行请求
                        String password = one.getText().toString() + two.getText().toString() + three.getText().toString() + four.getText().toString() + five.getText().toString() + six.getText().toString();
                        // payPass is checked again at submit time; the keyboard is hidden before
                        // the request goes out.
                        if(payPass.equals("1")){
                                hideInput(context,six);
                                initPutData(password);
                        }else {
                          Toast("请先设置支付密码！");
                        }
                    }
                }
            });
    }

    /**
     * 请求网络数据
     */
    private void initGetData() {
        // Loads the balance. Success sets Type to "7" and sets seedsNum, and together they enable
        // the confirm button.
        Map<String, String> params = new HashMap<>();
        HttpPost(ApiUrls.encourageBack, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String jsonInfo, String data, int responseCode) {
                // A successful response also hides the failure layout left over from an earlier
                // failed attempt.
                netWork.setVisibility(View.GONE);
                        // The whole response body is parsed here, not the data argument.
                        backShopEntity = new Gson().fromJson(jsonInfo, BackShopEntity.class);
                        binding.tvZhongZi.setText("推广积分");
                        Type="7";
                        binding.tvZhongZiNum.setText(""+backShopEntity.getJiangli());
                        binding.tvAllMoney.setText(backShopEntity.getJiangli());
                        seedsNum = backShopEntity.getJiangli();
            }

            @Override
            public void onError(String errorString, String originResponse) {
                // Only this exact error text shows the retry layout; any other error hides it, and
                // every error also shows a toast.
                if(errorString.equals("网络请求失败")){
                    netWork.setVisibility(View.VISIBLE);
                }else{
                    netWork.setVisibility(View.GONE);
                }
                Toast(errorString);
            }
        });
    }

    /**
     * 获取支付密码
     */
    private void getDataInfo() {
        Map<String, String> params = new HashMap<>();
        // Reads "mobile" and "pay_pass" from the top level of the response; a missing key throws
        // JSONException, which closes the screen just as a request error does.
        HttpPost("https://mall.example/appMessage/getAccount.html", params, new ApiHelper.ApiCallback() {
                    @Override
                    public void onResponse(String jsonInfo, String data, int responseCode) {
                        try {
                            JSONObject object = new JSONObject(jsonInfo);
                            Phone= object.get("mobile").toString();
                            payPass= object.get("pay_pass").toString();
                            // The loader is dismissed on every outcome of this request, because no
                            // other code dismisses it.
                            builder.dismiss();

                        } catch (JSONException e) {
                            builder.dismiss();
                            Toast("获取支付信息失败，请重试");
                            finish();
                        }

                    }
                    @Override
                    public void onError(String errorString, String originResponse) {
                        builder.dismiss();
                        Toast(errorString);
                        finish();
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        flg=true;

        // Only requestCode 1 with resultCode 1 switches balances, and the typed amount is cleared
        // first. An extra "type" of "1" selects getPutong with Type "6"; any other value selects
        // getJiangli with Type "7". This needs backShopEntity from initGetData and an Intent that
        // carries that extra.
        if (requestCode == 1 && resultCode == 1) {
            binding.etBackNum.setText("");
            if (data.getExtras().getString("type").equals("1")) {
                binding.tvZhongZi.setText("鼓励金");
                binding.tvZhongZiNum.setText(backShopEntity.getPutong());
                seedsNum=backShopEntity.getPutong();
                Type="6";
                binding.tvAllMoney.setText(backShopEntity.getPutong());
            } else {
                binding.tvZhongZi.setText("推广积分");
                binding.tvZhongZiNum.setText(backShopEntity.getJiangli());
                seedsNum=backShopEntity.getJiangli();
                Type="7";
                binding.tvAllMoney.setText(backShopEntity.getJiangli());
            }
        }
    }

    /**
     * 兑换请求
     *
     */
    private void initPutData(String psd) {
        Map<String, String> params = new HashMap<>();
        // The request sends the trimmed amount exactly as typed, fraction included, not the
        // integer part used for analytics.
        params.put("num", binding.etBackNum.getText().toString().trim());
        params.put("type", Type );
        params.put("password", psd );
        HttpPost(ApiUrls.encourageRewardsToEncourageS, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String jsonInfo, String data, int responseCode) {
                // On success the dialog and the screen close; on error only the dialog closes, and
                // the next confirm builds a new one.
                Toast("兑换成功！");
                dialog.dismiss();
                finish();
            }
            @Override
            public void onError(String errorString, String originResponse) {

                dialog.dismiss();
                Toast(errorString);
            }
        });
    }

    //只隐藏软键盘,不关闭页面
    private void hideInput(Context context, View editText) {
        // Hides the soft keyboard using the window token of the given view; here that view is the
        // last PIN box.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
    /**
     * 关闭键盘
     */
    private void closeKeyboard() {
        // peekDecorView returns null if the decor view has not been created yet, so the keyboard
        // is hidden only when it exists.
        View view = context.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(
                    INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    /**
     * Dialog对象
     *
     * @param view
     */
    private void showBuyDialog(View view) {
        // Only works after initShowDialog has assigned dialog; it sets animation, keyboard mode
        // and size, then shows the dialog.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.Dialog_animstyle);
        // ALWAYS_VISIBLE opens the keyboard together with the dialog, and ADJUST_RESIZE lets the
        // dialog shrink to stay above it.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // Raw pixels, not dp: on a display 1920 px tall, y becomes 1620.
        lp.y = getWindowManager().getDefaultDisplay().getHeight() - 300;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies the changed attributes to the dialog's window.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
