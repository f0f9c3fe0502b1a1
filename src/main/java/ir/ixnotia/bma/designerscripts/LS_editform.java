/*
 * Repositions eleven named views (spinner1, edittext1 to edittext8, img7 and getgalery) for two
 * screen variants and scales every view in the general method. Each variant method sets the scale
 * rate, then moves each view horizontally so its center lands on a vertical line at a fixed
 * fraction of the parent width _w. Top, width and height stay as loaded. Views are looked up by
 * name in _v, so a name missing from the map makes get return null and the call throw.
 */
package ir.ixnotia.bma.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_editform {

/**
 * Centers all eleven views on the line at 40% of _w, left of the middle, so they form one column
 * sharing that center line.
 */
public static void LS_320x480_1(BA ba, View _parent, LayoutValues _lv, Map _additionalrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _v, int _w, int _h, float SCALE) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
// Left is _w*0.4 minus half the width, and that half uses integer division: for _w=320 and a
// 201-pixel width, 128 - 100 = 28.
_v.get("spinner1").vw.setLeft((int)((_w*0.4d)-(_v.get("spinner1").vw.getWidth()/2)));
_v.get("edittext1").vw.setLeft((int)((_w*0.4d)-(_v.get("edittext1").vw.getWidth()/2)));
_v.get("edittext2").vw.setLeft((int)((_w*0.4d)-(_v.get("edittext2").vw.getWidth()/2)));
_v.get("edittext3").vw.setLeft((int)((_w*0.4d)-(_v.get("edittext3").vw.getWidth()/2)));
_v.get("edittext4").vw.setLeft((int)((_w*0.4d)-(_v.get("edittext4").vw.getWidth()/2)));
_v.get("edittext5").vw.setLeft((int)((_w*0.4d)-(_v.get("edittext5").vw.getWidth()/2)));
_v.get("edittext6").vw.setLeft((int)((_w*0.4d)-(_v.get("edittext6").vw.getWidth()/2)));
_v.get("edittext7").vw.setLeft((int)((_w*0.4d)-(_v.get("edittext7").vw.getWidth()/2)));
_v.get("edittext8").vw.setLeft((int)((_w*0.4d)-(_v.get("edittext8").vw.getWidth()/2)));
_v.get("img7").vw.setLeft((int)((_w*0.4d)-(_v.get("img7").vw.getWidth()/2)));
_v.get("getgalery").vw.setLeft((int)((_w*0.4d)-(_v.get("getgalery").vw.getWidth()/2)));

 }
/**
 * Moves the text fields, img7 and getgalery to a center line at half of _w, while spinner1 alone
 * keeps the 0.4 line and so sits off the others' center.
 */
public static void LS_480x320_1(BA ba, View _parent, LayoutValues _lv, Map _additionalrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _v, int _w, int _h, float SCALE) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
_v.get("spinner1").vw.setLeft((int)((_w*0.4d)-(_v.get("spinner1").vw.getWidth()/2)));
_v.get("edittext1").vw.setLeft((int)((_w*0.5d)-(_v.get("edittext1").vw.getWidth()/2)));
_v.get("edittext2").vw.setLeft((int)((_w*0.5d)-(_v.get("edittext2").vw.getWidth()/2)));
_v.get("edittext3").vw.setLeft((int)((_w*0.5d)-(_v.get("edittext3").vw.getWidth()/2)));
_v.get("edittext4").vw.setLeft((int)((_w*0.5d)-(_v.get("edittext4").vw.getWidth()/2)));
_v.get("edittext5").vw.setLeft((int)((_w*0.5d)-(_v.get("edittext5").vw.getWidth()/2)));
_v.get("edittext6").vw.setLeft((int)((_w*0.5d)-(_v.get("edittext6").vw.getWidth()/2)));
_v.get("edittext7").vw.setLeft((int)((_w*0.5d)-(_v.get("edittext7").vw.getWidth()/2)));
_v.get("edittext8").vw.setLeft((int)((_w*0.5d)-(_v.get("edittext8").vw.getWidth()/2)));
_v.get("img7").vw.setLeft((int)((_w*0.5d)-(_v.get("img7").vw.getWidth()/2)));
_v.get("getgalery").vw.setLeft((int)((_w*0.5d)-(_v.get("getgalery").vw.getWidth()/2)));

 }
/**
 * Positions nothing itself; every entry of _v goes to LayoutBuilder.scaleAll under the 0.3 rate
 * set just before.
 */
public static void LS_general(BA ba, View _parent, LayoutValues _lv, Map _additionalrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _v, int _w, int _h, float SCALE) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(_v);
 
}
}
