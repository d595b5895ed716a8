/*
 * Shows one business page: a grid of products fetched from the business-detail endpoint, plus a
 * top banner, background colour and title taken from the same response. onCreate binds the layout.
 * initView then wires the grid adapter, the banner height and the click handlers. Only after that
 * does getData send the request. Its callback fills the list that both the adapter and the click
 * listener read, and tapping a product opens the commodity details screen with that product's id.
 */
package com.rennelio.view.activity.SYJ;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.HotProductAdapter;
import com.rennelio.databinding.ActivitySyjBusinessBinding;
import com.rennelio.entity.SyjBusinessEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyjBusinessActivity extends BaseActivity {
    private ActivitySyjBusinessBinding businessBinding;
    private HotProductAdapter adapter;
    /**
     * Backs the grid. It is filled only by the response callback and is indexed by grid position
     * when a product is tapped.
     */
    private List<SyjBusinessEntity.ResultBean.ListBean> list = new ArrayList<>();
    private SyjBusinessEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        businessBinding = DataBindingUtil.setContentView(context, R.layout.activity_syj_business);
        initView();
        getData();
    }


    private void initView() {
        businessBinding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        adapter = new HotProductAdapter(context, list);
        businessBinding.gridView.setAdapter(adapter);

        // Sizes the banner at a 3:2 width-to-height ratio of the screen width. For example, a 1080
        // px wide screen gives a height of 720 px, and the cast drops any fraction.
        int bannerHeight = (int) (DisplayUtils.getScreenWidth()*(2f  /3f) );
        setHight(businessBinding.ivTop, bannerHeight);


        businessBinding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StartActivity(CommodityDetailsActivity.class, "id", list.get(position).getProduct_id());
            }
        });

    }

    private void getData() {

        Map<String, String> params = new HashMap<>();

        // Each intent extra is sent only when it is present, and the b_id extra is posted under
        // the key business_id.
        if (getIntent().getStringExtra("id") != null)
            params.put("id", getIntent().getStringExtra("id"));
        if (getIntent().getStringExtra("b_id") != null)
            params.put("business_id", getIntent().getStringExtra("b_id"));

        HttpPost(ApiUrls.indexSyjBusinessDetail, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String detail, int code) {
                entity = new Gson().fromJson(detail, SyjBusinessEntity.class);
                list.addAll(entity.getResult().getList());
                adapter.notifyDataSetChanged();
                // Color.parseColor throws IllegalArgumentException unless back_color is a colour
                // string it accepts, such as #RRGGBB.
                businessBinding.gridView.setBackgroundColor(Color.parseColor(entity.getResult().getBack_color()));
                LoadImage(businessBinding.ivTop, entity.getResult().getTop_banner_url());
                businessBinding.titleBar.setCenterText(entity.getResult().getBrand());
            }

            @Override
            public void onError(String msg, String detail) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 设置控件高度
     */
    private void setHight(View view, int height) {
        // The cast requires the view's parent to be a LinearLayout. Otherwise getLayoutParams
        // returns another type and a ClassCastException is thrown.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = height;
        view.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
    }

}
