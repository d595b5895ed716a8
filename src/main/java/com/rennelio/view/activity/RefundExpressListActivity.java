/*
 * Lists courier companies for the return-shipment screen. onCreate fetches them once from the
 * server, stores each as a name/id map in list and shows the names in a ListView. Tapping a row
 * posts an ExpressEvent with that row's name and id and closes the screen, so list is shared
 * between the loader and the click listener.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.RefundExpressListBinding;
import com.rennelio.entity.event.ExpressEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 物流公司
 */

public class RefundExpressListActivity extends BaseActivity {
    private RefundExpressListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_refund_express_list);
        binding.titleBar.setCenterText("物流公司");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes list directly, because the adapter is built from this same
                // list in the same order.
                EventBus.getDefault().post(new ExpressEvent(list.get(position).get("name"), list.get(position).get("id")));
                finish();
            }
        });

        HttpPost(ApiUrls.orderExpressList, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String results, int i) {
                // Any parse failure, such as a missing "result" array, a non-object element or a
                // missing name or id, lands in the catch. Rows added before the failure stay in
                // list, but no adapter is set. For example, if element 2 lacks "id", elements 0
                // and 1 are in list and the screen shows nothing.
                try {
                    JSONObject json = new JSONObject(results);
                    JSONArray array = json.getJSONArray("result");
                    for (int m = 0; m < array.length(); m++) {
                        JSONObject obj = array.getJSONObject(m);
                        Map<String, String> map = new HashMap<>();
                        map.put("name", obj.getString("name"));
                        map.put("id", obj.getString("id"));
                        list.add(map);
                    }
                    // Binds each map's "name" value to the R.id.name view in item_express_list;
                    // the id is kept only for the click event.
                    SimpleAdapter adapter = new SimpleAdapter(context, list, R.layout.item_express_list,
                            new String[]{"name"}, new int[]{R.id.name});
                    binding.listView.setAdapter(adapter);
                } catch (Exception e) {
                    Toast("物流公司加载失败");
                }
            }

            @Override
            public void onError(String s, String s1) {
                Toast(s);
            }
        });

    }

    /**
     * Created at declaration, so it exists before the request callback and the item click can
     * touch it.
     */
    private List<Map<String, String>> list = new ArrayList<>();
}
