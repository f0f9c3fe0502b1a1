package ir.ixnotia.bma;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Shares files with other apps: a file put in the shared folder gets a content URI served by
 * androidx.core's FileProvider (declared in the manifest under the authority <package>.provider).
 */
public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // Each instance gets its own BA, but htSubs is shared by all instances and is filled
            // by reflection from the first instance's class.
            ba = new BA(_ba, this, htSubs, "ir.ixnotia.bma.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // class_globals runs on every initialize and resets _sharedfolder to "" until _initialize
        // sets it again.
        ba.raiseEvent2(null, true, "class_globals", false);
    }
 @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub is dispatched here; the call only records the sender.
return BA.SubDelegator.SubNotFound;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _sharedfolder = "";
public String  _class_globals() throws Exception{
_sharedfolder = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
__c.File.MakeDir(__c.File.getDirInternal(),"shared");
_sharedfolder = __c.File.getDirInternal()+"/shared";
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
// The File is only a path under the shared folder; building it does not check that the file
// exists.
java.io.File _f = new java.io.File(_sharedfolder,_filename);
// The FileProvider class comes from the androidx.core package, reached by reflection.
return Class.forName("androidx.core.content.FileProvider").getMethod("getUriForFile",android.content.Context.class,String.class,java.io.File.class).invoke(null,ba.context,ba.context.getPackageName()+".provider",_f);
}
}
