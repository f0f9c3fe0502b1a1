/*
 * Test helpers that drive the app's screens under Robolectric and read and write its SQLite
 * database directly. start builds an activity, runs the test's row inserts between the create step
 * and the later lifecycle steps, then shows the activity and drains the main looper. insert, rows
 * and db each open the database file at dbFile again and close it after one statement, so the file
 * and its tables must already exist when they are called. building seeds the peoplebma, titel,
 * bgroup and member tables with a fixed set of units. items, pick, willAnswer, texts and toast
 * read or press what the screen shows.
 */
package ir.ixnotia.bma;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Plays the user and the data for the screens' tests. */
final class Screens {
    static final String PLACEHOLDER = "انتخاب کنید";

    /** Creates the activity (the starter makes the tables), lets the test put its rows, then lets it show. */
    static <T extends Activity> T start(Class<T> screen, Runnable rows) {
        // create() alone runs onCreate, so the rows the callback inserts are in the database
        // before start, postCreate and resume run; a row inserted after this method returns would
        // miss anything the screen reads while starting.
        ActivityController<T> controller = Robolectric.buildActivity(screen).create();
        rows.run();
        controller.start().postCreate(null).resume().visible();
        // Runs the work posted during the lifecycle calls before the test looks at the screen.
        idle();
        return controller.get();
    }

    static void idle() {
        // In Robolectric's paused looper this moves the main clock 50 ms forward and runs every
        // task due by then; a task delayed longer stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static File dbFile() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "backupjazi/bma8/people.db");
    }

    static SQLiteDatabase db() {
        // OPEN_READWRITE without CREATE_IF_NECESSARY, so opening fails if the activity has not
        // made the file yet, rather than creating an empty database.
        return SQLiteDatabase.openDatabase(dbFile().getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    static void insert(String table, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        // Arguments alternate column name and value; an odd count throws
        // ArrayIndexOutOfBoundsException when the last name is reached.
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            Object v = columnsAndValues[i + 1];
            // Byte arrays are stored as blobs; every other value, numbers included, is stored in
            // its string form, so 3 becomes "3" and a null value becomes "null".
            if (v instanceof byte[])
                values.put((String) columnsAndValues[i], (byte[]) v);
            else
                values.put((String) columnsAndValues[i], String.valueOf(v));
        }
        try (SQLiteDatabase db = db()) {
            // insertOrThrow throws on a constraint failure, so a bad seed row fails the test at
            // once instead of being skipped.
            db.insertOrThrow(table, null, values);
        }
    }

    /** The rows of a query, each as its columns joined by '|'. */
    static List<String> rows(String query, String... args) {
        List<String> rows = new ArrayList<String>();
        // The database and the cursor both close when the loop ends, including when a query or
        // read throws.
        try (SQLiteDatabase db = db(); Cursor c = db.rawQuery(query, args)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++)
                    row.append(i == 0 ? "" : "|").append(c.getString(i));
                rows.add(row.toString());
            }
        }
        return rows;
    }

    static byte[] picture(int color) {
        // PNG is lossless, so the quality of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The building the tests share: three units, two titles, two groups (units 1 and 2 in A, 3 in B). */
    static void building() {
        insert("peoplebma", "vahedno", "1", "name", "Ali", "family", "Rezaei", "familyno", "3", "pic", picture(0xFF00FF00));
        insert("peoplebma", "vahedno", "2", "name", "Sara", "family", "Ahmadi", "familyno", "5", "pic", picture(0xFF0000FF));
        insert("peoplebma", "vahedno", "3", "name", "Reza", "family", "Karimi", "familyno", "2", "pic", picture(0xFFFF0000));
        insert("titel", "titel", "water");
        insert("titel", "titel", "gas");
        insert("bgroup", "bgroup", "A");
        insert("bgroup", "bgroup", "B");
        // The member rows refer to the vahedno and bgroup values inserted above.
        insert("member", "bgroup", "A", "vahedno", "1");
        insert("member", "bgroup", "A", "vahedno", "2");
        insert("member", "bgroup", "B", "vahedno", "3");
    }

    static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < spinner.getCount(); i++)
            items.add(String.valueOf(spinner.getItemAtPosition(i)));
        return items;
    }

    /** The user picks an item: the drop-down calls setSelection(int). */
    static void pick(Spinner spinner, String item) {
        // indexOf gives the first match, so if an item appears twice the earlier one is picked.
        int index = items(spinner).indexOf(item);
        if (index < 0)
            throw new AssertionError(item + " is not in " + items(spinner));
        spinner.setSelection(index);
    }

    /** Before the click that opens a message box: the user will press the button with this text. */
    static void willAnswer(final String text) {
        // Posted rather than run now, because the box exists only after the click that follows;
        // the task runs when the main looper next turns, for example while Msgbox.show takes
        // messages from the queue. It presses the first of positive, neutral and negative whose
        // label equals text.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                AlertDialog box = (AlertDialog) ShadowAlertDialog.getLatestDialog();
                for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL,
                        AlertDialog.BUTTON_NEGATIVE}) {
                    Button button = box.getButton(which);
                    if (button != null && button.getText().toString().equals(text)) {
                        button.performClick();
                        return;
                    }
                }
                // An Error, not an Exception, so it passes through Msgbox.show's catch of
                // Exception and fails the test from inside the click.
                throw new AssertionError("no button " + text);
            }
        });
    }

    /** The texts of the labels and buttons in a view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        // CompoundButton subclasses such as check boxes are left out even though they are
        // TextViews, while plain Buttons are kept.
        if (view instanceof TextView && !(view instanceof CompoundButton))
            texts.add(((TextView) view).getText().toString());
        // Depth first: a group's own text comes before its children's, and the children are taken
        // in child order.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private Screens() {
    }
}
