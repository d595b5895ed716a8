package szxx.sdk.util;

import android.content.Context;

/**
 * Finds the SDK's resources (njbankdialog_* layouts and ids, styles ...) by type and name in the
 * app's package.
 */
public class ResourceUtils {

    public static final String LAYOUT = "layout";
    public static final String ID = "id";
    public static final String STYLE = "style";
    public static final String DRAWABLE = "drawable";
    public static final String COLOR = "color";

    /** The resource's id, or 0 when the app has no resource of that type and name. */
    public static int getIdentifier(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getResourceId(Context context, String type, String name) {
        return getIdentifier(context, type, name);
    }
}
