// Stand-in for TalkingData analytics (not served; it reports to TalkingData's servers). Events
// are only written to the debug log.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {

    public static void onEvent(Context context, String eventId, String label) {
        Log.d("TCAgent", eventId + " " + label);
    }
}
