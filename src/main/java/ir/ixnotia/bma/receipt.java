/*
 * Records charges for residential units in a local SQLite database and manages the lists the
 * charges draw on: subjects (table titel), groups (table bgroup) and group membership (table
 * member). The screen starts in onCreate, then WaitForLayout polls until the root layout has been
 * measured, then afterFirstLayout raises globals, activity_create and activity_resume in that
 * order. _activity_resume reopens the database and refills the three spinners, and _store_click
 * calls it again after each save so the form is reset. Every handler shares the static connection
 * _sql1 and the static cursor _cr1, so each handler runs its own query before reading rows. The
 * list _l1 carries the units ticked in a popup from the checkbox handlers to the two OK handlers
 * that write or delete member rows.
 */
package ir.ixnotia.bma;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class receipt extends Activity implements B4AActivity{
	/**
	 * The live instance. Static event handlers reach every view through it, so it must point at
	 * the visible screen. onCreate and onResume set it, and onPause clears it unless dontPause is
	 * set.
	 */
	public static receipt mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width. onCreate resets it, so each
	 * new instance waits for its own first layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as the first-time flag and then cleared.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. It is created by the first onCreate in the process and reused
	 * by later instances, and all events and hooks go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher built in afterFirstLayout. It stays null until then, and onResume
	 * relies on that to skip posting a ResumeMessage before the first layout has run.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it so that an older copy of this screen does not linger.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists. Null means the lookup has not been done
     * yet, and the first key press fills it in.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Single database connection shared by all handlers. _process_globals creates it, and
 * _activity_resume opens it on each resume.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Shared cursor that each handler overwrites with a fresh query. Any code that reads it must first
 * run the query it expects, because the previous handler may have left a different result set in
 * it.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
public static byte[] _data = null;
/**
 * Text-size multiplier taken from the device's approximate screen size. For example, a value of 5
 * gives spinner text of 5 × 2.5 = 12.5 and popup labels of 5 × 1.5 = 7.5.
 */
public static float _l = 0f;
public com.b4a.manamsoftware.PersianDate.ManamPersianDate _mpd = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _store = null;
public anywheresoftware.b4a.objects.ButtonWrapper _return2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etadd = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndelg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaddg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnaddl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndell = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnadd = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnladd = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsvm = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnokg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnokl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnokl2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svm = null;
/**
 * Unit numbers ticked in the add or remove popup. The checkbox handlers add a unit only when it is
 * absent, so each unit appears at most once. Selecting a group or opening either popup clears the
 * list.
 */
public anywheresoftware.b4a.objects.collections.List _l1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img3 = null;
public ir.ixnotia.bma.main _main = null;
public ir.ixnotia.bma.newform _newform = null;
public ir.ixnotia.bma.splash _splash = null;
public ir.ixnotia.bma.payment _payment = null;
public ir.ixnotia.bma.reports _reports = null;
public ir.ixnotia.bma.backuprestore _backuprestore = null;
public ir.ixnotia.bma.editform _editform = null;
public ir.ixnotia.bma.delform _delform = null;
public ir.ixnotia.bma.helpform _helpform = null;
public ir.ixnotia.bma.starter _starter = null;
public ir.ixnotia.bma.b4xpages _b4xpages = null;
public ir.ixnotia.bma.b4xcollections _b4xcollections = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds processBA and loads its handlers. Later
        // creations reuse it and finish any older instance still held in previousOne, as long as
        // that instance is not this one.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "ir.ixnotia.bma", "ir.ixnotia.bma.receipt");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (receipt).");
                previous.finish();
            }
        }
        // The activity stays marked paused until afterFirstLayout clears the flag, once the layout
        // exists and activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The window feature must be requested before setContentView, which is why both window
        // calls precede the layout setup below.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the previous instance's activity dispatcher, so nothing reaches a stale one until
        // afterFirstLayout publishes this instance's.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The starter helper receives waitForLayout. When the call returns true, this method
        // schedules the first layout check itself 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending. A stale
        // instance then builds nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, processBA, "ir.ixnotia.bma", "ir.ixnotia.bma.receipt");
        // Publishes this instance's dispatcher through a weak reference, so shared code can reach
        // it without keeping a finished activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the layouts this instance is about to load.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.ixnotia.bma.receipt", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. _globals creates fresh view wrappers, then activity_create loads the
        // layouts that bind real views into those wrappers, and only after that may
        // activity_resume touch the spinners.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (receipt) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have started another screen or finished this one. The resume steps
        // are then skipped for this instance.
        if (this != mostCurrent) {
            return;
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (receipt) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on, and calling it through reflection makes the
        // menu rebuild from the items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created lazily, so onCreateOptionsMenu can use a null list to tell that no
        // item was ever added.
        if (menuItems == null) {
            menuItems = new ArrayList<B4AMenuItem>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists. Any
            // reflection failure is printed and otherwise ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that reports handling the menu replaces the item building below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // With no added items the method returns false, so no options menu is shown.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem bItem : menuItems) {
            MenuItem item = menu.add(bItem.title);
            if (bItem.drawable != null) {
                item.setIcon(bItem.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bItem.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(item, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises the event named after its lowercased event name with "_click"
            // appended, using the item title as sender.
            item.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bItem.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises its own event and consumes the selection. Every other item falls
        // through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return receipt.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that consumes the key stops both the keypress event and the system default.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        // The existence check runs once per instance, and its answer is reused for every later
        // key.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // the back key is handled on a later message on newer Android versions
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                // Returning true here consumes the key at once, and the posted HandleKeyDelayed
                // later raises activity_keypress and may finish the activity.
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // For keys other than back, the handler's answer decides whether the system default
            // still runs.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result counts as handled, the same as true. Only an explicit false lets the
            // default onKeyUp run.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so later getIntent calls see it instead of the one that started
        // the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null until afterFirstLayout has run. A screen paused before its first
        // layout raises no pause event.
        if (_activity == null) {
            return;
        }
        // Only the current instance reports a pause. An older instance being replaced stays
        // silent.
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (receipt) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (receipt) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // The pause event receives isFinishing as its user-closed flag.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so no
        // static handler reaches this paused screen.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed instance no longer needs finishing, so the reference is dropped.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before the first layout, afterFirstLayout raises activity_resume itself. After it, the
        // resume is posted as a message that checks again that this is still the current instance.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is routed to processBA first, so a pending request can receive it, and only
        // then is the hook told.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The loop walks permissions and grantResults together, so both arrays are read at the
        // same index.
        for (int i = 0; i < permissions.length; i++) {
            // One event is raised per permission.
            Object[] params = {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, params);
        }
    }

public static void initializeProcessGlobals() {
             try {
                // Finds the main class through the application's package name and runs its
                // process-global setup. Any failure, including a missing class or method, is
                // rethrown unchecked.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static String  _activity_create(boolean _firsttime) throws Exception{
// The activity layout is loaded first. The receipt form is then loaded into scrollview1's inner
// panel, which makes the form scroll as one piece.
mostCurrent._activity.LoadLayout("newsv",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("receipt",mostCurrent.activityBA);
mostCurrent._scrollview1.BringToFront();
// The scroll content height is pnl2's height divided by 1.5. For example, a pnl2 of 900 px gives a
// 600 px scroll panel.
mostCurrent._scrollview1.getPanel().setHeight((int)(mostCurrent._pnl2.getHeight()/1.5));
_l = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize());
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._mpd.getPersianLongDate()));
// The popup panels and buttons get their event prefixes here, so their clicks and touches reach
// the matching handlers before any popup is opened.
mostCurrent._pnladd.Initialize(mostCurrent.activityBA,"pnladd");
mostCurrent._pnlsvm.Initialize(mostCurrent.activityBA,"pnlsvm");
mostCurrent._btnok.Initialize(mostCurrent.activityBA,"btnok");
mostCurrent._btnokl.Initialize(mostCurrent.activityBA,"btnokl");
mostCurrent._btnokl2.Initialize(mostCurrent.activityBA,"btnokl");
// svm starts with an inner height of 100 dip. _spinner3_itemclick re-creates it and sizes its
// panel to the member count.
mostCurrent._svm.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// close the database before the back key closes the activity
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) {
// Closing the connection and cursor here matches _activity_resume, which reopens the database each
// time the screen comes back.
_sql1.Close();
_cr1.Close();
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// The database is opened, and created if missing, on every resume, because the back key handler
// closes it. A connection that is still open, as after storing, is closed first.
if (_sql1.IsInitialized()) { 
_sql1.Close();
 };
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backupjazi/bma8/people.db",anywheresoftware.b4a.keywords.Common.True);
// GROUP BY vahedno returns one row per unit number, so each unit appears once in spinner1.
// _btnaddl_click and _btnmem_checkedchange run the same query and depend on its row order.
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from peoplebma GROUP BY vahedno"));
mostCurrent._spinner1.Clear();
// Index 0 is always this placeholder, and every handler treats selected index 0 as "nothing
// chosen".
mostCurrent._spinner1.Add("انتخاب کنید");
{
// When the table is empty the limit is -1, so the loop adds nothing and only the placeholder
// remains.
final int limit = _cr1.getRowCount()-1;
for (int i = 0; i <= limit; i++) {
_cr1.setPosition(i);
mostCurrent._spinner1.Add(_cr1.GetString("vahedno"));
 }
};
mostCurrent._spinner1.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner1.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,121,107));
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from titel order by titel asc"));
mostCurrent._spinner2.Clear();
mostCurrent._spinner2.Add("انتخاب کنید");
{
final int limit = _cr1.getRowCount()-1;
for (int i = 0; i <= limit; i++) {
_cr1.setPosition(i);
mostCurrent._spinner2.Add(_cr1.GetString("titel"));
 }
};
mostCurrent._spinner2.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner2.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,121,107));
// Spinner text is scaled by _l, which activity_create must already have set.
mostCurrent._spinner1.setTextSize((float) (_l*2.5));
mostCurrent._spinner2.setTextSize((float) (_l*2.5));
mostCurrent._spinner3.setTextSize((float) (_l*2.5));
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from bgroup order by bgroup asc"));
mostCurrent._spinner3.Clear();
mostCurrent._spinner3.Add("انتخاب کنید");
{
final int limit = _cr1.getRowCount()-1;
for (int i = 0; i <= limit; i++) {
_cr1.setPosition(i);
mostCurrent._spinner3.Add(_cr1.GetString("bgroup"));
 }
};
mostCurrent._spinner3.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner3.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,121,107));
// The amount field and all three spinners are reset, so each save starts from an empty form.
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._spinner1.setSelectedIndex(0);
mostCurrent._spinner2.setSelectedIndex(0);
mostCurrent._spinner3.setSelectedIndex(0);
// All controls for picture, unit and group start hidden. The radio button handlers reveal the set
// that belongs to each mode.
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaddg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndelg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaddl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndell.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._svm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label8.setVisible(anywheresoftware.b4a.keywords.Common.False);
// In the default layout rb1, rb2 and rb3 sit 60, 120 and 180 dip below rb4. _rb4_checkedchange
// pushes them further down when the single-unit controls appear.
mostCurrent._rb1.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._rb2.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
mostCurrent._rb3.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(180));
mostCurrent._store.setTop(mostCurrent._btndell.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
// Initialize creates an empty list, so the selection is empty after every resume.
mostCurrent._l1.Initialize();
mostCurrent._l1.Clear();
return "";
}
public static String  _btnadd_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Hiding the panel first keeps the old popup from showing while a new one is built.
mostCurrent._pnladd.setVisible(anywheresoftware.b4a.keywords.Common.False);
// pnladd is initialized again on every open, so the popup never keeps children from an earlier
// one.
mostCurrent._pnladd.Initialize(mostCurrent.activityBA,"pnladd");
mostCurrent._etadd.Initialize(mostCurrent.activityBA,"etadd");
_lbl.Initialize(mostCurrent.activityBA,"lbladd");
mostCurrent._btnok.Initialize(mostCurrent.activityBA,"btnok");
_lbl.setText(BA.ObjectToCharSequence("عنوان جدید را نوشته وتایید کنید"));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lbl.setTextSize((float) (_l*1.5));
mostCurrent._pnladd.RemoveView();
// The popup is placed at a quarter of the width and a third of the height, and is half the width
// by a quarter of the height. For an 800 × 1200 px screen that gives x=200, y=400, width 400 and
// height 300.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnladd.getObject()),(int) (mostCurrent._activity.getWidth()/(double)4),(int) (mostCurrent._activity.getHeight()/(double)3),(int) (mostCurrent._activity.getWidth()/(double)2),(int) (mostCurrent._activity.getHeight()/(double)4));
// The child sizes below read pnladd's just-assigned height. With a 300 px panel, the edit field
// sits at y=100 and is 100 px tall, and the OK button sits at y=225.
mostCurrent._pnladd.AddView(mostCurrent._etadd.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),(int) (mostCurrent._pnladd.getHeight()/(double)3),mostCurrent._pnladd.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20),(int) (mostCurrent._pnladd.getHeight()/(double)3));
mostCurrent._pnladd.AddView(mostCurrent._btnok.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),(int) (mostCurrent._pnladd.getHeight()/(double)4*3),(int) (mostCurrent._pnladd.getWidth()/(double)4+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),(int) (mostCurrent._pnladd.getHeight()/(double)5+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)));
mostCurrent._pnladd.AddView(_lbl.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),mostCurrent._pnladd.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20),(int) (mostCurrent._pnladd.getHeight()/(double)3));
mostCurrent._etadd.setText(BA.ObjectToCharSequence(""));
mostCurrent._etadd.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._etadd.setTextSize(_l*2);
mostCurrent._etadd.setHint(" عنوان جدید برای بابت ...........");
mostCurrent._etadd.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(128,203,196));
mostCurrent._etadd.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(38,166,154));
// The forced done button lets the keyboard be closed from the field itself. Only btnok stores the
// text.
mostCurrent._etadd.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnok.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._btnok.setText(BA.ObjectToCharSequence("تایید"));
mostCurrent._btnok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnok.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btnok.setTextSize(_l*2);
mostCurrent._pnladd.BringToFront();
mostCurrent._pnladd.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public static String  _btnaddg_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnladd.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladd.Initialize(mostCurrent.activityBA,"pnladd");
mostCurrent._etadd.Initialize(mostCurrent.activityBA,"etadd");
_lbl.Initialize(mostCurrent.activityBA,"lbladd");
// This popup differs from the subject popup only in its OK button: btnokg writes to bgroup instead
// of titel.
mostCurrent._btnokg.Initialize(mostCurrent.activityBA,"btnokg");
_lbl.setText(BA.ObjectToCharSequence("عنوان جدید را نوشته وتایید کنید"));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lbl.setTextSize((float) (_l*1.5));
mostCurrent._pnladd.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnladd.getObject()),(int) (mostCurrent._activity.getWidth()/(double)4),(int) (mostCurrent._activity.getHeight()/(double)3),(int) (mostCurrent._activity.getWidth()/(double)2),(int) (mostCurrent._activity.getHeight()/(double)4));
mostCurrent._pnladd.AddView(mostCurrent._etadd.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),(int) (mostCurrent._pnladd.getHeight()/(double)3),mostCurrent._pnladd.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20),(int) (mostCurrent._pnladd.getHeight()/(double)3));
mostCurrent._pnladd.AddView(mostCurrent._btnokg.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),(int) (mostCurrent._pnladd.getHeight()/(double)4*3),(int) (mostCurrent._pnladd.getWidth()/(double)4+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),(int) (mostCurrent._pnladd.getHeight()/(double)5+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)));
mostCurrent._pnladd.AddView(_lbl.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),mostCurrent._pnladd.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20),(int) (mostCurrent._pnladd.getHeight()/(double)3));
mostCurrent._etadd.setText(BA.ObjectToCharSequence(""));
mostCurrent._etadd.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._etadd.setTextSize(_l*2);
mostCurrent._etadd.setHint(" عنوان جدید برای گروه  ...........");
mostCurrent._etadd.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(128,203,196));
mostCurrent._etadd.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(38,166,154));
mostCurrent._etadd.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnokg.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._btnokg.setText(BA.ObjectToCharSequence("تایید"));
mostCurrent._btnokg.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnokg.setTextSize(_l*2);
mostCurrent._pnladd.BringToFront();
mostCurrent._pnladd.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public static String  _btnaddl_click() throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb7 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl7 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl7 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr7 = null;
int _a = 0;
int _a2 = 0;
int _i = 0;
int _row = 0;
mostCurrent._pnladd.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A group must be chosen first, because membership is added to the group currently selected in
// spinner3.
if (mostCurrent._spinner3.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا یک گروه انتخاب کنید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
// Starting with an empty selection keeps units ticked in an earlier popup out of this insert.
mostCurrent._l1.Clear();
_cr7 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// _cr7 holds the current members of the group and _cr1 holds every unit, in the same GROUP BY
// order that _btnmem_checkedchange queries again.
_cr7 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from member where bgroup=? ",new String[]{mostCurrent._spinner3.getSelectedItem()}));
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from peoplebma GROUP BY vahedno"));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_scv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._pnladd.Initialize(mostCurrent.activityBA,"pnladd");
mostCurrent._btnokl.Initialize(mostCurrent.activityBA,"btnokl");
_lbl.Initialize(mostCurrent.activityBA,"lbladd");
_lbl.setText(BA.ObjectToCharSequence("واحدهای جهت اضافه شدن را انتخاب وتایید کنید"));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lbl.setTextSize((float) (_l*1.5));
mostCurrent._pnladd.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnladd.getObject()),(int) (mostCurrent._activity.getWidth()/(double)4),(int) (mostCurrent._activity.getHeight()/(double)3),(int) (mostCurrent._activity.getWidth()/(double)2),(int) (mostCurrent._activity.getHeight()/(double)4));
// The scroll list takes the left third of the popup, the prompt takes the rest of the top, and the
// OK button sits in the lower right quarter.
mostCurrent._pnladd.AddView(_scv.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),(int) (mostCurrent._pnladd.getWidth()/(double)3),mostCurrent._pnladd.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
mostCurrent._pnladd.AddView(mostCurrent._btnokl.getObject(),(int) (mostCurrent._pnladd.getWidth()/(double)4*3-anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),(int) (mostCurrent._pnladd.getHeight()/(double)4*3),(int) (mostCurrent._pnladd.getWidth()/(double)4+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),(int) (mostCurrent._pnladd.getHeight()/(double)5+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)));
mostCurrent._pnladd.AddView(_lbl.getObject(),(int) (mostCurrent._pnladd.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),(int) (mostCurrent._pnladd.getWidth()/(double)3*2-anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),(int) (mostCurrent._pnladd.getHeight()/(double)3));
mostCurrent._btnokl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._btnokl.setText(BA.ObjectToCharSequence("تایید"));
mostCurrent._btnokl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnokl.setTextSize(_l*2);
mostCurrent._pnladd.BringToFront();
mostCurrent._pnladd.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_a = 0;
_a2 = 0;
_i = 0;
{
final int limitPeople = _cr1.getRowCount()-1;
for (_i = 0; _i <= limitPeople; _i++) {
_cr1.setPosition(_i);
// _a counts how many member rows name this unit, and _a2 keeps the running total across all units
// seen so far.
_a = 0;
{
final int limitMembers = _cr7.getRowCount()-1;
for (int _j = 0; _j <= limitMembers; _j++) {
_cr7.setPosition(_j);
if ((_cr1.GetString("vahedno")).equals(_cr7.GetString("vahedno"))) { 
_a = _a+1;
 };
 }
};
_a2 = _a2+_a;
// only units that are not yet members of the group get a row
if (_a==0) { 
// The row is the unit's index minus the member matches so far, so skipped units leave no gaps. For
// units 0 to 4 with units 1 and 3 already members, the rows shown are 0, 1 and 2 for units 0, 2
// and 4.
_row = _i-_a2;
_pnl7 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl7.Initialize(mostCurrent.activityBA,"pnl7");
// rows alternate between two colors
_pnl7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_row%2*109+(_row+1)%2*215,_row%2*76+(_row+1)%2*204,_row%2*65+(_row+1)%2*200));
_pnl7.setWidth(_scv.getWidth());
// Each row is 60 dip tall and stacked by its row number inside the scroll panel.
_scv.getPanel().AddView(_pnl7.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),_row*anywheresoftware.b4a.keywords.Common.DipToCurrent(60),_pnl7.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
_lbl7 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl7.Initialize(mostCurrent.activityBA,"lbl7");
_lbl7.setText(BA.ObjectToCharSequence(_cr1.GetString("vahedno")));
_lbl7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_lbl7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(62,39,35));
_lbl7.setTextSize((float) (16));
_pnl7.AddView(_lbl7.getObject(),(int) (_pnl7.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),(int) (_pnl7.getWidth()/(double)2),_pnl7.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
_cb7 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// Every checkbox raises btnmem events, and its tag records which unit row it stands for.
_cb7.Initialize(mostCurrent.activityBA,"btnmem");
_cb7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_cb7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_cb7.setTextSize((float) (12));
_pnl7.AddView(_cb7.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(2),(int) (_pnl7.getHeight()/(double)4),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.DipToCurrent(70));
// The tag is the unit's index in _cr1, not its display row, because _btnmem_checkedchange
// positions the same peoplebma query at that index.
_cb7.setTag((Object)(_i));
 };
 }
};
// After the loop, _i equals the unit count. The panel height is (units − members) × 60 dip, so 5
// units with 2 members give 180 dip.
_scv.getPanel().setHeight((_i-_cr7.getRowCount())*anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
return "";
}
public static String  _btndel_click() throws Exception{
int _b = 0;
_b = 0;
mostCurrent._pnladd.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Index 0 is the placeholder, so a subject must be chosen before anything is deleted.
if (mostCurrent._spinner2.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا یک مورد انتخاب کنید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 }else {
// The second button text is passed as the cancel button and the negative button is left empty, so
// refusing returns CANCEL. Any other result changes nothing and shows no message.
_b = anywheresoftware.b4a.keywords.Common.Msgbox2("اطمینان دارید؟","توجه توجه","بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_b==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Every titel row equal to the chosen text is deleted, and the spinner is then refilled from the
// table.
_sql1.ExecNonQuery2("delete  from titel where titel=? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._spinner2.getSelectedItem())}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف شد"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setSelectedIndex(0);
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from titel order by titel asc"));
mostCurrent._spinner2.Clear();
mostCurrent._spinner2.Add("انتخاب کنید");
{
final int limit = _cr1.getRowCount()-1;
for (int i = 0; i <= limit; i++) {
_cr1.setPosition(i);
mostCurrent._spinner2.Add(_cr1.GetString("titel"));
 }
};
 }else if(_b==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف نشد"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _btndelg_click() throws Exception{
int _b = 0;
_b = 0;
mostCurrent._pnladd.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._spinner3.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا یک مورد انتخاب کنید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 }else {
_b = anywheresoftware.b4a.keywords.Common.Msgbox2("اطمینان دارید؟","توجه توجه","بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_b==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Only bgroup rows equal to the chosen text are deleted here. The member table is not touched by
// this handler.
_sql1.ExecNonQuery2("delete  from bgroup where bgroup=? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._spinner3.getSelectedItem())}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف شد"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner3.setSelectedIndex(0);
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from bgroup order by bgroup asc"));
mostCurrent._spinner3.Clear();
mostCurrent._spinner3.Add("انتخاب کنید");
{
final int limit = _cr1.getRowCount()-1;
for (int i = 0; i <= limit; i++) {
_cr1.setPosition(i);
mostCurrent._spinner3.Add(_cr1.GetString("bgroup"));
 }
};
 }else if(_b==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف نشد"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _btndell_click() throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb7 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl7 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl7 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
int _i = 0;
mostCurrent._pnladd.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The list shows the members of the group in spinner3, so a group must be chosen first.
if (mostCurrent._spinner3.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا یک گروه انتخاب کنید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
mostCurrent._l1.Clear();
// Unlike the add popup, this list shows only the group's current members, one row per member
// record.
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from member where bgroup=? ",new String[]{mostCurrent._spinner3.getSelectedItem()}));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_scv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._pnladd.Initialize(mostCurrent.activityBA,"pnladd");
mostCurrent._btnokl2.Initialize(mostCurrent.activityBA,"btnokl2");
_lbl.Initialize(mostCurrent.activityBA,"lbladd");
_lbl.setText(BA.ObjectToCharSequence("واحدهای جهت حذف را انتخاب وتایید کنید"));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_lbl.setTextSize((float) (_l*1.5));
mostCurrent._pnladd.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnladd.getObject()),(int) (mostCurrent._activity.getWidth()/(double)4),(int) (mostCurrent._activity.getHeight()/(double)3),(int) (mostCurrent._activity.getWidth()/(double)2),(int) (mostCurrent._activity.getHeight()/(double)4));
mostCurrent._pnladd.AddView(_scv.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),(int) (mostCurrent._pnladd.getWidth()/(double)3),mostCurrent._pnladd.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
mostCurrent._pnladd.AddView(mostCurrent._btnokl2.getObject(),(int) (mostCurrent._pnladd.getWidth()/(double)4*3-anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),(int) (mostCurrent._pnladd.getHeight()/(double)4*3),(int) (mostCurrent._pnladd.getWidth()/(double)4+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),(int) (mostCurrent._pnladd.getHeight()/(double)5+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)));
mostCurrent._pnladd.AddView(_lbl.getObject(),(int) (mostCurrent._pnladd.getWidth()/(double)3),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),(int) (mostCurrent._pnladd.getWidth()/(double)3*2-anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),(int) (mostCurrent._pnladd.getHeight()/(double)3));
mostCurrent._btnokl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._btnokl2.setText(BA.ObjectToCharSequence("تایید"));
mostCurrent._btnokl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btnokl2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btnokl2.setTextSize(_l*2);
mostCurrent._pnladd.BringToFront();
mostCurrent._pnladd.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
{
final int limit = _cr1.getRowCount()-1;
for (_i = 0; _i <= limit; _i++) {
_cr1.setPosition(_i);
_pnl7 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl7.Initialize(mostCurrent.activityBA,"pnl7");
// rows alternate between two colors
_pnl7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_i%2*109+(_i+1)%2*215,_i%2*76+(_i+1)%2*204,_i%2*65+(_i+1)%2*200));
_pnl7.setWidth(_scv.getWidth());
_scv.getPanel().AddView(_pnl7.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),_i*anywheresoftware.b4a.keywords.Common.DipToCurrent(60),_pnl7.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
_lbl7 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl7.Initialize(mostCurrent.activityBA,"lbl7");
_lbl7.setText(BA.ObjectToCharSequence(_cr1.GetString("vahedno")));
_lbl7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(62,39,35));
_lbl7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_lbl7.setTextSize((float) (16));
_pnl7.AddView(_lbl7.getObject(),(int) (_pnl7.getWidth()/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),(int) (_pnl7.getWidth()/(double)2),_pnl7.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
_cb7 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// These checkboxes raise btnmem2 events, which query the member table instead of the unit table.
_cb7.Initialize(mostCurrent.activityBA,"btnmem2");
_cb7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_cb7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_cb7.setTextSize((float) (16));
_pnl7.AddView(_cb7.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(2),(int) (_pnl7.getHeight()/(double)4),anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.DipToCurrent(70));
// The tag is the row's index in the member query for spinner3's group. spinner3 must keep the same
// selection until the OK button, or the tags point at other rows.
_cb7.setTag((Object)(_i));
 }
};
// After the loop, _i equals the member count, so the scroll panel is exactly count × 60 dip tall.
// An empty group gives a 0-height list.
_scv.getPanel().setHeight(_i*anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
return "";
}
public static String  _btnmem_checkedchange(boolean _b) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _i2 = 0;
// The unit query runs again, so the checkbox tag can be used as a row position in the same order
// _btnaddl_click used.
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from peoplebma GROUP BY vahedno"));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// The sender is a checkbox. A checkbox is a subclass of Android's Button, so the cast holds and
// gives access to the tag.
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("65767174",BA.ObjectToString(_b),0);
anywheresoftware.b4a.keywords.Common.LogImpl("65767175",BA.ObjectToString(_btn.getTag()),0);
// the tag holds the row of the unit in the cursor
_cr1.setPosition((int) (BA.ObjectToNumber(_btn.getTag())));
// Ticking adds the unit only when it is absent, and unticking removes it only when present.
// Repeated events therefore leave one copy at most.
if (_b && mostCurrent._l1.IndexOf((Object)(_cr1.GetString("vahedno")))==-1) { 
mostCurrent._l1.Add((Object)(_cr1.GetString("vahedno")));
 };
if ((_b!=anywheresoftware.b4a.keywords.Common.True) && mostCurrent._l1.IndexOf((Object)(_cr1.GetString("vahedno")))!=-1) { 
mostCurrent._l1.RemoveAt(mostCurrent._l1.IndexOf((Object)(_cr1.GetString("vahedno"))));
 };
{
final int limit = mostCurrent._l1.getSize()-1;
for (_i2 = 0; _i2 <= limit; _i2++) {
anywheresoftware.b4a.keywords.Common.LogImpl("65767186",BA.ObjectToString(mostCurrent._l1.Get(_i2)),0);
 }
};
return "";
}
public static String  _btnmem2_checkedchange(boolean _b) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _i2 = 0;
// The row positions match the list built in _btndell_click only while spinner3 still selects the
// same group.
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from member where bgroup=? ",new String[]{mostCurrent._spinner3.getSelectedItem()}));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("65832710",BA.ObjectToString(_b),0);
anywheresoftware.b4a.keywords.Common.LogImpl("65832711",BA.ObjectToString(_btn.getTag()),0);
_cr1.setPosition((int) (BA.ObjectToNumber(_btn.getTag())));
if (_b && mostCurrent._l1.IndexOf((Object)(_cr1.GetString("vahedno")))==-1) { 
mostCurrent._l1.Add((Object)(_cr1.GetString("vahedno")));
 };
if ((_b!=anywheresoftware.b4a.keywords.Common.True) && mostCurrent._l1.IndexOf((Object)(_cr1.GetString("vahedno")))!=-1) { 
mostCurrent._l1.RemoveAt(mostCurrent._l1.IndexOf((Object)(_cr1.GetString("vahedno"))));
 };
{
final int limit = mostCurrent._l1.getSize()-1;
for (_i2 = 0; _i2 <= limit; _i2++) {
anywheresoftware.b4a.keywords.Common.LogImpl("65832722",BA.ObjectToString(mostCurrent._l1.Get(_i2)),0);
 }
};
return "";
}
public static String  _btnok_click() throws Exception{
int _i = 0;
// An exact-match lookup decides whether the typed subject already exists.
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from titel where titel=?",new String[]{mostCurrent._etadd.getText()}));
// Both conditions must hold: non-empty text and no existing row. For example, typing an existing
// subject inserts nothing and shows the warning toast.
if ((mostCurrent._etadd.getText()).equals("") == false && _cr1.getRowCount()==0) { 
_sql1.ExecNonQuery2("insert into titel(titel) values(?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._etadd.getText())}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("جدید ثبت شد"),anywheresoftware.b4a.keywords.Common.False);
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from titel order by titel asc"));
mostCurrent._spinner2.Clear();
mostCurrent._spinner2.Add("انتخاب کنید");
{
final int limit = _cr1.getRowCount()-1;
for (_i = 0; _i <= limit; _i++) {
_cr1.setPosition(_i);
mostCurrent._spinner2.Add(_cr1.GetString("titel"));
 }
};
// Sending the popup to the back hides it behind the form without removing it. Touching pnl2 later
// removes it.
mostCurrent._pnladd.SendToBack();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("یک  موضوع جدید وغیر تکراری وارد کنید"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btnokg_click() throws Exception{
int _i = 0;
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from bgroup where bgroup=?",new String[]{mostCurrent._etadd.getText()}));
if ((mostCurrent._etadd.getText()).equals("") == false && _cr1.getRowCount()==0) { 
_sql1.ExecNonQuery2("insert into bgroup(bgroup) values(?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._etadd.getText())}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("جدید ثبت شد"),anywheresoftware.b4a.keywords.Common.False);
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from bgroup order by bgroup asc"));
mostCurrent._spinner3.Clear();
mostCurrent._spinner3.Add("انتخاب کنید");
{
final int limit = _cr1.getRowCount()-1;
for (_i = 0; _i <= limit; _i++) {
_cr1.setPosition(_i);
mostCurrent._spinner3.Add(_cr1.GetString("bgroup"));
 }
};
// spinner3 returns to the placeholder and the member preview is hidden, because the group list has
// just been rebuilt.
mostCurrent._spinner3.setSelectedIndex(0);
mostCurrent._svm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladd.SendToBack();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("یک  موضوع جدید وغیر تکراری وارد کنید"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btnokl_click() throws Exception{
int _i2 = 0;
// Nothing is written without a chosen group and at least one ticked unit. Both cases show the same
// toast.
if (mostCurrent._spinner3.getSelectedIndex()==0 || mostCurrent._l1.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("واحد های مورد نظر را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.False);
 }else {
{
final int limit = mostCurrent._l1.getSize()-1;
for (_i2 = 0; _i2 <= limit; _i2++) {
// One member row is inserted per ticked unit. The list offered only units not yet in the group, so
// this loop does not check membership again.
_sql1.ExecNonQuery2("insert into member(bgroup,vahedno) values(?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._spinner3.getSelectedItem()),mostCurrent._l1.Get(_i2)}));
 }
};
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("جدید ثبت شد"),anywheresoftware.b4a.keywords.Common.False);
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from member order by bgroup asc"));
// Resetting spinner3 to the placeholder forces a new choice, which rebuilds the member preview
// before the next edit.
mostCurrent._spinner3.setSelectedIndex(0);
mostCurrent._svm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladd.SendToBack();
mostCurrent._pnlsvm.SendToBack();
// The preview panel is detached and emptied, so _spinner3_itemclick rebuilds it from scratch.
mostCurrent._pnlsvm.RemoveView();
mostCurrent._pnlsvm.RemoveAllViews();
 };
return "";
}
public static String  _btnokl2_click() throws Exception{
int _i2 = 0;
if (mostCurrent._spinner3.getSelectedIndex()==0 || mostCurrent._l1.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("واحدهای مورد نظررا انتخاب کنید"),anywheresoftware.b4a.keywords.Common.False);
 }else {
{
final int limit = mostCurrent._l1.getSize()-1;
for (_i2 = 0; _i2 <= limit; _i2++) {
// Deletes every member row for this group and unit pair. Units not in the list keep their
// membership.
_sql1.ExecNonQuery2("delete from  member where bgroup=? and vahedno=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._spinner3.getSelectedItem()),mostCurrent._l1.Get(_i2)}));
 }
};
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف  شد"),anywheresoftware.b4a.keywords.Common.False);
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from member order by bgroup asc"));
mostCurrent._spinner3.setSelectedIndex(0);
mostCurrent._svm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladd.SendToBack();
mostCurrent._pnlsvm.SendToBack();
mostCurrent._pnlsvm.RemoveView();
mostCurrent._pnlsvm.RemoveAllViews();
 };
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers are created before activity_create runs. LoadLayout then binds the layout's views
// into these same fields, so this must run first.
mostCurrent._mpd = new com.b4a.manamsoftware.PersianDate.ManamPersianDate();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
_data = new byte[0];
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._store = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._return2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollview2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
mostCurrent._etadd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rb1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rb2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rb3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rb4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._btndelg = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaddg = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnaddl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndell = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btndel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnladd = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlsvm = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnokg = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnokl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnokl2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._svm = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._l1 = new anywheresoftware.b4a.objects.collections.List();
// _l stays 0 until activity_create reads the screen size. Any text size set before that would come
// out as 0.
_l = (float) (0);
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
public static String  _pnl2_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
// Any touch on the form hides the keyboard and removes both popups, so each popup is rebuilt when
// opened again.
_p.HideKeyboard(mostCurrent._activity);
mostCurrent._pnladd.SendToBack();
mostCurrent._pnladd.RemoveView();
mostCurrent._pnladd.RemoveAllViews();
mostCurrent._pnlsvm.SendToBack();
mostCurrent._pnlsvm.RemoveView();
mostCurrent._pnlsvm.RemoveAllViews();
return "";
}
public static String  _pnladd_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
// A tap inside the popup hides the keyboard but leaves the popup open.
_p.HideKeyboard(mostCurrent._activity);
return "";
}
public static String  _pnlsvm_click() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
return "";
}
public static String  _process_globals() throws Exception{
// Only the objects are created here, once per process. The database itself is opened in
// _activity_resume.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * The handler ignores _b, so it runs the same layout whether rb1 is being checked or unchecked.
 */
public static String  _rb1_checkedchange(boolean _b) throws Exception{
mostCurrent._rb1.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._rb2.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
mostCurrent._rb3.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(180));
mostCurrent._store.setTop(mostCurrent._btndell.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Group modes hide the unit picker and show the group controls, with spinner3 back at the
// placeholder.
mostCurrent._spinner3.setSelectedIndex(0);
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnaddg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndelg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnaddl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndell.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label8.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rb2_checkedchange(boolean _b) throws Exception{
mostCurrent._rb1.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._rb2.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
mostCurrent._rb3.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(180));
mostCurrent._store.setTop(mostCurrent._btndell.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner3.setSelectedIndex(0);
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnaddg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndelg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnaddl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndell.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label8.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rb3_checkedchange(boolean _b) throws Exception{
mostCurrent._rb1.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._rb2.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
mostCurrent._rb3.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(180));
mostCurrent._store.setTop(mostCurrent._btndell.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Only rb3 hides the member preview, and only when spinner3 was already at the placeholder before
// being reset.
if (mostCurrent._spinner3.getSelectedIndex()==0) { 
mostCurrent._svm.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._spinner3.setSelectedIndex(0);
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnaddg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndelg.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnaddl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btndell.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label8.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _rb4_checkedchange(boolean _b) throws Exception{
// Single-unit mode moves rb1, rb2 and rb3 to 270, 330 and 390 dip below rb4. This leaves room for
// the unit spinner, and the save button goes 60 dip below rb4.
mostCurrent._rb1.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(270));
mostCurrent._rb2.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(330));
mostCurrent._rb3.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(390));
mostCurrent._store.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._spinner1.setSelectedIndex(0);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Every group control is hidden in single-unit mode, including the member preview.
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaddg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndelg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnaddl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btndell.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._svm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label8.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Finishes this screen before starting main, as delform does.
 */
public static String  _return2_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
return "";
}
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
// Position 0 is the placeholder, so the unit's picture and name are hidden.
if (_position==0) { 
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from peoplebma where vahedno=?",new String[]{BA.ObjectToString(_value)}));
// A unit number with no matching row leaves the picture and label as they were.
if (_cr1.getRowCount()==0) { 
 }else {
_cr1.setPosition(0);
// the stored picture is written to a file and loaded from there
mostCurrent._out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backupjazi/bma8/bintest.jpg",anywheresoftware.b4a.keywords.Common.False);
_data = _cr1.GetBlob("pic");
mostCurrent._out.WriteBytes(_data,0,_data.length);
mostCurrent._out.Close();
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The label shows name and family from the first matching row.
mostCurrent._label6.setText(BA.ObjectToCharSequence("بنام   :  "+_cr1.GetString("name")+"    "+_cr1.GetString("family")));
mostCurrent._imageview1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backupjazi/bma8/bintest.jpg").getObject());
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
return "";
}
public static String  _spinner3_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl7 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl7 = null;
int _i = 0;
// A new group choice clears the ticked units, so no selection from an earlier group carries over.
mostCurrent._l1.Clear();
// svm is re-created, so rows from the previous group do not remain in its panel.
mostCurrent._svm.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._pnlsvm.SendToBack();
mostCurrent._pnlsvm.RemoveView();
mostCurrent._pnlsvm.RemoveAllViews();
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from member where bgroup=? ",new String[]{BA.ObjectToString(_value)}));
// The placeholder or a group with no members shows no preview at all.
if (mostCurrent._spinner3.getSelectedIndex()==0 || _cr1.getRowCount()==0) { 
mostCurrent._pnlsvm.SendToBack();
mostCurrent._pnlsvm.RemoveView();
mostCurrent._pnlsvm.RemoveAllViews();
mostCurrent._pnlsvm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._svm.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("65242890",BA.NumberToString(mostCurrent._btndell.getTop()),0);
mostCurrent._pnlsvm.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The preview sits at 3/8 of the width and three quarters of the height plus 5 px, and is a
// quarter of the width and height in size. For an 800 × 1200 px screen that gives x=300, y=905,
// width 200 and height 300.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlsvm.getObject()),(int) (mostCurrent._activity.getWidth()/(double)2-mostCurrent._activity.getWidth()/(double)8),(int) (mostCurrent._activity.getHeight()/(double)4*3+5),(int) (mostCurrent._activity.getWidth()/(double)4),(int) (mostCurrent._activity.getHeight()/(double)4));
// The 10 px inset is in raw pixels, not dip, unlike the row sizes inside.
mostCurrent._pnlsvm.AddView(mostCurrent._svm.getObject(),10,10,(int) (mostCurrent._pnlsvm.getWidth()-20.0),(int) (mostCurrent._pnlsvm.getHeight()-20.0));
mostCurrent._pnlsvm.BringToFront();
mostCurrent._pnlsvm.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
{
final int limit = _cr1.getRowCount()-1;
for (_i = 0; _i <= limit; _i++) {
_cr1.setPosition(_i);
_pnl7 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl7.Initialize(mostCurrent.activityBA,"pnl7");
// rows alternate between two colors
_pnl7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(_i%2*109+(_i+1)%2*215,_i%2*76+(_i+1)%2*204,_i%2*65+(_i+1)%2*200));
mostCurrent._svm.getPanel().AddView(_pnl7.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),_i*anywheresoftware.b4a.keywords.Common.DipToCurrent(60),mostCurrent._pnlsvm.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
_lbl7 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl7.Initialize(mostCurrent.activityBA,"lbl7");
_lbl7.setText(BA.ObjectToCharSequence(_cr1.GetString("vahedno")));
_lbl7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(62,39,35));
_lbl7.setTextSize((float) (16));
_lbl7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_pnl7.AddView(_lbl7.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.DipToCurrent(15),_pnl7.getWidth(),_pnl7.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
 }
};
// The inner panel is member count × 60 dip tall, so 4 members give 240 dip of scrollable rows.
mostCurrent._svm.getPanel().setHeight(_i*anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
 };
return "";
}
public static String  _store_click() throws Exception{
int _i = 0;
int _totalfamily = 0;
int _x = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr7 = null;
// One of the four allocation modes must be chosen. Otherwise a toast is shown and nothing is
// saved.
if (mostCurrent._rb4.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._rb1.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._rb2.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._rb3.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا یکی از روشهای اختصاص هزینه را انتخاب نمایید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
// single unit: the whole amount goes to the selected unit
if (mostCurrent._rb4.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// Each mode checks its own inputs in order and returns at the first failure, leaving the radio
// button checked.
if ((mostCurrent._edittext1.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" مبلغ را وارد نمایید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
if (mostCurrent._spinner2.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" موضوع پرداخت را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
if (mostCurrent._spinner1.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شماره واحد را انتخاب  نمایید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
// The amount is stored as the raw text typed. The date column gets today's date as formatted by
// DateTime's current date format.
_sql1.ExecNonQuery2("insert into receipt(vahedno,receiptamount,bgroup,titel,date) values(?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._spinner1.getSelectedItem()),(Object)(mostCurrent._edittext1.getText()),(Object)(mostCurrent._spinner3.getSelectedItem()),(Object)(mostCurrent._spinner2.getSelectedItem()),(Object)(anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow()))}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("جدید ثبت شد"),anywheresoftware.b4a.keywords.Common.False);
// Unchecking the button after saving means the same save is not repeated by a later tap.
mostCurrent._rb4.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
// the amount is split equally between the members of the group
if (mostCurrent._rb1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._edittext1.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" مبلغ را وارد نمایید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
if (mostCurrent._spinner2.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" موضوع پرداخت را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
if (mostCurrent._spinner3.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("یک گروه را انتخاب  نمایید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
// The member rows of the chosen group decide who is charged, and the amount is split over their
// count.
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from member where bgroup=? ",new String[]{mostCurrent._spinner3.getSelectedItem()}));
// Each member gets the amount divided by the member count, rounded. For example, 1000 over 3
// members stores 333 for each. Non-numeric text makes Double.parseDouble throw.
_i = (int) (anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._edittext1.getText())/(double)_cr1.getRowCount()));
{
final int limit = _cr1.getRowCount()-1;
// A group with no member rows runs this loop zero times, so no receipt rows are inserted.
for (int _i2 = 0; _i2 <= limit; _i2++) {
_cr1.setPosition(_i2);
_sql1.ExecNonQuery2("insert into receipt(vahedno,receiptamount,bgroup,titel,date) values(?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_cr1.GetString("vahedno")),(Object)(_i),(Object)(mostCurrent._spinner3.getSelectedItem()),(Object)(mostCurrent._spinner2.getSelectedItem()),(Object)(anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow()))}));
 }
};
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("جدید ثبت شد"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rb1.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
// the amount is split by the family size of each member unit
if (mostCurrent._rb2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._edittext1.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" مبلغ را وارد نمایید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
if (mostCurrent._spinner2.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" موضوع پرداخت را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
if (mostCurrent._spinner3.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("یک گروه را انتخاب  نمایید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
// _cr7 holds the group's members and _cr1 holds every distinct unit with its family count.
_cr7 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from member where bgroup=? ",new String[]{mostCurrent._spinner3.getSelectedItem()}));
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from peoplebma GROUP BY vahedno"));
_totalfamily = 0;
{
final int limitPeople = _cr1.getRowCount()-1;
// The first pass adds up familyno for every unit that matches a member row. Units 2, 3 and 5
// strong give a total of 10.
for (_i = 0; _i <= limitPeople; _i++) {
_cr1.setPosition(_i);
{
final int limitMembers = _cr7.getRowCount()-1;
for (int _i2 = 0; _i2 <= limitMembers; _i2++) {
_cr7.setPosition(_i2);
if ((_cr1.GetString("vahedno")).equals(_cr7.GetString("vahedno"))) { 
_totalfamily = (int) (_totalfamily+Double.parseDouble(_cr1.GetString("familyno")));
 };
 }
};
 }
};
// The per-person share is rounded before it is multiplied. For example, 1000 over a total of 10
// gives 100, so the units above get 200, 300 and 500.
_i = (int) (anywheresoftware.b4a.keywords.Common.Round(Double.parseDouble(mostCurrent._edittext1.getText())/(double)_totalfamily));
{
final int limitPeople = _cr1.getRowCount()-1;
for (int _i2 = 0; _i2 <= limitPeople; _i2++) {
_cr1.setPosition(_i2);
{
final int limitMembers = _cr7.getRowCount()-1;
for (_x = 0; _x <= limitMembers; _x++) {
_cr7.setPosition(_x);
if ((_cr1.GetString("vahedno")).equals(_cr7.GetString("vahedno"))) { 
// The stored amount is the rounded share times the unit's familyno, computed as a double.
_sql1.ExecNonQuery2("insert into receipt(vahedno,receiptamount,bgroup,titel,date) values(?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_cr1.GetString("vahedno"),_i*Double.parseDouble(_cr1.GetString("familyno")),mostCurrent._spinner3.getSelectedItem(),mostCurrent._spinner2.getSelectedItem(),anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow())}));
 };
 }
};
 }
};
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("جدید ثبت شد"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rb2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
// every member of the group is charged the full amount
if (mostCurrent._rb3.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._edittext1.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" مبلغ را وارد نمایید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
if (mostCurrent._spinner2.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" موضوع پرداخت را انتخاب کنید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
if (mostCurrent._spinner3.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("یک گروه را انتخاب  نمایید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
// Every member row of the group gets a receipt row carrying the full typed amount, with no
// division.
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from member where bgroup=? ",new String[]{mostCurrent._spinner3.getSelectedItem()}));
{
final int limit = _cr1.getRowCount()-1;
for (_i = 0; _i <= limit; _i++) {
_cr1.setPosition(_i);
_sql1.ExecNonQuery2("insert into receipt(vahedno,receiptamount,bgroup,titel,date) values(?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_cr1.GetString("vahedno")),(Object)(mostCurrent._edittext1.getText()),(Object)(mostCurrent._spinner3.getSelectedItem()),(Object)(mostCurrent._spinner2.getSelectedItem()),(Object)(anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow()))}));
 }
};
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("جدید ثبت شد"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rb3.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
// Both popups are hidden before the screen is reset.
mostCurrent._pnlsvm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnladd.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Running the resume handler again reopens the database, refills the spinners and clears the
// amount and selections, so the form is ready for the next charge.
_activity_resume();
return "";
}

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // The first successful run sets the flag, so any extra posted runs stop here.
            if (afterFirstLayout) {
                return;
            }
            // With no current instance, for example after a pause, the check stops and is not
            // rescheduled.
            if (mostCurrent == null) {
                return;
            }
            // wait until the layout has been measured
            if (mostCurrent.layout.getWidth() == 0) {
                // A width of 0 means the layout has not been measured yet, so the check runs again
                // 5 ms later.
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The root's layout parameters are pinned to the measured size, so later layout passes
            // keep that size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender, and the menu click is always reported
            // as consumed.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    private class HandleKeyDelayed implements Runnable {
        /**
         * The key code is stored for the delayed run, because run() takes no arguments.
         */
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // Only an explicit false from the handler lets the default behaviour through: the back
            // key finishes the activity and other keys return false. A null or true result counts
            // as handled.
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private static class ResumeMessage implements Runnable {
        /**
         * The weak reference lets a finished activity be collected while this message waits in the
         * queue.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            receipt current = mostCurrent;
            // The message does nothing if the screen it was posted for is no longer current.
            if (current == null || current != activity.get()) {
                return;
            }
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (receipt) Resume **");
            // Logging cannot change mostCurrent, but the current instance is checked again before
            // the resume event is raised.
            if (current != mostCurrent) {
                return;
            }
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }
}
