/*
 * Shows the user's 12-series lucky tree. A single POST with series 12 returns a MyTreeNewEntity.
 * Its count, jiashu and jianshu strings fill the text views, and its list fills the record list.
 * Only after that does initViewProgress animate an add bar and a reduction marker, because it
 * reads myLuckTreeEntity. Each bar waits for a pre-draw pass to get a real container width, then
 * steps itself with Runnables posted on the main thread. The help icon builds a fresh dialog on
 * every tap, and the title bar's left button finishes the activity.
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
import com.rennelio.databinding.TwelveLuckTreeBinding;
import com.rennelio.entity.MyTreeNewEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.DialogWidgetShow;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 12系幸运树
 */
public class TwelveXiActivity extends BaseActivity {

    private TwelveLuckTreeBinding binding;
    /**
     * Set only in the success callback and read by initViewProgress, so it stays null until the
     * first successful response.
     */
    private MyTreeNewEntity myLuckTreeEntity;
    /**
     * Holds the most recently opened help dialog; the close button dismisses whichever dialog this
     * field points to at tap time.
     */
    private DialogWidgetShow dialogWidget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before the title bar, listeners and request below touch
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_twelvexi);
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
        binding.titleBar.setCenterText("12系幸运树");
    }

    private void initGetData() {
        Map<String, String> map = new HashMap<>();
        map.put("series", "12");
        // The callback parses the raw result string with Gson, so a malformed body makes fromJson
        // throw inside onResponse.
        HttpPost(ApiUrls.encourageMyTree, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String result, String originResponse, int rspCd) {
                myLuckTreeEntity = new Gson().fromJson(result, MyTreeNewEntity.class);
                binding.tv12Num.setText(myLuckTreeEntity.getCount());
                // Each label is the raw string followed by a fixed limit, e.g. jiashu "120" shows
                // 120/500; the same 500 scales the add bar.
                binding.tvNumAdd.setText(myLuckTreeEntity.getJiashu() + "/500");
                // 247.5 matches the divisor and upper clamp used for the reduction marker in
                // initViewProgress.
                binding.tvNumRe.setText(myLuckTreeEntity.getJianshu() + "/247.5");
                binding.listView.setAdapter(new LuckyTreeRecordAdapter(TwelveXiActivity.this, myLuckTreeEntity.getList()));
                // Only a list whose string form is exactly "[]" swaps the list for the empty view.
                // A non-empty list stays shown with its records.
                if (myLuckTreeEntity.getList().toString().equals("[]")) {
                    binding.listView.setVisibility(View.GONE);
                    binding.rlNull.setVisibility(View.VISIBLE);
                }
                // Started here because the animations read the entity's values and need it already
                // parsed.
                initViewProgress();
            }

            @Override
            public void onError(String message, String originResponse) {
                // On failure only a toast appears; the texts, list and bars keep their layout
                // defaults and no animation starts.
                Toast(message);

            }
        });
    }

    private void initClick() {
        binding.imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new view and dialog are inflated on every tap, so nothing from an earlier open
                // is reused.
                View view = LayoutInflater.from(TwelveXiActivity.this).inflate(R.layout.dialog_12_24help, null);
                TextView textView = (TextView) view.findViewById(R.id.tv_detail);
                textView.setText(Html.fromHtml("<font  color=\"#FF5600\">在12系商家中</font>" +
                        "<font>累计消费满500元时，系统将会把500元转换成一棵树。不足500会进行" +
                        "累计。</font><font  color=\"#FF5600\">12系幸运树中</font>" +
                        "<font>,99%=495粒种子，当鼓励金累计满495粒时，系统将自动减出一颗幸运树，从而达" +
                        "到鼓励金消费的良性运作。</font>"));
                Button button = (Button) view.findViewById(R.id.btn_close);
                dialogWidget = new DialogWidgetShow(TwelveXiActivity.this, view);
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

    /**
     * A value equal to exactly "0" hides its bar. Any other value must parse as a float, or the
     * Runnable's field initializer throws NumberFormatException when onPreDraw builds it.
     */
    private void initViewProgress() {
        final float widthAdd = binding.rlAddLuckTree.getWidth();
        final float widthReadSu = binding.rlReadSuLuckTree.getWidth();
        if (!myLuckTreeEntity.getJiashu().equals("0")) {
            binding.imgProgress.setVisibility(View.VISIBLE);
            ViewTreeObserver vto = binding.rlAddLuckTree.getViewTreeObserver();
            // The width is read in a pre-draw callback because getWidth() can still be 0 before
            // layout. The listener removes itself first so it fires once, and returning false
            // cancels that one drawing pass.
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
                            // While current is below the total, each tick sets the bar to
                            // width/500 of current and reposts itself after 10 ms. E.g. width 1000
                            // and jiashu "123" give widths 0, 10, ..., 240 for current 0 to 120,
                            // and at 125 the loop stops.
                            if (current < porgress) {
                                ViewGroup.LayoutParams params1 = binding.imgProgress.getLayoutParams(); // 取控件当前的布局参数
                                String width2 = Double.toString(width / 500.0 * current);
                                // Rounds half up through BigDecimal instead of truncating, e.g.
                                // width 999 at current 5 gives 9.99, which becomes 10.
                                params1.width = Integer.parseInt(new BigDecimal(width2).setScale(0, BigDecimal.ROUND_HALF_UP).toString()); // 设置宽度
                                binding.imgProgress.setLayoutParams(params1); // 使设置好的布局参数应用到控件上
                                binding.imgProgress.postDelayed(this, 10);// 每10毫秒刷新一次
                            }
                            // Runs even on the final, non-drawing call, so the last drawn value is
                            // the last multiple of 5 below the total.
                            current = current + 5;
                        }
                    }, 10);
                    return false;
                }
            });
        } else {
            binding.imgProgress.setVisibility(View.GONE);
        }
        if (!myLuckTreeEntity.getJianshu().equals("0")) {
            ViewTreeObserver vto1 = binding.imgReadSuProgress.getViewTreeObserver();
            vto1.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener is on the marker itself, but the width it uses is read from the
                    // rlReadSuLuckTree container.
                    binding.imgReadSuProgress.getViewTreeObserver().removeOnPreDrawListener(this);
                    int width = binding.rlReadSuLuckTree.getWidth();
                    binding.imgReadSuProgress.postDelayed(new Runnable() {

                        //总进度
                        private float progress = Float.parseFloat(myLuckTreeEntity.getJianshu());
                        //当前进度
                        private float current = 0;

                        @Override
                        public void run() {
                            // Clamps the target into 20 to 247.5 on every tick (only the first
                            // call changes it), so jianshu 10 still animates to 20 and 300 stops
                            // at 247.5.
                            if (progress <= 20) {
                                progress = 20;
                            } else if (progress >= 247.5) {
                                progress = 247.5f;
                            }
                            if (current < progress) {
                                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.imgReadSuProgress.getLayoutParams();
                                // The marker starts at the container's right edge and moves left.
                                // With width 990 and jianshu "100", width/247.5 is 4 and the
                                // margin goes 990, 974, ... down to 606 at current 96; at 100 it
                                // no longer draws.
                                lp.leftMargin = width - ((int) (width / 247.5 * current)); // 控件实际显示的边距
                                binding.imgReadSuProgress.setLayoutParams(lp);
                                binding.imgReadSuProgress.postDelayed(this, 20);// 每20毫秒刷新一次
                                // The marker becomes visible only on its first tick, once a margin
                                // has been applied.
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
