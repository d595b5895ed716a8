package com.rennelio.view.activity.Live;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.rennelio.R;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.LivePlayBinding;
import com.rennelio.entity.LiveDetailEntity;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.DisplayUtils;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogLiveProductList;
import com.google.gson.Gson;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 直播回放: replay of a finished live (LiveListActivity, status "0"). The intent carries zb_id,
 * room_id and url (the recorded file). The anchor and the room's products come from
 * linePlayRoom; the bar below the video plays or pauses the file and seeks in it.
 */
public class LivePlayActivity extends BaseActivity {
    private LivePlayBinding binding;
    private TXLivePlayer mLivePlayer;
    private boolean isPlaying = false;
    // While the user drags the bar, progress events do not move it.
    private boolean isTracking = false;
    DialogLiveProductList dialogLiveProductList;
    ArrayList<LiveDetailEntity.ResultBean.ZbProductBean> productList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_live_play);
        mLivePlayer = new TXLivePlayer(context);
        mLivePlayer.setPlayerView(binding.playView);
        binding.playView.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
                    int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                    int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                    if (!isTracking) {
                        binding.seekBar.setMax(duration);
                        binding.seekBar.setProgress(progress);
                    }
                    binding.tvNowTime.setText(formatTime(progress));
                    binding.tvMaxTime.setText(formatTime(duration));
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    setPlaying(false);
                    binding.seekBar.setProgress(0);
                    binding.tvNowTime.setText(formatTime(0));
                }
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });
        binding.tvNowTime.setText(formatTime(0));
        binding.tvMaxTime.setText(formatTime(0));
        initListener();
        startPlay();
        getDetail();
    }

    private void startPlay() {
        // A return other than 0 means the file cannot be played.
        if (mLivePlayer.startPlay(getIntent().getStringExtra("url"), TXLivePlayer.PLAY_TYPE_VOD_MP4) == 0) {
            setPlaying(true);
        } else {
            setPlaying(false);
            Toast("回放视频无法播放");
        }
    }

    private void setPlaying(boolean playing) {
        isPlaying = playing;
        binding.ivPlayStatus.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void initListener() {
        binding.ivPlayStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying) {
                    mLivePlayer.pause();
                    setPlaying(false);
                } else if (binding.seekBar.getMax() > 0 && binding.seekBar.getProgress() == 0) {
                    // After the end the file is played again from the start.
                    startPlay();
                } else {
                    mLivePlayer.resume();
                    setPlaying(true);
                }
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    binding.tvNowTime.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isTracking = false;
                mLivePlayer.seek(seekBar.getProgress());
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogLiveProductList != null && dialogLiveProductList.isShowing()) {
                    dialogLiveProductList.dismiss();
                } else {
                    finish();
                }
            }
        });
        binding.viewShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLiveProductList = new DialogLiveProductList(LivePlayActivity.this, productList);
                dialogLiveProductList.show(binding.getRoot().getHeight() - DisplayUtils.dp2px(250.0F), binding.playView);
            }
        });
    }

    private void getDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("zb_user_id", getIntent().getStringExtra("zb_id"));
        map.put("room_id", getIntent().getStringExtra("room_id"));
        HttpPost(ApiUrls.linePlayRoom, map, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String json, int responseCode) {
                initData(new Gson().fromJson(json, LiveDetailEntity.class));
            }

            @Override
            public void onError(String err, String originResponse) {
                Toast(err);
            }
        });
    }

    private void initData(LiveDetailEntity liveDetailEntity) {
        LiveDetailEntity.ResultBean bean = liveDetailEntity.getResult();
        if (bean != null && bean.getZb_info() != null) {
            binding.tvAddress.setText(bean.getZb_info().getCity());
            binding.tvName.setText(bean.getZb_info().getZb_nickname());
            LoadImage(binding.ivHead, bean.getZb_info().getAvatar_img());
        }
        if (bean != null && bean.getZb_product() != null && bean.getZb_product().size() > 0) {
            productList = new ArrayList<>(bean.getZb_product());
            LoadImage(binding.ivShopping, productList.get(0).getThumb_url());
        }
        binding.tvShoppingNumber.setText((productList == null ? 0 : productList.size()) + "");
    }

    /** Seconds as mm:ss. */
    private String formatTime(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onBackPressed() {
        if (dialogLiveProductList != null && dialogLiveProductList.isShowing()) {
            dialogLiveProductList.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isPlaying) {
            mLivePlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPlaying) {
            mLivePlayer.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLivePlayer.stopPlay(true);
        binding.playView.onDestroy();
    }
}
