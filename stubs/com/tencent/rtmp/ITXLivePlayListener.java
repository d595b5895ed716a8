// Stand-in for the Tencent LiteAV live SDK (not served; it needs a camera, codecs, a renderer and native code).
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
