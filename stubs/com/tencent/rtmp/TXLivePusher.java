// Stand-in for the Tencent LiteAV live SDK (not served; it needs a camera, codecs, a renderer and native code).
// There is no camera here: the preview reports PUSH_ERR_OPEN_CAMERA_FAIL to the listener and
// pushing never starts. Settings are kept.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener listener;
    private int beautyStyle, beautyLevel, whiteningLevel, ruddyLevel;
    private int faceSlimLevel, eyeScaleLevel, noseSlimLevel, chinLevel, faceVLevel, faceShortLevel;
    private float exposure, specialRatio;
    private Bitmap filter;
    private String greenScreenFile, motionTmpl;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    /**
     * The view is ignored, unlike the live SDK, which renders the camera preview into it; only the
     * failure event arrives, later on the main thread, with an empty Bundle.
     */
    public void startCameraPreview(TXCloudVideoView view) {
        final ITXLivePushListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    l.onPushEvent(TXLiveConstants.PUSH_ERR_OPEN_CAMERA_FAIL, new Bundle());
                }
            });
        }
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
    }

    /** Returns -1: nothing can be pushed without a camera and an encoder. */
    public int startPusher(String rtmpUrl) {
        return -1;
    }

    public void stopPusher() {
    }

    public void pausePusher() {
    }

    public void resumePusher() {
    }

    public boolean isPushing() {
        return false;
    }

    public void switchCamera() {
        config.frontCamera = !config.frontCamera;
    }

    public void stopScreenCapture() {
    }

    /**
     * The music calls always return false, as no background music ever plays here; the live SDK
     * returns true when the call succeeds.
     */
    public boolean pauseBGM() {
        return false;
    }

    public boolean resumeBGM() {
        return false;
    }

    public boolean stopBGM() {
        return false;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        this.beautyStyle = style;
        this.beautyLevel = beautyLevel;
        this.whiteningLevel = whiteningLevel;
        this.ruddyLevel = ruddyLevel;
        return true;
    }

    public void setExposureCompensation(float value) {
        exposure = value;
    }

    public void setFaceSlimLevel(int level) {
        faceSlimLevel = level;
    }

    public void setEyeScaleLevel(int level) {
        eyeScaleLevel = level;
    }

    public void setNoseSlimLevel(int level) {
        noseSlimLevel = level;
    }

    public void setChinLevel(int level) {
        chinLevel = level;
    }

    public void setFaceVLevel(int level) {
        faceVLevel = level;
    }

    public void setFaceShortLevel(int level) {
        faceShortLevel = level;
    }

    public void setFilter(Bitmap bmp) {
        filter = bmp;
    }

    public void setSpecialRatio(float ratio) {
        specialRatio = ratio;
    }

    public boolean setGreenScreenFile(String file) {
        greenScreenFile = file;
        return false;
    }

    public void setMotionTmpl(String path) {
        motionTmpl = path;
    }
}
