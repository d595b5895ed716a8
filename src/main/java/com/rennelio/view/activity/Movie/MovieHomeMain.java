/*
 * Hosts two tab pages, main and my, in a view pager, with a bottom tab bar. Tab taps, a "page1"
 * EventBus event and restored state all go through setMainPage. That method switches the page and
 * recolors the tab icons and labels. The tab index is saved in onSaveInstanceState and applied
 * again on recreation. A static field holds the live activity and is cleared when that activity is
 * destroyed.
 */
package com.rennelio.view.activity.Movie;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.databinding.MovieHomeMainBinding;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentMovieMain;
import com.rennelio.view.fragment.FragmentMovieMy;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MovieHomeMain extends BaseActivity {

    private static MovieHomeMain instance;
    private MovieHomeMainBinding binding;

    private Fragment[] tabFragments;
    private ImageView[] tabImages;
    private TextView[] tabTexts;
    private int[] imageRes;
    private int[] imageResChecked;

    private int position = 0;//底部标签的下标
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_movie_home_main);
        instance = this;
        initView();
        initPager();
        initClick();
        // The restore is posted to the pager's message queue, so it runs after onCreate has
        // finished setting up the pager.
        if (savedInstanceState != null) {
            binding.viewPager.post(new Runnable() {
                @Override
                public void run() {
                    setMainPage(savedInstanceState.getInt("position"));
                }
            });
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points to this activity, so a newer activity's
        // reference is not wiped.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
    public static MovieHomeMain getInstance() {
        if (null == instance) {
            instance = new MovieHomeMain();
        }
        return instance;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("position", position);

    }

    /**
     * The method returns early when the index is unchanged. Because position starts at 0,
     * restoring tab 0 changes nothing, while restoring tab 1 switches the page and highlights the
     * second tab.
     */
    public void setMainPage(int position) {
        if (this.position != position) {
            this.position = position;
        } else {
            return;
        }
        binding.viewPager.setCurrentItem(position, false);
        // The bound of 2 matches the length of each tab array built in initView.
        for (int i = 0; i < 2; i++) {
            if (i == position) {
                tabImages[position].setImageResource(imageResChecked[position]);
                tabTexts[position].setTextColor(Color.parseColor("#FF2742"));
            } else {
                tabImages[i].setImageResource(imageRes[i]);
                tabTexts[i].setTextColor(Color.parseColor("#333333"));
            }

        }

    }

    private void initClick() {
        binding.reMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMainPage(0);
            }
        });

        binding.reMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMainPage(1);
            }
        });
    }

    /**
     * These arrays run in parallel: index 0 is the main tab and index 1 is the my tab. setMainPage
     * reads them together by the same index.
     */
    private void initView() {
        tabFragments = new Fragment[]{new FragmentMovieMain(), new FragmentMovieMy()};
        tabImages = new ImageView[]{binding.ivMain, binding.ivMy};
        tabTexts = new TextView[]{binding.tvMain, binding.tvMy};
        imageRes = new int[]{R.mipmap.film_tab_a, R.mipmap.film_tab_b};
        imageResChecked = new int[]{R.mipmap.film_tab_aa, R.mipmap.film_tab_bb};
    }

    private void initPager() {
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), tabFragments));
    }

    /**
     * Delivery on the main thread matters because setMainPage changes views. Only the string
     * "page1" has an effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String event) {
        if(event.equals("page1")){
            setMainPage(1);
        }
    }

}
