/*
 * Fills a store information panel from a BusinessDetailesEntity that setData must supply before
 * onActivityCreated, since every step reads it. The panel shows a series badge, address, phone,
 * opening hours and a description. The address button opens BaiduMapActivity with the store's
 * coordinates, name, address and image. The phone row asks for READ_PHONE_STATE through
 * PermissionGen.
 */
package com.rennelio.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennelio.R;
import com.rennelio.databinding.FragmentBusinessInfoBinding;
import com.rennelio.entity.BusinessDetailesEntity;
import com.rennelio.view.activity.BaiduMapActivity;
import com.rennelio.view.base.BaseFragment;

import kr.co.namee.permissiongen.PermissionGen;

public class FragmentBusinessInfo extends BaseFragment {
    private FragmentBusinessInfoBinding binding;
    private BusinessDetailesEntity entity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=DataBindingUtil.inflate(inflater, R.layout.fragment_business_info,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The badge is shown first and hidden only when the series matches none of "12", "24" and
        // "6", which each have their own image. equals is called on the series, so it must not be
        // null.
        binding.ivType.setVisibility(View.VISIBLE);
        if (entity.getResult().getSeries().equals("12")){
            binding.ivType.setImageResource(R.mipmap.energy_b);
        }else if (entity.getResult().getSeries().equals("24")){
            binding.ivType.setImageResource(R.mipmap.energy_a);
        }else if (entity.getResult().getSeries().equals("6")){
            binding.ivType.setImageResource(R.mipmap.energy_c);
        }else {
            binding.ivType.setVisibility(View.GONE);
        }

        binding.addressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Latitude and longitude arrive as strings and are parsed to double. A non-numeric
                // value leaves the map closed.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The Intent is built and started on the new thread. The coordinates go in
                        // as double extras "lat" and "lon" before the text extras.
                        Intent intent=new Intent(context, BaiduMapActivity.class);
                        try {
                            intent.putExtra("lat",Double.parseDouble(entity.getResult().getLatitude()));
                            intent.putExtra("lon",Double.parseDouble(entity.getResult().getLongitude()));
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // name, address and img pass the entity's strings through unchanged, for
                        // BaiduMapActivity to read under these keys.
                        intent.putExtra("name",entity.getResult().getOther_name());
                        intent.putExtra("address",entity.getResult().getAddress());
                        intent.putExtra("img",entity.getResult().getStore_img());
                        startActivity(intent);
                    }
                }).start();
            }
        });

        // The text fields take the entity's values directly, with no formatting or fallback.
        binding.addressText.setText(entity.getResult().getAddress());
        binding.phoneText.setText(entity.getResult().getPhone());
        binding.timeText.setText(entity.getResult().getOpen_time());
        binding.infoText.setText(entity.getResult().getOperation_title());

        binding.phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks for the permission here. Request code 1 identifies this request when
                // the result comes back through PermissionGen.
                PermissionGen.with(context).addRequestCode(1).permissions( Manifest.permission.READ_PHONE_STATE).request();
            }
        });

    }

    /**
     * Keeps the entity by reference. It must be called before the fragment reaches
     * onActivityCreated, or the first entity access there fails.
     */
    public void setData(BusinessDetailesEntity entity){
        this.entity=entity;
    }
}
