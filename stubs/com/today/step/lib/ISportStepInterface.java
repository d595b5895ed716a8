// Stand-in for the TodayStepCounter library's step service interface (not served; a step sensor
// device). TodayStepService hands it out when bound; Stub.asInterface takes it from the binder.
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

public interface ISportStepInterface {

    /** Today's steps so far. */
    int getCurrentTimeSportStep() throws RemoteException;

    abstract class Stub extends Binder implements ISportStepInterface {
        public static ISportStepInterface asInterface(IBinder binder) {
            return (ISportStepInterface) binder;
        }
    }
}
