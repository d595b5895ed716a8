/*
 * Lists live rooms and opens the matching screen for each. onResume and pull-to-refresh both call
 * initData. initData shows a loading dialog, disables the list and posts an empty parameter map.
 * On reply it swaps in the new rows; on success or error it stops the spinner, re-enables the list
 * and hides the dialog. A tap chooses the target screen from the row's status string.
 */
package com.rennelio.view.activity.Live;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.LiveListAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.LiveListBinding;
import com.rennelio.entity.LiveListEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogLoading;
import com.google.gson.Gson;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveListActivity extends BaseActivity {

    private LiveListBinding binding;
    private List<LiveListEntity.ResultBean> list = new ArrayList<>();
    private LiveListAdapter adapter;
    /**
     * Created in initView during onCreate, before onResume first calls initData, which shows and
     * dismisses it.
     */
    private DialogLoading.Builder builder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_live_list);
        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first open and again each time the screen returns, so the list is refetched
        // after leaving a room.
        initData();
    }

    private void initView() {
        builder = new DialogLoading.Builder(context).create();
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the backing list at once, and initData refills it when the reply
                // arrives.
                list.clear();
                initData();
            }
        });
        binding.titleBar.setCenterText("直播");
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new LiveListAdapter(context, list);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Status "2" opens LiveOnllieActivity with the play URL and group_num. "0" opens
                // LivePlayActivity with the file list. "1" opens LiveAppointmentActivity. Any
                // other status does nothing.
                if (list.get(position).getStatus().equals("2")) {
                    Intent detailsIntent = new Intent(context, LiveOnllieActivity.class);
                    detailsIntent.putExtra("zb_id", list.get(position).getZb_user_id());
                    detailsIntent.putExtra("room_id", list.get(position).getRoom_id());
                    detailsIntent.putExtra("url", list.get(position).getAnd_play_url());
                    detailsIntent.putExtra("bg", list.get(position).getRoom_url());
                    detailsIntent.putExtra("addNum",list.get(position).getAdd_count());
                    DecimalFormat format = new DecimalFormat("#0.00");
                    format.setRoundingMode(RoundingMode.DOWN);
                    Integer.parseInt(list.get(position).getGroup_num());
                    // num is passed on as the original string, not as a parsed number.
                    detailsIntent.putExtra("num", list.get(position).getGroup_num());
                    startActivity(detailsIntent);
                } else if (list.get(position).getStatus().equals("0")) {
                    Intent detailsIntent = new Intent(context, LivePlayActivity.class);
                    detailsIntent.putExtra("zb_id", list.get(position).getZb_user_id());
                    detailsIntent.putExtra("room_id", list.get(position).getRoom_id());
                    // For this status the url extra carries file_list rather than a play URL.
                    detailsIntent.putExtra("url", list.get(position).getFile_list());
                    detailsIntent.putExtra("bg", list.get(position).getRoom_url());
                    detailsIntent.putExtra("addNum",list.get(position).getAdd_count());
                    startActivity(detailsIntent);

                } else if (list.get(position).getStatus().equals("1")) {
                    // Only zb_id, room_id and bg are read by LiveAppointmentActivity, so no url is
                    // sent for this status.
                    Intent detailsIntent = new Intent(context, LiveAppointmentActivity.class);
                    detailsIntent.putExtra("zb_id", list.get(position).getZb_user_id());
                    detailsIntent.putExtra("room_id", list.get(position).getRoom_id());

                    detailsIntent.putExtra("bg", list.get(position).getRoom_url());
                    detailsIntent.putExtra("addNum",list.get(position).getAdd_count());
                    startActivity(detailsIntent);

                }
            }
        });
    }

    private void initData() {
        builder.show();
        // Taps are blocked while a load is running, so no position is read while the list is being
        // refilled.
        binding.listView.setEnabled(false);
        Map<String, String> parm = new HashMap<>();
        HttpPost(ApiUrls.linePlayList, parm, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String json, int responseCode) {
                // Cleared again on reply so that overlapping loads, from onResume and refresh,
                // replace the rows instead of stacking duplicates.
                list.clear();
                LiveListEntity entity = new Gson().fromJson(json, LiveListEntity.class);
                list.addAll(entity.getResult());
                adapter.notifyDataSetChanged();
                binding.swipeRefresh.setRefreshing(false);
                binding.listView.setEnabled(true);
                builder.dismiss();
            }

            @Override
            public void onError(String err, String originResponse) {
                // On error the current rows stay as they are, which is an empty list if a refresh
                // has just cleared it. The controls are restored just as on success.
                binding.swipeRefresh.setRefreshing(false);
                binding.listView.setEnabled(true);
                builder.dismiss();
                Toast(err);
            }
        });
    }


}
