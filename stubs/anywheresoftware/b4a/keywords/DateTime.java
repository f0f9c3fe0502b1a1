// Stand-in for the B4A runtime's DateTime: the time now, and a date as text in the form yyyy/MM/dd (the
// form ManamPersianDate.PersianToGregorian gives, so that stored dates compare in their order).
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateTime {
    public static long getNow() {
        return System.currentTimeMillis();
    }

    /**
     * Always yyyy/MM/dd here, unlike B4A, which uses the settable DateTime.DateFormat (MM/dd/yyyy
     * by default).
     */
    public static String Date(long ticks) {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new java.util.Date(ticks));
    }
}
