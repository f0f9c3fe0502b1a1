/*
 * Robolectric tests of the app's sharing. They press a share button on the main screen or on a
 * variant page, then check the ACTION_SEND intent the activity starts and read its stream back
 * through the content resolver to compare the bytes with the source file. start resets the
 * FileProvider cache, builds main, drains the looper and seeds one titel row. shared takes the
 * next started intent, so each test must trigger exactly one share before calling it. A separate
 * test checks that fileprovider serves files from its own folder and refuses a path that leads out
 * of it.
 */
package ir.ixnotia.bma;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private main activity;

    @Before
    public void start() throws Exception {
        // FileProvider keeps each authority's folders in a static cache, and Robolectric gives each test
        // a new files folder.
        Field cache = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        activity = Robolectric.buildActivity(main.class).setup().get();
        Screens.idle();
        Screens.insert("titel", "titel", "water");
    }

    /** The started share: its action, type and read grant, and the bytes its stream reads back. */
    private byte[] shared(String type) throws Exception {
        // getNextStartedActivity removes the intent from Robolectric's queue, so a second call
        // returns the next share; if nothing was started it returns null and getAction throws.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(type, sent.getType());
        // The receiving app needs this grant to open the content URI it is handed.
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return read(sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private byte[] read(Uri uri) throws Exception {
        // The URI resolves through the registered provider, so this reads what a receiving app
        // would get, not the file directly.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void fileproviderServesTheFilesOfItsSharedFolderOnly() throws Exception {
        fileprovider provider = new fileprovider();
        provider._initialize(main.mostCurrent.activityBA);
        File folder = new File(provider._sharedfolder);
        assertTrue(folder.isDirectory());
        Files.write(new File(folder, "note.txt").toPath(), new byte[] {1, 2, 3});
        Uri uri = (Uri) provider._getfileuri("note.txt");
        assertEquals("content", uri.getScheme());
        assertEquals("ir.ixnotia.bma.provider", uri.getAuthority());
        assertArrayEquals(new byte[] {1, 2, 3}, read(uri));
        // The path climbs out of the shared folder to the database; the test requires only that
        // some exception is thrown.
        assertThrows(Exception.class, () -> provider._getfileuri("../backupjazi/bma8/people.db"));
    }

    @Test
    public void button1SharesThePictureAndHidesBothButtons() throws Exception {
        byte[] snap = Screens.picture(0xFF336699);
        // The file is named .jpg but holds PNG bytes; the check is byte for byte, so the share
        // must send the file unchanged.
        Files.write(new File(activity.getFilesDir(), "snap1.jpg").toPath(), snap);
        activity.findViewById(R.id.button1).performClick();
        assertArrayEquals(snap, shared("image/*"));
        assertEquals(View.GONE, activity.findViewById(R.id.button1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.button2).getVisibility());
    }

    @Test
    public void button2SharesTheLiveDatabase() throws Exception {
        activity.findViewById(R.id.button2).performClick();
        // The expected bytes are read after the click, so they are compared with the database file
        // as it is at that moment.
        assertArrayEquals(Files.readAllBytes(Screens.dbFile().toPath()), shared("text/plain"));
        assertEquals(View.GONE, activity.findViewById(R.id.button1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.button2).getVisibility());
    }

    @Test
    public void theVariantPageLoadsMainPage2AndSharesTheLiveDatabase() throws Exception {
        b4xmainpage2 page = new b4xmainpage2();
        // _showpage puts the page's views into main's activity; the isAttachedToWindow check below
        // confirms this before the click.
        b4xpages._showpage(main.mostCurrent.activityBA, main.mostCurrent._activity, page);
        View button2 = page._button2.getObject();
        assertTrue(button2.isAttachedToWindow());
        assertEquals(View.VISIBLE, button2.getVisibility());
        button2.performClick();
        assertArrayEquals(Files.readAllBytes(Screens.dbFile().toPath()), shared("text/plain"));
        assertEquals(View.GONE, button2.getVisibility());
    }
}
