/*
 * Shows a paged list of new-user gift products under a full-width banner, loading pages from the
 * new-people endpoint and appending each page's results as the user scrolls near the end. The page
 * and isScroll fields gate loading together: isScroll blocks a second request while one is in
 * flight, and once an empty page arrives it stays true so that no further loads happen. Tapping a
 * row logs an analytics event and opens the product detail screen with that row's id.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.listview.NewUser1Adapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityNewUser1Binding;
import com.rennelio.entity.NewUser1Entity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewUserActivity1 extends BaseActivity {

    private ActivityNewUser1Binding binding;
    private List<NewUser1Entity.ResultBean> list = new ArrayList<>();
    private NewUser1Adapter adapter;
    /**
     * Zero-based page index sent to the server; it is stepped back when a later page comes back
     * empty or the request fails.
     */
    private int page = 0;
    /**
     * True while a page request is pending or after the end of the data was reached; it blocks
     * further loads.
     */
    private boolean isScroll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_new_user1);
        initView();
        initData();
    }

    private void initView() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("新人大礼包");
        binding.titleBar.setBackgroundColor(Color.parseColor("#E23838"));
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) binding.backgroundImage.getLayoutParams();
        layout.width = DisplayUtils.getScreenWidth();
        // Keeps the banner's 720:672 aspect, e.g. a 1080 px wide screen gives a height of 1008 px.
        layout.height = (int) (DisplayUtils.getScreenWidth() * 672f / 720f);
        binding.backgroundImage.setLayoutParams(layout);
        // A blank header the same size as the banner lets the first row start below the image, and
        // it takes list position 0.
        View view = new View(context);
        view.setLayoutParams(new AbsListView.LayoutParams(DisplayUtils.getScreenWidth(), (int) (DisplayUtils.getScreenWidth() * 672f / 720f)));
        binding.listView.addHeaderView(view);
        adapter = new NewUser1Adapter(context, list);
        binding.listView.setAdapter(adapter);

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Runs on every scroll state change once the last visible position is within the
                // final ten of the count, header and footer included; e.g. with a count of 25, any
                // position above 15 triggers the next page.
                if (view.getLastVisiblePosition() > view.getCount() - 10) {
                    if (!isScroll) {
                        isScroll = true;
                        page++;
                        initData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header and positions past the data are left out, since a footer
                // may sit there. position - 1 maps back into the data list.
                if (position != 0 && position - 1 < list.size()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("name", list.get(position - 1).getTitle());
                    map.put("kind", "500元礼包，特价商品");
                    MobclickAgent.onEvent(context, "ProductList_NewUserSpacial", map);

                    StartActivity(CommodityDetailsActivity.class, "id", list.get(position - 1).getId());
                }
            }
        });
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("page", "" + page);
        HttpPost(ApiUrls.indexNewPeople, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String response, int code) {
                isScroll = false;
                // An empty array on a later page means no more data: the page is rolled back, a
                // footer note is added, and isScroll stays true so scrolling loads nothing more.
                // On page 0 an empty reply goes to the parse branch instead.
                if (content.equals("[]") && page != 0) {
                    page--;

                    TextView textView = new TextView(context);
                    textView.setText("没有更多数据了");
                    textView.setTextColor(Color.WHITE);
                    textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(40f)));
                    textView.setGravity(Gravity.CENTER);
                    binding.listView.addFooterView(textView);

                    adapter.notifyDataSetChanged();
                    isScroll = true;
                } else {
                    // Parses the whole response body, not content, and appends its result list to
                    // the data behind the adapter.
                    NewUser1Entity res = new Gson().fromJson(response, NewUser1Entity.class);
                    list.addAll(res.getResult());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                // Rolling the page back means the next scroll asks for the same page again, and
                // clearing isScroll allows that retry.
                if (page > 0) {
                    page--;
                }
                isScroll = false;
                Toast(message);
            }
        });
    }

}
