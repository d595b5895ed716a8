/*
 * Shows the courier companies loaded from the express-list endpoint and returns the one tapped.
 * Each element of the response's "result" array becomes a map with "name" and "id", and a
 * SimpleAdapter shows only the name. A tap posts an ExpressEvent with that name and id, which the
 * refund-express screen receives, and then the activity closes.
 */
package com.rennelio.view.activity.YXOrder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.RefundExpressListYxBinding;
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

public class YXRefundExpressList extends BaseActivity {
    private RefundExpressListYxBinding binding;
    /**
     * Holds the parsed companies in response order; item clicks index into it by position, so it
     * must stay in step with the adapter.
     */
    private List<Map<String, String>> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_refund_express_list_yx);
        binding.titleBar.setCenterText("物流公司");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YXRefundExpressList.this.finish();
            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ExpressEvent takes the name first and the id second; a subscriber treats an
                // event carrying both as a company choice rather than a scan result.
                EventBus.getDefault().post(new ExpressEvent(list.get(position).get("name"), list.get(position).get("id")));
                finish();
            }
        });

        HttpPost(ApiUrls.orderExpressList, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int retCode) {
                try {
                    // Parses the raw response rather than the content argument, expecting the
                    // array under the top-level "result" key.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray array = jsonObject.getJSONArray("result");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        Map<String, String> map = new HashMap<>();
                        map.put("name", object.getString("name"));
                        map.put("id", object.getString("id"));
                        list.add(map);
                    }
                    // If parsing throws at any point, this line is skipped, so no adapter is set
                    // and the list stays empty.
                    binding.listView.setAdapter(new SimpleAdapter(context, list,
                            R.layout.item_express_list,
                            new String[]{"name"},
                            new int[]{R.id.name}));
                }catch (Exception e){}

            }

            @Override
            public void onError(String message, String response) {
                Toast(message);
            }
        });
    }
}
