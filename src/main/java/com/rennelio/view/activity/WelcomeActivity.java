/*
 * onCreate adds one dot per entry of pages to groupLayout and gives the pager an adapter that
 * builds one image view per page. Each page change calls showPage, which lights the current dot
 * and shows infoImage only on the last page. Tapping infoImage finishes the activity, and it is
 * the only exit this class defines.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.databinding.WelcomeBinding;
import com.rennelio.view.base.BaseActivity;

/**
 * First-run guide: a pager of guide pages with a dot per page. The enter image shows on the last
 * page; it finishes the guide, which uncovers the home shell (and login) started beneath it.
 */
public class WelcomeActivity extends BaseActivity {
    private WelcomeBinding binding;
    /**
     * The length of this array sets the page count, the dot count and the last-page test, so
     * adding an image also adds a dot.
     */
    private final int[] pages = {R.mipmap.welcome_a, R.mipmap.welcome_b, R.mipmap.welcome_c};
    private ImageView[] dots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_welcome);
        dots = new ImageView[pages.length];
        for (int i = 0; i < pages.length; i++) {
            dots[i] = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not dp.
            params.setMargins(10, 0, 10, 0);
            binding.groupLayout.addView(dots[i], params);
        }
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page key, so a page matches its
                // key by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageResource(pages[position]);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes a page's view when the pager drops it beyond its offscreen limit.
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        binding.infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // onPageSelected does not fire for the starting page, so this call lights the first dot
        // and hides infoImage.
        showPage(0);
    }

    private void showPage(int position) {
        for (int i = 0; i < dots.length; i++) {
            dots[i].setImageResource(i == position ? R.mipmap.point_a : R.mipmap.point_b);
        }
        // With three pages, infoImage is visible only at position 2.
        binding.infoImage.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.GONE);
    }
}
