/*
 * Creates the process-wide SQL object in _process_globals. _service_create then opens people.db
 * under backupjazi/bma8 in the internal folder and creates each missing table with CREATE TABLE IF
 * NOT EXISTS, so existing rows survive every start. It then closes the connection again.
 */
package ir.ixnotia.bma;

/**
 * Runs once before any activity of the process: makes the database folder and the tables that are
 * missing.
 */
public class starter {
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * main.initializeProcessGlobals is found by name through the package name, so calling this runs
 * every module's process globals, at most once per process.
 */
public static void initializeProcessGlobals() {
	try {
		Class.forName(anywheresoftware.b4a.BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _service_create() throws Exception{
// The folder must exist before Initialize opens the database file inside it.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backupjazi/bma8");
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"backupjazi/bma8/people.db",anywheresoftware.b4a.keywords.Common.True);
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS peoplebma (vahedno TEXT, name TEXT, family TEXT, familyno TEXT, pic BLOB)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS titel (titel TEXT)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS bgroup (bgroup TEXT)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS member (bgroup TEXT, vahedno TEXT)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS payment (vahedno TEXT, payamount TEXT, titel TEXT, date TEXT)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS receipt (vahedno TEXT, receiptamount TEXT, bgroup TEXT, titel TEXT, date TEXT)");
// Leaves _sql1 closed; using it again needs another Initialize.
_sql1.Close();
return "";
}
}
