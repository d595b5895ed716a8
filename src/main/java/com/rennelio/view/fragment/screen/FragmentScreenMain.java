/*
 * Builds the filter drawer's main page: a YH-only switch, an address row, and brand and category
 * grids for the current search keyword. onActivityCreated builds the adapters and listeners. It
 * then fetches the default address when the user is logged in, and fetches the brand and category
 * lists. The picking screens send their choices back over EventBus, and the subscribers copy them
 * into listPinpaiCheck and listFenLeiCheck, which the grid adapters share. When a "postscreen"
 * string arrives, post gathers the switch, the address and both selections into one ScreenEvent
 * and publishes it.
 */
package com.rennelio.view.fragment.screen;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.rennelio.R;
import com.rennelio.adapter.listview.BrandFilterAdapter2;
import com.rennelio.adapter.listview.FenLeiScreenAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FragmentScreenMainBinding;
import com.rennelio.entity.AddressDefultEntity;
import com.rennelio.entity.FenLeiEntity;
import com.rennelio.entity.event.PinPaiEntity;
import com.rennelio.entity.event.ScreenAddressEvent;
import com.rennelio.entity.event.ScreenEvent;
import com.rennelio.tool.ChoiceList;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.CommoditySearchActivity;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 筛选主页
 */

public class FragmentScreenMain extends BaseFragment {
    private FragmentScreenMainBinding binding;
    /**
     * Read from the "mark" argument. When it equals "1", both list requests add mark=1.
     */
    String mark;

    private BrandFilterAdapter2 screenPinPaiAdapter;
    private FenLeiScreenAdapter screenFenLeiAdapter;
    /**
     * Default address from the server, used by post when the user has picked none.
     */
    private AddressDefultEntity entity;

    /**
     * Address picked on the address screen. Once set, it takes precedence over entity in post.
     */
    private ScreenAddressEvent addressEvent;
    /**
     * 默认筛选信息整理
     */
    private ScreenEvent screenEvent = new ScreenEvent();
    /**
     * Brand entries backing the brand grid. The response handler clears and refills this same list
     * so the adapter sees the change.
     */
    private List<PinPaiEntity.ResultBean> pinPaiEntity = new ArrayList<PinPaiEntity.ResultBean>();
    private List<FenLeiEntity.ResultBean> fenLeiEntity = new ArrayList<>();

    /**
     * 已选中的数据
     */
    private ChoiceList<String> listPinpaiCheck = new ChoiceList<>(5);
    /**
     * Ticked categories in "name-id" form, replaced wholesale whenever the category screen posts
     * its list.
     */
    private ArrayList<String> listFenLeiCheck = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen_main, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initEvent();

        // Only a logged-in user gets the default address fetched; otherwise the row shows the
        // prompt text.
        if (UserSession.checkLogin(context,false)){
            initGetAddress();
        }else {
            binding.tvAddress.setText("请选择");
        }
        // mark must be read before the two fetches below, which decide from it whether to send
        // mark=1.
        mark = getArguments().getString("mark");
        initGetPinPai();
        initGetFenLei();
    }

    private void initEvent() {
        binding.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddress();
            }
        });

        // post re-reads the checkbox as well, so this listener only keeps screenEvent current
        // between submissions.
        binding.cbOnlyYH.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){

                    screenEvent.setOnlyYH(true);
                }else {
                    screenEvent.setOnlyYH(false);
                }
            }
        });
        binding.chongzhiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置
                reset();
            }
        });

        binding.sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the string "closedrawerLayout" is posted here; the filter itself is sent by
                // post when a "postscreen" string arrives.
                EventBus.getDefault().post("closedrawerLayout");

            }
        });
    }

    /**
     * Set in initView to the most recently initialised instance; getInstance returns null until
     * then.
     */
    public static FragmentScreenMain fragmentScreenMain;

    public static FragmentScreenMain getInstance() {
        return fragmentScreenMain;
    }

    private void initView() {
        // Both adapters are built over the shared lists, so clearing and refilling those lists and
        // calling notifyDataSetChanged is all it takes to update the grids.
        fragmentScreenMain = this;
        //品牌的筛选
        screenPinPaiAdapter = new BrandFilterAdapter2(context, pinPaiEntity, listPinpaiCheck, getFragmentManager(),
                getArguments().getString("search"), "0", "0", "0");
        binding.pinpaiGridView.setAdapter(screenPinPaiAdapter);

        //分类
        screenFenLeiAdapter = new FenLeiScreenAdapter(context, fenLeiEntity, listFenLeiCheck, getFragmentManager(),
                getArguments().getString("search"));
        binding.fenleiGridView.setAdapter(screenFenLeiAdapter);


    }


    private void initGetAddress(){
        String url = ApiUrls.meGetAdd;
        HashMap<String,String> map = new HashMap<>();
        HttpPost(url, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content,String result, int responseCode) {
                entity = new Gson().fromJson(result,AddressDefultEntity.class);
                // The four level names are joined with no separator, so levels "A", "B", "C", "D"
                // show as "ABCD".
                binding.tvAddress.setText(entity.getResult().getOne_name()+
                        entity.getResult().getTwo_name()+
                        entity.getResult().getThree_name()+
                        entity.getResult().getFour_name());
                //同时将地址id保存到搜索页
                CommoditySearchActivity.getInstance().address1 = entity.getResult().getOne_id();
                CommoditySearchActivity.getInstance().address2 = entity.getResult().getTwo_id();
                CommoditySearchActivity.getInstance().address3 = entity.getResult().getThree_id();
                CommoditySearchActivity.getInstance().address4 = entity.getResult().getFour_id();
            }

            @Override
            public void onError(String message,String result) {
                // On failure, the row falls back to the same prompt that logged-out users see.
                binding.tvAddress.setText("请选择");
            }
        });
    }


    private void initGetPinPai() {
        String url = ApiUrls.indexBarndKeyList;
        HashMap<String, String> map = new HashMap<>();
        map.put("search", getArguments().getString("search"));

        // TextUtils.isEmpty also covers null, so a missing "mark" argument simply leaves the
        // parameter out.
        if (!TextUtils.isEmpty(mark) && mark.equals("1")) {
            map.put("mark", "1");
        }

        HttpPost(url, map, new ApiHelper.ApiCallback() {


            @Override
            public void onResponse(String content, String result, int responseCode) {
                PinPaiEntity info = new Gson().fromJson(result, PinPaiEntity.class);
                // Clearing first stops a repeated fetch from duplicating entries. An empty result
                // hides the whole brand section, while an error leaves it unchanged.
                pinPaiEntity.clear();
                pinPaiEntity.addAll(info.getResult());
                screenPinPaiAdapter.notifyDataSetChanged();

                if (pinPaiEntity.size() == 0) {
                    binding.pinpaiLayout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String message, String result) {

            }
        });
    }

    private void initGetFenLei() {
        String url = ApiUrls.indexCategoryKeyList;
        HashMap<String, String> map = new HashMap<>();
        map.put("search", getArguments().getString("search"));
        if (!TextUtils.isEmpty(mark) && mark.equals("1")) {
            map.put("mark", "1");
        }
        HttpPost(url, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                FenLeiEntity info = new Gson().fromJson(result, FenLeiEntity.class);
                // Same handling as the brand list: replace the contents, redraw, and hide the
                // category section when nothing comes back.
                fenLeiEntity.clear();
                fenLeiEntity.addAll(info.getResult());
                screenFenLeiAdapter.notifyDataSetChanged();

                if (fenLeiEntity.size() == 0) {
                    binding.fenleiLayout.setVisibility(View.GONE);
                }


            }

            @Override
            public void onError(String message, String result) {

            }
        });
    }


    /**
     * Opens the address picker in the drawer's container, sliding in from the right. The
     * back-stack entry lets back return here, and commitAllowingStateLoss lets the commit go
     * through even after state has been saved.
     */
    private void showAddress() {
        FragmentScreenAddress address = new FragmentScreenAddress();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.right_in, R.anim.right_out);
        transaction.replace(R.id.drawer_main, address);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAddressEvent(ScreenAddressEvent event) {
        // Kept for post. The label is the four level names joined without separators.
        addressEvent = event;
        binding.tvAddress.setText(event.getAddress1_name() + event.getAddress2_name() +
                event.getAddress3_name() + event.getAddress4_name());
    }


    /**
     * 获取到回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPinpaiEvent(ChoiceList<String> event) {
        // Copies into the existing list rather than replacing the field, because the brand adapter
        // holds listPinpaiCheck itself.
        listPinpaiCheck.clear();
        listPinpaiCheck.addAll(event);
        upPinpai(event);

        screenPinPaiAdapter.notifyDataSetChanged();
    }


    /**
     * 获取到回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPinpaiEvent(final ArrayList<String> data) {
        // Receives ArrayList posts, such as the category selection from FragmentScreenFenLei. It
        // copies them into the shared list for the same reason as the brand handler.
        listFenLeiCheck.clear();
        listFenLeiCheck.addAll(data);
        upFenlei(data);

        screenFenLeiAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPost(String event) {
        // Any other string on the bus, such as "closedrawerLayout", is ignored here.
        if (event.equals("postscreen")) {
            post();
        }
    }

    /**
     * 更新已选品牌
     */
    public void upPinpai(final ChoiceList<String> list) {
        // Puts a full-width comma before each name, then drops the first character. ["A","B"]
        // gives "，A，B" and then "A，B"; an empty list leaves "" and clears the label.
        String ss="";
        Iterator iterator = list.iterator();while(true)
        {
            if (!iterator.hasNext()) {
                break;
            }
            String s = (String) iterator.next();
            ss += "，"+s;
        }

        if(ss.indexOf("，")!=-1){
            ss=ss.substring(1,ss.length());
        }

        binding.pinpaiText.setText(ss);
    }

    /**
     * 更新已选分类
     * @param list
     */
    public void upFenlei(final ArrayList<String> list){
        // Keeps only the part before the first "-" of each "name-id" entry. ["Phone-12","Tea-7"]
        // becomes "Phone，Tea", joined the same way as in upPinpai.
        String ss="";
        for(int i=0;i<list.size();i++){
            String[] s=list.get(i).split("-");
            ss+="，"+s[0];
        }

        if(ss.indexOf("，")!=-1){
            ss=ss.substring(1,ss.length());
        }

        binding.fenleiText.setText(ss);

    }


    private void reset() {
        // Unchecking fires the switch listener, so screenEvent's onlyYH also goes false. The
        // picked address is left as it is and still applies on the next post.
        binding.cbOnlyYH.setChecked(false);
        binding.pinpaiText.setText("");
        binding.fenleiText.setText("");
        listPinpaiCheck.clear();
        listFenLeiCheck.clear();

        screenPinPaiAdapter.notifyDataSetChanged();
        screenFenLeiAdapter.notifyDataSetChanged();
    }


    public void post() {
        // screenEvent is one object reused across calls, and each call overwrites the switch and
        // both selections.
        screenEvent.setOnlyYH(binding.cbOnlyYH.isChecked());

        ScreenAddressEvent addressEvent1 = new ScreenAddressEvent();
        // If no address was chosen, the default address fetched at start, where there is one, is
        // copied into a fresh event instead.
        if (addressEvent != null) {
            screenEvent.setAddressEvent(addressEvent);
        } else if (entity != null && entity.getResult() != null) {
            addressEvent1.setAddress1_id(entity.getResult().getOne_id());
            addressEvent1.setAddress2_id(entity.getResult().getTwo_id());
            addressEvent1.setAddress3_id(entity.getResult().getThree_id());
            addressEvent1.setAddress4_id(entity.getResult().getFour_id());

            addressEvent1.setAddress1_name(entity.getResult().getOne_name());
            addressEvent1.setAddress2_name(entity.getResult().getTwo_name());
            addressEvent1.setAddress3_name(entity.getResult().getThree_name());
            addressEvent1.setAddress4_name(entity.getResult().getFour_name());

            screenEvent.setAddressEvent(addressEvent1);
        }


        // If no address has been picked and no default has loaded, any address set by an earlier
        // call stays in screenEvent.
        screenEvent.setListPinpaiCheck(listPinpaiCheck);
        screenEvent.setListFenLeiCheck(listFenLeiCheck);
        // Published to the subscribers of ScreenEvent, carrying the lists set just above.
        EventBus.getDefault().post(screenEvent);
    }


}
