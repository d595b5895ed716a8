// Stand-in for the TodayStepCounter library (not served; it counts with the step sensor in a
// service). There is no sensor here, so nothing is started.
package com.today.step.lib;

import android.app.Application;

public class TodayStepManager {

    public static void init(Application application) {
    }
}
