/*
 * Shows delivery tracking for an order that may have been shipped in several packages. initData
 * posts the "id" extra as order_id, and the package count in the response decides the layout. A
 * count of zero shows the empty view; otherwise listview2 gets one tab per package and viewPage
 * gets one FragmentExpress per package, numbered from "1". Tapping a tab moves the pager and
 * paging highlights the tab, both through setCheck, so the two stay in step. An instance
 * re-created from saved state closes itself instead of rebuilding.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.ExpressIndexAdapter;
import com.rennelio.adapter.listview.ExpressTrackAdapter;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.databinding.ExpressBinding;
import com.rennelio.entity.ExpressEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentExpress;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressActivity extends BaseActivity {

    private ExpressBinding binding;

    private ExpressEntity expressEntity;
    /**
     * Backs the ExpressTrackAdapter on listview, which setCheck also re-attaches when styling
     * fails.
     */
    private List<ExpressEntity.ResultBean.ContentBean> list = new ArrayList<>();
    private ExpressTrackAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system is re-creating the activity, so it finishes straight
        // away instead of restoring its pages.
        if (savedInstanceState != null) {

            finish();
        } else {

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
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Adds an entry to the saved bundle, so a re-created instance receives a non-null bundle
        // and takes the finish path in onCreate.
        outState.putString("isClose", "true");
    }


    private void initView() {

        adapter = new ExpressTrackAdapter(context, list);
        binding.listview.setAdapter(adapter);

        binding.listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Highlights the tab first, then switches pages without animation; onPageSelected
                // then calls setCheck again with the same position.
                setCheck(position);
                binding.viewPage.setCurrentItem(position, false);
            }
        });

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


        Map<String, String> params = new HashMap<>();
        params.put("order_id", getIntent().getStringExtra("id"));
        HttpPost(ApiUrls.orderExpress, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String rspBody, int responseCode) {

                // Both views are hidden before the count is examined; only the zero-count path or
                // the error path shows linNo again.
                binding.linNo.setVisibility(View.GONE);
                binding.onlyone.setVisibility(View.GONE);

                expressEntity = new Gson().fromJson(rspBody, ExpressEntity.class);

                if (expressEntity.getResult().getNum().equals("0")) {

                    binding.linNo.setVisibility(View.VISIBLE);
                } else {


                    // The count arrives as a numeric string; with "3", listview2 gets three tabs
                    // and the loop below builds three fragments.
                    binding.listview2.setAdapter(new ExpressIndexAdapter(context, Integer.parseInt(expressEntity.getResult().getNum())));

                    // Posted so it runs after listview2 has laid out its children; called
                    // directly, setCheck would find no children and return.
                    binding.listview2.post(new Runnable() {
                        public void run() {
                            setCheck(0);
                        }
                    });

                    FragmentExpress[] fms = new FragmentExpress[Integer.parseInt(expressEntity.getResult().getNum())];

                    for (int i = 0; i < Integer.parseInt(expressEntity.getResult().getNum()); i++) {

                        FragmentExpress fragment = new FragmentExpress();
                        // Package numbers are 1-based strings, so tab position i maps to package
                        // i+1.
                        fragment.setInfo(getIntent().getStringExtra("id"), (i + 1) + "");
                        fms[i] = fragment;
                    }

                    // The support ViewPager raises a limit below 1 to its default of 1.
                    binding.viewPage.setOffscreenPageLimit(0);
                    binding.viewPage.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), fms));

                    // With one package, the tab strip is hidden and only the single page shows.
                    if (expressEntity.getResult().getNum().equals("1")) {

                        binding.listview2.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                // A failed request shows the same empty view as a zero count.
                binding.linNo.setVisibility(View.VISIBLE);

            }
        });


    }

    /**
     * 高亮选中的包裹标签
     */
    private void setCheck(int position) {

        // Only visible rows exist as children, so child i stands for adapter position
        // getFirstVisiblePosition()+i. For example, with the first visible position at 2 and a
        // selected position of 3, child 1 is highlighted.
        try {
            if (binding.listview2 == null) {
                return;
            }
            if (binding.listview2.getChildCount() == 0) {
                return;
            }
            for (int i = 0; i < binding.listview2.getChildCount(); i++) {

                TextView tv_title = ((TextView) binding.listview2.getChildAt(i).findViewById(R.id.tv_title));
                View view = binding.listview2.getChildAt(i).findViewById(R.id.view1);
                // Every row is reset to 14sp dark text with view1 hidden before the matching row
                // gets 16sp orange text and a visible view1.
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv_title.setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
                view.setVisibility(View.GONE);
                if (position == binding.listview2.getFirstVisiblePosition() + i) {
                    tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                    tv_title.setTextColor(ContextCompat.getColor(context, R.color.app_color_orange));
                    view.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // Any failure while styling the rows rebuilds the track adapter over list on listview.
            adapter = new ExpressTrackAdapter(context, list);
            binding.listview.setAdapter(adapter);
        }

    }

}
