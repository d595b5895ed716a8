/*
 * Drives a two-pane category browser: a left list of first-level categories and a right list of
 * second- and third-level ones under a clickable banner header. onActivityCreated wires the title
 * bar, search, refresh and retry controls, then requests the left list; each successful left load
 * marks entry 0 as checked and requests that entry's right list, and tapping a left entry requests
 * its right list and scrolls the left list. The search hint is fetched separately and reused when
 * the search screen opens. The camera scan is gated by login and a PermissionGen request with code
 * 3.
 */
package com.rennelio.view.fragment;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.adapter.listview.KindLeftAdapter;
import com.rennelio.adapter.listview.KindRightAdapter;
import com.rennelio.databinding.ActivityAllkindsBinding;
import com.rennelio.entity.AllKindTowAndThreeEntityNew;
import com.rennelio.entity.AllKindsLeftEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.tool.util.UserSession;
import com.rennelio.view.activity.CaptureActivity;
import com.rennelio.view.activity.HomeMainAcitivty;
import com.rennelio.view.activity.MessageCenterActivity;
import com.rennelio.view.activity.SearchOneActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseFragment;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 分类主页
 */
public class FragmenCategory extends BaseFragment {
    private ActivityAllkindsBinding binding;
    private String KindID = "";
    private KindLeftAdapter adapterLeft;
    private KindRightAdapter adapterRight;
    private View vHead;
    private View netWork;
    private ImageView imgHead;
    /**
     * Set on pull-to-refresh and cleared in the left-list response; it changes nothing else in the
     * shown code.
     */
    private boolean isSwipe = false;
    /**
     * Position of the previously tapped left entry; comparing it with the new position tells
     * whether the user moved up or down, which sets the scroll direction.
     */
    private int check = 0;//用来做左侧滑动Listview优化的
    /**
     * Lets the host turn off the status-bar spacer through setStatusFalse(); it must be set before
     * onActivityCreated, where it is read.
     */
    private boolean isStatus = true;
    private String SearchShow;
    /**
     * Static handle to the latest instance so other screens can call methods such as setMagTag on
     * it.
     */
    public static FragmenCategory category;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_allkinds, container, false);
        // The header is added before any adapter is set, so the right ListView wraps each adapter
        // it gets in a header-aware adapter whose count includes this row.
        vHead = View.inflate(getActivity(), R.layout.imageview_listview_top, null);//获取HeadView布局
        imgHead = (ImageView) vHead.findViewById(R.id.img_kind);//找到headviewid
        binding.listviewRight.addHeaderView(vHead);//listview加载头部
        category=this;
        return binding.getRoot();
    }
   /**
    * Swaps the message icon between the unread and normal images; true selects the unread one.
    */
   public  void setMagTag(boolean isMtag){
        if (isMtag){
           binding.imgMassg.setImageResource(R.mipmap.sort_message_news);
       }else {
           binding.imgMassg.setImageResource(R.mipmap.sort_message);
       }
   }
    private AllKindsLeftEntity listLeft;
    private AllKindTowAndThreeEntityNew listRight;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Found through the activity's view tree rather than the binding; it must be assigned
        // before intGetDataLeft(), whose callbacks toggle its visibility.
        netWork = (View) getActivity().findViewById(R.id.network);
        initTitleBar();//头部相关初始化
        intGetDataLeft();//左侧加载
        initView();//其他初始化
        initNetWork();
        initSearch();
    }
   //搜索关键词
   private void initSearch(){
        // The "show" value of "2" goes to the search-hint endpoint; the returned text fills the
        // search bar and is kept in SearchShow for the search screen.
        HashMap<String,String> map=new HashMap<>();
        map.put("show","2");
        HttpPost(ApiUrls.indexSearchKeyHint,map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String originResponse, int responseCode) {
                binding.tvText.setText(content);
                SearchShow=content;
            }
            @Override
            public void onError(String msg, String originResponse) {
                Toast(msg);
            }
        });
   }
   //权限请求结果交给PermissionGen处理
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }
    /**
     * Request code 3 ties this to the camera request made from the scan button; on success the
     * scanner opens.
     */
    @PermissionSuccess(requestCode = 3)
    private  void PermissionSuccess_CAMERA(){
        StartActivity(CaptureActivity.class);
    }
    /**
     * A denial does nothing, so the user stays on this screen with no message.
     */
    @PermissionFail(requestCode = 3)
    private  void  PermissionFail_CAMERA(){
    }
    private void initNetWork() {
        binding.networkFail.titleBar.setCenterText("加载失败");//设置标题
        // Retry repeats only the left-list request; the right list follows from that response.
        binding.networkFail.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intGetDataLeft();
            }
        });
    }

    //标题相关
    private void initTitleBar() {
        binding.scanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a logged-in user gets the permission request; checkLogin is passed true.
                if (UserSession.checkLogin(context,true)){
                    PermissionGen.with(FragmenCategory.this)
                            .addRequestCode(3)
                            .permissions(Manifest.permission.CAMERA)
                            .request();
                }
            }
        });
        binding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the latest hint, which is null if the hint request has not answered yet.
                StartActivity(SearchOneActivity.class, "info", SearchShow);
            }
        });
        binding.lyMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.checkLogin(context,true)){
                    StartActivity(MessageCenterActivity.class);
                }
            }
        });
        imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any failure reading the banner URL, e.g. before the right list has loaded and
                // listRight is still null, opens the web page with an empty URL instead.
                try {
                    StartActivity(WebViewActivity.class, "url", listRight.getResult().getBanner().getBanner_url());
                } catch (Exception e) {
                    StartActivity(WebViewActivity.class, "url", "");
                }

            }
        });
    }


    private void initView() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads both the categories and the search hint; the spinner is stopped
                // in the left-list callbacks.
                isSwipe = true;
                intGetDataLeft();//左侧刷新
                initSearch();
            }
        });
        // The spacer takes the status-bar height only when both the host activity's flag and this
        // fragment's own flag are true.
        if (HomeMainAcitivty.getInstance().isStatus && isStatus) {
            LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) binding.viewTop.getLayoutParams();
            para.height = DisplayUtils.getStatusBarHeight();//状态栏高度
            binding.viewTop.setLayoutParams(para);
        }


        binding.listviewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Analytics is best-effort: a failure building the event is swallowed so it cannot
                // stop the category switch below.
                try {
                    Map<String, String> map_data = new HashMap<>();
                    map_data.put("name", listLeft.getResult().getList().get(position).getName());
                    map_data.put("kind", "一级分类");
                    MobclickAgent.onEvent(context, "ProductList_Category", map_data);
                } catch (Exception e) {
                }
                // Clears every checked flag before setting the tapped one, so exactly one left
                // entry is highlighted.
                for (int i = 0; i < listLeft.getResult().getList().size(); i++) {
                    listLeft.getResult().getList().get(i).setCheck(false);
                }
                listLeft.getResult().getList().get(position).setCheck(true);
                adapterLeft.notifyDataSetChanged();
                final String id2 = listLeft.getResult().getList().get(position).getId();
                initGetDataRight(id2);
                // Scrolls half a screen past the tapped entry in the direction of travel. With 10
                // visible rows, moving from 8 to 3 gives num -5, and 3-5 = -2 is below zero, so it
                // scrolls to 0; moving from 3 to 8 targets 13, clamped to getCount() if that is
                // smaller.
                int num = 0;
                if (check > position) {
                    num = -binding.listviewLeft.getChildCount() / 2;
                } else {
                    num = binding.listviewLeft.getChildCount() / 2;
                }
                if (position + num < 0) {
                    binding.listviewLeft.smoothScrollToPosition(0);
                } else if (position + num > binding.listviewLeft.getCount()) {
                    binding.listviewLeft.smoothScrollToPosition(binding.listviewLeft.getCount());
                } else {
                    binding.listviewLeft.smoothScrollToPosition(position + num);
                }
                // Stored after scrolling so the next tap compares against this position.
                check = position;
            }
        });

    }

    /**
     * Returns this so it can be chained onto the instance before it is attached.
     */
    public FragmenCategory setStatusFalse() {
        isStatus = false;
        return this;
    }
    /**
     * Gives a ListView inside a scrolling parent its full height by measuring every row of the
     * adapter currently attached to listView, not the adapter argument; it returns early when none
     * is attached.
     */
    public  void setListViewHeightBasedOnChildren(Adapter adapter,ListView listView) {
        // 获取ListView对应的Adapter
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // A fresh view per row with no recycling; measure(0, 0) asks for the unconstrained
            // natural size.
            View listItem = listAdapter.getView(i, null, listView);
            // 计算子项View 的宽高
            listItem.measure(0, 0);
            // 计算所有子项的高度和
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // listAdapter.getCount()返回数据项的数目
        params.height = totalHeight + 10 + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
    /**
     * 请求一级分类
     */
    private void intGetDataLeft() {
        HashMap<String, String> map=new HashMap<>();
        HttpPost(ApiUrls.indexCategoryList2,map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String originResponse, int responseCode) {
                // Any successful response hides the failure view that the retry path may have
                // shown.
                netWork.setVisibility(View.GONE);
                if (isSwipe) {
                    isSwipe = false;
                }
                binding.swipeRefresh.setRefreshing(false);
                Gson gson = new Gson();
                listLeft = gson.fromJson(originResponse, AllKindsLeftEntity.class);
                // Expects at least one first-level category; entry 0 is pre-checked and its id
                // drives the first right-list request.
                listLeft.getResult().getList().get(0).setCheck(true);
                // A new adapter is built on each load, so a refresh replaces the whole left list
                // and resets the selection to entry 0.
                adapterLeft = new KindLeftAdapter(getActivity(), listLeft.getResult().getList());
                binding.listviewLeft.setAdapter(adapterLeft);
                adapterLeft.notifyDataSetChanged();
                // Chains the dependent request, so the right pane always matches the pre-checked
                // left entry after a load.
                initGetDataRight(listLeft.getResult().getList().get(0).getId());
            }

            @Override
            public void onError(String msg, String originResponse) {
                binding.swipeRefresh.setRefreshing(false);
                Toast(msg);
                // Only this exact message shows the full-screen retry view, with its back button
                // removed; any other error hides it and leaves just the toast.
                if (msg.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                    binding.networkFail.titleBar.removeLeft();//删除左侧按钮
                } else {
                    netWork.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 请求二级三级分类
     */
    private void initGetDataRight(final String id) {
        HashMap<String, String> map=new HashMap<>();
        // The same endpoint as the left list; "type" 3 together with the tapped entry's parent_id
        // asks for the second- and third-level data.
        map.put("type","3");
        map.put("parent_id",id);
        HttpPost(ApiUrls.indexCategoryList2,map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String originResponse, int responseCode) {
                Gson gson = new Gson();
                listRight = gson.fromJson(originResponse, AllKindTowAndThreeEntityNew.class);
                // The parent id goes to the adapter with the data, so the rows know which
                // first-level category they belong to.
                adapterRight = new KindRightAdapter(getActivity(), listRight.getResult().getList(),id);
                binding.listviewRight.setAdapter(adapterRight);
                adapterRight.notifyDataSetChanged();
                // A missing banner or image URL falls back to the bundled header image instead of
                // leaving the previous one.
                try {
                    LoadImage(imgHead, listRight.getResult().getBanner().getImg_url());
                } catch (Exception e) {
                    imgHead.setImageResource(R.mipmap.sort_bjtop);
                }


                // Runs after the new adapter is set, so the height matches the new rows plus the
                // header row the ListView adds.
                setListViewHeightBasedOnChildren(adapterRight,binding.listviewRight);
            }

            @Override
            public void onError(String msg, String originResponse) {
                Toast(msg);
            }
        });
    }



}
