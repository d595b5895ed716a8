/*
 * Full-screen tutorial image that closes itself on the third tap. The image is sized from the
 * screen dimensions in onCreate, and the click listener counts taps in page: the first two taps
 * move it from 1 to 3, and the third finishes the activity.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.databinding.CourseBinding;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;

public class CourseActivity extends BaseActivity {

    private CourseBinding binding;
    /**
     * Tap counter starting at 1; it never exceeds 3.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(context, R.layout.activity_course);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
        params.weight = DisplayUtils.getScreenWidth();
        params.height = DisplayUtils.getScreenHeight();
        binding.image.setLayoutParams(params);

        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (page == 1) {
                    page++;
                }else if (page == 2) {
                    page++;
                }else if (page == 3) {
                    CourseActivity.this.finish();
                }
            }
        });
    }
}
