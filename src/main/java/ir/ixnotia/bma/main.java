/*
 * Launcher activity that holds back its create events until the layout has a real size. onCreate
 * builds the process-wide BA once, retires a stale earlier instance, sets the window flags and
 * starts WaitForLayout. WaitForLayout polls every 5 ms and then calls afterFirstLayout. That
 * method builds the activity BA, runs the process and activity globals, raises activity_create
 * (which shows b4xmainpage through b4xpages) and then raises activity_resume. The static
 * mostCurrent names the live instance; the create, pause and resume paths compare against it and
 * return quietly when called on an instance that is no longer current.
 */
package ir.ixnotia.bma;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The launcher activity. It hosts the pages: on create, b4xpages shows b4xmainpage in it.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * subs reach the activity BA and its wrapper through it.
	 */
	public static main mostCurrent;
	/**
	 * Each onCreate resets this to false, and it becomes true once the layout has a size. A
	 * WaitForLayout still queued from an earlier poll then returns without raising the create
	 * events a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed as
	 * that event's FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing. The next onCreate in the same process
     * finishes that instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process BA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;

public anywheresoftware.b4a.keywords.Common __c = null;
public ir.ixnotia.bma.starter _starter = null;
public ir.ixnotia.bma.b4xpages _b4xpages = null;
/**
 * mostCurrent.activityBA and _activity are both set in afterFirstLayout before activity_create is
 * raised, so this sub only works when called from that event.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
ir.ixnotia.bma.b4xpages._showpage(mostCurrent.activityBA,mostCurrent._activity,new ir.ixnotia.bma.b4xmainpage());
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // processBA is static, so it is null only for the first activity created in this process;
    // later creations reuse it and the subs it has already loaded.
    if (processBA == null) {
        processBA = new BA(this.getApplicationContext(), null, null, "ir.ixnotia.bma", "ir.ixnotia.bma.main");
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (main).");
			p.finish();
		}
    }
    // Events stay marked as paused until afterFirstLayout has built the activity BA.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // Android requires requestFeature to be called before setContentView, so both window settings
    // come before the layout is attached.
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
    			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    // Drops the reference to the previous activity BA until afterFirstLayout installs the new one.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // The first poll is posted here, 5 ms later, only when startFromActivity returns true.
    if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
        BA.handler.postDelayed(wl, 5);
}
// Waits until the layout has a size before raising the create events
static class WaitForLayout implements Runnable {
    public void run() {
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        // A width of 0 means the layout has not been measured yet, so the runnable posts itself
        // again every 5 ms until it has been.
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
        // Pins the measured size into the layout params, so the size the create events see stays
        // fixed.
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
private void afterFirstLayout() {
        // A newer instance may have become current while the poll waited; in that case this one
        // raises nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.ixnotia.bma", "ir.ixnotia.bma.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // initializeProcessGlobals does its work at most once per process, so on later creations
        // only the activity globals are reset before activity_create.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
		// If mostCurrent changed while activity_create ran, the resume event is skipped for this
		// instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
}
@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is still null when the activity pauses before its first layout, and then no
        // pause event is raised.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The last argument reports whether the activity is finishing, and the handler receives it
        // as UserClosed.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A finishing activity is not remembered, so the next onCreate has nothing to retire.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting defers activity_resume until after onResume returns. ResumeMessage checks
        	// again, when it runs, that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Runs the process globals of every module once per process; the other modules reach it by
     * reflection.
     */
    public static void initializeProcessGlobals() {
        // The flag is set before the calls. If one module's globals throw, the wrapping
        // RuntimeException is raised once, and later calls run none of them again.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                main._process_globals();
                starter._process_globals();
                b4xpages._process_globals();
                delform._process_globals();
                receipt._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Holds the activity weakly so that a queued message does not keep a destroyed activity alive;
     * it raises activity_resume only if that activity is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
}
