/*
 * Lets the user pick either refund only or refund with return goods for an order, then hands off
 * to the matching application screen. The extras id and type are read in onCreate, and type "1"
 * preselects the refund-only row. Each row forwards id, price, expres, is_jd and num, sets its own
 * type of "1" or "2", and opens its own activity. It then posts a TuiKuanEven on EventBus and
 * finishes itself.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.ReturnMoneyOrGoodsBinding;
import com.rennelio.entity.event.TuiKuanEven;
import com.rennelio.view.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请服务
 */

public class RetuenMoneyOrGoodsActivity extends BaseActivity {

    private ReturnMoneyOrGoodsBinding binding;
    /**
     * Both defaults are replaced in onCreate by values from the launching Intent's extras.
     */
    private String orderid="";
    private String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_returnmoneyorgoods);
        orderid=getIntent().getExtras().getString("id");
        type=getIntent().getExtras().getString("type");
        // "1" highlights the refund-only icon. Any other value, such as "2", highlights the
        // refund-with-goods icon.
        if(type.equals("1")){
            binding.imgMoney.setImageResource(R.mipmap.order_achose);
            binding.imgMoneyGoods.setImageResource(R.mipmap.order_bchose);
        }else{
            binding.imgMoney.setImageResource(R.mipmap.order_bchose);
            binding.imgMoneyGoods.setImageResource(R.mipmap.order_achose);
        }
        initTitleBar();
        initClick();
    }

    //初始化标题
    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        binding.titleBar.setCenterText("申请服务");
    }

    //初始化点击事件
    private void initClick()
    {
        binding.rlMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updates the selection icons even though the activity finishes a few lines later.
                binding.imgMoney.setImageResource(R.mipmap.order_achose);
                binding.imgMoneyGoods.setImageResource(R.mipmap.order_bchose);
                // Passes type "1" together with the order extras received by this screen.
                Intent intent=new Intent(RetuenMoneyOrGoodsActivity.this,ApplyMoneyActivity.class);
                intent.putExtra("id", orderid);
                intent.putExtra("type", "1");
                intent.putExtra("price", getIntent().getExtras().getString("price"));
                intent.putExtra("expres", getIntent().getExtras().getString("expres"));
                intent.putExtra("is_jd", getIntent().getStringExtra("is_jd"));
                intent.putExtra("num", getIntent().getExtras().getString("num"));
                startActivity(intent);
                // The event is posted after the next screen starts and before this one finishes,
                // and it carries type "1".
                TuiKuanEven even=new TuiKuanEven();
                even.setType("1");
                EventBus.getDefault().post(even);
                // Finishing removes this chooser from the back stack, so back from the application
                // screen skips it.
                finish();
            }
        });
        binding.rlMoneyAndGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imgMoney.setImageResource(R.mipmap.order_bchose);
                binding.imgMoneyGoods.setImageResource(R.mipmap.order_achose);
                // Passes type "2" together with the same forwarded extras.
                Intent intent=new Intent(RetuenMoneyOrGoodsActivity.this,ApplyMoneyAndGoodsActivity.class);
                intent.putExtra("id", orderid);
                intent.putExtra("type", "2");
                intent.putExtra("price", getIntent().getExtras().getString("price"));
                intent.putExtra("expres", getIntent().getExtras().getString("expres"));
                intent.putExtra("is_jd", getIntent().getStringExtra("is_jd"));
                intent.putExtra("num", getIntent().getExtras().getString("num"));
                startActivity(intent);
                TuiKuanEven even=new TuiKuanEven();
                // This row also posts type "1", the same value as the refund-only row.
                even.setType("1");
                EventBus.getDefault().post(even);
                finish();
            }
        });
    }
}
