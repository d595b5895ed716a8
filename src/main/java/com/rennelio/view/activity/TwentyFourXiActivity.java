/*
 * Shows the 24-series lucky tree with the same flow as the 12-series screen. A POST with series 24
 * fills the count, the two value/limit labels and the record list, and then initViewProgress
 * animates an add bar and a reduction marker. Both bars use a one-shot pre-draw callback to get
 * real widths, then step themselves with Runnables reposted on the main thread. The reduction side
 * uses 495 as its limit and 75 as its minimum. Only the success callback sets myLuckTreeEntity,
 * which the animations read.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import com.rennelio.R;
import com.rennelio.adapter.listview.LuckyTreeRecordAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.TwentyFourLuckTreeBinding;
import com.rennelio.entity.MyTreeNewEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.DialogWidgetShow;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * 24系幸运树
 */
public class TwentyFourXiActivity extends BaseActivity {

    private TwentyFourLuckTreeBinding binding;
    /**
     * Null until the request succeeds; initViewProgress is called only from that callback.
     */
    private MyTreeNewEntity myLuckTreeEntity;
    /**
     * Points to the latest help dialog; each close button dismisses whatever this field holds when
     * tapped.
     */
    private DialogWidgetShow dialogWidget;
    private Timer timer;
    private int WIDTHj;
    private int WIDTH;
    private int progress2;
    private int progress1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_twentyfour);
        initTitleBar();
        initClick();
        initGetData();
    }

    private void initTitleBar() {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("24系幸运树");
    }

    private void initGetData() {
        Map<String, String> map = new HashMap<>();
        map.put("series", "24");
        // Gson parses the raw result string, so a malformed body throws inside onResponse before
        // any view is updated.
        HttpPost(ApiUrls.encourageMyTree, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int rspCd) {
                myLuckTreeEntity = new Gson().fromJson(result, MyTreeNewEntity.class);
                binding.tv24Num.setText(myLuckTreeEntity.getCount());
                binding.tvNumAdd.setText(myLuckTreeEntity.getJiashu() + "/500");
                // 495 matches the divisor and upper clamp of the reduction marker animation.
                binding.tvNumReadSu.setText(myLuckTreeEntity.getJianshu() + "/495");
                binding.listView.setAdapter(new LuckyTreeRecordAdapter(TwentyFourXiActivity.this, myLuckTreeEntity.getList()));
                // Compares the list's string form with "[]", the usual form of an empty List, and
                // only then switches to the empty view. Since this runs once per response, nothing
                // switches back.
                if (myLuckTreeEntity.getList().toString().equals("[]")) {
                    binding.listView.setVisibility(View.GONE);
                    binding.rlNull.setVisibility(View.VISIBLE);
                }
                initViewProgress();
            }

            @Override
            public void onError(String message, String originResponse) {
                // Errors show only a toast; no bar or list state changes.
                Toast(message);

            }
        });
    }

    private void initClick() {
        binding.imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the shared help layout; only the HTML text differs from the 12-series
                // screen, and a new dialog is built per tap.
                View view = LayoutInflater.from(TwentyFourXiActivity.this).inflate(R.layout.dialog_12_24help, null);
                TextView textView = (TextView) view.findViewById(R.id.tv_detail);
                textView.setText(Html.fromHtml("<font  color=\"#FF5600\">在24系商家中</font>" +
                        "<font>累计消费满500元时，系统将会把500元转换成一棵树。不足500会进行" +
                        "累计。</font><font  color=\"#FF5600\">24系幸运树中</font>" +
                        "<font>,99%=495粒种子，当鼓励金累计满495粒时，系统将自动减出一颗幸运树，从而达" +
                        "到鼓励金消费的良性运作。</font>"));
                Button button = (Button) view.findViewById(R.id.btn_close);
                dialogWidget = new DialogWidgetShow(TwentyFourXiActivity.this, view);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogWidget.dismiss();
                    }
                });
                dialogWidget.show();
            }
        });
    }


    private void initViewProgress() {
        // The add bar starts hidden and is shown immediately when jiashu is not "0". A jiashu that
        // is not "0" must parse as a float when the Runnable is built in onPreDraw.
        binding.imgProgress.setVisibility(View.GONE);
        if (!myLuckTreeEntity.getJiashu().equals("0")) {
            binding.imgProgress.setVisibility(View.VISIBLE);
            ViewTreeObserver vto = binding.rlAddLuckTree.getViewTreeObserver();
            // The container width is taken in a one-shot pre-draw callback, after layout, and
            // returning false cancels that drawing pass.
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.rlAddLuckTree.getViewTreeObserver().removeOnPreDrawListener(this);
                    int width = binding.rlAddLuckTree.getWidth();
                    binding.imgProgress.postDelayed(new Runnable() {

                        //总进度
                        private float porgress = Float.parseFloat(myLuckTreeEntity.getJiashu());
                        //当前进度
                        private float current = 0;

                        @Override
                        public void run() {
                            // Each tick sets the width to width/500 of current and reposts after
                            // 10 ms. E.g. width 500 and jiashu "37" give widths 0, 5, ..., 35, and
                            // at 40 the loop stops.
                            if (current < porgress) {
                                ViewGroup.LayoutParams params1 = binding.imgProgress.getLayoutParams(); // 取控件当前的布局参数
                                String width2 = Double.toString(width / 500.0 * current);
                                // BigDecimal rounds half up, so a fractional width such as 9.99 px
                                // becomes 10 rather than 9.
                                params1.width = Integer.parseInt(new BigDecimal(width2).setScale(0, BigDecimal.ROUND_HALF_UP).toString()); // 设置宽度
                                binding.imgProgress.setLayoutParams(params1); // 使设置好的布局参数应用到控件上
                                binding.imgProgress.postDelayed(this, 10);// 每10毫秒刷新一次
                            }
                            // Still runs on the final call, so the last drawn value is the last
                            // multiple of 5 below the total.
                            current = current + 5;
                        }
                    }, 10);
                    return false;
                }
            });
        } else {
            binding.imgProgress.setVisibility(View.GONE);
        }
        // The marker starts hidden and only becomes visible on its first animation tick.
        binding.imgReadSuProgress.setVisibility(View.GONE);
        if (!myLuckTreeEntity.getJianshu().equals("0")) {
            ViewTreeObserver vto1 = binding.imgReadSuProgress.getViewTreeObserver();
            vto1.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.imgReadSuProgress.getViewTreeObserver().removeOnPreDrawListener(this);
                    int width = binding.rlReadSuLuckTree.getWidth();
                    binding.imgReadSuProgress.postDelayed(new Runnable() {

                        //总进度
                        private float progress = Float.parseFloat(myLuckTreeEntity.getJianshu());
                        //当前进度
                        private float current = 0;

                        float startProgress = progress;

                        @Override
                        public void run() {
                            // Clamps the target into 75 to 495 on every tick (only the first call
                            // changes it), so jianshu 30 still animates to 75.
                            if (progress <= 75) {
                                progress = 75;
                            } else if (progress >= 495) {
                                progress = 495;
                            }
                            if (current < progress) {
                                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.imgReadSuProgress.getLayoutParams();
                                // With width 990, width/495.0 is 2. For jianshu "200" the margin
                                // steps down from 990 to 598 at current 196. For jianshu "30",
                                // clamped to 75, it stops at 846 after current 72.
                                lp.leftMargin = width - ((int) (width / 495.0 * current)); // 控件实际显示的边距
                                binding.imgReadSuProgress.setLayoutParams(lp);
                                binding.imgReadSuProgress.postDelayed(this, 20);// 每20毫秒刷新一次
                                // Set on each tick, but only the first one changes anything.
                                binding.imgReadSuProgress.setVisibility(View.VISIBLE);
                            }
                            current = current + 4;
                        }
                    }, 20);
                    return false;
                }
            });
        } else {
            binding.imgReadSuProgress.setVisibility(View.GONE);
        }
    }
}
