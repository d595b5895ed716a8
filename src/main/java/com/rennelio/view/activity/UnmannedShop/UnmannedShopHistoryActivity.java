/*
 * Shows the stock-check log as one flat list. getData posts with no parameters. Each group in the
 * response is flattened into one header row followed by that group's entries. The header is a new
 * bean holding only the first entry's bar code and create time, with isTop set to true. Entries
 * get isTop false, so the adapter receives both kinds of row in one list and isTop tells them
 * apart. An empty view is shown when the response has no groups.
 */
package com.rennelio.view.activity.UnmannedShop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.adapter.listview.UnmannedHistoryAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.UnmannedCheckHistoryBinding;
import com.rennelio.entity.ShopUnmannedHistoryEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnmannedShopHistoryActivity extends BaseActivity {

    private UnmannedCheckHistoryBinding binding;
    /**
     * Shared with the adapter and refilled in place. Header rows and entry rows are mixed in it in
     * display order.
     */
    private List<ShopUnmannedHistoryEntity.ResultBean> resultBeans = new ArrayList<>();
    private UnmannedHistoryAdapter adapter;
    private DialogLoading.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_unmanned_check_history);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("盘点记录");
        adapter = new UnmannedHistoryAdapter(context,resultBeans);
        binding.listView.setAdapter(adapter);
        builder  = new DialogLoading.Builder(context);
        builder.create();
        getData();
    }

    private void getData() {
        builder.show();
        Map<String,String> maps = new HashMap<>();
        HttpPost(ApiUrls.storeKcCheckLog, maps, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int statusCode) {
                // Here too the body is read from originResponse. Its result is a list of groups, each a list
                // of entries.
                ShopUnmannedHistoryEntity entity =  new Gson().fromJson(originResponse,ShopUnmannedHistoryEntity.class);
                // Cleared before refilling, so a repeat load does not duplicate rows.
                resultBeans.clear();
                // The empty view depends on the number of groups, not on the number of flattened
                // rows.
                if (entity.getResult().size()==0) binding.emptyView.setVisibility(View.VISIBLE);
                else  binding.emptyView.setVisibility(View.GONE);
                for (int i=0;i<entity.getResult().size();i++){
                    // One header per group, built from the group's first entry. For example,
                    // groups [[a,b],[c]] flatten to [head1, a, b, head2, c].
                    ShopUnmannedHistoryEntity.ResultBean resultBean = new ShopUnmannedHistoryEntity.ResultBean();
                    resultBean.setBar_code(entity.getResult().get(i).get(0).getBar_code());
                    resultBean.setCreate_date_time(entity.getResult().get(i).get(0).getCreate_date_time());
                    resultBean.setIsTop(true);
                    resultBeans.add(resultBean);
                    for (int j=0;j<entity.getResult().get(i).size();j++){
                        // Every entry is added as a normal row, including the first one whose bar
                        // code and time were already copied into the header.
                        entity.getResult().get(i).get(j).setIsTop(false);
                        resultBeans.add(entity.getResult().get(i).get(j));
                    }
                }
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
}
