package szxx.sdk.util;

import android.app.Activity;

public class ScreenUtils {

    /** Width of the screen in pixels, from the app's ScreenUtils. */
    public static int getScreenWidth(Activity activity) {
        return com.rennelio.view.custom.ScreenUtils.getScreenWH(activity)[0];
    }
}
