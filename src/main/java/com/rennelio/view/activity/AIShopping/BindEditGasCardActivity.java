/*
 * Lets the user type a gas card number twice and, when both entries match after trimming, posts it
 * to the bind-oil-card endpoint. The "type" intent extra picks bind or edit mode, and edit mode
 * prefills both fields from "gasCardNum". One text watcher, shared by both fields, keeps the save
 * button enabled only while both trimmed fields are non-empty. onCreate must set the binding
 * before initTitle and initListener run, since both read it.
 */
package com.rennelio.view.activity.AIShopping;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.BindEditGasCardBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定/编辑加油卡
 */
public class BindEditGasCardActivity extends BaseActivity {
    /**
     * Expected values of the "type" intent extra, compared in initTitle.
     */
    public static final String BIND_GAS_CARD="bind";
    public static final String EDIT_GAS_CARD="edit";


    private BindEditGasCardBinding binding;
    /**
     * Overwritten in initTitle by the "type" extra; when the extra is absent it becomes null and
     * neither title branch runs.
     */
    private String TYPE = BIND_GAS_CARD;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_bind_edit_gas_card);
        initTitle();
        initListener();
    }

    private void initTitle(){
        TYPE = getIntent().getStringExtra("type");
        if(BIND_GAS_CARD.equals(TYPE)){
            binding.titleBar.setCenterText("绑定油卡号");
        }
        if(EDIT_GAS_CARD.equals(TYPE)){
            binding.edGasCardNum1.setText(getIntent().getStringExtra("gasCardNum"));
            binding.edGasCardNum2.setText(getIntent().getStringExtra("gasCardNum"));
            binding.titleBar.setCenterText("修改油卡号");
            // Needed because the watcher is only attached later in initListener, so the setText
            // calls above do not update the button on their own.
            binding.btnSave.setEnabled(true);
        }
    }

    private void initListener(){
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Trimmed comparison, so "123 " and "123" count as the same number.
                if(binding.edGasCardNum1.getText().toString().trim().equals(binding.edGasCardNum2.getText().toString().trim())){
                    bindGasCard();
                }else{
                    Toast("两次输入不一致");
                }
            }
        });

        binding.edGasCardNum1.addTextChangedListener(textWatcher);
        binding.edGasCardNum2.addTextChangedListener(textWatcher);

    }


    /**
     * 绑定加油卡号
     */
    private void bindGasCard(){

        Map<String,String> params = new HashMap<>();
        // Either field would do here, because save only gets this far when both trimmed values are
        // equal.
        params.put("oil_card",binding.edGasCardNum2.getText().toString().trim());


        HttpPost(ApiUrls.bindOilCard, params, new ApiHelper.ApiCallback() {

            public void onResponse(String content,String bodys,int statusCode) {
                // Success only shows a toast; the screen stays open.
                Toast("绑定成功");
            }

            @Override
            public void onError(String msg,String json) {
                Toast(msg);
            }

        });
    }


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Despite their names, these hold the two card-number entries.
            String phone=binding.edGasCardNum1.getText().toString().trim();
            String code=binding.edGasCardNum2.getText().toString().trim();

            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)){
                binding.btnSave.setEnabled(false);
            }else {
                binding.btnSave.setEnabled(true);
            }
        }
    };
}
