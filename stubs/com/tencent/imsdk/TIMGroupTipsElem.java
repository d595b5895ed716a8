// Stand-in for the Tencent IM SDK 4.x (not served; it needs the IM servers and libImSDK.so).
package com.tencent.imsdk;

/** Group tips come only from the IM server, so none is made here. */
public class TIMGroupTipsElem extends TIMElem {
    private int tipsType;

    public int getTipsType() {
        return tipsType;
    }
}
