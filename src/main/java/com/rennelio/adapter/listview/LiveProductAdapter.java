/*
 * Lists the products attached to a live room, each with image, label, price, title and an optional
 * series badge, plus a buy button and an optional browse button. Buying first notifies the
 * CartAnimationListener, if one is set, so the caller can animate, then posts an add-to-cart
 * request. On a response it toasts, reports success to the listener, bumps the home screen's cart
 * count and sets the shared cart-refresh flag. setTourMode decides whether the browse button is
 * shown; when shown, it posts an OnlinePlayEvent on the default EventBus.
 */
package com.rennelio.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.api.PrefKeys;
import com.rennelio.entity.LiveDetailEntity;
import com.rennelio.entity.event.OnlinePlayEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.PreferenceCache;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.base.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @parameter 直播商品列表适配器
 */
public class LiveProductAdapter extends BaseAdapter {
    private List<LiveDetailEntity.ResultBean.ZbProductBean> products = new ArrayList<>();
    CartAnimationListener animationListener;
    private Context context;
    /**
     * 0, the default, hides the browse button on every row; any other value shows it.
     */
    private int tourMode = 0;

    public LiveProductAdapter(Context context, List<LiveDetailEntity.ResultBean.ZbProductBean> products) {
        super(context, products);
        this.context = context;
        this.products = products;
    }

    public void setAnimationListener(CartAnimationListener listener) {
        this.animationListener = listener;
    }

    /**
     * Only read in getView, so rows already on screen change after the next rebind.
     */
    public void setTourMode(int mode) {
        this.tourMode = mode;
    }

    @Override
    public View getView(final int position, View convertVie, ViewGroup parent) {
        ProductViewHolder holder;
        if (convertVie == null) {
            holder = new ProductViewHolder();
            convertVie = LayoutInflater.from(context).inflate(R.layout.item_live_product, null);
            holder.productImage = (ImageView) convertVie.findViewById(R.id.iv_product);
            holder.labelView = (TextView) convertVie.findViewById(R.id.iv_label);
            holder.seriesIcon = (ImageView) convertVie.findViewById(R.id.iv_series);
            holder.titleView = (TextView) convertVie.findViewById(R.id.tv_title);
            holder.priceView = (TextView) convertVie.findViewById(R.id.tv_price);
            holder.tourButton = (TextView) convertVie.findViewById(R.id.btn_tour);
            holder.buyButton = (TextView) convertVie.findViewById(R.id.btn_buy);
            convertVie.setTag(holder);
        } else {
            holder = (ProductViewHolder) convertVie.getTag();
        }
        final LiveDetailEntity.ResultBean.ZbProductBean item = products.get(position);
        LoadImage(holder.productImage, item.getThumb_url());
        holder.labelView.setText(item.getNums());
        holder.priceView.setText(item.getDiscount_price());
        holder.titleView.setText(item.getProduct_name());

        // Series "12", "24" and "6" map to the badges energy_b, energy_a and energy_c. Any other
        // non-null value keeps the badge visible with no image, and null hides it.
        if (item.getSeries() != null) {
            holder.seriesIcon.setVisibility(View.VISIBLE);
            if (item.getSeries().equals("12")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_b);
            } else if (item.getSeries().equals("24")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_a);
            } else if (item.getSeries().equals("6")) {
                holder.seriesIcon.setImageResource(R.mipmap.energy_c);
            } else {
                holder.seriesIcon.setImageDrawable(null);
            }
        } else {
            holder.seriesIcon.setVisibility(View.GONE);
        }

        // The animation callback fires before the request is sent, so it runs even if the add
        // later fails.
        holder.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (animationListener != null) {
                    animationListener.onStartAnimation(v, position);
                }
                addToCart(item);
            }
        });

        //是否需要展示逛逛
        if (tourMode == 0) {
            holder.tourButton.setVisibility(View.GONE);
        } else {
            holder.tourButton.setVisibility(View.VISIBLE);
            // The posted event carries the product's nums value, its name and the constant 1.
            holder.tourButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //逛逛功能
                    OnlinePlayEvent onlinePlayEvent = new OnlinePlayEvent(item.getNums(), item.getProduct_name(), 1);
                    EventBus.getDefault().post(onlinePlayEvent);
                }
            });
        }

        return convertVie;
    }

    /**
     * Adds exactly one unit of the product's SKU, with zb_mark set to "1".
     */
    public void addToCart(LiveDetailEntity.ResultBean.ZbProductBean item) {
        Map<String, String> params = new HashMap<>();
        params.put("product_id", item.getProduct_id());
        params.put("num", "1");
        params.put("skuid", item.getSku_id());
        params.put("zb_mark", "1");
        HttpPost(ApiUrls.indexNewAddCard, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int status) {
                Toast("添加成功");
                if (animationListener != null) {
                    animationListener.onSuccess();
                }

                // Any exception from the home activity update is swallowed, so the refresh flag
                // below is still written.
                try {
                    //刷新购物车数量
                    if (HomeMainAcitivty.getInstance() != null)
                        HomeMainAcitivty.getInstance().addShop(1);
                } catch (Exception e) {
                }
                //刷新购物车列表
                PreferenceCache.getInstance().putBoolean(PrefKeys.SHOP_REFRESH, true);
            }

            @Override
            public void onError(String message, String originResponse) {
                // On failure only the server message is toasted; onSuccess is not called, so a
                // started animation gets no completion signal.
                Toast(message);
            }
        });
    }

    /**
     * onStartAnimation receives the pressed buy button and the row position; onSuccess follows
     * only a successful add.
     */
    public interface CartAnimationListener {
        void onStartAnimation(View view, int position);

        void onSuccess();
    }

    class ProductViewHolder {
        ImageView productImage;
        ImageView seriesIcon;
        TextView titleView;
        TextView priceView;
        TextView tourButton;
        TextView buyButton;
        TextView labelView;
    }
}
