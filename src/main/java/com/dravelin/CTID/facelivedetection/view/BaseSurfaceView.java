/*
 * Plays one of ten numbered raw media prompts at a time through a single MediaPlayer, driven from
 * a dedicated HandlerThread. Callers post requests with play2 and stop2. PlaybackHandler receives
 * them on that thread and calls createPlayer or stopPlayback, so player setup and release run off
 * the caller's thread in the order they were posted. The player's listener callbacks move the
 * shared state field through the STATUS_ values, and getStatus reports that field. When prompt 9
 * finishes, the callback receives code 6008.
 */
package com.dravelin.CTID.facelivedetection.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dravelin.CTID.facelivedetection.utils.StringChecker;
import com.dravelin.CTID.utilty.AppUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own prepared, error and completion listener, so those callbacks write the same state
 * field that the handler thread's methods also write.
 */
public class BaseSurfaceView implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    //播放资源的状态值
    public static final int STATUS_UNKNOWN = -1;  //未知
    public static final int STATUS_PREPARED = 0;  //准备阶段
    public static final int STATUS_PLAYING = 1;  //播放阶段
    public static final int STATUS_PAUSED = 2;  //暂停阶段
    public static final int STATUS_STOPPED = 3; //停止阶段
    public static final int STATUS_ERROR = 4;   //错误阶段
    public static final int STATUS_RELEASED = 5; //资源被回收的阶段
    public static final int STATUS_COMPLETED = 6;//资源播放完成阶段

    /**
     * These carry the same values as MSG_PLAY, MSG_STOP and MSG_PREPARE, so a message built with
     * either set of constants is handled the same way.
     */
    static final int MSG_PLAY_LEGACY = 100;
    static final int MSG_STOP_LEGACY = 101;
    static final int MSG_PREPARE_LEGACY = 102;

    private static final int MSG_PLAY = 100;
    private static final int MSG_STOP = 101;
    private static final int MSG_PREPARE = 102;

    /**
     * No case in PlaybackHandler matches these two values, so a message carrying either one falls
     * to the default branch.
     */
    private static final int MSG_RESET = 103;
    private static final int MSG_RELEASE = 104;

    private int seekPosition;//当前播放位置
    private int durationMs;//资源总时长

    private boolean isPaused;//是否暂停
    private boolean isEnabled = true;// 是否使能
    private boolean isMuted; //是否mute 静音
    private boolean isLooping = false;//是否为循环播放
    boolean completed;// 播放完成
    /**
     * Holds one of the STATUS_ constants. createPlayer sets UNKNOWN, onPrepared sets PREPARED,
     * startPlayback sets PLAYING, releaseResource sets RELEASED, onCompletion sets COMPLETED and
     * onError sets ERROR.
     */
    private int state;//当前播放资源的状态

    /**
     * The index last passed to createPlayer. onCompletion sets it to -1 after prompt 9, so that
     * prompt's result code is sent once per play.
     */
    private int currentIndex;//当前播放的资源索引
    private int playCount = 0;
    /**
     * Cleared once start() returns without throwing, and set again in onCompletion.
     */
    boolean isIdle = true;

    private Context appContext = null;//获取上下文
    private MediaPlayer mediaPlayer = null;
    private boolean isPrepared;//是否处于准备阶段
    private boolean isStarted = false;//是否开始播放
    private boolean isReleased = false;//是否被回收


    private PlaybackHandler handler;//播放业务Handler
    private Thread handlerThread;//子线程

    private final int maxRetries = 14;
    private int errorCount;
    private int retryCount;

    private final String tag;

    private BaseSurfaceViewCallback callback; //Callback对象

    private TimerTask timeoutTask = null;
    private Timer timer = null;

    private Integer[] idleStates = new Integer[]{STATUS_UNKNOWN};
    /**
     * startPlayback acts only when state is in startableStates, and releaseResource only when
     * state is in releasableStates.
     */
    private Integer[] startableStates = new Integer[]{STATUS_PREPARED, STATUS_PAUSED, STATUS_STOPPED, STATUS_PLAYING};
    private Integer[] seekableStates = new Integer[]{STATUS_PLAYING, STATUS_STOPPED};
    private Integer[] releasableStates = new Integer[]{STATUS_UNKNOWN, STATUS_PREPARED, STATUS_PLAYING, STATUS_STOPPED,
            STATUS_PAUSED, STATUS_COMPLETED, STATUS_ERROR};
    /**
     * Maps prompt indexes 0 to 9 to raw resource ids. It is filled once by loadRawResources in the
     * constructor.
     */
    HashMap<Integer, Integer> resourceIds = new HashMap<>();

    int lastIndex;
    int faceCount = 0;
    int frameCount = 0;

    public BaseSurfaceView(final Context context, BaseSurfaceViewCallback callback) {
        tag = BaseSurfaceView.class.getSimpleName();
        this.appContext = context;
        this.callback = callback;
        // Must run before any play request, because createPlayer reads its ids from resourceIds.
        loadRawResources();
        if (handlerThread != null && handlerThread.isAlive()) {
            try {
                handlerThread.interrupt();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            handlerThread = null;
        }
        /*创建一个子线程*/
        handlerThread = new HandlerThread("dravelin-mediaplayer");
        // getLooper below waits until the started thread has its Looper, so start must come first.
        handlerThread.start();
        if (handler != null) {
            handler.removeCallbacksAndMessages(this);
            handler = null;
        }
        // All play and stop work runs on this handler's thread, one message at a time.
        handler = new PlaybackHandler(((HandlerThread) handlerThread).getLooper(), this);

    }

    /**
     * 初始化Init
     *
     * @param index 资源的编号，比如 0 ：表示gaze
     *              1 表示 shake
     *              2 表示 nod
     */
    private void createPlayer(int index) {
        // Recorded before anything can fail, so onCompletion checks the requested index even if
        // creating the player throws.
        currentIndex = index;

        // The previous player is reset and released first, so at most one player holds the media
        // at a time.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            try {
                // resourceIds.get returns null for an index outside 0 to 9. Unboxing that null
                // throws, the catch below logs the exception, and state keeps its previous value.
                mediaPlayer = MediaPlayer.create(appContext, resourceIds.get(index));
                /*为播放资源创建OnPreparedListener监听*/
                mediaPlayer.setOnPreparedListener(this);
                /*为播放资源创建OnErrorListener监听*/
                mediaPlayer.setOnErrorListener(this);
                /*为播放资源创建OnCompletionListener监听 */
                mediaPlayer.setOnCompletionListener(this);
                // State is reset to UNKNOWN only after every listener is attached. Playback then
                // waits for onPrepared to move it to PREPARED.
                state = STATUS_UNKNOWN;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        Log.d(tag, "play()  end ");
    }

    /**
     * Looks up each prompt's raw resource id by name through AppUtils. The integer key is the
     * index that play2 callers pass.
     */
    private void loadRawResources() {
        resourceIds.put(0, AppUtils.getResourceId(appContext, "raw", "ctidgaze"));
        resourceIds.put(1, AppUtils.getResourceId(appContext, "raw", "ctidshake"));
        resourceIds.put(2, AppUtils.getResourceId(appContext, "raw", "ctidnod"));
        resourceIds.put(3, AppUtils.getResourceId(appContext, "raw", "ctidpass"));
        resourceIds.put(4, AppUtils.getResourceId(appContext, "raw", "ctidfail"));
        resourceIds.put(5, AppUtils.getResourceId(appContext, "raw", "ctidtimeout"));
        resourceIds.put(6, AppUtils.getResourceId(appContext, "raw", "ctidleft"));
        resourceIds.put(7, AppUtils.getResourceId(appContext, "raw", "ctidright"));
        resourceIds.put(8, AppUtils.getResourceId(appContext, "raw", "ctidtakeoffwear"));
        resourceIds.put(9, AppUtils.getResourceId(appContext, "raw", "ctidnextone"));
    }

    /**
     * 停止播放并回收资源
     */
    private void stopPlayback() {
        Log.d(tag, "stop() start ");
        releaseResource();
        Log.d(tag, "stop() end ");
    }

    /**
     * release resources
     */
    private void releaseResource() {
        Log.d(tag, "releaseResource start ");
        // RELEASED is left out of releasableStates, so in that state the player is
        // not stopped or released here.
        if (mediaPlayer != null && StringChecker.contains(releasableStates, state)) {
            // stop, reset and release each sit in their own try, so a failure in one still lets
            // the next run and the reference is still cleared.
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mediaPlayer.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaPlayer = null;
        }
        // Set even when no player existed or the gate was skipped, so after any stop getStatus
        // reports RELEASED.
        state = STATUS_RELEASED;
        Log.d(tag, "releaseResource end ");
    }

    /**
     * 开始播放
     */
    private void startPlayback() {
        // UNKNOWN, RELEASED, ERROR and COMPLETED are not startable, so a call in those states does
        // nothing.
        if (StringChecker.contains(startableStates, state)) {
            try {
                mediaPlayer.start();
                isIdle = false;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            // Set whenever the state was startable, even if start() threw.
            state = STATUS_PLAYING;
        }
    }

    public synchronized void stop2() {
        // Posts to the handler thread and returns at once. The release happens later, in
        // stopPlayback.
        Message message = handler.obtainMessage(MSG_STOP);
        message.sendToTarget();
    }

    public synchronized void play2(int index) {
        Log.i(tag, "80 play() start index = " + index);
        // The index travels boxed in message.obj, and processMessage unboxes it on the handler
        // thread.
        Message message = handler.obtainMessage(MSG_PLAY, Integer.valueOf(index));
        message.sendToTarget();
    }

    public int getStatus() {
        // Each known STATUS_ value maps to itself, and any other value yields 66. For example, a
        // state of 3 (STOPPED) returns 3, while a state of 9 returns 66.
        int normal = STATUS_UNKNOWN;
        Log.d(tag, "getStatus start ");
        if (state == STATUS_UNKNOWN) {
            normal = STATUS_UNKNOWN;
        } else if (state == STATUS_RELEASED) {
            normal = STATUS_RELEASED;
        } else if (state == STATUS_PREPARED) {
            normal = STATUS_PREPARED;
        } else if (state == STATUS_PLAYING) {
            normal = STATUS_PLAYING;
        } else if (state == STATUS_PAUSED) {
            normal = STATUS_PAUSED;
        } else if (state == STATUS_STOPPED) {
            normal = STATUS_STOPPED;
        } else if (state == STATUS_COMPLETED) {
            normal = STATUS_COMPLETED;
        } else if (state == STATUS_ERROR) {
            normal = STATUS_ERROR;
        } else {
            normal = 66;
            Log.d(tag, "getStatus error ");
        }
        Log.d(tag, "getStatus end   normal=" + normal);
        return normal;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.d(tag, "OnCompletionListener mp= " + mp);
        // The release runs before state is set, because releaseResource leaves state at RELEASED.
        // The line after it overwrites that with COMPLETED.
        completed = true;
        isIdle = true;
        releaseResource();
        state = STATUS_COMPLETED;
        // Only prompt 9 reports a result. Finishing any other index just leaves the player
        // released.
        if (9 == currentIndex) {
            currentIndex = -1;
            callback.onResult(6008);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        state = STATUS_ERROR;
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.d(tag, "OnPreparedListener  mp==" + mp);
        // Playback starts directly from the prepared callback, because PREPARED is in
        // startableStates.
        state = STATUS_PREPARED;
        startPlayback();
    }

    private class PlaybackHandler extends WeakReferenceHandler<BaseSurfaceView> {
        public PlaybackHandler(Looper looper, BaseSurfaceView instanceSurfaceView) {
            super(looper, instanceSurfaceView);
        }

        @Override
        protected void processMessage(BaseSurfaceView owner, Message message) {
            synchronized (this) {
                // Only MSG_PLAY and MSG_STOP are acted on. MSG_PREPARE, MSG_RESET and MSG_RELEASE
                // reach the default branch and do nothing.
                switch (message.what) {
                    case MSG_PLAY:
                        // A message whose obj is not an Integer would fail this cast. play2 always
                        // supplies a boxed index.
                        owner.createPlayer(((Integer) message.obj).intValue());
                        break;
                    case MSG_STOP:
                        owner.stopPlayback();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Receives result codes. The only code sent in this class is 6008, from onCompletion when
     * prompt 9 ends.
     */
    public interface BaseSurfaceViewCallback {

        void onResult(int code);
    }

}
