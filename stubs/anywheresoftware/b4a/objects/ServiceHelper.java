// Stand-in for the B4A runtime's ServiceHelper: before an activity's first layout, runs the app's starter
// module once for each application (process): its process globals, then starter._service_create.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        private static Context startedFor;

        /** Returns true: the activity goes on and waits for its layout itself. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
                boolean unused) {
            BA.applicationContext = activity.getApplicationContext();
            if (startedFor != BA.applicationContext) {
                startedFor = BA.applicationContext;
                try {
                    Class<?> starter = Class.forName(activity.getPackageName() + ".starter");
                    starter.getMethod("initializeProcessGlobals").invoke(null);
                    starter.getMethod("_service_create").invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            return true;
        }
    }
}
