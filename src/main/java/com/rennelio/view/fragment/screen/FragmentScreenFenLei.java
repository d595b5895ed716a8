/*
 * Shows a letter-indexed list of categories for the current search keyword and lets the user tick
 * up to five of them. onActivityCreated sets up the listeners in initView, then getData fetches
 * the list. filledData turns the response into SortModel rows named "name-id", PinyinComparator
 * sorts them, and a SortAdapter displays them; the adapter shares limitQueue with the click
 * handler. Confirming pops this screen and posts limitQueue on EventBus, where
 * FragmentScreenMain's ArrayList subscriber picks up the ticked categories.
 */
package com.rennelio.view.fragment.screen;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.SortAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.FragmentScreenPinpBinding;
import com.rennelio.entity.FenLeiEntity;
import com.rennelio.entity.SortModel;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.CharacterParser;
import com.rennelio.view.base.BaseFragment;
import com.rennelio.view.custom.SideBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentScreenFenLei extends BaseFragment {
    private FragmentScreenPinpBinding binding;
    private SortAdapter adapter;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    /**
     * Rows in displayed order. Positions from the list view index straight into this list, so it
     * must be the list the adapter was built with.
     */
    private List<SortModel> sourceDateList = new ArrayList<SortModel>();
    /**
     * Ticked rows in "name-id" form, seeded from the "check" argument. The 5 is only an initial
     * capacity; the click handler enforces the five-item limit.
     */
    private ArrayList<String> limitQueue = new ArrayList<>(5);
    /**
     * Raw category entries from the server, filled once by getData.
     */
    private List<FenLeiEntity.ResultBean> pinPaiEntity = new ArrayList<FenLeiEntity.ResultBean>();


    public FragmentScreenFenLei() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen_pinp, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        getData();
    }

    private void initView() {
        // Restores earlier picks passed in by the opening screen, so they show as ticked when the
        // list loads.
        limitQueue.addAll(getArguments().getStringArrayList("check"));
        binding.titleBar.setCenterText("分类");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });


        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();

        pinyinComparator = new PinyinComparator();

        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // getPositionForSection gives -1 when no row starts with the touched letter, and
                // the list then stays where it is.
                if (position != -1) {
                    binding.listView.setSelection(position);
                }

            }
        });


        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping toggles the row. A ticked name is removed; otherwise it is added, unless
                // five are already ticked, which shows a toast and changes nothing.
                if (limitQueue.contains(sourceDateList.get(position).getName())) {
                    limitQueue.remove(sourceDateList.get(position).getName());
                } else{
                    if(limitQueue.size()>=5){
                        Toast("最多选择5个分类");
                        return;
                    }
                    limitQueue.add(sourceDateList.get(position).getName());
                }
                // The adapter holds this same limitQueue, so a redraw is enough to update the tick
                // marks.
                adapter.notifyDataSetChanged();
            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pop is queued first, and the selection then goes out to every subscriber of
                // ArrayList events.
                getFragmentManager().popBackStack();
                EventBus.getDefault().post(limitQueue);
            }
        });
    }


    private void getData(){
        String url = ApiUrls.indexCategoryKeyList;
        HashMap<String,String> map = new HashMap<>();
        // The keyword comes from the "search" argument, and "all" is always sent as "1".
        map.put("search",getArguments().getString("search"));
        map.put("all","1");
        HttpPost(url, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content,String result, int responseCode) {
                FenLeiEntity info = new Gson().fromJson(result, FenLeiEntity.class);
                pinPaiEntity.addAll(info.getResult());
                sourceDateList = filledData(pinPaiEntity);
                // 根据a-z进行排序源数据
                Collections.sort(sourceDateList, pinyinComparator);
                adapter = new SortAdapter(context, sourceDateList,limitQueue);
                binding.listView.setAdapter(adapter);
                // The side bar is revealed only here, after the adapter exists, because its letter
                // listener calls into adapter.
                binding.sideBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String message,String result) {
                Toast(message);

            }
        });
    }


    /**
     * Builds one SortModel for each entry whose name and id are both non-null and non-empty; other
     * entries are dropped. The row name becomes "name-id": name "Phone" with id "12" gives
     * "Phone-12". This keeps same-named categories apart and lets FragmentScreenMain split the
     * label back off. The sort letter is the upper-cased first character of the name's pinyin, or
     * "#" when that character is outside A–Z.
     */
    private List<SortModel> filledData(List<FenLeiEntity.ResultBean> date) {
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            if(date.get(i).getName()!=null&&date.get(i).getId()!=null
                    &&!date.get(i).getName().isEmpty()&&!date.get(i).getId().isEmpty()){
                sortModel.setName(date.get(i).getName()+"-"+date.get(i).getId());
                //汉字转换成拼音
                String pinyin = characterParser.toPinyin(date.get(i).getName());
                String sortString = pinyin.substring(0, 1).toUpperCase();

                // 正则表达式，判断首字母是否是字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                }

                mSortList.add(sortModel);
            }
        }
        return mSortList;

    }


    /**
     * Orders rows by sort letter alone, with "#" after every letter. Comparing "#" with "B"
     * returns 1, "B" with "#" returns -1, and two "#" rows return 0. Collections.sort is stable,
     * so rows sharing a letter keep the order the server sent.
     */
    public class PinyinComparator implements Comparator<SortModel> {

        @Override
        public int compare(SortModel o1, SortModel o2) {
            if (o2.getSortLetters().equals("#")) {
                return o1.getSortLetters().equals("#") ? 0 : -1;
            } else if (o1.getSortLetters().equals("#")) {
                return 1;
            } else {
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        }
    }


}
