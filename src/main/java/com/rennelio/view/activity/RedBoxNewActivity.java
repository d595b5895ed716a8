/*
 * Shows the user's red packets in three tabs (unused, used and expired), each tab title carrying
 * its count. The fetch runs first. Its callback sorts the returned items by status into three
 * lists, writes the counts into CHANELS, and only then builds the tab strip, pager and fragments
 * through initViewGet and lastInit. On error the same setup runs with the initial zero counts and
 * empty lists. Tab clicks move the pager, and pager scrolling scrolls the tab strip, slides the
 * underline and recolours the selected tab.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.RedboxNewBinding;
import com.rennelio.entity.NewRedBoxEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.ScreenUtils;
import com.rennelio.view.fragment.FragmentRedBoxFailure;
import com.rennelio.view.fragment.FragmentRedBoxNotUse;
import com.rennelio.view.fragment.FragmentRedBoxUsed;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedBoxNewActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private RedboxNewBinding binding;
    private MyPagerAdapter adapter;
    private int indexPag;

    /**
     * Radio button of the first tab. Its width serves as the tab width in the strip-scroll formula
     * in onPageScrolled.
     */
    RadioButton rb;
    private RadioGroup rg;
    /**
     * Filled once in lastInit, one fragment per entry of CHANELS in the same order, and served to
     * the pager adapter by index.
     */
    private List<Fragment> fragmentS = new ArrayList<>();
    /**
     * Every item parsed from the response, before sorting by status.
     */
    private ArrayList<NewRedBoxEntity.ResultBean> listentity = new ArrayList<>();
    private ArrayList<NewRedBoxEntity.ResultBean> listfailure = new ArrayList<>();
    private ArrayList<NewRedBoxEntity.ResultBean> listcan = new ArrayList<>();
    private ArrayList<NewRedBoxEntity.ResultBean> listnot = new ArrayList<>();

    /**
     * Tab titles. The count in parentheses is overwritten in place when the data arrives, before
     * the strip reads the array.
     */
    private String[] CHANELS = new String[]{"未使用(0)", "已使用(0)", "已失效(0)"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_redboxnew);

        // The tab strip and pager are not set up here but from the request callback, so they are
        // built with the final counts and lists.
        initGetData();
        initTitleBar();
    }

    private void initTitleBar() {

        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("红包");
        binding.titleBar.setRightImage(R.mipmap.income_question);
        binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", ApiUrls.apiBaseUrl + "c=redpacket&a=redPacketInstruction");
            }
        });

    }

    private void initViewGet() {
        // The titles are handed to the strip at this point, so the counts must already be written.
        binding.horizontalScrollView.setTitleArray(CHANELS);
        binding.horizontalScrollView.setOnScrollClick(this);
        // Keeps up to three pages on each side of the current one, which covers all three tabs.
        binding.viewPager.setOffscreenPageLimit(3); // 设置ViewPager的预加载数目
        rg = binding.horizontalScrollView.ferRadioGroup();
        binding.viewPager.setPagingEnabled(true);
        ViewGroup.LayoutParams lp = binding.ivScroll.getLayoutParams();
        // Child 0 of the group is a container, and the radio button with id rg_item inside it is
        // the actual tab.
        rb = (RadioButton) rg.getChildAt(0).findViewById(R.id.rg_item);
        //设置底部导航条的宽
        lp.width = ScreenUtils.getScreenWH(this)[0] / 3;
        binding.ivScroll.setLayoutParams(lp);
        lastInit();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is used directly as the page index, so the strip's buttons need ids 0, 1 and 2
        // in tab order. Passing false jumps to the page without animation.
        binding.viewPager.setCurrentItem(checkedId, false);
    }

    /**
     * Maps a tab position to its fragment: 0 gets the status "1" list, 1 gets the status "2" list,
     * and any other position gets the status "3" list.
     */
    private Fragment getFragments(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = FragmentRedBoxNotUse.newInstance(listcan);
                break;
            case 1:
                fragment = FragmentRedBoxUsed.newInstance(listnot);
                break;
            default:
                fragment = FragmentRedBoxFailure.newInstance(listfailure);
                break;

        }
        return fragment;
    }


    private void lastInit() {
        for (int i = 0; i < CHANELS.length; i++) {
            fragmentS.add(getFragments(i));
        }
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        /**
         * ViewPager 的页面滑动监听
         *
         */
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // fromX carries the underline's end X from one animation to the next, so each slide
            // starts where the previous one stopped.
            private float fromX;
            private RadioButton bt;

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // The cast applies to the product, so the fraction is kept. Example: position 1,
                // offset 0.5, tab width 360, pager width 1080 gives 540 - (1080-360)/3 = 300.
                int moveX = (int) ((arg0 + arg1) * rb.getWidth()) - (binding.viewPager.getWidth() - rb.getWidth()) / 3;
                binding.horizontalScrollView.scrollTo(moveX, 0);

                imScroll(arg0, arg1);

            }

            private void imScroll(int arg0, float arg1) {
                // The target is the current tab's left X in window coordinates plus the offset
                // fraction of its width. For example, a tab at X 360 that is 360 wide, with offset
                // 0.25, gives toX 450.
                bt = (RadioButton) rg.getChildAt(arg0).findViewById(R.id.rg_item);
                int location[] = new int[3];
                bt.getLocationInWindow(location);
                float toX = location[0] + (bt.getWidth()) * arg1;
                TranslateAnimation animation = new TranslateAnimation(fromX, toX, 0, 0);
                //平移动画，从上一个底部的X坐标移动到toX
                animation.setDuration(100);
                // FillAfter keeps the underline drawn at toX after the 100 ms animation ends,
                // because a TranslateAnimation does not change the view's real position.
                animation.setFillAfter(true);
                fromX = toX;
                binding.ivScroll.startAnimation(animation);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int arg0) {
                ViewGroup.LayoutParams lp = binding.ivScroll.getLayoutParams();
                // On selection the underline takes the selected tab's measured width, replacing
                // the screen-thirds width set at start.
                lp.width = rg.getChildAt(arg0).getWidth();
                binding.ivScroll.setLayoutParams(lp);

                //设置选中效果
                for (int i = 0; i < 3; i++) {
                    TextView tv = (TextView) rg.getChildAt(i).findViewById(R.id.rg_item);
                    if (i == arg0) {
                        tv.setTextColor(ContextCompat.getColor(RedBoxNewActivity.this, R.color.app_color_text_rednew));
                    } else {
                        tv.setTextColor(Color.BLACK);
                    }
                }
            }
        });
    }

    class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int arg0) {

            // Returns the prebuilt fragment instead of creating one, so the same instance is
            // handed out again if the state adapter re-instantiates a page.
            return fragmentS.get(arg0);
        }


        @Override
        public int getCount() {
            return fragmentS.size();
        }

    }

    private void initGetData() {

        HashMap<String, String> param = new HashMap<>();
        HttpPost(ApiUrls.meMeHongbao, param, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String data, int code) {

                // This screen tests the data argument for "[]". In that case only the titles are
                // reset to zero counts before setup.
                if (data.trim().equals("[]")) {
                    //空数据
                    CHANELS[0] = "未使用(" + 0 + ")";
                    CHANELS[1] = "已使用(" + 0 + ")";
                    CHANELS[2] = "已失效(" + 0 + ")";
                    initViewGet();

                } else {

                    Gson gson = new Gson();
                    NewRedBoxEntity entity = gson.fromJson(data, NewRedBoxEntity.class);
                    listentity.addAll(entity.getResult());

                    // Each item goes to at most one list by its status string. Items with a status
                    // other than "1", "2" or "3" appear in no tab.
                    for (int i = 0; i < listentity.size(); i++) {
                        NewRedBoxEntity.ResultBean resultBean = listentity.get(i);

                        if (resultBean.getStatus().equals("1")) {
                            //可  以用
                            listcan.add(resultBean);
                        } else if (resultBean.getStatus().equals("2")) {
                            //不可以用
                            listnot.add(resultBean);
                        } else if (resultBean.getStatus().equals("3")) {
                            //无效的
                            listfailure.add(resultBean);
                        }
                    }

                    // Example: four items with statuses 1, 1, 2 and 3 give "未使用(2)", "已使用(1)" and
                    // "已失效(1)".
                    CHANELS[0] = "未使用(" + listcan.size() + ")";
                    CHANELS[1] = "已使用(" + listnot.size() + ")";
                    CHANELS[2] = "已失效(" + listfailure.size() + ")";

                    initViewGet();

                }

            }

            @Override
            public void onError(String msg, String data) {
                Toast(msg);
                // The tabs are still built after an error, using the initial zero-count titles and
                // empty lists.
                initViewGet();
            }
        });
    }
}
