/*
 * Repositions ten named views (edittext1 to edittext8, img7 and getgalery) for two screen variants
 * and scales every view in the general method. Each variant only rewrites each view's left so its
 * center lies on a vertical line at a fraction of _w; top and size stay as loaded. A name absent
 * from _v makes get return null and the call throw.
 */
package ir.ixnotia.bma.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_newformlayout {

/**
 * All ten views share a center line at 40% of _w.
 */
public static void LS_320x480_1(BA ba, View _parent, LayoutValues _lv, Map _additionalrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _v, int _w, int _h, float SCALE) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
// With _w=320 and width 150, left = 128 - 75 = 53; getWidth()/2 is integer division, so an odd
// width drops half a pixel.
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
 * Moves the shared center line to half of _w, unlike the other variant's 0.4.
 */
public static void LS_480x320_1(BA ba, View _parent, LayoutValues _lv, Map _additionalrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _v, int _w, int _h, float SCALE) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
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
 * The 0.3 rate is set before scaleAll so the scaling of every view in _v uses it.
 */
public static void LS_general(BA ba, View _parent, LayoutValues _lv, Map _additionalrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _v, int _w, int _h, float SCALE) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(_v);
 
}
}
