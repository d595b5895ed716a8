package com.rennelio.view.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.rennelio.R;
import com.rennelio.adapter.listview.PaytypeAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.DialogPayList2Binding;
import com.rennelio.entity.ECardListEntity;
import com.rennelio.tool.ChineseNumberUtil;
import com.rennelio.tool.PayTool;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.ECardPayActivity;
import com.rennelio.view.activity.PaySuccessActivity;
import com.rennelio.view.activity.ByStages.ChooseByStageActivity;
import com.rennelio.view.activity.ByStages.StagesApplyMain;
import com.rennelio.view.base.BaseDialogFragment;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付 bottom sheet. It shows the amount due and the pay types the server offers for it (pay_info),
 * less those the caller rules out, and pays with the chosen one. Types: 1 支付宝, 2 微信, 3 E卡,
 * 4 礼金卡, 5 用呗, 6 鼓励金抵扣 (can be combined with 1, 2, 7 or 8), 7 南京银行, 8 京东支付.
 * E卡 goes on to ECardPayActivity and 用呗 to ChooseByStageActivity, which report back through
 * onPayStatusReturn or their own pages; the others are paid through ApiUrls.payPay here.
 * The outcome goes to the listener as "success", or "cancel" when the sheet is closed unpaid.
 */
public class DialogFragmentPay extends BaseDialogFragment {

    /** Result code with which a pay page hands its outcome (extra "status") back to the sheet. */
    public static final int RESULT_PAY = 1024;

    /**
     * The listener of the sheet last set up; pay pages started from it (ECardPayActivity) report
     * through it after the sheet is gone.
     */
    public static PayTool.OnPayStatusReturn onPayStatusReturn;

    private FragmentActivity activity;
    /** 1 order (by order id), 2 online order, 3 shop in store, 5 life bill, 6 try-on room; top-ups use the card type. */
    private String kindId;
    private String payNumber;
    private String payMoney;
    private String name;
    private boolean topUp = false;
    private String cardId;
    private String cardNum;

    private boolean payOnlyByZfbOrWx = false;
    private boolean onlineBusiness = false;
    private boolean useGold = true;
    private String encouragingGold;
    private boolean yfg = false;
    private String yfgTime = "";
    private String infoTitle = "";
    private String infoImage = "";
    private String infoOrderNumber = "";
    private boolean movieOrder = false;
    private boolean syj = false;
    private String syjIds;
    private boolean payForLife = false;
    private String businessId;
    private boolean allowGift = true;
    private boolean allowYb = true;

    private DialogPayList2Binding binding;
    private List<ECardListEntity.ResultBean> payTypes = new ArrayList<>();
    private PaytypeAdapter adapter;
    private boolean finished = false;

    public DialogFragmentPay() {
    }

    /**
     * @param kindId    the kind of order (see kindId)
     * @param payNumber the pay number, or for kind "1" the order id
     * @param payMoney  the amount due, in yuan
     */
    public DialogFragmentPay(FragmentActivity activity, String kindId, String payNumber, String payMoney) {
        this.activity = activity;
        this.kindId = kindId;
        this.payNumber = payNumber;
        this.payMoney = payMoney;
    }

    /**
     * In-store payment to the named shop.
     */
    public DialogFragmentPay(FragmentActivity activity, String kindId, String payNumber, String payMoney, String name) {
        this(activity, kindId, payNumber, payMoney);
        this.name = name;
    }

    /**
     * Top-up of the balance or (type "3") of an E-card: the recharge order is made when the user
     * pays, so there is no pay number yet. cardId and cardNum are "null" for the balance.
     */
    public DialogFragmentPay(FragmentActivity activity, String type, String money, String cardType, String cardId, String cardNum) {
        this(activity, type, null, money);
        this.topUp = true;
        this.cardId = cardId;
        this.cardNum = cardNum;
        this.payOnlyByZfbOrWx = true;
    }

    public void setPayOnlyByZfbOrWx(boolean payOnlyByZfbOrWx) {
        this.payOnlyByZfbOrWx = payOnlyByZfbOrWx;
        refreshTypes();
    }

    public void setOnlineBusiness(boolean onlineBusiness) {
        this.onlineBusiness = onlineBusiness;
    }

    /** Whether 鼓励金 may pay part of this order. */
    public void setUseGold(boolean useGold) {
        this.useGold = useGold;
        refreshTypes();
    }

    /** The 鼓励金 this order may use at most, as the order states it. */
    public void setEncouragingGold(String encouragingGold) {
        this.encouragingGold = encouragingGold;
    }

    /** A 1分购 (prepaid) order; time is when it was paid, for the invitation it starts. */
    public void setYfg(boolean yfg, String time) {
        this.yfg = yfg;
        this.yfgTime = time == null ? "" : time;
    }

    /** The goods and order number the 1分购 invitation shows. */
    public void setInfo(String title, String image, String orderNumber) {
        this.infoTitle = title;
        this.infoImage = image;
        this.infoOrderNumber = orderNumber;
    }

    public void isMovieOrder(boolean movieOrder) {
        this.movieOrder = movieOrder;
    }

    /** A try-on room order; ids are the kept items' order detail ids, comma separated. */
    public void setSYJ(boolean syj, String ids) {
        this.syj = syj;
        this.syjIds = ids;
    }

    public void setPayForLife(boolean payForLife) {
        this.payForLife = payForLife;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setOnPayStatusChangeListener(PayTool.OnPayStatusReturn onPayStatusReturn) {
        DialogFragmentPay.onPayStatusReturn = onPayStatusReturn;
    }

    /**
     * Shows the sheet; allowGift lets the 礼金卡 pay, allowYb the 用呗 instalments.
     */
    public void show(FragmentManager manager, String tag, boolean allowGift, boolean allowYb) {
        this.allowGift = allowGift;
        this.allowYb = allowYb;
        show(manager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialog);
        if (activity == null) {
            activity = getActivity();
        }
        if (savedInstanceState != null && savedInstanceState.containsKey("payMoney")) {
            kindId = savedInstanceState.getString("kindId");
            payNumber = savedInstanceState.getString("payNumber");
            payMoney = savedInstanceState.getString("payMoney");
            name = savedInstanceState.getString("name");
            topUp = savedInstanceState.getBoolean("topUp");
            cardId = savedInstanceState.getString("cardId");
            cardNum = savedInstanceState.getString("cardNum");
            payOnlyByZfbOrWx = savedInstanceState.getBoolean("payOnlyByZfbOrWx");
            onlineBusiness = savedInstanceState.getBoolean("onlineBusiness");
            useGold = savedInstanceState.getBoolean("useGold", true);
            encouragingGold = savedInstanceState.getString("encouragingGold");
            yfg = savedInstanceState.getBoolean("yfg");
            yfgTime = savedInstanceState.getString("yfgTime", "");
            infoTitle = savedInstanceState.getString("infoTitle", "");
            infoImage = savedInstanceState.getString("infoImage", "");
            infoOrderNumber = savedInstanceState.getString("infoOrderNumber", "");
            movieOrder = savedInstanceState.getBoolean("movieOrder");
            syj = savedInstanceState.getBoolean("syj");
            syjIds = savedInstanceState.getString("syjIds");
            payForLife = savedInstanceState.getBoolean("payForLife");
            businessId = savedInstanceState.getString("businessId");
            allowGift = savedInstanceState.getBoolean("allowGift", true);
            allowYb = savedInstanceState.getBoolean("allowYb", true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("kindId", kindId);
        outState.putString("payNumber", payNumber);
        outState.putString("payMoney", payMoney);
        outState.putString("name", name);
        outState.putBoolean("topUp", topUp);
        outState.putString("cardId", cardId);
        outState.putString("cardNum", cardNum);
        outState.putBoolean("payOnlyByZfbOrWx", payOnlyByZfbOrWx);
        outState.putBoolean("onlineBusiness", onlineBusiness);
        outState.putBoolean("useGold", useGold);
        outState.putString("encouragingGold", encouragingGold);
        outState.putBoolean("yfg", yfg);
        outState.putString("yfgTime", yfgTime);
        outState.putString("infoTitle", infoTitle);
        outState.putString("infoImage", infoImage);
        outState.putString("infoOrderNumber", infoOrderNumber);
        outState.putBoolean("movieOrder", movieOrder);
        outState.putBoolean("syj", syj);
        outState.putString("syjIds", syjIds);
        outState.putBoolean("payForLife", payForLife);
        outState.putString("businessId", businessId);
        outState.putBoolean("allowGift", allowGift);
        outState.putBoolean("allowYb", allowYb);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPayList2Binding.inflate(inflater, container, false);
        binding.tvPrice.setText(payMoney == null ? "0" : payMoney);
        adapter = new PaytypeAdapter(activity, payTypes, payMoney == null ? "0" : payMoney);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(payTypes.get(position));
            }
        });
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                payResult("cancel");
            }
        });
        binding.tvOrderPay.setText("确认支付");
        binding.tvOrderPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        showNeedPay();
        getPayTypes();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // full width, at the bottom of the screen
        Window window = getDialog().getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private List<ECardListEntity.ResultBean> allTypes = new ArrayList<>();

    /**
     * The pay types for this order with the balance of each (E卡, 礼金卡, 用呗, 鼓励金).
     */
    private void getPayTypes() {
        Map<String, String> map = orderParams();
        if (!TextUtils.isEmpty(encouragingGold)) {
            map.put("glj_money", encouragingGold);
        }
        HttpPost(ApiUrls.PAY_INFO, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                ECardListEntity entity = new Gson().fromJson(result, ECardListEntity.class);
                allTypes.clear();
                if (entity.getResult() != null) {
                    allTypes.addAll(entity.getResult());
                }
                refreshTypes();
            }

            @Override
            public void onError(String message, String result) {
                Toast(message);
            }
        });
    }

    /**
     * The offered types less those this order may not use.
     */
    private void refreshTypes() {
        if (adapter == null) {
            return;
        }
        payTypes.clear();
        for (ECardListEntity.ResultBean bean : allTypes) {
            String type = bean.getType();
            if (payOnlyByZfbOrWx && !"1".equals(type) && !"2".equals(type)) {
                continue;
            }
            if (("4".equals(type) && !allowGift) || ("5".equals(type) && !allowYb) || ("6".equals(type) && !useGold)) {
                continue;
            }
            payTypes.add(bean);
        }
        adapter.setShowCombinationPay(true);
        adapter.notifyDataSetChanged();
        showNeedPay();
    }

    /**
     * 鼓励金 goes with one of the others; any other type replaces the one chosen before. A card
     * whose balance is short of the amount due cannot be chosen, and 用呗 not yet opened leads to
     * its application.
     */
    private void choose(ECardListEntity.ResultBean bean) {
        String type = bean.getType();
        if ("5".equals(type) && !bean.isYb_open()) {
            startActivity(new Intent(activity, StagesApplyMain.class));
            return;
        }
        if (("3".equals(type) || "4".equals(type)) && ChineseNumberUtil.compare(bean.getMoney(), payMoney) == -1) {
            Toast("余额不足");
            return;
        }
        if ("6".equals(type)) {
            if (ChineseNumberUtil.compare(bean.getMoney(), "0") <= 0) {
                return;
            }
            bean.setSelect(!bean.isSelect());
            if (bean.isSelect()) {
                for (ECardListEntity.ResultBean other : payTypes) {
                    // 鼓励金 goes only with 支付宝, 微信, 南京银行 or 京东; covering all, it pays alone
                    if (other != bean && other.isSelect() && (coversAll(bean) || !combinable(other.getType()))) {
                        other.setSelect(false);
                    }
                }
            }
        } else {
            for (ECardListEntity.ResultBean other : payTypes) {
                if ("6".equals(other.getType())) {
                    if (other.isSelect() && !combinable(type)) {
                        other.setSelect(false);
                    }
                } else {
                    other.setSelect(other == bean);
                }
            }
            ECardListEntity.ResultBean gold = selectedGold();
            if (gold != null && coversAll(gold)) {
                gold.setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
        showNeedPay();
    }

    private static boolean combinable(String type) {
        return "1".equals(type) || "2".equals(type) || "7".equals(type) || "8".equals(type);
    }

    private boolean coversAll(ECardListEntity.ResultBean gold) {
        return ChineseNumberUtil.compare(gold.getMoney(), payMoney) >= 0;
    }

    private ECardListEntity.ResultBean selectedGold() {
        for (ECardListEntity.ResultBean bean : payTypes) {
            if ("6".equals(bean.getType()) && bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }

    private ECardListEntity.ResultBean selectedMain() {
        for (ECardListEntity.ResultBean bean : payTypes) {
            if (!"6".equals(bean.getType()) && bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 还需支付: the amount due less the 鼓励金 chosen.
     */
    private String needPay() {
        BigDecimal due = new BigDecimal(TextUtils.isEmpty(payMoney) ? "0" : payMoney);
        ECardListEntity.ResultBean gold = selectedGold();
        if (gold != null) {
            due = due.subtract(new BigDecimal(gold.getMoney())).max(BigDecimal.ZERO);
        }
        return due.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private void showNeedPay() {
        if (binding != null) {
            binding.tvNeedPayMoney.setText("还需支付：" + needPay() + "元");
        }
    }

    private void pay() {
        ECardListEntity.ResultBean main = selectedMain();
        ECardListEntity.ResultBean gold = selectedGold();
        if (main == null && (gold == null || !coversAll(gold))) {
            Toast("请选择支付方式");
            return;
        }
        String type = main == null ? "6" : main.getType();
        if ("3".equals(type)) {
            payByECard();
        } else if ("5".equals(type)) {
            Intent intent = new Intent(activity, ChooseByStageActivity.class);
            intent.putExtra("payMoney", payMoney);
            intent.putExtra("orderID", payNumber);
            startActivity(intent);
            dismiss();
        } else if (topUp) {
            makeRechargeOrder(type);
        } else {
            payOnline(type, gold != null && main != null);
        }
    }

    /**
     * E卡 payment asks for the card and its password on its own page, which reports through
     * onPayStatusReturn.
     */
    private void payByECard() {
        Intent intent = new Intent(activity, ECardPayActivity.class);
        intent.putExtra("chongz", "1");
        intent.putExtra("kindid", "3".equals(kindId) ? "3" : "2");
        intent.putExtra("money", payMoney);
        intent.putExtra("orderid", payNumber);
        intent.putExtra("address", name == null ? "" : name);
        startActivity(intent);
        dismiss();
    }

    /**
     * 充值: the recharge order (E卡 for type "3", else the balance) gives the pay number.
     */
    private void makeRechargeOrder(final String type) {
        Map<String, String> map = new HashMap<>();
        map.put("money", payMoney);
        String url = ApiUrls.meRechargeS;
        if ("3".equals(kindId)) {
            url = ApiUrls.ecardRechargeES;
            map.put("id", cardId);
            map.put("card_number", cardNum);
        }
        HttpPost(url, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                try {
                    payNumber = new JSONObject(content).getString("pay_number");
                    payOnline(type, false);
                } catch (Exception e) {
                    Toast("支付数据异常");
                }
            }

            @Override
            public void onError(String message, String result) {
                Toast(message);
            }
        });
    }

    /**
     * Pays through the pay endpoint with the chosen type (and 鼓励金 with it when useGold).
     */
    private void payOnline(String type, boolean withGold) {
        Map<String, String> map = orderParams();
        map.put("type", type);
        map.put("use_glj", withGold ? "1" : "0");
        binding.tvOrderPay.setEnabled(false);
        HttpPost(ApiUrls.payPay, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                if (binding != null) {
                    binding.tvOrderPay.setEnabled(true);
                }
                paid();
            }

            @Override
            public void onError(String message, String result) {
                if (binding != null) {
                    binding.tvOrderPay.setEnabled(true);
                }
                Toast(message);
            }
        });
    }

    /**
     * What the server needs to know of the order being paid.
     */
    private Map<String, String> orderParams() {
        Map<String, String> map = new HashMap<>();
        if ("1".equals(kindId)) {
            map.put("id", payNumber == null ? "" : payNumber);
        } else {
            map.put("pay_number", payNumber == null ? "" : payNumber);
        }
        map.put("kind", kindId == null ? "" : kindId);
        map.put("money", payMoney == null ? "" : payMoney);
        if (movieOrder) {
            map.put("is_movie", "1");
        }
        if (syj) {
            map.put("order_detail_ids", syjIds == null ? "" : syjIds);
        }
        if (payForLife) {
            map.put("is_living", "1");
        }
        if (yfg) {
            map.put("is_yfg", "1");
        }
        if (!TextUtils.isEmpty(businessId)) {
            map.put("business_id", businessId);
        }
        return map;
    }

    /**
     * Paid: online shop orders and in-store payments go on to the pay-success page, then the
     * caller hears "success".
     */
    private void paid() {
        Activity host = activity;
        if (host != null && (onlineBusiness || ("3".equals(kindId) && !topUp))) {
            Intent intent = new Intent(host, PaySuccessActivity.class);
            if ("3".equals(kindId)) {
                intent.putExtra("type", "3");
                intent.putExtra("money", payMoney);
                intent.putExtra("address", name == null ? "" : name);
                intent.putExtra("order_id", businessId);
            } else {
                intent.putExtra("type", "2");
                if (yfg) {
                    intent.putExtra("time", yfgTime);
                    intent.putExtra("img", infoImage);
                    intent.putExtra("title", infoTitle);
                    intent.putExtra("num", infoOrderNumber);
                }
            }
            host.startActivity(intent);
        }
        if (isAdded()) {
            dismiss();
        }
        payResult("success");
    }

    /**
     * Back closes the sheet unpaid, as its close button does.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        payResult("cancel");
    }

    private void payResult(String status) {
        if (finished) {
            return;
        }
        finished = true;
        if (onPayStatusReturn != null) {
            onPayStatusReturn.payReturn(status);
        }
    }

    /**
     * A pay page started for a result hands the outcome back with RESULT_PAY and extra "status".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_PAY && data != null && data.getStringExtra("status") != null) {
            String status = data.getStringExtra("status");
            if (status.equals("success")) {
                paid();
            } else {
                payResult(status);
            }
        }
    }
}
