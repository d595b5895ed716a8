/*
 * Confirms a gift-card exchange by choosing a delivery address and placing the order. onCreate
 * wires the views, parses the card JSON passed in the "info" extra to show its title and
 * thumbnail, then loads the default address from the server. Either address layout opens the
 * address manager for a result, and a returned address replaces the one shown. The confirm button
 * needs an addressId, then posts the card number, address id and memo. On success it opens the
 * success screen and closes this one.
 */
package com.rennelio.view.activity.CardExchange;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.CardDetailsBinding;
import com.rennelio.entity.AddressDefultEntity;
import com.rennelio.entity.CardExchangeInfoEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.AddressManagerActivity;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 卡券兑换（详情页面）
 */
public class CardExchangeDetailsActivity extends BaseActivity {

    private CardDetailsBinding binding;
    private CardExchangeInfoEntity exchangeInfoEntity;
    /**
     * Id of the address the order ships to. It is null until the default address loads or one is
     * picked, and the confirm button refuses to submit while it is null or empty.
     */
    private String addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_card_details);
        initView();
        initData();
        getAddress();
    }

    /**
     * 设置界面
     */
    private void initView() {
        binding.titleBar.setCenterText("卡券兑换");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.addNoLayout.setOnClickListener(onClickListener);
        binding.addYesLayout.setOnClickListener(onClickListener);

        binding.adviceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                int num = charSequence.length();
                // Shows the typed length against 200; for example, 37 characters gives "37/200".
                // The watcher only updates this label.
                binding.numText.setText(num + "/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addressId == null || addressId.isEmpty()) {
                    Toast("请添加收货地址");
                    return;
                }
                // Disabled before the request so repeated taps cannot place the order twice. Only
                // onError enables it again, since success finishes the screen.
                binding.sureButton.setEnabled(false);
                upInfo();
            }
        });

    }

    /**
     * 地址点击
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent1 = new Intent(context, AddressManagerActivity.class);
            // Passes the current id, possibly null, to the manager; request code 1 is the one
            // onActivityResult checks.
            intent1.putExtra("addressid", addressId);
            intent1.putExtra("type", "1");
            startActivityForResult(intent1, 1);
        }
    };

    /**
     * 初始化数据
     */
    private void initData() {
        Gson gson = new Gson();
        // Expects the "info" extra to hold the card lookup JSON that CardExchangeMainActivity
        // passes on.
        exchangeInfoEntity = gson.fromJson(getIntent().getStringExtra("info"), CardExchangeInfoEntity.class);
        binding.titleText.setText(exchangeInfoEntity.getResult().getProduct_title());
        LoadImage(binding.iconImage, exchangeInfoEntity.getResult().getThumb_url());
    }

    //获取地址
    private void getAddress() {
        HttpPost(ApiUrls.meGetAdd, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String info, String result, int responseCode) {
                Gson gson = new Gson();
                AddressDefultEntity address = gson.fromJson(result, AddressDefultEntity.class);
                // Both the server default and an address picked later write addressId, so
                // whichever arrives last is used for the order.
                addressId = address.getResult().getId();

                binding.orderNameText.setText(address.getResult().getUser_name());
                binding.orderPhoneText.setText(address.getResult().getMobile_phone());
                // Parts are joined by single spaces, so an empty fourth name leaves two spaces,
                // for example "A B C  Street 5".
                binding.addressText.setText(address.getResult().getOne_name() + " "
                        + address.getResult().getTwo_name() + " "
                        + address.getResult().getThree_name() + " "
                        + (address.getResult().getFour_name().isEmpty() ? "" : address.getResult().getFour_name()) + " "
                        + address.getResult().getDetail_address());

                binding.addYesLayout.setVisibility(View.VISIBLE);
                binding.addNoLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(String message, String originResponse) {
                // Any failure shows the empty-address layout, which is also clickable to open the
                // address manager.
                binding.addYesLayout.setVisibility(View.GONE);
                binding.addNoLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 for request 1 is applied. Any other result leaves the current address
        // and id untouched.
        if (requestCode == 1 && resultCode == 1) {
            binding.addYesLayout.setVisibility(View.VISIBLE);
            binding.addNoLayout.setVisibility(View.GONE);
            addressId = data.getExtras().getString("addrid");
            binding.orderNameText.setText(data.getExtras().getString("name"));
            binding.orderPhoneText.setText(data.getExtras().getString("phone"));
            binding.addressText.setText(data.getExtras().getString("address"));
        }
    }

    /**
     * 向服务器发送请求
     */
    private void upInfo() {
        Map<String, String> map = new HashMap<String, String>();
        // card_number is the code the user typed on the main screen, passed in as the "id" extra.
        map.put("card_number", getIntent().getStringExtra("id"));
        map.put("address_id", addressId);
        map.put("memo", binding.adviceEdit.getText().toString().trim());

        HttpPost(ApiUrls.giftcardAddPresellOrder, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String info, String result, int responseCode) {
                StartActivity(CardExchangeSuccessActivity.class);
                finish();
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.sureButton.setEnabled(true);
                Toast(message);
            }
        });
    }
}
