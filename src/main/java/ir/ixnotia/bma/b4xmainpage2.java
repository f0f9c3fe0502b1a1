/*
 * Builds a second main page with a single button: on B4XPAGE_CREATED it loads the MainPage2 layout
 * into the root view and initializes the file provider. The button handler copies people.db into
 * the provider's shared folder and offers it through an ACTION_SEND intent. Initialization must
 * run before the created event, and the created event before any click, because the click depends
 * on the initialized provider.
 */
package ir.ixnotia.bma;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xmainpage2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared across instances; filled by the first instance's loadHtSubs and reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first call builds the BA context; a later call just reruns the globals step.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ixnotia.bma.b4xmainpage2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode calls _class_globals by reflection; otherwise the class_globals event runs
        // it, resetting the fields.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4xmainpage2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	public String _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
	}

 @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Only B4XPAGE_CREATED is dispatched here, to _b4xpage_created; every other name returns
// SubNotFound, and args must hold the root view at index 0.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public ir.ixnotia.bma.fileprovider _provider = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public ir.ixnotia.bma.main _main = null;
public ir.ixnotia.bma.newform _newform = null;
public ir.ixnotia.bma.splash _splash = null;
public ir.ixnotia.bma.payment _payment = null;
public ir.ixnotia.bma.receipt _receipt = null;
public ir.ixnotia.bma.reports _reports = null;
public ir.ixnotia.bma.backuprestore _backuprestore = null;
public ir.ixnotia.bma.editform _editform = null;
public ir.ixnotia.bma.delform _delform = null;
public ir.ixnotia.bma.helpform _helpform = null;
public ir.ixnotia.bma.starter _starter = null;
public ir.ixnotia.bma.b4xpages _b4xpages = null;
public ir.ixnotia.bma.b4xcollections _b4xcollections = null;
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
// Initializing the provider here gives the click handler its shared folder and URI lookup.
_root.LoadLayout("MainPage2",ba);
_provider._initialize(ba);
return "";
}
public String  _button2_click() throws Exception{
// Source and target share the name people.db, so the URI requested below points at the copied
// file.
__c.File.Copy(__c.File.getDirInternal(),"backupjazi/bma8/people.db",_provider._sharedfolder,"people.db");
anywheresoftware.b4a.objects.IntentWrapper _intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize(_intent.ACTION_SEND,"");
_intent.SetType("text/plain");
_intent.PutExtra("android.intent.extra.STREAM",_provider._getfileuri("people.db"));
 // grant read permission on the shared URI
_intent.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
__c.StartActivity(ba,_intent.getObject());
// Only button2 is hidden after sending, since this page declares no other button.
_button2.setVisible(__c.False);
return "";
}
public String  _class_globals() throws Exception{
// Root, xui, provider and button2 get fresh objects; the provider stays uninitialized until the
// page is created.
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_provider = new ir.ixnotia.bma.fileprovider();
_button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
}
