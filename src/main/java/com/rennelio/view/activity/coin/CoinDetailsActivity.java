/*
 * Shows the details of one exchange record. onCreate reads the "id" extra, sets up the title bar
 * and an adapter over the shared list, then posts the id to the detail endpoint. When a response
 * arrives, getCoinData parses its data into entity, and initData fills the two address fields and
 * the amount field. initData then refills the list the adapter reads and refreshes the view.
 * Errors only show a toast.
 */
package com.rennelio.view.activity.coin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.adapter.listview.CoinDetailAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityCoinDetailsBinding;
import com.rennelio.entity.CoinDetailEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoinDetailsActivity extends BaseActivity
{
    ActivityCoinDetailsBinding binding;
    CoinDetailAdapter adapter;
    /**
     * The adapter keeps this same list instance, so initData clears and refills it instead of
     * assigning a new list; a new list would leave the adapter showing stale rows.
     */
    List<CoinDetailEntity.ResultBean.ListBean> list = new ArrayList<>();
    CoinDetailEntity entity;

    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coin_details);
        // There is no default, and id + "" later sends the text "null" when the extra is absent.
        id = getIntent().getStringExtra("id");
        initView();
        getCoinData();
    }

    public void initView()
    {
        binding.titleBar.setCenterText("兑换明细");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        adapter = new CoinDetailAdapter(this, list);
        binding.listView.setAdapter(adapter);
    }

    /**
     * Requires entity to be set; it is only called from the response callback in getCoinData,
     * right after parsing.
     */
    public void initData()
    {
        binding.tvReceiveAddress.setText(entity.getResult().getTo_url());
        binding.tvSendAddress.setText(entity.getResult().getOut_url());
        // Appending "" turns the getter's value into a String, so setText receives text whatever
        // type the getter returns.
        binding.tvReminder.setText(entity.getResult().getSy_money() + "");
        list.clear();
        // A null list leaves the view empty, because the list was cleared just before.
        if (entity.getResult().getList() != null)
        {
            list.addAll(entity.getResult().getList());
        }
        adapter.notifyDataSetChanged();
    }

    private void getCoinData()
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", id + "");
        this.HttpPost(ApiUrls.doraCoinChangeLogDetail, params, new ApiHelper.ApiCallback()
        {
            @Override
            public void onResponse(String response, String data, int responseCode)
            {
                entity = new Gson().fromJson(data, CoinDetailEntity.class);
                initData();
            }

            @Override
            public void onError(String message, String originResponse)
            {
                Toast(message);
            }
        });
    }
}
