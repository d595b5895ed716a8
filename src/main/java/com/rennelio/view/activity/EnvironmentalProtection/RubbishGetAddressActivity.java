/*
 * Lets the user choose a delivery address and then submit either a bag claim or a code exchange
 * for it. On create it POSTs for the user's default address and shows either the filled address
 * panel or the empty placeholder. Tapping either panel opens the address manager for a result, and
 * a returned choice overwrites the shown address. The fields addressId, province, city and area
 * are filled by the default-address response or by that result, and both submit methods read them
 * along with the displayed text. The submit button requires a non-empty addressId and picks the
 * request by the incoming "type" extra; on success it opens the claim record screen.
 */
package com.rennelio.view.activity.EnvironmentalProtection;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.RubbishGetAddressBinding;
import com.rennelio.entity.AddressDefultEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.AddressManagerActivity;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class RubbishGetAddressActivity extends BaseActivity {
    private RubbishGetAddressBinding binding;
    /**
     * Stays null until the default address loads or one is picked; the submit button refuses to
     * send while it is null or empty, and it is passed to the address manager as the current
     * selection.
     */
    private String addressId;
    /**
     * Province, city and area are sent as separate request parameters alongside the joined address
     * string; they come from the default address's one/two/three names or from the picker's result
     * extras.
     */
    private String province;
    private String city;
    private String area;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the init methods run, since each one dereferences it.
        binding = (RubbishGetAddressBinding) DataBindingUtil.setContentView(context, R.layout.activity_rubbish_get_address);
        initTitle();
        initData();
        initListener();

    }

    private void initTitle() {
        binding.titleBar.setCenterText("星禾环保");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        binding.relAddN.setOnClickListener(onClickListener);
        binding.relAddY.setOnClickListener(onClickListener);
        // The request is asynchronous, so a tap on submit before it answers finds addressId null
        // and only shows the toast.
        getAddress();
    }

    private void initListener() {
        binding.btnShenling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressId == null || addressId.isEmpty()){
                    Toast("请选择收货地址~");
                }else {
                    // Disabled so a second tap cannot send a duplicate request; both the success
                    // and error callbacks enable it again.
                    binding.btnShenling.setEnabled(false);
                    // A missing "type" extra reads as 0, so the exchange request is the default.
                    if (getIntent().getIntExtra("type", 0) == 0) {
                        exchangeRubbish();
                    } else {
                        receiveRubbish();
                    }
                }
            }
        });

        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getAddress() {
        HttpPost(ApiUrls.MEGETADD, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int code) {
                AddressDefultEntity entity = new Gson().fromJson(result, AddressDefultEntity.class);
                addressId = entity.getResult().getId();
                binding.orderAddressName.setText(entity.getResult().getUser_name());
                binding.orderAddressPhone.setText(entity.getResult().getMobile_phone());
                // Joins the four region names and the detail with single spaces; an empty fourth
                // name leaves two spaces, e.g. "A B C  street 5".
                binding.orderAddressAdrname.setText(entity.getResult().getOne_name() + " " + entity.getResult().getTwo_name() +
                        " " + entity.getResult().getThree_name() + " " + (entity.getResult().getFour_name().isEmpty() ? "" : entity.getResult().getFour_name()) + " " + entity.getResult().getDetail_address());
                province = entity.getResult().getOne_name();
                city = entity.getResult().getTwo_name();
                area = entity.getResult().getThree_name();
                // Only a successful load shows the filled panel; the error path shows the
                // placeholder so the user can tap it to pick an address.
                binding.relAddY.setVisibility(View.VISIBLE);
                binding.relAddN.setVisibility(View.GONE);
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.relAddY.setVisibility(View.GONE);
                binding.relAddN.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Shared by both panels, so the picker opens with request code 1 whether or not an address is
     * already shown; addressId may be null here.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, AddressManagerActivity.class);
            intent.putExtra("addressid", addressId);
            intent.putExtra("type", "1");
            startActivityForResult(intent, 1);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 is accepted, not RESULT_OK (-1), so the picker must set exactly 1;
        // anything else keeps the address already shown.
        if (requestCode == 1 && resultCode == 1) {
            binding.relAddY.setVisibility(View.VISIBLE);
            binding.relAddN.setVisibility(View.GONE);
            addressId = data.getExtras().getString("addrid");
            binding.orderAddressName.setText(data.getExtras().getString("name"));
            binding.orderAddressPhone.setText(data.getExtras().getString("phone"));
            // The joined address text is taken as returned, not rebuilt from region names as in
            // getAddress.
            binding.orderAddressAdrname.setText(data.getExtras().getString("address"));
            province = data.getExtras().getString("province");
            city = data.getExtras().getString("city");
            area = data.getExtras().getString("area");
        }
    }

    private void receiveRubbish() {
        Map<String, String> param = new HashMap<>();
        // The claim request identifies the task by the "mission_num" extra.
        param.put("mission_num", getIntent().getStringExtra("mission_num"));
        // Name, phone and address are read back from the views, so whatever is shown, default or
        // picked, is what gets sent.
        param.put("shr_name", binding.orderAddressName.getText().toString());
        param.put("shr_phone", binding.orderAddressPhone.getText().toString());
        param.put("shr_address", binding.orderAddressAdrname.getText().toString());
        param.put("province", province);
        param.put("city", city);
        param.put("area", area);
        param.put("address_id", addressId);
        HttpPost(ApiUrls.LIVING_PAY_RECEIVE_SHOPINGBAG, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int statusCode) {
                try {
                    binding.btnShenling.setEnabled(true);
                    Toast("领取成功");
                    // This screen is finished before the record screen starts, so going back from
                    // the records does not return here.
                    finish();
                    StartActivity(RubbishReceiveRecordActivity.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.btnShenling.setEnabled(true);
                Toast(message);
            }
        });
    }

    private void exchangeRubbish() {
        Map<String, String> param = new HashMap<>();
        // The exchange request differs from the claim only in sending the "code" extra and posting
        // to another endpoint.
        param.put("code", getIntent().getStringExtra("code"));
        param.put("shr_name", binding.orderAddressName.getText().toString());
        param.put("shr_phone", binding.orderAddressPhone.getText().toString());
        param.put("shr_address", binding.orderAddressAdrname.getText().toString());
        param.put("province", province);
        param.put("city", city);
        param.put("area", area);
        param.put("address_id", addressId);
        HttpPost(ApiUrls.LIVING_PAY_CHANGE_SHOPINGBAG, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int statusCode) {
                try {
                    binding.btnShenling.setEnabled(true);
                    Toast("领取成功");
                    finish();
                    StartActivity(RubbishReceiveRecordActivity.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String message, String originResponse) {
                binding.btnShenling.setEnabled(true);
                Toast(message);
            }
        });
    }
}
