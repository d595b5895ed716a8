/*
 * Wraps native liveness detection and runs a background worker. initLiveDetectSdk passes the
 * thresholds to native code and, on a 0 result, starts a single LiveThread that keeps calling the
 * native 3D working step. live3DProcess releases a semaphore permit after each frame so a waiting
 * worker can go on, and uninitLiveDetectSdk stops and joins the worker before freeing native
 * state. Face boxes go in as flat int arrays with six values per face from index 3. The native
 * state code comes back as an int that indexes THIDMovementLiveState. liveThread and
 * frameSemaphore are static, so every instance shares one worker.
 */
package com.dravelin.CTID.facedetectv1small;

import android.util.Log;

import java.util.concurrent.Semaphore;

public class LiveDetect {

    private static final String TAG = "LiveDetect";
    private static final int MODE_PRIMARY = 0;
    private static final int MODE_SECONDARY = 1;

    private static boolean libLoaded = false;
    /**
     * Null when no worker is running. startLiveThread sets it and stopLiveThread clears it.
     */
    private static LiveThread liveThread;
    /**
     * Starts with one permit, so the first fast working step passes without waiting. A second fast
     * step blocks until live3DProcess or stopLiveThread calls releaseFrame. Each release adds a
     * permit, so permits can pile up when frames arrive faster than the worker takes them.
     */
    private static final Semaphore frameSemaphore = new Semaphore(1);

    // 动作类型
    public enum THIDMovementType {
        // 保持静止
        KeepStill,
        // 摇头
        ShakeHead,
        // 点头
        NodHead,
        // 向左摇头
        LeftShakeHead,
        // 向右摇头
        RightShakeHead,
        // 3D结构模式
        Movement3D,
        // 静默检测模式
        Idle
    }

    /**
     *
     * 活体检测状态枚举定义
     *
     */
    public enum THIDMovementLiveState
    {
        // 无错误
        NoError,
        // 是活体
        IsLive,
        // 非活体
        NotLive,
        // 未检测到人脸
        NoFace,
        // 检测到多张人脸
        NotSingleFace,
        // 需要移动靠近
        MoveCloser,
        // 需要移动远离
        MoveFarther,
        // 人脸检测状态返回错误
        FaceDetectError,
        // 活体检测状态返回错误
        LiveDetectError,
        // 动作类型错误
        BadMovementType,
        // 颜色错误
        BadColor,
        // 3D结构错误
        Bad3DStructure,
        // 失去连续性错误
        BadContinuity
    };

    public static class LiveThread extends Thread {
        /**
         * Volatile, so a false written by stopLiveThread on another thread is seen by the loop on
         * its next check.
         */
        private volatile boolean running = true;

        /**
         *
         * @param b App退出时线程停止标志位
         */
        public void setRunning(boolean b) {
            running = b;
        }

        @Override
        public void run() {
            while (running) {
                // The worker always passes Idle, whatever movement type the per-frame calls use.
                THIDMovementType iType = THIDMovementType.Idle;
                long startTime = System.currentTimeMillis();
                runLive3DWorking(iType);
                long costTime = System.currentTimeMillis() - startTime;
                // Only a step shorter than 10 ms makes the worker wait for a permit. For example,
                // a 4 ms step blocks in acquire, while a 25 ms step is logged and the next step
                // starts at once.
                if (costTime < 10) {
                    Log.d(TAG, "THIDLive3DDetectProcess_Working Sleep costTime = " + costTime + "ms");
                    try {
                        // An interrupt is ignored and the loop goes back to check running.
                        frameSemaphore.acquire();
                    } catch (InterruptedException ex) {
                    }
                }
                else
                {
                    Log.d(TAG, "THIDLive3DDetectProcess_Working costTime = " + costTime + "ms");
                }
            }
        }
    }

    public static int startLiveThread() {
        // A worker is created only when none exists, so a repeated call returns 0 without starting
        // a second thread.
        if (liveThread == null) {
            liveThread = new LiveThread();
            liveThread.setRunning(true);
            liveThread.start();
        }
        return 0;
    }

    /**
     * 执行一次3D活体后台处理
     * @param movementType 动作类型
     * @return 0 - 成功，非 0 - 失败，-8 - 调用失败
     */
    public static int runLive3DWorking(THIDMovementType movementType) {
        int ret = -8;
        // The ordinal is sent, so the value native code gets depends on the declaration order of
        // THIDMovementType; reordering the enum changes it.
        int type = movementType.ordinal();
        try {
            // There is no libLoaded check. If the library did not load, calling the native method
            // throws, and -8 is returned.
            ret = jniLive3DDetectWorking(type);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static int stopLiveThread() {
        // join returns only once the worker leaves its loop. A worker waiting in acquire is
        // woken by a released frame.
        if (liveThread != null) {
            liveThread.setRunning(false);
            releaseFrame();
            // An interrupt during join is only recorded so that the wait goes on until the worker
            // has really ended. The caller's interrupt flag is then restored.
            boolean interrupted = false;
            while (liveThread.isAlive()) {
                try {
                    liveThread.join();
                } catch (InterruptedException ex) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            // Clearing the reference lets a later startLiveThread create a new worker.
            liveThread = null;
        }
        return 0;
    }

    /**
     * Each call adds one permit whether or not a worker is waiting.
     */
    public static int releaseFrame() {
        frameSemaphore.release();
        return 0;
    }

    /** 多人跟踪用的人脸跟踪信息*/
    public static class TrackedFace {  //  人脸跟踪的结构体
        public int faceX = 0;    //人脸 X坐标
        public int faceY = 0;    //人脸 Y坐标
        public int faceWidth = 0; //人脸宽度
        public int faceHeight = 0;//人脸高度
        public int eyeDistance = 0; // 人眼距离
        public int trackId = 0; // 人脸人眼id
    }

    /** SO库加载 */
    static {
        try {
            System.loadLibrary("FaceLiveDetect_CTID");
            libLoaded = true;
        } catch (Throwable ex) {
        }
    }
    
    /**
     * 初始化活体检测SDK
     * @param primaryThreshold 一级阈值 - 0 - 100
     * @param secondaryThreshold 二级阈值 0 - 100
     * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
     */
    public int initLiveDetectSdk(int primaryThreshold, int secondaryThreshold) {

        int ret = -8;

        if (libLoaded) {
            try {
                // The last two arguments are always 80 and 60. The worker is started only when the
                // native call returns 0.
                ret = jniInitLiveDetectSDK(primaryThreshold, secondaryThreshold, 80, 60);
                if (ret == 0) {
                    startLiveThread();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } 

        return ret;
    }
    
    
    /**
     * 原始活体探测
     * @param imageBuffer 数据buffer
     * @param faceRectAry 人脸位置数组
     * @param faceCount 人脸数量
     * @param movementType 动作类型
     * @param liveDetectResult 探测结果
     * @param liveState 活体检测状态
     * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
     */
    public int liveDetectProcess(byte[] imageBuffer, TrackedFace[] faceRectAry, int faceCount, THIDMovementType movementType, float[] liveDetectResult,
                                 THIDMovementLiveState[] liveState) {
        int[] retArray = new int[1];
        int ret = -8;
        int type = movementType.ordinal();

        // 32 ints are set aside per face, but only six per face are written, from index 3. For 2
        // faces the array has 64 ints and indices 3 to 14 are filled. A faceCount of 0 sends an
        // empty array, and a negative one throws NegativeArraySizeException before the try.
        int[] countAry = new int[faceCount * 32];

        for (int i = 0 ; i < faceCount; i++){
            // Face i fills indices 6i+3 to 6i+8, and indices 0 to 2 stay 0. faceRectAry must hold
            // at least faceCount objects.
            countAry[i * 6 + 3] = faceRectAry[i].faceX;
            countAry[i * 6 + 4] = faceRectAry[i].faceY;
            countAry[i * 6 + 5] = faceRectAry[i].faceWidth;
            countAry[i * 6 + 6] = faceRectAry[i].faceHeight;
            countAry[i * 6 + 7] = faceRectAry[i].eyeDistance;
            countAry[i * 6 + 8] = faceRectAry[i].trackId;
        }

        try {
            ret = jniLiveDetectProcess(imageBuffer, countAry, faceCount, type, liveDetectResult, retArray);
        } catch (Throwable e) {
            e.printStackTrace();
            // When the native call throws, liveState is not written.
            return -8;
        }

        // The native code is used as an index into the enum's declaration order, so 1 gives IsLive
        // and 3 gives NoFace. A code outside 0 to 12 throws ArrayIndexOutOfBoundsException, and it
        // is not caught here.
        liveState[0] = THIDMovementLiveState.values()[retArray[0]];

        return ret;
    }

    /**
     * 静默肤色探测
     * @param imageBuffer 数据buffer
     * @param faceRectAry 人脸位置数组
     * @param faceCount 人脸数量
     * @param liveDetectResult 探测结果
     * @param liveState 活体检测状态
     * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
     */
    public int skinColorProcess(byte[] imageBuffer, TrackedFace[] faceRectAry, int faceCount, float[] liveDetectResult,
                                THIDMovementLiveState[] liveState) {
        int[] retArray = new int[1];
        int ret = -8;

        // Uses the same six-per-face layout from index 3 as liveDetectProcess.
        int[] countAry = new int[faceCount * 32];

        for (int i = 0 ; i < faceCount; i++){
            countAry[i * 6 + 3] = faceRectAry[i].faceX;
            countAry[i * 6 + 4] = faceRectAry[i].faceY;
            countAry[i * 6 + 5] = faceRectAry[i].faceWidth;
            countAry[i * 6 + 6] = faceRectAry[i].faceHeight;
            countAry[i * 6 + 7] = faceRectAry[i].eyeDistance;
            countAry[i * 6 + 8] = faceRectAry[i].trackId;
        }

        try {
            // The stride argument is always 0, and no movement type is sent.
            ret = jniSkinColorDetectProcess(imageBuffer, 0, countAry, faceCount, liveDetectResult, retArray);
        } catch (Throwable e) {
            e.printStackTrace();
            return -8;
        }

        liveState[0] = THIDMovementLiveState.values()[retArray[0]];

        return ret;
    }

    /**
     * 多人跟踪接口
     * @param imageBuffer 数据buffer
     * @param shakeFaces 跟踪的人脸信息
     * @param FacesCount 人脸个数
     * @return 0 - 成功， 非 0 - 失败，-99 参数错误，-8 - SO库未加载
     */
    public int selectFaceTracking(byte[] imageBuffer, TrackedFace[] shakeFaces, int[] FacesCount) {

        int[] faceParameters = null;
        int ret = -8;

        try {
            // 640 ints are read with the same six-per-face layout from index 3. The native call
            // sets FacesCount[0], and that value decides how many shakeFaces entries are filled,
            // so shakeFaces needs at least that many TrackedFace objects already created.
            faceParameters = new int[640];
            ret = jniSelectFaceTracking(imageBuffer, faceParameters, FacesCount);

            // Entries are copied whatever ret is, so a failed call still copies FacesCount[0]
            // entries.
            for(int i = 0; i < FacesCount[0]; i++){
                shakeFaces[i].faceX = faceParameters[i * 6 + 3];
                shakeFaces[i].faceY = faceParameters[i * 6 + 4];
                shakeFaces[i].faceWidth = faceParameters[i * 6 + 5];
                shakeFaces[i].faceHeight = faceParameters[i * 6 + 6];
                shakeFaces[i].eyeDistance = faceParameters[i * 6 + 7];
                shakeFaces[i].trackId = faceParameters[i * 6 + 8];
            }
        }catch (Throwable e){
            e.printStackTrace();
            // Any throwable, including one from the copy loop, returns ret. That is the native
            // result if the native call itself finished, or -8 if it did not.
            return ret;
        }

        return ret;
    }

    /**
     * 3D结构活体检测接口
     * @param imageBuffer 数据buffer， NV21格式
     * @param faceRectAry 人脸Rect位置
     * @param faceCount 人脸数量
     * @param movementType 动作类型
     * @param liveDetectResult 探测结果
     * @param liveState 活体检测状态
     * @return 0 - 成功， 非 0 - 失败，-99 参数错误，-8 - SO库未加载
     */
    public int live3DProcess(byte[] imageBuffer, TrackedFace[] faceRectAry, int faceCount, THIDMovementType movementType,
                             float[] liveDetectResult, THIDMovementLiveState[] liveState) {
        int[] retArray = new int[1];
        int ret = -8;
        int type = movementType.ordinal();

        int[] countAry = new int[faceCount * 32];

        for (int i = 0 ; i < faceCount; i++){
            countAry[i * 6 + 3] = faceRectAry[i].faceX;
            countAry[i * 6 + 4] = faceRectAry[i].faceY;
            countAry[i * 6 + 5] = faceRectAry[i].faceWidth;
            countAry[i * 6 + 6] = faceRectAry[i].faceHeight;
            countAry[i * 6 + 7] = faceRectAry[i].eyeDistance;
            countAry[i * 6 + 8] = faceRectAry[i].trackId;
        }

        try {
            // The stride is always 0, as in skinColorProcess.
            ret = jniLive3DDetectProcess(imageBuffer, 0, countAry, faceCount, type, liveDetectResult, retArray);
        } catch (Throwable e) {
            e.printStackTrace();
            return -8;
        }

        // The state code maps to the enum as in liveDetectProcess.
        liveState[0] = THIDMovementLiveState.values()[retArray[0]];
        // The permit is released only after a frame was processed without a throwable. If the
        // native call throws, the early return at the catch skips the release.
        releaseFrame();
        return ret;
    }

    /**
    * 释放活体检测SDK
    * @return 0 - 成功，非 0 - 失败，-99 参数错误，-8 - SO库未加载
    */

    public int uninitLiveDetectSdk() {

        int ret = -8;

        try {
            // The worker is stopped and joined first, so it is no longer inside
            // jniLive3DDetectWorking when the native state is freed. There is no libLoaded check,
            // so a missing library gives -8.
            stopLiveThread();
            ret = jniUnInitLiveDetectSDK();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return ret;

    }

    /** NDK方法接口 */
    private native int jniInitLiveDetectSDK(int primaryThreshold, int secondaryThreshold, int minRatio, int maxRatio);

    private native int jniLive3DDetectProcess(byte[] yuvPicBuffer, int nStride ,int[] eyesRectAry, int Rectcount,
                                              int movementType, float[] resultParam, int[] state);

    private static native int jniLive3DDetectWorking(int movementType);

    private native int jniLiveDetectProcess(byte[] imageBuffer, int[] eyesRectAry, int Rectcount, int movementType, float[] resultParam,int[] state);

    private native int jniSelectFaceTracking(byte[] imageBuffer, int[] faceParameters, int[] FacesCount);

    private native int jniSkinColorDetectProcess(byte[] imageBuffer, int nStride ,int[] eyesRectAry, int Rectcount,
                                                 float[] resultParam, int[] state);
    private native int jniUnInitLiveDetectSDK();
}
