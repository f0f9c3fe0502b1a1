/*
 * Builds the main page: once initialized, it waits for the B4XPAGE_CREATED event, which loads the
 * MainPage layout into the root view and initializes the file provider. Each button handler copies
 * one file from internal storage into the provider's shared folder. It then sends that file
 * through an ACTION_SEND intent whose stream extra is the provider's URI for it. Initialization
 * must come first, because it creates the provider and buttons that the event and click handlers
 * use, and the created event must run before any click relies on the shared folder.
 */
package ir.ixnotia.bma;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances of this class: the first instance loads it by
     * reflection and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only on the first call, so a repeated initialization keeps the
        // same context and only reruns the globals step.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ixnotia.bma.b4xmainpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked directly by reflection; otherwise it runs
        // through the class_globals event, and either way the fields are reset to fresh objects.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", b4xmainpage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

	public String _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
	}

 @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before dispatch so the called sub can read it; any sub name other than
// B4XPAGE_CREATED yields SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public ir.ixnotia.bma.fileprovider _provider = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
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
// The root is kept before the layout is loaded into it; the provider is initialized only here, so
// its shared folder and URIs are ready only after the page is created.
_root = _root1;
_root.LoadLayout("MainPage",ba);
_provider._initialize(ba);
return "";
}
public String  _button1_click() throws Exception{
// Both buttons end up hidden: button2 before the copy and button1 after the send intent is
// started.
_button2.setVisible(__c.False);
// Source and target use the same file name, so the URI requested below matches the copied file.
__c.File.Copy(__c.File.getDirInternal(),"snap1.jpg",_provider._sharedfolder,"snap1.jpg");
anywheresoftware.b4a.objects.IntentWrapper _intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize(_intent.ACTION_SEND,"");
_intent.SetType("image/*");
_intent.PutExtra("android.intent.extra.STREAM",_provider._getfileuri("snap1.jpg"));
 // grant read permission on the shared URI
_intent.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
__c.StartActivity(ba,_intent.getObject());
_button1.setVisible(__c.False);
return "";
}
public String  _button2_click() throws Exception{
_button1.setVisible(__c.False);
// Copies people.db from the backupjazi/bma8 subfolder of internal storage; the target keeps only
// the file name, which is the name later passed to the provider for the URI.
__c.File.Copy(__c.File.getDirInternal(),"backupjazi/bma8/people.db",_provider._sharedfolder,"people.db");
anywheresoftware.b4a.objects.IntentWrapper _intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize(_intent.ACTION_SEND,"");
// The database is sent with the text/plain MIME type, which decides which apps are offered to
// receive it.
_intent.SetType("text/plain");
_intent.PutExtra("android.intent.extra.STREAM",_provider._getfileuri("people.db"));
 // grant read permission on the shared URI
_intent.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
__c.StartActivity(ba,_intent.getObject());
_button2.setVisible(__c.False);
return "";
}
public String  _class_globals() throws Exception{
// Creates fresh wrapper objects; the provider is only constructed here and gets its own
// initialization later in _b4xpage_created.
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_provider = new ir.ixnotia.bma.fileprovider();
_button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
}
