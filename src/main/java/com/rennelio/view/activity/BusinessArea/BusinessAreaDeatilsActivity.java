/*
 * Shows one business area, chosen by the "id" intent extra: a banner carousel, the area image and
 * name, up to four feature tags, and a list of its sellers. initView builds the list, footer and
 * listeners before initData posts the area id with the current location. The response fills the
 * shared seller list and the banner and wires the join button. The city label opens the city
 * picker, and the "other" button runs the same city lookup the picker uses.
 */
package com.rennelio.view.activity.BusinessArea;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.adapter.listview.BusinessAreaDetailsAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityAreaDetailsBinding;
import com.rennelio.entity.BusinessAreaDetailsEntity;
import com.rennelio.entity.ImageCycleEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.LocationHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.BusinessDetailsActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 商圈详情
 */
public class BusinessAreaDeatilsActivity extends BaseActivity {

    private ActivityAreaDetailsBinding binding;
    private View viewNo;
    private BusinessAreaDetailsAdapter areaListAdapter;
    /**
     * Set only when the details response arrives; the join click handler reads it afterwards.
     */
    private BusinessAreaDetailsEntity.ResultBean resultBean;
    /**
     * Shared with areaListAdapter, which shows whatever this list holds after
     * notifyDataSetChanged.
     */
    private List<BusinessAreaDetailsEntity.ResultBean.InfoBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_area_deatils);
        initView();
        initData();
    }

    private void initView() {
        viewNo = View.inflate(context, R.layout.view_nomore, null);
        areaListAdapter = new BusinessAreaDetailsAdapter(context, list);
        // The footer is added before setAdapter, which older ListView versions require.
        binding.listview.addFooterView(viewNo);
        binding.listview.setAdapter(areaListAdapter);
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvChoose.setOnClickListener(new View.OnClickListener() {//跳转选择商圈城市
            @Override
            public void onClick(View view) {
                StartActivity(BusinessAreaAdressActivity.class);
            }
        });
        binding.tvChoose.setText(getIntent().getStringExtra("city"));
        // Height is half the screen width, e.g. 1080 px wide gives 540 px high, a 2:1 banner.
        setHight(binding.imageCycle, (int) (DisplayUtils.getScreenWidth() * 0.5f));//设置图片的长宽比

        binding.tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infoArea(getIntent().getStringExtra("city"));
            }
        });

        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the footer gives position list.size(); list.get then throws and the
                // empty catch ignores the tap.
                try {
                    StartActivity(BusinessDetailsActivity.class, "id", list.get(position).getId());
                } catch (Exception e) {

                }
            }
        });
    }

    private void initData() {
        //请求数据
        Map<String, String> map = new HashMap<>();
        // Area id comes from the "id" extra; longitude and latitude are indexes 0 and 1 of
        // getLatLng.
        map.put("sq_id", getIntent().getStringExtra("id"));//商圈id
        map.put("lng", LocationHelper.getInstance().getLatLng()[0]);//经度
        map.put("lat", LocationHelper.getInstance().getLatLng()[1]);//纬度

        HttpPost(ApiUrls.businessAreaSellerInfo, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String bodys, int statusCode) {
                resultBean = new Gson().fromJson(bodys, BusinessAreaDetailsEntity.class).getResult();
                // Appends to the shared list; initData runs once, from onCreate.
                list.addAll(resultBean.getInfo());
                areaListAdapter.notifyDataSetChanged();//刷新list

                ArrayList<ImageCycleEntity> list_imageTitle = new ArrayList<>();//建立bannerEntity的总容器
                // Each banner item becomes an ImageCycleEntity holding the business id to open on
                // click and the image URL.
                for (int i = 0; i < resultBean.getBanner().size(); i++) {//把单个bannerEntity加入总容器
                    ImageCycleEntity entity = new ImageCycleEntity();
                    entity.setId(resultBean.getBanner().get(i).getBusiness_id());
                    // Concatenating with "" always yields a String, so a null URL becomes the text
                    // "null".
                    entity.setImage(resultBean.getBanner().get(i).getImg_url() + "");
                    list_imageTitle.add(entity);
                }
                binding.imageCycle.setImageResources(list_imageTitle, new CommodityImageCycleView.ImageCycleViewListener() {//传入图片配置给ImageCycleView
                    @Override
                    public void onImageClick(ImageCycleEntity info, int position, View imageView) {//生成图片点击事件
                        Intent intent = new Intent(context, BusinessDetailsActivity.class);
                        intent.putExtra("id", info.getId());
                        startActivity(intent);
                    }

                    @Override
                    public void onMove(boolean move) {

                    }

                    @Override
                    public void displayImage(String imageURL, ImageView imageView) {//加载图片
                        LoadImage(imageView, imageURL);
                    }
                });

                LoadImage(binding.ivImage, resultBean.getSq_info().getBusiness_img());//商圈图片
                binding.tv.setText(resultBean.getSq_info().getCircle_name());//商圈名

                // Each of the four tags is hidden when its feature text is empty and shown with
                // that text otherwise.
                if (resultBean.getSq_info().getFeature().isEmpty()) {
                    binding.tag1.setVisibility(View.GONE);
                } else {
                    binding.tag1.setVisibility(View.VISIBLE);
                    binding.tag1.setText(resultBean.getSq_info().getFeature());//标签1
                }
                if (resultBean.getSq_info().getFeature1().isEmpty()) {
                    binding.tag2.setVisibility(View.GONE);
                } else {
                    binding.tag2.setVisibility(View.VISIBLE);
                    binding.tag2.setText(resultBean.getSq_info().getFeature1());//标签2
                }
                if (resultBean.getSq_info().getFeature2().isEmpty()) {
                    binding.tag3.setVisibility(View.GONE);
                } else {
                    binding.tag3.setVisibility(View.VISIBLE);
                    binding.tag3.setText(resultBean.getSq_info().getFeature2());//标签3
                }
                if (resultBean.getSq_info().getFeature3().isEmpty()) {
                    binding.tag4.setVisibility(View.GONE);
                } else {
                    binding.tag4.setVisibility(View.VISIBLE);
                    binding.tag4.setText(resultBean.getSq_info().getFeature3());//标签4
                }


                // Wired only inside the response, so taps before the data arrives do nothing.
                // Opens the URL that came with the response, plus the city.
                binding.ivJoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, WebViewAreaActivity.class);
                        intent.putExtra("url", resultBean.getUrl());
                        intent.putExtra("city", getIntent().getStringExtra("city"));
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(String msg, String json) {
                Toast(msg);
            }
        });
    }

    /**
     * Same lookup as the city picker, except an empty result opens WebViewActivity with only the
     * URL and no city extra.
     */
    private void infoArea(final String city) {
        //跳转至商圈获取地址
        Map<String, String> map = new HashMap<>();
        map.put("city", city);
        map.put("lng", LocationHelper.getInstance().getLatLng()[0]);
        map.put("lat", LocationHelper.getInstance().getLatLng()[1]);
        HttpPost(ApiUrls.businessAreaAddressSeller, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String bodys, int statusCode) {
                try {
                    if (new JSONObject(bodys).getJSONArray("result").length() == 0) {
                        StartActivity(WebViewActivity.class, "url", "https:\\/\\/api.mall.example\\/?c=BusinessArea&a=no_seller&token=" + UserSession.getToken());
                    } else {
                        Intent intent = new Intent(context, BusinessGroupMapActivity.class);//跳转商圈地图
                        intent.putExtra("info", bodys);
                        intent.putExtra("city", city);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    Toast("数据异常");
                }
            }

            @Override
            public void onError(String msg, String json) {
                Toast(msg);
            }
        });
    }

    private void setHight(View view, int num) {
        // The cast requires the view's parent to be a LinearLayout; any other parent makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.height = num;
        view.setLayoutParams(params);
    }
}
