/*
 * Shows a paged list of headline items under a cycling banner, both filled from one POST endpoint,
 * and opens WebViewActivity for a tapped item or banner image. onCreate builds the views in
 * initView and then calls getData for page 0. Pull-to-refresh resets page to 0 and scrolling near
 * the end raises it, and both call getData again. The page, isScroll and isSwipe fields are shared
 * by those listeners and the response callback: isScroll holds back paging until a reply arrives,
 * and isSwipe makes the reply replace the list rather than append to it.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.listview.HeadLinesAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityHeadlinesBinding;
import com.rennelio.entity.HeadLinesEntity;
import com.rennelio.entity.ImageCycleEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadlLinesActivity extends BaseActivity {

    private ActivityHeadlinesBinding binding;
    private HeadLinesAdapter adapter;
    private HeadLinesEntity entity;
    private CommodityImageCycleView headView;
    private TextView footView;
    /**
     * Zero-based page number sent as the "page" parameter; it is stepped back by one when a later
     * page comes back empty or fails, so it stays at the last page actually appended.
     */
    private int page = 0;
    /**
     * True while a next-page request is pending, and also after an empty page, which stops
     * onScrollStateChanged from asking again until a refresh reply clears it.
     */
    private boolean isScroll = false;
    /**
     * Set by pull-to-refresh so that the next reply that appends clears the old items first.
     */
    private boolean isSwipe = false;
    /**
     * Backing list shared with the adapter; item at list index n sits at list view position n + 1
     * because of the header.
     */
    private List<HeadLinesEntity.ResultBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_headlines);
        initView();
        getData();
    }

    private void initView() {

        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 广告位
        headView = new CommodityImageCycleView(context);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        // Banner height is one third of screen width, e.g. a 1080 px wide screen gives 360 px.
        params.height = (int) (DisplayUtils.getScreenWidth() * (1f / 3f));
        headView.setLayoutParams(params);
        binding.listview.addHeaderView(headView);

        footView = new TextView(context);
        footView.setText("今日没有更多更新哦~");
        footView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        footView.setTextColor(Color.parseColor("#999999"));
        footView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        footView.setGravity(Gravity.CENTER);
        footView.setPadding(0, 0, 0, DisplayUtils.dp2px(12));

        // The spinner shows at start because getData runs right away, and the scroll listener
        // checks isRefreshing, so no paging happens before the first reply.
        binding.swipe.setRefreshing(true);

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                // The footer only exists after an empty page; removing it lets the refreshed list
                // page again.
                if (binding.listview.getFooterViewsCount() != 0)
                    binding.listview.removeFooterView(footView);
                page = 0;
                getData();
            }
        });

        adapter = new HeadLinesAdapter(context, list);
        binding.listview.setAdapter(adapter);

        binding.listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Fires when the last visible position is within the last ten rows of getCount,
                // which counts header and footer too: with a header and 20 items the count is 21,
                // so any last position above 11 loads the next page.
                if (absListView.getLastVisiblePosition() > absListView.getCount() - 10 && !isScroll && !binding.swipe.isRefreshing()) {
                    isScroll = true;
                    page++;
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });

        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                Log(list.size() + "--" + i);
                // position 0 is the banner header, list.size() + 1 is the footer
                if (i != 0 && i != list.size() + 1) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    // i - 1 turns the list view position into a list index by skipping the header.
                    intent.putExtra("url", list.get(i - 1).getUrl());
                    intent.putExtra("title", "" + list.get(i - 1).getShare_title());
                    intent.putExtra("content", "" + list.get(i - 1).getShare_content());
                    intent.putExtra("img", "" + list.get(i - 1).getShare_img());
                    startActivity(intent);
                }
            }
        });

    }


    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        HttpPost(ApiUrls.indexDoraTop, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String resp, int code) {
                // Stops the spinner and unblocks paging before the reply is parsed.
                binding.swipe.setRefreshing(false);
                isScroll = false;

                entity = new Gson().fromJson(resp, HeadLinesEntity.class);

                // The banner is rebuilt from every reply, later pages included, so each page load
                // resets the cycle view.
                ArrayList<ImageCycleEntity> list_ad = new ArrayList<>();
                for (int i = 0; i < entity.getResult().getBanner().size(); i++) {
                    ImageCycleEntity ice = new ImageCycleEntity();
                    ice.setImage("" + entity.getResult().getBanner().get(i).getImg_url());
                    ice.setUrl("" + entity.getResult().getBanner().get(i).getUrl());
                    ice.setShareContent("" + entity.getResult().getBanner().get(i).getShare_content());
                    ice.setShareTitle("" + entity.getResult().getBanner().get(i).getShare_title());
                    ice.setShareImg("" + entity.getResult().getBanner().get(i).getShare_img());
                    list_ad.add(ice);
                }

                headView.setImageResources(list_ad, new CommodityImageCycleView.ImageCycleViewListener() {
                    @Override
                    public void displayImage(String imageURL, ImageView imageView) {
                        LoadImage(imageView, imageURL);
                    }

                    @Override
                    public void onImageClick(ImageCycleEntity info, int position, View imageView) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", info.getUrl());
                        intent.putExtra("title", info.getShareTitle());
                        intent.putExtra("content", info.getShareContent());
                        intent.putExtra("img", info.getShareImg());
                        startActivity(intent);
                    }

                    @Override
                    public void onMove(boolean move) {
                        // Pull-to-refresh is off while the banner is being dragged, so a drag on
                        // the banner does not start a refresh.
                        if (move)
                            binding.swipe.setEnabled(false);
                        else
                            binding.swipe.setEnabled(true);
                    }
                });

                // An empty later page shows the footer, keeps isScroll true so scrolling stops
                // asking, and steps page back. An empty first page goes to the else branch and
                // leaves an empty list.
                if (entity.getResult().getList().size() == 0 && page != 0) {
                    binding.listview.addFooterView(footView);
                    isScroll = true;
                    page--;
                } else {
                    // The list is cleared only once the reply arrives, so old items stay visible
                    // during a refresh.
                    if (isSwipe) {
                        isSwipe = false;
                        list.clear();
                    }
                    list.addAll(entity.getResult().getList());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String message, String data) {
                binding.swipe.setRefreshing(false);
                isScroll = false;
                isSwipe = false;
                // Stepping back lets the next scroll retry the same page; page 0 stays at 0.
                // isSwipe is cleared, so the current items are kept.
                if (page > 0)
                    page--;
                Toast(message);
            }
        });
    }
}
