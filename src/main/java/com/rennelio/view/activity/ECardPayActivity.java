/*
 * Pays for an order with an E card, or tops up from one, depending on the "chongz" extra read in
 * onCreate. The user's cards are loaded from the server into a list. Tapping a card whose balance
 * covers the amount opens a bottom dialog with six one-digit boxes. Filling the sixth box joins
 * the digits and sends either the order payment or the top-up request. The mode, kind, amount,
 * order id, chosen card id and the dialog with its two layouts are fields shared by these
 * callbacks, so a dialog must have been built before a payment reply touches them. In payment
 * mode, both the title-bar back arrow and the hardware back key ask for confirmation before
 * leaving.
 */
package com.rennelio.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.listview.ECardPayListAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.EcardPayBinding;
import com.rennelio.entity.ECardListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogFragmentPay;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * e卡支付界面
 */
public class ECardPayActivity extends BaseActivity {

    private EcardPayBinding binding;

    /**
     * Same list object the adapter holds, so adding to it and calling notifyDataSetChanged
     * refreshes the view.
     */
    private List<ECardListEntity.ResultBean> listcard = new ArrayList<>();

    private String paymoney;//付款金额
    private String payPass;//支付密码
    private String orderid;//订单ID
    /**
     * Password dialog; replaced by a new one on each qualifying tap, and dismissed from the
     * payment and top-up reply callbacks.
     */
    private Dialog dialog;
    /**
     * "1" takes the order-payment path when the password is complete, and any other value takes
     * the top-up path; only "1" and "2" cause the amount to be read.
     */
    private String CHONGZHI;//判断是否是充值
    /**
     * Set on every list tap, even when the balance is too low; the top-up request sends it as
     * "id".
     */
    private String CARDID;//卡标识
    private String kindID;//1是拼团参与支付 2是拼团发起支付 3是线下扫描支付 4是购物支付
    /**
     * Read only for kind "3" and passed on to the success screen.
     */
    private String addressName;//商户名称
    private ECardPayListAdapter adapter;
    /**
     * Taken from the most recently built dialog; the payment reply hides lypay and shows
     * lysuccess.
     */
    private LinearLayout lysuccess, lypay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ecardpay);
        initTitleBar();
        // getExtras() and this value are dereferenced without checks, so the launching screen must
        // supply "chongz", and "kindid" as well in mode "1".
        CHONGZHI = this.getIntent().getExtras().getString("chongz");
        if (CHONGZHI.equals("1")) {
            kindID = this.getIntent().getExtras().getString("kindid");
            paymoney = this.getIntent().getExtras().getString("money");
            if (kindID.equals("3")) {
                addressName = this.getIntent().getExtras().getString("address");//商户名称
            }
        } else if (CHONGZHI.equals("2")) {
            paymoney = this.getIntent().getExtras().getString("money");
        }
        // Extras are read before this line because the adapter receives paymoney; paymoney stays
        // null when the mode is neither "1" nor "2".
        adapter = new ECardPayListAdapter(this, listcard, paymoney);
        binding.listView.setAdapter(adapter);
        // Read in every mode, but only the payment request uses it.
        orderid = this.getIntent().getExtras().getString("orderid");
        // Cards are fetched before the click listeners are attached; taps on an empty list cannot
        // happen until data arrives.
        initGetData();
        initClick();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only payment mode asks for confirmation; any other mode closes straight away.
                if (CHONGZHI.equals("1")) {
                    final DialogDefault.Builder builder = new DialogDefault.Builder(context);
                    //设置取消按钮的点击事件
                    builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 取消的时候什么都不做
                            builder.dismiss();
                        }
                    });
                    //设置确定按钮的点击事件
                    builder.setRightButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            builder.dismiss();
                            // Kind "2" has already created an order, so confirming opens the order
                            // list and finishes the confirm-order screen held in
                            // SureOrderActivity.inftnces, when it is set.
                            if (kindID.equals("2")) {
                                Intent intent = new Intent(ECardPayActivity.this, MyOrderActivity.class);
                                startActivity(intent);
                                if (SureOrderActivity.inftnces != null) {
                                    SureOrderActivity.inftnces.finish();
                                }
                            }
                            finish();
                        }
                    });
                    String orders;
                    // Kind "2" warns that the order already exists; every other kind gets the
                    // plain question.
                    if (kindID.equals("2")) {
                        orders = "订单已生成,确定取消支付？";
                    } else {
                        orders = "确定取消支付？";
                    }
                    builder.setTitle("提示").setMessage(orders).create().show();

                } else {
                    finish();
                }
            }
        });
        binding.titleBar.setCenterText("E卡支付");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the title-bar handler so the hardware back key behaves the same way.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (CHONGZHI.equals("1")) {
                final DialogDefault.Builder builder = new DialogDefault.Builder(context);
                //设置取消按钮的点击事件
                builder.setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 取消的时候什么都不做
                        builder.dismiss();
                    }
                });
                //设置确定按钮的点击事件
                builder.setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        builder.dismiss();
                        if (kindID.equals("2")) {
                            Intent intent = new Intent(ECardPayActivity.this, MyOrderActivity.class);
                            startActivity(intent);
                            if (SureOrderActivity.inftnces != null) {
                                SureOrderActivity.inftnces.finish();
                            }
                        }
                        finish();
                    }
                });
                String orders;
                if (kindID.equals("2")) {
                    orders = "订单已生成,确定取消支付？";
                } else {
                    orders = "确定取消支付？";
                }
                builder.setTitle("提示").setMessage(orders).create().show();
            } else {
                finish();
            }
            // Returns false without calling super for back, so the default back handling does not
            // run here; the screen closes only through finish() in the dialog or in the
            // non-payment branch.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initClick() {
        binding.tvTobangd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ECardActivity.class);
            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final ECardListEntity.ResultBean bean = listcard.get(position);
                bean.getMoney();
                // BigDecimal compares decimal strings exactly; both the card money and paymoney
                // must parse as numbers, or the constructor throws.
                BigDecimal paycard = new BigDecimal(bean.getMoney());
                BigDecimal cardmoney = new BigDecimal(paymoney);
                CARDID = bean.getId();
                int m = paycard.compareTo(cardmoney);
                // compareTo gives -1, 0 or 1, and -1 means the balance is below the amount. A
                // balance of "50.00" against "30" gives 1 and opens the dialog. "30.00" against
                // "30" gives 0 and also opens it. "20" against "30" gives -1, so the tap does
                // nothing.
                if (m != -1) {//输入密码
                    initShowDialog(bean.getCard_number());
                }
            }
        });
    }

    private void initGetData() {
        HashMap<String, String> map = new HashMap<>();
        // Sends an empty form. The reply's con decides the empty state, while the separate json
        // string is what gets parsed.
        HttpPost(ApiUrls.ecardIndex, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String con, String json, int responseCode) {
                // An empty or "[]" con shows the empty-state layout and hides the list.
                if (TextUtils.isEmpty(con) || con.equals("[]")) {
                    binding.lyNull.setVisibility(View.VISIBLE);
                    binding.listView.setVisibility(View.GONE);
                } else {
                    binding.lyNull.setVisibility(View.GONE);
                    binding.listView.setVisibility(View.VISIBLE);
                    ECardListEntity entity = new Gson().fromJson(json, ECardListEntity.class);
                    // Appends without clearing; this runs once from onCreate, so the list starts
                    // empty.
                    listcard.addAll(entity.getResult());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    /**
     * E卡充钱
     */
    private void initChongYuE(String pwd) {
        // Sends the chosen card id, the amount and the six-digit password.
        Map<String, String> map = new HashMap<>();
        map.put("id", CARDID);
        map.put("money", paymoney);
        map.put("password", pwd);
        HttpPost(ApiUrls.ecardEBalanceS, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String con, String json, int responseCode) {
                Toast("充值成功！");
                dialog.dismiss();
                // ECardTopUpActivity.infance is finished without a check, so that screen must
                // still be set when this reply arrives; then this screen closes too.
                ECardTopUpActivity.infance.finish();
                finish();
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    /**
     * E卡支付
     */
    private void initPay(String pwd, final String cardnum) {
        Map<String, String> map = new HashMap<>();
        // Type is fixed at "4" for every kind; the order id goes in pay_number and the tapped
        // card's number in card_number.
        map.put("type", "4");
        map.put("pay_number", orderid);
        map.put("password", pwd);
        map.put("card_number", cardnum);
        HttpPost(ApiUrls.payPayCs, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String con, String json, int responseCode) {
                InputMethodManager inputImanager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputImanager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0); //关闭软键盘
                // The dialog switches from the password layout to the success layout before the
                // delayed navigation.
                lypay.setVisibility(View.GONE);
                lysuccess.setVisibility(View.VISIBLE);
                // Keeps the success layout on screen for 2000 ms before dismissing the dialog and
                // leaving.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        // Navigation happens only in mode "1"; initPay is called only in that mode
                        // anyway.
                        if (CHONGZHI.equals("1")) {
                            // Kind "4" (shopping) opens the bill detail for this order instead of
                            // the generic success screen.
                            if (kindID.equals("4")) {
                                Intent intent = new Intent(context, BillDetailActivity.class);
                                intent.putExtra("orderID", orderid);
                                context.startActivity(intent);
                                finish();
                            } else {
                                // Kinds "1", "2" and "3" pass their own number as "type". Kind "3"
                                // also forwards the amount and merchant name. Any other kind opens
                                // the screen with no type.
                                Intent intent = new Intent(context, PaySuccessActivity.class);
                                if (kindID.equals("1")) {//1是参与拼团支付
                                    intent.putExtra("type", "1");
                                } else if (kindID.equals("2")) {//2是发起拼团支付
                                    intent.putExtra("type", "2");
                                } else if (kindID.equals("3")) {//3线下支付
                                    intent.putExtra("type", "3");
                                    intent.putExtra("money", paymoney);
                                    intent.putExtra("address", addressName);
                                }
                                startActivity(intent);
                                // Tells a waiting DialogFragmentPay listener the result, if one is
                                // registered, before this screen finishes.
                                if (DialogFragmentPay.onPayStatusReturn != null) {
                                    DialogFragmentPay.onPayStatusReturn.payReturn("success");
                                }
                                finish();
                            }
                        }
                    }
                }, 2000);
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    /**
     * 重接口中获取支付密码
     */
    private void getDataInfo() {
        // Posts an empty form to an account endpoint and keeps the "pay_pass" value from the
        // reply.
        String url = "http://shop.example/appMessage/getAccount.html";
        HashMap<String, String> params = new HashMap<>();
        HttpPost(url, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String con, String json, int responseCode) {
                try {
                    // The reply body con is parsed as a JSON object. If it cannot be parsed, or
                    // has no "pay_pass", the exception is only printed and payPass keeps its old
                    // value.
                    JSONObject jsStr = new JSONObject(con);
                    payPass = jsStr.get("pay_pass").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    /**
     * 支付密码界面
     */
    private void initShowDialog(final String numcard) {
        // Builds a fresh dialog on every call and overwrites the dialog, lysuccess and lypay
        // fields that later reply callbacks use.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_comfirmorder, null);// 得到加载view
        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        dialog.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        TextView tv_payname = (TextView) v.findViewById(R.id.tv_payname);
        EditText et_one = (EditText) v.findViewById(R.id.et_one);
        EditText et_two = (EditText) v.findViewById(R.id.et_two);
        EditText et_three = (EditText) v.findViewById(R.id.et_three);
        EditText et_four = (EditText) v.findViewById(R.id.et_four);
        EditText et_five = (EditText) v.findViewById(R.id.et_five);
        // The sixth box uses the layout id et_sex.
        EditText et_six = (EditText) v.findViewById(R.id.et_sex);
        ImageView img_del = (ImageView) v.findViewById(R.id.img_del);
        TextView tv_forget = (TextView) v.findViewById(R.id.tv_forget);
        lysuccess = (LinearLayout) v.findViewById(R.id.paysuccess);
        lypay = (LinearLayout) v.findViewById(R.id.lypay);
        // setRawInputType only asks for a numeric keyboard; it does not filter what the box
        // accepts.
        et_one.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_two.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_three.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_four.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_five.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_six.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        tv_payname.setText("输入E卡支付密码");
        // Shows the dialog before the listeners are wired; nothing can be typed until this method
        // returns on the same thread.
        showBuyDialog(v);
        img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ECardPayActivity.this, ECardGetCodeActivity.class);
                // The forgot-password screen gets the tapped card's number.
                intent.putExtra("card_num", numcard);
                startActivity(intent);
            }
        });

        // Each watcher moves focus forward when its box gets text and back when it empties; the
        // first box has no earlier box to return to.
        et_one.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0) {
                    et_one.clearFocus();
                    et_two.requestFocus();
                }
            }
        });
        et_two.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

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
        et_six.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    et_six.clearFocus();
                    et_five.requestFocus();
                } else {
                    // Joins the boxes in order, so digits 1 to 6 give "123456". The other five
                    // boxes are not checked for content. The request fires every time the sixth
                    // box changes to non-empty text.
                    String password = et_one.getText().toString() + et_two.getText().toString() +
                            et_three.getText().toString() + et_four.getText().toString() + et_five.getText().toString() +
                            et_six.getText().toString();
                    // Mode "1" pays the order with the tapped card's number; any other mode tops
                    // up the card stored in CARDID.
                    if (CHONGZHI.equals("1")) {
                        initPay(password, numcard);
                    } else {
                        initChongYuE(password);
                    }

                    // Leaves focus on the last box after submitting.
                    et_six.setFocusable(true);
                    et_six.requestFocus();
                }
            }
        });
        // On the down event of delete: if this box is empty, clears the previous box and focuses
        // it; otherwise clears this box and moves back. Returning true consumes the key so the
        // box's own deletion does not also run. For example, with "1", "2" and an empty third box
        // focused, delete clears "2" and focuses the second box.
        et_two.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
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
        // Clearing the previous box also fires that box's watcher, which shifts focus one box
        // further back. The requestFocus that follows sets the final focus on the previous box.
        et_three.setOnKeyListener(new View.OnKeyListener() {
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
                    et_one.clearFocus();
                    return true;
                }
                return false;
            }
        });
        et_four.setOnKeyListener(new View.OnKeyListener() {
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
                    et_two.clearFocus();
                    return true;
                }
                return false;
            }
        });
        et_five.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Unlike the other boxes, this check does not trim, which makes no difference
                    // for single digits.
                    if (et_five.getText().toString().length() == 0) {
                        et_five.clearFocus();
                        et_four.getText().clear();
                        et_four.requestFocus();
                    } else {
                        et_five.clearFocus();
                        et_five.getText().clear();
                        et_four.requestFocus();
                    }
                    et_three.clearFocus();
                    return true;
                }
                return false;
            }
        });
        et_six.setOnKeyListener(new View.OnKeyListener() {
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
                    et_four.clearFocus();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 设置dialog格式
     */
    private void showBuyDialog(View v) {
        // Styles and shows the dialog built in initShowDialog, so dialog must already hold the new
        // instance.
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.Dialog_animstyle);
        // Always-visible asks for the keyboard as soon as the dialog has focus; adjust-resize
        // shrinks the window so the boxes stay above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // 这里是设置dialog显示在屏幕底部
        wl.y = getWindowManager().getDefaultDisplay().getHeight() - 300;
        wl.width = ViewGroup.LayoutParams.FILL_PARENT;// 设置宽度
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the changed attributes to the dialog's window before showing it.
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

}
