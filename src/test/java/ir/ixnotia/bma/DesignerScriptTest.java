/*
 * Wraps a plain View as a LayoutBuilder anchor under each view name, runs the 320x480 variant of
 * the m1 script at scale 2 and checks where the script places the button rows.
 */
package ir.ixnotia.bma;

import static org.junit.Assert.assertEquals;

import android.view.View;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import ir.ixnotia.bma.designerscripts.LS_m1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/** Runs a layout script on plain views, as LayoutBuilder does when its layout loads. */
@RunWith(RobolectricTestRunner.class)
public class DesignerScriptTest {
    @Test
    public void m1PutsEachButtonRowBelowTheLastOne() throws Exception {
        // The ViewWrapperAndAnchor constructor is not public, so the test reaches it by reflection
        // and makes it accessible.
        Constructor<LayoutBuilder.ViewWrapperAndAnchor> anchor =
                LayoutBuilder.ViewWrapperAndAnchor.class.getDeclaredConstructor(ViewWrapper.class);
        anchor.setAccessible(true);
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views = new HashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
        for (String name : new String[] {"panel1", "panel2", "btnm", "btn1", "btn2", "btn3", "btn4", "btn5", "btn6",
                "btn7", "btn8", "label1", "label2", "label3", "label4", "label5", "label6", "label7", "label8",
                "label9", "label10"}) {
            ViewWrapper<View> wrapper = new ViewWrapper<View>();
            wrapper.setObject(new View(RuntimeEnvironment.getApplication()));
            views.put(name, anchor.newInstance(wrapper));
        }
        // At scale 2 the rows land at tops 20, 120, 220 and so on; for n = 1 the top is 1*80 +
        // 2*20 = 120.
        LS_m1.LS_320x480_1(null, null, null, null, views, 320, 480, 2f);
        // Row n sits at n*40*SCALE + (n+1)*10*SCALE, and each label shares its button's row.
        for (int n = 0; n < 8; n++)
            assertEquals("btn" + (n + 1), n * 80 + (n + 1) * 20, views.get("btn" + (n + 1)).vw.getTop());
        // label9 is checked against btn7, the seventh row.
        assertEquals(views.get("btn7").vw.getTop(), views.get("label9").vw.getTop());
    }
}
