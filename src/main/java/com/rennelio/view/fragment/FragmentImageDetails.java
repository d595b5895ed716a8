/*
 * Shows one image stretched to the screen width. The URL comes from setImage, or from the saved
 * state after recreation, and is loaded into the photo view once the activity exists. A tap on the
 * photo finishes the hosting activity.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.databinding.ImageDetailsFragmentBinding;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseFragment;

public class FragmentImageDetails extends BaseFragment {
    private ImageDetailsFragmentBinding binding;
    private String imageUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A URL already given through setImage wins; only when none was set does it fall back to
        // the value stored under "imageUrl" by onSaveInstanceState.
        if (imageUrl == null && savedInstanceState != null) {
            imageUrl = savedInstanceState.getString("imageUrl");
        }
        LoadImage(binding.photo, imageUrl);
        binding.photo.enable();
        // The cast requires the photo's parent to be a LinearLayout; only the width is changed, to
        // the full screen width.
        LinearLayout.LayoutParams mm = (LinearLayout.LayoutParams) binding.photo.getLayoutParams();
        mm.width = DisplayUtils.getScreenWidth();
        binding.photo.setLayoutParams(mm);

        binding.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the whole hosting activity, not just this fragment.
                context.finish();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageUrl", imageUrl);
    }

    /**
     * Must be called before onActivityCreated for the image to be loaded; a null argument throws
     * from toString.
     */
    public void setImage(CharSequence image) {
        imageUrl = image.toString();
    }
}
