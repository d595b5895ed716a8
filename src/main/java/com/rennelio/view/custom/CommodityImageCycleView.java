/*
 * Shows a swipeable banner of ad images, one ImageView page per ImageCycleEntity, and keeps a
 * "current/total" counter in sync as pages change. setImageResources builds an ImageCycleAdapter
 * over the list and stores the caller's ImageCycleViewListener. Three paths then share that
 * listener: the pager's touch listener reports drag state through onMove, the adapter asks it to
 * load each page's image through displayImage, and page clicks go to onImageClick. Page views are
 * recycled between destroyItem and instantiateItem through a small cache.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.entity.ImageCycleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品描述：轮播管理广告
 */
public class CommodityImageCycleView extends LinearLayout {
    /**
     * Banner of ad images with an "n/N" counter in tv_num. The pager, counter and touch handling
     * are set up in the two-argument constructor, which XML inflation and the one-argument
     * constructor (banners built in code, such as list headers) both use.
     */
    private ViewPager mBannerPager = null;
    private ImageCycleAdapter mAdvAdapter;
    /**
     * Set only inside the adapter's constructor, so it stays null until the first non-empty
     * setImageResources call; the touch listener checks for null, the adapter does not.
     */
    private ImageCycleViewListener mImageCycleViewListener;
    private float mScale;
    private Context mContext;
    private ImageView mImageView = null;
    /**
     * Only its length is read, as the total in the counter text; the slots themselves stay null.
     */
    private ImageView[] mImageViews = null;
    private int mImageIndex = 1;
    private TextView mGroup;

    public CommodityImageCycleView(Context context) {
        this(context, null);
    }

    public CommodityImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mScale = context.getResources().getDisplayMetrics().density;
        LayoutInflater.from(context).inflate(R.layout.view_combanner, this);
        mBannerPager = (ViewPager) findViewById(R.id.pager_banner);
        mBannerPager.addOnPageChangeListener(new GuidePageChangeListener());
        // Returns false so the ViewPager still receives and handles every touch; this listener
        // only observes it. ACTION_UP reports onMove(false), while every other action, including
        // ACTION_DOWN and ACTION_MOVE, falls to the default branch and reports onMove(true).
        mBannerPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (mImageCycleViewListener != null) {
                            mImageCycleViewListener.onMove(false);
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                    default:
                        if (mImageCycleViewListener != null) {
                            mImageCycleViewListener.onMove(true);
                        }

                        break;
                }
                return false;
            }
        });
        mGroup = (TextView) findViewById(R.id.tv_num);
    }

    /**
     * @param advList         广告集合
     * @param imageCycleViewListener
     */
    public void setImageResources(ArrayList<ImageCycleEntity> advList,
                                  ImageCycleViewListener imageCycleViewListener) {
        // A null or empty list changes nothing, leaving any earlier adapter and counter in place.
        // With a single ad the pager is marked disabled.
        if (advList != null && advList.size() != 0) {
            if (advList.size() == 1) {
                mBannerPager.setEnabled(false);
            }
            mImageViews = new ImageView[advList.size()];
            if (mImageViews.length == 0) {
                mGroup.setVisibility(GONE);
            } else {
                // The counter starts at page 1, so three ads read "1/3".
                mGroup.setText("1" + "/" + mImageViews.length);
            }
            // The listener must be non-null, because the adapter calls displayImage on it for
            // every page it builds.
            mAdvAdapter = new ImageCycleAdapter(mContext, advList,
                    imageCycleViewListener);
            mBannerPager.setAdapter(mAdvAdapter);
        }
    }

    public void setImageResources(List<ImageCycleEntity> advList,
                                  ImageCycleViewListener imageCycleViewListener) {
        // Copies any List into an ArrayList for the main overload; null passes through and is
        // ignored there.
        setImageResources(advList == null ? null : new ArrayList<ImageCycleEntity>(advList),
                imageCycleViewListener);
    }

    // 页面循环适配器

    private class ImageCycleAdapter extends PagerAdapter {
        /**
         * The constructor replaces this default with the caller's list; getCount is its size, with
         * no wraparound past the last page.
         */
        private ArrayList<ImageCycleEntity> mAdList = new ArrayList<ImageCycleEntity>();
        private Context mContext;
        /**
         * Holds ImageViews taken off the pager by destroyItem; instantiateItem reuses them before
         * it creates new ones.
         */
        private ArrayList<ImageView> mImageViewCacheList;

        public ImageCycleAdapter(Context context, ArrayList<ImageCycleEntity> adList,
                                 ImageCycleViewListener imageCycleViewListener) {
            mContext = context;
            mAdList = adList;
            mImageCycleViewListener = imageCycleViewListener;
            mImageViewCacheList = new ArrayList<ImageView>();
        }

        @Override
        public int getCount() {
            return mAdList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            String imageUrl = mAdList.get(position).getImage();
            ImageView imageView = null;
            // Only a brand-new view gets layout params and FIT_XY scaling; recycled views keep
            // these from when they were first created.
            if (mImageViewCacheList.isEmpty()) {
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imageView = mImageViewCacheList.remove(0);
            }
            imageView.setClickable(true);
            // A fresh click listener is set each time, so a recycled view reports the position and
            // entry of the page it now shows rather than its old one.
            imageView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    mImageCycleViewListener.onImageClick(mAdList.get(position), position, v);
                }
            });
            // The URL is stored in the tag before displayImage runs, so the loader receives a view
            // already tagged with the image it is asked for.
            imageView.setTag(imageUrl);
            container.addView(imageView);
            mImageCycleViewListener.displayImage(imageUrl, imageView);// 调用接口实现方法获取图片
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ImageView view = (ImageView) object;
            // The removed view goes into the cache instead of being dropped, and the next
            // instantiateItem takes it back out.
            container.removeView(view);
            mImageViewCacheList.add(view);
        }

    }

    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        public void onPageScrollStateChanged(int arg0) {

        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageSelected(int currentPage) {

            // currentPage is zero-based, so selecting index 2 of 5 shows "3/5". This needs
            // mImageViews to have been set by setImageResources.
            mGroup.setText((currentPage + 1) + "/" + mImageViews.length);


        }
    }

    public interface ImageCycleViewListener {
        // 加载图片
        void displayImage(String imageURL, ImageView imageView);

        // 单击图片事件
        void onImageClick(ImageCycleEntity info, int postion, View imageView);

        /**
         * Receives true while a finger is down or moving on the pager and false when it lifts, as
         * reported by the touch listener in the constructor.
         */
        void onMove(boolean isMove);
    }

}
