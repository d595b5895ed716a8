/*
 * Shows withdrawal records as four tabs over a ViewPager, one fragment per tab title. The
 * indicator's radio buttons, the pager and an animated underline are kept in step. Picking a tab
 * moves the pager, and paging scrolls the indicator, recolours the titles and slides the
 * underline. When a "type" extra is passed, the screen opens on the third tab. setNum shows or
 * hides a count badge on one tab.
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
import com.rennelio.databinding.ActivityBackshopjiluBinding;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.ScreenUtils;
import com.rennelio.view.fragment.FragmentBackShopApply;
import com.rennelio.view.fragment.FragmentBackShopFailed;
import com.rennelio.view.fragment.FragmentBackShopSuccess;
import com.rennelio.view.fragment.FragmentMoneyProcess;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包提现记录
 */
public class BackShopJiLuActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private ActivityBackshopjiluBinding binding;
    /**
     * The order of these titles must match the cases in getFragments, and the length sets how many
     * fragments are built.
     */
    private String[] CHANELS = new String[]{
            "提现成功", "财务处理中", "提现申请中", "提现失败"
    };
    /**
     * Built once in lastInit; the adapter returns these same instances rather than creating new
     * ones.
     */
    private List<Fragment> fragmentS = new ArrayList<>();
    private MyPagerAdapter adapter;

    private RadioGroup rg;
    private int indexPag;
    /**
     * The tab whose width onPageScrolled uses as the scroll step for every page, so all tabs are
     * assumed to be about as wide as this one.
     */
    RadioButton rb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backshopjilu);
        initTitleBar();
        initViewGet();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("提现记录");
    }

    private void initViewGet() {
        binding.indicatorScrollView.setTitleArray(CHANELS);
        binding.indicatorScrollView.setOnScrollClick(this);
        // A limit of 4 on each side keeps all four pages alive, so switching tabs does not rebuild
        // them.
        binding.viewPager.setOffscreenPageLimit(4);
        //获取RadioGroup,在其中的子类radioButton
        rg = binding.indicatorScrollView.ferRadioGroup();
        binding.viewPager.setPagingEnabled(true);
        //获取移动滚动条的Layout
        ViewGroup.LayoutParams layoutParams = binding.ivScroll.getLayoutParams();
        if (getIntent().hasExtra("type")) {
            rb = (RadioButton) rg.getChildAt(2).findViewById(R.id.rg_item);
        } else {
            rb = (RadioButton) rg.getChildAt(0).findViewById(R.id.rg_item);
        }
        // Starting underline width is a quarter of the screen, for example 1080 / 4 = 270;
        // onPageSelected later sets it to the real tab width.
        layoutParams.width = ScreenUtils.getScreenWH(this)[0] / 4;
        binding.ivScroll.setLayoutParams(layoutParams);
        lastInit();
        // Posted so the page switch runs after the pager has been laid out; false jumps there
        // without a smooth scroll.
        if (getIntent().hasExtra("type")) {
            binding.viewPager.post(new Runnable() {
                @Override
                public void run() {
                    binding.viewPager.setCurrentItem(2,false);
                }
            });
            binding.ivScroll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The checked id is used directly as the page index, so the indicator's button ids must equal
     * their positions 0 to 3.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //RadioButton被点中之后，ViewPager更新了
        binding.viewPager.setCurrentItem(checkedId, false);
    }

    /**
     * pos indexes the RadioGroup children; any num of zero or less hides the badge, and for
     * example 3 shows "3".
     */
    public void setNum(int pos, int num) {
        TextView bt = (TextView) rg.getChildAt(pos).findViewById(R.id.unread_address_number);
        if (num > 0) {
            bt.setVisibility(View.VISIBLE);
            bt.setText("" + num);
        } else {
            bt.setVisibility(View.GONE);
        }
    }

    private void lastInit() {
        for (int i = 0; i < CHANELS.length; i++) {
            fragmentS.add(getFragments(i));
        }
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private float fromX;//滚动条动画的起始X
            private RadioButton bt;

            @Override
            public void onPageSelected(int position) {
                //选中之后，相应改变标题的颜色
                ViewGroup.LayoutParams layoutParams = binding.ivScroll.getLayoutParams();
                layoutParams.width = rg.getChildAt(position).getWidth();
                binding.ivScroll.setLayoutParams(layoutParams);
                // The bound of 4 matches the number of titles; the selected title turns red and
                // the others black.
                for (int i = 0; i < 4; i++) {
                    TextView textView = (TextView) rg.getChildAt(i).findViewById(R.id.rg_item);
                    if (i == position) {
                        textView.setTextColor(ContextCompat.getColor(BackShopJiLuActivity.this, R.color.app_color_text_rednew));
                    } else {
                        textView.setTextColor(Color.BLACK);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int width = rb.getWidth(); //获取选中RadioButton的宽度 然后乘以当前位置就是移动的距离
                // The cast applies to the product, so the offset is kept and the value moves
                // smoothly, e.g. width 270, pager 1080, 1.5 gives 405 - 405 = 0.
                int scrollPos = (int) ((position + positionOffset) * width) - ((binding.viewPager.getWidth() - width) / 2);//防止不在中间
                binding.indicatorScrollView.scrollTo(scrollPos, 0); //根据pageselect和positionoffset得到需要向右滑动多少
                imScroll(position, positionOffset);
            }

            // Animates from the last target to the new one, so the underline follows the drag.
            // fromX starts at 0, so the first move slides in from the left edge.
            private void imScroll(int position, float positionOffset) {
                bt = (RadioButton) rg.getChildAt(position).findViewById(R.id.rg_item);
                int[] location = new int[2];//起始位置为0,0
                bt.getLocationInWindow(location);//获取在当前窗口内的绝对坐标 也可以getLocationOnScreen
                // For example, a tab at x 270 with width 270 and offset 0.5 gives a target of 405.
                float tagetX = location[0] + bt.getWidth() * positionOffset;//终点X  此处别加入父窗口的左间距
                //从上次的位置平移到当前页的坐标加上当前页移动的距离
                TranslateAnimation translateAnimation = new TranslateAnimation(fromX, tagetX, 0, 0);
                translateAnimation.setDuration(100);//设置已多少毫秒读完,表示过度时间
                translateAnimation.setFillAfter(true);//设置为true 防止停留在初始位置
                fromX = tagetX;//刷新初始X
                binding.ivScroll.startAnimation(translateAnimation); //滚动条开始相应移动
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Any position above 2 falls to the failed-records fragment.
     */
    private Fragment getFragments(int pos) {
        switch (pos) {
            case 0:
                return FragmentBackShopSuccess.newInstance();
            case 1:
                return FragmentMoneyProcess.newInstance();
            case 2:
                return FragmentBackShopApply.newInstance();
            default:
                return FragmentBackShopFailed.newInstance();
        }
    }

    /**
     * A state adapter over the prebuilt list; the count is always the size of fragmentS, which is
     * four here.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentS.get(position);
        }

        @Override
        public int getCount() {
            return fragmentS.size();
        }
    }
}
