package ir.ixnotia.bma;

import anywheresoftware.b4a.BA;

/**
 * Code module that shows a page in an activity: it initializes the page with the activity's BA, gives it a
 * root panel that fills the activity and raises B4XPage_Created on it with that root.
 */
public class b4xpages {
public anywheresoftware.b4a.keywords.Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
public static Object  _showpage(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _page) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
// Every page module has _initialize(BA), which creates the page's BA as a child of the activity's BA.
_page.getClass().getMethod("_initialize",BA.class).invoke(_page,_ba);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(_ba,"");
// The panel is added at the activity's top-left corner with the activity's own size, so the page's
// root fills the whole activity.
_activity.AddView(_pnl.getObject(),0,0,_activity.getWidth(),_activity.getHeight());
_root = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _pnl.getObject());
// B4XPage_Created is raised last, so the page receives a root that is already attached and sized.
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba,_page,"B4XPage_Created",_root);
return _page;
}
}
