/*
 * Lays out a screen of date-range inputs, a few spinners, radio buttons, labels and an image by
 * looking up each view by name in the views map and setting its size, position and text size. The
 * first two methods share one body that differs only in the horizontal fractions used for label6,
 * panel2 and panel3. LS_general only sets a scale rate and scales every view. Each date row is
 * sized from panel2's current width and height, so panel2 must already have its final size when
 * these methods run. A name missing from the map makes views.get return null and the call throws a
 * NullPointerException.
 */
package ir.ixnotia.bma.designerscripts;

public class LS_reports 
{

	public static void LS_320x480_1(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues mcl, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
     // The scale rate is set here, but this method never calls scaleAll, so it only affects later
     // LayoutBuilder scaling.
     anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//first date row: year, month and day share panel2's width in thirds
views.get("year").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3));
// Each third is truncated to an int, so the three widths can add up to a little less than panel2's
// width. For example, a width of 301 gives 100 each, leaving 1 pixel unused at the right.
views.get("month").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("day").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("year").vw.setLeft((int)(0));
views.get("month").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)3));
// The multiplication by 2 happens in int before the double division. With a panel2 width of 300,
// year, month and day start at 0, 100 and 200.
views.get("day").vw.setLeft((int)(views.get("panel2").vw.getWidth()*2/(double)3));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("year").vw).setTextSize((float)(12));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("month").vw).setTextSize((float)(12));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("day").vw).setTextSize((float)(12));
// lbldate takes the middle third, directly above month.
views.get("lbldate").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("lbldate").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)3));
// Each row is half of panel2's height, truncated. A height of 81 gives 40, and the fields below
// start at 40, so a 1 pixel strip stays at the bottom.
views.get("year").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("month").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("day").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("lbldate").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("year").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("month").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("day").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2));
// lbldate sits in the top half and the three fields in the bottom half, so the label reads as a
// caption over the date.
views.get("lbldate").vw.setTop((int)(0));
//second date row, same arrangement
views.get("year2").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3));
// The second row also takes its widths, offsets and heights from panel2, not from panel3.
views.get("month2").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("day2").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("year2").vw.setLeft((int)(0));
views.get("month2").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("day2").vw.setLeft((int)(views.get("panel2").vw.getWidth()*2/(double)3));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("year2").vw).setTextSize((float)(12));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("month2").vw).setTextSize((float)(12));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("day2").vw).setTextSize((float)(12));
// Like lbldate, lbldate2 fills the middle third of the top half.
views.get("lbldate2").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("lbldate2").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("year2").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("month2").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("day2").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("lbldate2").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("year2").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("month2").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("day2").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2));
// lbldate2 sits at the top of the second row.
views.get("lbldate2").vw.setTop((int)(0));
//horizontal placement relative to the layout width, centered on each view
views.get("label2").vw.setLeft((int)(width/(double)2-views.get("label2").vw.getWidth()/2));
// Each left edge is the view's center fraction of the layout width minus half the view's width.
// getWidth()/2 is integer division. With width 320 and a spinner1 width of 151, 192.0 - 75 gives
// 117.
views.get("spinner1").vw.setLeft((int)(width*0.6-views.get("spinner1").vw.getWidth()/2));
// Only label6, panel2 and panel3 use different fractions from LS_480x320_1.
views.get("label6").vw.setLeft((int)(width*0.68-views.get("label6").vw.getWidth()/2));
views.get("imageview1").vw.setLeft((int)(width*0.2-views.get("imageview1").vw.getWidth()/2));
// Both panels are centered at 43 percent of the width here, not at the middle. Only the left edge
// moves, so the panel2 size used above is unchanged.
views.get("panel2").vw.setLeft((int)(width*0.43-views.get("panel2").vw.getWidth()/2));
views.get("panel3").vw.setLeft((int)(width*0.43-views.get("panel3").vw.getWidth()/2));
// From here on every view is centered on the layout's midline.
views.get("spinner2").vw.setLeft((int)(width/(double)2-views.get("spinner2").vw.getWidth()/2));
views.get("rb1").vw.setLeft((int)(width/(double)2-views.get("rb1").vw.getWidth()/2));
views.get("rb2").vw.setLeft((int)(width/(double)2-views.get("rb2").vw.getWidth()/2));
views.get("rb3").vw.setLeft((int)(width/(double)2-views.get("rb3").vw.getWidth()/2));
views.get("rb4").vw.setLeft((int)(width/(double)2-views.get("rb4").vw.getWidth()/2));
views.get("spinner3").vw.setLeft((int)(width/(double)2-views.get("spinner3").vw.getWidth()/2));
// Nothing is resized vertically by this code apart from the date rows.
return;
}
/**
 * Same steps as LS_320x480_1. Only label6, panel2 and panel3 get different horizontal centers.
 */
public static void LS_480x320_1(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues mcl, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
     // As in the other variant, the scale rate is set without a scaleAll call.
     anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//first date row: year, month and day share panel2's width in thirds
views.get("year").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("month").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("day").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("year").vw.setLeft((int)(0));
views.get("month").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("day").vw.setLeft((int)(views.get("panel2").vw.getWidth()*2/(double)3));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("year").vw).setTextSize((float)(12));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("month").vw).setTextSize((float)(12));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("day").vw).setTextSize((float)(12));
views.get("lbldate").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("lbldate").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("year").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("month").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("day").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("lbldate").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("year").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("month").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("day").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("lbldate").vw.setTop((int)(0));
//second date row, same arrangement
views.get("year2").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("month2").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("day2").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("year2").vw.setLeft((int)(0));
views.get("month2").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("day2").vw.setLeft((int)(views.get("panel2").vw.getWidth()*2/(double)3));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("year2").vw).setTextSize((float)(12));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("month2").vw).setTextSize((float)(12));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("day2").vw).setTextSize((float)(12));
views.get("lbldate2").vw.setWidth((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("lbldate2").vw.setLeft((int)(views.get("panel2").vw.getWidth()/(double)3));
views.get("year2").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("month2").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("day2").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("lbldate2").vw.setHeight((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("year2").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("month2").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("day2").vw.setTop((int)(views.get("panel2").vw.getHeight()/(double)2));
views.get("lbldate2").vw.setTop((int)(0));
//horizontal placement relative to the layout width, centered on each view
views.get("label2").vw.setLeft((int)(width/(double)2-views.get("label2").vw.getWidth()/2));
views.get("spinner1").vw.setLeft((int)(width*0.6-views.get("spinner1").vw.getWidth()/2));
// label6 is centered at 65 percent of the width instead of 68.
views.get("label6").vw.setLeft((int)(width*0.65-views.get("label6").vw.getWidth()/2));
views.get("imageview1").vw.setLeft((int)(width*0.2-views.get("imageview1").vw.getWidth()/2));
// panel2 and panel3 are centered exactly on the midline in this variant.
views.get("panel2").vw.setLeft((int)(width/(double)2-views.get("panel2").vw.getWidth()/2));
views.get("panel3").vw.setLeft((int)(width/(double)2-views.get("panel3").vw.getWidth()/2));
views.get("spinner2").vw.setLeft((int)(width/(double)2-views.get("spinner2").vw.getWidth()/2));
views.get("rb1").vw.setLeft((int)(width/(double)2-views.get("rb1").vw.getWidth()/2));
views.get("rb2").vw.setLeft((int)(width/(double)2-views.get("rb2").vw.getWidth()/2));
views.get("rb3").vw.setLeft((int)(width/(double)2-views.get("rb3").vw.getWidth()/2));
views.get("rb4").vw.setLeft((int)(width/(double)2-views.get("rb4").vw.getWidth()/2));
views.get("spinner3").vw.setLeft((int)(width/(double)2-views.get("spinner3").vw.getWidth()/2));
// The date rows above depend only on panel2's size, so they come out the same in both variants.
return;
}
/**
 * Applies scaling to the whole views map. It does no per-view placement.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues mcl, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
	// scaleAll runs after setScaleRate, so it uses the 0.3 rate.
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
