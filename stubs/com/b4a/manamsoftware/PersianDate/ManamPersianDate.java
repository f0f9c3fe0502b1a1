// Stand-in for an outside library's Persian date helper. The calendar work is ICU4J's PersianCalendar;
// short dates are yyyy/MM/dd with ASCII digits, the form DateTime.Date gives to Gregorian dates.
package com.b4a.manamsoftware.PersianDate;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.GregorianCalendar;
import com.ibm.icu.util.PersianCalendar;
import com.ibm.icu.util.ULocale;

import java.util.Locale;

public class ManamPersianDate {
    private static final ULocale PERSIAN = new ULocale("fa_IR@calendar=persian");

    private static String format(Calendar c) {
        return String.format(Locale.US, "%04d/%02d/%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH));
    }

    /** Today in the Persian calendar, as yyyy/MM/dd. */
    public String getPersianShortDate() {
        return format(new PersianCalendar());
    }

    /** Today in the Persian calendar, written out in Persian. */
    public String getPersianLongDate() {
        return DateFormat.getDateInstance(DateFormat.FULL, PERSIAN).format(new java.util.Date());
    }

    /** Whether the Persian year has 30 days in its last month. */
    public boolean IsLeap(int year) {
        PersianCalendar c = new PersianCalendar();
        c.clear();
        c.set(year, 11, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH) == 30;
    }

    /** The Gregorian date of a Persian date, as yyyy/MM/dd. */
    public String PersianToGregorian(int year, int month, int day) {
        PersianCalendar persian = new PersianCalendar();
        persian.clear();
        persian.set(year, month - 1, day);
        GregorianCalendar gregorian = new GregorianCalendar();
        gregorian.setTime(persian.getTime());
        return format(gregorian);
    }
}
