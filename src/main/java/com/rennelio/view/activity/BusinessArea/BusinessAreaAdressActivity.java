/*
 * Lets the user pick a city for business areas and then opens that city's area screen. getData
 * fetches the areas and filledData turns each entry with a name and id into a SortModel keyed by
 * the first letter of its pinyin. The result is sorted with "#" last and shown under a header that
 * holds six quick-pick entries. A side letter bar jumps through the main list, and typing in the
 * search field swaps it for a second list of name matches. Header, main-list and search picks all
 * go through infoArea, which posts the city with the current location and opens the next screen
 * based on the reply.
 */
package com.rennelio.view.activity.BusinessArea;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import com.rennelio.R;
import com.rennelio.adapter.listview.SortAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.BusinessAddressBinding;
import com.rennelio.databinding.ViewBusinessTopBinding;
import com.rennelio.entity.BusinessAreaEntity;
import com.rennelio.entity.SortModel;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.CharacterParser;
import com.rennelio.tool.util.LocationHelper;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.SideBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 商圈选城
 */
public class BusinessAreaAdressActivity extends BaseActivity {

    private BusinessAddressBinding binding;
    /**
     * Sorted rows behind the main adapter; list positions are one higher because of the header.
     */
    private List<SortModel> sourceDateList = new ArrayList<>();
    private SimpleAdapter simpleAdapter;
    private SortAdapter adapter;
    private CharacterParser characterParser;
    private BusinessAreaComparator businessAreaComparator;
    private View viewHead;
    /**
     * Search results, each a map with one "info" key. simpleAdapter holds this same list, so
     * changing it and calling notifyDataSetChanged refreshes the search view.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    /**
     * Raw area entries gathered from the response.
     */
    private List<BusinessAreaEntity.ResultBean> AreaEntity = new ArrayList<>();
    /**
     * Last parsed response; the search filters its results directly, so entries that filledData
     * dropped for an empty id can still match.
     */
    private BusinessAreaEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_business_adress);
        viewHead = View.inflate(context, R.layout.view_business_top, null);
        ViewBusinessTopBinding headBinding = DataBindingUtil.bind(viewHead);//HeadView
        // Binds each map's "info" value to the title view of item_area.
        simpleAdapter = new SimpleAdapter(context, list, R.layout.item_area, new String[]{"info"}, new int[]{R.id.title});
        binding.listview2.setAdapter(simpleAdapter);
        characterParser = CharacterParser.getInstance();
        businessAreaComparator = new BusinessAreaComparator();


        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));

                // -1 means no row starts with that letter, so the list stays where it is.
                if (position != -1) {
                    // E.g. if the first "B" row is adapter position 3, the list selects 4, because
                    // the header occupies position 0.
                    binding.listview.setSelection(position + 1);//加上列表头的位置
                }
            }
        });


        binding.btnCancel.setOnClickListener(new View.OnClickListener() {//点击取消
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getData();

        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {//选中主界面的城市
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header; row n maps to sourceDateList index n - 1.
                if (position != 0) {
                    infoArea(sourceDateList.get(position - 1).getName());
                }
            }
        });

        binding.listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {//城市搜索的监听
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The search list has no header, so positions map straight onto list.
                infoArea(list.get(position).get("info"));
            }
        });


        //点击跳转商圈
        headBinding.relativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The city sent is whatever text the header entry currently shows.
                infoArea(headBinding.textView1.getText().toString());
            }
        });

        headBinding.relativeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infoArea(headBinding.textView2.getText().toString());
            }
        });

        headBinding.relativeLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infoArea(headBinding.textView3.getText().toString());
            }
        });

        headBinding.relativeLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infoArea(headBinding.textView4.getText().toString());
            }
        });

        headBinding.relativeLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infoArea(headBinding.textView5.getText().toString());
            }
        });
        headBinding.relativeLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infoArea(headBinding.textView6.getText().toString());
            }
        });
    }


    private void getData() {

        Map<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.businessAreaGetArea, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String bodys, int statusCode) {
                entity = new Gson().fromJson(bodys, BusinessAreaEntity.class);
                // addAll appends, so the rows build up across responses; getData is only called
                // once, from onCreate.
                AreaEntity.addAll(entity.getResult());
                sourceDateList = filledData(AreaEntity);
                Collections.sort(sourceDateList, businessAreaComparator);//将取出的数据进行排序
                adapter = new SortAdapter(context, sourceDateList);
                // The header is added before setAdapter, which older ListView versions require.
                binding.listview.addHeaderView(viewHead);//添加head
                binding.listview.setAdapter(adapter);
                binding.sideBar.setVisibility(View.VISIBLE);//设置右侧边框可见

                // Attached only after the data loads, so every search runs against a filled result
                // list.
                binding.etCity.addTextChangedListener(new TextWatcher() {//进行输入框的文字改变动态显示搜索信息
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Cleared on each keystroke so the matches are rebuilt from scratch for
                        // the current text.
                        list.clear();//搜索之前清除list内的数据调用adapter显示listview2的界面
                        if (s.toString().trim().length() > 0) {
                            binding.listview.setVisibility(View.GONE);
                            binding.listview2.setVisibility(View.VISIBLE);
                            for (int i = 0; i < entity.getResult().size(); i++) {

                                // Substring match: typing one character matches every name that
                                // contains it anywhere, and entries with a null name are skipped.
                                if (entity.getResult().get(i).getName() != null && entity.getResult().get(i).getName().indexOf(s.toString().trim()) != -1) {
                                    Map<String, String> local = new HashMap<>();
                                    local.put("info", entity.getResult().get(i).getName());
                                    list.add(local);
                                }
                            }
                            simpleAdapter.notifyDataSetChanged();
                        } else {
                            // Empty or whitespace-only input brings back the sorted list and hides
                            // the search results.
                            binding.listview.setVisibility(View.VISIBLE);
                            binding.listview2.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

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
     * Drops entries whose name or id is null or empty, and takes the sort letter from the first
     * character of the name's pinyin, upper-cased. E.g. pinyin "beijing" gives "B", while a name
     * whose pinyin starts with a digit gives "#".
     */
    private List<SortModel> filledData(List<BusinessAreaEntity.ResultBean> date) {// 将商圈数据转换为 List<SortModel>
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            if(date.get(i).getName()!=null&&date.get(i).getId()!=null){
                if(!date.get(i).getName().isEmpty()&&!date.get(i).getId().isEmpty()){
                    sortModel.setName(date.get(i).getName());
                    // 汉字转换成拼音
                    String pinyin = characterParser.getPinyin(date.get(i).getName());
                    String sortString = pinyin.substring(0, 1).toUpperCase();

                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        sortModel.setSortLetters(sortString.toUpperCase());
                    } else {
                        sortModel.setSortLetters("#");
                    }
                    mSortList.add(sortModel);
                }
            }

        }
        return mSortList;

    }

    /**
     * 按首字母排序，"#" 排在最后
     */
    public class BusinessAreaComparator implements Comparator<SortModel> {

        @Override
        public int compare(SortModel lhs, SortModel rhs) {
            // "#" sorts after every letter, and two "#" rows compare equal. E.g. comparing "#"
            // with "A" returns 1, so "A" comes first. Collections.sort is stable, so rows with the
            // same letter keep their server order.
            if (rhs.getSortLetters().equals("#")) {
                return lhs.getSortLetters().equals("#") ? 0 : -1;
            } else if (lhs.getSortLetters().equals("#")) {
                return 1;
            } else {
                return lhs.getSortLetters().compareTo(rhs.getSortLetters());
            }
        }
    }

    private void infoArea(final String city) {//跳转至商圈获取地址
        Map<String, String> map = new HashMap<>();
        map.put("city", city);
        // Index 0 of getLatLng is sent as longitude and index 1 as latitude.
        map.put("lng", LocationHelper.getInstance().getLatLng()[0]);
        map.put("lat", LocationHelper.getInstance().getLatLng()[1]);
        HttpPost(ApiUrls.businessAreaAddressSeller, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String bodys, int statusCode) {
                try {
                    // An empty "result" array opens a web page carrying the user token and the
                    // city. Otherwise the whole raw body goes to the map screen as "info". If
                    // parsing fails, a toast says so and nothing opens.
                    if (new JSONObject(bodys).getJSONArray("result").length() == 0) {
                        Intent intent = new Intent(context, WebViewAreaActivity.class);
                        // The URL carries the current user token from UserSession.
                        intent.putExtra("url", "https:\\/\\/api.mall.example\\/?c=BusinessArea&a=no_seller&token=" + UserSession.getToken());
                        intent.putExtra("city", city);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, BusinessGroupMapActivity.class);//跳转商圈地图
                        // The map screen receives the whole raw body and parses it itself.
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
}
