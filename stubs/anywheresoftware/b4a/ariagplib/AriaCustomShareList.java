// Stand-in for an outside library's share list; the project's files only make it.
package anywheresoftware.b4a.ariagplib;

public class AriaCustomShareList {
}
