/*
 * Places the views of one layout by fractions of the parent width. Each of the two variant methods
 * sets the scale rate to 0.3 and moves the same nine named views sideways, so that each view's
 * centre sits at a fixed fraction of w. The two variants differ only in those fractions. The
 * general method sets the same rate and scales all views instead of moving any.
 */
package ir.ixnotia.bma.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_payment {
	
/**
 * Each left edge becomes fraction*w minus half the view's own width; for w=320 and a 100-pixel
 * view at 0.5, that gives 160-50=110. The half width uses integer division, and the cast truncates
 * toward zero, so btndel at 0.07 with width 60 gets 22.4-30=-7.6, which becomes -7. Every named
 * key must be in views, because the result of get is used at once.
 */
public static void LS_320x480_1 (BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float sr) throws Exception {
	// This method only sets the rate; scaleAll is called in this class only from LS_general.
	LayoutBuilder.setScaleRate(0.300);
//label2
		views.get("label2").vw.setLeft((int)(0.5 * w - views.get("label2").vw.getWidth() / 2));

//spinner1
		views.get("spinner1").vw.setLeft((int)(0.4 * w - views.get("spinner1").vw.getWidth() / 2));

//label6
		views.get("label6").vw.setLeft((int)(0.67 * w - views.get("label6").vw.getWidth() / 2));

//imageview1
		views.get("imageview1").vw.setLeft((int)(0.18 * w - views.get("imageview1").vw.getWidth() / 2));

//edittext1
		views.get("edittext1").vw.setLeft((int)(0.4 * w - views.get("edittext1").vw.getWidth() / 2));

//spinner2
		views.get("spinner2").vw.setLeft((int)(0.4 * w - views.get("spinner2").vw.getWidth() / 2));

//edittext2
		views.get("edittext2").vw.setLeft((int)(0.5 * w - views.get("edittext2").vw.getWidth() / 2));

//btnadd
		views.get("btnadd").vw.setLeft((int)(0.75 * w - views.get("btnadd").vw.getWidth() / 2));

//btndel
		views.get("btndel").vw.setLeft((int)(0.07 * w - views.get("btndel").vw.getWidth() / 2));
}
/**
 * These are the same nine views in the same order, but label6, imageview1, edittext1, spinner1,
 * btnadd and btndel get other fractions, such as 0.3 and 0.1 for imageview1 and btndel.
 */
public static void LS_480x320_1 (BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float sr) throws Exception {
	LayoutBuilder.setScaleRate(0.300);
//label2
		views.get("label2").vw.setLeft((int)(0.5 * w - views.get("label2").vw.getWidth() / 2));

//spinner1
		views.get("spinner1").vw.setLeft((int)(0.5 * w - views.get("spinner1").vw.getWidth() / 2));

//label6
		views.get("label6").vw.setLeft((int)(0.7 * w - views.get("label6").vw.getWidth() / 2));

//imageview1
		views.get("imageview1").vw.setLeft((int)(0.3 * w - views.get("imageview1").vw.getWidth() / 2));

//edittext1
		views.get("edittext1").vw.setLeft((int)(0.5 * w - views.get("edittext1").vw.getWidth() / 2));

//spinner2
		views.get("spinner2").vw.setLeft((int)(0.4 * w - views.get("spinner2").vw.getWidth() / 2));

//edittext2
		views.get("edittext2").vw.setLeft((int)(0.5 * w - views.get("edittext2").vw.getWidth() / 2));

//btnadd
		views.get("btnadd").vw.setLeft((int)(0.7 * w - views.get("btnadd").vw.getWidth() / 2));

//btndel
		views.get("btndel").vw.setLeft((int)(0.1 * w - views.get("btndel").vw.getWidth() / 2));
}
public static void LS_general (BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float sr) throws Exception {
// Unlike the variants, this leaves each view's position to scaleAll and sets no left edges itself.
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);

}
}
