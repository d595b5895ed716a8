/*
 * Shows a live room that has not started yet: the host's details, the room's products and a
 * start-reminder button. onCreate sets up the product list, cart badge and close button, then
 * calls getDetail. getDetail posts the intent's zb_id and room_id extras, and its reply goes
 * through initData, which fills the views and refills productList. The adapter reports back
 * through its listener: onStartAnimation flies the product thumbnail to the cart icon, and
 * onSuccess raises the cart count held by HomeMainAcitivty.
 */
package com.rennelio.view.activity.Live;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.rennelio.R;
import com.rennelio.adapter.listview.LiveProductAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.LiveAppointmentBinding;
import com.rennelio.entity.LiveDetailEntity;
import com.rennelio.tool.DateUtils;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.ShopActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.ShoppingCartAnimationView;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LiveAppointmentActivity extends BaseActivity {


    private LiveAppointmentBinding binding;

    /**
     * Filled in place by initData. This same instance is handed to the adapter at creation, so
     * refills must mutate it rather than replace it.
     */
    ArrayList<LiveDetailEntity.ResultBean.ZbProductBean> productList = new ArrayList<>();

    LiveProductAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_live_appointment);

        binding.lvProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any exception here is swallowed, so a tap with no matching product does nothing
                // instead of crashing.
                try {
                    Intent intent = new Intent(context,
                            CommodityDetailsActivity.class);
                    intent.putExtra("id", productList.get(position).getProduct_id());
                    context.startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        adapter = new LiveProductAdapter(context, productList);
        adapter.setAnimationListener(new LiveProductAdapter.CartAnimationListener() {
            @Override
            public void onSuccess() {
                // The cart count lives on the HomeMainAcitivty instance and is shared across
                // screens. After adding one, the badge is redrawn from that shared shopNum rather
                // than counted locally.
                HomeMainAcitivty.getInstance().addShop(1);
                binding.tvShoppingCarNumber.setText("" + HomeMainAcitivty.getInstance().shopNum);
            }

            @Override
            public void onStartAnimation(View v, int id) {
                startTranslateAnimation(v, id);
            }
        });
        binding.lvProduct.setAdapter(adapter);

        binding.viewShoppingCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "ProductDetial_GoShopCar");
                Intent intent = new Intent(context,
                        ShopActivity.class);
                intent.putExtra("isLoad", "true");
                context.startActivity(intent);
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Shows the shared cart count straight away, before the room details arrive.
        binding.tvShoppingCarNumber.setText("" + HomeMainAcitivty.getInstance().shopNum);
        // The request is asynchronous, so the product list stays empty until the reply reaches
        // initData.
        getDetail();
        // bg is the room image URL that LiveListActivity passes as an extra.
        Glide.with(context).load(getIntent().getStringExtra("bg")).into(binding.background);
    }

    /**
     * v is the tapped view and i indexes productList, so i must be a valid position. Both points
     * use window coordinates, so the start and end share one frame of reference.
     */
    public void startTranslateAnimation(View v, int i) {
        ShoppingCartAnimationView cartView = new ShoppingCartAnimationView(context);
        String imgThumb = productList.get(i).getThumb_url();
        // Without a thumbnail URL the flying view is still added and animated, just with no image.
        if (!TextUtils.isEmpty(imgThumb)) {
            Picasso.with(context)
                    .load(imgThumb)
                    .into(cartView);
        }
        // 设置起点位置
        int[] location = new int[2];
        v.getLocationInWindow(location);
        Point startP = new Point(location[0], location[1]);
        cartView.setStartPosition(startP);
        // The layout's root must be a RelativeLayout or this cast throws. The animated view is
        // added on top of the whole screen.
        final RelativeLayout parent = (RelativeLayout) binding.getRoot();
        parent.addView(cartView);
        // 设置终点位置，购物车的图标的坐标
        int[] endLocation = new int[2];
        binding.ivShoppingCar.getLocationInWindow(endLocation);
        Point endP = new Point(endLocation[0], endLocation[1]);
        cartView.setEndPosition(endP);
        // Runs only after both the start and end positions are set.
        cartView.startBeizerAnimation();
    }


    private void getDetail() {

        // Missing extras put null values into the map.
        Map<String, String> parm = new HashMap<>();
        parm.put("zb_user_id", getIntent().getStringExtra("zb_id"));
        parm.put("room_id", getIntent().getStringExtra("room_id"));
        HttpPost(ApiUrls.linePlayRoom, parm, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String json, int responseCode) {
                // The whole reply body is mapped to LiveDetailEntity, and all view work happens in
                // initData.
                LiveDetailEntity entity = new Gson().fromJson(json, LiveDetailEntity.class);
                initData(entity);

            }

            @Override
            public void onError(String err, String originResponse) {
                Toast(err);

            }
        });
    }

    public void initData(final LiveDetailEntity resultBean) {

        try {
            // result holds both zb_info (host) and zb_product (products). Either may be null, and
            // each is checked separately below.
            final LiveDetailEntity.ResultBean bean = resultBean.getResult();

            if (bean != null) {

                if (bean.getZb_info() != null) {
                    binding.tvLocation.setText(bean.getZb_info().getCity());
                    binding.tvName.setText(bean.getZb_info().getZb_nickname());
                    // start_time must match yyyy-MM-dd HH:mm:ss. It is redrawn as month, day and
                    // hour:minute with 开播 appended.
                    binding.tvTime.setText(
                            DateUtils.formatDate(DateUtils.parseDate(bean.getZb_info().getStart_time(), "yyyy-MM-dd HH:mm:ss"), "MM月dd日 HH:mm") + "开播");
                    LoadImage(binding.ivHead, bean.getZb_info().getAvatar_img());

                }
            }

            // Cleared before the null check, so old products never survive a reload.
            productList.clear();
            if (bean != null) {

                // The adapter is only notified when at least one product arrived.
                if (bean.getZb_product() != null && bean.getZb_product().size() > 0) {
                    productList.addAll(bean.getZb_product());


                    adapter.notifyDataSetChanged();


                }
            }
            // dy "2" or missing host info offers 开播提醒. Any other value shows 取消提醒, meaning a reminder is set.
            if (bean.getZb_info() == null || "2".equals(bean.getZb_info().getDy())) {
                binding.btnTipPlay.setText("开播提醒");
                binding.btnTipPlay.setTextColor(Color.parseColor("#FFFFFF"));
                binding.btnTipPlay.setBackgroundResource(R.drawable.btn_radius12_red);
            } else {
                binding.btnTipPlay.setText("取消提醒");
                binding.btnTipPlay.setTextColor(Color.parseColor("#FF2742"));
                binding.btnTipPlay.setBackgroundResource(R.drawable.btn_radius360_trans_red);
            }
            // Set on every initData call, each time replacing the previous listener. The click
            // sends only room_id, so the server side decides whether to set or cancel the
            // reminder.
            binding.btnTipPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> postData = new HashMap<>();
                    postData.put("room_id", getIntent().getStringExtra("room_id"));
                    HttpPost(ApiUrls.linePlayTakeAnchor, postData, new ApiHelper.ApiCallback() {
                        @Override
                        public void onResponse(String content, String json, int responseCode) {
                            // The reply body is not read. The label flips from the one shown now:
                            // 取消提醒 (reminder set) becomes 开播提醒, and anything else becomes
                            // 取消提醒.
                            if ("取消提醒".contentEquals(binding.btnTipPlay.getText())) {
                                binding.btnTipPlay.setText("开播提醒");
                                binding.btnTipPlay.setTextColor(Color.parseColor("#FFFFFF"));
                                binding.btnTipPlay.setBackgroundResource(R.drawable.btn_radius12_red);
                            } else {
                                binding.btnTipPlay.setText("取消提醒");
                                binding.btnTipPlay.setTextColor(Color.parseColor("#FF2742"));
                                binding.btnTipPlay.setBackgroundResource(R.drawable.btn_radius360_trans_red);
                            }
                        }

                        @Override
                        public void onError(String err, String originResponse) {
                            Toast(err);
                        }
                    });
                }
            });
        } catch (Exception e) {
            // A failure here, for example a start_time in the wrong format, stops the remaining
            // view updates and only logs the error.
            e.printStackTrace();
        }
    }
}
