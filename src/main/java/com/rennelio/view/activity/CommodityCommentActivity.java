/*
 * Hosts two comment lists for one product in a view pager, under a two-tab header whose labels
 * carry counts. Both fragments get the product id from the "id" extra, the first with type 1 and
 * the second with type 2. Tabs switch by swiping, handled in onPageSelected, or by tapping a
 * panel, and both paths apply the same highlight. Other code reaches the live screen through the
 * static getInstance and updates the label counts with setNum.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.rennelio.R;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.databinding.CommodityCommentBinding;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentCommodityComment;

public class CommodityCommentActivity extends BaseActivity {

    private CommodityCommentBinding binding;
    /**
     * Static handle so other code can call setNum on the live screen. It is assigned before the
     * layout is set, so it is non-null from onCreate until onDestroy.
     */
    private static CommodityCommentActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = this;
        binding = DataBindingUtil.setContentView(context, R.layout.activity_commodity_comment);

        initBar();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Clears the handle only if it still points at this screen, so destroying an older
        // instance does not erase a newer one opened in the meantime.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public static CommodityCommentActivity getInstance() {

        // Returns null before the first onCreate and after onDestroy, so callers must handle null.
        return instance;
    }

    public void setNum(String all, String me) {

        // Replaces both label texts, e.g. setNum("12", "3") shows 全部 (12) and 有图 (3); the
        // arguments are inserted as given, with no formatting.
        binding.firstLabel.setText("全部 (" + all + ")");
        binding.secondLabel.setText("有图 (" + me + ")");
    }

    private void initBar() {

        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CommodityCommentActivity.this.finish();
            }
        });

        binding.titleBar.setCenterText("评价");
    }

    private void initView() {

        Fragment[] fragments = new Fragment[2];
        FragmentCommodityComment fragment1 = new FragmentCommodityComment();
        fragment1.setType(1, getIntent().getStringExtra("id"));
        fragments[0] = fragment1;

        FragmentCommodityComment fragment2 = new FragmentCommodityComment();
        fragment2.setType(2, getIntent().getStringExtra("id"));
        fragments[1] = fragment2;

        // Page 0 is the type 1 fragment and page 1 the type 2 fragment; the header code relies on
        // exactly these two indexes.
        MainViewPageAdapter adapter = new MainViewPageAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // The active tab gets red text and its indicator, the other tab dark grey text and
                // a hidden indicator; any index other than 0 is treated as the second tab.
                if (i == 0) {

                    binding.firstLabel.setTextColor(Color.parseColor("#FF2742"));
                    binding.secondLabel.setTextColor(Color.parseColor("#333333"));

                    binding.firstIndicator.setVisibility(View.VISIBLE);
                    binding.secondIndicator.setVisibility(View.GONE);
                } else {

                    binding.secondLabel.setTextColor(Color.parseColor("#FF2742"));
                    binding.firstLabel.setTextColor(Color.parseColor("#333333"));

                    binding.secondIndicator.setVisibility(View.VISIBLE);
                    binding.firstIndicator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.firstPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                binding.viewPager.setCurrentItem(0);

                // Styled here as well because the pager does not report a page selection when the
                // tapped tab is already the current page.
                binding.firstLabel.setTextColor(Color.parseColor("#FF2742"));
                binding.secondLabel.setTextColor(Color.parseColor("#333333"));

                binding.firstIndicator.setVisibility(View.VISIBLE);
                binding.secondIndicator.setVisibility(View.GONE);
            }
        });

        binding.secondPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                binding.viewPager.setCurrentItem(1);

                binding.secondLabel.setTextColor(Color.parseColor("#FF2742"));
                binding.firstLabel.setTextColor(Color.parseColor("#333333"));

                binding.secondIndicator.setVisibility(View.VISIBLE);
                binding.firstIndicator.setVisibility(View.GONE);
            }
        });
    }
}
