/*
 * Drives the delform screen under Robolectric against data seeded by Screens.building and
 * rowsAroundTheRange. Each test picks a Persian date range on two year/month/day spinner sets,
 * chooses one of five delete ways with rb1 to rb5, answers the confirmation with a queued reply
 * and reads the payment and receipt tables back. Each unit starts with five rows per table, three
 * of them inside the range, so each delete test checks what survives unit by unit.
 */
package ir.ixnotia.bma;

import static ir.ixnotia.bma.Screens.PLACEHOLDER;
import static ir.ixnotia.bma.Screens.building;
import static ir.ixnotia.bma.Screens.insert;
import static ir.ixnotia.bma.Screens.pick;
import static ir.ixnotia.bma.Screens.rows;
import static ir.ixnotia.bma.Screens.toast;
import static ir.ixnotia.bma.Screens.willAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.PersianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Native graphics mode draws real bitmaps, so the picture test can read a pixel back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DelformTest {
    /**
     * YES and NO are the replies willAnswer queues for the confirmation dialog; DELETED is the
     * toast expected after a deletion.
     */
    private static final String YES = "بله", NO = "خیر", DELETED = "حذف شد";
    /**
     * Both queries sort on every column they select, so whole row lists can be compared with
     * assertEquals.
     */
    private static final String PAYMENTS = "select vahedno, titel, date from payment order by vahedno, titel, date";
    private static final String CHARGES = "select vahedno, titel, date from receipt order by vahedno, titel, date";
    private delform screen;

    /** Rows of units 1 to 3 on both sides of the range 1404/01/01 to 1404/01/10 (2025/03/21 to 2025/03/30). */
    private static void rowsAroundTheRange() {
        building();
        for (String unit : new String[] {"1", "2", "3"}) {
            // For each unit and each table there are water rows one day before, on the first day,
            // on the last day and one day after the range, plus one gas row on 2025/03/25 inside
            // it. That gives five rows per unit, three of them inside.
            for (String date : new String[] {"2025/03/20", "2025/03/21", "2025/03/30", "2025/03/31"}) {
                insert("payment", "vahedno", unit, "payamount", 100, "titel", "water", "date", date);
                insert("receipt", "vahedno", unit, "receiptamount", 200, "bgroup", "A", "titel", "water", "date", date);
            }
            insert("payment", "vahedno", unit, "payamount", 100, "titel", "gas", "date", "2025/03/25");
            insert("receipt", "vahedno", unit, "receiptamount", 200, "bgroup", "A", "titel", "gas", "date", "2025/03/25");
        }
    }

    @Before
    public void start() {
        // The seeder is handed to Screens.start rather than run afterwards; the opening test
        // expects the spinners to list its units and titles already.
        screen = Screens.start(delform.class, DelformTest::rowsAroundTheRange);
    }

    private <T extends View> T view(int id) {
        return screen.findViewById(id);
    }

    private Spinner spinner(int id) {
        return view(id);
    }

    private void range() {
        // Both labels must read the picked dates before any delete test relies on them.
        pick(spinner(R.id.year), "1404");
        pick(spinner(R.id.month), "فروردین");
        pick(spinner(R.id.day), "01");
        pick(spinner(R.id.year2), "1404");
        pick(spinner(R.id.month2), "فروردین");
        pick(spinner(R.id.day2), "10");
        assertEquals("1404/01/01", ((TextView) view(R.id.lbldate)).getText().toString());
        assertEquals("1404/01/10", ((TextView) view(R.id.lbldate2)).getText().toString());
    }

    private void delete(String answer) {
        // The reply is queued before the click that raises the confirmation.
        willAnswer(answer);
        refused();
    }

    private void refused() {
        view(R.id.reportd).performClick();
        // Runs the posted work so that the dialog reply and the toast have been handled before the
        // test reads them.
        Screens.idle();
    }

    /** The rows of a table that remain, less those of the given units. */
    private static List<String> remaining(String query, String... units) {
        List<String> left = new ArrayList<String>();
        // Each row starts with its unit followed by '|', so the text before the first '|' is the
        // unit number checked against the excluded ones.
        for (String row : rows(query))
            if (!Arrays.asList(units).contains(row.substring(0, row.indexOf('|'))))
                left.add(row);
        return left;
    }

    private static List<String> outsideTheRange(String unit) {
        // For unit 1 this gives 1|water|2025/03/20 and 1|water|2025/03/31, the unit's two rows
        // outside the range.
        return Arrays.asList(unit + "|water|2025/03/20", unit + "|water|2025/03/31");
    }

    @Test
    public void openingShowsTodayOnBothPickersAndListsUnitsTitlesAndGroups() {
        PersianCalendar today = new PersianCalendar();
        // Calendar.MONTH counts from 0, so one is added for the label text, while the month
        // spinner's position is compared with the raw value.
        String text = String.format(Locale.US, "%04d/%02d/%02d", today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        assertEquals(text, ((TextView) view(R.id.lbldate)).getText().toString());
        assertEquals(text, ((TextView) view(R.id.lbldate2)).getText().toString());
        for (int[] picker : new int[][] {{R.id.year, R.id.month, R.id.day}, {R.id.year2, R.id.month2, R.id.day2}}) {
            assertEquals(text.substring(0, 4), spinner(picker[0]).getSelectedItem());
            assertEquals(today.get(Calendar.MONTH), spinner(picker[1]).getSelectedItemPosition());
            // Characters 8 onward of the yyyy/mm/dd text are the day.
            assertEquals(text.substring(8), spinner(picker[2]).getSelectedItem());
        }
        // Each list starts with the placeholder entry and then the seeded values in sorted order;
        // group B is listed even though no row here names it.
        assertEquals(Arrays.asList(PLACEHOLDER, "1", "2", "3"), Screens.items(spinner(R.id.spinner1)));
        assertEquals(Arrays.asList(PLACEHOLDER, "gas", "water"), Screens.items(spinner(R.id.spinner2)));
        assertEquals(Arrays.asList(PLACEHOLDER, "A", "B"), Screens.items(spinner(R.id.spinner3)));
    }

    @Test
    public void pickersRebuildTheirDayListsByMonthAndLeapYear() {
        PersianCalendar today = new PersianCalendar();
        int month = today.get(Calendar.MONTH);
        // Months 0 to 5 have 31 days and 6 to 10 have 30. The last month has 29 or 30 depending on
        // the leap year, so only that month's count is taken from the calendar.
        int days = month <= 5 ? 31 : month <= 10 ? 30 : today.getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals(days, spinner(R.id.day).getCount());
        assertEquals(days, spinner(R.id.day2).getCount());

        pick(spinner(R.id.month), "شهریور");
        assertEquals(31, spinner(R.id.day).getCount());
        // After day 31 is picked in a 31-day month, switching to a 30-day month must shrink the
        // list and move the selection to 30.
        pick(spinner(R.id.day), "31");
        pick(spinner(R.id.month), "مهر");
        assertEquals(30, spinner(R.id.day).getCount());
        assertEquals("30", spinner(R.id.day).getSelectedItem());
        // In 1403 the last month has 30 days and in 1404 it has 29. Switching the year therefore
        // rebuilds the list to 29, and the label falls back to 1404/12/29.
        pick(spinner(R.id.year), "1403");
        pick(spinner(R.id.month), "اسفند");
        assertEquals(30, spinner(R.id.day).getCount());
        pick(spinner(R.id.year), "1404");
        assertEquals(29, spinner(R.id.day).getCount());
        assertEquals("1404/12/29", ((TextView) view(R.id.lbldate)).getText().toString());

        pick(spinner(R.id.year2), "1403");
        pick(spinner(R.id.month2), "اسفند");
        assertEquals(30, spinner(R.id.day2).getCount());
        pick(spinner(R.id.day2), "30");
        pick(spinner(R.id.year2), "1404");
        assertEquals(29, spinner(R.id.day2).getCount());
        assertEquals("1404/12/29", ((TextView) view(R.id.lbldate2)).getText().toString());
        // The second picker must also grow back: choosing a 31-day month after the clamp allows
        // day 31 again.
        pick(spinner(R.id.month2), "اردیبهشت");
        assertEquals(31, spinner(R.id.day2).getCount());
        pick(spinner(R.id.day2), "31");
        assertEquals("1404/02/31", ((TextView) view(R.id.lbldate2)).getText().toString());
    }

    @Test
    public void rb1DeletesOneUnitsRowsWithinTheRangeBothEndsIncluded() {
        range();
        ((RadioButton) view(R.id.rb1)).setChecked(true);
        pick(spinner(R.id.spinner1), "1");
        // Unit 1 loses its three in-range rows in each table and keeps its two outside ones; units
        // 2 and 3 keep all 10 of theirs.
        delete(YES);
        assertEquals(DELETED, toast());
        assertEquals(outsideTheRange("1"), remaining(PAYMENTS, "2", "3"));
        assertEquals(outsideTheRange("1"), remaining(CHARGES, "2", "3"));
        assertEquals(10, remaining(PAYMENTS, "1").size());
        assertEquals(10, remaining(CHARGES, "1").size());
    }

    @Test
    public void rb2DeletesTheGroupMembersRowsWithinTheRangeAndKeepsTheScreenScale() {
        // _l is read before the deletion and compared after it with a delta of 0, so it must come
        // out exactly as it was.
        float scale = delform._l;
        range();
        ((RadioButton) view(R.id.rb2)).setChecked(true);
        pick(spinner(R.id.spinner3), "A");
        delete(YES);
        assertEquals(DELETED, toast());
        for (String query : new String[] {PAYMENTS, CHARGES}) {
            List<String> left = new ArrayList<String>(outsideTheRange("1"));
            left.addAll(outsideTheRange("2"));
            // Group A holds units 1 and 2, so each keeps only its two outside rows, 4 in all,
            // while unit 3 keeps its 5.
            assertEquals(left, remaining(query, "3"));
            assertEquals(5, remaining(query, "1", "2").size());
        }
        assertEquals(scale, delform._l, 0);
    }

    @Test
    public void rb3DeletesOneTitleOfTheGroupMembersWithinTheRange() {
        range();
        ((RadioButton) view(R.id.rb3)).setChecked(true);
        pick(spinner(R.id.spinner2), "gas");
        pick(spinner(R.id.spinner3), "A");
        delete(YES);
        assertEquals(DELETED, toast());
        for (String query : new String[] {PAYMENTS, CHARGES}) {
            // Only the one gas row of units 1 and 2 goes. Those units keep 8 rows between them,
            // none of them gas, and unit 3 keeps 5.
            assertEquals(8, remaining(query, "3").size());
            assertTrue(rows(query).stream().noneMatch(r -> r.matches("[12]\\|gas\\|.*")));
            assertEquals(5, remaining(query, "1", "2").size());
        }
    }

    @Test
    public void rb4DeletesEveryRowWithinTheRange() {
        range();
        ((RadioButton) view(R.id.rb4)).setChecked(true);
        delete(YES);
        assertEquals(DELETED, toast());
        List<String> left = new ArrayList<String>();
        // Only the 2 outside rows of each of the 3 units remain, 6 per table, in the queries' sort
        // order.
        for (String unit : new String[] {"1", "2", "3"})
            left.addAll(outsideTheRange(unit));
        assertEquals(left, rows(PAYMENTS));
        assertEquals(left, rows(CHARGES));
    }

    @Test
    public void rb5DeletesEveryPaymentAndCharge() {
        ((RadioButton) view(R.id.rb5)).setChecked(true);
        // No range is picked here; rb5 empties both tables anyway.
        delete(YES);
        assertEquals(DELETED, toast());
        assertEquals(0, rows(PAYMENTS).size() + rows(CHARGES).size());
    }

    @Test
    public void refusalsDeleteNothing() {
        range();
        // The refusals come in this order: no way chosen, rb1 without a unit, rb2 without a group,
        // rb3 with only a title or only a group, and last a declined confirmation under rb4. All
        // 15 rows of both tables must remain.
        refused();
        assertEquals("لطفا یکی از روشهای حذف را انتخاب نمایید", toast());
        ((RadioButton) view(R.id.rb1)).setChecked(true);
        refused();
        assertEquals("شماره واحد را انتخاب  نمایید", toast());
        ((RadioButton) view(R.id.rb2)).setChecked(true);
        refused();
        assertEquals("یک گروه را انتخاب  نمایید", toast());
        ((RadioButton) view(R.id.rb3)).setChecked(true);
        pick(spinner(R.id.spinner2), "gas");
        refused();
        assertEquals("یک موضوع و یک گروه را انتخاب  نمایید", toast());
        pick(spinner(R.id.spinner2), PLACEHOLDER);
        pick(spinner(R.id.spinner3), "A");
        refused();
        assertEquals("یک موضوع و یک گروه را انتخاب  نمایید", toast());
        ((RadioButton) view(R.id.rb4)).setChecked(true);
        // Under rb4 with a range picked, the NO reply is the only thing that stops the deletion.
        delete(NO);
        assertEquals("حذف نشد", toast());
        assertEquals(15, rows(PAYMENTS).size());
        assertEquals(15, rows(CHARGES).size());
    }

    @Test
    public void pickingAUnitShowsItsNameAndPictureAndAGroupItsMembers() {
        ((RadioButton) view(R.id.rb1)).setChecked(true);
        pick(spinner(R.id.spinner1), "2");
        TextView name = view(R.id.label6);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertTrue(name.getText().toString().contains("Sara    Ahmadi"));
        View picture = view(R.id.imageview1);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // Unit 2's seeded picture is set as the image view's background, and one pixel inside it
        // is compared.
        assertEquals(0xFF0000FF, ((BitmapDrawable) picture.getBackground()).getBitmap().getPixel(4, 4));

        ((RadioButton) view(R.id.rb2)).setChecked(true);
        pick(spinner(R.id.spinner3), "A");
        // The member list has no resource id, so it is read from the activity's _pnlsvm field.
        ViewGroup list = delform.mostCurrent._pnlsvm.getObject();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(list.isAttachedToWindow());
        // The list's first text is a heading, followed by group A's members 1 and 2.
        assertEquals(Arrays.asList("اعضای گروه", "1", "2"), Screens.texts(list));
    }

    @Test
    public void return2FinishesAndStartsMain() {
        view(R.id.return2).performClick();
        assertTrue(screen.isFinishing());
        // Robolectric records the started intent, so its target class can be checked without
        // launching main.
        assertEquals(main.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
