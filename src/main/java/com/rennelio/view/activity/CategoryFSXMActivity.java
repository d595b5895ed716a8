/*
 * Shows a two-pane category browser under the fixed parent id 1629. The left list holds categories
 * and the right list shows the children of the one picked on the left. onCreate wires the click
 * handlers, then sends two requests: one for the category tree and one for the search hint text.
 * The tree response marks the first left item and fills the right pane with its children. Tapping
 * a left item moves the mark and rebuilds the right pane, and tapping a right item opens
 * ThreeKindsActivity with three ids and a name. The listRight field is shared by all handlers and
 * stays null until the tree response arrives.
 */
package com.rennelio.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.rennelio.R;
import com.rennelio.adapter.listview.AllKindLeftAdapter;
import com.rennelio.adapter.listview.AllKindRightAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityCatagoryFxsmBinding;
import com.rennelio.entity.AllKindTowAndThreeEntityNew;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class CategoryFSXMActivity extends BaseActivity {

    private ActivityCatagoryFxsmBinding binding;

    private AllKindLeftAdapter fsxmKindLeftAdapter;
    private AllKindRightAdapter fsxmKindRightAdapter;
    /**
     * Index of the left item whose children fill the right pane; the right-list click handler
     * reads it to pick the ids.
     */
    private int fpositon=0;

    /**
     * Hint text from the server, passed on to SearchOneActivity under "info"; it is null until the
     * hint response arrives.
     */
    private String SearchShow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(context,R.layout.activity_catagory_fxsm);

        initView();
        getData();
        initSearch();

    }

    /**
     * Holds the whole category response; both list click handlers read it, so they depend on the
     * data request having succeeded.
     */
    private AllKindTowAndThreeEntityNew listRight;
    private void initView() {

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current hint, which is still null if the hint request has not
                // answered.
                StartActivity(SearchOneActivity.class,"info",SearchShow);
            }
        });

        binding.listviewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The left adapter was built on this same list, so clearing every flag and setting
                // one keeps a single item marked, and notifyDataSetChanged redraws it. Example:
                // tapping item 2 clears items 0 to n-1, then sets item 2.
                for (int k=0;k<listRight.getResult().getList().size();k++){
                    listRight.getResult().getList().get(k).setCheck(false);
                }
                listRight.getResult().getList().get(position).setCheck(true);
                fsxmKindLeftAdapter.notifyDataSetChanged();

                fpositon=position;
                // The right pane gets a fresh adapter over the chosen item's children instead of
                // refreshing the old one.
                fsxmKindRightAdapter = new AllKindRightAdapter(context,listRight.getResult().getList().get(fpositon).getChild());
                binding.listviewRight.setAdapter(fsxmKindRightAdapter);

            }
        });

        binding.listviewRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(context, ThreeKindsActivity.class);
                // id1 is the same fixed parent 1629 sent in the data request; id2 and id3 are the
                // selected left and right category ids.
                intent.putExtra("id1","1629");
                intent.putExtra("id2",listRight.getResult().getList().get(fpositon).getId());
                intent.putExtra("id3",listRight.getResult().getList().get(fpositon).getChild().get(position).getId());
                intent.putExtra("name",listRight.getResult().getList().get(fpositon).getChild().get(position).getName());
                context.startActivity(intent);
            }
        });
    }

    private void initSearch() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("show", "2");
        HttpPost(ApiUrls.indexSearchKeyHint, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String rspData, String origJson, int code) {
                // The returned text goes straight into the search box label and is also kept for
                // the search screen.
                binding.tv.setText(rspData);
                SearchShow = rspData;
            }

            @Override
            public void onError(String message, String origJson) {
                Toast(message);
            }
        });

    }

    private void getData() {


        Map<String, String> params = new HashMap<String, String>();
        // The request asks for type "3" entries beneath parent 1629.
        params.put("type", "3");
        params.put("parent_id", "1629");
        HttpPost(ApiUrls.indexCategoryList2, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String rspData, String origJson, int code) {
                listRight = new Gson().fromJson(origJson, AllKindTowAndThreeEntityNew.class);

                fsxmKindLeftAdapter = new AllKindLeftAdapter(context, listRight.getResult().getList());
                // The first item is marked before setAdapter, so the first draw already shows it.
                // With an empty list, get(0) throws IndexOutOfBoundsException, both here and for
                // the right pane below.
                listRight.getResult().getList().get(0).setCheck(true);
                binding.listviewLeft.setAdapter(fsxmKindLeftAdapter);


                fsxmKindRightAdapter = new AllKindRightAdapter(context,listRight.getResult().getList().get(0).getChild());
                binding.listviewRight.setAdapter(fsxmKindRightAdapter);

            }

            @Override
            public void onError(String message, String origJson) {
                Toast(message);
            }
        });

    }

}
