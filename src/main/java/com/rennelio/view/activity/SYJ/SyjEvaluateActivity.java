/*
 * Collects an evaluation for one order: it loads the order detail, builds one evaluation view per
 * order line plus an overall star rating, checks the input and posts it. getData fetches the
 * detail, and initData creates the views and attaches the submit and star listeners. On submit,
 * checkEvaluata checks the input, upEvaluata joins each view's answers into comma-separated
 * strings and flags lines, and up posts them. Whether any line has status "0" decides three
 * things: the confirmation dialog, the th_mark parameter, and whether the next screen is the
 * return list or the confirmation screen.
 */
package com.rennelio.view.activity.SYJ;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivitySyjEvaluateBinding;
import com.rennelio.entity.SYJOrderDetailEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.CustomEvaluataView;
import com.rennelio.view.custom.StarBar;
import com.rennelio.view.dialog.DialogDefault;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 评价页面
 */

public class SyjEvaluateActivity extends BaseActivity {

    private CustomEvaluataView[] customEvaluataViews;
    private SYJOrderDetailEntity infoEntity;

    private ActivitySyjEvaluateBinding binding;
    private String id = "";
    /**
     * True only when no evaluation view reports status "0". It is recomputed by upEvaluata and
     * read by up and by its response callback.
     */
    private boolean AllReturn = true;


    /**
     * Comma-joined values, one entry per evaluation view in view order. They are kept as fields so
     * that up can read them when it runs later from the dialog callback.
     */
    String syj_size_mark = "";
    String syj_category_id = "";
    String syj_category_name = "";
    String content = "";
    String order_detail_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_syj_evaluate);
        binding.titleBar.setCenterText("评价");

        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        binding.starBar.setIntegerMark(true);
        getData();
    }

    private void getData() {
        id = getIntent().getStringExtra("id");

        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        HttpPost(ApiUrls.syjOrderDetail, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String detail, int code) {
                infoEntity = new Gson().fromJson(detail, SYJOrderDetailEntity.class);
                initData();
            }

            @Override
            public void onError(String msg, String detail) {
                Toast(msg);
            }
        });

    }

    public void initData() {
        // The array is filled in list order, so index i in checkEvaluata and upEvaluata refers to
        // the same order line as list.get(i).
        customEvaluataViews = new CustomEvaluataView[infoEntity.getResult().getList().size()];
        for (int i = 0; i < infoEntity.getResult().getList().size(); i++) {
            CustomEvaluataView customEvaluataView = new CustomEvaluataView(context);
            customEvaluataView.setInfo(infoEntity.getResult().getList().get(i), i);
            customEvaluataViews[i] = customEvaluataView;
            binding.linContent.addView(customEvaluataViews[i]);
        }
        // Submission is wired up here, after the order detail has loaded and customEvaluataViews
        // has been built.
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkEvaluata();
            }
        });


        binding.starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // Each mark falls in a range closed at the top. For example, 3 falls in (2, 3] and
                // gives the third message with the syj_star_c fill, while 0 hides the message.
                if (mark == 0) {
                    binding.tvBar.setVisibility(View.INVISIBLE);
                } else if (mark <= 1) {
                    binding.tvBar.setVisibility(View.VISIBLE);
                    binding.tvBar.setText("非常不舒服，各方面体验都很差");
                    binding.starBar.setStarFillBitmap(R.mipmap.syj_star_b);
                } else if (mark <= 2) {
                    binding.tvBar.setVisibility(View.VISIBLE);
                    binding.tvBar.setText("本次体验比较差，整体不满意");
                    binding.starBar.setStarFillBitmap(R.mipmap.syj_star_b);
                } else if (mark <= 3) {
                    binding.tvBar.setVisibility(View.VISIBLE);
                    binding.tvBar.setText("我觉得一般，很多地方做的不好");
                    binding.starBar.setStarFillBitmap(R.mipmap.syj_star_c);
                } else if (mark <= 4) {
                    binding.tvBar.setVisibility(View.VISIBLE);
                    binding.tvBar.setText("感觉还不错，但是还有改进的余地");
                    binding.starBar.setStarFillBitmap(R.mipmap.syj_star_c);
                } else if (mark <= 5) {
                    binding.tvBar.setVisibility(View.VISIBLE);
                    binding.tvBar.setText("从体验到产品都很不错，感谢你们");
                    binding.starBar.setStarFillBitmap(R.mipmap.syj_star_d);
                }
            }
        });


    }

    private void checkEvaluata() {
        for (int i = 0; i < customEvaluataViews.length; i++) {
            // Any view with an empty id, name or status stops submission. The toast names the line
            // by its 1-based position and title, for example "#2" for the second line, but it is
            // skipped when the status is "0".
            if (customEvaluataViews[i].getIds().isEmpty() || customEvaluataViews[i].getNames().isEmpty() || customEvaluataViews[i].getStatus().isEmpty()) {
                if (!customEvaluataViews[i].getStatus().equals("0")) {
                    Toast("#" + (i + 1) + infoEntity.getResult().getList().get(i).getTitle() + "评价未完成，请完善评价选项");
                }
                return;
            }
        }
        // The overall star rating must be non-zero before anything is posted.
        if (binding.starBar.getStarMark() == 0) {
            Toast("为了以后更好的服务，请您对本次服务评分哦~");
        } else {
            upEvaluata();
        }
    }

    private void upEvaluata() {

        // Every field is reset first because upEvaluata can run again, for instance when the
        // dialog is cancelled and submit is tapped again. Without the reset the strings would keep
        // growing.
        AllReturn = true;

        syj_size_mark = "";
        syj_category_id = "";
        syj_category_name = "";
        content = "";
        order_detail_id = "";

        for (int i = 0; i < customEvaluataViews.length; i++) {
            if (customEvaluataViews[i].getStatus().equals("2")) {
                // Each value is prefixed with a comma, and status "2" maps to 1 while any other
                // status maps to 0. So two views with statuses "2" and "1" give ",1,0", and up
                // removes the leading comma.
                syj_size_mark += ",1";
            } else {
                syj_size_mark += ",0";
            }

            syj_category_id += "," + customEvaluataViews[i].getIds();
            syj_category_name += "," + customEvaluataViews[i].getNames();
            content += "," + customEvaluataViews[i].getContent();
            order_detail_id += "," + customEvaluataViews[i].getOrder_Id();

            // Marks each order line whose order_detail_id matches this view as needed when the
            // status is "0", and as not needed otherwise. These flags travel to the next screen
            // inside the serialized entity.
            for (int j = 0; j < infoEntity.getResult().getList().size(); j++) {
                if (infoEntity.getResult().getList().get(j).getOrder_detail_id().equals(customEvaluataViews[i].getOrder_Id())) {
                    if (customEvaluataViews[i].getStatus().equals("0")) {
                        infoEntity.getResult().getList().get(j).setNeed(true);
                        AllReturn = false;
                    } else {
                        infoEntity.getResult().getList().get(j).setNeed(false);
                    }
                }


            }
        }


        // When no line has status "0", the user must confirm sending everything back before up
        // runs. Cancelling posts nothing.
        if (AllReturn) {
            DialogDefault.Builder builder = new DialogDefault.Builder(context);
            builder.setTitle("提示").setMessage("确定要全部寄回吗？");
            builder.setRightButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    up();
                    dialog.dismiss();
                }
            }).setLeftButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        } else {
            up();
        }

    }

    private void up() {
        // Drops the leading comma added by upEvaluata. up must run once per upEvaluata call,
        // because a second call would strip a real character.
        syj_size_mark = syj_size_mark.substring(1, syj_size_mark.length());
        syj_category_id = syj_category_id.substring(1, syj_category_id.length());
        syj_category_name = syj_category_name.substring(1, syj_category_name.length());
        content = content.substring(1, content.length());
        order_detail_id = order_detail_id.substring(1, order_detail_id.length());

        Log(syj_size_mark);
        Log(syj_category_id);
        Log(syj_category_name);
        Log(content);

        Map<String, String> params = new HashMap<>();
        params.put("id", infoEntity.getResult().getId());
        params.put("order_detail_id", order_detail_id);
        params.put("syj_size_mark", syj_size_mark);
        params.put("syj_category_id", syj_category_id);
        params.put("syj_category_name", syj_category_name);
        params.put("content", content);
        // score1 carries the overall star mark, score2 is sent as 0, and th_mark is 1 only when
        // AllReturn is true.
        params.put("score1", binding.starBar.getStarMark() + "");
        params.put("score2", "0");
        params.put("th_mark", AllReturn ? "1" : "0");


        HttpPost(ApiUrls.syjEvaluateOrder, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String detail, int code) {
                // On success, an order with everything returned goes to the return list by order
                // id. Otherwise the entity, with its per-line need flags, is passed as JSON to the
                // confirmation screen. This screen then closes.
                if (AllReturn) {
                    StartActivity(ReturnListActivity.class, "id", infoEntity.getResult().getId());
                } else {
                    StartActivity(EvaluateOnSureOrderActivity.class, "info", new Gson().toJson(infoEntity));
                }
                finish();
            }

            @Override
            public void onError(String msg, String detail) {
                Toast(msg);
            }
        });

    }
}
