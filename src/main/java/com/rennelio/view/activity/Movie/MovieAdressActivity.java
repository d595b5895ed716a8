/*
 * Shows a selectable list of cinema cities and returns the chosen city's name and id to the
 * caller. getData posts a city query; its response callback parses the cities and fills the fields
 * the other handlers read (entity, sourceDateList, adapter). It then builds a main list sorted by
 * pinyin initial with a letter side bar, plus a second list for substring search. A tap on a
 * main-list row, a search result or one of six header shortcuts sets result code 1 with "city" and
 * "id" string extras and finishes.
 */
package com.rennelio.view.activity.Movie;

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
import com.rennelio.entity.MovieAddressEntity;
import com.rennelio.entity.SortModel;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.CharacterParser;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.SideBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明:  影院城市列表
 */

public class MovieAdressActivity extends BaseActivity {
    private SortAdapter adapter;
    private BusinessAddressBinding binding;
    private CharacterParser characterParser;
    private BusinessAreaComparator businessAreaComparator;
    /**
     * Sorted rows behind the main list; because the header view sits at position 0, list position
     * i maps to index i - 1 here.
     */
    private List<SortModel> sourceDateList = new ArrayList<SortModel>();
    /**
     * Search results as maps with keys "info" (name) and "id"; simpleAdapter renders this same
     * list object, so it is changed in place and then notified.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    private SimpleAdapter simpleAdapter;
    private View viewHead;
    /**
     * Parsed response, read later by the search watcher and infoArea, so both need getData's
     * callback to have run first.
     */
    private MovieAddressEntity entity;
    /**
     * Cities from each response are appended here, not replaced.
     */
    private List<MovieAddressEntity.CitiesBean> AreaEntity = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_business_adress);
        // The header is inflated without a parent so it can later be added to the main list as a
        // header row.
        viewHead = View.inflate(context, R.layout.view_business_top, null);
        final ViewBusinessTopBinding businessTopBinding = DataBindingUtil.bind(viewHead);
        simpleAdapter = new SimpleAdapter(context, list,
                R.layout.item_area, new String[]{"info"}, new int[]{R.id.title});
        binding.listview2.setAdapter(simpleAdapter);
        characterParser = CharacterParser.getInstance();
        businessAreaComparator = new BusinessAreaComparator();
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // Adds 1 because the header view occupies list position 0; a section starting
                    // at adapter row 4 is list position 5.
                    binding.listview.setSelection(position + 1);
                }
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the header view, which has its own click handlers, so it is
                // ignored here.
                if (i != 0) {
                    Intent ii = new Intent();
                    ii.putExtra("city", sourceDateList.get(i - 1).getName());
                    ii.putExtra("id", sourceDateList.get(i - 1).getId());
                    setResult(1, ii);
                    finish();
                }
            }
        });
        binding.listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent ii = new Intent();
                ii.putExtra("city", list.get(i).get("info"));
                // The id is already stored as a string in the map, so the concatenation keeps it a
                // string.
                ii.putExtra("id", "" + list.get(i).get("id"));
                setResult(1, ii);
                finish();
            }
        });
        businessTopBinding.relativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each shortcut passes its label text to infoArea, which looks up the matching
                // city.
                infoArea(businessTopBinding.textView1.getText().toString());
            }
        });
        businessTopBinding.relativeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoArea(businessTopBinding.textView2.getText().toString());
            }
        });
        businessTopBinding.relativeLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoArea(businessTopBinding.textView3.getText().toString());
            }
        });
        businessTopBinding.relativeLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoArea(businessTopBinding.textView4.getText().toString());
            }
        });
        businessTopBinding.relativeLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoArea(businessTopBinding.textView5.getText().toString());
            }
        });
        businessTopBinding.relativeLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoArea(businessTopBinding.textView6.getText().toString());
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("action", "city_Query");
        HttpPostMovie(ApiUrls.movieIndex, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                entity = new Gson().fromJson(result, MovieAddressEntity.class);
                // Each city becomes a sorted row carrying its name, id and initial letter.
                AreaEntity.addAll(entity.getCities());
                sourceDateList = filledData(AreaEntity);
                Collections.sort(sourceDateList, businessAreaComparator);
                adapter = new SortAdapter(context, sourceDateList);
                // The header is added before setAdapter; older ListView versions reject headers
                // added after the adapter is set.
                binding.listview.addHeaderView(viewHead);
                binding.listview.setAdapter(adapter);
                binding.sideBar.setVisibility(View.VISIBLE);
                // The search watcher is attached only once data exists, because it reads entity.
                binding.etCity.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Results are rebuilt from scratch on every change, so stale matches never
                        // remain.
                        list.clear();
                        // Whitespace-only input counts as empty and brings back the full sorted
                        // list.
                        if (s.toString().trim().length() > 0) {
                            binding.listview.setVisibility(View.GONE);
                            binding.listview2.setVisibility(View.VISIBLE);
                            for (int i = 0; i < entity.getCities().size(); i++) {
                                // Plain case-sensitive substring test of the trimmed input against
                                // each name in response order; typing "an" keeps every name
                                // containing "an".
                                if (entity.getCities().get(i).getCityName().indexOf(s.toString().trim()) != -1) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("info", entity.getCities().get(i).getCityName());
                                    map.put("id", "" + entity.getCities().get(i).getCityId());
                                    list.add(map);
                                }
                            }
                            simpleAdapter.notifyDataSetChanged();
                        } else {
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
            public void onError(String message, String originResponse) {
                // The toast shows message, not originResponse.
                Toast(message);
            }
        });
    }


    /**
     * 为ListView填充数据
     *
     * @param date
     */
    private List<SortModel> filledData(List<MovieAddressEntity.CitiesBean> date) {
        List<SortModel> mSortList = new ArrayList<SortModel>();
        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(date.get(i).getCityName());
            sortModel.setId("" + date.get(i).getCityId());
            //汉字转换成拼音
            String pinyin = characterParser.getPinyin(date.get(i).getCityName());
            // Only the first pinyin character counts; "beijing" yields "B".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 查找名称包含在s中的第一个城市，返回其名称和id并关闭页面
     *
     * @param s
     */
    private void infoArea(String s) {
        // Matching runs in reverse: the shortcut text must contain a city name, so "Shanghai City"
        // matches the city "Shanghai". The first such city in response order wins, so a shorter
        // name listed earlier that also occurs in the text is chosen instead.
        for (int i = 0; i < entity.getCities().size(); i++) {
            if (s.indexOf(entity.getCities().get(i).getCityName()) != -1) {
                Intent ii = new Intent();
                ii.putExtra("city", ""+entity.getCities().get(i).getCityName());
                ii.putExtra("id", ""+entity.getCities().get(i).getCityId());
                setResult(1, ii);
                finish();
                // Stops after the first match so only one result is set; if nothing matches, the
                // page stays open.
                break;
            }
        }
    }

    /**
     * 为ListView排序
     */
    public class BusinessAreaComparator implements Comparator<SortModel> {
        @Override
        public int compare(SortModel o1, SortModel o2) {
            if (o2.getSortLetters().equals("#")) {
                // Two "#" rows are equal; a letter row against "#" returns -1, so "A" sorts before
                // "#".
                return o1.getSortLetters().equals("#") ? 0 : -1;
            } else if (o1.getSortLetters().equals("#")) {
                return 1;
            } else {
                // Both keys are single uppercase letters, so String comparison gives alphabetical
                // order.
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }

        }
    }
}
