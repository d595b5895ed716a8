/*
 * Fetches the user's tree data with one POST that carries no parameters, then fills the count,
 * four "value/maximum" labels and the record list from the parsed MyTreeNewEntity. Only after that
 * entity is stored does it start the bar animations, because initViewProgress reads every value
 * from the shared myLuckTreeEntity field. Each animation waits for a pre-draw pass so its
 * container has a measured width. It then moves its bar by reposting a Runnable on the bar's own
 * view. The title bar's right icon opens a help dialog and its left side closes the screen.
 */
package com.rennelio.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import com.rennelio.R;
import com.rennelio.adapter.listview.LuckyTreeRecordAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.ActivityLucktreeBinding;
import com.rennelio.entity.MyTreeNewEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.custom.DialogWidgetShow;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Shows the user's luck tree: a count, four animated bars fed by jiashu6, jiashu12, jiashu24 and
 * jianshu, and the list's records, or an empty layout when the list comes back empty.
 */
public class LuckTreeActivity extends BaseActivity {

    private ActivityLucktreeBinding binding;
    /**
     * Set by the data response and read later by every bar animation; it is null until that
     * response arrives.
     */
    private MyTreeNewEntity myLuckTreeEntity;
    /**
     * Holds the help dialog most recently opened, so the close button's listener can dismiss it.
     */
    private DialogWidgetShow dialogWidget;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lucktree);
        initTitleBar();
        initData();
    }

    private void initTitleBar () {
        binding.titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                finish();
            }
        });
        binding.titleBar.setCenterText("幸运树");
        binding.titleBar.setRightImage(R.mipmap.tree_doubt);
        binding.titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                // The help layout is inflated afresh on each tap, so every opening builds a new
                // dialog rather than reusing an earlier one.
                View v = LayoutInflater.from(LuckTreeActivity.this).inflate(R.layout.dialog_12_24help, null);
                Button btnClose = (Button) v.findViewById(R.id.btn_close);
                dialogWidget = new DialogWidgetShow(LuckTreeActivity.this, v);
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View view) {
                        dialogWidget.dismiss();
                    }
                });
                dialogWidget.show();
            }
        });
    }

    /**
     * All four bars start hidden and a bar becomes visible only once its animation draws a frame;
     * a value of "0" skips that bar's animation altogether.
     */
    private void initViewProgress () {
        binding.imgProgress6.setVisibility(View.GONE);
        binding.imgProgress12.setVisibility(View.GONE);
        binding.imgProgress24.setVisibility(View.GONE);
        binding.imgProgress1.setVisibility(View.GONE);

        if (!myLuckTreeEntity.getJiashu6().equals("0")) {

            // The width is read in a one-shot pre-draw listener because the container has no
            // measured width before layout, and a width of 0 would make every frame 0 pixels wide.
            binding.rlTree6.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw () {
                    // Removing the listener first makes this run only once; returning false below
                    // also cancels the draw pass it was called for.
                    binding.rlTree6.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int addWidth = binding.rlTree6.getWidth();
                    binding.imgProgress6.postDelayed(new Runnable() {
                        // Fields of the Runnable persist between ticks: porgress is the target,
                        // and current climbs from 0 by 5 every 10 ms until it reaches the target.
                        float porgress = Float.parseFloat(myLuckTreeEntity.getJiashu6());
                        float current;

                        @Override
                        public void run () {
                            // Targets below 100 become 0, so the bar never draws. Targets from 100
                            // to 300 are raised to 300, and anything from 2000 up is capped at the
                            // 2000 maximum shown in the label. Values between 300 and 2000 are
                            // used as they are.
                            if (porgress < 100) {
                                porgress = 0;
                            } else if (porgress >= 100 && porgress <= 300) {
                                porgress = 300;
                            } else if (porgress >= 2000) {
                                porgress = 2000;
                            }
                            if (this.current < porgress) {
                                ViewGroup.LayoutParams lp = binding.imgProgress6.getLayoutParams();
                                // The width scales current against the 2000 maximum and is rounded
                                // half up to whole pixels: with a 600-pixel container and current
                                // 100, 600 / 2000 * 100 = 30 pixels.
                                Double d = (double) addWidth / 2000 * current;
                                BigDecimal bd = new BigDecimal(Double.toString(d));
                                String s = bd.setScale(0, BigDecimal.ROUND_HALF_UP).toString();

                                lp.width = Integer.parseInt(s);
                                binding.imgProgress6.setLayoutParams(lp);

                                // Reposting only while current is below the target ends the loop
                                // on its own. The last frame uses the last multiple of 5 below the
                                // target, so a 300 target in a 600-pixel container stops at 295,
                                // which is 88.5 rounded to 89 pixels.
                                binding.imgProgress6.postDelayed(this, 10);
                                binding.imgProgress6.setVisibility(View.VISIBLE);
                            }
                            this.current += 5;
                        }
                    }, 10);
                    return false;
                }
            });
        } else {
            binding.imgProgress6.setVisibility(View.GONE);
        }

        // Same scheme as the first bar with a maximum of 1000: targets below 50 become 0, 50 to
        // 150 become 150, and 1000 or more become 1000.
        if (!myLuckTreeEntity.getJiashu12().equals("0")) {

            binding.rlTree12.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw () {
                    binding.rlTree12.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int addWidth = binding.rlTree12.getWidth();
                    binding.imgProgress12.postDelayed(new Runnable() {
                        float porgress = Float.parseFloat(myLuckTreeEntity.getJiashu12());
                        float current;

                        @Override
                        public void run () {
                            if (porgress < 50) {
                                porgress = 0;
                            } else if (porgress >= 50 && porgress <= 150) {
                                porgress = 150;
                            } else if (porgress >= 1000) {
                                porgress = 1000;
                            }
                            if (this.current < porgress) {
                                ViewGroup.LayoutParams lp = binding.imgProgress12.getLayoutParams();
                                Double d = (double) addWidth / 1000 * current;
                                BigDecimal bd = new BigDecimal(Double.toString(d));
                                String s = bd.setScale(0, BigDecimal.ROUND_HALF_UP).toString();

                                lp.width = Integer.parseInt(s);
                                binding.imgProgress12.setLayoutParams(lp);

                                binding.imgProgress12.postDelayed(this, 10);
                                binding.imgProgress12.setVisibility(View.VISIBLE);
                            }
                            this.current += 5;

                        }
                    }, 10);
                    return false;
                }
            });
        } else {
            binding.imgProgress12.setVisibility(View.GONE);
        }

        // Same scheme again with a maximum of 500: below 15 becomes 0, 15 to 75 becomes 75, and
        // 500 or more becomes 500.
        if (!myLuckTreeEntity.getJiashu24().equals("0")) {

            binding.rlTree24.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw () {
                    binding.rlTree24.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int addWidth = binding.rlTree24.getWidth();
                    binding.imgProgress24.postDelayed(new Runnable() {
                        float porgress = Float.parseFloat(myLuckTreeEntity.getJiashu24());
                        float current;

                        @Override
                        public void run () {
                            if (porgress < 15) {
                                porgress = 0;
                            } else if (porgress >= 15 && porgress <= 75) {
                                porgress = 75;
                            } else if (porgress >= 500) {
                                porgress = 500;
                            }
                            if (this.current < porgress) {
                                ViewGroup.LayoutParams lp = binding.imgProgress24.getLayoutParams();
                                Double d = (double) addWidth / 500 * current;
                                BigDecimal bd = new BigDecimal(Double.toString(d));
                                String s = bd.setScale(0, BigDecimal.ROUND_HALF_UP).toString();

                                lp.width = Integer.parseInt(s);
                                binding.imgProgress24.setLayoutParams(lp);
                                binding.imgProgress24.postDelayed(this, 10);
                                binding.imgProgress24.setVisibility(View.VISIBLE);
                            }
                            this.current += 5;
                        }
                    }, 10);
                    return false;
                }
            });
        } else {
            binding.imgProgress24.setVisibility(View.GONE);
        }

        // This bar moves instead of growing: its left margin starts at the container's full width
        // and shrinks in steps of 4 every 20 ms, against a maximum of 495.
        if (!myLuckTreeEntity.getJianshu().equals("0")) {
            binding.imgProgress1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw () {
                    binding.imgProgress1.getViewTreeObserver().removeOnPreDrawListener(this);
                    // The pre-draw listener sits on the bar itself, but the travel distance is
                    // taken from the width of rlTree1.
                    final int addWidth = binding.rlTree1.getWidth();
                    binding.imgProgress1.postDelayed(new Runnable() {
                        private float progress = Float.parseFloat(myLuckTreeEntity.getJianshu());
                        private float current;

                        @Override
                        public void run () {
                            // Values up to 25 become 0, values above 25 up to 75 become 75, and
                            // 495 or more becomes 495; exactly 25 meets the first test and so
                            // becomes 0.
                            if (progress <= 25) {
                                progress = 0;
                            } else if (progress >= 25 && progress <= 75) {
                                progress = 75;
                            } else if (progress >= 495) {
                                progress = 495;
                            }
                            if (this.current < progress) {
                                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.imgProgress1.getLayoutParams();
                                // The margin is the container width minus the share covered so
                                // far, with the share truncated to whole pixels: for a 495-pixel
                                // container and current 100, 495 / 495.0 * 100 = 100, giving a
                                // left margin of 395.
                                int width = addWidth - (int) ((addWidth / 495.0) * current);
                                lp.leftMargin = width;
                                binding.imgProgress1.setLayoutParams(lp);
                                binding.imgProgress1.postDelayed(this, 20);
                                binding.imgProgress1.setVisibility(View.VISIBLE);
                            }
                            this.current += 4;
                        }
                    }, 20);
                    return false;
                }
            });
        } else {
            binding.imgProgress1.setVisibility(View.GONE);
        }
    }

    private void initData () {
        HashMap<String,String> params = new HashMap<>();
        HttpPost(ApiUrls.encourageMyTreeNew, params, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String jsonString, int responseCode) {
                // The entity is parsed from content, the first callback argument, not from
                // jsonString.
                myLuckTreeEntity = new Gson().fromJson(content, MyTreeNewEntity.class);
                binding.tvTreeCount.setText(myLuckTreeEntity.getCount());
                binding.tvXi6.setText(myLuckTreeEntity.getJiashu6() + "/" + 2000);
                binding.tvXi12.setText(myLuckTreeEntity.getJiashu12() + "/" + 1000);
                binding.tvXi24.setText(myLuckTreeEntity.getJiashu24() +"/" + 500);
                // Each label pairs the raw value with the fixed maximum its bar is scaled to, so a
                // jiashu6 of 150 reads "150/2000" even though its bar animates toward 300.
                binding.tvXiJian.setText(myLuckTreeEntity.getJianshu() + "/" + 495);

                // The adapter takes the parsed list directly. An empty list prints as "[]", so
                // that string form is what swaps the list view for the empty layout.
                binding.listView.setAdapter(new LuckyTreeRecordAdapter(LuckTreeActivity.this, myLuckTreeEntity.getList()));
                //列表为空时显示空布局
                if(myLuckTreeEntity.getList().toString().equals("[]")) {
                    binding.listView.setVisibility(View.GONE);
                    binding.rlNull.setVisibility(View.VISIBLE);
                }
                // Called last and only from here, since it reads the entity set above; starting it
                // in onCreate would run before the response arrives.
                initViewProgress();
            }
            @Override
            public void onError(String errMessage, String originResponse) {
                // On error the entity stays null and no bar animation is started.
                Toast(errMessage);
            }
        });
    }

}
