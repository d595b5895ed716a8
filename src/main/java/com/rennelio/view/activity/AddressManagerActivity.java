/*
 * Shows the user's saved addresses fetched from the server and, when opened for picking, returns
 * the tapped one to the caller. onCreate reads the type extra and registers listeners, and
 * onResume reloads the list each time the screen is shown, so an address added from the
 * new-address screen appears on return. Type "1" or "4" makes a tap finish with result code 1; in
 * other types a tap does nothing. Network failures show an error layout whose retry button repeats
 * the same request.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.AddressListAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.AddressManagerBinding;
import com.rennelio.entity.AddressListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 地址管理界面
 */
public class AddressManagerActivity extends BaseActivity {
    private AddressManagerBinding binding;

    private AddressListEntity addressListEntity;
    private String addressid = "";
    private String type = "";
    private View netWork;

    private AddressListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addressmanager);
        // getExtras is dereferenced directly, so callers must always pass a type extra.
        type = getIntent().getExtras().getString("type");
        if (type.equals("1")) {
            // Only type "1" reads an addressid extra.
            addressid = getIntent().getExtras().getString("addressid");
        }
        netWork = findViewById(R.id.network);
        initTitleBar();
        initClick();
        initNetWork();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than only in onCreate refreshes the list after returning from
        // adding an address.
        initGetData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initNetWork() {
        binding.networkFailInclude.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.networkFailInclude.titleBar.setCenterText("加载失败");

        binding.networkFailInclude.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initGetData();
            }
        });
    }

    /**
     * Public wrapper that reruns the list request.
     */
    public void initUpdata() {
        initGetData();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.setCenterText("地址管理");

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddressManagerActivity.this, NewUpdataeAndAddAddress.class);
                // Passes type "0" to the new-address screen.
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });
    }


    /**
     * 地址列表点击事件监听
     */
    private void initClick() {
        //进入列表后点击事件
        binding.addrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the picking types return a result; other types ignore row taps.
                if (type.equals("1") || type.equals("4")) {
                    Map<String, String> map = adapter.getSelectedAddressMap();
                    Intent intent = new Intent();
                    // Position indexes getResult directly, since the adapter was built on that
                    // same list.
                    intent.putExtra("addrid", addressListEntity.getResult().get(position).getId());
                    intent.putExtra("name", addressListEntity.getResult().get(position).getUser_name());
                    intent.putExtra("phone", addressListEntity.getResult().get(position).getMobile_phone());
                    intent.putExtra("detail", addressListEntity.getResult().get(position).getDetail_address());
                    String province = addressListEntity.getResult().get(position).getOne_name();
                    String city = addressListEntity.getResult().get(position).getTwo_name();
                    String area = addressListEntity.getResult().get(position).getThree_name();
                    String street = addressListEntity.getResult().get(position).getFour_name();

                    intent.putExtra("province", province);
                    intent.putExtra("city", city);
                    intent.putExtra("area", area);

                    // Joins the parts with single spaces; with an empty street, e.g. province A,
                    // city B, area C, detail D, it yields "A B C  D" with two spaces before the
                    // detail.
                    intent.putExtra("address", province + " " + city + " " + area + " " + (street.isEmpty()?"":street) + " "
                            + addressListEntity.getResult().get(position).getDetail_address());

                    // The adapter map is only logged; the returned values come from
                    // addressListEntity at the tapped position.
                    Log.e("asss", map.get("id") + map.get("name"));
                    // Result code 1 tells the caller an address was chosen.
                    setResult(1, intent);
                    finish();
                }

            }
        });
    }


    private void initGetData() {
        // Posts with no parameters; ApiHelper calls back onResponse or onError.
        HttpPost(ApiUrls.indexNewAddressList, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String originResponse, int code) {
                netWork.setVisibility(View.GONE);
                // A body of "[]" means no saved addresses, so the empty image replaces the list.
                if (s.equals("[]") || s.length() < 0) {
                    binding.addrListView.setVisibility(View.GONE);
                    binding.rlImg.setVisibility(View.VISIBLE);
                } else {
                    binding.addrListView.setVisibility(View.VISIBLE);
                    binding.rlImg.setVisibility(View.GONE);
                    // The entity is parsed from originResponse, while the empty check looks at s.
                    addressListEntity = new Gson().fromJson(originResponse, AddressListEntity.class);
                    // A new adapter is created on every load so the list shows the latest server
                    // data.
                    adapter = new AddressListAdapter(AddressManagerActivity.this, addressListEntity.getResult());
                    binding.addrListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String s, String originResponse) {
                // Only the exact message "网络请求失败" shows the full-screen error layout; any error is
                // also shown as a toast.
                if (s.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                }
                Toast(s);

            }
        });

    }

}
