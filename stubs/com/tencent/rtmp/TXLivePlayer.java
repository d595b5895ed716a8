// Stand-in for the Tencent LiteAV live SDK (not served; it needs a camera, codecs, a renderer and native code).
// There is no decoder here: startPlay returns -1 and nothing is shown.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    private TXCloudVideoView playerView;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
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
}
