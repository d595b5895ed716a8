// Stand-in for the TodayStepCounter library (not served; it counts with the step sensor in a
// service). There is no sensor here, so init starts nothing; TodayStepService, when bound, reports
// the steps that the system property step.count gives.
package com.today.step.lib;

import android.app.Application;

public class TodayStepManager {

    public static void init(Application application) {
    }
}
