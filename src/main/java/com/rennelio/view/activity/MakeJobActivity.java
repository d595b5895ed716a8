/*
 * Lets the user pick an occupation or an industry from a server list and saves the choice at once.
 * The "type" extra chooses the screen: "1" uses a grouped, expandable occupation list and any
 * other value a flat industry list, and the same type is sent to the server. The "kind" extra is
 * the name already chosen, which the response marks and scrolls to. Tapping an entry flags only
 * that entry and sends its id to the matching save call, and on success the screen closes.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.rennelio.R;
import com.rennelio.adapter.listview.JobAdapter;
import com.rennelio.adapter.listview.JobExpandableListAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityMakejobBinding;
import com.rennelio.entity.JobEntity;
import com.rennelio.entity.JobMakeEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MakeJobActivity extends BaseActivity{


    private ActivityMakejobBinding binding;
    /**
     * Both come from the launching intent's extras; type is compared with equals right away, so it
     * must be present.
     */
    private String type,kind;
    /**
     * Flat industry entries, used only when type is not "1".
     */
    private List<JobMakeEntity.ResultBean> list = new ArrayList<>();
    /**
     * Occupation groups, each holding child entries; used only when type is "1".
     */
    private List<JobEntity.ResultBean> listexp = new ArrayList<>();
    private JobAdapter jobadapter;
    private JobExpandableListAdapter expJobAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_makejob);
        type = getIntent().getExtras().getString("type");
        kind = getIntent().getExtras().getString("kind");//已选项的名称
        // Only the adapter for the visible list is created, so the other adapter field stays null.
        if (type.equals("1")){
            binding.listViewJob.setVisibility(View.GONE);//职业
            binding.expListView.setVisibility(View.VISIBLE);
            binding.titleBar.setCenterText("职业");
            expJobAdapter = new JobExpandableListAdapter(this,listexp);
            binding.expListView.setAdapter(expJobAdapter);
        }else {
            binding.listViewJob.setVisibility(View.VISIBLE);//行业
            binding.expListView.setVisibility(View.GONE);
            binding.titleBar.setCenterText("行业");
            jobadapter = new JobAdapter(this,list);
            binding.listViewJob.setAdapter(jobadapter);
        }
        binding.titleBar.removeRight();
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();
        initClick();
    }
    private void initClick(){
       binding.listViewJob.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
               // Every flag is cleared before the tapped row is flagged, so at most one industry
               // is marked at a time.
               for (int j = 0; j < list.size(); j++) {
                   list.get(j).setFlg(false);
               }
               list.get(i).setFlg(true);
               jobadapter.notifyDataSetChanged();
               initSubmitHy(list.get(i).getId());
           }
       });
        binding.expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                // Flags are cleared across all groups, not only the tapped one, so one occupation
                // stays marked over the whole list; returning true reports the click as handled.
                for (int j = 0; j < listexp.size(); j++) {
                    for (int k = 0; k < listexp.get(j).getChild().size(); k++) {
                        listexp.get(j).getChild().get(k).setFlg(false);
                    }
                }
                listexp.get(i).getChild().get(i1).setFlg(true);
                expJobAdapter.notifyDataSetChanged();
                initSubmitZy(listexp.get(i).getChild().get(i1).getId());
                return true;
            }
        });
    }
    private void getData(){
        Map<String,String> params = new HashMap<>();
        params.put("type",type);
        HttpPost(ApiUrls.meVocation,params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String jsonString, int responseCode) {
                // The outer field is named explicitly. Only "2" and "1" are handled, so any other
                // type leaves the flat list empty.
                if (MakeJobActivity.this.type.equals("2")){
                    JobMakeEntity jobMakeEntity = new Gson().fromJson(jsonString, JobMakeEntity.class);
                    list.addAll(jobMakeEntity.getResult());
                    for (int i = 0; i < list.size(); i++) {
                        // Names are compared with kind to find the existing choice; if several
                        // match, each is flagged and the list ends up scrolled to the last one.
                        if (list.get(i).getName().equals(kind)){
                            binding.listViewJob.setSelection(i);
                            list.get(i).setFlg(true);
                        }
                    }
                    jobadapter.notifyDataSetChanged();
                }else if(MakeJobActivity.this.type.equals("1")){
                    JobEntity jobMakeEntity = new Gson().fromJson(jsonString, JobEntity.class);
                    listexp.addAll(jobMakeEntity.getResult());
                    // Every group the adapter reports is expanded, so all occupations are visible
                    // without tapping group headers.
                    int count = expJobAdapter.getGroupCount();
                    for (int i = 0; i <count; i++) {
                        binding.expListView.expandGroup(i);
                    }
                    // The same name matching as for the flat list, run across every child of every
                    // group.
                    for (int j = 0; j < listexp.size(); j++) {
                        for (int k = 0; k < listexp.get(j).getChild().size(); k++) {
                            if (listexp.get(j).getChild().get(k).getName().equals(kind)){
                                binding.expListView.setSelectedChild(j,k,true);
                                listexp.get(j).getChild().get(k).setFlg(true);
                            }
                        }
                    }
                    expJobAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(String errMessage, String originResponse) {
                Toast(errMessage);
            }
        });
    }
    /**
     * Saves the chosen industry id: success shows a toast and closes the screen, while an error
     * only shows the message and keeps the screen open for another try.
     */
    private void initSubmitHy (String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpPost(ApiUrls.meSetHangy, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String jsonString, int responseCode) {
                Toast("设置成功");
                finish();
            }
            @Override
            public void onError(String errMessage, String originResponse) {
                Toast(errMessage);
            }
        });
    }
    /**
     * Same as the industry call, but the id goes to the occupation endpoint.
     */
    private void initSubmitZy (String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        HttpPost(ApiUrls.meSetZhiy, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String jsonString, int responseCode) {
                Toast("设置成功");
                finish();
            }

            @Override
            public void onError(String errMessage, String originResponse) {
                Toast(errMessage);
            }
        });
    }
}
