/*
 * Builds a javascript: URL for a few known video sites that attaches a click listener to the
 * page's fullscreen button, which calls onClick.fullscreen(). Every other site gets a bare
 * "javascript:" with no statements.
 */
package com.rennelio.tool;

import android.text.TextUtils;

public class FullscreenScripts {
    public static String getFullscreenSelector(String url) {
        String selector = "";
        // Checks run in this order and the first substring match wins, so a URL containing both
        // "qq" and "le" gets tvp_fullscreen_button; when nothing matches, the result is an empty
        // string.
        if (url.contains("qq")) selector = "tvp_fullscreen_button";
        else if (url.contains("youku")) selector = "x-zoomin";
        else if (url.contains("bilibili")) selector = "icon-widescreen";
        else if (url.contains("acfun")) selector = "controller-btn-fullscreen";
        else if (url.contains("le")) selector = "hv_ico_screen";
        else return "";

        return selector;
    }

    public static String getFullscreenScript(String url) {
        String selector = getFullscreenSelector(url);
        if(TextUtils.isEmpty(selector)) return "javascript:";

        StringBuilder scriptBuilder = new StringBuilder();
        scriptBuilder.append("javascript:document.getElementsByClassName('");
        scriptBuilder.append(selector);
        // Only the first element with that class gets the listener, and onClick.fullscreen must
        // exist in the page's script context when the button is clicked.
        scriptBuilder.append("')[0].addEventListener('click',function(){onClick.fullscreen();return false;});");
        return scriptBuilder.toString();
    }
}
