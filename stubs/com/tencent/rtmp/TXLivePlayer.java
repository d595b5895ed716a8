// Stand-in for the Tencent LiteAV live SDK (not served; it needs a camera, codecs, a renderer and native code).
// There is no decoder here: startPlay returns -1 and nothing is shown, so no play event (progress,
// end) ever reaches the listener.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_MP4 = 4;
    private TXCloudVideoView playerView;
    private ITXLivePlayListener listener;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String playUrl, int playType) {
        return -1;
    }

    public int stopPlay(boolean isNeedClearLastImg) {
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    /** Seeks a recorded video to the given second; nothing plays here. */
    public int seek(int time) {
        return -1;
    }
}
