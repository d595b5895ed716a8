/*
 * Shows a seller's reviews, loaded page by page through HTTP POST into a list, along with the
 * average grade on a read-only star bar and the review count on the host activity's second tab.
 * setId must run before onActivityCreated, because getData sends product_Id as the "id" field. The
 * scroll listener and both response callbacks share page, isScroll and isSwipe. isScroll stops
 * load-more requests from overlapping, page counts pages from zero, and isSwipe marks that the
 * next successful response replaces the list instead of appending to it.
 */
package com.rennelio.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.BusinessCommentAdapter;
import com.rennelio.databinding.FragmentBusinessCommentBinding;
import com.rennelio.entity.BusinessComListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.BusinessDetailsActivity;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentBusinessComment extends BaseFragment {
    /**
     * Set to this in onActivityCreated, so it points at the latest instance that reached that step
     * and other code can reach it statically.
     */
    public static FragmentBusinessComment fragmentBusinessComment;
    public FragmentBusinessCommentBinding binding;
    /**
     * Zero-based page index sent with each request. It goes up before a load-more and back down
     * when that load comes back empty or fails.
     */
    public int page=0;
    /**
     * True while a load-more request is in flight. It stays true after an empty later page, so
     * scrolling no longer sends requests.
     */
    public boolean isScroll=false;
    /**
     * When true, the next successful non-empty-tail response removes the footer and clears the
     * list before adding rows.
     */
    public boolean isSwipe=false;
    private List<BusinessComListEntity.ResultBean.ListBean> list=new ArrayList<>();
    private String product_Id;
    private BusinessCommentAdapter adapter;
    private View viewNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_business_comment,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        fragmentBusinessComment=this;

            initView();
            getData();

    }

    private void initView() {
        // Inflated once so that the same instance can be added as the "no more" footer and later
        // removed by removeFooterView.
        viewNo= View.inflate(context, R.layout.view_nomore,null);
        adapter=new BusinessCommentAdapter(context,list);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Runs whenever the scroll state changes while the last row is visible. For
                // example, with 20 rows, a last visible position of 19 satisfies 19 >= 19.
                if (view.getLastVisiblePosition()>=view.getCount()-1) {
                    if (!isScroll){
                        isScroll=true;
                        page++;
                        getData();
                    }
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // consume touches so the rating bar stays read-only
        binding.starBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @SuppressWarnings("WrongConstant")
    public void getData(){
        Map<String,String>map=new HashMap<>();
        // The page is sent as a decimal string, for example "0" for the first page.
        map.put("page",""+page);
        map.put("id",product_Id);
        HttpPost(ApiUrls.businessAreaSellerEvaluate, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int code) {
                isScroll=false;
                BusinessComListEntity entity=new Gson().fromJson(originResponse, BusinessComListEntity.class);
                // The grade and the tab count are refreshed only from the first page's response.
                if (page==0){
                    // A grade of 0 leaves the label and star bar unchanged.
                    if (entity.getResult().getGrades()!=0){
                        String pf=""+entity.getResult().getGrades();
                        // Cuts the printed double to three characters without rounding, so 4.666
                        // becomes "4.6" and "4.0" stays as it is. Float.parseFloat then reads the
                        // same text back for the star bar.
                        if (pf.length() > 3){
                            pf=pf.substring(0,3);
                        }
                        binding.tvPf.setText(pf);
                        binding.starBar.setStarMark(Float.parseFloat(pf));
                    }

                    // BusinessDetailsActivity.businessDetailsActivity is null once that screen is
                    // destroyed. Tab index 1 holds the comment count.
                    if (BusinessDetailsActivity.businessDetailsActivity != null) {
                        BusinessDetailsActivity.businessDetailsActivity.binding.tabLayout.
                                getTabAt(1).setText("评价("+entity.getResult().getNum()+")");
                    }
                }

                // An empty later page adds the footer and steps page back to the last page that
                // had rows. It also leaves isScroll true, so further scrolling sends nothing.
                if (entity.getResult().getList().size()==0&&page!=0){
                    binding.listView.addFooterView(viewNo);
                    Toast("没有更多评价了");
                    isScroll=true;
                    page--;
                }else {
                    if (isSwipe){
                        binding.listView.removeFooterView(viewNo);
                        isSwipe=false;
                        list.clear();
                    }
                    // Appends to the shared list, so rows build up across pages until isSwipe
                    // triggers a clear.
                    list.addAll(entity.getResult().getList());
                    adapter.notifyDataSetChanged();

                    // An empty first page, with the literal result "[]", sets isSwipe so that the
                    // next successful response replaces the list.
                    if (result.equals("[]")&&page == 0){
                        isSwipe=true;
                    }
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                // A failed load-more steps page back for a retry. After a failed first page, the
                // next successful response replaces the list.
                isScroll=false;
                if (page>0){
                    page--;
                }else {
                    isSwipe=true;
                }
            }
        });
    }

    public void setId(String id) {
        this.product_Id=id;
    }
}
