package com.rennelio.tool;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Small helpers for screen extras and view sizes.
 */
public class BundleUtils {

    /**
     * Text for a TextView: null becomes an empty string, so "null" is never shown.
     */
    public static String toDisplayText(String text) {
        return text == null ? "" : text;
    }

    /**
     * A copy of the extras, so changes made by the screen do not touch the Intent's own Bundle.
     */
    public static Bundle copy(Bundle extras) {
        return extras == null ? new Bundle() : new Bundle(extras);
    }

    /**
     * Sets the view's layout width and height in pixels (-1 is MATCH_PARENT, -2 WRAP_CONTENT).
     */
    public static void setLayoutSize(ImageView view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
