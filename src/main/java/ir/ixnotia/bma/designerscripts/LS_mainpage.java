/*
 * Scales every view, then centers button1 in the parent and centers button2 horizontally with its
 * middle at 30% of _h.
 */
package ir.ixnotia.bma.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_mainpage {

public static void LS_general(BA ba, View _parent, LayoutValues _lv, Map _additionalrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _v, int _w, int _h, float SCALE) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
 
LayoutBuilder.scaleAll(_v);
// Centering runs after scaleAll so it uses scaled sizes: for _h=480 and height 60, button1's top
// is 210.
_v.get("button1").vw.setLeft((int)(_w*(0.5d)-(_v.get("button1").vw.getWidth()/2)));
_v.get("button1").vw.setTop((int)(_h*(0.5d)-(_v.get("button1").vw.getHeight()/2)));
//btn2
_v.get("button2").vw.setLeft((int)(_w*(0.5d)-(_v.get("button2").vw.getWidth()/2)));
_v.get("button2").vw.setTop((int)(_h*(0.3d)-(_v.get("button2").vw.getHeight()/2)));
}
}
