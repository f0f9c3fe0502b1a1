/*
 * Lets the user delete payment and receipt rows from a local SQLite database in one of five ways:
 * for one vahedno value, for the members of one bgroup, for a bgroup and titel together, for every
 * row in a date range, or for every row at all. Two sets of year, month and day spinners build the
 * start and end dates into the shared strings _selectdate and _selectdate2. The report methods
 * split those strings, convert the parts and use them as range bounds. Five radio buttons pick the
 * mode; their change handlers move the controls below them to make room for the inputs that mode
 * needs, and report_click checks the inputs and dispatches to report1 through report5. The
 * lifecycle code waits for the first layout, then raises globals, activity_create and
 * activity_resume in that order. activity_resume reopens the database and refills the lists, and
 * each confirmed delete calls it again to refresh the screen.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.b4a.manamsoftware.PersianDate.ManamPersianDate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that is also the event host. The static underscore methods are handlers the framework
 * raises by name, and they reach the live views through mostCurrent rather than through this, so
 * they only work while an instance is current.
 */
public class delform extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * handler dereferences it, so they rely on a created, current instance.
	 */
	public static delform mostCurrent;
	/**
	 * Shared by onCreate and WaitForLayout. It stays false until a layout pass has given the root
	 * a non-zero width, then turns true so that any further posted run stops at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to that
	 * event, and in shell mode it limits SHELL to a single raise.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by later instances. It raises every named
	 * event and runs the lifecycle hooks.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing, so that the next onCreate can finish the
     * older instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;

public Common __c = null;
public ManamPersianDate _mpd = null;
/**
 * activity_create fills this with the date object's short-date string. month_itemclick overwrites
 * it with the last _selectdate, and its first four characters supply the year for the leap test.
 */
public static String _te = "";
/**
 * Start date as year/month/day, built from the first spinner set. For example, year 1402, month
 * index 2 and day item 07 give 1402/03/07. The report methods split it on the slashes.
 */
public static String _selectdate = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _year = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _month = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _day = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
/**
 * Second-set counterpart of _te, used by month2_itemclick for its leap test.
 */
public static String _te2 = "";
/**
 * End date, built from the second spinner set in the same form as _selectdate.
 */
public static String _selectdate2 = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _year2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _month2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _day2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldate2 = null;
/**
 * Given a zero-length array in globals.
 */
public static String[] _mdate = null;
public static String[] _mdate2 = null;
/**
 * Bytes read from the pic column in spinner1_itemclick and written to a file before the image is
 * loaded from it.
 */
public static byte[] _data = null;
public anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
/**
 * Shared cursor. activity_resume reuses it for three queries in a row, and report2, report3 and
 * spinner1_itemclick reuse it too, so each use replaces the previous result.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
/**
 * A single connection object created in process_globals. activity_resume closes it if open and
 * initializes it again.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv3 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svm = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cr2 = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cr3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _reportd = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cr4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _report = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnshare = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsms = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnprev = null;
/**
 * Set to 0 in globals and to 1 in activity_create.
 */
public static int _page = 0;
public static String _toppage = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsvm = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlreport = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _c1 = null;
/**
 * Gate for pnl2_touch: while it is true, a touch on pnl2 only hides the keyboard. activity_create
 * and pnl2_touch set it, and pnlreport_touch clears it on any action other than a touch-down.
 */
public static boolean _pr = false;
public anywheresoftware.b4a.ariagplib.AriaCustomShareList _acs_file = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview2 = null;
/**
 * Approximate screen size taken from the device layout values in activity_create. It multiplies
 * every text size; for example, 5 gives 12.5 for the date labels and spinners, 17.5 for label2, 15
 * for label6 and 10 for label4 and label9.
 */
public static float _l = 0f;
public anywheresoftware.b4a.objects.Timer _t = null;
public dominex.example.pinchzoomandmove _pz1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlshow = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbtn = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgshow = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public ir.ixnotia.bma.main _main = null;
public ir.ixnotia.bma.newform _newform = null;
public ir.ixnotia.bma.splash _splash = null;
public ir.ixnotia.bma.payment _payment = null;
public ir.ixnotia.bma.receipt _receipt = null;
public ir.ixnotia.bma.reports _reports = null;
public ir.ixnotia.bma.backuprestore _backuprestore = null;
public ir.ixnotia.bma.editform _editform = null;
public ir.ixnotia.bma.helpform _helpform = null;
public ir.ixnotia.bma.starter _starter = null;
public ir.ixnotia.bma.b4xpages _b4xpages = null;
public ir.ixnotia.bma.b4xcollections _b4xcollections = null;
/**
 * Builds the screen once per instance. It loads two layouts, fills both date spinner sets for the
 * current date, creates the code-made views that later handlers add, move or remove, and scales
 * text to the screen. _firsttime is not read.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The outer layout comes first because the second layout is loaded into scrollview1's panel, which
// has to exist by then.
mostCurrent._activity.LoadLayout("newsv",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().LoadLayout("delform",mostCurrent.activityBA);
mostCurrent._scrollview1.BringToFront();
// pnl2 is read here, so it must come from one of the two layouts just loaded. A pnl2 height of 900
// px gives a 600 px scroll panel.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._pnl2.getHeight()/1.5));
mostCurrent._day.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._day.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,121,107));
mostCurrent._month.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._month.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,121,107));
mostCurrent._year.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._year.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,121,107));
// The date string is read at fixed positions: characters 0 to 3 are the year, 5 and 6 the month,
// and 8 and 9 the day.
_te = mostCurrent._mpd.getPersianShortDate();
{
final int limit = 29;
// Days 1 to 9 get a leading zero so every item is two characters, which keeps the later date
// strings at a fixed width.
for (int _i = 1; _i <= limit; _i++) {
if (_i<10) { 
mostCurrent._day.Add("0"+BA.NumberToString(_i));
 }else {
mostCurrent._day.Add(BA.NumberToString(_i));
 };
 }
};
// The twelve names are in order, so the selected index plus one is the month number written into
// the date strings.
mostCurrent._month.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"فروردین","اردیبهشت","خرداد","تیر","مرداد","شهریور","مهر","آبان","آذر","دی","بهمن","اسفند"}));
{
final int limit = 1415;
// Years 1396 to 1415 inclusive, twenty items in all. The current year is selected by matching its
// four-character text.
for (int _i = 1396; _i <= limit; _i++) {
mostCurrent._year.Add(BA.NumberToString(_i));
 }
};
mostCurrent._year.setSelectedIndex(mostCurrent._year.IndexOf(_te.substring(0,4)));
_te = mostCurrent._mpd.getPersianShortDate();
// Month text 01 to 12 becomes index 0 to 11; for example, 07 gives index 6. The day index is set
// the same way, before the remaining days are appended.
mostCurrent._month.setSelectedIndex((int) (Double.parseDouble(_te.substring(5,7))-1));
mostCurrent._day.setSelectedIndex((int) (Double.parseDouble(_te.substring(8,10))-1));
// Add the remaining days for the current month length
if (mostCurrent._month.getSelectedIndex()>5 && mostCurrent._month.getSelectedIndex()<11) { 
mostCurrent._day.Add(BA.NumberToString(30));
 };
// Indices 0 to 5 get both 30 and 31.
if (mostCurrent._month.getSelectedIndex()<=5) { 
mostCurrent._day.Add(BA.NumberToString(30));
mostCurrent._day.Add(BA.NumberToString(31));
 };
// The last month gets a 30th day only when IsLeap is true for the current year. Otherwise the list
// stays at 29 items.
if (mostCurrent._month.getSelectedIndex()==11 && mostCurrent._mpd.IsLeap((int) (Double.parseDouble(_te.substring(0,4))))) { 
mostCurrent._day.Add(BA.NumberToString(30));
 };
// The second set is filled exactly like the first, so both start at the current date and the
// default range covers a single day.
mostCurrent._day2.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._day2.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,121,107));
mostCurrent._month2.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._month2.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,121,107));
mostCurrent._year2.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._year2.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,121,107));
_te2 = mostCurrent._mpd.getPersianShortDate();
{
final int limit = 29;
for (int _i = 1; _i <= limit; _i++) {
if (_i<10) { 
mostCurrent._day2.Add("0"+BA.NumberToString(_i));
 }else {
mostCurrent._day2.Add(BA.NumberToString(_i));
 };
 }
};
mostCurrent._month2.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"فروردین","اردیبهشت","خرداد","تیر","مرداد","شهریور","مهر","آبان","آذر","دی","بهمن","اسفند"}));
{
final int limit = 1415;
for (int _i = 1396; _i <= limit; _i++) {
mostCurrent._year2.Add(BA.NumberToString(_i));
 }
};
mostCurrent._year2.setSelectedIndex(mostCurrent._year2.IndexOf(_te2.substring(0,4)));
_te2 = mostCurrent._mpd.getPersianShortDate();
mostCurrent._month2.setSelectedIndex((int) (Double.parseDouble(_te2.substring(5,7))-1));
mostCurrent._day2.setSelectedIndex((int) (Double.parseDouble(_te2.substring(8,10))-1));
if (mostCurrent._month2.getSelectedIndex()>5 && mostCurrent._month2.getSelectedIndex()<11) { 
mostCurrent._day2.Add(BA.NumberToString(30));
 };
if (mostCurrent._month2.getSelectedIndex()<=5) { 
mostCurrent._day2.Add(BA.NumberToString(30));
mostCurrent._day2.Add(BA.NumberToString(31));
 };
if (mostCurrent._month2.getSelectedIndex()==11 && mostCurrent._mpd.IsLeap((int) (Double.parseDouble(_te2.substring(0,4))))) { 
mostCurrent._day2.Add(BA.NumberToString(30));
 };
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._mpd.getPersianLongDate()));
// These views are made in code with event prefixes rather than loaded. pnl2_touch and
// spinner3_itemclick later remove or add pnlreport, scv3, svm and pnlsvm.
mostCurrent._pnlreport.Initialize(mostCurrent.activityBA,"pnlreport");
// _pr starts true, so touches on pnl2 return early until pnlreport_touch clears it.
_pr = anywheresoftware.b4a.keywords.Common.True;
// Scroll view whose inner panel starts at 1000 px high, with test as its event prefix.
mostCurrent._scv3.Initialize2(mostCurrent.activityBA,1000,"test");
// svm starts with a 100 dip inner panel. spinner3_itemclick initializes it again for each bgroup
// pick and then sizes it from the member count.
mostCurrent._svm.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._pnlsvm.Initialize(mostCurrent.activityBA,"pnlsvm");
mostCurrent._btnshare.Initialize(mostCurrent.activityBA,"btnshare");
mostCurrent._btnsms.Initialize(mostCurrent.activityBA,"btnsms");
mostCurrent._btnnext.Initialize(mostCurrent.activityBA,"btnnext");
mostCurrent._btnprev.Initialize(mostCurrent.activityBA,"btnprev");
_page = 1;
mostCurrent._toppage = "";
mostCurrent._imgshow.Initialize(mostCurrent.activityBA,"imgshow");
// _l must be set before the text sizes below and before activity_resume, which also reads it for
// the three list spinners.
_l = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize());
mostCurrent._lbldate.setTextSize((float) ((2.5)*(_l)));
mostCurrent._label2.setTextSize((float) ((3.5)*(_l)));
mostCurrent._label3.setTextSize((float) ((3.5)*(_l)));
mostCurrent._label5.setTextSize((float) ((3.5)*(_l)));
mostCurrent._label6.setTextSize(3*_l);
mostCurrent._label7.setTextSize((float) ((3.5)*(_l)));
mostCurrent._label4.setTextSize(2*_l);
mostCurrent._label9.setTextSize(2*_l);
mostCurrent._lbldate2.setTextSize((float) ((2.5)*(_l)));
mostCurrent._lbldate.setTextSize((float) ((2.5)*(_l)));
mostCurrent._month2.setTextSize((float) ((2.5)*(_l)));
mostCurrent._month.setTextSize((float) ((2.5)*(_l)));
mostCurrent._day2.setTextSize((float) ((2.5)*(_l)));
mostCurrent._day.setTextSize((float) ((2.5)*(_l)));
mostCurrent._year2.setTextSize((float) ((2.5)*(_l)));
mostCurrent._year.setTextSize((float) ((2.5)*(_l)));
return "";
}
/**
 * Returns false, so HandleKeyDelayed treats every key as unhandled; for the back key that means
 * the activity finishes.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return false;
}
/**
 * Nothing is saved or closed here. The connection stays open until the next activity_resume closes
 * it and opens it again.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every resume and after each confirmed delete in report1 to report5. It rebuilds both
 * date strings from the spinners, reopens the database, and refills spinner1, spinner2 and
 * spinner3, each with a placeholder at index 0 followed by the query rows. It then returns the
 * radio buttons and optional controls to their collapsed, hidden state.
 */
public static String  _activity_resume() throws Exception{
// Indices 0 to 8 are months 1 to 9 and get a zero before the number: index 8 gives /09/ and index
// 9 gives /10/.
if (mostCurrent._month.getSelectedIndex()<9) { 
_selectdate = mostCurrent._year.GetItem(mostCurrent._year.getSelectedIndex())+"/0"+BA.NumberToString((mostCurrent._month.getSelectedIndex()+1))+"/"+mostCurrent._day.GetItem(mostCurrent._day.getSelectedIndex());
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(_selectdate));
 }else {
_selectdate = mostCurrent._year.GetItem(mostCurrent._year.getSelectedIndex())+"/"+BA.NumberToString((mostCurrent._month.getSelectedIndex()+1))+"/"+mostCurrent._day.GetItem(mostCurrent._day.getSelectedIndex());
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(_selectdate));
 };
if (mostCurrent._month2.getSelectedIndex()<9) { 
_selectdate2 = mostCurrent._year2.GetItem(mostCurrent._year2.getSelectedIndex())+"/0"+BA.NumberToString((mostCurrent._month2.getSelectedIndex()+1))+"/"+mostCurrent._day2.GetItem(mostCurrent._day2.getSelectedIndex());
mostCurrent._lbldate2.setText(BA.ObjectToCharSequence(_selectdate2));
 }else {
_selectdate2 = mostCurrent._year2.GetItem(mostCurrent._year2.getSelectedIndex())+"/"+BA.NumberToString((mostCurrent._month2.getSelectedIndex()+1))+"/"+mostCurrent._day2.GetItem(mostCurrent._day2.getSelectedIndex());
mostCurrent._lbldate2.setText(BA.ObjectToCharSequence(_selectdate2));
 };
// The database is reopened on every resume, after the earlier connection is closed. The report
// methods call this method after a delete, so this also refreshes the lists.
if (_sql1.IsInitialized()) { 
_sql1.Close();
 };
// The final true lets the database file be created when it is not there yet.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backupjazi/bma8/people.db",anywheresoftware.b4a.keywords.Common.True);
// GROUP BY vahedno yields one row per value, so each vahedno appears once in spinner1.
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from peoplebma GROUP BY vahedno"));
mostCurrent._spinner1.Clear();
// Index 0 is a placeholder that report_click and spinner1_itemclick treat as no choice, so it has
// to stay first.
mostCurrent._spinner1.Add("انتخاب کنید");
{
// With no rows the limit is -1 and the loop body never runs, leaving only the placeholder.
final int limit = _cr1.getRowCount()-1;
for (int _i = 0; _i <= limit; _i++) {
_cr1.setPosition(_i);
mostCurrent._spinner1.Add(_cr1.GetString("vahedno"));
 }
};
mostCurrent._spinner1.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner1.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,121,107));
// The same cursor field takes the next query, because the first result is no longer needed once
// spinner1 is filled.
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from titel order by titel asc"));
mostCurrent._spinner2.Clear();
mostCurrent._spinner2.Add("انتخاب کنید");
{
final int limit = _cr1.getRowCount()-1;
for (int _i = 0; _i <= limit; _i++) {
_cr1.setPosition(_i);
mostCurrent._spinner2.Add(_cr1.GetString("titel"));
 }
};
mostCurrent._spinner2.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner2.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,121,107));
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from bgroup order by bgroup asc"));
mostCurrent._spinner3.Clear();
mostCurrent._spinner3.Add("انتخاب کنید");
{
final int limit = _cr1.getRowCount()-1;
for (int _i = 0; _i <= limit; _i++) {
_cr1.setPosition(_i);
mostCurrent._spinner3.Add(_cr1.GetString("bgroup"));
 }
};
mostCurrent._spinner3.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spinner3.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,121,107));
// Collapsed layout: rb2 to rb5 sit 60, 120, 180 and 240 dip below rb1, and reportd sits 60 dip
// below rb5, which is 300 dip below rb1. The checked-change handlers widen some of these gaps.
mostCurrent._rb2.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._rb3.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
mostCurrent._rb4.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(180));
mostCurrent._rb5.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(240));
mostCurrent._reportd.setTop(mostCurrent._rb5.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
// All optional labels, spinners and the picture start hidden; each checked-change handler shows
// only what its mode needs.
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Going back to the placeholders means any earlier choice has to be made again after every resume,
// including the one that follows a delete.
mostCurrent._spinner1.setSelectedIndex(0);
mostCurrent._spinner2.setSelectedIndex(0);
mostCurrent._spinner3.setSelectedIndex(0);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// This reads _l, the screen-size factor set in activity_create.
mostCurrent._spinner1.setTextSize((float) ((2.5)*(_l)));
mostCurrent._spinner2.setTextSize((float) ((2.5)*(_l)));
mostCurrent._spinner3.setTextSize((float) ((2.5)*(_l)));
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Rebuilds _selectdate from the current year, month and day selections and shows it in lbldate.
 * The clicked position and value are not read, because the spinner's own selection is used.
 */
public static String  _day_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._month.getSelectedIndex()<9) { 
_selectdate = mostCurrent._year.GetItem(mostCurrent._year.getSelectedIndex())+"/0"+BA.NumberToString((mostCurrent._month.getSelectedIndex()+1))+"/"+mostCurrent._day.GetItem(mostCurrent._day.getSelectedIndex());
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(_selectdate));
 }else {
_selectdate = mostCurrent._year.GetItem(mostCurrent._year.getSelectedIndex())+"/"+BA.NumberToString((mostCurrent._month.getSelectedIndex()+1))+"/"+mostCurrent._day.GetItem(mostCurrent._day.getSelectedIndex());
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(_selectdate));
 };
return "";
}
/**
 * Second-set version of day_itemclick; it updates _selectdate2 and lbldate2.
 */
public static String  _day2_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._month2.getSelectedIndex()<9) { 
_selectdate2 = mostCurrent._year2.GetItem(mostCurrent._year2.getSelectedIndex())+"/0"+BA.NumberToString((mostCurrent._month2.getSelectedIndex()+1))+"/"+mostCurrent._day2.GetItem(mostCurrent._day2.getSelectedIndex());
mostCurrent._lbldate2.setText(BA.ObjectToCharSequence(_selectdate2));
 }else {
_selectdate2 = mostCurrent._year2.GetItem(mostCurrent._year2.getSelectedIndex())+"/"+BA.NumberToString((mostCurrent._month2.getSelectedIndex()+1))+"/"+mostCurrent._day2.GetItem(mostCurrent._day2.getSelectedIndex());
mostCurrent._lbldate2.setText(BA.ObjectToCharSequence(_selectdate2));
 };
return "";
}
/**
 * Raised by initializeGlobals before activity_create on each new instance. It gives every
 * per-instance view field a fresh wrapper and resets this screen's static strings and flags. The
 * connection and cursors set in process_globals are left as they are.
 */
public static String  _globals() throws Exception{
mostCurrent._mpd = new ManamPersianDate();
mostCurrent._te = "";
mostCurrent._selectdate = "";
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._year = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._month = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._day = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._te2 = "";
mostCurrent._selectdate2 = "";
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._year2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._month2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._day2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._lbldate2 = new anywheresoftware.b4a.objects.LabelWrapper();
// Zero-length arrays, so the fill calls that follow change nothing.
mostCurrent._mdate = new String[0];
java.util.Arrays.fill(mostCurrent._mdate,"");
mostCurrent._mdate2 = new String[0];
java.util.Arrays.fill(mostCurrent._mdate2,"");
mostCurrent._out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
mostCurrent._data = new byte[0];
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scv3 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._svm = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._rb1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rb2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rb3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rb4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rb5 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._reportd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._report = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnshare = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsms = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnnext = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnprev = new anywheresoftware.b4a.objects.ButtonWrapper();
_page = 0;
mostCurrent._toppage = "";
mostCurrent._pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlsvm = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlreport = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._c1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// activity_create, which runs right after this, sets _pr back to true.
_pr = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._acs_file = new anywheresoftware.b4a.ariagplib.AriaCustomShareList();
mostCurrent._listview2 = new anywheresoftware.b4a.objects.ListViewWrapper();
_l = 0f;
mostCurrent._t = new anywheresoftware.b4a.objects.Timer();
mostCurrent._pz1 = new dominex.example.pinchzoomandmove();
mostCurrent._pnlshow = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbtn = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgshow = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Refills the first day spinner with the day count of the chosen month. It keeps the earlier day
 * index when it still fits and otherwise clamps it to the last day, then rebuilds _selectdate. The
 * leap test takes its year from the last _selectdate rather than from the year spinner.
 */
public static String  _month_itemclick(int _position,Object _value) throws Exception{
// The index is saved before Clear, which empties the list and loses the selection.
int _l1 = 0;
_l1 = mostCurrent._day.getSelectedIndex();
mostCurrent._day.Clear();
_te = _selectdate;
// Positions 0 to 5 get 31 days, so any earlier index fits and is restored as it is.
if (_position<=5) { 
{
final int limit = 31;
for (int _i = 1; _i <= limit; _i++) {
if (_i<10) { 
mostCurrent._day.Add("0"+BA.NumberToString(_i));
 }else {
mostCurrent._day.Add(BA.NumberToString(_i));
 };
 }
};
mostCurrent._day.setSelectedIndex(_l1);
 };
// Positions 6 to 10, and position 11 in a leap year, get 30 days. An earlier index of 30, the
// 31st, is clamped to 29, the 30th.
if ((_position>5 && _position<11)||(_position==11 && mostCurrent._mpd.IsLeap((int) (Double.parseDouble(_te.substring(0,4)))))) { 
{
final int limit = 30;
for (int _i = 1; _i <= limit; _i++) {
if (_i<10) { 
mostCurrent._day.Add("0"+BA.NumberToString(_i));
 }else {
mostCurrent._day.Add(BA.NumberToString(_i));
 };
 }
};
if (_l1<=29) { 
mostCurrent._day.setSelectedIndex(_l1);
 };
if (_l1>29) { 
mostCurrent._day.setSelectedIndex(29);
 };
 };
// Position 11 in a common year gets 29 days, so an index of 29 or 30 is clamped to 28. For
// example, the 31st becomes item 29.
if (_position==11 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mpd.IsLeap((int) (Double.parseDouble(_te.substring(0,4)))))) { 
{
final int limit = 29;
for (int _i = 1; _i <= limit; _i++) {
if (_i<10) { 
mostCurrent._day.Add("0"+BA.NumberToString(_i));
 }else {
mostCurrent._day.Add(BA.NumberToString(_i));
 };
 }
};
if (_l1>=29) { 
mostCurrent._day.setSelectedIndex(28);
 };
if (_l1<29) { 
mostCurrent._day.setSelectedIndex(_l1);
 };
 };
// The date string is rebuilt after the day list changes, so the label and the range bound never
// name a day the new list lacks.
if (mostCurrent._month.getSelectedIndex()<9) { 
_selectdate = mostCurrent._year.GetItem(mostCurrent._year.getSelectedIndex())+"/0"+BA.NumberToString((mostCurrent._month.getSelectedIndex()+1))+"/"+mostCurrent._day.GetItem(mostCurrent._day.getSelectedIndex());
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(_selectdate));
 }else {
_selectdate = mostCurrent._year.GetItem(mostCurrent._year.getSelectedIndex())+"/"+BA.NumberToString((mostCurrent._month.getSelectedIndex()+1))+"/"+mostCurrent._day.GetItem(mostCurrent._day.getSelectedIndex());
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(_selectdate));
 };
return "";
}
/**
 * Second-set version of month_itemclick, using _te2, day2 and _selectdate2.
 */
public static String  _month2_itemclick(int _position,Object _value) throws Exception{
int _l1 = 0;
_l1 = mostCurrent._day2.getSelectedIndex();
mostCurrent._day2.Clear();
_te2 = _selectdate2;
if (_position<=5) { 
{
final int limit = 31;
for (int _i = 1; _i <= limit; _i++) {
if (_i<10) { 
mostCurrent._day2.Add("0"+BA.NumberToString(_i));
 }else {
mostCurrent._day2.Add(BA.NumberToString(_i));
 };
 }
};
mostCurrent._day2.setSelectedIndex(_l1);
 };
if ((_position>5 && _position<11)||(_position==11 && mostCurrent._mpd.IsLeap((int) (Double.parseDouble(_te2.substring(0,4)))))) { 
{
final int limit = 30;
for (int _i = 1; _i <= limit; _i++) {
if (_i<10) { 
mostCurrent._day2.Add("0"+BA.NumberToString(_i));
 }else {
mostCurrent._day2.Add(BA.NumberToString(_i));
 };
 }
};
if (_l1<=29) { 
mostCurrent._day2.setSelectedIndex(_l1);
 };
if (_l1>29) { 
mostCurrent._day2.setSelectedIndex(29);
 };
 };
if (_position==11 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mpd.IsLeap((int) (Double.parseDouble(_te2.substring(0,4)))))) { 
{
final int limit = 29;
for (int _i = 1; _i <= limit; _i++) {
if (_i<10) { 
mostCurrent._day2.Add("0"+BA.NumberToString(_i));
 }else {
mostCurrent._day2.Add(BA.NumberToString(_i));
 };
 }
};
if (_l1>=29) { 
mostCurrent._day2.setSelectedIndex(28);
 };
if (_l1<29) { 
mostCurrent._day2.setSelectedIndex(_l1);
 };
 };
if (mostCurrent._month2.getSelectedIndex()<9) { 
_selectdate2 = mostCurrent._year2.GetItem(mostCurrent._year2.getSelectedIndex())+"/0"+BA.NumberToString((mostCurrent._month2.getSelectedIndex()+1))+"/"+mostCurrent._day2.GetItem(mostCurrent._day2.getSelectedIndex());
mostCurrent._lbldate2.setText(BA.ObjectToCharSequence(_selectdate2));
 }else {
_selectdate2 = mostCurrent._year2.GetItem(mostCurrent._year2.getSelectedIndex())+"/"+BA.NumberToString((mostCurrent._month2.getSelectedIndex()+1))+"/"+mostCurrent._day2.GetItem(mostCurrent._day2.getSelectedIndex());
mostCurrent._lbldate2.setText(BA.ObjectToCharSequence(_selectdate2));
 };
return "";
}
/**
 * Every touch hides the keyboard. When _pr is false, it sets _pr, removes pnlreport and scv3 from
 * their parents, recreates pnlreport, unchecks rb4 and runs report_click. report_click then acts
 * on whichever other radio button is still checked. _pr stays true afterwards, so only one such
 * run happens until pnlreport_touch clears it again.
 */
public static String  _pnl2_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
_p.HideKeyboard(mostCurrent._activity);
// Returning here keeps the delete path from starting on every touch event while the gate is
// closed.
if (_pr==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
_pr = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnlreport.SendToBack();
mostCurrent._pnlreport.RemoveView();
mostCurrent._scv3.SendToBack();
mostCurrent._scv3.RemoveView();
mostCurrent._pnlreport.Initialize(mostCurrent.activityBA,"pnlreport");
// With rb4 unchecked, this path can never reach report4.
mostCurrent._rb4.setChecked(anywheresoftware.b4a.keywords.Common.False);
_report_click();
return "";
}
/**
 * A touch-down sets _pr to true, and any other action, such as up or move, clears
 * it and lets pnl2_touch proceed.
 */
public static String  _pnlreport_touch(int _action,float _x,float _y) throws Exception{
if (_action==android.view.MotionEvent.ACTION_DOWN) { 
_pr = anywheresoftware.b4a.keywords.Common.True;
 }else {
_pr = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Creates the connection and cursor objects once per process. They are static, so they outlive any
 * single instance, and activity_resume is what opens the database file.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr4 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * Makes room for spinner1 and label3 by pushing rb2 to rb5 down to 270, 330, 390 and 450 dip below
 * rb1, and hides every control the other modes use. The checked flag is not read, so the same
 * moves happen on check and on uncheck.
 */
public static String  _rb1_checkedchange(boolean _checked) throws Exception{
mostCurrent._rb2.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(270));
mostCurrent._rb3.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(330));
mostCurrent._rb4.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(390));
mostCurrent._rb5.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(450));
// reportd goes 60 dip under rb1, into the gap just opened above rb2.
mostCurrent._reportd.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlsvm.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The spinner is set back to the placeholder, so report_click asks for a vahedno before report1
// can run.
mostCurrent._spinner1.setSelectedIndex(0);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens a 270 dip gap between rb2 and rb3 by moving rb3 to rb5 to 330, 390 and 450 dip below rb1.
 * Inside the gap, reportd goes 60 dip, spinner3 80 dip and label7 100 dip below rb2. Only spinner3
 * and label7 are shown, for picking a bgroup.
 */
public static String  _rb2_checkedchange(boolean _checked) throws Exception{
mostCurrent._rb2.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._rb3.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(330));
mostCurrent._rb4.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(390));
mostCurrent._rb5.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(450));
mostCurrent._reportd.setTop(mostCurrent._rb2.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._spinner3.setTop(mostCurrent._rb2.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(80));
mostCurrent._label7.setTop(mostCurrent._rb2.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._pnlsvm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner3.setSelectedIndex(0);
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens a gap under rb3 by moving rb4 and rb5 to 330 and 390 dip below rb1. spinner2 and label5 go
 * 60 dip under rb3, and spinner3 and label7 go another 60 dip under those. Both spinners are reset
 * to the placeholder, so report_click requires both choices.
 */
public static String  _rb3_checkedchange(boolean _checked) throws Exception{
mostCurrent._rb2.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._rb3.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
mostCurrent._rb4.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(330));
mostCurrent._rb5.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(390));
mostCurrent._reportd.setTop(mostCurrent._rb3.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._spinner2.setTop(mostCurrent._rb3.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._label5.setTop(mostCurrent._rb3.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
// These tops are taken from spinner2 and label5, so those two have to be placed first.
mostCurrent._spinner3.setTop(mostCurrent._spinner2.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._label7.setTop(mostCurrent._label5.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._pnlsvm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._spinner2.setSelectedIndex(0);
mostCurrent._spinner3.setSelectedIndex(0);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Mode 4 needs nothing beyond the two dates. It only opens a 120 dip gap between rb4 and rb5 for
 * reportd, and it hides every optional control.
 */
public static String  _rb4_checkedchange(boolean _checked) throws Exception{
mostCurrent._rb2.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._rb3.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
mostCurrent._rb4.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(180));
mostCurrent._rb5.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(300));
mostCurrent._reportd.setTop(mostCurrent._rb4.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._pnlsvm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setSelectedIndex(0);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Restores the collapsed 60 dip spacing, with reportd 60 dip below rb5, and hides every optional
 * control, since deleting everything needs no input.
 */
public static String  _rb5_checkedchange(boolean _checked) throws Exception{
mostCurrent._rb2.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._rb3.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
mostCurrent._rb4.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(180));
mostCurrent._rb5.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(240));
mostCurrent._reportd.setTop(mostCurrent._rb5.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._pnlsvm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setSelectedIndex(0);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Checks that a mode is chosen and that its spinners are past the placeholder; otherwise it shows
 * a toast and returns. It then runs the matching report method. The checks go in the order rb1 to
 * rb5, and a failed check returns before any later mode is tried.
 */
public static String  _report_click() throws Exception{
// All five buttons are unchecked, so there is nothing to run.
if (mostCurrent._rb4.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._rb1.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._rb2.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._rb3.getChecked()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._rb5.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا یکی از روشهای حذف را انتخاب نمایید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
if (mostCurrent._rb1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// Index 0 is the placeholder added in activity_resume.
if (mostCurrent._spinner1.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شماره واحد را انتخاب  نمایید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
_report1();
 };
if (mostCurrent._rb2.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._spinner3.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("یک گروه را انتخاب  نمایید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
// The member list panel shown by spinner3_itemclick is hidden before the confirmation dialog
// appears.
mostCurrent._pnlsvm.setVisible(anywheresoftware.b4a.keywords.Common.False);
_report2();
 };
if (mostCurrent._rb3.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// Mode 3 needs both a titel and a bgroup; leaving either on the placeholder stops it.
if (mostCurrent._spinner2.getSelectedIndex()==0 || mostCurrent._spinner3.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("یک موضوع و یک گروه را انتخاب  نمایید"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
mostCurrent._pnlsvm.setVisible(anywheresoftware.b4a.keywords.Common.False);
_report3();
 };
// rb4 has no input check because it uses only the two dates.
if (mostCurrent._rb4.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_report4();
 };
if (mostCurrent._rb5.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlsvm.setVisible(anywheresoftware.b4a.keywords.Common.False);
_report5();
 };
return "";
}
/**
 * After confirmation, deletes every payment and receipt row for the vahedno chosen in spinner1
 * whose date falls between the two converted bounds. A confirmed delete ends with activity_resume,
 * which reloads the lists; rb1 is then unchecked and the layout collapsed. A cancel returns before
 * that reset.
 */
public static String  _report1() throws Exception{
String[] _date1 = null;
String[] _date2 = null;
String _date3 = "";
String _date4 = "";
int _ans = 0;
_date1 = new String[0];
java.util.Arrays.fill(_date1,"");
_date2 = new String[0];
java.util.Arrays.fill(_date2,"");
_date3 = "";
_date4 = "";
// Splitting 1402/03/07 on the slash gives three parts. Each is parsed as a number, so the leading
// zeros are dropped before conversion.
_date1 = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_selectdate);
_date2 = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_selectdate2);
// Both bounds go through PersianToGregorian, and the returned strings are compared directly with
// the date column, so they have to share the stored values' form.
_date3 = mostCurrent._mpd.PersianToGregorian((int) (Double.parseDouble(_date1[0])),(int) (Double.parseDouble(_date1[1])),(int) (Double.parseDouble(_date1[2])));
_date4 = mostCurrent._mpd.PersianToGregorian((int) (Double.parseDouble(_date2[0])),(int) (Double.parseDouble(_date2[1])),(int) (Double.parseDouble(_date2[2])));
_ans = 0;
// Msgbox2 blocks until a button is pressed. The first text fills the positive slot and the second
// the cancel slot, with the negative slot empty, so the two buttons map to POSITIVE and CANCEL.
_ans = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("اطمینان دارید؟"),BA.ObjectToCharSequence("توجه این انتخاب حذف میشود"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Any other result matches neither case and falls through to the reset below without deleting
// anything.
switch (_ans) {
case DialogResponse.POSITIVE: {
// Both ends of the range are inclusive, so when the two dates are equal, that single day still
// matches.
_sql1.ExecNonQuery2("delete from payment where (vahedno=? and date>=? and date<=?) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._spinner1.getSelectedItem(),_date3,_date4}));
_sql1.ExecNonQuery2("delete from receipt where (vahedno=? and date>=? and date<=?) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._spinner1.getSelectedItem(),_date3,_date4}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف شد"),anywheresoftware.b4a.keywords.Common.False);
// The reload also puts every spinner back on its placeholder before the radio reset below.
_activity_resume();
 break; }
case DialogResponse.CANCEL: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف نشد"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 break; }
}
;
mostCurrent._rb1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rb2.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._rb3.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
mostCurrent._rb4.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(180));
mostCurrent._rb5.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(240));
mostCurrent._reportd.setTop(mostCurrent._rb5.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
return "";
}
/**
 * After confirmation, deletes payments and receipts in the date range for each vahedno that
 * belongs to the bgroup chosen in spinner3. The candidate rows are read into cursors before the
 * dialog, and on confirm every row whose vahedno matches a group member is deleted by value. A
 * vahedno present in member but absent from peoplebma is skipped, because the outer loop walks
 * only peoplebma.
 */
public static String  _report2() throws Exception{
String[] _date1 = null;
String[] _date2 = null;
String _date3 = "";
String _date4 = "";
int _ans = 0;
int _l2 = 0;
int _l1 = 0;
_date1 = new String[0];
java.util.Arrays.fill(_date1,"");
_date2 = new String[0];
java.util.Arrays.fill(_date2,"");
_date3 = "";
_date4 = "";
_date1 = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_selectdate);
_date2 = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_selectdate2);
_date3 = mostCurrent._mpd.PersianToGregorian((int) (Double.parseDouble(_date1[0])),(int) (Double.parseDouble(_date1[1])),(int) (Double.parseDouble(_date1[2])));
_date4 = mostCurrent._mpd.PersianToGregorian((int) (Double.parseDouble(_date2[0])),(int) (Double.parseDouble(_date2[1])),(int) (Double.parseDouble(_date2[2])));
_ans = 0;
_toppage = "";
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from peoplebma GROUP BY vahedno"));
_cr2 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from payment where ( date>=? and date<=? ) order by date asc",new String[]{_date3,_date4}));
_cr3 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from receipt where ( date>=? and date<=?) order by date asc ",new String[]{_date3,_date4}));
// Members of the bgroup shown in spinner3, ordered by vahedno.
_cr4 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from member where bgroup=? order by vahedno ",new String[]{mostCurrent._spinner3.getSelectedItem()}));
_ans = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("اطمینان دارید؟"),BA.ObjectToCharSequence("توجه این انتخاب حذف میشود"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (_ans) {
case DialogResponse.POSITIVE: {
// For every unit that belongs to the chosen group, delete its receipts and payments in the date range
{
// Three nested levels: each peoplebma vahedno against each member, then, for every match, each
// receipt and each payment in the range. The work grows with the product of the row counts.
final int limitPeople = _cr1.getRowCount()-1;
for (_l2 = 0; _l2 <= limitPeople; _l2++) {
_cr1.setPosition(_l2);
{
final int limitMembers = _cr4.getRowCount()-1;
for (_l1 = 0; _l1 <= limitMembers; _l1++) {
_cr4.setPosition(_l1);
if ((_cr1.GetString("vahedno")).equals(_cr4.GetString("vahedno"))) { 
{
final int limitReceipts = _cr3.getRowCount()-1;
for (int _i = 0; _i <= limitReceipts; _i++) {
_cr3.setPosition(_i);
// A receipt is deleted by its vahedno, amount, bgroup, titel and date together. Every row equal in
// all five columns goes at once, and later cursor rows with the same values delete nothing
// further.
if ((_cr3.GetString("vahedno")).equals(_cr4.GetString("vahedno"))) { 
_sql1.ExecNonQuery2("delete from receipt where vahedno=? and receiptamount=?  and bgroup=?  and titel=? and date=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_cr3.GetString("vahedno"),_cr3.GetString("receiptamount"),_cr3.GetString("bgroup"),_cr3.GetString("titel"),_cr3.GetString("date")}));
 };
 }
};
{
// The payment loop counts with a float, which steps exactly by one for any count below 16,777,216
// before it is cast back to int.
final float limitPayments = _cr2.getRowCount()-1;
for (float _p = (float) (0); _p <= limitPayments; _p = _p + 1) {
_cr2.setPosition((int) (_p));
if ((_cr2.GetString("vahedno")).equals(_cr4.GetString("vahedno"))) { 
// Payments are matched on four columns, without bgroup, so identical payment rows for that vahedno
// go together.
_sql1.ExecNonQuery2("delete from payment where vahedno=? and payamount=? and titel=? and date=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_cr2.GetString("vahedno"),_cr2.GetString("payamount"),_cr2.GetString("titel"),_cr2.GetString("date")}));
 };
 }
};
 };
 }
};
 }
};
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف شد"),anywheresoftware.b4a.keywords.Common.False);
// The lists are refreshed after the deletes. The cursors read above are replaced the next time
// they are used.
_activity_resume();
 break; }
case DialogResponse.CANCEL: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف نشد"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 break; }
}
;
mostCurrent._rb2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rb2.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._rb3.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
mostCurrent._rb4.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(180));
mostCurrent._rb5.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(240));
mostCurrent._reportd.setTop(mostCurrent._rb5.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
return "";
}
/**
 * Works like report2, except that both the payment and receipt queries are also filtered by the
 * titel chosen in spinner2. After a confirm it also hides every optional control and puts the
 * three spinners back on their placeholders.
 */
public static String  _report3() throws Exception{
String[] _date1 = null;
String[] _date2 = null;
String _date3 = "";
String _date4 = "";
int _ans = 0;
int _l2 = 0;
int _l1 = 0;
_date1 = new String[0];
java.util.Arrays.fill(_date1,"");
_date2 = new String[0];
java.util.Arrays.fill(_date2,"");
_date3 = "";
_date4 = "";
_date1 = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_selectdate);
_date2 = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_selectdate2);
_date3 = mostCurrent._mpd.PersianToGregorian((int) (Double.parseDouble(_date1[0])),(int) (Double.parseDouble(_date1[1])),(int) (Double.parseDouble(_date1[2])));
_date4 = mostCurrent._mpd.PersianToGregorian((int) (Double.parseDouble(_date2[0])),(int) (Double.parseDouble(_date2[1])),(int) (Double.parseDouble(_date2[2])));
_ans = 0;
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("select * from peoplebma GROUP BY vahedno"));
// The titel is bound first and the two date bounds after it, matching the order of the
// placeholders in the statement.
_cr2 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from payment where ( titel=? and date>=? and date<=? ) order by date asc",new String[]{mostCurrent._spinner2.getSelectedItem(),_date3,_date4}));
_cr3 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from receipt where ( titel=? and date>=? and date<=?) order by date asc ",new String[]{mostCurrent._spinner2.getSelectedItem(),_date3,_date4}));
_cr4 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from member where bgroup=? order by vahedno ",new String[]{mostCurrent._spinner3.getSelectedItem()}));
_ans = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("اطمینان دارید؟"),BA.ObjectToCharSequence("توجه این انتخاب حذف میشود"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (_ans) {
case DialogResponse.POSITIVE: {
// Same as report2, limited to the chosen title
{
final int limitPeople = _cr1.getRowCount()-1;
for (_l2 = 0; _l2 <= limitPeople; _l2++) {
_cr1.setPosition(_l2);
{
final int limitMembers = _cr4.getRowCount()-1;
for (_l1 = 0; _l1 <= limitMembers; _l1++) {
_cr4.setPosition(_l1);
if ((_cr1.GetString("vahedno")).equals(_cr4.GetString("vahedno"))) { 
{
final int limitReceipts = _cr3.getRowCount()-1;
for (int _i = 0; _i <= limitReceipts; _i++) {
_cr3.setPosition(_i);
if ((_cr3.GetString("vahedno")).equals(_cr4.GetString("vahedno"))) { 
// The delete matches on the row's own values, so the titel filter comes only from the cursor query
// above.
_sql1.ExecNonQuery2("delete from receipt where vahedno=? and receiptamount=?  and bgroup=?  and titel=? and date=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_cr3.GetString("vahedno"),_cr3.GetString("receiptamount"),_cr3.GetString("bgroup"),_cr3.GetString("titel"),_cr3.GetString("date")}));
 };
 }
};
{
final float limitPayments = _cr2.getRowCount()-1;
for (float _p = (float) (0); _p <= limitPayments; _p = _p + 1) {
_cr2.setPosition((int) (_p));
if ((_cr2.GetString("vahedno")).equals(_cr4.GetString("vahedno"))) { 
_sql1.ExecNonQuery2("delete from payment where vahedno=? and payamount=? and titel=? and date=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_cr2.GetString("vahedno"),_cr2.GetString("payamount"),_cr2.GetString("titel"),_cr2.GetString("date")}));
 };
 }
};
 };
 }
};
 }
};
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف شد"),anywheresoftware.b4a.keywords.Common.False);
_activity_resume();
 break; }
case DialogResponse.CANCEL: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف نشد"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 break; }
}
;
// Uncheck rb3 and collapse the layout. A cancel skips this because that case returns.
mostCurrent._rb3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rb2.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._rb3.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
mostCurrent._rb4.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(180));
mostCurrent._rb5.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(240));
mostCurrent._reportd.setTop(mostCurrent._rb5.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setSelectedIndex(0);
mostCurrent._spinner2.setSelectedIndex(0);
mostCurrent._spinner3.setSelectedIndex(0);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * After confirmation, deletes every payment and receipt whose date falls in the range, for all
 * vahedno values. Unlike the other four report methods it does not uncheck its own radio button;
 * pnl2_touch unchecks rb4 before it calls report_click.
 */
public static String  _report4() throws Exception{
String[] _date1 = null;
String[] _date2 = null;
String _date3 = "";
String _date4 = "";
int _ans = 0;
_date1 = new String[0];
java.util.Arrays.fill(_date1,"");
_date2 = new String[0];
java.util.Arrays.fill(_date2,"");
_date3 = "";
_date4 = "";
_date1 = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_selectdate);
_date2 = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_selectdate2);
_date3 = mostCurrent._mpd.PersianToGregorian((int) (Double.parseDouble(_date1[0])),(int) (Double.parseDouble(_date1[1])),(int) (Double.parseDouble(_date1[2])));
_date4 = mostCurrent._mpd.PersianToGregorian((int) (Double.parseDouble(_date2[0])),(int) (Double.parseDouble(_date2[1])),(int) (Double.parseDouble(_date2[2])));
_ans = 0;
_ans = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("اطمینان دارید؟"),BA.ObjectToCharSequence("توجه این انتخاب حذف میشود"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (_ans) {
case DialogResponse.POSITIVE: {
// The same inclusive range as report1, with no vahedno condition.
_sql1.ExecNonQuery2("delete from payment where (date>=? and date<=?) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_date3,_date4}));
_sql1.ExecNonQuery2("delete from receipt where (date>=? and date<=?) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_date3,_date4}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف شد"),anywheresoftware.b4a.keywords.Common.False);
_activity_resume();
 break; }
case DialogResponse.CANCEL: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف نشد"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 break; }
}
;
mostCurrent._rb2.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._rb3.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
mostCurrent._rb4.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(180));
mostCurrent._rb5.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(240));
mostCurrent._reportd.setTop(mostCurrent._rb5.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setSelectedIndex(0);
mostCurrent._spinner2.setSelectedIndex(0);
mostCurrent._spinner3.setSelectedIndex(0);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * After confirmation, deletes all payment and receipt rows with no date or other condition; the
 * date spinners are not read.
 */
public static String  _report5() throws Exception{
int _ans = 0;
_ans = 0;
_ans = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("اطمینان دارید؟"),BA.ObjectToCharSequence("توجه این انتخاب حذف میشود"),"بله","خیر","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (_ans) {
case DialogResponse.POSITIVE: {
// The two deletes run as separate statements, so if the second throws, the payment rows removed by
// the first stay removed.
_sql1.ExecNonQuery("delete from payment");
_sql1.ExecNonQuery("delete from receipt ");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف شد"),anywheresoftware.b4a.keywords.Common.False);
_activity_resume();
 break; }
case DialogResponse.CANCEL: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حذف نشد"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 break; }
}
;
mostCurrent._rb5.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rb2.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._rb3.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(120));
mostCurrent._rb4.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(180));
mostCurrent._rb5.setTop(mostCurrent._rb1.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(240));
mostCurrent._reportd.setTop(mostCurrent._rb5.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner1.setSelectedIndex(0);
mostCurrent._spinner2.setSelectedIndex(0);
mostCurrent._spinner3.setSelectedIndex(0);
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Finishes this screen before starting main.
 */
public static String  _return2_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
return "";
}
/**
 * Shows the picture and name stored for the chosen vahedno, or hides them for the placeholder. The
 * picture bytes pass through a file in the internal folder because the bitmap is loaded from that
 * file.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
if (_position==0) { 
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
}else {
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from peoplebma where vahedno=?",new String[]{BA.ObjectToString(_value)}));
// With no matching row, whatever image and label were shown before stay as they are.
if (_cr1.getRowCount()==0) { 
if (true) return "";};
_cr1.setPosition(0);
// Write the stored picture to a file so it can be loaded as a bitmap
mostCurrent._out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backupjazi/bma8/bintest.jpg",anywheresoftware.b4a.keywords.Common.False);
// The output was opened with append false, so each pick replaces the previous file before these
// bytes are written.
mostCurrent._data = _cr1.GetBlob("pic");
mostCurrent._out.WriteBytes(mostCurrent._data,0,mostCurrent._data.length);
mostCurrent._out.Close();
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label6.setText(BA.ObjectToCharSequence("  بنام : "+_cr1.GetString("name")+"    "+_cr1.GetString("family")));
mostCurrent._imageview1.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backupjazi/bma8/bintest.jpg").getObject());
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Does nothing on a titel pick; report_click reads spinner2's selection directly.
 */
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
return "";
}
/**
 * Tears down any earlier member list and queries the members of the chosen bgroup. When there are
 * members and the pick is not the placeholder, it shows them as rows in a white panel added to the
 * activity. The panel is removed again on the next pick, and report_click hides it before a
 * delete.
 */
public static String  _spinner3_itemclick(int _position,Object _value) throws Exception{
int _l1 = 0;
// A freshly initialized scroll view drops the rows built for the previous pick.
mostCurrent._svm.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
mostCurrent._svm.RemoveView();
// pnlsvm is detached and emptied before it is added again below, because a view can have only one
// parent at a time.
mostCurrent._pnlsvm.SendToBack();
mostCurrent._pnlsvm.RemoveView();
mostCurrent._pnlsvm.RemoveAllViews();
mostCurrent._pnlsvm.setVisible(anywheresoftware.b4a.keywords.Common.False);
_l1 = 0;
_cr1 = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery2("select * from member where bgroup=? order by vahedno ",new String[]{BA.ObjectToString(_value)}));
// The query also runs for the placeholder text, but index 0 hides the panel whatever it returns.
if (mostCurrent._spinner3.getSelectedIndex()==0 || _cr1.getRowCount()==0) { 
mostCurrent._pnlsvm.SendToBack();
mostCurrent._pnlsvm.RemoveView();
mostCurrent._pnlsvm.RemoveAllViews();
mostCurrent._pnlsvm.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._svm.setVisible(anywheresoftware.b4a.keywords.Common.False);
}else {
mostCurrent._pnlsvm.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The panel is placed one eighth of the width from the left, halfway down, and one quarter of the
// width wide. On an 800 by 1280 px activity that gives left 100, top 640, width 200, and a height
// of 640 px less 5 dip.
mostCurrent._activity.AddView(mostCurrent._pnlsvm.getObject(),(int) (mostCurrent._activity.getWidth()/(double)8),(int) (mostCurrent._activity.getHeight()/(double)2),(int) (mostCurrent._activity.getWidth()/(double)4),(int) (mostCurrent._activity.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
mostCurrent._label8.Initialize(mostCurrent.activityBA,"label8");
mostCurrent._label8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label8.setText(BA.ObjectToCharSequence("اعضای گروه"));
// The title label fills the top 60 dip. The scroll view starts at 70 px and is given the panel
// height minus 20.
mostCurrent._pnlsvm.AddView(mostCurrent._label8.getObject(),10,10,mostCurrent._pnlsvm.getWidth()-20,anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._pnlsvm.AddView(mostCurrent._svm.getObject(),10,70,mostCurrent._pnlsvm.getWidth()-20,mostCurrent._pnlsvm.getHeight()-20);
mostCurrent._pnlsvm.BringToFront();
mostCurrent._pnlsvm.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
{
final int limit = _cr1.getRowCount()-1;
for (_l1 = 0; _l1 <= limit; _l1++) {
_cr1.setPosition(_l1);
anywheresoftware.b4a.objects.PanelWrapper _pnl7 = new anywheresoftware.b4a.objects.PanelWrapper();
// In the colour formula below, even rows get 215, 204, 200 and odd rows get 109, 76, 65: for row 0
// the odd terms are zero and the even terms give 215, 204 and 200.
_pnl7.Initialize(mostCurrent.activityBA,"pnl7");
// Alternate row colours
_pnl7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((_l1%2)*109+((_l1+1)%2)*215,(_l1%2)*76+((_l1+1)%2)*204,(_l1%2)*65+((_l1+1)%2)*200));
// Rows are placed 60 dip apart and are 60 dip high.
mostCurrent._svm.getPanel().AddView(_pnl7.getObject(),0,_l1*anywheresoftware.b4a.keywords.Common.DipToCurrent(60),mostCurrent._pnlsvm.getWidth()-10,anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
anywheresoftware.b4a.objects.LabelWrapper _lbl7 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl7.Initialize(mostCurrent.activityBA,"lbl7");
_lbl7.setText(BA.ObjectToCharSequence(_cr1.GetString("vahedno")));
_lbl7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(62,39,35));
_lbl7.setTextSize((float) (16));
_lbl7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
// The vahedno label sits in the middle third of its row, 5 px from the top and 15 px shorter than
// the row.
_pnl7.AddView(_lbl7.getObject(),(int) (_pnl7.getWidth()/(double)3),5,(int) (_pnl7.getWidth()/(double)3),_pnl7.getHeight()-15);
 }
};
// After the loop _l1 equals the row count. For example, 3 members give 3×60+60 = 240 dip, which
// leaves one row of spare space.
mostCurrent._svm.getPanel().setHeight((_l1*anywheresoftware.b4a.keywords.Common.DipToCurrent(60))+anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
}
;
return "";
}
/**
 * Refills the first day spinner when the year changes, using the clicked year for the leap test.
 * It keeps the day index when it fits, clamps it when it does not, and then rebuilds _selectdate.
 */
public static String  _year_itemclick(int _position,Object _value) throws Exception{
int _l1 = 0;
_l1 = mostCurrent._day.getSelectedIndex();
mostCurrent._day.Clear();
// Month indices 6 to 10, and index 11 in a leap year, get 30 days, so an index of 30 is clamped to
// 29.
if ((mostCurrent._month.getSelectedIndex()==11 && mostCurrent._mpd.IsLeap((int) (BA.ObjectToNumber(_value))))|| (mostCurrent._month.getSelectedIndex()>5 && mostCurrent._month.getSelectedIndex()<11)) { 
{
final int limit = 30;
for (int _i = 1; _i <= limit; _i++) {
if (_i<10) { 
mostCurrent._day.Add("0"+BA.NumberToString(_i));
 }else {
mostCurrent._day.Add(BA.NumberToString(_i));
 };
 }
};
if (_l1<30) { 
mostCurrent._day.setSelectedIndex(_l1);
 };
if (_l1>=30) { 
mostCurrent._day.setSelectedIndex(29);
 };
 }else 
{ if (mostCurrent._month.getSelectedIndex()==11 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mpd.IsLeap((int) (BA.ObjectToNumber(_value))))) { 
{
// Reached only from the else branch: index 11 in a common year gets 29 days here, and indices 0 to
// 5 get 31 just below.
final int limit = 29;
for (int _i = 1; _i <= limit; _i++) {
if (_i<10) { 
mostCurrent._day.Add("0"+BA.NumberToString(_i));
 }else {
mostCurrent._day.Add(BA.NumberToString(_i));
 };
 }
};
if (_l1>=29) { 
mostCurrent._day.setSelectedIndex(28);
 };
if (_l1<29) { 
mostCurrent._day.setSelectedIndex(_l1);
 };
 };
// Indices 0 to 5 have 31 items, so any saved index fits and is restored as it is.
if (mostCurrent._month.getSelectedIndex()<=5) { 
{
final int limit = 31;
for (int _i = 1; _i <= limit; _i++) {
if (_i<10) { 
mostCurrent._day.Add("0"+BA.NumberToString(_i));
 }else {
mostCurrent._day.Add(BA.NumberToString(_i));
 };
 }
};
mostCurrent._day.setSelectedIndex(_l1);
 };
 };
if (mostCurrent._month.getSelectedIndex()<9) { 
_selectdate = mostCurrent._year.GetItem(mostCurrent._year.getSelectedIndex())+"/0"+BA.NumberToString((mostCurrent._month.getSelectedIndex()+1))+"/"+mostCurrent._day.GetItem(mostCurrent._day.getSelectedIndex());
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(_selectdate));
 }else {
_selectdate = mostCurrent._year.GetItem(mostCurrent._year.getSelectedIndex())+"/"+BA.NumberToString((mostCurrent._month.getSelectedIndex()+1))+"/"+mostCurrent._day.GetItem(mostCurrent._day.getSelectedIndex());
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(_selectdate));
 };
return "";
}
/**
 * Second-set version of year_itemclick, using month2, day2 and _selectdate2.
 */
public static String  _year2_itemclick(int _position,Object _value) throws Exception{
int _l1 = 0;
_l1 = mostCurrent._day2.getSelectedIndex();
mostCurrent._day2.Clear();
if ((mostCurrent._month2.getSelectedIndex()==11 && mostCurrent._mpd.IsLeap((int) (BA.ObjectToNumber(_value))))|| (mostCurrent._month2.getSelectedIndex()>5 && mostCurrent._month2.getSelectedIndex()<11)) { 
{
final int limit = 30;
for (int _i = 1; _i <= limit; _i++) {
if (_i<10) { 
mostCurrent._day2.Add("0"+BA.NumberToString(_i));
 }else {
mostCurrent._day2.Add(BA.NumberToString(_i));
 };
 }
};
if (_l1<30) { 
mostCurrent._day2.setSelectedIndex(_l1);
 };
if (_l1>=30) { 
mostCurrent._day2.setSelectedIndex(29);
 };
 }else 
{ if (mostCurrent._month2.getSelectedIndex()==11 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mpd.IsLeap((int) (BA.ObjectToNumber(_value))))) { 
{
final int limit = 29;
for (int _i = 1; _i <= limit; _i++) {
if (_i<10) { 
mostCurrent._day2.Add("0"+BA.NumberToString(_i));
 }else {
mostCurrent._day2.Add(BA.NumberToString(_i));
 };
 }
};
if (_l1>=29) { 
mostCurrent._day2.setSelectedIndex(28);
 };
if (_l1<29) { 
mostCurrent._day2.setSelectedIndex(_l1);
 };
 };
if (mostCurrent._month2.getSelectedIndex()<=5) { 
{
final int limit = 31;
for (int _i = 1; _i <= limit; _i++) {
if (_i<10) { 
mostCurrent._day2.Add("0"+BA.NumberToString(_i));
 }else {
mostCurrent._day2.Add(BA.NumberToString(_i));
 };
 }
};
mostCurrent._day2.setSelectedIndex(_l1);
 };
 };
if (mostCurrent._month2.getSelectedIndex()<9) { 
_selectdate2 = mostCurrent._year2.GetItem(mostCurrent._year2.getSelectedIndex())+"/0"+BA.NumberToString((mostCurrent._month2.getSelectedIndex()+1))+"/"+mostCurrent._day2.GetItem(mostCurrent._day2.getSelectedIndex());
mostCurrent._lbldate2.setText(BA.ObjectToCharSequence(_selectdate2));
 }else {
_selectdate2 = mostCurrent._year2.GetItem(mostCurrent._year2.getSelectedIndex())+"/"+BA.NumberToString((mostCurrent._month2.getSelectedIndex()+1))+"/"+mostCurrent._day2.GetItem(mostCurrent._day2.getSelectedIndex());
mostCurrent._lbldate2.setText(BA.ObjectToCharSequence(_selectdate2));
 };
return "";
}
/**
 * Caches whether activity_keypress exists. It is looked up on the first key press and reused after
 * that.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Makes this instance current, sets up the process-wide BA the first time, finishes an older
 * instance, and configures the window. It then waits for the first layout before raising any
 * create or resume event.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    // processBA is static, so this branch runs once per process and later instances reuse it.
    if (processBA == null) {
        processBA = new BA(this.getApplicationContext(), null, null, "ir.ixnotia.bma", "ir.ixnotia.bma.delform");
        processBA.loadHtSubs(this.getClass());
        // The display density becomes the layout scale used for dip conversions.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		// An older instance that is still alive, and is not this one, is finished so only one copy
		// of the screen remains.
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (delform).");
			p.finish();
		}
    }
    // The process counts as paused until afterFirstLayout has raised activity_create.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // requestFeature has to run before setContentView, which is why the window setup comes before
    // the layout.
    if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }
    if (fullScreen) {
    	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // When startFromActivity returns true, WaitForLayout first runs 5 ms later; the same runnable
    // is also passed into that call.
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
        // A width of 0 means there has been no layout pass yet, so it checks again every 5 ms
        // until the size is known.
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
        // The measured size is written into the layout params to fix it before the views are
        // built.
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
/**
 * Builds the activity BA, then raises, in order, process globals, globals, activity_create and
 * activity_resume. The mostCurrent checks stop a replaced instance from raising events, including
 * one that was replaced during activity_create.
 */
private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.ixnotia.bma", "ir.ixnotia.bma.delform");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised once per process and CREATE once for each instance.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.ixnotia.bma.delform", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (delform) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared right after the first create, so later instances pass false.
        isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (delform) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu is invalidated through reflection, so the call compiles against older API
        // levels; a failure prints the trace and startup continues.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
}
/**
 * Collects items before the menu is built; onCreateOptionsMenu turns them into entries.
 */
@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
/**
 * A hook may take over the menu. Otherwise, each collected item becomes an entry whose click
 * raises its lowercased event name plus _click. It returns false, which shows no menu, when
 * nothing was collected.
 */
@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
				// The action bar home button is enabled only when activity_actionbarhomeclick
				// exists, and reflection keeps this working on API levels without an action bar.
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		 if (menuItems == null)
			 return false;
		 for (final B4AMenuItem bmi : menuItems) {
			 android.view.MenuItem mi = menu.add(bmi.title);
			 if (bmi.drawable != null)
				 mi.setIcon(bmi.drawable);
             if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		 }
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick. Other items go to the platform, since
    // collected items have their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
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
       // Raised only when activity_windowfocuschanged exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the event name for its item, so one listener class serves every menu entry.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class, the form StartActivity takes, as used with main in return2_click.
     */
    public static Class<?> getObject() {
		return delform.class;
	}
	/**
	 * A hook can consume the key first. When activity_keypress exists, the back key on API 18 and
	 * above is always consumed and handled in a posted runnable. Other keys are handled at once
	 * and reach the platform only when the event returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key, and false on back finishes the activity.
			// activity_keypress here returns false, so back always closes this screen.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	/**
	 * Consumes the key when activity_keyup exists and returns null or true; otherwise the platform
	 * handles it.
	 */
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent means later getIntent calls return it instead of the launch
        // intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignored for an instance that is not yet built or has been replaced. It closes any open
     * message box and raises activity_pause with whether the activity is finishing. Unless
     * dontPause is set, it also marks the process paused and clears mostCurrent so static handlers
     * stop using this instance.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (delform) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (delform) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference means no later onCreate tries to finish this instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. Once the first layout is done, it posts activity_resume
     * instead of raising it directly.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this; 
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // Results go to the BA first, then to the hook, which receives only the request and
         // result codes.
         processBA.onActivityResult(requestCode, resultCode, data); 
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises globals, which runs _globals and gives this instance fresh view wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Calls main's initializeProcessGlobals by reflection through the package name. Any failure
     * becomes a RuntimeException and stops startup.
     */
    public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
    /**
     * Holds the activity weakly so a queued resume does not keep a closed instance alive. It does
     * nothing if another instance has become current in the meantime.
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
            BA.LogInfo("** Activity (delform) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
/**
 * Raises activity_permissionresult once for each permission, in the order the platform lists them.
 */
@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        // Each permission is reported with true or false.
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        // Raised from a different thread, so the event runs on the framework's message path rather
        // than inside this callback.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}
}
