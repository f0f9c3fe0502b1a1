// Stand-in for the B4A runtime's Common: the keywords (constants, conversions, toasts, message boxes, starting
// activities and calling subs) that the project's files use.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static final File File = new File();
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final Regex Regex = new Regex();

    public static boolean Not(boolean value) {
        return !value;
    }

    public static long Round(double value) {
        return Math.round(value);
    }

    /**
     * Density stays 1 unless code sets it, so DipToCurrent here returns its argument unchanged; in
     * B4A, Density is the device's scale, so 10 dip becomes 20 pixels at scale 2.
     */
    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.Initialize();
        for (Object o : array)
            list.Add(o);
        return list;
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        return new LayoutValues(ba.context.getResources().getDisplayMetrics());
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) {
        Bitmap bitmap = BitmapFactory.decodeFile(new java.io.File(dir, fileName).getPath());
        if (bitmap == null)
            throw new RuntimeException("Error loading bitmap: " + fileName);
        CanvasWrapper.BitmapWrapper wrapper = new CanvasWrapper.BitmapWrapper();
        wrapper.setObject(bitmap);
        return wrapper;
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        return Msgbox.show(ba.currentActivity(), message, title, positive, cancel, negative, icon);
    }

    /** Starts an activity module (its class) or an intent, from the activity that shows the caller. */
    public static void StartActivity(BA ba, Object activity) {
        Activity current = ba.currentActivity();
        Context context = current != null ? current : BA.applicationContext;
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
        if (current == null)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Raises a sub of a class instance through its own BA; a missing sub does nothing. */
    public static Object CallSubNew2(BA mine, Object component, String sub, Object argument) {
        return ((B4AClass) component).getBA().raiseEvent2(null, true, sub.toLowerCase(BA.cul), false, argument);
    }
}
