// Stand-in for the B4A runtime's ListViewWrapper; the project's files only make it.
package anywheresoftware.b4a.objects;

/**
 * Empty here, unlike B4A's ListView, which holds rows and raises <event>_itemclick.
 */
public class ListViewWrapper {
}
