/*
 * Shows a two-pane category browser: top-level categories on the left and, for the selected one,
 * its subcategories on the right, both fetched from the same endpoint. onCreate reads an optional
 * type extra as the preselected category id, then loads the left list. When that arrives, the
 * right pane is loaded for the preselected id or for the first category. Tapping a left row logs
 * an analytics event, restyles the visible rows to highlight it, and reloads the right pane. A
 * network failure on the left request shows an error layout whose retry repeats the left load.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.listview.KindLeftAdapter;
import com.rennelio.adapter.listview.KindRightAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityAllkindsBinding;
import com.rennelio.entity.AllKindTowAndThreeEntityNew;
import com.rennelio.entity.AllKindsLeftEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 全部分类界面
 */
public class AllKindsActivity extends BaseActivity {
    private ActivityAllkindsBinding binding;

    private KindLeftAdapter adapterLeft;
    private KindRightAdapter adapterRight;
    private AllKindsLeftEntity listLeft;
    private AllKindTowAndThreeEntityNew listRight;
    private View netWork;

    /**
     * Preselected top-level category id taken from the type extra; empty means the first category
     * fills the right pane.
     */
    private String KindID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_allkinds);

        netWork = findViewById(R.id.network);
        if (getIntent().hasExtra("type")) {
            KindID = getIntent().getExtras().getString("type");
            Log.e("kindid", KindID);
        }

        initTitleBar();
        intGetDataLeft();
        initView();
        initNetWork();

    }

    private void initNetWork() {
        binding.networkFail.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.networkFail.titleBar.setCenterText("加载失败");

        binding.networkFail.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats only the left request; its success callback then reloads the right
                // pane too.
                intGetDataLeft();
            }
        });
    }

    private void initTitleBar() {
        binding.scanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.tvText.setText("");

        binding.lyMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.imgMassg.setImageResource(R.mipmap.sort_message);
        // The second call replaces the image set by the first.
        binding.imgMassg.setImageResource(R.mipmap.sort_message_news);
    }

    /**
     * 全部分类列表左边
     */
    private void initView() {
        //一级类目
        binding.listviewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Map<String, String> map = new HashMap<>();
                map.put("name", listLeft.getResult().getList().get(position).getName());
                map.put("kind", "一级分类");
                MobclickAgent.onEvent(context, "ProductList_Category", map);
                // Only rows currently laid out are children, so rows scrolled out of view are not
                // restyled here.
                for (int i = 0; i < binding.listviewLeft.getChildCount(); i++) {
                    //获取对应索引值的item中的控件
                    TextView textView1 = (TextView) binding.listviewLeft.getChildAt(i).findViewById(R.id.tv_left);
                    View tv_line = binding.listviewLeft.getChildAt(i).findViewById(R.id.view_left);
                    // Child i is adapter position firstVisiblePosition + i; e.g. with first
                    // visible 3, child 2 is position 5 and is the one highlighted when position is
                    // 5.
                    if (binding.listviewLeft.getFirstVisiblePosition() + i == position) {
                        textView1.setTextColor(ContextCompat.getColor(AllKindsActivity.this,R.color.app_color_orange));
                        textView1.setBackgroundColor(ContextCompat.getColor(AllKindsActivity.this,R.color.app_color_white));
                        tv_line.setVisibility(View.VISIBLE);
                    } else {
                        textView1.setTextColor(ContextCompat.getColor(AllKindsActivity.this,R.color.app_color_text_dark));
                        textView1.setBackgroundColor(ContextCompat.getColor(AllKindsActivity.this,R.color.app_color_text_left_bg));
                        tv_line.setVisibility(View.GONE);
                    }
                }
                // The right pane is requested with the tapped category's id as parent.
                String id = listLeft.getResult().getList().get(position).getId();
                initGetDataRight(id);
            }
        });
    }

    private void intGetDataLeft() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.indexCategoryList2, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String originResponse, int code) {
                netWork.setVisibility(View.GONE);
                // The parsed list must be non-empty when no id was preselected, because the else
                // branch below reads index 0.
                listLeft = new Gson().fromJson(originResponse, AllKindsLeftEntity.class);
                adapterLeft = new KindLeftAdapter(AllKindsActivity.this, listLeft.getResult().getList(), KindID);
                binding.listviewLeft.setAdapter(adapterLeft);
                adapterLeft.notifyDataSetChanged();

                // A preselected id from the intent takes precedence over the first category.
                if (!KindID.equals("")) {
                    initGetDataRight(KindID);
                }else{
                    initGetDataRight(listLeft.getResult().getList().get(0).getId());
                }
            }

            @Override
            public void onError(String s, String originResponse) {
                Toast(s);
                if (s.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 全部分类列表右边
     */
    private void initGetDataRight(String parent_id) {
        HashMap<String, String> map = new HashMap<>();
        // Type "3" with parent_id asks the endpoint for that category's children, while the left
        // request sends no parameters.
        map.put("type", "3");
        map.put("parent_id", parent_id);
        HttpPost(ApiUrls.indexCategoryList2, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String s, String originResponse, int code) {
                listRight = new Gson().fromJson(originResponse, AllKindTowAndThreeEntityNew.class);
                adapterRight = new KindRightAdapter(AllKindsActivity.this, listRight.getResult().getList(), parent_id);
                binding.listviewRight.setAdapter(adapterRight);
                adapterRight.notifyDataSetChanged();
            }

            @Override
            public void onError(String s, String originResponse) {
                // Right-pane failures only toast; the network-error layout is left unchanged.
                Toast(s);
            }
        });

    }
}
