/*
 * Lists the user's moving-code bindings and lets the user open, unbind or add them, or open a help
 * page. The rows live in list, which is handed to the adapter once. Each reload in getData and
 * each unbind changes that list and then calls notifyDataSetChanged. onResume calls getData, so
 * the list loads on first show and reloads whenever another screen returns here; a swipe also
 * reloads it. Tapping the phone text asks for READ_PHONE_STATE with request code 1, and
 * PermissionGen routes the outcome to one of the annotated methods, both of which open the dialer.
 */
package com.rennelio.view.activity.Moving;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.MovingListAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.MoveListBinding;
import com.rennelio.entity.MovingListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.activity.WebViewActivity;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

public class MovingListActivity extends BaseActivity {

    /**
     * Backing rows for the list view; only getData fills it, and unbind responses shrink it.
     */
    private List<MovingListEntity.ResultBean> list = new ArrayList<>();
    private MovingListAdapter adapter;
    private MoveListBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_move_list);
        // Posts the string "1" to the default EventBus each time this screen is created, before
        // any content loads.
        EventBus.getDefault().post("1");
        binding.titleBar.setCenterText("智慧挪车");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new MovingListAdapter(context, list);
        binding.listView.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        binding.ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(WebViewActivity.class, "url", "http://api.app.example/?c=activity&a=jieshao");
            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the tapped row's id, mobile, car number and main number to the edit
                // screen under the keys id, phone, car and code.
                Intent intent = new Intent(context, MovingEditAcitivty.class);
                intent.putExtra("id", list.get(i).getId());
                intent.putExtra("phone", list.get(i).getUser_mobile());
                intent.putExtra("car", list.get(i).getCar_number());
                intent.putExtra("code", list.get(i).getMain_number());
                startActivity(intent);
            }
        });
        binding.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row object is captured now so the response removes that entry rather than
                // whatever sits at position i after a refresh.
                final MovingListEntity.ResultBean item = list.get(i);
                new DialogDefault.Builder(context).setMessage("确定要解绑此移车码?").setLeftButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setRightButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("code_id", item.getId());
                        HttpPost(ApiUrls.meBindMiss, params, new ApiHelper.ApiCallback() {
                            @Override
                            public void onResponse(String content, String result, int statusCode) {
                                list.remove(item);
                                adapter.notifyDataSetChanged();
                                if (list.size() == 0) {
                                    MovingListActivity.this.finish();
                                }

                            }

                            @Override
                            public void onError(String errors, String originResponse) {
                                Toast(errors);
                            }
                        });
                        // The dialog closes as soon as the request is sent, so the result shows
                        // only as the list change or the error toast.
                        dialog.dismiss();
                    }
                }).create().show();
                // Returning true consumes the long press, so the item click listener does not also
                // open the edit screen.
                return true;
            }
        });
        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The granted or denied result comes back through onRequestPermissionsResult
                // below, keyed by request code 1.
                PermissionGen.with(context)
                        .addRequestCode(1)
                        .permissions(
                                Manifest.permission.READ_PHONE_STATE
                        )
                        .request();
            }
        });
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(MovingCodeAcitivty.class);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the rows after returning from the edit
        // or add screens.
        getData();

    }

    /**
     * Posts an empty parameter map. On response the old rows are dropped before the parsed result
     * is added, so a reload replaces the list rather than appending to it. Both outcomes stop the
     * swipe spinner.
     */
    private void getData() {
        HttpPost(ApiUrls.meGetMovelist, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String result, int statusCode) {
                list.clear();
                MovingListEntity entitiy = new Gson().fromJson(result, MovingListEntity.class);
                list.addAll(entitiy.getResult());
                adapter.notifyDataSetChanged();
                binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(String errors, String originResponse) {
                binding.swipeRefresh.setRefreshing(false);
                Toast(errors);
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which invokes the method annotated with the matching
        // request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 1)
    private void PermissionSuccess_LOCATION() {
        // Dials the number currently shown in tvPhone; ACTION_DIAL only fills in the dialer and
        // does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.tvPhone.getText().toString()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * A denial still opens the dialer, which needs no permission; no message is shown.
     */
    @PermissionFail(requestCode = 1)
    private void PermissionFail_LOCATION() {
        PermissionSuccess_LOCATION();

    }
}
