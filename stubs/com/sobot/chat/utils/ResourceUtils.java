// Stand-in for the Sobot customer-service SDK (not served; it needs Sobot's servers).
package com.sobot.chat.utils;

import android.content.Context;

public class ResourceUtils {

    /** The id of the app's resource of this type and name, 0 when there is none. */
    public static int getIdByName(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
