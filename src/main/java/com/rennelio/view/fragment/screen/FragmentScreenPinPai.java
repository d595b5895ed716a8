/*
 * Lets the user tick up to five brands from a letter-indexed list, either for a search keyword or
 * for a category given by three ids. onActivityCreated reads the arguments first; initView then
 * sets up the listeners and getData fetches the brands. filledData turns the response into
 * SortModel rows, PinyinComparator sorts them, and a SortAdapter that shares limitQueue displays
 * them. Confirming pops this screen and posts limitQueue, a ChoiceList, which FragmentScreenMain's
 * ChoiceList subscriber turns into its brand selection.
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
import com.rennelio.entity.SortModel;
import com.rennelio.entity.event.PinPaiEntity;
import com.rennelio.tool.ChoiceList;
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

public class FragmentScreenPinPai extends BaseFragment {
    private FragmentScreenPinpBinding binding;
    private SortAdapter adapter;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    /**
     * The three category ids come from the arguments and are sent only when there is no search
     * keyword.
     */
    private String categoryId = "";
    private String category2Id = "";
    private String category3Id = "";
    private List<SortModel> sourceDateList = new ArrayList<SortModel>();
    /**
     * Ticked brand names, seeded from the "check" argument and shared with the adapter. The click
     * handler itself stops at five.
     */
    private ChoiceList<String> limitQueue = new ChoiceList<>(5);
    private List<PinPaiEntity.ResultBean> pinPaiEntity = new ArrayList<PinPaiEntity.ResultBean>();

    public FragmentScreenPinPai() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen_pinp, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read before getData, which puts these ids into the request.
        categoryId = getArguments().getString("category_id");
        category2Id = getArguments().getString("category_2_id");
        category3Id = getArguments().getString("category_3_id");
        initView();
        getData();
    }


    private void initView() {
        // Earlier picks from the main filter page, so they appear ticked again.
        limitQueue.addAll(getArguments().getStringArrayList("check"));
        binding.titleBar.setCenterText("品牌");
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


                // -1 means no row starts with the touched letter, so the list is left where it is.
                if (position != -1) {
                    binding.listView.setSelection(position);
                }

            }
        });


        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a ticked brand unticks it. Tapping an unticked one adds it, unless five
                // are already ticked, in which case a toast is shown and nothing changes.
                if (limitQueue.contains(sourceDateList.get(position).getName())) {
                    limitQueue.remove(sourceDateList.get(position).getName());
                } else {
                    if(limitQueue.size()>=5){
                        Toast("最多选择5个品牌");
                        return;
                    }
                    limitQueue.add(sourceDateList.get(position).getName());
                }
                adapter.notifyDataSetChanged();

            }
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pop is queued, then the selection is posted. The main filter page copies its
                // contents into its own list rather than keeping this object.
                getFragmentManager().popBackStack();
                EventBus.getDefault().post(limitQueue);
            }
        });

    }


    private void getData() {
        String url = null;
        HashMap<String, String> map = new HashMap<>();
        // A non-null "search" argument selects the keyword brand list. Otherwise the category
        // brand list is requested with all three ids. Both send all=1.
        if (getArguments().getString("search") != null) {
            url = ApiUrls.indexBarndKeyList;
            map.put("search", getArguments().getString("search"));
        } else {
            url = ApiUrls.indexBarndList;
            map.put("category_id", categoryId);
            map.put("category_2_id", category2Id);
            map.put("category_3_id", category3Id);
        }
        map.put("all", "1");
        HttpPost(url, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                PinPaiEntity info = new Gson().fromJson(result, PinPaiEntity.class);
                pinPaiEntity.addAll(info.getResult());
                sourceDateList = filledData(pinPaiEntity);
                // 根据a-z进行排序源数据
                Collections.sort(sourceDateList, pinyinComparator);
                adapter = new SortAdapter(context, sourceDateList, limitQueue);
                binding.listView.setAdapter(adapter);
                // The adapter exists only from the line above on, so the side bar, whose listener
                // calls into it, is revealed after it is set.
                binding.sideBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String message, String result) {
                Toast(message);
            }
        });
    }


    /**
     * Keeps entries whose brand name is non-null and non-empty, and uses that name as is, with no
     * id appended, so the brand selection holds plain names. The sort letter is the upper-cased
     * first character of the name's pinyin: a pinyin string starting with "b" gives "B", and any
     * character outside A–Z gives "#".
     */
    private List<SortModel> filledData(List<PinPaiEntity.ResultBean> date) {
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            if (date.get(i).getPp() != null && !date.get(i).getPp().isEmpty()) {
                sortModel.setName(date.get(i).getPp());
                //汉字转换成拼音
                String pinyin = characterParser.toPinyin(date.get(i).getPp());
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
     * Same ordering as the category list: by sort letter only, with "#" last. The stable
     * Collections.sort keeps the server's order within each letter.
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
