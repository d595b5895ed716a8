/*
 * Collects a shipping address (name, phone, province, city, district and detail) and saves it
 * through ApiUrls.indexSaveAddress, either as a new address or as an edit of an existing one,
 * depending on the "type" extra. Province, city and district are picked in DialogAddress pop-ups.
 * The city and district pop-ups need a parent region id, which initGETID first fetches from
 * ApiUrls.indexGetRegion by the parent's name before reopening the pop-up for the level held in
 * idChose. Region names and ids live in fields shared by the click handlers, the dialog callbacks
 * and the save request. TextWatchView enables the save button only while the required inputs are
 * filled.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityAddorupdateaddressBinding;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogAddress;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加/修改地址
 *
 */
public class AddOrUpdateAddressActivity extends BaseActivity {
    private ActivityAddorupdateaddressBinding binding;
    /**
     * Region ids handed to DialogAddress as the parent of the next level: idProvince for the city
     * list and idCity for the district list. They stay 0 in edit mode until initGETID looks them
     * up by name.
     */
    private int idProvince;
    private int idCity;
    private int idArea;
    private int idChose;//用户选择的类型，默认是0，1是省，2是市，3是区
    private String type = "";//1是修改，其他是添加，3添加后回调
    /**
     * Selected region names. An empty province blocks the city pop-up and an empty City blocks the
     * district pop-up; all three are sent as they stand in the save request.
     */
    private String province = "";
    private String City = "";
    private String area = "";
    private String AddressID = "";//地址Id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addorupdateaddress);
        // getExtras() and the "type" extra must be present: a missing bundle throws here, and a
        // missing type throws at the first type.equals.
        type = getIntent().getExtras().getString("type");
        if (type.equals("1")) {
            //类型为1则是修改地址
            AddressID = getIntent().getExtras().getString("id");
            province = getIntent().getExtras().getString("province");
            City = getIntent().getExtras().getString("city");
            area = getIntent().getExtras().getString("area");
            binding.etProvince.setText(province);
            binding.etCity.setText(City);
            // The caller may pass the district as the text "null" (area itself must not be null
            // here). It is shown as an empty field, but area keeps that text and is sent back on
            // save unless a new district is picked.
            if (area.equals("null")) {
                binding.etArea.setText("");
            } else {
                binding.etArea.setText(area);
            }
            binding.etName.setText(getIntent().getExtras().getString("name"));
            binding.etPhone.setText(getIntent().getExtras().getString("phone"));
            binding.etDetail.setText(getIntent().getExtras().getString("detail"));
        }
        initTitleBar();
        initClick();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (type.equals("1")) {
            binding.titleBar.setCenterText("修改收货地址");
        } else {
            binding.titleBar.setCenterText("添加收货地址");
        }
    }

    /**
     * 初始化监听事件
     */
    private void initClick() {
        binding.etProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Province needs no parent id, so its pop-up opens directly without a lookup.
                idChose = 1;
                initSelectedAddress(idChose);
            }
        });
        binding.etCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (province.isEmpty()) {
                    Toast("请先选择省");
                } else {
                    // idChose is set before the lookup so that initGETID's callback reopens the
                    // pop-up at the city level once the id arrives: province name → grade 1 lookup
                    // → idProvince set → initSelectedAddress(2).
                    idChose = 2;
                    initGETID(1, province);
                }
            }
        });
        binding.etArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (City.isEmpty()) {
                    Toast("请先选择市");
                } else {
                    idChose = 3;
                    initGETID(2, City);
                }
            }
        });
        // etArea is not watched, so the district is optional for enabling save.
        binding.etProvince.addTextChangedListener(new TextWatchView());
        binding.etCity. addTextChangedListener(new TextWatchView());
        binding.etPhone.addTextChangedListener(new TextWatchView());
        binding.etName.addTextChangedListener(new TextWatchView());
        binding.etDetail.addTextChangedListener(new TextWatchView());
        //保存按钮点击事件，发起网络请求
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPutData();
            }
        });
    }

    /**
     * 选择地址弹框
     *
     * @param type 1是省，2是市，3是区
     */
    private void initSelectedAddress(int type) {
        DialogAddress.Builder builder = new DialogAddress.Builder(context);
        // Each case configures the pop-up for one level and writes the chosen names and ids back
        // into the fields and inputs. In the callbacks, selectedID and selectedName index 0 as
        // province, 1 as city and 2 as district.
        switch (type) {
            case 1:
                builder.setLevel(1, 3);
                builder.setOnAddressReturn(new DialogAddress.OnAddressReturn() {
                    @Override
                    public void onHanlderSuccess(String level, String selectedResult, String[] selectedID, String[] selectedName) {
                        // 选择的结果
                        idProvince = Integer.parseInt(selectedID[0]);
                        province = selectedName[0];
                        idCity = Integer.parseInt(selectedID[1]);
                        City = selectedName[1];
                        area = selectedName[2];
                        binding.etProvince.setText(province);
                        binding.etCity.setText(City);
                        // A null district name means nothing was chosen at that level. The field
                        // is cleared and idArea keeps its previous value.
                        if (area == null) {
                            binding.etArea.setText("");
                        } else {
                            binding.etArea.setText(area);
                            idArea = Integer.parseInt(selectedID[2]);
                        }

                    }
                });
                builder.create().show();
                break;
            case 2:
                builder.setLevel(2, 1);
                // The city list is scoped by idProvince, which initGETID set just before reopening
                // this pop-up.
                builder.setAddressId(idProvince);
                builder.setOnAddressReturn(new DialogAddress.OnAddressReturn() {
                    @Override
                    public void onHanlderSuccess(String level, String selectedResult, String[] selectedID, String[] selectedName) {
                        // 选择的结果
                        idCity = Integer.parseInt(selectedID[1]);
                        City = selectedName[1];
                        area = selectedName[2];
                        binding.etCity.setText(City);
                        if (area == null) {
                            binding.etArea.setText("");
                        } else {
                            binding.etArea.setText(area);
                            idArea = Integer.parseInt(selectedID[2]);
                        }

                    }
                });
                builder.create().show();
                break;
            case 3:
                builder.setLevel(3, 1);
                // The district list is scoped by idCity, set by the grade 2 lookup.
                builder.setAddressId(idCity);
                builder.setOnAddressReturn(new DialogAddress.OnAddressReturn() {
                    @Override
                    public void onHanlderSuccess(String level, String selectedResult, String[] selectedID, String[] selectedName) {
                        // 选择的结果
                        if (selectedName[0] == null && selectedName[1] == null && selectedName[2] == null) {
                            Toast("已没有选择的地址");
                        } else {
                            area = selectedName[2];
                            binding.etCity.setText(City);
                            if (area == null) {
                                binding.etArea.setText("");
                            } else {
                                binding.etArea.setText(area);
                                idArea = Integer.parseInt(selectedID[2]);
                            }
                        }
                    }
                });
                builder.create().show();
                break;
            default:
                break;
        }

    }

    /***
     * 保存数据,网络请求
     */
    private void initPutData() {
        Map<String, String> params = new HashMap<>();
        // In edit mode the request also carries the address id and passes the caller's "default"
        // extra through unchanged; "" + null turns a missing extra into the text "null".
        if (type.equals("1")) { //修改
            params.put("id", AddressID);
            params.put("is_default", "" + getIntent().getExtras().getString("default"));
        }
        // The "" + prefix turns a null field into the text "null". For example, a district pop-up
        // that returned no district sends district_name "null".
        params.put("user_name", "" + binding.etName.getText().toString());
        params.put("mobile_phone", "" + binding.etPhone.getText().toString());
        params.put("province_name", "" + province);
        params.put("city_name", "" + City);
        params.put("district_name", "" + area);
        params.put("detail_address", "" + binding.etDetail.getText().toString());
        HttpPost(ApiUrls.indexSaveAddress, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String originResponse, int code) {
                Toast("保存成功！");
                // Only type "3" reports back. The response body is taken as the new address id,
                // and detail joins region names and detail with spaces: province A, city B, empty
                // district and detail C give "A B C".
                if (type.equals("3")) {
                    //添加成功后最新的id
                    Intent intent1 = new Intent();
                    intent1.putExtra("addrid", response);
                    intent1.putExtra("name", binding.etName.getText().toString());
                    intent1.putExtra("phone", binding.etPhone.getText().toString());
                    if (binding.etArea.getText().toString().isEmpty()) {
                        intent1.putExtra("detail", province + " " + City + " " + binding.etDetail.getText().toString());
                    } else {
                        intent1.putExtra("detail", province + " " + City + " " + area + " " + binding.etDetail.getText().toString());
                    }
                    // Result code 1 carries the new address back to the caller; every success path
                    // then finishes.
                    setResult(1, intent1);
                }
                finish();
            }

            @Override
            public void onError(String message, String detail) {
                Toast(message);
            }
        });
    }

    /***
     * @param grade 级别  1是省，2是市
     * @param name  用户选择的省或市
     */

    private void initGETID(final int grade, String name) {
        // Looks up a region id by name and grade, then reopens the pop-up for the level stored in
        // idChose. A JSON null id arrives as the text "null" and means there is nothing to choose,
        // so the user is told instead.
        Map<String, String> params = new HashMap<>();
        params.put("grade", "" + grade);
        params.put("name", name);
        HttpPost(ApiUrls.indexGetRegion, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String originResponse, int code) {
                try {
                    JSONObject json = new JSONObject(response);
                    String id = json.get("id").toString();
                    if (id.equals("null")) {
                        Toast("已没有选择的地址");
                    } else {
                        if (grade == 1) {
                            // 省
                            idProvince = Integer.parseInt(id);
                            initSelectedAddress(idChose);
                        } else if (grade == 2) {
                            //市
                            idCity = Integer.parseInt(id);
                            initSelectedAddress(idChose);
                        } else if (grade == 3) {
                            //区
                            idArea = Integer.parseInt(id);
                            initSelectedAddress(idChose);
                        }
                    }
                } catch (JSONException e) {
                    // A response that is not JSON or lacks "id" is only logged, and no pop-up
                    // opens.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message, String detail) {
                Toast(message);
            }
        });
    }

    /**
     * 监听输入框的类
     */
    private class TextWatchView implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after any watched input changes and rechecks all five, so clearing any one of
            // them disables save again.
            boolean isName = binding.etName.getText().toString().length() > 0;
            boolean isProvince = binding.etProvince.getText().toString().length() > 0;
            boolean isPhone = binding.etPhone.getText().toString().length() > 0;
            boolean isCity = binding.etCity.getText().toString().length() > 0;
            boolean isDetail = binding.etDetail.getText().toString().length() > 0;
            if (isName && isProvince && isPhone && isCity && isDetail) {
                binding.btnSave.setEnabled(true);
            } else {
                binding.btnSave.setEnabled(false);
            }
        }
    }
}
