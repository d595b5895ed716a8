/*
 * Shows a car's registration details in two modes. When a "type" extra is present, it fetches the
 * saved details from the server and shows them read-only with the next button hidden. Otherwise it
 * fills the fields from the "info" JSON extra and lets the user correct them and pick a
 * registration date. On next it checks all five fields, asks the server about bank details for the
 * name, and opens CarBankActivity locked with the returned record on success, or editable on
 * error. The String event "1" finishes it.
 */
package com.rennelio.view.activity.CarOwner;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityCarinfoBinding;
import com.rennelio.entity.OilInfoEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CarInfoActivity extends BaseActivity {
    /**
     * Parsed "info" extra, read only in the editable mode.
     */
    private OilInfoEntity entity;
    private ActivityCarinfoBinding binding;
    private DatePickerDialog datePickerDialog;
    /**
     * mYear, mMonth and mDay start as today's date to seed the date picker, and the listener
     * overwrites them with each picked date.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private DialogLoading.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_carinfo);
        binding.titleBar.setCenterText("车辆信息");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        builder = new DialogLoading.Builder(context).create();
        // Only the presence of "type" is checked, not its value.
        if (getIntent().hasExtra("type")) {
            builder.show();
            binding.btnNext.setVisibility(View.GONE);
            binding.tvInfo.setVisibility(View.GONE);
            // The request carries no parameters.
            HttpPost(ApiUrls.meGetInfosCar, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String s, String s1, int i) {
                    builder.dismiss();
                    // Fields are disabled only once a response arrives. On an error the message is
                    // shown and the fields stay enabled, though next is already hidden.
                    binding.iv1.setVisibility(View.GONE);
                    binding.et1.setEnabled(false);
                    binding.et2.setEnabled(false);
                    binding.et3.setEnabled(false);
                    binding.et4.setEnabled(false);
                    binding.relDate.setEnabled(false);
                    try {
                        // The response must be a JSON object with all five keys. A missing key
                        // throws, its message is toasted, and fields set before it keep their
                        // values.
                        JSONObject js = new JSONObject(s);
                        binding.et1.setText(js.getString("user_name"));
                        binding.et2.setText(js.getString("car_number"));
                        binding.et3.setText(js.getString("chejiahao"));
                        binding.et4.setText(js.getString("fadongji"));
                        binding.tvDate.setText(js.getString("reg_date_time"));
                    } catch (Exception e) {
                        builder.dismiss();
                        Toast(e.getMessage());
                    }
                }

                @Override
                public void onError(String s, String s1) {
                    builder.dismiss();
                    Toast(s);

                }
            });

        } else {
            // Any failure while parsing or reading the extra, such as a missing result, falls
            // through to the toast asking the user to complete the fields by hand. Fields set
            // before the failure keep their values.
            try {
                entity = new Gson().fromJson(getIntent().getStringExtra("info"), OilInfoEntity.class);
                OilInfoEntity.ResultBean beans = entity.getResult();
                binding.et1.setText(beans.getOwner());
                binding.et2.setText(beans.getPlate_num());
                binding.et3.setText(beans.getVin());
                binding.et4.setText(beans.getEngine_num());
                binding.tvDate.setText(beans.getIssue_date());
            } catch (Exception e) {
                Toast("识别失败，请手动补全信息");
            }
            // The picker opens on today's date. Calendar.MONTH is zero-based, as DatePickerDialog
            // expects.
            Calendar cal = Calendar.getInstance();
            mYear = cal.get(Calendar.YEAR);
            mMonth = cal.get(Calendar.MONTH);
            mDay = cal.get(Calendar.DATE);
            // listener is a field initialized when the object is constructed, before onCreate
            // runs, so it is already set here.
            datePickerDialog = new DatePickerDialog(context, listener, mYear, mMonth, mDay);
            // The date row and the date text both open the same dialog.
            binding.relDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datePickerDialog.show();
                }
            });
            binding.tvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datePickerDialog.show();
                }
            });
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fields are checked in order, and the same toast is shown for the first empty
                    // one. Whitespace-only text counts as empty because each value is trimmed.
                    if (binding.et1.getText().toString().trim().isEmpty()) {
                        Toast("信息填写不完整");
                    } else if (binding.et2.getText().toString().trim().isEmpty()) {
                        Toast("信息填写不完整");
                    } else if (binding.et3.getText().toString().trim().isEmpty()) {
                        Toast("信息填写不完整");
                    } else if (binding.et4.getText().toString().trim().isEmpty()) {
                        Toast("信息填写不完整");
                    } else if (binding.tvDate.getText().toString().trim().isEmpty()) {
                        Toast("信息填写不完整");
                    } else {
                        builder.show();
                        Map<String, String> map = new HashMap<>();
                        // Only the owner's name is sent for the bank lookup.
                        map.put("user_name", binding.et1.getText().toString().trim());
                        HttpPost(ApiUrls.meCheckBankCar, map, new ApiHelper.ApiCallback() {
                            @Override
                            public void onResponse(String s, String s1, int i) {
                                builder.dismiss();
                                Intent intent = new Intent(context, CarBankActivity.class);
                                intent.putExtra("isCheck", "1");
                                intent.putExtra("bank", s1);

                                intent.putExtra("info1", binding.et1.getText().toString().trim());
                                intent.putExtra("info2", binding.et2.getText().toString().trim());
                                intent.putExtra("info3", binding.et3.getText().toString().trim());
                                intent.putExtra("info4", binding.et4.getText().toString().trim());
                                intent.putExtra("info5", binding.tvDate.getText().toString().trim());
                                // Image extras are passed through unchanged from this screen's own
                                // intent, and CarBankActivity.upInfo submits them later.
                                intent.putExtra("img1", getIntent().getStringExtra("img1"));
                                intent.putExtra("img2", getIntent().getStringExtra("img2"));
                                startActivity(intent);
                            }

                            @Override
                            public void onError(String s, String s1) {
                                // A failed lookup is not shown to the user; it opens the editable
                                // bank form instead.
                                builder.dismiss();
                                Intent intent = new Intent(context, CarBankActivity.class);
                                intent.putExtra("isCheck", "0");
                                intent.putExtra("info1", binding.et1.getText().toString().trim());
                                intent.putExtra("info2", binding.et2.getText().toString().trim());
                                intent.putExtra("info3", binding.et3.getText().toString().trim());
                                intent.putExtra("info4", binding.et4.getText().toString().trim());
                                intent.putExtra("info5", binding.tvDate.getText().toString().trim());
                                intent.putExtra("img1", getIntent().getStringExtra("img1"));
                                intent.putExtra("img2", getIntent().getStringExtra("img2"));
                                startActivity(intent);
                            }
                        });


                    }

                }
            });
        }
    }

    /**
     * Builds the date as year, month and day digits with no separators, adding one to the
     * zero-based month and zero-padding month and day below 10. For example, month index 2 and day
     * 5 give month 3, so the text is the year followed by 03 and 05. The appended empty strings
     * add nothing.
     */
    private DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            mYear = year;
            mMonth = month;
            mDay = day;
            String days;
            // The four branches differ only in which of month and day get a leading zero.
            if (mMonth + 1 < 10) {
                if (mDay < 10) {
                    days = new StringBuffer().append(mYear).append("").append("0").append(mMonth + 1).append("").append("0").append(mDay).append("").toString();
                } else {
                    days = new StringBuffer().append(mYear).append("").append("0").append(mMonth + 1).append("").append(mDay).append("").toString();
                }
            } else {
                if (mDay < 10) {
                    days = new StringBuffer().append(mYear).append("").append(mMonth + 1).append("").append("0").append(mDay).append("").toString();
                } else {
                    days = new StringBuffer().append(mYear).append("").append(mMonth + 1).append("").append(mDay).append("").toString();
                }
            }
            binding.tvDate.setText(days);
        }
    };

    /**
     * This is the same "1" event CarBankActivity handles, posted by CarExamineActivity, so this
     * screen also closes once the application is submitted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String eventStatus) {
        if (eventStatus.equals("1")) {
            finish();
        }

    }
}
