/*
 * A four-level cascading address picker, where level i (0 to 3) owns a row list, an adapter, a
 * ListView, a header layout, a header TextView and a divider view, kept in parallel arrays. At
 * start a short delay hands control to handler, which loads level 0. Picking in a level fetches
 * the children of that pick into the next level. The picker closes when a level-3 item is picked
 * or when the server returns no children. On close, the picker builds a ScreenAddressEvent from
 * every adapter's selection, pops this fragment and posts the event on EventBus. show holds the
 * highest header index currently visible.
 */
package com.rennelio.view.fragment.screen;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.AddressAdapter4;
import com.rennelio.databinding.FragmentScreenAddressBinding;
import com.rennelio.entity.AddressEntity;
import com.rennelio.entity.event.ScreenAddressEvent;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Describe :优选筛选尺寸配送至
 */

public class FragmentScreenAddress extends BaseFragment {

    private List<AddressEntity.ListBean> list1 = new ArrayList<>();
    private List<AddressEntity.ListBean> list2 = new ArrayList<>();
    private List<AddressEntity.ListBean> list3 = new ArrayList<>();
    private List<AddressEntity.ListBean> list4 = new ArrayList<>();

    /**
     * Each lists[i] is the same object as list1 to list4 and is wrapped by the matching adapter.
     * Filling lists[i] therefore fills that level's ListView after a notify.
     */
    private List<AddressEntity.ListBean>[] lists;
    private AddressAdapter4 addressScreenAdapter1;
    private AddressAdapter4 addressScreenAdapter2;
    private AddressAdapter4 addressScreenAdapter3;
    private AddressAdapter4 addressScreenAdapter4;
    private AddressAdapter4[] addressScreenAdapters;
    private ListView[] listViews;
    private RelativeLayout[] relativeLayouts;
    private TextView[] textViews;
    private View[] views;

    private FragmentScreenAddressBinding binding;
    /**
     * The highest level whose header is visible. Header taps pass it back into setAddressType so
     * deeper headers stay shown.
     */
    private int show = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen_address, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initEvent();
        // A background thread sleeps 100 ms and then messages handler. getAddress therefore runs
        // on the Looper of the thread that built the fragment, not on this worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    handler.sendEmptyMessage(0);
                } catch (Exception e) {
                    Log(e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Any message triggers the first load; the message contents are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            getAddress(0);
            // Only level 0's header and list are shown at this point. The list stays empty until
            // the response arrives.
            setAddressType(0, 0);
        }
    };

    /**
     * 初始化事件
     */
    private void initEvent() {

        listViews[0].setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addressScreenAdapters[0].selectItem(position);
                // The selection must be made before getAddress, because getAddress reads this
                // level's selected id as the parent.
                getAddress(1);
            }
        });

        listViews[1].setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addressScreenAdapters[1].selectItem(position);
                getAddress(2);
            }
        });

        listViews[2].setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addressScreenAdapters[2].selectItem(position);
                getAddress(3);
            }
        });

        listViews[3].setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addressScreenAdapters[3].selectItem(position);
                ScreenAddressEvent screenAddressEvent = new ScreenAddressEvent();
                // A selected id of "0" and a name of "请选择" are sent as empty strings.
                screenAddressEvent.setAddress1_id(addressScreenAdapters[0].getSelectedId().equals("0") ? "" : addressScreenAdapters[0].getSelectedId());
                screenAddressEvent.setAddress2_id(addressScreenAdapters[1].getSelectedId().equals("0") ? "" : addressScreenAdapters[1].getSelectedId());
                screenAddressEvent.setAddress3_id(addressScreenAdapters[2].getSelectedId().equals("0") ? "" : addressScreenAdapters[2].getSelectedId());
                screenAddressEvent.setAddress4_id(addressScreenAdapters[3].getSelectedId().equals("0") ? "" : addressScreenAdapters[3].getSelectedId());
                screenAddressEvent.setAddress1_name(addressScreenAdapters[0].getSelectedName().equals("请选择") ? "" : addressScreenAdapters[0].getSelectedName());
                screenAddressEvent.setAddress2_name(addressScreenAdapters[1].getSelectedName().equals("请选择") ? "" : addressScreenAdapters[1].getSelectedName());
                screenAddressEvent.setAddress3_name(addressScreenAdapters[2].getSelectedName().equals("请选择") ? "" : addressScreenAdapters[2].getSelectedName());
                screenAddressEvent.setAddress4_name(addressScreenAdapters[3].getSelectedName().equals("请选择") ? "" : addressScreenAdapters[3].getSelectedName());
                // The fragment is popped first, and the event is posted afterwards.
                getFragmentManager().popBackStack();
                EventBus.getDefault().post(screenAddressEvent);
            }
        });

        // Tapping a header reopens that level's list but keeps show unchanged, so headers for
        // deeper levels stay visible.
        relativeLayouts[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAddressType(0, show);
            }
        });
        relativeLayouts[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAddressType(1, show);
            }
        });
        relativeLayouts[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAddressType(2, show);
            }
        });
        relativeLayouts[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAddressType(3, show);
            }
        });

    }

    /**
     * 初始化视图
     */
    private void initView() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        binding.titleBar.setCenterText("配送至");

        // The array order fixes the level index used everywhere else, so all five arrays must list
        // their levels in the same order.
        lists = new List[]{list1, list2, list3, list4};
        listViews = new ListView[]{binding.listView1, binding.listView2, binding.listView3, binding.listView4};
        relativeLayouts = new RelativeLayout[]{binding.rel1Layout, binding.rel2Layout, binding.rel3Layout, binding.rel4Layout};
        textViews = new TextView[]{binding.addText1, binding.addText2, binding.addText3, binding.addText4};
        views = new View[]{binding.view1, binding.view2, binding.view3, binding.view4};

        addressScreenAdapter1 = new AddressAdapter4(context, lists[0]);
        addressScreenAdapter2 = new AddressAdapter4(context, lists[1]);
        addressScreenAdapter3 = new AddressAdapter4(context, lists[2]);
        addressScreenAdapter4 = new AddressAdapter4(context, lists[3]);

        addressScreenAdapters = new AddressAdapter4[]{addressScreenAdapter1, addressScreenAdapter2, addressScreenAdapter3, addressScreenAdapter4};

        listViews[0].setAdapter(addressScreenAdapters[0]);
        listViews[1].setAdapter(addressScreenAdapters[1]);
        listViews[2].setAdapter(addressScreenAdapters[2]);
        listViews[3].setAdapter(addressScreenAdapters[3]);
    }


    /**
     * 获取地址信息
     *
     * @param type
     */
    private void getAddress(final int type) {
        Map<String, String> map = new HashMap<>();
        if (type != 0) {
            // For levels 1 to 3, the parent id is the selection of the level above. Level 0 sends
            // an empty map.
            map.put("id", addressScreenAdapters[type - 1].getSelectedId());
        }
        HttpPost(ApiUrls.indexGetJdAddress, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String response, String originResponse, int code) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    // An empty array means the picked item has no children, so the picker closes
                    // with levels 0 to 2. Unlike the level-3 click path, these ids and names are
                    // passed as the adapters return them, without mapping "0" or "请选择" to "".
                    if (jsonArray.length() == 0) {
                        ScreenAddressEvent screenAddressEvent = new ScreenAddressEvent();
                        screenAddressEvent.setAddress1_id(addressScreenAdapters[0].getSelectedId());
                        screenAddressEvent.setAddress2_id(addressScreenAdapters[1].getSelectedId());
                        screenAddressEvent.setAddress3_id(addressScreenAdapters[2].getSelectedId());
                        screenAddressEvent.setAddress4_id("");
                        screenAddressEvent.setAddress1_name(addressScreenAdapters[0].getSelectedName());
                        screenAddressEvent.setAddress2_name(addressScreenAdapters[1].getSelectedName());
                        screenAddressEvent.setAddress3_name(addressScreenAdapters[2].getSelectedName());
                        screenAddressEvent.setAddress4_name("");
                        // This pop runs immediately, before the event is posted.
                        getFragmentManager().popBackStackImmediate();
                        EventBus.getDefault().post(screenAddressEvent);
                    } else {
                        // The level's rows are replaced, not appended to.
                        lists[type].clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            AddressEntity.ListBean listBean = new Gson().fromJson(jsonArray.getString(i), AddressEntity.ListBean.class);
                            lists[type].add(listBean);
                        }
                        // All four adapters and header texts are refreshed, because a new pick
                        // changes the selected names shown in the earlier headers.
                        for (int i = 0; i < addressScreenAdapters.length; i++) {
                            addressScreenAdapters[i].notifyDataSetChanged();
                            textViews[i].setText(addressScreenAdapters[i].getSelectedName());
                        }
                        // Using type for both arguments opens this level's list and shows headers
                        // 0 through type.
                        setAddressType(type, type);
                    }
                } catch (Exception e) {
                    // Parse failures are only logged, and the level keeps its previous rows.
                    Log(e.getMessage());
                }
            }

            @Override
            public void onError(String error, String originResponse) {
                Toast(error);
            }
        });
    }

    /**
     * 设置地址种类
     *
     * @param select
     * @param show
     */
    private void setAddressType(int select, int show) {
        // Headers 0 to show are shown with their lists and dividers hidden and dark text; higher
        // headers are hidden. Example: select 1 with show 2 shows headers 0 to 2, opens list 1
        // with its divider and red text, and hides header 3.
        for (int i = 0; i < 4; i++) {
            if (i <= show) {
                relativeLayouts[i].setVisibility(View.VISIBLE);
                listViews[i].setVisibility(View.GONE);
                views[i].setVisibility(View.GONE);
                textViews[i].setTextColor(ContextCompat.getColor(context, R.color.app_color_text_dark));
            } else {
                relativeLayouts[i].setVisibility(View.GONE);
            }
        }
        listViews[select].setVisibility(View.VISIBLE);
        views[select].setVisibility(View.VISIBLE);
        textViews[select].setTextColor(ContextCompat.getColor(context, R.color.app_color_red));
        // The value is stored for the header click handlers.
        this.show = show;
    }
}
