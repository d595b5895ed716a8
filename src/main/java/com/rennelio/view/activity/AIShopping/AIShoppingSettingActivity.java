/*
 * Shows and edits the automatic-shopping settings: the password-free payment switch and limit, the
 * delivery address, the fuel-card or owner-certification state, and unbinding. Each onResume calls
 * getData, which posts to the settings endpoint and fills the views. A successful response also
 * attaches the click listeners, so taps do nothing until the first load succeeds. The fields TYPE,
 * gasCardNum and price carry values from that response into the click handlers. Unbinding first
 * checks on the server that a payment password exists, then collects six digits in a bottom dialog
 * and posts them.
 */
package com.rennelio.view.activity.AIShopping;

import android.app.Activity;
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
import com.rennelio.databinding.ShoppingSettingBinding;
import com.rennelio.entity.AIShoppingSettingEntity;
import com.rennelio.entity.OilStatusEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.AddressManagerActivity;
import com.rennelio.view.activity.CarOwner.CarExamineActivity;
import com.rennelio.view.activity.CarOwner.UpImageActivity;
import com.rennelio.view.activity.ForgetPayPwdOneActivity;
import com.rennelio.view.activity.MyPayWordCreatAcitivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.google.gson.Gson;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseActivity, whose context field and HttpPost, Toast and StartActivity helpers carry
 * every network call and navigation here.
 */
public class AIShoppingSettingActivity extends BaseActivity {

    /**
     * Generated binding for activity_ai_shopping_setting, set in onCreate and used by every method
     * that touches the screen's views.
     */
    private ShoppingSettingBinding binding;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and keeps the binding; all later view access goes through this
        // object.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_shopping_setting);
        initTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading in onResume means the address, fuel-card and limit rows are refreshed after
        // the user returns from any screen started here.
        getData();
    }

    /**
     * Chosen by getData from oil_info and oil_infos and read only by the fuel-card row's click
     * handler: "bind" or "edit" when oil_info is "3", or the certification states "0", "1" and
     * "2". It stays null until a load succeeds, and it keeps its old value if oil_info is none of
     * "0" to "3".
     */
    private String TYPE;
    /**
     * Card number from oil_infos, set only in the "edit" case and passed to
     * BindEditGasCardActivity so the existing number can be edited.
     */
    private String gasCardNum;

    /**
     * 设置标题
     */
    private void initTitle() {
        binding.titleBar.setCenterText("设置");
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        // Listeners are added on every successful getData; each setter replaces the listener it
        // had before.
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Toggles password-free payment on the server; the icon changes only after the reload that
        // offOnAIShopping starts.
        binding.offOnIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offOnAIShopping();
            }
        });

        // Opens the limit picker with the current whole-yuan price; onActivityResult receives the
        // choice under REQUEST.
        binding.noPswPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AIShoppingSettingActivity.this, AIShoppingNoPswPayMoneyActivity.class);
                intent.putExtra("price", price);
                startActivityForResult(intent, REQUEST);
            }
        });

        // Opens address management with type "0"; the address row is refilled by getData in
        // onResume when the user comes back.
        binding.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AIShoppingSettingActivity.this, AddressManagerActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });

        // What a tap on the fuel-card row does depends on TYPE from the last load; for null or any
        // other value it does nothing.
        binding.gasCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "bind" and "edit" open the same screen; only "edit" also passes the stored card
                // number.
                if ("bind".equals(TYPE)) {
                    Intent intent = new Intent(AIShoppingSettingActivity.this, BindEditGasCardActivity.class);
                    intent.putExtra("type", TYPE);
                    startActivity(intent);
                } else if ("edit".equals(TYPE)) {
                    Intent intent = new Intent(AIShoppingSettingActivity.this, BindEditGasCardActivity.class);
                    intent.putExtra("type", TYPE);
                    intent.putExtra("gasCardNum", gasCardNum);
                    startActivity(intent);
                }
                //认证操作
                else if("0".equals(TYPE)){
                    // The true argument is passed to checkLogin; the upload screen opens only when
                    // it returns true.
                    if (UserSession.checkLogin(context, true)) {
                        StartActivity(UpImageActivity.class);
                    }
                }else if("1".equals(TYPE)){
                    HashMap<String, String> map = new HashMap<String, String>();
                    // For certification under review, the dates are fetched again from the
                    // oil-check endpoint before CarExamineActivity opens with type "2".
                    HttpPost(ApiUrls.indexOilCheck, map, new ApiHelper.ApiCallback() {
                        @Override
                        public void onResponse(String result, String json, int statusCode) {
                            // Parses the callback's json argument, not result, into
                            // OilStatusEntity; start_time goes out as "time" and time as
                            // "end_time".
                            OilStatusEntity entity = new Gson().fromJson(json, OilStatusEntity.class);
                            Intent intent = new Intent(context, CarExamineActivity.class);
                            intent.putExtra("type", "2");
                            intent.putExtra("time", entity.getResult().getStart_time());
                            intent.putExtra("end_time", entity.getResult().getTime());
                            startActivity(intent);
                        }

                        @Override
                        public void onError(String message, String json) {
                            Toast(message);
                        }
                    });
                }else if("2".equals(TYPE)){
                    // For a failed certification the same request opens CarExamineActivity with
                    // type "3" and also passes the rejection reason as "info".
                    HashMap<String, String> map = new HashMap<String, String>();
                    HttpPost(ApiUrls.indexOilCheck, map, new ApiHelper.ApiCallback() {
                        @Override
                        public void onResponse(String result, String json, int statusCode) {
                            OilStatusEntity entity = new Gson().fromJson(json, OilStatusEntity.class);
                            Intent intent = new Intent(context, CarExamineActivity.class);
                            intent.putExtra("type", "3");
                            intent.putExtra("time", entity.getResult().getStart_time());
                            intent.putExtra("end_time", entity.getResult().getTime());
                            intent.putExtra("info", entity.getResult().getReason());
                            startActivity(intent);
                        }

                        @Override
                        public void onError(String message, String json) {
                            Toast(message);
                        }
                    });
                }
            }
        });

        // Unbinding starts with the payment-password check in getDataInfo, not with the request
        // itself.
        binding.unbindText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断用户是否设置了支付密码

                getDataInfo();
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Empty parameter map; the endpoint is given no values from this screen.
        HashMap<String, String> map = new HashMap<String, String>();
        // On success the result string holds the keys add_info, mm_info, oil_info and oil_infos.
        // Each is read with getString, so a missing key throws JSONException and ends the update
        // at that point.
        HttpPost(ApiUrls.aiShoppingSetInfo, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String json, int statusCode) {
                // Listeners are bound here, not in onCreate, so they exist only after the first
                // successful load.
                initClick();
                try {
                    // Parses the result argument; the nested add_info and mm_info values are
                    // string fields that Gson parses a second time.
                    JSONObject object = new JSONObject(result);
                    //add_info
                    String add_info = object.getString("add_info");
                    // A non-empty add_info means an address is stored: show the receiver, phone
                    // and address views and hide the prompt. Otherwise show only the prompt.
                    if(!TextUtils.isEmpty(add_info)){
                        AIShoppingSettingEntity.ResultBean.AddInfoBean entity =
                                new Gson().fromJson(add_info, AIShoppingSettingEntity.ResultBean.AddInfoBean.class);

                        binding.promptText.setVisibility(View.GONE);
                        binding.receiverTitleText.setVisibility(View.VISIBLE);
                        binding.receiverText.setVisibility(View.VISIBLE);
                        binding.phoneText.setVisibility(View.VISIBLE);
                        binding.addressText.setVisibility(View.VISIBLE);
                        binding.receiverText.setText(entity.getUser_name());
                        binding.phoneText.setText(entity.getMobile_phone());
                        // The four region names are joined by single spaces and the detail address
                        // is added with no separator; for example "A", "B", "C", "D" and "Rd 5"
                        // give "A B C DRd 5".
                        binding.addressText.setText(entity.getOne_name() + " " + entity.getTwo_name() + " " +
                                entity.getThree_name() + " " + entity.getFour_name() + entity.getDetail_address());
                    }else{
                        // No stored address: the prompt replaces the four receiver views so no
                        // stale address stays visible after a reload.
                        binding.promptText.setVisibility(View.VISIBLE);
                        binding.receiverTitleText.setVisibility(View.GONE);
                        binding.receiverText.setVisibility(View.GONE);
                        binding.phoneText.setVisibility(View.GONE);
                        binding.addressText.setVisibility(View.GONE);
                    }

                    //mm_info
                    String mm_info = object.getString("mm_info");
                    // Only the value "1" in mm_open counts as on; every other value, including a
                    // missing one, shows the off icon.
                    AIShoppingSettingEntity.ResultBean.MmInfoBean entity =
                            new Gson().fromJson(mm_info, AIShoppingSettingEntity.ResultBean.MmInfoBean.class);
                    if ("1".equals(entity.getMm_open())) {
                        binding.offOnIcon.setImageResource(R.mipmap.set_on);
                    } else {
                        binding.offOnIcon.setImageResource(R.mipmap.set_off);
                    }

                    // An empty limit, or the literal text "null" as the server may send it, shows
                    // the prompt to choose a limit and leaves price unchanged.
                    if (TextUtils.isEmpty(entity.getMm_money()) || "null".equals(entity.getMm_money())) {
                        binding.noPswPayText.setText("请选择免密金额");
                    } else {
                        // The limit is cut to whole yuan by an int cast, so "50.00" becomes "50"
                        // and "99.9" becomes "99", and the row reads "50元/笔".
                        float f = Float.parseFloat(entity.getMm_money());
                        int fInt = (int) f;
                        // price is kept so that the next tap on the limit row passes this same
                        // value to the picker.
                        price = fInt + "";
                        if (price != null)
                            binding.noPswPayText.setText(price + "元/笔");
                    }

                    //oilInfo
                    String oilInfo = object.getString("oil_info");
                    //oilInfos
                    String oilInfos = object.getString("oil_infos");
                    //是否绑定了加油卡号
                    if ("3".equals(oilInfo)) {
                        // With oil_info "3", a real number in oil_infos (not empty and not the
                        // text "null") means a card is bound: show it in dark text and show the
                        // edit marker.
                        if(!TextUtils.isEmpty(oilInfos) && !"null".equals(oilInfos)){
                            gasCardNum = oilInfos;
                            TYPE = "edit";
                            binding.gasCardNumText.setText(oilInfos);
                            binding.gasCardNumText.setTextColor(ContextCompat.getColor(AIShoppingSettingActivity.this, R.color.app_color_text_dark));
                            binding.editText.setVisibility(View.VISIBLE);
                        }else{
                            // No card number yet: use the light prompt colour, hide the edit
                            // marker, and make a tap open the bind screen.
                            TYPE = "bind";
                            binding.gasCardNumText.setText("请绑定油卡号");
                            binding.gasCardNumText.setTextColor(ContextCompat.getColor(AIShoppingSettingActivity.this, R.color.app_color_text_light));
                            binding.editText.setVisibility(View.GONE);
                        }
                    }
                    //车主认证未通过
                    else if ("0".equals(oilInfo)) {
                        // TYPE "0": the owner is not certified, so a tap leads to the
                        // certification upload.
                        TYPE = "0";
                        binding.gasCardNumText.setText("请先进行车主认证");
                        binding.gasCardNumText.setTextColor(ContextCompat.getColor(AIShoppingSettingActivity.this, R.color.app_color_text_light));
                        binding.editText.setVisibility(View.GONE);
                    }
                    //车主认证已提交待审核
                    else if ("1".equals(oilInfo)) {
                        // TYPE "1": certification is under review, so a tap fetches the review
                        // dates and shows them.
                        TYPE = "1";
                        binding.gasCardNumText.setText("车主认证审核中");
                        binding.gasCardNumText.setTextColor(ContextCompat.getColor(AIShoppingSettingActivity.this, R.color.app_color_text_light));
                        binding.editText.setVisibility(View.GONE);
                    }
                   //车主认证失败
                    else if ("2".equals(oilInfo)) {
                        // TYPE "2": certification was rejected, so a tap shows the dates and the
                        // reason.
                        TYPE = "2";
                        binding.gasCardNumText.setText("车主认证审核失败");
                        binding.gasCardNumText.setTextColor(ContextCompat.getColor(AIShoppingSettingActivity.this, R.color.app_color_text_light));
                        binding.editText.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    // A JSON error only logs its stack trace; views updated before the failing key
                    // keep their new values and the rest keep their old ones.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message, String json) {
                Toast(message);
            }
        });
    }

    /**
     * 切换免密开关
     */
    private void offOnAIShopping() {
        // No on or off flag is sent; the server decides the new state and getData shows it.
        HashMap<String, String> map = new HashMap<String, String>();
        HttpPost(ApiUrls.aiShoppingOpenMm, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String json, int statusCode) {
                // Reloading is the only way the icon follows the toggle, so the icon shows the
                // server's state and not an assumed one.
                getData();
            }

            @Override
            public void onError(String message, String json) {
                Toast(message);
            }
        });
    }

    /**
     * 解绑操作
     */
    private void unBindAIShopping(String psw) {
        // Takes the six-digit string built by the last box's watcher in initShowDialog.
        HashMap<String, String> map = new HashMap<String, String>();
        // The password is sent under the "password" key.
        map.put("password", psw);
        HttpPost(ApiUrls.aiShoppingUnbind, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String json, int statusCode) {
                // After a successful unbind: hide the keyboard, post the event, close the password
                // dialog and leave this screen.
                Toast("解绑成功");

                closeKeyboard();
                // Posts the plain string "finish_AIShoppingActivity" on the default EventBus, so
                // any subscriber to String events receives it.
                EventBus.getDefault().post("finish_AIShoppingActivity");
                // dialog is the one initShowDialog created; this callback runs only after that
                // dialog sent the password, so the field has been set.
                dialog.dismiss();
                finish();
            }

            @Override
            public void onError(String message, String json) {
                Toast(message);
            }
        });
    }

    /**
     * 关闭键盘
     */
    private void closeKeyboard() {
        // peekDecorView returns null if the window has no decor yet; in that case nothing is
        // hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) this
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            // The flag 0 means no special hide options.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //判断用户是否设置支付密码
    private void getDataInfo() {
        // The request has no parameters; the reply tells whether the account has a payment
        // password.
        HashMap<String, String> map = new HashMap<String, String>();
        // Uses a fixed full URL instead of an ApiUrls constant, unlike every other request here.
        HttpPost("http://shop.example/appMessage/getAccount.html", map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String json, int statusCode) {
                try {
                    JSONObject jo = new JSONObject(result);
                    // get throws JSONException when pay_pass is absent; the catch below then only
                    // logs it and no dialog appears.
                    String payPass = jo.get("pay_pass").toString();
                    // "1" means a payment password is set: confirm the unbind, then ask for the
                    // six digits. Any other value leads to the password-setup screen.
                    if ("1".equals(payPass)) {
                        // Both dialog buttons dismiss first; the right one then opens the password
                        // entry in initShowDialog.
                        new DialogDefault.Builder(AIShoppingSettingActivity.this)
                                .setMessage("是否确定解绑?")
                                .setLeftButton(
                                        "取消",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        }
                                )
                                .setRightButton(
                                        "确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                initShowDialog();
                                            }
                                        }
                                )
                                .create()
                                .show();
                    } else {
                        // Without a payment password unbinding cannot go on, so the right button
                        // sends the user to create one.
                        new DialogDefault.Builder(AIShoppingSettingActivity.this)
                                .setMessage("请先设置支付密码")
                                .setLeftButton(
                                        "取消",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        }
                                )
                                .setRightButton(
                                        "确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                StartActivity(MyPayWordCreatAcitivity.class);
                                            }
                                        }
                                )
                                .create()
                                .show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message, String json) {
                Toast(message);
            }
        });
    }

    // 验证支付密码的dialog
    private Dialog dialog;

    /**
     * Builds the six-box password dialog, keeps it in the dialog field, shows it, and wires focus
     * moves so digits go from box one to box six.
     */
    private void initShowDialog() {// 弹框
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_comfirmorder, null);
        // Stored in the field because showBuyDialog, the close icon and the unbind callback all
        // use it later.
        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        // The content view is given full width and height; the window size is set later by
        // showBuyDialog.
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final EditText et_one = (EditText) view.findViewById(R.id.et_one);
        final EditText et_two = (EditText) view.findViewById(R.id.et_two);
        final EditText et_three = (EditText) view.findViewById(R.id.et_three);
        final EditText et_four = (EditText) view.findViewById(R.id.et_four);
        final EditText et_five = (EditText) view.findViewById(R.id.et_five);
        // The sixth box's id is et_sex in the layout.
        final EditText et_six = (EditText) view.findViewById(R.id.et_sex);
        ImageView img_del = (ImageView) view.findViewById(R.id.img_del);
        TextView tv_forget_pwd = (TextView) view.findViewById(R.id.tv_forget);

        // 设置输入类型为数字， 否则默认英文键盘
        et_one.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_two.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_three.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_four.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_five.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_six.setRawInputType(InputType.TYPE_CLASS_NUMBER);

        // Shown here, before the text and key listeners are added below; showBuyDialog needs the
        // field set above, so it must run after the new Dialog is created.
        showBuyDialog();

        // Closing the dialog discards the digits typed so far; nothing is sent.
        img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // 忘记密码点击事件
        tv_forget_pwd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                 // Opens the forgot-password flow; the password dialog stays open behind it.
                 Intent intent = new Intent(context,
                 ForgetPayPwdOneActivity.class);
                 AIShoppingSettingActivity.this.context.startActivity(intent);
            }
        });

        // 监听控件
        et_one.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Each box asks for focus on itself before its text changes, so its own
                // after-change step decides where focus goes next.
                et_one.requestFocus();

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first box has no box before it: when emptied it keeps focus, and when filled
                // it passes focus to the second.
                if (s.length() == 0) {
                    et_one.requestFocus();

                } else {
                    et_one.clearFocus();
                    et_two.requestFocus();
                }
            }
        });

        et_two.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                et_two.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Boxes two to five share one rule: emptied sends focus back one box, filled sends
                // it forward one box.
                if (s.length() == 0) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                et_three.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                et_four.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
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
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                et_five.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    et_five.clearFocus();
                    et_four.requestFocus();
                } else {
                    et_five.clearFocus();
                    et_six.requestFocus();
                }
            }
        });

        //完成了数字的输入流程
        et_six.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                et_six.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    et_six.clearFocus();
                    et_five.requestFocus();
                } else {
                    // The six box texts are joined in order; entering 1, 2, 3, 4, 5, 6 gives
                    // "123456". The string is sent as soon as the last box has text.
                    String pwd = et_one.getText().toString() + et_two.getText().toString() + et_three.getText().toString() +
                            et_four.getText().toString() + et_five.getText().toString() + et_six.getText().toString();

                    // Any text in the sixth box sends the request, so clearing the box and typing
                    // again sends it again.
                    unBindAIShopping(pwd);
                }
            }
        });
        // 监听退格删除
        et_two.setOnKeyListener(new EditText.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On Delete key down, an empty box clears the box before it and moves back there;
                // a box with text is cleared and focus still moves back one.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (et_two.getText().toString().trim().length() == 0) {
                        et_two.clearFocus();
                        // Clearing the previous box runs that box's watcher, which moves focus one
                        // further back; the requestFocus on the next line then runs last, so focus
                        // ends on this earlier box.
                        et_one.getText().clear();
                        et_one.requestFocus();
                    } else {
                        et_two.clearFocus();
                        et_two.getText().clear();
                        et_one.requestFocus();
                    }
                    // Returning true consumes the key, so the EditText does not apply its own
                    // deletion after this handler.
                    return true;
                }
                return false;
            }
        });
        et_three.setOnKeyListener(new EditText.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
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
        et_four.setOnKeyListener(new EditText.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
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
        et_five.setOnKeyListener(new EditText.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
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
        // For the last box, clearing its own text runs its watcher with length 0, which already
        // moves focus to box five before the next requestFocus.
        et_six.setOnKeyListener(new EditText.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (et_six.getText().toString().trim().length() == 0) {
                        et_six.clearFocus();
                        et_five.getText().clear();
                        et_five.requestFocus();
                    } else {
                        et_six.clearFocus();
                        et_six.getText().clear();
                        et_five.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Positions and shows the dialog created in initShowDialog; dialog must be non-null before
     * this runs.
     */
    private void showBuyDialog() {

        // The dialog's window is read here and its attributes are changed below before show.
        Window dialogWindow = dialog.getWindow();

        dialogWindow.setWindowAnimations(R.style.Dialog_animstyle);
        // ALWAYS_VISIBLE opens the soft keyboard with the dialog, and ADJUST_RESIZE lets the
        // window shrink to make room for it.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // The y offset is the display height minus 300 pixels; on a 1920-pixel-high display that
        // gives 1620.
        lp.y = getWindowManager().getDefaultDisplay().getHeight()-300;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies the changed layout attributes to the dialog window before it is shown.
        dialog.onWindowAttributesChanged(lp);
        // A touch outside the dialog cancels it, like the close icon does.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Request code for the limit picker, checked in onActivityResult.
     */
    private final int REQUEST = 1;
    /**
     * Whole-yuan limit as text; empty until a load returns a limit, and replaced by the picker's
     * choice when one comes back.
     */
    private String price = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to REQUEST is handled; a cancelled picker leaves both the server
        // value and price unchanged.
        if (REQUEST == requestCode && resultCode == RESULT_OK) {
            // The returned "price" extra is sent without change as the "money" parameter.
            price = data.getStringExtra("price");
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("money", price);
            // The new limit is saved on the server before the screen is refreshed.
            HttpPost(ApiUrls.aiShoppingSetMmMoney, map, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String result, String json, int statusCode) {
                    // The reload shows the saved limit and resets price from the server's value,
                    // so the row shows what was stored, not only what was picked.
                    getData();
                }

                @Override
                public void onError(String message, String json) {
                    Toast(message);
                }
            });
        }
    }
}
