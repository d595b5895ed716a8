/*
 * Shows a product list under a banner image, loaded from one POST to activityYfgIndex on every
 * onResume and on pull-to-refresh. Each successful response sets the banner image, replaces every
 * row of the list the adapter holds, and switches between the list and an empty panel. An error
 * only stops the refresh spinner and shows the message.
 */
package com.rennelio.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.PennyMainAdapter;
import com.rennelio.databinding.FragmentPennyMainBinding;
import com.rennelio.entity.PennyIndexEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentPennyMain extends BaseFragment {

    //商品列表
    private List<PennyIndexEntity.ResultBean.ListBean> list = new ArrayList<>();
    private PennyMainAdapter adapter;
    private FragmentPennyMainBinding binding;
    /**
     * Header image added in initView; each response loads its banner URL into it.
     */
    ImageView banner;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_penny_main, container, false);
        return binding.getRoot();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override public void onResume() {
        super.onResume();
        // Loading here rather than in onActivityCreated refreshes the list each time the fragment
        // resumes.
        getPennyList();
    }

    private void initView() {
        //添加列表头部图片
        banner = new ImageView(context);
        banner.setScaleType(ImageView.ScaleType.CENTER_CROP);
        banner.setImageResource(R.mipmap.one_pic);
        // The header takes position 0, so list rows start at position 1.
        binding.lvList.addHeaderView(banner);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                DisplayUtils.dp2px(170.0F)
        );
        banner.setLayoutParams(layoutParams);

        //ListView
        adapter = new PennyMainAdapter(context, list);
        binding.lvList.setAdapter(adapter);

        //item点击事件
        binding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //头部图片不对应列表项
                if (position < 1) {
                    return;
                }
                Intent intent = new Intent(context, CommodityDetailsActivity.class);
                intent.putExtra("id", list.get(position - 1).getProduct_id());
                startActivity(intent);
            }
        });


        //下拉刷新
        binding.swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                getPennyList();
            }
        });
    }

    //获取商品列表接口
    private void getPennyList() {
        HashMap<String, String> map = new HashMap<>();
        HttpPost(ApiUrls.activityYfgIndex, map, new ApiHelper.ApiCallback() {
            @Override public void onResponse(String content, String result, int code) {
                PennyIndexEntity pennyIndexEntity = new Gson().fromJson(result, PennyIndexEntity.class);

                //设置listView顶部图片
                LoadImage(banner, pennyIndexEntity.getResult().getBanner_url());

                list.clear();
                // A missing list is treated as empty, which shows the empty panel.
                if (pennyIndexEntity.getResult().getList() != null) {
                    list.addAll(pennyIndexEntity.getResult().getList());
                }

                if (list.size() == 0) {
                    // With the refresh layout hidden, the empty panel stays until a later load,
                    // such as the one in onResume, brings items.
                    binding.swipeRefreshView.setVisibility(View.GONE);
                    binding.linNull.setVisibility(View.VISIBLE);
                } else {
                    binding.swipeRefreshView.setVisibility(View.VISIBLE);
                    binding.linNull.setVisibility(View.GONE);
                }

                adapter.notifyDataSetChanged();
                binding.swipeRefreshView.setRefreshing(false);
            }

            @Override public void onError(String text, String result) {
                binding.swipeRefreshView.setRefreshing(false);
                // list keeps the rows from the last successful response.
                Toast(text);
            }
        });
    }
}
