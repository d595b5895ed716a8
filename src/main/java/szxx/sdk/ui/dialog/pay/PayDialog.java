/*
 * Runs a bottom payment dialog with two sliding pages: page one shows payee, amount and balance,
 * and page two takes a six-digit password on a secure keyboard. Pressing Pay either offers a
 * recharge prompt when the balance is short or slides page two in. A full password starts a chain
 * of background requests: a password check (type 2), then on success the payment (type 1), whose
 * result is first shown in the progress area (message 3) and two seconds later closes the dialog.
 * Worker threads post results to ResultHandler, which updates views and reports to OnPayListener.
 * While started, a balance-update broadcast re-queries the account (type 4) and redraws page one.
 */
package szxx.sdk.ui.dialog.pay;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import szxx.sdk.config.SdkConfig;
import szxx.sdk.core.SdkManager;
import szxx.sdk.keyboard.PassGuardUtils;
import szxx.sdk.log.LogUtils;
import szxx.sdk.nj.BankApi;
import szxx.sdk.nj.config.UrlConfig;
import szxx.sdk.util.ResourceUtils;
import szxx.sdk.util.ScreenUtils;
import szxx.sdk.util.StringUtils;
import szxx.sdk.ui.dialog.ErrorTodoDialog;
import szxx.sdk.ui.dialog.OnEnterBtnListener;
import szxx.sdk.weight.PayPsdInputView;

public class PayDialog extends Dialog implements android.view.View.OnClickListener,OnEnterBtnListener, PayPsdInputView.OnPswdLengthListener {
    private static final String TAG = "PayDialog";

    /**
     * Host activity, used for screen width in the animations, for opening web pages and for
     * registering the broadcast receiver.
     */
    private Activity mContext;
    private PayPsdInputView payPsdInputView;
    private LinearLayout payingLayout;
    private ProgressBar payingLayoutProgress;
    private ImageView payingLayoutImage;
    private LinearLayout linearLayout1;
    private LinearLayout linearLayout2;
    /**
     * Static, so every PayDialog shares these ids and each init rewrites them; onClick compares
     * clicked view ids against them.
     */
    private static int payBtnId, backBtnId, forgetPswdTvId, fullTvId;
    private int cancelBtnId;
    private TextView payingTv;
    private TextView banceTv;
    private TextView accressTv;
    private TextView priceTv;
    private TextView pyeeNameTv;
    private TextView fullTv;

    /**
     * True until the password page is first opened. It gates the one-time input view setup, and with
     * page two's visibility it decides whether Back cancels the payment or returns to page one. Once
     * cleared it stays false for the dialog's life.
     */
    private boolean flag = false;
    private View contentView;

    private OnPayListener onPayListener;
    private MyMessageReceiver mReceiver;
    private ErrorTodoDialog errorTodoDialog;
    /**
     * Built with the dialog, so its messages run on the thread that constructed the dialog, which
     * needs a Looper; view updates from request results happen there.
     */
    private ResultHandler mHandler = new ResultHandler();
    /**
     * The caller's objects are kept as passed, so the Balance rewrite on a type 4 result changes
     * the caller's accountInfo too.
     */
    private JSONObject accountInfo, signInfo, orderInfo;

    public PayDialog(Activity context, JSONObject accountInfo, JSONObject signInfo, JSONObject orderInfo) {
        super(context, ResourceUtils.getResourceId(context, ResourceUtils.STYLE, "BottomDialog"));
        this.accountInfo = accountInfo;
        this.signInfo = signInfo;
        this.orderInfo = orderInfo;
        init(context);
    }

    /**
     * Undoes the Pay transition: page two slides right, page one returns from the left, the secure
     * keyboard stops and outside taps may close the dialog again. Hiding page two is what
     * onKeyDown later checks to decide that Back cancels.
     */
    private void back2First() {
        setCanceledOnTouchOutside(true);
        startActivity2RightAnimtor(linearLayout2);
        startLeft2ActivityAnimtor(linearLayout1);
        payPsdInputView.StopPassGuardKeyBoard();
        linearLayout2.setVisibility(View.GONE);
    }

    /**
     * Closes first, then reports the same map shape the bank calls return (returnCode, rspData,
     * returnMsg), with the SDK cancel code and an empty rspData.
     */
    private void cancelPay() {
        com.tendcloud.tenddata.TCAgent.onEvent(SdkManager.getContext(), "pay", "取消支付");
        dismiss();
        if (onPayListener != null) {
            Map<String, Object> retMap = new TreeMap<>();
            retMap.put("returnCode", SdkConfig.cancelCode);
            retMap.put("rspData", new JSONObject());
            retMap.put("returnMsg", "用户取消");
            onPayListener.onPayResult(retMap);
        }
    }

    /**
     * 第一次进入Dilog调用该方法
     */
    private void init(Activity context) {
        mContext = context;
        // The password helper is set up before any input view is bound to it in onClick.
        PassGuardUtils.init();
        flag = true;
        contentView = LayoutInflater.from(context).inflate(ResourceUtils.getResourceId(context, ResourceUtils.LAYOUT, "njbankdialog_pay_layout"), null);

        linearLayout1 = (LinearLayout) contentView.findViewById(ResourceUtils.getResourceId(context, ResourceUtils.ID, "dialog_pay_layout_paylayout1"));
        linearLayout2 = (LinearLayout) contentView.findViewById(ResourceUtils.getResourceId(context, ResourceUtils.ID, "dialog_pay_layout_paylayout2"));
        // Parks page two one screen width to the right so the Pay click can slide it in from
        // there.
        startLeft2RightAnimtor(linearLayout2);
        payBtnId = ResourceUtils.getResourceId(context, ResourceUtils.ID, "dialog_pay_layout_paybtn");
        backBtnId = ResourceUtils.getResourceId(context, ResourceUtils.ID, "dialog_pay_layout_back");
        cancelBtnId = ResourceUtils.getResourceId(context, ResourceUtils.ID, "dialog_pay_layout_cancel");
        forgetPswdTvId = ResourceUtils.getResourceId(context, ResourceUtils.ID, "njbankdialog_pswd_layout_forgetpswdtv");
        fullTvId = ResourceUtils.getResourceId(context, ResourceUtils.ID, "dialog_pay_layout_full");
        Button payBtn = (Button) contentView.findViewById(payBtnId);
        ImageView backBtn = (ImageView) contentView.findViewById(backBtnId);
        ImageView cancelBtn = (ImageView) contentView.findViewById(cancelBtnId);
        payingLayout = (LinearLayout) contentView.findViewById(ResourceUtils.getResourceId(context, ResourceUtils.ID, "njbankdialog_pswd_layout_paying_layout"));
        payingLayoutProgress = (ProgressBar) contentView.findViewById(ResourceUtils.getResourceId(context, ResourceUtils.ID, "njbankdialog_pswd_layout_paying_progress"));
        payingLayoutImage = (ImageView) contentView.findViewById(ResourceUtils.getResourceId(context, ResourceUtils.ID, "njbankdialog_pswd_layout_paying_complete"));
        TextView forgetPswd = (TextView) contentView.findViewById(forgetPswdTvId);
        fullTv = (TextView) contentView.findViewById(fullTvId);
        banceTv = (TextView) contentView.findViewById(ResourceUtils.getResourceId(context, ResourceUtils.ID, "dialog_pay_layout_account_amount"));
        accressTv = (TextView) contentView.findViewById(ResourceUtils.getResourceId(context, ResourceUtils.ID, "dialog_pay_layout_accress_amount"));
        priceTv = (TextView) contentView.findViewById(ResourceUtils.getResourceId(context, ResourceUtils.ID, "dialog_pay_layout_pricetv"));
        pyeeNameTv = (TextView) contentView.findViewById(ResourceUtils.getResourceId(context, ResourceUtils.ID, "dialog_pay_layout_pyeenametv"));
        payingTv = (TextView) contentView.findViewById(ResourceUtils.getResourceId(context, ResourceUtils.ID, "njbankdialog_pswd_layout_paying_paytv"));

        payPsdInputView = (PayPsdInputView) contentView.findViewById(ResourceUtils.getResourceId(context, ResourceUtils.ID, "dialog_pay_layout_password"));
        setContentView(contentView);
        // A view inflated with no parent has no layout params until setContentView attaches it, so
        // this must follow setContentView.
        ViewGroup.LayoutParams mParams = contentView.getLayoutParams();
        mParams.width = context.getResources().getDisplayMetrics().widthPixels;
        // Integer math divides first: a 1920 px screen gives 640 * 2 = 1280, while 1000 px gives
        // 333 * 2 = 666.
        mParams.height = context.getResources().getDisplayMetrics().heightPixels / 3 * 2;
        contentView.setLayoutParams(mParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(ResourceUtils.getResourceId(context, ResourceUtils.STYLE, "BottomDialog_Animation"));
        setCanceledOnTouchOutside(true);
        cancelBtn.setOnClickListener(this);
        payBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        forgetPswd.setOnClickListener(this);
        fullTv.setOnClickListener(this);

        initUI();
    }

    /**
     * Fills page one from accountInfo and orderInfo and decides the short-balance hint. Balance
     * and TrxAmt must parse as numbers: Double.valueOf throws on null or non-numeric text.
     * Example: Balance 50.00 and TrxAmt 68.50 make the hint visible, which is the state onClick
     * later reads.
     */
    private void initUI() {
        banceTv.setText("( 余额: "+ accountInfo.getString("Balance")+")");
        priceTv.setText("¥" + StringUtils.formatAmount(orderInfo.getString("TrxAmt")));
        pyeeNameTv.setText(orderInfo.getString("PyeeNm"));
        if (Double.valueOf(accountInfo.getString("Balance")) < Double.valueOf(orderInfo.getString("TrxAmt"))) {
            fullTv.setVisibility(View.VISIBLE);
        } else {
            fullTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 点击支付按钮后发送支付请求的参数
     */
    private Map<String, Object> pieOrderMap() {
        // TreeMap keeps the request keys in sorted order. MrchntInfo and InstgInfo go in as the
        // objects from orderInfo; payee, order and payer sections are rebuilt from orderInfo and
        // accountInfo.
        Map<String, Object> map = new TreeMap<>();
        map.put("TrxTp", "1000");
        map.put("TrxAmt", orderInfo.getString("TrxAmt"));
        map.put("MerCode", SdkManager.merCode);
        map.put("TrxCcyCd", "156");
        map.put("SgnNo", signInfo.getString("SgnNo"));
        JSONObject mrchntInfo = new JSONObject();
        mrchntInfo.put("MrchntCtgyCd", "888");
        mrchntInfo.put("MrchntCertId", "888");
        mrchntInfo.put("MrchntTp", "888");
        mrchntInfo.put("MrchntNo", "888");
        mrchntInfo.put("MrchntNm", "888");
        mrchntInfo.put("MrchntPltfrmNm", "888");
        mrchntInfo.put("MrchntCertTp", "888");
        map.put("MrchntInfo", orderInfo.getJSONObject("MrchntInfo"));
        JSONObject instgInfo = new JSONObject();
        instgInfo.put("InstgAcctIssrId", "888");
        instgInfo.put("InstgAcctId", "888");
        instgInfo.put("InstgId", "888");
        map.put("InstgInfo", orderInfo.getJSONObject("InstgInfo"));
        JSONObject pyeeInfo = new JSONObject();
        pyeeInfo.put("PyeeNm", orderInfo.getString("PyeeNm"));
        pyeeInfo.put("PyeeAcctId", orderInfo.getString("PyeeAcctId"));
        pyeeInfo.put("PyeeAcctTp", orderInfo.getString("PyeeAcctTp"));
        pyeeInfo.put("PyeeAcctIssrId", orderInfo.getString("PyeeAcctIssrId"));
        map.put("PyeeInfo", pyeeInfo);
        // This local shadows the field, so the order fields are read through this.orderInfo.
        JSONObject orderInfo = new JSONObject();
        orderInfo.put("OrdrId", this.orderInfo.getString("OrdrId"));
        orderInfo.put("OrdrDesc", this.orderInfo.getString("OrdrDesc"));
        map.put("OrdrInfo", orderInfo);
        JSONObject pyerInfo = new JSONObject();
        pyerInfo.put("PyerAcctTp", "0");
        pyerInfo.put("PyerNm", accountInfo.getString("UserName"));
        pyerInfo.put("PyerAcctId", accountInfo.getString("AcNo"));
        pyerInfo.put("PyerAcctIssrId", "9999");
        map.put("PyerInfo", pyerInfo);
        return map;
    }

    /**
     * 发送请求
     */
    private void sendHttp(int requestType, Map<String, Object> map) {
        // Each request gets a new thread; nothing tracks or stops it, and its result comes back
        // only through mHandler.
        RequestThread requestThread = new RequestThread(requestType, map);
        requestThread.start();
    }

    /**
     * 布局从原位滑出到左侧的动画
     */
    private void startActivity2LeftAnimtor(View paylayout) {
        // Moves by the full screen width in 200 ms, the same length as every transition here, so
        // both pages move in step.
        ObjectAnimator animator = ObjectAnimator.ofFloat(paylayout, "translationX", new float[]{0, -ScreenUtils.getScreenWidth(mContext)});
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Slides a layout from its place one screen width to the right; back2First uses it to send
     * page two away.
     */
    private void startActivity2RightAnimtor(View paylayout) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(paylayout, "translationX", new float[]{0, ScreenUtils.getScreenWidth(mContext)});
        animator.setDuration(200);
        animator.start();
    }

    /**
     * 布局从左侧滑回原位的动画
     */
    private void startLeft2ActivityAnimtor(View paylayout) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(paylayout, "translationX", new float[]{-ScreenUtils.getScreenWidth(mContext), 0});
        animator.setDuration(200);
        animator.start();
    }

    /**
     * 第一次进入调用动画
     */
    private void startLeft2RightAnimtor(View paylayout) {
        // Same motion as startActivity2RightAnimtor; called once from init to park page two
        // off-screen.
        ObjectAnimator animator = ObjectAnimator.ofFloat(paylayout, "translationX", new float[]{0, ScreenUtils.getScreenWidth(mContext)});
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Brings a layout in from one screen width to the right; the Pay click uses it for page two.
     */
    private void startRight2LeftAnimtor(View paylayout) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(paylayout, "translationX", new float[]{ScreenUtils.getScreenWidth(mContext), 0});
        animator.setDuration(200);
        animator.start();
    }

    /**
     * 余额不足提示框，点击确定前去充值
     */
    @Override
    public void onBtnListener() {
        // errorTodoDialog was created in onClick just before being shown, so it is set whenever
        // its confirm button calls back here.
        errorTodoDialog.dismiss();
        SdkManager.openWebFrom(mContext, "PayDialog", UrlConfig.rechargeUrl);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == payBtnId) {
            com.tendcloud.tenddata.TCAgent.onEvent(SdkManager.getContext(), "pay", "点击支付");
            // The hint's visibility, set by initUI, stands for a short balance; this branch opens
            // the recharge prompt instead of the password page.
            if (fullTv.getVisibility() == View.VISIBLE) {
                errorTodoDialog = new ErrorTodoDialog(mContext, "余额不足是否前去充值?", this);
                errorTodoDialog.show();
            } else {
                // Outside taps are turned off while page two is open so the dialog cannot be
                // closed mid-password; back2First turns them on again.
                setCanceledOnTouchOutside(false);
                linearLayout2.setVisibility(View.VISIBLE);
                startRight2LeftAnimtor(linearLayout2);
                startActivity2LeftAnimtor(linearLayout1);
                // The input view and length listener are bound only on the first visit; later
                // visits just restart the keyboard.
                if (flag) {
                    PassGuardUtils.initInputView(payPsdInputView, null);
                    payPsdInputView.setPaswdLenthListener(this);
                }
                flag = false;
                payPsdInputView.StartPassGuardKeyBoard();
            }
        } else if (id == backBtnId) {
            back2First();
        } else if (id == forgetPswdTvId) {
            SdkManager.openWeb(mContext, UrlConfig.forgetPasswordUrl);
        } else if (id == fullTvId) {
            SdkManager.openWebFrom(mContext, "PayDialog", UrlConfig.rechargeUrl);
        } else if (id == cancelBtnId) {
            cancelPay();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On page one (flag still true or page two hidden) Back cancels the payment; on page
            // two it returns to page one. Returning true consumes the key.
            if (flag || linearLayout2.getVisibility() != View.VISIBLE) {
                cancelPay();
            }else{
                back2First();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPswdLength(int len) {
        // Called as the entered length changes; only the sixth digit acts. The keyboard stops, the
        // progress state shows, and a type 2 check is sent whose success the handler turns into
        // the payment request.
        if (len == 6) {
           LogUtils.d(TAG, "password entered");
            payPsdInputView.StopPassGuardKeyBoard();
            payingLayout.setVisibility(View.VISIBLE);
            payingLayoutProgress.setVisibility(View.VISIBLE);
            payingLayoutImage.setVisibility(View.GONE);
            Map<String, Object> map = new TreeMap<>();
            map.put("kehuzhlx", "1");
            map.put("kehuzhao", SdkManager.accountNo);
            map.put("yanmbzhi", "2");
            // The password travels as the input view's ciphertext, paired with the random value
            // from PassGuardUtils.
            map.put("mimammmm", payPsdInputView.getSM2SM4Ciphertext());
            map.put("syspinsd", SdkManager.accountNo);
            map.put("random", PassGuardUtils.getRandom());
            sendHttp(2, map);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new receiver is registered on each start and unregistered on the matching stop, so
        // registrations stay paired.
        mReceiver = new MyMessageReceiver();
        mContext.registerReceiver(mReceiver, new IntentFilter(SdkManager.ACTION_UPDATE_MONEY));
    }

    @Override
    protected void onStop() {
        super.onStop();
        mContext.unregisterReceiver(mReceiver);
    }

    public void setOnPayListener(OnPayListener payListener) {
        this.onPayListener = payListener;
    }


    /**
     * Runs one BankApi call off the UI thread and posts its result map to mHandler with the
     * request type as what.
     */
    class RequestThread extends Thread {
        private int requestType;
        private Map<String, Object> params;

        public RequestThread(int requestType, Map<String, Object> params) {
            this.requestType = requestType;
            this.params = params;
        }


        @Override
        public void run() {
            super.run();
            Map<String, Object> res = null;
            switch (requestType) {
                // Payment result is posted twice: first as message 3 for the interim success or
                // failure display, then after two seconds as message 1, which closes the dialog. A
                // posted Message cannot be sent again, so each post obtains a fresh one.
                case 1:
                    res = BankApi.getInstance().consumptionApply(params);
                        Message message = Message.obtain();
                        message.obj = res;
                        message.what = 3;
                        mHandler.sendMessage(message);
                        try {
                            // 先显示提交结果，两秒后再发送最终结果
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            // If interrupted, the wait ends early and the final message is still
                            // sent.
                            e.printStackTrace();
                        }
                    break;
                case 4:
                    res = BankApi.getInstance().accountQuery(params);
                    break;
                case 2:
                    res = BankApi.getInstance().checkCardPwd(params);
                    break;
            }
            Message message = Message.obtain();
            message.obj = res;
            message.what = requestType;
            mHandler.sendMessage(message);
        }
    }

    /**
     * Message 3 only changes the progress area. For types 1, 2 and 4, returnCode "000000" means
     * success; any other code, including a failed password check or balance query, closes the
     * dialog and hands the bank result to the listener.
     */
    class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Map<String, Object> res = (Map<String, Object>) msg.obj;
            LogUtils.d(TAG, "handlermessage......");
            if (msg.what == 3) {
                //显示支付提交结果
                if (res.get("returnCode").equals("000000")) {
                    payingLayoutProgress.setVisibility(View.GONE);
                    payingLayoutImage.setVisibility(View.VISIBLE);
                    payingTv.setText("支付成功");
                } else {
                    payingLayoutImage.setBackgroundResource(ResourceUtils.getResourceId(mContext, ResourceUtils.DRAWABLE, "njbank_pay_faild"));
                    payingLayoutProgress.setVisibility(View.GONE);
                    payingLayoutImage.setVisibility(View.VISIBLE);
                    payingTv.setText("支付失败");
                }
            } else {
                if (res.get("returnCode").equals("000000")) {
                    switch (msg.what) {
                        case 1:
                            com.tendcloud.tenddata.TCAgent.onEvent(SdkManager.getContext(), "pay", "支付成功");
                            payingLayoutProgress.setVisibility(View.GONE);
                            payingLayoutImage.setVisibility(View.VISIBLE);
                            LogUtils.d(TAG, ((JSONObject) res.get("rspData")).toJSONString());
                            dismiss();
                            if (onPayListener != null) {
                                onPayListener.onPayResult(res);
                            }
                            break;
                        case 2:
                            JSONObject jsonObject = (JSONObject) res.get("rspData");
                            LogUtils.d(TAG, jsonObject.toJSONString());
                            // Password accepted, so the payment request is built and sent; its
                            // result comes back as messages 3 and 1.
                            sendHttp(1, pieOrderMap());
                            break;
                        case 4:
                            JSONObject accountInfoo = (JSONObject) res.get("rspData");
                            LogUtils.d(TAG, accountInfoo.toJSONString());
                            accountInfo.remove("Balance");
                            // The new balance replaces the old one in accountInfo, the loading
                            // indicator shown by the receiver is hidden, and initUI redraws the
                            // balance and re-decides the short-balance hint.
                            accountInfo.put("Balance", accountInfoo.getString("Balance"));
                            //刷新余额显示
                            SdkManager.hideLoading();
                            initUI();
                            break;
                    }
                } else {
                    com.tendcloud.tenddata.TCAgent.onEvent(SdkManager.getContext(), "pay", "支付失败");
                    dismiss();
                    if (onPayListener != null) {
                        onPayListener.onPayResult(res);
                    }
                }
            }
        }
    }

    /**
     * On the balance-update broadcast, shows loading and queries the account with the channel id
     * and the user's id number and name; the result arrives as message 4.
     */
    class MyMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            SdkManager.showLoading(mContext);
            SortedMap<String, Object> params = new TreeMap<>();
            params.put("MchannelId", SdkConfig.mchannelId);
            params.put("IdNo", SdkManager.idNo);
            params.put("UserName", SdkManager.userName);
            sendHttp(4, params);
        }
    }
}
