/*
 * Shows a store's header (banner carousel, logo, name, phone and a type badge) above a paged list
 * of its products, loaded by the store id passed in the Intent. initView wires pull-to-refresh,
 * list clicks and near-end paging, and each of these adjusts page, isSwipe or requestGen before
 * calling getData. getData posts id and page; its callback either appends the page or, when
 * isSwipe is set, replaces the list, and then redraws the header through initHead. Responses
 * stamped with an older requestGen are dropped, and page is stepped back after an empty later page
 * or an error.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.StoreHotAdapter;
import com.rennelio.databinding.HeadStoreDetailsBinding;
import com.rennelio.databinding.StoreDetailsBinding;
import com.rennelio.entity.ImageCycleEntity;
import com.rennelio.entity.StoreDetailsEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreDetailsActivity extends BaseActivity{

    private StoreDetailsBinding binding;
    private HeadStoreDetailsBinding headbinding;
    /**
     * Zero-based page index sent to the server; it is raised before a load-more request and
     * lowered again if that request returns nothing or fails.
     */
    private int page = 0;
    /**
     * Set while a load-more request is in flight so that further scroll events do not ask for the
     * next page again; both callbacks clear it.
     */
    private boolean isScroll = false;
    private StoreHotAdapter adapter;
    private List<StoreDetailsEntity.ResultBean.ProductBean> list;
    private StoreDetailsEntity entity;
    /**
     * When set, the next accepted response clears list before adding to it, so a refresh replaces
     * the products instead of appending them.
     */
    private boolean isSwipe = false;
    /**
     * Bumped on pull-to-refresh so responses to requests sent before it are ignored.
     */
    private int requestGen = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_details);
        initView();
        getData();
    }

    private void initView() {
        // The spinner shows from the start because onCreate calls getData right after initView.
        binding.swipeRefresh.setRefreshing(true);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                page = 0;
                // Bumping the generation makes any load-more response still in flight be dropped,
                // so an old page cannot be appended after the refreshed one.
                requestGen++;
                getData();
            }
        });
        binding.titleBar.setCenterText("店铺");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        list = new ArrayList<>();
        adapter = new StoreHotAdapter(StoreDetailsActivity.this, list);
        View head = View.inflate(context, R.layout.head_store_details, null);
        headbinding = DataBindingUtil.bind(head);
        // Adding the header makes it list position 0, which the click handler skips.
        binding.listView.addHeaderView(head);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headbinding.imageCycle.getLayoutParams();
        // The banner height is two thirds of the screen width; for example, 1080 px wide gives 720
        // px.
        params.height = (int)(DisplayUtils.getScreenWidth() * 0.6666667F);
        headbinding.imageCycle.setLayoutParams(params);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header. Position 1 opens list item 0.
                if(position >= 1){
                    StartActivity(CommodityDetailsActivity.class,"id",list.get(position-1).getId());

                }
            }
        });
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Triggers on a scroll-state change once the last visible position is within the
                // final nine, counting the header. For example, with 21 rows (the header plus 20
                // products) it loads when the last visible position passes 11.
                if (view.getLastVisiblePosition() > (view.getCount() - 10) && !isScroll) {
                    isScroll = true;
                    page++;
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void getData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id",getIntent().getStringExtra("id"));
        params.put("page","" + page);
        // Captures the generation at send time; the callbacks compare it with requestGen to spot
        // responses overtaken by a refresh.
        final int gen = requestGen;
        HttpPost(ApiUrls.indexBusinessDetail, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String originResponse, int responseCode) {
                if (gen != requestGen) {
                    return;
                }
                isScroll = false;
                binding.swipeRefresh.setRefreshing(false);
                entity = new Gson().fromJson(originResponse, StoreDetailsEntity.class);
                // An empty first page sets isSwipe, so the clear below empties the list; this
                // happens, for example, when a refresh finds that the store has no products.
                if(entity.getResult().getProduct().size() == 0 && page == 0){
                    isSwipe = true;
                }
                // An empty later page means the end has been reached: page steps back so the next
                // scroll asks for the same index again, and the list is left as it is.
                if (entity.getResult().getProduct().size() == 0 && page != 0) {
                    Toast("没有更多数据了");
                    page--;
                }else {
                    if (isSwipe) {
                        isSwipe = false;
                        list.clear();
                    }
                    list.addAll(entity.getResult().getProduct());
                    if(binding.listView.getHeaderViewCount() == 0){

                    }
                    adapter.notifyDataSetChanged();
                    // initHead reads entity, so it runs after entity has been replaced and redraws
                    // the header on every response that reaches this branch.
                    initHead();
                }

            }

            @Override
            public void onError(String message, String originResponse) {
                if (gen != requestGen) {
                    return;
                }
                // Undoes the scroll handler's increment; page 0 stays at 0, so a failed first load
                // or refresh still starts from the beginning.
                if (page > 0) {
                    page--;
                }
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                Toast(message);
            }
        });
    }

    private void initHead() {
        ArrayList<ImageCycleEntity> list1 = new ArrayList<>();
        // One carousel entry is built per banner, in the server's order.
        for(int i = 0;i<entity.getResult().getBanner().size();i++){
            ImageCycleEntity imageentity = new ImageCycleEntity();
            imageentity.setImage(entity.getResult().getBanner().get(i).getImg_url());
            // Banner entries carry only an image URL; their id is left empty.
            imageentity.setId("");
            list1.add(imageentity);
        }

        headbinding.imageCycle.setImageResources(list1, new CommodityImageCycleView.ImageCycleViewListener() {
            @Override
            public void onImageClick(ImageCycleEntity info, int position, View imageView) {

            }

            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                // Passes two sizes derived from the screen width; for example, a 1080 px width
                // gives 720 and 1080.
                LoadImage(imageView,imageURL,DisplayUtils.getScreenWidth()*500/750,DisplayUtils.getScreenWidth());
            }

            @Override
            public void onMove(boolean isMove) {
                // Pull-to-refresh is disabled while the carousel is being dragged, so a downward
                // swipe on a banner does not start a refresh.
                if(isMove){
                    binding.swipeRefresh.setEnabled(false);
                }else {
                    binding.swipeRefresh.setEnabled(true);
                }
            }
        });
        LoadImage(headbinding.ivLogo,entity.getResult().getStore_img());
        headbinding.tvName.setText(entity.getResult().getOther_name());
        headbinding.tvPhone.setText(entity.getResult().getPhone());
        // Picks the badge from the series code; any value other than 12, 24 or 6 hides the badge.
        if(entity.getResult().getSeries().equals("12")){
            headbinding.ivType.setImageResource(R.mipmap.energy_b);
        }else if(entity.getResult().getSeries().equals("24")){
            headbinding.ivType.setImageResource(R.mipmap.energy_a);
        }else if(entity.getResult().getSeries().equals("6")){
            headbinding.ivType.setImageResource(R.mipmap.energy_c);
        }else {
            headbinding.ivType.setVisibility(View.GONE);
        }
    }
}
