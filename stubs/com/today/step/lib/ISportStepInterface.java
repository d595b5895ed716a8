// Stand-in for the TodayStepCounter library's step service interface (not served).
package com.today.step.lib;

public interface ISportStepInterface {
}
