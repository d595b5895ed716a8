/*
 * Runs the host side of a live stream: on creation it sets up a TXLivePusher with default beauty
 * levels, then posts to the server for the push URL, scheduled start time and chat group.
 * checkStartTime turns that start time into the state of the status button, whose click reports
 * status 2, starts pushing and the camera preview, and switches the button to the close dialog.
 * Chat arrives through the ChatView callbacks, where filterMessage separates plain chat for the
 * list from marked order notices, which are queued and shown one at a time on an animated banner.
 * Closing reports status 0 and finishes, and onDestroy stops the pusher and timer.
 */
package com.rennelio.view.activity.Live;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.rennelio.R;
import com.rennelio.adapter.listview.TalkAdapter;
import com.rennelio.api.ApiUrls;
import com.rennelio.databinding.LivePushBinding;
import com.rennelio.tool.chat.ChatPresenter;
import com.rennelio.tool.chat.ChatView;
import com.rennelio.tool.chat.TIMUtil;
import com.rennelio.tool.util.ApiHelper;
import com.rennelio.tool.util.LocationHelper;
import com.rennelio.view.activity.Live.until.BeautySettingPannel;
import com.rennelio.view.base.BaseActivity;
import com.rennelio.view.dialog.DialogDefault;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 直播--主播端
 */
public class LivePushActivity extends BaseActivity implements ChatView, BeautySettingPannel.IOnBeautyParamsChangeListener {
    private LivePushBinding binding;
    private TXLivePusher mLivePusher;
    private TXLivePushConfig mLivePushConfig;
    /**
     * Camera side chosen with ivCamera; it starts as front and is toggled before being written
     * into mLivePushConfig.
     */
    private boolean mFrontCamera = true;
    /**
     * Beauty, whitening and ruddy levels are kept in fields because every setBeautyFilter call
     * needs all three while the beauty panel changes one at a time; each starts at 2 and is first
     * applied in initView.
     */
    private int mBeautyLevel = 2;
    private int mWhiteningLevel = 2;
    private int mRuddyLevel = 2;
    private int mBeautyStyle = 0;
    /**
     * Push address from the server response; it stays empty if the response has no url, and it is
     * read only when the host starts the stream.
     */
    private String  pushUrl="";
    /**
     * elapsedRealtime reading taken in initView; the on-screen live timer measures from this
     * moment, not from the push event.
     */
    private long baseTimer;
    /**
     * Ticks once a second to update tvTime; it is replaced on each repeat of the start event and
     * cancelled in onDestroy.
     */
    private Timer timer;
    /**
     * Scheduled start as sent by the server, parsed by checkStartTime with the pattern yyyy-MM-dd
     * HH:mm:ss.
     */
    private String startTime;
    //聊天室
    private ChatPresenter presenter;
    TalkAdapter adapter;
    /**
     * Backing list for lvTalk; the adapter holds this same list, so every change must be followed
     * by notifyDataSetChanged to show up.
     */
    ArrayList<TIMMessage> talkList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The binding has to exist before the three init calls, which all reach their views
        // through it.
        binding = DataBindingUtil.setContentView(context, R.layout.activity_live_push);
        // initView creates mLivePusher, which the server callback in initData and the button
        // listeners later use.
        initView();
        initData();
        initClick();
    }

    /**
     * 控件设置
     */
    private void initView() {
        // Before Lollipop the status bar is only made translucent; from Lollipop on the window
        // lays out behind it and paints it transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.
                    FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.
                        FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.
                        FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
        //启动计时
        baseTimer = SystemClock.elapsedRealtime();
        ///////////////////////////////////////////////////////////////////////////////////////////
        //                      直播事件回调
        ///////////////////////////////////////////////////////////////////////////////////////////
        mLivePusher = new TXLivePusher(context);
        //默认
        mLivePusher.setBeautyFilter(mBeautyStyle, mBeautyLevel, mWhiteningLevel, mRuddyLevel);
        // The config is built once with touch focus turned off and handed to the pusher through
        // setConfig.
        mLivePushConfig = new TXLivePushConfig();
        // 对焦模式：关闭触摸对焦
        mLivePushConfig.setTouchFocus(false);
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int i, Bundle bundle) {
                Log(i + "---push status");
                // Only event code 1003 starts the on-screen timer; every other code is just
                // logged.
                if (i == 1003) {
                    // The TimerTask runs on the Timer's background thread, so it passes the
                    // formatted text through this Handler instead of setting tvTime itself.
                    Handler startTimehandler=new  Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            if(binding.tvTime!=null) {
                                binding.tvTime.setText("直播时长" + ((String) msg.obj));
                            }

                        }
                    };
                    // Cancelling the earlier timer keeps a repeated 1003 event from leaving two
                    // timers writing tvTime.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer("直播计时");
                    timer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            // Elapsed seconds since baseTimer are split into zero-padded hours,
                            // minutes and seconds; for example 3725 seconds gives 01:02:05.
                            int costTime = (int) ((SystemClock.elapsedRealtime() - baseTimer) / 1000);
                            String strHour = new DecimalFormat("00").format(costTime / 3600);
                            String strMin = new DecimalFormat("00").format(costTime % 3600 / 60);
                            String strSecond = new DecimalFormat("00").format(costTime % 60);
                            String str = new String(strHour + ":" + strMin + ":" + strSecond);

                            Message msg = new Message();
                            msg.obj = str;
                            startTimehandler.sendMessage(msg);
                        }
                    },0, 1000);
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
        // Shows the city from LocationHelper, or the fallback label 未知星球 when the city is empty;
        // the click handler below treats that label as meaning location is off.
        binding.tvAddress.setText(LocationHelper.getInstance().getCity().isEmpty()?"未知星球":LocationHelper.getInstance().getCity());
        binding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the fallback label showing, a click reads the city again; otherwise it asks
                // for confirmation before putting the fallback label in place of the city.
                if (binding.tvAddress.getText().toString().trim().equals("未知星球")) {
                    binding.tvAddress.setText(LocationHelper.getInstance().getCity().isEmpty()?"未知星球":LocationHelper.getInstance().getCity());
                } else {
                    DialogDefault.Builder builder = new DialogDefault.Builder(context);
                    builder.setMessage("确定关闭定位吗？");
                    builder.setRightButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            binding.tvAddress.setText("未知星球");
                            dialogInterface.dismiss();
                        }
                    }).setLeftButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).create().show();
                }
            }
        });
        //聊天列表
        adapter = new TalkAdapter(this, talkList);
        binding.lvTalk.setAdapter(adapter);
    }

    /**
     * 数据加载
     */
    private void initData() {
        // The button stays disabled until checkStartTime decides from the server's start time
        // whether it may be used.
        binding.btnStatus.setEnabled(false);
        HttpPost(ApiUrls.linePlayTlUrl, new HashMap<String, String>(), new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String originResponse, int responseCode) {
                // Bad JSON or a missing url, start_time or room_group field lands in the catch,
                // which shows the no-project text on a disabled button; presenter is then never
                // created, so onDestroy's null check skips detach.
                try {
                    JSONObject obj = new JSONObject(content);
                    pushUrl  = obj.getString("url");
                    startTime = obj.getString("start_time");
                    // checkStartTime catches its own parse errors, so a malformed start_time still
                    // lets the chat presenter be created on the next line.
                    checkStartTime();
                    presenter=new ChatPresenter(LivePushActivity.this,obj.getString("room_group"), TIMConversationType.Group);
                }catch (Exception e){
                    binding.btnStatus.setBackgroundResource(R.drawable.bg_radiu360_trans40);
                    binding.btnStatus.setText("暂无直播项目");
                    binding.btnStatus.setEnabled(false);
                }
            }

            @Override
            public void onError(String message, String originResponse) {
                Toast(message);
            }
        });


    }
    //判断开始时间
    private  void checkStartTime(){
            try {
                SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // beforeTime is the start time minus now in milliseconds, and it turns negative
                // once the start time has passed.
                Date dateTime= sd.parse(startTime);
                String m_time = new SimpleDateFormat("MM月dd日HH:mm").format(dateTime);
                Date sysTime=new Date(System.currentTimeMillis());
                long beforeTime=dateTime.getTime()-sysTime.getTime();
                Log(beforeTime);
                //10分钟以后显示灰色,10分钟以内显示红色,开始变结束
                if(beforeTime/1000.0f/60.0f>10){
                    binding.btnStatus.setBackgroundResource(R.drawable.bg_radiu360_trans40);
                    binding.btnStatus.setText(m_time+" 开播");
                    binding.btnStatus.setEnabled(false);
                }else{
                    binding.btnStatus.setBackgroundResource(R.drawable.bg_radiu360_red);
                    binding.btnStatus.setText(m_time+" 开播");
                    binding.btnStatus.setEnabled(true);
                    binding.btnStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Reports status 2 to the server, then pushes to pushUrl and
                                // previews the camera in videoView; the listener is then swapped
                                // so a second click opens the close dialog instead of starting
                                // again.
                                setLiveStatus("2");
                                binding.btnStatus.setEnabled(true);
                                binding.btnStatus.setText("结束直播");
                                mLivePusher.startPusher(pushUrl);
                                mLivePusher.startCameraPreview(binding.videoView);
                                binding.btnStatus.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        close();
                                    }
                                });
                        }
                    });
                }
            }catch (Exception e){
                Log(e.getMessage());
            }

    }
    /**
     * 事件捕获
     */
    private void initClick() {
        // 切换前后摄像头
        binding.ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera is switched right away only while the pusher is pushing; the flag is
                // written to mLivePushConfig either way.
                mFrontCamera = !mFrontCamera;
                if (mLivePusher.isPushing()) {
                    mLivePusher.switchCamera();
                }
                mLivePushConfig.setFrontCamera(mFrontCamera);
            }
        });
        binding.beautyPanel.setBeautyParamsChangeListener(this);
        binding.relBeauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the beauty panel between shown and gone.
                binding.beautyPanel.setVisibility(binding.beautyPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        // A click here opens the close dialog until the enabled branch of checkStartTime replaces
        // this listener, and it can only fire while the button is enabled.
        binding.btnStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    //                                  美颜设置
    ///////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onBeautyParamsChange(BeautySettingPannel.BeautyParams params, int key) {
        // key says which single panel setting changed, and each case passes only that setting to
        // mLivePusher; every call is skipped while mLivePusher is null.
        switch (key) {
            case 0:
                if (mLivePusher != null) {
                    mLivePusher.setExposureCompensation(params.mExposure);
                }
                break;
            case 1:
                // Keys 1, 2 and 10 store their level and reapply all three levels together, since
                // setBeautyFilter takes them as a set; key 9 reapplies the stored levels with the
                // style from params.
                mBeautyLevel = params.mBeautyLevel;
                if (mLivePusher != null) {
                    mLivePusher.setBeautyFilter(params.mBeautyStyle, mBeautyLevel, mWhiteningLevel, mRuddyLevel);
                }
                break;
            case 2:
                mWhiteningLevel = params.mWhiteLevel;
                if (mLivePusher != null) {
                    mLivePusher.setBeautyFilter(params.mBeautyStyle, mBeautyLevel, mWhiteningLevel, mRuddyLevel);
                }
                break;
            case 3:
                if (mLivePusher != null) {
                    mLivePusher.setFaceSlimLevel(params.mFaceSlimLevel);
                }
                break;
            case 4:
                if (mLivePusher != null) {
                    mLivePusher.setEyeScaleLevel(params.mBigEyeLevel);
                }
                break;
            case 5:
                if (mLivePusher != null) {
                    mLivePusher.setFilter(params.mFilterBmp);
                }
                break;
            case 8:
                if (mLivePusher != null) {
                    mLivePusher.setGreenScreenFile(params.mGreenFile);
                }
                break;
            case 7:
                //动态贴图
                if (mLivePusher != null) {
                    mLivePusher.setMotionTmpl(params.mMotionTmplPath);
                }
                break;
            case 6:
                if (mLivePusher != null) {
                    // The panel's mix level is divided by 10 before it reaches the pusher, so 5
                    // becomes 0.5.
                    mLivePusher.setSpecialRatio(params.mFilterMixLevel / 10.f);
                }
                break;
            case 9:
                if (mLivePusher != null) {
                    mLivePusher.setBeautyFilter(params.mBeautyStyle, mBeautyLevel, mWhiteningLevel, mRuddyLevel);
                }
                break;
            case 10:
                mRuddyLevel = params.mRuddyLevel;
                if (mLivePusher != null) {
                    mLivePusher.setBeautyFilter(params.mBeautyStyle, mBeautyLevel, mWhiteningLevel, mRuddyLevel);
                }
                break;
            case 11:
                if (mLivePusher != null) {
                    mLivePusher.setNoseSlimLevel(params.mNoseScaleLevel);
                }
                break;
            case 12:
                if (mLivePusher != null) {
                    mLivePusher.setChinLevel(params.mChinSlimLevel);
                }
                break;
            case 13:
                if (mLivePusher != null) {
                    mLivePusher.setFaceVLevel(params.mFaceVLevel);
                }
                break;
            case 14:
                if (mLivePusher != null) {
                    mLivePusher.setFaceShortLevel(params.mFaceShortLevel);
                }
                break;
            default:
                break;
        }
    }
    //返回按钮设置
    @Override
    public void onBackPressed() {
        // Back closes an open beauty panel first; only when the panel is hidden does it ask
        // whether to end the live stream.
        if(binding.beautyPanel.getVisibility()==View.VISIBLE){
            binding.beautyPanel.setVisibility(View.GONE);
        }else{
            close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled here because its task keeps running on its own thread after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        // stopPublishRtmp uses mLivePusher without a null check and relies on initView having
        // created it.
        stopPublishRtmp();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (binding.videoView != null) {
            binding.videoView.onPause();
        }
        // Leaving the screen pauses the preview view, the push and the background music, and
        // onResume resumes all three.
        if (mLivePusher != null)
        {
            mLivePusher.pausePusher();
            mLivePusher.pauseBGM();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (binding.videoView != null) {
            binding.videoView.onResume();
        }
        if (mLivePusher != null) {
            mLivePusher.resumePusher();
            mLivePusher.resumeBGM();
        }
    }

    /**
     * Tears the pusher down in order: music, preview, screen capture, then the listener is cleared
     * before stopPusher so no later push event can restart the timer.
     */
    private void stopPublishRtmp() {
        // 停止BGM
        mLivePusher.stopBGM();
        // 停止摄像头预览
        mLivePusher.stopCameraPreview(true);
        // 停止录屏
        mLivePusher.stopScreenCapture();
        // 关闭推流
        mLivePusher.setPushListener(null);
        mLivePusher.stopPusher();
        // 暂停推流则使能停止后台推流功能
        if (mLivePushConfig != null) {
            // Clearing the pause image removes the picture the pusher would send while paused.
            mLivePushConfig.setPauseImg(null);
        }
        if (binding.videoView != null) {
            binding.videoView.onDestroy();
        }
    }

    /**
     * 功能描述：关闭直播
     */
    private void close() {
        // Asks for confirmation. Only the left button reports status 0 and finishes, and finishing
        // leads to onDestroy, which stops the push; the right button only dismisses the dialog.
        try {
            DialogDefault.Builder builder = new DialogDefault.Builder(context);
            builder.setMessage("确定要结束直播吗？");
            builder.setRightButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.setLeftButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    setLiveStatus("0");
                    finish();
                }
            });
            builder.create();
            builder.show();
        } catch (Exception e) {

        }
    }
    /**
     * Posts the room status to linePlaySetRoomStatus. Both callbacks are empty, so a failed post
     * changes nothing on screen; this class sends 2 when the stream starts and 0 when the host
     * confirms closing.
     */
    private void setLiveStatus(String status){
        //发消息刷新房间状态
        Map<String,String> set=new HashMap<>();
        set.put("status",status);
        HttpPost(ApiUrls.linePlaySetRoomStatus, set, new ApiHelper.ApiCallback() {
            @Override
            public void onResponse(String content, String originResponse, int responseCode) {
            }

            @Override
            public void onError(String message, String originResponse) {
            }
        });
    }
    //用户聊天
    @Override
    public void sendText() {

    }

    @Override
    public void showMessage(TIMMessage message) {
        // A null message only refreshes the list; a non-null one is appended and scrolled to only
        // if filterMessage keeps it as chat.
        if (message == null) {
            adapter.notifyDataSetChanged();
        } else {
            if(message!=null&&filterMessage(message)) {
                talkList.add(message);
                adapter.notifyDataSetChanged();
                binding.lvTalk.setSelection(adapter.getCount()-1);
            }
        }
    }
    //过滤消息
    public boolean filterMessage(TIMMessage message){
        boolean isChat=false;
        String content= TIMUtil.buildMessageText(message,this).toString();
        // Marked messages take the form doragoChatMark=<mark>&message=<text>;
        // doragoChatMark=1&message=X splits into two parts, mark 1 and text X, and X is queued as
        // an order notice. Every marked message returns false and stays out of the chat list,
        // including marks 2 and 3, which do nothing, and texts that split into other than two
        // parts.
        if(content!=null&&content.contains("doragoChatMark=")&&content.contains("message=")){
            String []strMessages=content.split("&");
            if(strMessages.length==2){
                String mark= strMessages[0].replace("doragoChatMark=","");
                String message1= strMessages[1].replace("message=","");
                if(mark.equals("1")){//用户下单通知
                    orders.add(message1);
                    showOrderView();
                }else if(mark.equals("2")){

                }else if(mark.equals("3")){
                }
            }
        }else{
            // Messages without the marker count as chat and are the only ones that return true.
            isChat=true;
        }
        return isChat;
    }

    @Override
    public void showDraft(TIMMessageDraft draft) {
    }

    @Override
    public void clearAllMessage() {
        // Only the list is cleared here; the adapter sees the change at the next showMessage call,
        // which always notifies it.
        talkList.clear();
    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage msg) {

    }

    @Override
    public void showMessage(List<TIMMessage> messages) {
        // Each kept message is inserted at index 0, so the batch is reversed: kept messages a, b,
        // c in that order end up at the head of talkList as c, b, a. Both branches of the inner if
        // insert the same way.
        int count=0;
        for (int i = 0; i < messages.size(); ++i) {
            TIMMessage item = messages.get(i);
            if (item == null) {
                continue;
            }

            // Null messages and messages marked deleted are skipped before filtering.
            if (messages.get(i).status() == TIMMessageStatus.HasDeleted) {
                continue;
            }
            if(filterMessage(messages.get(i))){
                count++;
                if (i != messages.size() - 1) {
                    talkList.add(0,item);
                } else {
                    talkList.add(0,item);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // count is the number of messages just inserted at the top, so this scrolls to the first
        // message that was already in the list.
        binding.lvTalk.setSelection(count);

    }

    /**
     * 订单logo
     */
    private Animation animation;
    //订单消息
    private   ArrayList<String> orders=new ArrayList<>();
    /**
     * Plays queued order notices one at a time. A non-null animation means one is already playing,
     * so new notices wait in orders; otherwise the first notice is taken off the queue and shown.
     */
    private  void showOrderView(){

        if(animation!=null||orders.size()==0){//当前动画
            return;
        }else{
            binding.tvOrderTips.setText(orders.get(0));
            orders.remove(0);
        }
        animation = AnimationUtils.loadAnimation(this, R.anim.live_order_anim);
        animation .setFillEnabled(true);
        // Fill after keeps the banner in the animation's end state once it finishes.
        animation .setFillAfter(true);
        animation .setFillBefore(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Each start or restart makes the order view visible; the notice text is set
                // before the animation starts.
                binding.viewOrder.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // An empty queue clears the field so the next showOrderView builds a new
                // animation; otherwise the next notice replaces the text and the same animation
                // restarts, keeping the field non-null while notices remain.
                if(orders.size()==0){//数组为空时清空动画
                    LivePushActivity.this.animation=null;
                }else{//否则重复动画
                    binding.tvOrderTips.setText(orders.get(0));
                    orders.remove(0);
                    animation.cancel();
                    animation.start();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.viewOrder.startAnimation(animation);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
