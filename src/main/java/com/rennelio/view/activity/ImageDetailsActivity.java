/*
 * Shows a swipeable set of images passed in the launching intent, with a row of indicator dots
 * below them. onCreate builds one FragmentImageDetails per entry of the "info" list and gives them
 * to the pager in list order. It then fills linGroup with one dot per image. The page-change
 * listener highlights only the dot at the selected position. The starting page comes from the
 * "index" extra and is applied after onCreate returns.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.databinding.ActivityImageDetailsBinding;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.fragment.FragmentImageDetails;

import java.util.List;

public class ImageDetailsActivity extends BaseActivity {

    private		ActivityImageDetailsBinding		binding;

    private Fragment[]	fragments;

    private List<CharSequence>	list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context,R.layout.activity_image_details);

        list = getIntent().getCharSequenceArrayListExtra("info");

        fragments = new Fragment[list.size()];
        for(int i = 0; i< list.size(); i++){
            FragmentImageDetails fragment = new FragmentImageDetails();
            fragment.setImage(list.get(i));
            fragments[i] = fragment;
        }
        binding.viewpager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(),fragments));

        // Posting defers this call until after onCreate returns, when the listener added below is
        // registered. A start index other than 0 then fires onPageSelected and moves the
        // highlight. Index 0, which is also the default, leaves dot 0 selected as set below.
        binding.viewpager.post(new Runnable() {
            @Override
            public void run() {
                binding.viewpager.setCurrentItem(getIntent().getIntExtra("index",0),false);
            }
        });

        for(int i = 0;i<list.size();i++){
            ImageView img = new ImageView(context);
            binding.linGroup.addView(img);
            // The cast works only because addView has already given the child LinearLayout params;
            // before addView this would be null.
            LinearLayout.LayoutParams params  = (LinearLayout.LayoutParams) img.getLayoutParams();
            params.setMargins(DisplayUtils.dp2px(4f),DisplayUtils.dp2px(4f),DisplayUtils.dp2px(0f),DisplayUtils.dp2px(4f));
            img.setLayoutParams(params);
            img.setPadding(DisplayUtils.dp2px(4f),DisplayUtils.dp2px(4f),DisplayUtils.dp2px(0f),DisplayUtils.dp2px(4f));
            if(i==0){
                img.setImageResource(R.mipmap.point_b);
            }else{
                img.setImageResource(R.mipmap.point_a);
            }
        }

        // With zero or one image the dot row is hidden.
        if(list.size()<=1){
            binding.linGroup.setVisibility(View.GONE);
        }

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is repainted on each selection. For example, with 3 images and
                // position 2, dots 0 and 1 get point_a and dot 2 gets point_b. This relies on
                // linGroup holding only these dots, in list order.
                for(int index=0;index<list.size();index++){
                    ImageView img = (ImageView) binding.linGroup.getChildAt(index);
                    if(index==position){
                        img.setImageResource(R.mipmap.point_b);
                    }else{
                        img.setImageResource(R.mipmap.point_a);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
