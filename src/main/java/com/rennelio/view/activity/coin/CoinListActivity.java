/*
 * Lists exchange records of one of two types, which the user picks from a drop-down popup. The
 * shared state is type, 1 or 2. It comes from the "type" extra or defaults to 1, indexes titles,
 * selects which check icon in the popup is visible, and is posted as the request parameter.
 * showTypeView updates the UI and then calls getCoinData, so the first display and every type
 * change each start a fetch, and pull-to-refresh fetches too. The response clears and refills
 * listCoin, which the adapter wraps, and toggles the empty-state view.
 */
package com.rennelio.view.activity.coin;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.rennelio.R;
import com.rennelio.adapter.listview.CoinAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityCoinListBinding;
import com.rennelio.databinding.ViewCoinBinding;
import com.rennelio.entity.CoinListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoinListActivity extends BaseActivity
{
    private ActivityCoinListBinding binding;
    private ViewCoinBinding popuBinding;
    private boolean isSwipe = false;
    /**
     * Only 1 and 2 are meaningful: showTypeView reads titles[type - 1], and the popup rows carry
     * tags 1 and 2.
     */
    private int type = 1;
    private String[] titles = {"兑换朵拉币", "兑换幸运树"};
    private PopupWindow popupWindow;
    private List<CoinListEntity.ResultBean> listCoin = new ArrayList<>();
    private CoinAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_coin_list);
        adapter = new CoinAdapter(context, listCoin);
        binding.listView.setAdapter(adapter);
        // Must run before showTypeView, which reads popuBinding to find the check icons.
        initPopu();
        // The extra is a string parsed to int; for example "2" selects titles[1] and the second
        // popup row.
        if (getIntent().hasExtra("type") && !TextUtils.isEmpty(getIntent().getStringExtra("type")))
        {
            type = Integer.parseInt(getIntent().getStringExtra("type"));
        }
        else
        {
            type = 1;
        }
        // This also starts the first request through getCoinData, which is why the refresh spinner
        // is switched on below without an explicit fetch.
        showTypeView();
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        binding.tvType.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (popupWindow == null || !popupWindow.isShowing())
                {
                    popupWindow.showAsDropDown(binding.relTop);
                    // Dims the activity window to half opacity while the popup is open; the
                    // dismiss listener in initPopu puts it back to 1.
                    WindowManager.LayoutParams param = getWindow().getAttributes();
                    param.alpha = 0.5f;
                    getWindow().setAttributes(param);
                }
            }
        });
        // The spinner stays visible until one of getCoinData's callbacks turns it off.
        binding.swipe.setRefreshing(true);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                isSwipe = true;
                getCoinData();
            }
        });
    }

    private void initPopu()
    {
        View contentView = View.inflate(context, R.layout.view_coin, null);
        popuBinding = DataBindingUtil.bind(contentView);
        //设置popwindow 宽和高
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击空白处消失
        popupWindow.setOutsideTouchable(true);
        //设置获取焦点
        popupWindow.setFocusable(true);
        //设置背景透明
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //消失时恢复窗口透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                WindowManager.LayoutParams param = getWindow().getAttributes();
                param.alpha = 1f;
                getWindow().setAttributes(param);
            }
        });
        // Finds views named rel1 and rel2 in the popup by resource name at runtime. Each gets its
        // index as a tag, and onTypeClick casts that tag back to the chosen type.
        for (int i = 1; i <= 2; i++)
        {
            int id = getResources().getIdentifier("rel" + i, "id", getPackageName());
            RelativeLayout layout = (RelativeLayout) popuBinding.getRoot().findViewById(id);
            layout.setTag(i);
            layout.setOnClickListener(onTypeClick);
        }
    }

    View.OnClickListener onTypeClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            int tag = (int) v.getTag();
            // Picking the type already shown skips the reload and only closes the popup.
            if (tag != type)
            {
                type = tag;
                showTypeView();
            }
            popupWindow.dismiss();
        }
    };

    public void showTypeView()
    {
        // Looks up iv1 and iv2 the same way, so exactly the icon whose index equals type is
        // visible.
        for (int i = 1; i <= 2; i++)
        {
            int id = getResources().getIdentifier("iv" + i, "id", getPackageName());
            ImageView imageView = (ImageView) popuBinding.getRoot().findViewById(id);
            if (i == type)
            {
                imageView.setVisibility(View.VISIBLE);
            }
            else
            {
                imageView.setVisibility(View.GONE);
            }
        }
        // For example, type 1 shows titles[0] and type 2 shows titles[1].
        binding.tvType.setText(titles[type - 1]);
        getCoinData();
    }

    private void getCoinData()
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type + "");
        this.HttpPost(ApiUrls.doraCoinChangeLog, params, new ApiHelper.ApiCallback()
        {
            @Override
            public void onResponse(String response, String data, int responseCode)
            {
                // The spinner is stopped in both callbacks, whether the fetch came from a type
                // change or a pull.
                binding.swipe.setRefreshing(false);
                CoinListEntity entity = new Gson().fromJson(data, CoinListEntity.class);
                isSwipe = false;
                listCoin.clear();
                // A null or empty result shows linNull; the list was already cleared, so rows from
                // the previous type disappear as well.
                if (entity.getResult() == null || entity.getResult().size() == 0)
                {
                    binding.linNull.setVisibility(View.VISIBLE);
                }
                else
                {
                    listCoin.addAll(entity.getResult());
                    binding.linNull.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, String originResponse)
            {
                binding.swipe.setRefreshing(false);
                Toast(message);
            }
        });
    }
}
