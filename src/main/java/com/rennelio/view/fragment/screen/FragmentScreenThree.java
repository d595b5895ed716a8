/*
 * Sets up a filter panel: onActivityCreated reads three category ids from the arguments, builds
 * the grid adapter and wires the click handlers. It then loads the user's default address when
 * logged in and requests entries from ApiUrls.indexBarndList. The adapter is given the same
 * pinPaiEntity list and listPinpaiCheck selection that this class changes in place. Address and
 * selection updates arrive as EventBus events. A "postscreen" string event makes post() fill the
 * single reused screenEvent and publish it.
 */
package com.rennelio.view.fragment.screen;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.rennelio.R;
import com.rennelio.adapter.listview.BrandFilterAdapter2;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FragmentScreenMainThreeBinding;
import com.rennelio.entity.AddressDefultEntity;
import com.rennelio.entity.event.PinPaiEntity;
import com.rennelio.entity.event.ScreenAddressEvent;
import com.rennelio.entity.event.ScreenEvent;
import com.rennelio.tool.ChoiceList;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentScreenThree extends BaseFragment {


    private BrandFilterAdapter2 screenPinPaiAdapter;
    private FragmentScreenMainThreeBinding binding;
    private String categoryId = "";
    private String category2Id = "";
    private String category3Id = "";
    private AddressDefultEntity entity;
    /**
     * One instance is changed and re-posted by every post() call, so each subscriber receives the
     * same object, holding values from earlier posts.
     */
    private ScreenEvent screenEvent = new ScreenEvent();
    /**
     * The adapter holds this same list, so it is filled in place and the adapter notified, never
     * reassigned.
     */
    private List<PinPaiEntity.ResultBean> pinPaiEntity = new ArrayList<>();

    private ScreenAddressEvent addressEvent;
    /**
     * Set in initView, so getInstance returns null until the first instance reaches
     * onActivityCreated, then the most recent one until its view is destroyed.
     */
    public static FragmentScreenThree fragmentScreenThree;
    /**
     * Passed to the adapter and into each ScreenEvent; it is updated with clear/addAll so every
     * holder keeps seeing the current selection.
     */
    private ChoiceList<String> listPinpaiCheck = new ChoiceList<>(5);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference only if it still points here, so a newer instance that
        // already took it is left alone.
        if (fragmentScreenThree == this) {
            fragmentScreenThree = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen_main_three, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first: it reads the category ids that initGetPinPai sends and creates
        // the adapter that its callback notifies.
        initView();
        initEvent();

        if (UserSession.checkLogin(context, false)) {
            initGetAddress();
        } else {
            binding.addressText.setText("请选择");
        }
        initGetPinPai();
    }

    private void initEvent() {
        binding.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddress();
            }
        });

        binding.onlyYhCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    screenEvent.setOnlyYH(true);
                } else {
                    screenEvent.setOnlyYH(false);
                }
            }
        });


        binding.chongzhiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });

        binding.linLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onPost in this class acts only on "postscreen", so this string is left to other
                // subscribers.
                EventBus.getDefault().post("closedrawerLayout");
            }
        });
    }

    public static FragmentScreenThree getInstance() {
        return fragmentScreenThree;
    }

    private void initView() {
        // A missing key gives null, which is then sent as a request parameter.
        categoryId = getArguments().getString("category_id");
        category2Id = getArguments().getString("category_2_id");
        category3Id = getArguments().getString("category_3_id");
        fragmentScreenThree = FragmentScreenThree.this;
        screenPinPaiAdapter = new BrandFilterAdapter2(context, pinPaiEntity, listPinpaiCheck, getFragmentManager(),
                getArguments().getString("search"), categoryId, category2Id, category3Id);
        binding.pinpaiGridView.setAdapter(screenPinPaiAdapter);
    }


    private void initGetAddress() {
        HttpPost(ApiUrls.meGetAdd, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                // Kept so post() can fall back to these ids and names when no address came through
                // onGetAddressEvent.
                entity = new Gson().fromJson(result, AddressDefultEntity.class);
                binding.addressText.setText(entity.getResult().getOne_name() + entity.getResult().getTwo_name() + entity.getResult().getThree_name() + entity.getResult().getFour_name());
            }

            @Override
            public void onError(String message, String originResponse) {
                binding.addressText.setText("请选择");
            }
        });
    }

    private void initGetPinPai() {
        HashMap<String, String> params = new HashMap<>();
        params.put("category_id",categoryId);
        params.put("category_2_id",category2Id);
        params.put("category_3_id",category3Id);
        HttpPost(ApiUrls.indexBarndList,params , new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                PinPaiEntity entity = new Gson().fromJson(result, PinPaiEntity.class);
                // Results are appended, so the layout is hidden only when the list is still empty
                // after the append.
                pinPaiEntity.addAll(entity.getResult());
                screenPinPaiAdapter.notifyDataSetChanged();
                if(pinPaiEntity.size()==0){
                    binding.pinpaiLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message, String originResponse) {

            }
        });
    }


    private void showAddress() {
        FragmentScreenAddress fragmentScreenAddress = new FragmentScreenAddress();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.right_in, R.anim.right_out);
        // Swaps the drawer_main container to the address picker and puts it on the back stack, so
        // Back returns to this panel.
        ft.replace(R.id.drawer_main, fragmentScreenAddress);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAddressEvent(ScreenAddressEvent event) {
        // Stored so post() prefers an address picked by the user over the server default.
        addressEvent = event;
        binding.addressText.setText(event.getAddress1_name() + event.getAddress2_name() + event.getAddress3_name() + event.getAddress4_name());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPinpaiEvent(ChoiceList<String> list) {
        // Copies into the existing selection instead of replacing it, because the adapter and
        // earlier ScreenEvents hold that instance.
        listPinpaiCheck.clear();
        listPinpaiCheck.addAll(list);
        upPinpai(list);
        screenPinPaiAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPost(String event) {
        if (event.equals("postscreen")) {
            post();
        }
    }

    //用全角逗号拼接选中的品牌并显示
    public void upPinpai(ChoiceList<String> list) {
        // For [A, B] the loop builds "，A，B" and the substring drops the leading comma to give
        // "A，B"; an empty list leaves "" and skips the substring.
        String temp = "";
        for (String s : list) {
            s = "，" + s;
            temp += s;
        }
        if (temp.indexOf("，") != -1) {
            temp = temp.substring(1, temp.length());
        }
        binding.pinpaiText.setText(temp);
    }

    private void reset() {
        // If the box was checked, this also fires the listener, clearing onlyYH. The chosen
        // address is not reset.
        binding.onlyYhCheck.setChecked(false);
        binding.pinpaiText.setText("");
        listPinpaiCheck.clear();
        screenPinPaiAdapter.notifyDataSetChanged();
    }

    public void post() {
        // Read from the checkbox again so the posted value matches what is on screen.
        screenEvent.setOnlyYH(binding.onlyYhCheck.isChecked());
        ScreenAddressEvent event = new ScreenAddressEvent();
        // A picked address wins, then the server default. If neither exists, screenEvent keeps
        // whatever address an earlier post set.
        if (addressEvent != null) {
            screenEvent.setAddressEvent(addressEvent);
        } else if (entity != null && entity.getResult() != null) {
            event.setAddress1_id(entity.getResult().getOne_id());
            event.setAddress2_id(entity.getResult().getTwo_id());
            event.setAddress3_id(entity.getResult().getThree_id());
            event.setAddress4_id(entity.getResult().getFour_id());
            event.setAddress1_name(entity.getResult().getOne_name());
            event.setAddress2_name(entity.getResult().getTwo_name());
            event.setAddress3_name(entity.getResult().getThree_name());
            event.setAddress4_name(entity.getResult().getFour_name());
            screenEvent.setAddressEvent(event);
        }

        // The live selection list is passed, not a copy, so later changes to it show up in the
        // posted event.
        screenEvent.setListPinpaiCheck(listPinpaiCheck);
        EventBus.getDefault().post(screenEvent);
    }
}
