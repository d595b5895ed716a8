/*
 * Shows the ticket home page: a title bar whose left button closes the host activity, and a city
 * label. On start it reads the city from LocationHelper and shows either that city or the fallback
 * text "定位". Tapping the address area opens a province and city picker. A pick from that picker
 * replaces the shown city.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.databinding.FragmentTourismTicketBinding;
import com.rennelio.tool.util.LocationHelper;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.dialog.DialogAddress;

/**
 * Describe :旅游门票首页
 */
public class FragmentTourismTicket extends BaseFragment {

    private FragmentTourismTicketBinding binding;
    private String city;
    /**
     * Written as 1 when LocationHelper gives no city, and as 0 once a city is shown. This covers
     * both the start-up path and a pick from the dialog.
     */
    private int state = 0;//定位状态   0：定位成功     1：定位失败

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tourism_ticket, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both calls use binding, so they must run after onCreateView has inflated it. The
        // fragment lifecycle runs onCreateView before onActivityCreated.
        initTitleBar();
        initView();
    }

    /**
     * 统一设置标题栏
     */
    private void initTitleBar() {
        binding.titleBar.setCenterText("门票");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    /**
     * 设置view的监听
     */
    private void initView() {
        city = LocationHelper.getInstance().getCity();
        setLoactionState();
    }

    /**
     * 用来获取城市信息
     */
    private void setLoactionState() {
        // TextUtils.isEmpty is true for both null and "". A null city from the helper therefore
        // shows the fallback label instead of the text "null".
        if (TextUtils.isEmpty(city)) {
            state = 1;
            setLocation(false);
        } else {
            state = 0;
            setLocation(true);
        }
        // The click listener is set each time this method runs. It is called only from initView,
        // so one listener is attached per view creation.
        binding.linAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  /*省级、市级地址选择器*/
                DialogAddress.Builder builder = new DialogAddress.Builder(context);
                builder.setLevel(1, 2);
                builder.setOnAddressReturn(new DialogAddress.OnAddressReturn() {
                    @Override
                    public void onHanlderSuccess(String id, String name, String[] ids, String[] citys) {
                        // city must be set before setLocation(true), which reads this field. The
                        // label shows name exactly as the dialog returns it.
                        city = name;
                        setLocation(true);
                        // After any pick the state becomes 0, even if location had failed at
                        // start.
                        state = 0;
                        Toast("刷新地区信息");
                    }
                });
                builder.create().show();
            }
        });
    }


    /**
     * 设置左侧title的内容
     *
     * @param isLocation
     */
    private void setLocation(boolean isLocation) {
        if (isLocation) {
            binding.tvAddress.setText(city);
        } else {
            binding.tvAddress.setText("定位");
        }
        // The arrow icon is made visible in both branches, so the label always looks tappable.
        binding.ivAddress.setVisibility(View.VISIBLE);
    }
}
