/*
 * Lets the user pick one of eight return reasons and hands the chosen label back to the caller.
 * Each reason has a row and a mark image, and initView resets all eight marks to unchecked so that
 * one can then be marked. On start, kind "2" with a known name pre-marks that reason. A tap on any
 * row marks it, returns its label as the name extra with result code 2, and finishes.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.databinding.ReturnGoodsReasonBinding;
import com.rennelio.view.base.BaseActivity;

public class TuiHuoResonActivity extends BaseActivity {
    private ReturnGoodsReasonBinding binding;
    private String typeid = "";
    /**
     * Holds the label passed in or last chosen; it is the value returned in the result.
     */
    private String typename = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tuihuoreson);
        // The intent must carry extras with a kind string; if either is missing, equals throws.
        typeid = getIntent().getExtras().getString("kind");
        if (typeid.equals("2")) {
            typename = getIntent().getExtras().getString("name");
            // Example: kind "2" with name "拍错了" clears all marks and then checks imgError. A name
            // matching none of the eight skips the reset entirely, so the marks stay as the layout
            // set them.
            if (typename.equals("实物与商品不符")) {
                initView();
                binding.imgBufu.setImageResource(R.mipmap.order_achose);

            } else if (typename.equals("拍错了")) {
                initView();
                binding.imgError.setImageResource(R.mipmap.order_achose);
            } else if (typename.equals("商家发错货")) {
                initView();
                binding.imgErrorGoods.setImageResource(R.mipmap.order_achose);
            } else if (typename.equals("商品损坏了")) {
                initView();
                binding.imgErrorNo.setImageResource(R.mipmap.order_achose);
            } else if (typename.equals("少发或漏发")) {
                initView();
                binding.imgLoufa.setImageResource(R.mipmap.order_achose);
            } else if (typename.equals("我不想买了")) {
                initView();
                binding.imgNoBuy.setImageResource(R.mipmap.order_achose);
            } else if (typename.equals("做工问题")) {
                initView();
                binding.imgZuogong.setImageResource(R.mipmap.order_achose);
            } else if (typename.equals("其他原因")) {
                initView();
                binding.imgOtherReson.setImageResource(R.mipmap.order_achose);
            }
        }
        initTitleBar();
        initClick();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the back arrow finishes without calling setResult, so no reason is
                // handed back.
                finish();
            }
        });
        binding.titleBar.setCenterText("退货原因");
    }

    /**
     * Resets every mark to the unchecked image. Each branch and handler calls this first and then
     * checks its own mark, so at most one mark is checked. A new reason needs its image added here
     * too.
     */
    private void initView() {
        binding.imgNoBuy.setImageResource(R.mipmap.order_bchose);
        binding.imgZuogong.setImageResource(R.mipmap.order_bchose);
        binding.imgBufu.setImageResource(R.mipmap.order_bchose);
        binding.imgError.setImageResource(R.mipmap.order_bchose);
        binding.imgErrorGoods.setImageResource(R.mipmap.order_bchose);
        binding.imgErrorNo.setImageResource(R.mipmap.order_bchose);
        binding.imgLoufa.setImageResource(R.mipmap.order_bchose);
        binding.imgOtherReson.setImageResource(R.mipmap.order_bchose);
    }

    private void initClick() {
        // Every row handler follows the same steps: reset the marks, check its own mark, store the
        // label, put it in a new intent under name, set result 2 and finish. These labels must
        // match the strings tested in onCreate for a later pre-mark to find them.
        binding.rlBufu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                binding.imgBufu.setImageResource(R.mipmap.order_achose);
                typename = "实物与商品不符";
                Intent intent = new Intent();
                intent.putExtra("name", typename);
                // All eight reasons share result code 2; only the name extra tells them apart.
                setResult(2, intent);
                finish();
            }
        });
        binding.rlError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                binding.imgError.setImageResource(R.mipmap.order_achose);
                typename = "拍错了";
                Intent intent = new Intent();
                intent.putExtra("name", typename);
                setResult(2, intent);
                finish();
            }
        });
        binding.rlErrorGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                binding.imgErrorGoods.setImageResource(R.mipmap.order_achose);
                typename = "商家发错货";
                Intent intent = new Intent();
                intent.putExtra("name", typename);
                setResult(2, intent);
                finish();
            }
        });
        // The rlGoodsNo row is paired with imgErrorNo and the damaged-goods label, not with an
        // image sharing its own name.
        binding.rlGoodsNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                binding.imgErrorNo.setImageResource(R.mipmap.order_achose);
                typename = "商品损坏了";
                Intent intent = new Intent();
                intent.putExtra("name", typename);
                setResult(2, intent);
                finish();
            }
        });
        binding.rlLoufa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                binding.imgLoufa.setImageResource(R.mipmap.order_achose);
                typename = "少发或漏发";
                Intent intent = new Intent();
                intent.putExtra("name", typename);
                setResult(2, intent);
                finish();
            }
        });
        binding.rlNoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                binding.imgNoBuy.setImageResource(R.mipmap.order_achose);
                typename = "我不想买了";
                Intent intent = new Intent();
                intent.putExtra("name", typename);
                setResult(2, intent);
                finish();
            }
        });
        binding.rlZuogong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                binding.imgZuogong.setImageResource(R.mipmap.order_achose);
                typename = "做工问题";
                Intent intent = new Intent();
                intent.putExtra("name", typename);
                setResult(2, intent);
                finish();
            }
        });
        binding.rlOtherReson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView();
                binding.imgOtherReson.setImageResource(R.mipmap.order_achose);
                typename = "其他原因";
                Intent intent = new Intent();
                intent.putExtra("name", typename);
                setResult(2, intent);
                finish();
            }
        });
    }
}
