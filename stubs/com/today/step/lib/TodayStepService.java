// Stand-in for the TodayStepCounter library's step service (not served; it counts with the step
// sensor, a device that is not here). Bound, it reports as today's steps the system property
// step.count (a whole number), and none (0) without it.
package com.today.step.lib;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TodayStepService extends Service {
    public static final String PROPERTY_STEPS = "step.count";

    @Override
    public IBinder onBind(Intent intent) {
        return new ISportStepInterface.Stub() {
            @Override
            public int getCurrentTimeSportStep() {
                return Integer.getInteger(PROPERTY_STEPS, 0);
            }
        };
    }
}
