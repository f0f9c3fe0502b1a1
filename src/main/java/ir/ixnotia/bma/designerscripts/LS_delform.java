/*
 * Positions a screen's date pickers, labels, spinners, radio buttons, image and panels by writing
 * width, left, height and top straight onto views looked up by name. There are two variants that
 * differ only in where panel2 and panel3 are centered, plus LS_general, which only scales. Each
 * variant sets the scale rate to 0.3 first, then builds both date rows from panel2's current size,
 * then centers the remaining views on fractions of the layout width. The date rows read only
 * panel2's width and height, which no step here changes, so moving panel2 afterwards leaves their
 * values intact. Every lookup assumes the named view is in the map; a missing key gives null and a
 * NullPointerException.
 */
package ir.ixnotia.bma.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_delform{
/**
 * Builds both date rows from panel2's size, then centers the other views, putting panel2 and
 * panel3 at 43% of the width rather than the middle.
 */
public static void LS_320x480_1(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues lv, Map TagMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// Only the rate is set here; unlike LS_general, this method does not call scaleAll itself.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// First date row: year, month and day each take a third of panel2's width
views.get("year").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("month").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("day").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("year").vw.setLeft(0);
// Offsets truncate separately from widths: with panel2 301 px wide each column is 100 px, month
// starts at 100 and day at 200 (602/3.0 = 200.67), so the row ends one pixel short of the panel's
// edge.
views.get("month").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("day").vw.setLeft((int)(views.get("panel2").vw.getWidth()*2/(double)3));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("year").vw).setTextSize((float)(12));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("month").vw).setTextSize((float)(12));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("day").vw).setTextSize((float)(12));
// The label gets the same width and left as the month column, so it sits over the middle third;
// the three text-size casts above throw ClassCastException if a picker view lacks
// DesignerTextSizeMethod.
views.get("lbldate").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("lbldate").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)3.0));
// Label in the upper half, pickers in the lower half
views.get("year").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("month").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("day").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("lbldate").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("year").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("month").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("day").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2.0));
// The label sits at the top, with its bottom edge exactly on the pickers' top, so the two do not
// overlap.
views.get("lbldate").vw.setTop(0);
// Second date row, also sized from panel2
views.get("year2").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("month2").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("day2").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3.0));
// This row repeats the first row's arithmetic on the same panel2 values, so year2, month2, day2
// and lbldate2 get the same coordinates as year, month, day and lbldate; changing one row's math
// alone makes them differ.
views.get("year2").vw.setLeft(0);
views.get("month2").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("day2").vw.setLeft((int)(views.get("panel2").vw.getWidth()*2/(double)3));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("year2").vw).setTextSize((float)(12));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("month2").vw).setTextSize((float)(12));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("day2").vw).setTextSize((float)(12));
views.get("lbldate2").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("lbldate2").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("year2").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("month2").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("day2").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("lbldate2").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("year2").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("month2").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("day2").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("lbldate2").vw.setTop(0);
// Center views on fractions of the layout width (half-width uses integer division)
views.get("label2").vw.setLeft((int)(50d/100*width-views.get("label2").vw.getWidth()/2));
views.get("spinner1").vw.setLeft((int)(50d/100*width-views.get("spinner1").vw.getWidth()/2));
// label6 is centered at 70% and imageview1 at 30%, to either side of the middle.
views.get("label6").vw.setLeft((int)(70d/100*width-views.get("label6").vw.getWidth()/2));
views.get("imageview1").vw.setLeft((int)(30d/100*width-views.get("imageview1").vw.getWidth()/2));
// With width 320 and panel2 200 px wide: 0.43*320 = 137.6, minus 100 is 37.6, truncated to 37; a
// view wider than twice its anchor gets a negative left, which the cast truncates toward zero.
views.get("panel2").vw.setLeft((int)(43d/100*width-views.get("panel2").vw.getWidth()/2));
views.get("panel3").vw.setLeft((int)(43d/100*width-views.get("panel3").vw.getWidth()/2));
// The spinners and radio buttons all share the 50% center line, so they line up vertically
// whatever their widths.
views.get("spinner2").vw.setLeft((int)(50d/100*width-views.get("spinner2").vw.getWidth()/2));
views.get("rb1").vw.setLeft((int)(50d/100*width-views.get("rb1").vw.getWidth()/2));
views.get("rb2").vw.setLeft((int)(50d/100*width-views.get("rb2").vw.getWidth()/2));
views.get("rb3").vw.setLeft((int)(50d/100*width-views.get("rb3").vw.getWidth()/2));
views.get("rb4").vw.setLeft((int)(50d/100*width-views.get("rb4").vw.getWidth()/2));
views.get("spinner3").vw.setLeft((int)(50d/100*width-views.get("spinner3").vw.getWidth()/2));
}
/**
 * Same steps as LS_320x480_1, except that panel2 and panel3 are centered at 50% of the width.
 */
public static void LS_480x320_1(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues lv, Map TagMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// First date row: year, month and day each take a third of panel2's width
views.get("year").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("month").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("day").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("year").vw.setLeft(0);
views.get("month").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("day").vw.setLeft((int)(views.get("panel2").vw.getWidth()*2/(double)3));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("year").vw).setTextSize((float)(12));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("month").vw).setTextSize((float)(12));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("day").vw).setTextSize((float)(12));
views.get("lbldate").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("lbldate").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)3.0));
// Label in the upper half, pickers in the lower half
views.get("year").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("month").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("day").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("lbldate").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("year").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("month").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("day").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("lbldate").vw.setTop(0);
// Second date row, also sized from panel2
views.get("year2").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("month2").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("day2").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("year2").vw.setLeft(0);
views.get("month2").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("day2").vw.setLeft((int)(views.get("panel2").vw.getWidth()*2/(double)3));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("year2").vw).setTextSize((float)(12));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("month2").vw).setTextSize((float)(12));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("day2").vw).setTextSize((float)(12));
views.get("lbldate2").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("lbldate2").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)3.0));
views.get("year2").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("month2").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("day2").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("lbldate2").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("year2").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("month2").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("day2").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2.0));
views.get("lbldate2").vw.setTop(0);
// Center views on fractions of the layout width (half-width uses integer division)
views.get("label2").vw.setLeft((int)(50d/100*width-views.get("label2").vw.getWidth()/2));
views.get("spinner1").vw.setLeft((int)(50d/100*width-views.get("spinner1").vw.getWidth()/2));
views.get("label6").vw.setLeft((int)(70d/100*width-views.get("label6").vw.getWidth()/2));
views.get("imageview1").vw.setLeft((int)(30d/100*width-views.get("imageview1").vw.getWidth()/2));
// Here panel2 is centered like the other 50% views; with width 480 and panel2 200 px wide its left
// is 140.
views.get("panel2").vw.setLeft((int)(50d/100*width-views.get("panel2").vw.getWidth()/2));
views.get("panel3").vw.setLeft((int)(50d/100*width-views.get("panel3").vw.getWidth()/2));
views.get("spinner2").vw.setLeft((int)(50d/100*width-views.get("spinner2").vw.getWidth()/2));
views.get("rb1").vw.setLeft((int)(50d/100*width-views.get("rb1").vw.getWidth()/2));
views.get("rb2").vw.setLeft((int)(50d/100*width-views.get("rb2").vw.getWidth()/2));
views.get("rb3").vw.setLeft((int)(50d/100*width-views.get("rb3").vw.getWidth()/2));
views.get("rb4").vw.setLeft((int)(50d/100*width-views.get("rb4").vw.getWidth()/2));
views.get("spinner3").vw.setLeft((int)(50d/100*width-views.get("spinner3").vw.getWidth()/2));
}
/**
 * Only the 0.3 rate and scaleAll over the whole map; no view is sized or moved by name, unlike the
 * two variants above.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues lv, Map TagMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
