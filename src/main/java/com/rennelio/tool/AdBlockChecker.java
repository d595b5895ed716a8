/*
 * Decides whether a URL should be blocked by substring matching against a string-array resource.
 */
package com.rennelio.tool;

import android.content.Context;

import com.rennelio.R;

public class AdBlockChecker {
    /**
     * 判断请求连接是否是屏蔽列表中的连接
     *
     * @param context 上下文
     * @param url     请求连接
     * @return 包含屏蔽列表中的任一项时返回true
     */
    public static boolean isAdBlockUrl(Context context, String url) {
        boolean isAdBlock = false;
        // The list is reloaded from resources on each call; an empty list leaves every URL
        // unblocked.
        String[] adBlocksUrls = context.getResources().getStringArray(R.array.adBlockUrl);
        for (String string : adBlocksUrls) {
            if (url.contains(string)) {
                isAdBlock = true;
                break;
            }
        }
        return isAdBlock;
    }
}
