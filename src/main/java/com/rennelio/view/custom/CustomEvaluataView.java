/*
 * Form block for reviewing one ordered product. setInfo inflates the layout, fills in the
 * product's title, specification, price, image and "#n" index, and fetches the categories under
 * the product's category id. Once that response arrives the three rating buttons become live: each
 * picks entry 0, 1 or 2 of the response, restyles the buttons through setStatus and loads that
 * entry's subcategories into the grid with setGridLevel. A grid pick loads tags through
 * setTagLevel, and tag clicks toggle them in and out of the ids and names strings that the getters
 * return. setInfo must run first, since binding, builder and listBean are only set there.
 */
package com.rennelio.view.custom;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.rennelio.R;
import com.rennelio.adapter.listview.EvaluationAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.CustomEvaluateBinding;
import com.rennelio.entity.SYJOrderDetailEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.ToastUtils;
import com.rennelio.view.custom.tagGroup.Tag;
import com.rennelio.view.custom.tagGroup.TagListView;
import com.rennelio.view.custom.tagGroup.TagView;
import com.rennelio.view.dialog.DialogLoading;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class CustomEvaluataView extends LinearLayout{
    private int position;
    private Context context;
    /**
     * Underscore-joined ids of the checked tags, in the order they were checked, such as "3_7";
     * names holds their titles the same way. Both are emptied whenever the rating or grid choice
     * changes.
     */
    private String ids = "";
    private String names = "";
    private CustomEvaluateBinding binding;
    private SYJOrderDetailEntity.ResultBean.ListBean listBean;
    private DialogLoading.Builder builder;
    /**
     * Empty until a rating button is used, then "0", "1" or "2".
     */
    private String status = "";
    public CustomEvaluataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public CustomEvaluataView(Context context) {
        this(context,null);
        this.context = context;
    }

    public CustomEvaluataView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
        this.context = context;
    }

    public void setInfo(SYJOrderDetailEntity.ResultBean.ListBean listBean, int i){
        // Each call creates a new loading dialog and adds another inflated layout as a child, so
        // it is meant to run once per view.
        builder = new DialogLoading.Builder(context).create();
        final View view = View.inflate(context, R.layout.view_custom_evaluata,null);
        addView(view);
        binding = DataBindingUtil.bind(view);
        this.listBean = listBean;
        // Zero-based; it is shown to the user one higher, so index 0 appears as "#1".
        position = i;
        binding.tvTitle.setText(listBean.getTitle());
        binding.tvGg.setText(listBean.getSpecification());
        binding.tvPrice.setText(listBean.getPrice(),20);
        binding.tvPrice.setTextColor(Color.parseColor("#333333"));
        binding.tvPosition.setText("#"+(i+1));
        Glide.with(context).load(listBean.getThumb_url()).into(binding.ivTitle);

        Map<String,String> map = new HashMap<>();
        map.put("id",listBean.getSyj_category_id());
        // The three rating buttons get listeners only inside this response, so tapping them before
        // it arrives, or after an error, does nothing.
        ApiHelper.post(ApiUrls.syjProductCategory, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(final String json, String jsonObject, int responseCode) {

                binding.lin1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setStatus(0);
                        try {
                            // The saved response is parsed again on every tap. Button 1 uses entry
                            // 0, button 2 entry 1 and button 3 entry 2; a response with fewer
                            // entries throws JSONException, which is shown as a toast.
                            JSONArray jsonArray = new JSONArray(json);
                            setGridLevel(jsonArray.getJSONObject(0).getString("syj_category_id"));
                        }catch (Exception e){
                            ToastUtils.showToast(e.getMessage());
                        }
                    }
                });
                binding.lin2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setStatus(1);
                        try {
                            JSONArray jsonArray = new JSONArray(json);
                            setGridLevel(jsonArray.getJSONObject(1).getString("syj_category_id"));
                        }catch (Exception e){
                            ToastUtils.showToast(e.getMessage());
                        }
                    }
                });
                binding.lin3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setStatus(2);
                        try {
                            JSONArray jsonArray = new JSONArray(json);
                            setGridLevel(jsonArray.getJSONObject(2).getString("syj_category_id"));
                        }catch (Exception e){
                            ToastUtils.showToast(e.getMessage());
                        }
                    }
                });
            }
            @Override
            public void onError(String msg, String originResponse) {
                ToastUtils.showToast(msg);
            }
        });
    }

    private void setTagLevel(String level){
        // Clears the checked ids, names and shown tags before the request, so choices from the
        // previous grid item never mix with the new tag set.
        builder.show();
        ids = "";
        names = "";
        binding.tagList.clearAllTag();
        binding.tagList.initStyle(R.layout.view_tag,R.drawable.bg_guige_normal);
        Map<String,String> map = new HashMap<>();
        map.put("id",level);
        ApiHelper.post(ApiUrls.syjProductCategory, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String json, String jsonObject, int responseCode) {
                builder.dismiss();
                try {
                    JSONArray jsonArray = new JSONArray(json);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Tag tag = new Tag();
                        // The id must parse as an int. A non-numeric id throws, the rest of the
                        // array is skipped, the tags added so far stay, and the error is only
                        // logged.
                        tag.setId(Integer.parseInt(jsonArray.getJSONObject(i).getString("syj_category_id")));
                        tag.setTitle(jsonArray.getJSONObject(i).getString("name"));
                        binding.tagList.addTag(tag);
                    }
                    // Set again on every response; each tag click toggles that tag through
                    // setCheck.
                    binding.tagList.setOnTagClickListener(new TagListView.OnTagClickListener() {
                        @Override
                        public void onTagClick(TagView tv, Tag tag) {
                            setCheck(tv,tag);
                        }
                    });
                }catch (Exception e){
                    Log.e("eee",e.getMessage());
                }
            }

            @Override
            public void onError(String msg, String originResponse) {
                builder.dismiss();
                ToastUtils.showToast(msg);
            }
        });

    }

    private void setGridLevel(String level){
        builder.show();
        Map<String,String> map = new HashMap<>();
        map.put("id",level);
        ApiHelper.post(ApiUrls.syjProductCategory, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String json, String jsonObject, int responseCode) {
                builder.dismiss();
                try {
                    // Each response builds a fresh item list and a new adapter, replacing the
                    // previous grid contents and selection.
                    JSONArray jsonArray = new JSONArray(json);
                    final List<EvaluationAdapter.EvaluationItem> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        EvaluationAdapter.EvaluationItem item = new EvaluationAdapter.EvaluationItem();
                        item.setKey(jsonArray.getJSONObject(i).getString("syj_category_id"));
                        item.setText(jsonArray.getJSONObject(i).getString("name"));
                        list.add(item);
                    }
                    final EvaluationAdapter adapter = new EvaluationAdapter(context,list);
                    binding.gridView.setAdapter(adapter);
                    binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Single choice: every item is cleared, then only the tapped one is
                            // marked, and the grid is redrawn before its tags load.
                            for (int j = 0;j<list.size();j++){
                                list.get(j).setSelected(false);
                            }
                            list.get(i).setSelected(true);
                            adapter.notifyDataSetChanged();

                            // The tapped item's key is the category id sent in the tag request.
                            setTagLevel(list.get(i).getKey());
                        }
                    });
                }catch (Exception e){
                    Log.e("eee",e.getMessage());
                }
            }

            @Override
            public void onError(String msg, String originResponse) {
                builder.dismiss();
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Marks the chosen button: its icon switches to the doubled-letter resource and its text to
     * #333333, while the other two get the plain icon and #999999. The first button hides linNo
     * and the divider; the other two show them. Any other value only resets status, ids, names and
     * tags, leaving the visuals as they were.
     */
    private void setStatus(int position){
        status = position+"";
        ids = "";
        names = "";
        binding.tagList.clearAllTag();
        if (position==0){
            binding.iv1.setImageResource(R.mipmap.syj_expression_aa);
            binding.iv2.setImageResource(R.mipmap.syj_expression_b);
            binding.iv3.setImageResource(R.mipmap.syj_expression_c);
            binding.tv1.setTextColor(Color.parseColor("#333333"));
            binding.tv2.setTextColor(Color.parseColor("#999999"));
            binding.tv3.setTextColor(Color.parseColor("#999999"));

            binding.linNo.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }else if (position==1){
            binding.iv1.setImageResource(R.mipmap.syj_expression_a);
            binding.iv2.setImageResource(R.mipmap.syj_expression_bb);
            binding.iv3.setImageResource(R.mipmap.syj_expression_c);
            binding.tv1.setTextColor(Color.parseColor("#999999"));
            binding.tv2.setTextColor(Color.parseColor("#333333"));
            binding.tv3.setTextColor(Color.parseColor("#999999"));

            binding.linNo.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        }else if (position==2){
            binding.iv1.setImageResource(R.mipmap.syj_expression_a);
            binding.iv2.setImageResource(R.mipmap.syj_expression_b);
            binding.iv3.setImageResource(R.mipmap.syj_expression_cc);
            binding.tv1.setTextColor(Color.parseColor("#999999"));
            binding.tv2.setTextColor(Color.parseColor("#999999"));
            binding.tv3.setTextColor(Color.parseColor("#333333"));

            binding.linNo.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles one tag's look and checked flag and keeps ids and names in step with it.
     */
    private void setCheck(TagView tv,Tag tag){
        if(tag.isChecked()){
            tv.setBackgroundResource(R.drawable.bg_guige_normal);
            tv.setTextColor(Color.parseColor("#666666"));
            tag.setChecked(false);

            // Wrapping in underscores gives each entry a delimiter on both sides, so unchecking id
            // 1 leaves 11 alone. For ids "3_7_9", unchecking 7 gives "_3_9_", which the trimming
            // below turns into "3_9".
            ids = ("_"+ids+"_").replace("_"+tag.getId()+"_","_");
            names = ("_"+names+"_").replace("_"+tag.getTitle()+"_","_");

            // Collapses any doubled underscore, such as the "__" that comes from wrapping an empty
            // string.
            ids = ids.replace("__","_");
            names = names.replace("__","_");
        }else{
            tv.setBackgroundResource(R.drawable.bg_guige_check);
            tv.setTextColor(Color.parseColor("#FF0000"));
            tag.setChecked(true);

            // Appending always adds a leading underscore. With empty ids and tag id 3 this gives
            // "_3", trimmed to "3" below; checking 7 next gives "3_7".
            ids = ids + "_"+tag.getId();
            names = names + "_"+tag.getTitle();
        }

        // Strips at most one underscore from each end of each string.
        if(ids.startsWith("_")){
            ids = ids.substring(1,ids.length());
        }
        if(ids.endsWith("_")){
            ids = ids.substring(0,ids.length()-1);
        }
        if(names.startsWith("_")){
            names = names.substring(1,names.length());
        }
        if(names.endsWith("_")){
            names = names.substring(0,names.length()-1);
        }
        Log.e("eee",ids+"----"+names);
    }

    public String getIds(){
        return ids;
    }
    public String getNames(){
        return names;
    }
    public String getStatus(){
        return status;
    }
    public String getOrder_Id(){
        // Needs setInfo to have stored listBean first.
        return listBean.getOrder_detail_id();
    }
    public String getContent(){
        // Returns the trimmed review text, so an all-space entry gives an empty string.
        return binding.contentEdit.getText().toString().trim();
    }

    private OnCateGoty onCateGoty;

    public void setOnCateGoty(OnCateGoty onCateGoty) {
        this.onCateGoty = onCateGoty;
    }

    public interface OnCateGoty{
        void onResponse(int position,boolean status,String ids,String names,String content);
    }
}
