package ir.ixnotia.bma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/** Starts the program as its host does and keeps a picture of the screen in target/main-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainStartTest {
    @Test
    public void mainShowsTheMainPageWithItsTwoButtons() throws Exception {
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // 50 ms covers WaitForLayout's 5 ms polls and the create events that follow them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View button1 = activity.findViewById(R.id.button1), button2 = activity.findViewById(R.id.button2);
        assertEquals(View.VISIBLE, button1.getVisibility());
        assertEquals(View.VISIBLE, button2.getVisibility());
        // LS_mainpage centred both buttons: button1 at half the height, button2 at 30% of it.
        View root = (View) button1.getParent();
        // main asks for full screen with no title, so the page root spans the whole window height.
        assertEquals(activity.getWindow().getDecorView().getHeight(), root.getHeight());
        // A tolerance of 1 absorbs the integer halving of odd sizes.
        assertEquals(root.getWidth() / 2, button1.getLeft() + button1.getWidth() / 2, 1);
        assertEquals(root.getHeight() / 2, button1.getTop() + button1.getHeight() / 2, 1);
        assertEquals((int) (root.getHeight() * 0.3), button2.getTop() + button2.getHeight() / 2, 1);

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // FileOutputStream does not create the target folder; it must already exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The page's own fields hold the buttons: its button1 sub hides button2 first, then fails to copy
        // snap1.jpg, which nothing has written yet.
        assertThrows(RuntimeException.class, button1::performClick);
        // button2 is already gone, which shows the sub ran up to the failing copy.
        assertEquals(View.GONE, button2.getVisibility());
    }
}
