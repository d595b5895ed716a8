// Stand-in for the Tencent IM SDK 4.x (not served; it needs the IM servers and libImSDK.so).
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.ext.sns.TIMUserConfigSnsExt;

public class TIMUserConfigGroupExt extends TIMUserConfigSnsExt {
    private boolean groupStorage;
    private TIMGroupAssistantListener groupAssistantListener;

    public TIMUserConfigGroupExt(TIMUserConfigSnsExt config) {
        super(config);
    }

    public TIMUserConfigGroupExt enableGroupStorage(boolean enable) {
        groupStorage = enable;
        return this;
    }

    public TIMUserConfigGroupExt setGroupAssistantListener(TIMGroupAssistantListener listener) {
        groupAssistantListener = listener;
        return this;
    }
}
