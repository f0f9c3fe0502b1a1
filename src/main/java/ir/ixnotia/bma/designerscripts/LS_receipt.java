/*
 * Places the views of a larger layout by fractions of the parent width. Each of the two variant
 * methods sets the scale rate to 0.3, then sets only the left edge of seventeen named views so
 * that each view's centre lands at a fixed fraction of w. Vertical positions and sizes are left
 * alone. The general method sets the same rate and scales every view in the map instead.
 */
package ir.ixnotia.bma.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_receipt {
	
/**
 * The left edge is fraction*w minus the integer half of the view's width, truncated to int. The
 * four rb views all use 0.5, so they share one vertical centre line at any width: with w=320 and a
 * 90-pixel radio button, each gets 160-45=115. A view wider than twice its centre offset, such as
 * btndelg at 0.07*320=22.4 with width 80, gets 22.4-40=-17.6, which becomes -17 and so reaches
 * past the left side. Each of the seventeen keys must be present in views, since get is
 * dereferenced directly.
 */
public static void LS_320x480_1 (BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float sr) throws Exception {
	// Only the rate is set here; this class calls scaleAll from LS_general alone.
	LayoutBuilder.setScaleRate(0.300);

	//label2
	views.get("label2").vw.setLeft((int)(0.5 * w - views.get("label2").vw.getWidth() / 2));

	//spinner1
	views.get("spinner1").vw.setLeft((int)(0.45 * w - views.get("spinner1").vw.getWidth() / 2));

	//label6
	views.get("label6").vw.setLeft((int)(0.65 * w - views.get("label6").vw.getWidth() / 2));

	//imageview1
	views.get("imageview1").vw.setLeft((int)(0.18 * w - views.get("imageview1").vw.getWidth() / 2));

	//edittext1
	views.get("edittext1").vw.setLeft((int)(0.5 * w - views.get("edittext1").vw.getWidth() / 2));

	//spinner2
	views.get("spinner2").vw.setLeft((int)(0.4 * w - views.get("spinner2").vw.getWidth() / 2));

	//btnadd
	views.get("btnadd").vw.setLeft((int)(0.7 * w - views.get("btnadd").vw.getWidth() / 2));

	//btndel
	views.get("btndel").vw.setLeft((int)(0.07 * w - views.get("btndel").vw.getWidth() / 2));

	//rb1
	views.get("rb1").vw.setLeft((int)(0.5 * w - views.get("rb1").vw.getWidth() / 2));

	//rb2
	views.get("rb2").vw.setLeft((int)(0.5 * w - views.get("rb2").vw.getWidth() / 2));

	//rb3
	views.get("rb3").vw.setLeft((int)(0.5 * w - views.get("rb3").vw.getWidth() / 2));

	//rb4
	views.get("rb4").vw.setLeft((int)(0.5 * w - views.get("rb4").vw.getWidth() / 2));

	//spinner3
	views.get("spinner3").vw.setLeft((int)(0.4 * w - views.get("spinner3").vw.getWidth() / 2));

	//btnaddg
	views.get("btnaddg").vw.setLeft((int)(0.7 * w - views.get("btnaddg").vw.getWidth() / 2));

	//btndelg
	views.get("btndelg").vw.setLeft((int)(0.07 * w - views.get("btndelg").vw.getWidth() / 2));

	//btnaddl
	views.get("btnaddl").vw.setLeft((int)(0.7 * w - views.get("btnaddl").vw.getWidth() / 2));

	//btndell
	views.get("btndell").vw.setLeft((int)(0.3 * w - views.get("btndell").vw.getWidth() / 2));

}
/**
 * This uses the same seventeen views in the same order as the other variant, but it moves spinner1
 * to 0.5, imageview1 to 0.15, spinner2 to 0.38 and btnaddg to 0.75. All other fractions match the
 * other variant. For w=480 and a 120-pixel btnaddg, the left edge is 360-60=300.
 */
public static void LS_480x320_1 (BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float sr) throws Exception {
	// As in the other variant, the rate is set but no view is scaled here.
	LayoutBuilder.setScaleRate(0.300);

	//label2
	views.get("label2").vw.setLeft((int)(0.5 * w - views.get("label2").vw.getWidth() / 2));

	//spinner1
	views.get("spinner1").vw.setLeft((int)(0.5 * w - views.get("spinner1").vw.getWidth() / 2));

	//label6
	views.get("label6").vw.setLeft((int)(0.65 * w - views.get("label6").vw.getWidth() / 2));

	//imageview1
	views.get("imageview1").vw.setLeft((int)(0.15 * w - views.get("imageview1").vw.getWidth() / 2));

	//edittext1
	views.get("edittext1").vw.setLeft((int)(0.5 * w - views.get("edittext1").vw.getWidth() / 2));

	//spinner2
	views.get("spinner2").vw.setLeft((int)(0.38 * w - views.get("spinner2").vw.getWidth() / 2));

	//btnadd
	views.get("btnadd").vw.setLeft((int)(0.7 * w - views.get("btnadd").vw.getWidth() / 2));

	//btndel
	views.get("btndel").vw.setLeft((int)(0.07 * w - views.get("btndel").vw.getWidth() / 2));

	//rb1
	views.get("rb1").vw.setLeft((int)(0.5 * w - views.get("rb1").vw.getWidth() / 2));

	//rb2
	views.get("rb2").vw.setLeft((int)(0.5 * w - views.get("rb2").vw.getWidth() / 2));

	//rb3
	views.get("rb3").vw.setLeft((int)(0.5 * w - views.get("rb3").vw.getWidth() / 2));

	//rb4
	views.get("rb4").vw.setLeft((int)(0.5 * w - views.get("rb4").vw.getWidth() / 2));

	//spinner3
	views.get("spinner3").vw.setLeft((int)(0.4 * w - views.get("spinner3").vw.getWidth() / 2));

	//btnaddg
	views.get("btnaddg").vw.setLeft((int)(0.75 * w - views.get("btnaddg").vw.getWidth() / 2));

	//btndelg
	views.get("btndelg").vw.setLeft((int)(0.07 * w - views.get("btndelg").vw.getWidth() / 2));

	//btnaddl
	views.get("btnaddl").vw.setLeft((int)(0.7 * w - views.get("btnaddl").vw.getWidth() / 2));

	//btndell
	views.get("btndell").vw.setLeft((int)(0.3 * w - views.get("btndell").vw.getWidth() / 2));

}
public static void LS_general (BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float sr) throws Exception {
// Sets the rate before scaleAll, the same order used in the other designer-script classes.
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);

}
}
