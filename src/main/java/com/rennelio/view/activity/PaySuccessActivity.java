/*
 * Shows a payment-result screen and can open a share dialog after a short delay. onCreate copies
 * the intent extras into fields, then calls initTitleBar to pick the title and the visible panel
 * from the "type" extra, and initClick to wire the buttons. A background thread waits about one
 * second and then sends message 0 to handler, which builds the share dialog on the main thread
 * from the time, img, title and num fields. Those fields are filled before the thread starts, so
 * handler always sees the final values.
 */
package com.rennelio.view.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rennelio.MyApplication;
import com.rennelio.R;
import com.rennelio.databinding.PaySuccessBinding;
import com.rennelio.entity.ShareInfoEntity;
import com.rennelio.entity.event.OrderStatusEvent;
import com.rennelio.view.activity.BusinessArea.BusinessCommentActitity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogShare;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseActivity {
    private PaySuccessBinding binding;
    /**
     * Holds the "type" extra. initTitleBar compares it with "1", "2" and "3", and the detail
     * button forwards it to MyOrderActivity.
     */
    private String TYPE="";
    /**
     * time, img and title start as empty strings so that the isEmpty check in handler and the
     * string concatenation in the share text have a value when an extra is absent.
     */
    private String id,time ="",img = "",title = "";
    private String num = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_paysuccess);
        TYPE = getIntent().getExtras().getString("type");
        // Each optional extra is first tested with getStringExtra, so a missing key leaves the
        // field's empty default in place instead of null.
        if(getIntent().getStringExtra("time") != null){
            time = getIntent().getExtras().getString("time");
        }
        if(getIntent().getStringExtra("img") != null){
            img = getIntent().getExtras().getString("img");
        }
        if(getIntent().getStringExtra("title") != null){
            title = getIntent().getExtras().getString("title");
        }
        if(getIntent().getStringExtra("num") != null){
            num = getIntent().getExtras().getString("num");
        }
        initTitleBar();
        initClick();
        // The one-second wait runs off the main thread, and its result comes back through handler,
        // so the dialog itself is created on the thread that owns handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                }catch (Exception e){

                }
                closeKeyboard();
                handler.sendEmptyMessage(0);
            }
        }).start();

        closeKeyboard();

        // Posts two OrderStatusEvents for id to the registered EventBus subscribers, first with
        // status "3" and then with "1".
        EventBus.getDefault().post(new OrderStatusEvent(id,"3"));
        EventBus.getDefault().post(new OrderStatusEvent(id,"1"));
    }

    /**
     * Created while the activity is being constructed, so handleMessage runs on that thread's
     * looper. Only message 0 is ever sent, and msg.what is not checked.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The share dialog opens only when a "time" extra was passed and the screen was not
            // left during the wait; otherwise the message is ignored.
            if(!time.isEmpty() && !isFinishing()){
                DialogShare.Builder builder = new DialogShare.Builder(context);
                ShareInfoEntity shareInfoEntity = new ShareInfoEntity();
                ShareInfoEntity.ResultBean resultBean = new ShareInfoEntity.ResultBean();
                resultBean.setImg(img);
                // The share title is a fixed prefix followed by the title extra, and the content
                // is a fixed sentence.
                resultBean.setTitle("【1分购】天呐！我在星河商城花1分钱竟买到包邮 "+title);
                resultBean.setContent("精品好货，统统只要1分钱，小伙伴赶紧来参与吧！");
                // The share link carries the num extra as order_number. When num was not passed,
                // the parameter is empty.
                resultBean.setQr_url("http://h5.shop.example/?c=activity&a=sharePage&order_number="+num);

                shareInfoEntity.setResult(resultBean);
                builder.setShareInfo(shareInfoEntity);

                // Passes the time extra, which the check above guarantees is non-empty here.
                builder.showTime(true,time);

                builder.create().show();
            }
        }
    };

    private void initClick(){
        binding.btnBackStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAll is called before HomeMainAcitivty is started, and finish() then closes
                // this screen as well.
                MyApplication.getInstance().finishAll();
                StartActivity(HomeMainAcitivty.class);
                finish();
            }
        });
        binding.btnSeeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the order list through BaseActivity's StartActivity overload, passing TYPE
                // along.
                StartActivity(MyOrderActivity.class,TYPE);
                finish();
            }
        });
        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button only closes the screen, which returns to whatever activity lies
                // beneath it.
                finish();
            }
        });
    }
    private void initTitleBar(){
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Types "1" and "2" differ only in the title text, and both show lyPPayDetail. Type "3"
        // shows lyPayDetail and fills the amount and payee from extras. Any other type keeps the
        // layout's default title and panels.
        if(TYPE.equals("1")){
            binding.titleBar.setCenterText("交易详情");
            // Hides all three panels first so that exactly one of them is visible afterwards.
            initView();
            binding.lyPPayDetail.setVisibility(View.VISIBLE);

        }
        else if(this.TYPE.equals("2")){
            binding.titleBar.setCenterText("支付详情");
            initView();
            binding.lyPPayDetail.setVisibility(View.VISIBLE);
        }
        else if(this.TYPE.equals("3")){
            binding.titleBar.setCenterText("付款详情");
            initView();
            binding.lyPayDetail.setVisibility(View.VISIBLE);
            String money = getIntent().getExtras().getString("money");
            String newName = getIntent().getExtras().getString("address");
            binding.tvMoneyPayDetail.setText(money+"元");
            // A payee name longer than 13 characters is cut to its first 13 and followed by "...".
            // For example, a 20-character name shows 13 characters plus the ellipsis.
            if(newName.length()>13){
                newName = newName.substring(0,13);
                binding.tvDetail.setText("("+newName+"...) 已收到你的付款");
            }else {
                binding.tvDetail.setText("("+newName+") 已收到你的付款");
            }
            binding.btnOverPayDetail.setText("立即评价");
            binding.btnOverPayDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the review screen, passing the order_id extra under the key "id".
                    StartActivity(BusinessCommentActitity.class,"id",getIntent().getStringExtra("order_id"));
                    finish();
                }
            });
        }
    }

    private void initView(){
        binding.lyJiaoyiDetail.setVisibility(View.GONE);
        binding.lyPayDetail.setVisibility(View.GONE);
        binding.lyPPayDetail.setVisibility(View.GONE);
    }

    /**
     * peekDecorView returns null before the window's decor exists, and in that case nothing is
     * hidden.
     */
    private void closeKeyboard() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
