/*
 * Scales every view of this layout and does no positioning of its own.
 */
package ir.ixnotia.bma.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_helpform {

public static void LS_general(BA ba, View _parent, LayoutValues _lv, Map _additionalrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _v, int _w, int _h, float SCALE) throws Exception{
// The rate is set first so the scaleAll call below uses it.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(_v);
}
}
