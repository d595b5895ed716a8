/*
 * Loads one merchant's details by the "id" intent extra and builds a two-tab pager (info and
 * comments), a banner carousel, a buy button and a share action. The static
 * businessDetailsActivity field exposes the live instance, and onDestroy clears it only if it
 * still points here. Scroll-view touches and pull-to-refresh control the comment tab's paging
 * through the page, isScroll and isSwipe fields of
 * FragmentBusinessComment.fragmentBusinessComment. Each successful fetch rebuilds both fragments
 * and all listeners in setViewData. Share first requests storage permissions with request code 8,
 * and PermissionGen then calls the method annotated with that code.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.adapter.viewpager.MainViewPageAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityBusinessDetailsBinding;
import com.rennelio.entity.BusinessDetailesEntity;
import com.rennelio.entity.ImageCycleEntity;
import com.rennelio.entity.ShareInfoEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.dialog.DialogShare;
import com.rennelio.view.fragment.FragmentBusinessComment;
import com.rennelio.view.fragment.FragmentBusinessInfo;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class BusinessDetailsActivity extends BaseActivity {
    private FragmentBusinessInfo fragmentBusinessInfo;
    private FragmentBusinessComment fragmentBusinessComment;
    private Fragment[] fragments = new Fragment[2];
    public ActivityBusinessDetailsBinding binding;
    /**
     * Set in onCreate; onDestroy clears it only if no newer instance has replaced it.
     */
    public static BusinessDetailsActivity businessDetailsActivity;
    private BusinessDetailesEntity entity;
    private DialogShare.Builder builder;
    /**
     * Kept so that the next setViewData can remove this listener before adding a new one;
     * otherwise each refresh would add another listener.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        businessDetailsActivity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_details);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Touches near the bottom of the scroll view load the next comment page. The test holds
        // when content height minus view height minus 300dp is below scrollY. Example: content
        // 3000 px, view 1500 px, and 300dp as 900 px give a limit of 600, so scrollY 700 loads.
        // isScroll keeps one request at a time, any exception is swallowed, and returning false
        // leaves the scroll view its normal touch handling.
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (binding.scrollView.getScrollY() == 0) {
                    }
                    if (binding.scrollView.getChildAt(0).getHeight() - binding.scrollView.getHeight() - DisplayUtils.dp2px(300.0F) < binding.scrollView.getScrollY()) {
                        if (!FragmentBusinessComment.fragmentBusinessComment.isScroll) {
                            FragmentBusinessComment.fragmentBusinessComment.isScroll = true;
                            FragmentBusinessComment.fragmentBusinessComment.page++;
                            FragmentBusinessComment.fragmentBusinessComment.getData();
                        }
                    }
                } catch (Exception e) {

                }

                return false;
            }
        });
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.imageCycle.getLayoutParams();
        // The banner height is two-thirds of the screen width; a 1080 px wide screen gives 720 px.
        layoutParams.height = (int) (DisplayUtils.getScreenWidth() * 0.6666667f);
        binding.imageCycle.setLayoutParams(layoutParams);
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (businessDetailsActivity == this) {
            businessDetailsActivity = null;
        }
    }

    /**
     * Both outcomes stop the refresh spinner. Only a success rebuilds the screen through
     * setViewData, while an error shows a toast and leaves the current content.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        HttpPost(ApiUrls.indexSellerDetail, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String json, int code) {
                Gson gson = new Gson();
                entity = gson.fromJson(json, BusinessDetailesEntity.class);
                setViewData();
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(String message, String result) {
                Toast(message);
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Called on each successful fetch, so a refresh creates new fragments and a new pager adapter.
     * Tab titles are set after setupWithViewPager, which creates the tabs from the adapter.
     */
    private void setViewData() {
        fragmentBusinessInfo = new FragmentBusinessInfo();
        fragmentBusinessInfo.setData(entity);
        fragments[0] = fragmentBusinessInfo;
        fragmentBusinessComment = new FragmentBusinessComment();
        fragmentBusinessComment.setId(getIntent().getStringExtra("id"));
        fragments[1] = fragmentBusinessComment;
        binding.viewPager.setAdapter(new MainViewPageAdapter(getSupportFragmentManager(), fragments));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.getTabAt(0).setText("商家");
        binding.tabLayout.getTabAt(1).setText("评价");
        binding.titleBar.setCenterText(entity.getResult().getOther_name());
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Pull-to-refresh is off during horizontal paging so the swipe is not taken as a
                // refresh.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    binding.swipeRefresh.setEnabled(false);
                } else {
                    binding.swipeRefresh.setEnabled(true);
                }

            }
        };
        binding.viewPager.addOnPageChangeListener(pageChangeListener);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets the comment tab to page 0 with its replace flag set before
                // refetching.
                FragmentBusinessComment.fragmentBusinessComment.isSwipe = true;
                FragmentBusinessComment.fragmentBusinessComment.page = 0;
                getData();
            }
        });
        binding.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pay screen opens only when UserSession.checkLogin returns true. It receives
                // the merchant id and name.
                if (UserSession.checkLogin(context, true)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", getIntent().getStringExtra("id"));
                    bundle.putString("title", entity.getResult().getOther_name());
                    StartActivity(PayToBusinessActivity.class, bundle);
                }
            }
        });
        // Each banner's image URL is used as both its image and its link. Because of the "" +
        // prefix, a null URL becomes the text "null".
        ArrayList<ImageCycleEntity> imageCycleEntities = new ArrayList<ImageCycleEntity>();
        for (int i = 0; i < entity.getResult().getBanner().size(); i++) {
            ImageCycleEntity imageCycleEntity = new ImageCycleEntity();
            imageCycleEntity.setImage("" + entity.getResult().getBanner().get(i).getImg_url());
            imageCycleEntity.setUrl("" + entity.getResult().getBanner().get(i).getImg_url());
            imageCycleEntities.add(imageCycleEntity);
        }
        binding.imageCycle.setImageResources(imageCycleEntities, new CommodityImageCycleView.ImageCycleViewListener() {
            @Override
            public void onImageClick(ImageCycleEntity info, int position, View imageView) {

            }

            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                LoadImage(imageView, imageURL);
            }

            // Pull-to-refresh is turned off while the carousel is being moved, so a sideways swipe
            // is not taken as a refresh.
            @Override
            public void onMove(boolean is_scroll) {
                if (is_scroll) {
                    binding.swipeRefresh.setEnabled(false);
                } else {
                    binding.swipeRefresh.setEnabled(true);
                }
            }
        });
        binding.shareIcon.setOnClickListener(new View.OnClickListener() {
            // Sharing runs only from the request-code-8 success handler, once both storage
            // permissions are granted.
            @Override
            public void onClick(View net_v) {
                //分享
                PermissionGen.with(context).addRequestCode(8).permissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE).request();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen calls the method whose @PermissionSuccess or @PermissionFail code matches
        // requestCode.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Opens the dialer with the merchant's phone number from the loaded entity; nothing is dialled
     * automatically.
     */
    @PermissionSuccess(requestCode = 1)
    private void PermissionSuccess_PHONE() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + entity.getResult().getPhone());
        intent.setData(data);
        startActivity(intent);
    }

    @PermissionFail(requestCode = 1)
    private void PermissionFail_PHONE() {
    }

    @PermissionSuccess(requestCode = 8)
    private void PermissionSuccess_LOCATION() {
        // Logs an analytics event tagged with the share title, then builds a share dialog from the
        // entity's share image, title, content and URL.
        MobclickAgent.onEvent(context, "BusinessDetial_ShareBusiness", entity.getResult().getShare_title());
        builder = new DialogShare.Builder(context);
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity();
        ShareInfoEntity.ResultBean resultBean = new ShareInfoEntity.ResultBean();
        resultBean.setImg("" + entity.getResult().getShare_img());
        resultBean.setTitle(entity.getResult().getShare_title());
        resultBean.setContent(entity.getResult().getShare_content());
        resultBean.setQr_url(entity.getResult().getShare_url());
        shareInfoEntity.setResult(resultBean);
        builder.setShareInfo(shareInfoEntity);
        builder.create().show();
    }

    /**
     * A denied storage permission just means the share dialog does not open.
     */
    @PermissionFail(requestCode = 8)
    private void PermissionFail_LOCATION() {
    }
}
