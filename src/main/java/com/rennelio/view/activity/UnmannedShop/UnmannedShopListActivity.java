/*
 * Builds a cart by scanning products. When the cart starts empty, initData opens CaptureActivity
 * after a one-second wait, passing the shelf id and type extras. Scanned products arrive as
 * ProductEntity events in onGetProduct. A repeat scan adds one to that row's count and moves the
 * row to the top; a new product is added as a row with count one. Submitting posts the ids and
 * counts to the confirm endpoint and opens UnmannedShopSureActivity with the response. A String
 * event "1" finishes this screen.
 */
package com.rennelio.view.activity.UnmannedShop;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.listview.UnmannedShopListAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.UnmannedListBinding;
import com.rennelio.entity.ProductEntity;
import com.rennelio.entity.UnmannedShopListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.CaptureActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.rennelio.view.dialog.DialogLoading;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnmannedShopListActivity extends BaseActivity {

    private UnmannedListBinding binding;
    private List<UnmannedShopListEntity> listEntities = new ArrayList<>();
    private UnmannedShopListAdapter adapter;
    private View view;
    private TextView textView;
    private DialogLoading.Builder builder;
    /**
     * Comma-joined ids and counts from the last submit. They are reused as intent extras in the
     * success callback, so they must not be reset before the response arrives.
     */
    private String ids="",nums="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context,R.layout.activity_unmanned_list);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The footer hint is updated only here. Returning from the scanner resumes this activity,
        // so the hint tracks whether anything was added.
        if (listEntities.size()==0) textView.setText("请扫描商品码添加商品");
        else textView.setText("我们是有底线的");
    }

    private void initView() {
        builder = new DialogLoading.Builder(context);
        builder.create();
        // The footer is inflated once and kept in fields, so onResume can change its text.
        view = View.inflate(context,R.layout.view_nomore,null);
        textView = (TextView) view.findViewById(R.id.footer_hint_text);
        binding.titleBar.setCenterText("星禾无人小店");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Back();
            }
        });
        binding.scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same extras as the automatic launch in initData, so a manual scan behaves
                // the same way.
                Intent intent = new Intent(context,CaptureActivity.class);
                intent.putExtra("type","3");
                intent.putExtra("type2","2");
                intent.putExtra("id",getIntent().getStringExtra("id"));

                startActivity(intent);
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.submitButton.setEnabled(false);
                sureOrder();
            }
        });
        adapter = new UnmannedShopListAdapter(context,listEntities);
        binding.listView.setAdapter(adapter);
        binding.listView.addFooterView(view);
    }

    private void initData() {
        adapter.notifyDataSetChanged();
        // The scanner opens by itself only while the cart is empty, which on first creation it
        // always is.
        if (listEntities.size()==0) {
            builder.show();
            // The one-second wait runs on a separate thread so the main thread is not blocked
            // while the screen appears.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                        Intent intent = new Intent(context,CaptureActivity.class);
                        intent.putExtra("type","3");
                        intent.putExtra("type2","2");
                        intent.putExtra("id",getIntent().getStringExtra("id"));
                        startActivity(intent);
                        builder.dismiss();
                    } catch (Exception e) {
                    }

                }
            }).start();
        }
    }

    /**
     * Runs on the main thread because it changes the list behind the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetProduct(ProductEntity entity){
        int i = 0;
        for (UnmannedShopListEntity listEntity:listEntities) {
            // Rows are matched by product id. A match is found at most once, because of the break
            // below.
            if (entity.getResult().getId().equals(listEntity.getId())) {
                // The count is stored as a string, so it is parsed, incremented and turned back
                // into text. For example, "2" becomes "3".
                listEntity.setNum(Integer.parseInt(listEntity.getNum()) + 1 + "");
                adapter.notifyDataSetChanged();
                // Moves the row to the front, so scanning B in [A,B] gives [B,A]. The loop breaks
                // right after this, so it does not keep iterating the list it has just changed.
                listEntities.remove(listEntity);
                listEntities.add(0, listEntity);
                i=1;
                break;
            }
        }

        // i stays 0 when no row matched, which means this product is new to the cart.
        if (i==0) {
            UnmannedShopListEntity unmannedShopListEntity = new UnmannedShopListEntity();
            unmannedShopListEntity.setNum("1");
            unmannedShopListEntity.setStock(entity.getResult().getSys_store());
            unmannedShopListEntity.setSeries(entity.getResult().getSeries());
            unmannedShopListEntity.setPrice(entity.getResult().getDiscount_price());
            unmannedShopListEntity.setTitle(entity.getResult().getTitle());
            unmannedShopListEntity.setId(entity.getResult().getId());
            unmannedShopListEntity.setUrl(entity.getResult().getThumb_url());
            // The new item is inserted at the top. The older rows keep their order: [A,B] plus C
            // becomes [C,A,B].
            listEntities.add(0, unmannedShopListEntity);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetFinish(String entity){
        // The string "1" is what UnmannedShopSureActivity posts after a submit response. Any other
        // string is ignored.
        if (entity.equals("1")){
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Back();
    }

    private void Back() {
        // Confirms before leaving. Only the left button finishes, which drops the in-memory cart.
        DialogDefault.Builder builder = new DialogDefault.Builder(context);
        builder.setTitle("提示")
                .setMessage("确定退出星禾小店？已添加的商品将会被删除。");
        builder.setRightButton("继续添加", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setLeftButton("退出小店", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).create().show();
    }

    private void sureOrder() {
        if (listEntities.size()==0){
            Toast("请扫码添加商品");
            binding.submitButton.setEnabled(true);
        }else {
            ids="";
            nums="";
            Map<String,String > maps = new HashMap<>();
            // Ids and counts are joined in list order, which is newest-scanned first. For example,
            // rows (12, "1") and (5, "2") give id "12,5" and num "1,2".
            for(UnmannedShopListEntity bean:listEntities){
                ids=ids+bean.getId()+",";
                nums = nums+bean.getNum() +",";
            }
            // Strips the trailing comma. The list is non-empty here.
            ids=ids.substring(0,ids.length()-1);
            nums=nums.substring(0,nums.length()-1);
            maps.put("id",ids);
            maps.put("num",nums);
            HttpPost(ApiUrls.storeNewConfirmOrder, maps, new ApiHelper.ApiCallback() {
                @Override
                public void onResponse(String result, String originResponse, int statusCode) {
                    binding.submitButton.setEnabled(true);
                    Intent intent = new Intent(context, UnmannedShopSureActivity.class);
                    // The raw response is parsed by the next screen. ids and nums are passed along
                    // because that screen resubmits them to the submit endpoint.
                    intent.putExtra("info", originResponse);
                    intent.putExtra("ids", ids);
                    intent.putExtra("nums", nums);
                    startActivity(intent);
                }

                @Override
                public void onError(String error, String originResponse) {
                    binding.submitButton.setEnabled(true);
                    Toast(error);
                }
            });
        }
    }


}
