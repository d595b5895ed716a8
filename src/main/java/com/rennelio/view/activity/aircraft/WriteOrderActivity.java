/*
 * Form for an aircraft ticket order: it fills a passenger grid with fixed names and an insurance
 * list with two empty entries, loads the user's default delivery address and keeps the submit
 * button's look in step with the form. Text changes on the contact name and phone fields call
 * checkSubmitButton, which dims the button unless passengers exist, a name is entered and the
 * phone is valid. Tapping the address opens AddressManagerActivity with request code 1, and
 * onActivityResult writes the chosen address back. The two show*Dialog methods show a text message
 * in a dialog almost as wide as the screen.
 */
package com.rennelio.view.activity.aircraft;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.listview.InsuranceAdapter;
import com.rennelio.adapter.listview.PassengerAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.WriteOrderBinding;
import com.rennelio.entity.AddressDefultEntity;
import com.rennelio.entity.AircraftReserveOrderEntity;
import com.rennelio.entity.EditionEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.AppInfo;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.PhoneValidator;
import com.rennelio.view.activity.AddressManagerActivity;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WriteOrderActivity extends BaseActivity implements TextWatcher, View.OnClickListener {
    private WriteOrderBinding binding;
    /**
     * Passenger names shown in the grid; their count decides the passenger label and is one of the
     * submit conditions.
     */
    private ArrayList<String> aircraftPassengerList = new ArrayList<>();
    private double totalPrice = 0;
    /**
     * Id of the shown delivery address, set by the default-address response or by the address
     * manager result, and passed back to the manager when it is reopened.
     */
    private String addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_write_order);
        initView();
        initData();
    }

    private void initView() {
        binding.titleBar.setCenterText("填写订单");
        initList();
        setPassengerView();
        initListener();
    }

    /**
     * Called in initView after initList fills the list, so it reflects the filled list.
     */
    private void setPassengerView() {
        // With no passengers the label offers to add one and the grid is hidden; otherwise the
        // label offers to view them and the grid is shown.
        if (aircraftPassengerList.size() == 0) {
            binding.lookPassenger.setText("添加乘客");
            binding.passengerGrid.setVisibility(View.GONE);
        } else {
            binding.lookPassenger.setText("查看乘客");
            binding.passengerGrid.setVisibility(View.VISIBLE);
        }
    }

    //选择器监听器
    private CheckBox.OnCheckedChangeListener onInsuranceListCheckedChangeListener = new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Expects each checkbox's tag to be an Integer position, since the cast unboxes it;
            // any change then calls calculatePrice.
            int position = (int) buttonView.getTag();
            calculatePrice();
        }
    };

    InsuranceAdapter aircraftInsuranceAdapter;
    PassengerAdapter aircraftPassengerSelectedAdapter;
    AircraftReserveOrderEntity data;
    private ArrayList<AircraftReserveOrderEntity.BookPageInsuranceBean.InsurancesBean> aircraftInsuranceList = new ArrayList<>();

    private void initList() {
        aircraftPassengerList.add("哆啦A梦");
        aircraftPassengerList.add("哆啦A梦");
        aircraftPassengerList.add("哆啦A梦");
        aircraftPassengerList.add("哆啦A梦");
        aircraftPassengerList.add("哆啦A梦");
        // Both adapters wrap the activity's lists, so later changes to these lists are what the
        // views show once notified.
        aircraftPassengerSelectedAdapter = new PassengerAdapter(WriteOrderActivity.this, aircraftPassengerList);
        binding.passengerGrid.setAdapter(aircraftPassengerSelectedAdapter);
        aircraftInsuranceList.add(new AircraftReserveOrderEntity.BookPageInsuranceBean.InsurancesBean());
        aircraftInsuranceList.add(new AircraftReserveOrderEntity.BookPageInsuranceBean.InsurancesBean());
        aircraftInsuranceAdapter = new InsuranceAdapter(WriteOrderActivity.this, aircraftInsuranceList);
        binding.insuranceList.setAdapter(aircraftInsuranceAdapter);

    }

    /**
     * The activity itself handles clicks on the registered views and text changes in both contact
     * fields.
     */
    private void initListener() {
        binding.destinationLayout.setOnClickListener(this);
        binding.ticketDes.setOnClickListener(this);
        binding.lookPassenger.setOnClickListener(this);
        binding.travelItineraryCheck.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the itinerary option shows its detail section and calls calculatePrice;
                // unchecking only hides the section.
                if (isChecked) {
                    binding.travelItineraryDetailLayout.setVisibility(View.VISIBLE);
                    calculatePrice();
                } else {
                    binding.travelItineraryDetailLayout.setVisibility(View.GONE);
                }
            }
        });
        binding.travelItineraryAddress.setOnClickListener(this);
        binding.contactNameEdit.addTextChangedListener(this);
        binding.contactPhone.addTextChangedListener(this);
    }

    private void initData() {
        getAddress();
        getOrderInfo();
    }

    /**
     * 获取默认地址
     */
    private void getAddress() {
        HttpPost(ApiUrls.meGetAdd, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                AddressDefultEntity result = new Gson().fromJson(data, AddressDefultEntity.class);
                addressId = result.getResult().getId();
                // Builds three lines: name, phone, then the region names joined together with the
                // detail address after a space; an empty fourth region name adds nothing.
                binding.travelItineraryAddress.setText(result.getResult().getUser_name() + "\n" + result.getResult().getMobile_phone() + "\n" + result.getResult().getOne_name() + result.getResult().getTwo_name() + result.getResult().getThree_name() + (result.getResult().getFour_name().isEmpty() ? "" : result.getResult().getFour_name()) + " " + result.getResult().getDetail_address());
            }

            @Override
            public void onError(String message, String originResponse) {
            }
        });
    }

    private void checkSubmitButton() {
        // All three must hold for full opacity; for example, a name with an invalid phone still
        // gives 0.5. Only the alpha changes here.
        if (aircraftPassengerList != null && aircraftPassengerList.size() > 0
                && !PhoneValidator.isEmpty(binding.contactNameEdit.getText().toString().trim())
                && PhoneValidator.isPhoneNumber(binding.contactPhone.getText().toString().trim()))
            binding.submitButton.setAlpha(1);
        else
            binding.submitButton.setAlpha((float) 0.5);
    }

    private void calculatePrice() {
    }

    private void getOrderInfo() {
        Map<String, String> param = new HashMap<>();
        param.put("interface", "queryFlightBookPageData");
        param.put("ctUuid", "queryFlightBookPageData");
        param.put("lineType", "queryFlightBookPageData");
        param.put("flightDateList", "queryFlightBookPageData");
        // Parses the response as EditionEntity and compares the app's version name with the
        // reported new edition.
        HttpPost(ApiUrls.userAndroidEdition, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String data, int code) {
                EditionEntity result = new Gson().fromJson(data, EditionEntity.class);
                if (!AppInfo.getVersionName(context).equals("" + result.getResult().getNew_edition())) {
                }
            }

            @Override
            public void onError(String message, String originResponse) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the address view is handled: it opens the address manager with the current id and
        // type "1", expecting a result under request code 1.
        switch (v.getId()) {
            case R.id.tv_travel_itinerary_address_info:
                Intent intent = new Intent(context, AddressManagerActivity.class);//地址管理
                intent.putExtra("addressid", addressId);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Re-evaluates the submit state after each edit of either contact field.
        checkSubmitButton();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 with result 1 replaces the address id and text from the returned extras
        // addrid, name, phone and address; request 2 re-checks the submit state and calls
        // calculatePrice.
        if (requestCode == 1) {
            if (resultCode == 1) {
                addressId = data.getExtras().getString("addrid");
                binding.travelItineraryAddress.setText(data.getExtras().getString("name") + "\n" + data.getExtras().getString("phone") + "\n" + data.getExtras().getString("address"));
            }
        } else if (requestCode == 2) {
            checkSubmitButton();
            calculatePrice();
        }
    }

    public void showTipsDialog(String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_aircraft_tip, null);
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        // Screen width minus 20dp in pixels; for example, a 1080px screen at density 3 gives 1080
        // - 60 = 1020px.
        int width = DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(20);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView = (TextView) view.findViewById(R.id.tv_content);
        textView.setText(content);
        dialog.show();
    }

    /**
     * Same sizing as showTipsDialog, but with the trip layout.
     */
    public void showTripDialog(String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_aircraft_trip, null);
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        int width = DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(20);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView = (TextView) view.findViewById(R.id.tv_content);
        textView.setText(content);
        dialog.show();
    }
}
