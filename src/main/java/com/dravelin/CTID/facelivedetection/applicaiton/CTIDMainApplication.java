/*
 * Stores the application context, its resources, the audio service and the application instance in
 * static fields when the process starts, so other classes can reach them through static getters
 * that return null until onCreate has run.
 */
package com.dravelin.CTID.facelivedetection.applicaiton;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;

import com.dravelin.CTID.facelivedetection.utils.FileUtils;

public class CTIDMainApplication extends Application {
    private static Context mContext;
    private static Resources mResources;
    private static AudioManager mAudioManager;
    private static CTIDMainApplication mMainApplication;

    public static AudioManager getAudioManager() {
        return mAudioManager;
    }

    public static CTIDMainApplication getMainApplication() {
        return mMainApplication;
    }

    public static Resources getResourcesNew() {
        return mResources;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        mMainApplication = this;
        mResources = mContext.getResources();
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // FileUtils needs this context and its paths before any frame is saved, and initPaths also
        // empties the cache directory on each start.
        FileUtils.initPaths(mContext);
    }
}
