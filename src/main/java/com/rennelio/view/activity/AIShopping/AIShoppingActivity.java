/*
 * Shows a pull-to-refresh, page-by-page list of products above a banner carousel, with both
 * fetched through BaseActivity's HttpPost. onResume and the refresh gesture reset page to 0 and
 * set isSwipe, so the next successful list response replaces entities instead of appending to it.
 * Touching the scroll view while it is at the bottom advances page and loads more, and isScroll
 * keeps a second bottom load from starting while one is running. Tapping a row opens its product
 * details; long-pressing any row after the first two asks for confirmation, posts a delete, and
 * then reloads the list from page 0.
 */
package com.rennelio.view.activity.AIShopping;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.listview.AiShoppingAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityAiShoppingBinding;
import com.rennelio.entity.AIShoppingBannerEntity;
import com.rennelio.entity.AIshoppingEntity;
import com.rennelio.entity.ImageCycleEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.activity.CommodityDetailsActivity;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.CommodityImageCycleView;
import com.rennelio.view.dialog.DialogDefault;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AIShoppingActivity extends BaseActivity {

    private ActivityAiShoppingBinding binding;
    private AiShoppingAdapter adapter;
    /**
     * The adapter is built over this same list object, so every change here must be followed by
     * adapter.notifyDataSetChanged() for the rows to update.
     */
    private List<AIshoppingEntity.ResultBean> entities = new ArrayList<>();
    private int visibleItemCount;
    /**
     * Zero-based page number sent as the "page" parameter; it is reset to 0 on every reload that
     * replaces the list.
     */
    private int page = 0;
    /**
     * True while a bottom-triggered load is running. It is also left true after a response with no
     * items, which blocks further bottom loads until the next successful response clears it.
     */
    private boolean isScroll = false;
    /**
     * Tells the next successful list response to clear the old items first; a failed reload
     * therefore keeps the current list on screen.
     */
    private boolean isSwipe = false;
    private boolean isShowFooter = true;
    /**
     * Set when a bottom-triggered load fails, so the next bottom reach repeats the same page
     * number.
     */
    private boolean pageFailed = false;
    private LinearLayout lin_null;
    private LinearLayout footer;
    /**
     * Error overlay, shown only when a list request fails with the exact network-failure message.
     */
    private View netWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_shopping);
        initTitle();
        netWork = findViewById(R.id.network);
        lin_null = (LinearLayout) findViewById(R.id.lin_null);
        init();
        initNetWork();
    }

    /**
     * Runs on the first start right after onCreate and on every later return to this screen, so
     * the list and the banner are refetched from page 0 each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        isSwipe = true;
        page = 0;
        getListData();
        getBannerData();
    }

    /**
     * Replaces the title bar's right-hand control with a text button that opens the settings
     * screen.
     */
    private void initTitle() {
        binding.titleBar.setCenterText("小满AI购物");
        binding.titleBar.removeRight();
        TextView tv_set = new TextView(this);
        tv_set.setText("设置");
        tv_set.setGravity(Gravity.CENTER);
        tv_set.setTextSize(14);
        tv_set.setPadding(0, 0, DisplayUtils.dp2px(12.0F), 0);
        tv_set.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.titleBar.addViewToRight(tv_set);
        tv_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(AIShoppingSettingActivity.class);
            }
        });
    }

    private void init() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter shares entities, which is why the item handlers below can index that list
        // directly.
        adapter = new AiShoppingAdapter(this, entities);
        binding.listView.setAdapter(adapter);

        footer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.foot_listreward, null);

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is used directly as an index into entities, which depends on
                // the list view having no header rows.
                AIshoppingEntity.ResultBean resultBean = entities.get(position);
                Intent intent = new Intent(AIShoppingActivity.this, CommodityDetailsActivity.class);
                intent.putExtra("id", resultBean.getProduct_id());
                startActivity(intent);
            }
        });
        binding.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // the first two entries are keyword products and cannot be deleted
                if (position == 0 || 1 == position) {
                    Toast("该关键词商品不可删除");
                    return true;
                }
                new DialogDefault.Builder(AIShoppingActivity.this).setMessage("确定要删除此商品吗")
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AIshoppingEntity.ResultBean bean = entities.get(position);
                        entities.set(position, bean);
                        // The id is posted for deletion; the list is reloaded from page 0 only
                        // after the server confirms.
                        deleteProduct(entities.get(position).getId());
                        dialog.dismiss();
                    }
                }).create().show();
                return true;
            }
        });

        // Same reset as onResume: the next list response replaces the items, and the banner is
        // fetched again.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isSwipe = true;
                page = 0;
                getListData();
                getBannerData();
            }
        });

        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (binding.scrollView.getScrollY() == 0) ;
                // load the next page once scrolled to the bottom
                if (binding.scrollView.getChildAt(0).getHeight() - binding.scrollView.getHeight() == binding.scrollView.getScrollY()) {
                    // Move events arrive many times while a finger stays at the bottom; this flag
                    // lets only the first one send a request.
                    if (!isScroll) {
                        isScroll = true;
                        // Pages count from 0, so after two bottom loads the request sends page=2.
                        // A page whose load failed is requested again instead of the next one.
                        if (!pageFailed) {
                            page += 1;
                        }
                        getListData();
                    }
                }
                return false;
            }
        });

    }

    /**
     * Posts the delete request. On success only the list is reloaded; the banner is not fetched
     * again.
     */
    private void deleteProduct(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpPost(ApiUrls.rokidDelProduct, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                isSwipe = true;
                page = 0;
                getListData();
            }

            @Override
            public void onError(String message, String originResponse) {
                // An error message containing this phrase gets a dialog with spoken
                // identity-confirmation instructions; any other error is shown as a toast.
                if (message.indexOf("小满小满") != -1) {
                    DialogDefault.Builder builder = new DialogDefault.Builder(context);
                    builder.setMessage("请先对小满若琪说：若琪，打开购物车，我要充话费。进行身份确认！");
                    builder.setCenterButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
                    return;
                }
                Toast(message);
            }
        });
    }

    /**
     * The retry button sends a request with the current page and isSwipe values rather than
     * resetting them.
     */
    private void initNetWork() {
        binding.networkFailInclude.titleBar.setCenterText("加载失败");
        binding.networkFailInclude.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getListData();
            }
        });
    }

    private void getListData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        // Captured at call time so the error callback knows whether this particular request came
        // from a bottom scroll, even if isScroll has changed by the time the callback runs.
        final boolean scrollLoad = isScroll;
        HttpPost(ApiUrls.rokidAppIndex, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                pageFailed = false;
                AIshoppingEntity aIshoppingEntity = new Gson().fromJson(result, AIshoppingEntity.class);
                // The list is cleared only when this response succeeds, so the old items stay
                // visible until new data has arrived.
                if (isSwipe) {
                    isSwipe = false;
                    entities.clear();
                }
                // An empty page stops further bottom loads by leaving isScroll true. The
                // empty-state view is shown only if nothing at all is listed.
                if (aIshoppingEntity.getResult().equals("[]") || aIshoppingEntity.getResult().isEmpty()) {
                    isScroll = true;
                    adapter.notifyDataSetChanged();
                    if (entities.size() == 0) {
                        lin_null.setVisibility(View.VISIBLE);
                    }
                    Toast("没有更多数据了");
                    return;
                }
                entities.addAll(aIshoppingEntity.getResult());
                adapter.notifyDataSetChanged();

                if (entities.size() == 0) {
                    lin_null.setVisibility(View.VISIBLE);
                } else {
                    lin_null.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String message, String originResponse) {
                binding.swipeRefresh.setRefreshing(false);
                isScroll = false;
                // Only a failed bottom load marks its page for retry. For example, a bottom load
                // that sends page 2 and fails leaves page at 2, so the next bottom reach sends
                // page 2 again.
                if (scrollLoad) {
                    pageFailed = true;
                }
                if (message.equals("网络请求失败")) {
                    netWork.setVisibility(View.VISIBLE);
                } else {
                    netWork.setVisibility(View.GONE);
                }
                Toast(message);
            }
        });
    }

    /**
     * Turns each banner record into an ImageCycleEntity and gives the whole list to the carousel.
     * The carousel height is half the screen width, so a 1080 px wide screen gives a 540 px tall
     * banner.
     */
    private void getBannerData() {
        HashMap<String, String> params = new HashMap<String, String>();
        HttpPost(ApiUrls.rokidBannerList, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int responseCode) {
                AIShoppingBannerEntity bannerEntity = new Gson().fromJson(result, AIShoppingBannerEntity.class);
                ArrayList<ImageCycleEntity> list = new ArrayList<ImageCycleEntity>();
                for (int i = 0; i < bannerEntity.getResult().size(); i++) {
                    ImageCycleEntity imageCycleEntity = new ImageCycleEntity();
                    imageCycleEntity.setId(bannerEntity.getResult().get(i).getProduct_id() + "");
                    imageCycleEntity.setImage(bannerEntity.getResult().get(i).getImg_url() + "");
                    imageCycleEntity.setBtype(bannerEntity.getResult().get(i).getBtype() + "");
                    imageCycleEntity.setUrl(bannerEntity.getResult().get(i).getBanner_url() + "");
                    imageCycleEntity.setShareImg(bannerEntity.getResult().get(i).getShare_img());
                    imageCycleEntity.setShareTitle(bannerEntity.getResult().get(i).getShare_title());
                    imageCycleEntity.setShareContent(bannerEntity.getResult().get(i).getShare_content());
                    list.add(imageCycleEntity);
                }
                setHight(binding.imageCycle, (int) (DisplayUtils.getScreenWidth() * 0.5f));
                binding.imageCycle.setImageResources(list, new CommodityImageCycleView.ImageCycleViewListener() {
                    @Override
                    public void displayImage(String imageURL, ImageView imageView) {
                        LoadImage(imageView, imageURL);
                    }

                    @Override
                    public void onImageClick(ImageCycleEntity info, int position, View imageView) {
                        // A btype of "1" opens the product details for the banner's id; any other
                        // value opens the banner URL in a web view, along with its share title,
                        // text and image.
                        if ("1".equals(info.getBtype())) {
                            StartActivity(CommodityDetailsActivity.class, "id", info.getId());
                        } else {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", info.getUrl());
                            intent.putExtra("title", info.getShareTitle());
                            intent.putExtra("content", info.getShareContent());
                            intent.putExtra("img", info.getShareImg());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onMove(boolean isMove) {
                        // Pull-to-refresh is disabled while the carousel is being dragged, so a
                        // horizontal swipe on the banner does not start a refresh.
                        if (isMove)
                            binding.swipeRefresh.setEnabled(false);
                        else
                            binding.swipeRefresh.setEnabled(true);
                    }
                });
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });
    }

    /**
     * Handler for string events that closes this screen only when the message exactly matches this
     * value; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventStatus(String msg) {
        if (msg.equals("finish_AIShoppingActivity")) {
            finish();
        }
    }

    private void setHight(View view, int hight) {
        // The cast requires the view's parent to be a LinearLayout; under any other parent it
        // throws a ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = hight;
        view.setLayoutParams(layoutParams);


    }

}
