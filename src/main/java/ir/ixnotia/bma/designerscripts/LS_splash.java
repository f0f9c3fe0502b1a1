/*
 * Scales every view of a splash layout, then centers panel1 both ways within the layout's width
 * and height.
 */
package ir.ixnotia.bma.designerscripts;

public class LS_splash 
{

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues mcl, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
	anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//center panel1 in the layout
views.get("panel1").vw.setLeft((int)(width*0.5-views.get("panel1").vw.getWidth()/2));
views.get("panel1").vw.setTop((int)(height*0.5-views.get("panel1").vw.getHeight()/2));
return;
}
}
