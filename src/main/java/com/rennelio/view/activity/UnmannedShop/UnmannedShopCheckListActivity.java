/*
 * Lets staff count the stock on one shelf and upload the counts. On create, initData posts the
 * shelf id from the launching intent and loads that shelf's rows into listEntities, which the
 * adapter displays. The adapter also collects the counts typed per row. On submit, sureOrder joins
 * product ids, system stock and entered counts into comma-separated strings and posts them with
 * the first row's hj_id. A success reloads the list. Each request shows the shared loading dialog
 * and dismisses it in both callbacks.
 */
package com.rennelio.view.activity.UnmannedShop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.adapter.listview.UnmannedShopCheckAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.UnmannedCheckListBinding;
import com.rennelio.entity.UnmannedShopCheckEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnmannedShopCheckListActivity extends BaseActivity {

    private UnmannedCheckListBinding binding;
    /**
     * The adapter is built over this same list, so initData refills it in place with clear and
     * addAll rather than replacing it.
     */
    private List<UnmannedShopCheckEntity.ResultBean> listEntities = new ArrayList<>();
    private UnmannedShopCheckAdapter adapter;
    private DialogLoading.Builder builder;
    /**
     * Comma-joined request values. sureOrder resets them to empty before rebuilding, so a second
     * submit does not append to the first one's values.
     */
    private String ids="",nums="",sys_store ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context,R.layout.activity_unmanned_check_list);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView() {
        builder = new DialogLoading.Builder(context);
        builder.create();
        binding.titleBar.setCenterText("库存盘点");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Back();
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled until a submit callback re-enables it, or until
                // sureOrder finds no rows, so repeated taps cannot post twice.
                binding.submitButton.setEnabled(false);
                builder.show();
                sureOrder();

            }
        });

        adapter = new UnmannedShopCheckAdapter(context,listEntities);
        binding.listView.setAdapter(adapter);
    }

    private void initData() {
        builder.show();
        Map<String,String> maps = new HashMap<>();
        // The shelf id passed by the caller under "id" is sent as hj_num.
        maps.put("hj_num",getIntent().getStringExtra("id"));
        HttpPost(ApiUrls.storeHjLogin,maps, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int statusCode) {
                listEntities.clear();
                // The JSON body is parsed from the second callback argument, originResponse, not from
                // result.
                listEntities.addAll(new Gson().fromJson(originResponse,UnmannedShopCheckEntity.class).getResult());
                adapter.initQuantities(listEntities);
                adapter.notifyDataSetChanged();
                builder.dismiss();
           }

            @Override
            public void onError(String error, String originResponse) {
                Toast(error);
                builder.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Back();
    }

    private void Back() {
        finish();
    }

    private void sureOrder() {
        if (listEntities.size()==0){
            Toast("暂无库存");
            binding.submitButton.setEnabled(true);
        }else {
            ids="";
            nums="";
            sys_store = "";
            Map<String,String > maps = new HashMap<>();
            // ids and sys_store follow list order, while nums is read from the adapter's map by
            // keys 0 to size-1. For example, rows (product 5, stock 3) and (product 7, stock 0)
            // with counts 2 and 1 at keys 0 and 1 give p_id "5,7", sys_store "3,0" and num "2,1".
            for(UnmannedShopCheckEntity.ResultBean bean:listEntities){
                ids=ids+bean.getProduct_id()+",";
                sys_store = sys_store+bean.getNum()+",";

            }
            HashMap<Integer, String> quantities = adapter.getQuantities();
            for (int i=0;i<quantities.size();i++){
                nums = nums +quantities.get(i) +",";
            }
            // Drops the trailing comma. The list is non-empty in this branch, so each string holds
            // at least one value and a comma.
            ids=ids.substring(0,ids.length()-1);
            nums=nums.substring(0,nums.length()-1);
            sys_store = sys_store.substring(0,sys_store.length()-1);
            Log(ids);
            Log(nums);
            Log(sys_store);
            // Only the first row's hj_id is sent, for the whole batch.
            maps.put("hj_id",listEntities.get(0).getHj_id() );
            maps.put("p_id",ids );
            maps.put("num",nums);
            maps.put("sys_store",sys_store);
            HttpPost(ApiUrls.storeKcCheck, maps, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String result, String originResponse, int statusCode) {
                    binding.submitButton.setEnabled(true);
                    builder.dismiss();
                    Toast("上传成功");
                    // Reloads the rows for the same shelf id, which shows the loading dialog
                    // again.
                    initData();
                }

                @Override
                public void onError(String error, String originResponse) {
                    binding.submitButton.setEnabled(true);
                    builder.dismiss();
                    Toast(error);
                }
            });
        }
    }


}
