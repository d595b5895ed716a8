/*
 * Shows shipment tracking for one order. It posts the order id from the launching intent, and for
 * each package in the reply it builds a FragmentExpressYX page in a ViewPager plus a row in an
 * index list. The index list and the pager stay in step both ways: tapping a row moves the pager,
 * and selecting a page calls setCheck to highlight the matching row. A recreated instance closes
 * itself at once, and an empty result or a failed request shows the linNo view instead.
 */
package com.rennelio.view.activity.YXOrder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.listview.ExpressIndexAdapter;
import com.rennelio.adapter.listview.ExpressTrackAdapter;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ExpressBinding;
import com.rennelio.entity.ExpressEntity;
import com.rennelio.entity.YXExpressListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentExpressYX;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YXExpressActivity extends BaseActivity {

    private ExpressBinding binding;
    private List<ExpressEntity.ResultBean.ContentBean> list = new ArrayList<>();
    private ExpressTrackAdapter adapter;
    private YXExpressListEntity expressEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any saved state means the system recreated this screen, so it finishes before
        // setContentView instead of redoing setup, and binding stays null in that instance.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(context, R.layout.activity_express);
        binding.titleBar.setCenterText("物流详情");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The stored flag is never read back; the check in onCreate only tests whether a bundle
        // exists.
        outState.putString("isClose", "true");
    }

    private void initView() {
        adapter = new ExpressTrackAdapter(context, list);
        binding.listview.setAdapter(adapter);
        //listview点击切换viewpage
        binding.listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setCheck(position);
                // Passing false jumps straight to the page without animation; if the page changes,
                // onPageSelected then calls setCheck again with the same index.
                binding.viewPage.setCurrentItem(position, false);
            }
        });
        //viewpage切换listview移动位置
        binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCheck(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {
        Map<String, String> param = new HashMap<>();
        // The order id comes from the intent extra "id"; if the extra is missing, null is put in
        // the map.
        param.put("order_id", getIntent().getStringExtra("id"));
        HttpPost(ApiUrls.orderYxExpressList, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String jsonStr, int code) {
                // Both placeholders are hidden first so each response starts from the same state;
                // linNo is shown again only for an empty result.
                binding.linNo.setVisibility(View.GONE);
                binding.onlyone.setVisibility(View.GONE);
                expressEntity = new Gson().fromJson(jsonStr, YXExpressListEntity.class);
                if (expressEntity.getResult().size() == 0) {
                    binding.linNo.setVisibility(View.VISIBLE);
                } else {
                    binding.listview2.setAdapter(new ExpressIndexAdapter(context, expressEntity.getResult().size()));
                    // Posting waits until the list has laid out its rows; called straight after
                    // setAdapter, setCheck would find no children and return early.
                    binding.listview2.post(new Runnable() {
                        @Override
                        public void run() {
                            setCheck(0);
                        }
                    });
                    // There is one fragment per package, in result order, so page i, list row i
                    // and result entry i all refer to the same package.
                    FragmentExpressYX[] frs = new FragmentExpressYX[expressEntity.getResult().size()];
                    for (int i = 0; i < expressEntity.getResult().size(); i++) {
                        FragmentExpressYX f = new FragmentExpressYX();
                        f.setInfo(expressEntity.getResult().get(i).getPackage_id(), expressEntity.getResult().get(i).getId());
                        frs[i] = f;
                    }
                    binding.viewPage.setOffscreenPageLimit(0);
                    binding.viewPage.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), frs));
                    // With a single package there is nothing to choose between, so the index list
                    // is hidden.
                    if (expressEntity.getResult().size() == 1) {
                        binding.listview2.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String msg, String response) {
                binding.linNo.setVisibility(View.VISIBLE);
                Toast(msg);
            }
        });
    }

    /**
     * 设置listview当前选中项的高亮效果
     */
    private void setCheck(int n) {
        try {
            // Only rows currently on screen exist as child views, so the loop resets each one to
            // 14sp dark text with its underline hidden, then highlights the row whose adapter
            // position matches n.
            if (binding.listview2 == null || binding.listview2.getChildCount() == 0) return;
            for (int i = 0; i < binding.listview2.getChildCount(); i++) {
                TextView v = (TextView) binding.listview2.getChildAt(i).findViewById(R.id.tv_title);
                View line = binding.listview2.getChildAt(i).findViewById(R.id.view1);
                v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                v.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                line.setVisibility(View.GONE);
                // Child index i maps to adapter position firstVisible + i; for example, with first
                // visible 2, child 1 is position 3 and is highlighted when n is 3.
                if (n == binding.listview2.getFirstVisiblePosition() + i) {
                    v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    v.setTextColor(ContextCompat.getColor(context, R.color.app_color_orange));
                    line.setVisibility(View.VISIBLE);

                }
            }
        } catch (Exception e) {
            // If styling throws, listview2 is given a fresh ExpressTrackAdapter over list.
            adapter = new ExpressTrackAdapter(context, list);
            binding.listview2.setAdapter(adapter);
        }

    }
}
