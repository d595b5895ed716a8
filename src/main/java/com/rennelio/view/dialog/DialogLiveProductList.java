/*
 * Shows a bottom-anchored popup listing live-stream products, with a cart badge. The constructor
 * copies the products and builds the view once; tapping a row opens that product's detail screen,
 * and tapping the cart opens the cart screen. The adapter's callbacks fly a thumbnail toward the
 * cart icon and, on success, add one to the shared cart count and refresh the badge. show() must
 * be called to size and display the window.
 */
package com.rennelio.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.adapter.listview.LiveProductAdapter;
import com.rennelio.databinding.DialogLiveProductListBinding;
import com.rennelio.entity.LiveDetailEntity;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.ShopActivity;
import com.rennelio.view.custom.ShoppingCartAnimationView;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class DialogLiveProductList extends PopupWindow {

    Activity context;
    DialogLiveProductListBinding binding;
    /**
     * Filled by copying the caller's elements, so later adds or removals on the caller's list
     * don't change the rows; the adapter and the row click handler both index this same list.
     */
    ArrayList<LiveDetailEntity.ResultBean.ZbProductBean> list = new ArrayList<>();

    LiveProductAdapter adapter;

    private int type=0;

    public DialogLiveProductList(Activity context, ArrayList<LiveDetailEntity.ResultBean.ZbProductBean> list) {
        this(context,list,0);
    }

    public DialogLiveProductList(Activity context, ArrayList<LiveDetailEntity.ResultBean.ZbProductBean> list, int type) {
        this.context = context;
        this.list.clear();
        // A null list yields an empty popup instead of failing.
        if (list != null) {
            this.list.addAll(list);
        }
        this.type=type;
        initWindow();
    }

    private void initWindow() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_live_product_list, null, false);
        setContentView(binding.getRoot());
        // The count comes from the home activity's singleton and is read here and again in
        // onSuccess only.
        binding.tvShoppingCarNumber.setText(HomeMainAcitivty.getInstance().shopNum + "");
        binding.viewShoppingCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context, "ProductDetial_GoShopCar");
                    Intent intent = new Intent(context, ShopActivity.class);
                    intent.putExtra("isLoad","true");
                    context.startActivity(intent);
            }
        });
        binding.lvProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Any exception from the lookup or from starting the activity is caught and
                // dropped, so a failed tap does nothing.
                try {
                    Intent intent = new Intent(context, CommodityDetailsActivity.class);
                    intent.putExtra("id", list.get(i).getProduct_id());
                    context.startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
        adapter = new LiveProductAdapter(context, list);
        adapter.setAnimationListener(new LiveProductAdapter.CartAnimationListener() {
            @Override
            public void onStartAnimation(View v, int position) {
                startTranslateAnimation(v, position);
            }

            @Override
            public void onSuccess() {
                // Each successful add counts as one item, and the badge is redrawn from the
                // updated shared count.
                HomeMainAcitivty.getInstance().addShop(1);
                binding.tvShoppingCarNumber.setText(HomeMainAcitivty.getInstance().shopNum + "");
            }
        });
        adapter.setTourMode(type);
        binding.lvProduct.setAdapter(adapter);
    }

    /**
     * 开始动画效果
     */
    public void startTranslateAnimation(View v, int position) {
        ShoppingCartAnimationView shoppingCartAnimationView = new ShoppingCartAnimationView(context);
        // position indexes the shared list; with no thumbnail URL the flying view runs without an
        // image.
        String imgUrl = list.get(position).getThumb_url();
        if (!TextUtils.isEmpty(imgUrl)) {
            Picasso.with(context).load(imgUrl).into(shoppingCartAnimationView);
        }
        int location[] = new int[2];
        // Both ends are taken in window coordinates, so the start and end points share one frame.
        v.getLocationInWindow(location);
        shoppingCartAnimationView.setStartPosition(new Point(location[0], location[1]));
        // The layout's root must be a RelativeLayout for this cast and for the animated view to be
        // added on top.
        RelativeLayout rootView = (RelativeLayout) binding.getRoot();
        rootView.addView(shoppingCartAnimationView);
        int endLocation[] = new int[2];
        binding.ivShoppingCar.getLocationInWindow(endLocation);
        shoppingCartAnimationView.setEndPosition(new Point(endLocation[0], endLocation[1]));
        shoppingCartAnimationView.startBeizerAnimation();
    }

    /**
     * height is in pixels from the caller; the width fills the parent.
     */
    public void show(int height, View view) {
        setAnimationStyle(R.style.Dialog_animstyle);// 设置加载动画
        setHeight(height);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable and outside-touchable with a background set, the window takes input and can
        // close when tapped outside.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);// 设置PopupWindow显示位置
    }

}
